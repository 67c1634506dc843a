/*
 * Butter Knife binding for TransferDetailActivity. The constructor finds each required view in the
 * source tree and assigns it to the activity's fields. It attaches debounced click listeners that
 * all call the single onViewClicked method. The four clickable views are kept in fields so that
 * unbind can detach their listeners. unbind nulls the activity's view fields and works only once;
 * a second call throws.
 */
package com.app.huataolife.chat.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.huataolife.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class TransferDetailActivity_ViewBinding implements Unbinder {
  public TransferDetailActivity target;

  public View recordView;

  public View nameView;

  public View typeView;

  public View backView;

  @UiThread
  public TransferDetailActivity_ViewBinding(TransferDetailActivity target) {
    // Binding against the window's decor view lets the whole content tree of the activity be
    // searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TransferDetailActivity_ViewBinding(final TransferDetailActivity target, View source) {
    this.target = target;

    View view;
    target.statusBar = Utils.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
    // tv_record is both a field and a click target, so it is looked up once as a plain View, then
    // cast into the field and kept for unbind.
    view = Utils.findRequiredView(source, R.id.tv_record, "field 'tvRecord' and method 'onViewClicked'");
    target.tvRecord = Utils.castView(view, R.id.tv_record, "field 'tvRecord'", TextView.class);
    recordView = view;
    // DebouncingOnClickListener filters rapid repeated clicks before onViewClicked runs, and
    // onViewClicked then applies its own fast-click check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // findRequiredViewAsType throws if the id is missing or the view has another type, so a layout
    // change shows up here at bind time rather than later.
    target.userIcon = Utils.findRequiredViewAsType(source, R.id.userIcon, "field 'userIcon'", RoundedImageView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    target.tvOrder = Utils.findRequiredViewAsType(source, R.id.tv_order, "field 'tvOrder'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_name, "field 'tvName' and method 'onViewClicked'");
    target.tvName = Utils.castView(view, R.id.tv_name, "field 'tvName'", TextView.class);
    nameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    view = Utils.findRequiredView(source, R.id.rl_type, "field 'rlType' and method 'onViewClicked'");
    target.rlType = Utils.castView(view, R.id.rl_type, "field 'rlType'", RelativeLayout.class);
    typeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // iv_back has no field on the activity; only its listener is bound, and the view is kept here
    // just so unbind can clear that listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    backView = view;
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
    TransferDetailActivity target = this.target;
    // A null target means the bindings were already cleared, so a second unbind fails loudly
    // instead of silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBar = null;
    target.tvRecord = null;
    target.userIcon = null;
    target.tvMoney = null;
    target.tvDate = null;
    target.tvRemark = null;
    target.tvOrder = null;
    target.tvName = null;
    target.line = null;
    target.rlType = null;

    // Removing the listeners drops their captured reference to the activity, since each anonymous
    // listener holds the target.
    recordView.setOnClickListener(null);
    recordView = null;
    nameView.setOnClickListener(null);
    nameView = null;
    typeView.setOnClickListener(null);
    typeView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
