/*
 * Binds the layout_common_tab_cover_text layout, made of a RelativeLayout root that is also the
 * tab item, an indicator View and a label TextView. inflate produces the tree, adds it to a parent
 * only when asked, and hands it to bind. bind resolves the indicator before the label and throws a
 * NullPointerException naming the first absent ID.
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

public final class LayoutCommonTabCoverTextBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This points at the root itself, so it is identical to rootView.
   */
  @NonNull
  public final RelativeLayout tabItem;

  /**
   * This is declared as a plain View, so it can be any view type in the layout.
   */
  @NonNull
  public final View tabItemIndicator;

  @NonNull
  public final TextView tabItemTv;

  private LayoutCommonTabCoverTextBinding(@NonNull RelativeLayout rootView,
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
  public static LayoutCommonTabCoverTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommonTabCoverTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params; the addView below does the attaching. It
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_common_tab_cover_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommonTabCoverTextBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID here first, so the error after a break names the exact view that
    // was missing.
    int id;
    missingId: {
      // This cast requires the root to be a RelativeLayout; otherwise ClassCastException is thrown
      // before any lookup.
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

      return new LayoutCommonTabCoverTextBinding((RelativeLayout) rootView, tabItem,
          tabItemIndicator, tabItemTv);
    }
    // If both children are missing, only tab_item_indicator is reported, because the block exits
    // at the first failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
