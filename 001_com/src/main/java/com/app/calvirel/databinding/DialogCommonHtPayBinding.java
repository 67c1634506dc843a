/*
 * Binds the dialog_common_ht_pay layout to a holder with its root LinearLayout, three TextViews
 * and a View. inflate builds the tree and always finishes in bind, which resolves each child by id
 * and constructs the holder. A layout without any one of the four ids therefore throws at once.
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

public final class DialogCommonHtPayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvMid;

  @NonNull
  public final TextView tvTop;

  @NonNull
  public final View view;

  private DialogCommonHtPayBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCancel,
      @NonNull TextView tvMid, @NonNull TextView tvTop, @NonNull View view) {
    this.rootView = rootView;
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
  public static DialogCommonHtPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches on its own here. Attachment, when requested, is done by addView
   * below, which needs a non-null parent.
   */
  @NonNull
  public static DialogCommonHtPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_common_ht_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonHtPayBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    // The search order is tv_cancel, tv_mid, tv_top, view, and whichever id is missing first is
    // the one left for the error.
    missingId: {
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

      // findChildViewById searches beneath the root, not the root itself, and this cast then
      // assumes the root is a LinearLayout.
      return new DialogCommonHtPayBinding((LinearLayout) rootView, tvCancel, tvMid, tvTop, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
