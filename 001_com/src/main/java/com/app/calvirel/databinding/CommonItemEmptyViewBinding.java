/*
 * Gives typed access to the RelativeLayout root of common_item_empty_view: inflate builds the
 * layout and hands it to bind, which looks up no child views and only casts the root.
 */
package com.app.huataolife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.huataolife.R;

/**
 * Binding for R.layout.common_item_empty_view, the layout that other layouts include. It exposes no child views, only
 * the root.
 */
public final class CommonItemEmptyViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private CommonItemEmptyViewBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonItemEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonItemEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, so bind receives the layout's own root whichever flag is
    // passed; a true flag with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.common_item_empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonItemEmptyViewBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check a null root would reach the @NonNull
    // field unnoticed.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not a RelativeLayout.
    return new CommonItemEmptyViewBinding((RelativeLayout) rootView);
  }
}
