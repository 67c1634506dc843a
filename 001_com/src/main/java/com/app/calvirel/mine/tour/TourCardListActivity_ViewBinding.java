/*
 * Connects TourCardListActivity's status bar, tab layout and view pager fields, plus the back
 * button's click, to the views under a root, by default the window's decor view; unbind later
 * reverses all of it.
 */
package com.app.huataolife.mine.tour;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.app.huataolife.R;
import com.google.android.material.tabs.TabLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class TourCardListActivity_ViewBinding implements Unbinder {
    public TourCardListActivity target;

    public View ivBackView;

    @UiThread
    public TourCardListActivity_ViewBinding(TourCardListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TourCardListActivity_ViewBinding(final TourCardListActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is missing from the layout, naming the quoted field in the
        // message.
        target.statusBar = Utils.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
        // The back button is only listened to and has no field on the activity, so its view is
        // kept here for unbind to detach.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        ivBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        TourCardListActivity target = this.target;
        // target is nulled on the first call, so a second unbind fails fast with this exception.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.statusBar = null;
        target.tabLayout = null;
        target.viewPager = null;

        ivBackView.setOnClickListener(null);
        ivBackView = null;
    }
}
