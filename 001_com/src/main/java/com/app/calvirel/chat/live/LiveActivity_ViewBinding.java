/*
 * Wires the live screen's layout into LiveActivity by looking up each view id under a source view,
 * storing the typed view in the activity's fields, and sending clicks from nine of them to the
 * activity's single onViewClicked method. The constructor does all lookups and listener setup in
 * one pass, and it fails at once if any required id is absent. unbind undoes the work: it clears
 * the activity's fields, detaches every listener and drops this object's own view references.
 * Construct once, then call unbind at most once, because a second call throws.
 */
package com.app.huataolife.chat.live;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;

import com.app.huataolife.R;
import com.app.huataolife.chat.view.MeetingDanMuView;
import com.makeramen.roundedimageview.RoundedImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * The activity's own fields receive the views, while this object keeps separate references only to
 * the clickable ones, so it can remove their listeners later without relying on fields the
 * activity may have changed.
 */
public class LiveActivity_ViewBinding implements Unbinder {
  /**
   * A non-null value means the bindings are live; unbind sets it to null and uses that to detect a
   * repeated call.
   */
  public LiveActivity target;

  /**
   * Each of these nine fields holds a view whose click listener was set here, and unbind clears
   * each one after setting its listener to null.
   */
  public View earMonitoringView;

  public View cameraView;

  public View oneRecordView;

  public View screenView;

  public View muteView;

  public View videoView;

  public View rightView;

  public View memberView;

  public View sayView;

