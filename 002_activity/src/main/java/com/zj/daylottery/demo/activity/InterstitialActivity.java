/*
 * Loads an interstitial ad through the ZJ SDK and shows it either as soon as loading finishes or
 * later on a button tap. Each load and display callback is reported to a CheckCallBackView.
 * onClick routes taps to loadInterstitialAd, which records the autoShow choice that onAdLoaded
 * later reads. onAdLoaded stores the delivered ad, and showAd attaches this activity as the
 * interaction listener before showing. Closing the ad clears the stored reference, so another load
 * is needed before the next show.
 */
package com.zj.daylottery.demo.activity;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.zj.daylottery.demo.view.CheckCallBackView;
import com.zj.zjsdk.api.v2.interstitial.ZJInterstitialAd;
import com.zj.zjsdk.api.v2.interstitial.ZJInterstitialAdInteractionListener;
import com.zj.zjsdk.api.v2.interstitial.ZJInterstitialAdLoadListener;

import org.zzh.relax.R;

public class InterstitialActivity extends AppCompatActivity implements ZJInterstitialAdInteractionListener, ZJInterstitialAdLoadListener {

    public RadioGroup styleRadio;
    public ZJInterstitialAd interstitialAd;//本活动的插屏广告
    public CheckCallBackView checkCallBackView;
    /**
     * Set on every load request and read only in onAdLoaded, so when loads overlap the most recent
     * request's choice decides.
     */
    public boolean autoShow;


    private void loadInterstitialAd(boolean autoShow) {
        this.autoShow = autoShow;
        // The full-screen ID is used when the "interstitial" radio button is checked; any other
        // selection, including none, picks the half-screen ID.
        ZJInterstitialAd.loadAd(this, styleRadio.getCheckedRadioButtonId() == R.id.interstitial ? "YOUR_INTERSTITIAL_AD_ID" : "YOUR_INTERSTITIAL_HALF_AD_ID", this);
    }

    private void showAd() {
        if (isAdValid()) {
            // Attached just before showing so that the show, click and close callbacks reach this
            // activity for this ad.
            interstitialAd.setAdInteractionListener(this);
            interstitialAd.show(this);
        } else {
            Toast.makeText(this, "广告无效，请重新加载", Toast.LENGTH_SHORT).show();
        }
    }

    //判断广告是否有效
    public final boolean isAdValid() {
        // Null before the first successful load and again after the ad closes.
        if (interstitialAd != null) {
            return interstitialAd.isValid();
        } else {
            return false;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setHomeButtonEnabled(true);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        setTitle(getIntent().getStringExtra("title"));
        setContentView(R.layout.activity_interstitial);
        styleRadio = findViewById(R.id.styleRadio);
        checkCallBackView = findViewById(R.id.checkCallBackView);
        checkCallBackView.setAdType(CheckCallBackView.AdType.InterstitialAd);
    }

    //按钮点击事件
    public void onClick(View view) {
        if (view.getId() == R.id.loadAndShow) {
            loadInterstitialAd(true);
            // The panel is marked as loading after the request starts; the result comes back
            // through onAdLoaded or onError.
            checkCallBackView.onLoadStart();
        } else if (view.getId() == R.id.loadOnly) {
            loadInterstitialAd(false);
            checkCallBackView.onLoadStart();
        } else if (view.getId() == R.id.isValid) {
            Toast.makeText(this, isAdValid() ? "广告有效" : "广告无效，请重新加载", Toast.LENGTH_SHORT).show();
        } else if (view.getId() == R.id.show) {
            showAd();
        }
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The toolbar home arrow acts like the back key.
            getOnBackPressedDispatcher().onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    //============SDK回调============

    @Override
    public void onAdLoaded(@NonNull ZJInterstitialAd ad) {
        checkCallBackView.onLoadSuccess();
        Toast.makeText(this, "加载成功", Toast.LENGTH_SHORT).show();
        // Replaces any ad loaded earlier, even one that was never shown.
        this.interstitialAd = ad;
        // An ad loaded with "load only" just stays stored until the show button calls showAd.
        if (autoShow && interstitialAd.isValid()) {
            showAd();
        }
    }

    @Override
    public void onError(int code, @NonNull String message) {
        checkCallBackView.onLoadError();
        Toast.makeText(this, "加载出错: " + code + "-" + message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onInterstitialAdClick() {
        checkCallBackView.onAdClick();
    }

    @Override
    public void onInterstitialAdClose() {
        checkCallBackView.onAdClose();
        // Cleared so that isAdValid returns false and showAd asks for a reload instead of reusing
        // a closed ad.
        interstitialAd = null;
    }

    @Override
    public void onInterstitialAdShow() {
        checkCallBackView.onAdShow();
    }

    @Override
    public void onInterstitialAdShowError(int code, @NonNull String message) {
        checkCallBackView.onAdShowError();
        Toast.makeText(this, "广告展示出错:" + code + "-" + message, Toast.LENGTH_SHORT).show();
    }
}
