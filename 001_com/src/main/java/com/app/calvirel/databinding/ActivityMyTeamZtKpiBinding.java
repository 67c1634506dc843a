/*
 * Binds the activity_my_team_zt_kpi layout: it looks up a back icon, a ReUseListView, a nested
 * search bar, a status bar view and a title, in that order. The inflate overloads inflate the
 * layout and defer to bind. bind builds the object only when all five lookups succeed, and
 * otherwise throws naming the missing ID.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.huataolife.R;
import com.app.huataolife.view.ReUseListView;

public final class ActivityMyTeamZtKpiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ReUseListView mListView;

  @NonNull
  public final LayoutMyTeamSearchBinding searchView;

  @NonNull
  public final View statusBar;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; bind guarantees every argument is non-null before calling it.
   */
  private ActivityMyTeamZtKpiBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull ReUseListView mListView, @NonNull LayoutMyTeamSearchBinding searchView,
      @NonNull View statusBar, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.mListView = mListView;
    this.searchView = searchView;
    this.statusBar = statusBar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyTeamZtKpiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyTeamZtKpiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created against parent for its layout params but attached only when asked, so
    // the method always returns the root and not the parent.
    View root = inflater.inflate(R.layout.activity_my_team_zt_kpi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyTeamZtKpiBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID kept for the error message.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.mListView;
      ReUseListView mListView = ViewBindings.findChildViewById(rootView, id);
      if (mListView == null) {
        break missingId;
      }

      // The first missing view ends the checks; if search_view is absent, status_bar and tv_title
      // are not checked.
      id = R.id.search_view;
      View searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }
      // Binding the search bar here means its own missing children are reported before status_bar
      // is checked.
      LayoutMyTeamSearchBinding binding_searchView = LayoutMyTeamSearchBinding.bind(searchView);

      id = R.id.status_bar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ActivityMyTeamZtKpiBinding((LinearLayout) rootView, ivBack, mListView,
          binding_searchView, statusBar, tvTitle);
    }
    // getResourceName converts the failed numeric ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
