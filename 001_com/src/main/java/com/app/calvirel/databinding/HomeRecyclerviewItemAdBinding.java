/*
 * Wraps the home_recyclerview_item_ad layout as typed fields: a LinearLayout root holding an
 * aspect-ratio container and an image. inflate builds the tree and passes it to bind. bind looks
 * up ar_img first, then img, and throws naming the first ID it cannot find.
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

public final class HomeRecyclerviewItemAdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AspectRatioView arImg;

  @NonNull
  public final ImageView img;

  private HomeRecyclerviewItemAdBinding(@NonNull LinearLayout rootView,
      @NonNull AspectRatioView arImg, @NonNull ImageView img) {
    this.rootView = rootView;
    this.arImg = arImg;
    this.img = img;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeRecyclerviewItemAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeRecyclerviewItemAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params, and attaching happens below, so
    // attachToParent true with a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.home_recyclerview_item_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeRecyclerviewItemAdBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the exception below, naming its ID.
    int id;
    missingId: {
      id = R.id.ar_img;
      AspectRatioView arImg = ViewBindings.findChildViewById(rootView, id);
      if (arImg == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      // If the root is not a LinearLayout, this cast throws a ClassCastException after both
      // lookups have passed.
      return new HomeRecyclerviewItemAdBinding((LinearLayout) rootView, arImg, img);
    }
    // For example, if ar_img is present but img is absent, the message ends in ":id/img".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
