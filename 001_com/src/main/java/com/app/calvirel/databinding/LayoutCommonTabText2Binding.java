/*
 * Binds the layout_common_tab_text2 layout: a RelativeLayout root that doubles as the tab item, an
 * indicator ImageView and a label TextView. inflate builds the tree, adds it to a parent only on
 * request, and calls bind. bind resolves the indicator and then the label, and throws a
 * NullPointerException naming the first ID that cannot be found.
 */
package com.app.huataolife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.huataolife.R;

public final class LayoutCommonTabText2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is the root RelativeLayout itself, so it is interchangeable with getRoot().
   */
  @NonNull
  public final RelativeLayout tabItem;

  /**
   * Unlike a plain View indicator, this one is typed as ImageView, so the view under this ID must
   * be an ImageView or the assignment fails with ClassCastException.
   */
  @NonNull
  public final ImageView tabItemIndicator;

  @NonNull
  public final TextView tabItemTv;

  private LayoutCommonTabText2Binding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout tabItem, @NonNull ImageView tabItemIndicator,
      @NonNull TextView tabItemTv) {
    this.rootView = rootView;
    this.tabItem = tabItem;
    this.tabItemIndicator = tabItemIndicator;
    this.tabItemTv = tabItemTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommonTabText2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommonTabText2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false means inflate returns the layout root for bind; parent only provides
    // layout params and must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.layout_common_tab_text2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommonTabText2Binding bind(@NonNull View rootView) {
    // id is reassigned before each lookup so the error message can name the one that failed.
    int id;
    missingId: {
      // The root must be a RelativeLayout, or this cast throws ClassCastException before any child
      // is checked.
      RelativeLayout tabItem = (RelativeLayout) rootView;

      id = R.id.tab_item_indicator;
      ImageView tabItemIndicator = ViewBindings.findChildViewById(rootView, R.id.tab_item_indicator);
      if (tabItemIndicator == null) {
        break missingId;
      }

      id = R.id.tab_item_tv;
      TextView tabItemTv = ViewBindings.findChildViewById(rootView, R.id.tab_item_tv);
      if (tabItemTv == null) {
        break missingId;
      }

      return new LayoutCommonTabText2Binding((RelativeLayout) rootView, tabItem, tabItemIndicator,
          tabItemTv);
    }
    // For example, a layout lacking the label but having the indicator breaks with id set to
    // R.id.tab_item_tv, and the message ends in id/tab_item_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
