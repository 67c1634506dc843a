/*
 * Wraps the fragment_ht_mine layout in final typed fields. These cover a status bar, a top bar
 * ConstraintLayout, a SwipeRefreshLayout and a NestedScrollView, two images, two texts, a guide
 * RelativeLayout and two included sub-layouts. Unlike plain view fields, llBottom and rlHead hold
 * nested bindings: bind finds each include's root view by ID and hands it to that sub-layout's own
 * bind. All lookups run once, in a fixed order, and the first missing ID aborts binding with a
 * NullPointerException.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.huataolife.R;
import com.app.huataolife.view.widget.SwipeRefreshLayout;
import com.makeramen.roundedimageview.RoundedImageView;

public final class FragmentHtMineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView headIcon;

  @NonNull
  public final ImageView ivParallax;

  /**
   * A binding object, not a View: its views are reached through its own fields, and its root is
   * the view with ID ll_bottom.
   */
  @NonNull
  public final LayoutHtMineMidModuleBinding llBottom;

  @NonNull
  public final RelativeLayout rlGuide;

  /**
   * Likewise a nested binding, built from the view with ID rl_head.
   */
  @NonNull
  public final HtLayoutMineHeadViewBinding rlHead;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final View statusBar;

  @NonNull
  public final SwipeRefreshLayout swipeList;

  @NonNull
  public final ConstraintLayout topBarView;

  @NonNull
  public final TextView tvKnow;

  @NonNull
  public final TextView txtName;

  /**
   * Receives the two include bindings already built, so constructing this object never looks
   * anything up.
   */
  private FragmentHtMineBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView headIcon, @NonNull ImageView ivParallax,
      @NonNull LayoutHtMineMidModuleBinding llBottom, @NonNull RelativeLayout rlGuide,
      @NonNull HtLayoutMineHeadViewBinding rlHead, @NonNull NestedScrollView scrollView,
      @NonNull View statusBar, @NonNull SwipeRefreshLayout swipeList,
      @NonNull ConstraintLayout topBarView, @NonNull TextView tvKnow, @NonNull TextView txtName) {
    this.rootView = rootView;
    this.headIcon = headIcon;
    this.ivParallax = ivParallax;
    this.llBottom = llBottom;
    this.rlGuide = rlGuide;
    this.rlHead = rlHead;
    this.scrollView = scrollView;
    this.statusBar = statusBar;
    this.swipeList = swipeList;
    this.topBarView = topBarView;
    this.tvKnow = tvKnow;
    this.txtName = txtName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHtMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHtMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is the layout root; parent, when given, only supplies
    // layout params.
    View root = inflater.inflate(R.layout.fragment_ht_mine, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHtMineBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID so the error can name the missing view.
    int id;
    missingId: {
      id = R.id.headIcon;
      RoundedImageView headIcon = ViewBindings.findChildViewById(rootView, id);
      if (headIcon == null) {
        break missingId;
      }

      id = R.id.iv_parallax;
      ImageView ivParallax = ViewBindings.findChildViewById(rootView, id);
      if (ivParallax == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      // Looked up as a plain View because only its presence is checked here; its children are
      // resolved by LayoutHtMineMidModuleBinding.
      View llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }
      // The nested bind runs right away, before rl_guide and the rest are looked up, so any check
      // it performs happens at this point in the sequence.
      LayoutHtMineMidModuleBinding binding_llBottom = LayoutHtMineMidModuleBinding.bind(llBottom);

      id = R.id.rl_guide;
      RelativeLayout rlGuide = ViewBindings.findChildViewById(rootView, id);
      if (rlGuide == null) {
        break missingId;
      }

      id = R.id.rl_head;
      View rlHead = ViewBindings.findChildViewById(rootView, id);
      if (rlHead == null) {
        break missingId;
      }
      // Same two-step handling as ll_bottom: a presence check first, then the sub-layout's bind on
      // the found view.
      HtLayoutMineHeadViewBinding binding_rlHead = HtLayoutMineHeadViewBinding.bind(rlHead);

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.status_bar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.swipeList;
      SwipeRefreshLayout swipeList = ViewBindings.findChildViewById(rootView, id);
      if (swipeList == null) {
        break missingId;
      }

      id = R.id.top_bar_view;
      ConstraintLayout topBarView = ViewBindings.findChildViewById(rootView, id);
      if (topBarView == null) {
        break missingId;
      }

      id = R.id.tv_know;
      TextView tvKnow = ViewBindings.findChildViewById(rootView, id);
      if (tvKnow == null) {
        break missingId;
      }

      id = R.id.txt_name;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      // Passes the nested bindings, not the raw include roots, in the llBottom and rlHead slots;
      // the root cast requires a LinearLayout.
      return new FragmentHtMineBinding((LinearLayout) rootView, headIcon, ivParallax,
          binding_llBottom, rlGuide, binding_rlHead, scrollView, statusBar, swipeList, topBarView,
          tvKnow, txtName);
    }
    // Example: if rl_head is absent, id equals R.id.rl_head when the break runs. The message then
    // ends in id/rl_head, and HtLayoutMineHeadViewBinding.bind is never called.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
