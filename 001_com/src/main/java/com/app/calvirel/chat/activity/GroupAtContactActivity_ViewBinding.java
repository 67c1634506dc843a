/*
 * Connects GroupAtContactActivity's annotated view fields to the views in its layout and routes
 * back-button clicks to onViewClicked. The constructor looks up each required view by id under the
 * given root. unbind then clears those fields and the back-button listener, and it can run only
 * once.
 */
package com.app.huataolife.chat.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.app.huataolife.R;
import com.app.huataolife.view.ClearEditText;
import com.app.huataolife.view.im.WaveSideBar;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class GroupAtContactActivity_ViewBinding implements Unbinder {
  public GroupAtContactActivity target;

  public View backView;

  @UiThread
  public GroupAtContactActivity_ViewBinding(GroupAtContactActivity target) {
    // Uses the activity window's decor view as the root, so the activity's layout must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GroupAtContactActivity_ViewBinding(final GroupAtContactActivity target, View source) {
    this.target = target;

    target.statusBar = Utils.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
    target.rvMyFriend = Utils.findRequiredViewAsType(source, R.id.rv_my_friend, "field 'rvMyFriend'",
        RecyclerView.class);
    target.sideBar = Utils.findRequiredViewAsType(source, R.id.side_bar, "field 'sideBar'", WaveSideBar.class);
    target.rlList = Utils.findRequiredViewAsType(source, R.id.rl_list, "field 'rlList'", FrameLayout.class);
    target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", ClearEditText.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // backView is kept so that unbind can remove this listener. DebouncingOnClickListener drops
    // clicks that follow one another too quickly.
    View view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    backView = view;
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
    GroupAtContactActivity target = this.target;
    // A second call throws, so each binding can be cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBar = null;
    target.rvMyFriend = null;
    target.sideBar = null;
    target.rlList = null;
    target.rlEmpty = null;
    target.etSearch = null;
    target.tvTitle = null;

    // Removing the listener lets go of the handler, which holds a reference to the activity.
    backView.setOnClickListener(null);
    backView = null;
  }
}
