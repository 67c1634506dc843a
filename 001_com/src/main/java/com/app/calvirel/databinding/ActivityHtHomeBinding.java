/*
 * Binds the activity_ht_home layout by resolving nine required child views, among them four bottom
 * bar items, and keeping them in final fields next to the ConstraintLayout root. inflate creates
 * the view hierarchy and hands it to bind, and bind can also be used alone on a view inflated
 * elsewhere. Either way the caller gets an instance whose fields are all set, or an exception
 * naming the first view that could not be found.
 */
package com.app.huataolife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

public final class ActivityHtHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BottomBarItem barChat;

  @NonNull
  public final BottomBarItem barFind;

  @NonNull
  public final BottomBarItem barHome;

  @NonNull
  public final BottomBarItem barLive;

  @NonNull
  public final BottomBarLayout2 bottomBar;

  @NonNull
  public final ImageView ivNewGuide;

  @NonNull
  public final ImageView ivSkip;

  @NonNull
  public final RelativeLayout rlNewGuide;

  @NonNull
  public final NoScrollViewPager viewpager;

  /**
   * Private: only bind builds instances, after checking that every argument it passes is non-null.
   */
  private ActivityHtHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomBarItem barChat, @NonNull BottomBarItem barFind, @NonNull BottomBarItem barHome,
      @NonNull BottomBarItem barLive, @NonNull BottomBarLayout2 bottomBar,
      @NonNull ImageView ivNewGuide, @NonNull ImageView ivSkip, @NonNull RelativeLayout rlNewGuide,
      @NonNull NoScrollViewPager viewpager) {
    this.rootView = rootView;
    this.barChat = barChat;
    this.barFind = barFind;
    this.barHome = barHome;
    this.barLive = barLive;
    this.bottomBar = bottomBar;
    this.ivNewGuide = ivNewGuide;
    this.ivSkip = ivSkip;
    this.rlNewGuide = rlNewGuide;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHtHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root is created unattached and without
    // parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHtHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while refusing to attach lets the inflater create the root's layout params
    // for that parent. Attachment is a separate, explicit step.
    View root = inflater.inflate(R.layout.activity_ht_home, parent, false);
    // attachToParent true with a null parent does not work: addView on null throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHtHomeBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block stands in for a chain of nested ifs. Any failed lookup breaks out with id
    // still set to the view just tried, skipping the constructor.
    missingId: {
      id = R.id.bar_chat;
      BottomBarItem barChat = ViewBindings.findChildViewById(rootView, id);
      if (barChat == null) {
        break missingId;
      }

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

      id = R.id.bar_live;
      BottomBarItem barLive = ViewBindings.findChildViewById(rootView, id);
      if (barLive == null) {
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

      // Only reached when all nine lookups returned views. The root cast throws ClassCastException
      // if the layout's root is not a ConstraintLayout.
      return new ActivityHtHomeBinding((ConstraintLayout) rootView, barChat, barFind, barHome,
          barLive, bottomBar, ivNewGuide, ivSkip, rlNewGuide, viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if bar_live were absent from the layout, the lookups for bar_chat, bar_find and
    // bar_home would pass. id would then hold R.id.bar_live, and the message would end with its
    // resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
