/*
 * Wires GroupQrCodeActivity to its inflated layout. The two-argument constructor assigns five
 * required views to the activity's fields and keeps the three clickable ones here, each routing
 * clicks to onViewClicked through a debouncing listener. unbind clears those fields, listeners and
 * references, and may run only once.
 */
package com.app.huataolife.chat.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.app.huataolife.R;
import com.makeramen.roundedimageview.RoundedImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class GroupQrCodeActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound. unbind nulls it first and rejects a later call.
   */
  public GroupQrCodeActivity target;
  
  public View         iv_back;

  public View         ll_save;

  public View         ll_share;

  @UiThread
  public GroupQrCodeActivity_ViewBinding(GroupQrCodeActivity activity) {
    // Uses the window's decor view, so the layout must be set before binding.
    this(activity, activity.getWindow().getDecorView());
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupQrCodeActivity boundTarget = target;
    // Calling unbind twice throws rather than touching released views.
    if (boundTarget == null)
      throw new IllegalStateException("Bindings already cleared.");
    target = null;
    boundTarget.statusBar = null;
    boundTarget.groupIcon = null;
    boundTarget.tvGroupName = null;
    boundTarget.ivQrCode = null;
    boundTarget.llPic = null;

    this.ll_share.setOnClickListener(null);
    this.ll_share = null;
    this.iv_back.setOnClickListener(null);
    this.iv_back = null;
    this.ll_save.setOnClickListener(null);
    this.ll_save = null;
  }

  @UiThread
  public GroupQrCodeActivity_ViewBinding(final GroupQrCodeActivity activity, View view) {
    this.target = activity;
    // If the layout lacks any of these ids, findRequiredView throws with a message naming the
    // field.
    activity.statusBar = Utils.findRequiredView(view, R.id.status_bar,
            "field 'statusBar'");
    activity.groupIcon = Utils.findRequiredViewAsType(view, R.id.groupIcon,
            "field 'groupIcon'", RoundedImageView.class);
    activity.tvGroupName = Utils.findRequiredViewAsType(view, R.id.group_name,
            "field 'tvGroupName'", TextView.class);
    activity.ivQrCode = Utils.findRequiredViewAsType(view, R.id.iv_qr_code,
            "field 'ivQrCode'", ImageView.class);
    // llPic is the view that PermissionResultConsumer checks and ViewBitmapCreator renders into
    // the saved bitmap.
    activity.llPic = Utils.findRequiredViewAsType(view, R.id.ll_pic,
            "field 'llPic'", LinearLayout.class);


    this.ll_share = Utils.findRequiredView(view, R.id.ll_share,
            "method 'onViewClicked'");
    // The debouncing listener ignores a click that arrives before the main thread has handled the
    // previous one, so one double tap enters onViewClicked only once.
    this.ll_share.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
          activity.onViewClicked(clicked);
      }
    });
    this.iv_back = Utils.findRequiredView(view, R.id.iv_back,
            "method 'onViewClicked'");
    this.iv_back.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        activity.onViewClicked(clicked);
      }
    });
    this.ll_save = Utils.findRequiredView(view, R.id.ll_save,
            "method 'onViewClicked'");
    this.ll_save.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
          activity.onViewClicked(clicked);
      }
    });
  }
}
