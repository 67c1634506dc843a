/*
 * Wraps an inflated item_complaint_tab layout whose RelativeLayout root doubles as the clRoot
 * field, with one TextView child. bind takes the root as clRoot without any lookup. It then finds
 * tv_content and either builds the binding or throws a NullPointerException naming tv_content.
 */
package com.app.calvirel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.huataolife.R;

public final class ItemComplaintTabBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout clRoot;

  @NonNull
  public final TextView tvContent;

  private ItemComplaintTabBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout clRoot,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemComplaintTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemComplaintTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_complaint_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemComplaintTabBinding bind(@NonNull View rootView) {
    // The root view itself is the clRoot view.
    RelativeLayout clRoot = (RelativeLayout) rootView;

    // tv_content is the only lookup here, so it is the only id the error below can name; a root of
    // the wrong type has already failed at the clRoot cast with ClassCastException.
    int id;
    missingId: {
      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // clRoot and rootView are the same object, so the clRoot field and getRoot return one view.
      return new ItemComplaintTabBinding((RelativeLayout) rootView, clRoot, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
