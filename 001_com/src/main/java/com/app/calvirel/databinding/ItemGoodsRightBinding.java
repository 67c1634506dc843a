/*
 * Wraps the item_goods_right layout, whose root is a LinearLayout with no child views bound by id.
 * inflate inflates the layout and passes the root to bind, which only checks it for null and casts
 * it, so the root returned by getRoot is the binding's only view.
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

public final class ItemGoodsRightBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemGoodsRightBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodsRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_goods_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsRightBinding bind(@NonNull View rootView) {
    // With no ids to look up, this null check is the only validation before the cast; the cast
    // throws ClassCastException if the root is not a LinearLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemGoodsRightBinding((LinearLayout) rootView);
  }
}
