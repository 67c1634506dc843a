/*
 * Offers two routes from one screen. Tapping the phone option opens SetIdentityActivity with 1.
 * Tapping the face option starts TradeVerifier's verification when identity is not yet verified,
 * or else opens FaceRecognizeTipActivity from the top activity. Views are looked up again in
 * initData and their listeners are attached there, and any IndexHolder event on the EventBus
 * closes the screen.
 */
package com.app.huataolife.mine.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import app.model.IndexHolder;

import com.app.huataolife.R;
import com.app.huataolife.base.activity.BaseActivity;
import com.app.huataolife.trade.activity.FaceRecognizeTipActivity;
import com.app.huataolife.utils.AppHolder;
import com.gyf.immersionbar.ImmersionBar;
import com.umeng.analytics.MobclickAgent;

import app.action.TradeVerifier;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ModifyPhone0Activity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_face)
    TextView tvFace;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_modify_phone0;
    }


    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Reassigns the same views the binding already set; the three listeners below depend on
        // these lookups.
        ivBack = findViewById(R.id.iv_back);
        tvPhone = findViewById(R.id.tv_phone);
        tvFace = findViewById(R.id.tv_face);
        ivBack.setOnClickListener(view -> {
            finish();
        });
        tvPhone.setOnClickListener(view -> {
            SetIdentityActivity.start(ModifyPhone0Activity.this, 1);
        });
        tvFace.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The identity check picks the path, and both branches pass 1.
                if (!TradeVerifier.getInstance().isIdentityVerified()) {
                    TradeVerifier.getInstance().startVerification(true, 1);
                }
                else {
                    // Started from AppHolder's top activity rather than from this one.
                    FaceRecognizeTipActivity.start(AppHolder.getTopActivity(), 1);
                }
            }
        });
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(IndexHolder p) {
        // Any non-null IndexHolder closes the screen, whatever its value.
        if (p != null) {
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
        MobclickAgent.onResume(this);
        // No titleBar view is set here; only dark status-bar icons are applied.
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .init();
    }


}
