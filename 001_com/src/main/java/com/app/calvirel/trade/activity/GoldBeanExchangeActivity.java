/*
 * Shows one pager page per entry of a string-array resource. Each page is a
 * GoldBeanExchangeFragment built from its index and the bean info passed in the intent. The tabs
 * are linked to the ViewPager, then each gets a custom view whose text style follows the
 * selection. The adapter keeps no fragments of its own: it reapplies arguments on every
 * instantiation and reports every item as changed.
 */
package com.app.huataolife.trade.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.app.huataolife.R;
import com.app.huataolife.base.activity.BaseActivity;
import com.app.huataolife.pojo.ht.GoldBeanCommonInfo;
import com.app.huataolife.trade.fragment.GoldBeanExchangeFragment;
import com.app.huataolife.utils.PageTracker;
import com.app.huataolife.view.TopBarView;
import com.google.android.material.tabs.TabLayout;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

public class GoldBeanExchangeActivity extends BaseActivity {
    @BindView(R.id.status_bar)
    View statusBar;
    @BindView(R.id.top_bar_view)
    TopBarView topBarView;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.viewpager)
    ViewPager viewPager;

    /**
     * Filled in initTab and read by the adapter for the page count and titles, so it must be
     * populated before setAdapter.
     */
    private ArrayList<String> tabList = new ArrayList<>();
    /**
     * Handed unchanged to every page; null if the activity was started without the "beanEntity"
     * extra.
     */
    private GoldBeanCommonInfo beanInfo;

    public static void start(Activity context, GoldBeanCommonInfo goldBeanCommonInfo) {
        Intent intent = new Intent(context, GoldBeanExchangeActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("beanEntity", goldBeanCommonInfo);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_gold_bean_exchange;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        topBarView.setTitle(getString(R.string.ht_gold_bean_dui));
        beanInfo = (GoldBeanCommonInfo) getIntent().getSerializableExtra("beanEntity");
        initTab();
    }

    private void initTab() {
        String[] tabArray = getResources().getStringArray(R.array.ht_gold_bean_dui_item);
        for (String tab : tabArray) {
            tabLayout.addTab(tabLayout.newTab().setText(tab));
            tabList.add(tab);
        }

        MyFragmentPagerAdapter pagerAdapter = new MyFragmentPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        // A limit equal to the page count keeps every created page alive, so switching tabs does
        // not rebuild fragments.
        viewPager.setOffscreenPageLimit(tabList.size());
        // setupWithViewPager rebuilds the tabs from the adapter's page titles, so the custom views
        // are attached only after this call.
        tabLayout.setupWithViewPager(viewPager);
        for (int i = 0; i < tabArray.length; i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            if (tab != null) {
                tab.setCustomView(R.layout.layout_common_tab_bg);
                TextView textView = tab.getCustomView().findViewById(R.id.tab_item_tv);
                textView.setText(tabArray[i]);
                // The first tab starts selected and the listener is not registered yet, so its
                // selected style is applied here by hand. The other tabs keep the layout's text
                // style until first unselected.
                if (i == 0) {
                    textView.setTextColor(ContextCompat.getColor(this, R.color.main_color));
                    textView.setTextSize(18);
                    textView.getPaint().setFakeBoldText(true);
                }
            }
        }

        // Selected tabs get 18sp bold text in the main color. Unselected ones go back to 16sp
        // regular text in color_303133.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                View view = tab.getCustomView();
                if (view != null) {
                    TextView textView = view.findViewById(R.id.tab_item_tv);
                    textView.setTextSize(18);
                    textView.setTextColor(ContextCompat.getColor(GoldBeanExchangeActivity.this, R.color.main_color));
                    textView.getPaint().setFakeBoldText(true);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                View view = tab.getCustomView();
                if (view != null) {
                    TextView textView = view.findViewById(R.id.tab_item_tv);
                    textView.setTextSize(16);
                    textView.setTextColor(ContextCompat.getColor(GoldBeanExchangeActivity.this, R.color.color_303133));
                    textView.getPaint().setFakeBoldText(false);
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
        public void destroyItem(ViewGroup container, int position, Object object) {
            super.destroyItem(container, position, object);
        }

        @Override
        public int getCount() {
            return tabList.size();
        }

        @Override
        public Fragment getItem(int position) {
            // Used when the state adapter has no fragment for this position; the index and bean
            // info go in as arguments.
            return GoldBeanExchangeFragment.newInstance(position, beanInfo);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabList.get(position);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // The superclass may hand back a fragment restored from saved state without calling
            // getItem. updateArguments therefore reapplies the current position and bean info in
            // every case.
            GoldBeanExchangeFragment fragment = (GoldBeanExchangeFragment) super.instantiateItem(container, position);
            fragment.updateArguments(position, beanInfo);
            return fragment;
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes the pager drop and recreate every page whenever
            // notifyDataSetChanged is called.
            return PagerAdapter.POSITION_NONE;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        PageTracker.onPageResume(this);
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
}
