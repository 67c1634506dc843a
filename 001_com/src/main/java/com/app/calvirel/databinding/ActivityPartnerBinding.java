/*
 * Wraps the activity_partner layout so callers get typed references to its views. The inflate
 * overloads build the view tree from that resource and send it to bind. bind resolves sixteen
 * child views by id in a fixed order and passes them with the root to the private constructor.
 * This layout has no included sub-binding, so every field is a direct view reference. Any missing
 * id stops bind at the first gap with an exception naming it, so a returned binding holds no null
 * fields.
 */
package com.app.huataolife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.huataolife.R;
import com.app.huataolife.view.AspectRatioView;
import com.youth.banner.Banner;

public final class ActivityPartnerBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; typed RelativeLayout because bind casts the root to that
   * class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AspectRatioView asBanner;

  @NonNull
  public final Banner banner;

  @NonNull
  public final ImageView imgBtnBack;

  @NonNull
  public final LinearLayout imgList;

  @NonNull
  public final ImageView ivEquity;

  @NonNull
  public final ImageView ivParallax;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final RecyclerView rvGift;

  @NonNull
  public final View statusBar;

  @NonNull
  public final ConstraintLayout topBarView;

  @NonNull
  public final TextView tvRule;

  @NonNull
  public final TextView tvSubmit;

  /**
   * tv_title is looked up as an ImageView, so the layout's view with that id must be an ImageView
   * or a subclass.
   */
  @NonNull
  public final ImageView tvTitle;

  @NonNull
  public final TextView txtRight;

  @NonNull
  public final TextView txtTitle;

  /**
   * Private so that instances are made only by bind, once each argument has passed its null check.
   */
  private ActivityPartnerBinding(@NonNull RelativeLayout rootView,
      @NonNull AspectRatioView asBanner, @NonNull Banner banner, @NonNull ImageView imgBtnBack,
      @NonNull LinearLayout imgList, @NonNull ImageView ivEquity, @NonNull ImageView ivParallax,
      @NonNull ImageView ivVip, @NonNull LinearLayout llTitle, @NonNull RecyclerView rvGift,
      @NonNull View statusBar, @NonNull ConstraintLayout topBarView, @NonNull TextView tvRule,
      @NonNull TextView tvSubmit, @NonNull ImageView tvTitle, @NonNull TextView txtRight,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.asBanner = asBanner;
    this.banner = banner;
    this.imgBtnBack = imgBtnBack;
    this.imgList = imgList;
    this.ivEquity = ivEquity;
    this.ivParallax = ivParallax;
    this.ivVip = ivVip;
    this.llTitle = llTitle;
    this.rvGift = rvGift;
    this.statusBar = statusBar;
    this.topBarView = topBarView;
    this.tvRule = tvRule;
    this.tvSubmit = tvSubmit;
    this.tvTitle = tvTitle;
    this.txtRight = txtRight;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPartnerBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the root gets no container layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPartnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params to the inflater. Attaching is done by hand below, so
    // attachToParent true with a null parent throws a NullPointerException at parent.addView.
    View root = inflater.inflate(R.layout.activity_partner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // All sixteen required views are checked here, so a layout missing one fails at inflation
    // rather than at first use.
    return bind(root);
  }

  @NonNull
  public static ActivityPartnerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // id is set before each lookup, so a break leaves it holding the id that failed. If rv_gift
    // and txt_title were both absent, rv_gift is checked earlier and is the one named in the
    // message.
    missingId: {
      id = R.id.as_banner;
      // The lookup searches the descendants of rootView and casts to the declared type; a view
      // with this id but an unrelated class throws ClassCastException instead of reaching the null
      // check.
      AspectRatioView asBanner = ViewBindings.findChildViewById(rootView, id);
      if (asBanner == null) {
        break missingId;
      }

      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.imgBtn_back;
      ImageView imgBtnBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnBack == null) {
        break missingId;
      }

      id = R.id.imgList;
      LinearLayout imgList = ViewBindings.findChildViewById(rootView, id);
      if (imgList == null) {
        break missingId;
      }

      id = R.id.iv_equity;
      ImageView ivEquity = ViewBindings.findChildViewById(rootView, id);
      if (ivEquity == null) {
        break missingId;
      }

      id = R.id.iv_parallax;
      ImageView ivParallax = ViewBindings.findChildViewById(rootView, id);
      if (ivParallax == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.rv_gift;
      // Only the presence of the RecyclerView is checked here; its adapter and layout manager are
      // left for the caller to set.
      RecyclerView rvGift = ViewBindings.findChildViewById(rootView, id);
      if (rvGift == null) {
        break missingId;
      }

      id = R.id.status_bar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.top_bar_view;
      ConstraintLayout topBarView = ViewBindings.findChildViewById(rootView, id);
      if (topBarView == null) {
        break missingId;
      }

      id = R.id.tv_rule;
      TextView tvRule = ViewBindings.findChildViewById(rootView, id);
      if (tvRule == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_title;
      ImageView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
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

      // The root must be a RelativeLayout. Any other root throws ClassCastException here even
      // though every child was found.
      return new ActivityPartnerBinding((RelativeLayout) rootView, asBanner, banner, imgBtnBack,
          imgList, ivEquity, ivParallax, ivVip, llTitle, rvGift, statusBar, topBarView, tvRule,
          tvSubmit, tvTitle, txtRight, txtTitle);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
