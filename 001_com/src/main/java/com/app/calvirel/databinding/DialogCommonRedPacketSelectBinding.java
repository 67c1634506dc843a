/*
 * Turns the dialog_common_red_packet_select layout into a holder of typed views: a root
 * LinearLayout, four TextViews and one View. Callers go through either inflate overload, and both
 * end in bind. bind checks the five child ids in turn and builds the holder only when all are
 * found; otherwise it throws with the name of the first missing id.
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

public final class DialogCommonRedPacketSelectBinding implements ViewBinding {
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

  private DialogCommonRedPacketSelectBinding(@NonNull LinearLayout rootView,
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

  /**
   * Same as the three-argument form with a null parent and no attaching, which leaves the root
   * detached.
   */
  @NonNull
  public static DialogCommonRedPacketSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommonRedPacketSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater. The root is added below instead, which
    // calls addView on parent and so needs it non-null.
    View root = inflater.inflate(R.layout.dialog_common_red_packet_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonRedPacketSelectBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    // For example, a layout missing only view passes the four TextView checks, sets id to
    // R.id.view and breaks, so the error names view.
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

      return new DialogCommonRedPacketSelectBinding((LinearLayout) rootView, tvBot, tvCancel, tvMid,
          tvTop, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
