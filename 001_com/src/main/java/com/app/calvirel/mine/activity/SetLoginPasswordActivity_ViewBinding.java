/*
 * Wires SetLoginPasswordActivity's fields to the views in its layout by id, and sends clicks on
 * confirm, both eye icons and back to onViewClicked. Lookup fails fast when a required view is
 * missing. unbind clears the fields and listeners and may run only once per binding.
 */
package com.app.huataolife.mine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.app.huataolife.R;
import com.app.huataolife.view.ClearEditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SetLoginPasswordActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a second unbind detects this and throws.
   */
  public SetLoginPasswordActivity activity;

  /**
   * The clickable views are kept so unbind can detach their listeners. The back view has no field
   * in the activity, so this is its only reference.
   */
  public View tvConfirmView;

  public View ivEyeView;

  public View ivEye2View;

  public View ivBackView;

  @UiThread
  public SetLoginPasswordActivity_ViewBinding(SetLoginPasswordActivity target) {
    // Uses the window's decor view as the root, so lookups search the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetLoginPasswordActivity_ViewBinding(SetLoginPasswordActivity target, View source) {
    this.activity = target;

    View view;
    // findRequiredView throws when the id is absent. The description string is used only in that
    // error message.
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvLogin' and method 'onViewClicked'");
    target.tvLogin = Utils.castView(view, R.id.tv_confirm, "field 'tvLogin'", TextView.class);
    tvConfirmView = view;
    // The debouncing listener filters rapid repeated clicks before they reach onViewClicked, on
    // top of the activity's own antiShakeUtil check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", ClearEditText.class);
    target.etPassword2 = Utils.findRequiredViewAsType(source, R.id.et_password2, "field 'etPassword2'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.iv_eye, "field 'ivEye' and method 'onViewClicked'");
    target.ivEye = Utils.castView(view, R.id.iv_eye, "field 'ivEye'", ImageView.class);
    ivEyeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_eye2, "field 'ivEye2' and method 'onViewClicked'");
    target.ivEye2 = Utils.castView(view, R.id.iv_eye2, "field 'ivEye2'", ImageView.class);
    ivEye2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    // Back gets a click binding only, with no field assignment.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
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
    SetLoginPasswordActivity target = this.activity;
    // Guards against a double unbind; the binding cannot be reused once cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    target.tvLogin = null;
    target.etPassword = null;
    target.etPassword2 = null;
    target.ivEye = null;
    target.ivEye2 = null;
    target.tvTitle = null;
    target.tvDesc = null;

    // Detaching the listeners drops the references from the views' anonymous listeners back to the
    // activity.
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
    ivEyeView.setOnClickListener(null);
    ivEyeView = null;
    ivEye2View.setOnClickListener(null);
    ivEye2View = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
