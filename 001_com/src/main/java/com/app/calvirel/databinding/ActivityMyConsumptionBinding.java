/*
 * Binds the activity_my_consumption layout and exposes its nine required children, among them a
 * TabLayout and a ViewPager, through final public fields. The inflate overloads build the view
 * tree and pass its root to bind. bind fetches each child by id in declaration order, escapes to a
 * single throw at the first absence, and otherwise builds the object through the private
 * constructor. Because that constructor is private and reached only after every null check, the
 * fields of a returned binding are never null.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.app.huataolife.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityMyConsumptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgBtnBack;

  @NonNull
  public final LinearLayout llHead;

  @NonNull
  public final View statusBar;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Typed ConstraintLayout here, so the view under top_bar_view in this layout must be one for the
   * lookup's assignment to succeed.
   */
  @NonNull
  public final ConstraintLayout topBarView;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvOriginal;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final ViewPager viewpager;

  private ActivityMyConsumptionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgBtnBack, @NonNull LinearLayout llHead, @NonNull View statusBar,
      @NonNull TabLayout tabLayout, @NonNull ConstraintLayout topBarView, @NonNull TextView tvMoney,
      @NonNull TextView tvOriginal, @NonNull TextView txtTitle, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.imgBtnBack = imgBtnBack;
    this.llHead = llHead;
    this.statusBar = statusBar;
    this.tabLayout = tabLayout;
    this.topBarView = topBarView;
    this.tvMoney = tvMoney;
    this.tvOriginal = tvOriginal;
    this.txtTitle = txtTitle;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyConsumptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root; nothing is attached when this form is used.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyConsumptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false while still naming the parent gives the root layout params
    // suited to that parent without adding it yet.
    View root = inflater.inflate(R.layout.activity_my_consumption, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The freshly inflated root goes through the same checks as any view passed to bind directly.
    return bind(root);
  }

  @NonNull
  public static ActivityMyConsumptionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Checks start with imgBtn_back, so a layout that lacks it is reported with that id no
      // matter which other views are also absent.
      id = R.id.imgBtn_back;
      ImageView imgBtnBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnBack == null) {
        break missingId;
      }

      id = R.id.ll_head;
      LinearLayout llHead = ViewBindings.findChildViewById(rootView, id);
      if (llHead == null) {
        break missingId;
      }

      id = R.id.status_bar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.top_bar_view;
      ConstraintLayout topBarView = ViewBindings.findChildViewById(rootView, id);
      if (topBarView == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_original;
      TextView tvOriginal = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginal == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Last required view. If viewpager alone is missing, every earlier lookup succeeds and the
      // message names viewpager.
      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      return new ActivityMyConsumptionBinding((LinearLayout) rootView, imgBtnBack, llHead,
          statusBar, tabLayout, topBarView, tvMoney, tvOriginal, txtTitle, viewpager);
    }
    // Reached only through a break, with id naming the absent view; getResourceName renders it as
    // package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
