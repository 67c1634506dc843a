/*
 * Binds BankPhoneVerifyActivity's views for ButterKnife. The constructor assigns the status bar,
 * code field, send button and phone text to the activity. It also hooks tv_send, iv_back and
 * tv_confirm to onViewClicked through debouncing listeners. unbind nulls the activity's fields,
 * removes all three listeners, and throws if called twice.
 */
package com.app.huataolife.mine.bank;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.huataolife.R;
import com.app.huataolife.view.ClearEditText;

public class BankPhoneVerifyActivity_ViewBinding implements Unbinder {
  public BankPhoneVerifyActivity target;

  /**
   * These three fields keep the clickable views so unbind can remove their listeners. The activity
   * has no field for iv_back or tv_confirm, so these are the only references to them.
   */
  public View tvSendView;

  public View ivBackView;

  public View tvConfirmView;

  @UiThread
  public BankPhoneVerifyActivity_ViewBinding(BankPhoneVerifyActivity target) {
    // Uses the window's decor view as the root, so lookups cover the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BankPhoneVerifyActivity_ViewBinding(final BankPhoneVerifyActivity target, View source) {
    this.target = target;

    View view;
    // The status bar is bound only so onResume can pass it to ImmersionBar; it gets no listener.
    target.statusBar = Utils.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_send, "field 'tvSend' and method 'onViewClicked'");
    target.tvSend = Utils.castView(view, R.id.tv_send, "field 'tvSend'", TextView.class);
    tvSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    // iv_back is looked up only for its click; nothing on the activity holds it.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onViewClicked'");
    tvConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BankPhoneVerifyActivity target = this.target;
    // target is cleared on the first unbind, so a second call throws instead of clearing fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBar = null;
    target.etCode = null;
    target.tvSend = null;
    target.tvPhone = null;

    tvSendView.setOnClickListener(null);
    tvSendView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
  }
}
