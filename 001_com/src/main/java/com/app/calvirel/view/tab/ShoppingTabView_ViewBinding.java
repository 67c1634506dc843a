/*
 * Binds ShoppingTabView by finding tl_tab, iv_switch and rl_switch under the source view, sending
 * rl_switch clicks to onViewClicked through a debouncing listener, and undoing both in unbind.
 */
package com.app.calvirel.view.tab;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.huataolife.R;
import com.google.android.material.tabs.TabLayout;

public class ShoppingTabView_ViewBinding implements Unbinder {
    @UiThread
    public ShoppingTabView_ViewBinding(final ShoppingTabView target, View source) {
        this.target = target;

        View view;
        target.tl_tab = Utils.findRequiredViewAsType(source, R.id.tl_tab, "field 'tl_tab'", TabLayout.class);
        target.mIvSwitch = Utils.findRequiredViewAsType(source, R.id.iv_switch, "field 'mIvSwitch'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.rl_switch, "field 'rl_switch' and method 'onViewClicked'");
        // Here rl_switch must be a RelativeLayout; castView throws if the layout holds another
        // type.
        target.rl_switch = Utils.castView(view, R.id.rl_switch, "field 'rl_switch'", RelativeLayout.class);
        switchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
    }

    /**
     * Uses the view itself as the source, for when the target's own hierarchy holds the ids.
     */
    @UiThread
    public ShoppingTabView_ViewBinding(ShoppingTabView target) {
        this(target, target);
    }

    /**
     * Kept so that unbind can remove the click listener after the target's fields are nulled.
     */
    public View switchView;

    public ShoppingTabView target;

    @Override
    @CallSuper
    public void unbind() {
        ShoppingTabView target = this.target;
        // Calling unbind twice throws, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tl_tab = null;
        target.mIvSwitch = null;
        target.rl_switch = null;

        switchView.setOnClickListener(null);
        switchView = null;
    }
}
