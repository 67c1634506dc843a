/*
 * Wires SetTradePasswordActivity's input, back, title, description and confirm views by id, and
 * sends back and confirm clicks to onViewClicked through debouncing listeners. Lookup fails fast
 * when a required view is missing. unbind clears every field and listener and may run only once.
 */
package com.app.huataolife.mine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.app.huataolife.R;
import com.app.huataolife.view.inputview.VerificationCodeInputView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SetTradePasswordActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind and checked there to reject a second call.
   */
  public SetTradePasswordActivity activity;

  /**
   * The two clickable views are kept so unbind can detach their listeners.
   */
  public View ivBackView;

  public View tvConfirmView;

  @UiThread
  public SetTradePasswordActivity_ViewBinding(SetTradePasswordActivity target) {
    // Searches from the decor view so any view in the window can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetTradePasswordActivity_ViewBinding(SetTradePasswordActivity target, View source) {
    this.activity = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view is not a
    // VerificationCodeInputView.
    target.splitEditText = Utils.findRequiredViewAsType(source, R.id.splitEditText, "field 'splitEditText'", VerificationCodeInputView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    // Confirm is bound as both a field and a click target; the activity changes its visibility and
    // background.
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    tvConfirmView = view;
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
    SetTradePasswordActivity target = this.activity;
    // Throws on a second unbind instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    target.splitEditText = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.tvDesc = null;
    target.tvConfirm = null;

    // Detaching the listeners drops the references from these views back to the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
  }
}
