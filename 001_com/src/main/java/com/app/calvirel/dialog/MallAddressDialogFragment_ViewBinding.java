/*
 * Looks up four views of MallAddressDialogFragment by id, including an untyped root view, and
 * stores them in its fields. unbind sets those fields and the fragment reference to null, so a
 * second unbind throws.
 */
package com.app.huataolife.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.app.huataolife.R;

public class MallAddressDialogFragment_ViewBinding implements Unbinder {
  public MallAddressDialogFragment target;

  @UiThread
  public MallAddressDialogFragment_ViewBinding(MallAddressDialogFragment target, View source) {
    this.target = target;

    // rootView is declared as a plain View, so it needs no type check. The other three lookups are
    // checked against their declared widget types.
    target.rootView = Utils.findRequiredView(source, R.id.view, "field 'rootView'");
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
    target.rlSign = Utils.findRequiredViewAsType(source, R.id.rl_sign, "field 'rlSign'", RecyclerView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MallAddressDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootView = null;
    target.ivClose = null;
    target.rlSign = null;
    target.tvAddress = null;
  }
}
