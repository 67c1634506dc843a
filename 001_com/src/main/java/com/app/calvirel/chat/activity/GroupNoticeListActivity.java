/*
 * Lists the notices of one group and lets the owner, or an administrator with notice-management
 * rights, publish, edit, pin or delete them. initData reads the group id and wires up the list and
 * adapter. getGroupInfo then sets isGroupOwner and conservatorStatus before it calls getData, so
 * the role is known before the first render. getDataListSuccess and onDataError update mData and
 * the adapter, and initDataView then picks the title, the empty panel and which publish control to
 * show. Tapping an item opens an options dialog: pinning reloads the whole list, while deleting
 * removes a single row locally. Any NoticeEvent closes the screen.
 */
package com.app.huataolife.chat.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.common.utils.LogUtils;
import com.app.huataolife.R;
import com.app.huataolife.UserSessionManager;
import com.app.huataolife.base.activity.BaseActivity;
import com.app.huataolife.chat.adapter.GroupNoticeListAdapter;
import com.app.huataolife.dialog.CommonDialogs;
import com.app.huataolife.event.NoticeEvent;
import com.app.huataolife.pojo.ht.chat.GroupInfo;
import com.app.huataolife.pojo.ht.chat.GroupMemberInfo;
import com.app.huataolife.pojo.ht.chat.GroupNoticeInfo;
import com.app.huataolife.pojo.ht.request.chat.GroupNoticeIdRequest;
import com.app.huataolife.pojo.ht.request.chat.GroupNoticeTopRequest;
import com.app.huataolife.pojo.ht.request.chat.GroupUserIdRequest;
import com.app.huataolife.view.ReUseListView;
import com.app.huataolife.view.widget.SwipeRefreshLayout;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import network.ApiManager;
import network.RxSchedulers;

import app.calvirel.core.ChatDataRepository;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import http.ApiObserver;

import app.rongyun.RongYunUtils;

import android.annotation.SuppressLint;

import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.gyf.immersionbar.ImmersionBar;

import callback.ApiCallbacks;

/**
 * 群公告列表
 */
public class GroupNoticeListActivity extends BaseActivity {

