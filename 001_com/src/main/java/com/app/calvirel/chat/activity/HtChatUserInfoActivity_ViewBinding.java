/*
 * Binds the activity's view fields to views found by id under a source view, and gives each
 * clickable view a listener that forwards the tap to onViewClicked. Every lookup is required:
 * Butter Knife's Utils throws when an id is missing or its view has the wrong type, so the source
 * must contain the whole layout. The clickable views are also kept in this object's fields so that
 * unbind can remove their listeners. unbind clears both the activity's fields and these
 * references, and it can succeed only once.
 */
package com.app.huataolife.chat.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.huataolife.R;
import com.app.huataolife.view.TopBarView;
import com.makeramen.roundedimageview.RoundedImageView;

public class HtChatUserInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value means the bindings are already released.
   */
  public HtChatUserInfoActivity target;

  public View chatSwitchView;

  public View friendSwitchView;

  public View rlSendView;

  public View rlComplaintView;

  public View rlDeleteView;

  public View rlAliasView;

  public View rlAddView;

  public View clearMsgView;

  public View searchMsgView;

  public View rlHtView;

  @UiThread
  public HtChatUserInfoActivity_ViewBinding(HtChatUserInfoActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HtChatUserInfoActivity_ViewBinding(final HtChatUserInfoActivity target, View source) {
    this.target = target;

    View view;
    target.statusBar = Utils.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
    target.userIcon = Utils.findRequiredViewAsType(source, R.id.userIcon, "field 'userIcon'", RoundedImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.ivType = Utils.findRequiredViewAsType(source, R.id.iv_type, "field 'ivType'", ImageView.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    // Views that have both a field and a click handler are fetched once as View and then cast.
    // This way the field and the listener refer to the same instance.
    view = Utils.findRequiredView(source, R.id.chat_switch, "field 'chatSwitch' and method 'onViewClicked'");
    target.chatSwitch = Utils.castView(view, R.id.chat_switch, "field 'chatSwitch'", ImageView.class);
    chatSwitchView = view;
    // Butter Knife's debouncing listener drops a click that comes while an earlier one is still
    // being handled. onViewClicked then adds its own per-id check on top.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View nId) {
        target.onViewClicked(nId);
      }
    });
    view = Utils.findRequiredView(source, R.id.friend_switch, "field 'friendSwitch' and method 'onViewClicked'");
    target.friendSwitch = Utils.castView(view, R.id.friend_switch, "field 'friendSwitch'", ImageView.class);
    friendSwitchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View nId) {
        target.onViewClicked(nId);
      }
    });
    target.topBarView = Utils.findRequiredViewAsType(source, R.id.top_bar_view, "field 'topBarView'", TopBarView.class);
    target.rlZd = Utils.findRequiredViewAsType(source, R.id.rl_zd, "field 'rlZd'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_send, "field 'rlSend' and method 'onViewClicked'");
    target.rlSend = Utils.castView(view, R.id.rl_send, "field 'rlSend'", LinearLayout.class);
    rlSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View nId) {
        target.onViewClicked(nId);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_complaint, "field 'rlComplaint' and method 'onViewClicked'");
    target.rlComplaint = Utils.castView(view, R.id.rl_complaint, "field 'rlComplaint'", RelativeLayout.class);
    rlComplaintView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View nId) {
        target.onViewClicked(nId);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_delete, "field 'rlDelete' and method 'onViewClicked'");
    target.rlDelete = Utils.castView(view, R.id.rl_delete, "field 'rlDelete'", LinearLayout.class);
    rlDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View nId) {
        target.onViewClicked(nId);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_alias, "field 'rlAlias' and method 'onViewClicked'");
    target.rlAlias = Utils.castView(view, R.id.rl_alias, "field 'rlAlias'", LinearLayout.class);
    rlAliasView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View nId) {
        target.onViewClicked(nId);
      }
    });
    target.tvAlias = Utils.findRequiredViewAsType(source, R.id.tv_alias, "field 'tvAlias'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_add, "field 'rlAdd' and method 'onViewClicked'");
    target.rlAdd = Utils.castView(view, R.id.rl_add, "field 'rlAdd'", LinearLayout.class);
    rlAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View nId) {
        target.onViewClicked(nId);
      }
    });
    view = Utils.findRequiredView(source, R.id.clear_msg, "field 'clearMsg' and method 'onViewClicked'");
    target.clearMsg = Utils.castView(view, R.id.clear_msg, "field 'clearMsg'", RelativeLayout.class);
    clearMsgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View nId) {
        target.onViewClicked(nId);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_msg, "field 'searchMsg' and method 'onViewClicked'");
    target.searchMsg = Utils.castView(view, R.id.search_msg, "field 'searchMsg'", RelativeLayout.class);
    searchMsgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View nId) {
        target.onViewClicked(nId);
      }
    });
    // rl_ht has no field on the activity; only this object keeps a reference to it, so unbind can
    // remove its listener.
    view = Utils.findRequiredView(source, R.id.rl_ht, "method 'onViewClicked'");
    rlHtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View nId) {
        target.onViewClicked(nId);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HtChatUserInfoActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Sets every bound view field on the activity to null, so any activity code that reads one
    // after unbind gets null.
    target.statusBar = null;
    target.userIcon = null;
    target.tvName = null;
    target.ivType = null;
    target.llContent = null;
    target.chatSwitch = null;
    target.friendSwitch = null;
    target.topBarView = null;
    target.rlZd = null;
    target.rlSend = null;
    target.rlComplaint = null;
    target.rlDelete = null;
    target.rlAlias = null;
    target.tvAlias = null;
    target.rlAdd = null;
    target.clearMsg = null;
    target.searchMsg = null;

    // Listeners are removed through the references saved here. The activity's matching fields are
    // already null, and rl_ht never had one.
    chatSwitchView.setOnClickListener(null);
    chatSwitchView = null;
    friendSwitchView.setOnClickListener(null);
    friendSwitchView = null;
    rlSendView.setOnClickListener(null);
    rlSendView = null;
    rlComplaintView.setOnClickListener(null);
    rlComplaintView = null;
    rlDeleteView.setOnClickListener(null);
    rlDeleteView = null;
    rlAliasView.setOnClickListener(null);
    rlAliasView = null;
    rlAddView.setOnClickListener(null);
    rlAddView = null;
    clearMsgView.setOnClickListener(null);
    clearMsgView = null;
    searchMsgView.setOnClickListener(null);
    searchMsgView = null;
    rlHtView.setOnClickListener(null);
    rlHtView = null;
  }
}
