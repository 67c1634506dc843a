/*
 * Connects ModifyAliasNameActivity's title, input and status bar fields to its layout views, and
 * routes taps on the back and confirm views to onViewClicked through a debouncing listener. The
 * two tappable views are kept so unbind can remove their listeners. unbind nulls every bound field
 * and may run only once.
 */
package com.app.huataolife.chat.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.app.huataolife.R;
import com.app.huataolife.view.ClearEditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ModifyAliasNameActivity_ViewBinding implements Unbinder {
  public ModifyAliasNameActivity target;

  /**
   * Kept so unbind can detach the back click listener.
   */
  public View viewBack;

  public View viewConfirm;

  @UiThread
  public ModifyAliasNameActivity_ViewBinding(ModifyAliasNameActivity target) {
    // The decor view is the search root, so this must run after the activity's layout is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ModifyAliasNameActivity_ViewBinding(final ModifyAliasNameActivity target, View source) {
    this.target = target;

    // Each required lookup throws if the id is missing, and the quoted text names the field in the
    // error.
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", ClearEditText.class);
    target.statusBar = Utils.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
    View view;
    // The back and confirm views have no fields on the activity; they are only wired to
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onViewClicked'");
    viewConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ModifyAliasNameActivity target = this.target;
    // A second unbind throws, because target was already set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTitle = null;
    target.etName = null;
    target.statusBar = null;

    // Removing the listeners drops their references to the activity.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewConfirm.setOnClickListener(null);
    viewConfirm = null;
  }
}
