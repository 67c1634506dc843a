/*
 * Gives typed access to the views of the activity_search_message layout through public final
 * fields. inflate creates the view tree, and bind checks that each of the eight required children
 * is present before wrapping them. A missing child stops bind at once with a NullPointerException
 * naming that id. Because the lookups are ordered, only the first missing id is ever reported.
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
import com.app.huataolife.view.ClearEditText;

public final class ActivitySearchMessageBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the very view handed to bind, narrowed to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView emptyMsg;

  @NonNull
  public final ClearEditText etSearch;

  /**
   * Typed here as RelativeLayout, so the view found under rl_list in this layout must be one.
   */
  @NonNull
  public final RelativeLayout rlList;

  @NonNull
  public final RecyclerView rvMessage;

  @NonNull
  public final ImageView searchIconIv;

  @NonNull
  public final RelativeLayout searchRl;

  @NonNull
  public final View statusBar;

  @NonNull
  public final TextView tvCancel;

  /**
   * Private constructor: bind calls it only after all eight lookups have found a view.
   */
  private ActivitySearchMessageBinding(@NonNull LinearLayout rootView,
      @NonNull TextView emptyMsg, @NonNull ClearEditText etSearch,
      @NonNull RelativeLayout rlList, @NonNull RecyclerView rvMessage,
      @NonNull ImageView searchIconIv, @NonNull RelativeLayout searchRl, @NonNull View statusBar,
      @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.emptyMsg = emptyMsg;
    this.etSearch = etSearch;
    this.rlList = rlList;
    this.rvMessage = rvMessage;
    this.searchIconIv = searchIconIv;
    this.searchRl = searchRl;
    this.statusBar = statusBar;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that inflates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, then attaches by hand only when asked. attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.activity_search_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchMessageBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Labeled block used as a single exit for every failed lookup; id keeps the last id tried,
    // which is the missing one. If tv_cancel alone is absent, all seven earlier lookups succeed
    // first and the message names tv_cancel.
    missingId: {
      id = R.id.empty_msg;
      TextView emptyMsg = ViewBindings.findChildViewById(rootView, id);
      if (emptyMsg == null) {
        break missingId;
      }

      id = R.id.et_search;
      ClearEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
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

      id = R.id.searchIconIv;
      ImageView searchIconIv = ViewBindings.findChildViewById(rootView, id);
      if (searchIconIv == null) {
        break missingId;
      }

      id = R.id.search_rl;
      RelativeLayout searchRl = ViewBindings.findChildViewById(rootView, id);
      if (searchRl == null) {
        break missingId;
      }

      id = R.id.status_bar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // Cast of the root to LinearLayout; a different root class throws ClassCastException here.
      return new ActivitySearchMessageBinding((LinearLayout) rootView, emptyMsg, etSearch, rlList,
          rvMessage, searchIconIv, searchRl, statusBar, tvCancel);
    }
    // Looks up the full resource name for id so the error message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
