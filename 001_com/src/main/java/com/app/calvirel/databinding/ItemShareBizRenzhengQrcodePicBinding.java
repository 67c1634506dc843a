/*
 * Gives typed access to the item_share_biz_renzheng_qrcode_pic layout: a CardView root and two
 * ImageViews, ivWx and ivZfb. Either inflate overload inflates the card detached and hands it to
 * bind. bind casts the root, then requires both images, throwing a NullPointerException that names
 * the first missing id. Its steps match ItemShareBizPayQrcodePicBinding, and only the child views
 * differ.
 */
package com.app.huataolife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.huataolife.R;

public final class ItemShareBizRenzhengQrcodePicBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Refers to the same CardView as rootView, because bind sets it from the root cast.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView ivWx;

  @NonNull
  public final ImageView ivZfb;

  private ItemShareBizRenzhengQrcodePicBinding(@NonNull CardView rootView,
      @NonNull CardView cardView, @NonNull ImageView ivWx, @NonNull ImageView ivZfb) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.ivWx = ivWx;
    this.ivZfb = ivZfb;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShareBizRenzhengQrcodePicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShareBizRenzhengQrcodePicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so it returns the card; attaching happens below and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_share_biz_renzheng_qrcode_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShareBizRenzhengQrcodePicBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A non-CardView root throws ClassCastException here, before any child is looked up.
      CardView cardView = (CardView) rootView;

      // ivWx is checked before ivZfb, so if both images are absent the error names ivWx.
      id = R.id.ivWx;
      ImageView ivWx = ViewBindings.findChildViewById(rootView, id);
      if (ivWx == null) {
        break missingId;
      }

      id = R.id.ivZfb;
      ImageView ivZfb = ViewBindings.findChildViewById(rootView, id);
      if (ivZfb == null) {
        break missingId;
      }

      return new ItemShareBizRenzhengQrcodePicBinding((CardView) rootView, cardView, ivWx, ivZfb);
    }
    // Builds the message from the resource name of the id that failed, for example
    // package:id/ivZfb when only that image is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
