/*
 * Connects MeetingHistoryDetailActivity's annotated fields and click handler to views found under
 * a root view, and undoes this in unbind. The one-argument constructor uses the window's decor
 * view as that root. Every lookup is required, so a missing id or a wrong view type throws an
 * error that names the field or method. The back and right views both call onViewClicked through
 * debouncing listeners. These views are kept in fields so that unbind can detach their listeners.
 */
package com.app.huataolife.chat.meeting;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.app.huataolife.R;
import com.makeramen.roundedimageview.RoundedImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MeetingHistoryDetailActivity_ViewBinding implements Unbinder {
  public MeetingHistoryDetailActivity target;

  public View backView;
  public View rightView;

  @UiThread
  public MeetingHistoryDetailActivity_ViewBinding(MeetingHistoryDetailActivity target) {
    // The decor view contains the whole window, so every id from the activity layout can be found
    // under it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MeetingHistoryDetailActivity_ViewBinding(final MeetingHistoryDetailActivity target,
      View source) {
    this.target = target;

    target.statusBar = Utils.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvJoinTime = Utils.findRequiredViewAsType(source, R.id.tv_jointime, "field 'tvJoinTime'", TextView.class);
    target.imgAvatar = Utils.findRequiredViewAsType(source, R.id.img_avatar, "field 'imgAvatar'", RoundedImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.rvMyFriend = Utils.findRequiredViewAsType(source, R.id.rv_my_friend, "field 'rvMyFriend'", RecyclerView.class);
    backView = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    // The debouncing listener suppresses rapid repeat clicks, on top of the activity's own
    // isFastClick check.
    backView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    rightView = Utils.findRequiredView(source, R.id.tv_right, "method 'onViewClicked'");
    rightView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MeetingHistoryDetailActivity target = this.target;
    // A second unbind throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBar = null;
    target.tvTitle = null;
    target.tvTime = null;
    target.tvJoinTime = null;
    target.imgAvatar = null;
    target.tvName = null;
    target.rvMyFriend = null;

    // Clearing the listeners stops the views from holding the activity through the anonymous
    // classes that reference target.
    backView.setOnClickListener(null);
    backView = null;
    rightView.setOnClickListener(null);
    rightView = null;
  }
}
