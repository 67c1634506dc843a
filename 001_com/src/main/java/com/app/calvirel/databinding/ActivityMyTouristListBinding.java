/*
 * Binds the activity_my_tourist_list layout to a ReUseListView, a status bar view and a
 * TopBarView. inflate creates the tree and passes its root to bind, which resolves the three IDs
 * in order. The binding is built only when all three are found; otherwise bind throws naming the
 * first missing ID.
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
import com.app.huataolife.view.TopBarView;

public final class ActivityMyTouristListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ReUseListView mListView;

  @NonNull
  public final View statusBar;

  @NonNull
  public final TopBarView topBarView;

  private ActivityMyTouristListBinding(@NonNull LinearLayout rootView,
      @NonNull ReUseListView mListView, @NonNull View statusBar, @NonNull TopBarView topBarView) {
    this.rootView = rootView;
    this.mListView = mListView;
    this.statusBar = statusBar;
    this.topBarView = topBarView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyTouristListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyTouristListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching happens by hand so the root, not the
    // parent, is bound.
    View root = inflater.inflate(R.layout.activity_my_tourist_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyTouristListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID kept for the error message.
    int id;
    missingId: {
      // Checks stop at the first miss, so with both mListView and top_bar_view absent, only
      // mListView is reported.
      id = R.id.mListView;
      ReUseListView mListView = ViewBindings.findChildViewById(rootView, id);
      if (mListView == null) {
        break missingId;
      }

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

      // The cast fails if the root is not a LinearLayout, even when all three children exist.
      return new ActivityMyTouristListBinding((LinearLayout) rootView, mListView, statusBar,
          topBarView);
    }
    // Reached only after a break; id still holds the failed ID, which getResourceName turns into
    // its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
