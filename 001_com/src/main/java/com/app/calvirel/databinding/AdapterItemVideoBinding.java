/*
 * Holds the five views of the adapter_item_video layout under its RelativeLayout root: a
 * ProgressBar, a preview ImageView, a RelativeLayout, an ImageButton and a LinearLayout container.
 * Both inflate overloads funnel into bind, which looks up each child by id in a fixed order and
 * builds the holder only when all five exist. Otherwise it throws, naming the first one absent.
 * Callers then use the public fields directly, and the class keeps no other state.
 */
package com.app.huataolife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.huataolife.R;

public final class AdapterItemVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar loadingView;

  @NonNull
  public final ImageView previewImage;

  @NonNull
  public final RelativeLayout rlPreview;

  @NonNull
  public final ImageButton startBtn;

  @NonNull
  public final LinearLayout viewContainer;

  private AdapterItemVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar loadingView, @NonNull ImageView previewImage,
      @NonNull RelativeLayout rlPreview, @NonNull ImageButton startBtn,
      @NonNull LinearLayout viewContainer) {
    this.rootView = rootView;
    this.loadingView = loadingView;
    this.previewImage = previewImage;
    this.rlPreview = rlPreview;
    this.startBtn = startBtn;
    this.viewContainer = viewContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the RelativeLayout itself, which bind casts; passing true here
    // would return the parent instead. The parent, if any, still provides layout params, and it
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_item_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemVideoBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first missing view.
    int id;
    missingId: {
      // Each step sets id before the lookup, so a break leaves id pointing at the missing view.
      // For example, with loading_view and preview_image present but rl_preview absent, the
      // exception names rl_preview and start_btn is never looked up.
      id = R.id.loading_view;
      ProgressBar loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.preview_image;
      ImageView previewImage = ViewBindings.findChildViewById(rootView, id);
      if (previewImage == null) {
        break missingId;
      }

      id = R.id.rl_preview;
      RelativeLayout rlPreview = ViewBindings.findChildViewById(rootView, id);
      if (rlPreview == null) {
        break missingId;
      }

      id = R.id.start_btn;
      ImageButton startBtn = ViewBindings.findChildViewById(rootView, id);
      if (startBtn == null) {
        break missingId;
      }

      id = R.id.view_container;
      LinearLayout viewContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewContainer == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a RelativeLayout.
      return new AdapterItemVideoBinding((RelativeLayout) rootView, loadingView, previewImage,
          rlPreview, startBtn, viewContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
