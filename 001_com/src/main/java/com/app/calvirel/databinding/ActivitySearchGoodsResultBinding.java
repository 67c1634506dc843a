/*
 * Gives typed access to the views of the activity_search_goods_result layout through public final
 * fields, so callers skip repeated findViewById calls. Both inflate overloads build the view tree
 * from that layout and pass it to bind. bind looks up each required child by id and wraps
 * search_head in its own LayoutSearchHeadView2Binding. Only when every lookup succeeds does it
 * call the private constructor. A layout that lacks one of these ids fails inside bind with a
 * NullPointerException naming that id, not later when a field is read.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.huataolife.R;
import com.app.huataolife.view.ReUseListView;
import com.app.huataolife.view.ReUseStaggeredView;

public final class ActivitySearchGoodsResultBinding implements ViewBinding {
  /**
   * The same object bind received, cast to LinearLayout; getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView emptyIv;

  @NonNull
  public final TextView emptyMsg;

  @NonNull
  public final LinearLayout llBg;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final ReUseListView lvGoods;

  @NonNull
  public final ListView mListView;

  @NonNull
  public final RelativeLayout rlEmpty;

  @NonNull
  public final RelativeLayout rlGoods;

  @NonNull
  public final RelativeLayout rlListView;

  @NonNull
  public final ReUseStaggeredView rvGoods;

  /**
   * Holds a nested binding rather than a bare view, so the head's own children are reached through
   * this object's fields.
   */
  @NonNull
  public final LayoutSearchHeadView2Binding searchHead;

  @NonNull
  public final View statusBar;

  /**
   * Private, so bind is the only caller; every lookup has already succeeded by then, which is what
   * lets all fields carry NonNull.
   */
  private ActivitySearchGoodsResultBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView emptyIv, @NonNull TextView emptyMsg, @NonNull LinearLayout llBg,
      @NonNull LinearLayout llRoot, @NonNull ReUseListView lvGoods, @NonNull ListView mListView,
      @NonNull RelativeLayout rlEmpty, @NonNull RelativeLayout rlGoods,
      @NonNull RelativeLayout rlListView, @NonNull ReUseStaggeredView rvGoods,
      @NonNull LayoutSearchHeadView2Binding searchHead, @NonNull View statusBar) {
    this.rootView = rootView;
    this.emptyIv = emptyIv;
    this.emptyMsg = emptyMsg;
    this.llBg = llBg;
    this.llRoot = llRoot;
    this.lvGoods = lvGoods;
    this.mListView = mListView;
    this.rlEmpty = rlEmpty;
    this.rlGoods = rlGoods;
    this.rlListView = rlListView;
    this.rvGoods = rvGoods;
    this.searchHead = searchHead;
    this.statusBar = statusBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchGoodsResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchGoodsResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so parent only supplies layout params
    // and the view is then added by hand. Passing attachToParent as true needs a non-null parent,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.activity_search_goods_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchGoodsResultBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Labeled block: a failed lookup breaks out to the throw below, and id still holds the view
    // that was not found. Lookups run in this fixed order, so if both empty_msg and status_bar are
    // missing, only empty_msg is reported.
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

      id = R.id.ll_bg;
      LinearLayout llBg = ViewBindings.findChildViewById(rootView, id);
      if (llBg == null) {
        break missingId;
      }

      id = R.id.ll_root;
      LinearLayout llRoot = ViewBindings.findChildViewById(rootView, id);
      if (llRoot == null) {
        break missingId;
      }

      id = R.id.lv_goods;
      ReUseListView lvGoods = ViewBindings.findChildViewById(rootView, id);
      if (lvGoods == null) {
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

      id = R.id.rl_goods;
      RelativeLayout rlGoods = ViewBindings.findChildViewById(rootView, id);
      if (rlGoods == null) {
        break missingId;
      }

      id = R.id.rl_ListView;
      RelativeLayout rlListView = ViewBindings.findChildViewById(rootView, id);
      if (rlListView == null) {
        break missingId;
      }

      id = R.id.rv_goods;
      ReUseStaggeredView rvGoods = ViewBindings.findChildViewById(rootView, id);
      if (rvGoods == null) {
        break missingId;
      }

      id = R.id.search_head;
      View searchHead = ViewBindings.findChildViewById(rootView, id);
      if (searchHead == null) {
        break missingId;
      }
      // Runs before status_bar is looked up, so any exception from
      // LayoutSearchHeadView2Binding.bind escapes before status_bar is checked.
      LayoutSearchHeadView2Binding binding_searchHead = LayoutSearchHeadView2Binding.bind(searchHead);

      id = R.id.status_bar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here, after all lookups have passed.
      return new ActivitySearchGoodsResultBinding((LinearLayout) rootView, emptyIv, emptyMsg,
          llBg, llRoot, lvGoods, mListView, rlEmpty, rlGoods, rlListView, rvGoods,
          binding_searchHead, statusBar);
    }
    // getResourceName turns the numeric id into a full name of the form package:id/entry, such as
    // one ending in id/rv_goods, so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
