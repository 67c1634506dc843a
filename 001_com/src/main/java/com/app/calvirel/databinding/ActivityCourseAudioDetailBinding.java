/*
 * Holds typed references to every view of the course audio detail layout, so an activity can reach
 * the player, seek bar, playback buttons, course text and bottom action row without repeated
 * lookups. Callers get an instance through inflate, which builds the layout and hands it to bind,
 * or call bind directly on a root that is already inflated. bind resolves each required view by id
 * in a fixed sequence. It then either constructs the binding with all of them or throws, naming
 * the first id it could not find. All fields are final, so the view references never change once
 * the binding exists.
 */
package com.app.huataolife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aliyun.player.alivcplayerexpand.widget.AliyunVodPlayerView;
import com.app.huataolife.R;
import com.app.huataolife.view.CopyTextView;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ActivityCourseAudioDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. It is the view passed to bind, cast to LinearLayout,
   * so the layout's top-level element must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The info bar and its duration, position and seek bar views are each found on their own by id;
   * bind does not check how they are nested.
   */
  @NonNull
  public final LinearLayout alivcInfoBar;

  @NonNull
  public final TextView alivcInfoDuration;

  @NonNull
  public final TextView alivcInfoPosition;

  @NonNull
  public final SeekBar alivcInfoSeekbar;

  @NonNull
  public final CopyTextView courseContent;

  @NonNull
  public final TextView coursePlayNum;

  @NonNull
  public final TextView coursePrice2;

  @NonNull
  public final TextView courseTime;

  @NonNull
  public final TextView courseTitle;

  @NonNull
  public final RoundedImageView img;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final ImageView ivDownload;

  @NonNull
  public final ImageView ivForward;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivRewind;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llBuy;

  @NonNull
  public final LinearLayout llCollect;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llDownload;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final NestedScrollView nsvView;

  @NonNull
  public final View statusBar;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvDownload;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTryTime;

  /**
   * Player widget from the imported player library; this class only stores the reference and does
   * not configure or release it.
   */
  @NonNull
  public final AliyunVodPlayerView videoView;

  /**
   * Private, so bind is the only way to build an instance, and bind has already rejected any null
   * view; the constructor copies the references without checking them again.
   */
  private ActivityCourseAudioDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout alivcInfoBar, @NonNull TextView alivcInfoDuration,
      @NonNull TextView alivcInfoPosition, @NonNull SeekBar alivcInfoSeekbar,
      @NonNull CopyTextView courseContent, @NonNull TextView coursePlayNum,
      @NonNull TextView coursePrice2, @NonNull TextView courseTime, @NonNull TextView courseTitle,
      @NonNull RoundedImageView img, @NonNull ImageView ivBack, @NonNull ImageView ivCollect,
      @NonNull ImageView ivDownload, @NonNull ImageView ivForward, @NonNull ImageView ivPlay,
      @NonNull ImageView ivRewind, @NonNull ImageView ivShare, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llBuy, @NonNull LinearLayout llCollect, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llDownload, @NonNull LinearLayout llShare,
      @NonNull NestedScrollView nsvView, @NonNull View statusBar, @NonNull TextView tvBuy,
      @NonNull TextView tvCollect, @NonNull TextView tvDownload, @NonNull TextView tvShare,
      @NonNull TextView tvTag, @NonNull TextView tvTitle, @NonNull TextView tvTryTime,
      @NonNull AliyunVodPlayerView videoView) {
    this.rootView = rootView;
    this.alivcInfoBar = alivcInfoBar;
    this.alivcInfoDuration = alivcInfoDuration;
    this.alivcInfoPosition = alivcInfoPosition;
    this.alivcInfoSeekbar = alivcInfoSeekbar;
    this.courseContent = courseContent;
    this.coursePlayNum = coursePlayNum;
    this.coursePrice2 = coursePrice2;
    this.courseTime = courseTime;
    this.courseTitle = courseTitle;
    this.img = img;
    this.ivBack = ivBack;
    this.ivCollect = ivCollect;
    this.ivDownload = ivDownload;
    this.ivForward = ivForward;
    this.ivPlay = ivPlay;
    this.ivRewind = ivRewind;
    this.ivShare = ivShare;
    this.llBottom = llBottom;
    this.llBuy = llBuy;
    this.llCollect = llCollect;
    this.llContent = llContent;
    this.llDownload = llDownload;
    this.llShare = llShare;
    this.nsvView = nsvView;
    this.statusBar = statusBar;
    this.tvBuy = tvBuy;
    this.tvCollect = tvCollect;
    this.tvDownload = tvDownload;
    this.tvShare = tvShare;
    this.tvTag = tvTag;
    this.tvTitle = tvTitle;
    this.tvTryTime = tvTryTime;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container; use the
   * three-argument form when the root will live inside a known ViewGroup.
   */
  @NonNull
  public static ActivityCourseAudioDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCourseAudioDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout parameters that match it, while false delays
    // attaching until after inflation. When attachToParent is true, parent must be non-null, or
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_course_audio_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding the fresh root at once means a layout that lacks any required id fails here, not
    // later when the activity first touches that view.
    return bind(root);
  }

  @NonNull
  public static ActivityCourseAudioDetailBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup failed.
    int id;
    // Each lookup either succeeds and falls through to the next, or breaks out of this block.
    // Reaching the return below means all 33 views were found.
    missingId: {
      id = R.id.alivc_info_bar;
      // findChildViewById returns null when no view under rootView has this id. The result type is
      // taken from the variable, so a view of another class under the same id throws
      // ClassCastException instead of returning null.
      LinearLayout alivcInfoBar = ViewBindings.findChildViewById(rootView, id);
      if (alivcInfoBar == null) {
        break missingId;
      }

      id = R.id.alivc_info_duration;
      TextView alivcInfoDuration = ViewBindings.findChildViewById(rootView, id);
      if (alivcInfoDuration == null) {
        break missingId;
      }

      id = R.id.alivc_info_position;
      TextView alivcInfoPosition = ViewBindings.findChildViewById(rootView, id);
      if (alivcInfoPosition == null) {
        break missingId;
      }

      id = R.id.alivc_info_seekbar;
      SeekBar alivcInfoSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (alivcInfoSeekbar == null) {
        break missingId;
      }

      id = R.id.course_content;
      CopyTextView courseContent = ViewBindings.findChildViewById(rootView, id);
      if (courseContent == null) {
        break missingId;
      }

      id = R.id.course_play_num;
      TextView coursePlayNum = ViewBindings.findChildViewById(rootView, id);
      if (coursePlayNum == null) {
        break missingId;
      }

      id = R.id.course_price2;
      TextView coursePrice2 = ViewBindings.findChildViewById(rootView, id);
      if (coursePrice2 == null) {
        break missingId;
      }

      id = R.id.course_time;
      TextView courseTime = ViewBindings.findChildViewById(rootView, id);
      if (courseTime == null) {
        break missingId;
      }

      id = R.id.course_title;
      TextView courseTitle = ViewBindings.findChildViewById(rootView, id);
      if (courseTitle == null) {
        break missingId;
      }

      id = R.id.img;
      RoundedImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_collect;
      ImageView ivCollect = ViewBindings.findChildViewById(rootView, id);
      if (ivCollect == null) {
        break missingId;
      }

      id = R.id.iv_download;
      ImageView ivDownload = ViewBindings.findChildViewById(rootView, id);
      if (ivDownload == null) {
        break missingId;
      }

      id = R.id.iv_forward;
      ImageView ivForward = ViewBindings.findChildViewById(rootView, id);
      if (ivForward == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.iv_rewind;
      ImageView ivRewind = ViewBindings.findChildViewById(rootView, id);
      if (ivRewind == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_buy;
      LinearLayout llBuy = ViewBindings.findChildViewById(rootView, id);
      if (llBuy == null) {
        break missingId;
      }

      id = R.id.ll_collect;
      LinearLayout llCollect = ViewBindings.findChildViewById(rootView, id);
      if (llCollect == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_download;
      LinearLayout llDownload = ViewBindings.findChildViewById(rootView, id);
      if (llDownload == null) {
        break missingId;
      }

      id = R.id.ll_share;
      LinearLayout llShare = ViewBindings.findChildViewById(rootView, id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.nsv_view;
      NestedScrollView nsvView = ViewBindings.findChildViewById(rootView, id);
      if (nsvView == null) {
        break missingId;
      }

      // Typed as plain View, so any view class carrying this id is accepted.
      id = R.id.status_bar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.tv_buy;
      TextView tvBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tv_collect;
      TextView tvCollect = ViewBindings.findChildViewById(rootView, id);
      if (tvCollect == null) {
        break missingId;
      }

      id = R.id.tv_download;
      TextView tvDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvDownload == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_try_time;
      TextView tvTryTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTryTime == null) {
        break missingId;
      }

      // Last lookup. Because the order is fixed, when several ids are absent only the earliest in
      // this sequence is reported. For example, if both course_title and video_view are missing,
      // the message names course_title.
      id = R.id.video_view;
      AliyunVodPlayerView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout. A root of another class passes every lookup
      // above and then throws ClassCastException here.
      return new ActivityCourseAudioDetailBinding((LinearLayout) rootView, alivcInfoBar,
          alivcInfoDuration, alivcInfoPosition, alivcInfoSeekbar, courseContent, coursePlayNum,
          coursePrice2, courseTime, courseTitle, img, ivBack, ivCollect, ivDownload, ivForward,
          ivPlay, ivRewind, ivShare, llBottom, llBuy, llCollect, llContent, llDownload, llShare,
          nsvView, statusBar, tvBuy, tvCollect, tvDownload, tvShare, tvTag, tvTitle, tvTryTime,
          videoView);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing at bind time makes a layout that does not match this class fail at once, with the
    // missing id in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
