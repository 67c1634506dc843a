/*
 * Connects GroupNoticeCreateActivity's fields and click handler to its layout. The constructor
 * assigns the status bar, title and content fields and routes clicks on iv_back and tv_next
 * through debouncing listeners to onViewClicked. unbind clears the fields and listeners and may
 * run only once per binding.
 */
package com.app.huataolife.chat.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.app.huataolife.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class GroupNoticeCreateActivity_ViewBinding implements Unbinder {
  public GroupNoticeCreateActivity activity;

  public View ivBackView;

  public View tvNextView;

  @UiThread
  public GroupNoticeCreateActivity_ViewBinding(GroupNoticeCreateActivity activity) {
    // Searches from the window's decor view, so the content view must already be set.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public GroupNoticeCreateActivity_ViewBinding(final GroupNoticeCreateActivity activity,
      View source) {
    this.activity = activity;

    // A missing id makes the required lookup throw an error naming the field, rather than leaving
    // it null.
    activity.statusBar = Utils.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
    activity.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    activity.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    View view;
    // iv_back and tv_next have no fields on the activity; their views are kept here only so unbind
    // can detach their listeners.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    this.ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        activity.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_next, "method 'onViewClicked'");
    this.tvNextView = view;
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
    GroupNoticeCreateActivity activity = this.activity;
    // The first unbind sets activity to null, so any later call throws.
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.activity = null;

    activity.statusBar = null;
    activity.tvTitle = null;
    activity.etContent = null;

    // Listeners are detached before the references are dropped, so clicks stop reaching the
    // activity.
    this.ivBackView.setOnClickListener(null);
    this.ivBackView = null;
    this.tvNextView.setOnClickListener(null);
    this.tvNextView = null;
  }
}
