/*
 * Starts two requests each time getData runs, first from initData and again on pull-to-refresh.
 * One fetches per-kind counts of released packages, which rewrite the title. The other fetches the
 * first page of up to 100 released cards, which fills mData and the MyCardPackageListAdapter. Only
 * the card request ends the refresh spinner. AutoDispose ties both subscriptions to this
 * activity's lifecycle. The empty view follows mData after each card response or failure.
 */
package com.app.huataolife.mine.cardbag;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.app.huataolife.R;
import com.app.huataolife.base.activity.BaseActivity;
import com.app.huataolife.mine.adapter.MyCardPackageListAdapter;
import com.app.huataolife.pojo.ht.CardBagInfo;
import com.app.huataolife.pojo.ht.CardBagNumInfo;
import com.app.huataolife.pojo.ht.CardBagResponse;
import com.app.huataolife.pojo.ht.request.card.MyCardRequest;
import com.app.huataolife.pojo.old.request.RequestBaseBean;
import com.app.huataolife.view.ReUseListView;
import com.app.huataolife.view.TopBarView;
import com.gyf.immersionbar.ImmersionBar;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import java.util.ArrayList;
import java.util.List;

import http.ApiObserver;
import network.ApiManager;
import network.RxSchedulers;

/**
 * 已释放卡包: how many card packages of each kind have released silver beans, and those cards; a
 * card opens its release records.
 */
public class MyReleasedCPActivity extends BaseActivity {
    private TopBarView topBarView;
    private ReUseListView mReUseListView;
    private RelativeLayout rlEmpty;
    private MyCardPackageListAdapter mAdapter;
    /**
     * Holds the rows of the last successful card response. It is handed to the adapter and also
     * decides whether the empty view shows.
     */
    private final List<CardBagInfo> mData = new ArrayList<>();

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_common_list;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        topBarView = findViewById(R.id.top_bar_view);
        topBarView.setTitle("已释放卡包");
        mReUseListView = findViewById(R.id.mListView);
        rlEmpty = findViewById(R.id.rl_empty);
        mAdapter = new MyCardPackageListAdapter(this);
        mReUseListView.setShowStick(false);
        // Load-more is off, so the single page of 100 is all this screen fetches.
        mReUseListView.getSwipeList().setEnableLoadMore(false);
        // Pull-to-refresh reruns both requests.
        mReUseListView.getSwipeList().setOnRefreshListener(this::getData);
        mReUseListView.setAdapter(mAdapter);
        getData();
    }

    @Override
    public void onResume() {
        super.onResume();
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).fitsSystemWindows(false).init();
    }

    private void getData() {
        ApiManager.getInstance().getApiService().getReleasedCardNumbers(new RequestBaseBean())
                .compose(RxSchedulers.applySchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new ApiObserver<List<CardBagNumInfo>>(false) {
                    @Override
                    public void onData(List<CardBagNumInfo> numbers) {
                        StringBuilder counts = new StringBuilder("已释放卡包");
                        // A null list is treated as empty, which leaves the title as the plain
                        // label.
                        for (CardBagNumInfo number : numbers == null ? new ArrayList<CardBagNumInfo>() : numbers) {
                            // Example: kinds A with 3 and B with 1 give the label followed by "
                            // A×3 B×1".
                            counts.append(" ").append(number.getCardName()).append("×").append(number.getNum());
                        }
                        topBarView.setTitle(counts);
                    }

                    // A failed count request is ignored, and the title keeps its previous text.
                    @Override
                    public void onFailure(String errorMsg, String errCode) {
                    }
                });
        MyCardRequest request = new MyCardRequest();
        // Page 1 with pageSize 100 is the only page requested, so cards beyond the first 100 are
        // not listed.
        request.pageNum = 1;
        request.pageSize = 100;
        // doFinally runs on success, failure or disposal, so the spinner stops whichever way the
        // request ends.
        ApiManager.getInstance().getApiService().getReleasedCardList(request)
                .compose(RxSchedulers.applySchedulers())
                .doFinally(() -> mReUseListView.getSwipeList().setRefreshing(false))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new ApiObserver<CardBagResponse>(false) {
                    @SuppressLint("NotifyDataSetChanged")
                    @Override
                    public void onData(CardBagResponse data) {
                        // Cleared before adding, so a refresh replaces the rows rather than
                        // appending. A null response or list leaves the screen empty.
                        mData.clear();
                        if (data != null && data.getList() != null) {
                            mData.addAll(data.getList());
                        }
                        mAdapter.setData(mData);
                        rlEmpty.setVisibility(mData.isEmpty() ? View.VISIBLE : View.GONE);
                    }

                    @Override
                    public void onFailure(String errorMsg, String errCode) {
                        showToast(errorMsg);
                        // On failure the previous rows stay, and the empty view shows only if
                        // there were none.
                        rlEmpty.setVisibility(mData.isEmpty() ? View.VISIBLE : View.GONE);
                    }
                });
    }
}
