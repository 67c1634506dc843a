/*
 * Binds the item_bill_daka_detail layout: nine views under a LinearLayout root, among them a
 * nested LinearLayout ll_bottom and six TextViews. bind walks the nine ids in order and builds the
 * binding only once each has resolved. Otherwise it throws with the name of the first missing id.
 * Its first two ids, iv_icon and iv_type, are the same ones the active-detail binding uses.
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

public final class ItemBillDakaDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView ivIcon;

  @NonNull
  public final ImageView ivType;

  /**
   * A LinearLayout found by id inside the root, not the root itself; getRoot returns the outer
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final TextView tvGift;

  @NonNull
  public final TextView tvMember;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvToday;

  @NonNull
  public final TextView tvTotal;

  private ItemBillDakaDetailBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView ivIcon, @NonNull ImageView ivType, @NonNull LinearLayout llBottom,
      @NonNull TextView tvGift, @NonNull TextView tvMember, @NonNull TextView tvName,
      @NonNull TextView tvNum, @NonNull TextView tvToday, @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.ivType = ivType;
    this.llBottom = llBottom;
    this.tvGift = tvGift;
    this.tvMember = tvMember;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvToday = tvToday;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBillDakaDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBillDakaDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attachment is done by addView when requested, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_bill_daka_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBillDakaDetailBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.iv_icon;
      RoundedImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_type;
      ImageView ivType = ViewBindings.findChildViewById(rootView, id);
      if (ivType == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      // Needs a LinearLayout with id ll_bottom; a view of another class there makes this
      // assignment throw ClassCastException instead of reaching the missing-id error.
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.tv_gift;
      TextView tvGift = ViewBindings.findChildViewById(rootView, id);
      if (tvGift == null) {
        break missingId;
      }

      id = R.id.tv_member;
      TextView tvMember = ViewBindings.findChildViewById(rootView, id);
      if (tvMember == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_today;
      TextView tvToday = ViewBindings.findChildViewById(rootView, id);
      if (tvToday == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; argument order follows the constructor, and
      // the root cast requires a LinearLayout.
      return new ItemBillDakaDetailBinding((LinearLayout) rootView, ivIcon, ivType, llBottom,
          tvGift, tvMember, tvName, tvNum, tvToday, tvTotal);
    }
    // Example: if only tv_total is absent, eight lookups succeed before the break, id is
    // R.id.tv_total, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
