/*
 * Wraps an inflated item_circle_comment layout as typed fields: a LinearLayout root and eight
 * child views for a comment row and its reply area. Both inflate overloads end in bind, and bind
 * also serves a view that was inflated elsewhere. bind looks up the children by id in a fixed
 * order. It calls the private constructor only once all eight are found, so a returned binding
 * never holds a null field. Otherwise it throws a NullPointerException naming the first missing
 * id.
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

public final class ItemCircleCommentBinding implements ViewBinding {
  /**
   * Private, so callers reach the root through getRoot, which returns it typed as LinearLayout
   * rather than View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView etvContent;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final LinearLayout llReply;

  @NonNull
  public final LinearLayout replyList;

  @NonNull
  public final TextView replyNum;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final RoundedImageView userIcon;

  private ItemCircleCommentBinding(@NonNull LinearLayout rootView, @NonNull TextView etvContent,
      @NonNull ImageView ivType, @NonNull LinearLayout llReply, @NonNull LinearLayout replyList,
      @NonNull TextView replyNum, @NonNull TextView tvName, @NonNull TextView tvTime,
      @NonNull RoundedImageView userIcon) {
    this.rootView = rootView;
    this.etvContent = etvContent;
    this.ivType = ivType;
    this.llReply = llReply;
    this.replyList = replyList;
    this.replyNum = replyNum;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.userIcon = userIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCircleCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCircleCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching through the inflater would make it return the parent instead of the layout root,
    // so the inflater is always told not to attach and addView does that step. The parent is still
    // passed so the root gets layout params suited to it. With attachToParent true, parent must
    // not be null.
    View root = inflater.inflate(R.layout.item_circle_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCircleCommentBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out and its id is reported below.
    int id;
    missingId: {
      // Example: if etv_content is found but iv_type is not, id still holds R.id.iv_type at the
      // break, so the exception names iv_type.
      id = R.id.etv_content;
      TextView etvContent = ViewBindings.findChildViewById(rootView, id);
      if (etvContent == null) {
        break missingId;
      }

      id = R.id.iv_type;
      ImageView ivType = ViewBindings.findChildViewById(rootView, id);
      if (ivType == null) {
        break missingId;
      }

      id = R.id.ll_reply;
      LinearLayout llReply = ViewBindings.findChildViewById(rootView, id);
      if (llReply == null) {
        break missingId;
      }

      id = R.id.reply_list;
      LinearLayout replyList = ViewBindings.findChildViewById(rootView, id);
      if (replyList == null) {
        break missingId;
      }

      id = R.id.reply_num;
      TextView replyNum = ViewBindings.findChildViewById(rootView, id);
      if (replyNum == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.userIcon;
      RoundedImageView userIcon = ViewBindings.findChildViewById(rootView, id);
      if (userIcon == null) {
        break missingId;
      }

      // The cast runs only after every lookup succeeds, so a root that is not a LinearLayout
      // throws ClassCastException here instead of the missing-view error.
      return new ItemCircleCommentBinding((LinearLayout) rootView, etvContent, ivType, llReply,
          replyList, replyNum, tvName, tvTime, userIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
