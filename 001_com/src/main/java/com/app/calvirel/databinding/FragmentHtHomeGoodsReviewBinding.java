/*
 * Gives typed access to the views of the fragment_ht_home_goods_review layout. Its root is a
 * LinearLayout holding a ReUseStaggeredView list and an empty-state RelativeLayout with an image
 * and a message. Both inflate overloads end in bind, and bind can also be called on a root
 * inflated elsewhere. bind resolves the four children in a fixed order and throws on the first one
 * it cannot find, so an instance only exists with every field set.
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

public final class FragmentHtHomeGoodsReviewBinding implements ViewBinding {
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

  private FragmentHtHomeGoodsReviewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView emptyIv, @NonNull TextView emptyMsg,
      @NonNull ReUseStaggeredView mListView, @NonNull RelativeLayout rlEmpty) {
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
  public static FragmentHtHomeGoodsReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent, so the view stays detached and its root layout_ attributes
    // have no container to be resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHtHomeGoodsReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only supplies layout params and the call
    // returns the layout root itself; attaching, when asked for, is done by hand below.
    View root = inflater.inflate(R.layout.fragment_ht_home_goods_review, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHtHomeGoodsReviewBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID so the error can name the missing view.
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

      // Views are handed over in constructor order; the cast requires the bound root to be a
      // LinearLayout.
      return new FragmentHtHomeGoodsReviewBinding((LinearLayout) rootView, emptyIv, emptyMsg,
          mListView, rlEmpty);
    }
    // Reached only through break: with empty_iv and empty_msg present but mListView absent, id
    // still equals R.id.mListView, so the message ends in id/mListView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
