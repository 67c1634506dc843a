/*
 * Inflates or attaches to the activity_gift_pay_result layout and holds direct references to
 * eleven of its views: a price text, two images, three containers and several text labels. Both
 * inflate overloads lead into bind. bind looks up every view by id under the root. It either
 * builds the binding or throws, naming the first id it could not find. Once built, the object only
 * hands out the stored references and keeps no other state.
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

public final class ActivityGiftPayResultBinding implements ViewBinding {
  /**
   * Outer LinearLayout of the inflated layout, exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView discountPrice;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final LinearLayout llBean;

  @NonNull
  public final LinearLayout llGiftBag;

  @NonNull
  public final LinearLayout rlPay;

  @NonNull
  public final TextView tvBean;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvOrder;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so that bind is the only way in; it runs only after every lookup succeeded, which is
   * why each public field can be marked non-null.
   */
  private ActivityGiftPayResultBinding(@NonNull LinearLayout rootView,
      @NonNull TextView discountPrice, @NonNull ImageView ivBack, @NonNull ImageView ivImg,
      @NonNull LinearLayout llBean, @NonNull LinearLayout llGiftBag, @NonNull LinearLayout rlPay,
      @NonNull TextView tvBean, @NonNull TextView tvConfirm, @NonNull TextView tvOrder,
      @NonNull TextView tvTag, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.discountPrice = discountPrice;
    this.ivBack = ivBack;
    this.ivImg = ivImg;
    this.llBean = llBean;
    this.llGiftBag = llGiftBag;
    this.rlPay = rlPay;
    this.tvBean = tvBean;
    this.tvConfirm = tvConfirm;
    this.tvOrder = tvOrder;
    this.tvTag = tvTag;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGiftPayResultBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root gets no layout params from a container, so the caller must place
    // getRoot() somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGiftPayResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can build fitting layout params, and attaching is
    // left to the next step. When attachToParent is true the parent must not be null, since
    // addView is called on it.
    View root = inflater.inflate(R.layout.activity_gift_pay_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGiftPayResultBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Every break leaves this block with id still set to the view that was not found, skipping the
    // return and falling through to the throw.
    missingId: {
      // Lookups run in field order and stop at the first miss: if both iv_back and tv_title were
      // absent, only iv_back would be reported.
      id = R.id.discount_price;
      TextView discountPrice = ViewBindings.findChildViewById(rootView, id);
      if (discountPrice == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.llBean;
      LinearLayout llBean = ViewBindings.findChildViewById(rootView, id);
      if (llBean == null) {
        break missingId;
      }

      id = R.id.llGiftBag;
      LinearLayout llGiftBag = ViewBindings.findChildViewById(rootView, id);
      if (llGiftBag == null) {
        break missingId;
      }

      id = R.id.rl_pay;
      LinearLayout rlPay = ViewBindings.findChildViewById(rootView, id);
      if (rlPay == null) {
        break missingId;
      }

      id = R.id.tv_bean;
      TextView tvBean = ViewBindings.findChildViewById(rootView, id);
      if (tvBean == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_order;
      TextView tvOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvOrder == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a tree whose root is another type fails here with
      // ClassCastException even when all eleven views exist.
      return new ActivityGiftPayResultBinding((LinearLayout) rootView, discountPrice, ivBack,
          ivImg, llBean, llGiftBag, rlPay, tvBean, tvConfirm, tvOrder, tvTag, tvTitle);
    }
    // getResourceName turns the numeric id into its full package:type/name form for a readable
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
