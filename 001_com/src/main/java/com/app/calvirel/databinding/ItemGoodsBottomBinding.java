/*
 * Wraps the item_goods_bottom layout so callers get its twelve child views as typed final fields
 * instead of looking each one up by ID. Either inflate overload builds the view tree and hands it
 * to bind. bind resolves every child under the root and fails fast if any is absent. bind can also
 * be called directly on a view that was inflated elsewhere. The object holds only references, so
 * changes made through its fields show in whatever hierarchy the root is attached to.
 */
package com.app.huataolife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.huataolife.R;

public final class ItemGoodsBottomBinding implements ViewBinding {
  /**
   * The layout's top view, kept private and exposed through getRoot; bind casts it to
   * LinearLayout, so the layout must have a LinearLayout at its top.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView commission;

  @NonNull
  public final TextView coupon;

  @NonNull
  public final TextView discountPrice;

  @NonNull
  public final ImageView goodMallTag;

  @NonNull
  public final LinearLayout llReturnCash;

  @NonNull
  public final LinearLayout llShopName;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView sales;

  @NonNull
  public final TextView subsidiesPriceTv;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvPoint;

  @NonNull
  public final TextView tvShopName;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * was found and none is null.
   */
  private ItemGoodsBottomBinding(@NonNull LinearLayout rootView, @NonNull TextView commission,
      @NonNull TextView coupon, @NonNull TextView discountPrice, @NonNull ImageView goodMallTag,
      @NonNull LinearLayout llReturnCash, @NonNull LinearLayout llShopName, @NonNull TextView price,
      @NonNull TextView sales, @NonNull TextView subsidiesPriceTv, @NonNull TextView title,
      @NonNull TextView tvPoint, @NonNull TextView tvShopName) {
    this.rootView = rootView;
    this.commission = commission;
    this.coupon = coupon;
    this.discountPrice = discountPrice;
    this.goodMallTag = goodMallTag;
    this.llReturnCash = llReturnCash;
    this.llShopName = llShopName;
    this.price = price;
    this.sales = sales;
    this.subsidiesPriceTv = subsidiesPriceTv;
    this.title = title;
    this.tvPoint = tvPoint;
    this.tvShopName = tvShopName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodsBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached view with no parent, so the root's layout_ attributes are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent with attachToParent false, so the root's layout params come from
    // parent but it is not added yet; it is attached by hand below. A true attachToParent needs a
    // non-null parent, or addView is called on null.
    View root = inflater.inflate(R.layout.item_goods_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsBottomBinding bind(@NonNull View rootView) {
    // Holds the ID being searched for at each step, so when the block is left early it still names
    // the view that was not found.
    int id;
    // Each failed lookup breaks out of this labeled block to the error path, and reaching the
    // return means all twelve lookups succeeded. For example, if commission and coupon are found
    // but discount_price is not, id is left as R.id.discount_price and the message names that
    // resource.
    missingId: {
      id = R.id.commission;
      // findChildViewById searches the views below rootView and returns null when nothing matches.
      // The result is cast to the declared type, so a view of another class under this ID fails
      // with ClassCastException rather than null.
      TextView commission = ViewBindings.findChildViewById(rootView, id);
      if (commission == null) {
        break missingId;
      }

      id = R.id.coupon;
      TextView coupon = ViewBindings.findChildViewById(rootView, id);
      if (coupon == null) {
        break missingId;
      }

      id = R.id.discount_price;
      TextView discountPrice = ViewBindings.findChildViewById(rootView, id);
      if (discountPrice == null) {
        break missingId;
      }

      id = R.id.good_mall_tag;
      ImageView goodMallTag = ViewBindings.findChildViewById(rootView, id);
      if (goodMallTag == null) {
        break missingId;
      }

      id = R.id.ll_return_cash;
      LinearLayout llReturnCash = ViewBindings.findChildViewById(rootView, id);
      if (llReturnCash == null) {
        break missingId;
      }

      id = R.id.ll_shop_name;
      LinearLayout llShopName = ViewBindings.findChildViewById(rootView, id);
      if (llShopName == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.sales;
      TextView sales = ViewBindings.findChildViewById(rootView, id);
      if (sales == null) {
        break missingId;
      }

      id = R.id.subsidiesPriceTv;
      TextView subsidiesPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (subsidiesPriceTv == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_point;
      TextView tvPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvPoint == null) {
        break missingId;
      }

      id = R.id.tv_shop_name;
      TextView tvShopName = ViewBindings.findChildViewById(rootView, id);
      if (tvShopName == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a missing child is reported before a
      // root of the wrong type.
      return new ItemGoodsBottomBinding((LinearLayout) rootView, commission, coupon, discountPrice,
          goodMallTag, llReturnCash, llShopName, price, sales, subsidiesPriceTv, title, tvPoint,
          tvShopName);
    }
    // getResourceName turns the numeric ID into its full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
