/*
 * Binds the views of the activity_ht_goods_shop2 layout, whose root must be a ConstraintLayout, to
 * typed final fields so callers reach them without their own lookups. Both inflate overloads
 * inflate the layout and hand the result to bind, which is also usable on an already inflated
 * view. bind looks up 22 required views by id in a fixed order and, only once every one is found,
 * passes them all to the private constructor. The first id that cannot be found stops the lookups
 * and ends in an exception naming that resource, so no binding with a null field is ever built.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.huataolife.R;
import com.app.huataolife.view.AspectRatioView;
import com.app.huataolife.view.FixRecyclerView;
import com.app.huataolife.view.widget.SwipeRefreshLayout;
import com.elvaren.rxtools.radius.RadiusConstraintLayout;
import com.youth.banner.Banner;

/**
 * Instances are immutable holders: every field is set once in the constructor and no method
 * changes it afterwards.
 */
public final class ActivityHtGoodsShop2Binding implements ViewBinding {
  /**
   * Kept private and returned by getRoot, which is the ViewBinding contract's access to the
   * top-level view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AspectRatioView asBanner;

  @NonNull
  public final Banner banner;

  @NonNull
  public final AppCompatTextView htShoppingCartNum;

  @NonNull
  public final ImageView ivBack;

  /**
   * The layout carries paired views with a 2 suffix (ivBack2, searchEt2, searchIconIv2, searchRl2,
   * topBar2); each pair is two separate ids, and both members must exist or bind fails.
   */
  @NonNull
  public final ImageView ivBack2;

  @NonNull
  public final LinearLayout llCategory;

  @NonNull
  public final FixRecyclerView mListView;

  @NonNull
  public final RadiusConstraintLayout rclHtGoodsShoppingCart;

  @NonNull
  public final RadiusConstraintLayout rclShoppingCartNum;

  @NonNull
  public final RecyclerView rvCategory;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView searchEt;

  @NonNull
  public final TextView searchEt2;

  @NonNull
  public final ImageView searchIconIv;

  @NonNull
  public final ImageView searchIconIv2;

  @NonNull
  public final RelativeLayout searchRl;

  @NonNull
  public final RelativeLayout searchRl2;

  @NonNull
  public final SwipeRefreshLayout swipeList;

  @NonNull
  public final LinearLayout topBar;

  @NonNull
  public final LinearLayout topBar2;

  @NonNull
  public final LinearLayout topSearchHide;

  @NonNull
  public final View viewBar;

