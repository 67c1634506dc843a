/*
 * Shows a paged list of bill records, requested with the position argument as the operate value
 * and grouped under month header rows. lazyLoadData sends the first request, and pull-to-refresh
 * or a RefreshEvent2 post reloads from page 1 through refreshData. Scrolling to the end loads the
 * next page. Each getData call runs on RxJava schedulers, ends with the fragment's lifecycle and
 * always finishes in onFinally, which stops the spinners. Results pass through getDataListSuccess,
 * which uses isClear to choose between replacing and appending, and through disposeList, which
 * inserts the headers; failures go to onDataError.
 */
package com.app.huataolife.mine.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import android.annotation.SuppressLint;

import app.model.RefreshEvent2;

import com.app.common.utils.LogUtils;
import com.app.huataolife.R;
import com.app.huataolife.base.fragment.BaseLazyLoadFragment;
import com.app.huataolife.mine.adapter.BillDetailAdapter;
import com.app.huataolife.pojo.ht.RecordDetailInfo;
import com.app.huataolife.pojo.ht.RecordDetailResponse;
import com.app.huataolife.pojo.ht.request.AccountRequest;
import com.app.huataolife.utils.DateUtils;
import com.app.huataolife.view.ReUseListView;
import com.app.huataolife.view.widget.SwipeRefreshLayout;

import listener.OnLoadMoreListener;
import network.ApiManager;
import network.RxSchedulers;

import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import http.ApiObserver;

import io.reactivex.functions.Action;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;


public class MyAccountBalanceFragment extends BaseLazyLoadFragment {
    @BindView(R.id.mListView)
    ReUseListView mReUseListView;
    /**
     * 1-based page sent as pageNum. Load-more raises it before the request, and a failed load-more
     * lowers it back.
     */
    protected int page = 1;
    protected int size = 20;  //分页加载条目数
    /**
     * Only load-more sets this to false; refreshData sets it back to true, and the first lazy load
     * relies on its initial true.
     */
    protected boolean isClear = true;   //刷新操作，用于清空原数据列表或在原列表末尾加载新的页面数据

    private BillDetailAdapter mAdapter;
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;
    /**
     * Holds record rows together with the header rows that disposeList adds, and is the list
     * handed to the adapter. Its last element is always a record, which disposeList compares
     * against.
     */
    private ArrayList<RecordDetailInfo> mData = new ArrayList<>();
    /**
     * Sent as the operate value of every request; stays 0 without arguments.
     */
    private int position=0;

