/*
 * Wraps the inflated activity_ht_chat_userinfo layout so callers reach its 21 child views through
 * typed final fields instead of repeated lookups. Both inflate overloads funnel into bind. Bind
 * resolves each view by id in a fixed order and only then calls the private constructor, so an
 * instance never exists with a missing view. The root must be a LinearLayout. Every field is set
 * once, so a binding stays tied to the one view tree it was built from.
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
import com.app.huataolife.view.TopBarView;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ActivityHtChatUserinfoBinding implements ViewBinding {
  /**
   * Top-level view of the inflated tree, held privately and returned only through getRoot,
   * narrowed to LinearLayout; every public field is a descendant found under it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView chatSwitch;

  @NonNull
  public final RelativeLayout clearMsg;

  @NonNull
  public final ImageView friendSwitch;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llNewFriend;

  @NonNull
  public final LinearLayout rlAdd;

  @NonNull
  public final LinearLayout rlAlias;

  @NonNull
  public final RelativeLayout rlComplaint;

  @NonNull
  public final LinearLayout rlDelete;

  @NonNull
  public final RelativeLayout rlHt;

  @NonNull
  public final LinearLayout rlSend;

  @NonNull
  public final RelativeLayout rlZd;

  @NonNull
  public final RelativeLayout searchMsg;

  @NonNull
  public final View statusBar;

  @NonNull
  public final TopBarView topBarView;

  @NonNull
  public final TextView tvAlias;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final RoundedImageView userIcon;

  /**
   * Only bind calls this, after every lookup has returned a non-null view, which is what backs the
   * NonNull marks on the fields.
   */
  private ActivityHtChatUserinfoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView chatSwitch, @NonNull RelativeLayout clearMsg,
      @NonNull ImageView friendSwitch, @NonNull ImageView ivType, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llNewFriend, @NonNull LinearLayout rlAdd, @NonNull LinearLayout rlAlias,
      @NonNull RelativeLayout rlComplaint, @NonNull LinearLayout rlDelete,
      @NonNull RelativeLayout rlHt, @NonNull LinearLayout rlSend, @NonNull RelativeLayout rlZd,
      @NonNull RelativeLayout searchMsg, @NonNull View statusBar, @NonNull TopBarView topBarView,
      @NonNull TextView tvAlias, @NonNull TextView tvClear, @NonNull TextView tvName,
      @NonNull TextView tvSearch, @NonNull RoundedImageView userIcon) {
    this.rootView = rootView;
    this.chatSwitch = chatSwitch;
    this.clearMsg = clearMsg;
    this.friendSwitch = friendSwitch;
    this.ivType = ivType;
    this.llContent = llContent;
    this.llNewFriend = llNewFriend;
    this.rlAdd = rlAdd;
    this.rlAlias = rlAlias;
    this.rlComplaint = rlComplaint;
    this.rlDelete = rlDelete;
    this.rlHt = rlHt;
    this.rlSend = rlSend;
    this.rlZd = rlZd;
    this.searchMsg = searchMsg;
    this.statusBar = statusBar;
    this.topBarView = topBarView;
    this.tvAlias = tvAlias;
    this.tvClear = tvClear;
    this.tvName = tvName;
    this.tvSearch = tvSearch;
    this.userIcon = userIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHtChatUserinfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and nothing is
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHtChatUserinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout's own root rather than the parent, while a
    // non-null parent still supplies layout params; attaching is then done by hand below.
    View root = inflater.inflate(R.layout.activity_ht_chat_userinfo, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The lookup runs the same way whether or not the root was just added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityHtChatUserinfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The id is stored before each lookup, so if the lookup yields null the break leaves id
      // naming exactly that view. For example, with chat_switch found but clear_msg absent, id
      // holds R.id.clear_msg on exit and later views are never searched.
      id = R.id.chat_switch;
      // findChildViewById searches the descendants of rootView and returns null rather than
      // throwing when nothing matches, which is what lets each step test for null.
      ImageView chatSwitch = ViewBindings.findChildViewById(rootView, id);
      if (chatSwitch == null) {
        break missingId;
      }

      id = R.id.clear_msg;
      RelativeLayout clearMsg = ViewBindings.findChildViewById(rootView, id);
      if (clearMsg == null) {
        break missingId;
      }

      id = R.id.friend_switch;
      ImageView friendSwitch = ViewBindings.findChildViewById(rootView, id);
      if (friendSwitch == null) {
        break missingId;
      }

      id = R.id.iv_type;
      ImageView ivType = ViewBindings.findChildViewById(rootView, id);
      if (ivType == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_new_friend;
      LinearLayout llNewFriend = ViewBindings.findChildViewById(rootView, id);
      if (llNewFriend == null) {
        break missingId;
      }

      id = R.id.rl_add;
      LinearLayout rlAdd = ViewBindings.findChildViewById(rootView, id);
      if (rlAdd == null) {
        break missingId;
      }

      id = R.id.rl_alias;
      LinearLayout rlAlias = ViewBindings.findChildViewById(rootView, id);
      if (rlAlias == null) {
        break missingId;
      }

      id = R.id.rl_complaint;
      RelativeLayout rlComplaint = ViewBindings.findChildViewById(rootView, id);
      if (rlComplaint == null) {
        break missingId;
      }

      id = R.id.rl_delete;
      LinearLayout rlDelete = ViewBindings.findChildViewById(rootView, id);
      if (rlDelete == null) {
        break missingId;
      }

      id = R.id.rl_ht;
      RelativeLayout rlHt = ViewBindings.findChildViewById(rootView, id);
      if (rlHt == null) {
        break missingId;
      }

      id = R.id.rl_send;
      LinearLayout rlSend = ViewBindings.findChildViewById(rootView, id);
      if (rlSend == null) {
        break missingId;
      }

      id = R.id.rl_zd;
      RelativeLayout rlZd = ViewBindings.findChildViewById(rootView, id);
      if (rlZd == null) {
        break missingId;
      }

      id = R.id.search_msg;
      RelativeLayout searchMsg = ViewBindings.findChildViewById(rootView, id);
      if (searchMsg == null) {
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

      id = R.id.tv_alias;
      TextView tvAlias = ViewBindings.findChildViewById(rootView, id);
      if (tvAlias == null) {
        break missingId;
      }

      id = R.id.tv_clear;
      TextView tvClear = ViewBindings.findChildViewById(rootView, id);
      if (tvClear == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.userIcon;
      RoundedImageView userIcon = ViewBindings.findChildViewById(rootView, id);
      if (userIcon == null) {
        break missingId;
      }

      // Reached only when all 21 lookups succeeded; the cast assumes the layout's root is a
      // LinearLayout and throws ClassCastException otherwise.
      return new ActivityHtChatUserinfoBinding((LinearLayout) rootView, chatSwitch, clearMsg,
          friendSwitch, ivType, llContent, llNewFriend, rlAdd, rlAlias, rlComplaint, rlDelete, rlHt,
          rlSend, rlZd, searchMsg, statusBar, topBarView, tvAlias, tvClear, tvName, tvSearch,
          userIcon);
    }
    // Turns the raw integer id into its resource name, in package:type/entry form, so the
    // exception names the view that is missing instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
