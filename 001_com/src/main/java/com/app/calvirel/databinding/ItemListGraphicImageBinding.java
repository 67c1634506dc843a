/*
 * Wraps a graphic image list item, a LinearLayout root with one ImageView. Both inflate overloads
 * pass through bind, which requires that ImageView and throws otherwise, so a built binding always
 * holds it.
 */
package com.app.calvirel.databinding;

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

public final class ItemListGraphicImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivImg;

  private ItemListGraphicImageBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivImg) {
    this.rootView = rootView;
    this.ivImg = ivImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListGraphicImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the item detached with no container layout parameters applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListGraphicImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the item root comes back; the parent is only attached via addView
    // when requested.
    View root = inflater.inflate(R.layout.item_list_graphic_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListGraphicImageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the required view when it is missing.
    int id;
    missingId: {
      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast; any other type ends in a
      // ClassCastException.
      return new ItemListGraphicImageBinding((LinearLayout) rootView, ivImg);
    }
    // Only iv_img can be missing, so the message always names that resource when this line runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
