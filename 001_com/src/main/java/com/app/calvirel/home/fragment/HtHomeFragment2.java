/*
 * Builds the home screen: a banner carousel, a grid of navigation entries, a tabbed pager of goods
 * categories, a second copy of the tab strip that appears once the app bar scrolls far enough, a
 * message badge, a login prompt and task pop-ups. onViewCreated starts the loads through
 * setSHenHeView, and each network result fills its own views. The global
 * BaseApplication.Companion.isVersionStatus() flag is checked throughout to pick the banner API,
 * the navigation filter, the grid width and whether dialogs and the badge appear. Main-thread
 * event handlers refresh parts of the screen after creation. htCategoryList and mHomeColumns are
 * shared by the category loaders, the pager adapter and the tab styling.
 */
package com.app.huataolife.home.fragment;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import android.annotation.SuppressLint;

import app.model.Draft;
import app.model.MessageEvent;
import app.model.BoolHolder;
import app.model.Pair;
import app.model.StatusCodes;

import com.app.huataolife.R;
import com.app.huataolife.UserSessionManager;
import com.app.huataolife.activity.ShowWebActivity;
import com.app.huataolife.adapter.CommonBannerAdapter;
import com.app.huataolife.app.BaseApplication;
import com.app.huataolife.base.fragment.BaseFragment;
import com.app.huataolife.dialog.CommonDialog;
import com.app.huataolife.event.LogoutEvent;
import com.app.huataolife.event.QrResultEvent;
import com.app.huataolife.event.UpdateEvent;
import com.app.huataolife.home.activity.DailyTaskActivity;
import com.app.huataolife.home.activity.MessageCenterActivity;
import com.app.huataolife.home.activity.NewTaskActivity;
import com.app.huataolife.home.activity.SearchGoodsActivity;
import com.app.huataolife.home.adapter.HomeMenuAdapter;
import com.app.huataolife.home.giftbag.GiftGoodsDetailActivity;
import com.app.huataolife.home.giftbag.HtGoodsDetailActivity;
import com.app.huataolife.home.pay.HtPayActivity;
import com.app.huataolife.login.activity.MyCaptureActivity;
import com.app.huataolife.pojo.ht.MessageInfo;
import com.app.huataolife.pojo.ht.MessageTypeInfo;
import com.app.huataolife.pojo.ht.NavInfo;
import com.app.huataolife.pojo.ht.NavigationInfo;
import com.app.huataolife.pojo.ht.UserInfo;
import com.app.huataolife.pojo.ht.chat.HtAiInfo;
import com.app.huataolife.pojo.ht.request.TypeRequest;
import com.app.huataolife.pojo.old.AppDataResponse;
import com.app.huataolife.pojo.old.CommonBannerEntity;
import com.app.huataolife.pojo.old.PlateBean;
import com.app.huataolife.pojo.old.request.RequestBaseBean;
import com.app.huataolife.utils.AppHolder;
import com.app.huataolife.utils.PermissionUtils;
import com.app.huataolife.utils.SpUtils;
import com.app.huataolife.utils.ViewUtils2;
import com.app.huataolife.view.AppBarStateChangeListener;
import com.app.huataolife.view.AspectRatioView;
import com.app.huataolife.view.SwipeDirectionDetector;
import com.app.huataolife.view.UPMarqueeView;
import com.app.huataolife.view.widget.SwipeRefreshLayout;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.youth.banner.Banner;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.indicator.RectangleIndicator;
import com.youth.banner.listener.OnBannerListener;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import network.ApiManager;
import network.RxSchedulers;

import app.calvirel.core.ChatDataRepository;
import app.calvirel.core.PlateJumpRouter;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import http.ApiObserver;

import app.action.TradeVerifier;

import callback.ApiCallbacks;

import com.tbruyelle.rxpermissions2.RxPermissions;

import storage.DialogPrefs;

import com.flyco.tablayout.listener.OnTabSelectListener;

/**
 * 首页
 */
public class HtHomeFragment2 extends BaseFragment {

