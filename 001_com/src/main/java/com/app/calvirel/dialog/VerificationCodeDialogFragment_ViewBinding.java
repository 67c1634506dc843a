/*
 * Binds VerificationCodeDialogFragment's five views and routes clicks on cancel, send and confirm
 * to its onViewClicked. The constructor finds each required id in the source view and assigns the
 * cast view to the fragment field. For the three buttons it also keeps the raw View and attaches a
 * DebouncingOnClickListener. unbind must run at most once: it nulls the target first, then clears
 * the fragment fields and removes the listeners through the kept View references.
 */
package com.app.huataolife.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.app.huataolife.R;
import com.app.huataolife.view.ClearEditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class VerificationCodeDialogFragment_ViewBinding implements Unbinder {
  public VerificationCodeDialogFragment target;

  /**
   * Kept apart from the fragment's fields so unbind can still remove the click listener after
   * those fields are nulled.
   */
  public View tvCancelView;

  public View tvSendView;

  public View tvConfirmView;

  @UiThread
  public VerificationCodeDialogFragment_ViewBinding(final VerificationCodeDialogFragment target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", ImageView.class);
    tvCancelView = view;
    // DebouncingOnClickListener ignores a click that follows another in quick succession, then
    // calls doClick, which passes the clicked view on so onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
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
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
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
    VerificationCodeDialogFragment target = this.target;
    // A second unbind throws because the first one already nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCancel = null;
    target.tvPhone = null;
    target.etCode = null;
    target.tvSend = null;
    target.tvConfirm = null;

    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    tvSendView.setOnClickListener(null);
    tvSendView = null;
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
  }
}
