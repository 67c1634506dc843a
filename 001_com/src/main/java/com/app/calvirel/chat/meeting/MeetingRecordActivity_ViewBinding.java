/*
 * Connects MeetingRecordActivity's annotated fields to views found by id under a root view, and
 * routes clicks on four views to onViewClicked through debouncing listeners. The activity
 * constructor searches the window's decor view. unbind nulls the fields, detaches the listeners
 * and may run only once.
 */
package com.app.huataolife.chat.meeting;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.app.huataolife.R;
import com.app.huataolife.view.ReUseListView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MeetingRecordActivity_ViewBinding implements Unbinder {
  public MeetingRecordActivity target;

  public View tvRightView;

  public View ivBackView;

  public View llCheckAllView;

  public View deleteView;

  @UiThread
  public MeetingRecordActivity_ViewBinding(MeetingRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MeetingRecordActivity_ViewBinding(final MeetingRecordActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is missing from the layout; the description string names
    // the field or method in that error.
    target.statusBar = Utils.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // tv_right is both a field and a click target, so the view is also kept in tvRightView for
    // unbind to detach its listener.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    tvRightView = view;
    // The debouncing listener ignores a click that arrives while an earlier click is still being
    // handled, so fast double taps reach onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mReUseListView = Utils.findRequiredViewAsType(source, R.id.mListView, "field 'mReUseListView'", ReUseListView.class);
    target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
    target.llRemove = Utils.findRequiredViewAsType(source, R.id.ll_remove, "field 'llRemove'", LinearLayout.class);
    target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_check_all, "method 'onViewClicked'");
    llCheckAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.delete, "method 'onViewClicked'");
    deleteView = view;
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
    MeetingRecordActivity target = this.target;
    // A second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBar = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.mReUseListView = null;
    target.rlEmpty = null;
    target.llRemove = null;
    target.checkbox = null;

    // Removing the listeners drops their references to the activity held by the views.
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    llCheckAllView.setOnClickListener(null);
    llCheckAllView = null;
    deleteView.setOnClickListener(null);
    deleteView = null;
  }
}