    public static MyAccountBalanceFragment newInstance(int position) {
        Bundle args = new Bundle();
        MyAccountBalanceFragment fragment = new MyAccountBalanceFragment();
        args.putInt("position", position);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The adapter must exist before initListener, which installs it on the list.
        mAdapter = new BillDetailAdapter(requireActivity(), mData);
        initListener();
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_my_card_bag, container, false);
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {//获取参数
            position = getArguments().getInt("position", 0);

        }
    }


    private void initListener() {
        mReUseListView.setShowStick(false);

        mReUseListView.getSwipeList().setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshData();
            }
        });
        //配置加载更多调用
        mReUseListView.getListView().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Ignored while a refresh is running, so the page counter is not advanced in the
                // middle of a page-1 reload.
                if (!mReUseListView.getSwipeList().isRefreshing()) {
                    isClear = false;
                    page++;
                    getData();
                }
            }
        });
        mReUseListView.setAdapter(mAdapter);
    }


    /**
     * Used by pull-to-refresh and RefreshEvent2. Clearing noMore lets load-more fire again after
     * an earlier empty page.
     */
    public void refreshData() {
        mReUseListView.getListView().setNoMore(false);
        mReUseListView.getSwipeList().setRefreshing(true);
        isClear = true;
        page = 1;
        getData();
    }
    /**
     * 发起请求
     */
    private void getData() {
        AccountRequest request = new AccountRequest();
        request.pageNum = page;
        request.pageSize = size;
        request.setOperate(position);
        // doFinally runs after both success and failure, so the spinners always stop. AutoDispose
        // ends the subscription with the fragment's lifecycle.
        ApiManager.getInstance().getApiService().getBillRecords(request).compose(RxSchedulers.applySchedulers())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        onFinally();
                    }
                })
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new ApiObserver<RecordDetailResponse>(false) {
                    @Override
                    public void onFailure(String errorMsg, String errCode) {
                        LogUtils.e(TAG, "errorMsg=" + errorMsg + "; errCode=" + errCode);
                        // A failed load-more gives back its page so the next scroll retries the
                        // same page. A failed refresh leaves page at 1.
                        if (!isClear) {
                            page--;
                        }
                        onDataError();
                    }

                    @Override
                    public void onData(RecordDetailResponse data) {
                        // A null body leaves the list unchanged; only onFinally runs.
                        if (data != null) {//请求成功,获取信息成功
                            getDataListSuccess(data.getList());
                        }
                    }
                });
    }


    public void onFinally() {
        // Null check because the request can finish after the bound views have been cleared.
        if (null != mReUseListView) {
            mReUseListView.getSwipeList().setRefreshing(false);
            mReUseListView.getListView().refreshComplete(10);
        }
    }
    /**
     * 加载失败
     */
    @SuppressLint("NotifyDataSetChanged")
    public void onDataError() {
        // A failed load-more keeps what is shown. A failed first load or refresh empties the list
        // and shows the empty view, but nothing is cleared while rlEmpty is unbound.
        if (isClear) { //初始化及刷新数据
            if (null != rlEmpty) {
                mData.clear();
                if (null != mAdapter) {
                    mAdapter.setData(mData);
                }
                rlEmpty.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Builds only the rows to append. It walks the new records that follow the existing mData and
     * puts a header row (view type 1, createTime set to the converted month text) before any
     * record whose month differs from the previous record's month. The previous record for the
     * first new one is the last element of mData, so a page that continues the same month gets no
     * duplicate header. Example: mData ends with a March record and the new records are March,
     * then April. The March record is added alone, and the April record gets an April header
     * first.
     */
    public List<RecordDetailInfo> disposeList(List<RecordDetailInfo> records) {
        List<RecordDetailInfo> temp = new ArrayList<>();
        List<RecordDetailInfo> temList = new ArrayList<>();
        temList.addAll(mData);
        temList.addAll(records);
        for (int i = mData.size(); i < temList.size(); i++) {
            // Index 0 is reached only when mData is empty, so the first record of a fresh list
            // always gets a header.
            if (i == 0) {
                RecordDetailInfo tModel = new RecordDetailInfo();
                tModel.setViewType(1);
                tModel.setCreateTime(DateUtils.convertDateFormat(temList.get(i).getCreateTime(), "yyyy-MM-dd", "yyyy年MM月"));
                temp.add(tModel);
                temp.add(temList.get(i));
            } else {
                String date1 = DateUtils.convertDateFormat(temList.get(i).getCreateTime(), "yyyy-MM-dd", "yyyy年MM月");
                // A date that cannot be converted gets no header; its record is simply appended.
                if (date1 != null) {
                    String dates1 = DateUtils.convertDateFormat(temList.get(i - 1).getCreateTime(), "yyyy-MM-dd", "yyyy年MM月");
                    if (!date1.equals(dates1)) {
                        RecordDetailInfo tModel = new RecordDetailInfo();
                        tModel.setViewType(1);
                        tModel.setCreateTime(date1);
                        temp.add(tModel);
                    }
                }
                temp.add(temList.get(i));
            }
        }
        return temp;
    }


    /**
     * 加载成功
     */
    @SuppressLint("NotifyDataSetChanged")
    public void getDataListSuccess(List<RecordDetailInfo> data) {
        // Clearing first makes disposeList start from index 0, so a refreshed list begins with a
        // header.
        if (isClear) { //初始化及刷新数据
            mData.clear();
        }

        if (data != null && data.size() > 0) {
            List<RecordDetailInfo> rows = disposeList(data);
            mData.addAll(rows);
        } else {//加载更多时无数据，显示没有更多
            mReUseListView.getListView().setNoMore(true);
        }
        mAdapter.setData(mData);
        if (null != rlEmpty) {
            // With rows, the empty view hides. With no rows, it shows when the adapter is empty or
            // this was page 1, and hides otherwise.
            if (mData != null && !mData.isEmpty()){
                rlEmpty.setVisibility(View.GONE);
            }else {
                if (mAdapter.getItemCount() == 0) {
                    rlEmpty.setVisibility(View.VISIBLE);
                } else if (page == 1) {
                    rlEmpty.setVisibility(View.VISIBLE);
                } else {
                    rlEmpty.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public void lazyLoadData() {
        getData();
    }

    /**
     * Only rewrites the Bundle. position is copied in onCreate, so a new value applies only when
     * onCreate runs again.
     */
    public void updateArguments(int position) {
        android.os.Bundle arguments = getArguments();
        if (arguments != null) {
            arguments.putInt("position", position);
        }
    }

    /**
     * Any non-null RefreshEvent2 reloads from page 1 on the main thread; it pairs with useEventBus
     * returning true.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(RefreshEvent2 event) {
        if (event != null) {
            refreshData();
        }
    }
}
