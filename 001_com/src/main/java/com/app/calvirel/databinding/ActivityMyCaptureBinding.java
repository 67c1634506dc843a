/*
 * Holds direct references to the views of the activity_my_capture layout, so callers reach its six
 * required children through final fields instead of id lookups. Both inflate overloads end in
 * bind, which finds each child by id and stops at the first one that is absent. Only when all are
 * present does it call the private constructor, so an instance never carries a null view.
 */
package com.app.huataolife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.huataolife.R;

public final class ActivityMyCaptureBinding implements ViewBinding {
  /**
   * Top of the inflated tree. bind casts the view it receives to LinearLayout, so the layout's
   * outermost element must be one or the cast throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flMyContainer;

  @NonNull
  public final ImageView imgBtnBack;

  @NonNull
  public final ImageView imgRight;

  @NonNull
  public final View statusBar;

  @NonNull
  public final ConstraintLayout topBarView;

  @NonNull
  public final TextView txtTitle;

  private ActivityMyCaptureBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flMyContainer, @NonNull ImageView imgBtnBack,
      @NonNull ImageView imgRight, @NonNull View statusBar, @NonNull ConstraintLayout topBarView,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.flMyContainer = flMyContainer;
    this.imgBtnBack = imgBtnBack;
    this.imgRight = imgRight;
    this.statusBar = statusBar;
    this.topBarView = topBarView;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyCaptureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params from it. Attaching is left to the
    // addView below, so it happens at most once.
    View root = inflater.inflate(R.layout.activity_my_capture, parent, false);
    // With attachToParent true the parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyCaptureBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Setting id before each lookup means that at a break, id names the missing view. With
      // fl_my_container present and imgBtn_back absent, the message names imgBtn_back.
      id = R.id.fl_my_container;
      FrameLayout flMyContainer = ViewBindings.findChildViewById(rootView, id);
      if (flMyContainer == null) {
        break missingId;
      }

      id = R.id.imgBtn_back;
      ImageView imgBtnBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnBack == null) {
        break missingId;
      }

      id = R.id.img_right;
      ImageView imgRight = ViewBindings.findChildViewById(rootView, id);
      if (imgRight == null) {
        break missingId;
      }

      id = R.id.status_bar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.top_bar_view;
      ConstraintLayout topBarView = ViewBindings.findChildViewById(rootView, id);
      if (topBarView == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new ActivityMyCaptureBinding((LinearLayout) rootView, flMyContainer, imgBtnBack,
          imgRight, statusBar, topBarView, txtTitle);
    }
    // getResourceName maps the number back to a readable name of the form package:id/entry, so the
    // failure shows which id the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
