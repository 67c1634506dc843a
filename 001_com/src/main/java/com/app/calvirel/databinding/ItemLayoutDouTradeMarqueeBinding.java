/*
 * Holds the name TextView and RoundedImageView of a LinearLayout marquee row. inflate reads the
 * layout and passes its root to bind, and it adds the root to the parent only when the flag asks
 * for it. bind resolves the two views by id, name first and icon second. It throws if either one
 * is missing, so a constructed binding always holds both views.
 */
package com.app.calvirel.databinding;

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
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemLayoutDouTradeMarqueeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final RoundedImageView userIcon;

  private ItemLayoutDouTradeMarqueeBinding(@NonNull LinearLayout rootView, @NonNull TextView tvName,
      @NonNull RoundedImageView userIcon) {
    this.rootView = rootView;
    this.tvName = tvName;
    this.userIcon = userIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLayoutDouTradeMarqueeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false mean nothing is attached, and the row's layout parameters are left
    // for whoever adds it later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLayoutDouTradeMarqueeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view the row root; passing parent still lets
    // its layout parameters apply before the optional addView.
    View root = inflater.inflate(R.layout.item_layout_dou_trade_marquee, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLayoutDouTradeMarqueeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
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

      // The root must be a LinearLayout to satisfy the cast and the getRoot return type.
      return new ItemLayoutDouTradeMarqueeBinding((LinearLayout) rootView, tvName, userIcon);
    }
    // Example: a row that has tv_name but no userIcon reaches this point with id equal to
    // R.id.userIcon, and the exception message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
