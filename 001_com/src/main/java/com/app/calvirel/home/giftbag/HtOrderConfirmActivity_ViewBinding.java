package com.app.huataolife.home.giftbag;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.app.huataolife.R;
import com.app.huataolife.view.AmountView;
import com.elvaren.rxtools.radius.RadiusAppCompatTextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds the order confirmation views to HtOrderConfirmActivity. Every clickable view, including
 * the address row, the three money toggles, submit and back, goes to the single onViewClicked,
 * which has to tell them apart by view id.
 */
public class HtOrderConfirmActivity_ViewBinding implements Unbinder {
    public HtOrderConfirmActivity target;

    public View llAddress;

    public View ivUseWxMoney;

    public View ivUseYueMoney;

    public View ivUseDeduction;

    public View tvSubmit;

    public View ivBack;

    @UiThread
    public HtOrderConfirmActivity_ViewBinding(HtOrderConfirmActivity target) {
        // Looks views up from the window's decor view, so the activity's layout must already be
        // set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HtOrderConfirmActivity_ViewBinding(final HtOrderConfirmActivity target, View source) {
        this.target = target;

        // Every id below must exist in the layout; the quoted text names the field or method the
        // view serves.
        target.statusBar = Utils.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
        target.tv_original = Utils.findRequiredViewAsType(source, R.id.tv_original, "field 'tv_original'", TextView.class);
        target.tv_old_price = Utils.findRequiredViewAsType(source, R.id.tv_old_price, "field 'tv_old_price'", TextView.class);
        target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
        target.tvSelect = Utils.findRequiredViewAsType(source, R.id.tv_select, "field 'tvSelect'", TextView.class);
        target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", TextView.class);
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
        target.rlInfo = Utils.findRequiredViewAsType(source, R.id.rl_info, "field 'rlInfo'", RelativeLayout.class);
        View view;
        // The address row is both a field and a click target: it is found once, cast to
        // LinearLayout for the activity field, and kept uncast here for unbind.
        view = Utils.findRequiredView(source, R.id.ll_address, "field 'llAddress' and method 'onViewClicked'");
        target.llAddress = Utils.castView(view, R.id.ll_address, "field 'llAddress'", LinearLayout.class);
        llAddress = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.tvCanUse = Utils.findRequiredViewAsType(source, R.id.tv_can_use, "field 'tvCanUse'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        target.tvDeduct = Utils.findRequiredViewAsType(source, R.id.tv_deduct, "field 'tvDeduct'", TextView.class);
        // The WeChat-money, balance and deduction icons follow the same pattern: an ImageView
        // field on the activity plus a listener that unbind removes.
        view = Utils.findRequiredView(source, R.id.iv_use_wx_money, "field 'ivUseWxMoney' and method 'onViewClicked'");
        target.ivUseWxMoney = Utils.castView(view, R.id.iv_use_wx_money, "field 'ivUseWxMoney'", ImageView.class);
        ivUseWxMoney = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_use_yue_money, "field 'ivUseYueMoney' and method 'onViewClicked'");
        target.ivUseYueMoney = Utils.castView(view, R.id.iv_use_yue_money, "field 'ivUseYueMoney'", ImageView.class);
        ivUseYueMoney = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.llYue = Utils.findRequiredViewAsType(source, R.id.llYue, "field 'llYue'", RelativeLayout.class);
        target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
        target.llWx = Utils.findRequiredViewAsType(source, R.id.llWx, "field 'llWx'", RelativeLayout.class);
        target.rlAmount = Utils.findRequiredViewAsType(source, R.id.rl_amount, "field 'rlAmount'", RelativeLayout.class);
        target.amountView = Utils.findRequiredViewAsType(source, R.id.amount_view, "field 'amountView'", AmountView.class);
        target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
        target.ll_money_info = Utils.findRequiredViewAsType(source, R.id.ll_money_info, "field 'll_money_info'", LinearLayout.class);
        target.tv_consume_money = Utils.findRequiredViewAsType(source, R.id.tv_consume_money, "field 'tv_consume_money'", TextView.class);
        target.ll_safety_info = Utils.findRequiredViewAsType(source, R.id.ll_safety_info, "field 'll_safety_info'", LinearLayout.class);
        target.tv_fei_name = Utils.findRequiredViewAsType(source, R.id.tv_fei_name, "field 'tv_fei_name'", TextView.class);
        target.tv_fei = Utils.findRequiredViewAsType(source, R.id.tv_fei, "field 'tv_fei'", TextView.class);
        target.ll_fei2 = Utils.findRequiredViewAsType(source, R.id.ll_fei2, "field 'll_fei2'", LinearLayout.class);
        target.tv_fei_name2 = Utils.findRequiredViewAsType(source, R.id.tv_fei_name2, "field 'tv_fei_name2'", TextView.class);
        target.tv_fei2 = Utils.findRequiredViewAsType(source, R.id.tv_fei2, "field 'tv_fei2'", TextView.class);
        target.ll_fei3 = Utils.findRequiredViewAsType(source, R.id.ll_fei3, "field 'll_fei3'", LinearLayout.class);
        target.tv_fei_name3 = Utils.findRequiredViewAsType(source, R.id.tv_fei_name3, "field 'tv_fei_name3'", TextView.class);
        target.tv_fei3 = Utils.findRequiredViewAsType(source, R.id.tv_fei3, "field 'tv_fei3'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_use_deduction, "field 'ivUseDeduction' and method 'onViewClicked'");
        target.ivUseDeduction = Utils.castView(view, R.id.iv_use_deduction, "field 'ivUseDeduction'", ImageView.class);
        ivUseDeduction = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.ll_yindou_info = Utils.findRequiredViewAsType(source, R.id.ll_yindou_info, "field 'll_yindou_info'", LinearLayout.class);
        target.tv_yindou_money = Utils.findRequiredViewAsType(source, R.id.tv_yindou_money, "field 'tv_yindou_money'", TextView.class);
        // The field name new_price differs from its id, atv_new_price; renaming either needs this
        // line changed too.
        target.new_price = Utils.findRequiredViewAsType(source, R.id.atv_new_price, "field 'new_price'", RadiusAppCompatTextView.class);
        // Submit and back get only a click listener, with no field on the activity.
        view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onViewClicked'");
        tvSubmit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        ivBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        HtOrderConfirmActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before any view is touched, so a repeated unbind throws at the check above
        // without side effects.
        this.target = null;

        // Nulls every bound field so the activity holds no views after unbind; the list must match
        // the assignments in the constructor.
        target.statusBar = null;
        target.title = null;
        target.tvType = null;
        target.tv_original = null;
        target.tv_old_price = null;
        target.ivImg = null;
        target.tvSelect = null;
        target.userName = null;
        target.tvPhone = null;
        target.tvAddress = null;
        target.rlInfo = null;
        target.llAddress = null;
        target.tvCanUse = null;
        target.tvPrice = null;
        target.tvDeduct = null;
        target.ivUseWxMoney = null;
        target.ivUseYueMoney = null;
        target.llYue = null;
        target.line = null;
        target.llWx = null;
        target.rlAmount = null;
        target.amountView = null;
        target.tvNum = null;
        target.ll_money_info = null;
        target.tv_consume_money = null;
        target.ll_safety_info = null;
        target.tv_fei_name = null;
        target.tv_fei = null;
        target.ll_fei2 = null;
        target.tv_fei_name2 = null;
        target.tv_fei2 = null;
        target.ll_fei3 = null;
        target.tv_fei_name3 = null;
        target.tv_fei3 = null;
        target.ivUseDeduction = null;
        target.ll_yindou_info = null;
        target.tv_yindou_money = null;
        target.new_price = null;

        // Listeners capture target, so each must be removed or the views would keep the activity
        // reachable.
        llAddress.setOnClickListener(null);
        llAddress = null;
        ivUseWxMoney.setOnClickListener(null);
        ivUseWxMoney = null;
        ivUseYueMoney.setOnClickListener(null);
        ivUseYueMoney = null;
        ivUseDeduction.setOnClickListener(null);
        ivUseDeduction = null;
        tvSubmit.setOnClickListener(null);
        tvSubmit = null;
        ivBack.setOnClickListener(null);
        ivBack = null;
    }
}
