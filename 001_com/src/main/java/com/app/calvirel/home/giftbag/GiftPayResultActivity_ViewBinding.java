/*
 * Binds each @BindView field of GiftPayResultActivity to its view in a layout tree, and sets all
 * of those fields back to null in unbind. Each lookup is required: ButterKnife throws when the id
 * is missing or the view has another type, so the layout must contain all eight ids.
 */
package com.app.huataolife.home.giftbag;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.app.huataolife.R;

import butterknife.internal.Utils;

public class GiftPayResultActivity_ViewBinding implements Unbinder {
  public GiftPayResultActivity target;

  @UiThread
  public GiftPayResultActivity_ViewBinding(GiftPayResultActivity target) {
    // With no root given, lookups search the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GiftPayResultActivity_ViewBinding(GiftPayResultActivity target, View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    target.discountPrice = Utils.findRequiredViewAsType(source, R.id.discount_price, "field 'discountPrice'", TextView.class);
    target.tvOrder = Utils.findRequiredViewAsType(source, R.id.tv_order, "field 'tvOrder'", TextView.class);
    target.tvConfirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    target.llBean = Utils.findRequiredViewAsType(source, R.id.llBean, "field 'llBean'", LinearLayout.class);
    target.llGiftBag = Utils.findRequiredViewAsType(source, R.id.llGiftBag, "field 'llGiftBag'", LinearLayout.class);
    target.tvBean = Utils.findRequiredViewAsType(source, R.id.tv_bean, "field 'tvBean'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GiftPayResultActivity target = this.target;
    // target is set to null on the first unbind, so a second call throws IllegalStateException
    // instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.ivImg = null;
    target.discountPrice = null;
    target.tvOrder = null;
    target.tvConfirm = null;
    target.llBean = null;
    target.llGiftBag = null;
    target.tvBean = null;
  }
}
