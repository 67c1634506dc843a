/*
 * Connects TourOrderPayActivity to its layout. The constructor looks up each required view by id
 * under source, stores it in the activity's fields, and forwards clicks on the two method icons,
 * submit and back to onViewClicked. The one-argument constructor uses the window's decor view as
 * source, so the content view must already be set. References to the four clickable views are kept
 * here so unbind can detach their listeners. unbind then nulls the activity's fields and may run
 * only once.
 */
package com.app.huataolife.mine.tour;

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

public class TourOrderPayActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind treats null here as a sign of a second call.
   */
  public TourOrderPayActivity activity;

  /**
   * Kept only so unbind can remove the listener set on this view; the same holds for the three
   * fields below.
   */
  public View wxMoneyView;

  public View yueMoneyView;

  public View submitView;

  public View backView;

  @UiThread
  public TourOrderPayActivity_ViewBinding(TourOrderPayActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public TourOrderPayActivity_ViewBinding(final TourOrderPayActivity activity, View source) {
    this.activity = activity;

    // findRequiredView fails with the given description when the id is missing from the layout, so
    // a renamed id breaks binding when the screen opens.
    activity.statusBar = Utils.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
    View wxMoneyView = Utils.findRequiredView(source, R.id.iv_use_wx_money, "field 'ivUseWxMoney' and method 'onViewClicked'");
    activity.ivUseWxMoney = Utils.castView(wxMoneyView, R.id.iv_use_wx_money, "field 'ivUseWxMoney'", ImageView.class);
    this.wxMoneyView = wxMoneyView;
    // Each listener passes the clicked view itself, so onViewClicked can switch on its id.
    // ButterKnife's debouncing listener filters rapid repeats before that.
    wxMoneyView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        activity.onViewClicked(view);
      }
    });
    View yueMoneyView = Utils.findRequiredView(source, R.id.iv_use_yue_money, "field 'ivUseYueMoney' and method 'onViewClicked'");
    activity.ivUseYueMoney = Utils.castView(yueMoneyView, R.id.iv_use_yue_money, "field 'ivUseYueMoney'", ImageView.class);
    this.yueMoneyView = yueMoneyView;
    yueMoneyView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        activity.onViewClicked(view);
      }
    });
    activity.llYue = Utils.findRequiredViewAsType(source, R.id.llYue, "field 'llYue'", RelativeLayout.class);
    activity.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    activity.llWx = Utils.findRequiredViewAsType(source, R.id.llWx, "field 'llWx'", RelativeLayout.class);
    activity.tvOriginal = Utils.findRequiredViewAsType(source, R.id.tv_original, "field 'tvOriginal'", TextView.class);
    // Submit and back have no field in the activity; only their click is bound.
    View submitView = Utils.findRequiredView(source, R.id.tv_submit, "method 'onViewClicked'");
    this.submitView = submitView;
    submitView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        activity.onViewClicked(view);
      }
    });
    View backView = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    this.backView = backView;
    backView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        activity.onViewClicked(view);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TourOrderPayActivity activity = this.activity;
    // A second unbind throws instead of silently doing nothing.
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.activity = null;

    activity.statusBar = null;
    activity.ivUseWxMoney = null;
    activity.ivUseYueMoney = null;
    activity.llYue = null;
    activity.line = null;
    activity.llWx = null;
    activity.tvOriginal = null;

    // Listeners are removed before the references are dropped, so the views no longer call back
    // into the activity.
    wxMoneyView.setOnClickListener(null);
    wxMoneyView = null;
    yueMoneyView.setOnClickListener(null);
    yueMoneyView = null;
    submitView.setOnClickListener(null);
    submitView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
