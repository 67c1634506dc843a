/*
 * Wraps the activity_daily_task layout so callers reach its views through typed fields instead of
 * repeated findViewById calls. Both inflate overloads build the view tree and hand its root to
 * bind. bind looks up each required child by its R.id and either returns a binding with every
 * field set or throws. The only constructor is private and is reached only after every lookup
 * succeeds, so no field of a returned binding is null.
 */
package com.app.huataolife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.huataolife.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.elvaren.rxtools.radius.RadiusConstraintLayout;

/**
 * Each public field is final and assigned once, so a binding always points at the same views;
 * inflating again yields a new binding over a new tree rather than updating this one.
 */
public final class ActivityDailyTaskBinding implements ViewBinding {
  /**
   * The root of the layout; it stays private and is exposed through getRoot, which returns it
   * typed as NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * An AppCompatTextView is a TextView subclass, so this field also works wherever a TextView is
   * expected.
   */
  @NonNull
  public final AppCompatTextView atvCsTxt;

  @NonNull
  public final AppCompatTextView atvMyKabao;

  @NonNull
  public final AppCompatTextView atvRwTxt;

  @NonNull
  public final TextView bondNum;

  @NonNull
  public final TextView cashTaskNum;

  @NonNull
  public final TextView douTaskNum;

  /**
   * Holds a ConstraintLayout, not an image view, despite the icon prefix in its name.
   */
  @NonNull
  public final ConstraintLayout iconDailyTaskTop;

  @NonNull
  public final ImageView imgBtnBack;

  @NonNull
  public final ImageView ivNewTask;

  @NonNull
  public final ConstraintLayout llCashTask;

  @NonNull
  public final LinearLayout llCashTaskLook;

  @NonNull
  public final LinearLayout llComplete;

  @NonNull
  public final LinearLayout llDouTaskLook;

  @NonNull
  public final LinearLayout llLook;

  @NonNull
  public final LinearLayout llLook2;

  /**
   * Typed as RadiusConstraintLayout, so the layout must declare that class or a subclass under
   * ll_new_task, or bind fails with a ClassCastException.
   */
  @NonNull
  public final RadiusConstraintLayout llNewTask;

  @NonNull
  public final ConstraintLayout llPopularShort;

  @NonNull
  public final LinearLayout llPopularShortLook;

  @NonNull
  public final TextView popularShortNum;

  /**
   * Here top_bar_view resolves to a ConstraintLayout, while ActivityDuiCardPackageBinding binds
   * the same id as TopBarView; each binding's type follows its own layout.
   */
  @NonNull
  public final ConstraintLayout topBarView;

  /**
   * Despite the tv prefix this holds a LinearLayout, so TextView methods such as setText are not
   * available on it.
   */
  @NonNull
  public final LinearLayout tvCard;

  @NonNull
  public final TextView tvCashTaskContent;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvContent2;

  @NonNull
  public final TextView tvDoCashTask;

  @NonNull
  public final TextView tvDou;

  @NonNull
  public final TextView tvDouNext;

  @NonNull
  public final TextView tvDouTaskContent;

  @NonNull
  public final TextView tvDouTaskLook;

  @NonNull
  public final TextView tvLook;

  @NonNull
  public final TextView tvLook2;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPopularShortContent;

  @NonNull
  public final TextView tvPopularShortLook;

  @NonNull
  public final TextView tvTop;

  @NonNull
  public final TextView tvValue;

  @NonNull
  public final TextView tvValueNext;

  @NonNull
  public final TextView txName;

  @NonNull
  public final TextView txtCashTask;

  @NonNull
  public final TextView txtDouTask;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtName2;

  @NonNull
  public final TextView txtPopularShort;

  @NonNull
  public final TextView txtRight;

  @NonNull
  public final TextView txtTitle;

  /**
   * Comes from the last lookup in bind, so a layout missing only this view still runs every
   * earlier lookup before failing.
   */
  @NonNull
  public final RoundedImageView userIcon;

