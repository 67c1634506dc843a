/*
 * Connects the activity to its layout: each bound field is looked up by id in the given root view
 * and cast, and the back, confirm and save views get listeners that forward to onViewClicked.
 * Utils.findRequiredView and findRequiredViewAsType throw when an id is missing, so the layout
 * must contain every id used here. unbind reverses the work and may run only once.
 */
package com.app.huataolife.home.biz;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.app.huataolife.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class InputBizResultInfoActivity_ViewBinding implements Unbinder {
  public InputBizResultInfoActivity target;

  public View viewIvBack;

  public View viewTvConfirm;

  public View viewTvSave;

  @UiThread
  public InputBizResultInfoActivity_ViewBinding(InputBizResultInfoActivity target) {
    // The decor view is used as root, so ids are searched in the whole window content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InputBizResultInfoActivity_ViewBinding(final InputBizResultInfoActivity target,
      View source) {
    this.target = target;

    View view;
    target.ivIntro = Utils.findRequiredViewAsType(source, R.id.iv_intro, "field 'ivIntro'", ImageView.class);
    target.ivType = Utils.findRequiredViewAsType(source, R.id.ivType, "field 'ivType'", ImageView.class);
    target.tvSuccess = Utils.findRequiredViewAsType(source, R.id.tvSuccess, "field 'tvSuccess'", TextView.class);
    target.tvFail = Utils.findRequiredViewAsType(source, R.id.tvFail, "field 'tvFail'", TextView.class);
    target.llFail = Utils.findRequiredViewAsType(source, R.id.llFail, "field 'llFail'", LinearLayout.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.llConfirm = Utils.findRequiredViewAsType(source, R.id.ll_confirm, "field 'llConfirm'", LinearLayout.class);
    target.ivZfb = Utils.findRequiredViewAsType(source, R.id.ivZfb, "field 'ivZfb'", ImageView.class);
    target.ivWx = Utils.findRequiredViewAsType(source, R.id.ivWx, "field 'ivWx'", ImageView.class);
    target.llResult = Utils.findRequiredViewAsType(source, R.id.llResult, "field 'llResult'", LinearLayout.class);
    target.llQrCode = Utils.findRequiredViewAsType(source, R.id.llQrCode, "field 'llQrCode'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    // Each clickable view is kept in a field so unbind can remove its listener later.
    viewIvBack = view;
    // DebouncingOnClickListener filters repeated clicks before calling doClick, in addition to the
    // activity's own fast-click check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onViewClicked'");
    viewTvConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'onViewClicked'");
    viewTvSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InputBizResultInfoActivity target = this.target;
    // A second call finds target already null and throws, so bindings are cleared exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the bound views after unbinding.
    target.ivIntro = null;
    target.ivType = null;
    target.tvSuccess = null;
    target.tvFail = null;
    target.llFail = null;
    target.tvTime = null;
    target.llConfirm = null;
    target.ivZfb = null;
    target.ivWx = null;
    target.llResult = null;
    target.llQrCode = null;

    // Listeners are removed before the view references are dropped, since each listener holds the
    // target activity.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewTvConfirm.setOnClickListener(null);
    viewTvConfirm = null;
    viewTvSave.setOnClickListener(null);
    viewTvSave = null;
  }
}
