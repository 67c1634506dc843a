/*
 * Binds the contact search layout, a LinearLayout root plus nine child views held in final public
 * fields. inflate produces the tree and passes it to bind, and bind resolves each id in turn. It
 * either constructs the binding with every view or throws a NullPointerException naming the first
 * absent one, so callers never see a binding with a null field.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.huataolife.R;
import com.app.huataolife.view.ClearEditText;

public final class ActivitySearchContactBinding implements ViewBinding {
  /**
   * Must be a LinearLayout because bind casts the root it receives to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView emptyMsg;

  @NonNull
  public final ClearEditText etSearch;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RelativeLayout rlList;

  @NonNull
  public final ImageView searchIconIv;

  @NonNull
  public final RelativeLayout searchRl;

  @NonNull
  public final View statusBar;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvContent;

  /**
   * Private; bind supplies the arguments only after each one was found.
   */
  private ActivitySearchContactBinding(@NonNull LinearLayout rootView, @NonNull TextView emptyMsg,
      @NonNull ClearEditText etSearch, @NonNull LinearLayout llContent,
      @NonNull RelativeLayout rlList, @NonNull ImageView searchIconIv,
      @NonNull RelativeLayout searchRl, @NonNull View statusBar, @NonNull TextView tvCancel,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.emptyMsg = emptyMsg;
    this.etSearch = etSearch;
    this.llContent = llContent;
    this.rlList = rlList;
    this.searchIconIv = searchIconIv;
    this.searchRl = searchRl;
    this.statusBar = statusBar;
    this.tvCancel = tvCancel;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form for callers without a container, such as an activity that later passes
   * getRoot() to setContentView.
   */
  @NonNull
  public static ActivitySearchContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent requires a non-null parent, because the root is added to it with addView.
   */
  @NonNull
  public static ActivitySearchContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes the call return the layout root itself, which bind casts;
    // the parent only contributes layout parameters.
    View root = inflater.inflate(R.layout.activity_search_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup searches beneath rootView; stopping at the first null means the exception names
   * only the earliest absent id in this order, with empty_msg checked first and tv_content last.
   */
  @NonNull
  public static ActivitySearchContactBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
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

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.rl_list;
      RelativeLayout rlList = ViewBindings.findChildViewById(rootView, id);
      if (rlList == null) {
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

      // status_bar is typed as View, so its lookup fails only when the id is absent, never because
      // of its widget class.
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

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // Built only when all nine lookups succeeded.
      return new ActivitySearchContactBinding((LinearLayout) rootView, emptyMsg, etSearch,
          llContent, rlList, searchIconIv, searchRl, statusBar, tvCancel, tvContent);
    }
    // id still holds the failed lookup's value, since break leaves the labelled block before the
    // next assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
