/*
 * Binds the audio course detail screen's views, including an Aliyun VOD player view and its
 * position, duration and seek bar widgets, to fields of CourseAudioDetailActivity. Taps on eight
 * views go to the activity's onViewClicked method. The constructor finds each id under a root
 * view, assigns it to the activity and keeps a reference to every clickable view. unbind, which
 * may run only once, nulls the activity's fields and then uses those references to remove the
 * listeners.
 */
package com.app.huataolife.home.course;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.aliyun.player.alivcplayerexpand.widget.AliyunVodPlayerView;
import com.app.huataolife.R;
import com.makeramen.roundedimageview.RoundedImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Besides target, this class keeps one View reference per click target: play, rewind, forward,
 * buy, back, download, share and collect. unbind needs these to detach listeners, including on the
 * four views that have no activity field.
 */
public class CourseAudioDetailActivity_ViewBinding implements Unbinder {
  public CourseAudioDetailActivity target;

  public View ivPlayView;

  public View ivRewindView;

  public View ivForwardView;

  public View llBuyBottomView;

  public View ivBackView;

  public View llDownloadView;

  public View llShareView;

  public View llCollectView;

  /**
   * Convenience form that searches the activity's whole window, through its decor view, for the
   * ids below.
   */
  @UiThread
  public CourseAudioDetailActivity_ViewBinding(CourseAudioDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required: a missing id, or a view of a different class, throws
   * IllegalStateException whose message names the field or method, so layout edits that remove or
   * retype these views fail on entering the screen.
   */
  @UiThread
  public CourseAudioDetailActivity_ViewBinding(final CourseAudioDetailActivity target,
      View source) {
    this.target = target;

    // statusBar is fetched without a cast, so any View class is accepted for the status_bar id.
    target.statusBar = Utils.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
    target.imgIcon = Utils.findRequiredViewAsType(source, R.id.img, "field 'imgIcon'", RoundedImageView.class);
    View view;
    // ivPlay, ivRewind and ivForward are each stored as an ImageView field and also receive a
    // listener, so the activity can both change their images and react to their taps.
    view = Utils.findRequiredView(source, R.id.iv_play, "field 'ivPlay' and method 'onViewClicked'");
    target.ivPlay = Utils.castView(view, R.id.iv_play, "field 'ivPlay'", ImageView.class);
    ivPlayView = view;
    // The debouncing listener lets one click through and ignores repeats until that click has been
    // handled, which keeps a quick double tap from reaching onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_rewind, "field 'ivRewind' and method 'onViewClicked'");
    target.ivRewind = Utils.castView(view, R.id.iv_rewind, "field 'ivRewind'", ImageView.class);
    ivRewindView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_forward, "field 'ivForward' and method 'onViewClicked'");
    target.ivForward = Utils.castView(view, R.id.iv_forward, "field 'ivForward'", ImageView.class);
    ivForwardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The collect, download and share icons and labels are bound as fields only; taps for those
    // actions are bound on ll_collect, ll_download and ll_share further down.
    target.ivCollect = Utils.findRequiredViewAsType(source, R.id.iv_collect, "field 'ivCollect'", ImageView.class);
    target.tvCollect = Utils.findRequiredViewAsType(source, R.id.tv_collect, "field 'tvCollect'", TextView.class);
    target.ivDownload = Utils.findRequiredViewAsType(source, R.id.iv_download, "field 'ivDownload'", ImageView.class);
    target.tvDownload = Utils.findRequiredViewAsType(source, R.id.tv_download, "field 'tvDownload'", TextView.class);
    target.ivShare = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'ivShare'", ImageView.class);
    target.tvShare = Utils.findRequiredViewAsType(source, R.id.tv_share, "field 'tvShare'", TextView.class);
    target.courseTitle = Utils.findRequiredViewAsType(source, R.id.course_title, "field 'courseTitle'", TextView.class);
    target.courseContent = Utils.findRequiredViewAsType(source, R.id.course_content, "field 'courseContent'", TextView.class);
    target.courseTime = Utils.findRequiredViewAsType(source, R.id.course_time, "field 'courseTime'", TextView.class);
    target.coursePlayNum = Utils.findRequiredViewAsType(source, R.id.course_play_num, "field 'coursePlayNum'", TextView.class);
    target.coursePrice2 = Utils.findRequiredViewAsType(source, R.id.course_price2, "field 'coursePrice2'", TextView.class);
    // ll_buy is found once and serves as both the llBuyBottom field and a click target.
    view = Utils.findRequiredView(source, R.id.ll_buy, "field 'llBuyBottom' and method 'onViewClicked'");
    target.llBuyBottom = Utils.castView(view, R.id.ll_buy, "field 'llBuyBottom'", LinearLayout.class);
    llBuyBottomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    // The player view must be an instance of AliyunVodPlayerView, or the cast check throws; the
    // three alivc_info_* views after it give the activity the position text, duration text and
    // seek bar.
    target.mAliyunVodPlayerView = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'mAliyunVodPlayerView'", AliyunVodPlayerView.class);
    target.mLargePositionText = Utils.findRequiredViewAsType(source, R.id.alivc_info_position, "field 'mLargePositionText'", TextView.class);
    target.mLargeDurationText = Utils.findRequiredViewAsType(source, R.id.alivc_info_duration, "field 'mLargeDurationText'", TextView.class);
    target.mLargeSeekbar = Utils.findRequiredViewAsType(source, R.id.alivc_info_seekbar, "field 'mLargeSeekbar'", SeekBar.class);
    target.tvTryTime = Utils.findRequiredViewAsType(source, R.id.tv_try_time, "field 'tvTryTime'", TextView.class);
    // The back button and the download, share and collect rows are click targets without activity
    // fields, so only the ...View fields below keep them.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_download, "method 'onViewClicked'");
    llDownloadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_share, "method 'onViewClicked'");
    llShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_collect, "method 'onViewClicked'");
    llCollectView = view;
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
    CourseAudioDetailActivity target = this.target;
    // Clearing target before any other step makes a repeated unbind throw at once rather than
    // nulling fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBar = null;
    target.imgIcon = null;
    target.ivPlay = null;
    target.ivRewind = null;
    target.ivForward = null;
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
    target.coursePrice2 = null;
    target.llBuyBottom = null;
    target.llBottom = null;
    target.mAliyunVodPlayerView = null;
    target.mLargePositionText = null;
    target.mLargeDurationText = null;
    target.mLargeSeekbar = null;
    target.tvTryTime = null;

    // Listeners are removed through the kept views after the activity fields are cleared; each
    // listener captured target, so removing them lets the activity be released.
    ivPlayView.setOnClickListener(null);
    ivPlayView = null;
    ivRewindView.setOnClickListener(null);
    ivRewindView = null;
    ivForwardView.setOnClickListener(null);
    ivForwardView = null;
    llBuyBottomView.setOnClickListener(null);
    llBuyBottomView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    llDownloadView.setOnClickListener(null);
    llDownloadView = null;
    llShareView.setOnClickListener(null);
    llShareView = null;
    llCollectView.setOnClickListener(null);
    llCollectView = null;
  }
}
