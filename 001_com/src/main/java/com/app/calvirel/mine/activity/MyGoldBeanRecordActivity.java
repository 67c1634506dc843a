/*
 * Shows the user's golden bean balance over a tabbed record of bean activity, with a bottom bar
 * whose button leads to the trading hall. The BaseApplication.Companion.isVersionStatus() flag
 * drives choices that must agree. It hides the bottom bar and, in initTab, picks the alternate
 * title array and leaves out the two trade pages. All fragments are built up front, and each gets
 * a "position" argument: 0 for MyGoldBeanFragment, 1–2 for MyGoldBeanTradeFragment and 3–4 for
 * MyGoldBeanUsedFragment. The "type" intent extra chooses the page shown first, and it is applied
 * once the tabs and their listener exist.
 */
package com.app.huataolife.mine.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.app.huataolife.R;
import com.app.huataolife.UserSessionManager;
import com.app.huataolife.adapter.BaseFragmentPagerAdapter;
import com.app.huataolife.app.BaseApplication;
import com.app.huataolife.base.activity.BaseActivity;
import com.app.huataolife.mine.fragment.MyGoldBeanFragment;
import com.app.huataolife.mine.fragment.MyGoldBeanTradeFragment;
import com.app.huataolife.mine.fragment.MyGoldBeanUsedFragment;
import com.app.huataolife.trade.activity.MyTradingHallActivity2;
import com.app.huataolife.utils.ActivityStack;
import com.app.huataolife.utils.PriceUtils;
import com.app.huataolife.view.TopBarView;
import com.google.android.material.tabs.TabLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

public class MyGoldBeanRecordActivity
        extends BaseActivity {
    @BindView(R.id.status_bar)
    View statusBar;
    @BindView(R.id.top_bar_view)
    TopBarView topBarView;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.viewpager)
    ViewPager viewPager;
    @BindView(R.id.tv_go_gold)
    TextView tvGoGold;
    @BindView(R.id.tv_dou)
    TextView tvDou;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    private ArrayList<String> tabList = new ArrayList<>();
    /**
     * Pages in tab order, paired with tabList by index, so both lists must end up the same length.
     */
    private ArrayList<Fragment> fragmentList = new ArrayList<>();

    /**
     * Index of the page to open first, taken from the "type" extra and 0 when absent.
     */
    private int type;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_my_gold_bean_record;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        topBarView.setTitle(getString(R.string.ht_gold_bean_record));
        if (BaseApplication.Companion.isVersionStatus()) {
            llBottom.setVisibility(View.GONE);
        } else {
            llBottom.setVisibility(View.VISIBLE);
        }
        // Read before initTab, which ends by moving the pager to this index.
        type = getIntent().getIntExtra("type", 0);
        initTab();
        // No account in the session leaves the balance text as the layout sets it.
        if (UserSessionManager.getUserAccount() != null) {
            tvDou.setText(PriceUtils.formatValue(UserSessionManager.getUserAccount().getGoldenBean()));
        }
        tvGoGold.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When a MyTradingHallActivity2 is already in the activity stack, this page
                // finishes instead of opening a second one.
                if (ActivityStack.getInstance()
                                 .containsActivity(MyTradingHallActivity2.class)) {
                    finish();
                } else {
                    openActivity(MyTradingHallActivity2.class, null);
                }
            }
        });
    }

    private void initTab() {
        final int tabArrayId;
        // The flag selects the title array, which must hold one title per fragment added below:
        // three when the flag is true (positions 0, 3, 4) and five otherwise.
        if (BaseApplication.Companion.isVersionStatus()) {
            tabArrayId = R.array.ht_gold_item2;
        } else {
            tabArrayId = R.array.ht_gold_item;
        }
        final String[] tabStr = getResources().getStringArray(tabArrayId);
        for (String str : tabStr) {
            tabLayout.addTab(tabLayout.newTab()
                                      .setText(str));
            tabList.add(str);
        }
        Fragment fragment1 = new MyGoldBeanFragment();
        Bundle bundle = new Bundle();
        // The "position" argument marks a fixed kind of page, not the page index: with the trade
        // pages left out, page 1 carries position 3.
        bundle.putInt("position", 0);
        fragment1.setArguments(bundle);
        fragmentList.add(fragment1);

        // Positions 1 and 2 are the trade pages, left out when trading is hidden
        if (!BaseApplication.Companion.isVersionStatus()) {
            for (int i1 = 1; i1 < 3; i1++) {
                Fragment fragment = new MyGoldBeanTradeFragment();
                Bundle bundle1 = new Bundle();
                bundle1.putInt("position", i1);
                fragment.setArguments(bundle1);
                fragmentList.add(fragment);
            }
        }
        // Added in every case, so with the flag set the pager holds positions 0, 3 and 4 at
        // indexes 0, 1 and 2.
        for (int i1 = 3; i1 < 5; i1++) {
            Fragment fragment = new MyGoldBeanUsedFragment();
            Bundle bundle1 = new Bundle();
            bundle1.putInt("position", i1);
            fragment.setArguments(bundle1);
            fragmentList.add(fragment);
        }

        BaseFragmentPagerAdapter adapter =
                new BaseFragmentPagerAdapter(getSupportFragmentManager(),
                                             tabList,
                                             fragmentList
        );
        viewPager.setAdapter(adapter);
        // The limit equals the tab count, so every page stays alive.
        viewPager.setOffscreenPageLimit(tabList.size());
        // Placed after setAdapter so the tabs are rebuilt from the adapter; custom views come
        // after it for the same reason.
        tabLayout.setupWithViewPager(viewPager);
        for (int i1 = 0; i1 < tabStr.length; i1++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i1);
            if (tab != null) {
                tab.setCustomView(R.layout.layout_common_tab_bg);
                View customView = tab.getCustomView();
                TextView tabTv = customView.findViewById(R.id.tab_item_tv);
                tabTv.setText(tabStr[i1]);
                // Tab 0 is selected before the listener is registered, so its selected style is
                // applied here by hand.
                if (i1 == 0) {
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
                // Skips tabs that have no custom view.
                if (customView != null) {
                    TextView tabTv = customView.findViewById(R.id.tab_item_tv);
                    tabTv.setTextSize(18);
                    tabTv.setTextColor(
                            ContextCompat.getColor(MyGoldBeanRecordActivity.this, R.color.main_color));
                    tabTv.getPaint()
                         .setFakeBoldText(true);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                View customView = tab.getCustomView();
                if (customView != null) {
                    TextView tabTv = customView.findViewById(R.id.tab_item_tv);
                    tabTv.setTextSize(16);
                    tabTv.setTextColor(ContextCompat.getColor(
                            MyGoldBeanRecordActivity.this, R.color.color_303133));
                    tabTv.getPaint()
                         .setFakeBoldText(false);
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // Runs after the listener is registered, so leaving page 0 restyles both tabs: type 2
        // unselects tab 0 and selects tab 2. ViewPager clamps an index past the end, so type 4
        // with three pages opens page 2.
        viewPager.setCurrentItem(type);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Immersive setup applied on each resume: dark status-bar text, with content drawn under
        // the status bar.
        ImmersionBar.with(this)
                    .statusBarDarkFont(true, 0.2f)
                    .fitsSystemWindows(false)
                    .init();
        // Starts analytics page timing, which onPause closes.
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
}
