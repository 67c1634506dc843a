/*
 * Looks up four views of MallJDAddressDialogFragment by id, including an untyped root view, and
 * stores them in its fields. unbind sets those fields and the fragment reference to null, so a
 * second unbind throws.
 */
package com.app.huataolife.dialog;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.app.huataolife.R;

public class MallJDAddressDialogFragment_ViewBinding implements Unbinder {
  public MallJDAddressDialogFragment target;

  @UiThread
  public MallJDAddressDialogFragment_ViewBinding(MallJDAddressDialogFragment target, View source) {
    this.target = target;

    // rootView is declared as a plain View, so it needs no type check. frameLayout, ivClose and
    // tvTitle are checked against their declared types.
    target.rootView = Utils.findRequiredView(source, R.id.view, "field 'rootView'");
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.frameLayout, "field 'frameLayout'", FrameLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MallJDAddressDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootView = null;
    target.ivClose = null;
    target.frameLayout = null;
    target.tvTitle = null;
  }
}
