/*
 * Binds the item_goods_shapping_cart_list layout, whose root is a com.daimajia.swipe SwipeLayout,
 * to fifteen typed views. Callers use inflate, which inflates the layout and hands the root to
 * bind, or call bind on an existing root. bind looks up fourteen children by id in a fixed order
 * and stops at the first missing one with a NullPointerException naming it; the swipeLayout field
 * is the root itself, not a child. Children use view types from the app, rxtools and
 * roundedimageview, so a view of another type under one of these ids fails with ClassCastException
 * at its assignment.
 */
package com.app.huataolife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.huataolife.R;
import com.app.huataolife.view.DelTextView;
import com.daimajia.swipe.SwipeLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.elvaren.rxtools.radius.RadiusAppCompatTextView;
import com.elvaren.rxtools.radius.RadiusConstraintLayout;
import com.elvaren.rxtools.radius.RadiusLinearLayout;

public final class ItemGoodsShappingCartListBinding implements ViewBinding {
  /**
   * The root view, the same object as swipeLayout; getRoot exposes it with the SwipeLayout type.
   */
  @NonNull
  private final SwipeLayout rootView;

  @NonNull
  public final AppCompatCheckBox aivAll;

  @NonNull
  public final RadiusAppCompatTextView atvNewPrice;

  @NonNull
  public final AppCompatTextView atvQuantity;

  @NonNull
  public final AppCompatTextView btnDelete;

  @NonNull
  public final RadiusConstraintLayout contentLayout;

  @NonNull
  public final RadiusLinearLayout deleteLayout;

  @NonNull
  public final RoundedImageView ivImg;

  @NonNull
  public final RadiusAppCompatTextView rtvAdd;

  @NonNull
  public final RadiusAppCompatTextView rtvSubtract;

  /**
   * Not a child lookup: bind assigns the root here, so swipeLayout and getRoot() are one view.
   */
  @NonNull
  public final SwipeLayout swipeLayout;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final DelTextView tvOldPrice;

  @NonNull
  public final AppCompatTextView tvOriginal;

  @NonNull
  public final AppCompatTextView tvTag;

  @NonNull
  public final AppCompatTextView tvType;

  /**
   * Private so that instances come only from bind, after every child has passed its null check.
   */
  private ItemGoodsShappingCartListBinding(@NonNull SwipeLayout rootView,
      @NonNull AppCompatCheckBox aivAll, @NonNull RadiusAppCompatTextView atvNewPrice,
      @NonNull AppCompatTextView atvQuantity, @NonNull AppCompatTextView btnDelete,
      @NonNull RadiusConstraintLayout contentLayout, @NonNull RadiusLinearLayout deleteLayout,
      @NonNull RoundedImageView ivImg, @NonNull RadiusAppCompatTextView rtvAdd,
      @NonNull RadiusAppCompatTextView rtvSubtract, @NonNull SwipeLayout swipeLayout,
      @NonNull AppCompatTextView title, @NonNull DelTextView tvOldPrice,
      @NonNull AppCompatTextView tvOriginal, @NonNull AppCompatTextView tvTag,
      @NonNull AppCompatTextView tvType) {
    this.rootView = rootView;
    this.aivAll = aivAll;
    this.atvNewPrice = atvNewPrice;
    this.atvQuantity = atvQuantity;
    this.btnDelete = btnDelete;
    this.contentLayout = contentLayout;
    this.deleteLayout = deleteLayout;
    this.ivImg = ivImg;
    this.rtvAdd = rtvAdd;
    this.rtvSubtract = rtvSubtract;
    this.swipeLayout = swipeLayout;
    this.title = title;
    this.tvOldPrice = tvOldPrice;
    this.tvOriginal = tvOriginal;
    this.tvTag = tvTag;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public SwipeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodsShappingCartListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsShappingCartListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the SwipeLayout root instead of parent while still taking layout
    // params from parent; addView attaches the root only when requested.
    View root = inflater.inflate(R.layout.item_goods_shapping_cart_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsShappingCartListBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so the error names the missing view.
    int id;
    // A missing child breaks out with id set to that child's id. For example, if rtv_add is
    // absent, aiv_all through iv_img are found first and id ends as R.id.rtv_add.
    missingId: {
      id = R.id.aiv_all;
      AppCompatCheckBox aivAll = ViewBindings.findChildViewById(rootView, id);
      if (aivAll == null) {
        break missingId;
      }

      id = R.id.atv_new_price;
      RadiusAppCompatTextView atvNewPrice = ViewBindings.findChildViewById(rootView, id);
      if (atvNewPrice == null) {
        break missingId;
      }

      id = R.id.atv_quantity;
      AppCompatTextView atvQuantity = ViewBindings.findChildViewById(rootView, id);
      if (atvQuantity == null) {
        break missingId;
      }

      id = R.id.btn_delete;
      AppCompatTextView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.content_layout;
      RadiusConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.delete_layout;
      RadiusLinearLayout deleteLayout = ViewBindings.findChildViewById(rootView, id);
      if (deleteLayout == null) {
        break missingId;
      }

      id = R.id.iv_img;
      RoundedImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.rtv_add;
      RadiusAppCompatTextView rtvAdd = ViewBindings.findChildViewById(rootView, id);
      if (rtvAdd == null) {
        break missingId;
      }

      id = R.id.rtv_subtract;
      RadiusAppCompatTextView rtvSubtract = ViewBindings.findChildViewById(rootView, id);
      if (rtvSubtract == null) {
        break missingId;
      }

      // The root cast sits between the rtv_subtract and title lookups. A root that is not a
      // SwipeLayout therefore throws ClassCastException before title, tv_old_price, tv_original,
      // tv_tag and tv_type are checked, and a missing view among those is then not reported.
      SwipeLayout swipeLayout = (SwipeLayout) rootView;

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_old_price;
      // tvOldPrice has the app's DelTextView type, so the view under tv_old_price must be that
      // class or a subclass of it.
      DelTextView tvOldPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOldPrice == null) {
        break missingId;
      }

      id = R.id.tv_original;
      AppCompatTextView tvOriginal = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginal == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      AppCompatTextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tv_type;
      AppCompatTextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // This cast repeats the one already done for swipeLayout on the same root, so it cannot fail
      // at this point.
      return new ItemGoodsShappingCartListBinding((SwipeLayout) rootView, aivAll, atvNewPrice,
          atvQuantity, btnDelete, contentLayout, deleteLayout, ivImg, rtvAdd, rtvSubtract,
          swipeLayout, title, tvOldPrice, tvOriginal, tvTag, tvType);
    }
    // getResourceName renders the id as package:id/entry, so the message names the missing layout
    // entry, such as tv_type, rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
