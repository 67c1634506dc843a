/*
 * Wraps the goods_details_banner layout, whose root RelativeLayout has no id-bearing children to
 * bind, so the object holds only the root. Both inflate overloads end in bind, which just checks
 * and casts the given view.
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

public final class GoodsDetailsBannerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private GoodsDetailsBannerBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodsDetailsBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsDetailsBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.goods_details_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodsDetailsBannerBinding bind(@NonNull View rootView) {
    // Casting null would succeed silently, so without this check a null root could be stored and
    // later returned by getRoot. The explicit throw names the argument instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new GoodsDetailsBannerBinding((RelativeLayout) rootView);
  }
}
