/*
 * Butter Knife binding for TransferResultActivity. It finds the four text views by id and attaches
 * a debounced listener on tv_submit that forwards to onViewClicked. unbind clears the fields and
 * the listener, and throws if it is called a second time.
 */
package com.app.huataolife.chat.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.huataolife.R;

public class TransferResultActivity_ViewBinding implements Unbinder {
  public TransferResultActivity target;

  public View submitView;

  @UiThread
  public TransferResultActivity_ViewBinding(TransferResultActivity target) {
    // Starts the lookup from the decor view so the whole window content is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TransferResultActivity_ViewBinding(final TransferResultActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view is not a TextView.
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvOrder = Utils.findRequiredViewAsType(source, R.id.tv_order, "field 'tvOrder'", TextView.class);
    // tv_submit has no field; the view is kept only so that unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onViewClicked'");
    submitView = view;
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
    TransferResultActivity target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMoney = null;
    target.tvName = null;
    target.tvType = null;
    target.tvOrder = null;

    // Clearing the listener drops its captured reference to the activity.
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
