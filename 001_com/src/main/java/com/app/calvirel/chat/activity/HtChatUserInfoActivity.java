/*
 * Shows the profile page for one chat contact and turns taps on its rows into chat actions or into
 * other screens. initData reads the contact id, chat type and optional group id from the intent
 * and sets which rows are visible. It then starts two async lookups: the contact's friend record,
 * which can change the rows again, and the conversation's pinned state. friendsInfo stays null
 * until the record arrives, and most click handlers do nothing before then. Through EventBus, a
 * TextHolder event closes the page and a TitleUrl event renames the contact.
 */
package com.app.huataolife.chat.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.model.TextHolder;
import app.model.TitleUrl;
import app.calvirel.core.ChatDataRepository;
import app.rongyun.RongYunUtils;
import butterknife.BindView;
import butterknife.OnClick;

import android.annotation.SuppressLint;

import com.app.common.utils.JsonUtils;
import com.app.common.utils.LogUtils;
import com.app.huataolife.R;
import com.app.huataolife.UserSessionManager;
import com.app.huataolife.app.BaseApplication;
import com.app.huataolife.base.activity.BaseActivity;
import com.app.huataolife.dialog.CommonDialog;
import com.app.huataolife.event.ChatEvent;
import com.app.huataolife.find.activity.ComplaintActivity;
import com.app.huataolife.find.activity.PersonalActivity;
import com.app.huataolife.pojo.ht.DynamicInfo;
import com.app.huataolife.pojo.ht.FriendsBean;
import com.app.huataolife.pojo.ht.UserInfo;
import com.app.huataolife.pojo.ht.chat.GroupInfo;
import com.app.huataolife.pojo.ht.request.chat.ContactIdRequest;
import com.app.huataolife.utils.ActivityStack;
import com.app.huataolife.utils.ImageLoader;
import com.app.huataolife.view.TopBarView;
import com.gyf.immersionbar.ImmersionBar;
import com.makeramen.roundedimageview.RoundedImageView;
import com.umeng.analytics.MobclickAgent;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import http.ApiObserver;

import io.rong.imkit.IMCenter;
import io.rong.imkit.utils.RouteUtils;
import io.rong.imlib.IRongCoreCallback;
import io.rong.imlib.IRongCoreEnum;
import io.rong.imlib.RongCoreClient;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.ConversationIdentifier;

import network.ApiManager;
import network.RxSchedulers;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import callback.ApiCallbacks;

/**
 * 类描述： 聊天，用户信息界面
 */
