/*
 * Builds the home screen from three network calls: a banner carousel, a navigation grid and a
 * two-column list of gift-bag goods. initData runs them in order. isShenHe uses
 * BaseApplication.Companion.isVersionStatus() to either hide the navigation block or fetch it,
 * getBannerData loads the carousel, initListener creates mAdapter and sets up the list and refresh
 * view, and getGoodsData fills the list. getDataListSuccess writes into mAdapter, so initListener
 * must run before getGoodsData. Pull-to-refresh repeats the banner, navigation and goods calls.
 * EventBus events swap the banner for the ivShenhe image and hide the new-task button. Every
 * request is disposed with the fragment's lifecycle through AutoDispose.
 */
package com.app.huataolife.home.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import android.annotation.SuppressLint;

import app.model.BoolHolder;
import app.model.Draft;
import event.NewTaskEvent;
import app.model.RefreshEvent2;
import app.model.StatusCodes;

import com.app.common.utils.LogUtils;
import com.app.huataolife.R;
import com.app.huataolife.adapter.CommonBannerAdapter;
import com.app.huataolife.app.BaseApplication;
import com.app.huataolife.base.fragment.BaseFragment;
import com.app.huataolife.home.activity.NewTaskActivity;
import com.app.huataolife.home.adapter.GiftBagGoodsAdapter;
import com.app.huataolife.home.adapter.HomeMenuAdapter;
import com.app.huataolife.pojo.ht.GiftBagGoodsInfo;
import com.app.huataolife.pojo.ht.GiftBagGoodsResponse;
import com.app.huataolife.pojo.ht.NavigationInfo;
import com.app.huataolife.pojo.ht.request.GiftBagGoodsRequest;
import com.app.huataolife.pojo.ht.request.TypeRequest;
import com.app.huataolife.pojo.old.CommonBannerEntity;
import com.app.huataolife.pojo.old.PlateBean;
import com.app.huataolife.pojo.old.request.RequestBaseBean;
import com.app.huataolife.utils.ViewUtils2;
import com.app.huataolife.utils.SpUtils;
import com.app.huataolife.view.AspectRatioView;
import com.app.huataolife.view.FixRecyclerView;
import com.app.huataolife.view.widget.SwipeRefreshLayout;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.youth.banner.Banner;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.indicator.RectangleIndicator;
import com.youth.banner.listener.OnBannerListener;

import io.reactivex.functions.Action;

import java.util.ArrayList;
import java.util.List;

import network.ApiManager;
import network.RxSchedulers;

import app.calvirel.core.PlateJumpRouter;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import http.ApiObserver;

/**
 * @description: 主页
 */
public class HtHomeMainFragment extends BaseFragment {

