/*
 * Shows a merchant shop screen: the header reflects a BizStatusInfo passed through start, and
 * below it sit a category grid and a paged shop list, both loaded over the network. initData reads
 * the extras, sets up the header and calls initListener, which wires pull-to-refresh and load-more
 * and fires getNavigationList. The category response then triggers refreshData. getData is the
 * single list request; its callbacks read the shared page, size and isClear fields to decide
 * whether to replace or append rows, and doFinally ends the refresh spinner through onFinally on
 * every outcome.
 */
package com.app.huataolife.home.biz;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.OnClick;

import android.annotation.SuppressLint;

import com.app.common.utils.LogUtils;
import com.app.huataolife.R;
import com.app.huataolife.UserSessionManager;
import com.app.huataolife.app.BaseApplication;
import com.app.huataolife.base.activity.BaseActivity;
import com.app.huataolife.home.adapter.BizShopAdapter;
import com.app.huataolife.home.adapter.BizShopMenuAdapter;
import com.app.huataolife.pojo.ht.BizShopInfo;
import com.app.huataolife.pojo.ht.BizShopResponse;
import com.app.huataolife.pojo.ht.BizStatusInfo;
import com.app.huataolife.pojo.ht.NavigationInfo;
import com.app.huataolife.pojo.ht.request.biz.ShopListRequest;
import com.app.huataolife.pojo.old.PlateBean;
import com.app.huataolife.pojo.old.request.RequestBaseBean;
import com.app.huataolife.view.FixRecyclerView;
import com.app.huataolife.view.XLinearLayoutManager;
import com.app.huataolife.view.widget.SwipeRefreshLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.umeng.analytics.MobclickAgent;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import http.ApiObserver;

import io.reactivex.functions.Action;

import java.util.ArrayList;
import java.util.List;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import network.ApiManager;
import network.RxSchedulers;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

/**
 * Shop screen: a header driven by the passed status, a category grid, and a paged shop list. The
 * list is first requested only after the category response yields at least one visible entry, or
 * after the category request fails.
 */
public class BizShopActivity extends BaseActivity {

    @BindView(R.id.status_bar)
    View statusBar;
    @BindView(R.id.rv_comment)
    FixRecyclerView rvComment;
    @BindView(R.id.swipeList)
    SwipeRefreshLayout swipeList;
    @BindView(R.id.rl_comment)
    LinearLayout rlComment;
    @BindView(R.id.rv_category)
    RecyclerView rvCategory;
    @BindView(R.id.cv_category)
    CardView cvCategory;
    @BindView(R.id.ll_no_shop)
    LinearLayout llNoShop;
    @BindView(R.id.ll_shop)
    LinearLayout llShop;
    @BindView(R.id.iv_logo)
    ImageView ivLogo;
    @BindView(R.id.tv_status)
    TextView tvStatus;

    /**
     * 1-based page number sent with each list request; loadMoreData increments it and a failed
     * load-more rolls it back.
     */
    protected int page = 1;
    /**
     * Page size sent as the request limit; loadMoreData also multiplies it by page to decide
     * whether rows remain.
     */
    protected int size = 100;
    /**
     * True while the pending request is a refresh, so rows are replaced, and false for a
     * load-more, so rows are appended; the response and error callbacks branch on it.
     */
    protected boolean isClear = true;
    private BizShopAdapter mAdapter;
    private ArrayList<BizShopInfo> mData = new ArrayList<>();
    /**
     * Total row count from the latest list response; it stays 0 until one arrives, so loadMoreData
     * requests nothing before the first page has loaded.
     */
    private int mTotalSize;
    /**
     * Categories whose showStatus is 0; the same list is handed to menuAdapter and indexed by the
     * click handler, so positions in both match.
     */
    private ArrayList<PlateBean> navigationList = new ArrayList<>();
    private BizShopMenuAdapter menuAdapter;
    /**
     * Chooses the header background and logo in initData; only the values 1, 2 and 3 change them.
     */
    private int bizType = 0;
    private BizStatusInfo statusInfo;
    /**
     * Category filter sent with each list request; pull-to-refresh resets it.
     */
    private String classifyName;

