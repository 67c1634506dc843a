/*
 * Shows the user's course history as a paged list and lets them select entries and delete them on
 * the server. Pages come from getSlideHistory through getData. onSelectorGoodsSuccess either
 * replaces or appends them, both in the adapter and in mData, and advances page. Selection is kept
 * twice: as the isSelect flag on each item, and as selectList, which the adapter callback and the
 * select-all button update. Deletion runs in a fixed order: the delete button joins the selected
 * ids into idList, a confirm dialog calls deleteHistory, and success triggers a full refresh from
 * page 1.
 */
package com.app.huataolife.home.course;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.OnClick;

import android.annotation.SuppressLint;

import com.app.common.utils.LogUtils;
import com.app.huataolife.R;
import com.app.huataolife.base.activity.BaseActivity;
import com.app.huataolife.dialog.CommonDialogs;
import com.app.huataolife.event.CollectEvent;
import com.app.huataolife.home.adapter.CourseListAdapter;
import com.app.huataolife.pojo.ht.CourseListInfo;
import com.app.huataolife.pojo.ht.CourseListResponse;
import com.app.huataolife.pojo.ht.request.CourseCommonRequest;
import com.app.huataolife.view.ReUseStaggeredView;
import com.gyf.immersionbar.ImmersionBar;
import com.umeng.analytics.MobclickAgent;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import http.ApiObserver;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import network.ApiManager;
import network.RxSchedulers;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CourseHistoryActivity extends BaseActivity {
    @BindView(R.id.status_bar)
    View statusBar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.mListView)
    ReUseStaggeredView mReUseListView;
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;
    @BindView(R.id.empty_msg)
    TextView emptyMsg;
    @BindView(R.id.ll_remove)
    LinearLayout llRemove;
    @BindView(R.id.checkbox)
    ImageView checkbox;
    /**
     * Number of the next page to request: set to 1 on refresh and increased only after a non-empty
     * page arrives.
     */
    protected int page = 1;
    /**
     * Items requested per page, sent as the request's limit.
     */
    protected int size = 100;
    protected boolean isClear = true;
    private CourseListAdapter mAdapter;
    /**
     * mData mirrors every item loaded so far across pages; select-all walks it, and it shares item
     * objects with the adapter, so flag changes made here show in the list.
     */
    private ArrayList<CourseListInfo> mData = new ArrayList<>();
    /**
     * Items currently chosen for deletion; entries are removed by matching id, not by object
     * identity.
     */
    private ArrayList<CourseListInfo> selectList = new ArrayList<>();
    /**
     * True when the next tap on the select-all row will select everything; false once everything
     * has been selected.
     */
    private boolean isAllSelect = true;//全选
    /**
     * True while the screen is not in edit mode, meaning the next tap on tv_right enters it.
     */
    private boolean isEdit = true;

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        emptyMsg.setText("暂无收藏记录~~");
        initListener();
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_course_history;
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Applies a dark status bar font (the 0.20f is the darkening alpha used where dark fonts
        // are unsupported) and sizes the statusBar placeholder view. This is redone on every
        // resume.
        ImmersionBar.with(this).statusBarDarkFont(true, 0.20f).statusBarView(statusBar).init();
        // Paired with MobclickAgent.onPause below so the analytics library can record the time
        // this screen is visible.
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    /**
     * Requests one page and sends the result to onSelectorGoodsSuccess or onSelectorGoodsFailure
     * on the main thread. AutoDispose ties the subscription to this activity's lifecycle, so a
     * response that arrives after teardown is dropped. A null response calls neither handler,
     * which leaves the list and the refresh indicator as they were.
     */
    private void getData(int page, int size) {
        CourseCommonRequest request = new CourseCommonRequest();
        request.page = page;
        request.limit = size;
        ApiManager.getInstance().getService().getSlideHistory(request)
                .compose(RxSchedulers.applySchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new ApiObserver<CourseListResponse>(false) {
                    @Override
                    public void onFailure(String errorMsg, String errCode) {
                        LogUtils.e(CourseHistoryActivity.this.TAG, "errorMsg=" + errorMsg + "; errCode=" + errCode);
                        onSelectorGoodsFailure();
                    }

                    @Override
                    public void onData(CourseListResponse courseListResponse) {
                        if (courseListResponse != null) {
                            onSelectorGoodsSuccess(courseListResponse.getList());
                        }
                    }
                });
    }

    private void initListener() {
        // The header is inflated with the list as parent so it gets layout params, but it is not
        // attached there; the adapter adds it as a header row.
        View headView = LayoutInflater.from(this).inflate(R.layout.layout_empty_head, mReUseListView, false);
        mAdapter = new CourseListAdapter(new ArrayList<>());
        mAdapter.addHeaderView(headView);
        ((SimpleItemAnimator) mReUseListView.getRecyclerView().getItemAnimator()).setSupportsChangeAnimations(false);
        mReUseListView.getRecyclerView().setItemAnimator(null);
        mReUseListView.bindAdapter(mAdapter, new ReUseStaggeredView.OnStaggeredLoadListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refreshRecommendItem();
            }

            @Override
            public void onLoadMoreRequested() {
                loadMoreRecommendItem();
            }
        });

        mAdapter.setOnAdapterClickListener(new CourseListAdapter.OnCourseListClickListener() {
            @Override
            public void onSelectChanged(CourseListInfo courseListInfo) {
                if (courseListInfo.isSelect) {
                    selectList.add(courseListInfo);
                } else {
                    // Removes every entry whose id matches, so duplicates also go; i-- compensates
                    // for the left shift after remove. For example, with [A, A, B] and A
                    // deselected, index 0 is removed, i returns to 0, and the second A is checked
                    // and removed too.
                    for (int i = 0; i < selectList.size(); i++) {
                        if (Objects.equals(selectList.get(i).getId(), courseListInfo.getId())) {
                            selectList.remove(i);
                            i--;
                        }
                    }
                }
            }
        });
    }

    /**
     * Reuses page as it stands: after a successful first page it is already 2, so this asks for
     * the next page.
     */
    private void loadMoreRecommendItem() {
        isClear = false;
        getData(page, size);
    }

    private void refreshRecommendItem() {
        page = 1;
        isClear = true;
        // A reload creates a new list, so any earlier selection is dropped, and load-more is
        // switched off until the response arrives so it cannot run alongside the refresh.
        selectList.clear();
        mAdapter.getLoadMoreModule().setEnableLoadMore(false);
        getData(page, size);
    }

    @SuppressLint("NotifyDataSetChanged")
    public void onSelectorGoodsSuccess(List<CourseListInfo> data) {
        mReUseListView.getSwipeList().setRefreshing(false);
        // Load-more is re-enabled on every success, which undoes the block set in
        // refreshRecommendItem.
        mAdapter.getLoadMoreModule().setEnableLoadMore(true);
        if (data != null && !data.isEmpty()) {
            rlEmpty.setVisibility(View.GONE);
            mReUseListView.setVisibility(View.VISIBLE);
            mAdapter.getLoadMoreModule().loadMoreComplete();
            // Page 1 replaces both the adapter data and mData; later pages are appended to both.
            // page grows only on non-empty data. For example, two full pages of 100 leave page at
            // 3 and mData at 200 items.
            ArrayList<CourseListInfo> list = new ArrayList<>(data);
            if (page == 1) {
                mAdapter.setNewData(list);
                mData.clear();
                mData.addAll(list);
            } else {
                ArrayList<CourseListInfo> arrayList = new ArrayList<>(list);
                mAdapter.addData(arrayList);
                mData.addAll(arrayList);
            }
            page++;
        } else {
            // An empty result ends load-more. On page 1 the list is cleared and the empty view
            // shown. On a later page the list stays visible, unless the adapter reports zero
            // items.
            if (page == 1) {
                mAdapter.setNewData(new ArrayList<>());
                mData.clear();
            }
            mAdapter.getLoadMoreModule().loadMoreEnd();
            if (mAdapter.getItemCount() == 0) {
                rlEmpty.setVisibility(View.VISIBLE);
                mReUseListView.setVisibility(View.GONE);
            } else {
                if (page == 1) {
                    rlEmpty.setVisibility(View.VISIBLE);
                    mReUseListView.setVisibility(View.GONE);
                } else {
                    rlEmpty.setVisibility(View.GONE);
                    mReUseListView.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    public void onSelectorGoodsFailure() {
        mReUseListView.getSwipeList().setRefreshing(false);
        // Stops the pull-to-refresh spinner and marks the load-more footer as failed; page is
        // unchanged, so the next attempt asks for the same page.
        mAdapter.getLoadMoreModule().loadMoreFail();
    }


    /**
     * Comma-separated ids of the items to delete; filled by the delete button just before the
     * confirm dialog and read by deleteHistory.
     */
    private String idList = "";


    private void showDeleteHistoryDialog() {
        new CommonDialogs().showAlertDialog(this, "确定删除选中的浏览记录?", new CommonDialogs.OnOptionSelectListener() {
            @Override
            public void onOptionSelected(int position) {
                // Only option position 1 runs the delete; any other position leaves the history
                // unchanged.
                if (position == 1) {
                    deleteHistory();
                }
            }
        });
    }

    /**
     * Deletes the chosen courses (idList) from the history, then reloads.
     */
    @SuppressLint("AutoDispose")
    private void deleteHistory() {
        com.app.huataolife.pojo.ht.request.CourseIdListRequest request = new com.app.huataolife.pojo.ht.request.CourseIdListRequest();
        // The ids are sent in the request's goodsId field as a single string.
        request.goodsId = idList;
        ApiManager.getInstance().getService().deleteSlideHistory(request)
                .compose(RxSchedulers.applySchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new ApiObserver<Object>(false) {
                    @Override
                    public void onFailure(String msg, String code) {
                        // On failure only a toast is shown; selectList and idList keep their
                        // values, so the user can try again.
                        showToast(msg);
                    }

                    @Override
                    public void onData(Object data) {
                        // After a successful delete the select-all toggle and checkbox are reset
                        // to their unselected state, then the list is reloaded from page 1.
                        selectList.clear();
                        isAllSelect = true;
                        checkbox.setSelected(false);
                        refreshRecommendItem();
                    }
                });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void collectResult(CollectEvent event) {
        // Any non-null CollectEvent, delivered on the main thread, reloads the list from page 1,
        // which also clears the current selection.
        if (event != null) {
            refreshRecommendItem();
        }
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick({R.id.tv_right, R.id.iv_back, R.id.ll_check_all, R.id.delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                this.finish();
                break;
            case R.id.tv_right:
                // Switches edit mode: the removal bar, the adapter's editor mode, and the label
                // and colour of tv_right all change together. isEdit is inverted, so true here
                // means the screen is about to enter edit mode.
                if (isEdit) {
                    isEdit = false;
                    llRemove.setVisibility(View.VISIBLE);
                    mAdapter.setEditor(true);
                    tvRight.setText("取消");
                    tvRight.setTextColor(ContextCompat.getColor(CourseHistoryActivity.this, R.color.main_color));
                } else {
                    isEdit = true;
                    llRemove.setVisibility(View.GONE);
                    mAdapter.setEditor(false);
                    tvRight.setText("编辑");
                    tvRight.setTextColor(ContextCompat.getColor(CourseHistoryActivity.this, R.color.color_303133));
                }
                break;
            case R.id.ll_check_all:
                // Select-all writes the isSelect flag on every loaded item in mData, across all
                // pages, and makes selectList match. Because the adapter holds the same item
                // objects, setNewData() afterwards shows the new flags.
                if (isAllSelect) {
                    for (int i = 0; i < mData.size(); i++) {
                        mData.get(i).isSelect = true;
                    }
                    selectList.clear();
                    selectList.addAll(mData);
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
                mAdapter.setNewData();
                break;
            case R.id.delete:
                // The non-empty check also ensures deleteCharAt has a trailing comma to remove.
                // For example, ids 5 and 9 build "5,9," and then become "5,9".
                if (selectList != null && selectList.size() > 0) {
                    StringBuffer stringBuffer = new StringBuffer();
                    for (CourseListInfo info : selectList) {
                        stringBuffer.append(info.getId()).append(",");
                    }
                    stringBuffer.deleteCharAt(stringBuffer.length() - 1);
                    idList = stringBuffer.toString();
                    showDeleteHistoryDialog();
                }
                break;
        }
    }
}
