/*
 * Wraps the layout_common_recyclerview layout, whose LinearLayout root contains one ReUseListView,
 * and exposes that list as a public field. inflate builds the tree, adds it to the parent only on
 * request, then calls bind. bind finds the list by ID or throws a NullPointerException naming the
 * absent ID.
 */
package com.app.huataolife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.huataolife.R;
import com.app.huataolife.view.ReUseListView;

public final class LayoutCommonRecyclerviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ReUseListView mListView;

  private LayoutCommonRecyclerviewBinding(@NonNull LinearLayout rootView,
      @NonNull ReUseListView mListView) {
    this.rootView = rootView;
    this.mListView = mListView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommonRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommonRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout root, not the parent, is returned and handed to bind.
    // When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.layout_common_recyclerview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommonRecyclerviewBinding bind(@NonNull View rootView) {
    int id;
    // There is only one lookup, so a break here always reports mListView.
    missingId: {
      id = R.id.mListView;
      ReUseListView mListView = ViewBindings.findChildViewById(rootView, R.id.mListView);
      if (mListView == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException.
      return new LayoutCommonRecyclerviewBinding((LinearLayout) rootView, mListView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
