/*
 * Connects UploadPayCodeActivity to its layout. It finds the status bar, recycler view, title and
 * back views by id and stores them in the activity's fields. Clicks on the back view and the
 * submit view both go to onViewClicked through DebouncingOnClickListener. Both clickable views are
 * also kept here so unbind can detach their listeners. unbind clears the fields and listeners, and
 * throws if called a second time.
 */
package com.app.huataolife.trade.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.app.huataolife.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class UploadPayCodeActivity_ViewBinding implements Unbinder {
    public UploadPayCodeActivity target;

    public View ivBackView;

    public View submitView;

    @UiThread
    public UploadPayCodeActivity_ViewBinding(UploadPayCodeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public UploadPayCodeActivity_ViewBinding(UploadPayCodeActivity target, View source) {
        this.target = target;
        target.statusBar = Utils.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        View view;
        // The back view is both a field and a click target, so one lookup feeds the cast and the
        // listener. Submit has a listener but no field.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        ivBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onViewClicked'");
        submitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        UploadPayCodeActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.statusBar = null;
        target.recyclerView = null;
        target.tvTitle = null;
        target.ivBack = null;

        // Removing the listeners drops their reference to the activity, which the anonymous
        // listeners otherwise keep after unbind.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        submitView.setOnClickListener(null);
        submitView = null;
    }
}
