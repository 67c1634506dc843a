/*
 * Binds the dialog_common_reply_and_delete layout to typed fields: the root LinearLayout, two
 * plain Views (line and view) and four TextViews. inflate creates the tree and defers to bind.
 * bind looks up line first, then the TextViews and view, and stops at the first missing id. Only
 * when all six are found does it call the private constructor, so each field refers to a live
 * child of the root.
 */
package com.app.calvirel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.huataolife.R;

public final class DialogCommonReplyAndDeleteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Held as a plain View, so only View methods such as visibility or background apply without a
   * cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView tvBot;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvMid;

  @NonNull
  public final TextView tvTop;

  @NonNull
  public final View view;

  private DialogCommonReplyAndDeleteBinding(@NonNull LinearLayout rootView, @NonNull View line,
      @NonNull TextView tvBot, @NonNull TextView tvCancel, @NonNull TextView tvMid,
      @NonNull TextView tvTop, @NonNull View view) {
    this.rootView = rootView;
    this.line = line;
    this.tvBot = tvBot;
    this.tvCancel = tvCancel;
    this.tvMid = tvMid;
    this.tvTop = tvTop;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommonReplyAndDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Gets layout params from parent without letting the inflater attach. The explicit addView below
   * needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static DialogCommonReplyAndDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_common_reply_and_delete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonReplyAndDeleteBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    // line is checked before the TextViews, so a layout missing both line and tv_top reports line.
    missingId: {
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_bot;
      TextView tvBot = ViewBindings.findChildViewById(rootView, id);
      if (tvBot == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_mid;
      TextView tvMid = ViewBindings.findChildViewById(rootView, id);
      if (tvMid == null) {
        break missingId;
      }

      id = R.id.tv_top;
      TextView tvTop = ViewBindings.findChildViewById(rootView, id);
      if (tvTop == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Throws ClassCastException when the layout root is not a LinearLayout.
      return new DialogCommonReplyAndDeleteBinding((LinearLayout) rootView, line, tvBot, tvCancel,
          tvMid, tvTop, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
