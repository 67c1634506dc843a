/*
 * Connects ShoppingTabView2's bound fields to views found under a source view and routes clicks on
 * rl_switch to onViewClicked. ButterKnife.bind in initView creates it with the inflated child as
 * the source, and unbind clears the fields and the click listener.
 */
package com.app.calvirel.view.tab;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.huataolife.R;
import com.google.android.material.tabs.TabLayout;

public class ShoppingTabView2_ViewBinding implements Unbinder {
    public ShoppingTabView2 target;

    /**
     * Kept separately so that unbind can still detach the click listener after the target's
     * rl_switch field has been cleared.
     */
    public View switchView;

    @UiThread
    public ShoppingTabView2_ViewBinding(ShoppingTabView2 target) {
        this(target, target);
    }

    @UiThread
    public ShoppingTabView2_ViewBinding(final ShoppingTabView2 target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is absent or the view has another type, so both layouts
        // used by initView must define these ids.
        target.tl_tab = Utils.findRequiredViewAsType(source, R.id.tl_tab, "field 'tl_tab'", TabLayout.class);
        target.mIvSwitch = Utils.findRequiredViewAsType(source, R.id.iv_switch, "field 'mIvSwitch'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.rl_switch, "field 'rl_switch' and method 'onViewClicked'");
        target.rl_switch = Utils.castView(view, R.id.rl_switch, "field 'rl_switch'", LinearLayout.class);
        switchView = view;
        // Clicks pass through ButterKnife's debouncing listener, so quick repeated taps do not
        // each reach onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ShoppingTabView2 target = this.target;
        // A second unbind throws, since target is nulled on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tl_tab = null;
        target.mIvSwitch = null;
        target.rl_switch = null;

        switchView.setOnClickListener(null);
        switchView = null;
    }
}
