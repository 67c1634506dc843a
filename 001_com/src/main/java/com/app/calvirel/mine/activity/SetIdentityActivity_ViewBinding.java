/*
 * Binds the identity screen's phone, code and description fields to a SetIdentityActivity and
 * routes taps on confirm, send and back to its single onViewClicked, which tells them apart by
 * view id. Each clickable view is kept in its own field here so that unbind can detach its
 * listener after the target's fields are cleared.
 */
package com.app.huataolife.mine.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.app.huataolife.R;
import com.app.huataolife.view.ClearEditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SetIdentityActivity_ViewBinding implements Unbinder {
  @UiThread
  public SetIdentityActivity_ViewBinding(SetIdentityActivity target) {
    // Views are searched under the window's decor view, so the content view must already be set or
    // the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public SetIdentityActivity target;

  public View tvLoginView;

  public View tvSendView;

  public View backView;

  @UiThread
  public SetIdentityActivity_ViewBinding(final SetIdentityActivity target, View source) {
    this.target = target;

    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", ClearEditText.class);
    // The local view variable is reused for each clickable view. It is cast to TextView for the
    // activity's field, and the same instance receives the click listener.
    View view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvLogin' and method 'onViewClicked'");
    target.tvLogin = Utils.castView(view, R.id.tv_confirm, "field 'tvLogin'", TextView.class);
    tvLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_send, "field 'tvSend' and method 'onViewClicked'");
    target.tvSend = Utils.castView(view, R.id.tv_send, "field 'tvSend'", TextView.class);
    tvSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    // The back view has no field on the activity, only the click handler, so this binding holds
    // the only reference to it.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SetIdentityActivity target = this.target;
    // Calling unbind a second time throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPhone = null;
    target.tvLogin = null;
    target.etCode = null;
    target.tvSend = null;
    target.tvDesc = null;

    // Listeners are removed through the stored views, because the activity's fields no longer
    // point to them.
    tvLoginView.setOnClickListener(null);
    tvLoginView = null;
    tvSendView.setOnClickListener(null);
    tvSendView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
