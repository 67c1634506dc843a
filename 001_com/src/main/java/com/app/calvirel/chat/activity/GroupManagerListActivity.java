/*
 * Shows the managers of one group chat and lets the viewer remove one or open a screen to add one.
 * start() packs the group id and an owner flag into the intent. initData reads them, shows the add
 * row only for flag 1, builds the adapter and runs getData, whose result getDataListSuccess copies
 * into mData and hands to the adapter. Removing a manager goes from an item click to a
 * confirmation dialog to deleteManager. A success posts GroupManagerEvent and reloads, and any
 * GroupManagerEvent received also reloads the list.
 */
package com.app.huataolife.chat.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.common.utils.LogUtils;
import com.app.huataolife.R;
import com.app.huataolife.UserSessionManager;
import com.app.huataolife.base.activity.BaseActivity;
import com.app.huataolife.chat.adapter.GroupManagerListAdapter;
import com.app.huataolife.dialog.CommonDialog;
import com.app.huataolife.event.GroupManagerEvent;
import com.app.huataolife.pojo.ht.chat.GroupMemberInfo;
import com.app.huataolife.pojo.ht.request.chat.GroupIdRequest;
import com.app.huataolife.pojo.ht.request.chat.GroupManagerRequest;
import com.gyf.immersionbar.ImmersionBar;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import network.ApiManager;
import network.RxSchedulers;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import http.ApiObserver;

/**
 * 群管理员
 */
public class GroupManagerListActivity extends BaseActivity implements GroupManagerListAdapter.OnItemClickListener {

