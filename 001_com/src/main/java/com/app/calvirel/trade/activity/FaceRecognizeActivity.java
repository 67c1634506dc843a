/*
 * Shows a titled face-recognition screen with no further logic. initView supplies the layout, and
 * initData sets the title, which requires topBarView to be bound first. Each pause and resume is
 * reported to MobclickAgent, and each resume also reapplies ImmersionBar with dark status-bar text
 * and fitsSystemWindows off.
 */
package com.app.huataolife.trade.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.app.huataolife.R;
import com.app.huataolife.base.activity.BaseActivity;
import com.app.huataolife.view.TopBarView;
import com.gyf.immersionbar.ImmersionBar;
import com.umeng.analytics.MobclickAgent;

/**
 *    人脸识别
 */
public class FaceRecognizeActivity extends BaseActivity {

    @BindView(R.id.status_bar)
    View statusBar;
    @BindView(R.id.top_bar_view)
    TopBarView topBarView;


    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        topBarView.setTitle(getString(R.string.ht_face_recognize));

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_face_recognize;
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .fitsSystemWindows(false)
                .init();

    }

}
