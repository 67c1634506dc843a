/*
 * Shows course records as tabs. initTab creates one tab per entry of a string array resource and
 * pages them with a ViewPager, whose adapter creates a CourseRecordFragment per position. It also
 * styles each tab through a custom layout with a selected and an unselected look. tabList supplies
 * both the page count and the titles, so it is filled before the adapter is attached. The header
 * buttons open the history and order list screens.
 */
package com.app.huataolife.home.course;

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
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.huataolife.R;
import com.app.huataolife.base.activity.BaseActivity;
import com.app.huataolife.home.fragment.CourseRecordFragment;
import com.gyf.immersionbar.ImmersionBar;
import com.google.android.material.tabs.TabLayout;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

public class CourseRecordActivity extends BaseActivity {

    @BindView(R.id.status_bar)
    View statusBar;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.viewpager)
    ViewPager viewPager;

    /**
     * Tab titles in array order; the adapter reads its count and page titles from this list.
     */
    private ArrayList<String> tabList = new ArrayList<>();

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_course_record;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initTab();
    }

    private void initTab() {
        // The number of entries in this array decides the number of tabs and pages.
        String[] tabNames = getResources().getStringArray(R.array.ht_course_buy);
        for (String text : tabNames) {
            tabLayout.addTab(tabLayout.newTab().setText(text));
            tabList.add(text);
        }
        MyFragmentPagerAdapter pagerAdapter = new MyFragmentPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        // An offscreen limit equal to the tab count keeps every page's fragment alive while the
        // user swipes between tabs.
        viewPager.setOffscreenPageLimit(tabList.size());
        // setupWithViewPager repopulates the tabs from the adapter's page titles, so the custom
        // tab views must be applied after this call, as the loop below does.
        tabLayout.setupWithViewPager(viewPager);

        for (int i = 0; i < tabNames.length; i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            if (tab != null) {
                tab.setCustomView(R.layout.layout_common_tab_text);
                View tabView = tab.getCustomView();
                TextView tabTextView = tabView.findViewById(R.id.tab_item_tv);
                View indicatorView = tabView.findViewById(R.id.tab_item_indicator);
                tabTextView.setText(tabNames[i]);
                // The pager starts on page 0, so only the first tab gets the selected look at
                // first: main colour, 18 sp, bold and a visible indicator. Other tabs get 16 sp in
                // the normal colour.
                if (i == 0) {
                    tabTextView.setTextColor(ContextCompat.getColor(this, R.color.main_color));
                    tabTextView.setTextSize(18);
                    tabTextView.getPaint().setFakeBoldText(true);
                    indicatorView.setVisibility(View.VISIBLE);
                } else {
                    tabTextView.setTextColor(ContextCompat.getColor(this, R.color.color_303133));
                    tabTextView.setTextSize(16);
                }
            }
        }

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                View tabView = tab.getCustomView();
                if (tabView != null) {
                    TextView tabTextView = tabView.findViewById(R.id.tab_item_tv);
                    View indicatorView = tabView.findViewById(R.id.tab_item_indicator);
                    tabTextView.setTextColor(ContextCompat.getColor(CourseRecordActivity.this, R.color.main_color));
                    indicatorView.setVisibility(View.VISIBLE);
                    tabTextView.setTextSize(18);
                    tabTextView.getPaint().setFakeBoldText(true);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                View tabView = tab.getCustomView();
                if (tabView != null) {
                    TextView tabTextView = tabView.findViewById(R.id.tab_item_tv);
                    View indicatorView = tabView.findViewById(R.id.tab_item_indicator);
                    tabTextView.setTextColor(ContextCompat.getColor(CourseRecordActivity.this, R.color.color_303133));
                    indicatorView.setVisibility(View.INVISIBLE);
                    tabTextView.setTextSize(16);
                    // Bold is cleared here because the selected style set it on the shared paint.
                    tabTextView.getPaint().setFakeBoldText(false);
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });


    }


    @OnClick({R.id.iv_back, R.id.ll_history, R.id.ll_order})
    public void onViewClicked(View view) {
        int id = view.getId();
        // A repeated fast tap on the same view id is dropped.
        if (antiShakeUtil.isFastClick(id)) {
            return;
        }
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.ll_history) {
            openActivity(CourseHistoryActivity.class, null);
        } else if (id == R.id.ll_order) {
            openActivity(CourseOrderListActivity.class, null);
        }
    }


    /**
     * Creates one CourseRecordFragment per tab position and lets the state adapter save and
     * restore pages.
     */
    public class MyFragmentPagerAdapter extends FragmentStatePagerAdapter {
        public MyFragmentPagerAdapter(@NonNull FragmentManager fm) {
            super(fm);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            super.destroyItem(container, position, object);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // updateArguments runs with the position on every instantiation. This includes
            // fragments the base class restores from saved state rather than creating through
            // getItem.
            CourseRecordFragment fragment = (CourseRecordFragment) super.instantiateItem(container, position);
            fragment.updateArguments(position);
            return fragment;
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // POSITION_NONE makes a data-set change rebuild every page instead of keeping existing
            // ones.
            return PagerAdapter.POSITION_NONE;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabList.get(position);
        }

        @Override
        public int getCount() {
            return tabList.size();
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            return CourseRecordFragment.newInstance(position);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reapplied on every resume: dark status-bar icons with the statusBar view as the bar's
        // placeholder.
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).fitsSystemWindows(false).statusBarView(statusBar).init();
        MobclickAgent.onResume(this);
    }
}
