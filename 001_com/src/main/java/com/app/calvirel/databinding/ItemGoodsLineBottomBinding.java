/*
 * Binds the item_goods_line_bottom layout to typed fields, so callers reach its views without
 * repeated lookups. Callers either call inflate, which inflates the layout and hands its root to
 * bind, or call bind on a root they already have. bind looks up sixteen child ids in a fixed order
 * and stops at the first one that is absent, throwing an exception with that id's resource name.
 * Only when every lookup succeeds does it cast the root to RelativeLayout and build the object
 * through the private constructor.
 */
package com.app.huataolife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.huataolife.R;

public final class ItemGoodsLineBottomBinding implements ViewBinding {
  /**
   * The root passed to bind, kept private and exposed only through getRoot with its concrete
   * RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView commission;

  @NonNull
  public final TextView coupon;

  @NonNull
  public final TextView discountPrice;

  @NonNull
  public final ImageView goodMallTag;

  @NonNull
  public final ImageView ivShopIcon;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llPoint;

  @NonNull
  public final LinearLayout llReturnCash;

  @NonNull
  public final LinearLayout llShopName;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView sales;

  @NonNull
  public final TextView subsidiesPriceRankTv;

  @NonNull
  public final TextView subsidiesPriceTv;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvPoint;

  @NonNull
  public final TextView tvShopName;

  private ItemGoodsLineBottomBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView commission, @NonNull TextView coupon, @NonNull TextView discountPrice,
      @NonNull ImageView goodMallTag, @NonNull ImageView ivShopIcon, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llPoint, @NonNull LinearLayout llReturnCash,
      @NonNull LinearLayout llShopName, @NonNull TextView price, @NonNull TextView sales,
      @NonNull TextView subsidiesPriceRankTv, @NonNull TextView subsidiesPriceTv,
      @NonNull TextView title, @NonNull TextView tvPoint, @NonNull TextView tvShopName) {
    this.rootView = rootView;
    this.commission = commission;
    this.coupon = coupon;
    this.discountPrice = discountPrice;
    this.goodMallTag = goodMallTag;
    this.ivShopIcon = ivShopIcon;
    this.llBottom = llBottom;
    this.llPoint = llPoint;
    this.llReturnCash = llReturnCash;
    this.llShopName = llShopName;
    this.price = price;
    this.sales = sales;
    this.subsidiesPriceRankTv = subsidiesPriceRankTv;
    this.subsidiesPriceTv = subsidiesPriceTv;
    this.title = title;
    this.tvPoint = tvPoint;
    this.tvShopName = tvShopName;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so callers can use layout-specific
   * methods without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout_* attributes on the root are not turned into layout
   * params until some container adds the view.
   */
  @NonNull
  public static ItemGoodsLineBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsLineBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from parent while returning
    // the layout's own root instead of parent. The explicit addView then does any attaching, so
    // bind receives the item root.
    View root = inflater.inflate(R.layout.item_goods_line_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks each required child in the order written and returns a binding only when all sixteen
   * are present. The order decides which id is reported: if both price and title are missing, the
   * lookup stops at R.id.price because it comes first, and title is never checked.
   */
  @NonNull
  public static ItemGoodsLineBottomBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so the error names the missing view.
    int id;
    // Breaking out of this labeled block skips the return and falls through to the error code,
    // with id still holding the id whose lookup returned null.
    missingId: {
      id = R.id.commission;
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

      id = R.id.iv_shop_icon;
      ImageView ivShopIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivShopIcon == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_point;
      LinearLayout llPoint = ViewBindings.findChildViewById(rootView, id);
      if (llPoint == null) {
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

      id = R.id.subsidiesPriceRankTv;
      TextView subsidiesPriceRankTv = ViewBindings.findChildViewById(rootView, id);
      if (subsidiesPriceRankTv == null) {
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

      // The cast runs after all lookups, so a root that is not a RelativeLayout fails with
      // ClassCastException only once every child was found.
      return new ItemGoodsLineBottomBinding((RelativeLayout) rootView, commission, coupon,
          discountPrice, goodMallTag, ivShopIcon, llBottom, llPoint, llReturnCash, llShopName,
          price, sales, subsidiesPriceRankTv, subsidiesPriceTv, title, tvPoint, tvShopName);
    }
    // getResourceName turns the numeric id into a name of the form package:id/entry, for example
    // ending in id/discount_price when that view is absent, so the message names the layout entry
    // instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
