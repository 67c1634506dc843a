/*
 * Binds the views of MyTodayActiveActivity's layout to its fields. The constructor looks up each
 * view by id under the given root and stores it on the activity, and unbind later clears the same
 * five fields. The one-argument form uses the window's decor view as root, so the content view
 * must already be set. A required view missing from the layout makes construction fail.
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
import com.app.huataolife.view.TopBarView;

import butterknife.internal.Utils;

public class MyTodayActiveActivity_ViewBinding implements Unbinder {
  public MyTodayActiveActivity target;

  @UiThread
  public MyTodayActiveActivity_ViewBinding(MyTodayActiveActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyTodayActiveActivity_ViewBinding(MyTodayActiveActivity target, View source) {
    this.target = target;

    target.statusBar = Utils.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
    target.topBarView = Utils.findRequiredViewAsType(source, R.id.top_bar_view, "field 'topBarView'", TopBarView.class);
    target.mReUseListView = Utils.findRequiredViewAsType(source, R.id.mListView, "field 'mReUseListView'", ReUseListView.class);
    target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
    target.tvDou = Utils.findRequiredViewAsType(source, R.id.tv_dou, "field 'tvDou'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyTodayActiveActivity target = this.target;
    // Because target is nulled below, a second unbind lands here and throws, so each binding can
    // be released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBar = null;
    target.topBarView = null;
    target.mReUseListView = null;
    target.rlEmpty = null;
    target.tvDou = null;
  }
}
