/*
 * Shows a tabbed screen of tour-card lists. Tab titles come from a string-array resource, and each
 * title becomes one page served by TourCardListFragment.newInstance(position) through the inner
 * pager adapter, with the TabLayout linked to the ViewPager. initData calls initTab once; it fills
 * tabList before the adapter reads it for its count and titles, then gives each tab a custom view
 * whose color, bold weight and indicator follow the selection. The screen closes on the back
 * button or when a non-null TourCardEvent arrives, and onResume and onPause style the status bar
 * and report the page to Umeng analytics.
 */
package com.app.huataolife.mine.tour;

import android.os.Bundle;
import android.text.TextPaint;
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
import com.app.huataolife.event.TourCardEvent;
import com.app.huataolife.mine.fragment.TourCardListFragment;
import com.google.android.material.tabs.TabLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TourCardListActivity extends BaseActivity {
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.viewpager)
    ViewPager viewPager;
    @BindView(R.id.status_bar)
    View statusBar;


    /**
     * Titles in resource order; the adapter reads this list for getCount and getPageTitle, so page
     * i and tab i share index i.
     */
    private ArrayList<String> tabList = new ArrayList<>();


    @Override
    public int initView(@Nullable Bundle bundle) {
        return R.layout.activity_tour_card_list;
    }

    @Override
    public void initData(@Nullable Bundle bundle) {

        initTab();


    }

    private void initTab() {
        String[] tablHeader = getResources().getStringArray(R.array.tour_card__list);

        for (String s : tablHeader) {
            tabLayout.addTab(tabLayout.newTab().setText(s));
            tabList.add(s);
        }

        MyFragmentPagerAdapter myFragmentPagerAdapter = new MyFragmentPagerAdapter(getSupportFragmentManager());


        viewPager.setAdapter(myFragmentPagerAdapter);
        // A limit equal to the page count keeps every created page alive: with three titles, the
        // limit of 3 covers both other pages from any position, so switching tabs never destroys a
        // list.
        viewPager.setOffscreenPageLimit(tabList.size());

        // Linking rebuilds the tab strip from the adapter's page titles, so the custom views can
        // only be attached after this call, in the loop below.
        tabLayout.setupWithViewPager(viewPager);
        // Tab 0 is the one selected after linking, and the listener is added only further down, so
        // its selected look is applied here by hand rather than through onTabSelected.
        for (int i = 0; i < tablHeader.length; i++) {
            TabLayout.Tab tab = this.tabLayout.getTabAt(i);
            if (tab != null) {
                tab.setCustomView(R.layout.layout_common_tab_text);
                View inflate = tab.getCustomView();
                TextView tab_item_tv = inflate.findViewById(R.id.tab_item_tv);
                View indicator = inflate.findViewById(R.id.tab_item_indicator);

                tab_item_tv.setText(tablHeader[i]);
                // Size 18 is the same in both branches; only color, fake bold and the indicator
                // mark the selected tab.
                if (i == 0) {
                    tab_item_tv.setTextColor(ContextCompat.getColor(this, R.color.main_color));
                    tab_item_tv.setTextSize(18);

                    TextPaint paint = tab_item_tv.getPaint();
                    //进行加粗
                    paint.setFakeBoldText(true);
                    indicator.setVisibility(View.VISIBLE);
                } else {
                    tab_item_tv.setTextColor(ContextCompat.getColor(this, R.color.color_303133));
                    tab_item_tv.setTextSize(18);
                }
            }
        }

        // From here on each selection change restyles two tabs: the new one gets the main color,
        // bold text and a visible indicator, and the old one loses them. INVISIBLE keeps the
        // indicator's space, so the label does not shift.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                View inflate = tab.getCustomView();
                if (inflate != null) {
                    TextView tab_item_tv = inflate.findViewById(R.id.tab_item_tv);
                    View view = inflate.findViewById(R.id.tab_item_indicator);
                    tab_item_tv.setTextColor(ContextCompat.getColor(TourCardListActivity.this, R.color.main_color));
                    view.setVisibility(View.VISIBLE);
                    tab_item_tv.setTextSize(18);
                    TextPaint paint = tab_item_tv.getPaint();
                    //进行加粗
                    paint.setFakeBoldText(true);

                }


            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                View inflate = tab.getCustomView();
                if (inflate != null) {
                    TextView tab_item_tv = inflate.findViewById(R.id.tab_item_tv);
                    View view = inflate.findViewById(R.id.tab_item_indicator);
                    tab_item_tv.setTextColor(ContextCompat.getColor(TourCardListActivity.this, R.color.color_303133));
                    view.setVisibility(View.INVISIBLE);
                    tab_item_tv.setTextSize(18);
                    TextPaint paint = tab_item_tv.getPaint();
                    paint.setFakeBoldText(false);
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @Override
    public boolean useEventBus() {
        return true;
    }


    /**
     * Any non-null TourCardEvent closes this screen; MAIN delivery runs finish on the UI thread
     * whatever thread posted the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(TourCardEvent event) {
        if (event != null) {
            finish();
        }
    }

    @OnClick({R.id.iv_back})
    public void onViewClicked(View view) {
        // A click that antiShakeUtil reports as a fast repeat for the same view id is dropped
        // before any action.
        if (antiShakeUtil.isFastClick(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            default:
                break;
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // Dark status-bar icons, content laid out under the bar, and the statusBar placeholder
        // sized to it; repeated on each resume so the style returns after another screen changed
        // it.
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f)
                .fitsSystemWindows(false)
                .statusBarView(statusBar)
                .init();
        // Paired with MobclickAgent.onPause below so the visit to this page can be timed.
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }


    public class MyFragmentPagerAdapter extends FragmentStatePagerAdapter {

        public MyFragmentPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            super.destroyItem(container, position, object);
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // POSITION_NONE marks every existing page as stale, so a notifyDataSetChanged would
            // rebuild all fragments rather than keep them.
            return POSITION_NONE;
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            return TourCardListFragment.newInstance(position);

        }

        @Nullable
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
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // super may return a fragment restored from saved state without calling getItem, so
            // the position is passed again through updateArguments to keep it matched to its page.
            TourCardListFragment item = (TourCardListFragment) super.instantiateItem(container, position);
            item.updateArguments(position);
            return item;
        }

    }


}
