/*
 * Binds InputBizSYRInfoActivity's views into its annotated fields and routes clicks on nine views
 * to onViewClicked. The constructor looks each view up by id, casts it and stores it on the
 * activity. For clickable views it also keeps the view here so unbind can detach the listener.
 * unbind reverses both steps and can run only once.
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

public class InputBizSYRInfoActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the bindings as already released.
   */
  public InputBizSYRInfoActivity target;

  /**
   * Kept only so unbind can remove the click listeners it attached.
   */
  public View ivIdCard1View;
  public View ivIdCard2View;
  public View sfzBeginView;
  public View ivSwitchView;
  public View sfzEndView;
  public View tvSfzCityView;
  public View ivBackView;
  public View tvConfirmView;
  public View tvBackStepView;

  @UiThread
  public InputBizSYRInfoActivity_ViewBinding(InputBizSYRInfoActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InputBizSYRInfoActivity_ViewBinding(final InputBizSYRInfoActivity target, View source) {
    this.target = target;

    View view;
    target.ivIntro = Utils.findRequiredViewAsType(source, R.id.iv_intro, "field 'ivIntro'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.ivIdCard1, "field 'ivIdCard1' and method 'onViewClicked'");
    target.ivIdCard1 = Utils.castView(view, R.id.ivIdCard1, "field 'ivIdCard1'", ImageView.class);
    ivIdCard1View = view;
    // The debouncing listener drops a click that follows another too closely; onViewClicked then
    // applies its own fast-click check on top of this for every id except the switch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivIdCard2, "field 'ivIdCard2' and method 'onViewClicked'");
    target.ivIdCard2 = Utils.castView(view, R.id.ivIdCard2, "field 'ivIdCard2'", ImageView.class);
    ivIdCard2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvFaRenCard = Utils.findRequiredViewAsType(source, R.id.tvFaRenCard, "field 'tvFaRenCard'", TextView.class);
    target.sfzCard = Utils.findRequiredViewAsType(source, R.id.sfz_card, "field 'sfzCard'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.sfz_begin, "field 'sfzBegin' and method 'onViewClicked'");
    target.sfzBegin = Utils.castView(view, R.id.sfz_begin, "field 'sfzBegin'", TextView.class);
    sfzBeginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The switch also goes through this debouncing, although onViewClicked skips its own
    // fast-click check for it.
    view = Utils.findRequiredView(source, R.id.iv_switch, "field 'ivSwitch' and method 'onViewClicked'");
    target.ivSwitch = Utils.castView(view, R.id.iv_switch, "field 'ivSwitch'", ImageView.class);
    ivSwitchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sfz_end, "field 'sfzEnd' and method 'onViewClicked'");
    target.sfzEnd = Utils.castView(view, R.id.sfz_end, "field 'sfzEnd'", TextView.class);
    sfzEndView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llEnd = Utils.findRequiredViewAsType(source, R.id.ll_end, "field 'llEnd'", LinearLayout.class);
    target.llSfzCity = Utils.findRequiredViewAsType(source, R.id.llSfzCity, "field 'llSfzCity'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tvSfzCity, "field 'tvSfzCity' and method 'onViewClicked'");
    target.tvSfzCity = Utils.castView(view, R.id.tvSfzCity, "field 'tvSfzCity'", TextView.class);
    tvSfzCityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llSfzAddress = Utils.findRequiredViewAsType(source, R.id.llSfzAddress, "field 'llSfzAddress'", LinearLayout.class);
    target.sfzAddress = Utils.findRequiredViewAsType(source, R.id.sfz_address, "field 'sfzAddress'", ClearEditText.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    // These three views only carry clicks and are not stored on the activity.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onViewClicked'");
    tvConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvBackStep, "method 'onViewClicked'");
    tvBackStepView = view;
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
    InputBizSYRInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivIntro = null;
    target.tvName = null;
    target.etName = null;
    target.ivIdCard1 = null;
    target.ivIdCard2 = null;
    target.tvFaRenCard = null;
    target.sfzCard = null;
    target.sfzBegin = null;
    target.ivSwitch = null;
    target.sfzEnd = null;
    target.llEnd = null;
    target.llSfzCity = null;
    target.tvSfzCity = null;
    target.llSfzAddress = null;
    target.sfzAddress = null;
    target.tvTitle = null;
    target.tvRight = null;

    // Removing the listeners drops the views' references to the handlers, which in turn hold the
    // activity.
    ivIdCard1View.setOnClickListener(null);
    ivIdCard1View = null;
    ivIdCard2View.setOnClickListener(null);
    ivIdCard2View = null;
    sfzBeginView.setOnClickListener(null);
    sfzBeginView = null;
    ivSwitchView.setOnClickListener(null);
    ivSwitchView = null;
    sfzEndView.setOnClickListener(null);
    sfzEndView = null;
    tvSfzCityView.setOnClickListener(null);
    tvSfzCityView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
    tvBackStepView.setOnClickListener(null);
    tvBackStepView = null;
  }
}
