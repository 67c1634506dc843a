/*
 * Binds the five views of TixianPasswordDialogFragment from its inflated layout into the
 * fragment's fields and nulls them on unbind. The fragment reaches this class through
 * ButterKnife.bind in onCreateView, so onViewCreated can already use the fields.
 */
package com.app.huataolife.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.app.huataolife.R;
import com.app.huataolife.view.inputview.VerificationCodeInputView;

import butterknife.internal.Utils;

public class TixianPasswordDialogFragment_ViewBinding implements Unbinder {
  public TixianPasswordDialogFragment target;

  @UiThread
  public TixianPasswordDialogFragment_ViewBinding(TixianPasswordDialogFragment target,
      View source) {
    this.target = target;

    // Each required lookup throws if the id is missing or the view is of another class, and the
    // field name in the message points to the failing one.
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", ImageView.class);
    target.splitEditText = Utils.findRequiredViewAsType(source, R.id.splitEditText, "field 'splitEditText'", VerificationCodeInputView.class);
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
    target.tvCharge = Utils.findRequiredViewAsType(source, R.id.tv_charge, "field 'tvCharge'", TextView.class);
    target.tvFei = Utils.findRequiredViewAsType(source, R.id.tv_fei, "field 'tvFei'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TixianPasswordDialogFragment target = this.target;
    // Only the first unbind gets past this check; it drops the target before clearing the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCancel = null;
    target.splitEditText = null;
    target.tvBalance = null;
    target.tvCharge = null;
    target.tvFei = null;
  }
}
