/*
 * Group management screen with an admin-permission switch, a mention-everyone switch, an
 * owner-only section, and entry points to the manager list and the muted-members list. initData
 * reads the group id and owner flag from the intent, then getGroupInfo loads the current switch
 * and mute states into fields and redraws the switches. Each switch tap flips the switch at once
 * and sends the new value: a failure restores the switch from its stored field, and a success
 * stores the new value, so the fields follow what the server accepted. shutUpState is also updated
 * through ShutUpEvent and is passed on when the muted-members list opens.
 */
package com.app.huataolife.chat.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.common.utils.LogUtils;
import com.app.huataolife.R;
import com.app.huataolife.UserSessionManager;
import com.app.huataolife.base.activity.BaseActivity;
import com.app.huataolife.event.ShutUpEvent;
import com.app.huataolife.pojo.ht.chat.GroupInfo;
import com.app.huataolife.pojo.ht.request.chat.GroupManageStateRequest;
import com.gyf.immersionbar.ImmersionBar;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.umeng.analytics.MobclickAgent;

import network.ApiManager;
import network.RxSchedulers;

import app.calvirel.core.ChatDataRepository;

import http.ApiObserver;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import callback.ApiCallbacks;

import android.annotation.SuppressLint;

public class GroupManageActivity extends BaseActivity {

