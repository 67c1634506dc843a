/*
 * Shows the category goods page: a looping banner above a tab strip and ViewPager, with one
 * HtGoodsShopFragment per category. initData sets up pull-to-refresh, then sends two requests: the
 * banner list (type 1) and the category list. The category response builds the adapter and tabs
 * through the private initView and setupViewPager. The inner adapter and the activity share
 * mHomeColumns, which supplies the page count, items and titles. The tab listener and the page
 * listener share currentIndex, so both a tap and a swipe restyle the titles. Pull-to-refresh
 * reloads only the banner.
 */
package com.app.huataolife.home.giftbag;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import android.annotation.SuppressLint;

import com.app.huataolife.R;
import com.app.huataolife.adapter.CommonBannerAdapter;
import com.app.huataolife.base.activity.BaseActivity;
import com.app.huataolife.home.activity.SearchGoodsActivity;
import com.app.huataolife.home.fragment.HtGoodsShopFragment;
import com.app.huataolife.pojo.ht.NavInfo;
import com.app.huataolife.pojo.ht.request.TypeRequest;
import com.app.huataolife.pojo.old.CommonBannerEntity;
import com.app.huataolife.pojo.old.PlateBean;
import com.app.huataolife.pojo.old.request.RequestBaseBean;
import com.app.huataolife.utils.ViewUtils2;
import com.app.huataolife.view.AspectRatioView;
import com.app.huataolife.view.SwipeDirectionDetector;
import com.app.huataolife.view.widget.SwipeRefreshLayout;
import com.flyco.tablayout.SlidingTabLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.umeng.analytics.MobclickAgent;
import com.youth.banner.Banner;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.indicator.RectangleIndicator;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

import http.ApiObserver;

import network.ApiManager;
import network.RxSchedulers;

import com.flyco.tablayout.listener.OnTabSelectListener;

/**
 * 分类商品 界面
 */
public class HtGoodsShopActivity extends BaseActivity {

