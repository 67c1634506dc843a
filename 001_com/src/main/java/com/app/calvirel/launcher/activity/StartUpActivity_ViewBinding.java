/*
 * Connects StartUpActivity's launch-background field to the ImageView in its content and clears
 * that field again on unbind. unbind may run only once per binding.
 */
package com.app.huataolife.launcher.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.app.huataolife.R;

import butterknife.internal.Utils;

public class StartUpActivity_ViewBinding implements Unbinder {
    public StartUpActivity target;

    @UiThread
    public StartUpActivity_ViewBinding(StartUpActivity target) {
        // Uses the window's decor view as the root for the lookup.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public StartUpActivity_ViewBinding(StartUpActivity target, View source) {
        this.target = target;

        // Throws at bind time if iv_launch_bg is missing or is not an ImageView.
        target.ivLaunchBg = Utils.findRequiredViewAsType(source, R.id.iv_launch_bg, "field 'ivLaunchBg'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        StartUpActivity target = this.target;
        // A second unbind throws, because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivLaunchBg = null;
    }
}
