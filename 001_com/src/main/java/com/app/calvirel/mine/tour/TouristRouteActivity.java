/*
 * Builds a travel-card screen that loads four things at start: a promo banner, a scrolling feed of
 * recent card joins, the user's used and unused card counts, and the list of card types that
 * becomes the tabs of a ViewPager. Each card type gets one TouristRouteFragment page, and the tab
 * strip and pager share currentIndex so that the selected tab title is drawn larger and bold. Pull
 * to refresh reloads only the banner and the card counts. EventBus handlers change the displayed
 * city, jump to a card type's page, or reload the counts, and they read categoryList and the bound
 * views.
 */
package com.app.huataolife.mine.tour;

import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.huataolife.R;
import com.app.huataolife.adapter.CommonBannerAdapter;
import com.app.huataolife.app.BaseApplication;
import com.app.huataolife.base.activity.BaseActivity;
import com.app.huataolife.dialog.DialogFactory;
import com.app.huataolife.event.AreaEvent;
import com.app.huataolife.event.CityEvent;
import com.app.huataolife.event.TourCardEvent;
import com.app.huataolife.event.TourEvent;
import com.app.huataolife.home.activity.SearchGoodsActivity;
import com.app.huataolife.mine.fragment.TouristRouteFragment;
import com.app.huataolife.pojo.ht.CityInfo;
import com.app.huataolife.pojo.ht.MsgBarInfo;
import com.app.huataolife.pojo.ht.MsgBarResponse;
import com.app.huataolife.pojo.ht.NavInfo;
import com.app.huataolife.pojo.ht.TravelCardInfo;
import com.app.huataolife.pojo.ht.request.CommonRequest;
import com.app.huataolife.pojo.old.CommonBannerEntity;
import com.app.huataolife.pojo.old.PlateBean;
import com.app.huataolife.utils.ImageLoader;
import com.app.huataolife.utils.ViewUtils2;
import com.app.huataolife.view.AspectRatioView;
import com.app.huataolife.view.SwipeDirectionDetector;
import com.app.huataolife.view.UPMarqueeView;
import com.app.huataolife.view.widget.SwipeRefreshLayout;
import com.flyco.tablayout.SlidingTabLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.makeramen.roundedimageview.RoundedImageView;
import com.umeng.analytics.MobclickAgent;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.elvaren.rxtools.view.MarqueeView;
import com.youth.banner.Banner;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.indicator.RectangleIndicator;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

import app.calvirel.core.ChatDataRepository;

import callback.ApiCallbacks;

import android.annotation.SuppressLint;

import http.ApiObserver;

import network.ApiManager;
import network.RxSchedulers;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.flyco.tablayout.listener.OnTabSelectListener;

public class TouristRouteActivity extends BaseActivity {

