/*
 * Holds typed references to the views of the page_main_content layout: a ConstraintLayout root
 * plus seven child views, among them a live container, a status bar view, a title, an avatar and a
 * user name. The inflate overloads build the view tree and pass it to bind. bind looks up each
 * child by ID and either returns a fully populated instance or throws, naming the first ID it
 * could not find.
 */
package com.app.calvirel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.huataolife.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class PageMainContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clLiveStreaming;

  @NonNull
  public final FrameLayout liveContainer;

  @NonNull
  public final ImageView slidableLive;

  @NonNull
  public final View statusBar;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final RoundedImageView userAvatar;

  @NonNull
  public final AppCompatTextView userName;

  private PageMainContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clLiveStreaming, @NonNull FrameLayout liveContainer,
      @NonNull ImageView slidableLive, @NonNull View statusBar, @NonNull AppCompatTextView title,
      @NonNull RoundedImageView userAvatar, @NonNull AppCompatTextView userName) {
    this.rootView = rootView;
    this.clLiveStreaming = clLiveStreaming;
    this.liveContainer = liveContainer;
    this.slidableLive = slidableLive;
    this.statusBar = statusBar;
    this.title = title;
    this.userAvatar = userAvatar;
    this.userName = userName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageMainContentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and the root's layout params are not resolved against
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageMainContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the view returned here is the layout's own root and not
    // parent; attaching is done separately below. If attachToParent is true, parent must be
    // non-null or addView fails.
    View root = inflater.inflate(R.layout.page_main_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageMainContentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, and the first null result breaks out of
    // this block. That leaves id set to the missing view's ID for the error message.
    missingId: {
      id = R.id.cl_live_streaming;
      ConstraintLayout clLiveStreaming = ViewBindings.findChildViewById(rootView, id);
      if (clLiveStreaming == null) {
        break missingId;
      }

      id = R.id.live_container;
      FrameLayout liveContainer = ViewBindings.findChildViewById(rootView, id);
      if (liveContainer == null) {
        break missingId;
      }

      id = R.id.slidable_live;
      ImageView slidableLive = ViewBindings.findChildViewById(rootView, id);
      if (slidableLive == null) {
        break missingId;
      }

      id = R.id.status_bar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.user_avatar;
      RoundedImageView userAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      id = R.id.user_name;
      AppCompatTextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the cast throws ClassCastException if the
      // supplied root is not a ConstraintLayout.
      return new PageMainContentBinding((ConstraintLayout) rootView, clLiveStreaming, liveContainer,
          slidableLive, statusBar, title, userAvatar, userName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
