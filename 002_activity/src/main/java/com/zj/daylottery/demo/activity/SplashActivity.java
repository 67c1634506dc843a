/*
 * Loads and shows a splash ad through ZJSplashAd and reports each load and interaction callback to
 * a CheckCallBackView. loadAd keeps the loaded ad in splashAd and may show it at once. showAd
 * hides the action bar, reveals the container and hands the container to the ad, and this activity
 * then receives the show, click, error and close callbacks. After a close or a show error the
 * container is cleared and splashAd is set to null, so every further show needs a new load. A
 * click defers that cleanup, through adClicked, pendingReset and adClosed, until the page resumes
 * with the ad closed.
 */
package com.zj.daylottery.demo.activity;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zj.daylottery.demo.view.CheckCallBackView;
import com.zj.zjsdk.api.v2.splash.ZJSplashAd;
import com.zj.zjsdk.api.v2.splash.ZJSplashAdInteractionListener;
import com.zj.zjsdk.api.v2.splash.ZJSplashAdLoadListener;

import org.zzh.relax.R;

public class SplashActivity extends AppCompatActivity implements ZJSplashAdInteractionListener {
    public ViewGroup adContainer;
    public ActionBar actionBar;
    public CheckCallBackView callBackView;
    public CheckBox checkBox;
    /**
     * Mirrors the check box: when true, the bottom layout stays hidden while the ad shows. It
     * starts true because initCheckBox checks the box.
     */
    public boolean checkBoxChecked;
    public ZJSplashAd splashAd;
    // 点击广告后延迟到返回页面且广告关闭时再清除广告容器
    public boolean adClicked;
    /**
     * Set in onPause only after a click. While it is true, onSplashAdClose leaves the container
     * alone and onResume does the cleanup instead.
     */
    public boolean pendingReset;
    public ConstraintLayout bottomLayout;
    /**
     * Set by onSplashAdClose. onResume clears the container only when this flag and pendingReset
     * are both true.
     */
    public boolean adClosed;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setHomeButtonEnabled(true);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        setTitle(getIntent().getStringExtra("title"));
        setContentView(R.layout.activity_splash);
        adContainer = findViewById(R.id.container);
        callBackView = findViewById(R.id.checkCallBackView);
        checkBox = findViewById(R.id.checkBox);
        bottomLayout = findViewById(R.id.showBottom);
        callBackView.setAdType(CheckCallBackView.AdType.SplashAd);
        initCheckBox();
    }

    private void loadAd(final boolean showAfterLoad) {
        ZJSplashAd.loadAd(this, "YOUR_SPLASH_AD_ID", new ZJSplashAdLoadListener() {
            @Override
            public void onAdLoaded(@NonNull ZJSplashAd ad) {
                callBackView.markLoaded();
                splashAd = ad;
                if (showAfterLoad) {
                    showAd();
                }
            }

            @Override
            public void onError(int code, @NonNull String message) {
                Toast.makeText(SplashActivity.this, "加载出错:" + code + "-" + message, Toast.LENGTH_SHORT).show();
                callBackView.markLoadError();
                clearAdContainer();
            }
        });
    }

    private void showAd() {
        // splashAd is null before any load and again after the ad closes or fails to show, so each
        // show needs a fresh load.
        if (splashAd == null) {
            Toast.makeText(this, "请加载广告后展示", Toast.LENGTH_SHORT).show();
            return;
        }
        if (actionBar != null) {
            actionBar.hide();
        }
        adContainer.setVisibility(View.VISIBLE);
        bottomLayout.setVisibility(checkBoxChecked ? View.GONE : View.VISIBLE);
        splashAd.setAdInteractionListener(this);
        splashAd.show(adContainer);
    }

    public final void clearAdContainer() {//清理容器
        adContainer.removeAllViews();
        adContainer.setVisibility(View.GONE);
        // Resets all three click flags along with the views, so the next ad starts from the
        // not-clicked state. Setting splashAd to null is left to the callers.
        pendingReset = false;
        adClicked = false;
        adClosed = false;
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            getOnBackPressedDispatcher().onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        super.onPause();
        // 如果点击了广告，等待onSplashAdClose方法回调时再清理
        if (adClicked) {
            pendingReset = true;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Example: a click sets adClicked, leaving the page sets pendingReset in onPause, and the
        // ad then closes while the user is away, setting adClosed without clearing. On return both
        // flags are true, so cleanup happens here. If the user returns before the ad closes,
        // pendingReset drops back to false, and the later close clears at once.
        if (pendingReset && adClosed) {
            clearAdContainer();
            bottomLayout.setVisibility(View.GONE);
            splashAd = null;
        } else {
            pendingReset = false;
        }
    }

    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.loadAndShow) {
            loadAd(true);
            callBackView.markLoadStarted();
        } else if (id == R.id.loadOnly) {
            loadAd(false);
            callBackView.markLoadStarted();
        } else if (id == R.id.show) {
            showAd();
        }
    }

    public final void onCheckBoxChanged(CompoundButton compoundButton, boolean b) {
        checkBoxChecked = b;
    }

    /**
     * Called once from onCreate. The box is checked before the listener is attached, so
     * checkBoxChecked is copied directly here rather than set through onCheckBoxChanged.
     */
    public final void initCheckBox() {
        checkBox.setChecked(true);
        checkBoxChecked = checkBox.isChecked();
        checkBox.setOnCheckedChangeListener((compoundButton, b) -> onCheckBoxChanged(compoundButton, b));
    }

    @Override
    public void onSplashAdShow() {
        callBackView.markShown();
    }

    @Override
    public void onSplashAdClick() {
        adClicked = true;
        callBackView.markClicked();
    }

    @Override
    public void onSplashAdShowError(int code, @NonNull String message) {
        callBackView.markShowError();
        if (actionBar != null) {
            actionBar.show();
        }
        clearAdContainer();
        bottomLayout.setVisibility(View.GONE);
        splashAd = null;
    }

    @Override
    public void onSplashAdClose() {
        adClosed = true;
        callBackView.markClosed();
        if (actionBar != null) {
            actionBar.show();
        }
        if (!pendingReset) {
            clearAdContainer();
            bottomLayout.setVisibility(View.GONE);
            splashAd = null;
        }
    }
}
