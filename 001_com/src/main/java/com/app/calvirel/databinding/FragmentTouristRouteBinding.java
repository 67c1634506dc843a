/*
 * Turns the fragment_tourist_route layout into an object that holds its root RelativeLayout and
 * sixteen child views as typed final fields. Both inflate overloads end in bind. bind looks up
 * each child by id below the root, stops at the first one that is absent, and calls the private
 * constructor only after every lookup succeeds, so no instance exists with a null field. Callers
 * either inflate a new tree or bind a tree inflated elsewhere, then read the fields and hand
 * getRoot() to the host.
 */
package com.app.huataolife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.huataolife.R;
import com.app.huataolife.view.ReUseListView;
import com.app.huataolife.view.UPMarqueeView;

public final class FragmentTouristRouteBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which returns it already typed as
   * RelativeLayout, so callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivParallax;

  @NonNull
  public final LinearLayout llAll;

  @NonNull
  public final LinearLayout llCanUse;

  @NonNull
  public final LinearLayout llMarquee;

  @NonNull
  public final LinearLayout llUnUse;

  @NonNull
  public final LinearLayout llUse;

  @NonNull
  public final ReUseListView mListView;

  @NonNull
  public final View statusBar;

  @NonNull
  public final RelativeLayout topBar;

  @NonNull
  public final TextView travelList;

  @NonNull
  public final TextView tvCanUse;

  @NonNull
  public final TextView tvCanUseDay;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUnUse;

  @NonNull
  public final TextView tvUnUseDay;

  @NonNull
  public final UPMarqueeView upview;

  /**
   * Private, so bind is the only way to build an instance, and bind passes each view in only after
   * confirming it is non-null.
   */
  private FragmentTouristRouteBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivParallax, @NonNull LinearLayout llAll, @NonNull LinearLayout llCanUse,
      @NonNull LinearLayout llMarquee, @NonNull LinearLayout llUnUse, @NonNull LinearLayout llUse,
      @NonNull ReUseListView mListView, @NonNull View statusBar, @NonNull RelativeLayout topBar,
      @NonNull TextView travelList, @NonNull TextView tvCanUse, @NonNull TextView tvCanUseDay,
      @NonNull TextView tvTitle, @NonNull TextView tvUnUse, @NonNull TextView tvUnUseDay,
      @NonNull UPMarqueeView upview) {
    this.rootView = rootView;
    this.ivParallax = ivParallax;
    this.llAll = llAll;
    this.llCanUse = llCanUse;
    this.llMarquee = llMarquee;
    this.llUnUse = llUnUse;
    this.llUse = llUse;
    this.mListView = mListView;
    this.statusBar = statusBar;
    this.topBar = topBar;
    this.travelList = travelList;
    this.tvCanUse = tvCanUse;
    this.tvCanUseDay = tvCanUseDay;
    this.tvTitle = tvTitle;
    this.tvUnUse = tvUnUse;
    this.tvUnUseDay = tvUnUseDay;
    this.upview = upview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout attributes are not turned into LayoutParams for
   * any container and nothing is attached.
   */
  @NonNull
  public static FragmentTouristRouteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTouristRouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets LayoutParams made for that container, while false
    // defers attaching. The returned view is then this layout's own root rather than the parent,
    // which is what bind needs.
    View root = inflater.inflate(R.layout.fragment_tourist_route, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTouristRouteBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    // Lookups run in a fixed order, so when several views are missing the error names the earliest
    // one. For example, if both ll_all and tv_title are absent, the block exits at ll_all and
    // never reaches tv_title.
    missingId: {
      id = R.id.iv_parallax;
      // findChildViewById searches only the root's descendants and returns null when rootView is
      // not a ViewGroup, so such a root already fails here with iv_parallax named.
      ImageView ivParallax = ViewBindings.findChildViewById(rootView, id);
      if (ivParallax == null) {
        break missingId;
      }

      id = R.id.ll_all;
      LinearLayout llAll = ViewBindings.findChildViewById(rootView, id);
      if (llAll == null) {
        break missingId;
      }

      id = R.id.ll_can_use;
      LinearLayout llCanUse = ViewBindings.findChildViewById(rootView, id);
      if (llCanUse == null) {
        break missingId;
      }

      id = R.id.ll_marquee;
      LinearLayout llMarquee = ViewBindings.findChildViewById(rootView, id);
      if (llMarquee == null) {
        break missingId;
      }

      id = R.id.ll_un_use;
      LinearLayout llUnUse = ViewBindings.findChildViewById(rootView, id);
      if (llUnUse == null) {
        break missingId;
      }

      id = R.id.ll_use;
      LinearLayout llUse = ViewBindings.findChildViewById(rootView, id);
      if (llUse == null) {
        break missingId;
      }

      id = R.id.mListView;
      ReUseListView mListView = ViewBindings.findChildViewById(rootView, id);
      if (mListView == null) {
        break missingId;
      }

      id = R.id.status_bar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.top_bar;
      RelativeLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.travel_list;
      TextView travelList = ViewBindings.findChildViewById(rootView, id);
      if (travelList == null) {
        break missingId;
      }

      id = R.id.tv_can_use;
      TextView tvCanUse = ViewBindings.findChildViewById(rootView, id);
      if (tvCanUse == null) {
        break missingId;
      }

      id = R.id.tv_can_use_day;
      TextView tvCanUseDay = ViewBindings.findChildViewById(rootView, id);
      if (tvCanUseDay == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_un_use;
      TextView tvUnUse = ViewBindings.findChildViewById(rootView, id);
      if (tvUnUse == null) {
        break missingId;
      }

      id = R.id.tv_un_use_day;
      TextView tvUnUseDay = ViewBindings.findChildViewById(rootView, id);
      if (tvUnUseDay == null) {
        break missingId;
      }

      id = R.id.upview;
      UPMarqueeView upview = ViewBindings.findChildViewById(rootView, id);
      if (upview == null) {
        break missingId;
      }

      // The root itself must be a RelativeLayout; any other type throws ClassCastException here,
      // after all sixteen lookups have passed.
      return new FragmentTouristRouteBinding((RelativeLayout) rootView, ivParallax, llAll,
          llCanUse, llMarquee, llUnUse, llUse, mListView, statusBar, topBar, travelList, tvCanUse,
          tvCanUseDay, tvTitle, tvUnUse, tvUnUseDay, upview);
    }
    // Reached only through a break, with id still holding the failed view's resource id, which is
    // turned into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries that resource name, so the failure points at the layout id to add or
    // correct instead of showing up later as a null field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
