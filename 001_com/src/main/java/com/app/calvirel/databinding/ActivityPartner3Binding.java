/*
 * Wraps the activity_partner3 layout so callers get typed references to its views. Both inflate
 * overloads build the view tree from that resource and pass it to bind. bind resolves seventeen
 * child views by id in a fixed order, turns the included go_top view into an ItemGoTopBinding, and
 * hands everything with the root to the private constructor. A missing id stops the process at the
 * first gap and raises an exception naming that id, so a returned binding never holds a null
 * field.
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
import com.app.huataolife.view.AspectRatioView;
import com.app.huataolife.view.AutoHeightViewPager2;
import com.google.android.material.tabs.TabLayout;

public final class ActivityPartner3Binding implements ViewBinding {
  /**
   * Exposed only through getRoot and typed as RelativeLayout, matching the cast that bind applies
   * to the root.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AspectRatioView asBanner;

  /**
   * In this layout banner is a plain ImageView, so the lookup for R.id.banner expects that class;
   * a view of another class under that id fails the cast in bind.
   */
  @NonNull
  public final ImageView banner;

  /**
   * The included go_top layout is exposed as its own binding, so callers reach its views through
   * this field rather than through findViewById.
   */
  @NonNull
  public final ItemGoTopBinding goTop;

  @NonNull
  public final ImageView imgBtnBack;

  @NonNull
  public final ImageView ivEquity;

  @NonNull
  public final ImageView ivParallax;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final NestedScrollView nsvView;

  @NonNull
  public final View statusBar;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ConstraintLayout topBarView;

  @NonNull
  public final TextView tvSelect;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView txtRight;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final AutoHeightViewPager2 viewpager;

  /**
   * Private so instances come only from bind, after every argument has passed its null check.
   */
  private ActivityPartner3Binding(@NonNull RelativeLayout rootView,
      @NonNull AspectRatioView asBanner, @NonNull ImageView banner,
      @NonNull ItemGoTopBinding goTop, @NonNull ImageView imgBtnBack, @NonNull ImageView ivEquity,
      @NonNull ImageView ivParallax, @NonNull ImageView ivTitle, @NonNull LinearLayout llTitle,
      @NonNull NestedScrollView nsvView, @NonNull View statusBar, @NonNull TabLayout tabLayout,
      @NonNull ConstraintLayout topBarView, @NonNull TextView tvSelect, @NonNull TextView tvSubmit,
      @NonNull TextView txtRight, @NonNull TextView txtTitle,
      @NonNull AutoHeightViewPager2 viewpager) {
    this.rootView = rootView;
    this.asBanner = asBanner;
    this.banner = banner;
    this.goTop = goTop;
    this.imgBtnBack = imgBtnBack;
    this.ivEquity = ivEquity;
    this.ivParallax = ivParallax;
    this.ivTitle = ivTitle;
    this.llTitle = llTitle;
    this.nsvView = nsvView;
    this.statusBar = statusBar;
    this.tabLayout = tabLayout;
    this.topBarView = topBarView;
    this.tvSelect = tvSelect;
    this.tvSubmit = tvSubmit;
    this.txtRight = txtRight;
    this.txtTitle = txtTitle;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPartner3Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the root has no container layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPartner3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attaching happens below, so attachToParent true
    // with a null parent throws a NullPointerException at parent.addView.
    View root = inflater.inflate(R.layout.activity_partner3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Checks every required view at once, so a layout missing one fails at inflation.
    return bind(root);
  }

  @NonNull
  public static ActivityPartner3Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // id is reassigned before each lookup, so after a break it still holds the id that was not
    // found. If only viewpager is absent, the sixteen earlier lookups succeed and the message
    // names viewpager.
    missingId: {
      id = R.id.as_banner;
      // The view is searched among the descendants of rootView and cast to the declared type. A
      // view with this id but an unrelated class throws ClassCastException before the null check.
      AspectRatioView asBanner = ViewBindings.findChildViewById(rootView, id);
      if (asBanner == null) {
        break missingId;
      }

      id = R.id.banner;
      ImageView banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.go_top;
      View goTop = ViewBindings.findChildViewById(rootView, id);
      if (goTop == null) {
        break missingId;
      }
      // Only the presence of go_top is tested here; building the nested binding from that sub-tree
      // is left to ItemGoTopBinding.bind.
      ItemGoTopBinding binding_goTop = ItemGoTopBinding.bind(goTop);

      id = R.id.imgBtn_back;
      ImageView imgBtnBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnBack == null) {
        break missingId;
      }

      id = R.id.iv_equity;
      ImageView ivEquity = ViewBindings.findChildViewById(rootView, id);
      if (ivEquity == null) {
        break missingId;
      }

      id = R.id.iv_parallax;
      ImageView ivParallax = ViewBindings.findChildViewById(rootView, id);
      if (ivParallax == null) {
        break missingId;
      }

      id = R.id.iv_title;
      ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.nsv_view;
      NestedScrollView nsvView = ViewBindings.findChildViewById(rootView, id);
      if (nsvView == null) {
        break missingId;
      }

      id = R.id.status_bar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      // The TabLayout and the viewpager found last are separate lookups. Nothing here links them,
      // so any pairing between them has to be set up by the caller.
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.top_bar_view;
      ConstraintLayout topBarView = ViewBindings.findChildViewById(rootView, id);
      if (topBarView == null) {
        break missingId;
      }

      id = R.id.tv_select;
      TextView tvSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvSelect == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.txt_right;
      TextView txtRight = ViewBindings.findChildViewById(rootView, id);
      if (txtRight == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.viewpager;
      AutoHeightViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other root throws ClassCastException here even
      // though all seventeen children were found.
      return new ActivityPartner3Binding((RelativeLayout) rootView, asBanner, banner, binding_goTop,
          imgBtnBack, ivEquity, ivParallax, ivTitle, llTitle, nsvView, statusBar, tabLayout,
          topBarView, tvSelect, tvSubmit, txtRight, txtTitle, viewpager);
    }
    // Runs only after a break. getResourceName gives the package:type/name form of the id so the
    // exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
