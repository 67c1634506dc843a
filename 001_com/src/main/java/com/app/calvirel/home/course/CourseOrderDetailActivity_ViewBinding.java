/*
 * Connects CourseOrderDetailActivity to its layout through ButterKnife. The constructor fills the
 * activity's view fields by required lookups and sends clicks on the copy text, the back icon and
 * rl_to_detail to onViewClicked. The three clicked views are held here as well, so that unbind,
 * callable once, can detach their listeners after nulling every field it set.
 */
package com.app.huataolife.home.course;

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

public class CourseOrderDetailActivity_ViewBinding implements Unbinder {
  public CourseOrderDetailActivity target;

  public View viewCopyNum;

  public View viewBack;

  public View viewRlToDetail;

  /**
   * Uses the window decor view as the root, so the activity's content view must already be set or
   * the required lookups fail.
   */
  @UiThread
  public CourseOrderDetailActivity_ViewBinding(CourseOrderDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CourseOrderDetailActivity_ViewBinding(final CourseOrderDetailActivity target,
      View source) {
    this.target = target;

    View view;
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", RoundedImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.subTitle = Utils.findRequiredViewAsType(source, R.id.subTitle, "field 'subTitle'", TextView.class);
    // The field tvOldPrice is filled from the view with id tv_buy_price; renaming either side must
    // keep this pairing intact.
    target.tvOldPrice = Utils.findRequiredViewAsType(source, R.id.tv_buy_price, "field 'tvOldPrice'", TextView.class);
    target.tvOriginal = Utils.findRequiredViewAsType(source, R.id.tv_original, "field 'tvOriginal'", TextView.class);
    target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tvOrderNum'", TextView.class);
    // tv_copy_num is both a field and a click source, so it is looked up once and cast, and the
    // same view instance gets the listener.
    view = Utils.findRequiredView(source, R.id.tv_copy_num, "field 'tvCopyNum' and method 'onViewClicked'");
    target.tvCopyNum = Utils.castView(view, R.id.tv_copy_num, "field 'tvCopyNum'", TextView.class);
    viewCopyNum = view;
    // Each debounced listener forwards the clicked view itself, and the activity branches on that
    // view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tvCreateTime'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    target.tvToLogistics = Utils.findRequiredViewAsType(source, R.id.tv_to_logistics, "field 'tvToLogistics'", TextView.class);
    target.tvConfirmReceiveGood = Utils.findRequiredViewAsType(source, R.id.tv_confirm_receive_good, "field 'tvConfirmReceiveGood'", TextView.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.ll_pay_wx = Utils.findRequiredViewAsType(source, R.id.ll_pay_wx, "field 'll_pay_wx'", LinearLayout.class);
    target.tv_wx_money = Utils.findRequiredViewAsType(source, R.id.tv_wx_money, "field 'tv_wx_money'", TextView.class);
    target.ll_pay_yue = Utils.findRequiredViewAsType(source, R.id.ll_pay_yue, "field 'll_pay_yue'", LinearLayout.class);
    target.tv_yue_money = Utils.findRequiredViewAsType(source, R.id.tv_yue_money, "field 'tv_yue_money'", TextView.class);
    // The back icon and rl_to_detail have no field in the activity, so this object is the only
    // holder of these views.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_to_detail, "method 'onViewClicked'");
    viewRlToDetail = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseOrderDetailActivity target = this.target;
    // A second call throws here because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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
      target.ll_pay_wx = null;
      target.tv_wx_money = null;
      target.ll_pay_yue = null;
      target.tv_yue_money = null;

    // Listeners are removed and the view references dropped after the fields are cleared, so
    // neither the views nor their listeners keep the activity reachable.
    viewCopyNum.setOnClickListener(null);
    viewCopyNum = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewRlToDetail.setOnClickListener(null);
    viewRlToDetail = null;
  }
}
