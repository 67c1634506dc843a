/*
 * Connects ModifyPhoneActivity's annotated view fields to views in its window and routes clicks on
 * the back, submit and send views to onViewClicked. The constructor needs the layout already set,
 * and unbind undoes every assignment and may run only once.
 */
package com.app.huataolife.mine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.huataolife.R;
import com.app.huataolife.view.ClearEditText;

public class ModifyPhoneActivity_ViewBinding implements Unbinder {
    public ModifyPhoneActivity target;
    /**
     * Kept so unbind can remove the click listeners installed here; the other bound views get no
     * listener.
     */
    public View ivBackView;
    public View tvModifyView;
    public View tvSendView;

    @Override
    @CallSuper
    public void unbind() {
        ModifyPhoneActivity target = this.target;
        // A second unbind throws instead of doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Clearing target first makes any later unbind call hit the exception above.
            this.target = null;
            // Nulling the activity's fields is why its countdown callbacks check tvSend for null.
            target.statusBar = null;
            target.ivBack = null;
            target.tvModify = null;
            target.etPhone = null;
            target.etCode = null;
            target.tvSend = null;
            this.ivBackView.setOnClickListener(null);
            this.ivBackView = null;
            this.tvModifyView.setOnClickListener(null);
            this.tvModifyView = null;
            this.tvSendView.setOnClickListener(null);
            this.tvSendView = null;
        }
    }

    @UiThread
    public ModifyPhoneActivity_ViewBinding(ModifyPhoneActivity target) {
        // Uses the window's decor view as the search root, so the activity's content view must
        // already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ModifyPhoneActivity_ViewBinding(final ModifyPhoneActivity target, View source) {
        this.target = target;
        // findRequiredView throws when the id is absent, and the description given here names the
        // field in the error.
        View view = Utils.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
        target.statusBar = view;
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        this.ivBackView = view;
        // DebouncingOnClickListener drops a click that follows another too closely, before
        // onViewClicked applies its own fast-click check.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_modify, "field 'tvModify' and method 'onViewClicked'");
        target.tvModify = Utils.castView(view, R.id.tv_modify, "field 'tvModify'", TextView.class);
        this.tvModifyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The phone and code fields get no click handler; their text listeners come from the
        // activity's initListener.
        view = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", ClearEditText.class);
        target.etPhone = (ClearEditText) view;
        view = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", ClearEditText.class);
        target.etCode = (ClearEditText) view;
        view = Utils.findRequiredView(source, R.id.tv_send, "field 'tvSend' and method 'onViewClicked'");
        target.tvSend = Utils.castView(view, R.id.tv_send, "field 'tvSend'", TextView.class);
        this.tvSendView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }
}
