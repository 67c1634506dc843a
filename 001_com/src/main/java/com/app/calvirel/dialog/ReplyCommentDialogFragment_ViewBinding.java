/*
 * Connects a ReplyCommentDialogFragment to the views of an already inflated layout and later
 * releases them. The constructor looks up each view by id in the given source view and stores it
 * in the matching field of the target, so the fragment can use those fields only after
 * construction. unbind nulls the same fields and drops the target, and may run only once per
 * binding.
 */
package com.app.huataolife.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.app.huataolife.R;
import com.app.huataolife.view.FixRecyclerView;
import com.makeramen.roundedimageview.RoundedImageView;

import butterknife.internal.Utils;

public class ReplyCommentDialogFragment_ViewBinding implements Unbinder {
  public ReplyCommentDialogFragment target;

  @UiThread
  public ReplyCommentDialogFragment_ViewBinding(ReplyCommentDialogFragment target, View source) {
    this.target = target;

    // rootView is bound through R.id.view as a plain View, with no class check, unlike the other
    // fields.
    target.rootView = Utils.findRequiredView(source, R.id.view, "field 'rootView'");
    target.refreshIv = Utils.findRequiredViewAsType(source, R.id.refreshIv, "field 'refreshIv'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.closeIv = Utils.findRequiredViewAsType(source, R.id.closeIv, "field 'closeIv'", ImageView.class);
    target.userIcon = Utils.findRequiredViewAsType(source, R.id.userIcon, "field 'userIcon'", RoundedImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.ivType = Utils.findRequiredViewAsType(source, R.id.iv_type, "field 'ivType'", ImageView.class);
    target.etvContent = Utils.findRequiredViewAsType(source, R.id.etv_content, "field 'etvContent'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.mListView, "field 'mListView'", FixRecyclerView.class);
    target.etMessage = Utils.findRequiredViewAsType(source, R.id.et_message, "field 'etMessage'", TextView.class);
    target.tvSend = Utils.findRequiredViewAsType(source, R.id.tv_send, "field 'tvSend'", TextView.class);
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    target.llReplyComment = Utils.findRequiredViewAsType(source, R.id.ll_reply_comment, "field 'llReplyComment'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReplyCommentDialogFragment target = this.target;
    // A second unbind fails here instead of touching a fragment that may no longer hold these
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the stored reference first makes the check above trip on any later call, while the
    // local copy still reaches the fragment for the resets below.
    this.target = null;

    target.rootView = null;
    target.refreshIv = null;
    target.tvTitle = null;
    target.closeIv = null;
    target.userIcon = null;
    target.tvName = null;
    target.ivType = null;
    target.etvContent = null;
    target.tvTime = null;
    target.mListView = null;
    target.etMessage = null;
    target.tvSend = null;
    target.llRoot = null;
    target.llReplyComment = null;
  }
}
