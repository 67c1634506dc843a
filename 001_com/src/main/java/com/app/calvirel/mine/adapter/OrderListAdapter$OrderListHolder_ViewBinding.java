/*
 * Connects the views of one order row to the fields of OrderListAdapter.OrderListHolder, and
 * clears them again. The constructor finds each of the fifteen views by id in the row view and
 * stores it on the holder, and unbind nulls the same fields. unbind must follow construction and
 * may run only once.
 */
package com.app.huataolife.mine.adapter;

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

public class OrderListAdapter$OrderListHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value marks the bindings as cleared.
   */
  public OrderListAdapter.OrderListHolder target;

  @UiThread
  public OrderListAdapter$OrderListHolder_ViewBinding(OrderListAdapter.OrderListHolder target,
      View source) {
    this.target = target;

    // Required lookups: a missing id, or a view of another type, makes ButterKnife throw with the
    // quoted field name. So the order row layout must hold all fifteen views.
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.subTitle = Utils.findRequiredViewAsType(source, R.id.subTitle, "field 'subTitle'", TextView.class);
    target.tvOriginal = Utils.findRequiredViewAsType(source, R.id.tv_original, "field 'tvOriginal'", TextView.class);
    // The tv_old_price view must be a DelTextView from the app's view package, not a plain
    // TextView.
    target.tvOldPrice = Utils.findRequiredViewAsType(source, R.id.tv_old_price, "field 'tvOldPrice'", DelTextView.class);
    target.tvPayLabel = Utils.findRequiredViewAsType(source, R.id.tv_pay_label, "field 'tvPayLabel'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvToLogistics = Utils.findRequiredViewAsType(source, R.id.tv_to_logistics, "field 'tvToLogistics'", TextView.class);
    target.tvConfirmReceiveGood = Utils.findRequiredViewAsType(source, R.id.tv_confirm_receive_good, "field 'tvConfirmReceiveGood'", TextView.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.tvRefundStatus = Utils.findRequiredViewAsType(source, R.id.tv_refund_status, "field 'tvRefundStatus'", TextView.class);
    target.tvRefundApply = Utils.findRequiredViewAsType(source, R.id.tv_refund_apply, "field 'tvRefundApply'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderListAdapter.OrderListHolder target = this.target;
    // A repeat call throws IllegalStateException, because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping each view reference stops the holder from pointing at the released row; the
    // holder's code must not use these fields afterwards.
    target.tvTime = null;
    target.tvType = null;
    target.ivIcon = null;
    target.title = null;
    target.subTitle = null;
    target.tvOriginal = null;
    target.tvOldPrice = null;
    target.tvPayLabel = null;
    target.tvMoney = null;
    target.tvToLogistics = null;
    target.tvConfirmReceiveGood = null;
    target.llBottom = null;
    target.tvRefundStatus = null;
    target.tvRefundApply = null;
    target.tvNum = null;
  }
}
