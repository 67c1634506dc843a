/*
 * Binds the layout_common_tab_cover_box_text layout: a RelativeLayout root that also serves as the
 * tab item, an indicator View and a label TextView. inflate creates the tree, attaches it only on
 * request, and passes it to bind. bind finds the indicator and then the label, and stops at the
 * first one missing with a NullPointerException naming its ID.
 */
package com.app.huataolife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.huataolife.R;

public final class LayoutCommonTabCoverBoxTextBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is the same RelativeLayout as rootView; bind casts the root into it.
   */
  @NonNull
  public final RelativeLayout tabItem;

  /**
   * This is typed only as View, so callers get plain View operations without a cast.
   */
  @NonNull
  public final View tabItemIndicator;

  @NonNull
  public final TextView tabItemTv;

  private LayoutCommonTabCoverBoxTextBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout tabItem, @NonNull View tabItemIndicator,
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
  public static LayoutCommonTabCoverBoxTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommonTabCoverBoxTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the layout root is returned for bind even when a parent is given.
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_common_tab_cover_box_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommonTabCoverBoxTextBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so a break leaves it naming whichever view was absent.
    int id;
    missingId: {
      // The root must be a RelativeLayout; a LinearLayout root here would throw
      // ClassCastException.
      RelativeLayout tabItem = (RelativeLayout) rootView;

      id = R.id.tab_item_indicator;
      View tabItemIndicator = ViewBindings.findChildViewById(rootView, R.id.tab_item_indicator);
      if (tabItemIndicator == null) {
        break missingId;
      }

      id = R.id.tab_item_tv;
      TextView tabItemTv = ViewBindings.findChildViewById(rootView, R.id.tab_item_tv);
      if (tabItemTv == null) {
        break missingId;
      }

      return new LayoutCommonTabCoverBoxTextBinding((RelativeLayout) rootView, tabItem,
          tabItemIndicator, tabItemTv);
    }
    // For example, a layout without the indicator yields a message ending in
    // id/tab_item_indicator, and the label is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
