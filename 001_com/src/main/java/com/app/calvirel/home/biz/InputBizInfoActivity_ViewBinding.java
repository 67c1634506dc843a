/*
 * Connects an InputBizInfoActivity to the views in its layout and sends clicks on ten of those
 * views to the activity's single onViewClicked handler, then undoes all of it on unbind. The
 * constructor looks up each view by resource id under a root view, casts it to the field's
 * declared type and stores it on the target. Views that also receive clicks are kept in this
 * class's own fields so that unbind can later detach their listeners. Every listener passes the
 * clicked view through unchanged, so onViewClicked has to tell the sources apart by view id.
 * unbind is meant to run once, after construction; a second call throws.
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

public class InputBizInfoActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind runs; a null value here also marks the bindings as already
   * cleared.
   */
  public InputBizInfoActivity target;

  /**
   * These fields keep every view that got a click listener, including the back button, which has
   * no field on the target, so unbind can reach each listener without the target.
   */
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
    // Uses the window's decor view as the lookup root, so the activity's content view must be set
    // first, or the required-view lookups below will throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InputBizInfoActivity_ViewBinding(final InputBizInfoActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has a different type; the
    // quoted text only names the field in that error message.
    target.ivIntro = Utils.findRequiredViewAsType(source, R.id.iv_intro, "field 'ivIntro'", ImageView.class);
    // A view that needs both a field and a listener is found once and then cast, so the field and
    // the listener share the same View object.
    View item = Utils.findRequiredView(source, R.id.bizCategory, "field 'bizCategory' and method 'onViewClicked'");
    target.bizCategory = Utils.castView(item, R.id.bizCategory, "field 'bizCategory'", TextView.class);
    bizCategoryView = item;
    // The debouncing listener drops a click that arrives before the main thread has finished the
    // work queued by an earlier click, so a fast double tap calls onViewClicked only once.
    item.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The anonymous listener captures the final target parameter, which keeps a reference to
        // the activity for as long as the listener stays attached.
        target.onViewClicked(v);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", ClearEditText.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tvPhone, "field 'tvPhone'", TextView.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", ClearEditText.class);
    target.tvEmail = Utils.findRequiredViewAsType(source, R.id.tvEmail, "field 'tvEmail'", TextView.class);
    target.etEmail = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'etEmail'", ClearEditText.class);
    target.llBizAddress = Utils.findRequiredViewAsType(source, R.id.llBizAddress, "field 'llBizAddress'", LinearLayout.class);
    target.etBizAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'etBizAddress'", ClearEditText.class);
    // item is reused for each clickable view; its value is saved into the matching field right
    // after the cast, before it is reassigned.
    item = Utils.findRequiredView(source, R.id.ivIdCard1, "field 'ivIdCard1' and method 'onViewClicked'");
    target.ivIdCard1 = Utils.castView(item, R.id.ivIdCard1, "field 'ivIdCard1'", ImageView.class);
    idCard1View = item;
    item.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    item = Utils.findRequiredView(source, R.id.ivIdCard2, "field 'ivIdCard2' and method 'onViewClicked'");
    target.ivIdCard2 = Utils.castView(item, R.id.ivIdCard2, "field 'ivIdCard2'", ImageView.class);
    idCard2View = item;
    item.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvFaRenCard = Utils.findRequiredViewAsType(source, R.id.tvFaRenCard, "field 'tvFaRenCard'", TextView.class);
    target.sfzCard = Utils.findRequiredViewAsType(source, R.id.sfz_card, "field 'sfzCard'", ClearEditText.class);
    target.llFaRenPhone = Utils.findRequiredViewAsType(source, R.id.llFaRenPhone, "field 'llFaRenPhone'", LinearLayout.class);
    target.etFaRenPhone = Utils.findRequiredViewAsType(source, R.id.etFaRenPhone, "field 'etFaRenPhone'", ClearEditText.class);
    item = Utils.findRequiredView(source, R.id.sfz_begin, "field 'sfzBegin' and method 'onViewClicked'");
    target.sfzBegin = Utils.castView(item, R.id.sfz_begin, "field 'sfzBegin'", TextView.class);
    sfzBeginView = item;
    item.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The switch image takes clicks like the date fields around it, so its handling lives in
    // onViewClicked along with theirs.
    item = Utils.findRequiredView(source, R.id.iv_switch, "field 'ivSwitch' and method 'onViewClicked'");
    target.ivSwitch = Utils.castView(item, R.id.iv_switch, "field 'ivSwitch'", ImageView.class);
    switchView = item;
    item.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    item = Utils.findRequiredView(source, R.id.sfz_end, "field 'sfzEnd' and method 'onViewClicked'");
    target.sfzEnd = Utils.castView(item, R.id.sfz_end, "field 'sfzEnd'", TextView.class);
    sfzEndView = item;
    item.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llEnd = Utils.findRequiredViewAsType(source, R.id.ll_end, "field 'llEnd'", LinearLayout.class);
    target.llSfzCity = Utils.findRequiredViewAsType(source, R.id.llSfzCity, "field 'llSfzCity'", RelativeLayout.class);
    item = Utils.findRequiredView(source, R.id.tvSfzCity, "field 'tvSfzCity' and method 'onViewClicked'");
    target.tvSfzCity = Utils.castView(item, R.id.tvSfzCity, "field 'tvSfzCity'", TextView.class);
    sfzCityView = item;
    item.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llSfzAddress = Utils.findRequiredViewAsType(source, R.id.llSfzAddress, "field 'llSfzAddress'", LinearLayout.class);
    target.sfzAddress = Utils.findRequiredViewAsType(source, R.id.sfz_address, "field 'sfzAddress'", ClearEditText.class);
    // Clicks on the confirm button also go through the shared handler, so this view gets the same
    // double-tap protection as the others.
    item = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
    target.tvConfirm = Utils.castView(item, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    confirmView = item;
    item.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llBizCategory = Utils.findRequiredViewAsType(source, R.id.llBizCategory, "field 'llBizCategory'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.tvIdCard = Utils.findRequiredViewAsType(source, R.id.tvIdCard, "field 'tvIdCard'", TextView.class);
    target.llFaRenName = Utils.findRequiredViewAsType(source, R.id.llFaRenName, "field 'llFaRenName'", LinearLayout.class);
    target.etFaRenName = Utils.findRequiredViewAsType(source, R.id.etFaRenName, "field 'etFaRenName'", ClearEditText.class);
    target.llHandSfz = Utils.findRequiredViewAsType(source, R.id.llHandSfz, "field 'llHandSfz'", LinearLayout.class);
    item = Utils.findRequiredView(source, R.id.ivHandSfz, "field 'ivHandSfz' and method 'onViewClicked'");
    target.ivHandSfz = Utils.castView(item, R.id.ivHandSfz, "field 'ivHandSfz'", ImageView.class);
    handSfzView = item;
    item.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The back button is bound for its click only and gets no target field, so backView is the
    // only reference this class keeps to it.
    item = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    backView = item;
    item.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The field is copied to a local and nulled before any clearing, so a repeated unbind reaches
    // the exception instead of touching views a second time.
    InputBizInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // This block must null exactly the target fields the constructor set; adding a binding above
    // without a matching line here leaves that view referenced after unbind.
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

    // Removing each listener drops the captured reference to the activity held by the anonymous
    // listener, and nulling the retained field releases the view itself.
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
    // The back button is cleared last, the same as the others, even though the target has no field
    // for it.
    backView.setOnClickListener(null);
    backView = null;
  }
}
