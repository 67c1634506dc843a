/*
 * Wraps the home_search layout as typed fields: a LinearLayout root holding four ImageViews, a
 * RelativeLayout, three TextViews and one plain View. inflate builds the tree and passes it to
 * bind. bind resolves the nine children in a fixed order and throws naming the first ID it cannot
 * find. Every field is final and shares the single view tree that getRoot returns.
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

public final class HomeSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView homeMsg;

  @NonNull
  public final ImageView homeSign;

  @NonNull
  public final ImageView ivLink;

  @NonNull
  public final ImageView searchIconIv;

  @NonNull
  public final RelativeLayout searchRl;

  @NonNull
  public final TextView searchTv;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvSign;

  /**
   * Held as a plain View, so callers get only View methods on it, such as visibility and
   * background, unless they cast it.
   */
  @NonNull
  public final View vPoint;

  private HomeSearchBinding(@NonNull LinearLayout rootView, @NonNull ImageView homeMsg,
      @NonNull ImageView homeSign, @NonNull ImageView ivLink, @NonNull ImageView searchIconIv,
      @NonNull RelativeLayout searchRl, @NonNull TextView searchTv, @NonNull TextView tvMsg,
      @NonNull TextView tvSign, @NonNull View vPoint) {
    this.rootView = rootView;
    this.homeMsg = homeMsg;
    this.homeSign = homeSign;
    this.ivLink = ivLink;
    this.searchIconIv = searchIconIv;
    this.searchRl = searchRl;
    this.searchTv = searchTv;
    this.tvMsg = tvMsg;
    this.tvSign = tvSign;
    this.vPoint = vPoint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens below, and it needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.home_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeSearchBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the exception below, naming its ID.
    int id;
    // Each lookup searches the whole tree under rootView, so the order of these checks only
    // decides which missing ID gets reported, not whether a nested view is found.
    missingId: {
      id = R.id.home_msg;
      ImageView homeMsg = ViewBindings.findChildViewById(rootView, id);
      if (homeMsg == null) {
        break missingId;
      }

      id = R.id.home_sign;
      ImageView homeSign = ViewBindings.findChildViewById(rootView, id);
      if (homeSign == null) {
        break missingId;
      }

      id = R.id.iv_link;
      ImageView ivLink = ViewBindings.findChildViewById(rootView, id);
      if (ivLink == null) {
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

      id = R.id.tv_msg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tv_sign;
      TextView tvSign = ViewBindings.findChildViewById(rootView, id);
      if (tvSign == null) {
        break missingId;
      }

      id = R.id.v_point;
      // The lookup asks for a plain View, so any widget type carrying this ID passes.
      View vPoint = ViewBindings.findChildViewById(rootView, id);
      if (vPoint == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws a ClassCastException after all nine
      // lookups succeed.
      return new HomeSearchBinding((LinearLayout) rootView, homeMsg, homeSign, ivLink,
          searchIconIv, searchRl, searchTv, tvMsg, tvSign, vPoint);
    }
    // For example, if home_msg is absent, the message ends in ":id/home_msg", and no later IDs are
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
