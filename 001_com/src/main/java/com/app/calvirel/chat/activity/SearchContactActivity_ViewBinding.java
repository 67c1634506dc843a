/*
 * Looks up this search screen's views by id and assigns them to the activity's fields, wiring
 * clicks on the content row and the cancel view to the activity's onViewClicked. unbind clears
 * those fields and listeners and may be called once.
 */
package com.app.huataolife.chat.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.app.huataolife.R;
import com.app.huataolife.view.ClearEditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SearchContactActivity_ViewBinding implements Unbinder {
  public SearchContactActivity target;

  public View llContent;

  public View tvCancel;

  @UiThread
  public SearchContactActivity_ViewBinding(SearchContactActivity target) {
    // Uses the window's decor view as the root, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchContactActivity_ViewBinding(final SearchContactActivity target, View source) {
    this.target = target;

    View view;
    target.statusBar = Utils.findRequiredView(source, R.id.status_bar, "field \'statusBar\'");
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field \'etSearch\'", ClearEditText.class);
    target.emptyMsg = Utils.findRequiredViewAsType(source, R.id.empty_msg, "field \'emptyMsg\'", TextView.class);
    // ll_content is both a field and a click target, so it is looked up once as a plain View and
    // then cast; castView throws if it is not a LinearLayout.
    view = Utils.findRequiredView(source, R.id.ll_content, "field \'llContent\' and method \'onViewClicked\'");
    target.llContent = Utils.castView(view, R.id.ll_content, "field \'llContent\'", LinearLayout.class);
    // The uncast reference is kept here so unbind can remove its click listener after the
    // activity's field is cleared.
    llContent = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field \'tvContent\'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method \'onViewClicked\'");
    tvCancel = view;
    // The cancel view has no activity field, so only this binding holds it.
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
    SearchContactActivity target = this.target;
    // A second unbind throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;


    target.statusBar = null;
    target.etSearch = null;
    target.emptyMsg = null;
    target.llContent = null;
    target.tvContent = null;

    // Removing the listeners drops their captured reference to the activity.
    llContent.setOnClickListener(null);
    llContent = null;
    tvCancel.setOnClickListener(null);
    tvCancel = null;
  }
}
