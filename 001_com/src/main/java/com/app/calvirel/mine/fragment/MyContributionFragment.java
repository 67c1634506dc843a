/*
 * Shows a paged list of contribution records for one record type derived from the tab position in
 * onCreate. Refresh and load-more share page, size and isClear. A refresh resets to page 1 and
 * replaces mData; a load-more advances the page and appends, and steps the page back if it fails.
 * After each reply the adapter is given mData and the empty view is shown or hidden. doFinally
 * stops the refresh spinner whatever the outcome.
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

import com.app.common.utils.LogUtils;
import com.app.huataolife.R;
import com.app.huataolife.base.fragment.BaseLazyLoadFragment;
import com.app.huataolife.mine.adapter.MyContributionListAdapter;
import com.app.huataolife.pojo.ht.RecordDetailInfo;
import com.app.huataolife.pojo.ht.RecordDetailResponse;
import com.app.huataolife.pojo.ht.request.user.TypePageRequest;
import com.app.huataolife.view.ReUseListView;
import com.app.huataolife.view.widget.SwipeRefreshLayout;

import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import http.ApiObserver;

import io.reactivex.functions.Action;

import java.util.ArrayList;
import java.util.List;

import network.ApiManager;
import network.RxSchedulers;

import listener.OnLoadMoreListener;

public class MyContributionFragment extends BaseLazyLoadFragment {

    @BindView(R.id.mListView)
    ReUseListView mReUseListView;

    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;

    private int position = 0;

    // request type, one above the tab position
    private int type=0;

    protected int page = 1;

    /**
     * Page size sent with each request, and also passed to refreshComplete when a request ends.
     */
    protected int size = 10;
    //是否清空数据
    protected boolean isClear = true;

    private ArrayList<RecordDetailInfo> mData = new ArrayList<>();

    private MyContributionListAdapter mAdapter;


    private void getData() {

        TypePageRequest request=new TypePageRequest();
        request.pageNum=page;
        request.pageSize=size;
        request.setType(type);

        // The AutoDispose scope ties the request to this fragment's lifecycle. doFinally fires on
        // success, failure or disposal, so onFinally resets the spinners either way.
        ApiManager.getInstance().getApiService()
                .getContributionRecords(request)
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
                    public void onData(@Nullable RecordDetailResponse data) {
                        if (data != null) {
                            getDataListSuccess(data.getList());
                        }
                    }

                    @Override
                    public void onFailure(String errorMsg, String errCode) {
                        LogUtils.e(TAG, "errorMsg="+errorMsg+"; errCode="+errCode);
                        // Undoes the load-more increment. If page 3 is requested and fails, page
                        // goes back to 2 and the next load-more asks for 3 again. Refresh failures
                        // leave page at 1.
                        if (!isClear) {
                            page--;
                        }
                        onDataError();
                    }
                });

    }


    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_my_card_bag, container, false);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When arguments are missing, both position and type keep 0, so the request goes out with
        // type 0.
        if (getArguments()!=null){
            position = getArguments().getInt("position", 0);
            type=position+1;
        }
    }

    @Override
    public void initData(@Nullable Bundle bundle) {
        mAdapter=new MyContributionListAdapter(getActivity(),2);
        initListener();
    }

    @Override
    public void lazyLoadData() {
        getData();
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
                // A load-more during a refresh would set isClear to false and bump the page while
                // the page-1 reply is still pending, so that reply would be appended. This check
                // skips the load-more.
                if (!mReUseListView.getSwipeList().isRefreshing()) {
                    isClear = false;
                    page++;
                    getData();
                }
            }
        });
        mReUseListView.setAdapter(mAdapter);
    }



    public void refreshData() {
        // Re-enables load-more in case an earlier empty page set the no-more flag.
        mReUseListView.getListView().setNoMore(false);
        mReUseListView.getSwipeList().setRefreshing(true);
        this.isClear = true;
        this.page = 1;
        getData();
    }

    @SuppressLint("NotifyDataSetChanged")
    public void onDataError() {
        // On a refresh failure the list is emptied and the empty view shown. A failed load-more
        // keeps the rows already loaded.
        if (isClear) {
            if (null != rlEmpty) {
                mData.clear();
                if (mAdapter != null) {
                    mAdapter.setData(mData);
                }
                rlEmpty.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * 结束请求动作
     */
    public void onFinally() {
        // Null-checked because the request can finish after the bound views have been cleared.
        if (mReUseListView != null) {
            mReUseListView.getSwipeList().setRefreshing(false);
            mReUseListView.getListView().refreshComplete(size);
        }
    }

    public static MyContributionFragment newInstance(int position) {
        MyContributionFragment fragment = new MyContributionFragment();
        Bundle argument = new Bundle();
        argument.putInt("position", position);
        fragment.setArguments(argument);
        return fragment;
    }

    /**
     * Changes the stored arguments only. Position and type were fixed in onCreate, so a fragment
     * that has already been created keeps its old type.
     */
    public void updateArguments(int position) {
        Bundle argument = getArguments();
        if (argument != null) {
            argument.putInt("position", position);
        }

    }

    public void getDataListSuccess(List<RecordDetailInfo> list){

        if (isClear) {
            mData.clear();
        }

        // An empty or null reply marks the end of the list. mData is still handed to the adapter
        // below, so an emptied refresh reaches the screen.
        if (list != null&&list.size()>0) {

            mData.addAll(list);
        } else{
            if (mReUseListView != null) {
                mReUseListView.getListView().setNoMore(true);
            }
        }

        if (mAdapter != null) {
            mAdapter.setData(mData);
        }

        if (null != rlEmpty){
            // Example: a refresh that returns nothing leaves mData empty, and the empty view shows
            // if the adapter reports 0 or page is 1. It is hidden only when mData is empty yet the
            // adapter still counts items on a page past 1.
            if (null != mData && !mData.isEmpty()){
                rlEmpty.setVisibility(View.GONE);
            } else {
                int count = mAdapter.getItemCount();
                if (count == 0){
                    rlEmpty.setVisibility(View.VISIBLE);
                } else if (page == 1) {
                    rlEmpty.setVisibility(View.VISIBLE);
                } else {
                    rlEmpty.setVisibility(View.GONE);
                }
            }
        }

    }

}
