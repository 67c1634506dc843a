/*
 * Gives typed access to the views of the activity_my_team_total_members layout, including a nested
 * search-bar binding. Both inflate overloads inflate the layout and pass the root to bind, which
 * can also be used on an existing tree. bind resolves the eight child views in a fixed order and
 * builds the instance only when all of them are present. Otherwise it throws with the resource
 * name of the first ID it could not find.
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

public final class ActivityMyTeamTotalMembersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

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
  public final TextView tvRule;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, and only after all eight lookups returned non-null views.
   */
  private ActivityMyTeamTotalMembersBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBack, @NonNull FixRecyclerView mListView,
      @NonNull NestedScrollView scrollView, @NonNull LayoutMyTeamSearchBinding searchView,
      @NonNull View statusBar, @NonNull SwipeRefreshLayout swipeList, @NonNull TextView tvRule,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.mListView = mListView;
    this.scrollView = scrollView;
    this.searchView = searchView;
    this.statusBar = statusBar;
    this.swipeList = swipeList;
    this.tvRule = tvRule;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent and no attach, the caller is responsible for putting getRoot() into a window or
   * container.
   */
  @NonNull
  public static ActivityMyTeamTotalMembersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyTeamTotalMembersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent=true with a null parent fails at addView, so a parent is required in that
    // case.
    View root = inflater.inflate(R.layout.activity_my_team_total_members, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyTeamTotalMembersBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID kept for the error message.
    int id;
    missingId: {
      // Lookup order decides what is reported: with mListView missing, the message names mListView
      // and later IDs such as tv_rule are never checked.
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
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
      // This nested bind throws its own exception if one of the search layout's children is
      // absent.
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

      // rootView is cast to LinearLayout, so binding a tree whose root has another type fails
      // here.
      return new ActivityMyTeamTotalMembersBinding((LinearLayout) rootView, ivBack, mListView,
          scrollView, binding_searchView, statusBar, swipeList, tvRule, tvTitle);
    }
    // id still holds the last ID assigned before the break, which is the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
