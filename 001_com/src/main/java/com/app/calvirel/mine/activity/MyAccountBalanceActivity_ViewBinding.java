/*
 * Assigns MyAccountBalanceActivity's annotated view fields from its window and wires the transfer,
 * withdraw and recharge views to onViewClicked. Withdraw and recharge are bound only for clicks
 * and have no field on the activity. unbind clears fields and listeners and may run only once.
 */
package com.app.huataolife.mine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.huataolife.R;
import com.google.android.material.tabs.TabLayout;

public class MyAccountBalanceActivity_ViewBinding implements Unbinder {
    public MyAccountBalanceActivity target;
    /**
     * These views are held only so unbind can detach the listeners placed on them.
     */
    public View tvTransferView;
    public View tiXianView;
    public View tvRechargeView;

    @Override
    @CallSuper
    public void unbind() {
        MyAccountBalanceActivity target = this.target;
        if (target == null) {
            // Unbinding twice throws rather than being ignored.
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.statusBar = null;
            target.tvDou = null;
            target.ivBack = null;
            target.tabLayout = null;
            target.viewPager = null;
            target.tvTransfer = null;
            // Listeners are removed before the references are dropped, so these views stop calling
            // into the activity.
            this.tvTransferView.setOnClickListener(null);
            this.tvTransferView = null;
            this.tiXianView.setOnClickListener(null);
            this.tiXianView = null;
            this.tvRechargeView.setOnClickListener(null);
            this.tvRechargeView = null;
        }
    }

    @UiThread
    public MyAccountBalanceActivity_ViewBinding(MyAccountBalanceActivity target) {
        // Searches from the window's decor view, so the activity's content view must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyAccountBalanceActivity_ViewBinding(final MyAccountBalanceActivity target, View source) {
        this.target = target;
        View view = Utils.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
        target.statusBar = view;
        // findRequiredViewAsType finds the view and checks its class, throwing when the id is
        // missing or the type differs, so the layout must match these field types.
        view = Utils.findRequiredViewAsType(source, R.id.tv_dou, "field 'tvDou'", TextView.class);
        target.tvDou = (TextView) view;
        view = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        target.ivBack = (ImageView) view;
        view = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
        target.tabLayout = (TabLayout) view;
        view = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
        target.viewPager = (ViewPager) view;
        // Bound as a LinearLayout; castView throws if the layout uses any other type for this id.
        view = Utils.findRequiredView(source, R.id.tv_transfer, "field 'tvTransfer' and method 'onViewClicked'");
        target.tvTransfer = Utils.castView(view, R.id.tv_transfer, "field 'tvTransfer'", LinearLayout.class);
        this.tvTransferView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Only the click is wired here; the activity keeps no field for this view.
        view = Utils.findRequiredView(source, R.id.ti_xian, "method 'onViewClicked'");
        this.tiXianView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_recharge, "method 'onViewClicked'");
        this.tvRechargeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }
}
