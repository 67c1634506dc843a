/*
 * Implements ButterKnife's Unbinder for DailyTaskActivity2, connecting its thirteen @BindView
 * fields and the ten ids of its @OnClick list to the layout. The constructor looks up each view by
 * id under a root view and type-checks it. Each clickable view gets a debouncing listener that
 * forwards to onViewClicked, and is kept in a viewXxx field. unbind reverses all of this; it nulls
 * the activity's fields, detaches every listener, and may be called only once.
 */
package com.app.huataolife.home.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.app.huataolife.R;
import com.makeramen.roundedimageview.RoundedImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class DailyTaskActivity2_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null here means the bindings were already
   * released.
   */
  public DailyTaskActivity2 target;

  /**
   * Each viewXxx field holds a clickable view only so that unbind can remove its listener. unbind
   * nulls the activity's own fields before it detaches listeners, so it needs these separate
   * references.
   */
  public View viewTvValue;

  public View viewTvDou;

  public View viewLlLook;

  public View viewLlLook2;

  public View viewLlComplete;

  public View viewImgBtnBack;

  public View viewTvCard;

  public View viewTvValueNext;

  public View viewTvDouNext;

  public View viewTxtRight;

  @UiThread
  public DailyTaskActivity2_ViewBinding(DailyTaskActivity2 target) {
    // Searches under the window's decor view, so the activity's layout must already be set.
    // Otherwise findRequiredView fails for the first id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DailyTaskActivity2_ViewBinding(final DailyTaskActivity2 target, View source) {
    this.target = target;

    View view;
    // If the id is missing, findRequiredView throws an IllegalStateException that includes this
    // description. castView throws if the view is not a TextView. Either way, a layout edit fails
    // at bind time rather than later.
    view = Utils.findRequiredView(source, R.id.tv_value, "field 'tvValue' and method 'onViewClicked'");
    target.tvValue = Utils.castView(view, R.id.tv_value, "field 'tvValue'", TextView.class);
    this.viewTvValue = view;
    // DebouncingOnClickListener drops a repeat tap until the main thread has run again;
    // onViewClicked then applies its own fast-click check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_dou, "field 'tvDou' and method 'onViewClicked'");
    target.tvDou = Utils.castView(view, R.id.tv_dou, "field 'tvDou'", TextView.class);
    this.viewTvDou = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Display-only views are found and type-checked in one call, with no listener to remove later.
    target.userIcon = Utils.findRequiredViewAsType(source, R.id.userIcon, "field 'userIcon'", RoundedImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvLook = Utils.findRequiredViewAsType(source, R.id.tv_look, "field 'tvLook'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_look, "field 'llLook' and method 'onViewClicked'");
    target.llLook = Utils.castView(view, R.id.ll_look, "field 'llLook'", LinearLayout.class);
    this.viewLlLook = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.bondNum = Utils.findRequiredViewAsType(source, R.id.bond_num, "field 'bondNum'", TextView.class);
    target.tvLook2 = Utils.findRequiredViewAsType(source, R.id.tv_look2, "field 'tvLook2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_look2, "field 'llLook2' and method 'onViewClicked'");
    target.llLook2 = Utils.castView(view, R.id.ll_look2, "field 'llLook2'", LinearLayout.class);
    this.viewLlLook2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The view with id ll_new_task goes into the field named ivNewTask and must be a LinearLayout
    // in the layout.
    target.ivNewTask = Utils.findRequiredViewAsType(source, R.id.ll_new_task, "field 'ivNewTask'", LinearLayout.class);
    target.tvComplete = Utils.findRequiredViewAsType(source, R.id.tv_complete, "field 'tvComplete'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_complete, "field 'llComplete' and method 'onViewClicked'");
    target.llComplete = Utils.castView(view, R.id.ll_complete, "field 'llComplete'", LinearLayout.class);
    this.viewLlComplete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These five ids only get a click listener; the activity keeps no field for them, and
    // onViewClicked tells them apart by id.
    view = Utils.findRequiredView(source, R.id.imgBtn_back, "method 'onViewClicked'");
    this.viewImgBtnBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_card, "method 'onViewClicked'");
    this.viewTvCard = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_value_next, "method 'onViewClicked'");
    this.viewTvValueNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_dou_next, "method 'onViewClicked'");
    this.viewTvDouNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_right, "method 'onViewClicked'");
    this.viewTxtRight = view;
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
    DailyTaskActivity2 target = this.target;
    // A second unbind throws, because the first call nulls target before doing anything else.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields are null, which is why getUserAccount's callback
    // checks tvValue and tvDou before writing to them.
    target.tvValue = null;
    target.tvDou = null;
    target.userIcon = null;
    target.tvName = null;
    target.tvLook = null;
    target.llLook = null;
    target.tvNum = null;
    target.bondNum = null;
    target.tvLook2 = null;
    target.llLook2 = null;
    target.ivNewTask = null;
    target.tvComplete = null;
    target.llComplete = null;

    // Listeners are detached through the saved references, so the views no longer reach the
    // activity through the anonymous listeners that captured it.
    this.viewTvValue.setOnClickListener(null);
    this.viewTvValue = null;
    this.viewTvDou.setOnClickListener(null);
    this.viewTvDou = null;
    this.viewLlLook.setOnClickListener(null);
    this.viewLlLook = null;
    this.viewLlLook2.setOnClickListener(null);
    this.viewLlLook2 = null;
    this.viewLlComplete.setOnClickListener(null);
    this.viewLlComplete = null;
    this.viewImgBtnBack.setOnClickListener(null);
    this.viewImgBtnBack = null;
    this.viewTvCard.setOnClickListener(null);
    this.viewTvCard = null;
    this.viewTvValueNext.setOnClickListener(null);
    this.viewTvValueNext = null;
    this.viewTvDouNext.setOnClickListener(null);
    this.viewTvDouNext = null;
    this.viewTxtRight.setOnClickListener(null);
    this.viewTxtRight = null;
  }
}
