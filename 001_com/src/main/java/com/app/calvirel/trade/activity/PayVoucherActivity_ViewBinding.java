/*
 * Binds PayVoucherActivity's views from a root view. The back, submit and icon views forward
 * clicks to the activity's onViewClicked. The status bar, title, submit bar and empty placeholder
 * are bound as plain fields. unbind nulls every field and detaches the three listeners. Every id
 * is required, so a layout missing one makes construction throw.
 */
package com.app.huataolife.trade.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.app.huataolife.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class PayVoucherActivity_ViewBinding implements Unbinder {
  public PayVoucherActivity target;

  /**
   * These views are held separately so unbind can remove their click listeners after the target's
   * fields are nulled.
   */
  public View viewIvBack;

  public View viewTvSubmit;

  public View viewIvIcon;

  @UiThread
  public PayVoucherActivity_ViewBinding(PayVoucherActivity target) {
    // Binds against the window's decor view, which requires setContentView to have run first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayVoucherActivity_ViewBinding(final PayVoucherActivity target, View source) {
    this.target = target;

    View view;
    target.statusBar = Utils.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    // Clicks pass through the debouncing listener, which drops rapid repeats before calling the
    // activity's handler with the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    viewTvSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The submit container and empty placeholder are bound without listeners, since the activity
    // only toggles their visibility.
    target.llSubmit = Utils.findRequiredViewAsType(source, R.id.ll_submit, "field 'llSubmit'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_icon, "field 'ivIcon' and method 'onViewClicked'");
    target.ivIcon = Utils.castView(view, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    viewIvIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PayVoucherActivity target = this.target;
    // A second unbind throws here because the target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBar = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.tvSubmit = null;
    target.llSubmit = null;
    target.ivIcon = null;
    target.llEmpty = null;

    // Detaching the listeners stops them from holding the activity through their captured target.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewTvSubmit.setOnClickListener(null);
    viewTvSubmit = null;
    viewIvIcon.setOnClickListener(null);
    viewIvIcon = null;
  }
}
