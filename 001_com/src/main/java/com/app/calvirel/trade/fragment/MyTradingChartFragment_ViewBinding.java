/*
 * Connects the chart fragment's four view fields to views in its inflated layout by id, and clears
 * them again on unbind. ButterKnife's findRequiredViewAsType throws if an id is missing or the
 * view has the wrong type, so a layout mismatch fails at bind time rather than later.
 */
package com.app.huataolife.trade.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.app.huataolife.R;
import com.app.huataolife.view.linechart.MyLineChart;

import butterknife.internal.Utils;

public class MyTradingChartFragment_ViewBinding implements Unbinder {
  /**
   * Held only until unbind. A null value marks the bindings as cleared.
   */
  public MyTradingChartFragment chartFragment;

  @UiThread
  public MyTradingChartFragment_ViewBinding(MyTradingChartFragment chartFragment, View source) {
    this.chartFragment = chartFragment;
    // Check ids for nullability and binding class field type.
    chartFragment.tvShou = Utils.findRequiredViewAsType(source, R.id.tv_shou, "field 'tvShou'", TextView.class);
    chartFragment.tvKai = Utils.findRequiredViewAsType(source, R.id.tv_kai, "field 'tvKai'", TextView.class);
    chartFragment.tvDeal = Utils.findRequiredViewAsType(source, R.id.tv_deal, "field 'tvDeal'", TextView.class);
    chartFragment.lineChart = Utils.findRequiredViewAsType(source, R.id.lineChart, "field 'lineChart'", MyLineChart.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyTradingChartFragment chartFragment = this.chartFragment;
    // A second unbind throws because the first one nulled this reference.
    if (chartFragment == null) throw new IllegalStateException("Bindings already cleared.");
    this.chartFragment = null;

    // Nulling the fields drops the fragment's references to the destroyed view tree.
    chartFragment.tvShou = null;
    chartFragment.tvKai = null;
    chartFragment.tvDeal = null;
    chartFragment.lineChart = null;
  }
}
