/*
 * Runs a goods shop screen that shows a banner carousel, a category grid and a paged two-column
 * goods list, plus a shopping-cart badge. initData attaches the refresh, load-more and scroll
 * listeners, then starts the banner, navigation and first-page goods requests; each request goes
 * through ApiManager with RxSchedulers and is disposed with the activity lifecycle via
 * AutoDispose. The fields page, pageSize, isClear and mTotalSize are shared by refreshData,
 * loadMoreData and getRecommendItem. A refresh resets to page 1 and replaces the list, a load-more
 * advances the page and appends, and a failed load-more rolls the page back. onResume re-reads the
 * cart count, and a StatusText event with success set closes the screen.
 */
package com.app.huataolife.home.giftbag;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import app.model.StatusText;

import com.app.common.utils.DensityUtil;
import com.app.common.utils.LogUtils;
import com.app.huataolife.R;
import com.app.huataolife.UserSessionManager;
import com.app.huataolife.adapter.CommonBannerAdapter;
import com.app.huataolife.app.BaseApplication;
import com.app.huataolife.base.activity.BaseActivity;
import com.app.huataolife.home.activity.SearchGoodsActivity;
import com.app.huataolife.home.adapter.GoodsMenuAdapter;
import com.app.huataolife.home.adapter.HtGoodsListAdapter;
import com.app.huataolife.pojo.ht.GiftBagGoodsInfo;
import com.app.huataolife.pojo.ht.GiftBagGoodsResponse;
import com.app.huataolife.pojo.ht.NavigationInfo;
import com.app.huataolife.pojo.ht.request.GiftBagGoodsRequest;
import com.app.huataolife.pojo.ht.request.SelectShoppingCartRequest;
import com.app.huataolife.pojo.ht.request.TypeRequest;
import com.app.huataolife.pojo.ht.request.VerRequest;
import com.app.huataolife.pojo.old.CommonBannerEntity;
import com.app.huataolife.pojo.old.PlateBean;
import com.app.huataolife.utils.ViewUtils2;
import com.app.huataolife.view.AspectRatioView;
import com.app.huataolife.view.FixRecyclerView;
import com.app.huataolife.view.widget.SwipeRefreshLayout;
import com.github.jdsjlzx.ItemDecoration.SpaceItemDecoration;
import com.gyf.immersionbar.ImmersionBar;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.umeng.analytics.MobclickAgent;
import com.elvaren.rxtools.radius.RadiusConstraintLayout;
import com.youth.banner.Banner;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.indicator.RectangleIndicator;
import com.youth.banner.listener.OnBannerListener;

import io.reactivex.functions.Action;

import java.util.ArrayList;
import java.util.List;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import network.ApiManager;
import network.RxSchedulers;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import http.ApiObserver;

/**
 * 类描述：商品店铺Activity
 */
public class HtGoodsShopActivity2 extends BaseActivity {

