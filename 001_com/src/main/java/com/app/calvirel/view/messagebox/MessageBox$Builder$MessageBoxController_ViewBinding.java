/*
 * Fills the message box controller's text and button fields by looking each one up by id in the
 * inflated content view, and clears them again on unbind. The constructor must receive a view that
 * contains all four ids; unbind may run only once per binding.
 */
package com.app.calvirel.view.messagebox;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.huataolife.R;

public class MessageBox$Builder$MessageBoxController_ViewBinding implements Unbinder {
  public MessageBox.Builder.MessageBoxController target;

  @UiThread
  public MessageBox$Builder$MessageBoxController_ViewBinding(
      MessageBox.Builder.MessageBoxController target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the quoted field if the id is absent from the
    // source view or is not of the requested type, so a layout missing any of these views fails
    // here rather than later with a null field.
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_alert_msg, "field 'tvMessage'", TextView.class);
    target.btnPositiveButton = Utils.findRequiredViewAsType(source, R.id.btn_alert_sure, "field 'btnPositiveButton'", TextView.class);
    target.btnNegativeButton = Utils.findRequiredViewAsType(source, R.id.btn_alert_cancel, "field 'btnNegativeButton'", TextView.class);
    target.vLine = Utils.findRequiredView(source, R.id.line_v, "field 'vLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageBox.Builder.MessageBoxController target = this.target;
    // The target is taken and nulled before the fields are cleared, so a second unbind call hits
    // this check and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMessage = null;
    target.btnPositiveButton = null;
    target.btnNegativeButton = null;
    target.vLine = null;
  }
}
