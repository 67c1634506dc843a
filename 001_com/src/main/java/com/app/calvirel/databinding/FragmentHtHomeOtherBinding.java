/*
 * Binds the fragment_ht_home_other layout to final typed fields. Its root is a LinearLayout
 * holding a ReUseStaggeredView list and an empty-state RelativeLayout that carries an image and a
 * message. Callers use inflate, which delegates to bind, or call bind directly on an existing
 * root. Lookups happen once, in bind, and stop at the first absent ID, which is reported by its
 * resource name.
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

public final class FragmentHtHomeOtherBinding implements ViewBinding {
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

  /**
   * Private: only bind reaches it, and only after all four lookups returned non-null views.
   */
  private FragmentHtHomeOtherBinding(@NonNull LinearLayout rootView, @NonNull ImageView emptyIv,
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
  public static FragmentHtHomeOtherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHtHomeOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached even when attaching is requested, so the returned View is the layout root
    // rather than parent; addView then attaches it.
    View root = inflater.inflate(R.layout.fragment_ht_home_other, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHtHomeOtherBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID so the error can name the missing view.
    int id;
    missingId: {
      // Order matters only for reporting: if several views are absent, only the first in this
      // sequence is named.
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

      // The root cast requires a LinearLayout; a root of another type throws ClassCastException
      // before any binding is returned.
      return new FragmentHtHomeOtherBinding((LinearLayout) rootView, emptyIv, emptyMsg, mListView,
          rlEmpty);
    }
    // Example: a layout lacking only rl_empty passes the first three checks, breaks with id equal
    // to R.id.rl_empty, and throws with a name ending in id/rl_empty.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
