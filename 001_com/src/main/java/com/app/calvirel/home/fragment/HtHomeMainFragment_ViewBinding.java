/*
 * Connects HtHomeMainFragment's view fields to the views in its inflated layout, then releases
 * them again. The constructor looks up each view by id; Utils.findRequiredView fails when a
 * required view is missing. Clicks on iv_new_task are routed through a DebouncingOnClickListener
 * to onViewClicked. unbind sets every field back to null, which is why the fragment null-checks
 * views in late callbacks. unbind may be called only once.
 */
package com.app.huataolife.home.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.app.huataolife.R;
import com.app.huataolife.view.AspectRatioView;
import com.app.huataolife.view.FixRecyclerView;
import com.app.huataolife.view.widget.SwipeRefreshLayout;
import com.youth.banner.Banner;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class HtHomeMainFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, and used there as the marker that the bindings are already cleared.
     */
    public HtHomeMainFragment target;

    /**
     * Kept so that unbind can detach the click listener from this view.
     */
    public View newTaskView;

    @UiThread
    public HtHomeMainFragment_ViewBinding(final HtHomeMainFragment target, View source) {
        this.target = target;

        target.statusBar = Utils.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
        target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
        target.asBanner = Utils.findRequiredViewAsType(source, R.id.as_banner, "field 'asBanner'", AspectRatioView.class);
        target.rvGoods = Utils.findRequiredViewAsType(source, R.id.rv_goods, "field 'rvGoods'", FixRecyclerView.class);
        target.swipeList = Utils.findRequiredViewAsType(source, R.id.swipeList, "field 'swipeList'", SwipeRefreshLayout.class);
        View view;
        // One lookup serves both the ivNewTask field and the click listener.
        view = Utils.findRequiredView(source, R.id.iv_new_task, "field 'ivNewTask' and method 'onViewClicked'");
        target.ivNewTask = Utils.castView(view, R.id.iv_new_task, "field 'ivNewTask'", ImageView.class);
        newTaskView = view;
        // Repeated clicks are filtered here before onViewClicked runs, and onViewClicked then
        // applies its own isFastClick check.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.ivShenhe = Utils.findRequiredViewAsType(source, R.id.iv_shenhe, "field 'ivShenhe'", ImageView.class);
        target.rvCategory = Utils.findRequiredViewAsType(source, R.id.rv_category, "field 'rvCategory'", RecyclerView.class);
        target.llCategory = Utils.findRequiredViewAsType(source, R.id.ll_category, "field 'llCategory'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HtHomeMainFragment target = this.target;
        // A second call finds target null and throws IllegalStateException.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;

            target.statusBar = null;
            target.banner = null;
            target.asBanner = null;
            target.rvGoods = null;
            target.swipeList = null;
            target.ivNewTask = null;
            target.ivShenhe = null;
            target.rvCategory = null;
            target.llCategory = null;

            // Removing the listener drops the anonymous class's reference to the fragment held by
            // the view.
            newTaskView.setOnClickListener(null);
            newTaskView = null;
        }
    }
}
