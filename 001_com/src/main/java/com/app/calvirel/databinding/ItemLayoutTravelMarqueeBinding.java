/*
 * Wraps a travel marquee row whose LinearLayout root holds a RoundedImageView header and a name
 * TextView. Both inflate overloads end in bind, which looks up iv_header and then tv_name by id
 * beneath the root. bind throws a NullPointerException naming the first id it cannot find. Callers
 * reach the views through the public fields and the root through getRoot.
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

public final class ItemLayoutTravelMarqueeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView ivHeader;

  @NonNull
  public final TextView tvName;

  private ItemLayoutTravelMarqueeBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView ivHeader, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivHeader = ivHeader;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLayoutTravelMarqueeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so no layout parameters from a container apply and the row is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLayoutTravelMarqueeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated row rather than the parent, because attachToRoot is false; the addView
    // below does the attaching when the caller asked for it.
    View root = inflater.inflate(R.layout.item_layout_travel_marquee, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLayoutTravelMarqueeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_header;
      RoundedImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; a root that is not a LinearLayout fails the cast
      // with a ClassCastException.
      return new ItemLayoutTravelMarqueeBinding((LinearLayout) rootView, ivHeader, tvName);
    }
    // Example: if iv_header is missing, the first break leaves id as R.id.iv_header and tv_name is
    // never looked up, so only that first missing id is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
