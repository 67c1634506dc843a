/*
 * Gives the activity_group_manage_setting layout one object that holds a typed, non-null reference
 * to each child view, so callers need no lookups of their own. Either inflate method builds the
 * layout and passes its root to bind. bind finds every child by resource id and hands all of them
 * to the private constructor in one call. A binding therefore exists only when every listed view
 * was found; otherwise bind throws before any object is made. All fields are final, so a binding
 * stays tied to one view tree for its whole life.
 */
package com.app.calvirel.databinding;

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
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Implementing ViewBinding lets generic code take this binding and reach its root through getRoot;
 * the only state is the view references set once in the constructor.
 */
public final class ActivityGroupManageSettingBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same object bind received, narrowed
   * to LinearLayout by the cast at construction.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout clearMsg;

  @NonNull
  public final RelativeLayout disbandGroup;

  /**
   * Typed as the RoundedImageView library class, so the view under this id in the layout must be
   * that class or a subclass of it.
   */
  @NonNull
  public final RoundedImageView groupIcon;

  @NonNull
  public final TextView groupName;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivQrcode;

  /**
   * line, line1 and line2 are plain View fields, so only View methods reach them, and bind accepts
   * a view of any class under those ids.
   */
  @NonNull
  public final View line;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final LinearLayout llGroupName;

  @NonNull
  public final LinearLayout llGroupQr;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final LinearLayout llMember;

  @NonNull
  public final LinearLayout llQrcode;

  @NonNull
  public final ImageView mdySwitch;

  @NonNull
  public final TextView memberMore;

  @NonNull
  public final LinearLayout nickName;

  @NonNull
  public final RelativeLayout quitGroup;

  @NonNull
  public final RelativeLayout rlComplaint;

  @NonNull
  public final RelativeLayout rlManage;

  @NonNull
  public final RelativeLayout rlMdy;

  @NonNull
  public final RelativeLayout rlNotice;

  @NonNull
  public final RelativeLayout rlZd;

  @NonNull
  public final RecyclerView rvMember;

  @NonNull
  public final RelativeLayout searchMsg;

  /**
   * Plain View like the divider fields; bind checks only that a view with this id exists.
   */
  @NonNull
  public final View statusBar;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvGroup;

  @NonNull
  public final TextView tvHistory;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final TextView tvQuit;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView zdSwitch;

  /**
   * Private, so bind is the only way to get an instance. Adding a view means adding a field, a
   * parameter, an assignment and a lookup in bind, with the argument order in bind's constructor
   * call kept aligned. Many parameters share a type, such as the nine RelativeLayout and ten
   * TextView ones, so swapped arguments would still compile and silently bind the wrong views.
   */
  private ActivityGroupManageSettingBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout clearMsg, @NonNull RelativeLayout disbandGroup,
      @NonNull RoundedImageView groupIcon, @NonNull TextView groupName, @NonNull ImageView ivBack,
      @NonNull ImageView ivQrcode, @NonNull View line, @NonNull View line1, @NonNull View line2,
      @NonNull LinearLayout llGroupName, @NonNull LinearLayout llGroupQr,
      @NonNull LinearLayout llInfo, @NonNull LinearLayout llMember, @NonNull LinearLayout llQrcode,
      @NonNull ImageView mdySwitch, @NonNull TextView memberMore, @NonNull LinearLayout nickName,
      @NonNull RelativeLayout quitGroup, @NonNull RelativeLayout rlComplaint,
      @NonNull RelativeLayout rlManage, @NonNull RelativeLayout rlMdy,
      @NonNull RelativeLayout rlNotice, @NonNull RelativeLayout rlZd, @NonNull RecyclerView rvMember,
      @NonNull RelativeLayout searchMsg, @NonNull View statusBar, @NonNull TextView tvClear,
      @NonNull TextView tvGroup, @NonNull TextView tvHistory, @NonNull TextView tvName,
      @NonNull TextView tvNotice, @NonNull TextView tvQuit, @NonNull TextView tvSearch,
      @NonNull TextView tvTitle, @NonNull ImageView zdSwitch) {
    this.rootView = rootView;
    this.clearMsg = clearMsg;
    this.disbandGroup = disbandGroup;
    this.groupIcon = groupIcon;
    this.groupName = groupName;
    this.ivBack = ivBack;
    this.ivQrcode = ivQrcode;
    this.line = line;
    this.line1 = line1;
    this.line2 = line2;
    this.llGroupName = llGroupName;
    this.llGroupQr = llGroupQr;
    this.llInfo = llInfo;
    this.llMember = llMember;
    this.llQrcode = llQrcode;
    this.mdySwitch = mdySwitch;
    this.memberMore = memberMore;
    this.nickName = nickName;
    this.quitGroup = quitGroup;
    this.rlComplaint = rlComplaint;
    this.rlManage = rlManage;
    this.rlMdy = rlMdy;
    this.rlNotice = rlNotice;
    this.rlZd = rlZd;
    this.rvMember = rvMember;
    this.searchMsg = searchMsg;
    this.statusBar = statusBar;
    this.tvClear = tvClear;
    this.tvGroup = tvGroup;
    this.tvHistory = tvHistory;
    this.tvName = tvName;
    this.tvNotice = tvNotice;
    this.tvQuit = tvQuit;
    this.tvSearch = tvSearch;
    this.tvTitle = tvTitle;
    this.zdSwitch = zdSwitch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupManageSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters are not resolved against a container, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupManageSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed so that the inflater returns the layout's own root and not the
    // parent, which bind needs; parent only supplies the layout parameters here.
    View root = inflater.inflate(R.layout.activity_group_manage_setting, parent, false);
    // A true attachToParent requires a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so if a view is missing, the exception leaves the root already
    // added to parent.
    return bind(root);
  }

  /**
   * Also works on a view tree inflated elsewhere from this layout, but the root must be a
   * LinearLayout because of the cast at construction.
   */
  @NonNull
  public static ActivityGroupManageSettingBinding bind(@NonNull View rootView) {
    // Views are looked up in order; the first missing one is reported by its resource name.
    int id;
    // Each break leaves the block with id still holding the id that failed. The block's normal end
    // is the return, so the code after it runs only when a view is missing.
    missingId: {
      id = R.id.clear_msg;
      // findChildViewById is generic, so the assignment casts the result; a view of another class
      // under this id fails with ClassCastException, not with a null.
      RelativeLayout clearMsg = ViewBindings.findChildViewById(rootView, id);
      if (clearMsg == null) {
        break missingId;
      }

      id = R.id.disband_group;
      RelativeLayout disbandGroup = ViewBindings.findChildViewById(rootView, id);
      if (disbandGroup == null) {
        break missingId;
      }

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

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_qrcode;
      ImageView ivQrcode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrcode == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.ll_group_name;
      LinearLayout llGroupName = ViewBindings.findChildViewById(rootView, id);
      if (llGroupName == null) {
        break missingId;
      }

      id = R.id.ll_group_qr;
      LinearLayout llGroupQr = ViewBindings.findChildViewById(rootView, id);
      if (llGroupQr == null) {
        break missingId;
      }

      id = R.id.ll_info;
      LinearLayout llInfo = ViewBindings.findChildViewById(rootView, id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.ll_member;
      LinearLayout llMember = ViewBindings.findChildViewById(rootView, id);
      if (llMember == null) {
        break missingId;
      }

      id = R.id.ll_qrcode;
      LinearLayout llQrcode = ViewBindings.findChildViewById(rootView, id);
      if (llQrcode == null) {
        break missingId;
      }

      id = R.id.mdy_switch;
      ImageView mdySwitch = ViewBindings.findChildViewById(rootView, id);
      if (mdySwitch == null) {
        break missingId;
      }

      id = R.id.member_more;
      TextView memberMore = ViewBindings.findChildViewById(rootView, id);
      if (memberMore == null) {
        break missingId;
      }

      id = R.id.nick_name;
      LinearLayout nickName = ViewBindings.findChildViewById(rootView, id);
      if (nickName == null) {
        break missingId;
      }

      id = R.id.quit_group;
      RelativeLayout quitGroup = ViewBindings.findChildViewById(rootView, id);
      if (quitGroup == null) {
        break missingId;
      }

      id = R.id.rl_complaint;
      RelativeLayout rlComplaint = ViewBindings.findChildViewById(rootView, id);
      if (rlComplaint == null) {
        break missingId;
      }

      id = R.id.rl_manage;
      RelativeLayout rlManage = ViewBindings.findChildViewById(rootView, id);
      if (rlManage == null) {
        break missingId;
      }

      id = R.id.rl_mdy;
      RelativeLayout rlMdy = ViewBindings.findChildViewById(rootView, id);
      if (rlMdy == null) {
        break missingId;
      }

      id = R.id.rl_notice;
      RelativeLayout rlNotice = ViewBindings.findChildViewById(rootView, id);
      if (rlNotice == null) {
        break missingId;
      }

      id = R.id.rl_zd;
      RelativeLayout rlZd = ViewBindings.findChildViewById(rootView, id);
      if (rlZd == null) {
        break missingId;
      }

      id = R.id.rv_member;
      RecyclerView rvMember = ViewBindings.findChildViewById(rootView, id);
      if (rvMember == null) {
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

      id = R.id.tv_clear;
      TextView tvClear = ViewBindings.findChildViewById(rootView, id);
      if (tvClear == null) {
        break missingId;
      }

      id = R.id.tv_group;
      TextView tvGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvGroup == null) {
        break missingId;
      }

      id = R.id.tv_history;
      TextView tvHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvHistory == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_notice;
      TextView tvNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvNotice == null) {
        break missingId;
      }

      id = R.id.tv_quit;
      TextView tvQuit = ViewBindings.findChildViewById(rootView, id);
      if (tvQuit == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.zd_switch;
      ImageView zdSwitch = ViewBindings.findChildViewById(rootView, id);
      if (zdSwitch == null) {
        break missingId;
      }

      // The root cast runs only after all 35 children were found, so a root of the wrong class
      // surfaces here as ClassCastException rather than as a missing view.
      return new ActivityGroupManageSettingBinding((LinearLayout) rootView, clearMsg, disbandGroup,
          groupIcon, groupName, ivBack, ivQrcode, line, line1, line2, llGroupName, llGroupQr,
          llInfo, llMember, llQrcode, mdySwitch, memberMore, nickName, quitGroup, rlComplaint,
          rlManage, rlMdy, rlNotice, rlZd, rvMember, searchMsg, statusBar, tvClear, tvGroup,
          tvHistory, tvName, tvNotice, tvQuit, tvSearch, tvTitle, zdSwitch);
    }
    // getResourceName turns the int id into a readable name of the form package:id/entry; for
    // example, a missing tv_title is reported as ending in id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException, so callers that catch only other exception
    // types will not intercept it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
