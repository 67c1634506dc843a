/*
 * Wires InputBizBank2InfoActivity's views with ButterKnife: the constructor finds each view by id,
 * stores it in the activity's fields and gives six clickable views a DebouncingOnClickListener
 * that forwards to onViewClicked. Those six views are also kept in this object's own fields so
 * unbind can later detach their listeners and drop every reference.
 */
package com.app.huataolife.home.biz;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.app.huataolife.R;
import com.app.huataolife.view.ClearEditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class InputBizBank2InfoActivity_ViewBinding implements Unbinder {
  public InputBizBank2InfoActivity target;

  public View bankCardFrontView;

  public View bankCardBackView;

  public View bankNameView;

  public View backView;

  public View backStepView;

  public View confirmView;

  @UiThread
  public InputBizBank2InfoActivity_ViewBinding(InputBizBank2InfoActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InputBizBank2InfoActivity_ViewBinding(final InputBizBank2InfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type. The quoted
    // description appears in that error message.
    target.ivIntro = Utils.findRequiredViewAsType(source, R.id.iv_intro, "field 'ivIntro'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ivBankCard, "field 'ivBankCard' and method 'onViewClicked'");
    target.ivBankCard = Utils.castView(view, R.id.ivBankCard, "field 'ivBankCard'", ImageView.class);
    // Kept here because the activity field alone would be nulled in unbind before its listener
    // could be cleared.
    bankCardFrontView = view;
    // DebouncingOnClickListener drops rapid repeat clicks before they reach onViewClicked, adding
    // to the activity's own fast-click check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivBankCard2, "field 'ivBankCard2' and method 'onViewClicked'");
    target.ivBankCard2 = Utils.castView(view, R.id.ivBankCard2, "field 'ivBankCard2'", ImageView.class);
    bankCardBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvBankName, "field 'tvBankName' and method 'onViewClicked'");
    target.tvBankName = Utils.castView(view, R.id.tvBankName, "field 'tvBankName'", TextView.class);
    bankNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.bankCard = Utils.findRequiredViewAsType(source, R.id.bankCard, "field 'bankCard'", ClearEditText.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    // iv_back, tvBackStep and tv_confirm have no activity field; they are looked up only to attach
    // the click handler.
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
    InputBizBank2InfoActivity target = this.target;
    // A second unbind call throws because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields stops it from holding views after unbinding.
    target.ivIntro = null;
    target.ivBankCard = null;
    target.ivBankCard2 = null;
    target.tvBankName = null;
    target.bankCard = null;
    target.tvTitle = null;
    target.tvRight = null;

    // Each listener is removed before the view is dropped, so the views no longer hold a handler
    // that refers to the activity.
    bankCardFrontView.setOnClickListener(null);
    bankCardFrontView = null;
    bankCardBackView.setOnClickListener(null);
    bankCardBackView = null;
    bankNameView.setOnClickListener(null);
    bankNameView = null;
    backView.setOnClickListener(null);
    backView = null;
    backStepView.setOnClickListener(null);
    backStepView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
