/*
 * Connects GiftGoodsShareDialogFragment's annotated fields to views in the inflated layout and
 * forwards clicks to onViewClicked. The constructor looks up every view by id; unbind later nulls
 * those fields and detaches the click listeners, and it can run only once per binding.
 */
package com.app.huataolife.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.app.huataolife.R;
import com.makeramen.roundedimageview.RoundedImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class GiftGoodsShareDialogFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the binding as released.
   */
  public GiftGoodsShareDialogFragment target;

  /**
   * References to the six clickable views are kept here only so that unbind can remove their
   * listeners after the fragment fields are nulled.
   */
  public View llPicView;

  public View htFriendView;

  public View weixinFriendView;

  public View weixinCircleView;

  public View savePictureView;

  public View llRootView;

  @UiThread
  public GiftGoodsShareDialogFragment_ViewBinding(final GiftGoodsShareDialogFragment target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has a different type, naming
    // the field in the message.
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", RoundedImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.userIcon = Utils.findRequiredViewAsType(source, R.id.userIcon, "field 'userIcon'", RoundedImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.ivType = Utils.findRequiredViewAsType(source, R.id.iv_type, "field 'ivType'", ImageView.class);
    target.tvCard = Utils.findRequiredViewAsType(source, R.id.tv_card, "field 'tvCard'", ImageView.class);
    target.ivQrCode = Utils.findRequiredViewAsType(source, R.id.iv_qr_code, "field 'ivQrCode'", ImageView.class);
    View view;
    // The same view object is cast into the fragment field and kept locally, so one lookup serves
    // both the field and the listener.
    view = Utils.findRequiredView(source, R.id.ll_pic, "field 'llPic' and method 'onViewClicked'");
    target.llPic = Utils.castView(view, R.id.ll_pic, "field 'llPic'", ConstraintLayout.class);
    llPicView = view;
    // DebouncingOnClickListener drops repeat clicks across views before doClick runs;
    // onViewClicked then applies its own id-based check as well.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.htFriend, "field 'htFriend' and method 'onViewClicked'");
    target.htFriend = Utils.castView(view, R.id.htFriend, "field 'htFriend'", LinearLayout.class);
    htFriendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.weixinFriend, "field 'weixinFriend' and method 'onViewClicked'");
    target.weixinFriend = Utils.castView(view, R.id.weixinFriend, "field 'weixinFriend'", LinearLayout.class);
    weixinFriendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.weixinCircle, "field 'weixinCircle' and method 'onViewClicked'");
    target.weixinCircle = Utils.castView(view, R.id.weixinCircle, "field 'weixinCircle'", LinearLayout.class);
    weixinCircleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.savePicture, "field 'savePicture' and method 'onViewClicked'");
    target.savePicture = Utils.castView(view, R.id.savePicture, "field 'savePicture'", LinearLayout.class);
    savePictureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_root, "field 'llRoot' and method 'onViewClicked'");
    target.llRoot = Utils.castView(view, R.id.ll_root, "field 'llRoot'", ConstraintLayout.class);
    llRootView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // llCard gets no listener, so it has no matching View field to clear in unbind.
    target.llCard = Utils.findRequiredViewAsType(source, R.id.ll_card, "field 'llCard'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GiftGoodsShareDialogFragment target = this.target;
    // A second unbind fails fast with IllegalStateException instead of touching already-nulled
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so the binding is already marked as released while the
    // remaining cleanup runs.
    this.target = null;

    target.ivIcon = null;
    target.tvTitle = null;
    target.tvType = null;
    target.userIcon = null;
    target.tvUserName = null;
    target.ivType = null;
    target.tvCard = null;
    target.ivQrCode = null;
    target.llPic = null;
    target.htFriend = null;
    target.weixinFriend = null;
    target.weixinCircle = null;
    target.savePicture = null;
    target.llRoot = null;
    target.llCard = null;

    // Removing listeners stops the view's click listener from holding the fragment after unbind.
    llPicView.setOnClickListener(null);
    llPicView = null;
    htFriendView.setOnClickListener(null);
    htFriendView = null;
    weixinFriendView.setOnClickListener(null);
    weixinFriendView = null;
    weixinCircleView.setOnClickListener(null);
    weixinCircleView = null;
    savePictureView.setOnClickListener(null);
    savePictureView = null;
    llRootView.setOnClickListener(null);
    llRootView = null;
  }
}
