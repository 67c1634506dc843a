/*
 * Binds the popup_window_chat_group3 layout: a RelativeLayout root with four LinearLayout
 * children, the same IDs as popup_window_chat_group2 minus ll_meeting. inflate creates the tree,
 * and bind looks up the four children in order, returning a binding only when all are present.
 */
package com.app.calvirel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.huataolife.R;

public final class PopupWindowChatGroup3Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout groupCreate;

  @NonNull
  public final LinearLayout llAdd;

  @NonNull
  public final LinearLayout llCreate;

  @NonNull
  public final LinearLayout llScan;

  private PopupWindowChatGroup3Binding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout groupCreate, @NonNull LinearLayout llAdd, @NonNull LinearLayout llCreate,
      @NonNull LinearLayout llScan) {
    this.rootView = rootView;
    this.groupCreate = groupCreate;
    this.llAdd = llAdd;
    this.llCreate = llCreate;
    this.llScan = llScan;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupWindowChatGroup3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupWindowChatGroup3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that bind gets the layout root. It is attached to parent only when
    // attachToParent is true, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.popup_window_chat_group3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupWindowChatGroup3Binding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup so that, on a break, it names the view just searched
    // for.
    missingId: {
      id = R.id.group_create;
      LinearLayout groupCreate = ViewBindings.findChildViewById(rootView, id);
      if (groupCreate == null) {
        break missingId;
      }

      id = R.id.ll_add;
      LinearLayout llAdd = ViewBindings.findChildViewById(rootView, id);
      if (llAdd == null) {
        break missingId;
      }

      id = R.id.ll_create;
      LinearLayout llCreate = ViewBindings.findChildViewById(rootView, id);
      if (llCreate == null) {
        break missingId;
      }

      id = R.id.ll_scan;
      LinearLayout llScan = ViewBindings.findChildViewById(rootView, id);
      if (llScan == null) {
        break missingId;
      }

      // The RelativeLayout cast happens only here, after all four children were found; a root of
      // another type throws ClassCastException at this point.
      return new PopupWindowChatGroup3Binding((RelativeLayout) rootView, groupCreate, llAdd,
          llCreate, llScan);
    }
    // Example: with ll_scan missing, id is R.id.ll_scan and the message ends with that view's full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
