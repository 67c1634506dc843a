/*
 * ButterKnife binding for MyCaptureActivity: the constructor fills statusBar and routes the back
 * and right-hand buttons to onViewClicked through debouncing listeners, and unbind reverses this
 * once.
 */
package com.app.huataolife.login.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.app.huataolife.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MyCaptureActivity_ViewBinding implements Unbinder {
    public MyCaptureActivity target;

    /**
     * Kept only so unbind can detach the listeners that hold the activity.
     */
    public View viewImgBtnBack;

    public View viewImgRight;

    @UiThread
    public MyCaptureActivity_ViewBinding(MyCaptureActivity target) {
        // Binds against the window's decor view, so the activity's content view must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyCaptureActivity_ViewBinding(final MyCaptureActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing from the layout; the description string
        // names the field in that error.
        target.statusBar = Utils.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
        view = Utils.findRequiredView(source, R.id.imgBtn_back, "method 'onViewClicked'");
        viewImgBtnBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_right, "method 'onViewClicked'");
        viewImgRight = view;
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
        MyCaptureActivity target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.statusBar = null;

        viewImgBtnBack.setOnClickListener(null);
        viewImgBtnBack = null;
        viewImgRight.setOnClickListener(null);
        viewImgRight = null;
    }
}
