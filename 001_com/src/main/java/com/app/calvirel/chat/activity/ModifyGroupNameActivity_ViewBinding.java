/*
 * Binds ModifyGroupNameActivity's fields to views found by id under the source view, which
 * defaults to the window's decor view. Confirm and back taps are routed to onViewClicked through
 * debouncing listeners. The content view must already be set, because each required lookup fails
 * when its id is absent. unbind undoes every assignment and listener, and it may run only once per
 * binding.
 */
package com.app.huataolife.chat.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.app.huataolife.R;
import com.app.huataolife.view.ClearEditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ModifyGroupNameActivity_ViewBinding implements Unbinder {
    public ModifyGroupNameActivity target;

    /**
     * The clickable views are kept here so that unbind can detach their listeners after the
     * activity fields are cleared.
     */
    public View tvConfirmView;
    public View backView;

    @UiThread
    public ModifyGroupNameActivity_ViewBinding(ModifyGroupNameActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ModifyGroupNameActivity_ViewBinding(final ModifyGroupNameActivity target, View source) {
        this.target = target;

        target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
        target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
        target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", ClearEditText.class);

        // The confirm view is looked up once and used both as the tvConfirm field and as the click
        // source. The description names both so that a missing view reports both uses.
        View view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
        target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
        tvConfirmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });

        target.statusBar = Utils.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
        // The back button has no field on the activity. Only its listener is bound, and the view
        // is kept in backView.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ModifyGroupNameActivity target = this.target;
        // A second call finds target already null and throws, so each binding can be released
        // exactly once.
        if (null == target) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.txtTitle = null;
        target.tvDesc = null;
        target.etName = null;
        target.tvConfirm = null;
        target.statusBar = null;

        // Detaching the listeners removes the views' references to the old target through the
        // anonymous click handlers.
        tvConfirmView.setOnClickListener(null);
        tvConfirmView = null;

        backView.setOnClickListener(null);
        backView = null;
    }
}
