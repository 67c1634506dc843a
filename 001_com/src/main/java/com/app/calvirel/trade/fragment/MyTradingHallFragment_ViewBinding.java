/*
 * Wires the trading hall fragment to its layout. It fills four view fields by id and gives six
 * clickable views a listener that forwards to the fragment's single onViewClicked, which switches
 * on the view id. The clickable views are kept in fields so that unbind can detach their
 * listeners, clear the fragment's view fields and mark the binding as cleared. ButterKnife's
 * required-view lookups throw if an id is missing, so layout mismatches fail at bind time.
 */
package com.app.huataolife.trade.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.app.huataolife.R;
import com.google.android.material.tabs.TabLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MyTradingHallFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind, and used to reject a second unbind.
   */
  public MyTradingHallFragment hallFragment;

  /**
   * The six view fields exist only so unbind can reach the same views and remove their listeners.
   */
  public View exchangeView;

  public View buyView;

  public View saleView;

  public View recordView;

  public View orderView;

  public View ruleView;

  @UiThread
  public MyTradingHallFragment_ViewBinding(final MyTradingHallFragment hallFragment,
      View source) {
    this.hallFragment = hallFragment;

    View view;
    // Check ids for nullability and binding class field type.
    hallFragment.statusBar = Utils.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
    hallFragment.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    hallFragment.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
    hallFragment.tvDou = Utils.findRequiredViewAsType(source, R.id.tv_dou, "field 'tvDou'", TextView.class);

    // The description names the method, not a field, so a missing view's error message points at
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_exchange, "method 'onViewClicked'");
    exchangeView = view;
    // ButterKnife's debouncing listener ignores clicks on any such listener until the main thread
    // has handled the current one. onViewClicked then applies its own per-id fast-click check on
    // top.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        hallFragment.onViewClicked(clickedView);
      }
    });

    view = Utils.findRequiredView(source, R.id.tv_buy, "method 'onViewClicked'");
    buyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        hallFragment.onViewClicked(clickedView);
      }
    });

    view = Utils.findRequiredView(source, R.id.tv_sale, "method 'onViewClicked'");
    saleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        hallFragment.onViewClicked(clickedView);
      }
    });

    view = Utils.findRequiredView(source, R.id.tv_record, "method 'onViewClicked'");
    recordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        hallFragment.onViewClicked(clickedView);
      }
    });

    view = Utils.findRequiredView(source, R.id.tv_order, "method 'onViewClicked'");
    orderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        hallFragment.onViewClicked(clickedView);
      }
    });

    view = Utils.findRequiredView(source, R.id.tv_rule, "method 'onViewClicked'");
    ruleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        hallFragment.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyTradingHallFragment hallFragment = this.hallFragment;
    // Unbinding twice throws because the first call nulled the fragment reference.
    if (hallFragment == null) throw new IllegalStateException("Bindings already cleared.");
    this.hallFragment = null;

    hallFragment.statusBar = null;
    hallFragment.tabLayout = null;
    hallFragment.viewPager = null;
    hallFragment.tvDou = null;

    // Removing each listener breaks the link from the views to the anonymous listeners, which
    // capture hallFragment. Nulling the fields then releases the views themselves.
    exchangeView.setOnClickListener(null);
    exchangeView = null;
    buyView.setOnClickListener(null);
    buyView = null;
    saleView.setOnClickListener(null);
    saleView = null;
    recordView.setOnClickListener(null);
    recordView = null;
    orderView.setOnClickListener(null);
    orderView = null;
    ruleView.setOnClickListener(null);
    ruleView = null;
  }
}
