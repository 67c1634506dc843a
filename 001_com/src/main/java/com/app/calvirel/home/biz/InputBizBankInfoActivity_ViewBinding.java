/*
 * Links InputBizBankInfoActivity's annotated fields to the views in its layout by id and attaches
 * click listeners that all forward to onViewClicked. The constructor does the binding; unbind
 * clears the fields and listeners and may run only once.
 */
package com.app.huataolife.home.biz;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.app.huataolife.R;
import com.app.huataolife.view.ClearEditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class InputBizBankInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that null marks the bindings as cleared.
   */
  public InputBizBankInfoActivity target;

  /**
   * Clickable views are kept here so unbind can detach their listeners.
   */
  public View viewTvBankName;

  public View viewBankAreaName;

  public View viewTvSfzCity;

  public View viewIvShopTop;

  public View viewIvBack;

  public View viewTvBackStep;

  public View viewTvConfirm;

  @UiThread
  public InputBizBankInfoActivity_ViewBinding(InputBizBankInfoActivity target) {
    // Searches the whole window decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InputBizBankInfoActivity_ViewBinding(final InputBizBankInfoActivity target,
      View source) {
    this.target = target;

    View view;
    // The lookup throws when the id is missing or the view has another type, and the error message
    // names the field.
    target.ivIntro = Utils.findRequiredViewAsType(source, R.id.iv_intro, "field 'ivIntro'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tvBankName, "field 'tvBankName' and method 'onViewClicked'");
    target.tvBankName = Utils.castView(view, R.id.tvBankName, "field 'tvBankName'", TextView.class);
    viewTvBankName = view;
    // The debouncing listener drops rapid repeat clicks before they reach onViewClicked, which
    // also has its own isFastClick check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.bankCard = Utils.findRequiredViewAsType(source, R.id.bankCard, "field 'bankCard'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.bankAreaName, "field 'bankAreaName' and method 'onViewClicked'");
    target.bankAreaName = Utils.castView(view, R.id.bankAreaName, "field 'bankAreaName'", TextView.class);
    viewBankAreaName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llSfzCity = Utils.findRequiredViewAsType(source, R.id.llSfzCity, "field 'llSfzCity'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tvSfzCity, "field 'tvSfzCity' and method 'onViewClicked'");
    target.tvSfzCity = Utils.castView(view, R.id.tvSfzCity, "field 'tvSfzCity'", TextView.class);
    viewTvSfzCity = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llSfzAddress = Utils.findRequiredViewAsType(source, R.id.llSfzAddress, "field 'llSfzAddress'", LinearLayout.class);
    target.sfzAddress = Utils.findRequiredViewAsType(source, R.id.sfz_address, "field 'sfzAddress'", ClearEditText.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ivShopTop, "field 'ivShopTop' and method 'onViewClicked'");
    target.ivShopTop = Utils.castView(view, R.id.ivShopTop, "field 'ivShopTop'", ImageView.class);
    viewIvShopTop = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Back, previous-step and confirm have no field; each is bound only for its click listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvBackStep, "method 'onViewClicked'");
    viewTvBackStep = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onViewClicked'");
    viewTvConfirm = view;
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
    InputBizBankInfoActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every bound field so the activity stops holding its views.
    target.ivIntro = null;
    target.tvBankName = null;
    target.bankCard = null;
    target.bankAreaName = null;
    target.llSfzCity = null;
    target.tvSfzCity = null;
    target.llSfzAddress = null;
    target.sfzAddress = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.ivShopTop = null;

    // Each listener is removed before its reference is dropped, so the views no longer point back
    // to the activity.
    viewTvBankName.setOnClickListener(null);
    viewTvBankName = null;
    viewBankAreaName.setOnClickListener(null);
    viewBankAreaName = null;
    viewTvSfzCity.setOnClickListener(null);
    viewTvSfzCity = null;
    viewIvShopTop.setOnClickListener(null);
    viewIvShopTop = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewTvBackStep.setOnClickListener(null);
    viewTvBackStep = null;
    viewTvConfirm.setOnClickListener(null);
    viewTvConfirm = null;
  }
}