  /**
   * Uses the window's decor view as the lookup root, so every id below must exist somewhere in the
   * activity's window hierarchy.
   */
  @UiThread
  public LiveActivity_ViewBinding(final LiveActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Takes an explicit root view; each lookup searches only beneath source, so an id outside that
   * subtree makes the required-view call throw rather than return null.
   */
  @UiThread
  public LiveActivity_ViewBinding(final LiveActivity target, View source) {
    this.target = target;

    // No cast is applied, so statusBar receives a plain View of any type.
    target.statusBar = Utils.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
    View view;
    // The assignment inside the call keeps the found view in view, so one lookup both fills the
    // field through castView and serves for the listener below. If the view is not an
    // AppCompatImageView, castView throws.
    target.mIvEarMonitoring = Utils.castView(view = Utils.findRequiredView(source, R.id.iv_ear_monitoring, "field 'mIvEarMonitoring' and method 'onViewClicked'"), R.id.iv_ear_monitoring, "field 'mIvEarMonitoring'", AppCompatImageView.class);
    earMonitoringView = view;
    // A debouncing listener drops a second click that arrives before it re-enables itself, so a
    // fast double tap reaches onViewClicked once. The handler gets the clicked view and can branch
    // on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.ivCamera = Utils.castView(view = Utils.findRequiredView(source, R.id.iv_camera, "field 'ivCamera' and method 'onViewClicked'"), R.id.iv_camera, "field 'ivCamera'", AppCompatImageView.class);
    cameraView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The mute icon is bound without a listener; clicks for mute are taken on the ll_mute
    // container bound further down.
    target.mIvMuteButton = Utils.findRequiredViewAsType(source, R.id.iv_mute, "field 'mIvMuteButton'", AppCompatImageView.class);
    target.ivVideo = Utils.findRequiredViewAsType(source, R.id.iv_video, "field 'ivVideo'", AppCompatImageView.class);
    target.ivMember = Utils.findRequiredViewAsType(source, R.id.iv_member, "field 'ivMember'", AppCompatImageView.class);
    target.ivRecode = Utils.findRequiredViewAsType(source, R.id.iv_recode, "field 'ivRecode'", AppCompatImageView.class);
    target.tvRecord = Utils.findRequiredViewAsType(source, R.id.tv_record, "field 'tvRecord'", TextView.class);
    target.tvVideo = Utils.findRequiredViewAsType(source, R.id.tv_video, "field 'tvVideo'", TextView.class);
    target.flSurfaceContainer = Utils.findRequiredViewAsType(source, R.id.live_container, "field 'flSurfaceContainer'", FrameLayout.class);
    target.danMuView = Utils.findRequiredViewAsType(source, R.id.danMuView, "field 'danMuView'", MeetingDanMuView.class);
    target.llRecordTime = Utils.findRequiredViewAsType(source, R.id.ll_record_time, "field 'llRecordTime'", LinearLayout.class);
    target.recordTime = Utils.findRequiredViewAsType(source, R.id.record_time, "field 'recordTime'", TextView.class);
    // The container gets the click, not the iv_recode and tv_record children inside it, so the
    // whole row acts as one button.
    target.llOneRecord = Utils.castView(view = Utils.findRequiredView(source, R.id.ll_one_record, "field 'llOneRecord' and method 'onViewClicked'"), R.id.ll_one_record, "field 'llOneRecord'", LinearLayout.class);
    oneRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.ivScreen = Utils.findRequiredViewAsType(source, R.id.iv_screen, "field 'ivScreen'", AppCompatImageView.class);
    target.tvScreen = Utils.findRequiredViewAsType(source, R.id.tv_screen, "field 'tvScreen'", TextView.class);
    target.llScreen = Utils.castView(view = Utils.findRequiredView(source, R.id.ll_screen, "field 'llScreen' and method 'onViewClicked'"), R.id.ll_screen, "field 'llScreen'", LinearLayout.class);
    screenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.flScreenContainer = Utils.findRequiredViewAsType(source, R.id.screen_container, "field 'flScreenContainer'", FrameLayout.class);
    target.llMute = Utils.castView(view = Utils.findRequiredView(source, R.id.ll_mute, "field 'llMute' and method 'onViewClicked'"), R.id.ll_mute, "field 'llMute'", LinearLayout.class);
    muteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.llVideo = Utils.castView(view = Utils.findRequiredView(source, R.id.ll_video, "field 'llVideo' and method 'onViewClicked'"), R.id.ll_video, "field 'llVideo'", LinearLayout.class);
    videoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // full_container and full_screen map to flScreenContainer2 and ivFull, which differ from the
    // id names. Renaming either side means editing both the layout and this line.
    target.flScreenContainer2 = Utils.findRequiredViewAsType(source, R.id.full_container, "field 'flScreenContainer2'", FrameLayout.class);
    target.ivFull = Utils.findRequiredViewAsType(source, R.id.full_screen, "field 'ivFull'", ImageView.class);
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    target.llAudio = Utils.findRequiredViewAsType(source, R.id.ll_audio, "field 'llAudio'", LinearLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.userIcon = Utils.findRequiredViewAsType(source, R.id.userIcon, "field 'userIcon'", RoundedImageView.class);
    // These three views are found only for their click handlers. They fill no activity field, so
    // the local reference kept here is the only one.
    view = Utils.findRequiredView(source, R.id.tv_right, "method 'onViewClicked'");
    rightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_member, "method 'onViewClicked'");
    memberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_say, "method 'onViewClicked'");
    sayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  /**
   * Subclasses overriding this must call it, as CallSuper requires, or the listeners stay attached
   * to the views.
   */
  @Override
  @CallSuper
  public void unbind() {
    LiveActivity target = this.target;
    // Guards against a double call, because the references below would already be null and the
    // setOnClickListener calls would throw NullPointerException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets, so a call that comes back in during the rest of this method
    // hits the guard above.
    this.target = null;

    // Nulling the activity's fields lets the views be garbage collected once the activity stops
    // referencing the layout.
    target.statusBar = null;
    target.mIvEarMonitoring = null;
    target.ivCamera = null;
    target.mIvMuteButton = null;
    target.ivVideo = null;
    target.ivMember = null;
    target.ivRecode = null;
    target.tvRecord = null;
    target.tvVideo = null;
    target.flSurfaceContainer = null;
    target.danMuView = null;
    target.llRecordTime = null;
    target.recordTime = null;
    target.llOneRecord = null;
    target.ivScreen = null;
    target.tvScreen = null;
    target.llScreen = null;
    target.flScreenContainer = null;
    target.llMute = null;
    target.llVideo = null;
    target.flScreenContainer2 = null;
    target.ivFull = null;
    target.llRoot = null;
    target.llAudio = null;
    target.tvName = null;
    target.userIcon = null;

    // Listener removal uses the references kept here, not the activity's fields that were just set
    // to null. Each listener holds the final target, so it has to be removed to release the
    // activity.
    earMonitoringView.setOnClickListener(null);
    earMonitoringView = null;
    cameraView.setOnClickListener(null);
    cameraView = null;
    oneRecordView.setOnClickListener(null);
    oneRecordView = null;
    screenView.setOnClickListener(null);
    screenView = null;
    muteView.setOnClickListener(null);
    muteView = null;
    videoView.setOnClickListener(null);
    videoView = null;
    rightView.setOnClickListener(null);
    rightView = null;
    memberView.setOnClickListener(null);
    memberView = null;
    sayView.setOnClickListener(null);
    sayView = null;
  }
}
