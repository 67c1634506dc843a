/*
 * Wires the dialog's eight view fields to the views of its inflated layout, and clears them again.
 * The constructor fills every field from the source view. unbind nulls all of them and may run
 * only once.
 */
package com.app.huataolife.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.app.huataolife.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class MeetingMemberStatusDialogFragment_ViewBinding implements Unbinder {
  public MeetingMemberStatusDialogFragment target;

  @UiThread
  public MeetingMemberStatusDialogFragment_ViewBinding(MeetingMemberStatusDialogFragment target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view is of another
    // class, and names the field in its message.
    target.userIcon = Utils.findRequiredViewAsType(source, R.id.userIcon, "field 'userIcon'", RoundedImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvAudio = Utils.findRequiredViewAsType(source, R.id.tv_audio, "field 'tvAudio'", TextView.class);
    target.tvVideo = Utils.findRequiredViewAsType(source, R.id.tv_video, "field 'tvVideo'", TextView.class);
    target.tvKicked = Utils.findRequiredViewAsType(source, R.id.tv_kicked, "field 'tvKicked'", TextView.class);
    target.llScreen = Utils.findRequiredViewAsType(source, R.id.ll_screen, "field 'llScreen'", LinearLayout.class);
    target.tvScreen = Utils.findRequiredViewAsType(source, R.id.tv_screen, "field 'tvScreen'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MeetingMemberStatusDialogFragment target = this.target;
    // A second unbind fails here rather than touching a target that is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped first. The local copy still lets the fields below be nulled.
    this.target = null;

    target.userIcon = null;
    target.tvName = null;
    target.ivBack = null;
    target.tvAudio = null;
    target.tvVideo = null;
    target.tvKicked = null;
    target.llScreen = null;
    target.tvScreen = null;
  }
}
