/*
 * Shows the muted members of one group and lets the user lift one member's mute or turn mute-all
 * on and off for the group. start() packs the group id, the mute-all state and two role flags into
 * intent extras. initData reads them, sets the switch, builds the RecyclerView adapter and loads
 * the list. Every server call runs through ApiManager, RxSchedulers and AutoDispose, so a response
 * is dropped once the activity's lifecycle ends. A successful mute-all change is posted as a
 * ShutUpEvent. A GroupManagerEvent or a successful single unmute fetches the list again.
 */
package com.app.huataolife.chat.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.common.utils.LogUtils;
import com.app.huataolife.R;
import com.app.huataolife.UserSessionManager;
import com.app.huataolife.base.activity.BaseActivity;
import com.app.huataolife.chat.adapter.GroupShutUpListAdapter;
import com.app.huataolife.event.GroupManagerEvent;
import com.app.huataolife.event.ShutUpEvent;
import com.app.huataolife.pojo.ht.chat.GroupMemberInfo;
import com.app.huataolife.pojo.ht.request.chat.GroupIdNumRequest;
import com.app.huataolife.pojo.ht.request.chat.GroupShutUp2Request;
import com.app.huataolife.pojo.ht.request.chat.GroupUserIdRequest;
import com.gyf.immersionbar.ImmersionBar;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.umeng.analytics.MobclickAgent;

import android.annotation.SuppressLint;

import http.ApiObserver;

import java.util.ArrayList;
import java.util.List;

