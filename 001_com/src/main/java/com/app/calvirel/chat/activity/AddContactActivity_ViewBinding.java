/*
 * Wires AddContactActivity's views and click handlers in ButterKnife style. The constructor finds
 * each required view in the source view, stores it in the activity's fields, and routes taps on
 * the add and reject rows to onViewClicked through debouncing listeners. unbind undoes this and
 * may be called only once.
 */
package com.app.huataolife.chat.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.app.huataolife.R;
import com.makeramen.roundedimageview.RoundedImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class AddContactActivity_ViewBinding implements Unbinder {
    /**
     * Non-null while bound; unbind sets it to null, and that null is how a second unbind is
     * detected.
     */
    public AddContactActivity target;

    /**
     * The clickable views are kept here so unbind can detect their listeners; the add row has no
     * field on the activity at all.
     */
    public View viewRlReject;
    public View viewRlAdd;

    @UiThread
    public AddContactActivity_ViewBinding(AddContactActivity target) {
        // Lookups search the whole window, so this must run after the content view is set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddContactActivity_ViewBinding(final AddContactActivity target, View source) {
        this.target = target;

        target.statusBar = Utils.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
        target.userIcon = Utils.findRequiredViewAsType(source, R.id.userIcon, "field 'userIcon'", RoundedImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
        // One lookup serves both the field and the click handler, so the error message names both
        // if the view is missing.
        View view = Utils.findRequiredView(source, R.id.rl_reject, "field 'rlReject' and method 'onViewClicked'");
        target.rlReject = Utils.castView(view, R.id.rl_reject, "field 'rlReject'", LinearLayout.class);
        viewRlReject = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_add, "method 'onViewClicked'");
        viewRlAdd = view;
        // The anonymous listener captures target, which is why unbind must remove it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        AddContactActivity target = this.target;
        // Fails loudly on a second unbind instead of ignoring it.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.statusBar = null;
        target.userIcon = null;
        target.tvName = null;
        target.tvPhone = null;
        target.rlReject = null;

        viewRlReject.setOnClickListener(null);
        viewRlReject = null;
        viewRlAdd.setOnClickListener(null);
        viewRlAdd = null;

    }
}
