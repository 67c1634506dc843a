/*
 * Assigns the dialog's four view fields from its inflated layout and clears them on unbind, which
 * may run only once.
 */
package com.app.huataolife.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.app.huataolife.R;

public class PaymentSelectDialogFragment_ViewBinding implements Unbinder {
  public PaymentSelectDialogFragment target;

  @UiThread
  public PaymentSelectDialogFragment_ViewBinding(PaymentSelectDialogFragment target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is of another class.
    target.tvAccount = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvAccount'", TextView.class);
    target.ivUseAccount = Utils.findRequiredViewAsType(source, R.id.iv_use_account, "field 'ivUseAccount'", ImageView.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", ImageView.class);
    // The backdrop is bound as a plain View, so only its presence is checked, not its class.
    target.rootView = Utils.findRequiredView(source, R.id.view, "field 'rootView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    PaymentSelectDialogFragment target = this.target;
    // Rejects a second unbind instead of touching a target that is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAccount = null;
    target.ivUseAccount = null;
    target.tvCancel = null;
    target.rootView = null;
  }
}
