/*
 * Binds the layout layout_search_home_head_view2 to typed view references. The inflate methods
 * build the view tree and pass its root to bind, which looks up the five required children by ID
 * and hands them, with the root, to the private constructor. Callers that already hold an inflated
 * root can call bind directly. The references are final once built, and getRoot returns the
 * LinearLayout root that a caller adds to a screen.
 */
package com.app.calvirel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.huataolife.R;

public final class LayoutSearchHomeHeadView2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivScan2;

  @NonNull
  public final TextView searchEt2;

  @NonNull
  public final ImageView searchIconIv2;

  @NonNull
  public final RelativeLayout searchRl2;

  @NonNull
  public final TextView searchTv2;

  private LayoutSearchHomeHeadView2Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivScan2, @NonNull TextView searchEt2, @NonNull ImageView searchIconIv2,
      @NonNull RelativeLayout searchRl2, @NonNull TextView searchTv2) {
    this.rootView = rootView;
    this.ivScan2 = ivScan2;
    this.searchEt2 = searchEt2;
    this.searchIconIv2 = searchIconIv2;
    this.searchRl2 = searchRl2;
    this.searchTv2 = searchTv2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchHomeHeadView2Binding bind(@NonNull View rootView) {
    // id is set before each lookup, so when a lookup returns null and breaks out of the labelled
    // block, the message names the first view that is missing. For example, if iv_scan2 is found
    // but searchEt2 is not, id is R.id.searchEt2 and the three later IDs are never searched.
    int id;
    missingId: {
      id = R.id.iv_scan2;
      ImageView ivScan2 = ViewBindings.findChildViewById(rootView, R.id.iv_scan2);
      if (ivScan2 == null) {
        break missingId;
      }

      id = R.id.searchEt2;
      TextView searchEt2 = ViewBindings.findChildViewById(rootView, R.id.searchEt2);
      if (searchEt2 == null) {
        break missingId;
      }

      id = R.id.searchIconIv2;
      ImageView searchIconIv2 = ViewBindings.findChildViewById(rootView, R.id.searchIconIv2);
      if (searchIconIv2 == null) {
        break missingId;
      }

      id = R.id.searchRl2;
      RelativeLayout searchRl2 = ViewBindings.findChildViewById(rootView, R.id.searchRl2);
      if (searchRl2 == null) {
        break missingId;
      }

      id = R.id.searchTv2;
      TextView searchTv2 = ViewBindings.findChildViewById(rootView, R.id.searchTv2);
      if (searchTv2 == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayout; a root of any other type makes this cast throw
      // ClassCastException.
      return new LayoutSearchHomeHeadView2Binding((LinearLayout) rootView, ivScan2, searchEt2,
          searchIconIv2, searchRl2, searchTv2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutSearchHomeHeadView2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchHomeHeadView2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means parent is used only to build layout parameters, and addView attaches the
    // root afterwards. So attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_search_home_head_view2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
