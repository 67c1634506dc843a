/*
 * Wraps the add-contact message layout, which has four required child views: a clearable edit
 * field, a status bar view, the top bar and a send label. `inflate` builds the tree from
 * `R.layout.activity_add_contact_msg` and calls `bind`. `bind` either returns a fully populated
 * holder or throws a NullPointerException naming the first ID it could not find.
 */
package com.app.huataolife.databinding;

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
import com.app.huataolife.view.ClearEditText;
import com.app.huataolife.view.TopBarView;

public final class ActivityAddContactMsgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The text-entry field, found in `bind` as a ClearEditText.
   */
  @NonNull
  public final ClearEditText etContent;

  @NonNull
  public final View statusBar;

  @NonNull
  public final TopBarView topBarView;

  @NonNull
  public final TextView tvSend;

  private ActivityAddContactMsgBinding(@NonNull LinearLayout rootView,
      @NonNull ClearEditText etContent, @NonNull View statusBar,
      @NonNull TopBarView topBarView, @NonNull TextView tvSend) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.statusBar = statusBar;
    this.topBarView = topBarView;
    this.tvSend = tvSend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddContactMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddContactMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so that attaching can be skipped; `parent` is used only for
    // layout parameters. A true `attachToParent` with a null parent fails at `addView`.
    View root = inflater.inflate(R.layout.activity_add_contact_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddContactMsgBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its ID is then reported.
    int id;
    missingId: {
      // Checked first, so if both this and a later view are missing, `et_content` is the one
      // reported.
      id = R.id.et_content;
      ClearEditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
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

      id = R.id.tv_send;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout for this cast to succeed.
      return new ActivityAddContactMsgBinding((LinearLayout) rootView, etContent, statusBar,
          topBarView, tvSend);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
