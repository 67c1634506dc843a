/*
 * Inflates the rc_refresh_header layout, which holds one ImageView, straight into a given parent
 * and binds it. inflate always attaches the layout and uses the parent itself as the binding's
 * root, so getRoot returns the container, not a newly created view.
 */
package com.app.huataolife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.huataolife.R;

public final class RcRefreshHeaderBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView rcRefreshProgress;

  private RcRefreshHeaderBinding(@NonNull View rootView, @NonNull ImageView rcRefreshProgress) {
    this.rootView = rootView;
    this.rcRefreshProgress = rcRefreshProgress;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RcRefreshHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      // @NonNull is not enforced at runtime, so this explicit check fails early with a message
      // naming the argument.
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.rc_refresh_header, parent);
    // The two-argument inflate attaches the layout to parent, so the lookup runs on parent.
    return bind(parent);
  }

  @NonNull
  public static RcRefreshHeaderBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out and is reported by its ID.
    int id;
    missingId: {
      id = R.id.rc_refresh_progress;
      ImageView rcRefreshProgress = ViewBindings.findChildViewById(rootView, id);
      if (rcRefreshProgress == null) {
        break missingId;
      }

      return new RcRefreshHeaderBinding(rootView, rcRefreshProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
