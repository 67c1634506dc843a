/*
 * Fills the withdrawal screen's view fields on the activity from a root view and gives ten views
 * one shared click listener that forwards to onViewClicked. The constructor and unbind share two
 * pieces of state: the bound target and the list of views that were given listeners. unbind must
 * follow construction and can run only once. It nulls the fields and detaches every listener it
 * attached.
 */
package com.app.huataolife.mine.account;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.huataolife.R;
import com.app.huataolife.view.ClearEditText;

import java.util.ArrayList;
import java.util.List;

/**
 * Binds the withdrawal screen's views onto TiXianActivity and routes its ten clickable views to
 * the single onViewClicked handler.
 */
public class TiXianActivity_ViewBinding implements Unbinder {
    private TiXianActivity target;

    /**
     * Holds each view given the click listener so that unbind can detach exactly those views.
     * Three of them (iv_back, tv_record, tv_tixian) are not kept in any field.
     */
    private final List<View> clickViews = new ArrayList<>();

    @UiThread
    public TiXianActivity_ViewBinding(TiXianActivity target) {
        // Uses the window's decor view as the search root, so any view in the activity's content
        // can be found by id.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TiXianActivity_ViewBinding(final TiXianActivity target, View source) {
        this.target = target;

        target.statusBar = Utils.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
        target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
        target.etMoney = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'etMoney'", ClearEditText.class);
        target.tvAll = Utils.findRequiredViewAsType(source, R.id.tv_all, "field 'tvAll'", TextView.class);
        target.ivUseZfbMoney = Utils.findRequiredViewAsType(source, R.id.iv_use_zfb_money, "field 'ivUseZfbMoney'", ImageView.class);
        target.llAddZfb = Utils.findRequiredViewAsType(source, R.id.ll_add_zfb, "field 'llAddZfb'", LinearLayout.class);
        target.zfbBinding = Utils.findRequiredViewAsType(source, R.id.zfb_binding, "field 'zfbBinding'", LinearLayout.class);
        target.tvBinding = Utils.findRequiredViewAsType(source, R.id.tv_binding, "field 'tvBinding'", TextView.class);
        target.ivUseBankMoney = Utils.findRequiredViewAsType(source, R.id.iv_use_bank_money, "field 'ivUseBankMoney'", ImageView.class);
        target.tvBank = Utils.findRequiredViewAsType(source, R.id.tv_bank, "field 'tvBank'", TextView.class);
        target.bankBinding = Utils.findRequiredViewAsType(source, R.id.bank_binding, "field 'bankBinding'", LinearLayout.class);
        target.llAddBank = Utils.findRequiredViewAsType(source, R.id.ll_add_bank, "field 'llAddBank'", LinearLayout.class);

        // One listener instance serves all ten views, so they all share a single debounce state.
        // The view passed to doClick lets onViewClicked tell them apart by id.
        DebouncingOnClickListener click = new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        };
        // Several of these ids are also bound to fields above. findRequiredView throws if any id
        // is absent from the layout, so every one of these views must exist.
        int[] ids = {R.id.iv_back, R.id.tv_record, R.id.tv_all, R.id.tv_tixian, R.id.iv_use_zfb_money,
                R.id.zfb_binding, R.id.iv_use_bank_money, R.id.bank_binding, R.id.ll_add_bank, R.id.ll_add_zfb};
        for (int id : ids) {
            View view = Utils.findRequiredView(source, id, "method 'onViewClicked'");
            view.setOnClickListener(click);
            clickViews.add(view);
        }
    }

    @Override
    @CallSuper
    public void unbind() {
        TiXianActivity target = this.target;
        // A second unbind finds target already null and throws, so bindings are released only
        // once.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.statusBar = null;
        target.tvBalance = null;
        target.etMoney = null;
        target.tvAll = null;
        target.ivUseZfbMoney = null;
        target.llAddZfb = null;
        target.zfbBinding = null;
        target.tvBinding = null;
        target.ivUseBankMoney = null;
        target.tvBank = null;
        target.bankBinding = null;
        target.llAddBank = null;

        // Detaching the listeners drops their captured reference to the activity, along with the
        // field nulling above.
        for (View view : clickViews) {
            view.setOnClickListener(null);
        }
        clickViews.clear();
    }
}
