/*
 * Lists the user's orders in tabs titled from a string array, each page a MyOrderFragment for that
 * tab's index, created through an inner state pager adapter. The "type" intent extra is kept as
 * fromType and handed out by getFromType; it is not used to pick a page. Each tab has a custom
 * view with a text and an indicator. A listener keeps the selected tab in main_color, bold and
 * with its indicator visible, and the rest in color_303133 with the indicator hidden, all at 18sp.
 * The back icon finishes the activity.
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
import butterknife.OnClick;

import com.app.huataolife.R;
import com.app.huataolife.base.activity.BaseActivity;
import com.app.huataolife.mine.fragment.MyOrderFragment;
import com.google.android.material.tabs.TabLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

public class MyOrderActivity
        extends BaseActivity {
    @BindView(R.id.status_bar)
    View statusBar;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.viewpager)
    ViewPager viewPager;
    /**
     * Read by the adapter for its count and page titles, so it must be filled before setAdapter.
     */
    private ArrayList<String> tabList = new ArrayList<>();

    /**
     * Not read by this class except through getFromType.
     */
    private int fromType;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_my_order;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Read first, so getFromType already returns it when the pages are created.
        fromType = getIntent().getIntExtra("type", 0);
        initTab();
    }

    @OnClick({R.id.iv_back})
    public void onViewClicked(View view) {
        int viewId = view.getId();
        // A click that antiShakeUtil judges too fast for this view id is dropped.
        if (antiShakeUtil.isFastClick(viewId)) {
            return;
        }
        if (viewId == R.id.iv_back) {
            finish();
        }
    }

    private void initTab() {
        // Array order fixes the tab order and the index passed to each MyOrderFragment.
        final String[] tabStr = getResources().getStringArray(R.array.mall_order_list_2);
        for (String str : tabStr) {
            tabLayout.addTab(tabLayout.newTab()
                                      .setText(str));
            tabList.add(str);
        }
        MyFragmentPagerAdapter adapter = new MyFragmentPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(adapter);
        // As many offscreen pages as tabs keeps every order list alive.
        viewPager.setOffscreenPageLimit(tabList.size());
        // Rebuilds the tabs from the adapter, which is why custom views are set after it.
        tabLayout.setupWithViewPager(viewPager);
        for (int i = 0; i < tabStr.length; i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            if (tab != null) {
                tab.setCustomView(R.layout.layout_common_tab_text);
                View customView = tab.getCustomView();
                TextView tabTv = customView.findViewById(R.id.tab_item_tv);
                // The indicator is shown only under the selected tab.
                View indicatorView = customView.findViewById(R.id.tab_item_indicator);
                tabTv.setText(tabStr[i]);
                if (i == 0) {
                    tabTv.setTextColor(ContextCompat.getColor(this, R.color.main_color));
                    tabTv.setTextSize(18);
                    tabTv.getPaint()
                         .setFakeBoldText(true);
                    // The listener is added later and misses this first selection, so tab 0's
                    // selected look is set here.
                    indicatorView.setVisibility(View.VISIBLE);
                } else {
                    // Other tabs get the unselected colour; their size stays 18 like the selected
                    // tab, so only colour, weight and indicator mark the selection.
                    tabTv.setTextColor(ContextCompat.getColor(this, R.color.color_303133));
                    tabTv.setTextSize(18);
                }
            }
        }
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                View customView = tab.getCustomView();
                if (customView != null) {
                    TextView tabTv = customView.findViewById(R.id.tab_item_tv);
                    View indicatorView = customView.findViewById(R.id.tab_item_indicator);
                    tabTv.setTextColor(ContextCompat.getColor(MyOrderActivity.this, R.color.main_color));
                    indicatorView.setVisibility(View.VISIBLE);
                    tabTv.setTextSize(18);
                    tabTv.getPaint()
                         .setFakeBoldText(true);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                View customView = tab.getCustomView();
                if (customView != null) {
                    TextView tabTv = customView.findViewById(R.id.tab_item_tv);
                    View indicatorView = customView.findViewById(R.id.tab_item_indicator);
                    tabTv.setTextColor(ContextCompat.getColor(
                            MyOrderActivity.this, R.color.color_303133));
                    // INVISIBLE keeps the indicator's space in the layout, unlike GONE.
                    indicatorView.setVisibility(View.INVISIBLE);
                    tabTv.setTextSize(18);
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
     * Non-static so getCount and getPageTitle can read tabList.
     */
    public class MyFragmentPagerAdapter
            extends FragmentStatePagerAdapter {
        public MyFragmentPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Used only when no fragment is saved for this position.
            return MyOrderFragment.newInstance(position);
        }

        @Override
        public int getCount() {
            return tabList.size();
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // Forces every page to be rebuilt on notifyDataSetChanged.
            return POSITION_NONE;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            super.destroyItem(container, position, object);
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // A restored fragment bypasses getItem, so its position is set again here; the cast
            // relies on getItem returning only MyOrderFragment.
            MyOrderFragment fragment = (MyOrderFragment) super.instantiateItem(container, position);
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
        // Unlike the other two screens in this package, this one hands its status_bar placeholder
        // view to ImmersionBar.
        ImmersionBar.with(this)
                    .statusBarDarkFont(true, 0.2f)
                    .fitsSystemWindows(false)
                    .statusBarView(statusBar)
                    .init();
        // Starts analytics page timing, which onPause closes.
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    /**
     * Returns the "type" extra read in initData, or 0 when it was absent.
     */
    public int getFromType() {
        return fromType;
    }
}
