/*
 * Shows goods that can be exchanged for beans, grouped into category tabs fetched from the server
 * when the screen starts. Once the categories arrive, initView attaches a fragment pager adapter,
 * and setupViewPager copies the categories into mHomeColumns and binds the sliding tab strip. The
 * selected tab's title is kept large and bold through currentIndex, which both tab taps and page
 * swipes update. Every resume refreshes the bean balance from the session, and a successful
 * StatusText event on the event bus closes the screen. Header clicks lead to back, exchange
 * records, exchange orders or search.
 */
package com.app.huataolife.home.bean;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import app.model.StatusText;

import com.app.huataolife.R;
import com.app.huataolife.UserSessionManager;
import com.app.huataolife.app.BaseApplication;
import com.app.huataolife.base.activity.BaseActivity;
import com.app.huataolife.home.activity.SearchGoodsActivity;
import com.app.huataolife.home.fragment.BeanGoodsFragment;
import com.app.huataolife.mine.activity.MyOrderActivity;
import com.app.huataolife.pojo.ht.NavInfo;
import com.app.huataolife.pojo.old.request.RequestBaseBean;
import com.app.huataolife.utils.PriceUtils;
import com.app.huataolife.view.SwipeDirectionDetector;
import com.flyco.tablayout.SlidingTabLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import http.ApiObserver;

import android.annotation.SuppressLint;

import network.ApiManager;
import network.RxSchedulers;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.flyco.tablayout.listener.OnTabSelectListener;

public class BeanExchangeGoodsActivity extends BaseActivity {
    @BindView(R.id.status_bar)
    View statusBar;
    @BindView(R.id.tv_bean)
    TextView tvDou;
    @BindView(R.id.tabLayout)
    SlidingTabLayout mXTabLayout;
    @BindView(R.id.home_pager)
    ViewPager mViewPager;
    private CategoryPagerAdapter mHomeAdapter;
    private ArrayList<Fragment> fragmentList = new ArrayList<>();
    private SwipeDirectionDetector swipeDirectionDetector;
    /**
     * Index of the highlighted tab; it starts at 0, so the first tab is bold when the pager is
     * first built.
     */
    private int currentIndex;
    /**
     * Categories from the last non-empty server reply; setSelectTextSize loops over this list, so
     * its size must match the tab count.
     */
    private List<NavInfo> categoryList = new ArrayList<>();
    /**
     * Columns backing CategoryPagerAdapter; only setColumns fills them.
     */
    private List<NavInfo> mHomeColumns = new ArrayList<>();

