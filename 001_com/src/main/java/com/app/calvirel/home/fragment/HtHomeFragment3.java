/*
 * Drives a scrolling home screen: it loads banner, header image, navigation grid, goods categories
 * and lottery data from the API, then reacts to login, message and update events posted on
 * EventBus. Every request is asynchronous and bound to the fragment's lifecycle through
 * AutoDispose, so results can arrive in any order. The category list rebuilds a ViewPager of
 * HtHomeGoodsFragment2 pages and two SlidingTabLayouts, one in the content and one pinned copy,
 * which stay in sync through shared listeners. The fields htCategoryList and currentIndex are
 * shared by the pager adapter, both tab strips and the tab styling. The flag
 * BaseApplication.Companion.isVersionStatus() switches which banner, which navigation entries and
 * which dialogs are used.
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

import app.model.BoolHolder;
import app.model.Draft;
import app.model.MessageEvent;
import app.model.Pair;
import app.model.StatusCodes;

import com.app.common.utils.LogUtils;
import com.app.huataolife.R;
import com.app.huataolife.UserSessionManager;
import com.app.huataolife.activity.ShowWebActivity;
import com.app.huataolife.activity.WebViewActivity;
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
import com.app.huataolife.pojo.ht.LotteryInfo;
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
import com.app.huataolife.utils.ImageLoader;
import com.app.huataolife.utils.PermissionUtils;
import com.app.huataolife.utils.SpUtils;
import com.app.huataolife.utils.ViewUtils2;
import com.app.huataolife.view.AppBarStateChangeListener;
import com.app.huataolife.view.AspectRatioView;
import com.app.huataolife.view.SwipeDirectionDetector;
import com.app.huataolife.view.UPMarqueeView;
import com.app.huataolife.view.widget.SwipeRefreshLayout;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.google.android.material.appbar.AppBarLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.youth.banner.Banner;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.indicator.RectangleIndicator;
import com.youth.banner.listener.OnBannerListener;

import http.ApiObserver;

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

import callback.ApiCallbacks;

import app.action.TradeVerifier;

import com.tbruyelle.rxpermissions2.RxPermissions;

import storage.PrefStore;

public class HtHomeFragment3 extends BaseFragment {
    @BindView(R.id.tabLayout)
    SlidingTabLayout mXTabLayout;
    /**
     * The top of this in-content tab row is the scroll threshold in initListener that decides when
     * the pinned tab row appears.
     */
    @BindView(R.id.ll_tab)
    LinearLayout ll_tab;
    /**
     * Second tab strip bound to the same ViewPager as mXTabLayout; it lives in ll_tab_hide, which
     * is shown only once the app bar has scrolled far enough.
     */
    @BindView(R.id.tabLayout_hide)
    SlidingTabLayout mHideXTabLayout;
    @BindView(R.id.ll_tab_hide)
    LinearLayout ll_tab_hide;
    @BindView(R.id.home_pager)
    ViewPager mViewPager;
    /**
     * Unread-message badge, filled by getMessageNum and hidden on logout.
     */
    @BindView(R.id.msg_num)
    TextView tvMsgNum;
    @BindView(R.id.banner)
    Banner banner;
    /**
     * Collapsed search bar, shown after a small app bar scroll and also passed to ImmersionBar as
     * the title bar in onResume.
     */
    @BindView(R.id.top_search_hide)
    RelativeLayout hideSearchView;
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.iv_new_task)
    ImageView ivNewTask;
    @BindView(R.id.ll_marquee)
    LinearLayout llMarquee;
    @BindView(R.id.upview)
    UPMarqueeView upview;
    @BindView(R.id.as_banner)
    AspectRatioView asBanner;
    /**
     * Image shown in place of the banner when the stored preference or a BoolHolder event enables
     * it.
     */
    @BindView(R.id.iv_shenhe)
    ImageView ivShenhe;
    @BindView(R.id.iv_ai_img)
    ImageView ivAiImg;
    @BindView(R.id.rv_category)
    RecyclerView rvCategory;
    @BindView(R.id.ll_category)
    LinearLayout llCategory;
    @BindView(R.id.iv_category_top)
    ImageView ivCategoryTop;
    /**
     * Header image filled from the first type 3 banner entry, or a bundled default image when that
     * request fails or returns nothing.
     */
    @BindView(R.id.iv_parallax)
    ImageView ivParallax;
    @BindView(R.id.swipeList)
    SwipeRefreshLayout swipeList;
    @BindView(R.id.rlNoLogin)
    RelativeLayout rlNoLogin;
    @BindView(R.id.tv_login)
    TextView tvLogin;
    @BindView(R.id.top_bar_view)
    LinearLayout topBarView;


    /**
     * Passed to the activity's startActivityForResult in openCapture; the scanned text comes back
     * to this fragment through a QrResultEvent with type 3, not through onActivityResult here.
     */
    public static final int REQUEST_CODE = 99;
    private HomeFragmentPagerAdapter mHomeAdapter;
    /**
     * Replaced wholesale by each non-empty category response; the pager adapter reads page titles
     * from it and setSelectTextSize loops over its size, so it must match the tab count.
     */
    private List<NavInfo> htCategoryList = new ArrayList<>();
    /**
     * Selected tab position written by both tab strips and by the pager; it survives a rebuild of
     * the pager, so restyling after a refresh starts from the last selected index.
     */
    private int currentIndex = 0;
    /**
     * True until the first non-new-user task response has been handled; LogoutEvent sets it back
     * to true so the next login behaves like a first visit.
     */
    private boolean isFirst = true;
    /**
     * Holds only the most recently shown picture dialog, which onDestroy dismisses if it is still
     * showing.
     */
    private Dialog showDialog;
    private HomeMenuAdapter menuAdapter;
    private SwipeDirectionDetector swipeDirectionDetector;
    /**
     * Filtered navigation entries, cleared and refilled on each navigation response and handed to
     * menuAdapter.
     */
    private ArrayList<PlateBean> navigationList = new ArrayList<>();


    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_ht_home3, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

    }

    /**
     * Requests the type 3 header image first, then the flag-dependent banner, grid and categories,
     * wires scroll and refresh listeners, and finally asks for the lottery list; none of these
     * wait for one another.
     */
    @Override
    public void onViewCreated(View rootView, @Nullable Bundle savedInstanceState) {
        getBannerData(3);
        this.setSHenHeView();
        this.initListener();
        getPrizeDrawList();
    }

    @SuppressLint("AutoDispose")
    private void getHtGoodsCategory() {
        // Failures are ignored and an empty or null list leaves the current pager untouched, so a
        // failed refresh keeps the previous tabs.
        ApiManager.getInstance().getGoodsApi().getHomeGoodsClassifyList(new RequestBaseBean())
                .compose(RxSchedulers.applySchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new ApiObserver<List<NavInfo>>(false) {
                    @Override
                    public void onFailure(String msg, String code) {
                    }

                    @Override
                    public void onData(List<NavInfo> list) {
                        if (list != null && list.size() > 0) {
                            htCategoryList = list;
                            initView();
                        }
                    }
                });
    }

    /**
     * Rebuilds the whole pager from htCategoryList with one page per category, keyed by the
     * category id.
     */
    private void initView() {
        // Detaching the adapter and clearing every page listener first keeps repeated calls from a
        // pull-to-refresh from stacking listeners; this also removes the listener added in
        // setupViewPager, which is added again below.
        mViewPager.setAdapter(null);
        mViewPager.clearOnPageChangeListeners();
        List<Fragment> fragmentList = new ArrayList<>();
        for (int i = 0; i < htCategoryList.size(); i++) {
            NavInfo info = htCategoryList.get(i);
            fragmentList.add(HtHomeGoodsFragment2.newInstance(info.getId()));
        }
        // A fresh detector per rebuild, so swipe tracking never carries state from pages that no
        // longer exist.
        swipeDirectionDetector = new SwipeDirectionDetector();
        mHomeAdapter = new HomeFragmentPagerAdapter(getChildFragmentManager(), fragmentList);
        mHomeAdapter.setFragments(fragmentList);
        if (fragmentList.size() > 0) {
            // Keeps every page alive; for example, 6 categories give a limit of 6, so switching
            // tabs never destroys and reloads a page.
            mViewPager.setOffscreenPageLimit(fragmentList.size());
        }
        mViewPager.setAdapter(mHomeAdapter);
        // The tab strips are only attached on API 23 and above because setupViewPager uses
        // View.OnScrollChangeListener, which needs that level; on older devices the pager works
        // without attached tabs.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            setupViewPager(htCategoryList);
        }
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

    @Override
    public boolean useEventBus() {
        return true;
    }

    /**
     * Attaches both tab strips to the pager and keeps their scroll position, selection and styling
     * in step.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    private void setupViewPager(List<NavInfo> navInfoList) {
        mXTabLayout.setViewPager(mViewPager);
        mHideXTabLayout.setViewPager(mViewPager);
        if (navInfoList != null && navInfoList.size() > 0) {
            // Applies the selected style to currentIndex and moves the pinned strip to it; skipped
            // when there are no categories, because there are no title views to style.
            setSelectTextSize(currentIndex);
            mHideXTabLayout.setCurrentTab(currentIndex);
        }
        // Each strip copies the other's horizontal scroll. View.scrollTo does nothing when the
        // position is unchanged, so the mirrored calls settle instead of looping.
        mXTabLayout.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View view, int x, int y, int oldX, int oldY) {
                mHideXTabLayout.scrollTo(x, y);
            }
        });
        mHideXTabLayout.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View view, int x, int y, int oldX, int oldY) {
                mXTabLayout.scrollTo(x, y);
            }
        });
        // A tap on either strip records the position and restyles both strips; the pager listener
        // below handles swipes.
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
        // Swiping pages updates currentIndex and the styling as well, so both strips follow the
        // pager whichever way the page changes.
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                currentIndex = i;
                setSelectTextSize(currentIndex);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    /**
     * Loops over every category index. The selected one gets the main color, the 18sp dimension
     * and bold; all others get grey, 16sp and normal. The pinned strip gets only size and
     * typeface, not color. getDimension already returns pixels, so COMPLEX_UNIT_PX stops a second
     * scaling. For index 1 of 3 tabs, tab 1 is bold and tabs 0 and 2 are normal.
     */
    private void setSelectTextSize(int index) {
        for (int i = 0; i < htCategoryList.size(); i++) {
            TextView textView = mXTabLayout.getTitleView(i);
            TextView hideTextView = mHideXTabLayout.getTitleView(i);
            if (i == index) {
                textView.setTextColor(getResources().getColor(R.color.main_color));
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getActivity().getResources().getDimension(R.dimen.sp_18));
                textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                hideTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getActivity().getResources().getDimension(R.dimen.sp_18));
                hideTextView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            } else {
                textView.setTextColor(getResources().getColor(R.color.color_A6A6A6));
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getActivity().getResources().getDimension(R.dimen.sp_16));
                textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                hideTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getActivity().getResources().getDimension(R.dimen.sp_16));
                hideTextView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            }
        }
    }

    /**
     * Pager adapter whose list is replaced on every category response; titles come from the outer
     * htCategoryList, so both lists must stay the same length.
     */
    public class HomeFragmentPagerAdapter extends FragmentPagerAdapter {

        public FragmentManager fragmentManager;
        public List<Fragment> fragments;

        public HomeFragmentPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
            super(fm);
            fragmentManager = fm;
            this.fragments = fragments;
        }

        public void setFragments(List<Fragment> fragments) {
            this.fragments = fragments;
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Using the fragment's hash code as the id gives each new instance a different tag, so
            // FragmentPagerAdapter does not hand back an old page from a previous rebuild at the
            // same position.
            return fragments.get(position).hashCode();
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // POSITION_NONE makes notifyDataSetChanged drop and recreate every page instead of
            // keeping old ones.
            return POSITION_NONE;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return htCategoryList.get(position).getClassifyName();
        }
    }

    /**
     * Type 1 goes to the main API and fills the carousel. Any other type goes to the banner API,
     * where type 0 fills the carousel and type 3 sets the header image; other types only act on
     * failure.
     */
    @SuppressLint("AutoDispose")
    private void getBannerData(int type) {
        TypeRequest request = new TypeRequest();
        request.setType(type);
        if (type == 1) {
            ApiManager.getInstance().getMainApi().getBannerList(request)
                    .compose(RxSchedulers.applySchedulers())
                    .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                    .subscribe(new ApiObserver<List<PlateBean>>(false) {
                        @Override
                        public void onFailure(String msg, String code) {
                            // Skips view updates once the observer's context, set by
                            // setContext(this), is no longer alive.
                            if (!isContextAlive()) return;
                            asBanner.setVisibility(View.GONE);

                        }

                        @Override
                        public void onFinish() {
                            if (!isContextAlive()) return;
                            asBanner.setVisibility(View.GONE);
                        }

                        @Override
                        public void onData(List<PlateBean> data) {
                            if (data == null || data.size() == 0) {
                                if (asBanner != null) {
                                    asBanner.setVisibility(View.GONE);
                                }
                            } else {
                                if (asBanner != null) {
                                    asBanner.setVisibility(View.VISIBLE);
                                }
                                setBanner(data, banner, asBanner);
                            }
                        }
                    }.setContext(this));
        } else {
            ApiManager.getInstance().getBannerApi().getBannerList(request)
                    .compose(RxSchedulers.applySchedulers())
                    .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                    .subscribe(new ApiObserver<List<PlateBean>>(false) {
                        @Override
                        public void onFailure(String msg, String code) {
                            if (!isContextAlive()) return;

                            // On failure, type 0 hides the carousel; any other type falls back to
                            // the bundled header image and shows ivCategoryTop.
                            if (type == 0) {
                                asBanner.setVisibility(View.GONE);
                            } else {
                                ivCategoryTop.setVisibility(View.VISIBLE);
                                ivParallax.setImageResource(R.mipmap.icon_ht_home_new_bg);
                            }
                        }

                        @Override
                        public void onData(List<PlateBean> data) {
                            // Responses that arrive while the host activity is finishing are
                            // dropped.
                            if (requireActivity().isFinishing()) return;
                            if (type == 0) {
                                if (data == null || data.size() == 0) {
                                    asBanner.setVisibility(View.GONE);
                                } else {
                                    asBanner.setVisibility(View.VISIBLE);
                                    setBanner(data, banner, asBanner);
                                }
                            } else if (type == 3) {
                                if (data != null && data.size() > 0) {
                                    // Loads only the first entry's image with the default header
                                    // as placeholder; the result callback reveals ivCategoryTop,
                                    // guarded because the view may already be gone.
                                    ImageLoader.loadImage(getActivity(), ivParallax, data.get(0).getImage(), R.mipmap.icon_ht_home_new_bg, new ApiCallbacks.ResultCallback<Integer>() {
                                        @Override
                                        public void onResult(Integer result) {
                                            if (ivCategoryTop != null) {
                                                ivCategoryTop.setVisibility(View.VISIBLE);
                                            }
                                        }
                                    });
                                    // Clicking the header opens the same first entry through
                                    // PlateJumpRouter.openByJumpType.
                                    ivParallax.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            if (data.size() > 0) {
                                                PlateBean plateBean = data.get(0);
                                                PlateJumpRouter.openByJumpType(getActivity(), plateBean);
                                            }
                                        }
                                    });
                                } else {
                                    // With no entries the header falls back to the bundled image,
                                    // as in the failure path.
                                    ivCategoryTop.setVisibility(View.VISIBLE);
                                    ivParallax.setImageResource(R.mipmap.icon_ht_home_new_bg);
                                }
                            }
                        }
                    }.setContext(this));
        }

    }

    /**
     * Both branches show the category grid, hide the AI entry and request navigation and
     * categories; only the banner source differs: type 1 with the stored banner toggle when
     * isVersionStatus() is true, type 0 otherwise.
     */
    private void setSHenHeView() {
        if (BaseApplication.Companion.isVersionStatus()) {
            getBannerData(1);
            this.setSHenHeBanner();
            llCategory.setVisibility(View.VISIBLE);
            ivAiImg.setVisibility(View.GONE);
            getNavigationList();
            getHtGoodsCategory();
        } else {
            getBannerData(0);//获取Banner
            llCategory.setVisibility(View.VISIBLE);
            ivAiImg.setVisibility(View.GONE);
            getNavigationList();
            getHtGoodsCategory();
        }
    }

    /**
     * 设置轮播图
     */
    private void setBanner(List<PlateBean> list, Banner banner, AspectRatioView asBanner) {
        // Maps each PlateBean to an image-only CommonBannerEntity in the same order, so the click
        // position indexes straight back into list. The indicator is 10dp wide when normal and
        // 18dp when selected, centered with a 6dp bottom margin, and the carousel auto-loops every
        // 4 * 1000 = 4000 ms.
        if (list != null && list.size() != 0) {
            List<CommonBannerEntity> datas = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                datas.add(new CommonBannerEntity(list.get(i).getImage()));
            }
            banner.setAdapter(new CommonBannerAdapter(getActivity(), datas))
                    .setOnBannerListener(new OnBannerListener() {
                        @Override
                        public void OnBannerClick(Object data, int position) {
                            PlateBean bean = list.get(position);
                            // When isVersionStatus() is true, a click with jumpInfo 0 does
                            // nothing; otherwise type 0 opens the gift detail and any other type
                            // opens the goods detail. When the flag is false, all routing goes
                            // through PlateJumpRouter.
                            if (BaseApplication.Companion.isVersionStatus()) {
                                if (bean.jumpInfo!= 0){
                                    if (bean.type == 0){
                                        GiftGoodsDetailActivity.start(requireActivity(),bean.jumpInfo);
                                    } else{
                                        HtGoodsDetailActivity.start(requireActivity(),bean.jumpInfo);
                                    }
                                }
                            }else {
                                PlateJumpRouter.openByJumpType(getActivity(), bean);
                            }
                        }
                    })  //监听
                    .setIndicator(new RectangleIndicator(getActivity()), true)
                    .setIndicatorWidth(ViewUtils2.dp2px(getActivity(), 10), ViewUtils2.dp2px(getActivity(), 18))
                    .setIndicatorGravity(IndicatorConfig.Direction.CENTER)
                    .setIndicatorMargins(new IndicatorConfig.Margins(0, 0, 0, ViewUtils2.dp2px(getActivity(), 6)))
                    .setIndicatorSelectedColor(getResources().getColor(R.color.white))
                    .isAutoLoop(true)
                    .setLoopTime(4 * 1000)
                    .setIntercept(false)
                    .start();
        }
    }

    /**
     * Chooses between the carousel and ivShenhe from a stored boolean preference; the BoolHolder
     * event handler makes the same switch at run time.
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
     * Links the app bar scroll offset to the collapsed search bar and the pinned tabs, and sets up
     * pull-to-refresh.
     */
    private void initListener() {
        appbar.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {

            }

            @Override
            public void onOffsetChanged(int verticalOffset) {
                // The collapsed search bar appears after 3dp of scroll; at a density of 3 that is
                // 9 pixels.
                if (Math.abs(verticalOffset) >= ViewUtils2.dp2px(getActivity(), 3)) {
                    hideSearchView.setVisibility(View.VISIBLE);
                } else {
                    hideSearchView.setVisibility(View.GONE);
                }
                // The pinned tabs appear 80dp before the in-content tabs reach the top. For
                // example, with ll_tab at 600px and density 3 (80dp = 240px), they show once the
                // offset reaches 360px.
                if (Math.abs(verticalOffset) >= ll_tab.getTop() - ViewUtils2.dp2px(getActivity(), 80)) {
                    ll_tab_hide.setVisibility(View.VISIBLE);
                    ll_tab_hide.setAlpha(1);
                } else {
                    ll_tab_hide.setVisibility(View.GONE);
                    ll_tab_hide.setAlpha(0);
                }
                // When the offset is back to 0 the pinned tabs are always hidden. This matters
                // when ll_tab's top is under 80dp, because the threshold above is then zero or
                // negative and would otherwise pass.
                if (verticalOffset==0){
                    ll_tab_hide.setVisibility(View.GONE);
                    ll_tab_hide.setAlpha(0);
                }
            }
        });

        swipeList.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Reloads run only when isVersionStatus() is false. finishRefresh is called right
                // after the requests are started, so the spinner does not wait for their results.
                if (!BaseApplication.Companion.isVersionStatus()) {
                    getNavigationList();
                    getBannerData(0);//获取Banner
                getHtGoodsCategory();
                }

                swipeList.finishRefresh();

            }
        });
        // Only pull-down refresh is used; load-more is turned off.
        swipeList.setEnableLoadMore(false);
        swipeList.setDefaultRefreshFooterCreator();
    }

    @SuppressLint("AutoDispose")
    private void getNavigationList() {
        // Failures are ignored, so the grid keeps whatever entries it already had.
        ApiManager.getInstance().getMainApi().getNavigationList(new RequestBaseBean())
                .compose(RxSchedulers.applySchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new ApiObserver<NavigationInfo>(false) {
                    @Override
                    public void onFailure(String msg, String code) {

                    }

                    @Override
                    public void onData(NavigationInfo navigationInfos) {
                        if (navigationInfos != null) {
                            initNavigationView(navigationInfos);
                        }
                    }
                });
    }

    /**
     * Keeps entries with showState 0. When isVersionStatus() is true it further keeps only
     * instationLink values 1, 2, 6, 7 and 10. If nothing survives the filter, the grid is left
     * unchanged.
     */
    private void initNavigationView(NavigationInfo navigationInfo) {
        navigationList.clear();
        List<PlateBean> navigationVOS = navigationInfo.getListVOS();
        if (navigationVOS != null && navigationVOS.size() > 0) {
            for (int i = 0; i < navigationVOS.size(); i++) {
                PlateBean vo = navigationVOS.get(i);
                if (vo.getShowState() == 0) {
                    if (BaseApplication.Companion.isVersionStatus()) {
                        if (vo.getInstationLink()==1||vo.getInstationLink()==2||vo.getInstationLink()==7||vo.getInstationLink()==6||vo.getInstationLink()==10){
                            navigationList.add(vo);
                        }
                    } else {
                        navigationList.add(vo);
                    }
                }

            }
        }
        if (navigationList != null && navigationList.size() > 0) {
            // The adapter is created once and reused, so later responses only swap its data and
            // layout manager.
            if (menuAdapter == null) {
                menuAdapter = new HomeMenuAdapter(getActivity(), 0);
                rvCategory.setAdapter(menuAdapter);
            }
            if (BaseApplication.Companion.isVersionStatus()) {
                GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 5);
                rvCategory.setLayoutManager(layoutManager);
                menuAdapter.setData(navigationList, 5);
            } else {
                // The server's getNum() is used as the span count and also passed to the adapter;
                // GridLayoutManager needs a span count of at least 1.
                GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), navigationInfo.getNum());
                rvCategory.setLayoutManager(layoutManager);
                menuAdapter.setData(navigationList, navigationInfo.getNum());
            }

        }
    }

    @OnClick({R.id.iv_scan, R.id.iv_scan2, R.id.searchRl, R.id.searchRl2, R.id.iv_new_task, R.id.ll_marquee, R.id.iv_ai_img, R.id.tv_login})
    @SuppressLint("NonConstantResourceId")
    public void onViewClicked(View view) {
        // A click is ignored when antiShakeUtil.isFastClick reports a rapid repeat for the same
        // view id. Most targets first pass UserSessionManager.checkLoginAndInvite and stop if it
        // fails.
        int id = view.getId();
        if (!antiShakeUtil.isFastClick(id)) {
            switch (view.getId()) {
                case R.id.iv_scan://首页扫码
                case R.id.iv_scan2://首页滑动扫码
                    if (!UserSessionManager.checkLoginAndInvite(BaseApplication.Companion.getApplicationContext())) return;
                    // Scanning needs identity verification; unverified users are sent to
                    // verification instead of the camera.
                    if (TradeVerifier.getInstance().isIdentityVerified()) {
                        toShowPermissionDialog();
                    } else {
                        TradeVerifier.getInstance().startVerification(false, 1);
                    }
                    break;
                case R.id.searchRl://首页搜索
                case R.id.searchRl2://首页滑动搜索
                    SearchGoodsActivity.start(getActivity(), 5);
                    break;
                case R.id.iv_new_task:
                    if (!UserSessionManager.checkLoginAndInvite(BaseApplication.Companion.getApplicationContext())) return;

                    NewTaskActivity.start(getActivity(), 1);
                    break;
                case R.id.ll_marquee:
                    if (!UserSessionManager.checkLoginAndInvite(BaseApplication.Companion.getApplicationContext())) return;

                    openActivity(MessageCenterActivity.class, null);
                    break;
                case R.id.iv_ai_img:
                    if (!UserSessionManager.checkLoginAndInvite(BaseApplication.Companion.getApplicationContext())) return;

                    // Nothing opens when no app data is cached. With data but a missing or empty
                    // AI URL, a fixed fallback address is opened instead.
                    AppDataResponse appDataResponse = ChatDataRepository.getAppData();
                    if (appDataResponse != null) {
                        HtAiInfo aiVO = appDataResponse.aiVO;
                        String url = "";
                        if (aiVO != null) {
                            url = aiVO.getUrl();
                        }
                        ShowWebActivity.start(AppHolder.getTopActivity(), TextUtils.isEmpty(url) ? "https://assistant.example/chat/share?shareId=YOUR_SHARE_ID" : url, " ");
                    }
                    break;
                // The login prompt only runs the login-and-invite check; nothing else happens
                // here.
                case R.id.tv_login:
                    if (!UserSessionManager.checkLoginAndInvite(BaseApplication.Companion.getApplicationContext())) return;
                    break;
            }
        }
    }

    @SuppressLint("AutoDispose")
    private void getMessageNum() {
        // Users without an invite code get neither a badge nor a marquee refresh.
        if (!UserSessionManager.hasInviteCode(BaseApplication.Companion.getApplicationContext())) return;
        ApiManager.getInstance().getMainApi().getMessageTypes(new RequestBaseBean())
                .compose(RxSchedulers.applySchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new ApiObserver<List<MessageTypeInfo>>(false) {
                    @Override
                    public void onFailure(String msg, String code) {
                    }

                    @Override
                    public void onData(List<MessageTypeInfo> data) {
                        if (tvMsgNum == null) return;
                        if (data == null || data.size() <= 0) {
                            tvMsgNum.setVisibility(View.GONE);
                            return;
                        }
                        // Adds up the counts from every message type. For example, counts of 3 and
                        // 120 give 123, which is shown as "99"; a total of 0 hides the badge.
                        int num = 0;
                        for (int i = 0; i < data.size(); i++) {
                            num += data.get(i).getMessageNumber();
                        }
                        // When isVersionStatus() is true the badge is always hidden, whatever the
                        // count.
                        if (!BaseApplication.Companion.isVersionStatus()) {
                            if (num > 0) {
                                if (num > 99) {
                                    tvMsgNum.setText("99");
                                } else {
                                    tvMsgNum.setText("" + num);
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
                });
        // The marquee request starts right after the count request is subscribed, without waiting
        // for its result.
        getMarquee();
    }

    /**
     * Every return to the screen refreshes the login prompt, badge and marquee, and reapplies
     * ImmersionBar with hideSearchView as the title bar, so that bar is laid out below the status
     * bar.
     */
    @Override
    public void onResume() {
        super.onResume();
        this.getLoginView();
        getMessageNum();
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f)
                .fitsSystemWindows(false)
                .titleBar(hideSearchView)
                .init();
    }

    /**
     * Type 0 shows the new-task float unless isVersionStatus() is true; any other type hides it.
     * The null check covers calls that arrive after the view is gone.
     */
    public void setFloatImgVisibility(int type) {
        if (ivNewTask != null) {
            if (type == 0) {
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
     * Dismisses the last picture dialog so it is not left attached to a destroyed screen.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (showDialog != null && showDialog.isShowing()) {
            showDialog.dismiss();
            showDialog = null;
        }
    }

    /**
     * Runs only for a signed-in user and checks again inside the callback, since the user may log
     * out before the result arrives. newTaskStatus 1 hides the float. Otherwise the first result
     * hides it and clears isFirst, and later results show it. Every branch then requests the
     * lottery list.
     */
    @SuppressLint("AutoDispose")
    private void getTaskList() {
        if (UserSessionManager.getUserInfo(BaseApplication.Companion.getApplicationContext()) == null) {
            return;
        }
        ChatDataRepository.fetchAppData(new ApiCallbacks.ResultCallback<AppDataResponse>() {
            @Override
            public void onResult(final AppDataResponse result) {
                if (result != null) {
                    final UserInfo userInfo = UserSessionManager.getUserInfo(BaseApplication.Companion.getApplicationContext());
                    if (userInfo == null) return;
                    if (result.newTaskStatus == 1) {
                        //新人专享入口
                        setFloatImgVisibility(1);
                        getPrizeDrawList();
                    } else {
                        if (isFirst) {
                            setFloatImgVisibility(1);
                            getPrizeDrawList();
                            isFirst = false;
                        } else {
                            setFloatImgVisibility(0);
                            getPrizeDrawList();
                        }
                    }
                }
            }
        });
    }

    @SuppressLint("AutoDispose")
    private void getPrizeDrawList() {
        // Skipped without a signed-in user. Only the first lottery's id is used, and it is passed
        // to a type 3 picture dialog.
        if (UserSessionManager.getUserInfo(BaseApplication.Companion.getApplicationContext()) == null) return;
        ApiManager.getInstance().getMainApi().getLotteryList(new RequestBaseBean())
                .compose(RxSchedulers.applySchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new ApiObserver<List<LotteryInfo>>(false) {
                    @Override
                    public void onFailure(String msg, String code) {
                        LogUtils.e(TAG, "errorMsg=" + msg + "; errCode=" + code);
                    }

                    @Override
                    public void onData(List<LotteryInfo> data) {

                        if (data != null && data.size() > 0) {
                            toShowNewTaskDialog(3, R.mipmap.icon_ht_new_task_prizedraw_bg, -1, String.valueOf(data.get(0).getId()));
                        }
                    }
                });
    }

    /**
     * Does nothing when isVersionStatus() is true. The user is read once, before the dialog opens,
     * and the handler branches on dialogType. In this class only type 3 is passed, which on option
     * 1 runs the login and identity checks and then opens the lottery page with lotteryId.
     */
    private void toShowNewTaskDialog(final int dialogType, int imgIsDialog, final int number, final String lotteryId) {
        if (BaseApplication.Companion.isVersionStatus()) return;
        final UserInfo userInfo = UserSessionManager.getUserInfo(BaseApplication.Companion.getApplicationContext());
        if (requireActivity() == null) return;
        if (requireActivity().isFinishing()) return;
        showDialog = new CommonDialog().showPictureDialog(requireActivity(), "", imgIsDialog, new CommonDialog.OnOptionSelectListener() {
            @Override
            public void onOptionSelected(int which) {
                // Type 1 hides the float. Option 2 with number 0 re-requests the lottery only when
                // the stored int keyed by the user's id is 0.
                if (dialogType == 1) {
                    setFloatImgVisibility(0);
                    if (which == 1) {
                        NewTaskActivity.start(getActivity(), 1);
                    } else if (which == 2){
                        if (number == 0) {
                            if (userInfo == null) return;
                            int status = PrefStore.getInt("qutao_ggDialog" + userInfo.getId());
                            if (status == 0) {
                                getPrizeDrawList();
                            }
                        }
                    }
                } else if(dialogType == 3){
                    if (which == 1) {
                        if (!UserSessionManager.checkLoginAndInvite(BaseApplication.Companion.getApplicationContext())) return;
                        if (TradeVerifier.getInstance().isIdentityVerified()) {
                            WebViewActivity.start(AppHolder.getTopActivity(), "https://h5.shop.example/turntable.html", "", lotteryId);
                        } else {
                            TradeVerifier.getInstance().startVerification(false, 1);
                        }
                    }
                } else {
                    // Other dialog types open daily tasks on option 1, remove the per-user stored
                    // key on option 0 and re-request the lottery on option 2.
                    if (which == 1) {
                        DailyTaskActivity.start(getActivity(), -1);
                    } else if (which == 0) {
                        if (userInfo != null) {
                            PrefStore.remove("qutao_ggDialog" + userInfo.getId());
                        }

                    } else if (which == 2) {
                        getPrizeDrawList();
                    }
                }
            }
        });
    }

    /**
     * Holds only the camera permission, used by the PermissionUtils path.
     */
    private String[] locPermissions = new String[]{Manifest.permission.CAMERA};

    @SuppressLint("AutoDispose")
    private void openCapture() {
        // Granted opens the scanner with type 3, which getQrResult later filters on; denied shows
        // a toast. Errors and completion are ignored.
        RxPermissions rxPermissions = new RxPermissions(requireActivity());
        rxPermissions.request(Manifest.permission.CAMERA)
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Boolean flag) {
                        if (flag) {
                            Intent intent = new Intent(requireActivity(), MyCaptureActivity.class);
                            intent.putExtra("type", 3);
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

    private void toShowPermissionDialog() {
        // When isVersionStatus() is true, the permission is requested through PermissionUtils
        // first, and both denial paths show the explanation dialog. Otherwise openCapture asks
        // through RxPermissions directly.
        if (BaseApplication.Companion.isVersionStatus()) {
            PermissionUtils.requestPermissions(requireActivity(), locPermissions,
                    new PermissionUtils.PermissionCallback() {
                        @Override
                        public void onGranted() {
                            openCapture();
                        }

                        @Override
                        public void onDenied(String... permissions) {
                            requestPermissionDialog();
                        }

                        @Override
                        public void onNeverAskAgain(String... permissions) {
                            requestPermissionDialog();
                        }
                    });
        } else {
            openCapture();
        }

    }

    /**
     * Only option 1 continues to openCapture, which requests the permission again; any other
     * option simply closes the dialog.
     */
    private void requestPermissionDialog() {
        new CommonDialog().showTipsDialogFull(requireActivity(),
                "权限申请说明", "是否同意开启相机权限，使用该功能进行扫一扫",
                "取消", "同意", Gravity.CENTER, new CommonDialog.OnOptionSelectListener() {
                    @Override
                    public void onOptionSelected(int which) {
                        if (which == 1) {
                            openCapture();
                        }
                    }
                });
    }


    @SuppressLint("AutoDispose")
    public void getMarquee() {
        // A failure still shows the marquee row with whatever views it already had; an empty
        // response leaves its visibility as it was.
        ApiManager.getInstance().getMainApi().getMessageList(new RequestBaseBean()).compose(RxSchedulers.applySchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new ApiObserver<List<MessageInfo>>() {
                    @Override
                    public void onFailure(String msg, String code) {
                        llMarquee.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onData(List<MessageInfo> data) {
                        if (data != null && data.size() > 0) {
                            setMarquee(data);
                            llMarquee.setVisibility(View.VISIBLE);
                        }
                    }
                });


    }

    /**
     * Inflates one row per message and parses its content as HTML, using FROM_HTML_MODE_LEGACY on
     * API 24 and above and the older single-argument call below that. The views replace the
     * marquee's current set.
     */
    public void setMarquee(List<MessageInfo> marquees) {
        if (marquees == null || marquees.size() == 0) return;
        List<View> contentViews = new ArrayList<>();
        for (int i = 0; i < marquees.size(); i++) {
            //设置滚动的单个布局
            LinearLayout moreView = (LinearLayout) LayoutInflater.from(requireActivity()).inflate(R.layout.item_layout_card_bag_marquee, null);
            TextView tvName = moreView.findViewById(R.id.tv_name);
            tvName.setText(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? Html.fromHtml(marquees.get(i).getContent(), Html.FROM_HTML_MODE_LEGACY) : Html.fromHtml(marquees.get(i).getContent()));
            //添加到循环滚动数组里面
            contentViews.add(moreView);
        }
        if (upview != null) {
            upview.setViews(contentViews);
        }
    }

    /**
     * No invite code shows the prompt as a login button. With an invite code, getUserInfo is
     * expected to return a user; inviteCodeStatus 0 shows the prompt as an invite-code button, and
     * any other value hides it.
     */
    public void getLoginView() {
        if (!UserSessionManager.hasInviteCode(getActivity())) {
            rlNoLogin.setVisibility(View.VISIBLE);
            tvLogin.setText("立即登录");
        } else {
            UserInfo info = UserSessionManager.getUserInfo(BaseApplication.Companion.getApplicationContext());
            if (info.getInviteCodeStatus() == 0) {
                tvLogin.setText("填写邀请码");
                rlNoLogin.setVisibility(View.VISIBLE);
            } else {
                rlNoLogin.setVisibility(View.GONE);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getQrResult(QrResultEvent event) {
        // Only type 3 results, the type openCapture sets, are handled. Text containing the payment
        // page marker opens HtPayActivity; other text gives an unsupported-code toast, and empty
        // text gives a recognition-error toast.
        if (event != null && (event.type == 3)) {
            String result = event.result;
            if (!TextUtils.isEmpty(result)) {
                if (result.contains("payment.html?")) {
                    HtPayActivity.start(requireActivity(), result);
                } else {
                    showToast("不支持的二维码...");
                }
            } else {
                showToast("识别出错...");
            }
        }
    }

    /**
     * 消息通知
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageEvent messageEvent) {
        // Any MessageEvent refreshes both the badge count and the marquee.
        getMessageNum();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateEvent(UpdateEvent updateEvent) {
        // Any non-null update event reruns the task check, which may also show the lottery dialog
        // again.
        if (updateEvent != null ) {
            getTaskList();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(LogoutEvent logoutEvent) {
        if (logoutEvent != null) {
            // Resets the first-visit flag, empties the marquee and hides the badge so no data from
            // the previous account stays on screen.
            isFirst = true;
            if (upview != null) {
                upview.setViews(null);
            }
            tvMsgNum.setVisibility(View.GONE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Pair pairObj) {
        // Only x == 0 is handled; other values are ignored.
        if (pairObj != null && pairObj.x == 0) {
            //隐藏浮窗
            ivNewTask.setVisibility(View.GONE);
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Draft eventDraft) {
        if (eventDraft != null) {
            // The count is compared against StatusCodes values. typeShare refreshes the login
            // prompt and, when isVersionStatus() is false, the task list; typeMember only
            // refreshes the login prompt.
            if (eventDraft.getCount() == StatusCodes.typeShare.intValue()) {
                this.getLoginView();
                if (!BaseApplication.Companion.isVersionStatus()) {
                    getTaskList();
                }
            } else if (eventDraft.getCount() == StatusCodes.typeMember.intValue()) {
                getLoginView();
            }
        }
    }

    /**
     * 审核时设置是否展示边缘推荐视图
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BoolHolder flag) {
        if (flag != null) {
            // Makes the same carousel or ivShenhe switch as setSHenHeBanner, but from the event's
            // value instead of the stored preference.
            if (flag.enabled) {
                banner.setVisibility(View.GONE);
                ivShenhe.setVisibility(View.VISIBLE);
            } else {
                banner.setVisibility(View.VISIBLE);
                ivShenhe.setVisibility(View.GONE);
            }

        }
    }


}
