/*
 * Assigns the activity's view fields from views found by id under a root view, and routes clicks
 * on the confirm and contact views to onViewClicked through debouncing listeners; unbind undoes
 * all of it. The constructor without a root searches the window's decor view, so it needs the
 * content view to be set already. unbind may run only once, because the second call throws
 * IllegalStateException.
 */
package com.app.huataolife.trade.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.app.huataolife.R;
import com.app.huataolife.view.ClearEditText;
import com.app.huataolife.view.FixRecyclerView;
import com.app.huataolife.view.TopBarView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Keeps the activity and both clickable views so that unbind can clear them.
 */
public class GoldBeanSaleActivity_ViewBinding implements Unbinder {
    public GoldBeanSaleActivity activity;
    public View confirmButton;
    public View contactButton;

    @UiThread
    public GoldBeanSaleActivity_ViewBinding(GoldBeanSaleActivity activity) {
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public GoldBeanSaleActivity_ViewBinding(GoldBeanSaleActivity activity, View root) {
        this.activity = activity;
        // Each required lookup fails when the id is missing from the layout; the quoted text names
        // the field in that error.
        activity.statusBar = Utils.findRequiredView(root, R.id.status_bar, "field 'statusBar'");
        activity.topBarView = Utils.findRequiredViewAsType(root, R.id.top_bar_view, "field 'topBarView'", TopBarView.class);
        activity.rvBean = Utils.findRequiredViewAsType(root, R.id.rv_bean, "field 'rvBean'", FixRecyclerView.class);
        activity.etBeanNum = Utils.findRequiredViewAsType(root, R.id.et_content, "field 'etBeanNum'", ClearEditText.class);
        activity.tvLeft = Utils.findRequiredViewAsType(root, R.id.tv_left, "field 'tvLeft'", TextView.class);
        activity.tvValue = Utils.findRequiredViewAsType(root, R.id.tv_value, "field 'tvValue'", TextView.class);
        activity.tvRight = Utils.findRequiredViewAsType(root, R.id.tv_right, "field 'tvRight'", TextView.class);
        // Looked up as a plain View first, so the same reference can fill tvConfirm and also
        // receive the click listener.
        View confirm = Utils.findRequiredView(root, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
        activity.tvConfirm = Utils.castView(confirm, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
        confirmButton = confirm;
        confirm.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onViewClicked(v);
            }
        });
        DebouncingOnClickListener contactClickListener = new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onViewClicked(v);
            }
        };
        // The contact view has no field in the activity; only its click listener is attached.
        contactButton = Utils.findRequiredView(root, R.id.tv_contact, "method 'onViewClicked'");
        contactButton.setOnClickListener(contactClickListener);
    }

    @Override
    @CallSuper
    public void unbind() {
        GoldBeanSaleActivity activity = this.activity;
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing the activity reference first makes any later unbind throw.
        this.activity = null;
        activity.statusBar = null;
        activity.topBarView = null;
        activity.rvBean = null;
        activity.etBeanNum = null;
        activity.tvLeft = null;
        activity.tvValue = null;
        activity.tvRight = null;
        activity.tvConfirm = null;
        // Removing the listeners stops these views from keeping the activity reachable through
        // their click handlers.
        confirmButton.setOnClickListener(null);
        confirmButton = null;
        contactButton.setOnClickListener(null);
        contactButton = null;
    }

}
