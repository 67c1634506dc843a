/*
 * Binds item_goods_gift_bag3, whose LinearLayout root contains an included sub-layout plus two
 * ImageViews. bind finds the include's root view and hands it to ItemHomeGoodsBottomBinding.bind,
 * exposing that nested binding as includeHomeGoods. It then looks up iv_img and iv_img_type, and
 * the lookups stop at the first missing view.
 */
package com.app.huataolife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.huataolife.R;

public final class ItemGoodsGiftBag3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding rather than a view; its own fields reach the views inside the include.
   */
  @NonNull
  public final ItemHomeGoodsBottomBinding includeHomeGoods;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ImageView ivImgType;

  private ItemGoodsGiftBag3Binding(@NonNull LinearLayout rootView,
      @NonNull ItemHomeGoodsBottomBinding includeHomeGoods, @NonNull ImageView ivImg,
      @NonNull ImageView ivImgType) {
    this.rootView = rootView;
    this.includeHomeGoods = includeHomeGoods;
    this.ivImg = ivImg;
    this.ivImgType = ivImgType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodsGiftBag3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsGiftBag3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_goods_gift_bag3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsGiftBag3Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.include_home_goods;
      // Looked up as a plain View because it is only the include's root, which is handed on to the
      // nested binding.
      View includeHomeGoods = ViewBindings.findChildViewById(rootView, id);
      if (includeHomeGoods == null) {
        break missingId;
      }
      // Any exception thrown by the nested bind propagates out of this method before iv_img is
      // looked up, and is not turned into this class's missing-ID message.
      ItemHomeGoodsBottomBinding binding_includeHomeGoods = ItemHomeGoodsBottomBinding.bind(includeHomeGoods);

      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.iv_img_type;
      ImageView ivImgType = ViewBindings.findChildViewById(rootView, id);
      if (ivImgType == null) {
        break missingId;
      }

      return new ItemGoodsGiftBag3Binding((LinearLayout) rootView, binding_includeHomeGoods, ivImg,
          ivImgType);
    }
    // id holds whichever of include_home_goods, iv_img or iv_img_type was checked last before the
    // break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