    @BindView(R.id.status_bar)
    View statusBar;
    @BindView(R.id.tv_card_num)
    TextView tvCardNum;
    @BindView(R.id.travel_list_num)
    TextView travelListNum;
    @BindView(R.id.upview)
    UPMarqueeView upview;
    @BindView(R.id.ll_marquee)
    LinearLayout llMarquee;
    @BindView(R.id.tv_area)
    MarqueeView tvArea;
    @BindView(R.id.iv_question)
    ImageView ivQuestion;
    @BindView(R.id.tabLayout)
    SlidingTabLayout mXTabLayout;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.home_pager)
    ViewPager mViewPager;
    @BindView(R.id.swipeList)
    SwipeRefreshLayout swipeList;
    private ColumnPagerAdapter mHomeAdapter;
    /**
     * City name from the last CityEvent; starts empty and is handed to TourLocationActivity when
     * the area text is tapped.
     */
    private String locationCity = "";
    /**
     * Every fragment the adapter creates is appended here; the list is cleared only when initView
     * rebuilds the pager.
     */
    private ArrayList<Fragment> fragmentList = new ArrayList<>();
    /**
     * Card types from the server; replaced only by a non-empty response, and used both for tab
     * styling and for finding a page by type id.
     */
    private List<NavInfo> categoryList = new ArrayList<>();
    /**
     * Last card account received, passed to the travel card dialog; null until the first account
     * fetch returns a result.
     */
    private TravelCardInfo mCardInfo;
    /**
     * Backing list for the adapter, which reads its count, ids and titles from here, so it should
     * change only through setColumns followed by notifyDataSetChanged.
     */
    private List<NavInfo> mHomeColumns = new ArrayList<>();
    private SwipeDirectionDetector swipeDirectionDetector;
    /**
     * Index of the selected tab, shared by the tab listener, the page listener and the
     * TourCardEvent handler; starts at 0.
     */
    private int currentIndex;
    @BindView(R.id.as_banner)
    AspectRatioView asBanner;
    @BindView(R.id.tv_can_use)
    TextView tvCanUse;
    private boolean reviewStatus;

    /**
     * Pager adapter that makes one page per entry in mHomeColumns and uses the entry's name as the
     * tab title.
     */
    public class ColumnPagerAdapter extends FragmentPagerAdapter {

        /**
         * A null or empty list leaves the adapter with zero pages rather than keeping the previous
         * columns, because the clear runs first.
         */
        public void setColumns(List<NavInfo> list) {
            mHomeColumns.clear();
            if (list == null || list.size() == 0) {
                return;
            }
            mHomeColumns.addAll(list);
        }

        public ColumnPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return mHomeColumns.size();
        }

        @Override
        public Fragment getItem(int position) {
            // Each page receives its card type id and its position; FragmentPagerAdapter calls
            // this only when it holds no fragment for that position yet.
            TouristRouteFragment fragment = TouristRouteFragment.newInstance(mHomeColumns.get(position).getId(), position);
            fragmentList.add(fragment);
            return fragment;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mHomeColumns.get(position).getName();
        }

    }

    @SuppressLint("AutoDispose")
    public void getMarquee() {
        CommonRequest commonRequest = new CommonRequest();
        commonRequest.pageSize = 50;
        commonRequest.pageNum = 1;
        ApiManager.getInstance().getMainApi().getTravelCardJoinRecords(commonRequest)
                .compose(RxSchedulers.applySchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new ApiObserver<MsgBarResponse>() {
                    @Override
                    public void onData(MsgBarResponse data) {
                        if (data != null && data.getList().size() > 0) {
                            setMarquee(data.getList());
                            llMarquee.setVisibility(View.VISIBLE);
                        } else {
                            llMarquee.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onFailure(String msg, String errorCode) {
                        llMarquee.setVisibility(View.GONE);
                    }
                });
    }

    /**
     * Builds one row per record, with avatar and HTML-formatted title, and gives the marquee the
     * whole set at once; an empty list leaves the current rows as they are.
     */
    public void setMarquee(List<MsgBarInfo> list) {
        if (list == null || list.size() == 0) return;

        List<View> marqueeViews = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            LinearLayout itemView = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.item_layout_travel_marquee, null);
            RoundedImageView ivHeader = itemView.findViewById(R.id.iv_header);
            TextView tvName = itemView.findViewById(R.id.tv_name);
            ImageLoader.loadImage(this, ivHeader, list.get(i).getHeadImage());
            // The Html.fromHtml overload with a mode flag exists from API 24, so older devices
            // take the one-argument form.
            tvName.setText(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                    ? Html.fromHtml(list.get(i).getTitle(), Html.FROM_HTML_MODE_LEGACY)
                    : Html.fromHtml(list.get(i).getTitle()));
            marqueeViews.add(itemView);
        }

        if (upview != null) upview.setViews(marqueeViews);
    }


    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_tourist_route2;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // When the application's version status flag is set, the question icon is hidden, so its
        // dialog cannot be opened from this screen.
        if (BaseApplication.Companion.isVersionStatus()) {
            ivQuestion.setVisibility(View.GONE);
        } else {
            ivQuestion.setVisibility(View.VISIBLE);
        }
        // The requests run in parallel; the tabs and pages appear only once getTravelCardTypeList
        // returns a non-empty list.
        getBannerData();
        getMarquee();
        getTravelCardUserAccount();
        initListener();
        getTravelCardTypeList();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Applied on every resume: dark status bar icons, with statusBar used as the spacer view
        // under the system bar.
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2F).statusBarView(statusBar).init();
        // Umeng page timing needs matching onResume and onPause calls.
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @SuppressLint("AutoDispose")
    private void getTravelCardTypeList() {
        ApiManager.getInstance().getMainApi().getTravelCardTypeList()
                .compose(RxSchedulers.applySchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(TouristRouteActivity.this)))
                .subscribe(new ApiObserver<List<NavInfo>>(false) {
                    @Override
                    public void onFailure(String msg, String errorCode) {

                    }

                    @Override
                    public void onData(List<NavInfo> list) {
                        // Only a non-empty list replaces categoryList and rebuilds the pager.
                        if (list != null && list.size() > 0) {
                            categoryList = list;
                            initView();
                        }
                    }
                });
    }

    /**
     * Fetches the card account; the result is ignored when the activity is already finishing or no
     * account came back, so the old counts stay on screen.
     */
    private void getTravelCardUserAccount() {
        ChatDataRepository.fetchTravelCard(new ApiCallbacks.ResultCallback<TravelCardInfo>() {
            @Override
            public void onResult(TravelCardInfo result) {
                if (isFinishing() || result == null) {
                    return;
                }
                setTravelCardUserAccount(result);
            }
        });
    }

    @SuppressLint("AutoDispose")
    private void getBannerData() {
        ApiManager.getInstance().getMainApi().getTravelCardBannerList()
                .compose(RxSchedulers.applySchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new ApiObserver<List<PlateBean>>(false) {
                    @Override
                    public void onData(List<PlateBean> data) {
                        // A null or empty list hides the banner frame instead of showing an empty
                        // carousel.
                        if (data == null || data.size() == 0) {
                            if (asBanner != null)  asBanner.setVisibility(View.GONE);
                        } else {
                            if (asBanner != null)  asBanner.setVisibility(View.VISIBLE);
                            setBanner(data, banner, asBanner);
                        }
                    }

                    @Override
                    public void onFailure(String msg, String errorCode) {
                        if (asBanner != null)  asBanner.setVisibility(View.GONE);
                    }

                    @Override
                    public void onFinish() {
                        if (asBanner != null)  asBanner.setVisibility(View.GONE);
                    }
                });
    }

    private void initListener() {
        // Refresh reloads the banner and card counts but not the tabs or the marquee;
        // finishRefresh runs at once, so the spinner stops before the replies arrive.
        swipeList.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getBannerData();
                getTravelCardUserAccount();
                swipeList.finishRefresh();
            }
        });

        // Nothing here pages, so load-more is switched off.
        swipeList.setEnableLoadMore(false);
        swipeList.setDefaultRefreshFooterCreator2();
    }

    /**
     * Maps each plate to a banner entry by its image only and keeps adlist for clicks, so a click
     * at position n reads adlist[n]. Indicators are 10dp wide, 18dp when selected, centred 6dp
     * above the bottom; slides loop and advance every 4000 ms.
     */
    private void setBanner(List<PlateBean> adlist, Banner adbanner, AspectRatioView banner) {
        if (adlist == null || adlist.size() == 0) return;

        List<CommonBannerEntity> bannerList = new ArrayList<>();
        for (int i = 0; i < adlist.size(); i++) {
            bannerList.add(new CommonBannerEntity(adlist.get(i).getImage()));
        }

        adbanner.setAdapter(new CommonBannerAdapter(this, bannerList))
                .setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(Object data, int position) {
                        PlateBean bannerBean = adlist.get(position);
                        // A jumpInfo of 0 makes the tap do nothing; any other value is passed as
                        // the id to TourDetailActivity in its sign-up-and-share mode.
                        if (bannerBean.jumpInfo != 0) {
                            TourDetailActivity.start(TouristRouteActivity.this, TourDetailActivity.TO_SIGNUP_AND_SHARE, bannerBean.jumpInfo, "");
                        }
                    }
                })
                .setIndicator(new RectangleIndicator(this), true)
                .setIndicatorWidth(ViewUtils2.dpToPx(this, 10.0F), ViewUtils2.dpToPx(this, 18.0F))
                .setIndicatorGravity(IndicatorConfig.Direction.CENTER)
                .setIndicatorMargins(new IndicatorConfig.Margins(0, 0, 0, ViewUtils2.dpToPx(this, 6.0F)))
                .setIndicatorSelectedColor(getResources().getColor(R.color.white))
                .isAutoLoop(true)
                .setLoopTime(4000)
                .start();

    }

    @OnClick({R.id.iv_back, R.id.tv_area, R.id.iv_question, R.id.ll_card_num, R.id.travel_list, R.id.search_rl})
    public void onViewClicked(View view) {
        // A tap that antiShakeUtil reports as a fast click for the same view id is dropped before
        // any action runs.
        if (antiShakeUtil.isFastClick(view.getId()))
            return;
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.travel_list:
                openActivity(TravelListActivity.class, null);
                break;
            case R.id.tv_area:
                TourLocationActivity.start(this, locationCity);
                break;
            case R.id.iv_question:
                if (reviewStatus) return;
                showTouristCardDialog();
                break;
            case R.id.ll_card_num:
                openActivity(TourCardListActivity.class, null);
                break;
            case R.id.search_rl:
                SearchGoodsActivity.start(this, 6);
                break;
            default:
                break;
        }
    }

    /**
     * Styles every tab title: the one at index gets 18sp bold, the rest 16sp normal. It walks
     * categoryList, so it must run only after the tab layout has one title per category; with 3
     * categories and index 1, tab 1 becomes large and bold and tabs 0 and 2 are reset.
     */
    private void setSelectTextSize(int index) {
        for (int i = 0; i < categoryList.size(); i++) {
            TextView mTabTitleView = mXTabLayout.getTitleView(i);
            if (i == index) {
                mTabTitleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.sp_18));
                mTabTitleView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            } else {
                mTabTitleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.sp_16));
                mTabTitleView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            }
        }
    }

    /**
     * Rebuilds the pager from categoryList with a fresh adapter, tabs and listeners, and clears
     * fragmentList first.
     */
    private void initView() {
        fragmentList.clear();
        // The detector receives all three pager scroll callbacks registered below.
        swipeDirectionDetector = new SwipeDirectionDetector();
        mHomeAdapter = new ColumnPagerAdapter(getSupportFragmentManager());
        mViewPager.setAdapter(mHomeAdapter);
        setupViewPager(categoryList);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
                swipeDirectionDetector.onPageScrollStateChanged(state);

            }

            @Override
            public void onPageScrolled(int position, float positionOffset,
                                       int positionOffsetPixels) {
                swipeDirectionDetector.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                swipeDirectionDetector.onPageSelected(position);
            }
        });

    }

    /**
     * Columns are set and the adapter notified before the tab layout binds to the pager, so the
     * tabs read the new titles and count.
     */
    private void setupViewPager(List<NavInfo> list) {
        mHomeAdapter.setColumns(list);
        mHomeAdapter.notifyDataSetChanged();
        if (mHomeColumns.size() > 0) {
            // An offscreen limit equal to the column count keeps every created page alive; with 4
            // columns the limit is 4.
            mViewPager.setOffscreenPageLimit(mHomeColumns.size());
        }
        mXTabLayout.setViewPager(mViewPager);
        // Restores the highlight for currentIndex, which is 0 on the first load.
        if (list != null && list.size() > 0)
            setSelectTextSize(currentIndex);
        mXTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Tab taps and page swipes both update currentIndex and restyle, so the highlight
                // follows either input.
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

    /**
     * 展示旅行卡弹窗
     *
     */
    private void showTouristCardDialog() {
        // mCardInfo may still be null here if the account fetch has not returned yet.
        new DialogFactory().showTravelCardDialog(this, mCardInfo, null);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CityEvent event) {
        if (event != null) {
            CityInfo cityInfo = event.info;
            if (cityInfo != null) {
                locationCity = cityInfo.getName();
                tvArea.setText(locationCity);
                EventBus.getDefault().post(new AreaEvent(locationCity));
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(TourCardEvent event) {
        if (event != null) {
            long travelCardTypeId = Long.parseLong(event.travelCardTypeId);
            for (int i = 0; i < categoryList.size(); i++) {
                if (categoryList.get(i).getId() == travelCardTypeId) {
                    currentIndex = i;
                }
            }
            mViewPager.setCurrentItem(currentIndex);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(TourEvent event) {
        if (event != null) {
            getTravelCardUserAccount();
        }
    }


    /**
     * Keeps the account for the dialog and shows the used count in travelListNum and the unused
     * count in tvCardNum; appending an empty string makes setText take the CharSequence overload
     * rather than the resource-id one.
     */
    private void setTravelCardUserAccount(TravelCardInfo cardUserAccountInfo) {
        mCardInfo = cardUserAccountInfo;
        travelListNum.setText(cardUserAccountInfo.getTravelUseNum() + "");
        tvCardNum.setText(cardUserAccountInfo.getTravelNotUseNum() + "");
    }
}
