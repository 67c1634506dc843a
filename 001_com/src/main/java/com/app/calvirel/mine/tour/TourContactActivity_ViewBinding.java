/*
 * Attaches TourContactActivity's fields to the views under a root, the window's decor view by
 * default, and routes clicks on the confirm and back buttons to onViewClicked through debouncing
 * listeners. unbind clears every field and both listeners, and can run only once.
 */
package com.app.huataolife.mine.tour;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.app.huataolife.R;
import com.app.huataolife.view.ClearEditText;
import com.app.huataolife.view.im.WaveSideBar;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class TourContactActivity_ViewBinding implements Unbinder {
    public TourContactActivity target;

    public View tvConfirmView;
    public View ivBackView;

    @UiThread
    public TourContactActivity_ViewBinding(TourContactActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TourContactActivity_ViewBinding(final TourContactActivity target, View source) {
        this.target = target;

        View view;
        target.statusBar = Utils.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
        target.rvMyFriend = Utils.findRequiredViewAsType(source, R.id.rv_my_friend, "field 'rvMyFriend'", RecyclerView.class);
        target.sideBar = Utils.findRequiredViewAsType(source, R.id.side_bar, "field 'sideBar'", WaveSideBar.class);
        // The confirm view is both the tvConfirm field and a click source: it is looked up once,
        // then cast for the field, and the raw view is kept so unbind can remove its listener.
        view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
        target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
        tvConfirmView = view;
        // ButterKnife's DebouncingOnClickListener ignores further clicks until its reset runs on
        // the main thread, on top of the activity's own antiShakeUtil check.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.rlList = Utils.findRequiredViewAsType(source, R.id.rl_list, "field 'rlList'", FrameLayout.class);
        target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", ClearEditText.class);
        // The back button has no field on the activity, only this click binding.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        ivBackView = view;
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
        TourContactActivity target = this.target;
        // Nulling target first makes a repeated unbind fail fast with this exception.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.statusBar = null;
        target.rvMyFriend = null;
        target.sideBar = null;
        target.tvConfirm = null;
        target.rlList = null;
        target.rlEmpty = null;
        target.etSearch = null;

        // Listeners are removed so the views stop referring to the activity once bindings are
        // cleared.
        tvConfirmView.setOnClickListener(null);
        tvConfirmView = null;
        ivBackView.setOnClickListener(null);
        ivBackView = null;
    }
}
