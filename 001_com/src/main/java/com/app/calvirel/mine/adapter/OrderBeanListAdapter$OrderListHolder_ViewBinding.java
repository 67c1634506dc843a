/*
 * Connects the views of one bean-order row to the fields of OrderBeanListAdapter.OrderListHolder,
 * and clears them again. The constructor finds each view by id inside the given row view and
 * stores it on the holder. unbind then nulls the same thirteen fields. It must come after the
 * constructor and may run only once.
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

import butterknife.internal.Utils;

public class OrderBeanListAdapter$OrderListHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields get filled. It becomes null once unbind has run, and unbind checks that to
   * refuse a second call.
   */
  public OrderBeanListAdapter.OrderListHolder target;

  @UiThread
  public OrderBeanListAdapter$OrderListHolder_ViewBinding(OrderBeanListAdapter.OrderListHolder target,
      View source) {
    this.target = target;

    // Each lookup is required: if the id is absent from source or the view has another type,
    // ButterKnife throws and names the field in its message. So the layout must contain all
    // thirteen views.
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.subTitle = Utils.findRequiredViewAsType(source, R.id.subTitle, "field 'subTitle'", TextView.class);
    // The field tvOriginal is filled from the tv_bean id, so the field name and the layout id
    // differ here.
    target.tvOriginal = Utils.findRequiredViewAsType(source, R.id.tv_bean, "field 'tvOriginal'", TextView.class);
    target.tvPayLabel = Utils.findRequiredViewAsType(source, R.id.tv_pay_label, "field 'tvPayLabel'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvToLogistics = Utils.findRequiredViewAsType(source, R.id.tv_to_logistics, "field 'tvToLogistics'", TextView.class);
    target.tvConfirmReceiveGood = Utils.findRequiredViewAsType(source, R.id.tv_confirm_receive_good, "field 'tvConfirmReceiveGood'", TextView.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.tvRefundStatus = Utils.findRequiredViewAsType(source, R.id.tv_refund_status, "field 'tvRefundStatus'", TextView.class);
    target.tvRefundApply = Utils.findRequiredViewAsType(source, R.id.tv_refund_apply, "field 'tvRefundApply'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderBeanListAdapter.OrderListHolder target = this.target;
    // A second unbind finds target already null and throws IllegalStateException instead of doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the binding drops its reference to the holder and the null check above
    // catches any repeat call.
    this.target = null;

    // Nulling every view field releases the row's views; the holder must not touch these fields
    // after this point.
    target.tvTime = null;
    target.tvType = null;
    target.ivIcon = null;
    target.title = null;
    target.subTitle = null;
    target.tvOriginal = null;
    target.tvPayLabel = null;
    target.tvMoney = null;
    target.tvToLogistics = null;
    target.tvConfirmReceiveGood = null;
    target.llBottom = null;
    target.tvRefundStatus = null;
    target.tvRefundApply = null;
  }
}