    //接收数据
    private String mTargetId;
    private GroupManagerListAdapter mAdapter;
    /**
     * The shown code never changes this, so every load replaces the list instead of appending to
     * it.
     */
    protected boolean isClear = true;
    private ArrayList<GroupMemberInfo> mData = new ArrayList<>();
    /**
     * 1 means the viewer owns the group: only then is the add row shown and capped at ten
     * managers; the value is also passed to the adapter.
     */
    private int isGroupOwner = 0;
    @BindView(R.id.status_bar)
    View statusBar;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.rl_add)
    LinearLayout rlAdd;

    /**
     * The extra keys here must match the ones initData reads; a missing isGroupOwner reads back as
     * 0.
     */
    public static void start(Activity mContext, String targetId, int isGroupOwner) {

        Intent intent = new Intent(mContext, GroupManagerListActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("targetId", targetId);
        bundle.putInt("isGroupOwner", isGroupOwner);
        intent.putExtras(bundle);
        mContext.startActivity(intent);
    }

    protected int page = 1;
    protected int size = 10;


    /**
     * 解除成员是否是管理员
     */
    private void deleteManager(GroupMemberInfo info) {
        GroupManagerRequest request = new GroupManagerRequest();
        request.conservatorUserId = info.getHtUserId();
        // Long.parseLong throws NumberFormatException if the group id is null or not a whole
        // number, before any request is sent.
        request.chatId = Long.parseLong(mTargetId);
        request.userId = UserSessionManager.getUserInfo(this).getId();
        ApiManager.getInstance().getChatApi().deleteGroupManager(request).
                compose(RxSchedulers.applySchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new ApiObserver<Object>(false) {
                    @Override
                    public void onFailure(String errorMsg, String errCode) {
                        LogUtils.e(TAG, "errorMsg=" + errorMsg + "; errCode=" + errCode);
                    }

                    @Override
                    public void onData(Object data) {
                        // Other screens listening for GroupManagerEvent refresh too; if this
                        // activity is registered, its own handler reloads again on top of the
                        // direct getData call.
                        EventBus.getDefault().post(new GroupManagerEvent());
                        getData();
                    }
                });
    }


    @Override
    public boolean useEventBus() {
        return true;
    }

    /**
     * 取消管理员弹窗
     */
    private void deleteManagerDialog(GroupMemberInfo info) {

        // A null nickname is concatenated as the text null.
        String showContent = "确定要移除管理员" + info.getNickname();
        new CommonDialog()
                .showAlertDialog(this, showContent, new CommonDialog.MessageDialogListener() {
                    @Override
                    public void onOptionSelected(int position) {
                        // Position 1 is the confirm choice; 0 and any other position send no
                        // request.
                        switch (position) {
                            case 0:
                                break;
                            case 1:
                                deleteManager(info);
                                break;
                            default:
                                break;
                        }
                    }
                });
    }

    private void getData() {

        GroupIdRequest request = new GroupIdRequest();
        request.setId(mTargetId);
        ApiManager.getInstance().getChatApi().listGroupManagers(request).
                compose(RxSchedulers.applySchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new ApiObserver<List<GroupMemberInfo>>(false) {
                    @Override
                    public void onFailure(String errorMsg, String errCode) {
                        LogUtils.e(TAG, "errorMsg=" + errorMsg + "; errCode=" + errCode);

                    }

                    @Override
                    public void onData(List<GroupMemberInfo> data) {
                        // Skips the update once the activity is finishing, so a late response
                        // doesn't touch the adapter or views of a screen being closed.
                        if (!isFinishing()) {
                            getDataListSuccess(data);
                        }
                    }
                });
    }

    private void initListener() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recycler.setLayoutManager(linearLayoutManager);
        // The adapter receives isGroupOwner at construction, so initData must read the extra
        // before calling this.
        mAdapter = new GroupManagerListAdapter(this, isGroupOwner);
        mAdapter.setOnAdapterClickListener(this);
        recycler.setAdapter(mAdapter);
        getData();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mTargetId = getIntent().getStringExtra("targetId");
        isGroupOwner = getIntent().getIntExtra("isGroupOwner", 0);
        if (isGroupOwner == 1) {
            rlAdd.setVisibility(View.VISIBLE);
        } else {
            rlAdd.setVisibility(View.GONE);
        }
        initListener();
    }


    @SuppressLint("NotifyDataSetChanged")
    public void getDataListSuccess(List<GroupMemberInfo> data) {
        // Clearing and notifying first drops stale rows, so a null or empty response leaves the
        // list empty.
        if (isClear) {
            mData.clear();
            mAdapter.notifyDataSetChanged();
        }
        if (data != null && data.size() > 0) {

            mData.addAll(data);

            if (isGroupOwner == 1) {
                // Ten managers is the cap: with 10 loaded the add row is hidden, and with 9 it
                // shows again, for example after a removal reloads the list.
                if (mData.size() >= 10) {
                    rlAdd.setVisibility(View.GONE);
                } else {
                    rlAdd.setVisibility(View.VISIBLE);
                }
            }


        }
        if (mAdapter != null) {
            // Hands over mData itself, not a copy, on each load.
            mAdapter.setData(mData);
        }
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_group_manager_list;
    }


    @OnClick({R.id.iv_back, R.id.rl_add})
    @SuppressLint("NonConstantResourceId")
    public void onViewClicked(View view) {
        // Clicks on the same id that antiShakeUtil reports as too fast are ignored, in addition to
        // the binding's debouncing.
        if (antiShakeUtil.isFastClick(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.rl_add:
                //添加管理员
                GroupContactListActivity.start(this, mTargetId,1);
                break;
            default:
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(GroupManagerEvent event) {
        if (event != null) {
            getData();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Paired with MobclickAgent.onResume in onResume so Umeng analytics tracks the time this
        // screen is visible.
        MobclickAgent.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-applied on every resume: dark status bar text, content not fitted to system windows,
        // and statusBar used as the spacer under the status bar.
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .fitsSystemWindows(false)
                .statusBarView(statusBar)
                .init();
        MobclickAgent.onResume(this);
    }

    @Override
    public void onItem(GroupMemberInfo data, int position) {
        // Every item click asks for confirmation before removing that member as manager.
        deleteManagerDialog(data);
    }
}
