/*
 * Binds the item_second_vertical layout to typed fields for its LinearLayout root, an ImageView
 * and an AspectRatioView. Its fields and steps match ItemSecondHorizontalBinding and only the
 * layout resource differs. inflate inflates the layout detached and calls bind, which requires
 * both children and throws a NullPointerException naming the first missing id.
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

public final class ItemSecondVerticalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final AspectRatioView secondRatioView;

  private ItemSecondVerticalBinding(@NonNull LinearLayout rootView, @NonNull ImageView image,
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
  public static ItemSecondVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSecondVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the return value, so bind searches the right view;
    // attachToParent true then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_second_vertical, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSecondVerticalBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // image is looked up before secondRatioView, so if both are absent the reported id is image.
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

      return new ItemSecondVerticalBinding((LinearLayout) rootView, image, secondRatioView);
    }
    // The id left from the failed lookup becomes a name such as package:id/secondRatioView in the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
