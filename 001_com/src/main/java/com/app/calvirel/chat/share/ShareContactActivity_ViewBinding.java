/*
 * Binds ShareContactActivity's view fields by id, either from the activity's decor view or from a
 * given root view, and routes clicks on the back and confirm views to onViewClicked through
 * DebouncingOnClickListener. unbind nulls every field it set and removes both click listeners, and
 * it throws IllegalStateException if it is called a second time.
 */
package com.app.huataolife.chat.share;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.huataolife.R;
import com.app.huataolife.view.ClearEditText;
import com.app.huataolife.view.im.WaveSideBar;

public class ShareContactActivity_ViewBinding implements Unbinder {
  public ShareContactActivity target;

  /**
   * Kept so that unbind can detach the listener from the same view.
   */
  public View viewIvBack;

  public View viewTvConfirm;

  @UiThread
  public ShareContactActivity_ViewBinding(ShareContactActivity target) {
    // Uses the decor view as the root, so the content view must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShareContactActivity_ViewBinding(final ShareContactActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, and the description string
    // names the field in that error.
    target.statusBar = Utils.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
    view =Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'",ImageView.class);
    viewIvBack = view;
    // DebouncingOnClickListener drops a click that comes right after one it has already passed on,
    // ahead of the activity's own isFastClick check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'",TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'",TextView.class);
    viewTvConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'",ClearEditText.class);
    target.searchIconIv = Utils.findRequiredViewAsType(source, R.id.searchIconIv, "field 'searchIconIv'",ImageView.class);
    target.searchRl = Utils.findRequiredViewAsType(source, R.id.search_rl, "field 'searchRl'",RelativeLayout.class);
    target.rvMyFriend = Utils.findRequiredViewAsType(source, R.id.rv_my_friend, "field 'rvMyFriend'",RecyclerView.class);
    target.sideBar = Utils.findRequiredViewAsType(source, R.id.side_bar, "field 'sideBar'",WaveSideBar.class);
    target.rlList = Utils.findRequiredViewAsType(source, R.id.rl_list, "field 'rlList'",FrameLayout.class);
    target.emptyIv = Utils.findRequiredViewAsType(source, R.id.empty_iv, "field 'emptyIv'",ImageView.class);
    target.emptyMsg = Utils.findRequiredViewAsType(source, R.id.empty_msg, "field 'emptyMsg'",TextView.class);
    target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'",RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareContactActivity target = this.target;
    // A second call fails here because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBar = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.tvConfirm = null;
    target.etSearch = null;
    target.searchIconIv = null;
    target.searchRl = null;
    target.rvMyFriend = null;
    target.sideBar = null;
    target.rlList = null;
    target.emptyIv = null;
    target.emptyMsg = null;
    target.rlEmpty = null;

    // Removing the listeners leaves the views holding no reference back to the activity.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewTvConfirm.setOnClickListener(null);
    viewTvConfirm = null;
  }
}
