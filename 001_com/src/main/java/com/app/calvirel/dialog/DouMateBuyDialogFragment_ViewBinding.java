/*
 * Connects DouMateBuyDialogFragment's six view fields to the inflated layout by id and type, and
 * clears them again in unbind, which throws if called a second time.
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

import butterknife.internal.Utils;

public class DouMateBuyDialogFragment_ViewBinding implements Unbinder {
    /**
     * Held until unbind; null marks the bindings as cleared.
     */
    public DouMateBuyDialogFragment target;

    @UiThread
    public DouMateBuyDialogFragment_ViewBinding(DouMateBuyDialogFragment target, View source) {
        this.target = target;

        // Each lookup fails with an exception naming the field if the id is missing or the view is
        // of another type.
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
        target.llMate = Utils.findRequiredViewAsType(source, R.id.ll_mate, "field 'llMate'", LinearLayout.class);
        target.userIcon = Utils.findRequiredViewAsType(source, R.id.userIcon, "field 'userIcon'", RoundedImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DouMateBuyDialogFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulled before the fields, so any later unbind stops at the check above.
        this.target = null;

        target.ivBack = null;
        target.tvContent = null;
        target.tvMoney = null;
        target.llMate = null;
        target.userIcon = null;
        target.tvName = null;
    }
}
