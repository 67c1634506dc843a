/*
 * Binds the activity_dui_card_package layout: a LinearLayout root holding an ImageView, a plain
 * View under status_bar, and a TopBarView. It uses the same inflate-then-bind flow as the daily
 * task binding. bind returns a binding only when all three children are present, and otherwise
 * throws with the missing id's resource name.
 */
package com.app.huataolife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.huataolife.R;
import com.app.huataolife.view.TopBarView;

public final class ActivityDuiCardPackageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cardBag;

  @NonNull
  public final View statusBar;

  /**
   * Bound as the app's TopBarView class, so a layout that declares some other type under
   * top_bar_view fails the cast in bind.
   */
  @NonNull
  public final TopBarView topBarView;

  private ActivityDuiCardPackageBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView cardBag, @NonNull View statusBar, @NonNull TopBarView topBarView) {
    this.rootView = rootView;
    this.cardBag = cardBag;
    this.statusBar = statusBar;
    this.topBarView = topBarView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDuiCardPackageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDuiCardPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other binding, false is passed so the returned view is the layout root; parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_dui_card_package, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDuiCardPackageBinding bind(@NonNull View rootView) {
    // Looks up every child view in turn; the first one missing aborts with its resource name.
    int id;
    missingId: {
      // Lookups run card_bag, status_bar, top_bar_view in that order; if two are missing, only the
      // earlier one is named in the error.
      id = R.id.card_bag;
      ImageView cardBag = ViewBindings.findChildViewById(rootView, id);
      if (cardBag == null) {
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

      // The root must be a LinearLayout for this cast, and it is checked only after all three
      // children are found.
      return new ActivityDuiCardPackageBinding((LinearLayout) rootView, cardBag, statusBar,
          topBarView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
