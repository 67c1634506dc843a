/*
 * Binds the invite-code login layout, whose root is a ConstraintLayout, to eleven typed child
 * fields. These are three AppCompatTextViews, a ClearEditText for the phone, scan and code images,
 * a RelativeLayout, a TopBarView, a RadiusAppCompatTextView for confirm, and two plain TextViews.
 * inflate builds the tree from the layout resource and passes it to bind. bind checks the children
 * one by one in alphabetical id order and stops at the first missing one. Callers get either a
 * fully filled instance or a NullPointerException naming that id, never a binding with null
 * fields.
 */
package com.app.huataolife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.huataolife.R;
import com.app.huataolife.view.ClearEditText;
import com.app.huataolife.view.TopBarView;
import com.elvaren.rxtools.radius.RadiusAppCompatTextView;

public final class ActivityLoginInviteCodeBinding implements ViewBinding {
  /**
   * getRoot returns this ConstraintLayout root. bind casts the passed view to this type, so the
   * layout must be rooted in one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView atvCodeCopy;

  @NonNull
  public final AppCompatTextView atvNoTxt;

  @NonNull
  public final AppCompatTextView atvOperationCode;

  @NonNull
  public final ClearEditText etPhone;

  @NonNull
  public final ImageView ivScan;

  @NonNull
  public final RelativeLayout rlCode;

  @NonNull
  public final TopBarView topBarView;

  @NonNull
  public final ImageView tvCode;

  @NonNull
  public final RadiusAppCompatTextView tvConfirm;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvPhone;

  /**
   * All twelve references arrive already checked by bind; the constructor only stores them.
   */
  private ActivityLoginInviteCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView atvCodeCopy, @NonNull AppCompatTextView atvNoTxt,
      @NonNull AppCompatTextView atvOperationCode, @NonNull ClearEditText etPhone,
      @NonNull ImageView ivScan, @NonNull RelativeLayout rlCode, @NonNull TopBarView topBarView,
      @NonNull ImageView tvCode, @NonNull RadiusAppCompatTextView tvConfirm,
      @NonNull TextView tvDesc, @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.atvCodeCopy = atvCodeCopy;
    this.atvNoTxt = atvNoTxt;
    this.atvOperationCode = atvOperationCode;
    this.etPhone = etPhone;
    this.ivScan = ivScan;
    this.rlCode = rlCode;
    this.topBarView = topBarView;
    this.tvCode = tvCode;
    this.tvConfirm = tvConfirm;
    this.tvDesc = tvDesc;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginInviteCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginInviteCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; the view is attached by addView afterward, and
    // parent is used only for its layout params.
    View root = inflater.inflate(R.layout.activity_login_invite_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginInviteCodeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // On a null result, the break skips the constructor and lands at the throw with id naming that
    // view. With eleven checks, a layout lacking both atv_no_txt and tv_phone reports atv_no_txt,
    // the earlier lookup.
    missingId: {
      id = R.id.atv_code_copy;
      AppCompatTextView atvCodeCopy = ViewBindings.findChildViewById(rootView, id);
      if (atvCodeCopy == null) {
        break missingId;
      }

      id = R.id.atv_no_txt;
      AppCompatTextView atvNoTxt = ViewBindings.findChildViewById(rootView, id);
      if (atvNoTxt == null) {
        break missingId;
      }

      id = R.id.atv_operation_code;
      AppCompatTextView atvOperationCode = ViewBindings.findChildViewById(rootView, id);
      if (atvOperationCode == null) {
        break missingId;
      }

      id = R.id.et_phone;
      ClearEditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.iv_scan;
      ImageView ivScan = ViewBindings.findChildViewById(rootView, id);
      if (ivScan == null) {
        break missingId;
      }

      id = R.id.rl_code;
      RelativeLayout rlCode = ViewBindings.findChildViewById(rootView, id);
      if (rlCode == null) {
        break missingId;
      }

      id = R.id.top_bar_view;
      TopBarView topBarView = ViewBindings.findChildViewById(rootView, id);
      if (topBarView == null) {
        break missingId;
      }

      id = R.id.tv_code;
      ImageView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      // The declared type here is RadiusAppCompatTextView, so the tv_confirm view in the layout
      // must be that class for the assignment to succeed.
      RadiusAppCompatTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      // Casting to ConstraintLayout fails with ClassCastException if the root is a different type.
      return new ActivityLoginInviteCodeBinding((ConstraintLayout) rootView, atvCodeCopy, atvNoTxt,
          atvOperationCode, etPhone, ivScan, rlCode, topBarView, tvCode, tvConfirm, tvDesc,
          tvPhone);
    }
    // The id of the first missing view is converted into its resource name so the exception
    // message is readable, for example ending in id/tv_desc.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
