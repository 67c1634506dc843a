/*
 * Binds BankCardPasswordActivity's views for ButterKnife. The constructor looks up each required
 * view in the source view, casts it and assigns it to the activity's fields, and routes taps on
 * iv_back to onViewClicked through a debouncing listener. unbind clears those fields and the
 * listener, and it can run only once.
 */
package com.app.huataolife.mine.bank;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.huataolife.R;
import com.app.huataolife.view.inputview.VerificationCodeInputView;

public class BankCardPasswordActivity_ViewBinding implements Unbinder {
  public BankCardPasswordActivity target;

  /**
   * Kept so unbind can detach the click listener after the target reference has been dropped.
   */
  public View ivBackView;

  @UiThread
  public BankCardPasswordActivity_ViewBinding(BankCardPasswordActivity target) {
    // Uses the window's decor view as the root, so views are looked up across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BankCardPasswordActivity_ViewBinding(final BankCardPasswordActivity target, View source) {
    this.target = target;

    View view;
    target.splitEditText = Utils.findRequiredViewAsType(source, R.id.splitEditText, "field 'splitEditText'", VerificationCodeInputView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BankCardPasswordActivity target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.splitEditText = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.tvDesc = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
