/*
 * Binds the phone-binding screen's layout views to its fields and sends clicks on the back, submit
 * and send views to its onViewClicked method. The constructor looks up each id in the given root
 * view, casts it to the field's type and attaches a debouncing listener. unbind reverses this by
 * clearing the target's fields and removing those listeners.
 */
package com.app.huataolife.login.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.app.huataolife.R;
import com.app.huataolife.view.ClearEditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Holds the target and the three clickable views so that unbind can remove exactly the listeners
 * the constructor attached.
 */
public class BindPhoneActivity_ViewBinding implements Unbinder {
  public BindPhoneActivity target;

  public View viewPhoneRegister;

  public View viewBack;

  public View viewSend;

  /**
   * Uses the window's decor view as the root, so the activity's content must already be set when
   * this runs.
   */
  @UiThread
  public BindPhoneActivity_ViewBinding(BindPhoneActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws if the id is missing from the layout or has the wrong view type,
   * naming the field in the message.
   */
  @UiThread
  public BindPhoneActivity_ViewBinding(final BindPhoneActivity target, View source) {
    this.target = target;

    View view;
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_phone_register, "field 'tvPhoneRegister' and method 'onViewClicked'");
    target.tvPhoneRegister = Utils.castView(view, R.id.tv_phone_register, "field 'tvPhoneRegister'", TextView.class);
    viewPhoneRegister = view;
    // The debouncing listener filters rapid repeat taps before forwarding, in addition to the
    // activity's own fast-click check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_send, "field 'tvSend' and method 'onViewClicked'");
    target.tvSend = Utils.castView(view, R.id.tv_send, "field 'tvSend'", TextView.class);
    viewSend = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The back view is only stored for its listener; the activity keeps no field for it.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  /**
   * Must be called at most once, after which the activity's view fields are null.
   */
  @Override
  @CallSuper
  public void unbind() {
    BindPhoneActivity target = this.target;
    // A second call throws instead of silently doing nothing, because the target has already been
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPhone = null;
    target.tvPhoneRegister = null;
    target.etCode = null;
    target.tvSend = null;

    viewPhoneRegister.setOnClickListener(null);
    viewPhoneRegister = null;
    viewSend.setOnClickListener(null);
    viewSend = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
