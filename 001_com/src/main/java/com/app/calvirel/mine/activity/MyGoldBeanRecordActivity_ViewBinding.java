/*
 * Links MyGoldBeanRecordActivity's seven annotated view fields to the views with matching ids, and
 * later releases them. The two-argument constructor does every lookup together; unbind undoes them
 * in one pass and may run only once.
 */
package com.app.huataolife.mine.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.huataolife.R;
import com.app.huataolife.view.TopBarView;
import com.google.android.material.tabs.TabLayout;

public class MyGoldBeanRecordActivity_ViewBinding
        implements Unbinder {
    /**
     * Held until unbind sets it to null, which also marks the binding as used up.
     */
    public MyGoldBeanRecordActivity target;

    @UiThread
    public MyGoldBeanRecordActivity_ViewBinding(MyGoldBeanRecordActivity target) {
        // Uses the decor view as the search root, so the activity's layout must already be in the
        // window.
        this(target, target.getWindow()
                           .getDecorView());
    }

    @UiThread
    public MyGoldBeanRecordActivity_ViewBinding(MyGoldBeanRecordActivity target, View source) {
        // Stored first so unbind can reach the same activity later.
        this.target = target;

        // A missing id throws, and this text names the field in the message.
        target.statusBar = Utils.findRequiredView(source,
                                                                          R.id.status_bar,
                                                                          "field " + "'statusBar'"
        );
        // The typed lookup also rejects a view of the wrong class, here anything that is not a
        // TopBarView.
        target.topBarView = Utils.findRequiredViewAsType(source,
                                                                               R.id.top_bar_view,
                                                                               "field " +
                                                                               "'topBarView'",
                                                                               TopBarView.class
        );
        target.tabLayout = Utils.findRequiredViewAsType(source,
                                                                              R.id.tab_layout,
                                                                              "field " +
                                                                              "'tabLayout'",
                                                                              TabLayout.class
        );
        target.viewPager = Utils.findRequiredViewAsType(source,
                                                                              R.id.viewpager,
                                                                              "field 'viewPager'",
                                                                              ViewPager.class
        );
        // The bottom-bar button; the activity attaches its click handler in initData.
        target.tvGoGold = Utils.findRequiredViewAsType(source,
                                                                              R.id.tv_go_gold,
                                                                              "field 'tvGoGold'",
                                                                              TextView.class
        );
        target.tvDou = Utils.findRequiredViewAsType(source,
                                                                              R.id.tv_dou,
                                                                              "field 'tvDou'",
                                                                              TextView.class
        );
        // This lookup runs regardless of the flag that later hides the bar, so the id must be
        // present even when the bar is to be hidden.
        target.llBottom = Utils.findRequiredViewAsType(source,
                                                                             R.id.ll_bottom,
                                                                             "field 'llBottom'",
                                                                             LinearLayout.class
        );
    }

    @CallSuper
    @Override
    public void unbind() {
        MyGoldBeanRecordActivity target = this.target;
        // Calling unbind twice throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared first; the local copy is used to reset the fields below.
        this.target = null;

        // Every bound field is reset, so the activity holds no view references after unbind.
        target.statusBar = null;
        target.topBarView = null;
        target.tabLayout = null;
        target.viewPager = null;
        target.tvGoGold = null;
        target.tvDou = null;
        target.llBottom = null;
    }
}
