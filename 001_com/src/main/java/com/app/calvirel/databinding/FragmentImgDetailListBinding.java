/*
 * Binds the fragment_img_detail_list layout, a LinearLayout root holding one child LinearLayout
 * with ID imgList, through the usual inflate-then-bind path.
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

public final class FragmentImgDetailListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout imgList;

  private FragmentImgDetailListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout imgList) {
    this.rootView = rootView;
    this.imgList = imgList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentImgDetailListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImgDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is the layout root; it is added to parent below only
    // on request, and parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_img_detail_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentImgDetailListBinding bind(@NonNull View rootView) {
    // With a single view no running id is needed. The missing ID is resolved straight from
    // R.id.imgList when the lookup returns null.
    LinearLayout imgList = ViewBindings.findChildViewById(rootView, R.id.imgList);
    // A null result means no view with ID imgList exists below rootView; the resource name of that
    // ID goes into the exception.
    if (imgList == null) {
      String missingId = rootView.getResources().getResourceName(R.id.imgList);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // rootView is cast to LinearLayout, so bind requires that root type; imgList is a separate
    // LinearLayout found below it.
    return new FragmentImgDetailListBinding((LinearLayout) rootView, imgList);
  }
}
