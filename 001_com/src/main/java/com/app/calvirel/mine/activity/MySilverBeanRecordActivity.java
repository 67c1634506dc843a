/*
 * Shows the user's silver-bean balances and a tab of record lists, with one bottom button whose
 * action depends on a global version flag. initData sets the title and the button label, reads
 * three balances from the session account and builds the tabs. It starts a gold-bean data request
 * only when the flag is on, and that request fills beanInfo. The button reads beanInfo later,
 * after identity and trade-password checks. The pager adapter builds one fragment per title in
 * tabList, so tabList must be filled before the adapter is created.
 */
package com.app.huataolife.mine.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.app.huataolife.R;
import com.app.huataolife.UserSessionManager;
import com.app.huataolife.app.BaseApplication;
import com.app.huataolife.base.activity.BaseActivity;
import com.app.huataolife.mine.cardbag.CardPackageSquareActivity;
import com.app.huataolife.mine.fragment.MySliverBeanFragment;
import com.app.huataolife.pojo.ht.GoldBeanCommonInfo;
import com.app.huataolife.pojo.old.request.RequestBaseBean;
import com.app.huataolife.trade.activity.GoldBeanExchangeActivity;
import com.app.huataolife.utils.PriceUtils;
import com.app.huataolife.view.TopBarView;
import com.google.android.material.tabs.TabLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.umeng.analytics.MobclickAgent;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import android.annotation.SuppressLint;

import java.util.ArrayList;

import network.ApiManager;
import network.RxSchedulers;

import http.ApiObserver;

import app.action.TradeVerifier;

// 我的银豆
public class MySilverBeanRecordActivity extends BaseActivity {

