/*
 * Binds the two @BindView fields of FaceRecognizeActivity to views found under a source view, by
 * default the window's decor view, and clears them again in unbind.
 */
package com.app.huataolife.trade.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.app.huataolife.R;
import com.app.huataolife.view.TopBarView;

import butterknife.internal.Utils;

public class FaceRecognizeActivity_ViewBinding implements Unbinder {
  public FaceRecognizeActivity target;

  @UiThread
  public FaceRecognizeActivity_ViewBinding(FaceRecognizeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FaceRecognizeActivity_ViewBinding(FaceRecognizeActivity target, View source) {
    this.target = target;

    // The required lookups throw if the layout has no status_bar or top_bar_view, or if
    // top_bar_view is not a TopBarView.
    target.statusBar = Utils.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
    target.topBarView = Utils.findRequiredViewAsType(source, R.id.top_bar_view, "field 'topBarView'", TopBarView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FaceRecognizeActivity target = this.target;
    // unbind may run only once, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBar = null;
    target.topBarView = null;
  }
}
