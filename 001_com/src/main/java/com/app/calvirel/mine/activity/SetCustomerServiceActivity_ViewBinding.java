/*
 * Binds SetCustomerServiceActivity's status bar, top bar and contact label. It also gives the copy
 * and submit buttons debouncing listeners that forward to onViewClicked. The two buttons are kept
 * here rather than on the activity so that unbind can detach their listeners, and unbind throws if
 * called a second time.
 */
package com.app.huataolife.mine.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.app.huataolife.R;
import com.app.huataolife.view.TopBarView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SetCustomerServiceActivity_ViewBinding implements Unbinder {
  public SetCustomerServiceActivity target;

  public View tvCopyView;

  public View tvSubmitView;

  @UiThread
  public SetCustomerServiceActivity_ViewBinding(SetCustomerServiceActivity target) {
    // The decor view is the lookup root, so setContentView must have run first or the required
    // lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetCustomerServiceActivity_ViewBinding(final SetCustomerServiceActivity target,
      View source) {
    this.target = target;

    View view;
    target.statusBar = Utils.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
    target.topBarView = Utils.findRequiredViewAsType(source, R.id.top_bar_view, "field 'topBarView'", TopBarView.class);
    target.tvWechat = Utils.findRequiredViewAsType(source, R.id.tv_wechat, "field 'tvWechat'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_copy, "method 'onViewClicked'");
    tvCopyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onViewClicked'");
    tvSubmitView = view;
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
    SetCustomerServiceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBar = null;
    target.topBarView = null;
    target.tvWechat = null;

    // The activity's fields are already nulled above, and only these two fields still reach the
    // buttons, so their listeners must be removed through them.
    tvCopyView.setOnClickListener(null);
    tvCopyView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
  }
}
