/*
 * Connects TourBookingOrderActivity to its layout. The constructor looks up each required view by
 * id, stores it in the activity's fields, and wires the back and confirm views to onViewClicked
 * through debouncing listeners. unbind undoes this: it nulls the activity's view fields and
 * removes both listeners, and it can succeed only once per binding.
 */
package com.app.huataolife.mine.tour;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.huataolife.R;
import com.app.huataolife.view.ClearEditText;

public class TourBookingOrderActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled; unbind sets this to null to mark the binding as cleared.
     */
    public TourBookingOrderActivity target;

    /**
     * The back and confirm views are kept so that unbind can remove the listeners installed on
     * them.
     */
    public View backView;
    public View confirmView;

    @UiThread
    public TourBookingOrderActivity_ViewBinding(TourBookingOrderActivity target) {
        // Binding from the activity alone searches its whole window decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TourBookingOrderActivity_ViewBinding(final TourBookingOrderActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws with a message naming the field when the id is absent or the view has
        // the wrong type, so the layout must contain every one of these views.
        target.statusBar = Utils.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
        target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
        target.carAddress = Utils.findRequiredViewAsType(source, R.id.car_address, "field 'carAddress'", TextView.class);
        target.llMoney = Utils.findRequiredViewAsType(source, R.id.ll_money, "field 'llMoney'", RelativeLayout.class);
        target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
        target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
        target.tvCardName = Utils.findRequiredViewAsType(source, R.id.tv_card_name, "field 'tvCardName'", TextView.class);
        target.tvCardNum = Utils.findRequiredViewAsType(source, R.id.tv_card_num, "field 'tvCardNum'", TextView.class);
        target.llExtra = Utils.findRequiredViewAsType(source, R.id.ll_extra, "field 'llExtra'", LinearLayout.class);
        target.llCard = Utils.findRequiredViewAsType(source, R.id.ll_card, "field 'llCard'", RelativeLayout.class);
        target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", ClearEditText.class);
        target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", ClearEditText.class);
        target.etCardNum = Utils.findRequiredViewAsType(source, R.id.et_cardNum, "field 'etCardNum'", ClearEditText.class);
        target.etMark = Utils.findRequiredViewAsType(source, R.id.et_mark, "field 'etMark'", ClearEditText.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        backView = view;
        // The debouncing listener drops a click that follows another too quickly, then passes the
        // view to onViewClicked, which also applies its own fast-click guard per view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onViewClicked'");
        confirmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // A second call finds target already null and throws, so each binding can be cleared only
        // once.
        TourBookingOrderActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulling the fields releases the views from the activity; code that runs later must not
        // read them.
        target.statusBar = null;
        target.ivIcon = null;
        target.tvContent = null;
        target.tvDate = null;
        target.carAddress = null;
        target.llMoney = null;
        target.tvMoney = null;
        target.tvTotal = null;
        target.tvCardName = null;
        target.tvCardNum = null;
        target.llExtra = null;
        target.llCard = null;
        target.etName = null;
        target.etPhone = null;
        target.etCardNum = null;
        target.etMark = null;

        // Removing the listeners stops the retained views from calling back into the activity
        // after unbinding.
        backView.setOnClickListener(null);
        backView = null;
        confirmView.setOnClickListener(null);
        confirmView = null;
    }
}
