/*
 * ButterKnife view binding for BeanOrderConfirmActivity. The constructor finds each view by id
 * under a root view and writes it into the activity's fields. It also wires the address, submit
 * and back views to onViewClicked. unbind undoes all of this, clearing the fields and listeners
 * exactly once.
 */
package com.app.huataolife.home.bean;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.app.huataolife.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class BeanOrderConfirmActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; setting it to null marks the bindings as already cleared.
   */
  public BeanOrderConfirmActivity target;

  /**
   * The three click targets are kept so that unbind can detach their listeners.
   */
  public View llAddressView;

  public View tvSubmitView;

  public View ivBackView;

  @UiThread
  public BeanOrderConfirmActivity_ViewBinding(BeanOrderConfirmActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BeanOrderConfirmActivity_ViewBinding(final BeanOrderConfirmActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is not in the layout, and the message names the field it was
    // meant for.
    target.statusBar = Utils.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvBean = Utils.findRequiredViewAsType(source, R.id.tv_bean, "field 'tvBean'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    target.tvSelect = Utils.findRequiredViewAsType(source, R.id.tv_select, "field 'tvSelect'", TextView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.rlInfo = Utils.findRequiredViewAsType(source, R.id.rl_info, "field 'rlInfo'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_address, "method 'onViewClicked'");
    llAddressView = view;
    // ButterKnife's debouncing listener drops rapid repeat clicks before onViewClicked applies its
    // own per-id check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
      });
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onViewClicked'");
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
      });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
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
    BeanOrderConfirmActivity target = this.target;
    // A second call to unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBar = null;
    target.title = null;
    target.tvType = null;
    target.tvBean = null;
    target.tvPrice = null;
    target.ivImg = null;
    target.tvSelect = null;
    target.userName = null;
    target.tvPhone = null;
    target.tvAddress = null;
    target.rlInfo = null;

    // Detaching the listeners releases their references to the activity.
    llAddressView.setOnClickListener(null);
    llAddressView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
