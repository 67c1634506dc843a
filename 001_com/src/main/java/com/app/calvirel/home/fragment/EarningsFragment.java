/*
 * Shows a paged list of gift-commission records for one day type, taken from the "position"
 * argument that newInstance stores and onCreate reads back. initData builds the adapter and wires
 * pull-to-refresh and load-more, and lazyLoadData makes the first request. getData sends the
 * current page, size and day type; a response goes to getDataListSuccess, a failure goes to
 * onDataError, and onFinally stops the refresh indicators once the request ends or is disposed.
 * The page and isClear fields are shared state: refresh sets page 1 and replaces the list,
 * load-more advances the page and appends to it.
 */
package com.app.huataolife.home.fragment;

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
import com.app.huataolife.mine.adapter.MyTodayActiveAdapter;
import com.app.huataolife.pojo.ht.RecordDetailInfo;
import com.app.huataolife.pojo.ht.RecordDetailResponse;
import com.app.huataolife.pojo.ht.request.DayTypeRequest;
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

public class EarningsFragment extends BaseLazyLoadFragment {
    @BindView(R.id.mListView)
    ReUseListView mReUseListView;
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;

    /**
     * One-based page number for the next request; refreshData resets it to 1, and load-more
     * advances it before fetching.
     */
    protected int page = 1;
    protected int size = 10;
    /**
     * True when the next result should replace mData (refresh or first load); false when it should
     * be appended (load-more).
     */
    protected boolean isClear = true;
    private MyTodayActiveAdapter mAdapter;
    private ArrayList<RecordDetailInfo> mData = new ArrayList<>();
    /**
     * Day type sent with every request; stays 0 unless the arguments carry "position" when
     * onCreate runs.
     */
    private int position = 0;

    private void getData(){
        final DayTypeRequest request = new DayTypeRequest();
        request.pageNum = page;
        request.pageSize = size;
        request.setDayType(position);
        // AutoDispose ties the subscription to this fragment's lifecycle, and doFinally runs
        // onFinally after both success and failure, so the spinners stop either way.
        ApiManager.getInstance().getApiService().selectGiftCommissionList(request)
                .compose(RxSchedulers.applySchedulers())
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
                        onDataError();
                    }

                    @Override
                    public void onData(RecordDetailResponse data) {
                        // A null response changes neither the list nor the empty view; only
                        // onFinally runs.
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
        mReUseListView.getListView().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Ignored while a refresh is running, so the page counter is not advanced on top
                // of a refresh that is resetting it to 1.
                if (!mReUseListView.getSwipeList().isRefreshing()) {
                    isClear = false;
                    // The page is advanced before the request. If the request fails, onDataError
                    // steps it back, so page 2 becomes 3 and then returns to 2.
                    page++;
                    getData();
                }
            }
        });
        mReUseListView.setAdapter(mAdapter);
    }

    public static EarningsFragment newInstance(int position) {
        EarningsFragment mFragment = new EarningsFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        mFragment.setArguments(bundle);
        return mFragment;
    }

    /**
     * With isClear set, old rows are dropped first. A null or empty list marks the list as having
     * no more pages. The empty view is then shown only when no rows remain; for example, a refresh
     * that returns nothing clears the list and shows it.
     */
    public void getDataListSuccess(List<RecordDetailInfo> list) {
        if (isClear) {
            mData.clear();
        }
        if (list != null && list.size() > 0) {
            mData.addAll(list);
        } else {
            if (mReUseListView != null) {
                mReUseListView.getListView().setNoMore(true);
            }
        }
        if (mAdapter != null) {
            mAdapter.setData(mData);
        }
        if (rlEmpty != null) {
            if (mData == null || mData.isEmpty()) {
                if (mAdapter.getItemCount() == 0) {
                    rlEmpty.setVisibility(View.VISIBLE);
                } else if (page == 1) {
                    rlEmpty.setVisibility(View.VISIBLE);
                } else {
                    rlEmpty.setVisibility(View.GONE);
                }
            } else {
                rlEmpty.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void initData(@Nullable Bundle mBundle) {
        // The adapter must exist before initListener, because initListener hands it to the list
        // view.
        mAdapter = new MyTodayActiveAdapter(getActivity(), 1);
        initListener();
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_my_card_bag, container, false);
    }

    @Override
    public void lazyLoadData() {
        getData();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            position = getArguments().getInt("position", 0);
        }
    }

    /**
     * After a failed refresh, the list is cleared and the empty view is shown. After a failed
     * load-more, the rows are kept and the page is stepped back, so the next load-more asks for
     * the same page again.
     */
    @SuppressLint("NotifyDataSetChanged")
    public void onDataError() {
        if (isClear) {
            if (rlEmpty != null) {
                mData.clear();
                if (mAdapter != null) {
                    mAdapter.setData(mData);
                }
                rlEmpty.setVisibility(View.VISIBLE);
            }
        } else {
            page--;
        }
    }

    public void onFinally() {
        if (mReUseListView != null) {
            mReUseListView.getSwipeList().setRefreshing(false);
            mReUseListView.getListView().refreshComplete(10);
        }
    }

    /**
     * Re-enables load-more, shows the spinner, and restarts from page 1 with replace semantics
     * before fetching.
     */
    public void refreshData() {
        mReUseListView.getListView().setNoMore(false);
        mReUseListView.getSwipeList().setRefreshing(true);
        isClear = true;
        page = 1;
        getData();
    }
    /**
     * Changes only the stored arguments. The position field is read in onCreate, so the new value
     * is used only if onCreate runs again. Nothing happens when there are no arguments.
     */
    public void updateArguments(int position) {
        Bundle argument = getArguments();
        if (argument != null) {
            argument.putInt("position", position);
        }
    }
}
