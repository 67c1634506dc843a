/*
 * Holds the live screen's header, create label, start-live image and FrameLayout container after
 * one lookup: either inflate overload builds fragment_live and hands its root to bind, which
 * resolves all four children by id and stores them with the LinearLayout root. bind can also be
 * called on a tree inflated elsewhere, as long as that tree has all four ids.
 */
package com.app.calvirel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.app.huataolife.R;

/**
 * Binding for fragment_live: the views the screen looks up, each required.
 */
public final class FragmentLiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clHead;

  @NonNull
  public final TextView tvCreate;

  @NonNull
  public final AppCompatImageView aivStartLive;

  @NonNull
  public final FrameLayout slidableLayout;

  private FragmentLiveBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout clHead, @NonNull TextView tvCreate, @NonNull AppCompatImageView aivStartLive, @NonNull FrameLayout slidableLayout) {
    this.rootView = rootView;
    this.clHead = clHead;
    this.tvCreate = tvCreate;
    this.aivStartLive = aivStartLive;
    this.slidableLayout = slidableLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so bind always gets the layout root; addView then
    // attaches it, which throws NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.fragment_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go cl_head, tv_create, aiv_start_live, slidable_layout and stop at the first null;
    // id then names that view, so a layout lacking only aiv_start_live fails after two successful
    // lookups, with aiv_start_live in the message.
    missingId: {
      id = R.id.cl_head;
      ConstraintLayout clHead = ViewBindings.findChildViewById(rootView, id);
      if (clHead == null) {
        break missingId;
      }

      id = R.id.tv_create;
      TextView tvCreate = ViewBindings.findChildViewById(rootView, id);
      if (tvCreate == null) {
        break missingId;
      }

      id = R.id.aiv_start_live;
      AppCompatImageView aivStartLive = ViewBindings.findChildViewById(rootView, id);
      if (aivStartLive == null) {
        break missingId;
      }

      id = R.id.slidable_layout;
      FrameLayout slidableLayout = ViewBindings.findChildViewById(rootView, id);
      if (slidableLayout == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new FragmentLiveBinding((LinearLayout) rootView, clHead, tvCreate, aivStartLive, slidableLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
