/*
 * Wraps an inflated item_dou_mate_list layout as typed fields: a LinearLayout root holding an
 * ImageView, a TextView and a RoundedImageView. bind finds tv_mate, tv_name and userIcon in that
 * order and returns a binding only when all three exist. The first one missing ends the search
 * with a NullPointerException naming it.
 */
package com.app.calvirel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.huataolife.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemDouMateListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView tvMate;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final RoundedImageView userIcon;

  private ItemDouMateListBinding(@NonNull LinearLayout rootView, @NonNull ImageView tvMate,
      @NonNull TextView tvName, @NonNull RoundedImageView userIcon) {
    this.rootView = rootView;
    this.tvMate = tvMate;
    this.tvName = tvName;
    this.userIcon = userIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDouMateListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDouMateListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching lets the root take that parent's layout params;
    // attaching is left to the addView step or to the caller.
    View root = inflater.inflate(R.layout.item_dou_mate_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDouMateListBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out and its id is reported below.
    int id;
    missingId: {
      id = R.id.tv_mate;
      // The lookup result is assigned as an ImageView, so a view of another class under this id
      // fails with ClassCastException here rather than with the missing-view error.
      ImageView tvMate = ViewBindings.findChildViewById(rootView, id);
      if (tvMate == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.userIcon;
      RoundedImageView userIcon = ViewBindings.findChildViewById(rootView, id);
      if (userIcon == null) {
        break missingId;
      }

      // Reached only when all three children were found, so no field of the binding is null.
      return new ItemDouMateListBinding((LinearLayout) rootView, tvMate, tvName, userIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
