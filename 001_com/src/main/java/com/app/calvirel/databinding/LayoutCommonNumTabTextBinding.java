/*
 * Holds typed references to the views of the layout_common_num_tab_text layout: a LinearLayout
 * root, a message-count TextView, an indicator View and a label TextView. Either inflate overload
 * builds the view tree and passes it to bind. bind looks up each child by ID and creates the
 * holder. A caller that already has the inflated root can call bind directly.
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

public final class LayoutCommonNumTabTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView msgNum;

  /**
   * This is the same object as rootView, because bind casts the root into this field instead of
   * looking up a child.
   */
  @NonNull
  public final LinearLayout tabItem;

  @NonNull
  public final View tabItemIndicator;

  @NonNull
  public final TextView tabItemTv;

  private LayoutCommonNumTabTextBinding(@NonNull LinearLayout rootView,
      @NonNull TextView msgNum, @NonNull LinearLayout tabItem, @NonNull View tabItemIndicator,
      @NonNull TextView tabItemTv) {
    this.rootView = rootView;
    this.msgNum = msgNum;
    this.tabItem = tabItem;
    this.tabItemIndicator = tabItemIndicator;
    this.tabItemTv = tabItemTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommonNumTabTextBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommonNumTabTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the inflater returns the layout root rather than the parent.
    // Passing parent still lets the inflater build layout params that suit it. When attachToParent
    // is true, parent must be non-null.
    View root = inflater.inflate(R.layout.layout_common_num_tab_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommonNumTabTextBinding bind(@NonNull View rootView) {
    int id;
    // id is set just before each lookup, so after a break it holds the ID of the view that was not
    // found. The labeled block gives every missing view a single throw site.
    missingId: {
      id = R.id.msg_num;
      TextView msgNum = ViewBindings.findChildViewById(rootView, R.id.msg_num);
      if (msgNum == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws ClassCastException before the
      // remaining lookups run.
      LinearLayout tabItem = (LinearLayout) rootView;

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

      return new LayoutCommonNumTabTextBinding((LinearLayout) rootView, msgNum, tabItem,
          tabItemIndicator, tabItemTv);
    }
    // getResourceName returns the package:type/entry form. For example, if the indicator lookup
    // failed, the message ends in id/tab_item_indicator.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
