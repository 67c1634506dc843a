/*
 * Connects RedPacketGetDetailActivity's bound fields and its click method to the inflated views.
 * The constructor looks up each view by id under a root view and assigns it to the activity.
 * Clicks on the balance, back and right views go to onViewClicked through debouncing listeners,
 * and the binding keeps these three views so unbind can detach them. unbind clears every field the
 * constructor set and may run only once.
 */
package com.app.huataolife.chat.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.app.huataolife.R;
import com.app.huataolife.view.FixRecyclerView;
import com.makeramen.roundedimageview.RoundedImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class RedPacketGetDetailActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind is detected.
     */
    public RedPacketGetDetailActivity target;

    /**
     * Kept only so unbind can remove this view's click listener.
     */
    public View balanceView;

    public View backView;

    public View rightView;

    @UiThread
    public RedPacketGetDetailActivity_ViewBinding(RedPacketGetDetailActivity target) {
        // Uses the window's decor view as the search root, so views anywhere in the activity's
        // hierarchy are found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RedPacketGetDetailActivity_ViewBinding(final RedPacketGetDetailActivity target, View source) {
        this.target = target;

        // Each required lookup throws if the id is missing from the layout, so a layout change
        // surfaces here rather than later as a null field.
        target.userIcon = Utils.findRequiredViewAsType(source, R.id.userIcon, "field 'userIcon'", RoundedImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
        View view;
        // tv_balance is both a bound field and a click target, so it is found once as a plain View
        // and then cast.
        view = Utils.findRequiredView(source, R.id.tv_balance, "field 'tvBalance' and method 'onViewClicked'");
        target.tvBalance = Utils.castView(view, R.id.tv_balance, "field 'tvBalance'", TextView.class);
        balanceView = view;
        // Each of the three listeners calls the same onViewClicked, which branches on the view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.moneyType = Utils.findRequiredViewAsType(source, R.id.money_type, "field 'moneyType'", TextView.class);
        target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
        target.llGet = Utils.findRequiredViewAsType(source, R.id.ll_get, "field 'llGet'", LinearLayout.class);
        target.llSend = Utils.findRequiredViewAsType(source, R.id.ll_send, "field 'llSend'", LinearLayout.class);
        target.tvOutTime = Utils.findRequiredViewAsType(source, R.id.tv_outTime, "field 'tvOutTime'", TextView.class);
        target.mListView = Utils.findRequiredViewAsType(source, R.id.mListView, "field 'mListView'", FixRecyclerView.class);
        // statusBar is kept as a plain View, so no cast is needed.
        target.statusBar = Utils.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
        target.ivPin = Utils.findRequiredViewAsType(source, R.id.iv_pin, "field 'ivPin'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_right, "method 'onViewClicked'");
        rightView = view;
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
        RedPacketGetDetailActivity target = this.target;
        // A second unbind throws instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.userIcon = null;
        target.tvName = null;
        target.tvContent = null;
        target.tvMoney = null;
        target.tvBalance = null;
        target.moneyType = null;
        target.tvDesc = null;
        target.llGet = null;
        target.llSend = null;
        target.tvOutTime = null;
        target.mListView = null;
        target.statusBar = null;
        target.ivPin = null;

        // Removing the listeners drops their references to the activity once the view fields have
        // been cleared.
        balanceView.setOnClickListener(null);
        balanceView = null;
        backView.setOnClickListener(null);
        backView = null;
        rightView.setOnClickListener(null);
        rightView = null;
    }
}
