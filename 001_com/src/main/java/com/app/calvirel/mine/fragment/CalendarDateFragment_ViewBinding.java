/*
 * Binds CalendarDateFragment's calendar field to the R.id.calendar view in the given root. unbind
 * clears that reference so the fragment no longer holds the view.
 */
package com.app.huataolife.mine.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.app.huataolife.R;
import com.app.huataolife.view.calendar.CalendarView;

import butterknife.internal.Utils;

public class CalendarDateFragment_ViewBinding implements Unbinder {
  public CalendarDateFragment target;

  @UiThread
  public CalendarDateFragment_ViewBinding(CalendarDateFragment target, View source) {
    this.target = target;

    target.calendar = Utils.findRequiredViewAsType(source, R.id.calendar, "field 'calendar'", CalendarView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CalendarDateFragment target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.calendar = null;
  }
}