    @BindView(R.id.iv_parallax)
    ImageView ivParallax;
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.as_banner)
    AspectRatioView asBanner;
    @BindView(R.id.rv_category)
    RecyclerView rvCategory;
    @BindView(R.id.iv_shenhe)
    ImageView ivShenhe;
    @BindView(R.id.msg_num)
    TextView tvMsgNum;
    @BindView(R.id.ll_marquee)
    LinearLayout llMarquee;
    @BindView(R.id.upview)
    UPMarqueeView upview;
    @BindView(R.id.home_pager)
    ViewPager mViewPager;
    @BindView(R.id.tabLayout)
    SlidingTabLayout mXTabLayout;
    @BindView(R.id.tabLayout_hide)
    SlidingTabLayout mHideXTabLayout;
    @BindView(R.id.swipeList)
    SwipeRefreshLayout swipeList;
    @BindView(R.id.iv_new_task)
    ImageView ivNewTask;
    @BindView(R.id.top_search_hide)
    RelativeLayout hideSearchView;
    @BindView(R.id.rlNoLogin)
    RelativeLayout rlNoLogin;
    @BindView(R.id.tv_login)
    TextView tvLogin;
    @BindView(R.id.top_bar_view)
    LinearLayout topBarView;
    @BindView(R.id.ll_tab_hide)
    LinearLayout ll_tab_hide;
    @BindView(R.id.iv_category_top)
    ImageView ivCategoryTop;
    @BindView(R.id.ll_category)
    LinearLayout llCategory;
    @BindView(R.id.ll_tab)
    LinearLayout ll_tab;
    @BindView(R.id.iv_ai_img)
    ImageView ivAiImg;

    /**
     * Created on the first non-empty navigation result and reused by later refreshes, so a
     * pull-to-refresh only resets its data and grid manager.
     */
    private HomeMenuAdapter menuAdapter;
    /**
     * Cleared each time initView rebuilds the pager.
     */
    private ArrayList<Fragment> fragmentList = new ArrayList<>();
    /**
     * Recreated on every successful category load, so the pager gets a new adapter and a new set
     * of child pages.
     */
    private HomeGoodsPagerAdapter mHomeAdapter;
    /**
     * Last non-empty category list from the server; it is replaced as a whole, and
     * setSelectTextSize loops over its size to style the tab titles.
     */
    private List<NavInfo> htCategoryList = new ArrayList<>();
    /**
     * The adapter's own copy of the categories; getCount, getItem and getPageTitle all read from
     * it, so it must match the titles the tab strips show.
     */
    private List<NavInfo> mHomeColumns = new ArrayList<>();
    /**
     * Selected tab position shared by both tab strips and the pager; it survives a category
     * reload, so setupViewPager re-applies the bold style to the same index.
     */
    private int currentIndex = 0;
    /**
     * Stays true until getTaskList shows the first new-task dialog; a logout sets it back so the
     * next session sees that dialog again.
     */
    private boolean isFirst = true;
    /**
     * Replaced in every initView call and fed by the pager listener registered there.
     */
    private SwipeDirectionDetector swipeDirectionDetector;
    private ArrayList<PlateBean> navigationList = new ArrayList<>();
    /**
     * Holds the last pop-up from toShowNewTaskDialog so onDestroy can dismiss it if it is still on
     * screen.
     */
    private Dialog showDialog;//首次进入，alert对话框

    /**
     * Only the camera permission; PermissionUtils asks for it before scanning when
     * isVersionStatus() is true.
     */
    private String[] locPermissions = new String[]{
            Manifest.permission.CAMERA
    };

    // 启动相机扫一扫
    public static final int REQUEST_CODE = 99;

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment system adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_ht_home3, container, false);
    }

    /**
     * Left empty; loading starts in onViewCreated, once the bound views exist.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

    }

    /**
     * setSHenHeView runs before initListener, and both touch bound views, so this must run after
     * the layout from initView is in place.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        setSHenHeView();

        initListener();
    }

    private void initListener() {
        // Drives the pinned search bar and the duplicate tab strip from how far the app bar has
        // collapsed; verticalOffset is zero when fully expanded and grows in magnitude as it
        // scrolls up.
        appbar.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {

            }

            @Override
            public void onOffsetChanged(int verticalOffset) {
                // Example: on a 3x screen dp2px(3) is 9 px, so the pinned search bar appears once
                // the app bar has moved 9 px or more.
                if (Math.abs(verticalOffset) >= ViewUtils2.dp2px(getActivity(), 3)) {
                    hideSearchView.setVisibility(View.VISIBLE);
                } else {
                    hideSearchView.setVisibility(View.GONE);
                }
                // The hidden strip shows when the real strip is within 80 dp of the top. Example:
                // ll_tab top at 900 px and 80 dp = 240 px on a 3x screen gives a threshold of 660
                // px of offset.
                if (Math.abs(verticalOffset) >= ll_tab.getTop() - ViewUtils2.dp2px(getActivity(), 80)) {

                    ll_tab_hide.setVisibility(View.VISIBLE);
                    ll_tab_hide.setAlpha(1);
                } else {
                    ll_tab_hide.setVisibility(View.GONE);
                    ll_tab_hide.setAlpha(0);
                }
                // At offset zero the strip is forced hidden, which also covers layouts where
                // ll_tab.getTop() is under 80 dp and the threshold above would be zero or
                // negative.
                if (verticalOffset == 0) {
                    ll_tab_hide.setVisibility(View.GONE);
                    ll_tab_hide.setAlpha(0);
                }
            }
        });
        // Refresh reloads only the navigation grid and the type 0 banner, and only when
        // isVersionStatus() is false; categories and the pager are not reloaded.
        swipeList.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (!BaseApplication.Companion.isVersionStatus()) {
                    getNavigationList();
                    getBannerData(0);
                }
                // Called right away rather than in the request callbacks, so the spinner stops
                // before the data arrives.
                swipeList.finishRefresh();
            }
        });

        // Only pull-to-refresh is used; load-more is switched off.
        swipeList.setEnableLoadMore(false);
        swipeList.setDefaultRefreshFooterCreator();
    }

    /**
     * Both branches load the navigation grid and the goods categories; with isVersionStatus() true
     * the banner comes from the type 1 endpoint, the stored banner choice is applied and the AI
     * entry is hidden, otherwise the type 0 banner loads and the AI entry shows.
     */
    private void setSHenHeView() {
        if (BaseApplication.Companion.isVersionStatus()) {
            getBannerData(1);
            setSHenHeBanner();
            llCategory.setVisibility(View.VISIBLE);
            ivAiImg.setVisibility(View.GONE);
            getNavigationList();
            getHtGoodsCategory();
        } else {
            getBannerData(0);
            llCategory.setVisibility(View.VISIBLE);
            ivAiImg.setVisibility(View.VISIBLE);
            getNavigationList();
            getHtGoodsCategory();
        }
        // Set for both branches after the loads are started; the background image is local and
        // needs no network data.
        ivCategoryTop.setVisibility(View.VISIBLE);
        ivParallax.setImageResource(R.mipmap.icon_ht_home_new_bg);
    }

    /**
     * A stored boolean picks between the live banner and the static image; the BoolHolder event
     * handler does the same swap at run time.
     */
    private void setSHenHeBanner() {
        if (SpUtils.getInstance(getActivity()).getBoolean("qutao_isBannerRecommend")) {
            banner.setVisibility(View.GONE);
            ivShenhe.setVisibility(View.VISIBLE);
        } else {
            banner.setVisibility(View.VISIBLE);
            ivShenhe.setVisibility(View.GONE);
        }
    }

    /**
     * 获取banner数据
     */
    @SuppressLint("AutoDispose")
    private void getBannerData(int status) {
        // status is sent as the request type and also chooses the endpoint: 1 goes to the home
        // API, any other value to the general API service.
        TypeRequest request = new TypeRequest();
        request.setType(status);
        if (status == 1) {
            ApiManager.getInstance().getHomeApi().getBannerList(request).compose(RxSchedulers.applySchedulers())
                    .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                    .subscribe(new ApiObserver<List<PlateBean>>(false) {
                        @Override
                        public void onData(List<PlateBean> list) {
                            // An empty or null list hides the whole banner container and leaves
                            // the Banner untouched.
                            if (list == null || list.size() == 0) {
                                if (asBanner != null) {
                                    asBanner.setVisibility(View.GONE);
                                }

                                return;
                            }
                            // The container is shown before setBanner so the carousel lays out
                            // inside a visible parent.
                            if (asBanner != null) {
                                asBanner.setVisibility(View.VISIBLE);
                            }
                            setBanner(list, banner, asBanner);
                        }

                        // A failed request hides the banner container rather than leaving an empty
                        // slot.
                        @Override
                        public void onFailure(String message, String code) {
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
                    });
        } else {
            ApiManager.getInstance().getApiService().getBannerList(request).compose(RxSchedulers.applySchedulers())
                    .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                    .subscribe(new ApiObserver<List<PlateBean>>(false) {
                        @Override
                        public void onData(List<PlateBean> list) {
                            // Same handling as the type 1 branch: empty or null hides the
                            // container, otherwise it is shown and filled.
                            if (list == null || list.size() == 0) {
                                if (asBanner != null) {
                                    asBanner.setVisibility(View.GONE);
                                }
                                return;
                            }
                            if (asBanner != null) {
                                asBanner.setVisibility(View.VISIBLE);
                            }
                            setBanner(list, banner, asBanner);
                        }

                        @Override
                        public void onFailure(String message, String code) {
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
                    });
        }
    }

    /**
     * Converts each PlateBean to an image-only entity in the same order, so the click position can
     * index straight back into beans.
     */
    private void setBanner(final List<PlateBean> beans, Banner banner, AspectRatioView asBanner) {
        if (beans == null || beans.size() == 0) {
            return;
        }

        List<CommonBannerEntity> list = new ArrayList<>();
        for (int i = 0; i < beans.size(); i++) {
            list.add(new CommonBannerEntity(beans.get(i).getImage()));
        }

        // The carousel loops automatically every 4000 ms with a rectangular indicator centred 6 dp
        // above the bottom, 10 dp wide when idle and 18 dp when selected.
        banner.setAdapter(new CommonBannerAdapter(getActivity(), list)).setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(Object data, int position) {
                // position is the index into the image list built above, which has the same order
                // and size as beans.
                PlateBean entity = beans.get(position);

                // With isVersionStatus() true only a non-zero jumpInfo opens anything: type 0
                // opens the gift detail page, any other type the regular goods detail page, both
                // with jumpInfo as the argument.
                if (BaseApplication.Companion.isVersionStatus()) {
                    if (entity.jumpInfo != 0) {
                        if (entity.type == 0) {//礼包
                            GiftGoodsDetailActivity.start(requireActivity(), entity.jumpInfo);
                        } else {//普通
                            HtGoodsDetailActivity.start(requireActivity(), entity.jumpInfo);
                        }
                    }
                } else {
                    // Otherwise the routing is left to PlateJumpRouter, which chooses the target
                    // from the entry itself.
                    PlateJumpRouter.openByJumpType(getActivity(), entity);
                }
            }
        }).setIndicator(new RectangleIndicator(getActivity()), true)
                .setIndicatorWidth(ViewUtils2.dp2px(getActivity(), 10), ViewUtils2.dp2px(getActivity(), 18))
                .setIndicatorGravity(IndicatorConfig.Direction.CENTER)
                .setIndicatorMargins(new IndicatorConfig.Margins(0, 0, 0, ViewUtils2.dp2px(getActivity(), 6)))
                .setIndicatorSelectedColor(getResources().getColor(R.color.white))
                .isAutoLoop(true)
                .setLoopTime(4000)
                .start();
    }

    /**
     * 获取商品的类目
     */
    @SuppressLint("AutoDispose")
    private void getHtGoodsCategory() {
        // A non-empty result replaces htCategoryList and rebuilds the pager through initView; an
        // empty result or a failure keeps whatever tabs are already shown.
        ApiManager.getInstance().getGoodsApi().getHomeGoodsClassifyList(new RequestBaseBean()).compose(RxSchedulers.applySchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new ApiObserver<List<NavInfo>>(false) {
                    @Override
                    public void onFailure(String info, String code) {
                    }

                    @Override
                    public void onData(List<NavInfo> navInfos) {
                        if (navInfos != null && navInfos.size() > 0) {
                            htCategoryList = navInfos;
                            initView();
                        }
                    }
                });
    }

    /**
     * 获取礼包商品的类目
     */
    @SuppressLint("AutoDispose")
    private void getGiftGoodsCategory() {
        // Same flow as getHtGoodsCategory but from the gift-goods category endpoint; a non-empty
        // result also replaces htCategoryList and rebuilds the pager.
        ApiManager.getInstance().getHomeApi().getGiftGoodsClassify(new RequestBaseBean()).compose(RxSchedulers.applySchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new ApiObserver<List<NavInfo>>(false) {
                    @Override
                    public void onFailure(String info, String code) {
                    }

                    @Override
                    public void onData(List<NavInfo> navInfos) {
                        if (navInfos != null && navInfos.size() > 0) {
                            htCategoryList = navInfos;
                            initView();
                        }
                    }
                });
    }

    @SuppressLint("AutoDispose")
    private void getNavigationList() {
        // Failures are ignored, so the grid keeps its previous content; a non-null result is
        // filtered and bound by initNavigationView.
        ApiManager.getInstance().getHomeApi().getNavigationList(new RequestBaseBean()).compose(RxSchedulers.applySchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new ApiObserver<NavigationInfo>(false) {
                    @Override
                    public void onFailure(String info, String code) {
                    }

                    @Override
                    public void onData(NavigationInfo navInfos) {
                        if (navInfos != null) {
                            initNavigationView(navInfos);
                        }
                    }
                });
    }

    private void initNavigationView(NavigationInfo info) {
        // Cleared first so each refresh rebuilds the list instead of appending duplicates.
        navigationList.clear();
        List<PlateBean> listVOS = info.getListVOS();
        if (listVOS != null && listVOS.size() > 0) {
            for (int i = 0; i < listVOS.size(); i++) {
                PlateBean bean = listVOS.get(i);
                // With isVersionStatus() true only entries whose getInstationLink() is 1, 2, 6, 10
                // or 12 are kept; otherwise only entries with getShowState() of 0.
                if (BaseApplication.Companion.isVersionStatus()) {//审核状态
                    if (bean.getInstationLink() == 1 || bean.getInstationLink() == 2 || bean.getInstationLink() == 6 || bean.getInstationLink() == 10 || bean.getInstationLink() == 12) {
                        navigationList.add(bean);
                    }
                } else {
                    if (bean.getShowState() == 0) {
                        navigationList.add(bean);
                    }
                }
            }
        }

        // When filtering leaves nothing, no layout manager or data is set in this call.
        if (navigationList != null && navigationList.size() > 0) {
            if (menuAdapter == null) {
                menuAdapter = new HomeMenuAdapter(getActivity(), 0);
            }

            // isVersionStatus() true uses a fixed 5-column grid and passes 4 to setData; otherwise
            // the server's getNum() sets both, and GridLayoutManager throws
            // IllegalArgumentException if that span count is below 1.
            if (BaseApplication.Companion.isVersionStatus()) {
                GridLayoutManager manager = new GridLayoutManager(getActivity(), 5);
                rvCategory.setLayoutManager(manager);
                rvCategory.setAdapter(menuAdapter);
                menuAdapter.setData(navigationList, 4);
            } else {
                GridLayoutManager manager = new GridLayoutManager(getActivity(), info.getNum());
                rvCategory.setLayoutManager(manager);
                rvCategory.setAdapter(menuAdapter);
                menuAdapter.setData(navigationList, info.getNum());
            }
        }
    }

    /**
     * Rebuilds the pager from htCategoryList: a new detector, a new adapter and, on Android M or
     * later, the tab and page wiring in setupViewPager.
     */
    private void initView() {
        fragmentList.clear();
        swipeDirectionDetector = new SwipeDirectionDetector();
        mHomeAdapter = new HomeGoodsPagerAdapter(getChildFragmentManager());
        mViewPager.setAdapter(mHomeAdapter);
        // Below Android M setupViewPager is skipped, so the new adapter keeps no columns and the
        // tab strips are not bound.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            setupViewPager(htCategoryList);
        }
        // Forwards every pager callback to the detector created above.
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                swipeDirectionDetector.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                swipeDirectionDetector.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                swipeDirectionDetector.onPageScrollStateChanged(state);
            }
        });

    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    private void setupViewPager(List<NavInfo> channels) {
        // setColumns copies the channels into mHomeColumns, and notifyDataSetChanged makes the
        // pager pick up the new count.
        mHomeAdapter.setColumns(channels);
        mHomeAdapter.notifyDataSetChanged();
        // The offscreen limit equals the page count, so every category page stays alive once
        // created; with 6 categories the limit is 6.
        if (mHomeColumns.size() > 0) {
            // viewPager最大缓存数
            mViewPager.setOffscreenPageLimit(mHomeColumns.size());
        }
        // Both strips are bound to the same pager, so a tap on either one moves the pager and both
        // show the same selection.
        mXTabLayout.setViewPager(mViewPager);
        mHideXTabLayout.setViewPager(mViewPager);
        if (channels != null && channels.size() > 0) {
            // Restores the bold style on currentIndex after the titles are rebuilt; skipped when
            // there are no channels.
            setSelectTextSize(currentIndex);
        }
        // Each strip copies the other's horizontal scroll; View.scrollTo only reports a change
        // when the position actually moves, so the mirroring does not loop back and forth.
        mXTabLayout.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                mHideXTabLayout.scrollTo(scrollX, scrollY);
            }
        });
        mHideXTabLayout.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                mXTabLayout.scrollTo(scrollX, scrollY);
            }
        });
        // A tap on the visible strip records the position and restyles the titles.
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
        // The hidden strip has the same tap handling, so both strips stay in step whichever one
        // the user touches.
        mHideXTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                currentIndex = position;
                setSelectTextSize(position);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
        // Swipes between pages also update currentIndex and the title styles, not only taps.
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
     * Loops over htCategoryList, so its size must match the titles in both strips. The selected
     * title gets sp_18 bold and the others sp_16 normal; getDimension already returns pixels,
     * hence COMPLEX_UNIT_PX.
     */
    private void setSelectTextSize(int position) {
        for (int i = 0; i < htCategoryList.size(); i++) {
            TextView mTv = mXTabLayout.getTitleView(i);
            TextView mTvHide = mHideXTabLayout.getTitleView(i);
            if (i == position) {
                mTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getActivity().getResources().getDimension(R.dimen.sp_18));
                mTv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

                mTvHide.setTextSize(TypedValue.COMPLEX_UNIT_PX, getActivity().getResources().getDimension(R.dimen.sp_18));
                mTvHide.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            } else {
                mTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getActivity().getResources().getDimension(R.dimen.sp_16));
                mTv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

                mTvHide.setTextSize(TypedValue.COMPLEX_UNIT_PX, getActivity().getResources().getDimension(R.dimen.sp_16));
                mTvHide.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            }
        }
    }

    /**
     * Adapter
     */
    public class HomeGoodsPagerAdapter extends FragmentPagerAdapter {

        /**
         * Serves one HtHomeGoodsFragment per category, with titles and count read from
         * mHomeColumns.
         */
        public HomeGoodsPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        /**
         * Empties mHomeColumns before copying, so the pager never mixes old and new categories.
         */
        public void setColumns(List<NavInfo> columnBeans) {
            mHomeColumns.clear();
            if (columnBeans == null && columnBeans.size() == 0) return;
            mHomeColumns.addAll(columnBeans);
        }

        @Override
        public int getCount() {
            return mHomeColumns.size();
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            // The fragment manager calls this only when it has no page for that position yet; each
            // page is built from the category id.
            return HtHomeGoodsFragment.newInstance(mHomeColumns.get(position).getId());
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // The title comes from the same list as the page, so tab text and page content match
            // by index.
            return mHomeColumns.get(position).getName();
        }
    }

    @Override
    public void onResume() {
        // Re-checks the login prompt on every return to the screen and sets dark status-bar text,
        // with the pinned search bar as the status-bar view.
        super.onResume();
        getLoginView();
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f)
                .fitsSystemWindows(false).statusBarView(hideSearchView).init();
    }

    /**
     * Any message change reloads the unread badge.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageEvent event) {
        //消息变化
        getMessageNum();
    }

    @SuppressLint("AutoDispose")
    private void getMessageNum() {
        // Without an invite code the badge request is skipped and the badge keeps its current
        // state.
        if (!UserSessionManager.hasInviteCode(BaseApplication.Companion.getApplicationContext())) {
            return;
        }

        // With isVersionStatus() true the badge is hidden and no request is made.
        if (BaseApplication.Companion.isVersionStatus()) {
            tvMsgNum.setVisibility(View.GONE);
            return;
        }

        ApiManager.getInstance().getHomeApi().getMessageTypes(new RequestBaseBean()).compose(RxSchedulers.applySchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new ApiObserver<List<MessageTypeInfo>>(false) {
                    @Override
                    public void onFailure(String info, String code) {
                    }

                    @Override
                    public void onData(List<MessageTypeInfo> list) {
                        // The badge may already be unbound when the response arrives, hence the
                        // null check.
                        if (tvMsgNum != null) {
                            if (list != null && list.size() > 0) {
                                // Adds up getMessageNumber() over all message types. Example: 40 +
                                // 70 = 110, which is over 99, so the badge shows "99"; a total of
                                // 0 hides it.
                                int msgNum = 0;
                                for (int i = 0; i < list.size(); i++) {
                                    msgNum = msgNum + list.get(i).getMessageNumber();
                                }
                                if (msgNum > 0) {
                                    if (msgNum > 99) {
                                        tvMsgNum.setText("99");
                                    } else {
                                        tvMsgNum.setText(msgNum + "");
                                    }
                                    tvMsgNum.setVisibility(View.VISIBLE);
                                } else {
                                    tvMsgNum.setText("0");
                                    tvMsgNum.setVisibility(View.GONE);
                                }
                            } else {
                                tvMsgNum.setVisibility(View.GONE);
                            }
                        }
                    }
                });
    }

    /**
     * On logout, isFirst is reset so the next login shows the new-task dialog again, the marquee
     * is emptied and the badge hidden.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(LogoutEvent event) {
        if (event != null) {
            isFirst = true;
            if (upview != null) {
                upview.setViews(null);
            }
            tvMsgNum.setVisibility(View.GONE);
        }
    }

    /**
     * Only a Pair whose x is 0 hides the floating new-task icon; other values are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Pair pair) {
        if (pair != null && pair.x == 0) {
            ivNewTask.setVisibility(View.GONE);
        }
    }

    /**
     * A share draft refreshes the login prompt and, when isVersionStatus() is false, the task
     * list; a member draft refreshes only the login prompt.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Draft draft) {
        if (draft != null) {
            if (draft.getCount() == StatusCodes.typeShare) {
                getLoginView();
                if (!BaseApplication.Companion.isVersionStatus()) {
                    getTaskList();
                }
            } else if (draft.getCount() == StatusCodes.typeMember) {
                getLoginView();
            }
        }
    }

    /**
     * Same swap as setSHenHeBanner, but driven by an event: enabled shows the static image instead
     * of the carousel.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BoolHolder holder) {
        if (holder != null) {
            if (holder.enabled) {
                banner.setVisibility(View.GONE);
                ivShenhe.setVisibility(View.VISIBLE);
            } else {
                banner.setVisibility(View.VISIBLE);
                ivShenhe.setVisibility(View.GONE);
            }
        }
    }

    /**
     * No stored user shows the prompt with "立即登录" (log in now); a user whose inviteCodeStatus is 0
     * sees "填写邀请码" (enter invite code); anyone else has the prompt hidden.
     */
    public void getLoginView() {
        UserInfo info = UserSessionManager.getUserInfo(BaseApplication.Companion.getApplicationContext());
        if (info == null) {
            rlNoLogin.setVisibility(View.VISIBLE);
            tvLogin.setText("立即登录");
        } else {
            if (info.getInviteCodeStatus() == 0) {
                tvLogin.setText("填写邀请码");
                rlNoLogin.setVisibility(View.VISIBLE);
            } else {
                rlNoLogin.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Every action except search needs a logged-in user with an invite code; the check returns
     * early when it fails.
     */
    @OnClick({R.id.ll_marquee, R.id.searchRl, R.id.searchRl2, R.id.iv_new_task, R.id.tv_login, R.id.iv_scan, R.id.iv_scan2, R.id.iv_ai_img})
    @SuppressLint("NonConstantResourceId")
    public void onViewClicked(View v) {
        // Repeated fast taps on the same view id are dropped before any action runs.
        if (antiShakeUtil.isFastClick(v.getId())) {
            return;
        }
        switch (v.getId()) {
            case R.id.iv_scan:
            case R.id.iv_scan2:
                if (!UserSessionManager.checkLoginAndInvite(BaseApplication.Companion.getApplicationContext())) {
                    return;
                }
                // Scanning also needs a verified identity; otherwise verification is started
                // instead of the camera.
                if (TradeVerifier.getInstance().isIdentityVerified()) {
                    toShowPermissionDialog();
                } else {
                    TradeVerifier.getInstance().startVerification(false, 1);
                }
                break;
            case R.id.iv_ai_img:
                if (!UserSessionManager.checkLoginAndInvite(BaseApplication.Companion.getApplicationContext())) {
                    return;
                }
                // Nothing opens when no app data is cached yet. The AI page uses aiVO's URL and
                // falls back to a fixed default page when that URL is empty or aiVO is missing.
                AppDataResponse data = ChatDataRepository.getAppData();
                if (data != null) {
                    HtAiInfo aiVO = data.aiVO;
                    String aiUrl;
                    if (aiVO != null) {
                        aiUrl = aiVO.getUrl();
                    } else {
                        aiUrl = "";
                    }
                    ShowWebActivity.start(AppHolder.getTopActivity(), TextUtils.isEmpty(aiUrl) ? "https://chat.example/chat/share?shareId=YOUR_SHARE_ID" : aiUrl, " ");
                }
                break;
            // Here the login and invite check is the whole action; nothing follows when it passes.
            case R.id.tv_login:
                if (!UserSessionManager.checkLoginAndInvite(BaseApplication.Companion.getApplicationContext())) {
                    return;
                }
                break;
            case R.id.searchRl:
            case R.id.searchRl2:
                // Search is the only entry here that needs no login.
                SearchGoodsActivity.start(getActivity(), 3);
                break;
            case R.id.ll_marquee:
                if (!UserSessionManager.checkLoginAndInvite(BaseApplication.Companion.getApplicationContext())) {
                    return;
                }

                openActivity(MessageCenterActivity.class, null);
                break;
            case R.id.iv_new_task:
                if (!UserSessionManager.checkLoginAndInvite(BaseApplication.Companion.getApplicationContext())) {
                    return;
                }
                NewTaskActivity.start(getActivity(), 1);
                break;
        }
    }

    /**
     * With isVersionStatus() true the camera permission first goes through PermissionUtils, and a
     * denial of either kind shows the explanation dialog; otherwise openCapture asks directly.
     */
    private void toShowPermissionDialog() {
        if (BaseApplication.Companion.isVersionStatus()) {
            PermissionUtils.requestPermissions(requireActivity(), locPermissions, new PermissionUtils.PermissionCallback() {
                @Override
                public void onGranted() {
                    openCapture();
                }

                @Override
                public void onDenied(String... msgs) {
                    requestPermissionDialog();
                }

                @Override
                public void onNeverAskAgain(String... msgs) {
                    requestPermissionDialog();
                }
            });
        } else {
            openCapture();
        }
    }

    @SuppressLint("AutoDispose")
    private void openCapture() {
        // Asks for the camera permission again through RxPermissions. Granted opens the scanner
        // with type 3, the type getQrResult handles; refused shows a toast.
        new RxPermissions(requireActivity())
                .request(Manifest.permission.CAMERA)
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Boolean aBoolean) {
                        if (aBoolean) {
                            Intent intent = new Intent(requireActivity(), MyCaptureActivity.class);
                            intent.putExtra("type", 3);
                            // Started from the host activity, so the activity, not this fragment,
                            // receives the result for REQUEST_CODE.
                            requireActivity().startActivityForResult(intent, REQUEST_CODE);
                        } else {
                            Toast.makeText(requireActivity(), getString(R.string.ht_open_camera), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Option 1 is the agree button and retries openCapture, which asks the system again; cancel
     * does nothing.
     */
    private void requestPermissionDialog() {
        new CommonDialog().showTipsDialogFull(requireActivity(),
                "权限申请说明", "是否同意开启相机权限，使用该功能进行扫一扫", "取消",
                "同意", Gravity.CENTER, (option) -> {
                    if (option == 1) {
                        openCapture();
                    }
                });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getQrResult(QrResultEvent event) {
        // Only scan results of type 3 are handled; a text containing the payment page marker opens
        // the pay screen, other text shows an unsupported-code toast and empty text an error
        // toast.
        if (event == null) return;
        if (event.type == 3) {
            String data = event.result;
            if (!TextUtils.isEmpty(data)) {
                if (data.contains("payment.html?")) {
                    HtPayActivity.start(requireActivity(), data);
                } else {
                    showToast("不支持的二维码...");
                }
            } else {
                showToast("识别出错...");
            }
        }
    }

    @Override
    public void onDestroy() {
        // Dismisses a still-visible task dialog so it does not outlive the fragment.
        super.onDestroy();
        if (showDialog != null && showDialog.isShowing()) {
            showDialog.dismiss();
            showDialog = null;
        }
    }

    /**
     * Any update event reloads the task state and may show task dialogs.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateEvent(UpdateEvent event) {
        if (event != null) {
            getTaskList();
        }
    }

    @SuppressLint("AutoDispose")
    private void getTaskList() {
        // Users who are not logged in get no task dialogs or icon changes.
        UserInfo info = UserSessionManager.getUserInfo(BaseApplication.Companion.getApplicationContext());
        if (info == null) {
            return;
        }

        ChatDataRepository.fetchAppData(new ApiCallbacks.ResultCallback<AppDataResponse>() {
            @Override
            public void onResult(AppDataResponse data) {
                if (data != null) {
                    // The user is read again when the data arrives, and its id builds the per-user
                    // key for the daily-dialog flag.
                    UserInfo info = UserSessionManager.getUserInfo(BaseApplication.Companion.getApplicationContext());
                    // newTaskStatus 1 hides the floating icon and may show the daily dialog, once
                    // per user until that dialog is dismissed with option 0.
                    if (data.newTaskStatus == 1) {
                        setFloatImgVisibility(1);
                        if (data.additionalVideoTaskStatus == 0 && DialogPrefs.getShownFlag("qutao_ggDialog" + info.getId()) == 0) {
                            toShowNewTaskDialog(2, R.mipmap.icon_ht_day_task_start_bg, data.additionalVideoTaskStatus);
                        }
                    } else {
                        // Otherwise the first call after start or logout shows the new-task dialog
                        // and hides the icon; later calls show the icon and may show the daily
                        // dialog under the same per-user rule.
                        if (isFirst) {
                            toShowNewTaskDialog(1, R.mipmap.icon_ht_new_task_start_bg, data.additionalVideoTaskStatus);
                            setFloatImgVisibility(1);
                            isFirst = false;
                        } else {
                            setFloatImgVisibility(0);
                            if (data.additionalVideoTaskStatus == 0 && DialogPrefs.getShownFlag("qutao_ggDialog" + info.getId()) == 0) {
                                toShowNewTaskDialog(2, R.mipmap.icon_ht_day_task_start_bg, data.additionalVideoTaskStatus);
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * No task dialogs appear when isVersionStatus() is true, and none while the activity is
     * missing or finishing.
     */
    private void toShowNewTaskDialog(int type, int res, int additionalVideoTaskStatus) {
        if (BaseApplication.Companion.isVersionStatus()) {
            return;
        }

        UserInfo info = UserSessionManager.getUserInfo(BaseApplication.Companion.getApplicationContext());
        if (getActivity() != null && !getActivity().isFinishing()) {
            showDialog = new CommonDialog().showPictureDialog(getActivity(), "", res, new CommonDialog.MessageDialogListener() {
                @Override
                public void onOptionSelected(int option) {
                    // Type 1 is the new-task dialog: any option brings the floating icon back,
                    // option 1 opens the new-task page and option 2 chains to the daily dialog
                    // under the per-user rule.
                    if (type == 1) {
                        setFloatImgVisibility(0);
                        if (option == 1) {//去领取
                            NewTaskActivity.start(getActivity(), 1);
                        } else if (option == 2) {//关闭（看额外视频任务）
                            if (additionalVideoTaskStatus == 0 && DialogPrefs.getShownFlag("qutao_ggDialog" + info.getId()) == 0) {
                                toShowNewTaskDialog(2, R.mipmap.icon_ht_day_task_start_bg, additionalVideoTaskStatus);
                            }
                        }
                    } else {
                        // Type 2 is the daily dialog: option 1 opens the daily task page and
                        // option 0 marks the flag so this user is not shown it again.
                        if (option == 1) {
                            DailyTaskActivity.start(getActivity(), -1);
                        } else if (option == 0) {
                            DialogPrefs.markShown("qutao_ggDialog" + info.getId());
                        }
                    }
                }
            });
        }
    }


    /**
     * 0 means show the icon, except when isVersionStatus() is true; any other value hides it.
     */
    public void setFloatImgVisibility(int r) {
        if (ivNewTask != null) {
            if (r == 0) {
                if (BaseApplication.Companion.isVersionStatus()) {
                    ivNewTask.setVisibility(View.GONE);
                } else {
                    ivNewTask.setVisibility(View.VISIBLE);
                }
            } else {
                ivNewTask.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Builds one marquee row per message in list order; a null or empty list leaves the current
     * rows in place.
     */
    public void setMarquee(List<MessageInfo> beans) {
        if (beans == null || beans.size() == 0) {
            return;
        }

        List<View> views = new ArrayList<>();
        for (int i = 0; i < beans.size(); i++) {
            // Inflated with no parent, so the layout_ attributes of the row root are not applied.
            LinearLayout layout = (LinearLayout) LayoutInflater.from(requireActivity()).inflate(R.layout.item_layout_card_bag_marquee, null);
            TextView tv_name = layout.findViewById(R.id.tv_name);
            // Titles are parsed as HTML, with legacy mode on Android N and later and the old
            // single-argument call before that.
            tv_name.setText(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? Html.fromHtml(beans.get(i).getTitle(), Html.FROM_HTML_MODE_LEGACY) : Html.fromHtml(beans.get(i).getTitle()));
            views.add(layout);
        }

        if (upview != null) {
            upview.setViews(views);
        }
    }

    @SuppressLint("AutoDispose")
    public void getMarquee() {
        // A failure still shows the marquee area, while a success shows it only when at least one
        // message arrived.
        ApiManager.getInstance().getHomeApi().getMessageList(new RequestBaseBean()).compose(RxSchedulers.applySchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new ApiObserver<List<MessageInfo>>() {
                    @Override
                    public void onFailure(String info, String code) {
                        llMarquee.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onData(List<MessageInfo> list) {
                        if (list != null && list.size() > 0) {
                            setMarquee(list);
                            llMarquee.setVisibility(View.VISIBLE);
                        }
                    }
                });
    }

}
