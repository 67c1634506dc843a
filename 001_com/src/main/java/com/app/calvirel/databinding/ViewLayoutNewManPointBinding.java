/*
 * Binds view_layout_new_man_point, a LinearLayout root with an ImageView, a nested LinearLayout
 * and a RecyclerView, to public final fields. Callers inflate through one of two overloads or bind
 * a view they already have. bind finds the three children in order and throws a
 * NullPointerException naming the first absent one.
 */
package com.app.huataolife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.huataolife.R;

public final class ViewLayoutNewManPointBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivGotoVip;

  @NonNull
  public final LinearLayout llGotoFree;

  @NonNull
  public final RecyclerView rvFreeModule;

  private ViewLayoutNewManPointBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivGotoVip, @NonNull LinearLayout llGotoFree,
      @NonNull RecyclerView rvFreeModule) {
    this.rootView = rootView;
    this.ivGotoVip = ivGotoVip;
    this.llGotoFree = llGotoFree;
    this.rvFreeModule = rvFreeModule;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLayoutNewManPointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation is done unattached, with parent used only for layout params. The root is attached by
   * addView only when attachToParent is true, which then needs a non-null parent.
   */
  @NonNull
  public static ViewLayoutNewManPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_layout_new_man_point, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLayoutNewManPointBinding bind(@NonNull View rootView) {
    int id = R.id.iv_goto_vip;
    // For example, when iv_goto_vip and ll_goto_free exist but rv_freeModule does not, id holds
    // R.id.rv_freeModule at the break and that name goes into the message.
    missingId: {
      ImageView ivGotoVip = ViewBindings.findChildViewById(rootView, id);
      if (ivGotoVip == null) {
        break missingId;
      }

      id = R.id.ll_goto_free;
      LinearLayout llGotoFree = ViewBindings.findChildViewById(rootView, id);
      if (llGotoFree == null) {
        break missingId;
      }

      id = R.id.rv_freeModule;
      RecyclerView rvFreeModule = ViewBindings.findChildViewById(rootView, id);
      if (rvFreeModule == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's root is not a LinearLayout.
      return new ViewLayoutNewManPointBinding((LinearLayout) rootView, ivGotoVip, llGotoFree,
          rvFreeModule);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
