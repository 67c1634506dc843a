/*
 * Holds typed references to the views of the include_top_bar layout, so callers need no
 * findViewById calls. Each inflate overload builds the view tree and passes its root to bind. bind
 * can also wrap a tree that was inflated elsewhere. It looks up each required child by id and
 * passes them all to the private constructor. The resulting object never changes and exposes the
 * root through getRoot. A missing child makes bind throw a NullPointerException naming that id, so
 * no partly filled binding is ever returned.
 */
package com.app.calvirel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.huataolife.R;

public final class IncludeTopBarBinding implements ViewBinding {
  /**
   * Same object as clTopTitle, because bind casts the root and passes it for both constructor
   * arguments.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomLine;

  /**
   * Not looked up as a child: bind assigns the root view itself here, so this always equals
   * getRoot().
   */
  @NonNull
  public final ConstraintLayout clTopTitle;

  @NonNull
  public final ImageView ibLeftSecond;

  @NonNull
  public final ImageView imgBtnBack;

  @NonNull
  public final ImageView imgBtnRight;

  @NonNull
  public final ImageView imgBtnRightSecond;

  @NonNull
  public final TextView txtLeft;

  @NonNull
  public final TextView txtRight;

  @NonNull
  public final TextView txtTitle;

  private IncludeTopBarBinding(@NonNull ConstraintLayout rootView, @NonNull View bottomLine,
      @NonNull ConstraintLayout clTopTitle, @NonNull ImageView ibLeftSecond,
      @NonNull ImageView imgBtnBack, @NonNull ImageView imgBtnRight,
      @NonNull ImageView imgBtnRightSecond, @NonNull TextView txtLeft, @NonNull TextView txtRight,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.clTopTitle = clTopTitle;
    this.ibLeftSecond = ibLeftSecond;
    this.imgBtnBack = imgBtnBack;
    this.imgBtnRight = imgBtnRight;
    this.imgBtnRightSecond = imgBtnRightSecond;
    this.txtLeft = txtLeft;
    this.txtRight = txtRight;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeTopBarBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build LayoutParams from, so the root's
    // layout_ attributes are not applied; the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeTopBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies LayoutParams; attaching
    // happens through addView below, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.include_top_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeTopBarBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.bottom_line;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed in is not a ConstraintLayout.
      ConstraintLayout clTopTitle = (ConstraintLayout) rootView;

      id = R.id.ib_left_second;
      ImageView ibLeftSecond = ViewBindings.findChildViewById(rootView, id);
      if (ibLeftSecond == null) {
        break missingId;
      }

      id = R.id.imgBtn_back;
      ImageView imgBtnBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnBack == null) {
        break missingId;
      }

      id = R.id.imgBtn_right;
      ImageView imgBtnRight = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnRight == null) {
        break missingId;
      }

      id = R.id.imgBtn_right_second;
      ImageView imgBtnRightSecond = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnRightSecond == null) {
        break missingId;
      }

      id = R.id.txt_left;
      TextView txtLeft = ViewBindings.findChildViewById(rootView, id);
      if (txtLeft == null) {
        break missingId;
      }

      id = R.id.txt_right;
      TextView txtRight = ViewBindings.findChildViewById(rootView, id);
      if (txtRight == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new IncludeTopBarBinding((ConstraintLayout) rootView, bottomLine, clTopTitle,
          ibLeftSecond, imgBtnBack, imgBtnRight, imgBtnRightSecond, txtLeft, txtRight, txtTitle);
    }
    // id still holds the lookup that failed. For example, if imgBtn_back is absent, the
    // bottom_line and ib_left_second lookups have passed, the later ids are never checked, and the
    // message names imgBtn_back's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
