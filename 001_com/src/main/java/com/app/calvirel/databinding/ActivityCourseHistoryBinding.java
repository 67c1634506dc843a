/*
 * Binds the course history screen's layout, with a back button, title, right-hand text, top bar,
 * status bar view and a list view, under a LinearLayout root. inflate builds the layout and passes
 * it to bind. bind looks up the six views by id in a fixed order and throws, naming the first
 * missing one. Otherwise the private constructor stores them in final fields.
 */
package com.app.huataolife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.huataolife.R;
import com.app.huataolife.view.ReUseStaggeredView;

public final class ActivityCourseHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  /**
   * Stored under the layout id mListView exactly as written, unlike the snake_case ids of the
   * other views.
   */
  @NonNull
  public final ReUseStaggeredView mListView;

  @NonNull
  public final View statusBar;

  @NonNull
  public final RelativeLayout topBar;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  private ActivityCourseHistoryBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull ReUseStaggeredView mListView, @NonNull View statusBar,
      @NonNull RelativeLayout topBar, @NonNull TextView tvRight, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.mListView = mListView;
    this.statusBar = statusBar;
    this.topBar = topBar;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCourseHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCourseHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters, but attaching is done by hand. A null parent with
    // attachToParent set to true fails in addView.
    View root = inflater.inflate(R.layout.activity_course_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCourseHistoryBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so after a break it names the view that was missing.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.mListView;
      // A null result means no view under rootView carries this id. A view of a different class
      // under the id would instead throw ClassCastException on assignment.
      ReUseStaggeredView mListView = ViewBindings.findChildViewById(rootView, id);
      if (mListView == null) {
        break missingId;
      }

      id = R.id.status_bar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.top_bar;
      RelativeLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All six lookups succeeded. The cast requires the layout's root element to be a
      // LinearLayout.
      return new ActivityCourseHistoryBinding((LinearLayout) rootView, ivBack, mListView,
          statusBar, topBar, tvRight, tvTitle);
    }
    // Reached only by a break. For example, if both top_bar and tv_title are absent, top_bar is
    // checked first and is the one reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