    /**
     * Requests one page using page, size and classifyName as they are at call time, so callers
     * must set them first, as refreshData and loadMoreData do. AutoDispose ties the subscription
     * to this activity's lifecycle, so it is disposed when that scope ends.
     */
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
                    public void onFailure(String errorMsg, String errCode) {
                        LogUtils.e(TAG, "errorMsg=" + errorMsg + "; errCode=" + errCode);
                        // Undoes the increment loadMoreData made, so a later load-more asks for
                        // the same page again; a refresh keeps page at 1.
                        if (!isClear) {
                            page--;
                        }
                        onDataError();
                    }

                    @Override
                    public void onData(BizShopResponse data) {
                        // A null body updates nothing; only the spinner reset from doFinally takes
                        // effect.
                        if (data != null) {
                            mTotalSize = data.getTotal();
                            getDataListSuccess(data.getList());
                        }
                    }
                });
    }

    /**
     * On failure the category card keeps its layout visibility, and the list is loaded without
     * categories.
     */
    @SuppressLint("AutoDispose")
    private void getNavigationList() {
        ApiManager.getInstance().getService().getShopNavigation(new RequestBaseBean())
                .compose(RxSchedulers.applySchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new ApiObserver<NavigationInfo>(false) {
                    @Override
                    public void onFailure(String errorMsg, String errCode) {
                        LogUtils.e(TAG, "errorMsg=" + errorMsg + "; errCode=" + errCode);
                        refreshData();
                    }

                    @Override
                    public void onData(NavigationInfo info) {
                        if (info != null) {
                            initNavigationView(info);
                        }
                    }
                });
    }

    /**
     * NEW_TASK lets callers start the screen from a context that is not an activity. The type
     * extra becomes bizType, and statusInfo travels as a Serializable extra.
     */
    public static void start(Context context, int type, BizStatusInfo statusInfo) {
        Intent intent = new Intent(context, BizShopActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putSerializable("statusInfo", statusInfo);
        intent.putExtras(bundle);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    private void initListener() {
        swipeList.setOnRefreshListener(new com.app.huataolife.view.widget.SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pulling down drops the category filter and reloads from page 1.
                classifyName = "";
                refreshData();
                swipeList.finishRefresh();
            }
        });

        swipeList.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // A load-more during a refresh is skipped so appended rows cannot mix with the
                // reset list; finishLoadMore runs either way so the footer leaves its loading
                // state.
                if (!swipeList.isRefreshing()) {
                    loadMoreData();
                }
                refreshLayout.finishLoadMore();
            }
        });
        swipeList.setDefaultRefreshFooterCreator();

        mAdapter = new BizShopAdapter(this);
        XLinearLayoutManager manager = new XLinearLayoutManager(this);
        rvComment.setLayoutManager(manager);
        rvComment.setNestedScrollingEnabled(false);
        ((SimpleItemAnimator) rvComment.getItemAnimator()).setSupportsChangeAnimations(false);
        rvComment.setItemAnimator(null);
        rvComment.setAdapter(mAdapter);

        // The shop list depends on this response: initNavigationView, or the failure callback, is
        // what first calls refreshData.
        getNavigationList();
    }

    /**
     * Rebuilds navigationList from the entries whose showStatus is 0. The adapter is created once
     * and reused on later calls, while the grid gets a fresh layout manager with info.getNum() as
     * its span count each time; GridLayoutManager rejects a span count below 1.
     */
    private void initNavigationView(NavigationInfo info) {
        navigationList.clear();
        List<PlateBean> listVOS = info.getListVOS();
        if (listVOS != null && listVOS.size() > 0) {
            for (int i = 0; i < listVOS.size(); i++) {
                PlateBean plateBean = listVOS.get(i);
                if (plateBean.getShowStatus() == 0) {
                    navigationList.add(plateBean);
                }
            }
        }
        // Only this branch starts the shop list: if no entry passes the filter, the card is hidden
        // and refreshData is not called here.
        if (navigationList != null && navigationList.size() > 0) {
            if (menuAdapter == null) {
                menuAdapter = new BizShopMenuAdapter(this, 0);
                rvCategory.setAdapter(menuAdapter);
            }
            GridLayoutManager mLayoutManager = new GridLayoutManager(this, info.getNum());
            rvCategory.setLayoutManager(mLayoutManager);
            menuAdapter.setData(navigationList, info.getNum());
            cvCategory.setVisibility(View.VISIBLE);
            menuAdapter.setOnAdapterClickListener(new BizShopMenuAdapter.BizShopMenuClickListener() {
                @Override
                public void onItemClick(int position, PlateBean item) {
                    // Opens a separate list screen for the tapped category rather than filtering
                    // this one.
                    BizShopListActivity.start(BizShopActivity.this, navigationList.get(position).getClassifyName());
                }
            });
            refreshData();
        } else {
            cvCategory.setVisibility(View.GONE);
        }
    }

    /**
     * Only a failed refresh empties and hides the list; a failed load-more leaves the rows already
     * shown.
     */
    @SuppressLint("NotifyDataSetChanged")
    public void onDataError() {
        if (isClear && rlComment != null) {
            mData.clear();
            if (mAdapter != null) {
                mAdapter.notifyDataSetChanged();
            }
            rlComment.setVisibility(View.GONE);
        }
    }

    public void onFinally() {
        if (null != swipeList) {
            swipeList.setRefreshing(false);
        }
    }

    /**
     * Replaces the rows on refresh or appends them on load-more, then sets the visibility of the
     * list container. An empty or null page marks the footer as having no more data. Example: a
     * refresh returning 0 rows clears mData, so the container is hidden; a load-more returning 0
     * rows keeps the earlier rows visible.
     */
    @SuppressLint("NotifyDataSetChanged")
    public void getDataListSuccess(List<BizShopInfo> list) {
        if (isClear) {
            mData.clear();
            mAdapter.notifyDataSetChanged();
        }

        if (null != list && list.size() > 0) {
            mData.addAll(list);
        } else {
            if (swipeList != null) {
                swipeList.finishLoadMoreWithNoMoreData();
            }
        }
        mAdapter.setData(mData);

        if (null != rlComment) {
            if (null != mData && !(mData.isEmpty())) {
                rlComment.setVisibility(View.VISIBLE);
            } else {
                if (mAdapter.getItemCount() == 0) {
                    rlComment.setVisibility(View.GONE);
                } else {
                    // With mData empty but the adapter still reporting rows, the page number
                    // decides: hidden on the first page, shown beyond it.
                    if (page == 1) {
                        rlComment.setVisibility(View.GONE);
                    } else {
                        rlComment.setVisibility(View.VISIBLE);
                    }
                }
            }
        }
    }

    public void refreshData() {
        // Shows the spinner, which onFinally hides once the request ends, and resets paging so
        // getDataListSuccess replaces the rows.
        swipeList.setRefreshing(true);
        isClear = true;
        page = 1;
        getData();
    }

    public void loadMoreData() {
        // Stops when the pages already requested cover the total. Example: size 100, page 2, total
        // 250 gives 250 <= 200, which is false, so page 3 is requested; with a total of 200 the
        // footer is marked finished instead.
        if ((mTotalSize <= (size * page))) {
            if (swipeList != null) {
                swipeList.finishLoadMoreWithNoMoreData();
            }
            return;
        }
        // isClear and page must be set before getData, which reads them when building the request
        // and again in its callbacks.
        isClear = false;
        page++;
        getData();
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_biz_register2;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // A missing type defaults to 0, which matches none of the header branches below.
        bizType = getIntent().getIntExtra("type", 0);
        statusInfo = (BizStatusInfo) getIntent().getSerializableExtra("statusInfo");

        mAdapter = new BizShopAdapter(this);
        // With no statusInfo, both header layouts keep their visibility from the layout file.
        if (null != statusInfo) {
            // Status 0 shows the no-shop layout; any other status shows the shop header.
            if (statusInfo.getStatus() == 0) {
                llNoShop.setVisibility(View.VISIBLE);
                llShop.setVisibility(View.GONE);
            } else {
                if (bizType == 1) {
                    llShop.setBackground(ContextCompat.getDrawable(this, R.mipmap.icon_biz_business_top_bg));
                    ivLogo.setImageResource(R.mipmap.icon_biz_business_logo);
                } else if (bizType == 2) {
                    llShop.setBackground(ContextCompat.getDrawable(this, R.mipmap.icon_biz_business2_top_bg));
                    ivLogo.setImageResource(R.mipmap.icon_biz_business2_logo);
                } else if (bizType == 3) {
                    llShop.setBackground(ContextCompat.getDrawable(this, R.mipmap.icon_biz_personal_top_bg));
                    ivLogo.setImageResource(R.mipmap.icon_biz_personal_logo);
                }

                llNoShop.setVisibility(View.GONE);
                llShop.setVisibility(View.VISIBLE);

                // Status 5 hides the label; statuses 1 to 4 and 6 set its text, and any other
                // value shows it with whatever text it already has.
                if (statusInfo.getStatus() == 5) {
                    tvStatus.setVisibility(View.GONE);
                } else {
                    tvStatus.setVisibility(View.VISIBLE);
                    if (statusInfo.getStatus() == 1) {
                        tvStatus.setText("正在审核...");
                    } else if (statusInfo.getStatus() == 2) {
                        tvStatus.setText("待认证");
                    } else if (statusInfo.getStatus() == 3) {
                        tvStatus.setText("认证中");
                    } else if (statusInfo.getStatus() == 4) {
                        tvStatus.setText("待审核");
                    } else if (statusInfo.getStatus() == 6) {
                        tvStatus.setText("审核失败");
                    }
                }

            }
        }

        // Runs after the views and header are set, and starts the category request that leads to
        // the first list load.
        initListener();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Dark status-bar icons, with statusBar as the view ImmersionBar sizes to the status bar
        // height.
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .statusBarView(statusBar)
                .init();
        // Paired with MobclickAgent.onPause below so Umeng can track time spent on this screen.
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick({R.id.iv_back, R.id.iv_personal, R.id.iv_business, R.id.iv_business2, R.id.ll_shop})
    public void onViewClicked(View view) {
        // Drops the click when antiShakeUtil reports a repeat for this view id.
        if (antiShakeUtil.isFastClick(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_personal:
                // Each register button needs checkLoginAndInvite to pass; the type passed to
                // Biz1RegisterActivity uses the same 1, 2 and 3 values that bizType branches on in
                // initData.
                if (!UserSessionManager.checkLoginAndInvite(BaseApplication.Companion.getInstance())) {
                    return;
                }
                Biz1RegisterActivity.start(this, 3);
                break;
            case R.id.iv_business:
                if (!UserSessionManager.checkLoginAndInvite(BaseApplication.Companion.getInstance())) {
                    return;
                }
                Biz1RegisterActivity.start(this, 1);
                break;
            case R.id.iv_business2:
                if (!UserSessionManager.checkLoginAndInvite(BaseApplication.Companion.getInstance())) {
                    return;
                }
                Biz1RegisterActivity.start(this, 2);
                break;
            case R.id.ll_shop:
                // Status 5 opens shop management and any other status opens the result-info
                // screen; without statusInfo the tap does nothing.
                if (null != statusInfo) {
                    if (statusInfo.getStatus() == 5) {
                        BizManageActivity.start(this, statusInfo.getType());
                    } else {
                        InputBizResultInfoActivity.start(this, statusInfo.getType(), statusInfo);
                    }
                }
                break;
        }
    }
}
