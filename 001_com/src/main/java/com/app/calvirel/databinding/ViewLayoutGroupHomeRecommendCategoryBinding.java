/*
 * Wraps view_layout_group_home_recommend_category in a binding whose public final fields give
 * typed access to its views. The layout has a LinearLayout root with two plain Views, a
 * FrameLayout and an AutoHeightViewPager. Callers use an inflate overload or call bind on a view
 * that is already inflated. Every path ends in bind, which resolves the four children by id and
 * stops with an exception as soon as one is absent.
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

public final class ViewLayoutGroupHomeRecommendCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View mainLine;

  @NonNull
  public final FrameLayout scrollbarLayout;

  @NonNull
  public final View totalLine;

  @NonNull
  public final AutoHeightViewPager viewpager;

  private ViewLayoutGroupHomeRecommendCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull View mainLine, @NonNull FrameLayout scrollbarLayout, @NonNull View totalLine,
      @NonNull AutoHeightViewPager viewpager) {
    this.rootView = rootView;
    this.mainLine = mainLine;
    this.scrollbarLayout = scrollbarLayout;
    this.totalLine = totalLine;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLayoutGroupHomeRecommendCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated unattached so that parent's layout params still apply, then added by
   * hand when asked. With attachToParent true and a null parent, addView throws.
   */
  @NonNull
  public static ViewLayoutGroupHomeRecommendCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_layout_group_home_recommend_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLayoutGroupHomeRecommendCategoryBinding bind(@NonNull View rootView) {
    int id = R.id.main_line;
    // Leaving this labeled block by break skips the return and reaches the throw, with id left at
    // the lookup that came back null.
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

      // The root is cast only after all four children were found. A root that is not a
      // LinearLayout throws ClassCastException here.
      return new ViewLayoutGroupHomeRecommendCategoryBinding((LinearLayout) rootView, mainLine,
          scrollbarLayout, totalLine, viewpager);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
