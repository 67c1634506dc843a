/*
 * Gives typed access to the 12 child views of the activity_ht_conversation layout, built either by
 * inflating that layout or by wrapping an already inflated tree. Both inflate overloads go through
 * bind. Bind looks up every view by id in a fixed order and throws on the first one absent, so a
 * returned binding holds no null fields. The layout root is expected to be a LinearLayout and is
 * exposed via getRoot.
 */
package com.app.huataolife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.huataolife.R;

public final class ActivityHtConversationBinding implements ViewBinding {
  /**
   * Top of the view tree this binding was built from; each public field below is a view found
   * under it by bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final EditText etBottom;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llNotice;

  @NonNull
  public final View statusBar;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so instances come only from bind, after all 12 lookups succeeded.
   */
  private ActivityHtConversationBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout container, @NonNull EditText etBottom, @NonNull ImageView ivBack,
      @NonNull ImageView ivClose, @NonNull ImageView ivIcon, @NonNull ImageView ivMore,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llNotice, @NonNull View statusBar,
      @NonNull TextView tvContent, @NonNull TextView tvNotice, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.container = container;
    this.etBottom = etBottom;
    this.ivBack = ivBack;
    this.ivClose = ivClose;
    this.ivIcon = ivIcon;
    this.ivMore = ivMore;
    this.llBottom = llBottom;
    this.llNotice = llNotice;
    this.statusBar = statusBar;
    this.tvContent = tvContent;
    this.tvNotice = tvNotice;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHtConversationBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and attachToParent false: no layout params from a
    // container, nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHtConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is handled below rather than here so the returned View is the layout root, not the
    // parent it would otherwise be.
    View root = inflater.inflate(R.layout.activity_ht_conversation, parent, false);
    // Needs a non-null parent when true; with a null parent only false is usable.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHtConversationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Setting id before each lookup lets the break carry out the id of the view that failed. For
      // example, if tv_notice is missing, every view up to tv_content was found and id is
      // R.id.tv_notice when control reaches the throw.
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.et_bottom;
      EditText etBottom = ViewBindings.findChildViewById(rootView, id);
      if (etBottom == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_notice;
      LinearLayout llNotice = ViewBindings.findChildViewById(rootView, id);
      if (llNotice == null) {
        break missingId;
      }

      id = R.id.status_bar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_notice;
      TextView tvNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvNotice == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when no break fired; the cast fails with ClassCastException if the layout
      // root is some other view type.
      return new ActivityHtConversationBinding((LinearLayout) rootView, container, etBottom, ivBack,
          ivClose, ivIcon, ivMore, llBottom, llNotice, statusBar, tvContent, tvNotice, tvTitle);
    }
    // The resource name makes the exception identify which id in the layout is missing, rather
    // than reporting only an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
