/*
 * Holds the views of the item_bill_active_detail layout: a RoundedImageView from the makeramen
 * library, an ImageView and four TextViews under a LinearLayout root. bind resolves the six views
 * in a fixed order, and both inflate overloads return its result. The fields are final and public,
 * so callers read them directly, and the binding never changes after construction.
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
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemBillActiveDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as RoundedImageView, so the layout's iv_icon must be that class or a subclass; any
   * other view class fails at the assignment in bind.
   */
  @NonNull
  public final RoundedImageView ivIcon;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final TextView recordTime;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvName;

  private ItemBillActiveDetailBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView ivIcon, @NonNull ImageView ivType, @NonNull TextView recordTime,
      @NonNull TextView tvContent, @NonNull TextView tvMoney, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.ivType = ivType;
    this.recordTime = recordTime;
    this.tvContent = tvContent;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBillActiveDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBillActiveDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView below does so when attachToParent is true, and requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_bill_active_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBillActiveDetailBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.iv_icon;
      // findChildViewById is generic, so the cast to RoundedImageView happens at this assignment
      // and throws ClassCastException on a type mismatch rather than reaching the missing-id
      // error.
      RoundedImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_type;
      ImageView ivType = ViewBindings.findChildViewById(rootView, id);
      if (ivType == null) {
        break missingId;
      }

      id = R.id.record_time;
      TextView recordTime = ViewBindings.findChildViewById(rootView, id);
      if (recordTime == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only when all six views are found; argument order must match the constructor's
      // parameters.
      return new ItemBillActiveDetailBinding((LinearLayout) rootView, ivIcon, ivType, recordTime,
          tvContent, tvMoney, tvName);
    }
    // Example: with record_time absent, ivIcon and ivType are already found, id is
    // R.id.record_time, the exception names that resource, and the last three ids are never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
