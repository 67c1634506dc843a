package com.app.huataolife.home.giftbag;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.app.huataolife.R;
import com.app.huataolife.view.ReEndlessGradListView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds the list screen's views to HtGoodsShopListActivity and sends back and search clicks to
 * onViewClicked; unbind reverses every assignment.
 */
public class HtGoodsShopListActivity_ViewBinding implements Unbinder {
    public HtGoodsShopListActivity target;

    public View ivBack;

    public View searchRl;

    @UiThread
    public HtGoodsShopListActivity_ViewBinding(HtGoodsShopListActivity target) {
        // Views are looked up from the window's decor view, so the content layout must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HtGoodsShopListActivity_ViewBinding(final HtGoodsShopListActivity target, View source) {
        this.target = target;

        target.statusBar = Utils.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.rl_list = Utils.findRequiredViewAsType(source, R.id.rl_list, "field 'rl_list'", ReEndlessGradListView.class);
        target.ll_root = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'll_root'", LinearLayout.class);
        View view;
        // Click views are kept in fields only so unbind can detach their listeners.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        ivBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.search_rl, "method 'onViewClicked'");
        searchRl = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        HtGoodsShopListActivity target = this.target;
        // Clearing target first makes a second unbind throw instead of running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.statusBar = null;
        target.tvTitle = null;
        target.rl_list = null;
        target.ll_root = null;

        // Each listener holds the activity, so removing it stops the views from keeping the
        // activity reachable.
        ivBack.setOnClickListener(null);
        ivBack = null;
        searchRl.setOnClickListener(null);
        searchRl = null;
    }
}
