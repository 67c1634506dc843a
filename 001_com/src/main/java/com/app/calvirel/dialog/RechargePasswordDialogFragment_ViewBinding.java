/*
 * Wires the three view fields of RechargePasswordDialogFragment to views in the inflated layout
 * and clears them again. The constructor finds each view by id, and findRequiredViewAsType throws
 * if a view is missing or has another type. unbind nulls the fields and the stored target, and a
 * second unbind throws IllegalStateException.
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

public class RechargePasswordDialogFragment_ViewBinding implements Unbinder {
  public RechargePasswordDialogFragment target;

  @UiThread
  public RechargePasswordDialogFragment_ViewBinding(RechargePasswordDialogFragment target,
      View source) {
    this.target = target;

    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", ImageView.class);
    target.splitEditText = Utils.findRequiredViewAsType(source, R.id.splitEditText, "field 'splitEditText'", VerificationCodeInputView.class);
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RechargePasswordDialogFragment target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCancel = null;
    target.splitEditText = null;
    target.tvBalance = null;
  }
}