  private ActivityHtGoodsShop2Binding(@NonNull ConstraintLayout rootView,
      @NonNull AspectRatioView asBanner, @NonNull Banner banner,
      @NonNull AppCompatTextView htShoppingCartNum, @NonNull ImageView ivBack,
      @NonNull ImageView ivBack2, @NonNull LinearLayout llCategory,
      @NonNull FixRecyclerView mListView, @NonNull RadiusConstraintLayout rclHtGoodsShoppingCart,
      @NonNull RadiusConstraintLayout rclShoppingCartNum, @NonNull RecyclerView rvCategory,
      @NonNull NestedScrollView scrollView, @NonNull TextView searchEt,
      @NonNull TextView searchEt2, @NonNull ImageView searchIconIv,
      @NonNull ImageView searchIconIv2, @NonNull RelativeLayout searchRl,
      @NonNull RelativeLayout searchRl2, @NonNull SwipeRefreshLayout swipeList,
      @NonNull LinearLayout topBar, @NonNull LinearLayout topBar2,
      @NonNull LinearLayout topSearchHide, @NonNull View viewBar) {
    this.rootView = rootView;
    this.asBanner = asBanner;
    this.banner = banner;
    this.htShoppingCartNum = htShoppingCartNum;
    this.ivBack = ivBack;
    this.ivBack2 = ivBack2;
    this.llCategory = llCategory;
    this.mListView = mListView;
    this.rclHtGoodsShoppingCart = rclHtGoodsShoppingCart;
    this.rclShoppingCartNum = rclShoppingCartNum;
    this.rvCategory = rvCategory;
    this.scrollView = scrollView;
    this.searchEt = searchEt;
    this.searchEt2 = searchEt2;
    this.searchIconIv = searchIconIv;
    this.searchIconIv2 = searchIconIv2;
    this.searchRl = searchRl;
    this.searchRl2 = searchRl2;
    this.swipeList = swipeList;
    this.topBar = topBar;
    this.topBar2 = topBar2;
    this.topSearchHide = topSearchHide;
    this.viewBar = viewBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root object bind received, cast to ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static ActivityHtGoodsShop2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no ViewGroup to build layout params from, so the root's
    // layout_width and layout_height attributes are not turned into params until something adds
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHtGoodsShop2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so its layout params can be built for the root, but attaching is always
    // left to the next step so that the view handed to bind is the layout's own root and not the
    // parent.
    View root = inflater.inflate(R.layout.activity_ht_goods_shop2, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, after inflation, so the view is added exactly once.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHtGoodsShop2Binding bind(@NonNull View rootView) {
    // Looks up every required view; leaves the block with the id of the first missing one.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the return and falling through
    // to the exception code below.
    missingId: {
      // id is assigned before each lookup so that on a break it still holds the id that was just
      // tried; for example, if as_banner and banner exist but ht_shopping_cart_num does not, the
      // block exits at that third check with id equal to R.id.ht_shopping_cart_num.
      id = R.id.as_banner;
      // findChildViewById searches the views below rootView, and the generic return type lets the
      // result be assigned directly to AspectRatioView without an explicit cast.
      AspectRatioView asBanner = ViewBindings.findChildViewById(rootView, id);
      if (asBanner == null) {
        break missingId;
      }

      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.ht_shopping_cart_num;
      AppCompatTextView htShoppingCartNum = ViewBindings.findChildViewById(rootView, id);
      if (htShoppingCartNum == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_back2;
      ImageView ivBack2 = ViewBindings.findChildViewById(rootView, id);
      if (ivBack2 == null) {
        break missingId;
      }

      id = R.id.ll_category;
      LinearLayout llCategory = ViewBindings.findChildViewById(rootView, id);
      if (llCategory == null) {
        break missingId;
      }

      id = R.id.mListView;
      FixRecyclerView mListView = ViewBindings.findChildViewById(rootView, id);
      if (mListView == null) {
        break missingId;
      }

      id = R.id.rcl_ht_goods_shopping_cart;
      RadiusConstraintLayout rclHtGoodsShoppingCart = ViewBindings.findChildViewById(rootView, id);
      if (rclHtGoodsShoppingCart == null) {
        break missingId;
      }

      id = R.id.rcl_shopping_cart_num;
      RadiusConstraintLayout rclShoppingCartNum = ViewBindings.findChildViewById(rootView, id);
      if (rclShoppingCartNum == null) {
        break missingId;
      }

      id = R.id.rv_category;
      RecyclerView rvCategory = ViewBindings.findChildViewById(rootView, id);
      if (rvCategory == null) {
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

      id = R.id.searchEt2;
      TextView searchEt2 = ViewBindings.findChildViewById(rootView, id);
      if (searchEt2 == null) {
        break missingId;
      }

      id = R.id.searchIconIv;
      ImageView searchIconIv = ViewBindings.findChildViewById(rootView, id);
      if (searchIconIv == null) {
        break missingId;
      }

      id = R.id.searchIconIv2;
      ImageView searchIconIv2 = ViewBindings.findChildViewById(rootView, id);
      if (searchIconIv2 == null) {
        break missingId;
      }

      id = R.id.search_rl;
      RelativeLayout searchRl = ViewBindings.findChildViewById(rootView, id);
      if (searchRl == null) {
        break missingId;
      }

      id = R.id.search_rl2;
      RelativeLayout searchRl2 = ViewBindings.findChildViewById(rootView, id);
      if (searchRl2 == null) {
        break missingId;
      }

      id = R.id.swipeList;
      SwipeRefreshLayout swipeList = ViewBindings.findChildViewById(rootView, id);
      if (swipeList == null) {
        break missingId;
      }

      id = R.id.top_bar;
      LinearLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.top_bar2;
      LinearLayout topBar2 = ViewBindings.findChildViewById(rootView, id);
      if (topBar2 == null) {
        break missingId;
      }

      id = R.id.top_search_hide;
      LinearLayout topSearchHide = ViewBindings.findChildViewById(rootView, id);
      if (topSearchHide == null) {
        break missingId;
      }

      id = R.id.view_bar;
      // Typed as plain View, so any widget class with this id satisfies the lookup; only its
      // absence fails.
      View viewBar = ViewBindings.findChildViewById(rootView, id);
      if (viewBar == null) {
        break missingId;
      }

      // The cast requires the root view of the layout to be a ConstraintLayout; any other root
      // type throws ClassCastException here even when all 22 children were found.
      return new ActivityHtGoodsShop2Binding((ConstraintLayout) rootView, asBanner, banner,
          htShoppingCartNum, ivBack, ivBack2, llCategory, mListView, rclHtGoodsShoppingCart,
          rclShoppingCartNum, rvCategory, scrollView, searchEt, searchEt2, searchIconIv,
          searchIconIv2, searchRl, searchRl2, swipeList, topBar, topBar2, topSearchHide, viewBar);
    }
    // Turns the numeric id left over from the block into its full resource name so the message
    // identifies which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is reported, because the lookups stop at it; a layout missing
    // several ids needs repeated runs to reveal them all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
