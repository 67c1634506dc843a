/*
 * Binds a RedPacketSendFragment to its inflated layout. The constructor finds each required view
 * by id and stores it in the fragment's fields. Clicks on chatSwitch, checkbox, checkbox2 and
 * tvSend all go to the fragment's single onViewClicked handler. These four clickable views are
 * also kept here so that unbind can detach their listeners. The constructor must run before the
 * fragment reads those fields, and unbind may run only once because a second call throws.
 */
package com.app.huataolife.chat.fragment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.app.huataolife.R;
import com.app.huataolife.view.ClearEditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class RedPacketSendFragment_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared by unbind. A null value marks the bindings as already
     * cleared.
     */
    public RedPacketSendFragment target;

    /**
     * The clickable views are held only so that unbind can remove their listeners after the
     * fragment's own fields are nulled.
     */
    public View viewTvSend;

    public View viewChatSwitch;

    public View viewCheckbox;

    public View viewCheckbox2;

    /**
     * Each required lookup throws IllegalStateException naming the field when the id is missing
     * from source. castView fails the same way when the view has another type, so a mismatched
     * layout fails here instead of leaving a null field.
     */
    @UiThread
    public RedPacketSendFragment_ViewBinding(final RedPacketSendFragment target, View source) {
        this.target = target;

        View view;
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.etMoney = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'etMoney'", ClearEditText.class);
        target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", ClearEditText.class);
        view = Utils.findRequiredView(source, R.id.chat_switch, "field 'chatSwitch' and method 'onViewClicked'");
        target.chatSwitch = Utils.castView(view, R.id.chat_switch, "field 'chatSwitch'", ImageView.class);
        viewChatSwitch = view;
        // The debouncing listener ignores a click that arrives before its posted re-enable runs,
        // so a quick double tap reaches onViewClicked once. All four listeners pass the clicked
        // view, which is how the shared handler tells them apart.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.checkbox, "field 'checkbox' and method 'onViewClicked'");
        target.checkbox = Utils.castView(view, R.id.checkbox, "field 'checkbox'", ImageView.class);
        viewCheckbox = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.checkbox2, "field 'checkbox2' and method 'onViewClicked'");
        target.checkbox2 = Utils.castView(view, R.id.checkbox2, "field 'checkbox2'", CheckBox.class);
        viewCheckbox2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.llItem = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'llItem'", LinearLayout.class);
        target.tvCash = Utils.findRequiredViewAsType(source, R.id.tv_cash, "field 'tvCash'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_send, "field 'tvSend' and method 'onViewClicked'");
        target.tvSend = Utils.castView(view, R.id.tv_send, "field 'tvSend'", TextView.class);
        viewTvSend = view;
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
        RedPacketSendFragment target = this.target;
        // Guards against a second unbind, because target is nulled just below.
        if (target == null) { throw new IllegalStateException("Bindings already cleared."); }
        this.target = null;

        target.tvName = null;
        target.etMoney = null;
        target.etContent = null;
        target.chatSwitch = null;
        target.checkbox = null;
        target.checkbox2 = null;
        target.llItem = null;
        target.tvCash = null;
        target.tvSend = null;


        // The anonymous listeners capture target, so removing them stops the views from keeping
        // the fragment reachable.
        viewChatSwitch.setOnClickListener(null);
        viewChatSwitch = null;

        viewCheckbox.setOnClickListener(null);
        viewCheckbox = null;

        viewCheckbox2.setOnClickListener(null);
        viewCheckbox2 = null;

        viewTvSend.setOnClickListener(null);
        viewTvSend = null;
    }
}
