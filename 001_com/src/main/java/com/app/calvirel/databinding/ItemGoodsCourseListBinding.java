/*
 * Binds item_goods_course_list, a LinearLayout root with two required ImageView children, iv_img
 * and iv_img_type. inflate builds the view and passes it to bind, which looks the children up in
 * that order and stops at the first one it cannot find.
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

public final class ItemGoodsCourseListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ImageView ivImgType;

  private ItemGoodsCourseListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivImg,
      @NonNull ImageView ivImgType) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.ivImgType = ivImgType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodsCourseListBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets default layout params rather than ones resolved by a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsCourseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_goods_course_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsCourseListBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, so if both images are missing the error names iv_img, not
    // iv_img_type.
    missingId: {
      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.iv_img_type;
      ImageView ivImgType = ViewBindings.findChildViewById(rootView, id);
      if (ivImgType == null) {
        break missingId;
      }

      return new ItemGoodsCourseListBinding((LinearLayout) rootView, ivImg, ivImgType);
    }
    // Reached only via break, with id set to the ID whose lookup failed; the message carries the
    // resource name, not the number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
