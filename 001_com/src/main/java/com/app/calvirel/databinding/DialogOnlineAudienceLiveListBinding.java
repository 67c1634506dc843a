/*
 * Holds the views of the online audience dialog: inflate builds dialog_online_audience_live_list
 * and passes it to bind, which looks up the close ImageView and the RecyclerView and stores them
 * with the LinearLayout root. The fields are final and set once, so a new view tree needs a new
 * binding.
 */
package com.app.huataolife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.app.huataolife.R;

/**
 * Binding for dialog_online_audience_live_list: the views the screen looks up, each required.
 */
public final class DialogOnlineAudienceLiveListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rcAudience;

  private DialogOnlineAudienceLiveListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose, @NonNull RecyclerView rcAudience) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.rcAudience = rcAudience;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOnlineAudienceLiveListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOnlineAudienceLiveListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and then calling addView means bind receives the layout root
    // itself; with attachToParent true, parent must not be null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.dialog_online_audience_live_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOnlineAudienceLiveListBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first miss; id keeps that miss, so a found
    // iv_close and a missing rc_audience yield an exception naming rc_audience.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rc_audience;
      RecyclerView rcAudience = ViewBindings.findChildViewById(rootView, id);
      if (rcAudience == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new DialogOnlineAudienceLiveListBinding((LinearLayout) rootView, ivClose, rcAudience);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
