/*
 * Connects the tablayout_donw_up_item_tv layout to code: a LinearLayout root with a
 * RelativeLayout, a TextView, an inner LinearLayout and three ImageViews. inflate creates the view
 * tree and hands the root to bind, which finds each of the six children by ID in a fixed order. A
 * binding is returned only when all six are found, so all its public fields are non-null. The
 * first absent ID stops the search.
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

public final class TablayoutDonwUpItemTvBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView classIconDown;

  @NonNull
  public final LinearLayout classIconLy;

  @NonNull
  public final ImageView classIconUp;

  @NonNull
  public final TextView classTv;

  @NonNull
  public final RelativeLayout tabItem;

  @NonNull
  public final ImageView tabItemIndicator;

  private TablayoutDonwUpItemTvBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView classIconDown, @NonNull LinearLayout classIconLy,
      @NonNull ImageView classIconUp, @NonNull TextView classTv, @NonNull RelativeLayout tabItem,
      @NonNull ImageView tabItemIndicator) {
    this.rootView = rootView;
    this.classIconDown = classIconDown;
    this.classIconLy = classIconLy;
    this.classIconUp = classIconUp;
    this.classTv = classTv;
    this.tabItem = tabItem;
    this.tabItemIndicator = tabItemIndicator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TablayoutDonwUpItemTvBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving the caller to place the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TablayoutDonwUpItemTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root, which is what bind needs;
    // with true, it would return the parent instead. When attachToParent is true, addView attaches
    // the root explicitly and needs a non-null parent.
    View root = inflater.inflate(R.layout.tablayout_donw_up_item_tv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TablayoutDonwUpItemTvBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out and is reported by its ID.
    int id;
    // Example: if class_icon_up is absent, class_icon_down and class_icon_ly are found first. id
    // then becomes R.id.class_icon_up, and the break sends control to the exception below.
    missingId: {
      id = R.id.class_icon_down;
      ImageView classIconDown = ViewBindings.findChildViewById(rootView, id);
      if (classIconDown == null) {
        break missingId;
      }

      id = R.id.class_icon_ly;
      LinearLayout classIconLy = ViewBindings.findChildViewById(rootView, id);
      if (classIconLy == null) {
        break missingId;
      }

      id = R.id.class_icon_up;
      ImageView classIconUp = ViewBindings.findChildViewById(rootView, id);
      if (classIconUp == null) {
        break missingId;
      }

      id = R.id.class_tv;
      TextView classTv = ViewBindings.findChildViewById(rootView, id);
      if (classTv == null) {
        break missingId;
      }

      id = R.id.tab_item;
      RelativeLayout tabItem = ViewBindings.findChildViewById(rootView, id);
      if (tabItem == null) {
        break missingId;
      }

      id = R.id.tab_item_indicator;
      ImageView tabItemIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tabItemIndicator == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a LinearLayout.
      return new TablayoutDonwUpItemTvBinding((LinearLayout) rootView, classIconDown, classIconLy,
          classIconUp, classTv, tabItem, tabItemIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
