/*
 * Binds the back icon of TourResultActivity. The constructor finds it under source, which defaults
 * to the window's decor view, and forwards its clicks to onViewClicked. unbind detaches the
 * listener and may be called only once.
 */
package com.app.huataolife.mine.tour;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.app.huataolife.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class TourResultActivity_ViewBinding implements Unbinder {
  public TourResultActivity activity;

  public View backView;

  @UiThread
  public TourResultActivity_ViewBinding(TourResultActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public TourResultActivity_ViewBinding(final TourResultActivity activity, View source) {
    this.activity = activity;

    View backView = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    this.backView = backView;
    backView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        activity.onViewClicked(view);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TourResultActivity activity = this.activity;
    // A cleared activity reference means unbind already ran, so a repeat call throws.
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.activity = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
