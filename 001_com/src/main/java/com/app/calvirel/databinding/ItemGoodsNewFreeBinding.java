/*
 * Binds the item_goods_new_free layout, whose root is a RelativeLayout, to seven typed child
 * views. inflate inflates the layout without attaching it, adds the root to parent if asked, and
 * passes it to bind. bind looks up commission, coupon, ll_bottom, ll_return_cash, title, tv_buy
 * and tv_price in that order, stops at the first absent one and throws a NullPointerException
 * naming it. An instance exists only when all seven were found.
 */
package com.app.huataolife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.huataolife.R;

public final class ItemGoodsNewFreeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView commission;

  @NonNull
  public final TextView coupon;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llReturnCash;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvPrice;

  /**
   * Reached only from bind, after every argument has passed its null check.
   */
  private ItemGoodsNewFreeBinding(@NonNull RelativeLayout rootView, @NonNull TextView commission,
      @NonNull TextView coupon, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llReturnCash, @NonNull TextView title, @NonNull TextView tvBuy,
      @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.commission = commission;
    this.coupon = coupon;
    this.llBottom = llBottom;
    this.llReturnCash = llReturnCash;
    this.title = title;
    this.tvBuy = tvBuy;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the layout_* attributes on the root are not turned into layout
   * params.
   */
  @NonNull
  public static ItemGoodsNewFreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsNewFreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout root rather than parent; parent
    // still supplies the layout params, and addView attaches the root only when asked.
    View root = inflater.inflate(R.layout.item_goods_new_free, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsNewFreeBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so the error names the missing view.
    int id;
    // A failed lookup breaks out of this block with id set to the view that was missing. For
    // example, a layout lacking tv_buy ends with id equal to R.id.tv_buy, after commission through
    // title were found.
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

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_return_cash;
      LinearLayout llReturnCash = ViewBindings.findChildViewById(rootView, id);
      if (llReturnCash == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_buy;
      TextView tvBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after all seven lookups succeeded.
      return new ItemGoodsNewFreeBinding((RelativeLayout) rootView, commission, coupon, llBottom,
          llReturnCash, title, tvBuy, tvPrice);
    }
    // getResourceName gives the id's package:type/entry name, so the message reads as a layout
    // entry rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
