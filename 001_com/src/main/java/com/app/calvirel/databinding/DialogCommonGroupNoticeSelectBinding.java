/*
 * Wraps the dialog_common_group_notice_select layout in a typed holder. Both inflate overloads
 * build the view tree and hand it to bind. bind finds the five required children by id and passes
 * them, with the root LinearLayout, to the private constructor. Callers then read final fields
 * instead of calling findViewById, and a layout that lacks any of the ids fails when the holder is
 * created.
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

public final class DialogCommonGroupNoticeSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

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

  private DialogCommonGroupNoticeSelectBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvBot, @NonNull TextView tvCancel, @NonNull TextView tvMid,
      @NonNull TextView tvTop, @NonNull View view) {
    this.rootView = rootView;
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
  public static DialogCommonGroupNoticeSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed only so the root gets its layout params from it. The inflater is always
   * told not to attach, and the view is added here instead, so parent must be non-null whenever
   * attachToParent is true.
   */
  @NonNull
  public static DialogCommonGroupNoticeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_common_group_notice_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonGroupNoticeSelectBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    // Lookups run in the order tv_bot, tv_cancel, tv_mid, tv_top, view, and id is reassigned
    // before each one. With tv_bot present and tv_cancel absent, the error therefore names
    // tv_cancel.
    missingId: {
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

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new DialogCommonGroupNoticeSelectBinding((LinearLayout) rootView, tvBot, tvCancel,
          tvMid, tvTop, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
