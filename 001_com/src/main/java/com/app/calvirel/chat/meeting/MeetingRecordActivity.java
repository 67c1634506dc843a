/*
 * Shows a paged list of meeting recordings from the chat API, grouped by day, and lets the user
 * select and delete them. getData requests page `page` of `size` items. getDataListSuccess either
 * replaces or extends mData, passing the new rows through disposeList, which inserts a header row
 * (viewType 1) before each new day. onFinally stops the refresh and load-more indicators after
 * every request. Selection lives both in each row's isSelect flag and in selectList, which holds
 * only record rows (viewType 0); a header's flag tracks whether every record of its day is
 * selected. Deleting joins the selected ids into idList, asks for confirmation, calls
 * deleteMeetingStream and then refreshData, which also runs on MeetingDeleteEvent.
 */
package com.app.huataolife.chat.meeting;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.common.utils.LogUtils;
import com.app.huataolife.R;
import com.app.huataolife.base.activity.BaseActivity;
import com.app.huataolife.chat.adapter.MeetingRecordListAdapter;
import com.app.huataolife.dialog.CommonDialog;
import com.app.huataolife.event.MeetingDeleteEvent;
import com.app.huataolife.pojo.ht.chat.MeetingRecordInfo;
import com.app.huataolife.pojo.ht.chat.MeetingRecordResponse;
import com.app.huataolife.pojo.ht.request.CommonRequest;
import com.app.huataolife.pojo.ht.request.chat.MeetingIdRequest;
import com.app.huataolife.utils.DateUtils;
import com.app.huataolife.view.ReUseListView;
import com.app.huataolife.view.widget.SwipeRefreshLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.umeng.analytics.MobclickAgent;

import android.annotation.SuppressLint;


import io.reactivex.functions.Action;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import network.ApiManager;
import network.RxSchedulers;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import http.ApiObserver;

import listener.OnLoadMoreListener;

public class MeetingRecordActivity extends BaseActivity {

