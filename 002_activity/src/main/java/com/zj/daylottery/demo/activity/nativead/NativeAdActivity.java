/*
 * Demo screen that requests one native ad per button press, logs its material and compliance
 * fields, and renders it into container through NativeAdRender. Every successfully returned ad is
 * kept in loadedAds, with nativeAd pointing at the latest one, so that onDestroy can release each
 * of them. Ads that arrive after the screen is destroyed are released at once. A dislike from the
 * rendered view reports a reason to the SDK and empties the container. Another button opens
 * NativeAdListActivity.
 */
package com.zj.daylottery.demo.activity.nativead;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.zj.zjsdk.api.v2.nativead.ZJNativeAd;
import com.zj.zjsdk.api.v2.nativead.ZJNativeAdLoadListener;

import java.util.ArrayList;
import java.util.List;

import org.zzh.relax.R;

public class NativeAdActivity extends AppCompatActivity {

    public static final String TAG = "NativeAdActivity";

    public ViewGroup container;
    public ZJNativeAd nativeAd;
    /**
     * Holds every ad this screen has rendered; onDestroy releases each one and then empties the
     * list.
     */
    private final List<ZJNativeAd> loadedAds = new ArrayList<>();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 初始化toolbar
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setHomeButtonEnabled(true);
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }
        setTitle(getIntent().getStringExtra("title"));
        setContentView(R.layout.activity_native_ad);
        container = findViewById(R.id.container);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        for (ZJNativeAd ad : loadedAds) {
            ad.onDestroy();
        }
        loadedAds.clear();
    }

    public void loadAd(View view) {
        // Requests a single ad; the listener still receives a list.
        ZJNativeAd.loadAd("YOUR_PLACEMENT_ID", 1, new ZJNativeAdLoadListener() {
            @Override
            public void onAdLoaded(@NonNull List<ZJNativeAd> list) {
                // A load that completes after destruction releases every returned ad instead of
                // rendering it.
                if (isDestroyed()) {
                    for (ZJNativeAd ad : list) {
                        ad.onDestroy();
                    }
                    return;
                }
                // An empty result is reported as a failure here, separately from onError.
                if (!list.isEmpty()) {
                    Toast.makeText(NativeAdActivity.this, "加载成功，返回广告数：" + list.size(), Toast.LENGTH_SHORT).show();
                    // Each successful load replaces the field, and onDestroy releases every ad
                    // loaded here.
                    nativeAd = list.get(0);
                    loadedAds.add(nativeAd);
                    logAdInfo(nativeAd);
                    renderAd(nativeAd);
                } else {
                    Toast.makeText(NativeAdActivity.this, "加载失败，返回为空", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError(int code, @NonNull String message) {
                Toast.makeText(NativeAdActivity.this, "广告加载失败：" + code + "|" + message, Toast.LENGTH_SHORT).show();
                Log.e(TAG, "onError..." + code + " | " + message);
            }
        });
    }

    /**
     * Writes each descriptive field of the ad to the log at error level, then the download
     * compliance fields when the SDK supplies them.
     */
    public final void logAdInfo(ZJNativeAd nativeAd) {
        Log.e("NativeAd", "素材类型: " + nativeAd.getMaterialType());
        Log.e("NativeAd", "视频的宽度: " + nativeAd.getVideoWidth());
        Log.e("NativeAd", "视频的高度: " + nativeAd.getVideoHeight());
        Log.e("NativeAd", "按钮提示文字: " + nativeAd.getActionButtonText());
        Log.e("NativeAd", "标题: " + nativeAd.getTitle());
        Log.e("NativeAd", "描述: " + nativeAd.getDesc());
        Log.e("NativeAd", "下载类型的AppIcon: " + nativeAd.getIconUrl());
        Log.e("NativeAd", "主图Url: " + nativeAd.getImageUrl());
        Log.e("NativeAd", "getImageList: " + nativeAd.getImageList().size());
        Log.e("NativeAd", "是否为下载类广告: " + nativeAd.isAppAd());
        Log.e("NativeAd", "应用下载次数文案: " + nativeAd.getDownloadCount());
        Log.e("NativeAd", "应用评分: " + nativeAd.getAppScore());
        Log.e("NativeAd", "视频时长: " + nativeAd.getVideoDuration());
        Log.e("NativeAd", "大图素材的宽度: " + nativeAd.getImageWidth());
        Log.e("NativeAd", "大图素材的高度: " + nativeAd.getImageHeight());
        // 合规信息
        ZJNativeAd.ComplianceInfo complianceInfo = nativeAd.getComplianceInfo();
        // Ads without compliance info log only the basic fields above.
        if (complianceInfo != null) {
            Log.e("NativeAd", "下载类应用名称: " + complianceInfo.getAppName());
            Log.e("NativeAd", "下载类应用版本信息: " + complianceInfo.getAppVersion());
            Log.e("NativeAd", "下载类应用包名: " + complianceInfo.getAppPackageName());
            Log.e("NativeAd", "下载类应用开发者名称: " + complianceInfo.getAppDeveloperName());
            Log.e("NativeAd", "下载类应用隐私政策url: " + complianceInfo.getAppPrivacyUrl());
            Log.e("NativeAd", "下载类应用功能介绍url: " + complianceInfo.getAppFunctionDescUrl());
            Log.e("NativeAd", "下载类应用apk包的大小: " + complianceInfo.getPackageSizeBytes());
            Log.e("NativeAd", "下载类应用备案号: " + complianceInfo.getIcpNumber());
            // 下载类广告的应用权限：sdk返回url则记录url，否则从sdk回调中获取权限信息
            String url = complianceInfo.getAppPermissionsUrl();
            if (!TextUtils.isEmpty(url)) {
                Log.e("NativeAd", "下载类获取应用权限URL: " + url);
            } else {
                complianceInfo.getAppPermissions(list -> logPermissions(list));
            }
        }
    }

    /**
     * A null or empty list logs one failure line; otherwise each permission is logged on its own
     * line as name, title, description and level.
     */
    public static void logPermissions(List<ZJNativeAd.ComplianceInfo.Permission> list) {
        if (list != null && !list.isEmpty()) {
            for (ZJNativeAd.ComplianceInfo.Permission permission : list) {
                Log.e("NativeAd", "下载类获取应用权限: " + permission.getName() + " | " + permission.getTitle() + " | " + permission.getDesc() + " | " + permission.getLevel());
            }
        } else {
            Log.e("NativeAd", "下载类获取应用权限获取失败");
        }
    }

    /**
     * Each call appends a new view to container without removing the views from earlier loads.
     */
    public final void renderAd(ZJNativeAd adData) {
        if (adData != null) {
            // The dislike callback captures adData, so a dislike is reported against the exact ad
            // this view shows.
            View view = new NativeAdRender(() -> dislikeAd(adData)).inflateAdView(NativeAdActivity.this, adData);
            container.addView(view);
        } else {
            Log.e(TAG, "adData == null");
        }
    }

    /**
     * Reports the fixed reason text to the SDK and then removes every view in container, not only
     * this ad's view.
     */
    public final void dislikeAd(ZJNativeAd adData) {
        adData.dislike(new ZJNativeAd.DislikeEvent("用户输入的原因"));
        container.removeAllViews();
    }

    public void loadList(View view) {
        Intent intent = new Intent(this, NativeAdListActivity.class);
        startActivity(intent);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        int itemId = item.getItemId();
        // The toolbar up arrow goes back through the back-press dispatcher; the item is then still
        // passed to the superclass.
        if (itemId == android.R.id.home) {
            getOnBackPressedDispatcher().onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
}