    @BindView(R.id.status_bar)
    View statusBar;
    @BindView(R.id.mListView)
    ReUseListView mReUseListView;
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.iv_publish)
    ImageView ivPublish;

    /**
     * refreshData sets isClear to true, which tells getDataListSuccess and onDataError to drop
     * existing items before applying a result.
     */
    protected int page = 1;
    protected boolean isClear = true;
    private String mTargetId;
    /**
     * Created in initData before initListener, which attaches it to the list view.
     */
    private GroupNoticeListAdapter mAdapter;
    /**
     * Backing list passed to the adapter through setData and changed in place by loads and
     * deletes.
     */
    private ArrayList<GroupNoticeInfo> mData = new ArrayList<>();
    /**
     * The default 0 stays when group info is null; when administrators exist but none matches, the
     * previous value is kept.
     */
    private int isGroupOwner = 0;// 是否为群主 0 否; 1 是;2 管理员
    /**
     * Checked only when isGroupOwner is 2; owners get the publish controls whatever its value.
     */
    private int conservatorStatus = 0;// 是否拥有公告管理 0 否 1 是

    /**
     * Deletes on the server as the logged-in user. On success it removes the matching row locally
     * rather than reloading. Failures are only logged, so the row stays visible.
     */
    private void deleteGroupNotice(final GroupNoticeInfo data) {
        GroupNoticeIdRequest param = new GroupNoticeIdRequest();
        param.userId = UserSessionManager.getUserInfo(this).getId();
        param.noticeId = data.getNoticeId();
        ApiManager.getInstance().getChatApi()
                .deleteGroupNotice(param)
                .compose(RxSchedulers.applySchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(GroupNoticeListActivity.this)))
                .subscribe(new ApiObserver<Object>(false) {
                    @Override
                    public void onFailure(String errorMsg, String errCode) {
                        LogUtils.e(TAG, "errorMsg=" + errorMsg + "; errCode=" + errCode);
                    }

                    @Override
                    public void onData(Object data1) {
                        // The response body is ignored; the notice captured from the dialog
                        // identifies which row to remove.
                        deleteDataListSuccess(data);
                    }
                });
    }

    /**
     * Loads all of the group's notices in one call, with no page parameter. mTargetId is parsed as
     * a long, so it must be a numeric group id; a null or non-numeric value throws
     * NumberFormatException before any request is made.
     */
    private void getData() {
        GroupUserIdRequest params = new GroupUserIdRequest();
        params.groupId = Long.parseLong(mTargetId);
        ApiManager.getInstance().getChatApi()
                .listGroupNotices(params)
                .compose(RxSchedulers.applySchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(GroupNoticeListActivity.this)))
                .subscribe(new ApiObserver<List<GroupNoticeInfo>>(false) {
                    @Override
                    public void onFailure(String errorMsg, String errCode) {
                        LogUtils.e(TAG, "errorMsg=" + errorMsg + "; errCode=" + errCode);
                        // The spinner is stopped on both paths so pull-to-refresh never stays
                        // stuck.
                        mReUseListView.getSwipeList().setRefreshing(false);
                        onDataError();
                    }

                    @Override
                    public void onData(List<GroupNoticeInfo> data) {
                        mReUseListView.getSwipeList().setRefreshing(false);
                        // A null list goes through the same error handling as a failed request.
                        if (data != null) {
                            getDataListSuccess(data);
                        } else {
                            onDataError();
                        }
                    }
                });
    }

    /**
     * Sets the screen's chrome from mData and the role. With items, the empty panel and the text
     * submit button are hidden, and the floating publish icon shows for owners or for
     * administrators with conservatorStatus 1. With no items, the text button takes that role and
     * the icon is hidden. For example, isGroupOwner 2 with conservatorStatus 0 and an empty list
     * gives the empty panel and no publish control.
     */
    private void initDataView() {
        if (!isFinishing()) {
            if (mData != null && !mData.isEmpty()) {
                tvTitle.setText("公告详情");
                rlEmpty.setVisibility(View.GONE);
                tvSubmit.setVisibility(View.GONE);
                if (isGroupOwner == 1) {
                    ivPublish.setVisibility(View.VISIBLE);
                } else if (isGroupOwner == 2) {
                    if (conservatorStatus == 1) {
                        ivPublish.setVisibility(View.VISIBLE);
                    } else {
                        ivPublish.setVisibility(View.GONE);
                    }
                } else {
                    ivPublish.setVisibility(View.GONE);
                }
            } else {
                tvTitle.setText("群公告");
                if (isGroupOwner == 1) {
                    tvSubmit.setVisibility(View.VISIBLE);
                } else if (isGroupOwner == 2) {
                    if (conservatorStatus == 1) {
                        tvSubmit.setVisibility(View.VISIBLE);
                    } else {
                        tvSubmit.setVisibility(View.GONE);
                    }
                } else {
                    tvSubmit.setVisibility(View.GONE);
                }
                rlEmpty.setVisibility(View.VISIBLE);
                ivPublish.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Pull-to-refresh calls refreshData. Load-more is switched off because getData fetches
     * everything at once. Item taps open the options dialog for the tapped notice.
     */
    private void initListener() {
        mReUseListView.setShowStick(false);
        mReUseListView.getSwipeList().setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshData();
            }
        });
        mReUseListView.setAdapter(mAdapter);
        mReUseListView.getSwipeList().setEnableLoadMore(false);
        mAdapter.setOnAdapterClickListener(new GroupNoticeListAdapter.OnNoticeItemClickListener() {
            @Override
            public void onNoticeItem(int position, GroupNoticeInfo data) {
                showGroupNoticeDialog(data);
            }
        });
    }

    /**
     * Toggles pinning by sending the opposite of listTopCondition: 1 becomes 0, and any other
     * value becomes 1. On success the whole list reloads so it reflects the server's new state;
     * failures are only logged.
     */
    private void setNoticeTopState(final GroupNoticeInfo data) {
        GroupNoticeTopRequest param = new GroupNoticeTopRequest();
        param.userId = UserSessionManager.getUserInfo(this).getId();
        param.noticeId = data.getNoticeId();
        if (data.getListTopCondition() == 1) {
            param.listTopCondition = 0;
        } else {
            param.listTopCondition = 1;
        }
        ApiManager.getInstance().getChatApi()
                .setNoticeTopState(param)
                .compose(RxSchedulers.applySchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(GroupNoticeListActivity.this)))
                .subscribe(new ApiObserver<Object>(false) {
                    @Override
                    public void onFailure(String errorMsg, String errCode) {
                        LogUtils.e(TAG, "errorMsg=" + errorMsg + "; errCode=" + errCode);
                    }

                    @Override
                    public void onData(Object data1) {
                        refreshData();
                    }
                });
    }

    /**
     * The dialog gets the current listTopCondition. Option 0 opens the create screen in mode 2
     * with the notice's text, id and topCondition, which is a different field from the pin flag.
     * Option 1 toggles pinning, option 2 asks for delete confirmation, and any other value does
     * nothing.
     */
    private void showGroupNoticeDialog(final GroupNoticeInfo data) {
        new CommonDialogs().showGroupNoticeSelectDialog(this, data.getListTopCondition(), new CommonDialogs.OnOptionSelectListener() {
            @Override
            public void onOptionSelected(int option) {
                if (option == 0) {
                    GroupNoticeCreateActivity.start(GroupNoticeListActivity.this, mTargetId, 2, data.getNotice(), data.getNoticeId(), data.getTopCondition());
                } else if (option == 1) {
                    setNoticeTopState(data);
                } else if (option == 2) {
                    deleteDialog2(data);
                }
            }
        });
    }

    /**
     * Launch helper; the "targetId" key must match the one read in initData.
     */
    public static void start(Activity mActivity, String targetId) {
        Intent intent = new Intent(mActivity, GroupNoticeListActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("targetId", targetId);
        intent.putExtras(bundle);
        mActivity.startActivity(intent);
    }

    /**
     * Finds the row whose noticeId matches using Objects.equals, which tolerates null ids; with
     * duplicates the last index wins. The row is removed, the adapter is notified of the removal
     * and then given the data again with the roles. initDataView runs even when nothing matched,
     * so deleting the last notice switches the screen to its empty state.
     */
    public void deleteDataListSuccess(GroupNoticeInfo data){
        boolean isDeleted=false;
        int delPositon=-1;
        for (int i = 0; i < mData.size(); i++) {
            if(Objects.equals(data.getNoticeId(), mData.get(i).getNoticeId())){
                isDeleted=true;
                delPositon=i;
            }
        }
        if(isDeleted&&delPositon!=-1){
            mData.remove(delPositon);
            mAdapter.notifyItemRemoved(delPositon);
            mAdapter.setData(mData,isGroupOwner,conservatorStatus);
        }
        initDataView();
    }

    public void deleteDialog2(final GroupNoticeInfo data) {
        new CommonDialogs().showAlertDialogWithConfirmText(GroupNoticeListActivity.this, "是否确定删除该篇公告?", "确认", new CommonDialogs.OnOptionSelectListener() {
            @Override
            public void onOptionSelected(int option) {
                // Only option 1 confirms the delete; every other choice leaves the notice in
                // place.
                if (option == 1) {
                    deleteGroupNotice(data);
                }
            }
        });
    }

    @SuppressLint("NotifyDataSetChanged")
    public void getDataListSuccess(final List<GroupNoticeInfo> result) {
        if (isClear) {
            mData.clear();
        }
        if (result != null && result.size() > 0) {
            mData.addAll(result);
        }
        if (mAdapter != null) {
            mAdapter.setData(mData,isGroupOwner,conservatorStatus);
        }
        initDataView();
    }

    /**
     * Works out the current user's role from group info. Ids are compared as strings via
     * String.valueOf. A leader match gives 1, any administrator match gives 2, and an empty
     * administrator list gives 0. getData runs even when data is null, so the list still loads
     * with the default roles; it is skipped if the activity is finishing.
     */
    public void getGroupInfo(String groupId) {
        //修改状态
        ChatDataRepository.fetchGroupInfo(groupId, new ApiCallbacks.ResultCallback<GroupInfo>() {
            @Override
            public void onResult(@Nullable GroupInfo data) {
                if (data != null) {
                    // Stored before the role check because initDataView reads it together with
                    // isGroupOwner.
                    conservatorStatus = data.getConservatorAdministrationStatus();
                    if (String.valueOf(data.getLeaderUserId()).equals(RongYunUtils.getInstance().getCurrentUserId2())) {
                        isGroupOwner = 1;
                    } else {
                        List<GroupMemberInfo> conservatorList = data.getConservatorList();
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
                }
                if (!isFinishing()) {
                    getData();
                }
            }
        });
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Intent mIntent = getIntent();
        mTargetId = mIntent.getStringExtra("targetId");
        mAdapter = new GroupNoticeListAdapter(this);
        // initListener attaches mAdapter, so the adapter must be created first.
        initListener();
        // getData is not called directly here; getGroupInfo calls it once the roles are set.
        getGroupInfo(mTargetId);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_group_notice_list;
    }

    /**
     * Resets the title. On a clearing load it also empties mData and the adapter, shows the empty
     * panel and hides the publish icon. Unlike initDataView, it leaves tvSubmit as it was. The
     * rlEmpty check skips the work once the views are unbound.
     */
    @SuppressLint("NotifyDataSetChanged")
    public void onDataError() {
        tvTitle.setText("群公告");
        if (isClear) {
            if (rlEmpty != null) {
                mData.clear();

                if (mAdapter != null) {
                    mAdapter.setData(mData,isGroupOwner,conservatorStatus);
                }

                rlEmpty.setVisibility(View.VISIBLE);
                ivPublish.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(NoticeEvent event) {
        // Any non-null NoticeEvent closes the list; the event's contents are never read.
        if (event != null) {
            finish();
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
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .statusBarView(statusBar).init();
    }

    @OnClick({R.id.iv_back, R.id.tv_submit, R.id.iv_publish})
    @SuppressLint("NonConstantResourceId")
    public void onViewClicked(View view) {
        final int viewId = view.getId();
        // Repeated fast clicks on the same view are ignored, on top of the debouncing listener
        // that delivers them.
        if (antiShakeUtil.isFastClick(viewId)) {
            return;
        }

        if (viewId == R.id.iv_back) {
            finish();
        } else if (viewId == R.id.tv_submit || viewId == R.id.iv_publish) {
            // Mode 1 with empty text, id 0L and topCondition 0 opens the create screen for a new
            // notice, whereas editing uses mode 2.
            GroupNoticeCreateActivity.start(this, mTargetId, 1, "", 0L, 0);
        }
    }

    /**
     * 刷新
     */
    public void refreshData() {
        // Clears the no-more flag and shows the spinner, then marks the load as clearing so the
        // result replaces the current items.
        mReUseListView.getListView().setNoMore(false);
        mReUseListView.getSwipeList().setRefreshing(true);

        isClear = true;
        page = 1;

        getData();
    }
}
