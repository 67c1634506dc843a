/*
 * Connects MyTeamTotalMembersActivity to its layout. The constructor looks up each required view
 * by id and stores it in the matching activity field, and it routes iv_back clicks to
 * onViewClicked through a debouncing listener. unbind reverses this.
 */
package com.app.huataolife.mine.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.app.huataolife.R;
import com.app.huataolife.view.ClearEditText;
import com.app.huataolife.view.FixRecyclerView;
import com.app.huataolife.view.widget.SwipeRefreshLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MyTeamTotalMembersActivity_ViewBinding implements Unbinder {
    public MyTeamTotalMembersActivity activity;
    public View ivBack;

    @UiThread
    public MyTeamTotalMembersActivity_ViewBinding(MyTeamTotalMembersActivity target) {
        // The search starts from the window's decor view, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyTeamTotalMembersActivity_ViewBinding(final MyTeamTotalMembersActivity target, View source) {
        this.activity = target;
        // Views   
        target.mListView = Utils.findRequiredViewAsType(source, R.id.mListView, "field 'mListView'", FixRecyclerView.class);
        target.swipeList = Utils.findRequiredViewAsType(source, R.id.swipeList, "field 'swipeList'", SwipeRefreshLayout.class);
        target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
        target.emptyMsg = Utils.findRequiredViewAsType(source, R.id.empty_msg, "field 'emptyMsg'", TextView.class);
        target.statusBar = Utils.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", ClearEditText.class);
        ivBack = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        // DebouncingOnClickListener drops clicks that follow too closely, before the activity's
        // own fast-click check runs.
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
        // Calling unbind a second time throws, because activity is already null.
        MyTeamTotalMembersActivity target = this.activity;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.activity = null;
        // Views   
        target.mListView = null;
        target.swipeList = null;
        target.rlEmpty = null;
        target.emptyMsg = null;
        target.statusBar = null;
        target.etSearch = null;
        // Removing the listener drops its reference to the target activity.
        ivBack.setOnClickListener(null);
        ivBack = null;

    }
}