  /**
   * Private so that bind is the only way in; it receives views already checked for null and only
   * copies references, doing no lookups or checks of its own.
   */
  private ActivityDailyTaskBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatTextView atvCsTxt, @NonNull AppCompatTextView atvMyKabao,
      @NonNull AppCompatTextView atvRwTxt, @NonNull TextView bondNum,
      @NonNull TextView cashTaskNum, @NonNull TextView douTaskNum,
      @NonNull ConstraintLayout iconDailyTaskTop, @NonNull ImageView imgBtnBack,
      @NonNull ImageView ivNewTask,
      @NonNull ConstraintLayout llCashTask, @NonNull LinearLayout llCashTaskLook,
      @NonNull LinearLayout llComplete, @NonNull LinearLayout llDouTaskLook,
      @NonNull LinearLayout llLook, @NonNull LinearLayout llLook2,
      @NonNull RadiusConstraintLayout llNewTask, @NonNull ConstraintLayout llPopularShort,
      @NonNull LinearLayout llPopularShortLook, @NonNull TextView popularShortNum,
      @NonNull ConstraintLayout topBarView, @NonNull LinearLayout tvCard,
      @NonNull TextView tvCashTaskContent, @NonNull TextView tvContent,
      @NonNull TextView tvContent2, @NonNull TextView tvDoCashTask, @NonNull TextView tvDou,
      @NonNull TextView tvDouNext, @NonNull TextView tvDouTaskContent,
      @NonNull TextView tvDouTaskLook, @NonNull TextView tvLook, @NonNull TextView tvLook2,
      @NonNull TextView tvName, @NonNull TextView tvNum,
      @NonNull TextView tvPopularShortContent, @NonNull TextView tvPopularShortLook,
      @NonNull TextView tvTop, @NonNull TextView tvValue, @NonNull TextView tvValueNext,
      @NonNull TextView txName, @NonNull TextView txtCashTask, @NonNull TextView txtDouTask,
      @NonNull TextView txtName, @NonNull TextView txtName2, @NonNull TextView txtPopularShort,
      @NonNull TextView txtRight, @NonNull TextView txtTitle, @NonNull RoundedImageView userIcon) {
    // Argument order must match the call at the end of bind; many neighbouring parameters share
    // the TextView type, so a swap would still compile but wire fields to the wrong views.
    this.rootView = rootView;
    this.atvCsTxt = atvCsTxt;
    this.atvMyKabao = atvMyKabao;
    this.atvRwTxt = atvRwTxt;
    this.bondNum = bondNum;
    this.cashTaskNum = cashTaskNum;
    this.douTaskNum = douTaskNum;
    this.iconDailyTaskTop = iconDailyTaskTop;
    this.imgBtnBack = imgBtnBack;
    this.ivNewTask = ivNewTask;
    this.llCashTask = llCashTask;
    this.llCashTaskLook = llCashTaskLook;
    this.llComplete = llComplete;
    this.llDouTaskLook = llDouTaskLook;
    this.llLook = llLook;
    this.llLook2 = llLook2;
    this.llNewTask = llNewTask;
    this.llPopularShort = llPopularShort;
    this.llPopularShortLook = llPopularShortLook;
    this.popularShortNum = popularShortNum;
    this.topBarView = topBarView;
    this.tvCard = tvCard;
    this.tvCashTaskContent = tvCashTaskContent;
    this.tvContent = tvContent;
    this.tvContent2 = tvContent2;
    this.tvDoCashTask = tvDoCashTask;
    this.tvDou = tvDou;
    this.tvDouNext = tvDouNext;
    this.tvDouTaskContent = tvDouTaskContent;
    this.tvDouTaskLook = tvDouTaskLook;
    this.tvLook = tvLook;
    this.tvLook2 = tvLook2;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvPopularShortContent = tvPopularShortContent;
    this.tvPopularShortLook = tvPopularShortLook;
    this.tvTop = tvTop;
    this.tvValue = tvValue;
    this.tvValueNext = tvValueNext;
    this.txName = txName;
    this.txtCashTask = txtCashTask;
    this.txtDouTask = txtDouTask;
    this.txtName = txtName;
    this.txtName2 = txtName2;
    this.txtPopularShort = txtPopularShort;
    this.txtRight = txtRight;
    this.txtTitle = txtTitle;
    this.userIcon = userIcon;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the same view that was passed to bind and cast to NestedScrollView there, so the
    // caller gets the whole inflated tree.
    return rootView;
  }

  /**
   * Shortcut with no parent: the root gets no layout params from a parent and is not attached
   * anywhere.
   */
  @NonNull
  public static ActivityDailyTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDailyTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here, even when attachToParent is true, because LayoutInflater.inflate
    // with true would return the parent instead of the layout root; passing parent still lets the
    // root take layout params from it.
    View root = inflater.inflate(R.layout.activity_daily_task, parent, false);
    // Attaching is done by hand afterwards, so parent must be non-null whenever attachToParent is
    // true.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a required view is missing the root has already been added
    // to parent when the exception is thrown.
    return bind(root);
  }

  /**
   * Works on any view whose tree contains the listed ids, not only one made by inflate; rootView
   * itself must be a NestedScrollView, or the final cast fails after all lookups pass.
   */
  @NonNull
  public static ActivityDailyTaskBinding bind(@NonNull View rootView) {
    // Looks up every child view in turn; the first one missing aborts with its resource name.
    int id;
    // The labelled block lets each failed lookup jump straight to the error path with id still
    // holding the id that was not found; the String declared after the block reuses the label's
    // name without conflict, since labels and variables live in separate namespaces.
    missingId: {
      // id is set before each lookup, not after, so a break always reports the view being searched
      // for. For example, if tv_dou is absent, every lookup before it succeeds, id is R.id.tv_dou,
      // and the message names tv_dou.
      id = R.id.atv_cs_txt;
      // ViewBindings.findChildViewById searches the views below rootView, not rootView itself, and
      // returns null when none has the id; the result is cast to the declared type, so a view of
      // the wrong class throws ClassCastException instead of breaking out.
      AppCompatTextView atvCsTxt = ViewBindings.findChildViewById(rootView, id);
      if (atvCsTxt == null) {
        break missingId;
      }

      id = R.id.atv_my_kabao;
      AppCompatTextView atvMyKabao = ViewBindings.findChildViewById(rootView, id);
      if (atvMyKabao == null) {
        break missingId;
      }

      id = R.id.atv_rw_txt;
      AppCompatTextView atvRwTxt = ViewBindings.findChildViewById(rootView, id);
      if (atvRwTxt == null) {
        break missingId;
      }

      id = R.id.bond_num;
      TextView bondNum = ViewBindings.findChildViewById(rootView, id);
      // The break leaves the block at once, skipping the remaining lookups and the constructor.
      if (bondNum == null) {
        break missingId;
      }

      id = R.id.cash_task_num;
      TextView cashTaskNum = ViewBindings.findChildViewById(rootView, id);
      if (cashTaskNum == null) {
        break missingId;
      }

      id = R.id.dou_task_num;
      TextView douTaskNum = ViewBindings.findChildViewById(rootView, id);
      if (douTaskNum == null) {
        break missingId;
      }

      id = R.id.icon_daily_task_top;
      // Like every lookup here, this checks only presence. When several views are missing, only
      // the first in this order is reported.
      ConstraintLayout iconDailyTaskTop = ViewBindings.findChildViewById(rootView, id);
      if (iconDailyTaskTop == null) {
        break missingId;
      }

      id = R.id.imgBtn_back;
      ImageView imgBtnBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnBack == null) {
        break missingId;
      }

      id = R.id.iv_new_task;
      ImageView ivNewTask = ViewBindings.findChildViewById(rootView, id);
      if (ivNewTask == null) {
        break missingId;
      }

      id = R.id.ll_cash_task;
      ConstraintLayout llCashTask = ViewBindings.findChildViewById(rootView, id);
      if (llCashTask == null) {
        break missingId;
      }

      id = R.id.ll_cash_task_look;
      LinearLayout llCashTaskLook = ViewBindings.findChildViewById(rootView, id);
      if (llCashTaskLook == null) {
        break missingId;
      }

      id = R.id.ll_complete;
      LinearLayout llComplete = ViewBindings.findChildViewById(rootView, id);
      if (llComplete == null) {
        break missingId;
      }

      id = R.id.ll_dou_task_look;
      LinearLayout llDouTaskLook = ViewBindings.findChildViewById(rootView, id);
      if (llDouTaskLook == null) {
        break missingId;
      }

      id = R.id.ll_look;
      LinearLayout llLook = ViewBindings.findChildViewById(rootView, id);
      if (llLook == null) {
        break missingId;
      }

      id = R.id.ll_look2;
      LinearLayout llLook2 = ViewBindings.findChildViewById(rootView, id);
      if (llLook2 == null) {
        break missingId;
      }

      id = R.id.ll_new_task;
      RadiusConstraintLayout llNewTask = ViewBindings.findChildViewById(rootView, id);
      if (llNewTask == null) {
        break missingId;
      }

      id = R.id.ll_popular_short;
      ConstraintLayout llPopularShort = ViewBindings.findChildViewById(rootView, id);
      if (llPopularShort == null) {
        break missingId;
      }

      id = R.id.ll_popular_short_look;
      LinearLayout llPopularShortLook = ViewBindings.findChildViewById(rootView, id);
      if (llPopularShortLook == null) {
        break missingId;
      }

      id = R.id.popular_short_num;
      TextView popularShortNum = ViewBindings.findChildViewById(rootView, id);
      if (popularShortNum == null) {
        break missingId;
      }

      id = R.id.top_bar_view;
      ConstraintLayout topBarView = ViewBindings.findChildViewById(rootView, id);
      if (topBarView == null) {
        break missingId;
      }

      id = R.id.tv_card;
      LinearLayout tvCard = ViewBindings.findChildViewById(rootView, id);
      if (tvCard == null) {
        break missingId;
      }

      id = R.id.tv_cash_task_content;
      TextView tvCashTaskContent = ViewBindings.findChildViewById(rootView, id);
      if (tvCashTaskContent == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_content2;
      TextView tvContent2 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent2 == null) {
        break missingId;
      }

      id = R.id.tv_do_cash_task;
      TextView tvDoCashTask = ViewBindings.findChildViewById(rootView, id);
      if (tvDoCashTask == null) {
        break missingId;
      }

      id = R.id.tv_dou;
      TextView tvDou = ViewBindings.findChildViewById(rootView, id);
      if (tvDou == null) {
        break missingId;
      }

      id = R.id.tv_dou_next;
      TextView tvDouNext = ViewBindings.findChildViewById(rootView, id);
      if (tvDouNext == null) {
        break missingId;
      }

      id = R.id.tv_dou_task_content;
      TextView tvDouTaskContent = ViewBindings.findChildViewById(rootView, id);
      if (tvDouTaskContent == null) {
        break missingId;
      }

      id = R.id.tv_dou_task_look;
      TextView tvDouTaskLook = ViewBindings.findChildViewById(rootView, id);
      if (tvDouTaskLook == null) {
        break missingId;
      }

      id = R.id.tv_look;
      TextView tvLook = ViewBindings.findChildViewById(rootView, id);
      if (tvLook == null) {
        break missingId;
      }

      id = R.id.tv_look2;
      TextView tvLook2 = ViewBindings.findChildViewById(rootView, id);
      if (tvLook2 == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_popular_short_content;
      TextView tvPopularShortContent = ViewBindings.findChildViewById(rootView, id);
      if (tvPopularShortContent == null) {
        break missingId;
      }

      id = R.id.tv_popular_short_look;
      TextView tvPopularShortLook = ViewBindings.findChildViewById(rootView, id);
      if (tvPopularShortLook == null) {
        break missingId;
      }

      id = R.id.tv_top;
      TextView tvTop = ViewBindings.findChildViewById(rootView, id);
      if (tvTop == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      id = R.id.tv_value_next;
      TextView tvValueNext = ViewBindings.findChildViewById(rootView, id);
      if (tvValueNext == null) {
        break missingId;
      }

      id = R.id.tx_name;
      TextView txName = ViewBindings.findChildViewById(rootView, id);
      if (txName == null) {
        break missingId;
      }

      id = R.id.txt_cash_task;
      TextView txtCashTask = ViewBindings.findChildViewById(rootView, id);
      if (txtCashTask == null) {
        break missingId;
      }

      id = R.id.txt_dou_task;
      TextView txtDouTask = ViewBindings.findChildViewById(rootView, id);
      if (txtDouTask == null) {
        break missingId;
      }

      id = R.id.txt_name;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txt_name2;
      TextView txtName2 = ViewBindings.findChildViewById(rootView, id);
      if (txtName2 == null) {
        break missingId;
      }

      id = R.id.txt_popular_short;
      TextView txtPopularShort = ViewBindings.findChildViewById(rootView, id);
      if (txtPopularShort == null) {
        break missingId;
      }

      id = R.id.txt_right;
      TextView txtRight = ViewBindings.findChildViewById(rootView, id);
      if (txtRight == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // This id is camel case, unlike the others, so R.id.userIcon only resolves while the
      // layout keeps that exact spelling.
      id = R.id.userIcon;
      RoundedImageView userIcon = ViewBindings.findChildViewById(rootView, id);
      if (userIcon == null) {
        break missingId;
      }

      // Reached only when all lookups found a view. The cast here is the one type check on
      // rootView itself, and the arguments follow the constructor's parameter order exactly.
      return new ActivityDailyTaskBinding((NestedScrollView) rootView, atvCsTxt, atvMyKabao,
          atvRwTxt, bondNum, cashTaskNum, douTaskNum, iconDailyTaskTop, imgBtnBack, ivNewTask,
          llCashTask, llCashTaskLook, llComplete, llDouTaskLook, llLook, llLook2,
          llNewTask, llPopularShort, llPopularShortLook, popularShortNum, topBarView, tvCard,
          tvCashTaskContent, tvContent, tvContent2, tvDoCashTask, tvDou, tvDouNext, tvDouTaskContent,
          tvDouTaskLook, tvLook, tvLook2, tvName, tvNum, tvPopularShortContent, tvPopularShortLook,
          tvTop, tvValue, tvValueNext, txName, txtCashTask, txtDouTask, txtName, txtName2,
          txtPopularShort, txtRight, txtTitle, userIcon);
    }
    // Turns the numeric id into its package:type/name form for the message. id always holds one of
    // the R.id values above, so the name resolves.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException whose message ends with the full resource
    // name, so the failing id can be read straight from the crash text.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
