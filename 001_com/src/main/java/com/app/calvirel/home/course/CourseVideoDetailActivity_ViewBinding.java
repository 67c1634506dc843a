/*
 * Looks up the course video screen's views in a root view and stores them in the activity's
 * fields. Clicks on the buy, back, download, share and collect views all go to the activity's
 * single onViewClicked handler, which must tell them apart by the clicked view. The constructor
 * does all binding at once and must run on the UI thread after the activity's layout is set.
 * unbind later clears every field and listener the constructor set, and it may be called only
 * once, since a second call finds target null and throws.
 */
package com.app.huataolife.home.course;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;

import com.aliyun.player.alivcplayerexpand.widget.AliyunVodPlayerView;
import com.app.huataolife.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class CourseVideoDetailActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; unbind sets it to null, and that null is how a repeated unbind is
   * detected.
   */
  public CourseVideoDetailActivity target;

  /**
   * Each of the five click views is kept here, apart from the activity, so unbind can detach its
   * listener; only the buy view also lands in an activity field.
   */
  public View viewLlBuy;

  public View viewIvBack;

  public View viewLlShare;

  public View viewLlDownload;

  public View viewLlCollect;

  @UiThread
  public CourseVideoDetailActivity_ViewBinding(CourseVideoDetailActivity target) {
    // Binds against the window's decor view, so the activity's content view must already be
    // inflated or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CourseVideoDetailActivity_ViewBinding(final CourseVideoDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws, with a message built from the given field description, if the
    // id is absent from source or the view is not of the given class.
    target.noVideoView = Utils.findRequiredViewAsType(source, R.id.no_video_view, "field 'noVideoView'", RelativeLayout.class);
    target.ivPlay = Utils.findRequiredViewAsType(source, R.id.iv_play, "field 'ivPlay'", ImageView.class);
    target.coursePrice = Utils.findRequiredViewAsType(source, R.id.course_price, "field 'coursePrice'", TextView.class);
    target.llBuyCourse = Utils.findRequiredViewAsType(source, R.id.ll_buy_course, "field 'llBuyCourse'", LinearLayout.class);
    target.rlShowMsg = Utils.findRequiredViewAsType(source, R.id.rl_show_msg, "field 'rlShowMsg'", RelativeLayout.class);
    target.coursePrice2 = Utils.findRequiredViewAsType(source, R.id.course_price2, "field 'coursePrice2'", TextView.class);
    target.tvBuy = Utils.findRequiredViewAsType(source, R.id.tv_buy, "field 'tvBuy'", TextView.class);
    target.ivDownload = Utils.findRequiredViewAsType(source, R.id.iv_download, "field 'ivDownload'", ImageView.class);
    target.tvDownload = Utils.findRequiredViewAsType(source, R.id.tv_download, "field 'tvDownload'", TextView.class);
    target.ivCollect = Utils.findRequiredViewAsType(source, R.id.iv_collect, "field 'ivCollect'", ImageView.class);
    target.tvCollect = Utils.findRequiredViewAsType(source, R.id.tv_collect, "field 'tvCollect'", TextView.class);
    target.ivShare = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'ivShare'", ImageView.class);
    target.tvShare = Utils.findRequiredViewAsType(source, R.id.tv_share, "field 'tvShare'", TextView.class);
    target.courseTitle = Utils.findRequiredViewAsType(source, R.id.course_title, "field 'courseTitle'", TextView.class);
    target.courseContent = Utils.findRequiredViewAsType(source, R.id.course_content, "field 'courseContent'", TextView.class);
    target.courseTime = Utils.findRequiredViewAsType(source, R.id.course_time, "field 'courseTime'", TextView.class);
    target.coursePlayNum = Utils.findRequiredViewAsType(source, R.id.course_play_num, "field 'coursePlayNum'", TextView.class);
    // The buy view is both a field and a click target, so it is found once, cast for the field,
    // then reused for the listener and for unbind.
    view = Utils.findRequiredView(source, R.id.ll_buy, "field 'llBuyBottom' and method 'onViewClicked'");
    target.llBuyBottom = Utils.castView(view, R.id.ll_buy, "field 'llBuyBottom'", LinearLayout.class);
    viewLlBuy = view;
    // ButterKnife's debouncing listener drops further clicks until the main thread re-enables
    // them, so a quick double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.mAliyunVodPlayerView = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'mAliyunVodPlayerView'", AliyunVodPlayerView.class);
    target.tvBuyCourse = Utils.findRequiredViewAsType(source, R.id.tv_buy_course, "field 'tvBuyCourse'", TextView.class);
    target.tvReplay = Utils.findRequiredViewAsType(source, R.id.tv_replay, "field 'tvReplay'", TextView.class);
    target.nsvView = Utils.findRequiredViewAsType(source, R.id.nsv_view, "field 'nsvView'", NestedScrollView.class);
    // Back, download, share and collect have no activity field; they are bound only for their
    // click handler.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_download, "method 'onViewClicked'");
    viewLlDownload = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_share, "method 'onViewClicked'");
    viewLlShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_collect, "method 'onViewClicked'");
    viewLlCollect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseVideoDetailActivity target = this.target;
    // Reading target into a local first lets the binder forget the activity at once while still
    // nulling the activity's view fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.noVideoView = null;
    target.ivPlay = null;
    target.coursePrice = null;
    target.llBuyCourse = null;
    target.rlShowMsg = null;
    target.coursePrice2 = null;
    target.tvBuy = null;
    target.ivDownload = null;
    target.tvDownload = null;
    target.ivCollect = null;
    target.tvCollect = null;
    target.ivShare = null;
    target.tvShare = null;
    target.courseTitle = null;
    target.courseContent = null;
    target.courseTime = null;
    target.coursePlayNum = null;
    target.llBuyBottom = null;
    target.llBottom = null;
    target.mAliyunVodPlayerView = null;
    target.tvBuyCourse = null;
    target.tvReplay = null;
    target.nsvView = null;

    // Listeners are cleared before the references are dropped, so the views no longer hold
    // anonymous listeners that reference the activity.
    viewLlBuy.setOnClickListener(null);
    viewLlBuy = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewLlDownload.setOnClickListener(null);
    viewLlDownload = null;
    viewLlShare.setOnClickListener(null);
    viewLlShare = null;
    viewLlCollect.setOnClickListener(null);
    viewLlCollect = null;
  }
}
