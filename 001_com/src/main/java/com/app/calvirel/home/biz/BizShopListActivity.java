/*
 * Shows a paged list of shops for the category name passed to start. initData wires
 * pull-to-refresh and load-more, then fetches page one. Each fetch sends page, size and category,
 * and passes results to getDataListSuccess. That method replaces or appends to mData depending on
 * isClear. Failures go to onDataError, which rolls page back after a failed load-more. The page
 * and isClear fields are shared between the listeners and the network callbacks, so each caller
 * sets them before calling getData.
 */
package com.app.huataolife.home.biz;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import android.annotation.SuppressLint;

import com.app.common.utils.LogUtils;
import com.app.huataolife.R;
import com.app.huataolife.base.activity.BaseActivity;
import com.app.huataolife.home.adapter.BizShopAdapter;
import com.app.huataolife.pojo.ht.BizShopInfo;
import com.app.huataolife.pojo.ht.BizShopResponse;
import com.app.huataolife.pojo.ht.request.biz.ShopListRequest;
import com.app.huataolife.view.ReUseListView;
import com.app.huataolife.view.widget.SwipeRefreshLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.umeng.analytics.MobclickAgent;

import http.ApiObserver;

import io.reactivex.functions.Action;

import java.util.ArrayList;
import java.util.List;

import network.ApiManager;
import network.RxSchedulers;
import listener.OnLoadMoreListener;


//商户列表
public class BizShopListActivity extends BaseActivity {
    @BindView(R.id.status_bar)
    View statusBar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.mListView)
    ReUseListView mReUseListView;
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;
    private BizShopAdapter mAdapter;
    /**
     * page is 1-based and advanced by load-more. size is the number of items asked for per
     * request.
     */
    protected int page = 1, size = 10;
    /**
     * When true, the next result replaces mData (first load or refresh). When false, it appends
     * (load-more).
     */
    protected boolean isClear = true;
    private int mTotalSize;
    /**
     * The same list instance is handed to the adapter on every update.
     */
    private ArrayList<BizShopInfo> mData = new ArrayList<>();
    @BindView(R.id.iv_back)
    ImageView ivBack;
    private String classifyName;

    /**
     * The category name is used both as the screen title and as the list filter.
     */
    public static void start(Context context, String classifyName) {
        Intent intent = new Intent(context, BizShopListActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("classifyName", classifyName);
        intent.putExtras(bundle);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_biz_shop_list;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        classifyName = getIntent().getStringExtra("classifyName");
        tvTitle.setText(classifyName);
        // The adapter must exist before initListener attaches it and starts the first fetch.
        mAdapter = new BizShopAdapter(this);
        initListener();
        ivBack.setOnClickListener(v -> finish());
    }

    @Override
    public void onResume() {
        super.onResume();
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .fitsSystemWindows(false)
                .statusBarView(statusBar)
                .init();
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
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
                // Load-more is ignored while a refresh is running. This keeps it from bumping page
                // while the refresh resets it to 1. For example, page 2 becomes 3 and is fetched
                // with isClear false.
                if (!mReUseListView.getSwipeList().isRefreshing()) {
                    isClear = false;
                    page++;
                    getData();
                }
            }
        });
        mReUseListView.setAdapter(mAdapter);
        getData();
    }

    public void refreshData() {
        // Clears the no-more flag so load-more works again after an earlier empty page. The screen
        // then refetches from page 1, replacing the list.
        mReUseListView.getListView().setNoMore(false);
        mReUseListView.getSwipeList().setRefreshing(true);
        isClear = true;
        page = 1;
        getData();
    }

    @SuppressLint("AutoDispose")
    private void getData() {
        ShopListRequest request = new ShopListRequest();
        request.page = page;
        request.limit = size;
        request.classifyName = classifyName;
        ApiManager.getInstance().getService().getShopList(request)
                .compose(RxSchedulers.applySchedulers())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        onFinally();
                    }
                })
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new ApiObserver<BizShopResponse>(false) {
                    @Override
                    public void onFailure(String errMsg, String errCode) {
                        LogUtils.e(TAG, "errorMsg=" + errMsg + "; errCode=" + errCode);
                        onDataError();
                    }

                    @Override
                    public void onData(BizShopResponse data) {
                        // A null response changes no data; only onFinally runs.
                        if (data != null) {
                            mTotalSize = data.getTotal();
                            getDataListSuccess(data.getList());
                        }

                    }
                });
    }

    public void onFinally() {
        // Null after unbind, which clears the bound fields.
        if (mReUseListView != null) {
            mReUseListView.getSwipeList().setRefreshing(false);
            mReUseListView.getListView().refreshComplete(10);
        }
    }

    public void getDataListSuccess(List<BizShopInfo> data) {
        // Clearing comes before adding, so a refresh shows only the new page.
        if (isClear) {
            mData.clear();
        }
        if (data != null && data.size() > 0) {
            mData.addAll(data);
        } else {
            if (mReUseListView != null) {
                mReUseListView.getListView().setNoMore(true);
            }
        }
        if (mAdapter != null) {
            mAdapter.setData(mData);
        }
        if (rlEmpty != null) {
            // With mData empty, the empty layout shows unless the adapter still reports items and
            // page is above 1. A non-empty mData hides the empty layout.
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

    @SuppressLint("NotifyDataSetChanged")
    public void onDataError() {
        // On a first-load or refresh failure, the list is emptied and the empty layout is shown.
        // On a load-more failure, page is decremented so the next load-more asks for the same page
        // again. For example, a failed page 3 resets page to 2, and the retry requests 3.
        if (isClear) {
            if (rlEmpty != null) {
                mData.clear();
                if (mAdapter != null) {
                    mAdapter.setData(mData);
                }
                rlEmpty.setVisibility(View.VISIBLE);//加载失败后显示为空的布局
            }
        } else {
            page--;
        }
    }

}
