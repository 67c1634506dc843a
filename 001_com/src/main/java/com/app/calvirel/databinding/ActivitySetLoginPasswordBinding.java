/*
 * Gives typed references to the views of the activity_set_login_password layout, so callers skip
 * their own findViewById calls. Both inflate overloads build the tree from that layout and route
 * its root through bind. bind resolves thirteen child views one by one and builds the binding
 * through the private constructor only when every one is present. Otherwise it throws, so a caller
 * never sees a null field. getRoot hands back the same root that bind received, cast to
 * RelativeLayout.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.huataolife.R;
import com.app.huataolife.view.ClearEditText;

public final class ActivitySetLoginPasswordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ClearEditText etPassword;

  @NonNull
  public final ClearEditText etPassword2;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivEye;

  @NonNull
  public final ImageView ivEye2;

  @NonNull
  public final RelativeLayout llTitle;

  @NonNull
  public final RelativeLayout rlPassword;

  @NonNull
  public final RelativeLayout rlPassword2;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final ImageView tvKey;

  @NonNull
  public final ImageView tvKey2;

  @NonNull
  public final TextView tvTitle;

  private ActivitySetLoginPasswordBinding(@NonNull RelativeLayout rootView,
      @NonNull ClearEditText etPassword, @NonNull ClearEditText etPassword2,
      @NonNull ImageView ivBack, @NonNull ImageView ivEye, @NonNull ImageView ivEye2,
      @NonNull RelativeLayout llTitle, @NonNull RelativeLayout rlPassword,
      @NonNull RelativeLayout rlPassword2, @NonNull TextView tvConfirm, @NonNull TextView tvDesc,
      @NonNull ImageView tvKey, @NonNull ImageView tvKey2, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etPassword = etPassword;
    this.etPassword2 = etPassword2;
    this.ivBack = ivBack;
    this.ivEye = ivEye;
    this.ivEye2 = ivEye2;
    this.llTitle = llTitle;
    this.rlPassword = rlPassword;
    this.rlPassword2 = rlPassword2;
    this.tvConfirm = tvConfirm;
    this.tvDesc = tvDesc;
    this.tvKey = tvKey;
    this.tvKey2 = tvKey2;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetLoginPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent is given, so nothing is attached and the root has no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetLoginPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below means inflate returns the layout root itself,
    // not the parent, while the parent still supplies layout params when one is given.
    View root = inflater.inflate(R.layout.activity_set_login_password, parent, false);
    // A true attachToParent with a null parent fails at this call, so callers that want attaching
    // must supply the container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetLoginPasswordBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Each id is written to the shared id variable before its lookup, so whichever lookup fails
      // leaves that id behind. If et_password and et_password2 resolve but iv_back does not, the
      // thrown message names iv_back.
      id = R.id.et_password;
      ClearEditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.et_password2;
      ClearEditText etPassword2 = ViewBindings.findChildViewById(rootView, id);
      if (etPassword2 == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_eye;
      ImageView ivEye = ViewBindings.findChildViewById(rootView, id);
      if (ivEye == null) {
        break missingId;
      }

      id = R.id.iv_eye2;
      ImageView ivEye2 = ViewBindings.findChildViewById(rootView, id);
      if (ivEye2 == null) {
        break missingId;
      }

      id = R.id.ll_title;
      RelativeLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.rl_password;
      RelativeLayout rlPassword = ViewBindings.findChildViewById(rootView, id);
      if (rlPassword == null) {
        break missingId;
      }

      id = R.id.rl_password2;
      RelativeLayout rlPassword2 = ViewBindings.findChildViewById(rootView, id);
      if (rlPassword2 == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_key;
      ImageView tvKey = ViewBindings.findChildViewById(rootView, id);
      if (tvKey == null) {
        break missingId;
      }

      id = R.id.tv_key2;
      ImageView tvKey2 = ViewBindings.findChildViewById(rootView, id);
      if (tvKey2 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups returned views. The cast makes bind work only for
      // a root that is a RelativeLayout, such as the root produced by the inflate methods here.
      return new ActivitySetLoginPasswordBinding((RelativeLayout) rootView, etPassword, etPassword2,
          ivBack, ivEye, ivEye2, llTitle, rlPassword, rlPassword2, tvConfirm, tvDesc, tvKey, tvKey2,
          tvTitle);
    }
    // The id left by the failed lookup becomes a full resource name for the message. The error is
    // thrown as NullPointerException rather than returned as null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
