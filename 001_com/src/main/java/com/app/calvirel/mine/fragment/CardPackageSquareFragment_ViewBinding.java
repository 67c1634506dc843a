/*
 * Connects CardPackageSquareFragment's view fields to views in the given root, and routes clicks
 * on tv_dou_record and tv_released_bag to its onViewClicked. The constructor does every lookup.
 * unbind reverses it: it nulls the fields, detaches both click listeners and drops the kept view
 * references. Required lookups fail at bind time if an id is missing or a view has the wrong type,
 * rather than failing later.
 */
package com.app.huataolife.mine.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.app.huataolife.R;
import com.app.huataolife.view.ReUseListView;
import com.app.huataolife.view.UPMarqueeView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class CardPackageSquareFragment_ViewBinding implements Unbinder {
  public CardPackageSquareFragment target;

  /**
   * Kept only so unbind can remove the click listener; tv_released_bag has no field on the
   * fragment, so this reference is the only way back to it.
   */
  public View viewTvDouRecord;

  public View viewTvReleasedBag;

  @UiThread
  public CardPackageSquareFragment_ViewBinding(final CardPackageSquareFragment target, View source) {
    this.target = target;

    View view;
    target.mReUseListView = Utils.findRequiredViewAsType(source, R.id.mListView, "field 'mReUseListView'", ReUseListView.class);
    target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
    target.tvDou = Utils.findRequiredViewAsType(source, R.id.tv_dou, "field 'tvDou'", TextView.class);
    // One lookup serves both the tvDouRecord field and the click handler, so the same view is cast
    // and then given the listener.
    view = Utils.findRequiredView(source, R.id.tv_dou_record, "field 'tvDouRecord' and method 'onViewClicked'");
    target.tvDouRecord = Utils.castView(view, R.id.tv_dou_record, "field 'tvDouRecord'", TextView.class);
    viewTvDouRecord = view;
    // Both clickable views call the same onViewClicked, which must tell them apart by the view
    // passed in. The debouncing listener suppresses rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.upview = Utils.findRequiredViewAsType(source, R.id.upview, "field 'upview'", UPMarqueeView.class);
    target.llMarquee = Utils.findRequiredViewAsType(source, R.id.ll_marquee, "field 'llMarquee'", LinearLayout.class);
    // Looked up only for its click handler; no fragment field receives this view.
    view = Utils.findRequiredView(source, R.id.tv_released_bag, "method 'onViewClicked'");
    viewTvReleasedBag = view;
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
    CardPackageSquareFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mReUseListView = null;
    target.rlEmpty = null;
    target.tvDou = null;
    target.tvDouRecord = null;
    target.upview = null;
    target.llMarquee = null;

    // Listeners are cleared before the references are dropped, so these views stop calling back
    // into the unbound fragment.
    viewTvDouRecord.setOnClickListener(null);
    viewTvDouRecord = null;
    viewTvReleasedBag.setOnClickListener(null);
    viewTvReleasedBag = null;
  }
}
