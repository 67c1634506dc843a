/*
 * Implements ButterKnife's Unbinder for DailyTaskActivity, connecting seventeen of its view fields
 * and thirteen click ids to the layout. The constructor finds each view by id under the given root
 * and type-checks it. Every clickable view gets a debouncing listener that forwards to the
 * activity's onViewClicked, and is kept in a viewXxx field. unbind may be called once; it nulls
 * the activity's fields and then detaches each listener through the saved references.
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
import com.elvaren.rxtools.radius.RadiusConstraintLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class DailyTaskActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; null means the bindings were already released.
   */
  public DailyTaskActivity target;

  /**
   * One field per clickable id, kept only so that unbind can detach its listener after it has
   * nulled the activity's own fields.
   */
  public View viewTvValue;

  public View viewTvValueNext;

  public View viewTvDou;

  public View viewTvDouNext;

  public View viewLlLook;

  public View viewLlLook2;

  public View viewDoCashTask;

  public View viewImgBtnBack;

  public View viewTvCard;

  public View viewTxtRight;

  public View viewLlComplete;

  public View viewTvDouTaskLook;

  public View viewTvPopularShortLook;

  @UiThread
  public DailyTaskActivity_ViewBinding(DailyTaskActivity target) {
    // Searches the activity's decor view, so the layout must already be set; a missing id stops
    // binding with an exception.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DailyTaskActivity_ViewBinding(final DailyTaskActivity target, View source) {
    this.target = target;

    View view;
    // The description string is the text that findRequiredView and castView put in their exception
    // when the id is absent or the view has another type.
    view = Utils.findRequiredView(source, R.id.tv_value, "field 'tvValue' and method 'onViewClicked'");
    target.tvValue = Utils.castView(view, R.id.tv_value, "field 'tvValue'", TextView.class);
    this.viewTvValue = view;
    // All thirteen listeners call the same onViewClicked, which tells them apart by view id. The
    // debouncing base class drops a repeat tap until the main thread runs again.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Unlike the DailyTaskActivity2 binding, tv_value_next and tv_dou_next are stored as fields
    // here as well as wired for clicks.
    view = Utils.findRequiredView(source, R.id.tv_value_next, "field 'tvValueNext' and method 'onViewClicked'");
    target.tvValueNext = Utils.castView(view, R.id.tv_value_next, "field 'tvValueNext'", TextView.class);
    this.viewTvValueNext = view;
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
    view = Utils.findRequiredView(source, R.id.tv_dou_next, "field 'tvDouNext' and method 'onViewClicked'");
    target.tvDouNext = Utils.castView(view, R.id.tv_dou_next, "field 'tvDouNext'", TextView.class);
    this.viewTvDouNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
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
    // dou_task_num is display-only and is looked up the same way as tvNum and bondNum.
    target.douNum = Utils.findRequiredViewAsType(source, R.id.dou_task_num, "field 'douNum'", TextView.class);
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
    // ll_new_task must be a RadiusConstraintLayout in this layout, whereas the DailyTaskActivity2
    // binding expects a LinearLayout for the same id.
    target.ivNewTask = Utils.findRequiredViewAsType(source, R.id.ll_new_task, "field 'ivNewTask'", RadiusConstraintLayout.class);
    // The view with id tv_do_cash_task goes into the field named dpCashTask, and into
    // viewDoCashTask for unbinding.
    view = Utils.findRequiredView(source, R.id.tv_do_cash_task, "field 'dpCashTask' and method 'onViewClicked'");
    target.dpCashTask = Utils.castView(view, R.id.tv_do_cash_task, "field 'dpCashTask'", TextView.class);
    this.viewDoCashTask = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // ll_dou_task_look and ll_popular_short_look are kept as fields with no listeners. Their
    // clicks come from tv_dou_task_look and tv_popular_short_look, bound below.
    target.ll_dou_task_look = Utils.findRequiredViewAsType(source, R.id.ll_dou_task_look, "field 'll_dou_task_look'", LinearLayout.class);
    target.ll_popular_short_look = Utils.findRequiredViewAsType(source, R.id.ll_popular_short_look, "field 'll_popular_short_look'", LinearLayout.class);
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
    view = Utils.findRequiredView(source, R.id.txt_right, "method 'onViewClicked'");
    this.viewTxtRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // ll_complete is click-only here, with no activity field, whereas DailyTaskActivity2 binds it
    // as llComplete.
    view = Utils.findRequiredView(source, R.id.ll_complete, "method 'onViewClicked'");
    this.viewLlComplete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_dou_task_look, "method 'onViewClicked'");
    this.viewTvDouTaskLook = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_popular_short_look, "method 'onViewClicked'");
    this.viewTvPopularShortLook = view;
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
    DailyTaskActivity target = this.target;
    // Throws on a second call. target is nulled before the fields, so a repeated call fails at
    // once instead of touching the cleared activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All seventeen fields set in the constructor are nulled, so activity code that runs after
    // this must expect null views.
    target.tvValue = null;
    target.tvValueNext = null;
    target.tvDou = null;
    target.tvDouNext = null;
    target.userIcon = null;
    target.tvName = null;
    target.tvLook = null;
    target.llLook = null;
    target.tvNum = null;
    target.bondNum = null;
    target.douNum = null;
    target.tvLook2 = null;
    target.llLook2 = null;
    target.ivNewTask = null;
    target.dpCashTask = null;
    target.ll_dou_task_look = null;
    target.ll_popular_short_look = null;

    // Each of the thirteen listeners is removed, which breaks the reference from the view back to
    // the activity held by its anonymous listener.
    this.viewTvValue.setOnClickListener(null);
    this.viewTvValue = null;
    this.viewTvValueNext.setOnClickListener(null);
    this.viewTvValueNext = null;
    this.viewTvDou.setOnClickListener(null);
    this.viewTvDou = null;
    this.viewTvDouNext.setOnClickListener(null);
    this.viewTvDouNext = null;
    this.viewLlLook.setOnClickListener(null);
    this.viewLlLook = null;
    this.viewLlLook2.setOnClickListener(null);
    this.viewLlLook2 = null;
    this.viewDoCashTask.setOnClickListener(null);
    this.viewDoCashTask = null;
    this.viewImgBtnBack.setOnClickListener(null);
    this.viewImgBtnBack = null;
    this.viewTvCard.setOnClickListener(null);
    this.viewTvCard = null;
    this.viewTxtRight.setOnClickListener(null);
    this.viewTxtRight = null;
    this.viewLlComplete.setOnClickListener(null);
    this.viewLlComplete = null;
    this.viewTvDouTaskLook.setOnClickListener(null);
    this.viewTvDouTaskLook = null;
    this.viewTvPopularShortLook.setOnClickListener(null);
    this.viewTvPopularShortLook = null;
  }
}
