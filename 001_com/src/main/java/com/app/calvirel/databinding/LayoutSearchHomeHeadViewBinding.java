/*
 * Gives typed access to the views of layout_search_home_head_view. inflate creates the tree
 * without attaching it, optionally adds it to a parent, then calls bind. bind checks that the five
 * required child IDs resolve and builds the instance around the LinearLayout root. getRoot returns
 * that root for the caller to place on screen.
 */
package com.app.calvirel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.huataolife.R;

public final class LayoutSearchHomeHeadViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivScan;

  @NonNull
  public final TextView searchEt;

  @NonNull
  public final ImageView searchIconIv;

  @NonNull
  public final RelativeLayout searchRl;

  @NonNull
  public final TextView searchTv;

  private LayoutSearchHomeHeadViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivScan,
      @NonNull TextView searchEt, @NonNull ImageView searchIconIv, @NonNull RelativeLayout searchRl,
      @NonNull TextView searchTv) {
    this.rootView = rootView;
    this.ivScan = ivScan;
    this.searchEt = searchEt;
    this.searchIconIv = searchIconIv;
    this.searchRl = searchRl;
    this.searchTv = searchTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchHomeHeadViewBinding bind(@NonNull View rootView) {
    // Lookups run in field order, and each stores its ID first. The first null lookup jumps to the
    // code after the block, where that stored ID becomes a resource name in the exception message;
    // any views after it are not searched.
    int id;
    missingId: {
      id = R.id.iv_scan;
      ImageView ivScan = ViewBindings.findChildViewById(rootView, R.id.iv_scan);
      if (ivScan == null) {
        break missingId;
      }

      id = R.id.searchEt;
      TextView searchEt = ViewBindings.findChildViewById(rootView, R.id.searchEt);
      if (searchEt == null) {
        break missingId;
      }

      id = R.id.searchIconIv;
      ImageView searchIconIv = ViewBindings.findChildViewById(rootView, R.id.searchIconIv);
      if (searchIconIv == null) {
        break missingId;
      }

      id = R.id.searchRl;
      RelativeLayout searchRl = ViewBindings.findChildViewById(rootView, R.id.searchRl);
      if (searchRl == null) {
        break missingId;
      }

      id = R.id.searchTv;
      TextView searchTv = ViewBindings.findChildViewById(rootView, R.id.searchTv);
      if (searchTv == null) {
        break missingId;
      }

      // This point is reached only when all five lookups succeeded. The root itself must be a
      // LinearLayout, or the cast fails.
      return new LayoutSearchHomeHeadViewBinding((LinearLayout) rootView, ivScan, searchEt,
          searchIconIv, searchRl, searchTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutSearchHomeHeadViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchHomeHeadViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and then added by addView when attachToParent is true. That
    // call needs parent to be non-null; the one-argument inflate passes null and false, so it
    // never reaches addView.
    View root = inflater.inflate(R.layout.layout_search_home_head_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
