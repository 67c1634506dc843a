/*
 * Binds a CourseHomeActivity's banner, scroll, refresh, tab, pager and list views to its fields
 * and sends clicks on six views to the activity's single onViewClicked handler. The views are
 * ll_search2, headIcon, headIcon2, btn_back, btn_title_back and ll_search. Every lookup is
 * required and type-checked, so a missing id or a wrong widget type throws during construction.
 * The clickable views are kept in this object's fields so that unbind can remove their listeners
 * after nulling the activity's fields. unbind can run only once: the target is nulled first and a
 * second call throws.
 */
package com.app.huataolife.home.course;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;

import com.app.huataolife.R;
import com.app.huataolife.view.AutoHeightViewPager2;
import com.app.huataolife.view.FixRecyclerView;
import com.app.huataolife.view.widget.SwipeRefreshLayout;
import com.google.android.material.tabs.TabLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.youth.banner.Banner;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class CourseHomeActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; null means the bindings were already cleared.
   */
  public CourseHomeActivity target;

  /**
   * Holds the ll_search2 view, which is also stored as target.ll_search2; searchBtnView below
   * holds ll_search, which has no activity field.
   */
  public View searchView;

  public View userIconView;

  public View userIcon2View;

  /**
   * btn_back, btn_title_back and ll_search are bound only for clicks, so these fields are the sole
   * references used to detach their listeners.
   */
  public View backView;

  public View titleBackView;

  public View searchBtnView;

  @UiThread
  public CourseHomeActivity_ViewBinding(CourseHomeActivity target) {
    // Binding against the decor view requires the activity's content view to be set before this
    // call.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CourseHomeActivity_ViewBinding(final CourseHomeActivity target, View source) {
    this.target = target;

    // Each typed lookup throws if the view is absent or is not the given class; the quoted field
    // name appears in that error message.
    target.mRollViewPager = Utils.findRequiredViewAsType(source, R.id.roll_view_pager, "field 'mRollViewPager'", Banner.class);
    target.nsv_view = Utils.findRequiredViewAsType(source, R.id.nsv_view, "field 'nsv_view'", NestedScrollView.class);
    target.swipeList = Utils.findRequiredViewAsType(source, R.id.srl_view, "field 'swipeList'", SwipeRefreshLayout.class);
    // view_bar is looked up without a type, so any View subclass is accepted.
    target.view_bar = Utils.findRequiredView(source, R.id.view_bar, "field 'view_bar'");
    target.tvIndicator = Utils.findRequiredViewAsType(source, R.id.tv_indicator, "field 'tvIndicator'", TextView.class);
    target.re_tab = Utils.findRequiredViewAsType(source, R.id.re_tab, "field 're_tab'", RelativeLayout.class);
    target.mXTabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'mXTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.home_pager, "field 'mViewPager'", AutoHeightViewPager2.class);
    target.ll_tab = Utils.findRequiredViewAsType(source, R.id.ll_tab, "field 'll_tab'", LinearLayout.class);
    target.ll_tab_hide = Utils.findRequiredViewAsType(source, R.id.ll_tab_hide, "field 'll_tab_hide'", LinearLayout.class);
    // A single lookup serves both roles: the view is cast to LinearLayout for the field and kept
    // uncast for the listener.
    View view = Utils.findRequiredView(source, R.id.ll_search2, "field 'll_search2' and method 'onViewClicked'");
    target.ll_search2 = Utils.castView(view, R.id.ll_search2, "field 'll_search2'", LinearLayout.class);
    searchView = view;
    // Every listener in this constructor calls the same onViewClicked, so the handler must branch
    // on the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.mHideXTabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout_hide, "field 'mHideXTabLayout'", TabLayout.class);
    // headIcon and headIcon2 are bound the same way, each as a RoundedImageView field plus a click
    // listener.
    view = Utils.findRequiredView(source, R.id.headIcon, "field 'userIcon' and method 'onViewClicked'");
    target.userIcon = Utils.castView(view, R.id.headIcon, "field 'userIcon'", RoundedImageView.class);
    userIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.headIcon2, "field 'userIcon2' and method 'onViewClicked'");
    target.userIcon2 = Utils.castView(view, R.id.headIcon2, "field 'userIcon2'", RoundedImageView.class);
    userIcon2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.navListView = Utils.findRequiredViewAsType(source, R.id.navListView, "field 'navListView'", FixRecyclerView.class);
    // btn_back has no activity field; only the listener is attached.
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_title_back, "method 'onViewClicked'");
    titleBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_search, "method 'onViewClicked'");
    searchBtnView = view;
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
    CourseHomeActivity target = this.target;
    // A second unbind call fails here, because the first call left the target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The nulled fields match, one for one, the fields assigned in the constructor.
    target.mRollViewPager = null;
    target.nsv_view = null;
    target.swipeList = null;
    target.view_bar = null;
    target.tvIndicator = null;
    target.re_tab = null;
    target.mXTabLayout = null;
    target.mViewPager = null;
    target.ll_tab = null;
    target.ll_tab_hide = null;
    target.ll_search2 = null;
    target.mHideXTabLayout = null;
    target.userIcon = null;
    target.userIcon2 = null;
    target.navListView = null;

    // Removing the listeners drops the references each anonymous listener holds to the captured
    // target, so the views no longer keep the activity reachable.
    searchView.setOnClickListener(null);
    searchView = null;
    userIconView.setOnClickListener(null);
    userIconView = null;
    userIcon2View.setOnClickListener(null);
    userIcon2View = null;
    backView.setOnClickListener(null);
    backView = null;
    titleBackView.setOnClickListener(null);
    titleBackView = null;
    searchBtnView.setOnClickListener(null);
    searchBtnView = null;
  }
}
