/*
 * Binds the shop-information entry screen's views to fields of InputBizShopInfoActivity and sends
 * taps on eight of them to its single onViewClicked method. The constructor looks each id up under
 * a root view, stores the result in the activity, and keeps its own reference to every clickable
 * view. unbind reverses this: it clears the activity's fields and then detaches each listener
 * through those kept references. The binding is used once, from construction to a single unbind
 * call.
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

/**
 * The target field and the eight ...View fields are this object's only state; the ...View fields
 * keep clickable views reachable even when the activity has no field for them.
 */
public class InputBizShopInfoActivity_ViewBinding implements Unbinder {
  public InputBizShopInfoActivity target;

  public View ivLogoView;

  public View ivShopTopView;

  public View ivIdCard1View;

  public View ivIdCard2View;

  public View tvSfzCityView;

  public View ivBackView;

  public View tvBackStepView;

  public View tvConfirmView;

  /**
   * Uses the window's decor view as the search root, so every id below may sit anywhere in the
   * activity's inflated layout.
   */
  @UiThread
  public InputBizShopInfoActivity_ViewBinding(InputBizShopInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws IllegalStateException, naming the field or method in its message,
   * if the id is missing under source or the view is not of the requested class, so a layout that
   * drops or retypes one of these views fails at bind time.
   */
  @UiThread
  public InputBizShopInfoActivity_ViewBinding(final InputBizShopInfoActivity target, View source) {
    this.target = target;

    target.ivIntro = Utils.findRequiredViewAsType(source, R.id.iv_intro, "field 'ivIntro'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", ClearEditText.class);
    View view;
    // For a view that is both a field and a click target, it is found once, cast for the activity
    // field, and then kept in the matching ...View field for unbind.
    view = Utils.findRequiredView(source, R.id.ivLogo, "field 'ivLogo' and method 'onViewClicked'");
    target.ivLogo = Utils.castView(view, R.id.ivLogo, "field 'ivLogo'", ImageView.class);
    ivLogoView = view;
    // ButterKnife's debouncing listener ignores further clicks until the current one has been
    // handled, so a fast double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivShopTop, "field 'ivShopTop' and method 'onViewClicked'");
    target.ivShopTop = Utils.castView(view, R.id.ivShopTop, "field 'ivShopTop'", ImageView.class);
    ivShopTopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivIdCard1, "field 'ivIdCard1' and method 'onViewClicked'");
    target.ivIdCard1 = Utils.castView(view, R.id.ivIdCard1, "field 'ivIdCard1'", ImageView.class);
    ivIdCard1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivIdCard2, "field 'ivIdCard2' and method 'onViewClicked'");
    target.ivIdCard2 = Utils.castView(view, R.id.ivIdCard2, "field 'ivIdCard2'", ImageView.class);
    ivIdCard2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llSfzCity = Utils.findRequiredViewAsType(source, R.id.llSfzCity, "field 'llSfzCity'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tvSfzCity, "field 'tvSfzCity' and method 'onViewClicked'");
    target.tvSfzCity = Utils.castView(view, R.id.tvSfzCity, "field 'tvSfzCity'", TextView.class);
    tvSfzCityView = view;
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
    // iv_back, tvBackStep and tv_confirm are click targets only; the activity gets no field for
    // them, so ivBackView, tvBackStepView and tvConfirmView are the only references unbind can
    // use.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvBackStep, "method 'onViewClicked'");
    tvBackStepView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onViewClicked'");
    tvConfirmView = view;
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
    InputBizShopInfoActivity target = this.target;
    // Clearing target before any other step makes a second unbind call fail here instead of
    // touching views that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivIntro = null;
    target.tvName = null;
    target.etName = null;
    target.ivLogo = null;
    target.ivShopTop = null;
    target.ivIdCard1 = null;
    target.ivIdCard2 = null;
    target.llSfzCity = null;
    target.tvSfzCity = null;
    target.llSfzAddress = null;
    target.sfzAddress = null;
    target.tvTitle = null;
    target.tvRight = null;

    // Removing each listener drops the anonymous class that captured target, so the views no
    // longer keep the activity reachable.
    ivLogoView.setOnClickListener(null);
    ivLogoView = null;
    ivShopTopView.setOnClickListener(null);
    ivShopTopView = null;
    ivIdCard1View.setOnClickListener(null);
    ivIdCard1View = null;
    ivIdCard2View.setOnClickListener(null);
    ivIdCard2View = null;
    tvSfzCityView.setOnClickListener(null);
    tvSfzCityView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvBackStepView.setOnClickListener(null);
    tvBackStepView = null;
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
  }
}
