/*
 * Looks up the order-detail screen's views by resource id and stores them in the activity's
 * fields, and sends clicks on six views to the activity's single onViewClicked handler. Either
 * constructor binds everything at once, so it must run after the activity's layout is in place;
 * unbind later nulls the same fields and removes the same listeners. The six View fields here
 * exist only so unbind can reach the clickable views again. Bind once and unbind once: a second
 * unbind throws.
 */
package com.app.huataolife.mine.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;

import com.app.huataolife.R;
import com.makeramen.roundedimageview.RoundedImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MyOrderDetailActivity_ViewBinding implements Unbinder {
  public MyOrderDetailActivity target;

  /**
   * Holds the clickable views so unbind can clear their listeners. The back and to-detail views
   * have no field on the activity, so these are the only references to them.
   */
  public View viewCopyNum;

  public View viewToLogistics;

  public View viewConfirmReceiveGood;

  public View viewRefundApply;

  public View viewBack;

  public View viewToDetail;

  @UiThread
  public MyOrderDetailActivity_ViewBinding(MyOrderDetailActivity target) {
    // Uses the window's decor view as the search root so every id in the activity's content can be
    // found. If called before the content view is set, the first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyOrderDetailActivity_ViewBinding(final MyOrderDetailActivity target, View source) {
    // Kept so unbind can null the activity's fields, and so a null here marks bindings as already
    // cleared.
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException, with the quoted field description, if the
    // id is missing from the layout or the view is not the given type. A layout change must keep
    // every id listed here.
    target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", RoundedImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.subTitle = Utils.findRequiredViewAsType(source, R.id.subTitle, "field 'subTitle'", TextView.class);
    // The field tvOldPrice is filled from the tv_buy_price id, so the name and the id differ here.
    target.tvOldPrice = Utils.findRequiredViewAsType(source, R.id.tv_buy_price, "field 'tvOldPrice'", TextView.class);
    target.tvOriginal = Utils.findRequiredViewAsType(source, R.id.tv_original, "field 'tvOriginal'", TextView.class);
    target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tvOrderNum'", TextView.class);
    // Finding and casting are separate steps so one view can go into the activity field, into
    // viewCopyNum and under the listener. The description names both the field and the method so a
    // lookup failure points at both.
    view = Utils.findRequiredView(source, R.id.tv_copy_num, "field 'tvCopyNum' and method 'onViewClicked'");
    target.tvCopyNum = Utils.castView(view, R.id.tv_copy_num, "field 'tvCopyNum'", TextView.class);
    viewCopyNum = view;
    // The debouncing listener drops further clicks until its re-enable runnable is posted back to
    // the main thread, so a quick double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every clickable view here calls the same handler, so the activity must tell them apart
        // by the clicked view's id.
        target.onViewClicked(v);
      }
    });
    target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tvCreateTime'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    view = Utils.findRequiredView(source, R.id.tv_to_logistics, "field 'tvToLogistics' and method 'onViewClicked'");
    target.tvToLogistics = Utils.castView(view, R.id.tv_to_logistics, "field 'tvToLogistics'", TextView.class);
    viewToLogistics = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm_receive_good, "field 'tvConfirmReceiveGood' and method 'onViewClicked'");
    target.tvConfirmReceiveGood = Utils.castView(view, R.id.tv_confirm_receive_good, "field 'tvConfirmReceiveGood'", TextView.class);
    viewConfirmReceiveGood = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.llAddress = Utils.findRequiredViewAsType(source, R.id.ll_address, "field 'llAddress'", LinearLayout.class);
    target.ll_pay_wx = Utils.findRequiredViewAsType(source, R.id.ll_pay_wx, "field 'll_pay_wx'", LinearLayout.class);
    target.tv_wx_money = Utils.findRequiredViewAsType(source, R.id.tv_wx_money, "field 'tv_wx_money'", TextView.class);
    target.ll_pay_yue = Utils.findRequiredViewAsType(source, R.id.ll_pay_yue, "field 'll_pay_yue'", LinearLayout.class);
    target.tv_yue_money = Utils.findRequiredViewAsType(source, R.id.tv_yue_money, "field 'tv_yue_money'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.ll_money_info = Utils.findRequiredViewAsType(source, R.id.ll_money_info, "field 'll_money_info'", LinearLayout.class);
    target.tv_consume_money = Utils.findRequiredViewAsType(source, R.id.tv_consume_money, "field 'tv_consume_money'", TextView.class);
    target.tv_consume_name = Utils.findRequiredViewAsType(source, R.id.tv_consume_name, "field 'tv_consume_name'", TextView.class);
    target.tvRefundStatus = Utils.findRequiredViewAsType(source, R.id.tv_refund_status, "field 'tvRefundStatus'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_refund_apply, "field 'tvRefundApply' and method 'onViewClicked'");
    target.tvRefundApply = Utils.castView(view, R.id.tv_refund_apply, "field 'tvRefundApply'", TextView.class);
    viewRefundApply = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ll_safety_info = Utils.findRequiredViewAsType(source, R.id.ll_safety_info, "field 'll_safety_info'", LinearLayout.class);
    target.tv_fei_name = Utils.findRequiredViewAsType(source, R.id.tv_fei_name, "field 'tv_fei_name'", TextView.class);
    target.tv_fei = Utils.findRequiredViewAsType(source, R.id.tv_fei, "field 'tv_fei'", TextView.class);
    target.ll_fei2 = Utils.findRequiredViewAsType(source, R.id.ll_fei2, "field 'll_fei2'", LinearLayout.class);
    target.tv_fei_name2 = Utils.findRequiredViewAsType(source, R.id.tv_fei_name2, "field 'tv_fei_name2'", TextView.class);
    target.tv_fei2 = Utils.findRequiredViewAsType(source, R.id.tv_fei2, "field 'tv_fei2'", TextView.class);
    target.ll_fei3 = Utils.findRequiredViewAsType(source, R.id.ll_fei3, "field 'll_fei3'", LinearLayout.class);
    target.tv_fei_name3 = Utils.findRequiredViewAsType(source, R.id.tv_fei_name3, "field 'tv_fei_name3'", TextView.class);
    target.tv_fei3 = Utils.findRequiredViewAsType(source, R.id.tv_fei3, "field 'tv_fei3'", TextView.class);
    target.ll_yindou_info = Utils.findRequiredViewAsType(source, R.id.ll_yindou_info, "field 'll_yindou_info'", LinearLayout.class);
    target.tv_yindou_money = Utils.findRequiredViewAsType(source, R.id.tv_yindou_money, "field 'tv_yindou_money'", TextView.class);
    // The back view has only a click binding and no activity field, so viewBack is the only
    // reference unbind can use to detach it.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Same as the back view: bound only for clicks, so viewToDetail is kept just for unbind.
    view = Utils.findRequiredView(source, R.id.rl_to_detail, "method 'onViewClicked'");
    viewToDetail = view;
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
    MyOrderDetailActivity target = this.target;
    // Reading the target and then clearing it makes a second unbind fail here, before any field or
    // listener is touched again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field so the activity stops holding views after unbind. Any code that
    // reads these fields afterwards gets null.
    target.userName = null;
    target.tvPhone = null;
    target.tvAddress = null;
    target.ivIcon = null;
    target.title = null;
    target.tvState = null;
    target.subTitle = null;
    target.tvOldPrice = null;
    target.tvOriginal = null;
    target.tvOrderNum = null;
    target.tvCopyNum = null;
    target.tvCreateTime = null;
    target.tvMoney = null;
    target.scrollView = null;
    target.tvToLogistics = null;
    target.tvConfirmReceiveGood = null;
    target.llBottom = null;
    target.llAddress = null;
    target.ll_pay_wx = null;
    target.tv_wx_money = null;
    target.ll_pay_yue = null;
    target.tv_yue_money = null;
    target.tvNum = null;
    target.ll_money_info = null;
    target.tv_consume_money = null;
    target.tv_consume_name = null;
    target.tvRefundStatus = null;
    target.tvRefundApply = null;
    target.ll_safety_info = null;
    target.tv_fei_name = null;
    target.tv_fei = null;
    target.ll_fei2 = null;
    target.tv_fei_name2 = null;
    target.tv_fei2 = null;
    target.ll_fei3 = null;
    target.tv_fei_name3 = null;
    target.tv_fei3 = null;
    target.ll_yindou_info = null;
    target.tv_yindou_money = null;

    // Each listener captures the activity, so removing it keeps the views from referencing the
    // activity. Each view field is then nulled.
    viewCopyNum.setOnClickListener(null);
    viewCopyNum = null;
    viewToLogistics.setOnClickListener(null);
    viewToLogistics = null;
    viewConfirmReceiveGood.setOnClickListener(null);
    viewConfirmReceiveGood = null;
    viewRefundApply.setOnClickListener(null);
    viewRefundApply = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewToDetail.setOnClickListener(null);
    viewToDetail = null;
  }
}
