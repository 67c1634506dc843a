/*
 * Binds MyTradingHallActivity3's nine view fields and four click targets to the activity's view
 * tree, and clears them again in unbind. Each click target gets a debouncing listener that calls
 * the activity's onViewClicked, which picks the action by view id. The four clicked views are held
 * here so their listeners can be removed later. unbind may run only once.
 */
package com.app.huataolife.trade.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.huataolife.R;
import com.app.huataolife.view.UPMarqueeView;

public class MyTradingHallActivity3_ViewBinding implements Unbinder {
  public MyTradingHallActivity3 target;

  public View viewTvExchange;

  public View viewIvBack;

  public View viewTvRule;

  public View viewTvExchangeShuzi;

  @UiThread
  public MyTradingHallActivity3_ViewBinding(MyTradingHallActivity3 target) {
    // Searches from the window decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyTradingHallActivity3_ViewBinding(final MyTradingHallActivity3 target, View source) {
    this.target = target;

    View view;
    // A lookup throws with the quoted field name when an id is missing or the view has the wrong
    // type.
    target.tvKaiPrice = Utils.findRequiredViewAsType(source, R.id.tv_kai_price, "field 'tvKaiPrice'", TextView.class);
    target.tvShuZiPrice = Utils.findRequiredViewAsType(source, R.id.tv_shuzi_price, "field 'tvShuZiPrice'", TextView.class);
    target.tvShuZiName = Utils.findRequiredViewAsType(source, R.id.tv_shuzi_name, "field 'tvShuZiName'", TextView.class);
    target.upview = Utils.findRequiredViewAsType(source, R.id.upview, "field 'upview'", UPMarqueeView.class);
    target.llMarquee = Utils.findRequiredViewAsType(source, R.id.ll_marquee, "field 'llMarquee'", LinearLayout.class);
    // tv_exchange is both a field and a click target, so one lookup serves both.
    view = Utils.findRequiredView(source, R.id.tv_exchange, "field 'tvExchange' and method 'onViewClicked'");
    target.tvExchange = Utils.castView(view, R.id.tv_exchange, "field 'tvExchange'", TextView.class);
    viewTvExchange = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    target.txtContent = Utils.findRequiredViewAsType(source, R.id.txt_content, "field 'txtContent'", TextView.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    target.statusBar = Utils.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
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
    // tv_exchange_shuzi has no field in the activity; it is bound only for its click.
    view = Utils.findRequiredView(source, R.id.tv_exchange_shuzi, "method 'onViewClicked'");
    viewTvExchangeShuzi = view;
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
    MyTradingHallActivity3 target = this.target;
    // A second unbind throws, since target is already null.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Nulled before the fields are cleared, so the binding counts as unbound from this point.
    this.target = null;

    target.tvKaiPrice = null;
    target.tvShuZiPrice = null;
    target.tvShuZiName = null;
    target.upview = null;
    target.llMarquee = null;
    target.tvExchange = null;
    target.txtContent = null;
    target.txtTitle = null;
    target.statusBar = null;

    // Detaching the listeners drops the anonymous classes' references to the activity.
    viewTvExchange.setOnClickListener(null);
    viewTvExchange = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewTvRule.setOnClickListener(null);
    viewTvRule = null;
    viewTvExchangeShuzi.setOnClickListener(null);
    viewTvExchangeShuzi = null;
  }
}
