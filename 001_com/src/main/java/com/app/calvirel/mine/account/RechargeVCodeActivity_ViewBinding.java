/*
 * Wires RechargeVCodeActivity's fields and its single click handler to the layout. Four fields are
 * looked up by id only, the send view is both a field and a click target, and back and confirm are
 * click targets only. Each click target is kept in a field so that unbind can detach its listener.
 */
package com.app.huataolife.mine.account;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.huataolife.R;
import com.app.huataolife.view.ClearEditText;

public class RechargeVCodeActivity_ViewBinding implements Unbinder {
  public RechargeVCodeActivity target;

  public View sendView;
  public View backView;
  public View confirmView;

  @UiThread
  public RechargeVCodeActivity_ViewBinding(RechargeVCodeActivity target) {
    // Defaults the lookup root to the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RechargeVCodeActivity_ViewBinding(final RechargeVCodeActivity target, View source) {
    this.target = target;

    View view;
    target.statusBar = Utils.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_send, "field 'tvSend' and method 'onViewClicked'");
    target.tvSend = Utils.castView(view, R.id.tv_send, "field 'tvSend'", TextView.class);
    sendView = view;
    // DebouncingOnClickListener filters rapid repeat clicks before forwarding. All three views
    // forward to the same onViewClicked, which branches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View viewClickListener) {
        target.onViewClicked(viewClickListener);
      }
    });
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The description names only the method because no field is bound to iv_back here. That text
    // appears in the error if the id is missing.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View viewClickListener) {
        target.onViewClicked(viewClickListener);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onViewClicked'");
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View viewClickListener) {
        target.onViewClicked(viewClickListener);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RechargeVCodeActivity target = this.target;
    // A second unbind throws because target is cleared first. After the fields are nulled, the
    // listeners are removed and the stored views released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBar = null;
    target.etCode = null;
    target.tvSend = null;
    target.tvPhone = null;
    target.tvTitle = null;

    sendView.setOnClickListener(null);
    sendView = null;
    backView.setOnClickListener(null);
    backView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
