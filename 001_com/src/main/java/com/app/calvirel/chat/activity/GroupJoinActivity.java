/*
 * Shows a chat group's name, icon and member count, lets a user who is not yet in it apply to
 * join, and then opens the group conversation. start packs the group id and a GroupInfo into the
 * intent. initData unpacks them, fills the header and fires two independent requests: one for the
 * member total, and one whose outcome decides membership. The membership result is held in inGroup
 * and decides which of the two join labels is visible. A tap on the join label proceeds only when
 * inGroup is false, and after a successful application the conversation opens and this screen
 * finishes.
 */
package com.app.huataolife.chat.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.common.utils.LogUtils;
import com.app.huataolife.R;
import com.app.huataolife.UserSessionManager;
import com.app.huataolife.base.activity.BaseActivity;
import com.app.huataolife.pojo.ht.UserInfo;
import com.app.huataolife.pojo.ht.chat.GroupInfo;
import com.app.huataolife.pojo.ht.chat.GroupMemberResponse;
import com.app.huataolife.pojo.ht.request.chat.GroupExitRequest;
import com.app.huataolife.pojo.ht.request.chat.GroupRequest;
import com.app.huataolife.pojo.ht.request.chat.GroupUserIdRequest;
import com.app.huataolife.utils.ImageLoader;
import com.gyf.immersionbar.ImmersionBar;
import com.makeramen.roundedimageview.RoundedImageView;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.umeng.analytics.MobclickAgent;

import io.rong.imkit.utils.RouteUtils;
import io.rong.imlib.model.ConversationIdentifier;

import android.annotation.SuppressLint;

import network.ApiManager;
import network.RxSchedulers;

import http.ApiObserver;

public class GroupJoinActivity extends BaseActivity {
    @BindView(R.id.status_bar)
    View statusBar;


    @BindView(R.id.groupIcon)
    RoundedImageView groupIcon;
    @BindView(R.id.group_name)
    TextView tvGroupName;
    @BindView(R.id.group_num)
    TextView tvNum;

