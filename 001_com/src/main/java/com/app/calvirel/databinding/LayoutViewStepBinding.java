/*
 * Binds the layout layout_view_step, whose ConstraintLayout root holds an icon and two line views.
 * inflate creates the tree, optionally adds it to a parent, and calls bind. bind confirms the
 * three IDs, then stores final references. Unlike the LinearLayout-based bindings, getRoot here
 * returns a ConstraintLayout.
 */
package com.app.calvirel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.huataolife.R;

public final class LayoutViewStepBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed only as View, so just the base View methods are available without a cast; the same holds
   * for stepTopLine.
   */
  @NonNull
  public final View stepBottomLine;

  @NonNull
  public final ImageView stepIcon;

  @NonNull
  public final View stepTopLine;

  private LayoutViewStepBinding(@NonNull ConstraintLayout rootView,
      @NonNull View stepBottomLine, @NonNull ImageView stepIcon, @NonNull View stepTopLine) {
    this.rootView = rootView;
    this.stepBottomLine = stepBottomLine;
    this.stepIcon = stepIcon;
    this.stepTopLine = stepTopLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutViewStepBinding bind(@NonNull View rootView) {
    // Lookups go bottom line, icon, then top line, with id updated before each. The first null
    // result stops the search, and the exception names that ID.
    int id;
    missingId: {
      id = R.id.step_bottom_line;
      View stepBottomLine = ViewBindings.findChildViewById(rootView, R.id.step_bottom_line);
      if (stepBottomLine == null) {
        break missingId;
      }

      id = R.id.step_icon;
      ImageView stepIcon = ViewBindings.findChildViewById(rootView, R.id.step_icon);
      if (stepIcon == null) {
        break missingId;
      }

      id = R.id.step_top_line;
      View stepTopLine = ViewBindings.findChildViewById(rootView, R.id.step_top_line);
      if (stepTopLine == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast, not a LinearLayout.
      return new LayoutViewStepBinding((ConstraintLayout) rootView, stepBottomLine, stepIcon,
          stepTopLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutViewStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutViewStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching and added with addView only when attachToParent is
    // true, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.layout_view_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
