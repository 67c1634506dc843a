/*
 * Inflates or wraps the fragment_ht_goods_shop layout, exposing an empty-state image, message text
 * and container directly, alongside a ReUseStaggeredView list. Unlike the course and daka list
 * bindings, the empty state here is not a nested binding: its parts are looked up one by one as
 * plain views. bind checks empty_iv, empty_msg, mListView and rl_empty in that order and throws on
 * the first one missing.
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
import com.app.huataolife.view.ReUseStaggeredView;

/**
 * A view binding wrapper represents layout R.layout.fragment_ht_goods_shop.
 */
public final class FragmentHtGoodsShopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView emptyIv;

  @NonNull
  public final TextView emptyMsg;

  @NonNull
  public final ReUseStaggeredView mListView;

  @NonNull
  public final RelativeLayout rlEmpty;

  private FragmentHtGoodsShopBinding(@NonNull LinearLayout rootView, @NonNull ImageView emptyIv,
      @NonNull TextView emptyMsg, @NonNull ReUseStaggeredView mListView,
      @NonNull RelativeLayout rlEmpty) {
    this.rootView = rootView;
    this.emptyIv = emptyIv;
    this.emptyMsg = emptyMsg;
    this.mListView = mListView;
    this.rlEmpty = rlEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHtGoodsShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHtGoodsShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached; attachToParent true adds it to parent afterwards and needs
    // parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_ht_goods_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHtGoodsShopBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The empty image and message are looked up from the root, not through rlEmpty, so they are
      // found wherever they sit among the root's descendants.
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

      id = R.id.mListView;
      ReUseStaggeredView mListView = ViewBindings.findChildViewById(rootView, id);
      if (mListView == null) {
        break missingId;
      }

      id = R.id.rl_empty;
      RelativeLayout rlEmpty = ViewBindings.findChildViewById(rootView, id);
      if (rlEmpty == null) {
        break missingId;
      }

      // All four children were found. The cast requires the layout root to be a LinearLayout.
      return new FragmentHtGoodsShopBinding((LinearLayout) rootView, emptyIv, emptyMsg, mListView,
          rlEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name of the first missing id. For example, it ends in
    // ":id/mListView" when both empty-state views exist but the list does not.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
