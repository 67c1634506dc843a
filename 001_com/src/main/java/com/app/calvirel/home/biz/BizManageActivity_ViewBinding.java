/*
 * Binds BizManageActivity's status bar and three text views from a root view, and routes clicks on
 * the back and QR code views to its onViewClicked. The one-argument constructor takes the window's
 * decor view as the root. The two click views are held in fields so that unbind can remove their
 * listeners. unbind also nulls the activity's bound fields and refuses a second call.
 */
package com.app.huataolife.home.biz;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.huataolife.R;

public class BizManageActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind; a null value means the bindings were already cleared.
   */
  public BizManageActivity target;

  public View viewIvBack;

  public View viewLlQrCode;

  @UiThread
  public BizManageActivity_ViewBinding(BizManageActivity target) {
    // Delegates with the decor view, so all ids below are looked up in the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BizManageActivity_ViewBinding(final BizManageActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent, so the layout must provide every bound id.
    target.statusBar = Utils.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
    // findRequiredViewAsType also checks the view's class, so a layout that gives tv_order_num
    // another widget type fails here.
    target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tvOrderNum'", TextView.class);
    target.tvTotalMoney = Utils.findRequiredViewAsType(source, R.id.tv_total_money, "field 'tvTotalMoney'", TextView.class);
    target.tvPersonNum = Utils.findRequiredViewAsType(source, R.id.tv_person_num, "field 'tvPersonNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    viewIvBack = view;
    // Clicks are debounced before they reach onViewClicked, which then applies its own fast-click
    // check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The QR entry shares onViewClicked with the back button; the handler tells the two apart by
    // view id.
    view = Utils.findRequiredView(source, R.id.llQrCode, "method 'onViewClicked'");
    viewLlQrCode = view;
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
    BizManageActivity target = this.target;
    // Unbinding twice is treated as an error rather than ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBar = null;
    target.tvOrderNum = null;
    target.tvTotalMoney = null;
    target.tvPersonNum = null;

    // Listeners are removed before the field is nulled, because the field is the only handle left
    // to the view.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewLlQrCode.setOnClickListener(null);
    viewLlQrCode = null;
  }
}