    @BindView(R.id.status_bar)
    View statusBar;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.as_banner)
    AspectRatioView asBanner;
    @BindView(R.id.rv_goods)
    FixRecyclerView rvGoods;
    @BindView(R.id.swipeList)
    SwipeRefreshLayout swipeList;
    @BindView(R.id.iv_new_task)
    ImageView ivNewTask;
    @BindView(R.id.iv_shenhe)
    ImageView ivShenhe;
    @BindView(R.id.rv_category)
    RecyclerView rvCategory;
    @BindView(R.id.ll_category)
    LinearLayout llCategory;

    /**
     * refreshData resets this to 1, but getGoodsData always sends pageNum 1, so the list holds a
     * single page of up to size items.
     */
    protected int page = 1;
    /**
     * Page size for the goods request: up to 100 items arrive in one reply, and load-more is
     * switched off in initListener.
     */
    protected int size = 100;
    /**
     * When true, getDataListSuccess empties mData before appending. It starts true and only
     * refreshData sets it, so each reply replaces the list.
     */
    protected boolean isClear = true;

    private GiftBagGoodsAdapter mAdapter;
    /**
     * The same list instance is refilled and handed to mAdapter on every reply, rather than a new
     * list being built.
     */
    private ArrayList<GiftBagGoodsInfo> mData = new ArrayList<>();

    /**
     * Holds only the navigation entries whose showState is 0. initNavigationView clears and
     * refills it on each reply.
     */
    private ArrayList<PlateBean> navigationList = new ArrayList<>();
    private HomeMenuAdapter menuAdapter;

    /*
     * 获取Banner
     * */
    @SuppressLint("AutoDispose")
    private void getBannerData() {
        TypeRequest request = new TypeRequest();
        request.setType(0);
        // asBanner is shown only when a non-empty list arrives; a failure or an empty list hides
        // the whole banner container.
        ApiManager.getInstance().getPlateApi().getBannerList(request)
                .compose(RxSchedulers.applySchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new ApiObserver<List<PlateBean>>(false) {
                    @Override
                    public void onFinish() {
                        // Bound views are null-checked because unbind sets them to null and a
                        // reply can still be delivered afterwards.
                        if (asBanner != null) {
                            asBanner.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onFailure(String errorMsg, String errCode) {
                        if (asBanner != null) {
                            asBanner.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onData(List<PlateBean> plateBeans) {
                        if (plateBeans == null || plateBeans.size() == 0) {
                            if (asBanner != null) {
                                asBanner.setVisibility(View.GONE);
                            }
                        } else {
                            if (asBanner != null) {
                                asBanner.setVisibility(View.VISIBLE);
                            }
                            // The plate list is passed on intact, so a click position in setBanner
                            // maps straight back to its PlateBean.
                            setBanner(plateBeans, banner, asBanner);
                        }
                    }
                });
    }

    /**
     * 获取列表数据
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Runs first so that the banner-versus-ivShenhe choice and the navigation block's
        // visibility are settled before any data arrives.
        isShenHe();
        getBannerData();

        initListener();
        getGoodsData();
    }

    /**
     * 获取导航栏目
     */
    @SuppressLint("AutoDispose")
    private void getNavigationList() {
        // A failure is ignored, so the menu keeps whatever it showed before.
        ApiManager.getInstance().getHtApi().getNavigationList(new RequestBaseBean())
                .compose(RxSchedulers.applySchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new ApiObserver<NavigationInfo>(false) {
                    @Override
                    public void onFailure(String errorMsg, String errCode) {
                    }

                    @Override
                    public void onData(NavigationInfo navigationInfo) {
                        if (navigationInfo != null) {
                            initNavigationView(navigationInfo);
                        }
                    }
                });
    }

    /**
     * 获取礼包商品列表
     */
    @SuppressLint("AutoDispose")
    private void getGoodsData() {
        // Always requests page 1 with pageSize = size (100), whatever the page field holds.
        GiftBagGoodsRequest request = new GiftBagGoodsRequest();
        request.pageNum = 1;
        request.pageSize = size;
        ApiManager.getInstance().getHtApi().getGiftGoodsListV2(request)
                .compose(RxSchedulers.applySchedulers())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        if (swipeList != null) {
                            swipeList.setRefreshing(false);
                        }
                    }
                })
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new ApiObserver<GiftBagGoodsResponse>(false) {
                    @Override
                    public void onFailure(String errorMsg, String errCode) {
                        // A failure is only logged, and the items already shown stay on screen.
                        LogUtils.e(TAG, "errorMsg=" + errorMsg + "; errCode=" + errCode);
                    }

                    @Override
                    public void onData(GiftBagGoodsResponse goodsResponse) {
                        if (goodsResponse != null) {
                            getDataListSuccess(goodsResponse.getList());
                        }
                    }
                });
    }

    private void initListener() {
        // The adapter is created before getGoodsData is called from initData, because
        // getDataListSuccess calls mAdapter.setData.
        mAdapter = new GiftBagGoodsAdapter(requireActivity(), 1);

        // On refresh, navigation is refetched only when isVersionStatus() is false, the same
        // condition isShenHe uses to show the category block.
        swipeList.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (!BaseApplication.Companion.isVersionStatus()) {
                    getNavigationList();
                }
                getBannerData();
                refreshData();
                // finishRefresh is called as soon as the requests start. The spinner is also
                // stopped by getGoodsData's doFinally when its reply ends.
                swipeList.finishRefresh();
            }
        });

        // Load-more is off, because the list is filled by a single request of up to 100 items.
        swipeList.setEnableLoadMore(false);
        swipeList.setDefaultRefreshFooterCreator();
        // Two vertical columns; a staggered layout lets items of different heights pack together.
        StaggeredGridLayoutManager mLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        rvGoods.setLayoutManager(mLayoutManager);
        rvGoods.setNestedScrollingEnabled(false);
        ((SimpleItemAnimator) rvGoods.getItemAnimator()).setSupportsChangeAnimations(false);
        rvGoods.setItemAnimator(null);
        rvGoods.setAdapter(mAdapter);
    }

    /*
     * 初始化导航菜单
     * */
    private void initNavigationView(NavigationInfo info) {
        // Rebuilds the list on each call and keeps only entries with showState 0. For example,
        // showStates [0, 1, 0] leave two menu items.
        navigationList.clear();
        List<PlateBean> listVOS = info.getListVOS();
        if (listVOS != null && listVOS.size() > 0) {
            for (int i = 0; i < listVOS.size(); i++) {
                if (listVOS.get(i).getShowState() == 0) {
                    navigationList.add(listVOS.get(i));
                }
            }
        }
        // When no entry passes the filter, the grid's adapter and layout manager are left as they
        // were.
        if (navigationList != null && navigationList.size() > 0) {
            // The adapter is created once and reused. The layout manager is replaced on every call
            // because its span count comes from info.getNum(); a num of 5 gives five columns.
            if (menuAdapter == null) {
                menuAdapter = new HomeMenuAdapter(getActivity(), 0);
                rvCategory.setAdapter(menuAdapter);
            }
            GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), info.getNum());
            rvCategory.setLayoutManager(layoutManager);
            menuAdapter.setData(navigationList, info.getNum());
        }
    }

    /**
     * When isVersionStatus() is true, the category block is hidden and no navigation request is
     * made. Otherwise the block is shown and the request is sent.
     */
    private void isShenHe() {
        // setSHenHeView acts only when isVersionStatus() is true; otherwise banner visibility
        // stays as the layout defines it.
        setSHenHeView();
        if (BaseApplication.Companion.isVersionStatus()) {
            llCategory.setVisibility(View.GONE);
        } else {
            llCategory.setVisibility(View.VISIBLE);
            getNavigationList();
        }
    }

    public static HtHomeMainFragment newInstance(long categoryId, String categoryName) {
        Bundle bundle = new Bundle();
        bundle.putLong("categoryId", categoryId);
        bundle.putString("categoryName", categoryName);
        HtHomeMainFragment fragment = new HtHomeMainFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment container attaches the returned view itself.
        return inflater.inflate(R.layout.fragment_ht_home_main, container, false);
    }

    /**
     * Maps each PlateBean's image to a CommonBannerEntity in the same order, so the adapter's
     * positions match beanList indexes. An empty or null list leaves the banner unchanged.
     */
    private void setBanner(List<PlateBean> beanList, Banner mBanner, AspectRatioView aspectRatioView) {
        if (beanList == null || beanList.size() == 0) {
            return;
        }
        List<CommonBannerEntity> images = new ArrayList<>();
        for (int i = 0; i < beanList.size(); i++) {
            CommonBannerEntity entity = new CommonBannerEntity(beanList.get(i).getImage());
            images.add(entity);
        }
        final CommonBannerAdapter bannerAdapter = new CommonBannerAdapter(getActivity(), images);
        // The carousel loops every 4000 ms, with a rectangular indicator 10dp and 18dp wide,
        // centred 6dp above the bottom.
        mBanner.setAdapter(bannerAdapter)
                .setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(Object data, int position) {
                        // The click position indexes beanList directly. This holds because images
                        // was built one-to-one from beanList.
                        PlateBean bean = beanList.get(position);
                        PlateJumpRouter.openByJumpType(getActivity(), bean);
                    }
                })
                .setIndicator(new RectangleIndicator(getActivity()), true)
                .setIndicatorWidth(ViewUtils2.dp2px(getActivity(), 10.0F), ViewUtils2.dp2px(getActivity(), 18.0F))
                .setIndicatorGravity(IndicatorConfig.Direction.CENTER)
                .setIndicatorMargins(new IndicatorConfig.Margins(0, 0, 0, ViewUtils2.dp2px(getActivity(), 6.0F)))
                .setIndicatorSelectedColor(getResources().getColor(R.color.white))
                .isAutoLoop(true)
                .setLoopTime(4000)
                .start();
    }

    /**
     * 是否隐藏 首页Banner
     */
    private void setSHenHeBanner() {
        // When the stored boolean is true, ivShenhe takes the banner's place. This is the same
        // toggle the BoolHolder event applies.
        if (SpUtils.getInstance(getActivity()).getBoolean("qutao_isBannerRecommend")) {
            banner.setVisibility(View.GONE);
            ivShenhe.setVisibility(View.VISIBLE);
        } else {
            banner.setVisibility(View.VISIBLE);
            ivShenhe.setVisibility(View.GONE);
        }
    }

    private void setSHenHeView() {
        // Only the true case acts; nothing here resets the views when the flag is false.
        boolean isSHenHe = BaseApplication.Companion.isVersionStatus();
        if (isSHenHe) {
            setSHenHeBanner();
        }
    }



    /**
     * Because isClear is true on every path, old items are dropped first. A reply of 12 items
     * after 30 were shown leaves 12, and an empty or null reply also marks load-more as finished.
     */
    public void getDataListSuccess(List<GiftBagGoodsInfo> list) {
        if (isClear) {
            mData.clear();
        }
        if (list != null && list.size() > 0) {
            mData.addAll(list);
        } else {
            if (swipeList != null) {
                swipeList.finishLoadMoreWithNoMoreData();
            }
        }
        // setData runs on every path, so an empty reply clears the visible list as well.
        mAdapter.setData(mData);
    }

    /**
     * Resets the paging flags and reloads the goods; the banner and navigation are reloaded
     * separately by the refresh listener.
     */
    public void refreshData() {
        isClear = true;
        page = 1;
        getGoodsData();
    }

    /**
     * A typeShare of 0 shows the new-task button and any other value hides it. The null check
     * covers calls made while the views are unbound.
     */
    public void setFloatImgVisibility(int typeShare) {
        if (ivNewTask != null) {
            if (typeShare == 0) {
                ivNewTask.setVisibility(View.VISIBLE);
            } else {
                ivNewTask.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public boolean useEventBus() {
        // Returning true opts this fragment into EventBus delivery for its @Subscribe methods.
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(RefreshEvent2 refreshEvent2) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(NewTaskEvent newTaskEvent) {
        // Only x == 0 hides the button; any other value leaves its visibility unchanged.
        if (newTaskEvent != null && newTaskEvent.x == 0) {
            ivNewTask.setVisibility(View.GONE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Draft draft) {
        if (draft != null) {
            draft.getCount();
            StatusCodes.typeShare.intValue();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BoolHolder event) {
        // When enabled is true, the ivShenhe image replaces the banner, mirroring
        // setSHenHeBanner's preference check.
        if (event != null) {
            //是否在审核
            if (event.enabled) {
                banner.setVisibility(View.GONE);
                ivShenhe.setVisibility(View.VISIBLE);
            } else {
                banner.setVisibility(View.VISIBLE);
                ivShenhe.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @OnClick({R.id.iv_new_task})
    @SuppressLint("NonConstantResourceId")
    public void onViewClicked(View view) {
        // Clicks that antiShakeUtil.isFastClick reports for this view id are dropped before any
        // navigation.
        if (antiShakeUtil.isFastClick(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_new_task:
                // Opens NewTaskActivity with the argument 1.
                NewTaskActivity.start(getActivity(), 1);
                break;
            default:
                break;
        }
    }
}
