/*
 * Binds the activity_group_at_contact layout, giving typed field access to its twelve views. Data
 * flows from either inflate overload into bind, which looks up each id in a fixed order and builds
 * the instance only if every lookup returned a view. If any lookup fails, bind throws instead,
 * naming the first id that was not found. Fields are final and set once, so the references stay
 * fixed for the binding's life.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.huataolife.R;
import com.app.huataolife.view.ClearEditText;
import com.app.huataolife.view.im.WaveSideBar;

public final class ActivityGroupAtContactBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView emptyIv;

  @NonNull
  public final TextView emptyMsg;

  @NonNull
  public final ClearEditText etSearch;

  /**
   * Typed as TextView, not ImageView, so the iv_back view in this layout must be a TextView or one
   * of its subclasses.
   */
  @NonNull
  public final TextView ivBack;

  @NonNull
  public final RelativeLayout rlEmpty;

  @NonNull
  public final FrameLayout rlList;

  @NonNull
  public final RecyclerView rvMyFriend;

  @NonNull
  public final ImageView searchIconIv;

  @NonNull
  public final RelativeLayout searchRl;

  @NonNull
  public final WaveSideBar sideBar;

  /**
   * Declared as a plain View, so any view type with the status_bar id satisfies the lookup.
   */
  @NonNull
  public final View statusBar;

  @NonNull
  public final TextView tvTitle;

  private ActivityGroupAtContactBinding(@NonNull LinearLayout rootView, @NonNull ImageView emptyIv,
      @NonNull TextView emptyMsg, @NonNull ClearEditText etSearch, @NonNull TextView ivBack,
      @NonNull RelativeLayout rlEmpty, @NonNull FrameLayout rlList,
      @NonNull RecyclerView rvMyFriend, @NonNull ImageView searchIconIv,
      @NonNull RelativeLayout searchRl, @NonNull WaveSideBar sideBar, @NonNull View statusBar,
      @NonNull TextView tvTitle) {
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
    this.sideBar = sideBar;
    this.statusBar = statusBar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupAtContactBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is detached; the caller must add getRoot to a hierarchy itself, for example by
    // passing it to setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupAtContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; when attachToParent is true the root is added
    // afterwards. Calling with attachToParent true and a null parent throws from addView.
    View root = inflater.inflate(R.layout.activity_group_at_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupAtContactBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup currently in progress and is read only after the labelled block
    // exits early.
    int id;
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
      // The generic lookup casts to TextView on assignment, so an ImageView under this id would
      // throw ClassCastException rather than return null.
      TextView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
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
      // Null only if no descendant has the id; the view's type is never checked here.
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeeded. The cast throws ClassCastException if the
      // layout root is not a LinearLayout.
      return new ActivityGroupAtContactBinding((LinearLayout) rootView, emptyIv, emptyMsg, etSearch,
          ivBack, rlEmpty, rlList, rvMyFriend, searchIconIv, searchRl, sideBar, statusBar,
          tvTitle);
    }
    // For example, when everything up to side_bar resolves but status_bar is absent, id equals
    // R.id.status_bar and getResourceName returns its qualified package:id/status_bar form for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
