/*
 * Binds view_layout_hot_text, a LinearLayout root with two ImageViews, a nested LinearLayout and a
 * UPMarqueeView, to public final fields. Both inflate overloads end in bind. bind looks up the
 * four children in order and returns a binding only when every one is found.
 */
package com.app.huataolife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.huataolife.R;
import com.app.huataolife.view.UPMarqueeView;

public final class ViewLayoutHotTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHot;

  @NonNull
  public final LinearLayout llHoteText;

  @NonNull
  public final ImageView moreNoticeIv;

  @NonNull
  public final UPMarqueeView upview;

  private ViewLayoutHotTextBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivHot,
      @NonNull LinearLayout llHoteText, @NonNull ImageView moreNoticeIv,
      @NonNull UPMarqueeView upview) {
    this.rootView = rootView;
    this.ivHot = ivHot;
    this.llHoteText = llHoteText;
    this.moreNoticeIv = moreNoticeIv;
    this.upview = upview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLayoutHotTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLayoutHotTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so the inflater never attaches the root. Attaching is
    // done by addView below, which throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.view_layout_hot_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLayoutHotTextBinding bind(@NonNull View rootView) {
    int id = R.id.iv_hot;
    // id is updated before each lookup, so after a break it identifies the missing child. For
    // example, it is R.id.moreNoticeIv when iv_hot and ll_hote_text were found but moreNoticeIv
    // was not.
    missingId: {
      ImageView ivHot = ViewBindings.findChildViewById(rootView, id);
      if (ivHot == null) {
        break missingId;
      }

      id = R.id.ll_hote_text;
      LinearLayout llHoteText = ViewBindings.findChildViewById(rootView, id);
      if (llHoteText == null) {
        break missingId;
      }

      id = R.id.moreNoticeIv;
      ImageView moreNoticeIv = ViewBindings.findChildViewById(rootView, id);
      if (moreNoticeIv == null) {
        break missingId;
      }

      id = R.id.upview;
      UPMarqueeView upview = ViewBindings.findChildViewById(rootView, id);
      if (upview == null) {
        break missingId;
      }

      // llHoteText is a child LinearLayout, separate from the root passed here. The root is cast
      // and throws ClassCastException if it is some other type.
      return new ViewLayoutHotTextBinding((LinearLayout) rootView, ivHot, llHoteText, moreNoticeIv,
          upview);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
