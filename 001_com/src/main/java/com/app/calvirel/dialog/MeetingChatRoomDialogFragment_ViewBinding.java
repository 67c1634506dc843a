/*
 * Connects the chat-room dialog's @BindView fields to the views of its inflated layout. The
 * constructor looks up five views by id in the source view and assigns them to the fragment.
 * unbind sets them back to null and forgets the target, so it can run only once.
 */
package com.app.huataolife.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.app.huataolife.R;

import butterknife.internal.Utils;

public class MeetingChatRoomDialogFragment_ViewBinding implements Unbinder {
  public MeetingChatRoomDialogFragment target;

  @UiThread
  public MeetingChatRoomDialogFragment_ViewBinding(MeetingChatRoomDialogFragment target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has the wrong type; emptyView needs no
    // cast, so it uses findRequiredView.
    target.chatRcv = Utils.findRequiredViewAsType(source, R.id.rv_mate, "field 'chatRcv'", RecyclerView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.etMessage = Utils.findRequiredViewAsType(source, R.id.et_message, "field 'etMessage'", EditText.class);
    target.tvSend = Utils.findRequiredViewAsType(source, R.id.tv_send, "field 'tvSend'", TextView.class);
    target.emptyView = Utils.findRequiredView(source, R.id.view, "field 'emptyView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    MeetingChatRoomDialogFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.chatRcv = null;
    target.ivBack = null;
    target.etMessage = null;
    target.tvSend = null;
    target.emptyView = null;
  }
}
