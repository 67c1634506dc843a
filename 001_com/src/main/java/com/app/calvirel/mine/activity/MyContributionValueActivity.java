/*
 * Shows the signed-in user's contribution value above a row of tabs, each backed by a
 * MyContributionFragment for that tab's index. initData writes the formatted total from the
 * session account, then initTab builds tabs from a string array, connects an inner state pager
 * adapter to the ViewPager and styles each tab's custom view by hand. The adapter and the tabs
 * share tabList, so its contents fix both the page count and the page titles. A selection listener
 * keeps the styling in step: the selected tab uses main_color, 18sp and fake bold, and an
 * unselected one uses color_303133, 16sp and normal weight.
 */
package com.app.huataolife.mine.activity;

import android.os.Bundle;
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

import com.app.huataolife.R;
import com.app.huataolife.UserSessionManager;
import com.app.huataolife.base.activity.BaseActivity;
import com.app.huataolife.mine.fragment.MyContributionFragment;
import com.app.huataolife.utils.PriceUtils;
import com.app.huataolife.view.TopBarView;
import com.google.android.material.tabs.TabLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

public class MyContributionValueActivity
        extends BaseActivity {
    @BindView(R.id.status_bar)
    View statusBar;
    @BindView(R.id.top_bar_view)
    TopBarView topBarView;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.viewpager)
    ViewPager viewPager;
    @BindView(R.id.tv_dou)
    TextView tvDou;
    /**
     * Tab titles in array order; initTab fills this before the adapter is set, because getCount
     * and getPageTitle read it.
     */
    private ArrayList<String> tabList = new ArrayList<>();

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_my_contribution_value;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        topBarView.setTitle(getString(R.string.ht_contribution_value_record));
        // With no account in the session, tvDou keeps whatever text the layout gives it.
        if (UserSessionManager.getUserAccount() != null) {
            tvDou.setText(PriceUtils.formatValue(UserSessionManager.getUserAccount().getContributionValue()));
        }
        initTab();
    }

    private void initTab() {
        // The order of this array decides both the tab order and the index each fragment receives.
        final String[] tabStr = getResources().getStringArray(R.array.ht_contribution_item);
        for (String str : tabStr) {
            tabLayout.addTab(tabLayout.newTab()
                                      .setText(str));
            tabList.add(str);
        }
        MyFragmentPagerAdapter adapter = new MyFragmentPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(adapter);
        // A limit equal to the tab count keeps every page alive: with 3 tabs, none is destroyed
        // while swiping.
        viewPager.setOffscreenPageLimit(tabList.size());
        // Called after setAdapter so the titles come from getPageTitle; custom views are attached
        // only after this call because it rebuilds the tab list from the adapter.
        tabLayout.setupWithViewPager(viewPager);
        for (int i = 0; i < tabStr.length; i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            if (tab != null) {
                tab.setCustomView(R.layout.layout_common_tab_bg);
                View customView = tab.getCustomView();
                TextView tabTv = customView.findViewById(R.id.tab_item_tv);
                tabTv.setText(tabStr[i]);
                // The listener is added later and does not fire for this first selection, so tab 0
                // gets its selected style here; other tabs keep the layout's default look until
                // they have been selected once.
                if (i == 0) {
                    tabTv.setTextColor(ContextCompat.getColor(this, R.color.main_color));
                    tabTv.setTextSize(18);
                    tabTv.getPaint()
                         .setFakeBoldText(true);
                }
            }
        }
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                View customView = tab.getCustomView();
                // Tabs without a custom view are skipped.
                if (customView != null) {
                    TextView tabTv = customView.findViewById(R.id.tab_item_tv);
                    tabTv.setTextSize(18);
                    tabTv.setTextColor(ContextCompat.getColor(MyContributionValueActivity.this,
                                                              R.color.main_color
                    ));
                    tabTv.getPaint()
                         .setFakeBoldText(true);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                View customView = tab.getCustomView();
                if (customView != null) {
                    TextView tabTv = customView.findViewById(R.id.tab_item_tv);
                    // Unselected text drops to 16sp, two points below the selected 18sp.
                    tabTv.setTextSize(16);
                    tabTv.setTextColor(ContextCompat.getColor(
                            MyContributionValueActivity.this, R.color.color_303133));
                    tabTv.getPaint()
                         .setFakeBoldText(false);
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    /**
     * Non-static so it can read the activity's tabList.
     */
    public class MyFragmentPagerAdapter
            extends FragmentStatePagerAdapter {
        public MyFragmentPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Called only when the FragmentManager has no saved fragment for this position.
            return MyContributionFragment.newInstance(position);
        }

        @Override
        public int getCount() {
            return tabList.size();
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // POSITION_NONE makes notifyDataSetChanged rebuild every page instead of reusing it.
            return POSITION_NONE;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            super.destroyItem(container, position, object);
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // super may return a fragment restored from saved state without calling getItem, so
            // updateArguments applies the position again; the cast holds because getItem only
            // returns MyContributionFragment.
            MyContributionFragment fragment = (MyContributionFragment) super.instantiateItem(container,
                                                                                       position
            );
            fragment.updateArguments(position);
            return fragment;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabList.get(position);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Applied again on every resume: dark status-bar text over a layout that draws under the
        // status bar.
        ImmersionBar.with(this)
                    .statusBarDarkFont(true, 0.2f)
                    .fitsSystemWindows(false)
                    .init();
        // Paired with the call in onPause so the analytics agent can time this page.
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
}
