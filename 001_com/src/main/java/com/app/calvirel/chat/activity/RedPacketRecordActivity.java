/*
 * Shows the red-packet record screen as tabs over a ViewPager, with one RedPacketRecordFragment
 * per title in the ht_red_packet_item string array. The caller passes select, the tab to open, and
 * source, which every fragment receives along with its position; both default to -1 when the
 * extras are missing. initTab builds the tabs, the adapter and the custom tab views. It then
 * attaches a listener that restyles a tab as it gains or loses selection, and finally moves to
 * select. The inner adapter reads the activity's tabList and source directly.
 */
package com.app.huataolife.chat.activity;

import android.content.Context;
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
import butterknife.OnClick;

import com.app.huataolife.R;
import com.app.huataolife.base.activity.BaseActivity;
import com.app.huataolife.chat.fragment.RedPacketRecordFragment;
import com.gyf.immersionbar.ImmersionBar;
import com.google.android.material.tabs.TabLayout;
import com.umeng.analytics.MobclickAgent;

import android.annotation.SuppressLint;

import java.util.ArrayList;

/**
 * 红包记录
 */
public class RedPacketRecordActivity extends BaseActivity {
    @BindView(R.id.status_bar)
    View statusBar;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;

    @BindView(R.id.viewpager)
    ViewPager viewPager;

    /**
     * Filled from the string array before the adapter is created, because getCount and
     * getPageTitle read it.
     */
    private ArrayList<String> tabList = new ArrayList<>();
    /**
     * Tab index to show first, or -1 when none was requested.
     */
    private int select;
    /**
     * Passed unchanged to every record fragment; RedPacketGroupActivity and
     * RedPacketPrivateActivity send 0 or 1.
     */
    private int source;

    private void initTab() {
        String[] tabs = getResources().getStringArray(R.array.ht_red_packet_item);
        for (String tab : tabs) {
            tabLayout.addTab(tabLayout.newTab().setText(tab));
            tabList.add(tab);
        }
        MyFragmentPagerAdapter adapter = new MyFragmentPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(adapter);
        viewPager.setOffscreenPageLimit(tabList.size());
        // setupWithViewPager repopulates the tabs from the adapter's titles. The custom views must
        // therefore be set after this call, not on the tabs added above.
        tabLayout.setupWithViewPager(viewPager);
        for (int i = 0; i < tabs.length; i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            if (tab != null) {
                tab.setCustomView(R.layout.layout_common_tab_bg);
                TextView tv = tab.getCustomView().findViewById(R.id.tab_item_tv);
                tv.setText(tabs[i]);
                // The first tab is styled as selected by hand, because the listener is attached
                // later and no selection callback runs for this tab here.
                if (i == 0) {
                    tv.setTextColor(ContextCompat.getColor(RedPacketRecordActivity.this, R.color.main_color));
                    tv.setTextSize(18);
                    tv.getPaint().setFakeBoldText(true);
                }
            }
        }

        // Selected tabs get 18sp, main_color and fake bold; deselected tabs return to 16sp,
        // color_303133 and regular weight.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                View view = tab.getCustomView();
                if (view != null) {
                    TextView tv = view.findViewById(R.id.tab_item_tv);
                    tv.setTextSize(18);
                    tv.setTextColor(ContextCompat.getColor(RedPacketRecordActivity.this, R.color.main_color));
                    tv.getPaint().setFakeBoldText(true);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                View view = tab.getCustomView();
                if (view != null) {
                    TextView tv = view.findViewById(R.id.tab_item_tv);
                    tv.setTextSize(16);
                    tv.setTextColor(ContextCompat.getColor(RedPacketRecordActivity.this, R.color.color_303133));
                    tv.getPaint().setFakeBoldText(false);
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // Runs after the listener exists, so the style change follows the move. For example,
        // select 1 moves to the second tab, which turns 18sp and bold while the first drops to
        // 16sp. ViewPager clamps an index past the last page.
        if (select != -1) {
            viewPager.setCurrentItem(select);
        }
    }


    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_red_packet_record;
    }


    /**
     * Adds no NEW_TASK flag, so callers pass an Activity context, as both send screens do.
     */
    public static void start(Context context, int select, int source) {
        Intent intent = new Intent(context, RedPacketRecordActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("select", select);
        bundle.putInt("source", source);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }


    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        select = getIntent().getIntExtra("select", -1);
        source = getIntent().getIntExtra("source", -1);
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
    }

    @OnClick({R.id.iv_back})
    @SuppressLint({"NonConstantResourceId"})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (antiShakeUtil.isFastClick(id)) return;
        if (id == R.id.iv_back) {
            finish();
        }
    }

    /**
     * An inner class, so it can read tabList and source of the enclosing activity.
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
        public int getItemPosition(Object object) {
            // POSITION_NONE makes the pager drop and recreate every page whenever
            // notifyDataSetChanged is called.
            return PagerAdapter.POSITION_NONE;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            super.destroyItem(container, position, object);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // super may return a fragment restored from saved state instead of one from getItem,
            // so updateArguments pushes the current position and source into it either way.
            RedPacketRecordFragment redPacketRecordFragment = (RedPacketRecordFragment) super.instantiateItem(container, position);
            redPacketRecordFragment.updateArguments(position, source);
            return redPacketRecordFragment;
        }

        @Override
        public Fragment getItem(int position) {
            // Called only for a position with no existing fragment; instantiateItem then sets the
            // same arguments again.
            return RedPacketRecordFragment.newInstance(position, source);
        }

        @Override
        public int getCount() {
            return tabList.size();
        }
    }
}
