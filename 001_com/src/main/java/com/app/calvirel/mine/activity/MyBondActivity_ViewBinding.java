/*
 * Connects MyBondActivity's fields and click handling to its layout views. The one-argument
 * constructor uses the window's decor view as the root. The two-argument constructor looks up each
 * required view by id and assigns it to the activity's field. It also gives the task, question and
 * back views a debouncing listener that forwards to onViewClicked. It keeps those three views so
 * unbind can detach their listeners and clear every field it set.
 */
package com.app.huataolife.mine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.app.huataolife.R;
import com.app.huataolife.view.FixRecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MyBondActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind; a null value marks the binding as released.
     */
    public MyBondActivity target;
    public View taskView;
    public View questionView;
    public View backView;

    @UiThread
    public MyBondActivity_ViewBinding(MyBondActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyBondActivity_ViewBinding(final MyBondActivity target, View source) {
        this.target = target;

        // findRequiredView fails when the id is missing from the layout, naming the field in its
        // message.
        target.statusBar = Utils.findRequiredView(source, R.id.status_bar,
                "field 'statusBar'");
        target.tvWei = Utils.findRequiredViewAsType(source, R.id.tv_wei,
                "field 'tvWei'", TextView.class);
        target.tvYi = Utils.findRequiredViewAsType(source, R.id.tv_yi,
                "field 'tvYi'", TextView.class);
        target.tvSign = Utils.findRequiredViewAsType(source, R.id.tv_sign,
                "field 'tvSign'", TextView.class);
        target.mListView = Utils.findRequiredViewAsType(source, R.id.fv_sign,
                "field 'mListView'", FixRecyclerView.class);
        target.llSign = Utils.findRequiredViewAsType(source, R.id.ll_sign,
                "field 'llSign'", LinearLayout.class);
        target.listBond = Utils.findRequiredViewAsType(source, R.id.list_bond,
                "field 'listBond'", LinearLayout.class);
        // One lookup serves both the tvTask field and the click listener, so the same view is cast
        // and also kept in taskView.
        View view = Utils.findRequiredView(source, R.id.iv_task, "field 'tvTask' and method 'onViewClicked'");
        target.tvTask = Utils.castView(view, R.id.iv_task, "field 'tvTask'", TextView.class);
        taskView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickable) {
                target.onViewClicked(clickable);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_question, "field 'ivQuestion' and method 'onViewClicked'");
        target.ivQuestion = Utils.castView(view, R.id.iv_question, "field 'ivQuestion'", ImageView.class);
        questionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickable) {
                target.onViewClicked(clickable);
            }
        });
        // The back view gets only a click listener; the activity has no field for it.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickable) {
                target.onViewClicked(clickable);
            }
        });
    }

    /**
     * Calling unbind twice throws, because target is nulled on the first call. Listeners are
     * removed before the view references are dropped, so these views no longer call back into the
     * activity.
     */
    @Override
    @CallSuper
    public void unbind() {
        MyBondActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.statusBar = null;
        target.tvWei = null;
        target.tvYi = null;
        target.tvSign = null;
        target.mListView = null;
        target.llSign = null;
        target.listBond = null;
        target.tvTask = null;
        target.ivQuestion = null;

        taskView.setOnClickListener(null);
        taskView = null;
        questionView.setOnClickListener(null);
        questionView = null;
        backView.setOnClickListener(null);
        backView = null;
    }
}
