/*
 * Shows one tab of transfer records as a paged list with a header row at the start of each month.
 * The tab index comes from the arguments in onCreate and is sent as the request type. initData
 * creates the adapter and the listeners, lazyLoadData makes the first request, and swipe-refresh
 * and load-more call getData again with different page and isClear values. Results pass through
 * getDataListSuccess and disposeList, failures pass through onDataError, and onFinally resets the
 * loading indicators after either outcome. All of this shares the mutable state in page, isClear
 * and mData.
 */
package com.app.huataolife.chat.fragment;

import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import android.annotation.SuppressLint;

import com.app.common.utils.LogUtils;
import com.app.huataolife.R;
import com.app.huataolife.base.fragment.BaseLazyLoadFragment;
import com.app.huataolife.chat.activity.TransferDetailActivity;
import com.app.huataolife.chat.adapter.TransferBillDetailAdapter;
import com.app.huataolife.pojo.ht.chat.TransferRecordInfo;
import com.app.huataolife.pojo.ht.chat.TransferRecordResponse;
import com.app.huataolife.pojo.ht.request.chat.TransferListRequest;
import com.app.huataolife.utils.ActivityStack;
import com.app.huataolife.utils.DateUtils;
import com.app.huataolife.view.ReUseListView;
import com.app.huataolife.view.widget.SwipeRefreshLayout;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.functions.Action;

import java.util.ArrayList;
import java.util.List;

import http.ApiObserver;

import network.ApiManager;
import network.RxSchedulers;

import listener.OnLoadMoreListener;

/**
 * 转账
 * 收款 or 转账
 */
public class TransferUserFragment extends BaseLazyLoadFragment {

    /**
     * Supplies the swipe-refresh layout and the load-more list. It is null once the bindings are
     * cleared, which is why the later callbacks check it.
     */
    @BindView(R.id.mListView)
    ReUseListView mReUseListView;
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;

    /**
     * Created in initData, and it must exist before initListener attaches it.
     */
    private TransferBillDetailAdapter mAdapter;

    protected int page = 1;// 当前显示是第几页
    protected int size = 10; // 每页显示几条
    protected boolean isClear = true;//是否刷新--刷新时清空数据
    /**
     * Holds the rows handed to the adapter, which are transfer records mixed with month header
     * rows of view type 1. disposeList compares new records against the last of these rows.
     */
    private ArrayList<TransferRecordInfo> mData = new ArrayList<>();

    /**
     * Sent as the request type and passed on to the detail screen; it defaults to 0.
     */
    private int position = 0;

