/*
 * Binds the card-bag square screen's views into a CardPackageSquareActivity, filling each
 * @BindView field from the given root; unbind clears them again. Every lookup is required, so a
 * layout missing any of these ids fails at construction with the field name in the message. The
 * one-argument form uses the window's decor view, so the content view must already be set.
 */
package com.app.huataolife.mine.cardbag;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.app.huataolife.R;
import com.flyco.tablayout.SlidingTabLayout;

import butterknife.internal.Utils;

public class CardPackageSquareActivity_ViewBinding implements Unbinder {
  public CardPackageSquareActivity target;

  @UiThread
  public CardPackageSquareActivity_ViewBinding(CardPackageSquareActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CardPackageSquareActivity_ViewBinding(CardPackageSquareActivity target, View source) {
    this.target = target;

    // statusBar is bound as a plain View, so unlike the other fields it gets no type check.
    target.statusBar = Utils.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
    target.topBarView = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'topBarView'", TextView.class);
    target.mXTabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'mXTabLayout'", SlidingTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", ViewPager.class);
    target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);
    target.llHead = Utils.findRequiredViewAsType(source, R.id.ll_head, "field 'llHead'", LinearLayout.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CardPackageSquareActivity target = this.target;
    // target is cleared first, so a second unbind throws instead of repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBar = null;
    target.topBarView = null;
    target.mXTabLayout = null;
    target.mViewPager = null;
    target.llTop = null;
    target.llHead = null;
    target.ivBack = null;
  }
}
