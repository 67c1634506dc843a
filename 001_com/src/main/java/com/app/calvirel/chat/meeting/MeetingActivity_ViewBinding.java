/*
 * Connects MeetingActivity's layout to its fields and click handling. The constructor finds each
 * id under a source view, casts it to the field's type and assigns it to the activity. Nine views
 * get debounced listeners that all call the activity's onViewClicked(View) with the clicked view.
 * Some of those views are also stored as activity fields, while others are bound for clicks only.
 * unbind() must run at most once: it clears the activity's fields and detaches every listener
 * through the view references kept here.
 */
package com.app.huataolife.chat.meeting;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.app.huataolife.R;
import com.app.huataolife.chat.view.MeetingDanMuView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MeetingActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind(), and that first call to unbind() sets it to
   * null. The null value is how a repeated unbind() is detected.
   */
  public MeetingActivity target;

  /**
   * Each of these nine fields holds a view with a listener attached in the constructor. unbind()
   * needs them to remove the listeners, including those for views that have no field on the
   * activity.
   */
  public View viewIvEarMonitoring;

  public View viewIvCamera;

  public View viewLlOneRecord;

  public View viewLlScreen;

  public View viewTvRight;

  public View viewLlMute;

  public View viewLlVideo;

  public View viewLlMember;

  public View viewRlSay;

  @UiThread
  public MeetingActivity_ViewBinding(MeetingActivity target) {
    // Uses the window's decor view as the lookup root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MeetingActivity_ViewBinding(final MeetingActivity target, View source) {
    this.target = target;

    View view;
    // A missing id makes findRequiredView throw with the quoted description instead of leaving the
    // field null.
    target.statusBar = Utils.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
    view = Utils.findRequiredView(source, R.id.iv_ear_monitoring, "field 'mIvEarMonitoring' and method 'onViewClicked'");
    // The found view must be an AppCompatImageView or a subclass of it, or castView throws.
    target.mIvEarMonitoring = Utils.castView(view, R.id.iv_ear_monitoring, "field 'mIvEarMonitoring'", AppCompatImageView.class);
    viewIvEarMonitoring = view;
    // Debouncing turns a burst of quick taps into one doClick call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_camera, "field 'ivCamera' and method 'onViewClicked'");
    target.ivCamera = Utils.castView(view, R.id.iv_camera, "field 'ivCamera'", AppCompatImageView.class);
    viewIvCamera = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The views from here to recordTime are stored for the activity's own use and get no listener
    // from this binding.
    target.mIvMuteButton = Utils.findRequiredViewAsType(source, R.id.iv_mute, "field 'mIvMuteButton'", AppCompatImageView.class);
    target.ivVideo = Utils.findRequiredViewAsType(source, R.id.iv_video, "field 'ivVideo'", AppCompatImageView.class);
    target.ivMember = Utils.findRequiredViewAsType(source, R.id.iv_member, "field 'ivMember'", AppCompatImageView.class);
    target.ivRecode = Utils.findRequiredViewAsType(source, R.id.iv_recode, "field 'ivRecode'", AppCompatImageView.class);
    target.tvRecord = Utils.findRequiredViewAsType(source, R.id.tv_record, "field 'tvRecord'", TextView.class);
    target.tvVideo = Utils.findRequiredViewAsType(source, R.id.tv_video, "field 'tvVideo'", TextView.class);
    target.rvMeeting = Utils.findRequiredViewAsType(source, R.id.rv_meeting, "field 'rvMeeting'", RecyclerView.class);
    target.flContainer = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'flContainer'", FrameLayout.class);
    // The layout element with this id must be a MeetingDanMuView, since findRequiredViewAsType
    // casts to that class.
    target.danMuView = Utils.findRequiredViewAsType(source, R.id.danMuView, "field 'danMuView'", MeetingDanMuView.class);
    target.llRecord = Utils.findRequiredViewAsType(source, R.id.ll_record, "field 'llRecord'", LinearLayout.class);
    target.recordTime = Utils.findRequiredViewAsType(source, R.id.record_time, "field 'recordTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_one_record, "field 'llOneRecord' and method 'onViewClicked'");
    target.llOneRecord = Utils.castView(view, R.id.ll_one_record, "field 'llOneRecord'", LinearLayout.class);
    viewLlOneRecord = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivScreen = Utils.findRequiredViewAsType(source, R.id.iv_screen, "field 'ivScreen'", AppCompatImageView.class);
    target.tvScreen = Utils.findRequiredViewAsType(source, R.id.tv_screen, "field 'tvScreen'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_screen, "field 'llScreen' and method 'onViewClicked'");
    target.llScreen = Utils.castView(view, R.id.ll_screen, "field 'llScreen'", LinearLayout.class);
    viewLlScreen = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.flContainer2 = Utils.findRequiredViewAsType(source, R.id.fl_container2, "field 'flContainer2'", FrameLayout.class);
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    // The cast here is to ImageView, so the element with id fl_screen must be an ImageView or a
    // subclass of it.
    target.flScreen = Utils.findRequiredViewAsType(source, R.id.fl_screen, "field 'flScreen'", ImageView.class);
    // tv_right, ll_mute, ll_video, ll_member and rl_say are bound for clicks only; the activity
    // holds no field for them.
    view = Utils.findRequiredView(source, R.id.tv_right, "method 'onViewClicked'");
    viewTvRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mute, "method 'onViewClicked'");
    viewLlMute = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_video, "method 'onViewClicked'");
    viewLlVideo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_member, "method 'onViewClicked'");
    viewLlMember = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_say, "method 'onViewClicked'");
    viewRlSay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener in this constructor calls the same handler, so onViewClicked receives all
        // nine click sources and gets the tapped view as its argument.
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MeetingActivity target = this.target;
    // Calling unbind() twice throws, because target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All 21 activity fields assigned in the constructor are cleared, leaving the activity with no
    // references into the released layout.
    target.statusBar = null;
    target.mIvEarMonitoring = null;
    target.ivCamera = null;
    target.mIvMuteButton = null;
    target.ivVideo = null;
    target.ivMember = null;
    target.ivRecode = null;
    target.tvRecord = null;
    target.tvVideo = null;
    target.rvMeeting = null;
    target.flContainer = null;
    target.danMuView = null;
    target.llRecord = null;
    target.recordTime = null;
    target.llOneRecord = null;
    target.ivScreen = null;
    target.tvScreen = null;
    target.llScreen = null;
    target.flContainer2 = null;
    target.llRoot = null;
    target.flScreen = null;

    // Listeners are detached because each one captures target. If a listener view is added to the
    // constructor, it needs a matching clear here, or its listener stays attached after unbind().
    viewIvEarMonitoring.setOnClickListener(null);
    viewIvEarMonitoring = null;
    viewIvCamera.setOnClickListener(null);
    viewIvCamera = null;
    viewLlOneRecord.setOnClickListener(null);
    viewLlOneRecord = null;
    viewLlScreen.setOnClickListener(null);
    viewLlScreen = null;
    viewTvRight.setOnClickListener(null);
    viewTvRight = null;
    viewLlMute.setOnClickListener(null);
    viewLlMute = null;
    viewLlVideo.setOnClickListener(null);
    viewLlVideo = null;
    viewLlMember.setOnClickListener(null);
    viewLlMember = null;
    viewRlSay.setOnClickListener(null);
    viewRlSay = null;
  }
}
