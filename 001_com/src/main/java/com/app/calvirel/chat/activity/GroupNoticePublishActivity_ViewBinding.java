/*
 * Wires GroupNoticePublishActivity to its inflated layout. The two-argument constructor looks up
 * each required view by id, assigns three of them to the activity's fields, and keeps four
 * clickable ones here, routing their clicks to onViewClicked. unbind reverses this by clearing
 * listeners and references, and may run only once per binding.
 */
package com.app.huataolife.chat.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.app.huataolife.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class GroupNoticePublishActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound. unbind nulls it and uses that to reject a second call.
   */
  public GroupNoticePublishActivity target;
  
  public View         iv_back;
  
  public View         rl_type1;

  public View         rl_type2;
  
  public View         tv_next;

  @UiThread
  public GroupNoticePublishActivity_ViewBinding(GroupNoticePublishActivity activity) {
    // Binds against the window's decor view, so the activity's content view must already be set.
    this(activity, activity.getWindow().getDecorView());
  }


  @Override
  @CallSuper
  public void unbind() {
    GroupNoticePublishActivity boundTarget = target;
    // A second unbind throws instead of touching views already released.
    if (boundTarget == null)
      throw new IllegalStateException("Bindings already cleared.");
    target = null;
    boundTarget.tvType1 = null;
    boundTarget.tvType2 = null;
    boundTarget.statusBar = null;
    this.iv_back.setOnClickListener(null);
    this.iv_back = null;
    this.tv_next.setOnClickListener(null);
    this.tv_next = null;
    this.rl_type1.setOnClickListener(null);
    this.rl_type1 = null;
    this.rl_type2.setOnClickListener(null);
    this.rl_type2 = null;
  }

  @UiThread
  public GroupNoticePublishActivity_ViewBinding(final GroupNoticePublishActivity activity, View view) {
    this.target = activity;
    // If the layout is missing any of these ids, findRequiredView throws, naming the field in its
    // message.
    activity.tvType1 = Utils.findRequiredViewAsType(view, R.id.tv_type1, "field 'tvType1'", ImageView.class);
    activity.tvType2 = Utils.findRequiredViewAsType(view, R.id.tv_type2, "field 'tvType2'", ImageView.class);
    activity.statusBar = Utils.findRequiredView(view, R.id.status_bar, "field 'statusBar'");
    this.iv_back = Utils.findRequiredView(view, R.id.iv_back, "method 'onViewClicked'");
    // DebouncingOnClickListener drops a click that arrives before the main thread has processed
    // the previous one, so a double tap calls onViewClicked once.
    this.iv_back.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        activity.onViewClicked(clicked);
      }
    });
    this.tv_next = Utils.findRequiredView(view, R.id.tv_next, "method 'onViewClicked'");
    this.tv_next.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
          activity.onViewClicked(clicked);
      }
    });
    this.rl_type1 = Utils.findRequiredView(view, R.id.rl_type1, "method 'onViewClicked'");
    this.rl_type1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        activity.onViewClicked(clicked);
      }
    });
    this.rl_type2 = Utils.findRequiredView(view, R.id.rl_type2, "method 'onViewClicked'");
    this.rl_type2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
          activity.onViewClicked(clicked);
      }
    });
  }
}
