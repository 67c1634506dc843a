/*
 * Holds the views of an inflated activity_course_order_confirm layout, whose root is a
 * LinearLayout, as twenty-two typed final fields. Both inflate overloads inflate the layout
 * without letting the inflater attach it, add the root to a parent themselves if asked, and pass
 * it to bind. bind can also be called on its own with a view that is already inflated. bind
 * resolves each required ID in a fixed sequence and constructs the binding only if every one
 * resolves; otherwise it throws with the name of the first ID that did not.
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
import com.app.huataolife.view.DelTextView;

public final class ActivityCourseOrderConfirmBinding implements ViewBinding {
  /**
   * bind casts its argument to LinearLayout before storing it here, so a root of any other type is
   * rejected with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ImageView ivUseWxMoney;

  @NonNull
  public final ImageView ivUseYueMoney;

  @NonNull
  public final View line;

  /**
   * Despite the ll prefix they share with the LinearLayout fields, llBottom, llWx and llYue are
   * RelativeLayouts. The layout must declare them that way, or the typed assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final RelativeLayout llBottom;

  @NonNull
  public final LinearLayout llPay;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final RelativeLayout llWx;

  @NonNull
  public final RelativeLayout llYue;

  @NonNull
  public final View statusBar;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvCanUse;

  @NonNull
  public final TextView tvDeduct;

  @NonNull
  public final DelTextView tvOldPrice;

  @NonNull
  public final TextView tvOriginal;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  /**
   * Only bind calls this, and only with non-null views. Many adjacent parameters are ImageView or
   * TextView, so reordering them here or at the call would silently bind views to the wrong
   * fields.
   */
  private ActivityCourseOrderConfirmBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView image, @NonNull ImageView image2, @NonNull ImageView ivBack,
      @NonNull ImageView ivImg, @NonNull ImageView ivUseWxMoney, @NonNull ImageView ivUseYueMoney,
      @NonNull View line, @NonNull RelativeLayout llBottom, @NonNull LinearLayout llPay,
      @NonNull LinearLayout llPrice, @NonNull RelativeLayout llWx, @NonNull RelativeLayout llYue,
      @NonNull View statusBar, @NonNull TextView title, @NonNull TextView tvCanUse,
      @NonNull TextView tvDeduct, @NonNull DelTextView tvOldPrice, @NonNull TextView tvOriginal,
      @NonNull TextView tvPrice, @NonNull TextView tvSubmit, @NonNull TextView tvTitle,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.image = image;
    this.image2 = image2;
    this.ivBack = ivBack;
    this.ivImg = ivImg;
    this.ivUseWxMoney = ivUseWxMoney;
    this.ivUseYueMoney = ivUseYueMoney;
    this.line = line;
    this.llBottom = llBottom;
    this.llPay = llPay;
    this.llPrice = llPrice;
    this.llWx = llWx;
    this.llYue = llYue;
    this.statusBar = statusBar;
    this.title = title;
    this.tvCanUse = tvCanUse;
    this.tvDeduct = tvDeduct;
    this.tvOldPrice = tvOldPrice;
    this.tvOriginal = tvOriginal;
    this.tvPrice = tvPrice;
    this.tvSubmit = tvSubmit;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCourseOrderConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the returned root is detached and has no
    // container-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCourseOrderConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, while false keeps it
    // detached; the explicit addView below then attaches it only on request. A null parent with
    // attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_course_order_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so a missing ID throws even though the root may already be
    // in parent.
    return bind(root);
  }

  @NonNull
  public static ActivityCourseOrderConfirmBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    // Every lookup that returns null breaks out of this block, and only the final return leaves it
    // normally, so the exception below is reached only when a required view is absent. For
    // example, if tv_price is missing, id is R.id.tv_price when the break runs, and tv_submit,
    // tv_title and tv_type are never searched.
    missingId: {
      id = R.id.image;
      // The lookup is confined to views beneath rootView and yields null when no match exists.
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.image2;
      ImageView image2 = ViewBindings.findChildViewById(rootView, id);
      if (image2 == null) {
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

      id = R.id.iv_use_wx_money;
      ImageView ivUseWxMoney = ViewBindings.findChildViewById(rootView, id);
      if (ivUseWxMoney == null) {
        break missingId;
      }

      id = R.id.iv_use_yue_money;
      ImageView ivUseYueMoney = ViewBindings.findChildViewById(rootView, id);
      if (ivUseYueMoney == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      RelativeLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_pay;
      LinearLayout llPay = ViewBindings.findChildViewById(rootView, id);
      if (llPay == null) {
        break missingId;
      }

      id = R.id.ll_price;
      LinearLayout llPrice = ViewBindings.findChildViewById(rootView, id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.llWx;
      RelativeLayout llWx = ViewBindings.findChildViewById(rootView, id);
      if (llWx == null) {
        break missingId;
      }

      id = R.id.llYue;
      RelativeLayout llYue = ViewBindings.findChildViewById(rootView, id);
      if (llYue == null) {
        break missingId;
      }

      id = R.id.status_bar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_can_use;
      TextView tvCanUse = ViewBindings.findChildViewById(rootView, id);
      if (tvCanUse == null) {
        break missingId;
      }

      id = R.id.tv_deduct;
      TextView tvDeduct = ViewBindings.findChildViewById(rootView, id);
      if (tvDeduct == null) {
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

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // All twenty-two lookups have succeeded by this point.
      return new ActivityCourseOrderConfirmBinding((LinearLayout) rootView, image, image2, ivBack,
          ivImg, ivUseWxMoney, ivUseYueMoney, line, llBottom, llPay, llPrice, llWx, llYue,
          statusBar, title, tvCanUse, tvDeduct, tvOldPrice, tvOriginal, tvPrice, tvSubmit, tvTitle,
          tvType);
    }
    // The resource name, for example one ending in id/tv_price, makes the message identify the
    // absent view. The exception type is NullPointerException even though nothing was
    // dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
