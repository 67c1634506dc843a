/*
 * Wraps an inflated item_circle_pic_list layout, a RelativeLayout root holding a CardView and an
 * ImageView, as typed fields. Both inflate overloads pass the new root to bind. bind finds cv_pic
 * and then iv_pic and builds the binding only when both exist; otherwise it throws a
 * NullPointerException with the missing id's resource name.
 */
package com.app.calvirel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.huataolife.R;

public final class ItemCirclePicListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cvPic;

  @NonNull
  public final ImageView ivPic;

  private ItemCirclePicListBinding(@NonNull RelativeLayout rootView, @NonNull CardView cvPic,
      @NonNull ImageView ivPic) {
    this.rootView = rootView;
    this.cvPic = cvPic;
    this.ivPic = ivPic;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCirclePicListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCirclePicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the layout root that bind needs; when asked,
    // addView attaches it afterward, before bind runs.
    View root = inflater.inflate(R.layout.item_circle_pic_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCirclePicListBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out and its id is reported below.
    int id;
    missingId: {
      id = R.id.cv_pic;
      CardView cvPic = ViewBindings.findChildViewById(rootView, id);
      if (cvPic == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails this cast with ClassCastException, which happens
      // only after both children were found.
      return new ItemCirclePicListBinding((RelativeLayout) rootView, cvPic, ivPic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
