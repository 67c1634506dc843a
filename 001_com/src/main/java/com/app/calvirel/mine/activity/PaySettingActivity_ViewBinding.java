/*
 * Binds PaySettingActivity's fields and its click handling. The constructor finds the status bar,
 * top bar, name label and upload row. It then gives the upload, set, modify and forget rows each a
 * debouncing listener that forwards to onViewClicked. The four clickable rows are kept in this
 * object's own fields so that unbind can detach their listeners after nulling the activity's
 * fields.
 */
package com.app.huataolife.mine.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.app.huataolife.R;
import com.app.huataolife.view.TopBarView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class PaySettingActivity_ViewBinding implements Unbinder {
  public PaySettingActivity target;

  public View rlUploadView;

  /**
   * rl_set, rl_modify and rl_forget have no field on the activity, so these references are the
   * only way unbind can reach those rows.
   */
  public View rlSetView;

  public View rlModifyView;

  public View rlForgetView;

  @UiThread
  public PaySettingActivity_ViewBinding(PaySettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PaySettingActivity_ViewBinding(final PaySettingActivity target, View source) {
    this.target = target;

    View view;
    target.statusBar = Utils.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
    target.topBarView = Utils.findRequiredViewAsType(source, R.id.top_bar_view, "field 'topBarView'", TopBarView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_upload, "field 'rl_upload' and method 'onViewClicked'");
    // The upload row is both a bound field and a click target, so it is found once. castView then
    // checks that it is a RelativeLayout before storing it on the activity.
    target.rl_upload = Utils.castView(view, R.id.rl_upload, "field 'rl_upload'", RelativeLayout.class);
    rlUploadView = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still being
    // dispatched. This happens before onViewClicked applies its own anti-shake check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_set, "method 'onViewClicked'");
    rlSetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_modify, "method 'onViewClicked'");
    rlModifyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_forget, "method 'onViewClicked'");
    rlForgetView = view;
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
    PaySettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBar = null;
    target.topBarView = null;
    target.tvName = null;
    target.rl_upload = null;

    // Each anonymous listener captures the activity, so clearing them stops the rows from keeping
    // it reachable after unbind.
    rlUploadView.setOnClickListener(null);
    rlUploadView = null;
    rlSetView.setOnClickListener(null);
    rlSetView = null;
    rlModifyView.setOnClickListener(null);
    rlModifyView = null;
    rlForgetView.setOnClickListener(null);
    rlForgetView = null;
  }
}
