/*
 * Looks up the order detail screen's views under a root view, assigns them to fields of the
 * BeanOrderDetailActivity, and sends clicks on seven views to that activity's single onViewClicked
 * method. The constructor must run on the UI thread after the layout is set, because each lookup
 * fails if its id is missing. This object keeps references to the seven clickable views so unbind
 * can detach their listeners. unbind then nulls both the activity's fields and these references,
 * and may be called only once per binding.
 */
package com.app.huataolife.home.bean;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.huataolife.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Holds the bound activity until unbind; a null target marks a binding that has already been
 * cleared.
 */
public class BeanOrderDetailActivity_ViewBinding implements Unbinder {
  public BeanOrderDetailActivity target;

  /**
   * Kept only so unbind can remove the click listener. The logistics, confirm-receipt and refund
   * views are also stored on the activity, but the last four clickable views are held here alone.
   */
  public View viewTvToLogistics;

  public View viewTvConfirmReceiveGood;

  public View viewTvRefundApply;

  public View viewIvBack;

  public View viewTvCopyNum;

  public View viewRlToDetail;

  public View viewTvOrderCopy;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set or every required lookup throws.
   */
  @UiThread
  public BeanOrderDetailActivity_ViewBinding(BeanOrderDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BeanOrderDetailActivity_ViewBinding(final BeanOrderDetailActivity target, View source) {
    this.target = target;

    // Each required lookup throws IllegalStateException naming the quoted field when the id is
    // missing from the layout or the view has another type, so a layout change fails here rather
    // than as a later null dereference.
    target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", RoundedImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.subTitle = Utils.findRequiredViewAsType(source, R.id.subTitle, "field 'subTitle'", TextView.class);
    target.tvBean = Utils.findRequiredViewAsType(source, R.id.tv_bean, "field 'tvBean'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tvOrderNum'", TextView.class);
    target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tvCreateTime'", TextView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    // Reused for each clickable view: the same instance is cast into the activity field and saved
    // in this binding's own reference for unbind.
    View view;
    view = Utils.findRequiredView(source, R.id.tv_to_logistics, "field 'tvToLogistics' and method 'onViewClicked'");
    target.tvToLogistics = Utils.castView(view, R.id.tv_to_logistics, "field 'tvToLogistics'", TextView.class);
    viewTvToLogistics = view;
    // The debouncing listener drops a click that arrives while an earlier one is still being
    // handled. Every clickable view goes to onViewClicked, so that method must tell them apart by
    // view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm_receive_good, "field 'tvConfirmReceiveGood' and method 'onViewClicked'");
    target.tvConfirmReceiveGood = Utils.castView(view, R.id.tv_confirm_receive_good, "field 'tvConfirmReceiveGood'", TextView.class);
    viewTvConfirmReceiveGood = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.llLogisticsInfo = Utils.findRequiredViewAsType(source, R.id.ll_logistics_info, "field 'llLogisticsInfo'", LinearLayout.class);
    target.tvLogisticsOrder = Utils.findRequiredViewAsType(source, R.id.tv_logistics_order, "field 'tvLogisticsOrder'", TextView.class);
    target.tvRefundStatus = Utils.findRequiredViewAsType(source, R.id.tv_refund_status, "field 'tvRefundStatus'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_refund_apply, "field 'tvRefundApply' and method 'onViewClicked'");
    target.tvRefundApply = Utils.castView(view, R.id.tv_refund_apply, "field 'tvRefundApply'", TextView.class);
    viewTvRefundApply = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The back, copy-number, detail and order-copy views get only a listener; the activity has no
    // field for them, so the reference here is the only one.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_copy_num, "method 'onViewClicked'");
    viewTvCopyNum = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_to_detail, "method 'onViewClicked'");
    viewRlToDetail = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_order_copy, "method 'onViewClicked'");
    viewTvOrderCopy = view;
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
    BeanOrderDetailActivity target = this.target;
    // A second unbind call fails here because the first call nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the binding is marked as used even if a later step throws.
    this.target = null;

    // Nulling the activity's view fields drops its hold on the view tree; any code that reads them
    // after unbind gets null.
    target.userName = null;
    target.tvPhone = null;
    target.tvAddress = null;
    target.ivIcon = null;
    target.title = null;
    target.tvState = null;
    target.subTitle = null;
    target.tvBean = null;
    target.tvMoney = null;
    target.tvOrderNum = null;
    target.tvCreateTime = null;
    target.scrollView = null;
    target.tvToLogistics = null;
    target.tvConfirmReceiveGood = null;
    target.llBottom = null;
    target.llLogisticsInfo = null;
    target.tvLogisticsOrder = null;
    target.tvRefundStatus = null;
    target.tvRefundApply = null;

    // Listeners are removed before the references are dropped, because each anonymous listener
    // holds the activity and would keep it alive through the view.
    viewTvToLogistics.setOnClickListener(null);
    viewTvToLogistics = null;
    viewTvConfirmReceiveGood.setOnClickListener(null);
    viewTvConfirmReceiveGood = null;
    viewTvRefundApply.setOnClickListener(null);
    viewTvRefundApply = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewTvCopyNum.setOnClickListener(null);
    viewTvCopyNum = null;
    viewRlToDetail.setOnClickListener(null);
    viewRlToDetail = null;
    viewTvOrderCopy.setOnClickListener(null);
    viewTvOrderCopy = null;
  }
}
