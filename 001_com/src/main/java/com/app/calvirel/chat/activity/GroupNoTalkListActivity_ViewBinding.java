/*
 * Connects GroupNoTalkListActivity's annotated fields and click handler to the views in its
 * layout. The two-argument constructor looks up each id under the given root and assigns the
 * status bar, list and switch fields. It also attaches debouncing click listeners to the switch,
 * back and add views, all of which call onViewClicked. unbind undoes this by clearing those fields
 * and listeners, and it may run only once per binding.
 */
package com.app.huataolife.chat.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.app.huataolife.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class GroupNoTalkListActivity_ViewBinding implements Unbinder {
  public GroupNoTalkListActivity activity;

  public View manageSwitchView;

  public View ivBackView;

  public View rlAddView;

  @UiThread
  public GroupNoTalkListActivity_ViewBinding(GroupNoTalkListActivity activity) {
    // Uses the window's decor view as the search root, so the content view must already be set
    // when this runs.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public GroupNoTalkListActivity_ViewBinding(final GroupNoTalkListActivity activity, View source) {
    this.activity = activity;

    // findRequiredView throws an error that names the field when the id is missing from the
    // layout, instead of leaving the field null.
    activity.statusBar = Utils.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
    activity.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    View view;
    // manage_switch is both a field and a click source, so it is looked up once, cast to
    // ImageView, and kept in manageSwitchView for unbind.
    view = Utils.findRequiredView(source, R.id.manage_switch, "field 'manageSwitch' and method 'onViewClicked'");
    activity.manageSwitch = Utils.castView(view, R.id.manage_switch, "field 'manageSwitch'", ImageView.class);
    this.manageSwitchView = view;
    // Clicks pass through ButterKnife's debouncing listener before reaching onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        activity.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    this.ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        activity.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_add, "method 'onViewClicked'");
    this.rlAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        activity.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupNoTalkListActivity activity = this.activity;
    // A second unbind throws, because the first one set activity to null.
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.activity = null;

    activity.statusBar = null;
    activity.recycler = null;
    activity.manageSwitch = null;

    // Each listener is removed before its reference is dropped, so the views stop calling into the
    // activity.
    this.manageSwitchView.setOnClickListener(null);
    this.manageSwitchView = null;
    this.ivBackView.setOnClickListener(null);
    this.ivBackView = null;
    this.rlAddView.setOnClickListener(null);
    this.rlAddView = null;
  }
}
