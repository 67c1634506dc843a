/*
 * Binds the six view fields of TradeResultActivity to views found by id in a root view, and clears
 * them again in unbind. The one-argument constructor searches the activity window's decor view.
 * The two-argument one takes any root. Each binding can be unbound once, because a second unbind
 * finds target null and throws.
 */
package com.app.huataolife.trade.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.app.huataolife.R;

import butterknife.internal.Utils;

public class TradeResultActivity_ViewBinding implements Unbinder {
    public TradeResultActivity target;

    @UiThread
    public TradeResultActivity_ViewBinding(TradeResultActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TradeResultActivity_ViewBinding(TradeResultActivity target, View source) {
        this.target = target;
        // Each lookup needs the id to exist in source with the given view class, and the quoted
        // text names the field in the error ButterKnife raises otherwise.
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
        target.discountPrice = Utils.findRequiredViewAsType(source, R.id.discount_price, "field 'discountPrice'", TextView.class);
        target.tvOrder = Utils.findRequiredViewAsType(source, R.id.tv_order, "field 'tvOrder'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TradeResultActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is nulled before the fields are cleared, so a repeated unbind stops at the check
        // above instead of clearing twice.
        this.target = null;

        target.ivBack = null;
        target.tvTitle = null;
        target.tvContent = null;
        target.tvTag = null;
        target.discountPrice = null;
        target.tvOrder = null;
    }
}
