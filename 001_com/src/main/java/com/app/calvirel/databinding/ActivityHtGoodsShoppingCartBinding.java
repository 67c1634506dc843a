/*
 * Wraps the child views of the activity_ht_goods_shopping_cart layout in one object so callers
 * reach each of them through a typed field instead of repeated lookups. Either inflate method
 * produces the hierarchy and ends in bind, and bind can also be called alone on a view inflated
 * elsewhere. bind resolves all eleven children in a fixed order and builds the instance only when
 * every one is found. Otherwise it throws, naming the first absent id.
 */
package com.app.huataolife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.huataolife.R;
import com.app.huataolife.view.TopBarView;
import com.app.huataolife.view.widget.SwipeRefreshLayout;
import com.elvaren.rxtools.radius.RadiusAppCompatTextView;

/**
 * Instances only hold references: every field is final and set once by the private constructor,
 * which only bind calls.
 */
public final class ActivityHtGoodsShoppingCartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatCheckBox aivShappingCartAll;

  @NonNull
  public final RadiusAppCompatTextView aivShappingCartSettlement;

  @NonNull
  public final ConstraintLayout clHappingCartBottom;

  @NonNull
  public final ImageView emptyIv;

  @NonNull
  public final TextView emptyMsg;

  @NonNull
  public final ConstraintLayout rlEmpty;

  @NonNull
  public final RecyclerView rvShoppingCartList;

  @NonNull
  public final SwipeRefreshLayout swipeList;

  @NonNull
  public final TopBarView topBarView;

  @NonNull
  public final AppCompatTextView tvOriginal;

  @NonNull
  public final AppCompatTextView tvTag;

  private ActivityHtGoodsShoppingCartBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox aivShappingCartAll,
      @NonNull RadiusAppCompatTextView aivShappingCartSettlement,
      @NonNull ConstraintLayout clHappingCartBottom, @NonNull ImageView emptyIv,
      @NonNull TextView emptyMsg, @NonNull ConstraintLayout rlEmpty,
      @NonNull RecyclerView rvShoppingCartList, @NonNull SwipeRefreshLayout swipeList,
      @NonNull TopBarView topBarView, @NonNull AppCompatTextView tvOriginal,
      @NonNull AppCompatTextView tvTag) {
    this.rootView = rootView;
    this.aivShappingCartAll = aivShappingCartAll;
    this.aivShappingCartSettlement = aivShappingCartSettlement;
    this.clHappingCartBottom = clHappingCartBottom;
    this.emptyIv = emptyIv;
    this.emptyMsg = emptyMsg;
    this.rlEmpty = rlEmpty;
    this.rvShoppingCartList = rvShoppingCartList;
    this.swipeList = swipeList;
    this.topBarView = topBarView;
    this.tvOriginal = tvOriginal;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHtGoodsShoppingCartBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHtGoodsShoppingCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, even when attachToParent is true. Parent is still passed so
    // the root receives layout params suited to it, and the attach step happens separately below.
    View root = inflater.inflate(R.layout.activity_ht_goods_shopping_cart, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHtGoodsShoppingCartBinding bind(@NonNull View rootView) {
    // id is declared outside the labelled block and updated before each lookup. After a break it
    // still holds the id that failed, which the code after the block turns into a name.
    int id;
    missingId: {
      id = R.id.aiv_shapping_cart_all;
      // The generic lookup takes its type from this variable. If the layout holds a view of
      // another class under this id, the assignment fails with ClassCastException rather than
      // yielding null.
      AppCompatCheckBox aivShappingCartAll = ViewBindings.findChildViewById(rootView, id);
      if (aivShappingCartAll == null) {
        break missingId;
      }

      id = R.id.aiv_shapping_cart_settlement;
      RadiusAppCompatTextView aivShappingCartSettlement = ViewBindings.findChildViewById(rootView, id);
      if (aivShappingCartSettlement == null) {
        break missingId;
      }

      id = R.id.cl_happing_cart_bottom;
      ConstraintLayout clHappingCartBottom = ViewBindings.findChildViewById(rootView, id);
      if (clHappingCartBottom == null) {
        break missingId;
      }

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

      id = R.id.rl_empty;
      ConstraintLayout rlEmpty = ViewBindings.findChildViewById(rootView, id);
      if (rlEmpty == null) {
        break missingId;
      }

      id = R.id.rv_shopping_cart_list;
      RecyclerView rvShoppingCartList = ViewBindings.findChildViewById(rootView, id);
      if (rvShoppingCartList == null) {
        break missingId;
      }

      id = R.id.swipeList;
      SwipeRefreshLayout swipeList = ViewBindings.findChildViewById(rootView, id);
      if (swipeList == null) {
        break missingId;
      }

      id = R.id.top_bar_view;
      TopBarView topBarView = ViewBindings.findChildViewById(rootView, id);
      if (topBarView == null) {
        break missingId;
      }

      id = R.id.tv_original;
      AppCompatTextView tvOriginal = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginal == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      AppCompatTextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded, which is what lets every public field be
      // declared NonNull. The cast requires the layout's root to be a ConstraintLayout.
      return new ActivityHtGoodsShoppingCartBinding((ConstraintLayout) rootView, aivShappingCartAll,
          aivShappingCartSettlement, clHappingCartBottom, emptyIv, emptyMsg, rlEmpty,
          rvShoppingCartList, swipeList, topBarView, tvOriginal, tvTag);
    }
    // Converts the numeric id into its resource name, so that a missing tv_tag, for example, is
    // reported by a name of the form package:id/tv_tag rather than as an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The first absent view in lookup order stops the method here, and the views after it are
    // never checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
