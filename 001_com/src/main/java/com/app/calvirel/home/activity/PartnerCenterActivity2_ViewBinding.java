/*
 * Binds the activity's view fields and click handling from a root view. The constructor looks up
 * each required view, casts it where a typed field is needed and stores it on the activity. Four
 * views are wired to onViewClicked through debouncing listeners. unbind reverses this by clearing
 * the activity's fields and detaching the listeners, and it may run only once.
 */
package com.app.huataolife.home.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;

import com.app.huataolife.R;
import com.app.huataolife.view.AutoHeightViewPager2;
import com.youth.banner.Banner;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class PartnerCenterActivity2_ViewBinding implements Unbinder {
    /**
     * The activity being bound. unbind sets it to null, which is how a second unbind is detected.
     */
    public PartnerCenterActivity2 target;

    /**
     * The four clickable views are kept so unbind can remove their listeners; txtRight and tvRule
     * have no field on the activity.
     */
    public View tvSubmitView;
    public View imgBtnBackView;
    public View txtRightView;
    public View tvRuleView;

    @UiThread
    public PartnerCenterActivity2_ViewBinding(PartnerCenterActivity2 target) {
        // Uses the window's decor view as the root, so the activity's layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PartnerCenterActivity2_ViewBinding(final PartnerCenterActivity2 target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is not in the layout, and the description string names
        // the field or method in that error.
        target.statusBar = Utils.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
        view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
        target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
        this.tvSubmitView = view;
        // The debouncing listener filters rapid repeat clicks before the activity's own fast-click
        // check runs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.imgBtn_back, "field 'imgBtnBack' and method 'onViewClicked'");
        target.imgBtnBack = Utils.castView(view, R.id.imgBtn_back, "field 'imgBtnBack'", ImageView.class);
        this.imgBtnBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.ivParallax = Utils.findRequiredViewAsType(source, R.id.iv_parallax, "field 'ivParallax'", ImageView.class);
        target.ivEquity = Utils.findRequiredViewAsType(source, R.id.iv_equity, "field 'ivEquity'", ImageView.class);
        target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
        target.bottomPager = Utils.findRequiredViewAsType(source, R.id.bottomPager, "field 'bottomPager'", AutoHeightViewPager2.class);
        target.goTop = Utils.findRequiredViewAsType(source, R.id.go_top, "field 'goTop'", ImageView.class);
        target.nsvView = Utils.findRequiredViewAsType(source, R.id.nsv_view, "field 'nsvView'", NestedScrollView.class);
        // Only the click handler is bound here; no activity field receives this view.
        view = Utils.findRequiredView(source, R.id.txt_right, "method 'onViewClicked'");
        this.txtRightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_rule, "method 'onViewClicked'");
        this.tvRuleView = view;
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
        PartnerCenterActivity2 target = this.target;
        // A second call finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.statusBar = null;
        target.tvSubmit = null;
        target.imgBtnBack = null;
        target.ivParallax = null;
        target.ivEquity = null;
        target.banner = null;
        target.bottomPager = null;
        target.goTop = null;
        target.nsvView = null;

        // Removing the listeners drops the views' references back to the activity.
        this.tvSubmitView.setOnClickListener(null);
        this.tvSubmitView = null;
        this.imgBtnBackView.setOnClickListener(null);
        this.imgBtnBackView = null;
        this.txtRightView.setOnClickListener(null);
        this.txtRightView = null;
        this.tvRuleView.setOnClickListener(null);
        this.tvRuleView = null;
    }
}
