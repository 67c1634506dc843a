/*
 * Binds the layout_common_tab_red_packet_text layout: a LinearLayout root that is also the tab
 * item, an indicator View, a top TextView and a label TextView. inflate creates the tree, attaches
 * it to a parent only when asked, and passes it to bind. bind resolves the three children in a
 * fixed order and throws at the first one that is absent.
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

public final class LayoutCommonTabRedPacketTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the root LinearLayout, the same object that getRoot returns.
   */
  @NonNull
  public final LinearLayout tabItem;

  /**
   * This is typed as View, so any view type under this ID satisfies the lookup.
   */
  @NonNull
  public final View tabItemIndicator;

  /**
   * This is a second TextView, separate from tabItemTv and bound under its own ID.
   */
  @NonNull
  public final TextView tabItemTop;

  @NonNull
  public final TextView tabItemTv;

  private LayoutCommonTabRedPacketTextBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout tabItem, @NonNull View tabItemIndicator,
      @NonNull TextView tabItemTop, @NonNull TextView tabItemTv) {
    this.rootView = rootView;
    this.tabItem = tabItem;
    this.tabItemIndicator = tabItemIndicator;
    this.tabItemTop = tabItemTop;
    this.tabItemTv = tabItemTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommonTabRedPacketTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommonTabRedPacketTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so bind sees the layout root, not the parent. The parent
    // supplies only layout params, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_common_tab_red_packet_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommonTabRedPacketTextBinding bind(@NonNull View rootView) {
    // id tracks the current lookup. For example, if the indicator exists but tab_item_top does
    // not, the break leaves id at R.id.tab_item_top and tab_item_tv is never searched.
    int id;
    missingId: {
      // A root that is not a LinearLayout fails this cast with ClassCastException before the three
      // lookups.
      LinearLayout tabItem = (LinearLayout) rootView;

      id = R.id.tab_item_indicator;
      View tabItemIndicator = ViewBindings.findChildViewById(rootView, R.id.tab_item_indicator);
      if (tabItemIndicator == null) {
        break missingId;
      }

      id = R.id.tab_item_top;
      TextView tabItemTop = ViewBindings.findChildViewById(rootView, R.id.tab_item_top);
      if (tabItemTop == null) {
        break missingId;
      }

      id = R.id.tab_item_tv;
      TextView tabItemTv = ViewBindings.findChildViewById(rootView, R.id.tab_item_tv);
      if (tabItemTv == null) {
        break missingId;
      }

      return new LayoutCommonTabRedPacketTextBinding((LinearLayout) rootView, tabItem,
          tabItemIndicator, tabItemTop, tabItemTv);
    }
    // The thrown NullPointerException carries the resource name of whichever of the three IDs
    // broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
