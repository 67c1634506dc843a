/*
 * Binds item_goods_gift_bag_right, a LinearLayout root with fifteen required children: text views,
 * constraint containers, an image, a DelTextView and a plain View. inflate builds the tree and
 * hands it to bind. bind checks each ID in turn, stops at the first one that is missing and names
 * it in a NullPointerException. The object keeps only references, so setting text or visibility
 * through its fields changes the live views under getRoot.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.huataolife.R;
import com.app.huataolife.view.DelTextView;

public final class ItemGoodsGiftBagRightBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView atvInventory;

  @NonNull
  public final AppCompatTextView atvInventoryTxt;

  @NonNull
  public final AppCompatTextView atvNewPrice;

  @NonNull
  public final ConstraintLayout clPrice;

  @NonNull
  public final ConstraintLayout clTotaltype;

  @NonNull
  public final TextView discountPrice;

  @NonNull
  public final AppCompatTextView giveTotal;

  @NonNull
  public final ImageView ivImg;

  /**
   * Typed as DelTextView, so the layout must declare that class under price; otherwise the
   * assignment in bind raises ClassCastException.
   */
  @NonNull
  public final DelTextView price;

  @NonNull
  public final ConstraintLayout rlBottom;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvBuyNum;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvType;

  /**
   * Held as a plain View, so callers get only View methods unless they cast.
   */
  @NonNull
  public final View viewC;

  /**
   * Private; bind is the only caller and passes the root plus fifteen non-null children in field
   * order.
   */
  private ItemGoodsGiftBagRightBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView atvInventory, @NonNull AppCompatTextView atvInventoryTxt,
      @NonNull AppCompatTextView atvNewPrice, @NonNull ConstraintLayout clPrice,
      @NonNull ConstraintLayout clTotaltype, @NonNull TextView discountPrice,
      @NonNull AppCompatTextView giveTotal, @NonNull ImageView ivImg, @NonNull DelTextView price,
      @NonNull ConstraintLayout rlBottom, @NonNull TextView title, @NonNull TextView tvBuyNum,
      @NonNull TextView tvTag, @NonNull TextView tvType, @NonNull View viewC) {
    this.rootView = rootView;
    this.atvInventory = atvInventory;
    this.atvInventoryTxt = atvInventoryTxt;
    this.atvNewPrice = atvNewPrice;
    this.clPrice = clPrice;
    this.clTotaltype = clTotaltype;
    this.discountPrice = discountPrice;
    this.giveTotal = giveTotal;
    this.ivImg = ivImg;
    this.price = price;
    this.rlBottom = rlBottom;
    this.title = title;
    this.tvBuyNum = tvBuyNum;
    this.tvTag = tvTag;
    this.tvType = tvType;
    this.viewC = viewC;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodsGiftBagRightBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent, so the caller must attach getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsGiftBagRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_goods_gift_bag_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsGiftBagRightBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order below decides which ID is reported when several are missing. If cl_price
    // and rl_bottom are both absent, the break happens at cl_price, so only that name appears in
    // the message.
    missingId: {
      id = R.id.atv_inventory;
      // A view with this ID but of an incompatible class fails here with ClassCastException, not
      // with the missing-ID error.
      AppCompatTextView atvInventory = ViewBindings.findChildViewById(rootView, id);
      if (atvInventory == null) {
        break missingId;
      }

      id = R.id.atv_inventory_txt;
      AppCompatTextView atvInventoryTxt = ViewBindings.findChildViewById(rootView, id);
      if (atvInventoryTxt == null) {
        break missingId;
      }

      id = R.id.atv_new_price;
      AppCompatTextView atvNewPrice = ViewBindings.findChildViewById(rootView, id);
      if (atvNewPrice == null) {
        break missingId;
      }

      id = R.id.cl_price;
      ConstraintLayout clPrice = ViewBindings.findChildViewById(rootView, id);
      if (clPrice == null) {
        break missingId;
      }

      id = R.id.cl_totaltype;
      ConstraintLayout clTotaltype = ViewBindings.findChildViewById(rootView, id);
      if (clTotaltype == null) {
        break missingId;
      }

      id = R.id.discount_price;
      TextView discountPrice = ViewBindings.findChildViewById(rootView, id);
      if (discountPrice == null) {
        break missingId;
      }

      id = R.id.give_total;
      AppCompatTextView giveTotal = ViewBindings.findChildViewById(rootView, id);
      if (giveTotal == null) {
        break missingId;
      }

      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.price;
      DelTextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      ConstraintLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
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

      id = R.id.tv_tag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.view_c;
      // This is the last lookup; once it succeeds, the return below is reached.
      View viewC = ViewBindings.findChildViewById(rootView, id);
      if (viewC == null) {
        break missingId;
      }

      // The root is cast only now, so every child must be found first; after that, a
      // non-LinearLayout root fails with ClassCastException.
      return new ItemGoodsGiftBagRightBinding((LinearLayout) rootView, atvInventory, atvInventoryTxt,
          atvNewPrice, clPrice, clTotaltype, discountPrice, giveTotal, ivImg, price, rlBottom, title,
          tvBuyNum, tvTag, tvType, viewC);
    }
    // getResourceName resolves the ID through the root's Resources, so the message shows it as
    // package:type/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
