/*
 * Looks up PayQrCodeActivity's views in a root view and assigns them to the activity's fields.
 * Clicks on the back, icon and save views are forwarded to the activity's onViewClicked. unbind
 * reverses this by clearing the fields and detaching the listeners. Each lookup is required, so a
 * layout missing any of these ids makes construction throw.
 */
package com.app.huataolife.trade.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.app.huataolife.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class PayQrCodeActivity_ViewBinding implements Unbinder {
  public PayQrCodeActivity target;

  /**
   * These views are kept here so unbind can remove their click listeners after the activity's
   * fields have been nulled.
   */
  public View viewIvBack;

  public View viewIvIcon;

  public View viewTvSave;

  @UiThread
  public PayQrCodeActivity_ViewBinding(PayQrCodeActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be set
    // before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayQrCodeActivity_ViewBinding(final PayQrCodeActivity target, View source) {
    this.target = target;

    View view;
    target.statusBar = Utils.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    // The debouncing listener drops rapid repeated clicks before calling onViewClicked, and the
    // clicked view's id tells the activity which control fired.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_icon, "field 'ivIcon' and method 'onViewClicked'");
    target.ivIcon = Utils.castView(view, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    viewIvIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onViewClicked'");
    target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
    viewTvSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The title view is bound without a listener, so it only receives text from the activity.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PayQrCodeActivity target = this.target;
    // Unbinding is one-shot, so a second call fails here instead of touching views that were
    // already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the views are released, so any later call hits the check
    // above.
    this.target = null;

    target.statusBar = null;
    target.ivBack = null;
    target.ivIcon = null;
    target.tvSave = null;
    target.tvTitle = null;

    // Removing the listeners drops the anonymous classes that capture the activity, so the views
    // no longer keep it reachable.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewIvIcon.setOnClickListener(null);
    viewIvIcon = null;
    viewTvSave.setOnClickListener(null);
    viewTvSave = null;
  }
}
