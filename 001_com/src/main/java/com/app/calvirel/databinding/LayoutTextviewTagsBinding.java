/*
 * Binds the layout layout_textview_tags, whose LinearLayout root must contain one TextView,
 * tv_tags. inflate builds the layout, optionally attaches it, and passes the root to bind, which
 * checks that view and stores it.
 */
package com.app.calvirel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.huataolife.R;

public final class LayoutTextviewTagsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTags;

  private LayoutTextviewTagsBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTags) {
    this.rootView = rootView;
    this.tvTags = tvTags;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTextviewTagsBinding bind(@NonNull View rootView) {
    // There is only one lookup, so a failure always reports tv_tags as the missing ID.
    int id;
    missingId: {
      id = R.id.tv_tags;
      TextView tvTags = ViewBindings.findChildViewById(rootView, R.id.tv_tags);
      if (tvTags == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new LayoutTextviewTagsBinding((LinearLayout) rootView, tvTags);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutTextviewTagsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTextviewTagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.layout_textview_tags, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