public class HtChatUserInfoActivity extends BaseActivity {
    @BindView(R.id.status_bar)
    View statusBar;
    @BindView(R.id.top_bar_view)
    TopBarView topBarView;
    @BindView(R.id.userIcon)
    RoundedImageView userIcon;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.iv_type)
    ImageView ivType;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.chat_switch)
    ImageView chatSwitch;
    @BindView(R.id.friend_switch)
    ImageView friendSwitch;
    @BindView(R.id.rl_send)
    LinearLayout rlSend;
    @BindView(R.id.rl_delete)
    LinearLayout rlDelete;
    @BindView(R.id.tv_alias)
    TextView tvAlias;
    /**
     * Contact user id from the intent. It is the private conversation id in every IM call, and
     * Long.parseLong reads it when deleting, so that path needs a numeric string.
     */
    private String targetId;
    /**
     * initData overwrites this right away from the intent, with a default of false. getGroupInfo
     * may recompute it later.
     */
    private boolean isGroupOwner = true;
    /**
     * Null until setRongUserInfo's callback stores the record. Handlers for the ht, alias and add
     * rows check for null, and toChatActivity does too; deleteDialog does not.
     */
    private FriendsBean friendsInfo;
    private String groupId;
    @BindView(R.id.rl_zd)
    RelativeLayout rlZd;
    @BindView(R.id.rl_complaint)
    RelativeLayout rlComplaint;
    @BindView(R.id.rl_alias)
    LinearLayout rlAlias;
    @BindView(R.id.rl_add)
    LinearLayout rlAdd;
    @BindView(R.id.clear_msg)
    RelativeLayout clearMsg;
    @BindView(R.id.search_msg)
    RelativeLayout searchMsg;
    private String fromGroupName;
    /**
     * 0 shows the rlZd and complaint rows and 1 hides them. 2 turns on the casual-friend delete
     * path in setRongUserInfo. Any other value leaves the layout's defaults.
     */
    private int chatType = 0;


    @Override
    public int initView(@Nullable Bundle savedInstanceState) {

        return R.layout.activity_ht_chat_userinfo;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        targetId = getIntent().getStringExtra("targetId");
        chatType = getIntent().getIntExtra("chatType", 0);
        isGroupOwner = getIntent().getBooleanExtra("isGroupOwner", false);
        groupId = getIntent().getStringExtra("group_id");
        fromGroupName = getIntent().getStringExtra("group_name");
        // With no group id, send is shown and delete hidden. With a group id nothing changes here;
        // setRongUserInfo sets the rows once the friend state is known.
        if (TextUtils.isEmpty(groupId)) {
            rlSend.setVisibility(View.VISIBLE);
            rlDelete.setVisibility(View.GONE);
            if (chatType == 0) {
                rlZd.setVisibility(View.VISIBLE);
                rlComplaint.setVisibility(View.VISIBLE);
            } else if (chatType == 1) {
                rlZd.setVisibility(View.GONE);
                rlComplaint.setVisibility(View.GONE);
            }
        }

        // Both lookups are async, and their callbacks may come back in either order. Only the
        // top-status callback touches chatSwitch.
        setRongUserInfo(targetId);
        //获取会话置顶状态
        RongCoreClient.getInstance().getConversationTopStatus(targetId, Conversation.ConversationType.PRIVATE,
                new IRongCoreCallback.ResultCallback<Boolean>() {
                    @Override
                    public void onSuccess(Boolean isTop) {
                        chatSwitch.setSelected(isTop);
                    }

                    // On error the switch keeps its default selected state from the layout.
                    @Override
                    public void onError(IRongCoreEnum.CoreErrorCode coreErrorCode) {
                    }
                });
    }

    /**
     * Runs only after the dialog is confirmed. On success it posts a TextHolder, clears the local
     * private history and closes the page. On failure it only logs, so the page stays open.
     * AutoDispose ties the subscription to this activity's lifecycle.
     */
    private void deleteContact() {

        ContactIdRequest request = new ContactIdRequest();
        request.setHtUserId(Long.parseLong(targetId));
        ApiManager.getInstance()
                .contacts()
                .deleteContact(request)
                .compose(RxSchedulers.applySchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new ApiObserver<Object>(false) {

                               @Override
                               public void onFailure(String errorMsg, String errCode) {
                                   LogUtils.e(TAG, "errorMsg=" + errorMsg + "; errCode=" + errCode);
                               }

                               @Override
                               public void onData(Object result) {
                                   // This activity's own TextHolder handler also calls finish when
                                   // this event arrives.
                                   EventBus.getDefault().post(new TextHolder(targetId));
                                   RongYunUtils.getInstance().clearConversationHistory(targetId, Conversation.ConversationType.PRIVATE);
                                   finish();
                               }
                           }
                );
    }

    /**
     * Builds the message from friendsInfo without a null check, so it expects the friend record to
     * have loaded. Only option 1 leads to deletion.
     */
    private void deleteDialog() {
        String message = "确认删除联系人" + friendsInfo.getNickname();
        CommonDialog dialog = new CommonDialog();
        dialog.showAlertDialog(this, message, new CommonDialog.OnOptionSelectListener() {

            @Override
            public void onOptionSelected(int arg) {
                if (arg == 1) {
                    deleteContact();
                }
            }
        });

    }

    /**
     * isGroupOwner becomes true when the group leader is the logged-in user or the contact. It
     * becomes false otherwise, or when no group info comes back. The send row is shown only when
     * it is true. Example: leader 42 and targetId "42" give true even when the current user is 7.
     */
    private void getGroupInfo(String gropId) {
        ChatDataRepository.fetchGroupInfo(gropId, new ApiCallbacks.ResultCallback<GroupInfo>() {
            @Override
            public void onResult(GroupInfo groupInfo) {
                if (groupInfo != null) {
                    // The leader id is compared as a string, so both ids must be formatted the
                    // same way to match.
                    if (String.valueOf(groupInfo.getLeaderUserId()).equals(RongYunUtils.getInstance().getCurrentUserId2())) {
                        isGroupOwner = true;
                    } else {
                        if (String.valueOf(groupInfo.getLeaderUserId()).equals(targetId)) {
                            isGroupOwner = true;
                        } else {
                            isGroupOwner = false;
                        }
                    }
                } else {
                    isGroupOwner = false;
                }
                if (isGroupOwner) {
                    rlSend.setVisibility(View.VISIBLE);
                } else {
                    rlSend.setVisibility(View.GONE);
                }

            }
        });
    }

    /**
     * Stores the record first, then updates views only if the activity is not finishing. A late
     * callback therefore still fills friendsInfo but leaves a closing page's views alone.
     */
    private void setRongUserInfo(String userId) {
        ChatDataRepository.fetchFriendByUserId(userId, new ApiCallbacks.ResultCallback<FriendsBean>() {
            @Override
            public void onResult(FriendsBean friendsBean) {
                friendsInfo = friendsBean;
                if (!isFinishing()) {
                    // In chat type 2, a casual friend (flag 1) gets delete in place of send. Any
                    // other flag keeps the rows that initData set.
                    if (chatType == 2) {
                        if (friendsBean.getCasualFriend() == 1) {
                            rlSend.setVisibility(View.GONE);
                            rlDelete.setVisibility(View.VISIBLE);
                        }
                    } else {
                        // 群内打开时按好友状态切换按钮
                        if (!TextUtils.isEmpty(groupId)) {
                            // State 0 counts as already a friend, so the chat actions are shown
                            // and add is hidden. Any other state shows only add.
                            if (friendsBean.getFriendState() == 0) {
                                rlAdd.setVisibility(View.GONE);
                                rlSend.setVisibility(View.VISIBLE);
                                clearMsg.setVisibility(View.VISIBLE);
                                rlZd.setVisibility(View.VISIBLE);
                                searchMsg.setVisibility(View.VISIBLE);
                            } else {
                                rlAdd.setVisibility(View.VISIBLE);
                                rlSend.setVisibility(View.GONE);
                                clearMsg.setVisibility(View.GONE);
                                rlZd.setVisibility(View.GONE);
                                searchMsg.setVisibility(View.GONE);
                            }
                        }
                    }
                    // The alias line always shows the remarks, even when they are empty. The name
                    // line falls back to the nickname when the remarks are empty.
                    tvAlias.setText(friendsBean.getRemarks());
                    tvName.setText(TextUtils.isEmpty(friendsBean.getRemarks()) ? friendsBean.getNickname() : friendsBean.getRemarks());
                    ImageLoader.load(HtChatUserInfoActivity.this, userIcon, friendsBean.getHeadImage());
                }
            }
        });
    }

    /**
     * Any non-null TextHolder closes the page, including the one deleteContact posts.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(TextHolder holder) {
        if (holder != null) {
            finish();
        }
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    /**
     * Puts the posted title in both the alias and the name line, replacing the remarks-or-nickname
     * choice made on load.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(TitleUrl titleUrl) {
        if (titleUrl != null) {
            String title = titleUrl.title;
            tvAlias.setText(title);
            tvName.setText(title);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
        // Runs on every resume so the status bar keeps dark icons after returning from another
        // screen.
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .init();
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick({R.id.chat_switch, R.id.rl_add, R.id.friend_switch, R.id.rl_send, R.id.rl_delete,
            R.id.clear_msg, R.id.rl_alias, R.id.rl_complaint, R.id.search_msg, R.id.rl_ht})
    public void onViewClicked(View view) {
        int nId = view.getId();
        // A quick repeat tap on the same view id is ignored; the check is keyed by id.
        if (antiShakeUtil.isFastClick(nId)) {
            return;
        }
        switch (view.getId()) {
            case R.id.search_msg://查找记录;
                SearchMessageMoreActivity.start(this, 1, targetId);
                break;
            case R.id.chat_switch://置顶；
                // Flipped first so setConversationToTop receives the new state. A failed call
                // flips it back.
                chatSwitch.setSelected(!chatSwitch.isSelected());
                final boolean top = chatSwitch.isSelected();

                IMCenter.getInstance().setConversationToTop(
                        Conversation.ConversationType.PRIVATE, targetId, top, true, new RongIMClient.ResultCallback<Boolean>() {
                    @Override
                    public void onSuccess(Boolean aBoolean) {

                    }

                    @Override
                    public void onError(RongIMClient.ErrorCode errorCode) {
                        // Reverts to the state before the tap, using the captured value rather
                        // than reading the switch again.
                        chatSwitch.setSelected(!top);
                    }
                });

                break;

            case R.id.clear_msg://清空记录
                // Clears the contact's private history straight away, with no confirmation step.
                RongYunUtils.getInstance().cleanHistoryMessages2(targetId, Conversation.ConversationType.PRIVATE);
                break;
            case R.id.rl_complaint://投诉；
                ComplaintActivity.start(this, 2, targetId, "");
                break;

            case R.id.rl_ht://话淘；
                if (friendsInfo != null) {
                    // Converts the friend record to JSON and back, so fields with matching names
                    // fill a DynamicInfo. It then sets the user id from the contact id string,
                    // which must parse as a long.
                    DynamicInfo info = JsonUtils.parse(JsonUtils.toJson(friendsInfo), DynamicInfo.class);
                    info.setHtUserId(Long.parseLong(friendsInfo.getContactsHtUserId()));
                    PersonalActivity.start(this, info);
                }
                break;
            case R.id.rl_send://发消息；
                // 是否本人
                UserInfo userInfo = UserSessionManager.getUserInfo(BaseApplication.Companion.getApplicationContext());
                if (userInfo != null) {
                    // Example: logged-in id 7 and targetId "7" open the user's own conversation
                    // titled with their nickname, post a ChatEvent and close this page. Any other
                    // id goes through toChatActivity.
                    if (targetId.equals(String.valueOf(userInfo.getId()))) {
                        Bundle bundle = new Bundle();
                        bundle.putString("title", userInfo.getNickname());
                        bundle.putInt("memberLevel", userInfo.getMemberLevel());
                        RouteUtils.routeToConversationActivity(this, ConversationIdentifier.obtainPrivate(String.valueOf(userInfo.getId())), bundle);
                        EventBus.getDefault().post(new ChatEvent());
                        finish();
                    } else {
                        toChatActivity();
                    }
                } else {
                    toChatActivity();
                }
                break;
            case R.id.rl_alias://好友别名；
                if (friendsInfo != null) {
                    String alias = TextUtils.isEmpty(friendsInfo.getRemarks()) ? friendsInfo.getNickname() : friendsInfo.getRemarks();
                    ModifyAliasNameActivity.start(this, targetId, alias);
                }

                break;
            case R.id.rl_delete://删除联系人；
                deleteDialog();
                break;
            case R.id.rl_add://加好友
                // Passes only the contact's nickname and phone to the add-contact screen, and only
                // once the record has loaded.
                UserInfo info = new UserInfo();
                if (friendsInfo != null) {
                    info.setNickname(friendsInfo.getNickname());
                    info.setPhone(friendsInfo.getPhone());
                    AddContactMsgActivity.start(this, info);
                }
                break;
        }
    }

    /**
     * Opens the private conversation only when the stack's top entry is not the conversation
     * screen, whether or not one sits deeper in the stack. It also needs friendsInfo to be loaded.
     * The title and member level go in the bundle.
     */
    public void toChatActivity() {
        if (!ActivityStack.getInstance().getTopActivity().equals(HtConversationActivity.class)) {
            if (ActivityStack.getInstance().containsActivity(HtConversationActivity.class)) {
                if (!ActivityStack.getInstance().getTopActivity().equals(HtConversationActivity.class)) {
                    if (friendsInfo != null) {
                        Bundle bundle = new Bundle();
                        bundle.putString("title", friendsInfo.getNickname());
                        bundle.putInt("memberLevel", friendsInfo.getMemberLevel());
                        RouteUtils.routeToConversationActivity(this, ConversationIdentifier.obtainPrivate(targetId), bundle);
                    }
                }
            } else {
                if (friendsInfo != null) {
                    Bundle bundle = new Bundle();
                    bundle.putString("title", friendsInfo.getNickname());
                    bundle.putInt("memberLevel", friendsInfo.getMemberLevel());
                    RouteUtils.routeToConversationActivity(this, ConversationIdentifier.obtainPrivate(targetId), bundle);
                }
            }
        }
    }
}
