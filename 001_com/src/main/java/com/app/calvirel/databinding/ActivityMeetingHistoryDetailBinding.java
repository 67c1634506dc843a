/*
 * Binds the activity_meeting_history_detail layout, whose root is a LinearLayout, to eleven public
 * final view fields, among them a RoundedImageView and a RecyclerView. inflate builds the tree and
 * defers to bind. bind resolves each child by ID below the root and stops at the first absent one
 * with a NullPointerException that names it. Otherwise it passes all eleven views plus the root to
 * the private constructor.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.huataolife.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ActivityMeetingHistoryDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView imgAvatar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llBottom;

  /**
   * Only located here; nothing in this binding sets an adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvMyFriend;

  @NonNull
  public final View statusBar;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvJointime;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private ActivityMeetingHistoryDetailBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView imgAvatar, @NonNull ImageView ivBack,
      @NonNull LinearLayout llBottom, @NonNull RecyclerView rvMyFriend, @NonNull View statusBar,
      @NonNull TextView tvEnd, @NonNull TextView tvJointime, @NonNull TextView tvName,
      @NonNull TextView tvRight, @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgAvatar = imgAvatar;
    this.ivBack = ivBack;
    this.llBottom = llBottom;
    this.rvMyFriend = rvMyFriend;
    this.statusBar = statusBar;
    this.tvEnd = tvEnd;
    this.tvJointime = tvJointime;
    this.tvName = tvName;
    this.tvRight = tvRight;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMeetingHistoryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false: nothing is attached, and the root gets no layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMeetingHistoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only, and attachment, when requested, happens through
    // addView. A true attachToParent therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_meeting_history_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMeetingHistoryDetailBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out so that its resource name can be reported.
    int id;
    // Checks follow alphabetical field order, from img_avatar first to tv_title last. With
    // ll_bottom and tv_time both missing, the reported ID would be ll_bottom.
    missingId: {
      id = R.id.img_avatar;
      // The lookup result is cast to RoundedImageView at this assignment. A plain ImageView under
      // img_avatar would throw ClassCastException instead of reaching the missing-view path.
      RoundedImageView imgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.rv_my_friend;
      RecyclerView rvMyFriend = ViewBindings.findChildViewById(rootView, id);
      if (rvMyFriend == null) {
        break missingId;
      }

      // status_bar, iv_back, tv_right and tv_title are also used by activity_meeting_dk_video. The
      // search is limited to this root, so they resolve to this layout's own views.
      id = R.id.status_bar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.tv_end;
      TextView tvEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvEnd == null) {
        break missingId;
      }

      id = R.id.tv_jointime;
      TextView tvJointime = ViewBindings.findChildViewById(rootView, id);
      if (tvJointime == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only if every lookup returned non-null, so the fields need no further null checks.
      // The cast requires the root to be a LinearLayout.
      return new ActivityMeetingHistoryDetailBinding((LinearLayout) rootView, imgAvatar, ivBack,
          llBottom, rvMyFriend, statusBar, tvEnd, tvJointime, tvName, tvRight, tvTime, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
