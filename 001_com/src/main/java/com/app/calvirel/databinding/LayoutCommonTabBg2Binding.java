/*
 * Binds the layout_common_tab_bg2 layout, where the LinearLayout root also serves as the tab item
 * and contains one label TextView. inflate builds the tree, optionally adds it to a parent, then
 * calls bind. bind resolves the label by ID and throws a NullPointerException naming that ID if it
 * is absent.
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

public final class LayoutCommonTabBg2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This refers to the same LinearLayout as rootView; the layout has no separate child in this
   * role.
   */
  @NonNull
  public final LinearLayout tabItem;

  @NonNull
  public final TextView tabItemTv;

  private LayoutCommonTabBg2Binding(@NonNull LinearLayout rootView,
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
  public static LayoutCommonTabBg2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommonTabBg2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, bind receives the layout root instead of the parent, and the parent
    // is used only for layout params. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_common_tab_bg2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommonTabBg2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If the layout's top element is not a LinearLayout, this fails with ClassCastException
      // rather than the missing-view exception.
      LinearLayout tabItem = (LinearLayout) rootView;

      id = R.id.tab_item_tv;
      TextView tabItemTv = ViewBindings.findChildViewById(rootView, R.id.tab_item_tv);
      if (tabItemTv == null) {
        break missingId;
      }

      return new LayoutCommonTabBg2Binding((LinearLayout) rootView, tabItem, tabItemTv);
    }
    // This line is reached only through the break above, so id is R.id.tab_item_tv here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
