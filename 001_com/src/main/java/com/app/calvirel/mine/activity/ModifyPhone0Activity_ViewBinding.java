/*
 * Binds ModifyPhone0Activity's back button, phone label and face label into its fields and clears
 * them on unbind. It attaches no click listeners, because the activity sets its own in initData.
 */
package com.app.huataolife.mine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.app.huataolife.R;

import butterknife.internal.Utils;

public class ModifyPhone0Activity_ViewBinding implements Unbinder {
  public ModifyPhone0Activity target;

  @UiThread
  public ModifyPhone0Activity_ViewBinding(ModifyPhone0Activity target) {
    // Uses the window's decor view as the lookup root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ModifyPhone0Activity_ViewBinding(ModifyPhone0Activity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view has a different type.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvFace = Utils.findRequiredViewAsType(source, R.id.tv_face, "field 'tvFace'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ModifyPhone0Activity target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvPhone = null;
    target.tvFace = null;
  }
}
