/*
 * Shows a paged list of contribution records from the user API, filtered by a type that onCreate
 * computes from the "position" argument. The lazy-load hook makes the first request,
 * pull-to-refresh restarts at page 1, and load-more asks for the next page. page, isClear and
 * mData are shared across these paths: every response lands in getDataListSuccess, where isClear
 * decides whether rows replace or extend mData. onFinally stops both spinners however a request
 * ends. onCreate has to run before the first request so that type is set.
 */
package com.app.huataolife.chat.fragment;

import listener.OnLoadMoreListener;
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

import io.reactivex.functions.Action;

import java.util.ArrayList;
import java.util.List;

import network.ApiManager;
import network.RxSchedulers;

import http.ApiObserver;


public class GroupSignInFragment extends BaseLazyLoadFragment {
    @BindView(R.id.mListView)
    ReUseListView mReUseListView;
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;

    /**
     * One-based page sent as pageNum. Load-more raises it before requesting, a failed load-more
     * lowers it again, and refresh resets it to 1.
     */
    protected int page = 1;   //当前页数
    protected int size = 10;  //每页数量
    /**
     * True for the first load and for refreshes, so the next response replaces mData. Load-more
     * sets it false so that results are appended.
     */
    protected boolean isClear = true; //是否清楚数据

    private MyContributionListAdapter mAdapter;
    /**
     * Rows gathered across pages. This same list instance is passed to the adapter on every
     * update.
     */
    private ArrayList<RecordDetailInfo> mData = new ArrayList<>();
    private int position = 0;
    /**
     * Record type sent with every request. It stays 0 when the fragment has no arguments.
     */
    private int type = 0;

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_my_card_bag, container, false);
    }

    @Override
    public void lazyLoadData() {
        getData();
    }

    private void getData() {

        TypePageRequest request = new TypePageRequest();
        request.pageNum = page;
        request.pageSize = size;
        request.setType(type);

        // doFinally runs onFinally after either the success or the failure path, so the spinners
        // stop in both cases. AutoDispose ends the subscription with the fragment's lifecycle
        // scope.
        ApiManager.getInstance().getUserApi().getContributionRecords(request)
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
                    public void onData(RecordDetailResponse model) {
                        // A null body leaves the list as it was, and only the spinners stop.
                        if (model != null) {
                            getDataListSuccess(model.getList());
                        }
                    }
                });
    }

    @SuppressLint("NotifyDataSetChanged")
    public void onDataError() {
        // A failed refresh empties the rows and shows the empty view, but only while the view is
        // bound. For example, a failed load-more that asked for page 3 leaves page at 2.
        if (isClear) {
            //数据清除
            if (rlEmpty != null) {
                mData.clear();
                if (mAdapter != null) {
                    mAdapter.setData(mData);
                }
                rlEmpty.setVisibility(View.VISIBLE);
            }
        } else {
            // Step back so the next load-more asks for the failed page again.
            page = page - 1;
        }
    }

    public void onFinally() {
        // Guarded because a request can finish after unbinding has nulled the bound views.
        if (mReUseListView != null) {
            mReUseListView.getSwipeList().setRefreshing(false);
            mReUseListView.getListView().refreshComplete(10);
        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The adapter must exist before initListener attaches it to the list.
        mAdapter = new MyContributionListAdapter(getActivity(), 2);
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
                // Load-more is ignored during a pull-to-refresh. Otherwise page would move past 1
                // and isClear would turn false, and the refresh result would be appended to stale
                // rows.
                if (mReUseListView.getSwipeList().isRefreshing()) {
                    return;
                }
                isClear = false;
                page = page + 1;
                getData();
            }
        });
        mReUseListView.setAdapter(mAdapter);
    }

    public void refreshData() {
        //重置状态
        mReUseListView.getListView().setNoMore(false);
        mReUseListView.getSwipeList().setRefreshing(true);
        isClear = true; //将清楚状态改为true
        page = 1;
        getData();
    }

    /**
     * Only position is stored here, and onCreate turns it into type.
     */
    public static GroupSignInFragment newInstance(int position) {
        GroupSignInFragment f = new GroupSignInFragment();
        Bundle b = new Bundle();
        b.putInt("position", position);
        f.setArguments(b);
        return f;
    }

    /**
     * Only the bundle is changed. type keeps the value computed in onCreate.
     */
    public void updateArguments(int position) {
        Bundle args = getArguments();
        if (args != null) {
            args.putInt("position", position);
        }
    }

    public void getDataListSuccess(List<RecordDetailInfo> datas) {
        // A null or empty page ends paging through setNoMore(true), but the adapter is still
        // updated, so a refresh that returns nothing clears the old rows.
        if (isClear) {
            mData.clear();
        }
        if (datas != null && datas.size() > 0) {
            mData.addAll(datas);
        } else {
            if (mReUseListView != null) {
                mReUseListView.getListView().setNoMore(true);
            }
        }

        if (mAdapter != null) {
            mAdapter.setData(mData);
        }

        // The nested checks run only when mData is empty, and they then go by the adapter's own
        // count. For example, an empty page 3 keeps the rows from pages 1 and 2, so the empty view
        // is hidden.
        if (rlEmpty != null) {
            if (mData != null && !mData.isEmpty()) {
                rlEmpty.setVisibility(View.GONE);
            } else {
                if (mAdapter.getItemCount() == 0) {
                    rlEmpty.setVisibility(View.VISIBLE);
                } else {
                    if (page == 1) {
                        rlEmpty.setVisibility(View.VISIBLE);
                    } else {
                        rlEmpty.setVisibility(View.GONE);
                    }
                }
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            position = getArguments().getInt("position", 0);
            // For example, position 0 gives type 1 and position 2 gives type 3.
            type = position + 1;
        }
    }
}
