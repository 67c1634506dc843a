/*
 * Collects the sixteen child views of the activity_ht_pay layout, whose root is a LinearLayout,
 * into final public fields for direct typed access. inflate produces the hierarchy and passes it
 * to bind, and bind may also be called alone on an existing view. bind searches for each id in
 * turn and constructs the object only after all sixteen are found. The first missing id stops the
 * search and is named in a NullPointerException.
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
import com.app.huataolife.view.ClearEditText;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ActivityHtPayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ClearEditText etBean;

  @NonNull
  public final ClearEditText etMoney;

  @NonNull
  public final RoundedImageView groupIcon;

  @NonNull
  public final TextView groupName;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivUseBean;

  @NonNull
  public final ImageView ivUseMoney;

  @NonNull
  public final LinearLayout llBean;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final LinearLayout llMoney;

  @NonNull
  public final View statusBar;

  @NonNull
  public final TextView tvRecord;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTixian;

  /**
   * Private: bind is the only caller and supplies arguments it has already checked for null.
   */
  private ActivityHtPayBinding(@NonNull LinearLayout rootView, @NonNull ClearEditText etBean,
      @NonNull ClearEditText etMoney, @NonNull RoundedImageView groupIcon,
      @NonNull TextView groupName, @NonNull ImageView iv1, @NonNull ImageView iv2,
      @NonNull ImageView ivBack, @NonNull ImageView ivUseBean, @NonNull ImageView ivUseMoney,
      @NonNull LinearLayout llBean, @NonNull LinearLayout llInfo, @NonNull LinearLayout llMoney,
      @NonNull View statusBar, @NonNull TextView tvRecord, @NonNull TextView tvTitle,
      @NonNull TextView tvTixian) {
    this.rootView = rootView;
    this.etBean = etBean;
    this.etMoney = etMoney;
    this.groupIcon = groupIcon;
    this.groupName = groupName;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.ivBack = ivBack;
    this.ivUseBean = ivUseBean;
    this.ivUseMoney = ivUseMoney;
    this.llBean = llBean;
    this.llInfo = llInfo;
    this.llMoney = llMoney;
    this.statusBar = statusBar;
    this.tvRecord = tvRecord;
    this.tvTitle = tvTitle;
    this.tvTixian = tvTixian;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHtPayBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the caller must place getRoot in a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHtPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater; passing parent only supplies layout
    // params. A true flag leads to the explicit addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_ht_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHtPayBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. The assignment before each findChildViewById is what
    // keeps the error report accurate after a break.
    int id;
    missingId: {
      id = R.id.et_bean;
      // The generic lookup infers its type from this variable, so a view of a different class with
      // id et_bean causes ClassCastException instead of a null result.
      ClearEditText etBean = ViewBindings.findChildViewById(rootView, id);
      if (etBean == null) {
        break missingId;
      }

      id = R.id.et_money;
      ClearEditText etMoney = ViewBindings.findChildViewById(rootView, id);
      if (etMoney == null) {
        break missingId;
      }

      id = R.id.groupIcon;
      RoundedImageView groupIcon = ViewBindings.findChildViewById(rootView, id);
      if (groupIcon == null) {
        break missingId;
      }

      id = R.id.group_name;
      TextView groupName = ViewBindings.findChildViewById(rootView, id);
      if (groupName == null) {
        break missingId;
      }

      id = R.id.iv1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv2;
      ImageView iv2 = ViewBindings.findChildViewById(rootView, id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_use_bean;
      ImageView ivUseBean = ViewBindings.findChildViewById(rootView, id);
      if (ivUseBean == null) {
        break missingId;
      }

      id = R.id.iv_use_money;
      ImageView ivUseMoney = ViewBindings.findChildViewById(rootView, id);
      if (ivUseMoney == null) {
        break missingId;
      }

      id = R.id.ll_bean;
      LinearLayout llBean = ViewBindings.findChildViewById(rootView, id);
      if (llBean == null) {
        break missingId;
      }

      id = R.id.ll_info;
      LinearLayout llInfo = ViewBindings.findChildViewById(rootView, id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.ll_money;
      LinearLayout llMoney = ViewBindings.findChildViewById(rootView, id);
      if (llMoney == null) {
        break missingId;
      }

      id = R.id.status_bar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.tv_record;
      TextView tvRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvRecord == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_tixian;
      TextView tvTixian = ViewBindings.findChildViewById(rootView, id);
      if (tvTixian == null) {
        break missingId;
      }

      // All sixteen views were found, and only now is the instance built, so a partially filled
      // binding is never returned.
      return new ActivityHtPayBinding((LinearLayout) rootView, etBean, etMoney, groupIcon,
          groupName, iv1, iv2, ivBack, ivUseBean, ivUseMoney, llBean, llInfo, llMoney, statusBar,
          tvRecord, tvTitle, tvTixian);
    }
    // Example: with every view present except tv_record, the first thirteen checks pass, id is
    // R.id.tv_record, and the thrown message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