    public static void start(Activity context) {
        Intent intent = new Intent(context, BeanExchangeGoodsActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_bean_exchange_goods;
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        getCategoryData();
    }

    @SuppressLint("AutoDispose")
    private void getCategoryData() {
        // AutoDispose ties the call to this activity's lifecycle, so the result is dropped if the
        // screen goes away first.
        ApiManager.getInstance().getService().getGiftGoodsClassify(new RequestBaseBean())
                .compose(RxSchedulers.applySchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new ApiObserver<List<NavInfo>>(false) {
                    @Override
                    public void onData(List<NavInfo> datas) {
                        // A null or empty reply, like a failure, leaves the pager without an
                        // adapter and shows no tabs.
                        if (datas != null && datas.size() > 0) {
                            categoryList = datas;
                            initView();
                        }
                    }

                    @Override
                    public void onFailure(String message, String code) {
                    }
                });

    }

    /**
     * Must run only after categoryList is set, because setupViewPager builds the tabs from it.
     */
    private void initView() {
        // Cleared before the new adapter is created, because the adapter adds each fragment it
        // builds to this list.
        fragmentList.clear();
        swipeDirectionDetector = new SwipeDirectionDetector();
        mHomeAdapter = new CategoryPagerAdapter(getSupportFragmentManager());
        mViewPager.setAdapter(mHomeAdapter);
        setupViewPager(categoryList);
        // Forwards every page event to the swipe detector, which is replaced with a new one each
        // time the pager is rebuilt.
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset,
                                       int positionOffsetPixels) {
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

    public class CategoryPagerAdapter extends FragmentPagerAdapter {

        public CategoryPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        /**
         * Copies into the activity's mHomeColumns; null or empty input leaves it empty, which
         * gives zero pages.
         */
        public void setColumns(List<NavInfo> columns) {
            mHomeColumns.clear();
            if (columns == null || columns.size() == 0) {
                return;
            }
            mHomeColumns.addAll(columns);
        }

        @Override
        public int getCount() {
            return mHomeColumns.size();
        }

        @Override
        public Fragment getItem(int arg0) {
            BeanGoodsFragment fragment = BeanGoodsFragment.newInstance(mHomeColumns.get(arg0).getId());
            fragmentList.add(fragment);
            return fragment;
        }


        @Override
        public CharSequence getPageTitle(int position) {
            return mHomeColumns.get(position).getName();
        }
    }

    private void setAmountBalance() {
        // Without an account, the balance text is left as it was.
        if (UserSessionManager.getUserAccount() != null) {
            /**
             * 余额
             */
            tvDou.setText(PriceUtils.formatPrice(UserSessionManager.getUserAccount().getGoldenBean()));
        }
    }

    /**
     * Needs the tab strip already bound to the pager, since it reads one title view per category;
     * the selected tab gets the sp_18 size in bold, and all others get sp_16 in normal weight.
     */
    private void setSelectTextSize(int currentIndex) {
        TextView tabTitleView;
        for (int i = 0; i < categoryList.size(); i++) {
            tabTitleView = mXTabLayout.getTitleView(i);
            if (i == currentIndex) {
                tabTitleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.sp_18));
                tabTitleView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            } else {
                tabTitleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.sp_16));
                tabTitleView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            }
        }
    }

    private void setupViewPager(List<NavInfo> columns) {
        // Adapter data must be set and notified before the tab strip is bound, because
        // setViewPager reads the page count and titles from the adapter.
        mHomeAdapter.setColumns(columns);
        mHomeAdapter.notifyDataSetChanged();
        // The offscreen limit equals the page count, so every category fragment stays alive once
        // created; with 5 categories, up to 5 pages on each side are kept.
        if (mHomeColumns.size() > 0)
            mViewPager.setOffscreenPageLimit(mHomeColumns.size());
        mXTabLayout.setViewPager(mViewPager);
        if (columns != null && columns.size() > 0)
            setSelectTextSize(currentIndex);
        // A tap and the page change it causes both set currentIndex, so the highlight follows
        // either path.
        mXTabLayout.setOnTabSelectListener(new OnTabSelectListener() {

            @Override
            public void onTabSelect(int position) {
                currentIndex = position;
                setSelectTextSize(currentIndex);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset,
                                       int positionOffsetPixels) {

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
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Status bar text is made dark each time the screen comes back.
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f).init();
        // Pairs with MobclickAgent.onPause above to mark the analytics session.
        MobclickAgent.onResume(this);
        // Runs on each resume, so a balance changed on another screen shows here on return.
        setAmountBalance();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(StatusText statusText) {
        // Any successful status event closes this screen.
        if (statusText != null && statusText.success) {
            finish();
        }
    }

    @OnClick({R.id.iv_back, R.id.rl_bean, R.id.rl_record, R.id.rl_order, R.id.search_rl})
    public void onViewClicked(View view) {
        // Repeated fast clicks on the same view id are ignored.
        if (antiShakeUtil.isFastClick(view.getId())) {
            return;
        }
        int id = view.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.rl_bean) {

        } else if (id == R.id.rl_record) {//兑换记录
            // Record and order screens need a logged-in user; checkLoginAndInvite returning false
            // stops here.
            if (!UserSessionManager.checkLoginAndInvite(BaseApplication.Companion.getInstance())) {
                return;
            }
            openActivity(BeanExchangeRecordActivity.class, null);
        } else if (id == R.id.rl_order) {//兑换订单
            if (!UserSessionManager.checkLoginAndInvite(BaseApplication.Companion.getInstance())) {
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putInt("type", 1);
            openActivity(MyOrderActivity.class, bundle);
        } else if (id == R.id.search_rl) {//搜索
            SearchGoodsActivity.start(this, 2);
        }
    }
}
