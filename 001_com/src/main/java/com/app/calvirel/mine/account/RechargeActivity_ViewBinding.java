/*
 * ButterKnife binding for RechargeActivity: the constructor looks up each annotated view in the
 * source tree, assigns it to the activity's field, and sends every clickable view to the single
 * onViewClicked method. unbind runs once: it nulls the target and every field, then detaches each
 * stored listener. The view* fields exist only so those listeners can be removed.
 */
package com.app.huataolife.mine.account;

import android.view.View;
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

public class RechargeActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind uses null here to detect a second call.
     */
    public RechargeActivity target;

    /**
     * One field per clickable view. Display-only views such as etMoney, tvBank and tvBinding get
     * no field here because no listener needs removing.
     */
    public View viewBankBinding;

    public View viewIvUseBankMoney;

    public View viewLlAddBank;

    public View viewZfbBinding;

    public View viewIvUseZfbMoney;

    public View viewLlAddZfb;

    public View viewIvUseWxMoney;

    public View viewIvBack;

    public View viewTvTixian;

    public View viewTvRecord;

    @UiThread
    public RechargeActivity_ViewBinding(RechargeActivity target) {
        // Uses the window's decor view as the root, so setContentView must have run first.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RechargeActivity_ViewBinding(final RechargeActivity target, View source) {
        this.target = target;

        View view;
        // statusBar is bound as a plain View. Typed fields go through findRequiredViewAsType,
        // which fails when the id is missing or the view is of another class.
        target.statusBar = Utils.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
        target.etMoney = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'etMoney'", ClearEditText.class);
        // A single lookup serves both the field and the click: the view is found once, cast to the
        // field's type, stored for unbind, and given a listener.
        view = Utils.findRequiredView(source, R.id.iv_use_bank_money, "field 'ivUseBankMoney' and method 'onViewClicked'");
        target.ivUseBankMoney = Utils.castView(view, R.id.iv_use_bank_money, "field 'ivUseBankMoney'", ImageView.class);
        viewIvUseBankMoney = view;
        // DebouncingOnClickListener suppresses a second click that arrives before the main thread
        // re-enables clicks, so a fast double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_add_bank, "field 'llAddBank' and method 'onViewClicked'");
        target.llAddBank = Utils.castView(view, R.id.ll_add_bank, "field 'llAddBank'", LinearLayout.class);
        viewLlAddBank = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvBank = Utils.findRequiredViewAsType(source, R.id.tv_bank, "field 'tvBank'", TextView.class);
        view = Utils.findRequiredView(source, R.id.bank_binding, "field 'bankBinding' and method 'onViewClicked'");
        target.bankBinding = Utils.castView(view, R.id.bank_binding, "field 'bankBinding'", LinearLayout.class);
        viewBankBinding = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_use_zfb_money, "field 'ivUseZfbMoney' and method 'onViewClicked'");
        target.ivUseZfbMoney = Utils.castView(view, R.id.iv_use_zfb_money, "field 'ivUseZfbMoney'", ImageView.class);
        viewIvUseZfbMoney = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_add_zfb, "field 'llAddZfb' and method 'onViewClicked'");
        target.llAddZfb = Utils.castView(view, R.id.ll_add_zfb, "field 'llAddZfb'", LinearLayout.class);
        viewLlAddZfb = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvBinding = Utils.findRequiredViewAsType(source, R.id.tv_binding, "field 'tvBinding'", TextView.class);
        view = Utils.findRequiredView(source, R.id.zfb_binding, "field 'zfbBinding' and method 'onViewClicked'");
        target.zfbBinding = Utils.castView(view, R.id.zfb_binding, "field 'zfbBinding'", LinearLayout.class);
        viewZfbBinding = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_use_wx_money, "field 'ivUseWxMoney' and method 'onViewClicked'");
        target.ivUseWxMoney = Utils.castView(view, R.id.iv_use_wx_money, "field 'ivUseWxMoney'", ImageView.class);
        viewIvUseWxMoney = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The back, tixian and record views are bound only for clicks; the activity keeps no field
        // for them.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        viewIvBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_tixian, "method 'onViewClicked'");
        viewTvTixian = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_record, "method 'onViewClicked'");
        viewTvRecord = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // target is cleared first, so any later unbind call hits the exception above.
        RechargeActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Every field the constructor filled is nulled, so the activity no longer holds the views.
        target.statusBar = null;
        target.etMoney = null;
        target.ivUseBankMoney = null;
        target.llAddBank = null;
        target.tvBank = null;
        target.bankBinding = null;
        target.ivUseZfbMoney = null;
        target.llAddZfb = null;
        target.tvBinding = null;
        target.zfbBinding = null;
        target.ivUseWxMoney = null;

        // Each listener is removed before its reference is dropped; the anonymous listeners
        // capture target, so a view that stays alive would otherwise keep the activity reachable.
        viewIvUseBankMoney.setOnClickListener(null);
        viewIvUseBankMoney = null;
        viewLlAddBank.setOnClickListener(null);
        viewLlAddBank = null;
        viewBankBinding.setOnClickListener(null);
        viewBankBinding = null;
        viewIvUseZfbMoney.setOnClickListener(null);
        viewIvUseZfbMoney = null;
        viewLlAddZfb.setOnClickListener(null);
        viewLlAddZfb = null;
        viewZfbBinding.setOnClickListener(null);
        viewZfbBinding = null;
        viewIvUseWxMoney.setOnClickListener(null);
        viewIvUseWxMoney = null;
        viewIvBack.setOnClickListener(null);
        viewIvBack = null;
        viewTvTixian.setOnClickListener(null);
        viewTvTixian = null;
        viewTvRecord.setOnClickListener(null);
        viewTvRecord = null;
    }
}
