/*
 * Binds MyTeamKpiUseActivity's status bar, title, list, empty-state views and back button to its
 * fields by resource id, and sends back-button clicks to the activity's onViewClicked. The binding
 * must be built before the activity uses those fields. unbind may run only once, and afterwards
 * every bound field is null.
 */
package com.app.huataolife.mine.activity;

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

public class MyTeamKpiUseActivity_ViewBinding implements Unbinder {
  public MyTeamKpiUseActivity target;

  /**
   * Held so unbind can remove the click listener from the same view it was set on.
   */
  public View ivBackView;

  @UiThread
  public MyTeamKpiUseActivity_ViewBinding(MyTeamKpiUseActivity target) {
    // Searches the whole window, starting from its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyTeamKpiUseActivity_ViewBinding(final MyTeamKpiUseActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent. The quoted text names the field in that
    // error.
    target.statusBar = Utils.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.mReUseListView = Utils.findRequiredViewAsType(source, R.id.mListView, "field 'mReUseListView'", ReUseListView.class);
    target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
    target.emptyMsg = Utils.findRequiredViewAsType(source, R.id.empty_msg, "field 'emptyMsg'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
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
    MyTeamKpiUseActivity target = this.target;
    // A second unbind fails here instead of silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBar = null;
    target.tvTitle = null;
    target.mReUseListView = null;
    target.rlEmpty = null;
    target.emptyMsg = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
