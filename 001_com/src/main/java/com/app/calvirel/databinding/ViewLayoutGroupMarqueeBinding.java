/*
 * Binds view_layout_group_marquee and its one UPMarqueeView child. The LinearLayout root is
 * exposed twice, as the private root and as the public marqueeRoot. inflate delegates to bind,
 * which needs only the single lookup of upview to succeed.
 */
package com.app.huataolife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.huataolife.R;
import com.app.huataolife.view.UPMarqueeView;

public final class ViewLayoutGroupMarqueeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout marqueeRoot;

  @NonNull
  public final UPMarqueeView upview;

  private ViewLayoutGroupMarqueeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout marqueeRoot, @NonNull UPMarqueeView upview) {
    this.rootView = rootView;
    this.marqueeRoot = marqueeRoot;
    this.upview = upview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLayoutGroupMarqueeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLayoutGroupMarqueeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_layout_group_marquee, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLayoutGroupMarqueeBinding bind(@NonNull View rootView) {
    // The root is cast before any lookup, so a root that is not a LinearLayout fails with
    // ClassCastException before the child is checked. marqueeRoot and rootView end up as the same
    // object.
    LinearLayout marqueeRoot = (LinearLayout) rootView;

    int id = R.id.upview;
    UPMarqueeView upview = ViewBindings.findChildViewById(rootView, id);
    // With a single required child there is no labeled block. A failed lookup throws at once, with
    // the resource name of upview in the message.
    if (upview == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    return new ViewLayoutGroupMarqueeBinding((LinearLayout) rootView, marqueeRoot, upview);
  }
}
