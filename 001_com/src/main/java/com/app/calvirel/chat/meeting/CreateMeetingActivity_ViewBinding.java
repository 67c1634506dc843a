/*
 * Wires CreateMeetingActivity's layout into its fields. Each view is looked up by resource id
 * under a source view, cast to the field's declared type and stored on the activity. Six of these
 * views get debounced click listeners, and every listener forwards to the activity's single
 * onViewClicked(View) handler. The views that carry listeners are also kept in this object so
 * unbind() can detach them; after that one call the binding cannot be released again.
 */
package com.app.huataolife.chat.meeting;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.app.huataolife.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class CreateMeetingActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind(). A null value marks the binding as already
   * released, which is why unbind() checks it before doing anything else.
   */
  public CreateMeetingActivity target;

  /**
   * These view fields are held only so unbind() can remove their click listeners. For iv_back and
   * rl_add they are the only references kept, because the activity has no field for those two
   * views.
   */
  public View viewVideoSwitch;

  public View viewTvCreate;

  public View viewRlTime;

  public View viewRlMeetingDuration;

  public View viewIvBack;

  public View viewRlAdd;

  @UiThread
  public CreateMeetingActivity_ViewBinding(CreateMeetingActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set
    // before this runs, or the required lookups below will fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreateMeetingActivity_ViewBinding(final CreateMeetingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with the quoted description when the id is not found under source,
    // so every id listed here must exist in the inflated layout.
    target.statusBar = Utils.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
    view = Utils.findRequiredView(source, R.id.video_switch, "field 'VideoSwitch' and method 'onViewClicked'");
    // castView fails with the field description if the view found for video_switch is not an
    // ImageView.
    target.VideoSwitch = Utils.castView(view, R.id.video_switch, "field 'VideoSwitch'", ImageView.class);
    viewVideoSwitch = view;
    // The debouncing listener collapses rapid repeated taps into a single doClick call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The same handler receives every click from this binding, with the clicked view passed as
        // the argument.
        target.onViewClicked(v);
      }
    });
    target.tvAddNum = Utils.findRequiredViewAsType(source, R.id.tv_add_num, "field 'tvAddNum'", TextView.class);
    target.tvAddList = Utils.findRequiredViewAsType(source, R.id.tv_add_list, "field 'tvAddList'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_create, "field 'tvCreate' and method 'onViewClicked'");
    target.tvCreate = Utils.castView(view, R.id.tv_create, "field 'tvCreate'", TextView.class);
    viewTvCreate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_time, "field 'rlTime' and method 'onViewClicked'");
    target.rlTime = Utils.castView(view, R.id.rl_time, "field 'rlTime'", ConstraintLayout.class);
    viewRlTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_meeting_duration, "field 'meeting_duration' and method 'onViewClicked'");
    target.meeting_duration = Utils.castView(view, R.id.rl_meeting_duration, "field 'meeting_duration'", ConstraintLayout.class);
    viewRlMeetingDuration = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.meeting_name = Utils.findRequiredViewAsType(source, R.id.scheduled_meeting_name, "field 'meeting_name'", AppCompatEditText.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_meeting_duration = Utils.findRequiredViewAsType(source, R.id.tv_meeting_duration, "field 'tv_meeting_duration'", TextView.class);
    // This view is bound only for its click; no activity field receives it.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_add, "method 'onViewClicked'");
    viewRlAdd = view;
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
    CreateMeetingActivity target = this.target;
    // A second call throws rather than doing nothing, because the first call has already set
    // target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references to the view tree once the binding is
    // released.
    target.statusBar = null;
    target.VideoSwitch = null;
    target.tvAddNum = null;
    target.tvAddList = null;
    target.tvTitle = null;
    target.tvCreate = null;
    target.rlTime = null;
    target.meeting_duration = null;
    target.meeting_name = null;
    target.tv_time = null;
    target.tv_meeting_duration = null;

    // Each anonymous listener captures target, so the listeners are cleared as well as the fields.
    // Every view given a listener in the constructor needs a matching pair of lines here.
    viewVideoSwitch.setOnClickListener(null);
    viewVideoSwitch = null;
    viewTvCreate.setOnClickListener(null);
    viewTvCreate = null;
    viewRlTime.setOnClickListener(null);
    viewRlTime = null;
    viewRlMeetingDuration.setOnClickListener(null);
    viewRlMeetingDuration = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewRlAdd.setOnClickListener(null);
    viewRlAdd = null;
  }
}
