/*
 * Wraps the home_recyclerview_item_goods2 layout, which exposes no child views, so the binding
 * holds only its LinearLayout root. inflate builds the tree and hands it to bind, which checks it
 * and casts it.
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

public final class HomeRecyclerviewItemGoods2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private HomeRecyclerviewItemGoods2Binding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeRecyclerviewItemGoods2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeRecyclerviewItemGoods2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_recyclerview_item_goods2, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeRecyclerviewItemGoods2Binding bind(@NonNull View rootView) {
    // With no child lookups to fail, this null test and the LinearLayout cast below are the only
    // checks bind makes; a root of another type throws a ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new HomeRecyclerviewItemGoods2Binding((LinearLayout) rootView);
  }
}
