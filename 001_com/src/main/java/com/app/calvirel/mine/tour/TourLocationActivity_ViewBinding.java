/*
 * Binds TourLocationActivity's seven view fields from its window and routes clicks on iv_back,
 * through a debouncing listener, to onViewClicked(View). unbind() clears those fields and detaches
 * the back button's listener. It may run only once; a second call throws IllegalStateException.
 */
package com.app.huataolife.mine.tour;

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

public class TourLocationActivity_ViewBinding implements Unbinder {
  public TourLocationActivity target;

  /**
   * Kept only so unbind can remove its listener; the activity has no field for iv_back.
   */
  public View viewIvBack;

  @UiThread
  public TourLocationActivity_ViewBinding(TourLocationActivity target) {
    // Searches from the decor view, so the layout must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TourLocationActivity_ViewBinding(final TourLocationActivity target, View source) {
    this.target = target;

    // A missing id or a wrong type throws IllegalStateException naming the quoted field and stops
    // the remaining bindings.
    target.statusBar = Utils.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
    target.rvMyFriend = Utils.findRequiredViewAsType(source, R.id.rv_my_friend, "field 'rvMyFriend'", RecyclerView.class);
    target.sideBar = Utils.findRequiredViewAsType(source, R.id.side_bar, "field 'sideBar'", WaveSideBar.class);
    target.rlList = Utils.findRequiredViewAsType(source, R.id.rl_list, "field 'rlList'", FrameLayout.class);
    target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", ClearEditText.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
    View view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    viewIvBack = view;
    // Each click that passes the debounce reaches onViewClicked, which applies its own fast-click
    // check by id.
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
    TourLocationActivity target = this.target;
    // Clearing target first makes a repeated unbind fail here rather than touching views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBar = null;
    target.rvMyFriend = null;
    target.sideBar = null;
    target.rlList = null;
    target.rlEmpty = null;
    target.etSearch = null;
    target.tvLocation = null;

    // Removing the listener drops the view's hold on the activity captured as target.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}
