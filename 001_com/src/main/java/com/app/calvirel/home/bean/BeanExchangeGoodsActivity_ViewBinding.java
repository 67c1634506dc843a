package com.app.huataolife.home.bean;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.app.huataolife.R;
import com.flyco.tablayout.SlidingTabLayout;

import binding.ViewClickListener;
import binding.ViewFinder;

public class BeanExchangeGoodsActivity_ViewBinding implements Unbinder {
    public BeanExchangeGoodsActivity target;

    public View ivBackView;
    public View rlBeanView;
    public View rlRecordView;
    public View rlOrderView;
    public View searchRlView;

    @UiThread
    public BeanExchangeGoodsActivity_ViewBinding(BeanExchangeGoodsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BeanExchangeGoodsActivity_ViewBinding(final BeanExchangeGoodsActivity target, View source) {
        this.target = target;
        target.statusBar = ViewFinder.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
        target.tvDou = ViewFinder.findRequiredViewAsType(source, R.id.tv_bean, "field 'tvDou'", TextView.class);
        target.mXTabLayout = ViewFinder.findRequiredViewAsType(source, R.id.tabLayout, "field 'mXTabLayout'", SlidingTabLayout.class);
        target.mViewPager = ViewFinder.findRequiredViewAsType(source, R.id.home_pager, "field 'mViewPager'", ViewPager.class);
        ivBackView = ViewFinder.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        ivBackView.setOnClickListener(new ViewClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        rlBeanView = ViewFinder.findRequiredView(source, R.id.rl_bean, "method 'onViewClicked'");
        rlBeanView.setOnClickListener(new ViewClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        rlRecordView = ViewFinder.findRequiredView(source, R.id.rl_record, "method 'onViewClicked'");
        rlRecordView.setOnClickListener(new ViewClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        rlOrderView = ViewFinder.findRequiredView(source, R.id.rl_order, "method 'onViewClicked'");
        rlOrderView.setOnClickListener(new ViewClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        searchRlView = ViewFinder.findRequiredView(source, R.id.search_rl, "method 'onViewClicked'");
        searchRlView.setOnClickListener(new ViewClickListener() {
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
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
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
