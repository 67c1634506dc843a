/*
 * Shows total earnings in tabs, one EarningsFragment per tab index, with a balance line and a
 * button that opens TiXianActivity. initData reads the starting tab from the intent extra "type",
 * builds the tabs from a string array and then selects that index. onResume refreshes the balance
 * from the session account each time the screen returns. The button goes through TradeVerifier,
 * which must report identity verified and allow the trade password step before TiXianActivity is
 * opened.
 */
package com.app.huataolife.home.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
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
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.app.huataolife.R;
import com.app.huataolife.UserSessionManager;
import com.app.huataolife.base.activity.BaseActivity;
import com.app.huataolife.home.fragment.EarningsFragment;
import com.app.huataolife.mine.account.TiXianActivity;
import com.app.huataolife.utils.PriceUtils;
import com.app.huataolife.view.TopBarView;
import com.google.android.material.tabs.TabLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

import app.action.TradeVerifier;

public class MyEarningsActivity extends BaseActivity {
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.viewpager)
    ViewPager viewPager;
    @BindView(R.id.status_bar)
    View statusBar;
    @BindView(R.id.top_bar_view)
    TopBarView topBarView;
    @BindView(R.id.tv_dou)
    TextView tvDou;
    /**
     * Tab titles in order; its size is the pager's page count and getPageTitle reads it, so it
     * must be filled before the adapter is set.
     */
    private ArrayList<String> tabList = new ArrayList<>();
    @BindView(R.id.tv_go)
    LinearLayout tvGo;

    /**
     * Index of the tab to open, read from the intent in initData; 0 when the extra is absent.
     */
    private int type;

    /**
     * Order matters here: titles are collected, the adapter is attached, custom tab views are
     * applied, the listener is added, and only then is the starting page chosen.
     */
    private void initTab() {
        String[] itemList = getResources().getStringArray(R.array.ht_total_earnings_item);
        for (String str : itemList) {
            tabLayout.addTab(tabLayout.newTab().setText(str));
            tabList.add(str);
        }
        MyFragmentPagerAdapter pagerAdapter = new MyFragmentPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        // The limit equals the tab count, so once created, no page is destroyed when switching
        // tabs.
        viewPager.setOffscreenPageLimit(tabList.size());
        // setupWithViewPager removes the tabs added above and recreates them from the adapter's
        // page titles, which is why the custom views are applied afterwards in a second loop.
        tabLayout.setupWithViewPager(viewPager);
        for (int i = 0; i < itemList.length; i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            if (null != tab) {
                tab.setCustomView(R.layout.layout_common_tab_bg);
                TextView titleTv = tab.getCustomView().findViewById(R.id.tab_item_tv);
                titleTv.setText(itemList[i]);
                if (i == 0) {
                    titleTv.setTextColor(ContextCompat.getColor(this, R.color.main_color));
                    titleTv.setTextSize(18);
                    titleTv.getPaint().setFakeBoldText(true);
                }
            }
        }

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                View view = tab.getCustomView();
                if (null != view) {
                    TextView textView = view.findViewById(R.id.tab_item_tv);
                    textView.setTextSize(18);
                    textView.setTextColor(ContextCompat.getColor(MyEarningsActivity.this, R.color.main_color));
                    textView.getPaint().setFakeBoldText(true);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                View view = tab.getCustomView();
                if (null != view) {
                    TextView textView = view.findViewById(R.id.tab_item_tv);
                    // Unselected style is 16sp, not bold, color_303133, against 18sp, bold,
                    // main_color for the selected tab.
                    textView.setTextSize(16);
                    textView.setTextColor(ContextCompat.getColor(MyEarningsActivity.this, R.color.color_303133));
                    textView.getPaint().setFakeBoldText(false);
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // Runs after the listener is registered, so moving from 0 to, say, 2 fires onTabUnselected
        // for tab 0 and onTabSelected for tab 2; ViewPager clamps an index outside the page range.
        viewPager.setCurrentItem(type);
    }

    public class MyFragmentPagerAdapter extends FragmentStatePagerAdapter {

        public MyFragmentPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            super.destroyItem(container, position, object);
        }

        @Override
        public int getCount() {
            return tabList.size();
        }

        /**
         * POSITION_NONE makes the pager treat every page as changed on notifyDataSetChanged and
         * recreate it.
         */
        @Override
        public int getItemPosition(Object object) {
            return PagerAdapter.POSITION_NONE;
        }

        @Override
        public Fragment getItem(int position) {
            return EarningsFragment.newInstance(position);
        }


        @Override
        public CharSequence getPageTitle(int position) {
            return tabList.get(position);
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // The base class may hand back a fragment it already holds for this position instead
            // of calling getItem, so updateArguments ties it to position in both cases.
            EarningsFragment fragment = (EarningsFragment) super.instantiateItem(container, position);
            fragment.updateArguments(position);
            return fragment;
        }
    }

    /**
     * Puts the tab index under "type", the key initData reads back.
     */
    public static void start(Context context, int type) {
        Intent intent = new Intent(context, MyEarningsActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    public int getType() {
        return type;
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_my_earnings;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        topBarView.setTitle(getString(R.string.ht_total_earnings));
        // Must be read before initTab, which selects this index at its end.
        type = getIntent().getIntExtra("type", 0);
        initTab();
        tvGo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Unverified users are sent into verification with (false, 2); verified users
                // reach TiXianActivity only when requireTradePassword returns true.
                if (TradeVerifier.getInstance().isIdentityVerified()) {
                    if (TradeVerifier.getInstance().requireTradePassword()) {
                        openActivity(TiXianActivity.class, null);
                    }
                } else {
                    //解锁身份验证
                    TradeVerifier.getInstance().startVerification(false, 2);
                }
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
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).fitsSystemWindows(false).init();
        MobclickAgent.onResume(this);
        // Called on every resume, so the amount is current after coming back from another screen.
        setAmountBalance();
    }

    private void setAmountBalance() {
        // With no account in the session the text is left as it was; an empty amount shows "0",
        // and any other value goes through PriceUtils.format.
        if (UserSessionManager.getUserAccount() != null) {
            String totalMoney = UserSessionManager.getUserAccount().getGiftPackTotalAmount();
            tvDou.setText(TextUtils.isEmpty(totalMoney) ? "0" : PriceUtils.format(totalMoney));
        }
    }
}
