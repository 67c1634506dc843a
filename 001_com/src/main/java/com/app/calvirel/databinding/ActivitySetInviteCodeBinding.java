/*
 * Gives typed, ready-found references to the views of the activity_set_invite_code layout, so an
 * activity can reach them without its own lookups. Either inflate overload builds the view tree
 * and passes its root to bind. bind finds each of the thirteen required child views by id and only
 * then calls the private constructor. If any view is absent, bind throws instead of returning a
 * partly filled object, so every public field is non-null on any instance that exists.
 */
package com.app.huataolife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.huataolife.R;
import com.app.huataolife.view.ClearEditText;
import com.app.huataolife.view.TopBarView;

public final class ActivitySetInviteCodeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ClearEditText etPhone;

  @NonNull
  public final ImageView ivInviteHead;

  @NonNull
  public final View line;

  @NonNull
  public final CardView rlInvite;

  @NonNull
  public final RelativeLayout rlPhone;

  @NonNull
  public final View statusBar;

  @NonNull
  public final TopBarView topBarView;

  @NonNull
  public final TextView tvAreaCode;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvIntro;

  @NonNull
  public final TextView tvInviteName;

  @NonNull
  public final TextView tvPhone;

  /**
   * Private so that instances come only from bind, after every reference has passed its null
   * check; it only stores what it is given and does no lookups of its own.
   */
  private ActivitySetInviteCodeBinding(@NonNull RelativeLayout rootView,
      @NonNull ClearEditText etPhone, @NonNull ImageView ivInviteHead, @NonNull View line,
      @NonNull CardView rlInvite, @NonNull RelativeLayout rlPhone, @NonNull View statusBar,
      @NonNull TopBarView topBarView, @NonNull TextView tvAreaCode, @NonNull TextView tvConfirm,
      @NonNull TextView tvDesc, @NonNull TextView tvIntro, @NonNull TextView tvInviteName,
      @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.etPhone = etPhone;
    this.ivInviteHead = ivInviteHead;
    this.line = line;
    this.rlInvite = rlInvite;
    this.rlPhone = rlPhone;
    this.statusBar = statusBar;
    this.topBarView = topBarView;
    this.tvAreaCode = tvAreaCode;
    this.tvConfirm = tvConfirm;
    this.tvDesc = tvDesc;
    this.tvIntro = tvIntro;
    this.tvInviteName = tvInviteName;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetInviteCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetInviteCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. The false
    // flag makes inflate return the layout's own root rather than the parent, and bind needs that
    // root.
    View root = inflater.inflate(R.layout.activity_set_invite_code, parent, false);
    // When attachToParent is true, parent must be non-null, because it is used directly here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetInviteCodeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in a fixed order and the first absent view ends the search. For example, if
      // et_phone is found but iv_invite_head is not, id still holds R.id.iv_invite_head when the
      // block is left.
      id = R.id.et_phone;
      ClearEditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.iv_invite_head;
      ImageView ivInviteHead = ViewBindings.findChildViewById(rootView, id);
      if (ivInviteHead == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.rl_invite;
      CardView rlInvite = ViewBindings.findChildViewById(rootView, id);
      if (rlInvite == null) {
        break missingId;
      }

      id = R.id.rl_phone;
      RelativeLayout rlPhone = ViewBindings.findChildViewById(rootView, id);
      if (rlPhone == null) {
        break missingId;
      }

      id = R.id.status_bar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.top_bar_view;
      TopBarView topBarView = ViewBindings.findChildViewById(rootView, id);
      if (topBarView == null) {
        break missingId;
      }

      id = R.id.tv_area_code;
      TextView tvAreaCode = ViewBindings.findChildViewById(rootView, id);
      if (tvAreaCode == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_intro;
      TextView tvIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvIntro == null) {
        break missingId;
      }

      id = R.id.tv_invite_name;
      TextView tvInviteName = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded. The cast requires the root passed to
      // bind to be a RelativeLayout; any other view type throws ClassCastException here.
      return new ActivitySetInviteCodeBinding((RelativeLayout) rootView, etPhone, ivInviteHead,
          line, rlInvite, rlPhone, statusBar, topBarView, tvAreaCode, tvConfirm, tvDesc, tvIntro,
          tvInviteName, tvPhone);
    }
    // getResourceName turns the saved int id into its package:type/entry name, such as one ending
    // in id/iv_invite_head, so the message names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
