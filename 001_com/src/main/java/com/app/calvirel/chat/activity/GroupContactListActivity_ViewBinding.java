/*
 * Connects GroupContactListActivity's annotated fields to views in its layout and routes the
 * confirm and back clicks to onViewClicked. The constructor finds each view, failing if a required
 * one is missing. unbind later clears those fields and click listeners so the activity is not
 * held.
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
import com.app.huataolife.view.FixRecyclerView;
import com.app.huataolife.view.im.WaveSideBar;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class GroupContactListActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; null afterwards marks the binding as already released.
   */
  public GroupContactListActivity target;

  /**
   * Kept so unbind can detach the click listener it set.
   */
  public View viewTvConfirm;

  public View viewIvBack;

  @UiThread
  public GroupContactListActivity_ViewBinding(GroupContactListActivity target) {
    // Searches the whole window, so every bound id must exist in the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GroupContactListActivity_ViewBinding(final GroupContactListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException naming the field when the id is not in the
    // layout.
    target.statusBar = Utils.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
    target.rvMyFriend = Utils.findRequiredViewAsType(source, R.id.rv_my_friend, "field 'rvMyFriend'", RecyclerView.class);
    target.sideBar = Utils.findRequiredViewAsType(source, R.id.side_bar, "field 'sideBar'", WaveSideBar.class);
    target.rlList = Utils.findRequiredViewAsType(source, R.id.rl_list, "field 'rlList'", FrameLayout.class);
    target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    viewTvConfirm = view;
    // The debouncing listener forwards a click only when no other click is being handled, and then
    // onViewClicked applies its own per-id check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View pView) {
        target.onViewClicked(pView);
      }
    });
    target.tvSelect = Utils.findRequiredViewAsType(source, R.id.tv_select, "field 'tvSelect'", TextView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", FixRecyclerView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The back button gets only a click handler, with no field.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View pView) {
        target.onViewClicked(pView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupContactListActivity target = this.target;
    // A second unbind throws rather than clearing anything twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBar = null;
    target.rvMyFriend = null;
    target.sideBar = null;
    target.rlList = null;
    target.rlEmpty = null;
    target.etSearch = null;
    target.tvConfirm = null;
    target.tvSelect = null;
    target.recycler = null;
    target.tvTitle = null;

    viewTvConfirm.setOnClickListener(null);
    viewTvConfirm = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}
