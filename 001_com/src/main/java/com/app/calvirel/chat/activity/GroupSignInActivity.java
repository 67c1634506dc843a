/*
 * Shows a tabbed group sign-in screen. Tab titles come from a string array resource, and each page
 * is a GroupSignInFragment built for its position. initView supplies the layout and initData
 * builds the tabs. initTab fills tabList before attaching the adapter, because the adapter's page
 * count and titles read that list. onResume and onPause also set dark status bar text and report
 * the session to MobclickAgent.
 */
package com.app.calvirel.chat.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.app.huataolife.R;
import com.app.huataolife.base.activity.BaseActivity;
import com.app.huataolife.chat.fragment.GroupSignInFragment;
import com.google.android.material.tabs.TabLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

public class GroupSignInActivity extends BaseActivity {

    @BindView(R.id.status_bar)
    View statusBar;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.viewpager)
    ViewPager viewPager;
    /**
     * Holds the titles in resource order and is filled once by initTab. getCount and getPageTitle
     * read it.
     */
    private ArrayList<String> tabList = new ArrayList<>();

    private void initTab() {
        String[] tabs = getResources().getStringArray(R.array.ht_group_sign_in);
        for (String tab : tabs) {
            // setupWithViewPager below removes these tabs and rebuilds them from the adapter's
            // page titles. In practice only tabList needs this loop.
            tabLayout.addTab(tabLayout.newTab().setText(tab));
            tabList.add(tab);
        }
        MyFragmentPagerAdapter mAdapter = new MyFragmentPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(mAdapter);
        // The limit equals the page count, so with three titles every page stays on each side of
        // the current one. Switching tabs therefore does not rebuild pages.
        viewPager.setOffscreenPageLimit(tabList.size());
        tabLayout.setupWithViewPager(viewPager);
        // Runs after setupWithViewPager because that call recreates the tabs, and custom views set
        // earlier would be lost.
        for (int i = 0; i < tabs.length; i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            if (tab != null) {
                tab.setCustomView(R.layout.layout_common_tab_bg);
                TextView tv_name = tab.getCustomView().findViewById(R.id.tab_item_tv);
                tv_name.setText(tabs[i]);
                // The listener is added after setup, so the initial selection of tab 0 never
                // reaches it. The selected style is applied here by hand instead.
                if (i == 0) {
                    tv_name.setTextColor(ContextCompat.getColor(GroupSignInActivity.this, R.color.main_color));
                    // The size is in sp. 18 marks the selected tab and 16 the unselected ones.
                    tv_name.setTextSize(18);
                    tv_name.getPaint().setFakeBoldText(true);
                }
            }
        }
        // The selected tab gets 18sp, main_color and fake bold text. Unselected tabs return to
        // 16sp, color_303133 and normal weight.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                View view = tab.getCustomView();
                if (view != null) {
                    TextView textView = view.findViewById(R.id.tab_item_tv);
                    textView.setTextSize(18);
                    textView.setTextColor(ContextCompat.getColor(GroupSignInActivity.this, R.color.main_color));
                    textView.getPaint().setFakeBoldText(true);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                View view = tab.getCustomView();
                if (view != null) {
                    TextView textView = view.findViewById(R.id.tab_item_tv);
                    textView.setTextSize(16);
                    textView.setTextColor(ContextCompat.getColor(GroupSignInActivity.this, R.color.color_303133));
                    textView.getPaint().setFakeBoldText(false);
                }
            }

            // Reselecting the current tab keeps its style and does nothing else.
            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initTab();
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_group_sign_in;
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Dark status bar text, with 0.2 darkening on devices that cannot show dark text.
        // fitsSystemWindows(false) lets the content draw under the status bar.
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).fitsSystemWindows(false).init();
        MobclickAgent.onResume(this);
    }

    /**
     * A non-static inner class so it can read the activity's tabList.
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
        public Fragment getItem(int position) {
            // Called only when no fragment for the position exists yet, whether live or restored.
            return GroupSignInFragment.newInstance(position);
        }

        @Override
        public int getItemPosition(Object object) {

            // POSITION_NONE makes notifyDataSetChanged drop and recreate every page instead of
            // keeping the existing fragments.
            return POSITION_NONE;
        }

        @Override
        public int getCount() {
            return tabList.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {

            // super may return a fragment restored from saved state without calling getItem, so
            // updateArguments reapplies the position in both cases.
            final GroupSignInFragment fragment = (GroupSignInFragment) super.instantiateItem(container, position);
            fragment.updateArguments(position);
            return fragment;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // The index matches tab order because setupWithViewPager builds the tabs from these
            // titles.
            return tabList.get(position);
        }
    }
}
