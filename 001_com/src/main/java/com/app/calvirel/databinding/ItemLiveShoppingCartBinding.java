/*
 * Holds the shopping cart item's LinearLayout root and its superscript TextView: inflate builds
 * item_live_shopping_cart and passes the root to bind, which finds the one required child by id.
 */
package com.app.huataolife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.app.huataolife.R;

/**
 * Binding for item_live_shopping_cart: the views the screen looks up, each required.
 */
public final class ItemLiveShoppingCartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView superscript;

  private ItemLiveShoppingCartBinding(@NonNull LinearLayout rootView, @NonNull TextView superscript) {
    this.rootView = rootView;
    this.superscript = superscript;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveShoppingCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveShoppingCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so bind receives the item root; addView attaches it
    // afterwards and throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.item_live_shopping_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveShoppingCartBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, any failure breaks out with id equal to R.id.superscript, so the
    // exception names that view.
    missingId: {
      id = R.id.superscript;
      TextView superscript = ViewBindings.findChildViewById(rootView, id);
      if (superscript == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new ItemLiveShoppingCartBinding((LinearLayout) rootView, superscript);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
