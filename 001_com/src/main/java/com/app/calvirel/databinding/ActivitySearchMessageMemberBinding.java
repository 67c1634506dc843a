/*
 * Gives typed access to the views of the activity_search_message_member layout through public
 * final fields. inflate builds the view tree and hands it to bind. bind finds six required
 * children in a fixed order and wraps them only if every one exists. The first missing id ends
 * bind with a NullPointerException that names it.
 */
package com.app.huataolife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.huataolife.R;

public final class ActivitySearchMessageMemberBinding implements ViewBinding {
  /**
   * The root passed to bind, stored as LinearLayout and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView emptyMsg;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rlList;

  @NonNull
  public final RecyclerView rvMessage;

  @NonNull
  public final View statusBar;

  @NonNull
  public final TextView tvTitle;

  /**
   * Reached only from bind, after all six children were found, so each field is non-null.
   */
  private ActivitySearchMessageMemberBinding(@NonNull LinearLayout rootView,
      @NonNull TextView emptyMsg, @NonNull ImageView ivBack, @NonNull RelativeLayout rlList,
      @NonNull RecyclerView rvMessage, @NonNull View statusBar, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.emptyMsg = emptyMsg;
    this.ivBack = ivBack;
    this.rlList = rlList;
    this.rvMessage = rvMessage;
    this.statusBar = statusBar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchMessageMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchMessageMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and attaches afterwards if asked, so a true attachToParent
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_search_message_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchMessageMemberBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Any lookup that returns null breaks here to the throw, with id naming that view. With
    // iv_back missing, for example, the lookups for rl_list onward never run.
    missingId: {
      id = R.id.empty_msg;
      TextView emptyMsg = ViewBindings.findChildViewById(rootView, id);
      if (emptyMsg == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rl_list;
      RelativeLayout rlList = ViewBindings.findChildViewById(rootView, id);
      if (rlList == null) {
        break missingId;
      }

      id = R.id.rv_message;
      RecyclerView rvMessage = ViewBindings.findChildViewById(rootView, id);
      if (rvMessage == null) {
        break missingId;
      }

      id = R.id.status_bar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting the root needs a LinearLayout; another root type throws ClassCastException at this
      // point.
      return new ActivitySearchMessageMemberBinding((LinearLayout) rootView, emptyMsg, ivBack,
          rlList, rvMessage, statusBar, tvTitle);
    }
    // Maps the numeric id to its resource name so the exception text names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
