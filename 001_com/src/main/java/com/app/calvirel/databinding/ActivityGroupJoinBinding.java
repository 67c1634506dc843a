/*
 * Inflates or wraps the activity_group_join layout and keeps typed references to eight of its
 * views alongside the LinearLayout root. Both inflate overloads delegate to bind, which resolves
 * each id in a fixed order. It either returns a fully populated instance or throws a
 * NullPointerException naming the first id that could not be found.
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
import com.makeramen.roundedimageview.RoundedImageView;

public final class ActivityGroupJoinBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView groupIcon;

  @NonNull
  public final TextView groupName;

  @NonNull
  public final TextView groupNum;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final View statusBar;

  @NonNull
  public final TextView tvJoin;

  @NonNull
  public final TextView tvJoined;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; bind is the only caller and reaches it only after all eight lookups returned non-null
   * views.
   */
  private ActivityGroupJoinBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView groupIcon, @NonNull TextView groupName, @NonNull TextView groupNum,
      @NonNull ImageView ivBack, @NonNull View statusBar, @NonNull TextView tvJoin,
      @NonNull TextView tvJoined, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.groupIcon = groupIcon;
    this.groupName = groupName;
    this.groupNum = groupNum;
    this.ivBack = ivBack;
    this.statusBar = statusBar;
    this.tvJoin = tvJoin;
    this.tvJoined = tvJoined;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupJoinBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the caller must add getRoot() to the view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupJoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach forced to false and then calling addView keeps one code path for both
    // cases; attachToParent true with a null parent throws in addView.
    View root = inflater.inflate(R.layout.activity_group_join, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupJoinBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Any failed check breaks out of this block, landing on the throw below with id set to the
    // view that was missing.
    missingId: {
      // groupIcon is checked first, so a layout missing both it and tv_title reports only
      // groupIcon.
      id = R.id.groupIcon;
      RoundedImageView groupIcon = ViewBindings.findChildViewById(rootView, id);
      if (groupIcon == null) {
        break missingId;
      }

      id = R.id.group_name;
      TextView groupName = ViewBindings.findChildViewById(rootView, id);
      if (groupName == null) {
        break missingId;
      }

      id = R.id.group_num;
      TextView groupNum = ViewBindings.findChildViewById(rootView, id);
      if (groupNum == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.status_bar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.tv_join;
      TextView tvJoin = ViewBindings.findChildViewById(rootView, id);
      if (tvJoin == null) {
        break missingId;
      }

      id = R.id.tv_joined;
      TextView tvJoined = ViewBindings.findChildViewById(rootView, id);
      if (tvJoined == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast without a lookup; if the layout's top element is not a LinearLayout this
      // throws ClassCastException after all lookups succeed.
      return new ActivityGroupJoinBinding((LinearLayout) rootView, groupIcon, groupName, groupNum,
          ivBack, statusBar, tvJoin, tvJoined, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
