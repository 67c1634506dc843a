/*
 * Connects GroupNoticeActivity's fields and click handler to the views in its layout. The
 * constructor assigns six view fields and routes clicks on chat_switch, iv_back and tv_record
 * through debouncing listeners to onViewClicked. unbind clears the fields and listeners and may
 * run only once per binding.
 */
package com.app.huataolife.chat.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.app.huataolife.R;
import com.app.huataolife.view.ClearEditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class GroupNoticeActivity_ViewBinding implements Unbinder {
  public GroupNoticeActivity activity;

  public View chatSwitchView;

  public View ivBackView;

  public View tvRecordView;

  @UiThread
  public GroupNoticeActivity_ViewBinding(GroupNoticeActivity activity) {
    // Searches the window's decor view, so the activity's content must already be set.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public GroupNoticeActivity_ViewBinding(final GroupNoticeActivity activity, View source) {
    this.activity = activity;

    // Each required lookup throws an error naming the field if the id is absent, so a layout
    // change shows up at bind time rather than as a later null.
    activity.statusBar = Utils.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
    activity.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    View view;
    // chat_switch is both a bound field and a click source, so one lookup serves both, and the
    // view is kept in chatSwitchView for unbind.
    view = Utils.findRequiredView(source, R.id.chat_switch, "field 'chatSwitch' and method 'onViewClicked'");
    activity.chatSwitch = Utils.castView(view, R.id.chat_switch, "field 'chatSwitch'", ImageView.class);
    this.chatSwitchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        activity.onViewClicked(clickedView);
      }
    });
    // These fields take no clicks, so they are only assigned and are not kept as listener views.
    activity.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", CheckBox.class);
    activity.etTip = Utils.findRequiredViewAsType(source, R.id.et_tip, "field 'etTip'", ClearEditText.class);
    activity.llSign = Utils.findRequiredViewAsType(source, R.id.ll_sign, "field 'llSign'", LinearLayout.class);
    // iv_back and tv_record are looked up only to attach listeners; the activity has no fields for
    // them.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    this.ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        activity.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_record, "method 'onViewClicked'");
    this.tvRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        activity.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupNoticeActivity activity = this.activity;
    // A second unbind fails here, because the first one set activity to null.
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.activity = null;

    activity.statusBar = null;
    activity.etContent = null;
    activity.chatSwitch = null;
    activity.checkbox = null;
    activity.etTip = null;
    activity.llSign = null;

    // Listeners are removed before the view references are dropped, so no click reaches the
    // activity after unbind.
    this.chatSwitchView.setOnClickListener(null);
    this.chatSwitchView = null;
    this.ivBackView.setOnClickListener(null);
    this.ivBackView = null;
    this.tvRecordView.setOnClickListener(null);
    this.tvRecordView = null;
  }
}
