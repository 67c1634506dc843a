/*
 * Connects MyTeamTotalNextActivity to its layout. The constructor finds each required view by id
 * and stores it in the matching activity field, and it routes iv_back clicks to onViewClicked
 * through a debouncing listener. unbind clears those fields and the listener.
 */
package com.app.huataolife.mine.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.app.huataolife.R;
import com.app.huataolife.view.ReUseListView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MyTeamTotalNextActivity_ViewBinding implements Unbinder {
    public MyTeamTotalNextActivity activity;
    public View ivBack;

    @UiThread
    public MyTeamTotalNextActivity_ViewBinding(MyTeamTotalNextActivity target) {
        // The search starts from the window's decor view, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyTeamTotalNextActivity_ViewBinding(final MyTeamTotalNextActivity target, View source) {
        this.activity = target;
        // Views   
        target.statusBar = Utils.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        // The view with id mListView is bound as a ReUseListView; a missing id or a different type
        // makes the lookup throw.
        target.mReUseListView = Utils.findRequiredViewAsType(source, R.id.mListView, "field 'mReUseListView'", ReUseListView.class);
        target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
        target.emptyMsg = Utils.findRequiredViewAsType(source, R.id.empty_msg, "field 'emptyMsg'", TextView.class);
        ivBack = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        // Clicks that come too close together are dropped here, before the activity's own
        // fast-click check.
        ivBack.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MyTeamTotalNextActivity target = this.activity;
        // Unbinding twice throws, because the first call sets activity to null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.activity = null;
        // Views   
        target.statusBar = null;
        target.tvTitle = null;
        target.mReUseListView = null;
        target.rlEmpty = null;
        target.emptyMsg = null;
        ivBack.setOnClickListener(null);
        ivBack = null;

    }
}
