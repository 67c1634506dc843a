/*
 * Holds the paging logic shared by the bean record pages: subclasses supply the adapter, how rows
 * reach it, and the request for a page. initData wires pull-to-refresh to refreshData and
 * load-more to the next page, and lazyLoadData runs the first request. Every result lands in
 * getDataListSuccess, which replaces or appends mData according to isClear. page, isClear and
 * mData are shared between these paths and the network callbacks.
 */
package com.app.huataolife.mine.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.app.common.utils.LogUtils;
import com.app.huataolife.R;
import com.app.huataolife.base.fragment.BaseLazyLoadFragment;
import com.app.huataolife.network.BaseResponse;
import com.app.huataolife.pojo.ht.RecordDetailInfo;
import com.app.huataolife.pojo.ht.RecordDetailResponse;
import com.app.huataolife.view.ReUseListView;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import java.util.ArrayList;
import java.util.List;

import http.ApiObserver;
import io.reactivex.Observable;
import listener.OnLoadMoreListener;
import network.RxSchedulers;

/**
 * A page of one bean record tab (the "position" argument): 10 records a page, pull-to-refresh
 * reloads page 1 and load-more appends the next one. The pages differ in their request and rows.
 */
abstract class RecordListFragment extends BaseLazyLoadFragment {
    ReUseListView mReUseListView;
    RelativeLayout rlEmpty;

    protected int position = 0;
    protected int page = 1;
    protected int size = 10;
    protected boolean isClear = true;
    /**
     * Rows gathered across pages; the whole list is handed to showRecords after every result.
     */
    protected final ArrayList<RecordDetailInfo> mData = new ArrayList<>();

    /** The list's adapter, made once the view exists. */
    abstract RecyclerView.Adapter<?> createAdapter();

    /** Hands the rows to the adapter. */
    abstract void showRecords(List<RecordDetailInfo> records);

    /** The request for one page of this tab. */
    abstract Observable<BaseResponse<RecordDetailResponse>> request(int page, int size);

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            position = getArguments().getInt("position", 0);
        }
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_my_card_bag, container, false);
    }

    @Override
    public void initData(@Nullable Bundle bundle) {
        // The list view marks setup as done, so a repeated call leaves the listeners and the
        // adapter as they are.
        if (mReUseListView != null) {
            return;
        }
        mReUseListView = rootView.findViewById(R.id.mListView);
        rlEmpty = rootView.findViewById(R.id.rl_empty);
        mReUseListView.setShowStick(false);
        mReUseListView.getSwipeList().setOnRefreshListener(this::refreshData);
        mReUseListView.getListView().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Load-more is ignored during a refresh, so it cannot change page or isClear
                // mid-reload.
                if (!mReUseListView.getSwipeList().isRefreshing()) {
                    isClear = false;
                    page++;
                    getData();
                }
            }
        });
        // createAdapter runs here, after onCreate has set position, so subclasses can pass the tab
        // value to it.
        mReUseListView.setAdapter(createAdapter());
    }

    @Override
    public void lazyLoadData() {
        getData();
    }

    /** Only the bundle changes; a page already created keeps its position. */
    public void updateArguments(int position) {
        if (getArguments() != null) {
            getArguments().putInt("position", position);
        }
    }

    public void refreshData() {
        // Turns load-more back on and shows the spinner before asking for page 1 again.
        mReUseListView.getListView().setNoMore(false);
        mReUseListView.getSwipeList().setRefreshing(true);
        isClear = true;
        page = 1;
        getData();
    }

    private void getData() {
        request(page, size)
                .compose(RxSchedulers.applySchedulers())
                .doFinally(this::onFinally)
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new ApiObserver<RecordDetailResponse>(false) {
                    @Override
                    public void onData(@Nullable RecordDetailResponse data) {
                        // A null body changes neither the rows nor the no-more flag, and the
                        // spinner still stops through doFinally.
                        if (data != null) {
                            getDataListSuccess(data.getList());
                        }
                    }

                    @Override
                    public void onFailure(String errorMsg, String errCode) {
                        LogUtils.e(TAG, "errorMsg=" + errorMsg + "; errCode=" + errCode);
                        // A failed refresh clears the rows and shows the empty view. A failed
                        // load-more steps page back one, so with page 2 failing, page returns to 1
                        // and the next scroll retries page 2.
                        if (isClear) {
                            getDataListSuccess(null);
                        } else {
                            page--;
                        }
                    }
                });
    }

    private void getDataListSuccess(List<RecordDetailInfo> list) {
        if (mReUseListView == null) {
            return;
        }
        if (isClear) {
            mData.clear();
        }
        // An empty or missing page sets no-more, which stops load-more until the next refresh.
        if (list != null && list.size() > 0) {
            mData.addAll(list);
        } else {
            mReUseListView.getListView().setNoMore(true);
        }
        showRecords(mData);
        rlEmpty.setVisibility(mData.isEmpty() ? View.VISIBLE : View.GONE);
    }

    private void onFinally() {
        if (mReUseListView != null) {
            mReUseListView.getSwipeList().setRefreshing(false);
            mReUseListView.getListView().refreshComplete(size);
        }
    }

    /**
     * Puts the position in a new arguments bundle and returns the same fragment, typed as the
     * caller's subclass.
     */
    static <T extends RecordListFragment> T withPosition(T fragment, int position) {
        Bundle argument = new Bundle();
        argument.putInt("position", position);
        fragment.setArguments(argument);
        return fragment;
    }
}
