/*
 * Wires the five view fields of RedPacketOpenDialogFragment to views in the inflated layout and
 * clears them again. The constructor finds each view by id, and findRequiredViewAsType throws if a
 * view is missing or has another type. unbind nulls every field and the stored target, and a
 * second call throws IllegalStateException.
 */
package com.app.huataolife.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.app.huataolife.R;
import com.makeramen.roundedimageview.RoundedImageView;

import butterknife.internal.Utils;

public class RedPacketOpenDialogFragment_ViewBinding implements Unbinder {
  public RedPacketOpenDialogFragment target;

  @UiThread
  public RedPacketOpenDialogFragment_ViewBinding(RedPacketOpenDialogFragment target, View source) {
    this.target = target;

    target.userIcon = Utils.findRequiredViewAsType(source, R.id.userIcon, "field 'userIcon'", RoundedImageView.class);
    target.tvUser = Utils.findRequiredViewAsType(source, R.id.tv_user, "field 'tvUser'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.ivOpen = Utils.findRequiredViewAsType(source, R.id.iv_open, "field 'ivOpen'", ImageView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RedPacketOpenDialogFragment target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userIcon = null;
    target.tvUser = null;
    target.tvMoney = null;
    target.ivOpen = null;
    target.ivBack = null;
  }
}