    @BindView(R.id.tv_join)
    TextView tvJoin;
    @BindView(R.id.tv_joined)
    TextView tvJoined;
    /**
     * Group id as a string; every request parses it with Long.parseLong, so it must hold a decimal
     * long or those calls throw NumberFormatException.
     */
    private String mTargetId;
    private String groupName;
    /**
     * Starts true, so taps on the join label are ignored until the membership check reports a
     * failure; any failure sets it false, whatever the message.
     */
    private boolean inGroup = true;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_group_join;
    }

    @SuppressLint("AutoDispose")
    private void isExistChatGroup() {
        UserInfo userInfo = UserSessionManager.getUserInfo(this);
        GroupExitRequest request =new GroupExitRequest();
        request.setId(Long.parseLong(mTargetId));
        request.setUserId(userInfo.getId());
        // Success of this call is read as already a member and any failure as not a member, with
        // the dissolved-group message treated as a separate case below.
        ApiManager.getInstance().getChatApi().exitGroupUser(request)
                .compose(RxSchedulers.applySchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new ApiObserver<Object>(false) {

                    @Override
                    public void onFailure(String errorMsg, String errCode) {
                        LogUtils.e(TAG, "errorMsg=" + errorMsg + "; errCode=" + errCode);
                        //判断返回的是false，还是  群聊已解散
                        inGroup=false;

                            // Both views are null-checked so a reply that arrives after the
                            // bindings are cleared does not touch them.
                            if (tvJoin != null && tvJoined != null) {
                                // For the dissolved-group message, the joined label shows that
                                // text in place of the join label. The early return keeps the join
                                // label hidden, so it cannot be tapped.
                                if ("群聊已解散".equals(errorMsg)){
                                    tvJoin.setVisibility(View.GONE);
                                    tvJoined.setVisibility(View.VISIBLE);
                                    tvJoined.setText(errorMsg);
                                    return;
                                };
                                // Any other failure shows the join label, which inGroup=false has
                                // just made tappable.
                                tvJoin.setVisibility(View.VISIBLE);
                                tvJoined.setVisibility(View.GONE);

                            }

                    }

                    @Override
                    public void onData(Object model) {
                        inGroup=true;
                        if (tvJoin != null && tvJoined != null) {
                            tvJoin.setVisibility(View.GONE);
                            tvJoined.setVisibility(View.VISIBLE);
                        }
                    }
                });
    }


    /**
     * The GroupInfo travels as a Serializable extra and only fills the header; the group id is
     * passed separately as a string.
     */
    public static void start(Activity context, String targetId, GroupInfo groupInfo) {
        Intent intent = new Intent(context, GroupJoinActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("targetId", targetId);
        bundle.putSerializable("groupInfo",groupInfo);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * Applies for membership with the group id and the current user id. On failure only a log line
     * is written and the screen stays as it is.
     */
    private void toAddGroupMember() {
        UserInfo userInfo = UserSessionManager.getUserInfo(this);
        GroupUserIdRequest request = new GroupUserIdRequest();
        request.groupId = Long.parseLong(mTargetId);
        request.userId = userInfo.getId();
        ApiManager.getInstance().getChatApi().applyForGroup(request)//群聊添加成员
                .compose(RxSchedulers.applySchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new ApiObserver<Object>(false) {

                    @Override
                    public void onFailure(String errorMsg, String errCode) {
                        LogUtils.e(TAG, "errorMsg=" + errorMsg + "; errCode=" + errCode);

                    }

                    @Override
                    public void onData(Object model) {

                        // Skips navigation if the screen is already closing, so the conversation
                        // is not started from a finishing activity.
                        if (isFinishing()) {
                            return;
                        }
                        // The conversation opens first, then this screen finishes, so going back
                        // from the chat does not return here.
                        toJoinGroup();
                        finish();


                    }
                });


    }

    /**
     * Opens the group conversation by id with groupName as its title; groupName is null when no
     * GroupInfo came with the intent.
     */
    private void toJoinGroup() {

        Bundle bundle = new Bundle();
        bundle.putString("title", groupName);
        RouteUtils.routeToConversationActivity(this, ConversationIdentifier.obtainGroup(mTargetId), bundle);
    }

    /**
     * Asks only for page 1 with 10 members, because only the total from the reply is shown. A
     * failure leaves the count text unchanged.
     */
    @SuppressLint("AutoDispose")
    public void getChatGroupMembers() {
        GroupRequest request = new GroupRequest();
        request.pageNum = 1;
        request.pageSize = 10;
        request.setChatGroupId(mTargetId);

        ApiManager.getInstance().getChatApi().listGroupMembers(request)
                .compose(RxSchedulers.applySchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new ApiObserver<GroupMemberResponse>(false) {

                    @Override
                    public void onFailure(String errorMsg, String errCode) {
                    }

                    @Override
                    public void onData(GroupMemberResponse resp) {
                        if (resp != null  && tvNum != null) {

                            // Example: a total of 37 is shown as 群内已有37人.
                            tvNum.setText("群内已有"+resp.getTotal()+"人");
                        }
                    }
                });
    }


    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The id and header are read before the requests start, since both requests and
        // toJoinGroup depend on mTargetId and groupName.
        mTargetId = getIntent().getStringExtra("targetId");
        GroupInfo groupInfo = (GroupInfo) getIntent().getSerializableExtra("groupInfo");
        if (groupInfo != null) {
            groupName = groupInfo.getName();
            tvGroupName.setText(groupInfo.getName());
            ImageLoader.loadImage(this, groupIcon, groupInfo.getImage());
        }
        // The two requests do not wait on each other, and their replies update separate views.
        getChatGroupMembers();
        isExistChatGroup();

    }

    @OnClick({R.id.iv_back, R.id.tv_join})
    @SuppressLint("NonConstantResourceId")
    public void onViewClicked(View view) {
        int id = view.getId();
        // A tap that antiShakeUtil judges too soon after the previous one for the same view id is
        // dropped before any action runs.
        if (antiShakeUtil.isFastClick(id)) {
            return;
        }
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.tv_join) {
            // While membership is true or still unchecked, a join tap does nothing.
            if (inGroup) {
                return;
            }
            toAddGroupMember();
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
        // The dark status-bar text is applied to the statusBar placeholder view on every resume.
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).statusBarView(statusBar).init();
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
}
