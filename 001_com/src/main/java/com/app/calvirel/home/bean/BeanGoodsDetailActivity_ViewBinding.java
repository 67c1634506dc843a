/*
 * Connects BeanGoodsDetailActivity's annotated fields to views found by id in a source view and
 * routes six clickable views to its onViewClicked. unbind undoes all of it. Every lookup is
 * required and fails when an id is absent, so the activity's layout must already be set. Each
 * click passes a DebouncingOnClickListener before reaching the activity, whose own rapid-click
 * check is a second filter. unbind nulls the activity's view fields, which is why delayed work
 * there checks imgList for null.
 */
package com.app.huataolife.home.bean;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;

import com.app.huataolife.R;
import com.app.huataolife.view.widget.SwipeRefreshLayout;
import com.youth.banner.Banner;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class BeanGoodsDetailActivity_ViewBinding implements Unbinder {
    /**
     * Held only until unbind, which uses it both to clear fields and to detect a second call.
     */
    public BeanGoodsDetailActivity target;

    /**
     * Kept so unbind can remove each click listener.
     */
    public View btnBackView;
    public View tvBuyView;
    public View btnTitleBackView;
    public View ivTopShareView;
    public View ivShareView;
    public View ivBackView;

    @UiThread
    public BeanGoodsDetailActivity_ViewBinding(BeanGoodsDetailActivity target) {
        // Uses the window's decor view, so ids anywhere in the activity's content can be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BeanGoodsDetailActivity_ViewBinding(final BeanGoodsDetailActivity target, View source) {
        this.target = target;

        // The quoted names appear in the exception message when a view is missing or of another
        // type.
        target.title = Utils.findRequiredViewAsType(source, R.id.title,
                "field 'title'", TextView.class);
        target.tvBean = Utils.findRequiredViewAsType(source, R.id.tv_bean,
                "field 'tvBean'", TextView.class);
        target.mRollViewPager = Utils.findRequiredViewAsType(source, R.id.roll_view_pager,
                "field 'mRollViewPager'", Banner.class);
        target.nsv_view = Utils.findRequiredViewAsType(source, R.id.nsv_view,
                "field 'nsv_view'", NestedScrollView.class);
        target.srl_view = Utils.findRequiredViewAsType(source, R.id.srl_view,
                "field 'srl_view'", SwipeRefreshLayout.class);
        target.view_bar = Utils.findRequiredView(source, R.id.view_bar,
                "field 'view_bar'");
        target.tvIndicator = Utils.findRequiredViewAsType(source, R.id.tv_indicator,
                "field 'tvIndicator'", TextView.class);
        target.re_tab = Utils.findRequiredViewAsType(source, R.id.re_tab,
                "field 're_tab'", RelativeLayout.class);
        target.imgList = Utils.findRequiredViewAsType(source, R.id.imgList,
                "field 'imgList'", LinearLayout.class);
        target.ll_no_content = Utils.findRequiredViewAsType(source, R.id.ll_no_content,
                "field 'll_no_content'", RelativeLayout.class);
        target.ll_content = Utils.findRequiredViewAsType(source, R.id.ll_content,
                "field 'll_content'", LinearLayout.class);
        target.tv_buy_num = Utils.findRequiredViewAsType(source, R.id.tv_buy_num,
                "field 'tv_buy_num'", TextView.class);
        target.inventory = Utils.findRequiredViewAsType(source, R.id.atv_inventory,
                "field 'inventory'", AppCompatTextView.class);

        btnBackView = Utils.findRequiredView(source, R.id.btn_back,
                "method 'onViewClicked'");
        // Debouncing drops a click that arrives too soon after another, before onViewClicked is
        // called.
        btnBackView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });

        tvBuyView = Utils.findRequiredView(source, R.id.tv_buy,
                "method 'onViewClicked'");
        tvBuyView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });

        btnTitleBackView = Utils.findRequiredView(source, R.id.btn_title_back,
                "method 'onViewClicked'");
        btnTitleBackView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });

        ivTopShareView = Utils.findRequiredView(source, R.id.iv_top_share,
                "method 'onViewClicked'");
        ivTopShareView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });

        ivShareView = Utils.findRequiredView(source, R.id.iv_share,
                "method 'onViewClicked'");
        ivShareView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });

        ivBackView = Utils.findRequiredView(source, R.id.iv_back,
                "method 'onViewClicked'");
        ivBackView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        BeanGoodsDetailActivity target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields releases the views and makes late callbacks in the activity see null.
        target.title = null;
        target.tvBean = null;
        target.mRollViewPager = null;
        target.nsv_view = null;
        target.srl_view = null;
        target.view_bar = null;
        target.tvIndicator = null;
        target.re_tab = null;
        target.imgList = null;
        target.ll_no_content = null;
        target.ll_content = null;
        target.tv_buy_num = null;
        target.inventory = null;

        // Listeners are removed before the references are dropped, so the views stop pointing back
        // to the activity.
        this.btnBackView.setOnClickListener(null);
        this.btnBackView = null;

        this.tvBuyView.setOnClickListener(null);
        this.tvBuyView = null;

        this.btnTitleBackView.setOnClickListener(null);
        this.btnTitleBackView = null;

        this.ivTopShareView.setOnClickListener(null);
        this.ivTopShareView = null;

        this.ivShareView.setOnClickListener(null);
        this.ivShareView = null;

        this.ivBackView.setOnClickListener(null);
        this.ivBackView = null;
    }
}
