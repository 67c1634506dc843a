/*
 * Wraps the LinearLayout root of official_recommend: inflate builds the layout and hands it to
 * bind, which resolves no child views and only null-checks and casts the root.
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
 * Binding for R.layout.official_recommend, the layout that other layouts include. It exposes no child views, only
 * the root.
 */
public final class OfficialRecommendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private OfficialRecommendBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OfficialRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OfficialRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the layout root as what bind receives; addView attaches it only
    // on request and throws NullPointerException for a null parent.
    View root = inflater.inflate(R.layout.official_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OfficialRecommendBinding bind(@NonNull View rootView) {
    // The cast below lets null through, so a null root is rejected here instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not a LinearLayout.
    return new OfficialRecommendBinding((LinearLayout) rootView);
  }
}
