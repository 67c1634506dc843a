/*
 * Shows a paged list of records of one type inside a parent that owns the refresh and load-more
 * controls. The parent calls refreshData and loadMoreData and learns about progress through the
 * listener passed to setParentListener; the first load happens in lazyLoadData. Each response
 * replaces or extends mData depending on isClear, and rlEmpty is shown when nothing is listed. The
 * type comes from the fragment arguments, and each inflated view is registered with a static pager
 * using that type as its position.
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

import com.app.huataolife.R;
import com.app.huataolife.base.fragment.BaseLazyLoadFragment;
import com.app.huataolife.home.adapter.HtHomeDakaListAdapter;
import com.app.huataolife.pojo.ht.DaKaInfo;
import com.app.huataolife.pojo.ht.DaKaResponse;
import com.app.huataolife.pojo.ht.request.user.TypePageRequest;
import com.app.huataolife.view.AutoHeightViewPager2;
import com.app.huataolife.view.FixRecyclerView;
import com.app.huataolife.view.XLinearLayoutManager;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import listener.OnBoxGoodsListListener;

import io.reactivex.functions.Action;

import java.util.ArrayList;
import java.util.List;

import network.ApiManager;
import network.RxSchedulers;

import http.ApiObserver;

public class HomeDakaFragment extends BaseLazyLoadFragment {

    @BindView(R.id.mListView)
    FixRecyclerView mReUseListView;

    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;

    protected int page = 1;
    protected int size = 10;
    protected boolean isClear = true;

    private HtHomeDakaListAdapter mAdapter;
    private List<DaKaInfo> mData = new ArrayList<>();
    private OnBoxGoodsListListener onBoxGoodsListListener;
    private int mTotalSize;
    private int type;
    /**
     * Static, so every instance shares the pager passed to the most recent newInstance call.
     */
    private static AutoHeightViewPager2 viewPager2;

    public static HomeDakaFragment newInstance(int type, AutoHeightViewPager2 viewPager) {
        viewPager2 = viewPager;
        Bundle args = new Bundle();
        args.putInt("type", type);
        HomeDakaFragment fragment = new HomeDakaFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initListener();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // The type is read only here, so a missing argument leaves it at 0.
            this.type = getArguments().getInt("type", 0);
        }
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_ht_daka_list, container, false);
        if (viewPager2 != null) {
            // The view is registered under its type, which is used as the pager position.
            viewPager2.setObjectForPosition(view, type);
        }
        return view;
    }

    @Override
    public void lazyLoadData() {
        getData();
    }

    @SuppressLint(value = "AutoDispose")
    private void getData() {
        TypePageRequest req = new TypePageRequest();
        req.setType(type);
        req.pageNum = page;
        req.pageSize = size;

        ApiManager.getInstance().getUserService().selectGiftPackStatistics(req)
                .compose(RxSchedulers.applySchedulers())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        // Runs after both success and failure, so the parent's refresh indicator
                        // always stops.
                        if (onBoxGoodsListListener != null) {
                            onBoxGoodsListListener.setRefreshing(false);
                        }
                    }
                })
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new ApiObserver<DaKaResponse>(false) {

                    @Override
                    public void onFailure(String errorMsg, String errCode) {
                        getPtGoodsFailure();
                    }

                    @Override
                    public void onData(DaKaResponse data) {
                        if (data != null) {
                            mTotalSize = data.getTotal();
                            getPtGoodsSuccess(data.getList());

                        }
                    }

                    // Called only when the stream completes without error; it tells the parent to
                    // finish a refresh or a load-more to match the kind of request.
                    @Override
                    public void onComplete() {
                        if (onBoxGoodsListListener != null) {
                            if (isClear) {
                                onBoxGoodsListListener.finishRefresh();
                            } else {
                                onBoxGoodsListListener.finishLoadMore();
                            }
                        }
                    }

                });

    }

    private void initListener() {
        mAdapter = new HtHomeDakaListAdapter(getActivity());

        XLinearLayoutManager linearLayoutManager = new XLinearLayoutManager(getActivity()) {
            @Override
            public boolean canScrollVertically() {
                // The list never scrolls vertically by itself.
                return false;
            }
        };
        mReUseListView.setLayoutManager(linearLayoutManager);
        mReUseListView.setAdapter(mAdapter);
    }

    /**
     * Each page's items are appended. An empty later page signals no more data to the parent.
     */
    public void getPtGoodsSuccess(List<DaKaInfo> list) {
        if (isClear) {
            mData.clear();
        }

        if (list != null && list.size() > 0) {
            mData.addAll(list);
        } else if (page > 1) {
            // The parent hears of no more data only for an empty later page; an empty first page
            // just shows the empty view.
            if (onBoxGoodsListListener != null) {
                onBoxGoodsListListener.onNoMoreData();
            }
        }

        if (mAdapter != null) {
            mAdapter.setData(mData);
        } else {
            if (onBoxGoodsListListener != null) {
                onBoxGoodsListListener.onNoMoreData();
            }
        }

        if (rlEmpty != null) {
            // With mData empty, the empty view is shown unless the adapter still has items on a
            // later page.
            if (mData == null || mData.isEmpty()) {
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

    public void getPtGoodsFailure() {
        // A failed load-more rolls the page back so the next load-more retries the same page.
        if (!isClear && page > 1) {
            page--;
        }
        // A failed refresh clears mData and shows the empty view, but the adapter is not updated
        // here.
        if (isClear && rlEmpty != null) {
            mData.clear();
            rlEmpty.setVisibility(View.VISIBLE);
        }

    }

    public void loadMoreData() {
        // Example: total 10, size 10, page 1 gives 10 <= 10, so no request is made and the parent
        // just finishes the load-more.
        if (mTotalSize <= size * page) {
            if (onBoxGoodsListListener != null) {
                onBoxGoodsListListener.finishLoadMore();
            }
        } else {
            isClear = false;
            page++;
            getData();
        }
    }

    public void refreshData() {
        if (onBoxGoodsListListener != null) {
            onBoxGoodsListListener.setRefreshing(true);
        }
        isClear = true;
        page = 1;
        getData();
    }

    /**
     * Only the arguments bundle changes; type is read in onCreate, so this instance keeps its old
     * type until the fragment is created again.
     */
    public void updateArguments(int types){
        Bundle args = getArguments();
        if (args != null) {
            args.putInt("type", types);
        }
    }

    public void setParentListener(OnBoxGoodsListListener boxGoodsListListener) {
        this.onBoxGoodsListListener = boxGoodsListListener;
    }
}
