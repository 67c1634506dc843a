/*
 * Wraps home_recyclerview_item_goods, which has no child views, so the binding keeps only its
 * LinearLayout root, and getRoot returns it. inflate builds the tree without attaching it by
 * default and then calls bind.
 */
package com.app.huataolife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.huataolife.R;

public final class HomeRecyclerviewItemGoodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private HomeRecyclerviewItemGoodsBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeRecyclerviewItemGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeRecyclerviewItemGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_recyclerview_item_goods, parent, false);
    // The inflater uses parent only for layout params, so parent must be non-null whenever
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeRecyclerviewItemGoodsBinding bind(@NonNull View rootView) {
    // Other bindings reject a bad root through failed child lookups; here an explicit null check
    // does that job. The cast below still requires a LinearLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new HomeRecyclerviewItemGoodsBinding((LinearLayout) rootView);
  }
}
