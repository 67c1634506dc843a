/*
 * Binds a gift bag goods item whose LinearLayout root contains a buy icon, an image and three
 * TextViews for title, buy count and type. inflate reads the layout, attaches it to a parent only
 * when the flag is set, and then calls bind. bind takes the root itself as itenRl and resolves the
 * other five views by id. An exception for the first missing id replaces a partially filled
 * binding. itenRl and getRoot() are the same view.
 */
package com.app.calvirel.databinding;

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

public final class ItemListGiftBagGoodsImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout itenRl;

  @NonNull
  public final ImageView ivBuy;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvBuyNum;

  @NonNull
  public final TextView tvType;

  private ItemListGiftBagGoodsImageBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itenRl, @NonNull ImageView ivBuy, @NonNull ImageView ivImg,
      @NonNull TextView title, @NonNull TextView tvBuyNum, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.itenRl = itenRl;
    this.ivBuy = ivBuy;
    this.ivImg = ivImg;
    this.title = title;
    this.tvBuyNum = tvBuyNum;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListGiftBagGoodsImageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the item is returned detached and without container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListGiftBagGoodsImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value the item root; the parent, if any,
    // only lends layout parameters until the addView below.
    View root = inflater.inflate(R.layout.item_list_gift_bag_goods_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListGiftBagGoodsImageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Taken from the root rather than looked up, so this step cannot fail on a missing id, but a
      // root that is not a LinearLayout fails the cast.
      LinearLayout itenRl = (LinearLayout) rootView;

      id = R.id.iv_buy;
      ImageView ivBuy = ViewBindings.findChildViewById(rootView, id);
      if (ivBuy == null) {
        break missingId;
      }

      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_buy_num;
      TextView tvBuyNum = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyNum == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // The root is passed as both rootView and itenRl, so changes made through either field
      // affect the same view.
      return new ItemListGiftBagGoodsImageBinding((LinearLayout) rootView, itenRl, ivBuy, ivImg,
          title, tvBuyNum, tvType);
    }
    // Example: if iv_buy and iv_img exist but title does not, id holds R.id.title here, and
    // tv_buy_num and tv_type are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
