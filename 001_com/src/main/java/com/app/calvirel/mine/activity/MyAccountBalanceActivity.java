/*
 * Shows the user's total balance, a tabbed pager of balance pages and actions to withdraw,
 * transfer and recharge. There is one MyAccountBalanceFragment per title in the ht_pay_item2
 * string array. initData hides the transfer entry behind an application flag and builds the tabs,
 * and onResume refreshes the balance text from the session account each time the screen returns.
 * Tab titles are kept in tabList, which the pager adapter reads for its page count and titles.
 * Withdraw and recharge open only when TradeVerifier reports a verified identity and
 * requireTradePassword returns true; otherwise verification is started.
 */
package com.app.huataolife.mine.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.huataolife.R;
import com.app.huataolife.app.BaseApplication;
import com.app.huataolife.UserSessionManager;
import com.app.huataolife.base.activity.BaseActivity;
import com.app.huataolife.mine.account.RechargeActivity;
import com.app.huataolife.mine.account.TiXianActivity;
import com.app.huataolife.mine.account.TransferSearchActivity;
import com.app.huataolife.mine.fragment.MyAccountBalanceFragment;
import com.app.huataolife.utils.PriceUtils;
import com.google.android.material.tabs.TabLayout;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

import app.action.TradeVerifier;

import com.gyf.immersionbar.ImmersionBar;

/**
 * 我的账户余额
 */
