/*
 * Hosts a two-page ViewPager under a sliding tab strip, one page for the user's own card bags and
 * one for the card-bag square, and keeps the header background, title and tab styling in step with
 * the page shown. initData sets a starting title, then initTab builds the pager adapter and
 * listeners and jumps to page 1. Later, a CardBagEvent delivered on the main thread moves back to
 * page 0. Views come from the binding class, so they must be bound before initData runs.
 */
package com.app.huataolife.mine.cardbag;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import app.model.IntValue;

import com.app.huataolife.R;
import com.app.huataolife.adapter.BaseFragmentPagerAdapter;
import com.app.huataolife.base.activity.BaseActivity;
import com.app.huataolife.event.CardBagEvent;
import com.app.huataolife.mine.fragment.CardPackageSquareFragment;
import com.app.huataolife.mine.fragment.MyCardPackageTopFragment;
import com.flyco.tablayout.SlidingTabLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.flyco.tablayout.listener.OnTabSelectListener;

public class CardPackageSquareActivity extends BaseActivity {
    @BindView(R.id.status_bar)
    View statusBar;
    @BindView(R.id.tv_title)
    TextView topBarView;
    @BindView(R.id.tabLayout)
    SlidingTabLayout mXTabLayout;
    @BindView(R.id.viewpager)
    ViewPager mViewPager;
    @BindView(R.id.ll_top)
    LinearLayout llTop;
    @BindView(R.id.ll_head)
    LinearLayout llHead;
    @BindView(R.id.iv_back)
    ImageView ivBack;

    /**
     * tabList and fragmentList are index-aligned: entry i of each is the title and the fragment of
     * page i, and the adapter relies on this pairing.
     */
    private ArrayList<String> tabList = new ArrayList<>();
    private ArrayList<Fragment> fragmentList = new ArrayList<>();

    private void initTab() {
        tabList.add("我的卡包");
        tabList.add("卡包广场");

        MyCardPackageTopFragment myCardPackageTopFragment = new MyCardPackageTopFragment();
        CardPackageSquareFragment cardPackageSquareFragment = new CardPackageSquareFragment();
        fragmentList.add(myCardPackageTopFragment);
        fragmentList.add(cardPackageSquareFragment);

        BaseFragmentPagerAdapter mAdapter = new BaseFragmentPagerAdapter(getSupportFragmentManager(), tabList, fragmentList);
        // If either view is null, nothing below runs: no adapter, no listeners and no page switch.
        if (mViewPager != null && mXTabLayout != null) {
            mViewPager.setAdapter(mAdapter);
            mXTabLayout.setViewPager(mViewPager);
            // A limit equal to the page count (2) keeps the page that is not shown alive rather
            // than recreating it on each swipe.
            mViewPager.setOffscreenPageLimit(tabList.size());
            // Only the first title is bolded here; setSelectTextSize runs only from
            // onPageSelected, which setCurrentItem(1) below triggers.
            TextView titleView = mXTabLayout.getTitleView(0);
            titleView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    setSelectTextSize(position);
                    // Page 0 gets the left background and the first title, and any other position
                    // gets the right ones. The tab listener below repeats this mapping so both
                    // paths agree.
                    if (position == 0){
                        llTop.setBackgroundResource(R.mipmap.icon_card_tab_bg_left);
                        topBarView.setText("我的卡包");
                    }else{
                        llTop.setBackgroundResource(R.mipmap.icon_card_tab_bg_right);
                        topBarView.setText("卡包广场");
                    }
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
            mXTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
                @Override
                public void onTabSelect(int position) {
                    if (position == 0){
                        llTop.setBackgroundResource(R.mipmap.icon_card_tab_bg_left);
                        topBarView.setText("我的卡包");
                    }else{
                        llTop.setBackgroundResource(R.mipmap.icon_card_tab_bg_right);
                        topBarView.setText("卡包广场");
                    }
                }

                @Override
                public void onTabReselect(int position) {

                }
            });

            // Moving from 0 to 1 fires onPageSelected(1), which sets the right background, the
            // second title and the tab styles, replacing the title initData set.
            mViewPager.setCurrentItem(1);
        }
    }

    /**
     * The selected title becomes bold and color_white, and every other one normal and
     * color_000000. For example, position 1 with two tabs leaves title 0 normal and makes title 1
     * bold.
     */
    private void setSelectTextSize(int position) {
        for (int i = 0; i < tabList.size(); i++) {
            TextView titleView = mXTabLayout.getTitleView(i);
            if (i == position) {
                titleView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                titleView.setTextColor(ContextCompat.getColor(this, R.color.color_white));
            } else {
                titleView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                titleView.setTextColor(ContextCompat.getColor(this, R.color.color_000000));
            }
        }
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CardBagEvent event){
        // Any non-null CardBagEvent switches to page 0 whatever it carries, and the restyling then
        // happens through onPageSelected.
        if(event != null){
            mViewPager.setCurrentItem(0);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(IntValue event) {

    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Status-bar styling is reapplied on every resume, with statusBar passed as the status bar
        // view.
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f)
                .fitsSystemWindows(false)
                .statusBarView(statusBar)
                .init();
        MobclickAgent.onResume(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_card_package_square;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // This is the title shown before initTab runs; initTab's switch to page 1 overwrites it.
        topBarView.setText("我的卡包");
        initTab();
        ivBack.setOnClickListener(v -> finish());
    }
}
