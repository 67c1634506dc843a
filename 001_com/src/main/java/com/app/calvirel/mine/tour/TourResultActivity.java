/*
 * Shows a static result screen, opened through start after a successful tour payment. The layout
 * comes from initView and initData does nothing. The only action is the back icon, which closes
 * the screen after the fast-click check.
 */
package com.app.huataolife.mine.tour;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import butterknife.OnClick;

import com.app.huataolife.R;
import com.app.huataolife.base.activity.BaseActivity;
import com.app.huataolife.utils.PageTracker;
import com.umeng.analytics.MobclickAgent;

import android.annotation.SuppressLint;

public class TourResultActivity extends BaseActivity {

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, TourResultActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_tour_result;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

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
        // Page tracking runs on every resume, not only when the screen is first shown.
        PageTracker.track(this);
    }

    @OnClick(R.id.iv_back)
    @SuppressLint("NonConstantResourceId")
    public void onViewClicked(View view) {
        // A repeated fast tap on back is ignored, so finish is not requested twice.
        if (antiShakeUtil.isFastClick(view.getId())) {
            return;
        }
        if (view.getId() == R.id.iv_back) {
            finish();
        }
    }
}
