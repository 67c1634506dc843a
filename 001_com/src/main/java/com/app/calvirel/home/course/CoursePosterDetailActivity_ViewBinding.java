/*
 * Connects CoursePosterDetailActivity to its layout. The constructor looks up each required view
 * by id and assigns it to the activity's fields. It also wires the back, buy, download, share and
 * collect views to onViewClicked. Those five clickable views are kept in fields so unbind can
 * detach their listeners. unbind clears all activity view fields and these references; it may run
 * only once, and a second call throws IllegalStateException.
 */
package com.app.huataolife.home.course;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.huataolife.R;
import com.youth.banner.Banner;

public class CoursePosterDetailActivity_ViewBinding implements Unbinder {
  public CoursePosterDetailActivity target;

  public View backView;
  @UiThread
  public CoursePosterDetailActivity_ViewBinding(CoursePosterDetailActivity target) {
    // Searches the window's decor view, so the activity's content view must already be set when
    // this binding is created.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CoursePosterDetailActivity_ViewBinding(final CoursePosterDetailActivity target, View view) {
    this.target = target;

    // Each required lookup fails when the id is missing or the view has the wrong type, and the
    // quoted field name identifies which binding failed.
    target.statusBar = Utils.findRequiredView(view, R.id.status_bar, "field 'statusBar'");
    target.mRollViewPager = Utils.findRequiredViewAsType(view, R.id.roll_view_pager, "field 'mRollViewPager'", Banner.class);
    target.tvIndicator = Utils.findRequiredViewAsType(view, R.id.tv_indicator, "field 'tvIndicator'", TextView.class);
    target.ivCollect = Utils.findRequiredViewAsType(view, R.id.iv_collect, "field 'ivCollect'", ImageView.class);
    target.tvCollect = Utils.findRequiredViewAsType(view, R.id.tv_collect, "field 'tvCollect'", TextView.class);
    target.ivDownload = Utils.findRequiredViewAsType(view, R.id.iv_download, "field 'ivDownload'", ImageView.class);
    target.tvDownload = Utils.findRequiredViewAsType(view, R.id.tv_download, "field 'tvDownload'", TextView.class);
    target.ivShare = Utils.findRequiredViewAsType(view, R.id.iv_share, "field 'ivShare'", ImageView.class);
    target.tvShare = Utils.findRequiredViewAsType(view, R.id.tv_share, "field 'tvShare'", TextView.class);
    target.courseTitle = Utils.findRequiredViewAsType(view, R.id.course_title, "field 'courseTitle'", TextView.class);
    target.courseContent = Utils.findRequiredViewAsType(view, R.id.course_content, "field 'courseContent'", TextView.class);
    target.courseTime = Utils.findRequiredViewAsType(view, R.id.course_time, "field 'courseTime'", TextView.class);
    target.coursePlayNum = Utils.findRequiredViewAsType(view, R.id.course_play_num, "field 'coursePlayNum'", TextView.class);
    target.llBottom = Utils.findRequiredViewAsType(view, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    View view2;
    view2 = Utils.findRequiredView(view, R.id.iv_back, "method 'onViewClicked'");
    backView = view2;
    // Clicks go through ButterKnife's debouncing listener first, and onViewClicked then applies
    // the activity's own per-id fast-click check.
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    View view3;
    view3 = Utils.findRequiredView(view, R.id.ll_buy, "method 'onViewClicked'");
    buyView = view3;
    view3.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    View view4;
    view4 = Utils.findRequiredView(view, R.id.ll_download, "method 'onViewClicked'");
    downloadView = view4;
    view4.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    View view5;
    view5 = Utils.findRequiredView(view, R.id.ll_share, "method 'onViewClicked'");
    shareView = view5;
    view5.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    View view6;
    view6 = Utils.findRequiredView(view, R.id.ll_collect, "method 'onViewClicked'");
    collectView = view6;
    view6.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }
  /**
   * Held so unbind can remove the click listeners set in the constructor.
   */
  public View buyView;
  public View downloadView;
  public View shareView;
  public View collectView;

  @Override
  @CallSuper
  public void unbind() {
    CoursePosterDetailActivity target = this.target;
    // target becomes null after the first unbind, which makes a repeated call an error.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;
    target.statusBar = null;
    target.mRollViewPager = null;
    target.tvIndicator = null;
    target.ivCollect = null;
    target.tvCollect = null;
    target.ivDownload = null;
    target.tvDownload = null;
    target.ivShare = null;
    target.tvShare = null;
    target.courseTitle = null;
    target.courseContent = null;
    target.courseTime = null;
    target.coursePlayNum = null;
    target.llBottom = null;
    // Listeners are removed before the references are dropped, so these views no longer call back
    // into the activity.
    backView.setOnClickListener(null);
    backView = null;
    buyView.setOnClickListener(null);
    buyView = null;
    downloadView.setOnClickListener(null);
    downloadView = null;
    shareView.setOnClickListener(null);
    shareView = null;
    collectView.setOnClickListener(null);
    collectView = null;
  }
}
