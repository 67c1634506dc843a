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

import binding.ViewClickListener;
import binding.ViewFinder;

/**
 * Binds the views of InputBizInfoActivity to its fields and wires their clicks to onViewClicked.
 * The target and every clickable view stay referenced here until unbind runs.
 */
public class InputBizInfoActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; unbind uses this to detect a repeated call.
   */
  public InputBizInfoActivity target;

  public View bizCategoryView;
  public View idCard1View;
  public View idCard2View;
  public View sfzBeginView;
  public View switchView;
  public View sfzEndView;
  public View sfzCityView;
  public View confirmView;
  public View handSfzView;
  public View backView;

  @UiThread
  public InputBizInfoActivity_ViewBinding(InputBizInfoActivity target) {
    // Uses the window's decor view as the search root, so every bound id must exist somewhere in
    // the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InputBizInfoActivity_ViewBinding(final InputBizInfoActivity target, View source) {
    this.target = target;

    target.ivIntro = ViewFinder.findViewAsType(source, R.id.iv_intro, "field 'ivIntro'", ImageView.class);
    // A single lookup serves both the typed field and the click listener. The untyped view is kept
    // so unbind can clear its listener without going through the target's field.
    View item = ViewFinder.findView(source, R.id.bizCategory, "field 'bizCategory' and method 'onViewClicked'");
    target.bizCategory = ViewFinder.castView(item, R.id.bizCategory, "field 'bizCategory'", TextView.class);
    bizCategoryView = item;
    item.setOnClickListener(new ViewClickListener() {
      @Override
      public void doClick(View v) {
        // Every clickable view routes to the same onViewClicked(View), so the activity must tell
        // the clicks apart by the view passed in. A new clickable view needs a matching case
        // there.
        target.onViewClicked(v);
      }
    });
    target.tvName = ViewFinder.findViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.etName = ViewFinder.findViewAsType(source, R.id.et_name, "field 'etName'", ClearEditText.class);
    target.tvPhone = ViewFinder.findViewAsType(source, R.id.tvPhone, "field 'tvPhone'", TextView.class);
    target.etPhone = ViewFinder.findViewAsType(source, R.id.et_phone, "field 'etPhone'", ClearEditText.class);
    target.tvEmail = ViewFinder.findViewAsType(source, R.id.tvEmail, "field 'tvEmail'", TextView.class);
    target.etEmail = ViewFinder.findViewAsType(source, R.id.et_email, "field 'etEmail'", ClearEditText.class);
    target.llBizAddress = ViewFinder.findViewAsType(source, R.id.llBizAddress, "field 'llBizAddress'", LinearLayout.class);
    target.etBizAddress = ViewFinder.findViewAsType(source, R.id.et_address, "field 'etBizAddress'", ClearEditText.class);
    item = ViewFinder.findView(source, R.id.ivIdCard1, "field 'ivIdCard1' and method 'onViewClicked'");
    target.ivIdCard1 = ViewFinder.castView(item, R.id.ivIdCard1, "field 'ivIdCard1'", ImageView.class);
    idCard1View = item;
    item.setOnClickListener(new ViewClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    item = ViewFinder.findView(source, R.id.ivIdCard2, "field 'ivIdCard2' and method 'onViewClicked'");
    target.ivIdCard2 = ViewFinder.castView(item, R.id.ivIdCard2, "field 'ivIdCard2'", ImageView.class);
    idCard2View = item;
    item.setOnClickListener(new ViewClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvFaRenCard = ViewFinder.findViewAsType(source, R.id.tvFaRenCard, "field 'tvFaRenCard'", TextView.class);
    target.sfzCard = ViewFinder.findViewAsType(source, R.id.sfz_card, "field 'sfzCard'", ClearEditText.class);
    target.llFaRenPhone = ViewFinder.findViewAsType(source, R.id.llFaRenPhone, "field 'llFaRenPhone'", LinearLayout.class);
    target.etFaRenPhone = ViewFinder.findViewAsType(source, R.id.etFaRenPhone, "field 'etFaRenPhone'", ClearEditText.class);
    item = ViewFinder.findView(source, R.id.sfz_begin, "field 'sfzBegin' and method 'onViewClicked'");
    target.sfzBegin = ViewFinder.castView(item, R.id.sfz_begin, "field 'sfzBegin'", TextView.class);
    sfzBeginView = item;
    item.setOnClickListener(new ViewClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    item = ViewFinder.findView(source, R.id.iv_switch, "field 'ivSwitch' and method 'onViewClicked'");
    target.ivSwitch = ViewFinder.castView(item, R.id.iv_switch, "field 'ivSwitch'", ImageView.class);
    switchView = item;
    item.setOnClickListener(new ViewClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    item = ViewFinder.findView(source, R.id.sfz_end, "field 'sfzEnd' and method 'onViewClicked'");
    target.sfzEnd = ViewFinder.castView(item, R.id.sfz_end, "field 'sfzEnd'", TextView.class);
    sfzEndView = item;
    item.setOnClickListener(new ViewClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llEnd = ViewFinder.findViewAsType(source, R.id.ll_end, "field 'llEnd'", LinearLayout.class);
    target.llSfzCity = ViewFinder.findViewAsType(source, R.id.llSfzCity, "field 'llSfzCity'", RelativeLayout.class);
    item = ViewFinder.findView(source, R.id.tvSfzCity, "field 'tvSfzCity' and method 'onViewClicked'");
    target.tvSfzCity = ViewFinder.castView(item, R.id.tvSfzCity, "field 'tvSfzCity'", TextView.class);
    sfzCityView = item;
    item.setOnClickListener(new ViewClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llSfzAddress = ViewFinder.findViewAsType(source, R.id.llSfzAddress, "field 'llSfzAddress'", LinearLayout.class);
    target.sfzAddress = ViewFinder.findViewAsType(source, R.id.sfz_address, "field 'sfzAddress'", ClearEditText.class);
    item = ViewFinder.findView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
    target.tvConfirm = ViewFinder.castView(item, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    confirmView = item;
    item.setOnClickListener(new ViewClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llBizCategory = ViewFinder.findViewAsType(source, R.id.llBizCategory, "field 'llBizCategory'", LinearLayout.class);
    target.tvTitle = ViewFinder.findViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRight = ViewFinder.findViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.tvIdCard = ViewFinder.findViewAsType(source, R.id.tvIdCard, "field 'tvIdCard'", TextView.class);
    target.llFaRenName = ViewFinder.findViewAsType(source, R.id.llFaRenName, "field 'llFaRenName'", LinearLayout.class);
    target.etFaRenName = ViewFinder.findViewAsType(source, R.id.etFaRenName, "field 'etFaRenName'", ClearEditText.class);
    target.llHandSfz = ViewFinder.findViewAsType(source, R.id.llHandSfz, "field 'llHandSfz'", LinearLayout.class);
    item = ViewFinder.findView(source, R.id.ivHandSfz, "field 'ivHandSfz' and method 'onViewClicked'");
    target.ivHandSfz = ViewFinder.castView(item, R.id.ivHandSfz, "field 'ivHandSfz'", ImageView.class);
    handSfzView = item;
    item.setOnClickListener(new ViewClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The back button gets no field on the target, only a click handler, but its view is still
    // kept in backView so unbind can detach that handler.
    item = ViewFinder.findView(source, R.id.iv_back, "method 'onViewClicked'");
    backView = item;
    item.setOnClickListener(new ViewClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InputBizInfoActivity target = this.target;
    // A second unbind call fails here, because target is cleared on the first call. Callers must
    // unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that any later call sees the bindings as already released.
    this.target = null;

    // Nulling the fields lets the activity drop its view references. After this, any use of these
    // fields by the activity will throw a NullPointerException.
    target.ivIntro = null;
    target.bizCategory = null;
    target.tvName = null;
    target.etName = null;
    target.tvPhone = null;
    target.etPhone = null;
    target.tvEmail = null;
    target.etEmail = null;
    target.llBizAddress = null;
    target.etBizAddress = null;
    target.ivIdCard1 = null;
    target.ivIdCard2 = null;
    target.tvFaRenCard = null;
    target.sfzCard = null;
    target.llFaRenPhone = null;
    target.etFaRenPhone = null;
    target.sfzBegin = null;
    target.ivSwitch = null;
    target.sfzEnd = null;
    target.llEnd = null;
    target.llSfzCity = null;
    target.tvSfzCity = null;
    target.llSfzAddress = null;
    target.sfzAddress = null;
    target.tvConfirm = null;
    target.llBizCategory = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.tvIdCard = null;
    target.llFaRenName = null;
    target.etFaRenName = null;
    target.llHandSfz = null;
    target.ivHandSfz = null;

    // The listeners capture the activity. Setting each to null on its retained view stops the view
    // hierarchy from keeping the activity reachable after unbinding. Each clickable view is stored
    // in this class for this reason alone.
    bizCategoryView.setOnClickListener(null);
    bizCategoryView = null;
    idCard1View.setOnClickListener(null);
    idCard1View = null;
    idCard2View.setOnClickListener(null);
    idCard2View = null;
    sfzBeginView.setOnClickListener(null);
    sfzBeginView = null;
    switchView.setOnClickListener(null);
    switchView = null;
    sfzEndView.setOnClickListener(null);
    sfzEndView = null;
    sfzCityView.setOnClickListener(null);
    sfzCityView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
    handSfzView.setOnClickListener(null);
    handSfzView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
