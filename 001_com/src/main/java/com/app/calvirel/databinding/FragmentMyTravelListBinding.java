/*
 * Binds the fragment_my_travel_list layout to five typed fields under a LinearLayout root: a
 * ReUseListView, a RelativeLayout, an ImageView and two TextViews. inflate builds the view tree
 * and passes it to bind, which a caller may also use directly on an existing view. bind checks
 * each ID in a fixed order and throws on the first one not found, so a built instance never has a
 * null field.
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
import com.app.huataolife.view.ReUseListView;

public final class FragmentMyTravelListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView emptyIv;

  @NonNull
  public final TextView emptyMsg;

  @NonNull
  public final ReUseListView mListView;

  @NonNull
  public final RelativeLayout rlEmpty;

  @NonNull
  public final TextView tvSignUp;

  private FragmentMyTravelListBinding(@NonNull LinearLayout rootView, @NonNull ImageView emptyIv,
      @NonNull TextView emptyMsg, @NonNull ReUseListView mListView,
      @NonNull RelativeLayout rlEmpty, @NonNull TextView tvSignUp) {
    this.rootView = rootView;
    this.emptyIv = emptyIv;
    this.emptyMsg = emptyMsg;
    this.mListView = mListView;
    this.rlEmpty = rlEmpty;
    this.tvSignUp = tvSignUp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyTravelListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyTravelListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; with a parent, the parent only supplies layout
    // params.
    View root = inflater.inflate(R.layout.fragment_my_travel_list, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyTravelListBinding bind(@NonNull View rootView) {
    // Set before each lookup, so when a lookup fails it still holds that view's ID for the error
    // message.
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
      ReUseListView mListView = ViewBindings.findChildViewById(rootView, id);
      if (mListView == null) {
        break missingId;
      }

      id = R.id.rl_empty;
      RelativeLayout rlEmpty = ViewBindings.findChildViewById(rootView, id);
      if (rlEmpty == null) {
        break missingId;
      }

      id = R.id.tv_sign_up;
      TextView tvSignUp = ViewBindings.findChildViewById(rootView, id);
      if (tvSignUp == null) {
        break missingId;
      }

      // Throws ClassCastException if the root of rootView is not a LinearLayout.
      return new FragmentMyTravelListBinding((LinearLayout) rootView, emptyIv, emptyMsg, mListView,
          rlEmpty, tvSignUp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example message shape: "Missing required view with ID: <package>:id/rl_empty" when rl_empty
    // is the first ID not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
