/*
 * Connects CourseOrderConfirmActivity to its layout through ButterKnife. The constructor looks up
 * each required view by resource id and stores it in the activity's fields. It routes clicks on
 * the two payment icons, the submit text and the back icon to the activity's onViewClicked. The
 * four clicked views are also kept in this object's own fields, so unbind can later detach their
 * listeners and null every reference the constructor set; unbind must run after the constructor
 * and only once.
 */
package com.app.huataolife.home.course;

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

public class CourseOrderConfirmActivity_ViewBinding implements Unbinder {
  public CourseOrderConfirmActivity target;

  public View viewUseWxMoney;

  public View viewUseYueMoney;

  public View viewSubmit;

  public View viewBack;

  /**
   * Binds against the window's decor view, so the activity's content view must already be set when
   * this runs, or the required lookups fail.
   */
  @UiThread
  public CourseOrderConfirmActivity_ViewBinding(CourseOrderConfirmActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds against any given root view. Every lookup is required, so a layout missing one of these
   * ids fails here rather than later in the activity.
   */
  @UiThread
  public CourseOrderConfirmActivity_ViewBinding(final CourseOrderConfirmActivity target,
      View source) {
    this.target = target;

    View view;
    target.statusBar = Utils.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.tv_original = Utils.findRequiredViewAsType(source, R.id.tv_original, "field 'tv_original'", TextView.class);
      target.tv_old_price = Utils.findRequiredViewAsType(source, R.id.tv_old_price, "field 'tv_old_price'", TextView.class);
      target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    target.tvCanUse = Utils.findRequiredViewAsType(source, R.id.tv_can_use, "field 'tvCanUse'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvDeduct = Utils.findRequiredViewAsType(source, R.id.tv_deduct, "field 'tvDeduct'", TextView.class);
    // The lookup message names both the field and the click method, so a missing view reports both
    // uses of it.
    view = Utils.findRequiredView(source, R.id.iv_use_wx_money, "field 'ivUseWxMoney' and method 'onViewClicked'");
    target.ivUseWxMoney = Utils.castView(view, R.id.iv_use_wx_money, "field 'ivUseWxMoney'", ImageView.class);
    viewUseWxMoney = view;
    // The listener is debounced, so a rapid second click is dropped. The click is handed to the
    // activity together with the view, so the activity can tell the four sources apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_use_yue_money, "field 'ivUseYueMoney' and method 'onViewClicked'");
    target.ivUseYueMoney = Utils.castView(view, R.id.iv_use_yue_money, "field 'ivUseYueMoney'", ImageView.class);
    viewUseYueMoney = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.llYue = Utils.findRequiredViewAsType(source, R.id.llYue, "field 'llYue'", RelativeLayout.class);
      target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
      target.llWx = Utils.findRequiredViewAsType(source, R.id.llWx, "field 'llWx'", RelativeLayout.class);
    // The submit and back views are bound only for clicks, so no activity field receives them and
    // only this object keeps a reference.
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onViewClicked'");
    viewSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
      view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
      viewBack = view;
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
    CourseOrderConfirmActivity target = this.target;
    // Clearing target first makes a second unbind fail here instead of running the nulling twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBar = null;
    target.title = null;
    target.tv_original = null;
      target.tv_old_price = null;
      target.ivImg = null;
    target.tvCanUse = null;
    target.tvPrice = null;
    target.tvDeduct = null;
    target.ivUseWxMoney = null;
    target.ivUseYueMoney = null;
    target.llYue = null;
      target.line = null;
    target.llWx = null;

    // Listeners are removed because each one captures the activity; leaving them in place would
    // keep it reachable from its views.
    viewUseWxMoney.setOnClickListener(null);
    viewUseWxMoney = null;
    viewUseYueMoney.setOnClickListener(null);
    viewUseYueMoney = null;
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
      viewBack.setOnClickListener(null);
      viewBack = null;
      }
}