    /**
     * These view fields are filled in and later set to null by MeetingRecordActivity_ViewBinding,
     * so callbacks that can outlive the views check them for null.
     */
    @BindView(R.id.status_bar)
    View statusBar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.mListView)
    ReUseListView mReUseListView;
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;
    @BindView(R.id.ll_remove)
    LinearLayout llRemove;
    @BindView(R.id.checkbox)
    ImageView checkbox;
    /**
     * Starts at 1. Load-more increments it before requesting, and onDataError decrements it again
     * when that appended page fails, so the next scroll retries the same page.
     */
    protected int page = 1;
    protected int size = 10;
    protected boolean isClear = true; // 判断是否清除已经加载过的数据
    /**
     * Flat list the adapter shows: header rows and record rows interleaved in server order, each
     * header directly before the first record of its day.
     */
    private ArrayList<MeetingRecordInfo> mData = new ArrayList<>();
    private MeetingRecordListAdapter mAdapter;
    /**
     * Only record rows are ever added here; header rows affect only their own isSelect flag.
     */
    private ArrayList<MeetingRecordInfo> selectList = new ArrayList<>();
    /**
     * True means the next check-all tap selects everything; false means the next tap clears
     * everything.
     */
    private boolean isAllSelect = true;
    /**
     * True while the list is not in edit mode; each tap on tv_right flips it.
     */
    private boolean isEdit = true;
    private String idList = "";//已选的id拼下字符串传递给后端 格式 "1,2,3,4"

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_common_list_ht_logo;
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        tvTitle.setText(getString(R.string.ht_meeting_record));
        tvRight.setText("编辑");
        // The adapter is created before initListener attaches it to the list and registers its
        // click callback.
        mAdapter = new MeetingRecordListAdapter(this, mData);
        initListener();
    }

    private void initListener() {
        mReUseListView.setShowStick(false);
        mReUseListView.getSwipeList().setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshData();
            }
        });

        mReUseListView.getListView().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Load-more is ignored while a pull-to-refresh is running, so page cannot advance
                // past a refresh that is resetting it to 1.
                if (!mReUseListView.getSwipeList().isRefreshing()) {
                    isClear = false;
                    page++;
                    getData();
                }
            }
        });

        mReUseListView.setAdapter(mAdapter);

        // 列表滚动时隐藏覆盖视图
        mReUseListView.getListView().addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The overlay is hidden on any scroll movement, whatever the direction or
                // distance.
                mReUseListView.overlayView.setVisibility(View.GONE);
            }
        });
        mAdapter.setOnAdapterClickListener(new MeetingRecordListAdapter.RecordClickListener() {
            @Override
            public void onItemClick(int position, MeetingRecordInfo recordInfo) {
                //分类按钮处理
                if (recordInfo.getViewType() == 1) {
                    for (int i = 0; i < mData.size(); i++) {
                        MeetingRecordInfo recordInfo1 = mData.get(i);
                        if (recordInfo1.getViewType() == 0) {
                            String createTime = DateUtils.convertDateFormat(recordInfo1.getCreateTime(), "yyyy-MM-dd HH:mm:ss", "MM月dd日");
                            if (recordInfo.getCreateTime().equals(createTime)) {
                                if (recordInfo.isSelect) {
                                    if (!recordInfo1.isSelect) {
                                        recordInfo1.setSelect(true);
                                        selectList.add(recordInfo1);
                                    }
                                } else {
                                    recordInfo1.setSelect(false);
                                    selectList.remove(recordInfo1);
                                }
                            }
                        }
                    }
                    mAdapter.notifyItemRangeChanged(0, mData.size());
                } else {
                    // Record tap. When the record is deselected, every entry with the same id is
                    // removed; i-- keeps the index on the element that shifted into the removed
                    // slot.
                    if (recordInfo.isSelect) {
                        selectList.add(recordInfo);
                    } else {
                        for (int i = 0; i < selectList.size(); i++) {
                            if (Objects.equals(selectList.get(i).getId(), recordInfo.getId())) {
                                selectList.remove(i);
                                i--;
                            }
                        }
                    }
                    // 同一天的记录是否已全部选中
                    boolean isHave = true;
                    for (int i = 0; i < mData.size(); i++) {
                        MeetingRecordInfo recordInfo1 = mData.get(i);
                        // Record rows store the raw timestamp, so both sides are reformatted.
                        // Header rows already store the MM月dd日 label, so only the tapped record's
                        // date is reformatted before comparing.
                        if (recordInfo.isSelect) {
                            if (recordInfo1.getViewType() == 0) {
                                String createTime = DateUtils.convertDateFormat(recordInfo.getCreateTime(), "yyyy-MM-dd HH:mm:ss", "MM月dd日");
                                if (createTime.equals(DateUtils.convertDateFormat(recordInfo1.getCreateTime(), "yyyy-MM-dd HH:mm:ss", "MM月dd日"))) {
                                    if (!recordInfo1.isSelect) {
                                        isHave = false;
                                        break;
                                    }
                                }
                            }
                        } else {
                            // When a record is deselected, its day's header is unselected.
                            if (recordInfo1.getViewType() == 1) {
                                String createTime = DateUtils.convertDateFormat(recordInfo.getCreateTime(), "yyyy-MM-dd HH:mm:ss", "MM月dd日");
                                if (createTime.equals(recordInfo1.getCreateTime())) {
                                    if (recordInfo1.isSelect) {
                                        recordInfo1.setSelect(false);
                                    }
                                    mAdapter.notifyItemRangeChanged(0, mData.size());
                                }
                            }
                        }
                    }
                    // All records of the tapped record's day are now selected, so the first header
                    // with that day's label is marked selected as well.
                    if (isHave && recordInfo.isSelect) {
                        for (int i = 0; i < mData.size(); i++) {
                            MeetingRecordInfo recordInfo1 = mData.get(i);
                            if (recordInfo1.getViewType() == 1) {
                                String createTime = DateUtils.convertDateFormat(recordInfo.getCreateTime(), "yyyy-MM-dd HH:mm:ss", "MM月dd日");
                                if (createTime.equals(recordInfo1.getCreateTime())) {
                                    recordInfo1.setSelect(true);
                                    break;
                                }
                            }
                        }
                        mAdapter.notifyItemRangeChanged(0, mData.size());
                    }
                }
                // Counts are compared, counting only record rows of mData since header rows never
                // enter selectList. isAllSelect false means the next check-all tap will deselect.
                int recordCount = 0;
                for (MeetingRecordInfo info : mData) {
                    if (info.getViewType() == 0) {
                        recordCount++;
                    }
                }
                // For example, with 3 record rows and 3 entries in selectList, the check-all box
                // shows as checked. Any smaller count shows it unchecked.
                if (recordCount == selectList.size()) {
                    isAllSelect = false;
                    checkbox.setSelected(true);
                } else {
                    isAllSelect = true;
                    checkbox.setSelected(false);
                }
            }
        });
        // The first page loads only after the refresh, load-more and click listeners are in place.
        getData();
    }


    /**
     * Sends the current page and size. A result goes to getDataListSuccess and a failure to
     * onDataError; onFinally runs after either.
     */
    private void getData() {
        CommonRequest request = new CommonRequest();
        request.pageNum = page;
        request.pageSize = size;

        // AutoDispose ties the subscription to the activity lifecycle, so a response that arrives
        // after the activity ends is not delivered.
        ApiManager.getInstance().getChatApi().listMeetingRecords(request)
                .compose(RxSchedulers.applySchedulers())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        onFinally();
                    }
                })
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new ApiObserver<MeetingRecordResponse>(false) {
                    @Override
                    public void onFailure(String errorMsg, String errCode) {
                        LogUtils.e(TAG, "errorMsg=" + errorMsg + "; errCode=" + errCode);
                        onDataError();
                    }

                    @Override
                    public void onData(MeetingRecordResponse data) {
                        // A null body leaves the list unchanged, but the doFinally step still
                        // stops the indicators.
                        if (data != null) {
                            getDataListSuccess(data.getList());
                        }
                    }
                });
    }


    @SuppressLint("NotifyDataSetChanged")
    public void onDataError() {
        if (!isClear) {
            page--;
            return;
        }
        if (rlEmpty != null) {
            mData.clear();
            if (null != mAdapter) {
                mAdapter.setData(mData);
            }
            rlEmpty.setVisibility(View.VISIBLE);
            tvRight.setVisibility(View.GONE);
        }
    }

    public void onFinally() {
        // unbind sets the views to null, and this runs from doFinally after every request.
        if (mReUseListView != null) {
            mReUseListView.getSwipeList().setRefreshing(false);
            mReUseListView.getListView().refreshComplete(10);
        }
    }

    public void refreshData() {
        // setNoMore(false) re-enables load-more after an empty page has turned it off.
        mReUseListView.getListView().setNoMore(false);
        mReUseListView.getSwipeList().setRefreshing(true);
        // Selection is reset together with paging because the rows it refers to are about to be
        // replaced.
        selectList.clear();
        isAllSelect = true;
        checkbox.setSelected(false);
        isClear = true;
        page = 1;
        getData();
    }

    @SuppressLint("NotifyDataSetChanged")
    public void getDataListSuccess(List<MeetingRecordInfo> data) {
        // 是否清除所有数据
        if (isClear) {
            mData.clear();
        }
        if (data != null && data.size() > 0) {
            List<MeetingRecordInfo> list = disposeList(data);
            mData.addAll(list);
        } else {
            mReUseListView.getListView().setNoMore(true);
        }
        mAdapter.setData(mData);

        if (rlEmpty == null || tvRight == null) {
            return;
        }
        // An empty mData shows the empty view and hides the edit button, unless the adapter still
        // reports items on a page after the first.
        if (mData == null || mData.isEmpty()) {
            if (mAdapter.getItemCount() == 0) {
                rlEmpty.setVisibility(View.VISIBLE);
                tvRight.setVisibility(View.GONE);
            } else if (page == 1) {// 有数据，但是是空页的情况;
                rlEmpty.setVisibility(View.VISIBLE);
                tvRight.setVisibility(View.GONE);
            } else {
                rlEmpty.setVisibility(View.GONE);
                tvRight.setVisibility(View.VISIBLE);
            }
        } else {
            rlEmpty.setVisibility(View.GONE);
            tvRight.setVisibility(View.VISIBLE);
        }
    }

    // 在每个新日期的记录前插入一个日期分类项
    public List<MeetingRecordInfo> disposeList(List<MeetingRecordInfo> list) {
        List<MeetingRecordInfo> resultList = new ArrayList<>();
        List<MeetingRecordInfo> allRecords = new ArrayList<>();
        allRecords.addAll(mData);
        allRecords.addAll(list);
        for (int i = mData.size(); i < allRecords.size(); i++) {
            // Index 0 is reached only when mData is empty, so the first row of a fresh list always
            // gets a header.
            if (i == 0) {
                MeetingRecordInfo recordInfo = new MeetingRecordInfo();
                recordInfo.setId(System.currentTimeMillis());
                recordInfo.setViewType(1);
                recordInfo.setCreateTime(DateUtils.convertDateFormat(allRecords.get(i).getCreateTime(), "yyyy-MM-dd HH:mm:ss", "MM月dd日"));
                recordInfo.setStartYear(DateUtils.convertDateFormat(allRecords.get(i).getCreateTime(), "yyyy-MM-dd HH:mm:ss", "yyyy"));
                resultList.add(recordInfo);
                resultList.add(allRecords.get(i));
            } else {
                String createTime = DateUtils.convertDateFormat(allRecords.get(i).getCreateTime(), "yyyy-MM-dd HH:mm:ss", "MM月dd日");
                // allRecords holds no headers, so index i - 1 is always a record. A record whose
                // date reformats to null gets no header of its own.
                if (createTime != null && !createTime.equals(DateUtils.convertDateFormat(allRecords.get(i - 1).getCreateTime(), "yyyy-MM-dd HH:mm:ss", "MM月dd日"))) {
                    MeetingRecordInfo recordInfo = new MeetingRecordInfo();
                    // Header rows take the current time in milliseconds as their id. They are
                    // never added to selectList, so this id is never sent for deletion.
                    recordInfo.setId(System.currentTimeMillis());
                    recordInfo.setViewType(1);
                    recordInfo.setCreateTime(createTime);
                    recordInfo.setStartYear(DateUtils.convertDateFormat(allRecords.get(i).getCreateTime(), "yyyy-MM-dd HH:mm:ss", "yyyy"));
                    resultList.add(recordInfo);
                }
                resultList.add(allRecords.get(i));
            }
        }
        return resultList;
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this); // 统计时长
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reapplied on every resume. Dark status bar text is used, and statusBar is the view
        // placed under the status bar.
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .fitsSystemWindows(false)
                .statusBarView(statusBar)
                .init();
        MobclickAgent.onResume(this); // 统计时长
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MeetingDeleteEvent message) {
        if (message != null) {
            // Any deletion event reloads from page 1 and clears the current selection.
            refreshData();
        }
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick({R.id.tv_right, R.id.iv_back, R.id.ll_check_all, R.id.delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_right://编辑
                // Entering edit mode shows the delete bar and switches the adapter to its editor
                // state; leaving it reverses both and restores the button text and colour.
                if (isEdit) {
                    isEdit = false;
                    llRemove.setVisibility(View.VISIBLE);
                    mAdapter.setEditor(true);
                    tvRight.setText("取消");
                    tvRight.setTextColor(ContextCompat.getColor(this, R.color.main_color));
                } else {
                    isEdit = true;
                    llRemove.setVisibility(View.GONE);
                    mAdapter.setEditor(false);
                    tvRight.setText("编辑");
                    tvRight.setTextColor(ContextCompat.getColor(this, R.color.color_303133));
                }
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_check_all://全选
                // Every row, headers included, gets isSelect = true, while selectList is rebuilt
                // from record rows only.
                if (isAllSelect) {
                    for (int i = 0; i < mData.size(); i++) {
                        mData.get(i).isSelect = true;
                    }
                    selectList.clear();
                    // selectList holds every record row of mData here; header rows stay out.
                    for (MeetingRecordInfo info : mData) {
                        if (info.getViewType() == 0) {
                            selectList.add(info);
                        }
                    }
                    isAllSelect = false;
                    checkbox.setSelected(true);
                } else {
                    for (int i = 0; i < mData.size(); i++) {
                        mData.get(i).isSelect = false;
                    }
                    selectList.clear();
                    isAllSelect = true;
                    checkbox.setSelected(false);
                }
                mAdapter.notifyItemRangeChanged(0, mData.size());
                break;
            case R.id.delete://删除
                // With nothing selected the tap does nothing and no dialog appears.
                if (selectList == null || selectList.size() <= 0) {
                    return;
                }
                // Builds a comma-separated list of ids, for example ids 5 and 9 become "5,9". The
                // list is non-empty here, so removing the trailing comma is always possible.
                StringBuffer stringBuffer = new StringBuffer();
                for (MeetingRecordInfo record : selectList) {
                    stringBuffer.append(record.getId()).append(",");
                }
                stringBuffer.deleteCharAt(stringBuffer.length() - 1);//删掉最后一个“,”
                idList = stringBuffer.toString();
                showDeleteMeetingDialog();
                break;
        }
    }

    //确定删除选中的会议
    private void showDeleteMeetingDialog() {
        CommonDialog commonDialog = new CommonDialog();
        commonDialog.showAlertDialog(this, "确定删除选中的录制记录?", new CommonDialog.MessageDialogListener() {

            @Override
            public void onOptionSelected(int position) {
                // Only option 1 in the dialog goes on to delete; any other option leaves the
                // selection unchanged.
                if (position == 1) {
                    deleteMeetings();
                }
            }
        });
    }

    /**
     * Sends the idList built when delete was tapped. Success reloads from page 1, which clears the
     * selection; failure shows the server message and keeps the selection.
     */
    private void deleteMeetings() {
        MeetingIdRequest request = new MeetingIdRequest();
        request.id = idList;
        ApiManager.getInstance().getChatApi().deleteMeetingStream(request)
                .compose(RxSchedulers.applySchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new ApiObserver<Object>(false) {
                    @Override
                    public void onFailure(String errorMsg, String errCode) {
                        showToast(errorMsg);
                    }

                    @Override
                    public void onData(Object data) {
                        refreshData();
                    }
                });
    }
}
