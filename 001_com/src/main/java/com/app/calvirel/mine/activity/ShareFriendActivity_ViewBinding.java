/*
 * Connects ShareFriendActivity's layout views to its fields and sends clicks on the share,
 * download and back views to onViewClicked, in the form ButterKnife binding classes take. The
 * binding keeps the target and the three clickable views so that unbind can clear them.
 */
package com.app.huataolife.mine.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.app.huataolife.R;
import com.youth.banner.Banner;

public class ShareFriendActivity_ViewBinding implements Unbinder {
    public ShareFriendActivity target;

    public View shareView;
    public View downloadView;
    public View backView;

    @UiThread
    public ShareFriendActivity_ViewBinding(ShareFriendActivity target) {
        // Binds against the window's decor view, so the activity's content view must already be
        // set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ShareFriendActivity_ViewBinding(final ShareFriendActivity target, View source) {
        this.target = target;

        // findRequiredView fails when the id is absent from the layout; the string is the
        // description ButterKnife puts in that error.
        target.statusBar = Utils.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
        target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
        target.banner = Utils.findRequiredViewAsType(source, R.id.banner1, "field 'banner'", Banner.class);
        View view;
        view = Utils.findRequiredView(source, R.id.ll_share, "method 'onViewClicked'");
        shareView = view;
        // ButterKnife's debouncing listener drops a click that follows another too closely, before
        // onViewClicked applies its own fast-click check.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_download, "method 'onViewClicked'");
        downloadView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.imgBtn_back, "method 'onViewClicked'");
        backView = view;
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
        ShareFriendActivity target = this.target;
        // A second unbind throws, because the first call clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.statusBar = null;
        target.txtTitle = null;
        target.banner = null;

        // Each listener is removed before its view reference is dropped, so the views stop calling
        // into the activity.
        shareView.setOnClickListener(null);
        shareView = null;
        downloadView.setOnClickListener(null);
        downloadView = null;
        backView.setOnClickListener(null);
        backView = null;
    }
}
