/*
 * Wraps the layout layout_share_select_ht. bind verifies that its four LinearLayout children,
 * htFriend, savePicture, weixinCircle and weixinFriend, are present under a LinearLayout root,
 * then keeps final references to them. inflate creates the tree, optionally adds it to a parent,
 * and always ends in bind. getRoot hands back the root for placement.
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

public final class LayoutShareSelectHtBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout htFriend;

  @NonNull
  public final LinearLayout savePicture;

  @NonNull
  public final LinearLayout weixinCircle;

  @NonNull
  public final LinearLayout weixinFriend;

  private LayoutShareSelectHtBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout htFriend, @NonNull LinearLayout savePicture,
      @NonNull LinearLayout weixinCircle, @NonNull LinearLayout weixinFriend) {
    this.rootView = rootView;
    this.htFriend = htFriend;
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
  public static LayoutShareSelectHtBinding bind(@NonNull View rootView) {
    // The lookups are ordered htFriend, savePicture, weixinCircle, weixinFriend, and id tracks the
    // current one. If, say, weixinCircle is absent, id is R.id.weixinCircle when the block is
    // left, and weixinFriend is never searched.
    int id;
    missingId: {
      id = R.id.htFriend;
      LinearLayout htFriend = ViewBindings.findChildViewById(rootView, R.id.htFriend);
      if (htFriend == null) {
        break missingId;
      }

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

      // All four lookups succeeded. The cast requires the inflated root to be a LinearLayout.
      return new LayoutShareSelectHtBinding((LinearLayout) rootView, htFriend, savePicture,
          weixinCircle, weixinFriend);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutShareSelectHtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShareSelectHtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached, with parent used only for layout parameters, and is added
    // explicitly afterwards. A true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_share_select_ht, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