public class MyAccountBalanceActivity extends BaseActivity {
    @BindView(R.id.status_bar)
    View statusBar;
    @BindView(R.id.tv_dou)
    TextView tvDou;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.viewpager)
    ViewPager viewPager;
    @BindView(R.id.tv_transfer)
    LinearLayout tvTransfer;//转账

    /**
     * Titles in array order; its size is the page count, and each page's index is also the
     * argument passed to its fragment.
     */
    private ArrayList<String> tabList = new ArrayList<>();

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_my_account;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        //转账
        if (BaseApplication.Companion.isVersionStatus()) {
            // The transfer entry is hidden whenever isVersionStatus is true and shown otherwise;
            // its click handler stays bound in both cases.
            tvTransfer.setVisibility(View.GONE);
        } else {
            tvTransfer.setVisibility(View.VISIBLE);
        }
        ivBack.setOnClickListener(v -> finish());
        initTab();
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).fitsSystemWindows(false).statusBarView(statusBar).init();
        MobclickAgent.onResume(this);
        // Read on every resume, so a change to the session account made on another screen shows
        // when the user comes back.
        setAmountBalance();
    }

    private void setAmountBalance() {
        // With no account in the session, the label keeps whatever text it already had.
        if (UserSessionManager.getUserAccount() != null) {
            tvDou.setText(PriceUtils.formatPrice(UserSessionManager.getUserAccount().getTotalAmount()));
        }
    }

    /**
     * 初始化Tab
     */
    private void initTab() {
        String[] automaticPayData = getResources().getStringArray(R.array.ht_pay_item2);
        //造数据
        for (String titleStr : automaticPayData) {
            // setupWithViewPager below replaces these tabs, rebuilding them from the adapter's
            // page titles; tabList is what carries the titles across.
            tabLayout.addTab(tabLayout.newTab().setText(titleStr));
            tabList.add(titleStr);
        }
        MyFragmentPagerAdapter adapter = new MyFragmentPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(adapter);
        // A limit equal to the tab count keeps every page's fragment alive instead of rebuilding
        // pages as the user swipes.
        viewPager.setOffscreenPageLimit(tabList.size());
        tabLayout.setupWithViewPager(viewPager);
        // Runs after setupWithViewPager because that call recreates the tabs, which would discard
        // custom views set earlier.
        for (int i = 0; i < automaticPayData.length; i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            if (tab != null) {
                tab.setCustomView(R.layout.layout_common_tab_text);
                View tabView = tab.getCustomView();
                TextView tabItemTv = tabView.findViewById(R.id.tab_item_tv);
                View tabItemIndicatorIv = tabView.findViewById(R.id.tab_item_indicator);
                tabItemTv.setText(automaticPayData[i]);
                // The first tab is styled as selected by hand because the listener is registered
                // later and does not fire for the initial selection.
                if (i == 0) {
                    tabItemTv.setTextColor(ContextCompat.getColor(this, R.color.main_color));
                    tabItemTv.setTextSize(20);
                    tabItemTv.getPaint().setFakeBoldText(true);
                    tabItemIndicatorIv.setVisibility(View.VISIBLE);
                } else {
                    tabItemTv.setTextColor(ContextCompat.getColor(this, R.color.color_303133));
                }
            }
        }
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

                // Selected look is 20sp bold text in the main colour with the indicator shown;
                // onTabUnselected switches to 16sp plain text with the indicator hidden.
                View customView = tab.getCustomView();
                if (customView != null) {
                    TextView tabItemTv = customView.findViewById(R.id.tab_item_tv);
                    tabItemTv.setTextSize(20);
                    tabItemTv.setTextColor(ContextCompat.getColor(MyAccountBalanceActivity.this, R.color.main_color));
                    tabItemTv.getPaint().setFakeBoldText(true);
                    customView.findViewById(R.id.tab_item_indicator).setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                View customView = tab.getCustomView();
                if (customView != null) {
                    TextView tabItemTv = customView.findViewById(R.id.tab_item_tv);
                    tabItemTv.setTextSize(16);
                    tabItemTv.setTextColor(ContextCompat.getColor(MyAccountBalanceActivity.this, R.color.color_303133));
                    tabItemTv.getPaint().setFakeBoldText(false);
                    customView.findViewById(R.id.tab_item_indicator).setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    /**
     * Builds one MyAccountBalanceFragment per tab index; page count and titles both come from
     * tabList.
     */
    public class MyFragmentPagerAdapter extends FragmentStatePagerAdapter {

        public MyFragmentPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabList.get(position);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            super.destroyItem(container, position, object);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // The superclass may return a restored fragment instead of calling getItem, so the
            // position is passed again here to keep each fragment tied to its own index.
            MyAccountBalanceFragment newFragment = (MyAccountBalanceFragment) super.instantiateItem(container, position);
            newFragment.updateArguments(position);
            return newFragment;
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes every page get recreated whenever the adapter reports a data
            // change.
            return POSITION_NONE;
        }

        @Override
        public Fragment getItem(int position) {
            return MyAccountBalanceFragment.newInstance(position);
        }

        @Override
        public int getCount() {
            return tabList.size();
        }
    }

    @OnClick({R.id.ti_xian, R.id.tv_transfer, R.id.tv_recharge})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (antiShakeUtil.isFastClick(id)) {
            return;
        }
        if (id == R.id.ti_xian) {//提现
            // Withdraw needs a verified identity and a true result from requireTradePassword; an
            // unverified user is sent into verification with argument 2 instead.
            if(TradeVerifier.getInstance().isIdentityVerified()) {
                if (TradeVerifier.getInstance().requireTradePassword()) {
                    openActivity(TiXianActivity.class, null);
                }
            }else {
                TradeVerifier.getInstance().startVerification(false, 2);
            }

        }  else if (id == R.id.tv_transfer) {//转账
            // Transfer opens directly, with no identity or password check.
            openActivity(TransferSearchActivity.class, null);
        } else if (id == R.id.tv_recharge) {//充值
            // Same gate as withdraw, but verification is started with argument 1 when identity is
            // not verified.
            if(TradeVerifier.getInstance().isIdentityVerified()) {
                if (TradeVerifier.getInstance().requireTradePassword()) {
                    openActivity(RechargeActivity.class, null);
                }
            }else {
                TradeVerifier.getInstance().startVerification(false, 1);
            }



        }
    }
}
