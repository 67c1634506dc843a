/*
 * Builds the gold bean trading hall. It shows the user's balance from the session, fetches shared
 * gold bean info, and once that arrives builds one tab and one chart page per entry of a string
 * array. beanInfo is the shared state: the response sets it, the pager adapter reads it to build
 * each chart page, and the button handlers read it to start the exchange, buy and sale screens.
 * Those three buttons need identity verification and a trade password. Buy and sale also need the
 * current time to pass DateUtils.isDaytime, or a no-trading dialog is shown instead.
 */
package com.app.huataolife.trade.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import android.annotation.SuppressLint;

import com.app.huataolife.R;
import com.app.huataolife.UserSessionManager;
import com.app.huataolife.activity.ShowWebActivity;
import com.app.huataolife.base.fragment.BaseFragment;
import com.app.huataolife.dialog.DialogFactory;
import com.app.huataolife.mine.activity.MyGoldBeanRecordActivity;
import com.app.huataolife.pojo.ht.GoldBeanCommonInfo;
import com.app.huataolife.pojo.old.request.RequestBaseBean;
import com.app.huataolife.trade.activity.GoldBeanBuyActivity;
import com.app.huataolife.trade.activity.GoldBeanExchangeActivity;
import com.app.huataolife.trade.activity.GoldBeanSaleActivity;
import com.app.huataolife.utils.PriceUtils;
import com.app.huataolife.utils.DateUtils;
import com.google.android.material.tabs.TabLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import app.calvirel.core.ChatDataRepository;

import app.action.TradeVerifier;

import java.util.ArrayList;
import java.util.Date;

import http.ApiObserver;

import network.ApiManager;
import network.RxSchedulers;

