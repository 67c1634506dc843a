/*
 * Inflates or wraps the activity_group_manage layout and exposes ten of its views as typed final
 * fields next to the LinearLayout root. Control goes from either inflate overload into bind, which
 * finds every id under the root in declaration order. The first miss aborts construction and
 * raises a NullPointerException carrying that id's resource name. No state changes after
 * construction.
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

public final class ActivityGroupManageBinding implements ViewBinding {
  /**
   * Returned by getRoot and, in this binding, not exposed through any public field.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * atSwitch and manageSwitch are ImageViews, not Switch widgets, so any on/off state has to be
   * kept and drawn by the caller.
   */
  @NonNull
  public final ImageView atSwitch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llOwner;

  @NonNull
  public final ImageView manageSwitch;

  @NonNull
  public final RelativeLayout rlAt;

  @NonNull
  public final RelativeLayout rlManage;

  @NonNull
  public final RelativeLayout rlManager;

  @NonNull
  public final RelativeLayout rlNoTalk;

  @NonNull
  public final View statusBar;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind constructs instances, so every field is non-null once an instance exists.
   */
  private ActivityGroupManageBinding(@NonNull LinearLayout rootView, @NonNull ImageView atSwitch,
      @NonNull ImageView ivBack, @NonNull LinearLayout llOwner, @NonNull ImageView manageSwitch,
      @NonNull RelativeLayout rlAt, @NonNull RelativeLayout rlManage,
      @NonNull RelativeLayout rlManager, @NonNull RelativeLayout rlNoTalk, @NonNull View statusBar,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.atSwitch = atSwitch;
    this.ivBack = ivBack;
    this.llOwner = llOwner;
    this.manageSwitch = manageSwitch;
    this.rlAt = rlAt;
    this.rlManage = rlManage;
    this.rlManager = rlManager;
    this.rlNoTalk = rlNoTalk;
    this.statusBar = statusBar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupManageBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the result has no parent and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only for layout params; insertion is done by addView
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_group_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupManageBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Breaking out of this block is the failure path: the return is skipped and the throw reports
    // whatever id was last assigned.
    missingId: {
      // Checks run from at_switch to tv_title; for a layout missing both rl_at and status_bar, the
      // exception names rl_at.
      id = R.id.at_switch;
      ImageView atSwitch = ViewBindings.findChildViewById(rootView, id);
      if (atSwitch == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_owner;
      LinearLayout llOwner = ViewBindings.findChildViewById(rootView, id);
      if (llOwner == null) {
        break missingId;
      }

      id = R.id.manage_switch;
      ImageView manageSwitch = ViewBindings.findChildViewById(rootView, id);
      if (manageSwitch == null) {
        break missingId;
      }

      id = R.id.rl_at;
      RelativeLayout rlAt = ViewBindings.findChildViewById(rootView, id);
      if (rlAt == null) {
        break missingId;
      }

      id = R.id.rl_manage;
      RelativeLayout rlManage = ViewBindings.findChildViewById(rootView, id);
      if (rlManage == null) {
        break missingId;
      }

      id = R.id.rl_manager;
      RelativeLayout rlManager = ViewBindings.findChildViewById(rootView, id);
      if (rlManager == null) {
        break missingId;
      }

      id = R.id.rl_no_talk;
      RelativeLayout rlNoTalk = ViewBindings.findChildViewById(rootView, id);
      if (rlNoTalk == null) {
        break missingId;
      }

      id = R.id.status_bar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The unchecked cast means a root of another type yields ClassCastException instead of the
      // missing-view error.
      return new ActivityGroupManageBinding((LinearLayout) rootView, atSwitch, ivBack, llOwner,
          manageSwitch, rlAt, rlManage, rlManager, rlNoTalk, statusBar, tvTitle);
    }
    // The id here is always the one whose lookup returned null, because each id is assigned just
    // before its check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
