/*
 * Binds the layout_common_tab_bg3 layout: a LinearLayout root that acts as the tab item, holding
 * one label TextView. Both inflate overloads create the tree and then call bind. bind checks that
 * the label exists and returns a holder whose two layout fields point at the same root.
 */
package com.app.huataolife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.huataolife.R;

public final class LayoutCommonTabBg3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the root view itself, cast to LinearLayout, not a nested child.
   */
  @NonNull
  public final LinearLayout tabItem;

  @NonNull
  public final TextView tabItemTv;

  private LayoutCommonTabBg3Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout tabItem, @NonNull TextView tabItemTv) {
    this.rootView = rootView;
    this.tabItem = tabItem;
    this.tabItemTv = tabItemTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommonTabBg3Binding inflate(@NonNull LayoutInflater inflater) {
    // Calling with no parent and false yields a detached root without parent-specific layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommonTabBg3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the explicit addView below, so the returned view is the layout root.
    // parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.layout_common_tab_bg3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommonTabBg3Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Casting the root, instead of looking it up by ID, makes the root's type a precondition: a
      // non-LinearLayout root throws ClassCastException.
      LinearLayout tabItem = (LinearLayout) rootView;

      id = R.id.tab_item_tv;
      TextView tabItemTv = ViewBindings.findChildViewById(rootView, R.id.tab_item_tv);
      if (tabItemTv == null) {
        break missingId;
      }

      return new LayoutCommonTabBg3Binding((LinearLayout) rootView, tabItem, tabItemTv);
    }
    // Only the label lookup can break out of the block, so this message names tab_item_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