    @BindView(R.id.status_bar)
    View statusBar;
    //是否是群主
    private int isGroupOwner=0;
    //管理员权限开关：1代表开启 0代表关闭
    private int conservatorStatus=0;
    //"1代表打开 0代表关闭"
    private int aiTeEveryoneState=0;
    //禁言状态
    private int shutUpState=0;
    @BindView(R.id.manage_switch)
    ImageView manageSwitch;
    @BindView(R.id.at_switch)
    ImageView atSwitch;
    @BindView(R.id.ll_owner)
    LinearLayout llOwner;
    /**
     * Group id string; each switch request parses it with Long.parseLong, so it must be a decimal
     * long.
     */
    private String mTargetId;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_group_manage;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mTargetId = getIntent().getStringExtra("targetId");
        // A value of 1 shows the owner section. The click handler also checks for the value 2,
        // whose access to the mute list depends on conservatorStatus.
        isGroupOwner = getIntent().getIntExtra("isGroupOwner", 0);
        if (isGroupOwner == 1) {
            llOwner.setVisibility(View.VISIBLE);
        } else {
            llOwner.setVisibility(View.GONE);
        }
        getGroupInfo(mTargetId);
    }


    /**
     * All three state arguments go into the intent, but initData reads back only targetId and
     * isGroupOwner; the states come from getGroupInfo instead.
     */
    public static void start(Activity context, String targetId, int isGroupOwner,int conservatorStatus,int aiTeEveryoneState,int shutUpState) {
        Intent intent = new Intent(context, GroupManageActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("targetId", targetId);
        bundle.putInt("isGroupOwner", isGroupOwner);
        bundle.putInt("conservatorStatus", conservatorStatus);
        bundle.putInt("aiTeEveryoneState", aiTeEveryoneState);
        bundle.putInt("shutUpState", shutUpState);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * 获取群组详情
     */

    public void getGroupInfo(String targetId) {
        // A null GroupInfo keeps the current field values, which still drive the switches; on
        // first load those are 0, so both switches show off.
        ChatDataRepository.fetchGroupInfo(targetId, new ApiCallbacks.ResultCallback<GroupInfo>() {
            @Override
            public void onResult(GroupInfo groupInfo) {
                if (groupInfo != null) {
                    conservatorStatus = groupInfo.getConservatorAdministrationStatus();
                    aiTeEveryoneState = groupInfo.getAiTeEveryoneState();
                    shutUpState = groupInfo.getShutUpState();
                }

                // Skips touching the switches once the screen is closing.
                if (isFinishing())
                    return;
                initGroupManageData();
            }
        });
    }

    private void initGroupManageData() {

        //管理员设置
        if (conservatorStatus == 1) {
            manageSwitch.setSelected(true);
        } else {
            manageSwitch.setSelected(false);
        }
        if(aiTeEveryoneState ==1){
            atSwitch.setSelected(true);
        }else {
            atSwitch.setSelected(false);
        }
    }

    @OnClick({R.id.iv_back, R.id.rl_manager, R.id.rl_no_talk, R.id.manage_switch,R.id.at_switch })
    @SuppressLint("NonConstantResourceId")
    public void onViewClicked(View view) {
        // Switch taps are handled before the fast-click check, so antiShakeUtil never throttles
        // them.
        if (view.getId() == R.id.manage_switch) {

            // The switch flips before the request goes out. Example: with conservatorStatus 0, a
            // tap selects it and sends 1; if that fails, it resets to unselected because 0 == 1 is
            // false.
            manageSwitch.setSelected(!manageSwitch.isSelected());
            if (manageSwitch.isSelected()) {
                setAdministrationStatus(1);
            } else {
                setAdministrationStatus(0);
            }

            return;
        } else if (view.getId() == R.id.at_switch) {

            atSwitch.setSelected(!atSwitch.isSelected());
            if (atSwitch.isSelected()) {
                setAiTeEveryoneState(1);
            } else {
                setAiTeEveryoneState(0);
            }

            return;
        }
        if (antiShakeUtil.isFastClick(view.getId())) {
            return;
        }
        if (view.getId() == R.id.iv_back) {
            finish();

        } else if (view.getId() == R.id.rl_manager) {
            GroupManagerListActivity.start(this, mTargetId,isGroupOwner);
        } else if (view.getId() == R.id.rl_no_talk) {
            // When isGroupOwner is 2, the muted-members list opens only while admin permission is
            // on; otherwise a no-permission toast is shown.
            if (isGroupOwner == 2&& conservatorStatus == 0) {
                showToast("没有权限");
                return;
            }
            // Passes the latest shutUpState, which getGroupInfo or a ShutUpEvent may have updated
            // since the screen opened.
            GroupNoTalkListActivity.start(this, mTargetId,shutUpState,conservatorStatus,isGroupOwner );

        }

    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    /**
     * Sends only conservatorAdministrationStatus with the group and user ids. The field changes in
     * onData and not before, so a failure can restore the earlier value.
     */
    private void setAdministrationStatus(int status) {


        GroupManageStateRequest request =new GroupManageStateRequest();
        request.conservatorAdministrationStatus=status;
        request.groupId= Long.parseLong(mTargetId);
        request.userId = UserSessionManager.getUserInfo(this).getId();
        ApiManager
                .getInstance()
                .getChatApi()
                .setAdminStatus(request)
                .compose(RxSchedulers.applySchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new ApiObserver<Object>(false) {

                    @Override
                    public void onFailure(String errorMsg, String errCode) {
                        LogUtils.e(TAG, "errorMsg=" + errorMsg + "; errCode=" + errCode);
                        // Restores the switch from the last accepted value, undoing the flip made
                        // in onViewClicked.
                        manageSwitch.setSelected(conservatorStatus == 1);
                    }

                    // On success the switch already shows the new state; the field is kept in step.
                    @Override
                    public void onData(Object resultModel) {
                        conservatorStatus = status;
                    }
                });
    }


    /**
     * Works like setAdministrationStatus but for the mention-everyone setting, with
     * aiTeEveryoneState as the last accepted value.
     */
    private void setAiTeEveryoneState(int state) {

        GroupManageStateRequest request =new GroupManageStateRequest();
        request.aiTeEveryoneState=state;
        request.groupId= Long.parseLong(mTargetId);
        request.userId = UserSessionManager.getUserInfo(this).getId();
        ApiManager
                .getInstance()
                .getChatApi()
                .setAiTeEveryoneState(request)
                .compose(RxSchedulers.applySchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new ApiObserver<Object>(false) {

                    @Override
                    public void onFailure(String errorMsg, String errCode) {
                        LogUtils.e(TAG, "errorMsg=" + errorMsg + "; errCode=" + errCode);
                        // Restores the switch from the last accepted value, undoing the flip made
                        // in onViewClicked.
                        atSwitch.setSelected(aiTeEveryoneState == 1);
                    }

                    @Override
                    public void onData(Object resultModel) {
                        aiTeEveryoneState = state;
                    }
                });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ShutUpEvent event) {
        if (event != null) {
            shutUpState = event.shutUpState;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
        // Dark status-bar text is applied to the statusBar placeholder on every resume.
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f).statusBarView(statusBar).init();
    }
    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

}
