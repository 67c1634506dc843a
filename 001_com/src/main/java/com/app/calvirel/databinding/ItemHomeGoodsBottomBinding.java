/*
 * Wraps the LinearLayout root of item_home_goods_bottom: inflate builds the layout and passes it
 * to bind, which resolves no child views and only checks and casts the root.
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

/**
 * Binding for R.layout.item_home_goods_bottom, the layout that other layouts include. It exposes no child views, only
 * the root.
 */
public final class ItemHomeGoodsBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemHomeGoodsBottomBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeGoodsBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeGoodsBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so the parent only shapes the root's layout params and bind
    // receives the root itself; attaching follows through addView.
    View root = inflater.inflate(R.layout.item_home_goods_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeGoodsBottomBinding bind(@NonNull View rootView) {
    // Casting null would succeed, so this check is what stops a null root from being stored.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not a LinearLayout.
    return new ItemHomeGoodsBottomBinding((LinearLayout) rootView);
  }
}
