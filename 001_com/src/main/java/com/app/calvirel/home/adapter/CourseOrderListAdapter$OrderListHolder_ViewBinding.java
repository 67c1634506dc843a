/*
 * Connects `CourseOrderListAdapter.OrderListHolder`'s annotated view fields to the views in a row.
 * The constructor looks up each id in the given source view and assigns the cast result to the
 * matching holder field. `unbind` clears them all again. The binding keeps the holder in `target`
 * until unbind, which may be called only once.
 */
package com.app.huataolife.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.app.huataolife.R;
import com.app.huataolife.view.DelTextView;

import butterknife.internal.Utils;

public class CourseOrderListAdapter$OrderListHolder_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until `unbind`. Null marks the bindings as already cleared.
     */
    public CourseOrderListAdapter.OrderListHolder target;

    @UiThread
    public CourseOrderListAdapter$OrderListHolder_ViewBinding(CourseOrderListAdapter.OrderListHolder target, View source) {
        this.target = target;

        // `findRequiredViewAsType` fails on a missing view or a wrong type. The description string
        // names the field in that failure message, so each id must exist in the row layout with
        // the declared class.
        target.tvOrder = Utils.findRequiredViewAsType(source, R.id.tv_order, "field 'tvOrder'", TextView.class);
        target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
        target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.payType = Utils.findRequiredViewAsType(source, R.id.payType, "field 'payType'", TextView.class);
        target.payTime = Utils.findRequiredViewAsType(source, R.id.payTime, "field 'payTime'", TextView.class);
        target.tvOriginal = Utils.findRequiredViewAsType(source, R.id.tv_original, "field 'tvOriginal'", TextView.class);
        // Bound as the custom `DelTextView`, so the layout view with this id must be of that type.
        target.tvOldPrice = Utils.findRequiredViewAsType(source, R.id.tv_old_price, "field 'tvOldPrice'", DelTextView.class);
        target.tvPayLabel = Utils.findRequiredViewAsType(source, R.id.tv_pay_label, "field 'tvPayLabel'", TextView.class);
        target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
        target.tvWaitSend = Utils.findRequiredViewAsType(source, R.id.tv_wait_send, "field 'tvWaitSend'", TextView.class);
        target.tvToLogistics = Utils.findRequiredViewAsType(source, R.id.tv_to_logistics, "field 'tvToLogistics'", TextView.class);
        target.tvConfirmReceiveGood = Utils.findRequiredViewAsType(source, R.id.tv_confirm_receive_good, "field 'tvConfirmReceiveGood'", TextView.class);
        target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The reference is copied into a local before the field is cleared, so the fields can
        // still be reset after `target` is set to null.
        CourseOrderListAdapter.OrderListHolder target = this.target;
        // A second `unbind` call ends here, because the first one set `target` to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field drops the holder's references to the row's views. The list of fields
        // matches the one assigned in the constructor.
        target.tvOrder = null;
        target.tvType = null;
        target.ivIcon = null;
        target.title = null;
        target.payType = null;
        target.payTime = null;
        target.tvOriginal = null;
        target.tvOldPrice = null;
        target.tvPayLabel = null;
        target.tvMoney = null;
        target.tvWaitSend = null;
        target.tvToLogistics = null;
        target.tvConfirmReceiveGood = null;
        target.llBottom = null;
    }
}
