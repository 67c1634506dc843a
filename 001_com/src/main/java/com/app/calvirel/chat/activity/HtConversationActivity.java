/*
 * Runs one chat conversation screen. initData reads the title, target id and conversation type
 * from the launching Intent and sets the header: a system title for the "service" target, the
 * contact's alias or name for a private chat, or the group name plus member count for a group. It
 * then attaches the IM kit's ConversationFragment to R.id.container. For groups, one request fills
 * the pinned notice banner. A second request finds the caller's role and decides what the bottom
 * bar shows, and it calls a per-member mute lookup when the whole group is not muted. EventBus
 * events refresh the title, reload the notice or close the screen.
 */
package com.app.huataolife.chat.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import app.model.GroupHolder;
import app.model.LabelHolder;
import app.model.TextHolder;
import app.model.TitleUrl;

import com.app.common.utils.LogUtils;
import com.app.huataolife.R;
import com.app.huataolife.UserSessionManager;
import com.app.huataolife.base.activity.BaseActivity;
import com.app.huataolife.event.ChatEvent;
import com.app.huataolife.event.NoticeEvent;
import com.app.huataolife.pojo.ht.chat.GroupInfo;
import com.app.huataolife.pojo.ht.chat.GroupMemberInfo;
import com.app.huataolife.pojo.ht.chat.GroupNoticeInfo;
import com.app.huataolife.pojo.ht.request.chat.GroupHtUserIdRequest;
import com.app.huataolife.pojo.ht.request.chat.GroupNoticeNoTopRequest;
import com.app.huataolife.pojo.ht.request.chat.GroupUserIdRequest;
import com.app.huataolife.utils.ViewUtils2;
import com.app.huataolife.utils.SpUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.umeng.analytics.MobclickAgent;

import android.annotation.SuppressLint;

import app.rongyun.RongYunUtils;

import io.rong.imkit.conversation.ConversationFragment;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Group;
import io.rong.imlib.model.UserInfo;

import java.util.List;
import java.util.Locale;

import network.ApiManager;
import network.RxSchedulers;

import app.calvirel.core.ChatDataRepository;

import http.ApiObserver;

