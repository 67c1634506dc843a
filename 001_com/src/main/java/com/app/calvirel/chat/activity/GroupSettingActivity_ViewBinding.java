/*
 * Wires the group settings views into a GroupSettingActivity and sends their clicks to it. The
 * two-argument constructor looks up each view by resource id in the source hierarchy and casts it
 * to the type of the matching activity field. For sixteen clickable views it also keeps a
 * reference of its own and attaches a DebouncingOnClickListener that forwards to
 * target.onViewClicked. The one-argument constructor uses the window's decor view as the source.
 * unbind clears the activity fields and detaches every listener, and a second call throws.
 */
package com.app.huataolife.chat.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.app.huataolife.R;
import com.makeramen.roundedimageview.RoundedImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class GroupSettingActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first in unbind, so a null here means the bindings were
   * already released.
   */
  public GroupSettingActivity target;

  /**
   * Each of these View fields holds a clickable view so that unbind can remove its listener later.
   * This includes views such as the back button that have no activity field.
   */
  public View memberMoreView;

  public View chatSwitchView;

  public View mdySwitchView;

  public View groupNameView;

  public View noticeView;

  public View quitGroupView;

  public View disbandGroupView;

  public View groupIconView;

  public View qrcodeView;

  public View groupQrView;

  public View manageView;

  public View backView;

  public View nickNameView;

  public View complaintView;

  public View clearMsgView;

  public View searchMsgView;

  /**
   * Searches the whole window, so it can find the views only after the activity's content view has
   * been set.
   */
  @UiThread
  public GroupSettingActivity_ViewBinding(GroupSettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GroupSettingActivity_ViewBinding(final GroupSettingActivity target, View source) {
    this.target = target;

    // Reused for each clickable element, which is found once, cast into the activity field, saved
    // in its own field and then given a listener.
    View view;
    // Throws IllegalStateException if the id is missing or the view is not a RecyclerView. The
    // quoted text names the field in that error message.
    target.rvMember = Utils.findRequiredViewAsType(source, R.id.rv_member, "field 'rvMember'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.member_more, "field 'memberMore' and method 'onViewClicked'");
    // Casts the view already found instead of looking it up a second time. It throws if the
    // layout's widget is not a TextView.
    target.memberMore = Utils.castView(view, R.id.member_more, "field 'memberMore'", TextView.class);
    memberMoreView = view;
    // DebouncingOnClickListener ignores clicks that arrive before its re-enable, posted after the
    // previous click, has run. A quick double tap therefore reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener passes only the clicked view, so the activity has to tell the sixteen
        // sources apart from v.
        target.onViewClicked(v);
      }
    });
    target.tvGroup = Utils.findRequiredViewAsType(source, R.id.tv_group, "field 'tvGroup'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.zd_switch, "field 'chatSwitch' and method 'onViewClicked'");
    // The zd_switch id is bound to chatSwitch as an ImageView. Changing that widget's type in the
    // layout makes binding fail when the screen opens.
    target.chatSwitch = Utils.castView(view, R.id.zd_switch, "field 'chatSwitch'", ImageView.class);
    chatSwitchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mdy_switch, "field 'mdySwitch' and method 'onViewClicked'");
    target.mdySwitch = Utils.castView(view, R.id.mdy_switch, "field 'mdySwitch'", ImageView.class);
    mdySwitchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Bound as a plain View, so any widget type in the layout is accepted and no cast is checked.
    target.statusBar = Utils.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
    view = Utils.findRequiredView(source, R.id.ll_group_name, "field 'rlGroupName' and method 'onViewClicked'");
    target.rlGroupName = Utils.castView(view, R.id.ll_group_name, "field 'rlGroupName'", LinearLayout.class);
    groupNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_notice, "field 'rlNotice' and method 'onViewClicked'");
    target.rlNotice = Utils.castView(view, R.id.rl_notice, "field 'rlNotice'", RelativeLayout.class);
    noticeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The divider views are plain Views as well, so they need no type check.
    target.viewLine = Utils.findRequiredView(source, R.id.line, "field 'viewLine'");
    target.viewLine1 = Utils.findRequiredView(source, R.id.line1, "field 'viewLine1'");
    view = Utils.findRequiredView(source, R.id.quit_group, "field 'quitGroup' and method 'onViewClicked'");
    target.quitGroup = Utils.castView(view, R.id.quit_group, "field 'quitGroup'", RelativeLayout.class);
    quitGroupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.disband_group, "field 'disbandGroup' and method 'onViewClicked'");
    target.disbandGroup = Utils.castView(view, R.id.disband_group, "field 'disbandGroup'", RelativeLayout.class);
    disbandGroupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llMember = Utils.findRequiredViewAsType(source, R.id.ll_member, "field 'llMember'", LinearLayout.class);
    target.tvQuit = Utils.findRequiredViewAsType(source, R.id.tv_quit, "field 'tvQuit'", TextView.class);
    view = Utils.findRequiredView(source, R.id.groupIcon, "field 'groupIcon' and method 'onViewClicked'");
    // The cast requires a RoundedImageView, not only an ImageView.
    target.groupIcon = Utils.castView(view, R.id.groupIcon, "field 'groupIcon'", RoundedImageView.class);
    groupIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvGroupName = Utils.findRequiredViewAsType(source, R.id.group_name, "field 'tvGroupName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_qrcode, "field 'ivQrcode' and method 'onViewClicked'");
    target.ivQrcode = Utils.castView(view, R.id.iv_qrcode, "field 'ivQrcode'", ImageView.class);
    qrcodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_group_qr, "field 'llGroupQr' and method 'onViewClicked'");
    target.llGroupQr = Utils.castView(view, R.id.ll_group_qr, "field 'llGroupQr'", LinearLayout.class);
    groupQrView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.viewLine2 = Utils.findRequiredView(source, R.id.line2, "field 'viewLine2'");
    view = Utils.findRequiredView(source, R.id.rl_manage, "field 'rlManage' and method 'onViewClicked'");
    target.rlManage = Utils.castView(view, R.id.rl_manage, "field 'rlManage'", RelativeLayout.class);
    manageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // This view and the four after it are bound for clicks only, so their private fields are the
    // only references this binding keeps to them.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.nick_name, "method 'onViewClicked'");
    nickNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_complaint, "method 'onViewClicked'");
    complaintView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.clear_msg, "method 'onViewClicked'");
    clearMsgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_msg, "method 'onViewClicked'");
    searchMsgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Call once, on the UI thread, when the views are no longer needed. Clearing target before
   * anything else makes a repeated call fail fast.
   */
  @Override
  @CallSuper
  public void unbind() {
    GroupSettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to the views it bound. The later calls in this method still
    // use the binding's own fields.
    target.rvMember = null;
    target.memberMore = null;
    target.tvGroup = null;
    target.tvName = null;
    target.chatSwitch = null;
    target.mdySwitch = null;
    target.statusBar = null;
    target.rlGroupName = null;
    target.rlNotice = null;
    target.viewLine = null;
    target.viewLine1 = null;
    target.quitGroup = null;
    target.disbandGroup = null;
    target.llMember = null;
    target.tvQuit = null;
    target.groupIcon = null;
    target.tvGroupName = null;
    target.ivQrcode = null;
    target.llGroupQr = null;
    target.viewLine2 = null;
    target.rlManage = null;

    // Listeners are removed before their fields are cleared because each anonymous listener holds
    // target. If left attached, they would keep the activity reachable from the views.
    memberMoreView.setOnClickListener(null);
    memberMoreView = null;
    chatSwitchView.setOnClickListener(null);
    chatSwitchView = null;
    mdySwitchView.setOnClickListener(null);
    mdySwitchView = null;
    groupNameView.setOnClickListener(null);
    groupNameView = null;
    noticeView.setOnClickListener(null);
    noticeView = null;
    quitGroupView.setOnClickListener(null);
    quitGroupView = null;
    disbandGroupView.setOnClickListener(null);
    disbandGroupView = null;
    groupIconView.setOnClickListener(null);
    groupIconView = null;
    qrcodeView.setOnClickListener(null);
    qrcodeView = null;
    groupQrView.setOnClickListener(null);
    groupQrView = null;
    manageView.setOnClickListener(null);
    manageView = null;
    backView.setOnClickListener(null);
    backView = null;
    nickNameView.setOnClickListener(null);
    nickNameView = null;
    complaintView.setOnClickListener(null);
    complaintView = null;
    clearMsgView.setOnClickListener(null);
    clearMsgView = null;
    searchMsgView.setOnClickListener(null);
    searchMsgView = null;
  }
}
