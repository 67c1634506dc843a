/*
 * Binds the layout_common_tab_icon_bg layout: a LinearLayout root acting as the tab item, an icon
 * ImageView and a label TextView. inflate builds the tree, optionally attaches it to a parent, and
 * calls bind. bind looks up the icon first, then the label. If either is missing, it throws a
 * NullPointerException carrying that view's resource name.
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

public final class LayoutCommonTabIconBgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as rootView, taken from casting the root rather than from a child
   * lookup.
   */
  @NonNull
  public final LinearLayout tabItem;

  @NonNull
  public final ImageView tabItemIv;

  @NonNull
  public final TextView tabItemTv;

  private LayoutCommonTabIconBgBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout tabItem, @NonNull ImageView tabItemIv, @NonNull TextView tabItemTv) {
    this.rootView = rootView;
    this.tabItem = tabItem;
    this.tabItemIv = tabItemIv;
    this.tabItemTv = tabItemTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommonTabIconBgBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates detached, with no parent and so no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommonTabIconBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false makes inflate return the layout root for bind. The parent
    // argument only shapes the layout params, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_common_tab_icon_bg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommonTabIconBgBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root must be a LinearLayout, or ClassCastException is thrown ahead of the ID checks.
      LinearLayout tabItem = (LinearLayout) rootView;

      // The icon is checked before the label, so when both are absent the error names tab_item_iv.
      id = R.id.tab_item_iv;
      ImageView tabItemIv = ViewBindings.findChildViewById(rootView, R.id.tab_item_iv);
      if (tabItemIv == null) {
        break missingId;
      }

      id = R.id.tab_item_tv;
      TextView tabItemTv = ViewBindings.findChildViewById(rootView, R.id.tab_item_tv);
      if (tabItemTv == null) {
        break missingId;
      }

      return new LayoutCommonTabIconBgBinding((LinearLayout) rootView, tabItem, tabItemIv, tabItemTv);
    }
    // id holds the ID of the lookup that broke out, either tab_item_iv or tab_item_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
