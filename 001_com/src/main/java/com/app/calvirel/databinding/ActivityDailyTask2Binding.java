/*
 * Gives typed access to the views of the activity_daily_task2 layout so callers never look them up
 * by id. Either inflate overload builds the view tree from that layout and passes its root to
 * bind. bind resolves 32 child ids in a fixed order and hands them, with the root, to the private
 * constructor. bind can also be called directly on a tree inflated elsewhere. Every field is final
 * and set once, so a binding never changes after it is built, and bind throws instead of returning
 * when any id is absent.
 */
package com.app.calvirel.databinding;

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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.huataolife.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ActivityDailyTask2Binding implements ViewBinding {
  /**
   * Top of the inflated tree, returned by getRoot. It is typed LinearLayout because bind casts the
   * root it is given to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field holds the view bind found under the id whose snake_case name matches it, for
   * example atv_my_kabao for atvMyKabao. The generic lookup result is cast to the field's declared
   * type at the assignment in bind, so a view of another class under that id fails there with
   * ClassCastException.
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
  public final ConstraintLayout iconDailyTaskTop;

  @NonNull
  public final ImageView imgBtnBack;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final LinearLayout llBond;

  @NonNull
  public final LinearLayout llComplete;

  @NonNull
  public final LinearLayout llLook;

  @NonNull
  public final LinearLayout llLook2;

  @NonNull
  public final LinearLayout llNewTask;

  @NonNull
  public final ConstraintLayout topBarView;

  /**
   * Despite its prefix, the view under tv_card is held as a LinearLayout, so TextView methods such
   * as setText are not available on this field.
   */
  @NonNull
  public final LinearLayout tvCard;

  @NonNull
  public final TextView tvComplete;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvContent2;

  @NonNull
  public final TextView tvDou;

  @NonNull
  public final TextView tvDouNext;

  @NonNull
  public final TextView tvLook;

  @NonNull
  public final TextView tvLook2;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvTop;

  @NonNull
  public final TextView tvValue;

  @NonNull
  public final TextView tvValueNext;

  @NonNull
  public final TextView txName;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtName2;

  @NonNull
  public final TextView txtRight;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final RoundedImageView userIcon;

  private ActivityDailyTask2Binding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView atvCsTxt, @NonNull AppCompatTextView atvMyKabao,
      @NonNull AppCompatTextView atvRwTxt, @NonNull TextView bondNum,
      @NonNull ConstraintLayout iconDailyTaskTop, @NonNull ImageView imgBtnBack,
      @NonNull ImageView ivType, @NonNull LinearLayout llBond, @NonNull LinearLayout llComplete,
      @NonNull LinearLayout llLook, @NonNull LinearLayout llLook2, @NonNull LinearLayout llNewTask,
      @NonNull ConstraintLayout topBarView, @NonNull LinearLayout tvCard,
      @NonNull TextView tvComplete, @NonNull TextView tvContent, @NonNull TextView tvContent2,
      @NonNull TextView tvDou, @NonNull TextView tvDouNext, @NonNull TextView tvLook,
      @NonNull TextView tvLook2, @NonNull TextView tvName, @NonNull TextView tvNum,
      @NonNull TextView tvTop, @NonNull TextView tvValue, @NonNull TextView tvValueNext,
      @NonNull TextView txName, @NonNull TextView txtName, @NonNull TextView txtName2,
      @NonNull TextView txtRight, @NonNull TextView txtTitle, @NonNull RoundedImageView userIcon) {
    this.rootView = rootView;
    this.atvCsTxt = atvCsTxt;
    this.atvMyKabao = atvMyKabao;
    this.atvRwTxt = atvRwTxt;
    this.bondNum = bondNum;
    this.iconDailyTaskTop = iconDailyTaskTop;
    this.imgBtnBack = imgBtnBack;
    this.ivType = ivType;
    this.llBond = llBond;
    this.llComplete = llComplete;
    this.llLook = llLook;
    this.llLook2 = llLook2;
    this.llNewTask = llNewTask;
    this.topBarView = topBarView;
    this.tvCard = tvCard;
    this.tvComplete = tvComplete;
    this.tvContent = tvContent;
    this.tvContent2 = tvContent2;
    this.tvDou = tvDou;
    this.tvDouNext = tvDouNext;
    this.tvLook = tvLook;
    this.tvLook2 = tvLook2;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvTop = tvTop;
    this.tvValue = tvValue;
    this.tvValueNext = tvValueNext;
    this.txName = txName;
    this.txtName = txtName;
    this.txtName2 = txtName2;
    this.txtRight = txtRight;
    this.txtTitle = txtTitle;
    this.userIcon = userIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDailyTask2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDailyTask2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always called with attachToRoot false, even when attaching is requested.
    // With true, inflate would return the parent rather than the layout root, and bind needs the
    // layout root to find children and to cast it to LinearLayout. Passing parent still lets the
    // inflater build layout params for the root from the XML.
    View root = inflater.inflate(R.layout.activity_daily_task2, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of this layout, or of one with the same ids and a LinearLayout root.
   * The order of the checks below decides which id is reported when several are absent. For
   * example, if both tv_dou and tv_name are missing, tv_dou is reported because it is checked
   * first.
   */
  @NonNull
  public static ActivityDailyTask2Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends up in the exception.
    int id;
    // Each break leaves the block with id still holding the id that just failed. When all 32
    // lookups succeed, the method returns from inside the block, so the throw after it is reached
    // only through a break.
    missingId: {
      id = R.id.atv_cs_txt;
      // findChildViewById returns null when no view with the id exists under rootView, and that
      // null is the only failure signal checked here.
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
      if (bondNum == null) {
        break missingId;
      }

      id = R.id.icon_daily_task_top;
      ConstraintLayout iconDailyTaskTop = ViewBindings.findChildViewById(rootView, id);
      if (iconDailyTaskTop == null) {
        break missingId;
      }

      id = R.id.imgBtn_back;
      ImageView imgBtnBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnBack == null) {
        break missingId;
      }

      id = R.id.iv_type;
      ImageView ivType = ViewBindings.findChildViewById(rootView, id);
      if (ivType == null) {
        break missingId;
      }

      id = R.id.ll_bond;
      LinearLayout llBond = ViewBindings.findChildViewById(rootView, id);
      if (llBond == null) {
        break missingId;
      }

      id = R.id.ll_complete;
      LinearLayout llComplete = ViewBindings.findChildViewById(rootView, id);
      if (llComplete == null) {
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
      LinearLayout llNewTask = ViewBindings.findChildViewById(rootView, id);
      if (llNewTask == null) {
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

      id = R.id.tv_complete;
      TextView tvComplete = ViewBindings.findChildViewById(rootView, id);
      if (tvComplete == null) {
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

      id = R.id.userIcon;
      RoundedImageView userIcon = ViewBindings.findChildViewById(rootView, id);
      if (userIcon == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout. Most arguments share
      // the TextView type, so swapping two of them would still compile and leave fields pointing
      // at the wrong views. Their order must match the constructor's parameter list exactly.
      return new ActivityDailyTask2Binding((LinearLayout) rootView, atvCsTxt, atvMyKabao, atvRwTxt,
          bondNum, iconDailyTaskTop, imgBtnBack, ivType, llBond, llComplete, llLook, llLook2,
          llNewTask, topBarView, tvCard, tvComplete, tvContent, tvContent2, tvDou, tvDouNext,
          tvLook, tvLook2, tvName, tvNum, tvTop, tvValue, tvValueNext, txName, txtName, txtName2,
          txtRight, txtTitle, userIcon);
    }
    // getResourceName gives the full "package:type/entry" form. For example, a missing tv_card is
    // reported as "com.app.calvirel:id/tv_card".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a caller never gets a partly filled binding, which keeps bind's @NonNull
    // return true. The exception type is NullPointerException, not a layout-specific one, so a
    // catch meant for missing views must name that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
