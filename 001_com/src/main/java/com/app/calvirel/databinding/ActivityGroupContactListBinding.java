/*
 * Binds the activity_group_contact_list layout, holding typed references to its sixteen child
 * views, including two recycler views, a nested scroll view and a side bar. Callers go through
 * inflate or bind. inflate creates the view tree from the layout, optionally adds it to a parent,
 * and then hands it to bind. bind resolves each id in declaration order, stops at the first one it
 * cannot find, and in that case throws instead of returning. Only a complete set of views reaches
 * the private constructor, so every public field is non-null once an instance exists.
 */
package com.app.huataolife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.huataolife.R;
import com.app.huataolife.view.ClearEditText;
import com.app.huataolife.view.FixRecyclerView;
import com.app.huataolife.view.im.WaveSideBar;

public final class ActivityGroupContactListBinding implements ViewBinding {
  /**
   * The root of the bound tree, returned by getRoot; it is not itself searched by the child
   * lookups in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView emptyIv;

  @NonNull
  public final TextView emptyMsg;

  @NonNull
  public final ClearEditText etSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final FixRecyclerView recycler;

  @NonNull
  public final RelativeLayout rlEmpty;

  @NonNull
  public final FrameLayout rlList;

  @NonNull
  public final RecyclerView rvMyFriend;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ImageView searchIconIv;

  @NonNull
  public final RelativeLayout searchRl;

  @NonNull
  public final WaveSideBar sideBar;

  @NonNull
  public final View statusBar;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvSelect;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private and argument-for-field: each parameter is stored in the field of the same name with no
   * checks, because bind has already verified them.
   */
  private ActivityGroupContactListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView emptyIv, @NonNull TextView emptyMsg, @NonNull ClearEditText etSearch,
      @NonNull ImageView ivBack, @NonNull FixRecyclerView recycler, @NonNull RelativeLayout rlEmpty,
      @NonNull FrameLayout rlList, @NonNull RecyclerView rvMyFriend,
      @NonNull NestedScrollView scrollView, @NonNull ImageView searchIconIv,
      @NonNull RelativeLayout searchRl, @NonNull WaveSideBar sideBar, @NonNull View statusBar,
      @NonNull TextView tvConfirm, @NonNull TextView tvSelect, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.emptyIv = emptyIv;
    this.emptyMsg = emptyMsg;
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.recycler = recycler;
    this.rlEmpty = rlEmpty;
    this.rlList = rlList;
    this.rvMyFriend = rvMyFriend;
    this.scrollView = scrollView;
    this.searchIconIv = searchIconIv;
    this.searchRl = searchRl;
    this.sideBar = sideBar;
    this.statusBar = statusBar;
    this.tvConfirm = tvConfirm;
    this.tvSelect = tvSelect;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupContactListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving placement of the root to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupContactListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the returned view equal to the layout root even when a parent is
    // given; the parent only supplies layout params until addView runs. A null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_group_contact_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupContactListBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so on an early exit it identifies exactly the view that was
    // missing.
    int id;
    // Breaking out of this labelled block skips the constructor call and falls through to the
    // exception code below it.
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

      id = R.id.recycler;
      // Cast to the project's FixRecyclerView subtype; the layout must declare that class under
      // this id, while rv_my_friend below accepts any RecyclerView.
      FixRecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.rl_empty;
      RelativeLayout rlEmpty = ViewBindings.findChildViewById(rootView, id);
      if (rlEmpty == null) {
        break missingId;
      }

      id = R.id.rl_list;
      FrameLayout rlList = ViewBindings.findChildViewById(rootView, id);
      if (rlList == null) {
        break missingId;
      }

      id = R.id.rv_my_friend;
      RecyclerView rvMyFriend = ViewBindings.findChildViewById(rootView, id);
      if (rvMyFriend == null) {
        break missingId;
      }

      id = R.id.scrollView;
      // Cast to NestedScrollView on assignment; a plain ScrollView under this id would throw
      // ClassCastException.
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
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

      id = R.id.side_bar;
      WaveSideBar sideBar = ViewBindings.findChildViewById(rootView, id);
      if (sideBar == null) {
        break missingId;
      }

      id = R.id.status_bar;
      // Typed as a bare View, so this check only confirms that the id is present.
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_select;
      TextView tvSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvSelect == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Runs only after all sixteen lookups returned views. The argument order must match the
      // constructor's parameter order, since several parameters share a type and a swap would
      // still compile. The root cast fails if the layout's outer element is not a LinearLayout.
      return new ActivityGroupContactListBinding((LinearLayout) rootView, emptyIv, emptyMsg,
          etSearch, ivBack, recycler, rlEmpty, rlList, rvMyFriend, scrollView, searchIconIv,
          searchRl, sideBar, statusBar, tvConfirm, tvSelect, tvTitle);
    }
    // Example: if the fifteen views before tv_title are all found but tv_title is missing, id
    // holds R.id.tv_title and the message names that resource. Only the first missing view is ever
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
