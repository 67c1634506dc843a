/*
 * Connects GuideActivity's annotated fields and click handler to the views in its content. It
 * looks up the pager and both text views, assigns them to the activity's fields, and routes clicks
 * from both text views to onViewClicked. unbind reverses every step and may run only once per
 * binding.
 */
package com.app.huataolife.launcher.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.app.huataolife.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class GuideActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity. It is set to null by unbind, which is how a second unbind is detected.
     */
    public GuideActivity target;

    /**
     * Kept so that unbind can detach the click listener from the same view it was attached to.
     */
    public View tvGotoMainView;
    public View btnGotoMainView;

    @UiThread
    public GuideActivity_ViewBinding(GuideActivity target) {
        // Binds against the window's decor view, so any view in the activity's layout can be
        // found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GuideActivity_ViewBinding(final GuideActivity target, View source) {
        this.target = target;

        // A required lookup throws if the id is missing or the view has the wrong type. A layout
        // change therefore fails loudly at bind time.
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
        View view;
        view = Utils.findRequiredView(source, R.id.tv_goto_main, "field 'tvGotoMain' and method 'onViewClicked'");
        target.tvGotoMain = Utils.castView(view, R.id.tv_goto_main, "field 'tvGotoMain'", TextView.class);
        tvGotoMainView = view;
        // The debouncing listener drops a second tap that arrives before the first is handled, so
        // one press cannot advance two pages.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_goto_main, "field 'btnGotoMain' and method 'onViewClicked'");
        target.btnGotoMain = Utils.castView(view, R.id.btn_goto_main, "field 'btnGotoMain'", TextView.class);
        btnGotoMainView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        GuideActivity target = this.target;
        // Calling unbind a second time throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewPager = null;
        target.tvGotoMain = null;
        target.btnGotoMain = null;

        // Clearing the listeners drops the anonymous listeners' references to the activity.
        tvGotoMainView.setOnClickListener(null);
        tvGotoMainView = null;
        btnGotoMainView.setOnClickListener(null);
        btnGotoMainView = null;
    }
}
