/*
 * Connects MedalShareDialogFragment to its layout: each view field is looked up by id and cast,
 * and the five clickable views (savePicture, weixinFriend, weixinCircle, llPic, ll_root) get
 * listeners that forward to onViewClicked. The clicked views are kept in fields so that unbind can
 * detach their listeners and null every fragment field it set, leaving the fragment without view
 * references. unbind may run only once per binding.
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
import com.makeramen.roundedimageview.RoundedImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MedalShareDialogFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null target marks the binding as already released.
   */
  public MedalShareDialogFragment target;
  public View savePictureView;
  public View weixinFriendView;
  public View weixinCircleView;
  public View llPicView;
  public View rootView;
  @UiThread
  public MedalShareDialogFragment_ViewBinding(final MedalShareDialogFragment fragment, View source) {
    this.target = fragment;
    // findRequiredViewAsType throws IllegalStateException naming the field if the id is absent or
    // the view has another type, so a layout that drops one of these ids fails at bind time.
    fragment.ivType = Utils.findRequiredViewAsType(source, R.id.iv_type, "field 'ivType'", ImageView.class);
    fragment.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    fragment.userIcon = Utils.findRequiredViewAsType(source, R.id.userIcon, "field 'userIcon'", RoundedImageView.class);
    fragment.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    fragment.tvInvite = Utils.findRequiredViewAsType(source, R.id.tv_invite, "field 'tvInvite'", TextView.class);
    fragment.ivQrCode = Utils.findRequiredViewAsType(source, R.id.iv_qr_code, "field 'ivQrCode'", ImageView.class);
    View view;
    // A view that is both a field and a click target is found once, cast for the field, and kept
    // in a view field for unbind.
    view = Utils.findRequiredView(source, R.id.savePicture, "field 'savePicture' and method 'onViewClicked'");
    fragment.savePicture = Utils.castView(view, R.id.savePicture, "field 'savePicture'", LinearLayout.class);
    savePictureView = view;
    // Each listener hands the clicked view to onViewClicked, which branches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        fragment.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.weixinFriend, "field 'weixinFriend' and method 'onViewClicked'");
    fragment.weixinFriend = Utils.castView(view, R.id.weixinFriend, "field 'weixinFriend'", LinearLayout.class);
    weixinFriendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        fragment.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.weixinCircle, "field 'weixinCircle' and method 'onViewClicked'");
    fragment.weixinCircle = Utils.castView(view, R.id.weixinCircle, "field 'weixinCircle'", LinearLayout.class);
    weixinCircleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        fragment.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_pic, "field 'llPic' and method 'onViewClicked'");
    fragment.llPic = Utils.castView(view, R.id.ll_pic, "field 'llPic'", LinearLayout.class);
    llPicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        fragment.onViewClicked(clicked);
      }
    });
    // ll_root has no fragment field; it is bound only for its click, which dismisses the dialog.
    view = Utils.findRequiredView(source, R.id.ll_root, "method 'onViewClicked'");
    rootView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        fragment.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MedalShareDialogFragment fragment = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (fragment == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    fragment.ivType = null;
    fragment.tvTime = null;
    fragment.userIcon = null;
    fragment.tvUserName = null;
    fragment.tvInvite = null;
    fragment.ivQrCode = null;
    fragment.savePicture = null;
    fragment.weixinFriend = null;
    fragment.weixinCircle = null;
    fragment.llPic = null;
    // Listeners are removed before the view references are dropped.
    savePictureView.setOnClickListener(null);
    savePictureView = null;
    weixinFriendView.setOnClickListener(null);
    weixinFriendView = null;
    weixinCircleView.setOnClickListener(null);
    weixinCircleView = null;
    llPicView.setOnClickListener(null);
    llPicView = null;
    rootView.setOnClickListener(null);
    rootView = null;
  }
}
