/*
 * Binds the fragment_partner_center layout to six typed fields under a LinearLayout root: two
 * ImageViews, a LinearLayout, a TabLayout, a TextView and an AutoHeightViewPager2. Both inflate
 * methods end in bind, which also accepts a view inflated elsewhere. bind looks up the six IDs in
 * a fixed order and throws on the first that is absent, so every instance holds all six views. The
 * fields are final and set only in the private constructor.
 */
package com.app.huataolife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.huataolife.R;
import com.app.huataolife.view.AutoHeightViewPager2;
import com.google.android.material.tabs.TabLayout;

public final class FragmentPartnerCenterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivEquity;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvRule;

  /**
   * Bound as an ImageView, not a TextView, so text setters are not available on it.
   */
  @NonNull
  public final ImageView tvTitle;

  /**
   * Typed as AutoHeightViewPager2; a view with this ID of another type would fail the cast in
   * bind.
   */
  @NonNull
  public final AutoHeightViewPager2 viewpager;

  private FragmentPartnerCenterBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivEquity,
      @NonNull LinearLayout llTitle, @NonNull TabLayout tabLayout, @NonNull TextView tvRule,
      @NonNull ImageView tvTitle, @NonNull AutoHeightViewPager2 viewpager) {
    this.rootView = rootView;
    this.ivEquity = ivEquity;
    this.llTitle = llTitle;
    this.tabLayout = tabLayout;
    this.tvRule = tvRule;
    this.tvTitle = tvTitle;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPartnerCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPartnerCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; a non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_partner_center, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPartnerCenterBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup; after a break it is the ID reported as missing.
    int id;
    // Each failed lookup breaks out of this block, skipping the return below and reaching the
    // throw.
    missingId: {
      id = R.id.iv_equity;
      ImageView ivEquity = ViewBindings.findChildViewById(rootView, id);
      if (ivEquity == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_rule;
      TextView tvRule = ViewBindings.findChildViewById(rootView, id);
      if (tvRule == null) {
        break missingId;
      }

      id = R.id.tv_title;
      ImageView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewpager;
      AutoHeightViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // rootView must itself be a LinearLayout, or this cast throws ClassCastException.
      return new FragmentPartnerCenterBinding((LinearLayout) rootView, ivEquity, llTitle, tabLayout,
          tvRule, tvTitle, viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing ID is reported, even if later IDs are missing too.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
