/*
 * Binds the payment QR code activity's status bar, QR image and two text views from a root view,
 * and routes clicks on the back and save views to its onViewClicked. The one-argument constructor
 * uses the window's decor view as the root. The click views are kept in fields so that unbind can
 * remove their listeners. unbind then nulls the activity's fields, and a second call throws.
 */
package com.app.huataolife.home.biz;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.huataolife.R;

public class BizPaymentQrCodeActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind; a null value means the bindings were already cleared.
   */
  public BizPaymentQrCodeActivity target;

  public View viewIvBack;

  public View viewTvSave;

  @UiThread
  public BizPaymentQrCodeActivity_ViewBinding(BizPaymentQrCodeActivity target) {
    // The decor view is the root, so the ids below must exist in the activity's own layout, not in
    // the offscreen poster layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BizPaymentQrCodeActivity_ViewBinding(final BizPaymentQrCodeActivity target, View source) {
    this.target = target;

    View view;
    target.statusBar = Utils.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
    // The activity's iv_qr_code and tv_name are bound here, while the poster layout's views with
    // the same ids are looked up separately in getGoodsPosterView.
    target.ivQrCode = Utils.findRequiredViewAsType(source, R.id.iv_qr_code, "field 'ivQrCode'", ImageView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    // Type-checked lookups throw if the view is missing or of another class, so layout changes
    // surface at bind time.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The save click reaches onViewClicked, which starts the storage permission and save flow.
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'onViewClicked'");
    viewTvSave = view;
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
    BizPaymentQrCodeActivity target = this.target;
    // Calling unbind a second time throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBar = null;
    target.ivQrCode = null;
    target.tvType = null;
    target.tvName = null;

    // Removing the listeners drops their references to the activity held by the anonymous classes.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewTvSave.setOnClickListener(null);
    viewTvSave = null;
  }
}
