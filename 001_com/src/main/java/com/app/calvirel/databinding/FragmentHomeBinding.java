/*
 * Binds the views of a home layout that has a search bar, a banner, a category list and a goods
 * list inside a scroll view, and exposes them as typed final fields. The inflate methods inflate
 * that layout and pass its root to bind, which can also be called on an existing root. bind looks
 * up each required id in a fixed order and only constructs the object when all of them are
 * present. A missing id ends the lookup and is reported by resource name in a
 * NullPointerException.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.huataolife.R;
import com.app.huataolife.view.AspectRatioView;
import com.app.huataolife.view.FixRecyclerView;
import com.app.huataolife.view.widget.SwipeRefreshLayout;
import com.youth.banner.Banner;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the received view to LinearLayout, so the layout's outer
   * element has to be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AspectRatioView asBanner;

  @NonNull
  public final Banner banner;

  @NonNull
  public final ImageView bannerSpace;

  @NonNull
  public final ImageView ivMsg;

  @NonNull
  public final ImageView ivNewTask;

  @NonNull
  public final ImageView ivShenhe;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final LinearLayout llGoods;

  @NonNull
  public final LinearLayout llTask1;

  @NonNull
  public final TextView msgNum;

  @NonNull
  public final RelativeLayout rlMsg;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final RecyclerView rvCategory;

  /**
   * Declared as FixRecyclerView, so the inferred lookup type requires the view under R.id.rv_goods
   * to be that class; any other RecyclerView there causes a ClassCastException during bind.
   */
  @NonNull
  public final FixRecyclerView rvGoods;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView searchEt;

  @NonNull
  public final ImageView searchIconIv;

  @NonNull
  public final RelativeLayout searchRl;

  @NonNull
  public final TextView searchTv;

  @NonNull
  public final View statusBar;

  @NonNull
  public final SwipeRefreshLayout swipeList;

  private FragmentHomeBinding(@NonNull LinearLayout rootView, @NonNull AspectRatioView asBanner,
      @NonNull Banner banner, @NonNull ImageView bannerSpace, @NonNull ImageView ivMsg,
      @NonNull ImageView ivNewTask, @NonNull ImageView ivShenhe, @NonNull ImageView ivTitle,
      @NonNull LinearLayout llGoods, @NonNull LinearLayout llTask1, @NonNull TextView msgNum,
      @NonNull RelativeLayout rlMsg, @NonNull RelativeLayout rlTop,
      @NonNull RecyclerView rvCategory, @NonNull FixRecyclerView rvGoods,
      @NonNull NestedScrollView scrollView, @NonNull TextView searchEt,
      @NonNull ImageView searchIconIv, @NonNull RelativeLayout searchRl,
      @NonNull TextView searchTv, @NonNull View statusBar,
      @NonNull SwipeRefreshLayout swipeList) {
    this.rootView = rootView;
    this.asBanner = asBanner;
    this.banner = banner;
    this.bannerSpace = bannerSpace;
    this.ivMsg = ivMsg;
    this.ivNewTask = ivNewTask;
    this.ivShenhe = ivShenhe;
    this.ivTitle = ivTitle;
    this.llGoods = llGoods;
    this.llTask1 = llTask1;
    this.msgNum = msgNum;
    this.rlMsg = rlMsg;
    this.rlTop = rlTop;
    this.rvCategory = rvCategory;
    this.rvGoods = rvGoods;
    this.scrollView = scrollView;
    this.searchEt = searchEt;
    this.searchIconIv = searchIconIv;
    this.searchRl = searchRl;
    this.searchTv = searchTv;
    this.statusBar = statusBar;
    this.swipeList = swipeList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attachment, the caller must place getRoot() in a container, and
    // the root's XML layout params are not resolved against a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching is left to addView below, so bind
    // always receives the inflated root and never the parent.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // attachToParent true needs a non-null parent, otherwise the addView call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the value left after a break identifies the missing view.
    int id;
    // Breaking out of this labeled block skips the return and falls through to the exception, so
    // the constructor only runs when every check passes.
    missingId: {
      id = R.id.as_banner;
      AspectRatioView asBanner = ViewBindings.findChildViewById(rootView, id);
      if (asBanner == null) {
        break missingId;
      }

      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.bannerSpace;
      ImageView bannerSpace = ViewBindings.findChildViewById(rootView, id);
      if (bannerSpace == null) {
        break missingId;
      }

      id = R.id.iv_msg;
      ImageView ivMsg = ViewBindings.findChildViewById(rootView, id);
      if (ivMsg == null) {
        break missingId;
      }

      id = R.id.iv_new_task;
      ImageView ivNewTask = ViewBindings.findChildViewById(rootView, id);
      if (ivNewTask == null) {
        break missingId;
      }

      id = R.id.iv_shenhe;
      ImageView ivShenhe = ViewBindings.findChildViewById(rootView, id);
      if (ivShenhe == null) {
        break missingId;
      }

      id = R.id.iv_title;
      ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.ll_goods;
      LinearLayout llGoods = ViewBindings.findChildViewById(rootView, id);
      if (llGoods == null) {
        break missingId;
      }

      id = R.id.ll_task1;
      LinearLayout llTask1 = ViewBindings.findChildViewById(rootView, id);
      if (llTask1 == null) {
        break missingId;
      }

      id = R.id.msg_num;
      TextView msgNum = ViewBindings.findChildViewById(rootView, id);
      if (msgNum == null) {
        break missingId;
      }

      id = R.id.rl_msg;
      RelativeLayout rlMsg = ViewBindings.findChildViewById(rootView, id);
      if (rlMsg == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      // Lookups run in this fixed order, so when several ids are absent only the earliest one,
      // such as rv_category ahead of rv_goods, appears in the error.
      id = R.id.rv_category;
      RecyclerView rvCategory = ViewBindings.findChildViewById(rootView, id);
      if (rvCategory == null) {
        break missingId;
      }

      id = R.id.rv_goods;
      FixRecyclerView rvGoods = ViewBindings.findChildViewById(rootView, id);
      if (rvGoods == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.searchEt;
      TextView searchEt = ViewBindings.findChildViewById(rootView, id);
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

      // The cast happens last; a root of another class fails with ClassCastException even when
      // every child was found.
      return new FragmentHomeBinding((LinearLayout) rootView, asBanner, banner, bannerSpace, ivMsg,
          ivNewTask, ivShenhe, ivTitle, llGoods, llTask1, msgNum, rlMsg, rlTop, rvCategory,
          rvGoods, scrollView, searchEt, searchIconIv, searchRl, searchTv, statusBar, swipeList);
    }
    // For example, if every view through scrollView is found but searchEt is absent, id holds
    // R.id.searchEt and the message ends in the resource name of the form <package>:id/searchEt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
