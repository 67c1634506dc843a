/*
 * Binds the views of a PartnerCenterActivity layout onto the activity's fields and sends four
 * clickable views to its single onViewClicked handler, then undoes both on request. The
 * constructor looks up each id under a root view and casts it where the field needs a concrete
 * type. It also keeps the clickable views in its own fields. unbind may run once after
 * construction: it clears the activity's fields and uses those kept references to detach the
 * listeners.
 */
package com.app.huataolife.home.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.app.huataolife.R;
import com.youth.banner.Banner;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class PartnerCenterActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound; unbind sets it to null, which is how a second unbind call is detected.
     */
    public PartnerCenterActivity target;
    /**
     * Clickable views are kept here because txt_right and tv_rule have no activity field, yet
     * unbind must reach every one to remove its listener.
     */
    public View viewImgBtnBack;
    public View viewTvRule;
    public View viewTvSubmit;
    public View viewTxtRight;

    @UiThread
    public PartnerCenterActivity_ViewBinding(PartnerCenterActivity target) {
        // Uses the window's decor view as the search root, so the activity's content view must
        // already be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PartnerCenterActivity_ViewBinding(final PartnerCenterActivity target, View source) {
        this.target = target;
        // findRequiredView throws an IllegalStateException naming the quoted field when the id is
        // absent, so a layout missing any of these ids fails here instead of leaving a null field.
        target.statusBar = Utils.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
        View submitView = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
        target.tvSubmit = Utils.castView(submitView, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
        this.viewTvSubmit = submitView;
        // Each listener is debounced so rapid repeat taps are filtered, and all four pass the
        // tapped view on so onViewClicked can branch on its id.
        submitView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
        View backView = Utils.findRequiredView(source, R.id.imgBtn_back, "field 'imgBtnBack' and method 'onViewClicked'");
        target.imgBtnBack = Utils.castView(backView, R.id.imgBtn_back, "field 'imgBtnBack'", ImageView.class);
        this.viewImgBtnBack = backView;
        backView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        target.ivParallax = Utils.findRequiredViewAsType(source, R.id.iv_parallax, "field 'ivParallax'", ImageView.class);
        target.ivEquity = Utils.findRequiredViewAsType(source, R.id.iv_equity, "field 'ivEquity'", ImageView.class);
        target.rvGift = Utils.findRequiredViewAsType(source, R.id.rv_gift, "field 'rvGift'", RecyclerView.class);
        target.txtTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'txtTitle'", ImageView.class);
        target.imgList = Utils.findRequiredViewAsType(source, R.id.imgList, "field 'imgList'", LinearLayout.class);
        target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
        // Bound only for its click; the activity has no field for this view.
        View rightView = Utils.findRequiredView(source, R.id.txt_right, "method 'onViewClicked'");
        this.viewTxtRight = rightView;
        rightView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        View ruleView = Utils.findRequiredView(source, R.id.tv_rule, "method 'onViewClicked'");
        this.viewTvRule = ruleView;
        ruleView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        PartnerCenterActivity target = this.target;
        // A second call finds target already null and fails before touching released views.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.statusBar = null;
        target.tvSubmit = null;
        target.banner = null;
        target.imgBtnBack = null;
        target.ivParallax = null;
        target.ivEquity = null;
        target.rvGift = null;
        target.txtTitle = null;
        target.imgList = null;
        target.llTitle = null;
        // Removing the listeners lets the anonymous listeners, which hold the activity, be
        // released together with the views.
        this.viewTvSubmit.setOnClickListener(null);
        this.viewTvSubmit = null;
        this.viewImgBtnBack.setOnClickListener(null);
        this.viewImgBtnBack = null;
        this.viewTxtRight.setOnClickListener(null);
        this.viewTxtRight = null;
        this.viewTvRule.setOnClickListener(null);
        this.viewTvRule = null;
    }
}
