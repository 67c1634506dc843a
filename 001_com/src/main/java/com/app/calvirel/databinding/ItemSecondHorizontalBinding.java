/*
 * Binds the item_second_horizontal layout, a LinearLayout root holding an ImageView and an
 * AspectRatioView, both required. inflate passes the freshly inflated root to bind, and bind can
 * also be called on an existing view. Each lookup must succeed, or bind throws a
 * NullPointerException naming the missing id. ItemSecondVerticalBinding exposes the same two
 * fields but inflates item_second_vertical.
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
import com.app.huataolife.view.AspectRatioView;

public final class ItemSecondHorizontalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final AspectRatioView secondRatioView;

  private ItemSecondHorizontalBinding(@NonNull LinearLayout rootView, @NonNull ImageView image,
      @NonNull AspectRatioView secondRatioView) {
    this.rootView = rootView;
    this.image = image;
    this.secondRatioView = secondRatioView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSecondHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSecondHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the inflater returns the layout root rather than parent; when
    // attachToParent is true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.item_second_horizontal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSecondHorizontalBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run image first, then secondRatioView, so if both are missing the error names
      // image.
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.secondRatioView;
      AspectRatioView secondRatioView = ViewBindings.findChildViewById(rootView, id);
      if (secondRatioView == null) {
        break missingId;
      }

      // Only succeeds when the root is a LinearLayout; any other root type fails here with
      // ClassCastException.
      return new ItemSecondHorizontalBinding((LinearLayout) rootView, image, secondRatioView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
