/*
 * Binds the activity_my_contribution_value layout. bind finds six required children by id,
 * including a TabLayout, a TopBarView and a ViewPager, and stores them in final fields of an
 * object that only bind can create. Both inflate overloads build the tree first and then defer to
 * bind, so the same checks apply however the root was obtained.
 */
package com.app.huataolife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.app.huataolife.R;
import com.app.huataolife.view.TopBarView;
import com.google.android.material.tabs.TabLayout;

public final class ActivityMyContributionValueBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout llHead;

  @NonNull
  public final View statusBar;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TopBarView topBarView;

  @NonNull
  public final TextView tvDou;

  @NonNull
  public final ViewPager viewpager;

  private ActivityMyContributionValueBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout llHead, @NonNull View statusBar, @NonNull TabLayout tabLayout,
      @NonNull TopBarView topBarView, @NonNull TextView tvDou, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.llHead = llHead;
    this.statusBar = statusBar;
    this.tabLayout = tabLayout;
    this.topBarView = topBarView;
    this.tvDou = tvDou;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyContributionValueBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyContributionValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_my_contribution_value, parent, false);
    // Skipped when attachToParent is false, which is also the only case where a null parent is
    // allowed.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyContributionValueBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The variable id is overwritten before each lookup, which lets the single throw below name
      // whichever view broke out, ll_head first if it is missing.
      id = R.id.ll_head;
      RelativeLayout llHead = ViewBindings.findChildViewById(rootView, id);
      if (llHead == null) {
        break missingId;
      }

      id = R.id.status_bar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.top_bar_view;
      TopBarView topBarView = ViewBindings.findChildViewById(rootView, id);
      if (topBarView == null) {
        break missingId;
      }

      id = R.id.tv_dou;
      TextView tvDou = ViewBindings.findChildViewById(rootView, id);
      if (tvDou == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Only reached when all six views were found; a root that is not a LinearLayout fails this
      // cast.
      return new ActivityMyContributionValueBinding((LinearLayout) rootView, llHead, statusBar,
          tabLayout, topBarView, tvDou, viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A layout without tv_dou, for instance, ends here with a message ending in :id/tv_dou.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
