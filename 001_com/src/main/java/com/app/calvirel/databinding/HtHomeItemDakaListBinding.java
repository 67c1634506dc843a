/*
 * Wraps the ht_home_item_daka_list layout, a LinearLayout root with three TextViews, as typed
 * fields. inflate builds the tree and calls bind. bind looks up discount_price, title and tv_bean
 * in that order and throws naming the first one that is missing.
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

public final class HtHomeItemDakaListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView discountPrice;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvBean;

  private HtHomeItemDakaListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView discountPrice, @NonNull TextView title, @NonNull TextView tvBean) {
    this.rootView = rootView;
    this.discountPrice = discountPrice;
    this.title = title;
    this.tvBean = tvBean;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HtHomeItemDakaListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HtHomeItemDakaListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params; attachToParent true requires it to be non-null,
    // since addView is called on it below.
    View root = inflater.inflate(R.layout.ht_home_item_daka_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HtHomeItemDakaListBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the exception below, naming its ID.
    int id;
    missingId: {
      id = R.id.discount_price;
      TextView discountPrice = ViewBindings.findChildViewById(rootView, id);
      if (discountPrice == null) {
        break missingId;
      }

      // If discount_price was found but title is missing, the loop breaks here, and the message
      // ends in ":id/title".
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_bean;
      TextView tvBean = ViewBindings.findChildViewById(rootView, id);
      if (tvBean == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws a ClassCastException even when all
      // three children exist.
      return new HtHomeItemDakaListBinding((LinearLayout) rootView, discountPrice, title, tvBean);
    }
    // getResourceName turns the int ID back into its package:id/name string, so the error names
    // the layout ID rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
