/*
 * Binds the home_recommend_fragment_acitivty layout: a LinearLayout root, exposed both by getRoot
 * and as llActivity, with one RecyclerView child exposed as recyclerviewActivity. inflate builds
 * and optionally attaches the tree, then bind casts the root and looks up the child.
 */
package com.app.huataolife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.huataolife.R;

public final class HomeRecommendFragmentAcitivtyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the root itself rather than to a nested layout.
   */
  @NonNull
  public final LinearLayout llActivity;

  @NonNull
  public final RecyclerView recyclerviewActivity;

  private HomeRecommendFragmentAcitivtyBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llActivity, @NonNull RecyclerView recyclerviewActivity) {
    this.rootView = rootView;
    this.llActivity = llActivity;
    this.recyclerviewActivity = recyclerviewActivity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeRecommendFragmentAcitivtyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeRecommendFragmentAcitivtyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_recommend_fragment_acitivty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeRecommendFragmentAcitivtyBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      // The root is cast directly because the child lookup skips the root. If rootView is not a
      // LinearLayout, this throws ClassCastException before any id lookup, so no missing-id
      // message is produced.
      LinearLayout llActivity = (LinearLayout) rootView;

      id = R.id.recyclerview_activity;
      RecyclerView recyclerviewActivity = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewActivity == null) {
        break missingId;
      }

      return new HomeRecommendFragmentAcitivtyBinding((LinearLayout) rootView, llActivity,
          recyclerviewActivity);
    }
    // Only a missing recyclerview_activity leads here, since the cast above never breaks out of
    // the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
