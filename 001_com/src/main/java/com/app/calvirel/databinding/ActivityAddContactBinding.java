/*
 * Wraps the add-contact screen layout. `inflate` creates the tree from
 * `R.layout.activity_add_contact` and passes it to `bind`, which resolves eight required child
 * views by ID: containers, a status bar view, the top bar, two text views and a rounded image. It
 * returns them in one holder whose fields never change. Because construction goes only through
 * `bind`, a holder exists only when every lookup succeeded; otherwise a NullPointerException names
 * the first missing ID.
 */
package com.app.huataolife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.huataolife.R;
import com.app.huataolife.view.TopBarView;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ActivityAddContactBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout llNewFriend;

  /**
   * Typed LinearLayout despite its prefix, and so is `rlReject`. `bind` looks both up with that
   * type, so the layout must declare them as LinearLayout.
   */
  @NonNull
  public final LinearLayout rlAdd;

  @NonNull
  public final LinearLayout rlReject;

  @NonNull
  public final View statusBar;

  @NonNull
  public final TopBarView topBarView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final RoundedImageView userIcon;

  /**
   * Only `bind` calls this, after each view has been found. The argument order must match the
   * field order given here.
   */
  private ActivityAddContactBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout llNewFriend, @NonNull LinearLayout rlAdd,
      @NonNull LinearLayout rlReject, @NonNull View statusBar,
      @NonNull TopBarView topBarView, @NonNull TextView tvName, @NonNull TextView tvPhone,
      @NonNull RoundedImageView userIcon) {
    this.rootView = rootView;
    this.llNewFriend = llNewFriend;
    this.rlAdd = rlAdd;
    this.rlReject = rlReject;
    this.statusBar = statusBar;
    this.topBarView = topBarView;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.userIcon = userIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // `parent` only supplies layout parameters here. When `attachToParent` is true it must be
    // non-null, because the next step calls `addView` on it.
    View root = inflater.inflate(R.layout.activity_add_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddContactBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its ID is then reported.
    int id;
    missingId: {
      id = R.id.ll_new_friend;
      RelativeLayout llNewFriend = ViewBindings.findChildViewById(rootView, id);
      if (llNewFriend == null) {
        break missingId;
      }

      id = R.id.rl_add;
      LinearLayout rlAdd = ViewBindings.findChildViewById(rootView, id);
      if (rlAdd == null) {
        break missingId;
      }

      id = R.id.rl_reject;
      LinearLayout rlReject = ViewBindings.findChildViewById(rootView, id);
      if (rlReject == null) {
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

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      // This ID is written `userIcon`, unlike the underscore-style IDs above, and must match the
      // layout's ID exactly.
      id = R.id.userIcon;
      RoundedImageView userIcon = ViewBindings.findChildViewById(rootView, id);
      if (userIcon == null) {
        break missingId;
      }

      // Throws a ClassCastException if the root of the tree is not a LinearLayout, even when all
      // eight children are present.
      return new ActivityAddContactBinding((LinearLayout) rootView, llNewFriend, rlAdd, rlReject,
          statusBar, topBarView, tvName, tvPhone, userIcon);
    }
    // `id` still holds the ID of the view that failed, so the message names the first absent view
    // in lookup order, e.g. "<package>:id/rl_add" if only `rl_add` is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
