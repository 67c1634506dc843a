/*
 * Binds the five views of MyTeamZtMembersActivity's layout into the activity's fields and clears
 * them again in unbind. The one-argument constructor looks the ids up under the window's decor
 * view, and each lookup throws if its id is missing.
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
import com.app.huataolife.view.TopBarView;

import butterknife.internal.Utils;

public class MyTeamZtMembersActivity_ViewBinding implements Unbinder {
    public MyTeamZtMembersActivity target;

    @UiThread
    public MyTeamZtMembersActivity_ViewBinding(MyTeamZtMembersActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyTeamZtMembersActivity_ViewBinding(MyTeamZtMembersActivity target, View source) {
        this.target = target;

        // When a required view is missing, the quoted field name appears in the exception message.
        target.statusBar = Utils.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
        target.topBarView = Utils.findRequiredViewAsType(source, R.id.top_bar_view, "field 'topBarView'", TopBarView.class);
        target.mReUseListView = Utils.findRequiredViewAsType(source, R.id.mListView, "field 'mReUseListView'", ReUseListView.class);
        target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
        target.emptyMsg = Utils.findRequiredViewAsType(source, R.id.empty_msg, "field 'emptyMsg'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyTeamZtMembersActivity target = this.target;
        // A second call throws, because the first one clears target before nulling the view
        // fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The activity's view fields become null, which is why its callbacks check mReUseListView
        // and rlEmpty for null.
        target.statusBar = null;
        target.topBarView = null;
        target.mReUseListView = null;
        target.rlEmpty = null;
        target.emptyMsg = null;
    }
}
