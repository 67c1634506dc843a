/*
 * Turns a LinearLayout marquee row holding an ImageView, a TextView and a RoundedImageView into a
 * typed holder of those three views. The two-argument inflate reads the layout, adds it to a
 * parent only when asked, and passes the root to bind. bind looks up each child view by id in a
 * fixed order and stores it. An object exists only if all three views were found, because bind
 * throws otherwise.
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

public final class ItemLayoutDouMateMarqueeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView tvMate;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final RoundedImageView userIcon;

  private ItemLayoutDouMateMarqueeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView tvMate, @NonNull TextView tvName, @NonNull RoundedImageView userIcon) {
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
  public static ItemLayoutDouMateMarqueeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated row gets no layout parameters from a container and stays
    // detached until a caller adds getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLayoutDouMateMarqueeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the row itself rather than the parent; the
    // parent only supplies layout parameters, and attaching is left to the addView call below.
    View root = inflater.inflate(R.layout.item_layout_dou_mate_marquee, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLayoutDouMateMarqueeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.tv_mate;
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

      // The cast requires the layout's root to be a LinearLayout; any other root type fails here
      // with a ClassCastException.
      return new ItemLayoutDouMateMarqueeBinding((LinearLayout) rootView, tvMate, tvName, userIcon);
    }
    // Example: if tv_mate is found but tv_name is not, id still holds R.id.tv_name, so the message
    // carries that resource's package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
