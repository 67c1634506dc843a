/*
 * Binds the activity_my_today_active layout to four typed child views: a RelativeLayout header, a
 * status bar view, a TopBarView and a TextView. inflate creates the tree and passes its root to
 * bind. bind resolves the four IDs in order and constructs the binding only when all are found;
 * the first missing one stops it with an exception naming that ID.
 */
package com.app.huataolife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.huataolife.R;
import com.app.huataolife.view.TopBarView;

public final class ActivityMyTodayActiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout llHead;

  @NonNull
  public final View statusBar;

  @NonNull
  public final TopBarView topBarView;

  @NonNull
  public final TextView tvDou;

  /**
   * Called only from bind, after each of the four lookups has returned non-null.
   */
  private ActivityMyTodayActiveBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout llHead, @NonNull View statusBar, @NonNull TopBarView topBarView,
      @NonNull TextView tvDou) {
    this.rootView = rootView;
    this.llHead = llHead;
    this.statusBar = statusBar;
    this.topBarView = topBarView;
    this.tvDou = tvDou;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyTodayActiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyTodayActiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent may be null only when attachToParent is false; otherwise addView is called on it.
    View root = inflater.inflate(R.layout.activity_my_today_active, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyTodayActiveBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID kept for the error message.
    int id;
    missingId: {
      // If ll_head is missing, the exception names ll_head and none of the later IDs are looked
      // up.
      id = R.id.ll_head;
      RelativeLayout llHead = ViewBindings.findChildViewById(rootView, id);
      if (llHead == null) {
        break missingId;
      }

      id = R.id.status_bar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.top_bar_view;
      TopBarView topBarView = ViewBindings.findChildViewById(rootView, id);
      if (topBarView == null) {
        break missingId;
      }

      id = R.id.tv_dou;
      TextView tvDou = ViewBindings.findChildViewById(rootView, id);
      if (tvDou == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new ActivityMyTodayActiveBinding((LinearLayout) rootView, llHead, statusBar,
          topBarView, tvDou);
    }
    // id holds the ID whose lookup failed, and getResourceName turns it into a readable name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
