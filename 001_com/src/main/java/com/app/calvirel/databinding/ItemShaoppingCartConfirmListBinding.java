/*
 * Holds typed references to the views of one row in item_shaopping_cart_confirm_list, a
 * ConstraintLayout root with eleven required children. inflate inflates the row detached and
 * passes it to bind. bind finds each child by id in field order and builds the binding only when
 * all are present; otherwise it throws a NullPointerException naming the first missing id. No
 * field here aliases the root, so getRoot is the only way to reach it.
 */
package com.app.huataolife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.huataolife.R;
import com.app.huataolife.view.DelTextView;
import com.elvaren.rxtools.radius.RadiusAppCompatTextView;

public final class ItemShaoppingCartConfirmListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadiusAppCompatTextView atvNewPrice;

  @NonNull
  public final AppCompatTextView atvQuantity;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final View lineAmount;

  /**
   * Found by id like the other children, so it is a separate ConstraintLayout from the root.
   */
  @NonNull
  public final ConstraintLayout rlAmount;

  @NonNull
  public final RadiusAppCompatTextView rtvAdd;

  @NonNull
  public final RadiusAppCompatTextView rtvSubtract;

  @NonNull
  public final TextView title;

  @NonNull
  public final DelTextView tvOldPrice;

  @NonNull
  public final TextView tvOriginal;

  @NonNull
  public final TextView tvType;

  /**
   * Private, so callers must go through bind, which guarantees every argument is non-null before
   * it reaches here.
   */
  private ItemShaoppingCartConfirmListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadiusAppCompatTextView atvNewPrice, @NonNull AppCompatTextView atvQuantity,
      @NonNull ImageView ivImg, @NonNull View lineAmount, @NonNull ConstraintLayout rlAmount,
      @NonNull RadiusAppCompatTextView rtvAdd, @NonNull RadiusAppCompatTextView rtvSubtract,
      @NonNull TextView title, @NonNull DelTextView tvOldPrice, @NonNull TextView tvOriginal,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.atvNewPrice = atvNewPrice;
    this.atvQuantity = atvQuantity;
    this.ivImg = ivImg;
    this.lineAmount = lineAmount;
    this.rlAmount = rlAmount;
    this.rtvAdd = rtvAdd;
    this.rtvSubtract = rtvSubtract;
    this.title = title;
    this.tvOldPrice = tvOldPrice;
    this.tvOriginal = tvOriginal;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShaoppingCartConfirmListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShaoppingCartConfirmListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the inflater returns the row root; parent, when given, only supplies
    // LayoutParams unless attachToParent asks for a manual add.
    View root = inflater.inflate(R.layout.item_shaopping_cart_confirm_list, parent, false);
    // A true flag with a null parent throws NullPointerException at addView, so callers that
    // attach must pass a container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShaoppingCartConfirmListBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so the error path can report exactly which view was
    // missing.
    int id;
    missingId: {
      // Lookups follow field order and the first absent id is reported; for example, if both
      // rtv_add and title are missing, the message names rtv_add.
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

      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.line_amount;
      View lineAmount = ViewBindings.findChildViewById(rootView, id);
      if (lineAmount == null) {
        break missingId;
      }

      id = R.id.rl_amount;
      // findChildViewById returns the requested type, so if the layout declares rl_amount as a
      // different view class this assignment throws ClassCastException rather than the missing-id
      // error.
      ConstraintLayout rlAmount = ViewBindings.findChildViewById(rootView, id);
      if (rlAmount == null) {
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

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_old_price;
      DelTextView tvOldPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOldPrice == null) {
        break missingId;
      }

      id = R.id.tv_original;
      TextView tvOriginal = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginal == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed; the root must be a ConstraintLayout or this
      // cast throws ClassCastException.
      return new ItemShaoppingCartConfirmListBinding((ConstraintLayout) rootView, atvNewPrice,
          atvQuantity, ivImg, lineAmount, rlAmount, rtvAdd, rtvSubtract, title, tvOldPrice,
          tvOriginal, tvType);
    }
    // getResourceName turns the int id into its package:id/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
