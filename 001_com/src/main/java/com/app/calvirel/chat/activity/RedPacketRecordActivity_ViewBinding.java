/*
 * Binds statusBar, tabLayout and viewPager of RedPacketRecordActivity from a root view and routes
 * iv_back clicks to onViewClicked through a debouncing listener. The single-argument constructor
 * searches the activity's decor view. unbind nulls those fields and the back button's listener,
 * and it throws if run a second time.
 */
package com.app.huataolife.chat.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.app.huataolife.R;
import com.google.android.material.tabs.TabLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class RedPacketRecordActivity_ViewBinding implements Unbinder {
    public RedPacketRecordActivity target;

    public View ivBackClickView;

    @UiThread
    public RedPacketRecordActivity_ViewBinding(RedPacketRecordActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RedPacketRecordActivity_ViewBinding(final RedPacketRecordActivity target, View source) {
        this.target = target;

        // A missing id makes findRequiredView throw IllegalStateException naming the field.
        target.statusBar = Utils.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
        // iv_back has no field; the view is kept only so unbind can remove its listener.
        View view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        ivBackClickView = view;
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
        RedPacketRecordActivity target = this.target;
        // target is null only after an earlier unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.statusBar = null;
        target.tabLayout = null;
        target.viewPager = null;

        ivBackClickView.setOnClickListener(null);
        ivBackClickView = null;
    }
}
