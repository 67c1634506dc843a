/*
 * Binds the feedback screen's views to fields of a SetFeedbackActivity and sends taps on the
 * submit text to its onViewClicked method. The one-argument constructor searches for views under
 * the window's decor view. unbind reverses every assignment and can succeed only once per binding.
 */
package com.app.huataolife.mine.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.app.huataolife.R;
import com.app.huataolife.view.TopBarView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SetFeedbackActivity_ViewBinding implements Unbinder {
  @UiThread
  public SetFeedbackActivity_ViewBinding(SetFeedbackActivity target) {
    // The decor view is the search root, so the activity's content view must already be set when
    // this runs; otherwise the required lookups below throw because their ids are missing.
    this(target, target.getWindow().getDecorView());
  }

  public SetFeedbackActivity target;

  /**
   * Holds the submit view so unbind can still detach its click listener after target.tvSubmit has
   * been set to null.
   */
  public View tvSubmitView;

  @UiThread
  public SetFeedbackActivity_ViewBinding(final SetFeedbackActivity target, View source) {
    this.target = target;

    target.statusBar = Utils.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
    target.topBarView = Utils.findRequiredViewAsType(source, R.id.top_bar_view, "field 'topBarView'", TopBarView.class);
    target.etFeedback = Utils.findRequiredViewAsType(source, R.id.et_feedback, "field 'etFeedback'", EditText.class);
    target.tvContentNum = Utils.findRequiredViewAsType(source, R.id.tv_content_num, "field 'tvContentNum'", TextView.class);
    // One lookup serves both the tvSubmit field and its click handler; the description string is
    // used only in the error raised when the id is absent.
    View view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    tvSubmitView = view;
    // DebouncingOnClickListener drops a click that arrives right after another one, then passes
    // the view on to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SetFeedbackActivity target = this.target;
    // A second call to unbind fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBar = null;
    target.topBarView = null;
    target.etFeedback = null;
    target.tvContentNum = null;
    target.tvSubmit = null;
    target.recyclerView = null;

    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
  }
}
