/*
 * Binds NewTaskActivity's views for ButterKnife. The constructor finds each required view under a
 * root view and stores it in the activity's fields. It gives three views debounced click listeners
 * that all forward to the activity's onViewClicked. It keeps those three views in its own fields,
 * because unbind clears the activity's fields and must also detach those listeners.
 */
package com.app.huataolife.home.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.app.huataolife.R;
import com.youth.banner.Banner;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class NewTaskActivity_ViewBinding implements Unbinder {
  public NewTaskActivity target;

  /**
   * Holds the clicked view so unbind can remove its listener, since the activity's own field for
   * it is set to null.
   */
  public View tvShareView;

  public View imgBtnBackView;

  public View tvCopyView;

  @UiThread
  public NewTaskActivity_ViewBinding(NewTaskActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be
    // set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewTaskActivity_ViewBinding(final NewTaskActivity target, View source) {
    this.target = target;

    // findRequiredView throws if the id is absent, and the quoted text names the field in that
    // error.
    target.statusBar = Utils.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner1, "field 'banner'", Banner.class);
    target.mReUseListView = Utils.findRequiredViewAsType(source, R.id.mListView, "field 'mReUseListView'", RecyclerView.class);
    target.ivBot = Utils.findRequiredViewAsType(source, R.id.iv_bot, "field 'ivBot'", ImageView.class);
    View view;
    // One lookup feeds both the field and the click handler, so the error text names both.
    view = Utils.findRequiredView(source, R.id.tv_share, "field 'tvShare' and method 'onViewClicked'");
    target.tvShare = Utils.castView(view, R.id.tv_share, "field 'tvShare'", TextView.class);
    tvShareView = view;
    // The debouncing listener suppresses rapid repeat clicks before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlInvite = Utils.findRequiredViewAsType(source, R.id.rl_invite, "field 'rlInvite'", RelativeLayout.class);
    target.tvInvite = Utils.findRequiredViewAsType(source, R.id.tv_invite, "field 'tvInvite'", TextView.class);
    target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.imgBtn_back, "field 'imgBtnBack' and method 'onViewClicked'");
    target.imgBtnBack = Utils.castView(view, R.id.imgBtn_back, "field 'imgBtnBack'", ImageView.class);
    imgBtnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_copy gets only a click handler and no activity field, so only this binding keeps a
    // reference to it.
    view = Utils.findRequiredView(source, R.id.tv_copy, "method 'onViewClicked'");
    tvCopyView = view;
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
    NewTaskActivity target = this.target;
    // A null target means unbind already ran, so a second call fails instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBar = null;
    target.txtTitle = null;
    target.banner = null;
    target.mReUseListView = null;
    target.ivBot = null;
    target.tvShare = null;
    target.rlInvite = null;
    target.tvInvite = null;
    target.llTop = null;
    target.imgBtnBack = null;

    // Detaching the listeners drops the anonymous classes that capture the activity.
    tvShareView.setOnClickListener(null);
    tvShareView = null;
    imgBtnBackView.setOnClickListener(null);
    imgBtnBackView = null;
    tvCopyView.setOnClickListener(null);
    tvCopyView = null;
  }
}
