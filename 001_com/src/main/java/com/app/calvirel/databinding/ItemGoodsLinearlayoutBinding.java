/*
 * Binds the item_goods_linearlayout layout, whose root is a LinearLayout holding one child with id
 * item_ly. inflate inflates the layout and passes its root to bind, which requires only that child
 * and throws with its resource name when it is absent. The itenRl field is not looked up by id; it
 * is the root itself, so itenRl and getRoot() return the same LinearLayout.
 */
package com.app.huataolife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.huataolife.R;

public final class ItemGoodsLinearlayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout itemLy;

  @NonNull
  public final LinearLayout itenRl;

  private ItemGoodsLinearlayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemLy, @NonNull LinearLayout itenRl) {
    this.rootView = rootView;
    this.itemLy = itemLy;
    this.itenRl = itenRl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodsLinearlayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsLinearlayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout root rather than parent, while parent still supplies
    // layout params; addView attaches the root only when asked.
    View root = inflater.inflate(R.layout.item_goods_linearlayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsLinearlayoutBinding bind(@NonNull View rootView) {
    int id;
    // Only item_ly is looked up, so any break out of this block reports that id.
    missingId: {
      id = R.id.item_ly;
      LinearLayout itemLy = ViewBindings.findChildViewById(rootView, id);
      if (itemLy == null) {
        break missingId;
      }

      // Reuses the root as itenRl instead of searching by id; the cast throws ClassCastException
      // if the root is not a LinearLayout.
      LinearLayout itenRl = (LinearLayout) rootView;

      return new ItemGoodsLinearlayoutBinding((LinearLayout) rootView, itemLy, itenRl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
