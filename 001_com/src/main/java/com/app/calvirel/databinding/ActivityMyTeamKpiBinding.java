/*
 * Gives typed references to the views of the activity_my_team_kpi layout so callers skip repeated
 * ID lookups. Either inflate overload inflates the layout and hands the new root to bind, and bind
 * can also be called on a tree that is already inflated. bind resolves each required child by ID
 * in a fixed order and wraps the search_view child in a LayoutMyTeamSearchBinding. It calls the
 * private constructor only once every view is found; otherwise it throws an exception that names
 * the first missing ID.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.huataolife.R;
import com.app.huataolife.view.FixRecyclerView;
import com.app.huataolife.view.widget.SwipeRefreshLayout;

public final class ActivityMyTeamKpiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llMonth;

  @NonNull
  public final LinearLayout llToday;

  @NonNull
  public final LinearLayout llTotal;

  @NonNull
  public final FixRecyclerView mListView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final LayoutMyTeamSearchBinding searchView;

  @NonNull
  public final View statusBar;

  @NonNull
  public final SwipeRefreshLayout swipeList;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvRule;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvToday;

  @NonNull
  public final TextView tvTotal;

  /**
   * Private, so bind is the only way to create the object; bind reaches this call only after every
   * lookup has succeeded, so each field stays non-null for the life of the binding.
   */
  private ActivityMyTeamKpiBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull LinearLayout llMonth, @NonNull LinearLayout llToday, @NonNull LinearLayout llTotal,
      @NonNull FixRecyclerView mListView, @NonNull NestedScrollView scrollView,
      @NonNull LayoutMyTeamSearchBinding searchView, @NonNull View statusBar,
      @NonNull SwipeRefreshLayout swipeList, @NonNull TextView tvMonth, @NonNull TextView tvRule,
      @NonNull TextView tvTitle, @NonNull TextView tvToday, @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.llMonth = llMonth;
    this.llToday = llToday;
    this.llTotal = llTotal;
    this.mListView = mListView;
    this.scrollView = scrollView;
    this.searchView = searchView;
    this.statusBar = statusBar;
    this.swipeList = swipeList;
    this.tvMonth = tvMonth;
    this.tvRule = tvRule;
    this.tvTitle = tvTitle;
    this.tvToday = tvToday;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attach, so the root gets no layout
   * params from a parent and the caller must place getRoot() itself.
   */
  @NonNull
  public static ActivityMyTeamKpiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyTeamKpiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout attributes can be resolved against it;
    // attaching is done by hand afterwards because inflate with true would return the parent
    // instead of the new root.
    View root = inflater.inflate(R.layout.activity_my_team_kpi, parent, false);
    // When attachToParent is true, the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyTeamKpiBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID kept for the error message.
    int id;
    missingId: {
      // The checks stop at the first miss, so if both iv_back and tv_total are absent, only
      // iv_back appears in the exception.
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_month;
      LinearLayout llMonth = ViewBindings.findChildViewById(rootView, id);
      if (llMonth == null) {
        break missingId;
      }

      id = R.id.ll_today;
      LinearLayout llToday = ViewBindings.findChildViewById(rootView, id);
      if (llToday == null) {
        break missingId;
      }

      id = R.id.ll_total;
      LinearLayout llTotal = ViewBindings.findChildViewById(rootView, id);
      if (llTotal == null) {
        break missingId;
      }

      id = R.id.mListView;
      FixRecyclerView mListView = ViewBindings.findChildViewById(rootView, id);
      if (mListView == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.search_view;
      View searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }
      // search_view is found as a plain View and then bound by its own binding class, which runs
      // its own child checks and can throw before the remaining IDs here are tried.
      LayoutMyTeamSearchBinding binding_searchView = LayoutMyTeamSearchBinding.bind(searchView);

      id = R.id.status_bar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.swipeList;
      SwipeRefreshLayout swipeList = ViewBindings.findChildViewById(rootView, id);
      if (swipeList == null) {
        break missingId;
      }

      id = R.id.tv_month;
      TextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tv_rule;
      TextView tvRule = ViewBindings.findChildViewById(rootView, id);
      if (tvRule == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_today;
      TextView tvToday = ViewBindings.findChildViewById(rootView, id);
      if (tvToday == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout, even when every
      // child was found.
      return new ActivityMyTeamKpiBinding((LinearLayout) rootView, ivBack, llMonth, llToday,
          llTotal, mListView, scrollView, binding_searchView, statusBar, swipeList, tvMonth, tvRule,
          tvTitle, tvToday, tvTotal);
    }
    // Reached only through a break, with id holding the ID that was not found; getResourceName
    // turns that number into a readable package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
