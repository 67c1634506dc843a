/*
 * Binds the goods search layout: a LinearLayout root with list, history, empty-state and scroll
 * views, plus a header view that gets its own LayoutSearchHeadView2Binding. inflate creates the
 * tree and defers to bind, which resolves the ids in order and builds the nested header binding as
 * soon as the search_head view is found. The outer binding is constructed only after every lookup
 * has succeeded; otherwise a NullPointerException naming the first missing id is thrown.
 */
package com.app.huataolife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.huataolife.R;

public final class ActivitySearchGoodsBinding implements ViewBinding {
  /**
   * Expected to be a LinearLayout, since bind casts the root to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView emptyIv;

  @NonNull
  public final TextView emptyMsg;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final LinearLayout llHistory;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final ListView mListView;

  @NonNull
  public final RelativeLayout rlEmpty;

  @NonNull
  public final RelativeLayout rlListView;

  @NonNull
  public final RecyclerView rvHistory;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Holds a nested binding rather than a plain view; it is created by passing the view found under
   * search_head to LayoutSearchHeadView2Binding.bind.
   */
  @NonNull
  public final LayoutSearchHeadView2Binding searchHead;

  @NonNull
  public final View statusBar;

  /**
   * Takes the header binding, not the header view, so this object cannot exist without the nested
   * binding already built.
   */
  private ActivitySearchGoodsBinding(@NonNull LinearLayout rootView, @NonNull ImageView emptyIv,
      @NonNull TextView emptyMsg, @NonNull ImageView ivClear, @NonNull LinearLayout llHistory,
      @NonNull LinearLayout llSearch, @NonNull ListView mListView, @NonNull RelativeLayout rlEmpty,
      @NonNull RelativeLayout rlListView, @NonNull RecyclerView rvHistory,
      @NonNull NestedScrollView scrollView, @NonNull LayoutSearchHeadView2Binding searchHead,
      @NonNull View statusBar) {
    this.rootView = rootView;
    this.emptyIv = emptyIv;
    this.emptyMsg = emptyMsg;
    this.ivClear = ivClear;
    this.llHistory = llHistory;
    this.llSearch = llSearch;
    this.mListView = mListView;
    this.rlEmpty = rlEmpty;
    this.rlListView = rlListView;
    this.rvHistory = rvHistory;
    this.scrollView = scrollView;
    this.searchHead = searchHead;
    this.statusBar = statusBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent true with a null parent fails at addView, so that combination needs a
   * real container.
   */
  @NonNull
  public static ActivitySearchGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the layout root rather than the parent, while a non-null
    // parent still shapes its layout parameters.
    View root = inflater.inflate(R.layout.activity_search_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups proceed in field order and stop at the first null. Example: if search_head is present
   * but status_bar is not, the header binding is created and then discarded when the error path
   * throws for status_bar.
   */
  @NonNull
  public static ActivitySearchGoodsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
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

      id = R.id.iv_clear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.ll_history;
      LinearLayout llHistory = ViewBindings.findChildViewById(rootView, id);
      if (llHistory == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.mListView;
      ListView mListView = ViewBindings.findChildViewById(rootView, id);
      if (mListView == null) {
        break missingId;
      }

      id = R.id.rl_empty;
      RelativeLayout rlEmpty = ViewBindings.findChildViewById(rootView, id);
      if (rlEmpty == null) {
        break missingId;
      }

      id = R.id.rl_ListView;
      RelativeLayout rlListView = ViewBindings.findChildViewById(rootView, id);
      if (rlListView == null) {
        break missingId;
      }

      id = R.id.rv_history;
      RecyclerView rvHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvHistory == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // search_head is first located as a plain View, so if it is absent this id is reported
      // before any header binding is attempted.
      id = R.id.search_head;
      View searchHead = ViewBindings.findChildViewById(rootView, id);
      if (searchHead == null) {
        break missingId;
      }
      // An exception thrown inside LayoutSearchHeadView2Binding.bind propagates from here
      // directly; it does not pass through the break path, so the outer error message is not used
      // for it.
      LayoutSearchHeadView2Binding binding_searchHead = LayoutSearchHeadView2Binding.bind(searchHead);

      id = R.id.status_bar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      // Reached only with every lookup non-null and the header binding already built.
      return new ActivitySearchGoodsBinding((LinearLayout) rootView, emptyIv, emptyMsg, ivClear,
          llHistory, llSearch, mListView, rlEmpty, rlListView, rvHistory, scrollView,
          binding_searchHead, statusBar);
    }
    // id holds the value of the lookup that broke out, for example status_bar when only that view
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
