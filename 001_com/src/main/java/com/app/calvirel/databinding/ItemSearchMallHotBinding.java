/*
 * Holds typed references to the views of the item_search_mall_hot layout so callers can fill a row
 * without repeated id lookups. Either inflate overload inflates the layout detached and hands its
 * root to bind, and bind can also be called on a view that is already inflated. bind looks up
 * thirteen required children in a fixed order and also takes the root itself as llRoot. It either
 * returns a fully populated binding or throws a NullPointerException naming the first id it could
 * not find. Every field is final and set once, so a binding always reflects the tree it was built
 * from.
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
import com.app.huataolife.view.CopyTextView;
import com.app.huataolife.view.DelTextView;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemSearchMallHotBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout itemDetails;

  @NonNull
  public final RoundedImageView ivIcon;

  @NonNull
  public final ImageView ivNum;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llPoint;

  /**
   * Not found by id: bind fills it by casting the root view, so it is always the same object that
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final LinearLayout llShoppingMoney;

  @NonNull
  public final TextView tvBuyPrice;

  @NonNull
  public final DelTextView tvItemPrice;

  @NonNull
  public final TextView tvPoint;

  @NonNull
  public final TextView tvRecommendAward;

  @NonNull
  public final TextView tvShoppingAward;

  @NonNull
  public final TextView tvShoppingMoneyLabel;

  @NonNull
  public final CopyTextView tvTitle;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the constructor only stores the references.
   */
  private ItemSearchMallHotBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemDetails, @NonNull RoundedImageView ivIcon,
      @NonNull ImageView ivNum, @NonNull View line, @NonNull LinearLayout llPoint,
      @NonNull LinearLayout llRoot, @NonNull LinearLayout llShoppingMoney,
      @NonNull TextView tvBuyPrice, @NonNull DelTextView tvItemPrice, @NonNull TextView tvPoint,
      @NonNull TextView tvRecommendAward, @NonNull TextView tvShoppingAward,
      @NonNull TextView tvShoppingMoneyLabel, @NonNull CopyTextView tvTitle) {
    this.rootView = rootView;
    this.itemDetails = itemDetails;
    this.ivIcon = ivIcon;
    this.ivNum = ivNum;
    this.line = line;
    this.llPoint = llPoint;
    this.llRoot = llRoot;
    this.llShoppingMoney = llShoppingMoney;
    this.tvBuyPrice = tvBuyPrice;
    this.tvItemPrice = tvItemPrice;
    this.tvPoint = tvPoint;
    this.tvRecommendAward = tvRecommendAward;
    this.tvShoppingAward = tvShoppingAward;
    this.tvShoppingMoneyLabel = tvShoppingMoneyLabel;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchMallHotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchMallHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater returns the layout root itself; with true it would
    // return parent, and bind would search the wrong view.
    View root = inflater.inflate(R.layout.item_search_mall_hot, parent, false);
    // parent must be non-null here, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchMallHotBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup so that, after a break, it still holds the id that failed.
    int id;
    // Any break skips the return and falls through to the error path below; finishing the block
    // normally never happens because it ends in return.
    missingId: {
      id = R.id.item_details;
      LinearLayout itemDetails = ViewBindings.findChildViewById(rootView, id);
      if (itemDetails == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      RoundedImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_num;
      ImageView ivNum = ViewBindings.findChildViewById(rootView, id);
      if (ivNum == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_point;
      LinearLayout llPoint = ViewBindings.findChildViewById(rootView, id);
      if (llPoint == null) {
        break missingId;
      }

      // The root is used directly, not searched for; if the first five lookups succeed but the
      // root is not a LinearLayout, this cast throws ClassCastException.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.ll_shopping_money;
      LinearLayout llShoppingMoney = ViewBindings.findChildViewById(rootView, id);
      if (llShoppingMoney == null) {
        break missingId;
      }

      id = R.id.tv_buy_price;
      TextView tvBuyPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyPrice == null) {
        break missingId;
      }

      id = R.id.tv_item_price;
      DelTextView tvItemPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvItemPrice == null) {
        break missingId;
      }

      id = R.id.tv_point;
      TextView tvPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvPoint == null) {
        break missingId;
      }

      id = R.id.tv_recommend_award;
      TextView tvRecommendAward = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendAward == null) {
        break missingId;
      }

      id = R.id.tv_shopping_award;
      TextView tvShoppingAward = ViewBindings.findChildViewById(rootView, id);
      if (tvShoppingAward == null) {
        break missingId;
      }

      id = R.id.tv_shopping_money_label;
      TextView tvShoppingMoneyLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvShoppingMoneyLabel == null) {
        break missingId;
      }

      id = R.id.tv_title;
      CopyTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemSearchMallHotBinding((LinearLayout) rootView, itemDetails, ivIcon, ivNum, line,
          llPoint, llRoot, llShoppingMoney, tvBuyPrice, tvItemPrice, tvPoint, tvRecommendAward,
          tvShoppingAward, tvShoppingMoneyLabel, tvTitle);
    }
    // Turns the failing id into its resource name, of the form package:id/tv_title when only the
    // title is absent, so the message points at the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
