/*
 * Wraps the activity_gold_bean_search layout and keeps typed references to its nine child views,
 * so callers reach them as fields rather than through repeated lookups. Both inflate overloads end
 * in bind, which finds each view by id beneath the root and calls the private constructor only
 * after all of them were found. An instance therefore never holds a null view. getRoot returns the
 * outer LinearLayout for use as the screen's content.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.huataolife.R;
import com.app.huataolife.view.ClearEditText;
import com.app.huataolife.view.ReUseListView;

public final class ActivityGoldBeanSearchBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same view that was passed to bind,
   * cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView emptyIv;

  @NonNull
  public final TextView emptyMsg;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ReUseListView mListView;

  @NonNull
  public final RelativeLayout rlEmpty;

  @NonNull
  public final ClearEditText searchEt;

  @NonNull
  public final ImageView searchIconIv;

  @NonNull
  public final RelativeLayout searchRl;

  @NonNull
  public final TextView searchTv;

  /**
   * Private, so bind is the only way to build an instance, and bind has already null-checked every
   * argument.
   */
  private ActivityGoldBeanSearchBinding(@NonNull LinearLayout rootView, @NonNull ImageView emptyIv,
      @NonNull TextView emptyMsg, @NonNull ImageView ivBack, @NonNull ReUseListView mListView,
      @NonNull RelativeLayout rlEmpty, @NonNull ClearEditText searchEt,
      @NonNull ImageView searchIconIv, @NonNull RelativeLayout searchRl,
      @NonNull TextView searchTv) {
    this.rootView = rootView;
    this.emptyIv = emptyIv;
    this.emptyMsg = emptyMsg;
    this.ivBack = ivBack;
    this.mListView = mListView;
    this.rlEmpty = rlEmpty;
    this.searchEt = searchEt;
    this.searchIconIv = searchIconIv;
    this.searchRl = searchRl;
    this.searchTv = searchTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoldBeanSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout params declared on the XML root are not applied to the returned
    // view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoldBeanSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed to the inflater as false even when attaching, so the inflater
    // returns the layout root rather than the parent, and the addView below does the attaching.
    // parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_gold_bean_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoldBeanSearchBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it still names the view that was not found.
    int id;
    missingId: {
      id = R.id.empty_iv;
      // findChildViewById searches the descendants of rootView and returns null when no view has
      // this id. The result is cast on assignment, so a view of another type throws
      // ClassCastException.
      ImageView emptyIv = ViewBindings.findChildViewById(rootView, id);
      if (emptyIv == null) {
        break missingId;
      }

      id = R.id.empty_msg;
      TextView emptyMsg = ViewBindings.findChildViewById(rootView, id);
      if (emptyMsg == null) {
        break missingId;
      }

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

      id = R.id.rl_empty;
      RelativeLayout rlEmpty = ViewBindings.findChildViewById(rootView, id);
      if (rlEmpty == null) {
        break missingId;
      }

      id = R.id.searchEt;
      ClearEditText searchEt = ViewBindings.findChildViewById(rootView, id);
      if (searchEt == null) {
        break missingId;
      }

      id = R.id.searchIconIv;
      ImageView searchIconIv = ViewBindings.findChildViewById(rootView, id);
      if (searchIconIv == null) {
        break missingId;
      }

      id = R.id.search_rl;
      RelativeLayout searchRl = ViewBindings.findChildViewById(rootView, id);
      if (searchRl == null) {
        break missingId;
      }

      id = R.id.searchTv;
      TextView searchTv = ViewBindings.findChildViewById(rootView, id);
      if (searchTv == null) {
        break missingId;
      }

      return new ActivityGoldBeanSearchBinding((LinearLayout) rootView, emptyIv, emptyMsg, ivBack,
          mListView, rlEmpty, searchEt, searchIconIv, searchRl, searchTv);
    }
    // Lookups stop at the first missing view. For example, if empty_iv is found but empty_msg is
    // not, id is R.id.empty_msg here and the message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
