/*
 * Connects LogisticsDetailActivity's annotated fields and its onClick method to the views of its
 * layout. The constructor finds each required view by id under the decor view or a given root,
 * casts it to the field's type and assigns it. It also attaches a debouncing listener to each of
 * the three clickable views, and that listener forwards to target.onClick. unbind reverses all of
 * this: it clears target, every bound field and every listener, and it may run only once.
 */
package com.app.huataolife.mine.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.app.huataolife.R;
import com.app.huataolife.view.FixRecyclerView;
import com.makeramen.roundedimageview.RoundedImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class LogisticsDetailActivity_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind; a null value marks bindings already released.
   */
  public LogisticsDetailActivity target;

  /**
   * The three clickable views are kept here, apart from the activity's fields, so unbind can
   * remove their listeners. The back button has no field on the activity at all.
   */
  public View copyPostNumView;

  public View copyOrderNumView;

  public View backView;

  @UiThread
  public LogisticsDetailActivity_ViewBinding(LogisticsDetailActivity target) {
    // Searching from the window's decor view means the content view must already be set before
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LogisticsDetailActivity_ViewBinding(LogisticsDetailActivity target, View source) {
    this.target = target;

    target.statusBar = Utils.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
    target.tvPostName = Utils.findRequiredViewAsType(source, R.id.tv_post_name, "field 'tvPostName'", TextView.class);
    target.tvPostNum = Utils.findRequiredViewAsType(source, R.id.tv_post_num, "field 'tvPostNum'", TextView.class);
    View view;
    // findRequiredView throws an exception naming the field and method if the id is missing from
    // the layout, rather than leaving the field null.
    view = Utils.findRequiredView(source, R.id.iv_copy_post_num, "field 'ivCopyPostNum' and method 'onClick'");
    target.ivCopyPostNum = Utils.castView(view, R.id.iv_copy_post_num, "field 'ivCopyPostNum'", TextView.class);
    copyPostNumView = view;
    // Taps arriving in rapid succession are dropped by the debouncing listener before they reach
    // onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tvOrderNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_copy_order_num, "field 'ivCopyOrderNum' and method 'onClick'");
    target.ivCopyOrderNum = Utils.castView(view, R.id.iv_copy_order_num, "field 'ivCopyOrderNum'", TextView.class);
    copyOrderNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rvAddress = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rvAddress'", FixRecyclerView.class);
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", RoundedImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LogisticsDetailActivity target = this.target;
    // Calling unbind a second time is an error rather than a no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBar = null;
    target.tvPostName = null;
    target.tvPostNum = null;
    target.ivCopyPostNum = null;
    target.tvOrderNum = null;
    target.ivCopyOrderNum = null;
    target.rvAddress = null;
    target.ivIcon = null;

    // Removing the listeners drops the views' references to the anonymous classes that hold the
    // activity.
    copyPostNumView.setOnClickListener(null);
    copyPostNumView = null;
    copyOrderNumView.setOnClickListener(null);
    copyOrderNumView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
