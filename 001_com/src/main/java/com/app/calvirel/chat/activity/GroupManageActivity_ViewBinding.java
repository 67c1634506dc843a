/*
 * Binds GroupManageActivity's layout views to its fields and routes five clickable views to the
 * activity's single onViewClicked(View): the two switch images, the back button, the manager row
 * and the no-talk row. Because they share one handler, that handler must tell them apart by view
 * id. The constructor looks each id up under a root view, stores the field views on the target and
 * keeps the clicked views in its own fields. unbind() later uses those fields to detach the
 * listeners and nulls every reference, so it can run only once per binding.
 */
package com.app.huataolife.chat.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.app.huataolife.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class GroupManageActivity_ViewBinding implements Unbinder {
  public GroupManageActivity target;

  public View manageSwitchView;

  public View atSwitchView;

  public View backView;

  public View managerRowView;

  public View noTalkRowView;

  @UiThread
  public GroupManageActivity_ViewBinding(GroupManageActivity target) {
    // Without an explicit root, lookups search the window's decor view, so the activity's content
    // view must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GroupManageActivity_ViewBinding(final GroupManageActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an exception naming the quoted field if the id is absent from
    // the layout, so a layout missing any of these ids stops binding here.
    target.statusBar = Utils.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
    view = Utils.findRequiredView(source, R.id.manage_switch, "field 'manageSwitch' and method 'onViewClicked'");
    target.manageSwitch = Utils.castView(view, R.id.manage_switch, "field 'manageSwitch'", ImageView.class);
    manageSwitchView = view;
    // DebouncingOnClickListener suppresses rapid repeated clicks before doClick forwards the view
    // to the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.at_switch, "field 'atSwitch' and method 'onViewClicked'");
    target.atSwitch = Utils.castView(view, R.id.at_switch, "field 'atSwitch'", ImageView.class);
    atSwitchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llOwner = Utils.findRequiredViewAsType(source, R.id.ll_owner, "field 'llOwner'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_manager, "method 'onViewClicked'");
    managerRowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_no_talk, "method 'onViewClicked'");
    noTalkRowView = view;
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
    GroupManageActivity target = this.target;
    // Clearing target first makes a second unbind() fail fast with this exception instead of
    // touching the already cleared fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBar = null;
    target.manageSwitch = null;
    target.atSwitch = null;
    target.llOwner = null;

    manageSwitchView.setOnClickListener(null);
    manageSwitchView = null;
    atSwitchView.setOnClickListener(null);
    atSwitchView = null;
    backView.setOnClickListener(null);
    backView = null;
    managerRowView.setOnClickListener(null);
    managerRowView = null;
    noTalkRowView.setOnClickListener(null);
    noTalkRowView = null;
  }
}
