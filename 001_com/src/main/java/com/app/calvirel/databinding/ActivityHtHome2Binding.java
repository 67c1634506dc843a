/*
 * Holds typed references to the eight required child views of the activity_ht_home2 layout, next
 * to its ConstraintLayout root. Callers get an instance from inflate, which inflates and then
 * calls bind, or call bind directly with a view they inflated themselves. bind looks up the
 * children in order and either returns a fully populated instance or throws for the first one
 * missing.
 */
package com.app.huataolife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.huataolife.R;
import com.app.huataolife.view.NoScrollViewPager;
import com.app.huataolife.view.bottomview.BottomBarItem;
import com.app.huataolife.view.bottomview.BottomBarLayout2;

public final class ActivityHtHome2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BottomBarItem barFind;

  @NonNull
  public final BottomBarItem barHome;

  @NonNull
  public final BottomBarLayout2 bottomBar;

  @NonNull
  public final ImageView ivNewGuide;

  @NonNull
  public final ImageView ivSkip;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final RelativeLayout rlNewGuide;

  @NonNull
  public final NoScrollViewPager viewpager;

  /**
   * Private, so bind is the only path that creates an instance, and the non-null contract of every
   * field rests on its checks.
   */
  private ActivityHtHome2Binding(@NonNull ConstraintLayout rootView,
      @NonNull BottomBarItem barFind, @NonNull BottomBarItem barHome,
      @NonNull BottomBarLayout2 bottomBar, @NonNull ImageView ivNewGuide, @NonNull ImageView ivSkip,
      @NonNull LinearLayout llRoot, @NonNull RelativeLayout rlNewGuide,
      @NonNull NoScrollViewPager viewpager) {
    this.rootView = rootView;
    this.barFind = barFind;
    this.barHome = barHome;
    this.bottomBar = bottomBar;
    this.ivNewGuide = ivNewGuide;
    this.ivSkip = ivSkip;
    this.llRoot = llRoot;
    this.rlNewGuide = rlNewGuide;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHtHome2Binding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a container: no layout params from a parent and no
    // attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHtHome2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is fixed to false. Attaching, if asked, is done by addView below, and
    // with attachToParent true a null parent makes that call throw.
    View root = inflater.inflate(R.layout.activity_ht_home2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHtHome2Binding bind(@NonNull View rootView) {
    int id;
    // Each lookup first records its id, then checks for null and leaves the labelled block on the
    // first miss, so id names the view that failed. The order here decides which id is reported
    // when several views are absent.
    missingId: {
      id = R.id.bar_find;
      BottomBarItem barFind = ViewBindings.findChildViewById(rootView, id);
      if (barFind == null) {
        break missingId;
      }

      id = R.id.bar_home;
      BottomBarItem barHome = ViewBindings.findChildViewById(rootView, id);
      if (barHome == null) {
        break missingId;
      }

      id = R.id.bottom_bar;
      BottomBarLayout2 bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.iv_new_guide;
      ImageView ivNewGuide = ViewBindings.findChildViewById(rootView, id);
      if (ivNewGuide == null) {
        break missingId;
      }

      id = R.id.iv_skip;
      ImageView ivSkip = ViewBindings.findChildViewById(rootView, id);
      if (ivSkip == null) {
        break missingId;
      }

      id = R.id.ll_root;
      LinearLayout llRoot = ViewBindings.findChildViewById(rootView, id);
      if (llRoot == null) {
        break missingId;
      }

      id = R.id.rl_new_guide;
      RelativeLayout rlNewGuide = ViewBindings.findChildViewById(rootView, id);
      if (rlNewGuide == null) {
        break missingId;
      }

      id = R.id.viewpager;
      NoScrollViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // All eight lookups succeeded. The cast requires the layout root to be a ConstraintLayout,
      // otherwise it throws ClassCastException.
      return new ActivityHtHome2Binding((ConstraintLayout) rootView, barFind, barHome, bottomBar,
          ivNewGuide, ivSkip, llRoot, rlNewGuide, viewpager);
    }
    // getResourceName turns the int id into a readable name, such as one ending in id/viewpager,
    // which the exception message carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
