/*
 * Binds a RedPacketSendGroupFragment to its inflated layout. The constructor finds each required
 * view by id and stores it in the fragment's fields. Clicks on chatSwitch, checkbox, checkbox2,
 * tvSend, tvType and llSpecial all go to the fragment's one onViewClicked handler, and the
 * remaining views are bound as fields only. The six clickable views are also held here so that
 * unbind can detach their listeners after it clears the fragment's fields. unbind may run once; a
 * second call throws.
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
import com.makeramen.roundedimageview.RoundedImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class RedPacketSendGroupFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, and the null check in unbind relies on this.
     */
    public RedPacketSendGroupFragment target;

    /**
     * The six clickable views are kept so that unbind can remove their listeners. The fragment's
     * fields are nulled first, so these become the only remaining handles to those views.
     */
    public View viewTvSend;

    public View viewChatSwitch;

    public View viewCheckbox;

    public View viewCheckbox2;

    public View viewTvType;

    public View viewLlSpecial;

    /**
     * Every lookup is required. A missing id, or a view of another type in castView, throws
     * IllegalStateException naming the field, so a layout lacking any of these ids cannot be
     * bound. Each view is found independently in source, so the lookup order does not matter.
     */
    @UiThread
    public RedPacketSendGroupFragment_ViewBinding(final RedPacketSendGroupFragment target,
            View source) {
        this.target = target;

        View view;
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.etMoney = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'etMoney'", ClearEditText.class);
        target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", ClearEditText.class);
        target.tvMembers = Utils.findRequiredViewAsType(source, R.id.tv_members, "field 'tvMembers'", TextView.class);
        view = Utils.findRequiredView(source, R.id.chat_switch, "field 'chatSwitch' and method 'onViewClicked'");
        target.chatSwitch = Utils.castView(view, R.id.chat_switch, "field 'chatSwitch'", ImageView.class);
        viewChatSwitch = view;
        // The debouncing listener ignores a click that arrives before its posted re-enable runs,
        // so a quick double tap calls onViewClicked once. Every listener passes the clicked view,
        // which lets the shared handler tell the sources apart.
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
        // tvType is clickable like the controls above and goes to the same handler.
        view = Utils.findRequiredView(source, R.id.tv_type, "field 'tvType' and method 'onViewClicked'");
        target.tvType = Utils.castView(view, R.id.tv_type, "field 'tvType'", TextView.class);
        viewTvType = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.etNum = Utils.findRequiredViewAsType(source, R.id.et_num, "field 'etNum'", ClearEditText.class);
        // llSpecial is the sixth clickable view and also goes to the same handler.
        view = Utils.findRequiredView(source, R.id.ll_special, "field 'llSpecial' and method 'onViewClicked'");
        target.llSpecial = Utils.castView(view, R.id.ll_special, "field 'llSpecial'", LinearLayout.class);
        viewLlSpecial = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The last four views are only stored and get no listener, so unbind has nothing to detach
        // for them.
        target.llNormal = Utils.findRequiredViewAsType(source, R.id.ll_normal, "field 'llNormal'", LinearLayout.class);
        target.llSendUser = Utils.findRequiredViewAsType(source, R.id.ll_sendUser, "field 'llSendUser'", LinearLayout.class);
        target.userIcon = Utils.findRequiredViewAsType(source, R.id.userIcon, "field 'userIcon'", RoundedImageView.class);
        target.sendUser = Utils.findRequiredViewAsType(source, R.id.send_user, "field 'sendUser'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RedPacketSendGroupFragment target = this.target;
        // A second unbind fails here because the first one nulled target.
        if (target == null) { throw new IllegalStateException("Bindings already cleared."); }
        this.target = null;

        // Every field set in the constructor is cleared, including those without listeners, so the
        // fragment holds no views after unbind.
        target.tvName = null;
        target.etMoney = null;
        target.etContent = null;
        target.tvMembers = null;
        target.chatSwitch = null;
        target.checkbox = null;
        target.checkbox2 = null;
        target.llItem = null;
        target.tvCash = null;
        target.tvSend = null;
        target.tvType = null;
        target.etNum = null;
        target.llSpecial = null;
        target.llNormal = null;
        target.llSendUser = null;
        target.userIcon = null;
        target.sendUser = null;


        // Each listener is removed before its handle is dropped. The anonymous listeners capture
        // target, so leaving them in place would keep the fragment reachable from its views.
        viewChatSwitch.setOnClickListener(null);
        viewChatSwitch = null;

        viewCheckbox.setOnClickListener(null);
        viewCheckbox = null;

        viewCheckbox2.setOnClickListener(null);
        viewCheckbox2 = null;

        viewTvSend.setOnClickListener(null);
        viewTvSend = null;

        viewTvType.setOnClickListener(null);
        viewTvType = null;

        viewLlSpecial.setOnClickListener(null);
        viewLlSpecial = null;
    }
}
