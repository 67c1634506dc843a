/*
 * Shows the user's consumption totals and a tabbed set of MyConsumptionFragment pages, one per
 * entry in a string array resource. initData wires the back button and calls initTab. initTab
 * fills tabList, attaches MyFragmentPagerAdapter to the ViewPager, links it to the TabLayout, and
 * then styles each tab through a custom view. A selection listener keeps the tab styling in step,
 * and every onResume refreshes the two totals from the session account.
 */
package com.app.huataolife.mine.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
import com.app.huataolife.mine.fragment.MyConsumptionFragment;
import com.app.huataolife.utils.PriceUtils;
import com.google.android.material.tabs.TabLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

public class MyConsumptionActivity extends BaseActivity {
    @BindView(R.id.tv_original)
    TextView tv_original;
    @BindView(R.id.tv_money)
    TextView tv_money;
    @BindView(R.id.status_bar)
    View statusBar;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.viewpager)
    ViewPager viewPager;
    @BindView(R.id.imgBtn_back)
    ImageView imgBtnBack;
    /**
     * Tab titles in order; its size is the page count, and it supplies each page title.
     */
    private ArrayList<String> tabList = new ArrayList<>();

    private void initTab() {
        String[] tab = getResources().getStringArray(R.array.ht_consumption_item);

        for (String title : tab) {
            tabLayout.addTab(tabLayout.newTab().setText(title));
            tabList.add(title);
        }

        MyFragmentPagerAdapter pagerAdapter = new MyFragmentPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        // An offscreen limit equal to the tab count keeps every page alive once created, so
        // switching tabs does not rebuild fragments.
        viewPager.setOffscreenPageLimit(tabList.size());
        // setupWithViewPager rebuilds the tab strip from the adapter's page titles, so the custom
        // views are attached only after this call.
        tabLayout.setupWithViewPager(viewPager);

        for (int i = 0; i < tab.length; i++) {
            TabLayout.Tab t = tabLayout.getTabAt(i);
            if (t != null) {
                t.setCustomView(R.layout.layout_common_tab_bg);
                TextView tabTv = t.getCustomView().findViewById(R.id.tab_item_tv);
                tabTv.setText(tab[i]);
                // The first tab starts selected, and the listener added below did not exist for
                // that selection, so it gets the selected style here: 18 sp, main colour, bold.
                if (i == 0) {
                    tabTv.setTextColor(ContextCompat.getColor(this, R.color.main_color));
                    tabTv.setTextSize(18);
                    tabTv.getPaint().setFakeBoldText(true);
                }
            }
        }

        // A selected tab grows to 18 sp bold in the main colour; an unselected one returns to 16
        // sp regular in color_303133.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                View view = tab.getCustomView();
                if (view != null) {
                    TextView tabTv = view.findViewById(R.id.tab_item_tv);
                    tabTv.setTextSize(18);
                    tabTv.setTextColor(ContextCompat.getColor(MyConsumptionActivity.this, R.color.main_color));
                    tabTv.getPaint().setFakeBoldText(true);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                View view = tab.getCustomView();
                if (view != null) {
                    TextView tabTv = view.findViewById(R.id.tab_item_tv);
                    tabTv.setTextSize(16);
                    tabTv.setTextColor(ContextCompat.getColor(MyConsumptionActivity.this, R.color.color_303133));
                    tabTv.getPaint().setFakeBoldText(false);
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * Creates a new MyConsumptionFragment for each position in tabList.
     */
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

        @Override
        public Fragment getItem(int position) {
            return MyConsumptionFragment.newInstance(position);
        }

        /**
         * POSITION_NONE makes the ViewPager treat every page as changed when the adapter is
         * notified, so all pages are rebuilt.
         */
        @Override
        public int getItemPosition(@NonNull Object object) {
            return PagerAdapter.POSITION_NONE;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabList.get(position);
        }

        /**
         * The base class may return a fragment restored from saved state instead of calling
         * getItem, so the position is passed to it again with updateArguments.
         */
        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            MyConsumptionFragment fragment = (MyConsumptionFragment) super.instantiateItem(container, position);
            fragment.updateArguments(position);
            return fragment;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    /**
     * Refreshes the status bar styling, starts the analytics session and reloads the totals each
     * time the screen comes back.
     */
    @Override
    public void onResume() {
        super.onResume();
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .fitsSystemWindows(false)
                .init();
        MobclickAgent.onResume(this);

        setAmountBalance();
    }

    /**
     * A null or empty total shows "0"; otherwise the string goes through PriceUtils.formatAmount,
     * so "" shows as 0. With no session account, both fields keep their current text.
     */
    private void setAmountBalance() {
        if (UserSessionManager.getUserAccount() != null) {
            tv_original.setText(TextUtils.isEmpty(UserSessionManager.getUserAccount().getTotalConsumeGold()) ? "0" :
                    PriceUtils.formatAmount(UserSessionManager.getUserAccount().getTotalConsumeGold()));
            tv_money.setText(!TextUtils.isEmpty(UserSessionManager.getUserAccount().getTotalDeductionConsumeGold()) ?
                    PriceUtils.formatAmount(UserSessionManager.getUserAccount().getTotalDeductionConsumeGold()) : "0");
        }
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_my_consumption;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        imgBtnBack.setOnClickListener(v -> finish());
        initTab();
    }
}
