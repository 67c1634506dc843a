/*
 * Binds a PublishCircleActivity's status bar, text input and list fields from a layout root, and
 * sends clicks on the back and submit views to the activity's onViewClicked. The required lookups
 * throw if an id is missing or has the wrong type. unbind clears the activity fields, detaches
 * both listeners and throws if it is called twice.
 */
package com.app.huataolife.find.activity;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.app.huataolife.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class PublishCircleActivity_ViewBinding implements Unbinder {
    public PublishCircleActivity target;

    public View backView;

    public View submitView;

    @UiThread
    public PublishCircleActivity_ViewBinding(PublishCircleActivity activity) {
        // The decor view is the root, so the activity's content must be set before this binding is
        // created.
        this(activity, activity.getWindow().getDecorView());
    }
    @UiThread
    public PublishCircleActivity_ViewBinding(final PublishCircleActivity target, View source) {
        this.target = target;

        target.statusBar = Utils.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
        target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        // Back and submit have click bindings only, so no activity field is set for them; backView
        // and submitView hold them for unbind.
        View view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View view2 = Utils.findRequiredView(source, R.id.tv_submit, "method 'onViewClicked'");
        submitView = view2;
        // Both handlers share onViewClicked, which must branch on the clicked view's id.
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        final PublishCircleActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target first makes a repeated unbind hit the exception above instead of clearing
        // the views twice.
        this.target = null;

        target.statusBar = null;
        target.etContent = null;
        target.recyclerView = null;

        backView.setOnClickListener(null);
        backView = null;

        submitView.setOnClickListener(null);
        submitView = null;
    }
}
