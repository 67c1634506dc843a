/*
 * Binds the activity's four view fields to views looked up by id under a given root view, and
 * clears them again on unbind. The one-argument constructor uses the window's decor view as that
 * root, so the layout must already be set. Each binding object can be unbound only once.
 */
package com.app.huataolife.chat.activity;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.app.huataolife.R;
import com.app.huataolife.view.ReUseListView;
import com.app.huataolife.view.TopBarView;

import butterknife.internal.Utils;

public class NewFriendListActivity_ViewBinding implements Unbinder {
    public NewFriendListActivity target;

    @UiThread
    public NewFriendListActivity_ViewBinding(NewFriendListActivity target) {
        // Delegates to the two-argument constructor, with the decor view as the root that the ids
        // are searched under.
        this(target, target.getWindow().getDecorView());
    }

    @CallSuper
    @Override
    public void unbind() {
        NewFriendListActivity target = this.target;
        // Target is nulled on the first unbind, so a second call ends up here and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.statusBar = null;
        target.topBarView = null;
        target.mReUseListView = null;
        target.rlEmpty = null;
    }

    @UiThread
    public NewFriendListActivity_ViewBinding(
            NewFriendListActivity target, View source) {
        this.target = target;
        // Butterknife's required lookups throw if the id is absent, and the quoted field name
        // appears in that error; the typed variants also cast to the given class.
        target.statusBar =
                Utils.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
        target.topBarView =
                Utils.findRequiredViewAsType(source, R.id.top_bar_view, "field 'topBarView'",
                        TopBarView.class);
        target.mReUseListView =
                Utils.findRequiredViewAsType(source, R.id.mListView, "field 'mReUseListView'",
                        ReUseListView.class);
        target.rlEmpty =
                Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'",
                        RelativeLayout.class);
    }
}
