/*
 * Wraps the layout layout_share_select: bind requires three LinearLayout children, savePicture,
 * weixinCircle and weixinFriend, under a LinearLayout root and keeps final references to them.
 * inflate creates the layout, attaches it if asked, and funnels into bind, so the same ID checks
 * apply on both paths.
 */
package com.app.calvirel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.huataolife.R;

public final class LayoutShareSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout savePicture;

  @NonNull
  public final LinearLayout weixinCircle;

  @NonNull
  public final LinearLayout weixinFriend;

  private LayoutShareSelectBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout savePicture, @NonNull LinearLayout weixinCircle,
      @NonNull LinearLayout weixinFriend) {
    this.rootView = rootView;
    this.savePicture = savePicture;
    this.weixinCircle = weixinCircle;
    this.weixinFriend = weixinFriend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShareSelectBinding bind(@NonNull View rootView) {
    // Each step records its ID in id before the lookup. A null result breaks the labelled block,
    // and the exception reports the first ID in this order that could not be found.
    int id;
    missingId: {
      id = R.id.savePicture;
      LinearLayout savePicture = ViewBindings.findChildViewById(rootView, R.id.savePicture);
      if (savePicture == null) {
        break missingId;
      }

      id = R.id.weixinCircle;
      LinearLayout weixinCircle = ViewBindings.findChildViewById(rootView, R.id.weixinCircle);
      if (weixinCircle == null) {
        break missingId;
      }

      id = R.id.weixinFriend;
      LinearLayout weixinFriend = ViewBindings.findChildViewById(rootView, R.id.weixinFriend);
      if (weixinFriend == null) {
        break missingId;
      }

      // All three children are confirmed non-null here. The cast still requires the root view to
      // be a LinearLayout.
      return new LayoutShareSelectBinding((LinearLayout) rootView, savePicture, weixinCircle,
          weixinFriend);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutShareSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShareSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView separately keeps the parent's layout
    // parameters on the root. With attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.layout_share_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
