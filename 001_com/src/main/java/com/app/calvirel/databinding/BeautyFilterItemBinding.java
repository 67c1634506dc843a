/*
 * Holds the views of the beauty_filter_item layout: a LinearLayout root with an ImageView and a
 * TextView. inflate always finishes in bind, which finds both children by id and throws a
 * NullPointerException naming the first one missing, so a constructed holder has both fields set.
 */
package com.app.huataolife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.huataolife.R;

public final class BeautyFilterItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView beautyFilterItemImg;

  @NonNull
  public final TextView beautyFilterItemTv;

  private BeautyFilterItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView beautyFilterItemImg, @NonNull TextView beautyFilterItemTv) {
    this.rootView = rootView;
    this.beautyFilterItemImg = beautyFilterItemImg;
    this.beautyFilterItemTv = beautyFilterItemTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BeautyFilterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BeautyFilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the value passed to bind is the layout's LinearLayout, not the
    // parent. Attaching when asked requires a non-null parent.
    View root = inflater.inflate(R.layout.beauty_filter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BeautyFilterItemBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first missing view.
    int id;
    missingId: {
      // The image is looked up first, so if both children are absent the message names
      // beauty_filter_item_img.
      id = R.id.beauty_filter_item_img;
      ImageView beautyFilterItemImg = ViewBindings.findChildViewById(rootView, id);
      if (beautyFilterItemImg == null) {
        break missingId;
      }

      id = R.id.beauty_filter_item_tv;
      TextView beautyFilterItemTv = ViewBindings.findChildViewById(rootView, id);
      if (beautyFilterItemTv == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's top view is not a LinearLayout.
      return new BeautyFilterItemBinding((LinearLayout) rootView, beautyFilterItemImg,
          beautyFilterItemTv);
    }
    // Turns the failing numeric id into its resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
