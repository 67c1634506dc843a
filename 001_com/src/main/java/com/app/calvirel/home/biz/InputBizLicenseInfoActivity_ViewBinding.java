/*
 * Connects the licence screen's views to its fields and routes clicks on seven views to
 * onViewClicked, then undoes both on unbind. The one-argument constructor searches the window's
 * decor view, while the two-argument one searches any given root view. Each clickable view is also
 * kept in a field of its own so unbind can remove its listener; the two back views and the confirm
 * view get listeners but no field on the target.
 */
package com.app.huataolife.home.biz;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.app.huataolife.R;
import com.app.huataolife.view.ClearEditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class InputBizLicenseInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set while bound and cleared by unbind; a second unbind finds it null and throws.
   */
  public InputBizLicenseInfoActivity target;

  public View sfzBeginView;
  public View ivSwitchView;
  public View sfzEndView;
  public View ivShopTopView;
  public View backView;
  public View backStepView;
  public View confirmView;

  @UiThread
  public InputBizLicenseInfoActivity_ViewBinding(InputBizLicenseInfoActivity target) {
    // Uses the whole window as the search root, so it should run after the layout has been set on
    // the activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InputBizLicenseInfoActivity_ViewBinding(final InputBizLicenseInfoActivity target,
      View source) {
    this.target = target;

    // A missing id or a view of the wrong type fails here while binding, and the quoted text names
    // the field in the error.
    target.ivIntro = Utils.findRequiredViewAsType(source, R.id.iv_intro, "field 'ivIntro'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", ClearEditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", ClearEditText.class);
    View view;
    // The date fields are bound both as fields and as click sources, which is why the lookup text
    // names the field and the method.
    view = Utils.findRequiredView(source, R.id.sfz_begin, "field 'sfzBegin' and method 'onViewClicked'");
    target.sfzBegin = Utils.castView(view, R.id.sfz_begin, "field 'sfzBegin'", TextView.class);
    sfzBeginView = view;
    // Every bound click goes through a debouncing listener before reaching onViewClicked, so the
    // activity's own fast-click check comes on top of this one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_switch, "field 'ivSwitch' and method 'onViewClicked'");
    target.ivSwitch = Utils.castView(view, R.id.iv_switch, "field 'ivSwitch'", ImageView.class);
    ivSwitchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.sfz_end, "field 'sfzEnd' and method 'onViewClicked'");
    target.sfzEnd = Utils.castView(view, R.id.sfz_end, "field 'sfzEnd'", TextView.class);
    sfzEndView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llEnd = Utils.findRequiredViewAsType(source, R.id.ll_end, "field 'llEnd'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ivShopTop, "field 'ivShopTop' and method 'onViewClicked'");
    target.ivShopTop = Utils.castView(view, R.id.ivShopTop, "field 'ivShopTop'", ImageView.class);
    ivShopTopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    // The back icon is looked up only to attach the click handler; the activity holds no field for
    // it.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvBackStep, "method 'onViewClicked'");
    backStepView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onViewClicked'");
    confirmView = view;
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
    InputBizLicenseInfoActivity target = this.target;
    // Unbinding twice throws, because target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the view fields lets the views be released while the activity object is still
    // referenced.
    target.ivIntro = null;
    target.tvName = null;
    target.etName = null;
    target.etCode = null;
    target.sfzBegin = null;
    target.ivSwitch = null;
    target.sfzEnd = null;
    target.llEnd = null;
    target.ivShopTop = null;
    target.tvTitle = null;
    target.tvRight = null;

    // Listeners are removed from every kept view so they no longer call back into the released
    // target.
    sfzBeginView.setOnClickListener(null);
    sfzBeginView = null;
    ivSwitchView.setOnClickListener(null);
    ivSwitchView = null;
    sfzEndView.setOnClickListener(null);
    sfzEndView = null;
    ivShopTopView.setOnClickListener(null);
    ivShopTopView = null;
    backView.setOnClickListener(null);
    backView = null;
    backStepView.setOnClickListener(null);
    backStepView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
