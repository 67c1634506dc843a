/*
 * Binds RedPacketPrivateActivity's view fields from a root view, by default the window's decor
 * view, and sends clicks on tv_right and iv_back to the activity's onViewClicked. Lookups happen
 * in the constructor, so the layout must already be set. unbind clears the activity's view
 * references and removes both listeners. target doubles as a flag, so a second unbind is rejected.
 */
package com.app.huataolife.chat.activity;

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

public class RedPacketPrivateActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared by unbind; null means the bindings are gone.
     */
    public RedPacketPrivateActivity target;

    public View tvRightClickView;
    public View ivBackClickView;

    @UiThread
    public RedPacketPrivateActivity_ViewBinding(RedPacketPrivateActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RedPacketPrivateActivity_ViewBinding(final RedPacketPrivateActivity target, View source) {
        this.target = target;

        // Each required lookup throws IllegalStateException with the quoted description if the id
        // is absent from source.
        target.statusBar = Utils.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
        // castView reuses the view already found for the click listener instead of doing a second
        // lookup, and checks that it is a TextView.
        target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
        tvRightClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                target.onViewClicked(p);
            }
        });
        target.mXTabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'mXTabLayout'", SlidingTabLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.home_pager, "field 'mViewPager'", ViewPager.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        ivBackClickView = view;
        // The debounced listener filters quick repeats, and onViewClicked still runs its own
        // per-id fast-click check.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                target.onViewClicked(p);
            }
        });

    }

    @Override
    @CallSuper
    public void unbind() {
        RedPacketPrivateActivity target = this.target;
        // Calling unbind twice throws, because the first call nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.statusBar = null;
        target.tvTitle = null;
        target.tvRight = null;
        target.mXTabLayout = null;
        target.mViewPager = null;

        tvRightClickView.setOnClickListener(null);
        tvRightClickView = null;
        ivBackClickView.setOnClickListener(null);
        ivBackClickView = null;
    }
}
