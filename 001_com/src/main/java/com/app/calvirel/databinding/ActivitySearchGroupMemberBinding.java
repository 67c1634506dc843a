/*
 * Gives typed access to the views of the activity_search_group_member layout through public final
 * fields. Either inflate overload creates the view tree and passes it to bind, or a caller can
 * pass an existing tree to bind directly. bind looks up each required child by id in a fixed order
 * and builds the object only if all of them are found. Otherwise it throws a NullPointerException
 * that names the first missing id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.huataolife.R;
import com.app.huataolife.view.ClearEditText;

public final class ActivitySearchGroupMemberBinding implements ViewBinding {
  /**
   * The view bind was given, cast to LinearLayout; getRoot returns this exact object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView emptyIv;

  @NonNull
  public final TextView emptyMsg;

  /**
   * Typed as ClearEditText, so the view found under et_search must be that class or a subclass.
   */
  @NonNull
  public final ClearEditText etSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rlEmpty;

  @NonNull
  public final LinearLayout rlList;

  @NonNull
  public final RecyclerView rvMyFriend;

  @NonNull
  public final ImageView searchIconIv;

  @NonNull
  public final RelativeLayout searchRl;

  @NonNull
  public final View statusBar;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind reaches this constructor, after every child has been found, so no field is ever
   * null.
   */
  private ActivitySearchGroupMemberBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView emptyIv, @NonNull TextView emptyMsg, @NonNull ClearEditText etSearch,
      @NonNull ImageView ivBack, @NonNull RelativeLayout rlEmpty, @NonNull LinearLayout rlList,
      @NonNull RecyclerView rvMyFriend, @NonNull ImageView searchIconIv,
      @NonNull RelativeLayout searchRl, @NonNull View statusBar, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.emptyIv = emptyIv;
    this.emptyMsg = emptyMsg;
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.rlEmpty = rlEmpty;
    this.rlList = rlList;
    this.rvMyFriend = rvMyFriend;
    this.searchIconIv = searchIconIv;
    this.searchRl = searchRl;
    this.statusBar = statusBar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchGroupMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // Equal to inflate(inflater, null, false): the tree is built without a parent and left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchGroupMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false; when attachToParent is true the root is added with
    // addView instead, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_search_group_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchGroupMemberBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Each missing view breaks out of this labeled block, skipping the return and reaching the
    // throw with id set to the failed lookup. For example, if rl_empty is absent, the lookups for
    // rl_list onward never run.
    missingId: {
      id = R.id.empty_iv;
      ImageView emptyIv = ViewBindings.findChildViewById(rootView, id);
      if (emptyIv == null) {
        break missingId;
      }

      id = R.id.empty_msg;
      TextView emptyMsg = ViewBindings.findChildViewById(rootView, id);
      if (emptyMsg == null) {
        break missingId;
      }

      id = R.id.et_search;
      ClearEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rl_empty;
      RelativeLayout rlEmpty = ViewBindings.findChildViewById(rootView, id);
      if (rlEmpty == null) {
        break missingId;
      }

      id = R.id.rl_list;
      LinearLayout rlList = ViewBindings.findChildViewById(rootView, id);
      if (rlList == null) {
        break missingId;
      }

      id = R.id.rv_my_friend;
      // Only found and stored here; nothing in this class sets its adapter or layout manager.
      RecyclerView rvMyFriend = ViewBindings.findChildViewById(rootView, id);
      if (rvMyFriend == null) {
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

      // The rootView cast requires a LinearLayout root, or a ClassCastException is thrown once
      // every lookup has passed.
      return new ActivitySearchGroupMemberBinding((LinearLayout) rootView, emptyIv, emptyMsg,
          etSearch, ivBack, rlEmpty, rlList, rvMyFriend, searchIconIv, searchRl, statusBar, tvTitle
          );
    }
    // Converts the int id back into its resource name so the exception text shows which view is
    // missing rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