    /**
     * Requests the current page for this tab. Success goes to getDataListSuccess and failure goes
     * to onDataError, while doFinally runs onFinally in both cases. A null response body changes
     * no list state. AutoDispose ends the subscription with the fragment's lifecycle, so callbacks
     * stop arriving after that point.
     */
    private void getData() {
        TransferListRequest baseRequest = new TransferListRequest();
        baseRequest.pageNum = page;
        baseRequest.pageSize = size;
        baseRequest.setType(position);
        ApiManager.getInstance().getChatApi().listTransferRecords(baseRequest).compose(RxSchedulers.applySchedulers()).doFinally(
                new Action() {
                    @Override
                    public void run() throws Exception {
                        onFinally();
                    }
                }).as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(TransferUserFragment.this))).subscribe(
                new ApiObserver<TransferRecordResponse>(false) {
                    @Override
                    public void onFailure(String errorMsg, String errCode) {
                        LogUtils.e(TAG, "errorMsg=" + errorMsg + "; errCode=" + errCode);
                        onDataError();
                    }

                    @Override
                    public void onData(TransferRecordResponse data) {
                        if (data != null) {
                            getDataListSuccess(data.getList());
                        }
                    }
                });
    }

    private void initListener() {

        mReUseListView.setShowStick(false);
        mReUseListView.getSwipeList().setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshData();
            }
        });

        // Load-more is skipped while the refresh spinner shows. Otherwise it requests the next
        // page with isClear false, so the new rows are appended.
        mReUseListView.getListView().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                if (!mReUseListView.getSwipeList().isRefreshing()) {
                    isClear = false;
                    page++;
                    getData();
                }
            }
        });
        mReUseListView.setAdapter(mAdapter);
        // Opens the detail screen from the top activity in ActivityStack and passes the tab index.
        // Clicks are ignored while mData is empty.
        mAdapter.setOnAdapterClickListener(new TransferBillDetailAdapter.OnAdapterClickListener() {
            @Override
            public void onTransferClick(String id, String type) {
                if (null != mData && mData.size() > 0) {
                    TransferDetailActivity.start(ActivityStack.getInstance().getTopActivity(), id, type,
                            position);
                }
            }
        });
    }

    /**
     * The tab index travels in the arguments under "position" and is read back in onCreate.
     */
    public static TransferUserFragment newInstance(int position) {
        TransferUserFragment fragment = new TransferUserFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Only rewrites the bundle. The position field is read in onCreate, so it keeps its current
     * value until the fragment is created again, and nothing happens when there are no arguments.
     */
    public void updateArguments(int position) {
        BaseBundle bundle = getArguments();
        if (bundle != null) {
            bundle.putInt("position", position);
        }
    }

    /**
     * Builds the rows to append, adding a month header before each record whose month differs from
     * the item before it. tempList joins the shown rows with the new ones, so the first new record
     * is compared with the last shown row and a month continues across a page break without a
     * repeated header. For example, with no shown rows, new records in months A, A, B give header
     * A, record, record, header B, record.
     */
    public List<TransferRecordInfo> disposeList(List<TransferRecordInfo> list) {
        List<TransferRecordInfo> resultList = new ArrayList<>();

        //合并的集合
        List<TransferRecordInfo> tempList = new ArrayList<>();
        tempList.addAll(mData);
        tempList.addAll(list);
        //只处理新加载的数据,月份变化时插入月份标题
        for (int i = mData.size(); i < tempList.size(); i++) {
            TransferRecordInfo temp = tempList.get(i);
            //第一条数据前直接插入月份标题
            if (i == 0) {
                TransferRecordInfo header = new TransferRecordInfo();
                header.setViewType(1);
                String currentTime = DateUtils.convertDateFormat(temp.getTransferTime(),
                        "yyyy-MM-dd HH:mm:ss", "yyyy年MM月");
                header.setTransferTime(currentTime);
                resultList.add(header);
                resultList.add(temp);
            } else {
                //与上一条的月份比较
                String currentTime = DateUtils.convertDateFormat(temp.getTransferTime(),
                        "yyyy-MM-dd HH:mm:ss", "yyyy年MM月");

                // A record whose converted month is null gets no header in this branch.
                if (currentTime != null &&
                        !currentTime.equals(
                                DateUtils.convertDateFormat(tempList.get(i - 1).getTransferTime(),
                                        "yyyy-MM-dd HH:mm:ss", "yyyy年MM月"))) {
                    TransferRecordInfo header = new TransferRecordInfo();
                    header.setViewType(1);
                    header.setTransferTime(currentTime);
                    resultList.add(header);

                }
                resultList.add(temp);
            }
        }
        return resultList;
    }

    /**
     * Applies one page of results. A refresh drops the existing rows first, and a null or empty
     * page marks the list as having no more data. The whole of mData then goes to the adapter, and
     * the empty view is shown or hidden.
     */
    public void getDataListSuccess(List<TransferRecordInfo> data) {
        if (isClear) {
            mData.clear();
        }

        if (null != data && data.size() > 0) {
            List<TransferRecordInfo> transferRecordInfoList = disposeList(data);
            mData.addAll(transferRecordInfoList);
        } else {
            //没有更多数据
            if (null != mReUseListView) {
                mReUseListView.getListView().setNoMore(true);
            }
        }
        if (null != mAdapter) {
            mAdapter.setData(mData);
        }
        if (null != rlEmpty) {
            // With no rows, the empty view is shown when the adapter reports no items or this is
            // page 1, and hidden otherwise. Any rows hide it.
            if (null == mData || mData.isEmpty()) {
                if (mAdapter.getItemCount() == 0) {
                    rlEmpty.setVisibility(View.VISIBLE);
                } else {
                    if (page == 1) {
                        rlEmpty.setVisibility(View.VISIBLE);
                    } else {
                        rlEmpty.setVisibility(View.GONE);
                    }
                }
            } else {
                rlEmpty.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Runs after every request ends to stop the refresh spinner and end the load-more state. It is
     * skipped once the views are unbound.
     */
    public void onFinally() {
        if (null != mReUseListView) {
            mReUseListView.getSwipeList().setRefreshing(false);
            mReUseListView.getListView().refreshComplete(10);
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    public void onDataError() {
        // A failed load-more keeps the items already shown. Only a failed first load or refresh
        // clears the list and shows the empty view, and only while the views are bound.
        // A failed load-more steps page back so the same page is requested again next time.
        if (!isClear && page > 1) {
            page--;
        }
        if (isClear && (null != rlEmpty)) {
            mData.clear();
            if (null != mAdapter) {
                mAdapter.setData(mData);
            }
            rlEmpty.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Clears the no-more flag so load-more works again and shows the spinner. It then reloads from
     * page 1 with isClear set, so the old rows are replaced.
     */
    public void refreshData() {
        mReUseListView.getListView().setNoMore(false);
        mReUseListView.getSwipeList().setRefreshing(true);

        isClear = true;
        page = 1;
        getData();
    }

    @Nullable
    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup floatGather,
            @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to its
        // container itself.
        return inflater.inflate(R.layout.fragment_my_card_bag, floatGather,false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The adapter is created before initListener, which attaches it and registers its click
        // listener.
        mAdapter = new TransferBillDetailAdapter(getActivity());
        initListener();
    }

    /**
     * The first load uses the initial page 1 with isClear true, so the results replace any rows.
     */
    @Override
    public void lazyLoadData() {
        getData();
    }

    /**
     * Reads the tab index from the arguments set by newInstance or updateArguments, falling back
     * to 0.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            position = getArguments().getInt("position", 0);
        }
    }

}
