/*
 * Binds the popup_window_chat_group2 layout, a RelativeLayout root with five LinearLayout children
 * looked up by ID. inflate builds the tree and calls bind. bind resolves the children in
 * declaration order and either returns the populated binding or throws for the first ID it cannot
 * find.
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

public final class PopupWindowChatGroup2Binding implements ViewBinding {
  /**
   * Root returned by getRoot; it must be a RelativeLayout, as bind casts to it once every child is
   * found.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout groupCreate;

  @NonNull
  public final LinearLayout llAdd;

  @NonNull
  public final LinearLayout llCreate;

  @NonNull
  public final LinearLayout llMeeting;

  @NonNull
  public final LinearLayout llScan;

  private PopupWindowChatGroup2Binding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout groupCreate, @NonNull LinearLayout llAdd, @NonNull LinearLayout llCreate,
      @NonNull LinearLayout llMeeting, @NonNull LinearLayout llScan) {
    this.rootView = rootView;
    this.groupCreate = groupCreate;
    this.llAdd = llAdd;
    this.llCreate = llCreate;
    this.llMeeting = llMeeting;
    this.llScan = llScan;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupWindowChatGroup2Binding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is neither attached nor given parent-derived layout params; the
    // caller adds getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupWindowChatGroup2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind receives the inflated layout root, not parent. addView
    // then attaches it on request, and throws if parent is null.
    View root = inflater.inflate(R.layout.popup_window_chat_group2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupWindowChatGroup2Binding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first null: if ll_create is absent, ll_meeting and ll_scan are never
    // searched and the message names ll_create.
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

      id = R.id.ll_meeting;
      LinearLayout llMeeting = ViewBindings.findChildViewById(rootView, id);
      if (llMeeting == null) {
        break missingId;
      }

      id = R.id.ll_scan;
      LinearLayout llScan = ViewBindings.findChildViewById(rootView, id);
      if (llScan == null) {
        break missingId;
      }

      return new PopupWindowChatGroup2Binding((RelativeLayout) rootView, groupCreate, llAdd,
          llCreate, llMeeting, llScan);
    }
    // The error is a NullPointerException carrying the resource name of the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
