/*
 * Connects CourseOrderListActivity to its layout through ButterKnife. The constructor fills the
 * status bar, list, empty view and empty message fields by required lookups, and routes back-icon
 * clicks to onViewClicked. unbind may run only once; it nulls those fields and detaches the back
 * listener, so the activity is no longer referenced from its views.
 */
package com.app.huataolife.home.course;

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

public class CourseOrderListActivity_ViewBinding implements Unbinder {
  public CourseOrderListActivity target;

  public View viewBack;

  /**
   * Uses the window decor view as the root, so the activity's content view must already be set.
   */
  @UiThread
  public CourseOrderListActivity_ViewBinding(CourseOrderListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CourseOrderListActivity_ViewBinding(final CourseOrderListActivity target, View source) {
    this.target = target;

    View view;
    target.statusBar = Utils.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
    target.mReUseListView = Utils.findRequiredViewAsType(source, R.id.mListView, "field 'mReUseListView'", ReUseListView.class);
    target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
    target.emptyMsg = Utils.findRequiredViewAsType(source, R.id.empty_msg, "field 'emptyMsg'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseOrderListActivity target = this.target;
    // The first unbind clears target, so any later call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBar = null;
    target.mReUseListView = null;
    target.rlEmpty = null;
    target.emptyMsg = null;

    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
