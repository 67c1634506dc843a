/*
 * Connects a screen's status bar, RecyclerView, title text and back icon fields to views in its
 * layout, and clears them again. The one-argument constructor searches the window's decor view,
 * and the two-argument one fills the four fields from the given root. unbind may run once: it
 * drops the target first, so a second call throws IllegalStateException, then nulls each bound
 * field.
 */
package com.app.huataolife.mine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.huataolife.R;

public class UploadQRCodeActivity_ViewBinding implements Unbinder {
  public UploadQRCodeActivity target;

  @UiThread
  public UploadQRCodeActivity_ViewBinding(UploadQRCodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UploadQRCodeActivity_ViewBinding(UploadQRCodeActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or has the wrong type, so a layout
    // without one of these views fails at bind time.
    target.statusBar = Utils.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    UploadQRCodeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBar = null;
    target.recyclerView = null;
    target.tvTitle = null;
    target.ivBack = null;
  }
}
