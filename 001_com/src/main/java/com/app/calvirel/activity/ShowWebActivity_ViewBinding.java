/*
 * Looks up ShowWebActivity's seven toolbar views by id and assigns them to its fields; unbind
 * nulls them again.
 */
package com.app.huataolife.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.app.huataolife.R;

import butterknife.internal.Utils;

public class ShowWebActivity_ViewBinding implements Unbinder {
  public ShowWebActivity target;

  @UiThread
  public ShowWebActivity_ViewBinding(ShowWebActivity target) {
    // Uses the window's decor view as the root for every view lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShowWebActivity_ViewBinding(ShowWebActivity target, View source) {
    this.target = target;

    // A missing id makes the required lookup fail; the quoted field name is used in that error.
    target.mViewBar = Utils.findRequiredView(source, R.id.view_bar, "field 'mViewBar'");
    target.mViewLine = Utils.findRequiredView(source, R.id.view_line, "field 'mViewLine'");
    target.mRlToolbar = Utils.findRequiredViewAsType(source, R.id.ll_toolbar, "field 'mRlToolbar'", RelativeLayout.class);
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    target.mIvRefresh = Utils.findRequiredViewAsType(source, R.id.iv_refresh, "field 'mIvRefresh'", ImageView.class);
    target.mIvOff = Utils.findRequiredViewAsType(source, R.id.iv_off, "field 'mIvOff'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShowWebActivity target = this.target;
    // target is cleared before the fields, so a second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewBar = null;
    target.mViewLine = null;
    target.mRlToolbar = null;
    target.mToolbarTitle = null;
    target.mIvBack = null;
    target.mIvRefresh = null;
    target.mIvOff = null;
  }
}
