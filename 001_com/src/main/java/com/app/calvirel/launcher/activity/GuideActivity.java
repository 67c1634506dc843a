/*
 * Runs a three-page swipe guide whose single button reads as "next" until the last page and then
 * opens phone login. The page-change listener stores the selected index in `current`, and the
 * click handler reads that index to decide between advancing and leaving. A separate skip label
 * jumps straight to the last page. This moves the listener to index 2, so the next button tap
 * opens login.
 */
package com.app.huataolife.launcher.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.huataolife.R;
import com.app.huataolife.base.activity.BaseActivity;
import com.app.huataolife.launcher.adapter.GuideViewPagerAdapter;
import com.app.huataolife.login.activity.LoginPhoneActivity;
import com.app.huataolife.utils.PreferenceUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.umeng.analytics.MobclickAgent;

import android.annotation.SuppressLint;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.List;

/**
 * description:引导界面
 */
public class GuideActivity extends BaseActivity {

    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.tv_goto_main)
    TextView tvGotoMain;
    @BindView(R.id.btn_goto_main)
    TextView btnGotoMain;

    /**
     * Index of the selected page, from 0 to 2. It is written only by onPageSelected, so it starts
     * at 0 before any swipe or tap.
     */
    private int current = 0;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_guide;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // 是否是第一次启动过app
        PreferenceUtils.getInstance(this).putBoolean("qutao_isShowGuide", true);
        // The adapter gets exactly three image views, which is why index 2 is treated as the last
        // page everywhere below.
        viewPager.setAdapter(new GuideViewPagerAdapter(initImageViews()));
        // Adds a 5 pixel gap between neighbouring pages while swiping.
        viewPager.setPageMargin(5);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                current = position;
                // Index 2 is the third and last page. Only there does the button read "立即体验";
                // every other page gets "下一页".
                if (position == 2) {
                    btnGotoMain.setText("立即体验");
                } else
                    btnGotoMain.setText("下一页");
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * 初始化引导界面的图片
     */
    private List<ImageView> initImageViews() {
        // Each ImageView takes its Context from this soft reference to the activity.
        SoftReference<GuideActivity> softReference = new SoftReference<>(this);
        ImageView imageView;
        List<ImageView> imageViews = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            imageView = new ImageView(softReference.get());
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            imageView.setLayoutParams(new ViewPager.LayoutParams());
            // 根据不同的position设置背景图片
            int resId = 0;
            switch (i) {
                case 0:
                    resId = R.mipmap.icon_guide1;
                    break;
                case 1:
                    resId = R.mipmap.icon_guide2;
                    break;
                case 2:
                    resId = R.mipmap.icon_guide3;
                    break;
                default:
                    break;
            }
            imageView.setImageResource(resId);
            imageViews.add(imageView);
        }
        return imageViews;
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .fitsSystemWindows(false)
                .init();
        MobclickAgent.onResume(this);
    }

    @OnClick({R.id.tv_goto_main, R.id.btn_goto_main})
    @SuppressLint("NonConstantResourceId")
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_goto_main:
                // Jumping to index 2 fires onPageSelected, which sets current to 2 and relabels
                // the button. The next button tap then opens login.
                viewPager.setCurrentItem(2);
                break;
            case R.id.btn_goto_main:
                // On the last page the guide hands off to phone login and finishes, so Back cannot
                // return to it.
                if (current == 2) {
                    openActivity(LoginPhoneActivity.class, null);
                    finish();
                } else {
                    // Never goes past index 2, because index 2 takes the branch above. For
                    // example, a tap on page 1 moves to page 2.
                    viewPager.setCurrentItem(current + 1);
                }
                break;
        }
    }

}
