/*
 * Binds the toolbar_actionbar layout, whose root is a Toolbar holding an ImageView and two
 * TextViews. inflate creates the view tree and passes its root to bind. bind takes the toolbar
 * from the root itself and finds the other three views by ID. It returns a binding only when all
 * three are found.
 */
package com.app.huataolife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.huataolife.R;

public final class ToolbarActionbarBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  /**
   * The same object as rootView, since bind passes the cast root for both constructor arguments.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView toolbarRightImg;

  @NonNull
  public final TextView toolbarRightTitle;

  @NonNull
  public final TextView toolbarTitle;

  private ToolbarActionbarBinding(@NonNull Toolbar rootView, @NonNull Toolbar toolbar,
      @NonNull ImageView toolbarRightImg, @NonNull TextView toolbarRightTitle,
      @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.toolbarRightImg = toolbarRightImg;
    this.toolbarRightTitle = toolbarRightTitle;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarActionbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarActionbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives only layout params; addView does the attaching. A true attachToParent
    // therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.toolbar_actionbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarActionbarBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out and is reported by its ID.
    int id;
    missingId: {
      // The toolbar is the root itself, taken by cast rather than by an ID lookup, so it can never
      // be reported missing. A root of any other type throws ClassCastException here, before any
      // lookup runs.
      Toolbar toolbar = (Toolbar) rootView;

      // Looked up first, so if all three views are absent the exception names
      // R.id.toolbar_right_img.
      id = R.id.toolbar_right_img;
      ImageView toolbarRightImg = ViewBindings.findChildViewById(rootView, id);
      if (toolbarRightImg == null) {
        break missingId;
      }

      id = R.id.toolbar_right_title;
      TextView toolbarRightTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarRightTitle == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      return new ToolbarActionbarBinding((Toolbar) rootView, toolbar, toolbarRightImg,
          toolbarRightTitle, toolbarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
