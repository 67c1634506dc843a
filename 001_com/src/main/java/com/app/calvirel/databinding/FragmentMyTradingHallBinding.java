/*
 * Binds the fragment_my_trading_hall layout to fourteen typed fields under a LinearLayout root: a
 * header, a scroll view, a status bar view, a TabLayout, a ViewPager and a group of text views.
 * The two inflate methods both end in bind, which can also be called on a view inflated elsewhere.
 * bind checks each ID in a fixed order and stops at the first one it cannot find. Fields are final
 * and set once in the private constructor, so every instance holds all fourteen non-null views.
 */
package com.app.huataolife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.app.huataolife.R;
import com.google.android.material.tabs.TabLayout;

public final class FragmentMyTradingHallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout llHead;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Bound as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View statusBar;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvDou;

  @NonNull
  public final TextView tvExchange;

  @NonNull
  public final TextView tvGrade;

  @NonNull
  public final TextView tvOrder;

  /**
   * Typed as LinearLayout although the other tv-prefixed fields are TextViews, so code using it
   * must treat it as a container.
   */
  @NonNull
  public final LinearLayout tvRecord;

  @NonNull
  public final TextView tvRule;

  @NonNull
  public final TextView tvSale;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager viewpager;

  private FragmentMyTradingHallBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout llHead, @NonNull NestedScrollView scrollView,
      @NonNull View statusBar, @NonNull TabLayout tabLayout, @NonNull TextView tvBuy,
      @NonNull TextView tvDou, @NonNull TextView tvExchange, @NonNull TextView tvGrade,
      @NonNull TextView tvOrder, @NonNull LinearLayout tvRecord, @NonNull TextView tvRule,
      @NonNull TextView tvSale, @NonNull TextView tvTitle, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.llHead = llHead;
    this.scrollView = scrollView;
    this.statusBar = statusBar;
    this.tabLayout = tabLayout;
    this.tvBuy = tvBuy;
    this.tvDou = tvDou;
    this.tvExchange = tvExchange;
    this.tvGrade = tvGrade;
    this.tvOrder = tvOrder;
    this.tvRecord = tvRecord;
    this.tvRule = tvRule;
    this.tvSale = tvSale;
    this.tvTitle = tvTitle;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyTradingHallBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflated root gets no layout params from a parent and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyTradingHallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed here even when attaching, so the parent only provides layout params and
    // addView below does the attaching.
    View root = inflater.inflate(R.layout.fragment_my_trading_hall, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyTradingHallBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block skips the return and falls through to the exception
    // below.
    missingId: {
      id = R.id.ll_head;
      RelativeLayout llHead = ViewBindings.findChildViewById(rootView, id);
      if (llHead == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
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

      id = R.id.tv_buy;
      TextView tvBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tv_dou;
      TextView tvDou = ViewBindings.findChildViewById(rootView, id);
      if (tvDou == null) {
        break missingId;
      }

      id = R.id.tv_exchange;
      TextView tvExchange = ViewBindings.findChildViewById(rootView, id);
      if (tvExchange == null) {
        break missingId;
      }

      id = R.id.tv_grade;
      TextView tvGrade = ViewBindings.findChildViewById(rootView, id);
      if (tvGrade == null) {
        break missingId;
      }

      id = R.id.tv_order;
      TextView tvOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvOrder == null) {
        break missingId;
      }

      id = R.id.tv_record;
      LinearLayout tvRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvRecord == null) {
        break missingId;
      }

      id = R.id.tv_rule;
      TextView tvRule = ViewBindings.findChildViewById(rootView, id);
      if (tvRule == null) {
        break missingId;
      }

      id = R.id.tv_sale;
      TextView tvSale = ViewBindings.findChildViewById(rootView, id);
      if (tvSale == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout.
      return new FragmentMyTradingHallBinding((LinearLayout) rootView, llHead, scrollView,
          statusBar, tabLayout, tvBuy, tvDou, tvExchange, tvGrade, tvOrder, tvRecord, tvRule,
          tvSale, tvTitle, viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, not a more specific type, so catch blocks must match on
    // that.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
