/*
 * Wraps the ht_layout_home_head_view layout as typed fields: a RelativeLayout root containing text
 * fields, image views, nested layouts and a rounded avatar image. inflate builds the tree and
 * passes it to bind, or callers bind a tree they already have. bind resolves each child by ID in a
 * fixed order and throws naming the first one missing. The one exception is rlHead, which is the
 * root itself rather than a looked-up child. All fields are final and point into the one tree that
 * getRoot returns.
 */
package com.app.huataolife.databinding;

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
import com.makeramen.roundedimageview.RoundedImageView;

public final class HtLayoutHomeHeadViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView invitationCode;

  @NonNull
  public final ImageView ivQrcode;

  @NonNull
  public final ImageView ivType;

  /**
   * This is the same object as rootView, so rlHead and getRoot() are interchangeable references to
   * the layout's root.
   */
  @NonNull
  public final RelativeLayout rlHead;

  @NonNull
  public final RelativeLayout rlImg;

  @NonNull
  public final LinearLayout rlInvite;

  @NonNull
  public final RelativeLayout rlName;

  @NonNull
  public final RelativeLayout rlUserInfo;

  /**
   * Held as an ImageView, as is tvRealName, so callers set images on both, not text.
   */
  @NonNull
  public final ImageView tvCard;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvInvitation;

  @NonNull
  public final ImageView tvRealName;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final RoundedImageView userIcon;

  private HtLayoutHomeHeadViewBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView invitationCode, @NonNull ImageView ivQrcode, @NonNull ImageView ivType,
      @NonNull RelativeLayout rlHead, @NonNull RelativeLayout rlImg, @NonNull LinearLayout rlInvite,
      @NonNull RelativeLayout rlName, @NonNull RelativeLayout rlUserInfo, @NonNull ImageView tvCard,
      @NonNull TextView tvCopy, @NonNull TextView tvInvitation, @NonNull ImageView tvRealName,
      @NonNull TextView tvUserName, @NonNull RoundedImageView userIcon) {
    this.rootView = rootView;
    this.invitationCode = invitationCode;
    this.ivQrcode = ivQrcode;
    this.ivType = ivType;
    this.rlHead = rlHead;
    this.rlImg = rlImg;
    this.rlInvite = rlInvite;
    this.rlName = rlName;
    this.rlUserInfo = rlUserInfo;
    this.tvCard = tvCard;
    this.tvCopy = tvCopy;
    this.tvInvitation = tvInvitation;
    this.tvRealName = tvRealName;
    this.tvUserName = tvUserName;
    this.userIcon = userIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HtLayoutHomeHeadViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HtLayoutHomeHeadViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params resolve. Attaching is manual and needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.ht_layout_home_head_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HtLayoutHomeHeadViewBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the exception below, naming its ID.
    int id;
    missingId: {
      id = R.id.invitation_code;
      TextView invitationCode = ViewBindings.findChildViewById(rootView, id);
      if (invitationCode == null) {
        break missingId;
      }

      id = R.id.iv_qrcode;
      ImageView ivQrcode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrcode == null) {
        break missingId;
      }

      id = R.id.iv_type;
      ImageView ivType = ViewBindings.findChildViewById(rootView, id);
      if (ivType == null) {
        break missingId;
      }

      // rlHead is taken from the root by cast, not by lookup, because
      // ViewBindings.findChildViewById skips the view it starts from and would never find the
      // root's own ID. This step cannot trigger the missing-view error, but a root that is not a
      // RelativeLayout throws a ClassCastException here, before rl_img is checked.
      RelativeLayout rlHead = (RelativeLayout) rootView;

      id = R.id.rl_img;
      RelativeLayout rlImg = ViewBindings.findChildViewById(rootView, id);
      if (rlImg == null) {
        break missingId;
      }

      id = R.id.rl_invite;
      LinearLayout rlInvite = ViewBindings.findChildViewById(rootView, id);
      if (rlInvite == null) {
        break missingId;
      }

      id = R.id.rl_name;
      RelativeLayout rlName = ViewBindings.findChildViewById(rootView, id);
      if (rlName == null) {
        break missingId;
      }

      id = R.id.rl_userInfo;
      RelativeLayout rlUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlUserInfo == null) {
        break missingId;
      }

      // The remaining lookups continue in the same order; any null stops the search, and no later
      // ID is examined.
      id = R.id.tv_card;
      ImageView tvCard = ViewBindings.findChildViewById(rootView, id);
      if (tvCard == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_invitation;
      TextView tvInvitation = ViewBindings.findChildViewById(rootView, id);
      if (tvInvitation == null) {
        break missingId;
      }

      id = R.id.tv_real_name;
      ImageView tvRealName = ViewBindings.findChildViewById(rootView, id);
      if (tvRealName == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.userIcon;
      RoundedImageView userIcon = ViewBindings.findChildViewById(rootView, id);
      if (userIcon == null) {
        break missingId;
      }

      // rlHead and the rootView cast refer to the same view, so the constructor stores the root
      // twice under two fields.
      return new HtLayoutHomeHeadViewBinding((RelativeLayout) rootView, invitationCode, ivQrcode,
          ivType, rlHead, rlImg, rlInvite, rlName, rlUserInfo, tvCard, tvCopy, tvInvitation,
          tvRealName, tvUserName, userIcon);
    }
    // For example, if userIcon alone is missing, every earlier check passes and the message ends
    // in ":id/userIcon".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
