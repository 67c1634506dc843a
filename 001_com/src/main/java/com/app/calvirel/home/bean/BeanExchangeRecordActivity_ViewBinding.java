/*
 * Binds the activity's views by id and routes taps on tv_date and iv_back to onViewClicked through
 * debouncing listeners. unbind reverses this by nulling the activity's fields and detaching both
 * listeners, and it may run only once.
 */
package com.app.huataolife.home.bean;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.app.huataolife.R;
import com.app.huataolife.view.ReUseListView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class BeanExchangeRecordActivity_ViewBinding implements Unbinder {
  public BeanExchangeRecordActivity target;

  public View tvDateView;

  public View ivBackView;

  @UiThread
  public BeanExchangeRecordActivity_ViewBinding(BeanExchangeRecordActivity target) {
    // Uses the window's decor view as the lookup root, so ids are searched across the whole
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BeanExchangeRecordActivity_ViewBinding(final BeanExchangeRecordActivity target, View source) {
    this.target = target;

    // findRequiredView throws when the id is absent, naming the field in its message.
    target.statusBar = Utils.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
    View view = Utils.findRequiredView(source, R.id.tv_date, "field 'tvDate' and method 'onViewClicked'");
    target.tvDate = Utils.castView(view, R.id.tv_date, "field 'tvDate'", TextView.class);
    // Kept so unbind can detach the click listener later.
    tvDateView = view;
    // Suppresses rapid repeat clicks before calling onViewClicked, on top of the activity's own
    // fast-click check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvBean = Utils.findRequiredViewAsType(source, R.id.tv_bean, "field 'tvBean'", TextView.class);
    target.mReUseListView = Utils.findRequiredViewAsType(source, R.id.mListView, "field 'mReUseListView'", ReUseListView.class);
    target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
    target.emptyMsg = Utils.findRequiredViewAsType(source, R.id.empty_msg, "field 'emptyMsg'", TextView.class);
    // iv_back has no field; it is looked up only to attach the click handler.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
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
    BeanExchangeRecordActivity target = this.target;
    // target is nulled below, so a second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBar = null;
    target.tvDate = null;
    target.tvBean = null;
    target.mReUseListView = null;
    target.rlEmpty = null;
    target.emptyMsg = null;

    // The listeners capture target, so they are removed to release the activity.
    tvDateView.setOnClickListener(null);
    tvDateView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