import network.ApiManager;
import network.RxSchedulers;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GroupNoTalkListActivity extends BaseActivity
        implements GroupShutUpListAdapter.OnShutUpItemClickListener {

    @BindView(R.id.status_bar)
    View statusBar;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.manage_switch)
    ImageView manageSwitch;


    protected int page = 1;
    protected int size = 10;
    /**
     * When true, getDataListSuccess empties mData before adding a response, so each reload
     * replaces the list instead of appending to it.
     */
    protected boolean isClear = true;

    /**
     * Group id as a decimal string; every request parses it with Long.parseLong, so a missing or
     * non-numeric value throws NumberFormatException.
     */
    private String mTargetId;
    /**
     * Backing list handed to the adapter through setData; getDataListSuccess changes it in place
     * rather than replacing it.
     */
    private ArrayList<GroupMemberInfo> mData = new ArrayList<>();
    private GroupShutUpListAdapter mAdapter;
    /**
     * Mute-all state at launch: 1 selects manageSwitch, and any other value leaves it unselected.
     */
    private int shutUpState = 0;
    /**
     * These two flags and isGroupOwner are only forwarded to GroupShutUpListAdapter; this class
     * does not branch on them.
     */
    private int conservatorStatus = 0;
    private int isGroupOwner = 0;


    /**
     * Stores the launch values under the keys initData reads back; if a key differs on either
     * side, initData falls back to null or 0.
     */
    public static void start(Activity activity, String targetId, int shutUpState, int conservatorStatus, int isGroupOwner) {
        Intent intent = new Intent(activity, GroupNoTalkListActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("targetId", targetId);
        bundle.putInt("shutUpState", shutUpState);
        bundle.putInt("conservatorStatus", conservatorStatus);
        bundle.putInt("isGroupOwner", isGroupOwner);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }


    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_group_no_talk_list;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Missing int extras default to 0, so a launch that bypasses start() shows mute-all as
        // off.
        mTargetId = getIntent().getStringExtra("targetId");
        shutUpState = getIntent().getIntExtra("shutUpState", 0);
        isGroupOwner = getIntent().getIntExtra("isGroupOwner", 0);
        conservatorStatus = getIntent().getIntExtra("conservatorStatus", 0);
        if (shutUpState == 1) {
            manageSwitch.setSelected(true);
        } else {
            manageSwitch.setSelected(false);
        }
        initListener();
    }


    /**
     * Sets up a vertical list and the adapter, registers this activity for row clicks, then starts
     * the first load. The adapter must exist before getData, because getDataListSuccess calls into
     * it.
     */
    private void initListener() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recycler.setLayoutManager(layoutManager);
        mAdapter = new GroupShutUpListAdapter(this, isGroupOwner, conservatorStatus);
        mAdapter.setOnAdapterClickListener(this);
        recycler.setAdapter(mAdapter);
        getData();
    }

    /**
     * Requests the group's muted members. A failure is only logged, so the list already on screen
     * stays as it is.
     */
    private void getData() {
        GroupIdNumRequest request = new GroupIdNumRequest();
        request.setGroupId(Long.parseLong(mTargetId));
        ApiManager.getInstance().getChatApi().listGaggedGroupMembers(request)
                .compose(RxSchedulers.applySchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(
                        new ApiObserver<List<GroupMemberInfo>>(false) {
                            @Override
                            public void onFailure(String errorMsg, String errCode) {
                                LogUtils.e(GroupNoTalkListActivity.this.TAG, "errorMsg=" + errorMsg + "; errCode=" + errCode);
                            }

                            @Override
                            public void onData(List<GroupMemberInfo> groupMemberInfoList) {
                                // Skips the update while the activity is finishing, so the adapter
                                // is not touched after finish().
                                if (!isFinishing()) {
                                    getDataListSuccess(groupMemberInfoList);
                                }
                            }
                        }
                );


    }

    /**
     * Example with isClear true: three members are on screen and a reload after an unmute returns
     * two. mData is cleared and ends with two entries, not five. A null or empty response leaves
     * the list empty.
     */
    public void getDataListSuccess(List<GroupMemberInfo> groupMemberInfoList) {
        if (isClear) {
            mData.clear();
            mAdapter.notifyDataSetChanged();
        }
        if (groupMemberInfoList != null && groupMemberInfoList.size() > 0) {
            mData.addAll(groupMemberInfoList);
        }
        if (mAdapter != null) {
            mAdapter.setData(mData);

        }
    }

    @OnClick({R.id.iv_back, R.id.rl_add, R.id.manage_switch})
    @SuppressLint("NonConstantResourceId")
    public void onViewClicked(View view) {
        // The switch flips its selected state before calling the server, so the UI changes ahead
        // of the response, and each request's onFailure restores the previous state. This branch
        // runs before the fast-click check, so it is not throttled by it.
        if (view.getId()==R.id.manage_switch){
            manageSwitch.setSelected(!manageSwitch.isSelected());
            if (manageSwitch.isSelected()) {
                putEveryoneShutUp();
            } else {
                cancelEveryoneShutUp();
            }
        }else {
            // Back and add clicks are ignored when isFastClick reports a repeat for the same view
            // id.
            if (antiShakeUtil.isFastClick(view.getId())) {
                return;
            }
            switch (view.getId()) {
                case R.id.iv_back:
                    finish();
                    break;
                case R.id.rl_add:
                    // While mute-all is selected, adding muted members is blocked with a toast
                    // asking the user to lift mute-all first.
                    if (manageSwitch.isSelected()) {
                        showToast("您已设置全员禁言，解除全员禁言才可以操作");
                    } else {
                        // Opens the group's contact list with mode 2 for picking members.
                        GroupContactListActivity.start(this, mTargetId, 2);
                    }

                    break;

            }
        }

    }

    /**
     * Turns mute-all on for the group, acting as the signed-in user. Success posts ShutUpEvent(1)
     * to any subscribers; failure sets the switch back to unselected.
     */
    private void putEveryoneShutUp() {
        GroupUserIdRequest request = new GroupUserIdRequest();
        request.groupId = Long.parseLong(mTargetId);
        // getUserInfo(this) is dereferenced directly, so a signed-in session is assumed.
        request.userId = UserSessionManager.getUserInfo(this).getId();
        ApiManager.getInstance().getChatApi().putEveryoneShutUp(request)
                .compose(RxSchedulers.applySchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(
                        new ApiObserver<Object>(false) {
                            @Override
                            public void onFailure(String errorMsg, String errCode) {
                                LogUtils.e(GroupNoTalkListActivity.this.TAG, "errorMsg=" + errorMsg + "; errCode=" + errCode);
                                manageSwitch.setSelected(false);
                            }

                            @Override
                            public void onData(Object obj) {
                                EventBus.getDefault().post(new ShutUpEvent(1));
                            }
                        }
                );

    }

    /**
     * Counterpart of putEveryoneShutUp. Success posts ShutUpEvent(0); failure re-selects the
     * switch. For example, the user turns it off, the call fails, and the switch shows on again.
     */
    private void cancelEveryoneShutUp() {
        GroupUserIdRequest request = new GroupUserIdRequest();
        request.groupId = Long.parseLong(mTargetId);
        request.userId = UserSessionManager.getUserInfo(this).getId();
        ApiManager.getInstance().getChatApi().cancelEveryoneShutUp(request)
                .compose(RxSchedulers.applySchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(
                        new ApiObserver<Object>(false) {
                            @Override
                            public void onFailure(String errorMsg, String errCode) {
                                LogUtils.e(GroupNoTalkListActivity.this.TAG, "errorMsg=" + errorMsg + "; errCode=" + errCode);
                                manageSwitch.setSelected(true);
                            }

                            @Override
                            public void onData(Object obj) {
                                EventBus.getDefault().post(new ShutUpEvent(0));
                            }
                        }
                );

    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    /**
     * Any non-null GroupManagerEvent reloads the list, which replaces the current rows while
     * isClear is true.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(GroupManagerEvent event) {
        if (event != null) {
            getData();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Umeng page analytics expects onPause and onResume calls in pairs.
        MobclickAgent.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Applied on every resume: dark status-bar icons, content drawn under the bar, and
        // statusBar used as the bar's placeholder view.
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .fitsSystemWindows(false)
                .statusBarView(statusBar)
                .init();
        MobclickAgent.onResume(this);
    }

    /**
     * Adapter callback for a member row; position is not used because the whole list is reloaded
     * after the change.
     */
    @Override
    public void onItem(GroupMemberInfo groupMemberInfo, int position) {
        cancelSpecifyGroupMembers(groupMemberInfo);
    }

    /**
     * Lifts the mute on one member, identified by getHtUserId. Success reloads the list so it
     * shows the server's current state; failure is only logged.
     */
    private void cancelSpecifyGroupMembers(GroupMemberInfo groupMemberInfo) {
        GroupShutUp2Request request = new GroupShutUp2Request();
        request.gagUserId = groupMemberInfo.getHtUserId();
        request.groupId = Long.parseLong(mTargetId);
        request.userId = UserSessionManager.getUserInfo(this).getId();
        ApiManager.getInstance().getChatApi().cancelGroupMembersGag(request)
                .compose(RxSchedulers.applySchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(
                        new ApiObserver<Object>(false) {
                            @Override
                            public void onFailure(String errorMsg, String errCode) {
                                LogUtils.e(GroupNoTalkListActivity.this.TAG, "errorMsg=" + errorMsg + "; errCode=" + errCode);
                            }

                            @Override
                            public void onData(Object obj) {
                                getData();
                            }
                        }
                );

    }
}
