/*
 * Connects BankCardAddActivity's annotated fields to views in its layout and routes clicks on six
 * views to onViewClicked. The constructor looks up each required view by id, casts it to the
 * field's type and stores it on the target. The clickable views are also kept in this object's own
 * fields so unbind can detach their listeners. unbind clears the target's fields and those
 * listeners, and it may run only once.
 */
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

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class BankCardAddActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind sets it to null, which is how a second unbind is detected.
   */
  public BankCardAddActivity target;

  /**
   * Views that carry click listeners, kept so unbind can remove those listeners.
   */
  public View sfzBeginView;

  public View sfzEndView;

  public View cardTypeView;

  public View tvConfirmView;

  public View ivSwitchView;

  public View ivBackView;

  @UiThread
  public BankCardAddActivity_ViewBinding(BankCardAddActivity target) {
    // Searches from the window's decor view, so every id below must exist in the activity's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BankCardAddActivity_ViewBinding(final BankCardAddActivity target, View source) {
    this.target = target;

    View view;
    // The findRequired calls throw if an id is missing or the view has a different type, so the
    // layout and the field types must agree.
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", ClearEditText.class);
    target.sfzCard = Utils.findRequiredViewAsType(source, R.id.sfz_card, "field 'sfzCard'", ClearEditText.class);
    // sfz_begin is both a field and a click target: the view is found once, cast for the field,
    // then given a listener.
    view = Utils.findRequiredView(source, R.id.sfz_begin, "field 'sfzBegin' and method 'onViewClicked'");
    target.sfzBegin = Utils.castView(view, R.id.sfz_begin, "field 'sfzBegin'", TextView.class);
    sfzBeginView = view;
    // ButterKnife's DebouncingOnClickListener ignores clicks that arrive in quick succession, in
    // addition to the activity's own fast-click check.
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
    target.etCard = Utils.findRequiredViewAsType(source, R.id.et_card, "field 'etCard'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.card_type, "field 'cardType' and method 'onViewClicked'");
    target.cardType = Utils.castView(view, R.id.card_type, "field 'cardType'", TextView.class);
    cardTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    tvConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // statusBar is stored as a plain View with no cast.
    target.statusBar = Utils.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
    view = Utils.findRequiredView(source, R.id.iv_switch, "field 'ivSwitch' and method 'onViewClicked'");
    target.ivSwitch = Utils.castView(view, R.id.iv_switch, "field 'ivSwitch'", ImageView.class);
    ivSwitchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llEnd = Utils.findRequiredViewAsType(source, R.id.ll_end, "field 'llEnd'", LinearLayout.class);
    // iv_back has no field, only a click binding, so only its listener holder is kept.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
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
    BankCardAddActivity target = this.target;
    // A second unbind throws instead of touching fields that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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

    // Removing the listeners drops the anonymous listener classes' reference to the activity.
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
