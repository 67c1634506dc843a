/*
 * Binds the fragment_image_detail layout, whose root is a FrameLayout, to final typed fields. The
 * fields cover a PhotoView and a SubsamplingScaleImageView from the picture library, a
 * ProgressBar, and an ImageView, LinearLayout, RelativeLayout, TextView and RoundedImageView.
 * inflate hands the inflated root to bind. bind checks all eight children in a fixed order and
 * throws naming the first one it cannot find.
 */
package com.app.huataolife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.huataolife.R;
import com.luck.picture.lib.photoview.PhotoView;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;
import com.makeramen.roundedimageview.RoundedImageView;

public final class FragmentImageDetailBinding implements ViewBinding {
  /**
   * Unlike the other bindings in this package this root is a FrameLayout, and getRoot returns it
   * with that type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final PhotoView image;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final LinearLayout llQrName;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final RelativeLayout rlQrCode;

  @NonNull
  public final SubsamplingScaleImageView subImageview;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final RoundedImageView userIcon;

  /**
   * Reached only from bind, after all eight lookups returned views.
   */
  private FragmentImageDetailBinding(@NonNull FrameLayout rootView, @NonNull PhotoView image,
      @NonNull ImageView ivQrCode, @NonNull LinearLayout llQrName, @NonNull ProgressBar loading,
      @NonNull RelativeLayout rlQrCode, @NonNull SubsamplingScaleImageView subImageview,
      @NonNull TextView tvName, @NonNull RoundedImageView userIcon) {
    this.rootView = rootView;
    this.image = image;
    this.ivQrCode = ivQrCode;
    this.llQrName = llQrName;
    this.loading = loading;
    this.rlQrCode = rlQrCode;
    this.subImageview = subImageview;
    this.tvName = tvName;
    this.userIcon = userIcon;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentImageDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root; parent only provides
    // layout params, and attaching happens below.
    View root = inflater.inflate(R.layout.fragment_image_detail, parent, false);
    // Needs a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentImageDetailBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID so the error can name the missing view.
    int id;
    missingId: {
      id = R.id.image;
      // PhotoView and SubsamplingScaleImageView come from the com.luck.picture.lib library; bind
      // only checks that views with these IDs exist with these types.
      PhotoView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.iv_qr_code;
      ImageView ivQrCode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrCode == null) {
        break missingId;
      }

      id = R.id.ll_qr_name;
      LinearLayout llQrName = ViewBindings.findChildViewById(rootView, id);
      if (llQrName == null) {
        break missingId;
      }

      id = R.id.loading;
      // A view with this ID whose class is not ProgressBar would throw ClassCastException at this
      // assignment instead of being reported as missing.
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.rl_qr_code;
      RelativeLayout rlQrCode = ViewBindings.findChildViewById(rootView, id);
      if (rlQrCode == null) {
        break missingId;
      }

      id = R.id.sub_imageview;
      SubsamplingScaleImageView subImageview = ViewBindings.findChildViewById(rootView, id);
      if (subImageview == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.userIcon;
      RoundedImageView userIcon = ViewBindings.findChildViewById(rootView, id);
      if (userIcon == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root; passing a root of another type to bind throws
      // ClassCastException here.
      return new FragmentImageDetailBinding((FrameLayout) rootView, image, ivQrCode, llQrName,
          loading, rlQrCode, subImageview, tvName, userIcon);
    }
    // Example: a root containing everything except userIcon passes seven checks, breaks with id
    // equal to R.id.userIcon, and throws with a message ending in id/userIcon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
