/*
 * Binds the view fields of BizShopActivity from a source view and routes taps on five views to its
 * onViewClicked, keeping those views so unbind can detach them. The constructor fills every field
 * in one pass, and unbind clears both the fields and the listeners; it can run only once per
 * binding.
 */
package com.app.huataolife.home.biz;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.app.huataolife.R;
import com.app.huataolife.view.FixRecyclerView;
import com.app.huataolife.view.widget.SwipeRefreshLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class BizShopActivity_ViewBinding implements Unbinder {
  public BizShopActivity target;
  public View llShopView;
  public View ivBackView;
  public View ivPersonalView;
  public View ivBusinessView;
  public View ivBusiness2View;

  @UiThread
  public BizShopActivity_ViewBinding(BizShopActivity target) {
    // Uses the window's decor view as the source, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BizShopActivity_ViewBinding(final BizShopActivity target, View source) {
    this.target = target;

    // findRequiredView throws if an id is absent from the source, naming the field in its message.
    target.statusBar = Utils.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
    target.rvComment = Utils.findRequiredViewAsType(source, R.id.rv_comment, "field 'rvComment'", FixRecyclerView.class);
    target.swipeList = Utils.findRequiredViewAsType(source, R.id.swipeList, "field 'swipeList'", SwipeRefreshLayout.class);
    target.rlComment = Utils.findRequiredViewAsType(source, R.id.rl_comment, "field 'rlComment'", LinearLayout.class);
    target.rvCategory = Utils.findRequiredViewAsType(source, R.id.rv_category, "field 'rvCategory'", RecyclerView.class);
    target.cvCategory = Utils.findRequiredViewAsType(source, R.id.cv_category, "field 'cvCategory'", CardView.class);
    target.llNoShop = Utils.findRequiredViewAsType(source, R.id.ll_no_shop, "field 'llNoShop'", LinearLayout.class);
    View view;
    // ll_shop is both a field and a click target, so it is found once, cast to LinearLayout, and
    // kept in llShopView for unbind.
    view = Utils.findRequiredView(source, R.id.ll_shop, "field 'llShop' and method 'onViewClicked'");
    target.llShop = Utils.castView(view, R.id.ll_shop, "field 'llShop'", LinearLayout.class);
    llShopView = view;
    // DebouncingOnClickListener ignores further clicks until its reset is posted back to the main
    // thread; this runs in addition to the activity's own fast-click check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    // These four views only take clicks, so they are kept in fields just for unbind.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_personal, "method 'onViewClicked'");
    ivPersonalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_business, "method 'onViewClicked'");
    ivBusinessView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_business2, "method 'onViewClicked'");
    ivBusiness2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BizShopActivity target = this.target;
    // A second unbind finds target null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBar = null;
    target.rvComment = null;
    target.swipeList = null;
    target.rlComment = null;
    target.rvCategory = null;
    target.cvCategory = null;
    target.llNoShop = null;
    target.llShop = null;
    target.ivLogo = null;
    target.tvStatus = null;

    // Removing the listeners releases the anonymous listener objects, each of which holds a
    // reference to target.
    llShopView.setOnClickListener(null);
    llShopView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivPersonalView.setOnClickListener(null);
    ivPersonalView = null;
    ivBusinessView.setOnClickListener(null);
    ivBusinessView = null;
    ivBusiness2View.setOnClickListener(null);
    ivBusiness2View = null;
  }
}
