/*
 * Binds statusBar, topBarView and tvSubmit of FaceRecognizeTipActivity from a source view, by
 * default the decor view, and sends tv_submit clicks to onViewClicked. view90 keeps the clickable
 * view so that unbind can remove its listener. unbind clears all three fields and may run only
 * once.
 */
package com.app.huataolife.trade.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.app.huataolife.R;
import com.app.huataolife.view.TopBarView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class FaceRecognizeTipActivity_ViewBinding implements Unbinder {
  public FaceRecognizeTipActivity target;

  public View view90;

  @UiThread
  public FaceRecognizeTipActivity_ViewBinding(FaceRecognizeTipActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FaceRecognizeTipActivity_ViewBinding(final FaceRecognizeTipActivity target,
      View source) {
    this.target = target;

    View view;
    target.statusBar = Utils.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
    target.topBarView = Utils.findRequiredViewAsType(source, R.id.top_bar_view, "field 'topBarView'", TopBarView.class);
    // Fetched first as a plain View so the same reference serves both the typed tvSubmit field and
    // the listener; a missing view or one that is not a TextView throws.
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    view90 = view;
    // DebouncingOnClickListener filters rapid repeat clicks before they reach the activity's own
    // fast-click check.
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
    FaceRecognizeTipActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBar = null;
    target.topBarView = null;
    target.tvSubmit = null;

    // Removing the listener drops the view's reference to the anonymous listener, which holds
    // target.
    view90.setOnClickListener(null);
    view90 = null;
  }
}
