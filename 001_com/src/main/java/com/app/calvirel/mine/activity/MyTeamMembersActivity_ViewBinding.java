/*
 * Connects MyTeamMembersActivity's thirteen view fields to views found by id. Clicks on the today,
 * month and total panels, the back button and the rule link all go to the activity's single
 * onViewClicked, which tells them apart by view id. Building the binding fills the fields that
 * initData and the request callbacks use. unbind nulls them all, detaches the five listeners, and
 * may be called only once.
 */
package com.app.huataolife.mine.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.app.huataolife.R;
import com.app.huataolife.view.FixRecyclerView;
import com.app.huataolife.view.widget.SwipeRefreshLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MyTeamMembersActivity_ViewBinding implements Unbinder {
  public MyTeamMembersActivity target;

  /**
   * The five click views are kept only so unbind can remove their listeners.
   */
  public View llTodayView;

  public View llMonthView;

  public View llTotalView;

  public View ivBackView;

  public View tvRuleView;

  @UiThread
  public MyTeamMembersActivity_ViewBinding(MyTeamMembersActivity target) {
    // Lookups start at the window's decor view, covering the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyTeamMembersActivity_ViewBinding(final MyTeamMembersActivity target, View source) {
    this.target = target;

    View view;
    // An id missing from the layout, or a view of the wrong type, makes the lookup throw with the
    // field named in the message.
    target.tvToday = Utils.findRequiredViewAsType(source, R.id.tv_today, "field 'tvToday'", TextView.class);
    target.tvMonth = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'tvMonth'", TextView.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.mListView, "field 'mListView'", FixRecyclerView.class);
    target.emptyMsg = Utils.findRequiredViewAsType(source, R.id.empty_msg, "field 'emptyMsg'", TextView.class);
    target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
    target.swipeList = Utils.findRequiredViewAsType(source, R.id.swipeList, "field 'swipeList'", SwipeRefreshLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.statusBar = Utils.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
    target.tvMore = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'tvMore'", TextView.class);
    target.addToday = Utils.findRequiredViewAsType(source, R.id.add_today, "field 'addToday'", TextView.class);
    target.addMonth = Utils.findRequiredViewAsType(source, R.id.add_month, "field 'addMonth'", TextView.class);
    target.addTotal = Utils.findRequiredViewAsType(source, R.id.add_total, "field 'addTotal'", TextView.class);
    // All five listeners call the same onViewClicked. Each one debounces repeated taps before the
    // call, on top of the activity's own fast-click check.
    view = Utils.findRequiredView(source, R.id.ll_today, "method 'onViewClicked'");
    llTodayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_month, "method 'onViewClicked'");
    llMonthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_total, "method 'onViewClicked'");
    llTotalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_rule, "method 'onViewClicked'");
    tvRuleView = view;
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
    MyTeamMembersActivity target = this.target;
    // Refuses a second unbind, since the fields would already be cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the activity's late callbacks see cleared views and skip updating
    // them, as the checks in getMyTeamInfo and getDataListSuccess do.
    target.tvToday = null;
    target.tvMonth = null;
    target.tvTotal = null;
    target.mListView = null;
    target.emptyMsg = null;
    target.rlEmpty = null;
    target.swipeList = null;
    target.title = null;
    target.statusBar = null;
    target.tvMore = null;
    target.addToday = null;
    target.addMonth = null;
    target.addTotal = null;

    // Each listener is removed before its reference is dropped, so the views no longer call into
    // the activity.
    llTodayView.setOnClickListener(null);
    llTodayView = null;
    llMonthView.setOnClickListener(null);
    llMonthView = null;
    llTotalView.setOnClickListener(null);
    llTotalView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvRuleView.setOnClickListener(null);
    tvRuleView = null;
  }
}
