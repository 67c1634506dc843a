/*
 * Binds the activity_group_create layout, exposing its nine views as final fields set once.
 * inflate builds the tree and passes it to bind. bind checks each id in turn and either constructs
 * the binding or throws, naming the first view it could not find. The root must be a LinearLayout,
 * and llBottom is a separate LinearLayout found inside it.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.huataolife.R;
import com.app.huataolife.view.ClearEditText;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ActivityGroupCreateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ClearEditText etName;

  /**
   * Uses RoundedImageView from the third-party rounded image library, so the layout must declare
   * that exact class or a subclass under groupIcon.
   */
  @NonNull
  public final RoundedImageView groupIcon;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RecyclerView rvMyFriend;

  @NonNull
  public final View statusBar;

  @NonNull
  public final TextView tvCreate;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvTitle;

  private ActivityGroupCreateBinding(@NonNull LinearLayout rootView, @NonNull ClearEditText etName,
      @NonNull RoundedImageView groupIcon, @NonNull ImageView ivBack,
      @NonNull LinearLayout llBottom, @NonNull RecyclerView rvMyFriend, @NonNull View statusBar,
      @NonNull TextView tvCreate, @NonNull TextView tvNum, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etName = etName;
    this.groupIcon = groupIcon;
    this.ivBack = ivBack;
    this.llBottom = llBottom;
    this.rvMyFriend = rvMyFriend;
    this.statusBar = statusBar;
    this.tvCreate = tvCreate;
    this.tvNum = tvNum;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupCreateBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces an unattached tree whose root has no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root; when attachToParent is
    // true it is then added to parent, which must be non-null.
    View root = inflater.inflate(R.layout.activity_group_create, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupCreateBinding bind(@NonNull View rootView) {
    // Set before every lookup so that, once the block is left early, it still names the failed
    // view.
    int id;
    missingId: {
      id = R.id.et_name;
      // Returns null when no descendant of rootView has this id, which sends control straight to
      // the exception below.
      ClearEditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.groupIcon;
      RoundedImageView groupIcon = ViewBindings.findChildViewById(rootView, id);
      if (groupIcon == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      // A LinearLayout distinct from rootView: the search covers descendants only, so the root
      // cannot satisfy this id.
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.rv_my_friend;
      RecyclerView rvMyFriend = ViewBindings.findChildViewById(rootView, id);
      if (rvMyFriend == null) {
        break missingId;
      }

      id = R.id.status_bar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.tv_create;
      TextView tvCreate = ViewBindings.findChildViewById(rootView, id);
      if (tvCreate == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Only reached when all nine views exist. The cast fails with ClassCastException if the
      // layout root is not a LinearLayout.
      return new ActivityGroupCreateBinding((LinearLayout) rootView, etName, groupIcon, ivBack,
          llBottom, rvMyFriend, statusBar, tvCreate, tvNum, tvTitle);
    }
    // Example: with et_name absent, the first check breaks, id is still R.id.et_name, and the
    // thrown message names et_name even if other views are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
