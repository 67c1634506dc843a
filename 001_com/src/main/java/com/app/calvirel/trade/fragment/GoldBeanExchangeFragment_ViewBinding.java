/*
 * Binds the fragment's views by id and sends clicks on three of them to onViewClicked; unbind
 * undoes both. The constructor fills each view field from source, throwing if a required view is
 * missing or has the wrong type, and keeps the three clickable views so unbind can remove their
 * listeners later.
 */
package com.app.huataolife.trade.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.app.huataolife.R;
import com.app.huataolife.view.ClearEditText;
import com.app.huataolife.view.FixRecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class GoldBeanExchangeFragment_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, so a second call to unbind throws.
   */
  public GoldBeanExchangeFragment target;

  public View viewIvFei;

  public View viewTvConfirm;

  public View viewTvContact;

  @UiThread
  public GoldBeanExchangeFragment_ViewBinding(final GoldBeanExchangeFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws with the quoted field name when the id is absent or the view is
    // of another type.
    target.rvBean = Utils.findRequiredViewAsType(source, R.id.rv_bean, "field 'rvBean'", FixRecyclerView.class);
    target.etBeanNum = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etBeanNum'", ClearEditText.class);
    target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
    target.tvLeftNum = Utils.findRequiredViewAsType(source, R.id.tv_left_num, "field 'tvLeftNum'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.tvRightNum = Utils.findRequiredViewAsType(source, R.id.tv_right_num, "field 'tvRightNum'", TextView.class);
    // Each clickable view is found, cast into its field, kept in its own reference, and given a
    // DebouncingOnClickListener that forwards to onViewClicked.
    view = Utils.findRequiredView(source, R.id.iv_fei, "field 'ivFei' and method 'onViewClicked'");
    target.ivFei = Utils.castView(view, R.id.iv_fei, "field 'ivFei'", ImageView.class);
    viewIvFei = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    viewTvConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvRate = Utils.findRequiredViewAsType(source, R.id.tv_rate, "field 'tvRate'", TextView.class);
    target.tvRule = Utils.findRequiredViewAsType(source, R.id.tv_rule, "field 'tvRule'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_contact, "field 'tvContact' and method 'onViewClicked'");
    target.tvContact = Utils.castView(view, R.id.tv_contact, "field 'tvContact'", TextView.class);
    viewTvContact = view;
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
    GoldBeanExchangeFragment target = this.target;
    // The bindings can be cleared only once; a repeated call fails here instead of dereferencing
    // cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fragment's view fields are set to null, so code that runs after unbind must check for
    // null, as the success callbacks do with tvLeftNum.
    target.rvBean = null;
    target.etBeanNum = null;
    target.tvLeft = null;
    target.tvLeftNum = null;
    target.tvRight = null;
    target.tvRightNum = null;
    target.ivFei = null;
    target.tvConfirm = null;
    target.tvRate = null;
    target.tvRule = null;
    target.tvContact = null;

    // Listeners are removed before the kept references are dropped, so the views hold no path back
    // to the fragment.
    viewIvFei.setOnClickListener(null);
    viewIvFei = null;
    viewTvConfirm.setOnClickListener(null);
    viewTvConfirm = null;
    viewTvContact.setOnClickListener(null);
    viewTvContact = null;
  }
}
