/*
 * Binds the activity_meeting_details layout, whose root must be a LinearLayout, to its single
 * required child, a TopBarView found by id. inflate builds the view tree, and bind does the lookup
 * and the checks.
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

/**
 * Holds the views of R.layout.activity_meeting_details.
 */
public final class ActivityMeetingDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TopBarView topBarView;

  private ActivityMeetingDetailsBinding(@NonNull LinearLayout rootView, @NonNull TopBarView topBarView) {
    this.rootView = rootView;
    this.topBarView = topBarView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMeetingDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is told not to attach, so root stays the inflated layout. With attachToParent
   * true and a null parent, addView fails.
   */
  @NonNull
  public static ActivityMeetingDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_meeting_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMeetingDetailsBinding bind(@NonNull View rootView) {
    // A missing top_bar_view is reported by its full resource name. A view of another class under
    // that id fails the assignment with ClassCastException instead.
    TopBarView topBarView = ViewBindings.findChildViewById(rootView, R.id.top_bar_view);
    if (topBarView == null) {
      String missingId = rootView.getResources().getResourceName(R.id.top_bar_view);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new ActivityMeetingDetailsBinding((LinearLayout) rootView, topBarView);
  }
}
