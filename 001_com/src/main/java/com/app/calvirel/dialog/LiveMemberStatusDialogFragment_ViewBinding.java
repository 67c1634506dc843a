/*
 * Looks up seven views by id in a source view and stores them in the fields of a
 * LiveMemberStatusDialogFragment. unbind later sets those same fields to null and drops the
 * fragment reference.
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

public class LiveMemberStatusDialogFragment_ViewBinding implements Unbinder {
  public LiveMemberStatusDialogFragment target;

  /**
   * Each lookup throws if the id is missing from source or the view has another type. The message
   * names the quoted field, so a layout change fails here at bind time rather than later when the
   * field is used.
   */
  @UiThread
  public LiveMemberStatusDialogFragment_ViewBinding(LiveMemberStatusDialogFragment target,
      View source) {
    this.target = target;

    target.userIcon = Utils.findRequiredViewAsType(source, R.id.userIcon, "field 'userIcon'", RoundedImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvVideo = Utils.findRequiredViewAsType(source, R.id.tv_video, "field 'tvVideo'", TextView.class);
    target.tvKicked = Utils.findRequiredViewAsType(source, R.id.tv_kicked, "field 'tvKicked'", TextView.class);
    target.llScreen = Utils.findRequiredViewAsType(source, R.id.ll_screen, "field 'llScreen'", LinearLayout.class);
    target.tvScreen = Utils.findRequiredViewAsType(source, R.id.tv_screen, "field 'tvScreen'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveMemberStatusDialogFragment target = this.target;
    // A second unbind on the same binding throws, because the first call already set target to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userIcon = null;
    target.tvName = null;
    target.ivBack = null;
    target.tvVideo = null;
    target.tvKicked = null;
    target.llScreen = null;
    target.tvScreen = null;
  }
}
