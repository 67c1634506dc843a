/*
 * Gives typed access to the views of view_layout_mall_brand_recommend_category: a LinearLayout
 * root holding two plain Views, a FrameLayout, a SlidingTabLayout and an AutoHeightViewPager. The
 * constructor is private, so an instance comes only from bind, called directly on an existing view
 * or through an inflate overload. bind resolves all five children before constructing, so a
 * returned binding never holds a null field.
 */
package com.app.huataolife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.huataolife.R;
import com.app.huataolife.view.AutoHeightViewPager;
import com.flyco.tablayout.SlidingTabLayout;

public final class ViewLayoutMallBrandRecommendCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View mainLine;

  @NonNull
  public final FrameLayout scrollbarLayout;

  @NonNull
  public final SlidingTabLayout tab;

  @NonNull
  public final View totalLine;

  @NonNull
  public final AutoHeightViewPager viewpager;

  private ViewLayoutMallBrandRecommendCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull View mainLine, @NonNull FrameLayout scrollbarLayout, @NonNull SlidingTabLayout tab,
      @NonNull View totalLine, @NonNull AutoHeightViewPager viewpager) {
    this.rootView = rootView;
    this.mainLine = mainLine;
    this.scrollbarLayout = scrollbarLayout;
    this.tab = tab;
    this.totalLine = totalLine;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent and stays detached.
   */
  @NonNull
  public static ViewLayoutMallBrandRecommendCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLayoutMallBrandRecommendCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added only through addView below. parent must be non-null
    // when attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.view_layout_mall_brand_recommend_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLayoutMallBrandRecommendCategoryBinding bind(@NonNull View rootView) {
    int id = R.id.main_line;
    // A null from any lookup breaks to the throw with id still set to that lookup. The message
    // therefore names the first missing child in the order main_line, scrollbarLayout, tab,
    // total_line, viewpager.
    missingId: {
      View mainLine = ViewBindings.findChildViewById(rootView, id);
      if (mainLine == null) {
        break missingId;
      }

      id = R.id.scrollbarLayout;
      FrameLayout scrollbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (scrollbarLayout == null) {
        break missingId;
      }

      id = R.id.tab;
      SlidingTabLayout tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.total_line;
      View totalLine = ViewBindings.findChildViewById(rootView, id);
      if (totalLine == null) {
        break missingId;
      }

      id = R.id.viewpager;
      AutoHeightViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      return new ViewLayoutMallBrandRecommendCategoryBinding((LinearLayout) rootView, mainLine,
          scrollbarLayout, tab, totalLine, viewpager);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
