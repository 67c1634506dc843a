/*
 * Binds the home_douhuo_list layout and exposes its RelativeLayout root both through getRoot and
 * as rlDhRoot, along with an ImageView, a RecyclerView and a TextView child. inflate produces the
 * tree and delegates to bind, which resolves the three children in order and throws naming the
 * first absent one.
 */
package com.app.huataolife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.huataolife.R;

public final class HomeDouhuoListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivDhTitle;

  /**
   * This is the same object getRoot returns, not a separate nested layout.
   */
  @NonNull
  public final RelativeLayout rlDhRoot;

  @NonNull
  public final RecyclerView rvDh;

  @NonNull
  public final TextView tvDyMore;

  private HomeDouhuoListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivDhTitle,
      @NonNull RelativeLayout rlDhRoot, @NonNull RecyclerView rvDh, @NonNull TextView tvDyMore) {
    this.rootView = rootView;
    this.ivDhTitle = ivDhTitle;
    this.rlDhRoot = rlDhRoot;
    this.rvDh = rvDh;
    this.tvDyMore = tvDyMore;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeDouhuoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeDouhuoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_douhuo_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeDouhuoListBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      id = R.id.iv_dh_title;
      ImageView ivDhTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivDhTitle == null) {
        break missingId;
      }

      // Taken by cast rather than by lookup, because the child search looks only below the root
      // and would never match the root's own id. No null check is needed, since this is rootView
      // itself.
      RelativeLayout rlDhRoot = (RelativeLayout) rootView;

      id = R.id.rv_dh;
      RecyclerView rvDh = ViewBindings.findChildViewById(rootView, id);
      if (rvDh == null) {
        break missingId;
      }

      // Checked last, so tv_dy_more is named only when iv_dh_title and rv_dh were both found.
      id = R.id.tv_dy_more;
      TextView tvDyMore = ViewBindings.findChildViewById(rootView, id);
      if (tvDyMore == null) {
        break missingId;
      }

      return new HomeDouhuoListBinding((RelativeLayout) rootView, ivDhTitle, rlDhRoot, rvDh,
          tvDyMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