    @BindView(R.id.status_bar)
    View statusBar;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tabLayout)
    SlidingTabLayout mXTabLayout;
    @BindView(R.id.home_pager)
    ViewPager mViewPager;
    @BindView(R.id.as_banner)
    AspectRatioView asBanner;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.swipeList)
    SwipeRefreshLayout swipeList;

    /**
     * Holds each fragment the adapter creates in getItem; initView clears it before building a new
     * adapter.
     */
    private ArrayList<Fragment> fragmentList = new ArrayList<>();
    private SwipeDirectionDetector swipeDirectionDetector;
    private HomePagerAdapter mHomeAdapter;

    /**
     * Replaced by a non-empty category response; setSelectTextSize loops over its size.
     */
    private List<NavInfo> categoryList = new ArrayList<>();
    private int currentIndex;
    /**
     * Backing list for HomePagerAdapter, filled by setColumns with a copy of the categories.
     */
    private List<NavInfo> mHomeColumns = new ArrayList<>();


    public static void start(Activity activity) {
        Intent intent = new Intent(activity, HtGoodsShopActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Listeners are wired before either request is sent; each response touches only its own
        // views.
        initListener();
        getBannerData();
        getTransformersData();
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_ht_goods_shop;
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @SuppressLint("AutoDispose")
    private void getBannerData() {
        TypeRequest request = new TypeRequest();
        // Type 1 selects the banner list for this page.
        request.setType(1);
        ApiManager.getInstance().getApiService()
                .getBannerList(request)
                .compose(RxSchedulers.applySchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new ApiObserver<List<PlateBean>>(false) {
                    @Override
                    public void onFinish() {
                        if (asBanner != null)
                            asBanner.setVisibility(View.GONE);
                    }

                    @Override
                    public void onFailure(String errorMsg, String errCode) {
                        if (asBanner != null)
                            asBanner.setVisibility(View.GONE);
                    }

                    @Override
                    public void onData(List<PlateBean> data) {
                        // A null or empty list hides the banner container; asBanner is
                        // null-checked before every use in these callbacks.
                        if (data != null && data.size() != 0) {
                            if (asBanner != null)
                                asBanner.setVisibility(View.VISIBLE);
                            setBanner(data, banner, asBanner);
                        } else {
                            if (asBanner != null)
                                asBanner.setVisibility(View.GONE);
                        }
                    }
                });
    }

    /**
     * 子分类获取
     */
    @SuppressLint("AutoDispose")
    private void getTransformersData() {
        RequestBaseBean requestBaseBean = new RequestBaseBean();
        ApiManager.getInstance().getNavApi()
                .getGoodClassifyList(requestBaseBean)
                .compose(RxSchedulers.applySchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new ApiObserver<List<NavInfo>>(false) {
                    @Override
                    public void onFailure(String errorMsg, String errCode) {

                    }

                    @Override
                    public void onData(List<NavInfo> data) {
                        // A failed or empty category response leaves the pager without an adapter,
                        // because onFailure does nothing.
                        if (data != null && data.size() > 0) {
                            categoryList = data;
                            // Calls the private no-argument initView, not the initView(Bundle)
                            // override that returns the layout id.
                            initView();
                        }
                    }
                });
    }

    /**
     * 监听器初始化
     */
    private void initListener() {
        swipeList.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getBannerData();
                // finishRefresh runs right after the request is sent, so the indicator stops
                // without waiting for the response; categories are not reloaded.
                swipeList.finishRefresh();
            }
        });

        swipeList.setEnableLoadMore(false);
        swipeList.setDefaultRefreshFooterCreator2();
    }

    //设置轮播图
    private void setBanner(List<PlateBean> data, Banner banner, AspectRatioView asBanner) {

        if (data == null || data.size() == 0) return;
        List<CommonBannerEntity> bannerData = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            // Only each PlateBean's image goes into the banner entity; the click handler looks up
            // the original data list by position, so the two lists must keep the same order.
            bannerData.add(new CommonBannerEntity(data.get(i).getImage()));
        }

        banner.setAdapter(new CommonBannerAdapter(this, bannerData))
                .setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(Object data1, int position) {
                        PlateBean plateBean = data.get(position);
                        // A jumpInfo of 0 means there is nothing to open; otherwise type 0 opens
                        // the gift goods detail and any other type opens the Ht goods detail.
                        if (!plateBean.jumpInfo.equals(0L)) {
                            if (plateBean.type == 0) {
                                GiftGoodsDetailActivity.start(HtGoodsShopActivity.this, plateBean.jumpInfo);
                            } else {
                                HtGoodsDetailActivity.start(HtGoodsShopActivity.this, plateBean.jumpInfo);
                            }
                        }
                    }
                })
                .setIndicator(new RectangleIndicator(this), true)
                .setIndicatorWidth(ViewUtils2.dpToPx(this, 10.0f), ViewUtils2.dpToPx(this, 18.0f))
                .setIndicatorGravity(IndicatorConfig.Direction.CENTER)
                .setIndicatorMargins(new IndicatorConfig.Margins(0, 0, 0, ViewUtils2.dpToPx(this, 6.0f)))
                .setIndicatorSelectedColor(getResources().getColor(R.color.white))
                .isAutoLoop(true)
                .setLoopTime(4000)
                .start();

    }

    private void setSelectTextSize(int currentIndex) {

        // The selected tab gets the 18sp bold style and every other tab gets 16sp normal; for
        // example, with four categories and currentIndex 2, only title 2 is large and bold. One
        // title view is needed for each entry in categoryList.
        for (int i = 0; i < categoryList.size(); i++) {
            TextView titleView = mXTabLayout.getTitleView(i);
            if (i == currentIndex) {
                //选中状态
                titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.sp_18));
                titleView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            } else {
                //非选中
                titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.sp_16));
                titleView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            }


        }


    }

    private void setupViewPager(List<NavInfo> homeColumns) {
        // The columns are copied first and then notifyDataSetChanged is called, so getCount
        // reports the new size before the tabs read the pager.
        mHomeAdapter.setColumns(homeColumns);
        mHomeAdapter.notifyDataSetChanged();
        if (mHomeColumns.size() > 0) {
            // The offscreen limit equals the column count, so every page stays alive; for example,
            // 5 categories gives a limit of 5.
            mViewPager.setOffscreenPageLimit(mHomeColumns.size());
        }

        // The tabs are attached after the adapter has its columns, so the titles come from
        // getPageTitle.
        mXTabLayout.setViewPager(mViewPager);

        if (homeColumns != null && homeColumns.size() > 0) {
            // currentIndex starts at 0, so the first tab is styled as selected on the first build.
            setSelectTextSize(currentIndex);
        }


        // Both the tab listener and the page listener set currentIndex and restyle the titles, so
        // a tap and a swipe end in the same state.
        mXTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                currentIndex = position;
                setSelectTextSize(position);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });

        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                currentIndex = position;
                setSelectTextSize(currentIndex);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).init();
        MobclickAgent.onResume(this);
    }

    @OnClick({R.id.iv_back, R.id.search_rl})
    public void onViewClicked(View view) {
        int id = view.getId();
        // Repeated fast clicks on the same id are dropped before any action runs.
        if (antiShakeUtil.isFastClick(id)) {
            return;
        }
        if (id == R.id.iv_back) {
            finish();
        }
        if (id == R.id.search_rl) {
            // Opens the search page with argument 3.
            SearchGoodsActivity.start(this, 3);
        }
    }

    /**
     * Each call builds a new adapter and adds another page-change listener, which feeds scroll
     * events to a new SwipeDirectionDetector.
     */
    private void initView() {

        fragmentList.clear();
        swipeDirectionDetector = new SwipeDirectionDetector();
        mHomeAdapter = new HomePagerAdapter(getSupportFragmentManager());
        mViewPager.setAdapter(mHomeAdapter);
        setupViewPager(categoryList);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
                swipeDirectionDetector.onPageScrollStateChanged(state);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                swipeDirectionDetector.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                swipeDirectionDetector.onPageSelected(position);
            }
        });
    }

    /**
     * A non-static inner class, so it reads and writes the activity's mHomeColumns and
     * fragmentList directly.
     */
    public class HomePagerAdapter extends FragmentPagerAdapter {
        public HomePagerAdapter(FragmentManager fm) {
            super(fm);
        }

        public void setColumns(List<NavInfo> homeColumns) {

            mHomeColumns.clear();
            // A null or empty input leaves the list cleared, so getCount returns 0 and no pages
            // are shown.
            if (homeColumns == null || homeColumns.size() == 0) {
                return;
            }
            mHomeColumns.addAll(homeColumns);
        }

        @Override
        public int getCount() {
            return mHomeColumns.size();
        }

        @Override
        public Fragment getItem(int position) {
            // Each fragment receives its category id and position; FragmentPagerAdapter calls
            // getItem only when it has no fragment for that position yet.
            Fragment fragment = HtGoodsShopFragment.newInstance(mHomeColumns.get(position).getId(), position);
            fragmentList.add(fragment);
            return fragment;
        }


        @Override
        public CharSequence getPageTitle(int position) {
            return mHomeColumns.get(position).getName();
        }
    }


}
