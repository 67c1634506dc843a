/*
 * Holds typed references to the views of the activity_showweb layout: the root LinearLayout plus
 * the fl_course container and the view_bar and view_line views. inflate builds the tree detached,
 * optionally adds it to a parent, and hands its root to bind. bind looks up the three children in
 * that order and either returns a binding holding all of them or throws for the first one it
 * cannot find.
 */
package com.app.huataolife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.huataolife.R;

public final class ActivityShowwebBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flCourse;

  @NonNull
  public final View viewBar;

  @NonNull
  public final View viewLine;

  private ActivityShowwebBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flCourse, @NonNull View viewBar, @NonNull View viewLine) {
    this.rootView = rootView;
    this.flCourse = flCourse;
    this.viewBar = viewBar;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShowwebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShowwebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_showweb, parent, false);
    // Only on request; parent must then be non-null, or this throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShowwebBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.fl_course;
      FrameLayout flCourse = ViewBindings.findChildViewById(rootView, id);
      if (flCourse == null) {
        break missingId;
      }

      // If fl_course is found but view_bar is not, id now equals R.id.view_bar. The break then
      // leads to an exception naming view_bar, and view_line is never searched.
      id = R.id.view_bar;
      View viewBar = ViewBindings.findChildViewById(rootView, id);
      if (viewBar == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded. The root cast still throws
      // ClassCastException if the layout root is not a LinearLayout.
      return new ActivityShowwebBinding((LinearLayout) rootView, flCourse, viewBar, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
