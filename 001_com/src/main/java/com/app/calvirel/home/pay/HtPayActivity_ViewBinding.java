/*
 * Connects the pay screen's layout to its fields and click handler. The constructor looks up each
 * required view by id, stores it on the activity, and gives the two selectors plus the back, pay
 * and record views a debouncing listener that forwards to onViewClicked. The clickable views are
 * also kept here so that unbind can detach their listeners and clear every reference.
 */
package com.app.huataolife.home.pay;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.app.huataolife.R;
import com.app.huataolife.view.ClearEditText;
import com.makeramen.roundedimageview.RoundedImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class HtPayActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the bindings as cleared.
   */
  public HtPayActivity target;

  public View viewIvUseMoney;

  public View viewIvUseBean;

  public View viewIvBack;

  public View viewTvTixian;

  public View viewTvRecord;

  @UiThread
  public HtPayActivity_ViewBinding(HtPayActivity target) {
    // Without an explicit root, views are looked up from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HtPayActivity_ViewBinding(final HtPayActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is absent from the source view, so a layout missing any
    // of these ids fails here.
    target.statusBar = Utils.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
    target.groupIcon = Utils.findRequiredViewAsType(source, R.id.groupIcon, "field 'groupIcon'", RoundedImageView.class);
    target.groupName = Utils.findRequiredViewAsType(source, R.id.group_name, "field 'groupName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_use_money, "field 'ivUseMoney' and method 'onViewClicked'");
    target.ivUseMoney = Utils.castView(view, R.id.iv_use_money, "field 'ivUseMoney'", ImageView.class);
    viewIvUseMoney = view;
    // The debouncing listener drops rapid repeat clicks before forwarding, on top of the
    // activity's own fast-click guard.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etMoney = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'etMoney'", ClearEditText.class);
    target.llMoney = Utils.findRequiredViewAsType(source, R.id.ll_money, "field 'llMoney'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_use_bean, "field 'ivUseBean' and method 'onViewClicked'");
    target.ivUseBean = Utils.castView(view, R.id.iv_use_bean, "field 'ivUseBean'", ImageView.class);
    viewIvUseBean = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etBean = Utils.findRequiredViewAsType(source, R.id.et_bean, "field 'etBean'", ClearEditText.class);
    target.llBean = Utils.findRequiredViewAsType(source, R.id.ll_bean, "field 'llBean'", LinearLayout.class);
    // Back, pay and record bind only a click handler and no activity field, so they are reachable
    // only through these stored views.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tixian, "method 'onViewClicked'");
    viewTvTixian = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_record, "method 'onViewClicked'");
    viewTvRecord = view;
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
    HtPayActivity target = this.target;
    // A second call fails here, because the first call has already nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    this.target = null;

    target.statusBar = null;
    target.groupIcon = null;
    target.groupName = null;
    target.ivUseMoney = null;
    target.etMoney = null;
    target.llMoney = null;
    target.ivUseBean = null;
    target.etBean = null;
    target.llBean = null;

    // Listeners are removed from the stored views, so the detached views no longer call into the
    // activity.
    viewIvUseMoney.setOnClickListener(null);
    viewIvUseMoney = null;
    viewIvUseBean.setOnClickListener(null);
    viewIvUseBean = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewTvTixian.setOnClickListener(null);
    viewTvTixian = null;
    viewTvRecord.setOnClickListener(null);
    viewTvRecord = null;
  }
}
