/*
 * Binds GiftBagShopActivity's fields to views in its layout through ButterKnife lookups.
 * Construction fails if a required id is missing or has the wrong type. Only the back button gets
 * a click handler, a debounced listener that calls the activity's onViewClicked. unbind reverses
 * this work: it nulls the fields and detaches that listener, and it may run only once per binding.
 */
package com.app.huataolife.home.giftbag;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.app.huataolife.R;
import com.app.huataolife.view.AspectRatioView;
import com.app.huataolife.view.FixRecyclerView;
import com.app.huataolife.view.transformers.TransformersLayout;
import com.app.huataolife.view.widget.SwipeRefreshLayout;
import com.youth.banner.Banner;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class GiftBagShopActivity_ViewBinding implements Unbinder {
  public GiftBagShopActivity target;

  public View ivBackView;

  @UiThread
  public GiftBagShopActivity_ViewBinding(GiftBagShopActivity target) {
    // Binding against the decor view requires the activity's content view to be set already;
    // otherwise the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GiftBagShopActivity_ViewBinding(final GiftBagShopActivity target, View source) {
    this.target = target;

    target.statusBar = Utils.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    // Looks up iv_back again on the view just found. Since findViewById returns the view itself
    // when its id matches, this amounts to a check that it is an ImageView.
    target.ivBack = Utils.findRequiredViewAsType(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    // Each findRequiredViewAsType both finds and casts. A view with id as_banner that is not an
    // AspectRatioView throws IllegalStateException quoting the field name.
    target.asBanner = Utils.findRequiredViewAsType(source, R.id.as_banner, "field 'asBanner'", AspectRatioView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.fvGoods = Utils.findRequiredViewAsType(source, R.id.fv_goods, "field 'fvGoods'", FixRecyclerView.class);
    target.swipeList = Utils.findRequiredViewAsType(source, R.id.swipeList, "field 'swipeList'", SwipeRefreshLayout.class);
    target.transformers = Utils.findRequiredViewAsType(source, R.id.transformers, "field 'transformers'", TransformersLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    GiftBagShopActivity target = this.target;
    // A second call finds target already null and throws before it can touch ivBackView, which the
    // first call cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBar = null;
    target.ivBack = null;
    target.asBanner = null;
    target.banner = null;
    target.fvGoods = null;
    target.swipeList = null;
    target.transformers = null;

    // Removing the listener drops the view's reference to the listener, which captures the
    // activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
