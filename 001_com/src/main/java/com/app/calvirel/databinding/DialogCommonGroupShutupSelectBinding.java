/*
 * Holds typed references into the dialog_common_group_shutup_select layout: a root LinearLayout,
 * six TextViews and one plain View. Either inflate overload builds the tree and passes it to bind,
 * which looks up the seven required children and feeds them to the private constructor. After that
 * the fields never change, so callers use them directly without their own findViewById calls or
 * null checks.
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

public final class DialogCommonGroupShutupSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBot;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvMid;

  @NonNull
  public final TextView tvMid2;

  @NonNull
  public final TextView tvMid3;

  @NonNull
  public final TextView tvTop;

  @NonNull
  public final View view;

  private DialogCommonGroupShutupSelectBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvBot, @NonNull TextView tvCancel, @NonNull TextView tvMid,
      @NonNull TextView tvMid2, @NonNull TextView tvMid3, @NonNull TextView tvTop,
      @NonNull View view) {
    this.rootView = rootView;
    this.tvBot = tvBot;
    this.tvCancel = tvCancel;
    this.tvMid = tvMid;
    this.tvMid2 = tvMid2;
    this.tvMid3 = tvMid3;
    this.tvTop = tvTop;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommonGroupShutupSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent while telling the inflater not to attach lets the root take its layout params
   * from parent without being added twice. attachToParent set to true with a null parent fails at
   * addView.
   */
  @NonNull
  public static DialogCommonGroupShutupSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_common_group_shutup_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonGroupShutupSelectBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    // There are seven lookups, and each records its id before searching. The block only completes
    // when all seven are found. If tv_mid2 is the first one missing, after tv_bot, tv_cancel and
    // tv_mid succeed, id is left pointing at tv_mid2 for the message.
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

      id = R.id.tv_mid2;
      TextView tvMid2 = ViewBindings.findChildViewById(rootView, id);
      if (tvMid2 == null) {
        break missingId;
      }

      id = R.id.tv_mid3;
      TextView tvMid3 = ViewBindings.findChildViewById(rootView, id);
      if (tvMid3 == null) {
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

      // This is only reached with every child non-null. The cast requires the layout root itself
      // to be a LinearLayout.
      return new DialogCommonGroupShutupSelectBinding((LinearLayout) rootView, tvBot, tvCancel,
          tvMid, tvMid2, tvMid3, tvTop, view);
    }
    // getResourceName converts the numeric id into its full resource name, so the message names
    // the missing view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
