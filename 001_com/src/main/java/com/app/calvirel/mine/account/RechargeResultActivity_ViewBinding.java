/*
 * Connects RechargeResultActivity's five view fields to the views with matching ids under a root
 * view, and clears them again on unbind.
 */
package com.app.huataolife.mine.account;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.huataolife.R;

public class RechargeResultActivity_ViewBinding implements Unbinder {
  public RechargeResultActivity target;

  @UiThread
  public RechargeResultActivity_ViewBinding(RechargeResultActivity target) {
    // With only the activity given, the lookup root is its window's decor view, so the content
    // layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RechargeResultActivity_ViewBinding(RechargeResultActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with the quoted field name if an id is missing or the view has
    // the wrong type.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.discountPrice = Utils.findRequiredViewAsType(source, R.id.discount_price, "field 'discountPrice'", TextView.class);
    target.tvConfirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    target.emptyMsg = Utils.findRequiredViewAsType(source, R.id.empty_msg, "field 'emptyMsg'", TextView.class);
    target.llPrice = Utils.findRequiredViewAsType(source, R.id.ll_price, "field 'llPrice'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RechargeResultActivity target = this.target;
    // Unbinding twice throws, because the target reference is dropped first and a second call hits
    // this check. After the check, every bound field is nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.discountPrice = null;
    target.tvConfirm = null;
    target.emptyMsg = null;
    target.llPrice = null;
  }
}
