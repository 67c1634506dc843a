/*
 * Binds the activity_my_direct_push layout, whose search_view child is wrapped in its own
 * LayoutMyTeamSearchBinding while status_bar and top_bar_view are kept as plain views. bind checks
 * the three ids in order and builds the object only when all are present; the inflate overloads
 * feed it the inflated root.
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
import com.app.huataolife.view.TopBarView;

public final class ActivityMyDirectPushBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the binding made from the search_view child, not the view itself.
   */
  @NonNull
  public final LayoutMyTeamSearchBinding searchView;

  @NonNull
  public final View statusBar;

  @NonNull
  public final TopBarView topBarView;

  private ActivityMyDirectPushBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutMyTeamSearchBinding searchView, @NonNull View statusBar,
      @NonNull TopBarView topBarView) {
    this.rootView = rootView;
    this.searchView = searchView;
    this.statusBar = statusBar;
    this.topBarView = topBarView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyDirectPushBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyDirectPushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching, if requested, is done by addView and
    // needs parent non-null.
    View root = inflater.inflate(R.layout.activity_my_direct_push, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyDirectPushBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.search_view;
      View searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }
      // Wrapping happens as soon as search_view is found, before status_bar is checked. Any
      // exception from LayoutMyTeamSearchBinding.bind passes straight out instead of reaching the
      // missing-id report below.
      LayoutMyTeamSearchBinding binding_searchView = LayoutMyTeamSearchBinding.bind(searchView);

      id = R.id.status_bar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.top_bar_view;
      TopBarView topBarView = ViewBindings.findChildViewById(rootView, id);
      if (topBarView == null) {
        break missingId;
      }

      return new ActivityMyDirectPushBinding((LinearLayout) rootView, binding_searchView,
          statusBar, topBarView);
    }
    // id names search_view, status_bar or top_bar_view, whichever was the first absent in that
    // order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
