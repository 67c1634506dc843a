/*
 * Binds the activity_my_certificate layout, whose LinearLayout root holds ten required children:
 * two ImageViews, six TextViews, a plain View and a TopBarView. An instance is always created
 * through bind, either directly on an existing view or after one of the inflate overloads builds
 * the tree. bind resolves each child by id, and the private constructor receives them only when
 * none is missing. Every field is final, so a binding keeps pointing at the views found when it
 * was made.
 */
package com.app.huataolife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.huataolife.R;
import com.app.huataolife.view.TopBarView;

public final class ActivityMyCertificateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDescribe;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final View statusBar;

  @NonNull
  public final TopBarView topBarView;

  @NonNull
  public final TextView tvInvite;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOrgan;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView userName;

  private ActivityMyCertificateBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivDescribe, @NonNull ImageView ivIcon, @NonNull View statusBar,
      @NonNull TopBarView topBarView, @NonNull TextView tvInvite, @NonNull TextView tvName,
      @NonNull TextView tvOrgan, @NonNull TextView tvSubmit, @NonNull TextView tvTime,
      @NonNull TextView userName) {
    this.rootView = rootView;
    this.ivDescribe = ivDescribe;
    this.ivIcon = ivIcon;
    this.statusBar = statusBar;
    this.topBarView = topBarView;
    this.tvInvite = tvInvite;
    this.tvName = tvName;
    this.tvOrgan = tvOrgan;
    this.tvSubmit = tvSubmit;
    this.tvTime = tvTime;
    this.userName = userName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyCertificateBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the add step in the other overload
    // is skipped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyCertificateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false here. parent is used only for the root's layout params, and
    // the explicit addView below does the attaching when asked.
    View root = inflater.inflate(R.layout.activity_my_certificate, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyCertificateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Ten lookups follow, each guarded the same way. The first null one breaks out with id still
      // set to its own id: a layout lacking iv_icon fails with iv_icon even if tv_time is missing
      // too.
      id = R.id.iv_describe;
      ImageView ivDescribe = ViewBindings.findChildViewById(rootView, id);
      if (ivDescribe == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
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

      id = R.id.tv_invite;
      TextView tvInvite = ViewBindings.findChildViewById(rootView, id);
      if (tvInvite == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_organ;
      TextView tvOrgan = ViewBindings.findChildViewById(rootView, id);
      if (tvOrgan == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // Casting rootView requires the layout's root to be a LinearLayout. A different root type
      // fails with ClassCastException after all lookups have passed.
      return new ActivityMyCertificateBinding((LinearLayout) rootView, ivDescribe, ivIcon,
          statusBar, topBarView, tvInvite, tvName, tvOrgan, tvSubmit, tvTime, userName);
    }
    // Missing views are reported as NullPointerException carrying the resource name, not as a
    // checked exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
