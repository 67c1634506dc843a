/*
 * Binds a MyCertificateActivity's views to its fields and connects the submit button, then undoes
 * both in unbind. The two-argument constructor looks up each id under the given root, failing at
 * once if a view is missing or of the wrong class. It also attaches a debounced click listener
 * that forwards to the activity's onViewClicked. unbind may run only once; it nulls the view
 * fields and detaches that listener.
 */
package com.app.huataolife.home.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.huataolife.R;
import com.app.huataolife.view.TopBarView;

public class MyCertificateActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind, and a null value marks the bindings as cleared.
   */
  public MyCertificateActivity target;

  /**
   * Kept only so unbind can remove the click listener that was set on the submit view.
   */
  public View submitView;

  @UiThread
  public MyCertificateActivity_ViewBinding(MyCertificateActivity target) {
    // Searches the window's decor view, so the whole activity layout is covered and the content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyCertificateActivity_ViewBinding(final MyCertificateActivity target, View source) {
    this.target = target;

    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", TextView.class);
    target.tvInvite = Utils.findRequiredViewAsType(source, R.id.tv_invite, "field 'tvInvite'", TextView.class);
    target.tvOrgan = Utils.findRequiredViewAsType(source, R.id.tv_organ, "field 'tvOrgan'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    // Taken as a plain View, so any view class with this id is accepted.
    target.statusBar = Utils.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
    target.topBarView = Utils.findRequiredViewAsType(source, R.id.top_bar_view, "field 'topBarView'", TopBarView.class);
    target.ivDescribe = Utils.findRequiredViewAsType(source, R.id.iv_describe, "field 'ivDescribe'", ImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onViewClicked'");
    submitView = view;
    // The debouncing listener skips repeat clicks that arrive before the previous click has been
    // handled, so rapid taps call onViewClicked once.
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
    MyCertificateActivity target = this.target;
    // A second unbind throws, because target is already null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivIcon = null;
    target.userName = null;
    target.tvInvite = null;
    target.tvOrgan = null;
    target.tvName = null;
    target.tvTime = null;
    target.statusBar = null;
    target.topBarView = null;
    target.ivDescribe = null;

    // Removing the listener lets go of the anonymous class, which captured target, so the activity
    // is no longer reachable from the view.
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
