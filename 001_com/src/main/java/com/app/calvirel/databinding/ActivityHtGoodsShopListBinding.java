/*
 * Binds the ten required views of the activity_ht_goods_shop_list layout, whose root must be a
 * RelativeLayout, to typed final fields. The inflate overloads inflate that layout and feed its
 * root to bind, which looks up each view by id in a fixed order and builds the binding only if
 * none is missing. Otherwise it throws with the resource name of the first absent id.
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
import com.app.huataolife.view.ReEndlessGradListView;

/**
 * Every field is final and assigned once by the constructor, so a binding never changes after bind
 * returns it.
 */
public final class ActivityHtGoodsShopListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivParallax;

  @NonNull
  public final LinearLayout llRoot;

  /**
   * rlList must be a ReEndlessGradListView; the assignment from findChildViewById's generic result
   * relies on the view with this id being of that class.
   */
  @NonNull
  public final ReEndlessGradListView rlList;

  @NonNull
  public final TextView searchEt;

  @NonNull
  public final ImageView searchIconIv;

  @NonNull
  public final RelativeLayout searchRl;

  @NonNull
  public final View statusBar;

  @NonNull
  public final LinearLayout topBar;

  @NonNull
  public final TextView tvTitle;

  /**
   * Called only by bind, after each of the ten lookups returned non-null.
   */
  private ActivityHtGoodsShopListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivParallax, @NonNull LinearLayout llRoot,
      @NonNull ReEndlessGradListView rlList, @NonNull TextView searchEt,
      @NonNull ImageView searchIconIv, @NonNull RelativeLayout searchRl,
      @NonNull View statusBar, @NonNull LinearLayout topBar, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivParallax = ivParallax;
    this.llRoot = llRoot;
    this.rlList = rlList;
    this.searchEt = searchEt;
    this.searchIconIv = searchIconIv;
    this.searchRl = searchRl;
    this.statusBar = statusBar;
    this.topBar = topBar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHtGoodsShopListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no layout params from a ViewGroup until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHtGoodsShopListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's root rather than the parent,
    // which bind expects.
    View root = inflater.inflate(R.layout.activity_ht_goods_shop_list, parent, false);
    if (attachToParent) {
      // Attaches only when the caller asked to, after inflation, so the view is added once.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHtGoodsShopListBinding bind(@NonNull View rootView) {
    // Looks up every required view; leaves the block with the id of the first missing one.
    int id;
    // A failed lookup breaks out of this labeled block with id still set to the view just tried,
    // skipping the return.
    missingId: {
      // iv_back is checked first and tv_title last; this order decides which id the error names
      // when several are missing.
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_parallax;
      ImageView ivParallax = ViewBindings.findChildViewById(rootView, id);
      if (ivParallax == null) {
        break missingId;
      }

      id = R.id.ll_root;
      LinearLayout llRoot = ViewBindings.findChildViewById(rootView, id);
      if (llRoot == null) {
        break missingId;
      }

      id = R.id.rl_list;
      ReEndlessGradListView rlList = ViewBindings.findChildViewById(rootView, id);
      if (rlList == null) {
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

      id = R.id.status_bar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.top_bar;
      LinearLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Fails with ClassCastException if the layout's root is not a RelativeLayout, even when all
      // ten views exist.
      return new ActivityHtGoodsShopListBinding((RelativeLayout) rootView, ivBack, ivParallax,
          llRoot, rlList, searchEt, searchIconIv, searchRl, statusBar, topBar, tvTitle);
    }
    // Turns the numeric id left from the failed lookup into its resource name for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
