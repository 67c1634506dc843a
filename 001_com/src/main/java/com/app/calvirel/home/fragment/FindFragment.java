/*
 * Hosts two tabs over a ViewPager, one FollowCircleFragment per tab (index 0 and 1), plus a
 * publish button. onViewCreated calls initView, which builds the titles and pages once and then
 * calls setupViewPager to attach the adapter, link the tab strip and register listeners. Reaching
 * tab 1, by click or by swipe, and publishing both need UserSessionManager.checkLoginAndInvite to
 * pass. Otherwise the pager goes back to page 0, or the click is dropped. currentIndex follows the
 * selected page, so its title is bold, and onPageSelected marks which page fragment is visible.
 */
package com.app.huataolife.home.fragment;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import android.annotation.SuppressLint;

import com.app.huataolife.R;
import com.app.huataolife.UserSessionManager;
import com.app.huataolife.adapter.BaseFragmentPagerAdapter;
import com.app.huataolife.app.BaseApplication;
import com.app.huataolife.base.fragment.BaseFragment;
import com.app.huataolife.find.activity.PublishCircleActivity;
import com.app.huataolife.find.fragment.FollowCircleFragment;
import com.flyco.tablayout.SlidingTabLayout;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;

import com.flyco.tablayout.listener.OnTabSelectListener;

public class FindFragment extends BaseFragment {
    @BindView(R.id.tabLayout)
    SlidingTabLayout mXTabLayout;
    @BindView(R.id.home_pager)
    ViewPager mViewPager;
    @BindView(R.id.status_bar)
    View statusBar;

    private ArrayList<String> tabList = new ArrayList<>();
    private ArrayList<Fragment> fragmentList = new ArrayList<>();
    /**
     * Index of the selected page. It outlives a rebuilt view, so setupViewPager can bold the right
     * title again.
     */
    private int currentIndex = 0;
    private boolean isFirst = true;

    /**
     * Bolds the title at position and resets the others. It reads title views from the tab strip,
     * so it must run after setViewPager has created them.
     */
    private void setSelectTextSize(int position) {
        for (int i = 0; i < tabList.size(); i++) {
            TextView tv = mXTabLayout.getTitleView(i);
            if (i == position) {
                tv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            } else {
                tv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            }
        }
    }

    private void setupViewPager() {
        BaseFragmentPagerAdapter titlePagerAdapter = new BaseFragmentPagerAdapter(getChildFragmentManager(), tabList, fragmentList);
        mViewPager.setAdapter(titlePagerAdapter);
        // An offscreen limit equal to the tab count keeps every page fragment alive when switching
        // tabs.
        mViewPager.setOffscreenPageLimit(tabList.size());
        mXTabLayout.setViewPager(mViewPager);
        if (tabList.size() > 0) {
            setSelectTextSize(currentIndex);
        }
        mXTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabReselect(int position) {
            }

            @Override
            public void onTabSelect(int position) {
                // Tab clicks on index 1 pass the login/invite gate; on failure the pager is sent
                // back to page 0 and the selection is not recorded.
                if (position == 1) {
                    boolean isContinue = UserSessionManager.checkLoginAndInvite(BaseApplication.Companion.getApplicationContext());
                    if (!isContinue) {
                        mViewPager.setCurrentItem(0);
                        return;
                    }
                }
                currentIndex = position;
                setSelectTextSize(position);
            }
        });
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Swiping reaches page 1 without a tab click, so the same gate is repeated here.
                if (position == 1) {
                    boolean isContinue = UserSessionManager.checkLoginAndInvite(BaseApplication.Companion.getApplicationContext());
                    if (!isContinue) {
                        mViewPager.setCurrentItem(0);
                        return;
                    }
                }
                currentIndex = position;
                setSelectTextSize(currentIndex);
                // The cast holds because initView adds only FollowCircleFragment pages. Only the
                // selected page gets isCurrentVisiblePage set to true.
                for (int i = 0; i < fragmentList.size(); i++) {
                    FollowCircleFragment fg = (FollowCircleFragment) fragmentList.get(i);
                    if (fg != null && i == position) {
                        fg.isCurrentVisiblePage = true;
                    } else {
                        fg.isCurrentVisiblePage = false;
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        initView();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_ht_find, container, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2F)
                .init();
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick({R.id.iv_publish})
    public void onViewClicked(View view) {
        // Returns early when antiShakeUtil reports a fast repeat click on this view id.
        if (antiShakeUtil.isFastClick(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_publish:
                boolean isContinue = UserSessionManager.checkLoginAndInvite(BaseApplication.Companion.getApplicationContext());
                if (!isContinue) {
                    return;
                }
                PublishCircleActivity.start(getActivity());
                break;
            default:
                break;
        }
    }

    private void initView() {
        // A rebuilt view keeps the tabs and pages made for the first one.
        if (!tabList.isEmpty()) {
            setupViewPager();
            return;
        }
        // First build of the tabs. onPageSelected is not called for the page a ViewPager shows
        // first, so page 0 is marked visible here by hand.
        tabList.add("推荐");
        tabList.add("关注");
        FollowCircleFragment FollowCircleFragment0 = FollowCircleFragment.newInstance(0);
        FollowCircleFragment0.isCurrentVisiblePage = true;
        FollowCircleFragment FollowCircleFragment1 = FollowCircleFragment.newInstance(1);
        fragmentList.add(FollowCircleFragment0);
        fragmentList.add(FollowCircleFragment1);
        setupViewPager();
    }

}
