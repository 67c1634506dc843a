/*
 * Wires the activity's views and click handlers by hand, in the ButterKnife binding pattern. The
 * constructor looks up each required view by id and stores it in the activity's fields. It also
 * gives the five header views debounced listeners that all call onViewClicked, which then branches
 * on the view id. unbind undoes this exactly once, dropping the activity reference, its view
 * fields and every listener so the views no longer point back at the activity.
 */
package com.app.huataolife.home.bean;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.app.huataolife.R;
import com.flyco.tablayout.SlidingTabLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class BeanExchangeGoodsActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind, which also marks that the bindings were already cleared.
     */
    public BeanExchangeGoodsActivity target;

    /**
     * Kept only so unbind can remove the listeners these views were given.
     */
    public View ivBackView;
    public View rlBeanView;
    public View rlRecordView;
    public View rlOrderView;
    public View searchRlView;

    @UiThread
    public BeanExchangeGoodsActivity_ViewBinding(BeanExchangeGoodsActivity target) {
        // Binds against the whole window's decor view when no root view is given.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BeanExchangeGoodsActivity_ViewBinding(final BeanExchangeGoodsActivity target, View source) {
        this.target = target;
        // The description string names the field in the error thrown when a required view is
        // missing from the layout.
        target.statusBar = Utils.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
        target.tvDou = Utils.findRequiredViewAsType(source, R.id.tv_bean, "field 'tvDou'", TextView.class);
        target.mXTabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'mXTabLayout'", SlidingTabLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.home_pager, "field 'mViewPager'", ViewPager.class);
        // These views are only click targets, so they are held here rather than on the activity.
        ivBackView = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        // DebouncingOnClickListener drops a second click that arrives in quick succession, so a
        // double tap does not run the handler twice.
        ivBackView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        rlBeanView = Utils.findRequiredView(source, R.id.rl_bean, "method 'onViewClicked'");
        rlBeanView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        rlRecordView = Utils.findRequiredView(source, R.id.rl_record, "method 'onViewClicked'");
        rlRecordView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        rlOrderView = Utils.findRequiredView(source, R.id.rl_order, "method 'onViewClicked'");
        rlOrderView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        searchRlView = Utils.findRequiredView(source, R.id.search_rl, "method 'onViewClicked'");
        searchRlView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        BeanExchangeGoodsActivity target = this.target;
        // A second unbind call throws instead of silently doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is cleared before the fields, so any repeated call fails the check above.
        this.target = null;
        target.statusBar = null;
        target.tvDou = null;
        target.mXTabLayout = null;
        target.mViewPager = null;
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        rlBeanView.setOnClickListener(null);
        rlBeanView = null;
        rlRecordView.setOnClickListener(null);
        rlRecordView = null;
        rlOrderView.setOnClickListener(null);
        rlOrderView = null;
        searchRlView.setOnClickListener(null);
        searchRlView = null;
    }
}
