/*
 * Hosts the two-tab red-packet sending screen for a private chat; each tab is a
 * RedPacketSendFragment created for the targetId taken from the launch intent. initData fills the
 * title list and fragment list in step and then calls setupViewPager, because the adapter matches
 * titles to fragments by position. type mirrors the page on screen and is kept current by both the
 * tab-strip and page-change listeners. The right-hand button uses type to choose which record
 * source to open. A RefreshEvent2 received on the main thread closes the screen.
 */
package com.app.huataolife.chat.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import app.model.RefreshEvent2;

import com.app.huataolife.R;
import com.app.huataolife.adapter.BaseFragmentPagerAdapter;
import com.app.huataolife.base.activity.BaseActivity;
import com.app.huataolife.chat.fragment.RedPacketSendFragment;
import com.flyco.tablayout.SlidingTabLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.umeng.analytics.MobclickAgent;

import android.annotation.SuppressLint;

import java.util.ArrayList;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

import com.flyco.tablayout.listener.OnTabSelectListener;

public class RedPacketPrivateActivity extends BaseActivity {
    @BindView(R.id.status_bar)
    View statusBar;

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tabLayout)
    SlidingTabLayout mXTabLayout;
    @BindView(R.id.home_pager)
    ViewPager mViewPager;


    /**
     * Parallel to fragmentList: the title at index i labels the fragment at index i.
     */
    private ArrayList<String> tabList = new ArrayList<>();
    private ArrayList<Fragment> fragmentList = new ArrayList<>();
    /**
     * Starts at 0, matching the pager's first page; any other index makes onViewClicked request
     * record source 1.
     */
    private int type = 0;
    private String targetId;

    /**
     * Bolds each tab title. getTitleView returns views that exist only once setViewPager has
     * created the tabs, which is why setupViewPager calls this afterwards.
     */
    private void setSelectTextSize() {
        for (int i = 0; i < tabList.size(); i++) {
            TextView titleView = mXTabLayout.getTitleView(i);
            titleView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        }
    }

    private void setupViewPager() {
        BaseFragmentPagerAdapter adapter = new BaseFragmentPagerAdapter(getSupportFragmentManager(), tabList, fragmentList);
        mViewPager.setAdapter(adapter);
        // With the limit set to the page count, neither fragment is torn down while the other is
        // shown.
        mViewPager.setOffscreenPageLimit(tabList.size());
        mXTabLayout.setViewPager(mViewPager);
        setSelectTextSize();
        mXTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                type = position;
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
        // onPageSelected covers swipes; together with onTabSelect it keeps type equal to the
        // current page.
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                type = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }


    /**
     * Stores the id under "targetId" for initData. NEW_TASK lets callers outside an Activity
     * launch this screen.
     */
    public static void start(Context context, String userId) {
        Intent intent = new Intent(context, RedPacketPrivateActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("targetId", userId);
        intent.putExtras(bundle);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_red_packet_send;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        targetId = getIntent().getStringExtra("targetId");
        tvTitle.setText("发红包");
        tvRight.setText("红包记录");
        tabList.add("现金红包");
        tabList.add("金豆红包");

        // Tab order fixes the fragment arguments: the first page gets 1 and the second gets 3,
        // both with the same targetId.
        RedPacketSendFragment fragmentOne = RedPacketSendFragment.newInstance(1, targetId);
        RedPacketSendFragment fragmentTwo = RedPacketSendFragment.newInstance(3, targetId);

        fragmentList.add(fragmentOne);
        fragmentList.add(fragmentTwo);

        setupViewPager();


    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    /**
     * Any non-null RefreshEvent2 ends this screen; MAIN delivery keeps finish on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)

    public void onEventMainThread(RefreshEvent2 event) {
        if (event != null) {
            finish();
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
        // Umeng session tracking is paired: onResume is reported here and onPause in onPause.
        MobclickAgent.onResume(this);
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).statusBarView(statusBar).init();
    }

    @OnClick({R.id.iv_back, R.id.tv_right})
    @SuppressLint({"NonConstantResourceId"})
    public void onViewClicked(View view) {
        int id = view.getId();
        // Clicks reported as too fast for this id return without acting.
        if (antiShakeUtil.isFastClick(id)) return;
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.tv_right) {
            // For example, on the first tab type is 0, so the record screen opens with select 1
            // and source 0. On the second tab it opens with select 1 and source 1.
            if (type == 0) {
                RedPacketRecordActivity.start(this, 1, 0);
            } else {
                RedPacketRecordActivity.start(this, 1, 1);
            }
        }
    }
}
