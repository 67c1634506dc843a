/*
 * Holds references to the views of the rc_mention_select_activity layout: a LinearLayout root with
 * seven named children, among them a ListView, a SideBar and a ClearEditText. inflate builds the
 * view tree and hands its root to bind, or bind can run on a tree inflated elsewhere. bind looks
 * each child up by ID in a fixed order and builds the binding only when all seven are found, so
 * every public field of a returned instance is non-null.
 */
package com.app.huataolife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.huataolife.R;
import com.app.huataolife.view.ClearEditText;

import io.rong.imkit.widget.SideBar;

public final class RcMentionSelectActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView rcBtnCancel;

  @NonNull
  public final ClearEditText rcEditText;

  @NonNull
  public final ListView rcList;

  @NonNull
  public final TextView rcPopupBg;

  @NonNull
  public final SideBar rcSidebar;

  @NonNull
  public final ImageView searchIconIv;

  @NonNull
  public final RelativeLayout searchRl;

  private RcMentionSelectActivityBinding(@NonNull LinearLayout rootView,
      @NonNull TextView rcBtnCancel, @NonNull ClearEditText rcEditText, @NonNull ListView rcList,
      @NonNull TextView rcPopupBg, @NonNull SideBar rcSidebar, @NonNull ImageView searchIconIv,
      @NonNull RelativeLayout searchRl) {
    this.rootView = rootView;
    this.rcBtnCancel = rcBtnCancel;
    this.rcEditText = rcEditText;
    this.rcList = rcList;
    this.rcPopupBg = rcPopupBg;
    this.rcSidebar = rcSidebar;
    this.searchIconIv = searchIconIv;
    this.searchRl = searchRl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RcMentionSelectActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RcMentionSelectActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: the parent only supplies layout params, and the explicit
    // addView below does any attaching. When attachToParent is true, parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.rc_mention_select_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RcMentionSelectActivityBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out and is reported by its ID.
    int id;
    // Example: if rc_list is absent, the first two lookups succeed and id is set to R.id.rc_list.
    // The break then skips the constructor, and the exception names that ID.
    missingId: {
      id = R.id.rc_btn_cancel;
      TextView rcBtnCancel = ViewBindings.findChildViewById(rootView, id);
      if (rcBtnCancel == null) {
        break missingId;
      }

      id = R.id.rc_edit_text;
      ClearEditText rcEditText = ViewBindings.findChildViewById(rootView, id);
      if (rcEditText == null) {
        break missingId;
      }

      id = R.id.rc_list;
      ListView rcList = ViewBindings.findChildViewById(rootView, id);
      if (rcList == null) {
        break missingId;
      }

      id = R.id.rc_popup_bg;
      TextView rcPopupBg = ViewBindings.findChildViewById(rootView, id);
      if (rcPopupBg == null) {
        break missingId;
      }

      id = R.id.rc_sidebar;
      SideBar rcSidebar = ViewBindings.findChildViewById(rootView, id);
      if (rcSidebar == null) {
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

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new RcMentionSelectActivityBinding((LinearLayout) rootView, rcBtnCancel, rcEditText,
          rcList, rcPopupBg, rcSidebar, searchIconIv, searchRl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
