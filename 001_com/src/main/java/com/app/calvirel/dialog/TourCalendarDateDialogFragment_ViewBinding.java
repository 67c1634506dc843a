/*
 * ButterKnife binding that finds the close icon, tab strip and pager in an inflated view and
 * assigns them to the dialog's fields; unbind nulls them again.
 */
package com.app.huataolife.dialog;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.app.huataolife.R;
import com.app.huataolife.view.AutoHeightViewPager;
import com.google.android.material.tabs.TabLayout;

import butterknife.internal.Utils;

public class TourCalendarDateDialogFragment_ViewBinding implements Unbinder {
  public TourCalendarDateDialogFragment target;

  @UiThread
  public TourCalendarDateDialogFragment_ViewBinding(TourCalendarDateDialogFragment target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the quoted field, when the id is missing from the view
    // or has another type.
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.closeIv, "field 'tvCancel'", ImageView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.bottomPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'bottomPager'", AutoHeightViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TourCalendarDateDialogFragment target = this.target;
    // A second unbind throws because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCancel = null;
    target.tabLayout = null;
    target.bottomPager = null;
  }
}
