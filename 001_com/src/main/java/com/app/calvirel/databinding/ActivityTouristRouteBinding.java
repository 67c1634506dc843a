/*
 * Wraps the activity_tourist_route layout in a holder with one typed field per required view. The
 * inflate overloads create the tree and hand it to bind, which resolves 18 child ids in a fixed
 * order and stops at the first that finds nothing. On success the private constructor stores every
 * view. On failure the stored id is turned into its resource name for the thrown error.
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
import com.app.huataolife.view.ReUseStaggeredView;
import com.app.huataolife.view.UPMarqueeView;

/**
 * All 18 child references and the root are final and set once, so an instance only ever describes
 * the tree passed to bind.
 */
public final class ActivityTouristRouteBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivParallax;

  @NonNull
  public final ImageView ivQuestion;

  @NonNull
  public final LinearLayout llAll;

  @NonNull
  public final LinearLayout llCanUse;

  @NonNull
  public final LinearLayout llCardNum;

  @NonNull
  public final LinearLayout llMarquee;

  @NonNull
  public final LinearLayout llTop;

  /**
   * Typed as the app's ReUseStaggeredView, so the lookup also checks that the list at this id has
   * that class.
   */
  @NonNull
  public final ReUseStaggeredView mListView;

  /**
   * Plain View, so any widget at status_bar is accepted.
   */
  @NonNull
  public final View statusBar;

  /**
   * The top bar here is a RelativeLayout, so a different container class at top_bar makes bind
   * throw ClassCastException.
   */
  @NonNull
  public final RelativeLayout topBar;

  @NonNull
  public final LinearLayout travelList;

  @NonNull
  public final TextView travelListNum;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvCanUse;

  @NonNull
  public final TextView tvCardNum;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final UPMarqueeView upview;

  private ActivityTouristRouteBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivParallax, @NonNull ImageView ivQuestion, @NonNull LinearLayout llAll,
      @NonNull LinearLayout llCanUse, @NonNull LinearLayout llCardNum,
      @NonNull LinearLayout llMarquee, @NonNull LinearLayout llTop,
      @NonNull ReUseStaggeredView mListView, @NonNull View statusBar,
      @NonNull RelativeLayout topBar, @NonNull LinearLayout travelList,
      @NonNull TextView travelListNum, @NonNull TextView tvArea, @NonNull TextView tvCanUse,
      @NonNull TextView tvCardNum, @NonNull TextView tvTitle, @NonNull UPMarqueeView upview) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivParallax = ivParallax;
    this.ivQuestion = ivQuestion;
    this.llAll = llAll;
    this.llCanUse = llCanUse;
    this.llCardNum = llCardNum;
    this.llMarquee = llMarquee;
    this.llTop = llTop;
    this.mListView = mListView;
    this.statusBar = statusBar;
    this.topBar = topBar;
    this.travelList = travelList;
    this.travelListNum = travelListNum;
    this.tvArea = tvArea;
    this.tvCanUse = tvCanUse;
    this.tvCardNum = tvCardNum;
    this.tvTitle = tvTitle;
    this.upview = upview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach; the caller places the returned root, for example
   * through setContentView(getRoot()).
   */
  @NonNull
  public static ActivityTouristRouteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Parent only supplies layout params to the inflater; when attachToParent is true it must be
   * non-null, because the root is added with addView before binding.
   */
  @NonNull
  public static ActivityTouristRouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_tourist_route, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a RelativeLayout holding all 18 ids; a missing id throws, and a wrong class
   * at an id throws ClassCastException.
   */
  @NonNull
  public static ActivityTouristRouteBinding bind(@NonNull View rootView) {
    // Holds the id currently being resolved, so the failure path knows which one was absent.
    int id;
    // Each failed check breaks here, skipping the return and falling through to the shared throw.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, R.id.iv_back);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_parallax;
      ImageView ivParallax = ViewBindings.findChildViewById(rootView, R.id.iv_parallax);
      if (ivParallax == null) {
        break missingId;
      }

      id = R.id.iv_question;
      ImageView ivQuestion = ViewBindings.findChildViewById(rootView, R.id.iv_question);
      if (ivQuestion == null) {
        break missingId;
      }

      id = R.id.ll_all;
      LinearLayout llAll = ViewBindings.findChildViewById(rootView, R.id.ll_all);
      if (llAll == null) {
        break missingId;
      }

      id = R.id.ll_can_use;
      LinearLayout llCanUse = ViewBindings.findChildViewById(rootView, R.id.ll_can_use);
      if (llCanUse == null) {
        break missingId;
      }

      id = R.id.ll_card_num;
      LinearLayout llCardNum = ViewBindings.findChildViewById(rootView, R.id.ll_card_num);
      if (llCardNum == null) {
        break missingId;
      }

      id = R.id.ll_marquee;
      LinearLayout llMarquee = ViewBindings.findChildViewById(rootView, R.id.ll_marquee);
      if (llMarquee == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, R.id.ll_top);
      if (llTop == null) {
        break missingId;
      }

      // Example: if every view up to ll_top resolves but mListView is absent, id stays
      // R.id.mListView and the error names it; status_bar and later ids are not searched.
      id = R.id.mListView;
      ReUseStaggeredView mListView = ViewBindings.findChildViewById(rootView, R.id.mListView);
      if (mListView == null) {
        break missingId;
      }

      id = R.id.status_bar;
      View statusBar = ViewBindings.findChildViewById(rootView, R.id.status_bar);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.top_bar;
      RelativeLayout topBar = ViewBindings.findChildViewById(rootView, R.id.top_bar);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.travel_list;
      LinearLayout travelList = ViewBindings.findChildViewById(rootView, R.id.travel_list);
      if (travelList == null) {
        break missingId;
      }

      id = R.id.travel_list_num;
      TextView travelListNum = ViewBindings.findChildViewById(rootView, R.id.travel_list_num);
      if (travelListNum == null) {
        break missingId;
      }

      id = R.id.tv_area;
      TextView tvArea = ViewBindings.findChildViewById(rootView, R.id.tv_area);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tv_can_use;
      TextView tvCanUse = ViewBindings.findChildViewById(rootView, R.id.tv_can_use);
      if (tvCanUse == null) {
        break missingId;
      }

      id = R.id.tv_card_num;
      TextView tvCardNum = ViewBindings.findChildViewById(rootView, R.id.tv_card_num);
      if (tvCardNum == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.upview;
      UPMarqueeView upview = ViewBindings.findChildViewById(rootView, R.id.upview);
      if (upview == null) {
        break missingId;
      }

      // Casting the root is the last step, so a root that is not a RelativeLayout fails only after
      // every child lookup has passed.
      return new ActivityTouristRouteBinding((RelativeLayout) rootView, ivBack, ivParallax,
          ivQuestion, llAll, llCanUse, llCardNum, llMarquee, llTop, mListView, statusBar, topBar,
          travelList, travelListNum, tvArea, tvCanUse, tvCardNum, tvTitle, upview);
    }
    // getResourceName gives the full package:type/entry name of the missing id for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
