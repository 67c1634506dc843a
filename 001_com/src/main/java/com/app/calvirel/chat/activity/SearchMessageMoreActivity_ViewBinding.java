/*
 * Connects SearchMessageMoreActivity to its layout: the constructor looks up each required view by
 * id, stores it in the activity's fields, and gives three views click listeners that all call the
 * activity's onViewClicked. unbind reverses this by clearing the activity's fields and detaching
 * those listeners. The binding and the activity share the view references until unbind runs, and
 * unbind may run only once.
 */
package com.app.huataolife.chat.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.huataolife.R;
import com.app.huataolife.view.ClearEditText;
import com.makeramen.roundedimageview.RoundedImageView;

public class SearchMessageMoreActivity_ViewBinding implements Unbinder {
  public SearchMessageMoreActivity target;

  /**
   * Only the three clickable views are kept here, so unbind can remove their listeners; the other
   * views are written straight into the activity.
   */
  public View llUserInfoView;

  public View tvCancelView;

  public View tvGroupView;

  @UiThread
  public SearchMessageMoreActivity_ViewBinding(SearchMessageMoreActivity target) {
    // The window's decor view is the search root, so every id below must be found somewhere in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchMessageMoreActivity_ViewBinding(final SearchMessageMoreActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequired call throws when the id is absent, and the message names the field, so a
    // layout missing any of these views fails at binding time instead of later with a null.
    target.statusBar = Utils.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", ClearEditText.class);
    target.emptyMsg = Utils.findRequiredViewAsType(source, R.id.empty_msg, "field 'emptyMsg'", TextView.class);
    target.rvMessage = Utils.findRequiredViewAsType(source, R.id.rv_message, "field 'rvMessage'", RecyclerView.class);
    target.userIcon = Utils.findRequiredViewAsType(source, R.id.userIcon, "field 'userIcon'", RoundedImageView.class);
    target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvNickname'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    // ll_userInfo is both a field and a click target, so it is fetched as a plain View first and
    // then cast to LinearLayout.
    view = Utils.findRequiredView(source, R.id.ll_userInfo, "field 'llUserInfo' and method 'onViewClicked'");
    target.llUserInfo = Utils.castView(view, R.id.ll_userInfo, "field 'llUserInfo'", LinearLayout.class);
    llUserInfoView = view;
    // The debouncing listener drops a click that follows another too closely, then forwards to one
    // shared handler that tells the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.llGroup = Utils.findRequiredViewAsType(source, R.id.ll_group, "field 'llGroup'", LinearLayout.class);
    // tv_cancel and tv_group have no field in the activity; they only get a listener.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_group, "method 'onViewClicked'");
    tvGroupView = view;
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
    SearchMessageMoreActivity target = this.target;
    // A second unbind throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBar = null;
    target.etSearch = null;
    target.emptyMsg = null;
    target.rvMessage = null;
    target.userIcon = null;
    target.tvNickname = null;
    target.tvContent = null;
    target.llUserInfo = null;
    target.llGroup = null;

    // The listeners capture the activity, so removing them keeps a view that outlives the activity
    // from holding it in memory.
    llUserInfoView.setOnClickListener(null);
    llUserInfoView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    tvGroupView.setOnClickListener(null);
    tvGroupView = null;
  }
}
