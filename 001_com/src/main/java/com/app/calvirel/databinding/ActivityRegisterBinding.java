/*
 * Wraps the views of the registration layout so that callers reach each widget through a typed
 * final field instead of repeated id lookups. A binding comes either from one of the inflate
 * overloads, which inflate the layout and hand the new tree to bind, or from calling bind on a
 * tree that already exists. bind resolves all twenty child views and passes them with the root to
 * the private constructor, so a constructed binding never holds a null field. If any view is
 * absent, no binding is made and a NullPointerException naming the missing id is thrown instead.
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

public final class ActivityRegisterBinding implements ViewBinding {
  /**
   * Root of the tree; bind casts the view it receives to RelativeLayout, so the layout's top
   * element has to be one or a ClassCastException follows.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ClearEditText etCode;

  @NonNull
  public final ClearEditText etEmail;

  @NonNull
  public final ClearEditText etPassword;

  @NonNull
  public final ClearEditText etPhone;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivEye;

  @NonNull
  public final RelativeLayout rlCode;

  @NonNull
  public final RelativeLayout rlEmail;

  @NonNull
  public final RelativeLayout rlPassword;

  @NonNull
  public final RelativeLayout rlPhone;

  @NonNull
  public final ImageView tvAreaCode;

  @NonNull
  public final ImageView tvCode;

  @NonNull
  public final ImageView tvKey;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final ImageView tvPhone;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvProtocol;

  @NonNull
  public final TextView tvPwLength;

  @NonNull
  public final TextView tvRegister;

  @NonNull
  public final TextView tvSend;

  /**
   * Private so that instances come only from bind, which has checked every argument for null
   * first; the fields are assigned once and never change afterwards.
   */
  private ActivityRegisterBinding(@NonNull RelativeLayout rootView, @NonNull ClearEditText etCode,
      @NonNull ClearEditText etEmail, @NonNull ClearEditText etPassword,
      @NonNull ClearEditText etPhone, @NonNull ImageView ivBack, @NonNull ImageView ivEye,
      @NonNull RelativeLayout rlCode, @NonNull RelativeLayout rlEmail,
      @NonNull RelativeLayout rlPassword, @NonNull RelativeLayout rlPhone,
      @NonNull ImageView tvAreaCode, @NonNull ImageView tvCode, @NonNull ImageView tvKey,
      @NonNull TextView tvLogin, @NonNull ImageView tvPhone, @NonNull TextView tvPrivacy,
      @NonNull TextView tvProtocol, @NonNull TextView tvPwLength, @NonNull TextView tvRegister,
      @NonNull TextView tvSend) {
    this.rootView = rootView;
    this.etCode = etCode;
    this.etEmail = etEmail;
    this.etPassword = etPassword;
    this.etPhone = etPhone;
    this.ivBack = ivBack;
    this.ivEye = ivEye;
    this.rlCode = rlCode;
    this.rlEmail = rlEmail;
    this.rlPassword = rlPassword;
    this.rlPhone = rlPhone;
    this.tvAreaCode = tvAreaCode;
    this.tvCode = tvCode;
    this.tvKey = tvKey;
    this.tvLogin = tvLogin;
    this.tvPhone = tvPhone;
    this.tvPrivacy = tvPrivacy;
    this.tvProtocol = tvProtocol;
    this.tvPwLength = tvPwLength;
    this.tvRegister = tvRegister;
    this.tvSend = tvSend;
  }

  /**
   * Returns the same view that bind was given, which is what a caller would pass to
   * setContentView.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root receives no layout parameters from a container and is
   * left detached.
   */
  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because attaching calls addView on it
   * directly.
   */
  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps LayoutInflater from attaching and then returning the parent, so the
    // value here is always the layout's own root, which bind needs; a non-null parent still
    // supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    // Attaching after inflation adds the root as the last child of parent, with the same effect as
    // letting the inflater attach it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks the views up in field order beneath rootView, and the first lookup that returns null
   * ends the search, so only that id is reported even if several are missing. Example: a layout
   * lacking both et_email and tv_send fails on the second lookup and the message names et_email.
   */
  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Breaking out of this labelled block skips the return and falls through to the error path
    // with id still holding the failed lookup's value.
    missingId: {
      id = R.id.et_code;
      ClearEditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_email;
      ClearEditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.et_password;
      ClearEditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.et_phone;
      ClearEditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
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

      id = R.id.rl_code;
      RelativeLayout rlCode = ViewBindings.findChildViewById(rootView, id);
      if (rlCode == null) {
        break missingId;
      }

      id = R.id.rl_email;
      RelativeLayout rlEmail = ViewBindings.findChildViewById(rootView, id);
      if (rlEmail == null) {
        break missingId;
      }

      id = R.id.rl_password;
      RelativeLayout rlPassword = ViewBindings.findChildViewById(rootView, id);
      if (rlPassword == null) {
        break missingId;
      }

      id = R.id.rl_phone;
      RelativeLayout rlPhone = ViewBindings.findChildViewById(rootView, id);
      if (rlPhone == null) {
        break missingId;
      }

      id = R.id.tv_area_code;
      ImageView tvAreaCode = ViewBindings.findChildViewById(rootView, id);
      if (tvAreaCode == null) {
        break missingId;
      }

      id = R.id.tv_code;
      ImageView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_key;
      ImageView tvKey = ViewBindings.findChildViewById(rootView, id);
      if (tvKey == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      ImageView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_privacy;
      TextView tvPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacy == null) {
        break missingId;
      }

      id = R.id.tv_protocol;
      TextView tvProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvProtocol == null) {
        break missingId;
      }

      id = R.id.tv_pw_length;
      TextView tvPwLength = ViewBindings.findChildViewById(rootView, id);
      if (tvPwLength == null) {
        break missingId;
      }

      id = R.id.tv_register;
      TextView tvRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvRegister == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      // Reached only when all twenty lookups returned non-null views.
      return new ActivityRegisterBinding((RelativeLayout) rootView, etCode, etEmail, etPassword,
          etPhone, ivBack, ivEye, rlCode, rlEmail, rlPassword, rlPhone, tvAreaCode, tvCode, tvKey,
          tvLogin, tvPhone, tvPrivacy, tvProtocol, tvPwLength, tvRegister, tvSend);
    }
    // Turns the numeric id into its full resource name so that the message identifies the view in
    // readable form.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is surfaced as an exception rather than as a partial binding, so callers can
    // use every field without null checks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
