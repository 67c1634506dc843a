/*
 * Connects GoldBeanBuyActivity's annotated fields and its click handler to the views of its
 * layout. Construction looks up each required view, casting where the field has a narrower type.
 * The confirm and contact views are wired to onViewClicked through DebouncingOnClickListener.
 * unbind reverses this: it nulls every bound field, detaches both click listeners and rejects a
 * second call.
 */
package com.app.huataolife.trade.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.app.huataolife.R;
import com.app.huataolife.view.ClearEditText;
import com.app.huataolife.view.FixRecyclerView;
import com.app.huataolife.view.TopBarView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class GoldBeanBuyActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, and that null is how a repeated unbind is detected.
   */
  public GoldBeanBuyActivity activity;

  /**
   * Kept so unbind can detach the listener attached here.
   */
  public View confirmView;

  public View contactView;

  @UiThread
  public GoldBeanBuyActivity_ViewBinding(GoldBeanBuyActivity activity) {
    // Uses the window's decor view as the search root, so the ids are looked up across the whole
    // window content.
    this(activity, activity.getWindow().getDecorView());
  }

  @Override
  @CallSuper
  public void unbind() {
    GoldBeanBuyActivity activity = this.activity;
    if (activity == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;
    activity.statusBar = null;
    activity.topBarView = null;
    activity.rvBean = null;
    activity.etBeanNum = null;
    activity.etPrice = null;
    activity.tvLeft = null;
    activity.tvRight = null;
    activity.tvConfirm = null;

    // The activity's fields are already null at this point; these two fields still hold the
    // clickable views.
    confirmView.setOnClickListener(null);
    confirmView = null;
    contactView.setOnClickListener(null);
    contactView = null;
  }

  @UiThread
  public GoldBeanBuyActivity_ViewBinding(GoldBeanBuyActivity target, View view) {
    this.activity = target;

    target.statusBar = Utils.findRequiredView(view, R.id.status_bar, "field 'statusBar'");
    target.topBarView = Utils.findRequiredViewAsType(view, R.id.top_bar_view, "field 'topBarView'", TopBarView.class);
    target.rvBean = Utils.findRequiredViewAsType(view, R.id.rv_bean, "field 'rvBean'", FixRecyclerView.class);
    target.etBeanNum = Utils.findRequiredViewAsType(view, R.id.et_content, "field 'etBeanNum'", ClearEditText.class);
    target.etPrice = Utils.findRequiredViewAsType(view, R.id.et_price, "field 'etPrice'", ClearEditText.class);
    target.tvLeft = Utils.findRequiredViewAsType(view, R.id.tv_left, "field 'tvLeft'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    // This view backs both a field and the click method, hence the combined description in the
    // error raised when the id is absent.
    View view2 = Utils.findRequiredView(view, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
    target.tvConfirm = Utils.castView(view2, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    confirmView = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The contact view has no field; it is looked up only to attach the click handler and to be
    // kept for unbind.
    view2 = Utils.findRequiredView(view, R.id.tv_contact, "method 'onViewClicked'");
    contactView = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }
}
