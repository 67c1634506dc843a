/*
 * Binds the item_share_biz_pay_qrcode_pic layout, whose root is a CardView, to typed fields for a
 * QR image, its LinearLayout container and a name label. inflate inflates the card detached and
 * passes it to bind. bind casts the root first, then looks up three children by id, throwing a
 * NullPointerException that names the first one missing. The root can be reached both through
 * getRoot and through cardView.
 */
package com.app.huataolife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.huataolife.R;

public final class ItemShareBizPayQrcodePicBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same object as rootView: bind fills it by casting the root, not by an id lookup.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final LinearLayout rlQrCode;

  @NonNull
  public final TextView tvName;

  private ItemShareBizPayQrcodePicBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull ImageView ivQrCode, @NonNull LinearLayout rlQrCode, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.ivQrCode = ivQrCode;
    this.rlQrCode = rlQrCode;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShareBizPayQrcodePicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShareBizPayQrcodePicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the card itself is returned and bound; a true attachToParent then needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.item_share_biz_pay_qrcode_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShareBizPayQrcodePicBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a CardView fails with
      // ClassCastException even when every child exists.
      CardView cardView = (CardView) rootView;

      // Children are checked in the order iv_qr_code, rl_qr_code, tv_name, and the first absent
      // one is reported.
      id = R.id.iv_qr_code;
      ImageView ivQrCode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrCode == null) {
        break missingId;
      }

      id = R.id.rl_qr_code;
      LinearLayout rlQrCode = ViewBindings.findChildViewById(rootView, id);
      if (rlQrCode == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemShareBizPayQrcodePicBinding((CardView) rootView, cardView, ivQrCode, rlQrCode,
          tvName);
    }
    // Converts the remembered id into its resource name so the exception shows which entry the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
