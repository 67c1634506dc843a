/*
 * Binds the view_layout_floor layout, a RelativeLayout root holding an ImageView, a RecyclerView
 * and a TextView, to typed final fields. Both inflate overloads end in bind. bind looks up each
 * child by id in a fixed order and either builds the binding or throws, naming the first id it
 * could not find. The constructor is private, so bind is the only way an instance is made.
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

public final class ViewLayoutFloorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivZyTitle;

  @NonNull
  public final RelativeLayout rlZyRoot;

  @NonNull
  public final RecyclerView rvZy;

  @NonNull
  public final TextView tvZyMore;

  private ViewLayoutFloorBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivZyTitle,
      @NonNull RelativeLayout rlZyRoot, @NonNull RecyclerView rvZy,
      @NonNull TextView tvZyMore) {
    this.rootView = rootView;
    this.ivZyTitle = ivZyTitle;
    this.rlZyRoot = rlZyRoot;
    this.rvZy = rvZy;
    this.tvZyMore = tvZyMore;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLayoutFloorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, so parent only supplies layout params. The root is
   * added afterwards by addView, which needs a non-null parent whenever attachToParent is true.
   */
  @NonNull
  public static ViewLayoutFloorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_layout_floor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLayoutFloorBinding bind(@NonNull View rootView) {
    int id = R.id.iv_zy_title;
    // id is reassigned before every lookup, so after a break it still holds the id that failed;
    // e.g. if iv_zy_title is found but rv_zy is not, the message names rv_zy.
    missingId: {
      ImageView ivZyTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivZyTitle == null) {
        break missingId;
      }

      // rlZyRoot is the root view itself, not a child. This cast throws ClassCastException if the
      // root is not a RelativeLayout.
      RelativeLayout rlZyRoot = (RelativeLayout) rootView;

      id = R.id.rv_zy;
      RecyclerView rvZy = ViewBindings.findChildViewById(rootView, id);
      if (rvZy == null) {
        break missingId;
      }

      id = R.id.tv_zy_more;
      TextView tvZyMore = ViewBindings.findChildViewById(rootView, id);
      if (tvZyMore == null) {
        break missingId;
      }

      return new ViewLayoutFloorBinding((RelativeLayout) rootView, ivZyTitle, rlZyRoot, rvZy,
          tvZyMore);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
