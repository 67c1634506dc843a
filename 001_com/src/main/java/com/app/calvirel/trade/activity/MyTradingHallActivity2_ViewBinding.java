/*
 * Wires MyTradingHallActivity2's view fields and click handlers to a layout tree, then tears them
 * down again in the ButterKnife style. The constructor looks up each required view by id under the
 * source view, casts it to the field's type and stores it on the target. Six clickable views get a
 * debouncing listener that forwards to the target's single onViewClicked. Those six views are also
 * kept in this object's own fields so unbind can detach their listeners later. unbind must be
 * called once, after construction; a second call throws because target is already null.
 */
package com.app.huataolife.trade.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.huataolife.R;
import com.app.huataolife.view.ReUseListView;
import com.app.huataolife.view.UPMarqueeView;

public class MyTradingHallActivity2_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in. It becomes null after unbind, and that is how a repeated
   * unbind is detected.
   */
  public MyTradingHallActivity2 target;

  /**
   * Kept only so unbind can remove the listener. Exchange, buy and sale are also stored on the
   * target, while back, rule and search are held only here.
   */
  public View viewTvExchange;

  public View viewTvBuy;

  public View viewTvSale;

  public View viewIvBack;

  public View viewTvRule;

  public View viewIvSearch;

  @UiThread
  public MyTradingHallActivity2_ViewBinding(MyTradingHallActivity2 target) {
    // Uses the window's decor view as the root, so each id is searched across the whole activity
    // window. The activity must already have set its content view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyTradingHallActivity2_ViewBinding(final MyTradingHallActivity2 target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing under source or the view has another type.
    // The quoted text names the field in that error.
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvPriceArea = Utils.findRequiredViewAsType(source, R.id.tv_price_area, "field 'tvPriceArea'", TextView.class);
    target.tvKaiPrice = Utils.findRequiredViewAsType(source, R.id.tv_kai_price, "field 'tvKaiPrice'", TextView.class);
    target.upview = Utils.findRequiredViewAsType(source, R.id.upview, "field 'upview'", UPMarqueeView.class);
    target.llMarquee = Utils.findRequiredViewAsType(source, R.id.ll_marquee, "field 'llMarquee'", LinearLayout.class);
    target.llBuy = Utils.findRequiredViewAsType(source, R.id.ll_buy, "field 'llBuy'", LinearLayout.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    // A view that is both a field and a click target is fetched once untyped. It is then cast for
    // the field and reused for the listener.
    view = Utils.findRequiredView(source, R.id.tv_exchange, "field 'tvExchange' and method 'onViewClicked'");
    target.tvExchange = Utils.castView(view, R.id.tv_exchange, "field 'tvExchange'", TextView.class);
    viewTvExchange = view;
    // Every listener calls the same onViewClicked, so the activity tells buttons apart by view id.
    // ButterKnife's debouncing wrapper drops a click that arrives before the previous click's
    // re-enable has run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_buy, "field 'tvBuy' and method 'onViewClicked'");
    target.tvBuy = Utils.castView(view, R.id.tv_buy, "field 'tvBuy'", TextView.class);
    viewTvBuy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sale, "field 'tvSale' and method 'onViewClicked'");
    target.tvSale = Utils.castView(view, R.id.tv_sale, "field 'tvSale'", TextView.class);
    viewTvSale = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    target.tvDeal = Utils.findRequiredViewAsType(source, R.id.tv_deal, "field 'tvDeal'", TextView.class);
    // statusBar is bound as a plain View, with no type check.
    target.statusBar = Utils.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
    target.mReUseListView = Utils.findRequiredViewAsType(source, R.id.mListView, "field 'mReUseListView'", ReUseListView.class);
    target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
    target.emptyIv = Utils.findRequiredViewAsType(source, R.id.empty_iv, "field 'emptyIv'", ImageView.class);
    target.emptyMsg = Utils.findRequiredViewAsType(source, R.id.empty_msg, "field 'emptyMsg'", TextView.class);
    // Back, rule and search have no field on the activity. Only their listener is bound, so the
    // error text names the method alone.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_rule, "method 'onViewClicked'");
    viewTvRule = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_search, "method 'onViewClicked'");
    viewIvSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyTradingHallActivity2 target = this.target;
    // Guards against a second unbind.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared first, so this object already counts as unbound while the local copy is used below.
    this.target = null;

    target.tvTime = null;
    target.tvPriceArea = null;
    target.tvKaiPrice = null;
    target.upview = null;
    target.llMarquee = null;
    target.llBuy = null;
    target.llBottom = null;
    target.tvExchange = null;
    target.tvBuy = null;
    target.tvSale = null;
    target.tvDeal = null;
    target.statusBar = null;
    target.mReUseListView = null;
    target.rlEmpty = null;
    target.emptyIv = null;
    target.emptyMsg = null;

    // Removing the listeners drops the anonymous classes' references to the activity from these
    // views.
    viewTvExchange.setOnClickListener(null);
    viewTvExchange = null;
    viewTvBuy.setOnClickListener(null);
    viewTvBuy = null;
    viewTvSale.setOnClickListener(null);
    viewTvSale = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewTvRule.setOnClickListener(null);
    viewTvRule = null;
    viewIvSearch.setOnClickListener(null);
    viewIvSearch = null;
  }
}
