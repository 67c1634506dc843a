/*
 * Binds the item_bill_detail_time_and_year layout, whose root is a RelativeLayout, to references
 * for a checkbox ImageView and the tv_time and tv_year TextViews. The two inflate overloads share
 * one path into bind. bind can also be called on its own for a root that was inflated elsewhere.
 */
package com.app.calvirel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.huataolife.R;

public final class ItemBillDetailTimeAndYearBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView checkbox;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvYear;

  private ItemBillDetailTimeAndYearBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView checkbox, @NonNull TextView tvTime, @NonNull TextView tvYear) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.tvTime = tvTime;
    this.tvYear = tvYear;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBillDetailTimeAndYearBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBillDetailTimeAndYearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attachToParent is true, so addView below performs the
    // attach exactly once. The parent still supplies layout params for the RelativeLayout root.
    View root = inflater.inflate(R.layout.item_bill_detail_time_and_year, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBillDetailTimeAndYearBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.checkbox;
      ImageView checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_year;
      TextView tvYear = ViewBindings.findChildViewById(rootView, id);
      if (tvYear == null) {
        break missingId;
      }

      // Unlike the LinearLayout-rooted item bindings, this cast expects a RelativeLayout root; a
      // layout changed to another root type fails here with ClassCastException.
      return new ItemBillDetailTimeAndYearBinding((RelativeLayout) rootView, checkbox, tvTime,
          tvYear);
    }
    // If checkbox is missing, bind stops there, and the message names checkbox even when both
    // TextViews are present.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