public class MyTradingHallFragment extends BaseFragment {
    @BindView(R.id.status_bar)
    View statusBar;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.viewpager)
    ViewPager viewPager;
    @BindView(R.id.tv_dou)
    TextView tvDou;
    /**
     * Tab titles. The adapter takes its page count and page titles from this list, so it must be
     * filled before the adapter is set.
     */
    private ArrayList<String> tabList = new ArrayList<>();
    /**
     * Null until getCommonData succeeds. Clicking a trade button before then passes null to the
     * target screen.
     */
    private GoldBeanCommonInfo beanInfo;

    public GoldBeanCommonInfo getBeanInfo() {
        return beanInfo;
    }

    @SuppressLint(value = {"AutoDispose"})
    private void getCommonData() {
        RequestBaseBean requestBaseBean = new RequestBaseBean();
        // On failure nothing happens, so no tabs or chart pages are ever built on this screen.
        ApiManager.getInstance().getApi().getGoldenBeanData(requestBaseBean)
                .compose(RxSchedulers.applySchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new ApiObserver<GoldBeanCommonInfo>(false) {

                    @Override
                    public void onFailure(String errorMsg, String errCode) {

                    }

                    @Override
                    public void onData(GoldBeanCommonInfo response) {
                        if (response != null) {
                            beanInfo = response;
                            // Tabs are built only after the info arrives, so each chart page is
                            // created with non-null info.
                            initTab();
                        }
                    }
                });
    }
    private void initTab() {
        String tabs[] = getResources().getStringArray(R.array.ht_dou_trading_item);
        tabList.clear();
        for (String tab : tabs) {
            tabLayout.addTab(tabLayout.newTab().setText(tab));
            tabList.add(tab);
        }
        MyFragmentPagerAdapter adapter = new MyFragmentPagerAdapter(getChildFragmentManager());
        viewPager.setAdapter(adapter);
        // Using the tab count as the offscreen limit keeps every chart page alive. Each page then
        // loads its data once instead of again when swiped back into view.
        viewPager.setOffscreenPageLimit(tabList.size());
        // setupWithViewPager rebuilds the tabs from the adapter's page titles. That is why the
        // custom tab views below must be applied after this call and not to the tabs added above.
        tabLayout.setupWithViewPager(viewPager);

        for (int i = 0; i < tabs.length; i++) {
            TabLayout.Tab tabAt = tabLayout.getTabAt(i);
            if (tabAt != null) {
                tabAt.setCustomView(R.layout.layout_common_tab_bg2);
                TextView tv_item = tabAt.getCustomView().findViewById(R.id.tab_item_tv);
                tv_item.setText(tabs[i]);
                // The first tab is styled as selected by hand. The selection listener is added
                // afterwards and never fires for the tab that starts selected.
                if (i == 0) {
                    tv_item.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_white));
                    tv_item.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.bg_6b7280_round_6dp));
                    tv_item.getPaint().setFakeBoldText(true);
                }

            }
        }
        // Switches the selected tab to white bold text on a rounded background, and sets the
        // unselected tab back to plain text with no background. Tabs without a custom view are
        // skipped.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                View customView = tab.getCustomView();
                if (customView != null) {
                    TextView tv_item = customView.findViewById(R.id.tab_item_tv);
                    tv_item.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_white));
                    tv_item.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.bg_6b7280_round_6dp));
                    tv_item.getPaint().setFakeBoldText(true);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                View customView = tab.getCustomView();
                if (customView != null) {
                    TextView tv_item = customView.findViewById(R.id.tab_item_tv);
                    tv_item.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_303133));
                    tv_item.setBackground(null);
                    tv_item.getPaint().setFakeBoldText(false);
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The balance comes from the cached session account and is shown before any network call.
        // It is left blank if there is no account.
        if (UserSessionManager.getUserAccount() != null) {
            tvDou.setText(PriceUtils.formatGoldenBean(UserSessionManager.getUserAccount().getGoldenBean()));
        }
        getCommonData();
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        return inflater.inflate(R.layout.fragment_my_trading_hall, container, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume so the status bar settings are applied again when this page returns
        // to the front: dark status bar icons, with statusBar as the spacer view.
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .fitsSystemWindows(false)
                .statusBarView(statusBar)
                .init();
    }

    @OnClick({R.id.tv_exchange, R.id.tv_buy, R.id.tv_sale, R.id.tv_record, R.id.tv_order, R.id.tv_rule})
    @SuppressLint(value = {"NonConstantResourceId"})
    public void onViewClicked(View view) {
        // A repeated fast click on the same view id is dropped.
        if (antiShakeUtil.isFastClick(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_exchange:
                // An unverified user is sent to verification. A verified user who fails the trade
                // password check stops here. Only then does exchange open, and unlike buy and sale
                // it has no time-of-day check.
                if (TradeVerifier.getInstance().isIdentityVerified()) {
                    if (!TradeVerifier.getInstance().requireTradePassword()) {
                        return;
                    }
                    GoldBeanExchangeActivity.start(getActivity(), beanInfo);
                } else {
                    TradeVerifier.getInstance().startVerification(false, 1);
                }
                break;
            case R.id.tv_buy:
                if (TradeVerifier.getInstance().isIdentityVerified()) {
                    if (!TradeVerifier.getInstance().requireTradePassword()) {
                        return;
                    }
                    // The current time decides whether buy may open. Outside the hours
                    // DateUtils.isDaytime accepts, the dialog explains that trading is closed.
                    if (DateUtils.isDaytime(new Date())) {
                        GoldBeanBuyActivity.start(getActivity(), beanInfo);
                    } else {
                        showNoTradeDialog();
                    }

                } else {
                    TradeVerifier.getInstance().startVerification(false, 1);
                }
                break;
            case R.id.tv_sale:
                if (TradeVerifier.getInstance().isIdentityVerified()) {
                    if (!TradeVerifier.getInstance().requireTradePassword()) {
                        return;
                    }
                    if (DateUtils.isDaytime(new Date())) {
                        GoldBeanSaleActivity.start(getActivity(), beanInfo);
                    } else {
                        showNoTradeDialog();
                    }
                } else {
                    TradeVerifier.getInstance().startVerification(false, 1);
                }
                break;
            case R.id.tv_record:
            // Record and order share one target: the record screen opened with type 2.
            case R.id.tv_order:
                Bundle b = new Bundle();
                b.putInt("type", 2);
                openActivity(MyGoldBeanRecordActivity.class, b);
                break;
            case R.id.tv_rule:
                // The rules page opens only when app data exists and holds a non-empty URL.
                // Otherwise the click does nothing.
                if (ChatDataRepository.getAppData() != null && !TextUtils.isEmpty(ChatDataRepository.getAppData().goldenBeanHallUrl)) {
                    ShowWebActivity.start(getActivity(), ChatDataRepository.getAppData().goldenBeanHallUrl, "规则");
                }
                break;
        }
    }
    private void showNoTradeDialog(){
        // Shows a one-off tips dialog built from the no-trade title and message strings, with no
        // callback.
        DialogFactory dialogFactory=new DialogFactory();
        dialogFactory.showTipsDialog(getActivity(), getString(R.string.ht_no_trade_time),getString(R.string.ht_no_trade_tip),null);
    }

    /**
     * Pager adapter that creates one chart fragment per tab. Because it is an inner class, it
     * reads the outer beanInfo and tabList at call time.
     */
    public class MyFragmentPagerAdapter extends FragmentStatePagerAdapter {


        public MyFragmentPagerAdapter(FragmentManager fm) {
            super(fm);

        }

        @Override
        public Fragment getItem(int position) {
            // Called only when no saved fragment exists for this position, and passes the info as
            // it stands now.
            return MyTradingChartFragment.newInstance(position,beanInfo);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabList.get(position);
        }

        @Override
        public int getCount() {
            return tabList.size();
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            super.destroyItem(container, position, object);
        }

        //刷新ViewPager
        @Override
        public int getItemPosition(Object object) {
            
            // Returning POSITION_NONE for every page makes ViewPager treat all pages as gone on
            // notifyDataSetChanged, so they are destroyed and created again.
            return POSITION_NONE;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // super.instantiateItem may hand back a fragment restored from saved state without
            // calling getItem. Writing the current position and info into its arguments keeps
            // restored pages in step. The cast holds because getItem only ever creates
            // MyTradingChartFragment.
            Fragment fragment = (Fragment) super.instantiateItem(container, position);
            MyTradingChartFragment mtf = (MyTradingChartFragment) fragment;
            mtf.updateArguments(position, beanInfo);
            return fragment;

        }
    }


}
