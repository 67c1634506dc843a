/*
 * Binds the views of MyTeamZtKpiActivity's layout into the activity's fields and routes the back
 * button to onViewClicked; unbind reverses both. The one-argument constructor searches the
 * window's decor view. unbind may run only once, since a second call throws.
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

public class MyTeamZtKpiActivity_ViewBinding implements Unbinder {
    public MyTeamZtKpiActivity target;

    public View backView;

    @UiThread
    public MyTeamZtKpiActivity_ViewBinding(MyTeamZtKpiActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyTeamZtKpiActivity_ViewBinding(final MyTeamZtKpiActivity target, View source) {
        this.target = target;

        // findRequiredView throws if the id is missing, and the quoted field name goes into the
        // exception message.
        target.statusBar = Utils.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.mReUseListView = Utils.findRequiredViewAsType(source, R.id.mListView, "field 'mReUseListView'", ReUseListView.class);
        target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
        target.emptyMsg = Utils.findRequiredViewAsType(source, R.id.empty_msg, "field 'emptyMsg'", TextView.class);

        backView = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        // DebouncingOnClickListener filters rapid repeat clicks before forwarding them to the
        // activity.
        backView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MyTeamZtKpiActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any later unbind throw instead of nulling the fields twice.
        this.target = null;

        target.statusBar = null;
        target.tvTitle = null;
        target.mReUseListView = null;
        target.rlEmpty = null;
        target.emptyMsg = null;

        // Removing the listener drops the anonymous listener's reference to the activity.
        backView.setOnClickListener(null);
        backView = null;
    }
}