    @BindView(R.id.ht_shopping_cart_num)
    AppCompatTextView cart_num;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.as_banner)
    AspectRatioView asBanner;
    @BindView(R.id.swipeList)
    SwipeRefreshLayout swipeList;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.ll_category)
    LinearLayout llCategory;
    @BindView(R.id.rv_category)
    RecyclerView rvCategory;
    @BindView(R.id.mListView)
    FixRecyclerView mReUseListView;
    @BindView(R.id.top_search_hide)
    LinearLayout hideSearchView;
    @BindView(R.id.rcl_ht_goods_shopping_cart)
    RadiusConstraintLayout shopping_cart;
    @BindView(R.id.rcl_shopping_cart_num)
    RadiusConstraintLayout shopping_cart_num;
    /**
     * Category entries from the latest navigation response; cleared and refilled on every
     * response, then handed to menuAdapter.
     */
    private ArrayList<PlateBean> navigationList = new ArrayList<>();
    private HtGoodsListAdapter mAdapter;
    /**
     * Total goods count from the last successful response; loadMoreData compares it with pageSize
     * * page to decide whether another page exists.
     */
    private int mTotalSize;
    /**
     * One-based page number of the goods request in flight or last completed; refreshData sets it
     * to 1 and loadMoreData increments it before requesting.
     */
    protected int page = 1;
    protected int pageSize = 10;
    /**
     * True while the current goods request is a refresh and false for a load-more; the failure
     * handler uses it so only a load-more undoes its page increment.
     */
    protected boolean isClear = true;
    private long classifyId;
    //菜单
    private GoodsMenuAdapter menuAdapter;


    /**
     * 获取轮播数据
     */
    @SuppressLint("AutoDispose")
    private void getBannerData() {
        TypeRequest request = new TypeRequest();
        request.setType(1);
        // The observer hides the banner container when the request fails or returns nothing, so no
        // empty carousel slot is left on screen.
        ApiManager.getInstance().getApiService().getBannerList(request)
                .compose(RxSchedulers.applySchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new ApiObserver<List<PlateBean>>(false) {
                    @Override
                    public void onFailure(String errorMsg, String errCode) {
                        if (asBanner != null) {
                            asBanner.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onFinish() {
                        if (asBanner != null) {
                            asBanner.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onData(List<PlateBean> plates) {
                        // A null or empty list hides the banner area; otherwise the area is shown
                        // first and then the carousel is filled from the plates.
                        if (plates == null || plates.size() == 0) {
                            if (asBanner != null) {
                                asBanner.setVisibility(View.GONE);
                            }
                        } else {
                            if (asBanner != null) {
                                asBanner.setVisibility(View.VISIBLE);
                            }
                            setBanner(plates, banner, asBanner);
                        }
                    }
                });
    }

    /**
     * 获取导航数据
     */


    @SuppressLint("AutoDispose")
    private void getTransformersData() {
        VerRequest request = new VerRequest();
        request.setVer("1");
        // Failures are ignored here, so the category grid keeps whatever it showed before.
        ApiManager.getInstance().getHtApiService().getGoodClassifyNavigation(request)
                .compose(RxSchedulers.applySchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new ApiObserver<NavigationInfo>(false) {
                    @Override
                    public void onFailure(String errorMsg, String errCode) {

                    }

                    @Override
                    public void onData(NavigationInfo bean) {
                        // Only a non-null response with at least one entry rebuilds the grid, so
                        // an empty answer leaves the previous categories in place.
                        if (bean != null && bean.getListVOS().size() > 0) {
                            initNavigationView(bean);
                        }
                    }
                });
    }


    /**
     * Wires pull-to-refresh, load-more and scroll behaviour; it must run before any data arrives,
     * which is why initData calls it first.
     */
    private void initListener() {
        swipeList.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getBannerData();
                refreshData();
                // The header is closed right after the requests start, not when they finish;
                // refreshData itself sets the refreshing state and onFinally clears it when the
                // goods request ends.
                swipeList.finishRefresh();
            }
        });
        swipeList.setOnLoadMoreListener(new OnLoadMoreListener() {

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Skipping load-more while a refresh runs keeps page from being incremented while
                // refreshData is resetting it to 1; the footer is closed in either case.
                if (!swipeList.isRefreshing()) {
                    loadMoreData();
                }
                refreshLayout.finishLoadMore();
            }
        });
        swipeList.setDefaultRefreshFooterCreator();
        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // The pinned search bar appears once the content has scrolled at least 3 dp and
                // hides again near the top.
                if (Math.abs(scrollY) >= ViewUtils2.dp2px(HtGoodsShopActivity2.this, 3.0f)) {
                    hideSearchView.setVisibility(View.VISIBLE);
                } else {
                    hideSearchView.setVisibility(View.GONE);
                }
            }
        });


    }


    /**
     * Copies the entries into navigationList and creates menuAdapter only on the first response,
     * reusing it afterwards; a new GridLayoutManager with bean.getNum() columns is set on every
     * call, so the column count follows the server. GridLayoutManager rejects a span count below
     * 1, so getNum() must be at least 1.
     */
    private void initNavigationView(NavigationInfo bean) {
        navigationList.clear();
        navigationList.addAll(bean.getListVOS());
        if (navigationList != null && navigationList.size() > 0) {
            if (menuAdapter == null) {
                menuAdapter = new GoodsMenuAdapter(HtGoodsShopActivity2.this, 0);
                rvCategory.setAdapter(menuAdapter);
            }
            GridLayoutManager gridLayoutManager = new GridLayoutManager(this, bean.getNum());
            rvCategory.setLayoutManager(gridLayoutManager);
            menuAdapter.setData(navigationList, bean.getNum());
        }
    }

    /**
     * 初始化RecyclerView
     */

    @SuppressLint("MissingInflatedId")
    private void initRecyclerView() {

        // Two-column staggered grid whose own vertical scrolling is switched off, because the list
        // sits inside the NestedScrollView and that outer view does all the scrolling.
        StaggeredGridLayoutManager sgl = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL) {
            @Override
            public boolean canScrollVertically() {
                //禁止滚动
                return false;
            }
        };
        //禁用嵌套滚动
        mReUseListView.setNestedScrollingEnabled(false);
        //禁用Item变更动画
        ((SimpleItemAnimator) mReUseListView.getItemAnimator()).setSupportsChangeAnimations(false);
        mReUseListView.addItemDecoration(new SpaceItemDecoration(DensityUtil.dip2px(this, 2.0f)));
        mReUseListView.setItemAnimator(null);
        mReUseListView.setLayoutManager(sgl);
        // The header is inflated against the list for its layout params but not attached, because
        // the adapter adds it as a header view itself.
        View empty_head = LayoutInflater.from(HtGoodsShopActivity2.this).inflate(R.layout.layout_empty_head, mReUseListView, false);
        mAdapter = new HtGoodsListAdapter(new ArrayList<>(), 3);
        mAdapter.addHeaderView(empty_head);
        mReUseListView.setAdapter(mAdapter);
        // Starts the first goods request with the initial page 1 and pageSize 10.
        refreshRecommendItem();
    }

    /**
     * Reads page and pageSize from the fields, so callers must update page before calling.
     */
    private void refreshRecommendItem() {
        getRecommendItem(page, pageSize);
    }


    /**
     * Maps each plate's image into a CommonBannerEntity in the same order, so a click position
     * indexes straight back into plates. A click on a plate whose jumpInfo is 0 does nothing; type
     * 0 opens GiftGoodsDetailActivity and any other type opens HtGoodsDetailActivity, both with
     * jumpInfo as the argument. The carousel auto-loops every 4000 ms with a centred rectangle
     * indicator 16 dp above the bottom.
     */
    private void setBanner(final List<PlateBean> plates, Banner mBanner, AspectRatioView mAspectRatioView) {
        if (!(plates == null || plates.size() == 0)) {
            List<CommonBannerEntity> commonBannerEntities = new ArrayList<>();
            for (int i = 0; i < plates.size(); i++) {
                commonBannerEntities.add(new CommonBannerEntity(plates.get(i).getImage()));
            }

            mBanner.setAdapter(new CommonBannerAdapter(this, commonBannerEntities)).setOnBannerListener(new OnBannerListener() {
                @Override
                public void OnBannerClick(Object data, int position) {
                    PlateBean plate = plates.get(position);
                    if (plate.jumpInfo != 0) {
                        if (plate.type == 0) {
                            GiftGoodsDetailActivity.start(HtGoodsShopActivity2.this, plate.jumpInfo);
                        } else {
                            HtGoodsDetailActivity.start(HtGoodsShopActivity2.this, plate.jumpInfo);
                        }
                    }
                }
            }).setIndicator(new RectangleIndicator(this), true)
                    .setIndicatorWidth(ViewUtils2.dp2px(this, 10.0f), ViewUtils2.dp2px(this, 18.0f))//设置指示器的宽度
                    .setIndicatorGravity(IndicatorConfig.Direction.CENTER)//设置指示器在中间
                    .setIndicatorMargins(new IndicatorConfig.Margins(0, 0, 0, ViewUtils2.dp2px(this, 16.0f)))//设置指示器距离底部16
                    .setIndicatorSelectedColor(getResources().getColor(R.color.white))
                    .isAutoLoop(true)
                    .setLoopTime(4000).start();
        }
    }

    /**
     * Needs an Activity because it launches through startActivity on the passed context.
     */
    public static void start(Activity context) {
        context.startActivity(new Intent(context, HtGoodsShopActivity2.class));
    }

    /**
     * 获取推荐商品
     */
    @SuppressLint("AutoDispose")
    public void getRecommendItem(int pageNum, int pageSize) {
        GiftBagGoodsRequest request = new GiftBagGoodsRequest();
        request.pageNum = pageNum;
        request.pageSize = pageSize;
        request.setOrderBy("default");
        request.setAsc(false);
        ApiManager.getInstance().getHtApiService().getMallGoodsList(request)
                .compose(RxSchedulers.applySchedulers())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        onFinally();
                    }
                })
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new ApiObserver<GiftBagGoodsResponse>(false) {
                    @Override
                    public void onFailure(String errorMsg, String errCode) {
                        LogUtils.e(TAG, "errorMsg=" + errorMsg + "; errCode=" + errCode);
                        // Example: a load-more from page 2 sets page to 3; if that request fails,
                        // page returns to 2, so the next load-more asks for page 3 again. A failed
                        // refresh leaves page at 1.
                        if (!isClear) {
                            page--;
                        }
                        onSelectorGoodsFailure();
                    }

                    @Override
                    public void onData(GiftBagGoodsResponse response) {
                        // A null response leaves both the list and mTotalSize unchanged.
                        if (response != null) {
                            mTotalSize = response.getTotal();
                            onSelectorGoodsSuccess(response.getList());
                        }
                    }
                });
    }

    /**
     * Listeners are attached first; initRecyclerView creates mAdapter before the first goods
     * request starts, because the success and failure handlers use mAdapter.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initListener();
        getBannerData();
        getTransformersData();
        initRecyclerView();
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_ht_goods_shop2;
    }

    /**
     * Example with a total of 25 and pageSize 10: on page 1, 10 < 25 so page 2 is loaded; on page
     * 2, 20 < 25 so page 3 is loaded; on page 3, 30 >= 25 so the footer shows no more data. Each
     * load-more also reloads the navigation grid.
     */
    public void loadMoreData() {
        if (mTotalSize <= pageSize * page) {
            if (swipeList != null) {
                //没有更多数据
                swipeList.finishLoadMoreWithNoMoreData();
            }
        } else {
            // isClear is cleared before the increment so that a failed request knows it must undo
            // page++.
            isClear = false;
            page++;
            refreshRecommendItem();
            getTransformersData();
        }
    }

    /**
     * Any StatusText with success set closes this screen; events are delivered on the main thread
     * and only arrive because useEventBus returns true.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(StatusText status) {
        if (status != null) {
            if (status.success) {
                finish();
            }
        }
    }

    /**
     * swipeList can already be null when a request ends after the view bindings were cleared by
     * unbind, hence the check.
     */
    public void onFinally() {
        if (swipeList != null) {
            swipeList.setRefreshing(false);
        }
    }


    @Override
    public void onResume() {
        // The cart count is requested again every time the screen returns, so changes made in the
        // cart screen show up in the badge.
        super.onResume();
        selectShoppingCart();
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).init();
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    /**
     * 推荐商品获取成功
     */
    @SuppressLint("NotifyDataSetChanged")
    public void onSelectorGoodsSuccess(List<GiftBagGoodsInfo> data) {
        mAdapter.getLoadMoreModule().setEnableLoadMore(true);//打开下一页加载
        mAdapter.getLoadMoreModule().loadMoreComplete();//加载完本次数据
        final ArrayList<GiftBagGoodsInfo> list = new ArrayList<>(data);
        if (page == 1) {
            mAdapter.setNewData(list);
        } else {
            final List<GiftBagGoodsInfo> addData = new ArrayList<>(list);
            mAdapter.addData(addData);
        }

    }


    /**
     * 获取推荐商品失败
     */
    public void onSelectorGoodsFailure() {
        // Marks load-more as ended, so the adapter stops asking for further pages after a failure.
        mAdapter.getLoadMoreModule().loadMoreEnd(); //加载更多结束
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @OnClick({R.id.iv_back, R.id.iv_back2, R.id.search_rl, R.id.search_rl2, R.id.rcl_shopping_cart_num, R.id.rcl_ht_goods_shopping_cart})
    public void onViewClicked(View view) {
        // A click that isFastClick reports for this view id is dropped before any handling.
        if (antiShakeUtil.isFastClick(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_back:
            case R.id.iv_back2:
                finish();
                break;
            case R.id.search_rl2:
            case R.id.search_rl:
                // Searching and opening the cart both require passing checkLoginAndInvite first.
                if (UserSessionManager.checkLoginAndInvite(BaseApplication.Companion.getInstance())) {
                    SearchGoodsActivity.start(this, 3);
                }
                break;
            case R.id.rcl_ht_goods_shopping_cart:
            case R.id.rcl_shopping_cart_num:
                if (UserSessionManager.checkLoginAndInvite(BaseApplication.Companion.getInstance()))
                    startActivity(new Intent(this, HtGoodsShoppingCartActivity.class));
                break;
        }
    }


    /**
     * Shows the refresh indicator, sets isClear and page back to 1 so the response replaces the
     * list, and reloads the navigation grid.
     */
    public void refreshData() {
        swipeList.setRefreshing(true);//将刷新设置为显示
        isClear = true;
        page = 1;
        refreshRecommendItem();
        getTransformersData();
    }

    /**
     * Runs only when user info exists. The response is typed Object and cast to a raw List whose
     * size becomes the badge text; a size of 0 hides the badge with INVISIBLE, which keeps its
     * layout space, and a null response leaves the badge unchanged.
     */
    public void selectShoppingCart() {
        if (UserSessionManager.getUserInfo(this) != null) {
            SelectShoppingCartRequest request = new SelectShoppingCartRequest();
            request.htUserId = String.valueOf(UserSessionManager.getUserInfo(getApplication()).getId());
            ApiManager.getInstance().getHtApiService().getShoppingCart(request).compose(RxSchedulers.applySchedulers()).as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this))).subscribe(new ApiObserver<Object>(false) {
                @Override
                public void onFailure(String errorMsg, String errCode) {
                    super.onFailure(errorMsg, errCode);
                }

                @Override
                public void onData(Object cartBeanList) {
                    if (cartBeanList != null) {
                        if (((List) cartBeanList).size() > 0) {
                            cart_num.setText(String.valueOf(((List) cartBeanList).size()));
                            shopping_cart_num.setVisibility(View.VISIBLE);
                        } else {
                            shopping_cart_num.setVisibility(View.INVISIBLE);
                        }
                    }

                }
            });
        }
    }
}
