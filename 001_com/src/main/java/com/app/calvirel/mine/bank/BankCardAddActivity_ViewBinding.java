package com.app.huataolife.mine.bank;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.app.huataolife.R;
import com.app.huataolife.view.ClearEditText;

import j.c_2;
import j.f_2;

/**
 * Binds the add-card form's views to BankCardAddActivity fields. Every clickable view is routed to
 * onViewClicked, which dispatches on the view id.
 */
public class BankCardAddActivity_ViewBinding implements Unbinder {
  public BankCardAddActivity target;

  /**
   * The clickable views are kept in fields so that unbind can detach their listeners.
   */
  public View sfzBeginView;

  public View sfzEndView;

  public View cardTypeView;

  public View tvConfirmView;

  public View ivSwitchView;

  public View ivBackView;

  @UiThread
  public BankCardAddActivity_ViewBinding(BankCardAddActivity target) {
    // When only the activity is given, views are looked up under its window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BankCardAddActivity_ViewBinding(final BankCardAddActivity target, View source) {
    this.target = target;

    View view;
    target.etName = f_2.f(source, R.id.et_name, "field 'etName'", ClearEditText.class);
    target.sfzCard = f_2.f(source, R.id.sfz_card, "field 'sfzCard'", ClearEditText.class);
    // The same view is stored in the activity field and also given the click listener.
    view = f_2.e(source, R.id.sfz_begin, "field 'sfzBegin' and method 'onViewClicked'");
    target.sfzBegin = f_2.c(view, R.id.sfz_begin, "field 'sfzBegin'", TextView.class);
    sfzBeginView = view;
    view.setOnClickListener(new c_2() {
      @Override
      public void c(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = f_2.e(source, R.id.sfz_end, "field 'sfzEnd' and method 'onViewClicked'");
    target.sfzEnd = f_2.c(view, R.id.sfz_end, "field 'sfzEnd'", TextView.class);
    sfzEndView = view;
    view.setOnClickListener(new c_2() {
      @Override
      public void c(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etCard = f_2.f(source, R.id.et_card, "field 'etCard'", ClearEditText.class);
    view = f_2.e(source, R.id.card_type, "field 'cardType' and method 'onViewClicked'");
    target.cardType = f_2.c(view, R.id.card_type, "field 'cardType'", TextView.class);
    cardTypeView = view;
    view.setOnClickListener(new c_2() {
      @Override
      public void c(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etPhone = f_2.f(source, R.id.et_phone, "field 'etPhone'", ClearEditText.class);
    view = f_2.e(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
    target.tvConfirm = f_2.c(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    tvConfirmView = view;
    view.setOnClickListener(new c_2() {
      @Override
      public void c(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.statusBar = f_2.e(source, R.id.status_bar, "field 'statusBar'");
    view = f_2.e(source, R.id.iv_switch, "field 'ivSwitch' and method 'onViewClicked'");
    target.ivSwitch = f_2.c(view, R.id.iv_switch, "field 'ivSwitch'", ImageView.class);
    ivSwitchView = view;
    view.setOnClickListener(new c_2() {
      @Override
      public void c(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llEnd = f_2.f(source, R.id.ll_end, "field 'llEnd'", LinearLayout.class);
    // The back button has no field in the activity; it is bound only for its click.
    view = f_2.e(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new c_2() {
      @Override
      public void c(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BankCardAddActivity target = this.target;
    // target is cleared on the first call, so a second unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields and listeners drops the references between the views and the activity
    // once unbound.
    target.etName = null;
    target.sfzCard = null;
    target.sfzBegin = null;
    target.sfzEnd = null;
    target.etCard = null;
    target.cardType = null;
    target.etPhone = null;
    target.tvConfirm = null;
    target.statusBar = null;
    target.ivSwitch = null;
    target.llEnd = null;

    sfzBeginView.setOnClickListener(null);
    sfzBeginView = null;
    sfzEndView.setOnClickListener(null);
    sfzEndView = null;
    cardTypeView.setOnClickListener(null);
    cardTypeView = null;
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
    ivSwitchView.setOnClickListener(null);
    ivSwitchView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
