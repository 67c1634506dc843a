/*
 * Binds MyOrderActivity's three view fields by id and routes clicks on the back icon to
 * onViewClicked. The back view is kept in a field so unbind can detach its listener while clearing
 * the fields.
 */
package com.app.huataolife.mine.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.huataolife.R;
import com.google.android.material.tabs.TabLayout;

public class MyOrderActivity_ViewBinding
        implements Unbinder {
    public MyOrderActivity target;

    /**
     * Kept only so unbind can remove the click listener.
     */
    public View backView;

    @UiThread
    public MyOrderActivity_ViewBinding(MyOrderActivity target) {
        // The root is the window's decor view, so the content view must be set first.
        this(target, target.getWindow()
                           .getDecorView());
    }

    @UiThread
    public MyOrderActivity_ViewBinding(final MyOrderActivity target, View source) {
        this.target = target;

        // Throws, naming the field, if the layout has no view with this id.
        target.statusBar = Utils.findRequiredView(source,
                                                                          R.id.status_bar,
                                                                          "field " + "'statusBar'"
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
        View view;
        // The description names the handler method in the error thrown if iv_back is missing.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        backView = view;
        // This listener filters clicks arriving in quick succession before forwarding, on top of
        // the activity's own antiShakeUtil check.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        MyOrderActivity target = this.target;
        // A second unbind throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.statusBar = null;
        target.tabLayout = null;
        target.viewPager = null;

        // Detaching the listener stops the back view from keeping a reference to the activity.
        backView.setOnClickListener(null);
        backView = null;
    }
}
