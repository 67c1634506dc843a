/*
 * Binds the agreement screen's status bar and checkbox to the activity, and sends clicks on the
 * checkbox, back button, submit row and protocol text to its onViewClicked. Four view references
 * are kept here so unbind can remove their listeners; the activity keeps only the status bar and
 * the checkbox.
 */
package com.app.huataolife.home.biz;

import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.huataolife.R;

public class Biz1RegisterActivity_ViewBinding implements Unbinder {
  public Biz1RegisterActivity target;

  public View viewCheckbox;

  public View viewIvBack;

  public View viewLlSubmit;

  public View viewTvProtocol;

  @UiThread
  public Biz1RegisterActivity_ViewBinding(Biz1RegisterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Biz1RegisterActivity_ViewBinding(final Biz1RegisterActivity target, View source) {
    this.target = target;

    target.statusBar = Utils.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
    View view;
    // The checkbox is both a field and a click target, so one lookup serves both the cast and the
    // listener.
    view = Utils.findRequiredView(source, R.id.checkbox, "field 'checkbox' and method 'onViewClicked'");
    target.checkbox = Utils.castView(view, R.id.checkbox, "field 'checkbox'", CheckBox.class);
    viewCheckbox = view;
    // The debouncing listener still drops very quick repeat clicks here, even though the activity
    // skips its own guard for the checkbox.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_submit, "method 'onViewClicked'");
    viewLlSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_protocol, "method 'onViewClicked'");
    viewTvProtocol = view;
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
    Biz1RegisterActivity target = this.target;
    // unbind can be used only once; the nulled target makes a repeat call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBar = null;
    target.checkbox = null;

    // Each listener is detached first so the views no longer hold the activity through the
    // anonymous listeners.
    viewCheckbox.setOnClickListener(null);
    viewCheckbox = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewLlSubmit.setOnClickListener(null);
    viewLlSubmit = null;
    viewTvProtocol.setOnClickListener(null);
    viewTvProtocol = null;
  }
}