    @BindView(R.id.tv_dou)
    TextView tvDou;
    @BindView(R.id.tv_dou2)
    TextView tvDou2;
    @BindView(R.id.tv_total)
    TextView tvTotal;
    @BindView(R.id.status_bar)
    View statusBar;
    @BindView(R.id.top_bar_view)
    TopBarView topBarView;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.viewpager)
    ViewPager viewPager;
    @BindView(R.id.tv_go_gold)
    TextView tvGoGold;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    /**
     * Stays null until the gold-bean request succeeds. It is never filled when the version flag is
     * off, and while null the exchange button does nothing.
     */
    private GoldBeanCommonInfo beanInfo;
    /**
     * Tab titles in display order. getCount and getPageTitle read them, so this list sets the
     * number of pages.
     */
    private ArrayList<String> tabList = new ArrayList<>();


    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Returns the layout resource this screen uses, not an inflated view.
        return R.layout.activity_my_silver_bean_record;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        topBarView.setTitle(getString(R.string.ht_silver_bean_record));
        // The flag picks one of two button labels, and the data request is made only in the branch
        // that needs it.
        if (BaseApplication.Companion.isVersionStatus()) {
            tvGoGold.setText("兑换金豆");
            getCommonData();
        } else {
            tvGoGold.setText("前往卡包广场");
        }
        // The flag is read again on each click. If identity is verified, the exchange page opens
        // only when the trade-password check returns true and beanInfo has arrived. If identity is
        // not verified, verification starts instead.
        tvGoGold.setOnClickListener(v -> {
            if (BaseApplication.Companion.isVersionStatus()) {
                if (TradeVerifier.getInstance().isIdentityVerified()) {
                    if (TradeVerifier.getInstance().requireTradePassword()) {
                        if (beanInfo != null) {
                            GoldBeanExchangeActivity.start(this, beanInfo);
                        }
                    }
                } else {
                    TradeVerifier.getInstance().startVerification(false, 1);
                }
            } else {
                openActivity(CardPackageSquareActivity.class, null);
            }
        });
        // Only the first call is checked for null; the three balances are formatted by PriceUtils
        // and shown.
        if (UserSessionManager.getUserAccount() != null) {
            tvDou.setText(PriceUtils.formatNumber(UserSessionManager.getUserAccount().getCanExchangeSilverBean()));
            tvTotal.setText(PriceUtils.formatNumber(UserSessionManager.getUserAccount().getTotalSilverBean()));
            tvDou2.setText(PriceUtils.formatNumber(UserSessionManager.getUserAccount().getGiveSilverBean()));
        }
        initTab();
    }

    @SuppressLint("AutoDispose")
    private void getCommonData() {
        RequestBaseBean baseBean = new RequestBaseBean();
        // Runs on the schedulers set by RxSchedulers, and AutoDispose ties the subscription to
        // this activity's lifecycle so the callback is dropped once that scope ends.
        ApiManager.getInstance().getApiService().getGoldenBeanData(baseBean)
                .compose(RxSchedulers.applySchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new ApiObserver<GoldBeanCommonInfo>(false) {
                    @Override
                    public void onFailure(String errorMsg, String errCode) {

                    }

                    @Override
                    public void onData(GoldBeanCommonInfo beans) {
                        // Ignores empty data and data that arrives while the activity is
                        // finishing, so a late reply after back-press does not set beanInfo.
                        if (beans != null && !isFinishing()) {
                            beanInfo = beans;
                        }
                    }
                });
    }

    private void initTab() {
        String[] titles = getResources().getStringArray(R.array.ht_silver_item);
        for (String title : titles) {
            tabLayout.addTab(tabLayout.newTab().setText(title));
            tabList.add(title);
        }
        // The adapter reads tabList, so the loop above must run first.
        MyFragmentPagerAdapter pagerAdapter = new MyFragmentPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        // A limit equal to the tab count keeps every page alive; with three titles, all three
        // fragments stay created.
        viewPager.setOffscreenPageLimit(tabList.size());
        // setupWithViewPager rebuilds the tabs from the adapter's page titles, which is why the
        // custom views below are applied after this call.
        tabLayout.setupWithViewPager(viewPager);
        for (int i = 0; i < titles.length; i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            if (tab != null) {
                tab.setCustomView(R.layout.layout_common_tab_bg);
                TextView text = tab.getCustomView().findViewById(R.id.tab_item_tv);
                text.setText(titles[i]);
                //设置第一个Tab选中
                if (i == 0) {
                    text.setTextColor((ContextCompat.getColor(this, R.color.main_color)));
                    text.setTextSize(18);
                    text.getPaint().setFakeBoldText(true);
                }
            }
        }
        // Selected tabs become 18sp, bold and main colour, and unselected tabs become 16sp, not
        // bold and grey, so only one tab looks selected at a time.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                View view = tab.getCustomView();
                if (view != null) {
                    TextView text = view.findViewById(R.id.tab_item_tv);
                    text.setTextSize(18);
                    text.setTextColor((ContextCompat.getColor(MySilverBeanRecordActivity.this, R.color.main_color)));
                    text.getPaint().setFakeBoldText(true);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                View view = tab.getCustomView();
                if (view != null) {
                    TextView text = view.findViewById(R.id.tab_item_tv);
                    text.setTextSize(16);
                    text.setTextColor((ContextCompat.getColor(MySilverBeanRecordActivity.this, R.color.color_303133)));
                    text.getPaint().setFakeBoldText(false);
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

    }

    public class MyFragmentPagerAdapter extends FragmentStatePagerAdapter {

        public MyFragmentPagerAdapter(FragmentManager fm) {
            super(fm);
        }


        @Override
        public void destroyItem(@NonNull ViewGroup container,
                                int position, @NonNull Object object) {
            super.destroyItem(container, position, object);
        }


        @Override
        public Fragment getItem(int position) {
            // Called only when the state adapter has no fragment for this position; the fragment
            // gets its position through newInstance.
            return MySliverBeanFragment.newInstance(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabList.get(position);
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // The base call may return a fragment restored from saved state instead of one from
            // getItem. Passing the position again gives both kinds the same argument.
            MySliverBeanFragment fragment = (MySliverBeanFragment) super.instantiateItem(container, position);
            fragment.updateArguments(position);
            return fragment;
        }

        @Override
        public int getCount() {
            return tabList.size();
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // POSITION_NONE makes the pager drop and recreate every page whenever the adapter is
            // told its data changed.
            return POSITION_NONE;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pairs with MobclickAgent.onResume so Umeng analytics records each visit to this screen.
        MobclickAgent.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The status-bar style is applied again on every resume: dark icons, with 0.2 as the
        // second argument, and content not fitted to system windows.
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .fitsSystemWindows(false)
                .init();
        MobclickAgent.onResume(this);
    }
}