import callback.ApiCallbacks;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HtConversationActivity extends BaseActivity {

    @BindView(R.id.status_bar)
    View statusBar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.ll_notice)
    LinearLayout llNotice;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.iv_more)
    ImageView ivMore;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.et_bottom)
    EditText etBottom;
    private String mTitle;
    /**
     * Comes from the Intent extra "targetId". For groups it must parse as a long, because every
     * request builder here calls Long.parseLong on it and a non-numeric id throws
     * NumberFormatException.
     */
    private String mTargetId;
    /**
     * Holds the last pinned notice from getGroupTopNotice. The tv_content click reads it to build
     * its preference key, so it stays null until that request returns data.
     */
    private GroupNoticeInfo noticeInfo;
    private Conversation.ConversationType mConversationType;
    /**
     * Either the fragment found again by tag or a newly added one; back handling asks it first
     * before finishing the activity.
     */
    private ConversationFragment conversationFragment;
    //获取群信息 群主 管理员 成员 。。0群成员 1群主 2管理员
    public int isGroupOwner = 0;
    /**
     * Copied from GroupInfo.getType() once group info arrives; it holds 1 until then.
     */
    private int groupType = 1;
    /**
     * Whole-group mute flag from GroupInfo. When it is 1, the per-member mute lookup is skipped.
     */
    private int shutUpState = 0;

    /**
     * 获取群顶部公告
     */
    private void getGroupTopNotice() {
        GroupUserIdRequest baseRequest = new GroupUserIdRequest();
        baseRequest.setGroupId(Long.parseLong(mTargetId));
        baseRequest.setUserId(UserSessionManager.getUserInfo(this).getId());
        // Sends the group id and current user id. AutoDispose ends the subscription with the
        // activity lifecycle, and the false flag is passed to ApiObserver unchanged.
        ApiManager.getInstance().getChatApi().getGroupTopNotice(baseRequest).compose(RxSchedulers.applySchedulers()).as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this))).subscribe(new ApiObserver<GroupNoticeInfo>(false) {
            @Override
            public void onFailure(String errorMsg, String errCode) {
                LogUtils.e(TAG, "errorMsg=" + errorMsg + "; errCode=" + errCode);
            }

            @Override
            public void onData(GroupNoticeInfo data) {
                // The response arrives asynchronously, so the callback stops here once the
                // activity is finishing instead of touching its views.
                if (isFinishing()) {
                    return;
                }
                if (data != null) {
                    noticeInfo = data;
                    //0 显示
                    if (noticeInfo.getTopGroupNoticeShowState() == 0) {
                        if (!TextUtils.isEmpty(data.getNotice())) {
                            llNotice.setVisibility(View.VISIBLE);
                            tvContent.setText(data.getNotice());
                        } else {
                            llNotice.setVisibility(View.GONE);
                        }
                    } else {
                        llNotice.setVisibility(View.GONE);
                    }

                } else {
                    llNotice.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Looks up the current user's own mute state in this group. getGroupInfo calls it only when
     * the group as a whole is not muted. A state of 1 shows the read-only bottom bar with the
     * muted text, and any other value hides the bar.
     */
    private void getNoTalkData() {
        GroupHtUserIdRequest baseRequest = new GroupHtUserIdRequest();
        baseRequest.groupId = Long.parseLong(mTargetId);
        baseRequest.htUserId = UserSessionManager.getUserInfo(this).getId();
        ApiManager.getInstance().getChatApi().getGroupMemberGagInfo(baseRequest).compose(RxSchedulers.applySchedulers()).as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this))).subscribe(new ApiObserver<GroupMemberInfo>(false) {
            @Override
            public void onFailure(String errorMsg, String errCode) {
                LogUtils.e(TAG, "errorMsg=" + errorMsg + "; errCode=" + errCode);
            }

            @Override
            public void onData(GroupMemberInfo data) {
                if (isFinishing()) {
                    return;
                }
                if (data.getShutUpState() == 1) {
                    llBottom.setVisibility(View.VISIBLE);
                    etBottom.setText("禁言中");
                } else {
                    llBottom.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Looks for an existing fragment by its canonical class name tag. After the activity is
     * recreated, it shows that fragment instead of adding a second copy. commitAllowingStateLoss
     * lets the transaction go through even if the activity's state was already saved.
     */
    private void initConversationFragment() {
        //避免多次初始化
        FragmentManager manager = getSupportFragmentManager();
        Fragment conversationFragmentTmp = manager.findFragmentByTag(ConversationFragment.class.getCanonicalName());
        if (conversationFragmentTmp != null) {
            conversationFragment = (ConversationFragment) conversationFragmentTmp;
            FragmentTransaction fragmentTransaction = manager.beginTransaction();
            fragmentTransaction.show(conversationFragment);
            fragmentTransaction.commitAllowingStateLoss();
        } else {
            conversationFragment = new ConversationFragment();
            FragmentTransaction fragmentTransaction = manager.beginTransaction();
            fragmentTransaction.add(R.id.container, conversationFragment, ConversationFragment.class.getCanonicalName());
            fragmentTransaction.commitAllowingStateLoss();
        }
    }

    /**
     * Gives BaseActivity the layout to inflate; the bound views below come from it.
     */
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_ht_conversation;
    }


    /**
     * Uses the IM kit's user info for the peer. A non-empty alias wins over the name. If no info
     * is found, the title is left as it was.
     */
    private void setPrivateChatTitle(String pUserId) {
        UserInfo info = RongYunUtils.getInstance().getUserInfo2(pUserId);
        if (info != null) {
            String aliasName = info.getAlias();
            tvTitle.setText(TextUtils.isEmpty(aliasName) ? info.getName() : aliasName);
        }
    }

    /**
     * The "ConversationType" extra is upper-cased with Locale.US before valueOf, so "group" maps
     * to GROUP. A missing extra or an unknown name throws, as does a missing "targetId".
     */
    @Override
    public void initData(@Nullable Bundle bundle) {
        mTitle = getIntent().getStringExtra("title");
        mTargetId = getIntent().getStringExtra("targetId");
        String mConversationTypeString = getIntent().getStringExtra("ConversationType");
        mConversationType = Conversation.ConversationType.valueOf(mConversationTypeString.toUpperCase(Locale.US));
        // The "service" target gets the system title with no more-button and no group requests.
        // Types other than PRIVATE and GROUP only get the more-button.
        if (mTargetId.equals("service")) {
            tvTitle.setText(getString(R.string.ht_conversation_title_system));
        } else {
            ivMore.setVisibility(View.VISIBLE);
            // Sizes the more-button to 45dp square, converted to pixels for this screen's density.
            ViewUtils2.setViewSize(ivMore, ViewUtils2.dp2px(this, 45), ViewUtils2.dp2px(this, 45));
            if (mConversationType.equals(Conversation.ConversationType.PRIVATE)) {
                setPrivateChatTitle(mTargetId);
                llNotice.setVisibility(View.GONE);
                llBottom.setVisibility(View.GONE);
            } else if (mConversationType.equals(Conversation.ConversationType.GROUP)) {
                // Keeps the banner hidden until getGroupTopNotice decides whether to show it.
                llNotice.setVisibility(View.GONE);
                getGroupInfo(mTargetId);
                getGroupTopNotice();
            }
        }

        // Runs last on every path, so the message list is attached whatever the header setup did.
        initConversationFragment();
    }

    /**
     * Only topCondition 0 reloads the pinned notice; any other value is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(NoticeEvent event) {
        if (null != event) {
            if (event.topCondition == 0) {
                getGroupTopNotice();
            }
        }
    }

    /**
     * Any ChatEvent closes the screen; its contents are not read.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ChatEvent event) {
        if (null != event) {
            finish();
        }
    }

    /**
     * On the back key, the fragment gets the first chance, and the activity finishes only if the
     * fragment did not consume it. The method returns false for every key.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (KeyEvent.KEYCODE_BACK == event.getKeyCode()) {
            if (conversationFragment != null && !conversationFragment.onBackPressed()) {
                finish();
            }
        }
        return false;
    }


    @Override
    public void onPause() {
        super.onPause();
        // Pairs with MobclickAgent.onResume below so the analytics session matches the screen's
        // visible time.
        MobclickAgent.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
        // Reapplied on each resume: dark status-bar icons, with the statusBar view as the spacer
        // under the system bar.
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).statusBarView(statusBar).init();
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    /**
     * A TextHolder event also closes the screen whatever its payload.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(TextHolder event) {
        if (null != event) {
            finish();
        }
    }

    /**
     * Replaces the title with the bare group name, which drops the "(count)" suffix that
     * getGroupInfo adds.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(GroupHolder holder) {
        if (null != holder) {
            if (holder.group != null) {
                tvTitle.setText(holder.group.getName());
            }
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(LabelHolder holder) {
        if (null != holder) {
            String labelName = holder.label;
            tvTitle.setText(labelName);
        }
    }

    /**
     * The event's title is shown as given; a null title leaves the header empty.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(TitleUrl event) {
        if (null != event) {
            String label = event.title;
            tvTitle.setText(label);
        }
    }


    /**
     * Fetches group details through ChatDataRepository. The result sets the title, the caller's
     * role in isGroupOwner and the bottom bar. A null result is treated as a disbanded group.
     */
    public void getGroupInfo(String targetId) {
        ChatDataRepository.fetchGroupInfo(targetId, new ApiCallbacks.ResultCallback<GroupInfo>() {
            @Override
            public void onResult(GroupInfo info) {
                if (isFinishing()) {
                    return;
                }
                // The IM kit's cached group name wins over the Intent title. For example, name
                // "Team" with 12 users shows "Team(12)".
                Group group = RongYunUtils.getInstance().getGroupInfo2(mTargetId);
                if (info != null) {
                    if (group != null) {
                        tvTitle.setText(group.getName() + "(" + info.getUserNumber() + ")");
                    } else {
                        tvTitle.setText(mTitle + "(" + info.getUserNumber() + ")");
                    }
                    //当前登录用户
                    if (String.valueOf(info.getLeaderUserId()).equals(RongYunUtils.getInstance().getCurrentUserId2())) {
                        isGroupOwner = 1;
                    } else {
                        // Each admin id is compared as a string with the IM user id, and any match
                        // gives role 2. When nothing matches, the role keeps its earlier value,
                        // which is 0 on first load.
                        List<GroupMemberInfo> conservatorList = info.getConservatorList();
                        if (conservatorList != null && conservatorList.size() > 0) {
                            for (int i = 0; i < conservatorList.size(); i++) {
                                if (String.valueOf(conservatorList.get(i).getHtUserId()).equals(RongYunUtils.getInstance().getCurrentUserId2())) {
                                    isGroupOwner = 2;
                                }
                            }
                        } else {
                            isGroupOwner = 0;
                        }
                    }
                    groupType = info.getType();
                    shutUpState = info.getShutUpState();
                    // When the group is muted, the blocked-input bar is shown only to ordinary
                    // members (role 0); the owner and admins keep normal input.
                    if (shutUpState == 1) {
                        if (isGroupOwner == 0) {
                            llBottom.setVisibility(View.VISIBLE);
                            etBottom.setText("禁言中");
                        } else {
                            llBottom.setVisibility(View.GONE);
                        }
                    } else {
                        // When the group is not muted, the caller may still be muted personally,
                        // so that is checked separately.
                        getNoTalkData();
                    }
                } else {
                    // With no info, the header falls back to a plain name with no count, input is
                    // replaced by the cannot-send message, and the role resets to 0.
                    if (group != null) {
                        tvTitle.setText(group.getName());
                    } else {
                        tvTitle.setText(mTitle);
                    }
                    llBottom.setVisibility(View.VISIBLE);
                    etBottom.setText("无法在已解散的群组/聊中发送消息");
                    isGroupOwner = 0;
                }
            }
        });
    }

    /**
     * 设置群公告显示隐藏状态
     */
    private void setShowStateByGroupIdAndUserId(int type) {
        // Sends the chosen show state for this group and user. The result is ignored and failures
        // are only logged, since the caller already hid the banner locally.
        GroupNoticeNoTopRequest baseRequest = new GroupNoticeNoTopRequest();
        baseRequest.topGroupNoticeShowState = type;
        baseRequest.groupId = Long.parseLong(mTargetId);
        baseRequest.userId = UserSessionManager.getUserInfo(this).getId();
        ApiManager.getInstance().getChatApi().setNoticeShowState(baseRequest).compose(RxSchedulers.applySchedulers()).as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this))).subscribe(new ApiObserver<Object>(false) {
            @Override
            public void onFailure(String errorMsg, String errCode) {
                LogUtils.e(TAG, "errorMsg=" + errorMsg + "; errCode=" + errCode);
            }

            @Override
            public void onData(Object data) {

            }
        });
    }

    @OnClick({R.id.iv_back, R.id.iv_more, R.id.tv_notice, R.id.iv_close, R.id.tv_content})
    @SuppressLint("NonConstantResourceId")
    public void onViewClicked(View view) {
        // isFastClick on the view id drops rapid repeat taps before any action runs.
        if (antiShakeUtil.isFastClick(view.getId())) {
            return;
        }
        switch (view.getId()) {
            // Mirrors onKeyDown: the fragment may consume back first, and the activity finishes
            // only if it does not.
            case R.id.iv_back:
                if (conversationFragment != null) {
                    if (!conversationFragment.onBackPressed()) {
                        finish();
                    }
                }
                break;
            case R.id.tv_notice:
                //进入群公告界面
                openActivity(GroupNoticeActivity.class, null);
                break;
            case R.id.iv_close:
                //不再显示
                setShowStateByGroupIdAndUserId(1);
                llNotice.setVisibility(View.GONE);
                break;
            case R.id.tv_content:
                //记录群公告最新一条消息id
                SpUtils.getInstance(this).putBoolean("qutao_groupNotice" + noticeInfo.getNoticeId(), true);
                llNotice.setVisibility(View.GONE);
                //进入群公告列表界面
                GroupNoticeListActivity.start(this, mTargetId);
                break;
            case R.id.iv_more:
                // A private chat opens the peer's info screen, and a group opens its settings.
                // Other types do nothing.
                if (mConversationType.equals(Conversation.ConversationType.PRIVATE)) {
                    Intent intent = new Intent(this, HtChatUserInfoActivity.class);
                    intent.putExtra("targetId", mTargetId);
                    intent.putExtra("chatType", 2);
                    startActivity(intent);
                } else if (mConversationType.equals(Conversation.ConversationType.GROUP)) {
                    //群界面
                    GroupSettingActivity.start(this, mTargetId);
                }
                break;
        }
    }
}
