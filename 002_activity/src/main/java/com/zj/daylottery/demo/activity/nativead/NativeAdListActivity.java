/*
 * Requests two native ads as soon as the screen is created and shows the first in container1 and
 * the second in container2, each through NativeAdRender. The returned list is kept in nativeAds,
 * and onDestroy releases each ad in it. A destroyed flag, also set in onDestroy, makes a late load
 * release its ads instead of touching views. A dislike from either rendered ad clears only that
 * ad's own container.
 */
package com.zj.daylottery.demo.activity.nativead;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.zj.zjsdk.api.v2.nativead.ZJNativeAd;
import com.zj.zjsdk.api.v2.nativead.ZJNativeAdLoadListener;

import java.util.List;

import org.zzh.relax.R;

public class NativeAdListActivity extends AppCompatActivity {

    public static final String TAG = "NativeAdListActivity";
    public ViewGroup container1;
    public ViewGroup container2;
    public List<ZJNativeAd> nativeAds;
    /**
     * Set in onDestroy and read by the load callback to tell whether views may still be used.
     */
    private boolean destroyed;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_native_ad_list);
        container1 = findViewById(R.id.container1);
        container2 = findViewById(R.id.container2);
        loadAds();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        destroyed = true;
        if (nativeAds != null) {
            for (ZJNativeAd nativeAd : nativeAds) {
                nativeAd.onDestroy();
            }
        }
    }

    private void loadAds() {
        // Asks for two ads, one for each container.
        ZJNativeAd.loadAd("YOUR_PLACEMENT_ID", 2, new ZJNativeAdLoadListener() {
            @Override
            public void onAdLoaded(@NonNull List<ZJNativeAd> list) {
                if (destroyed) {
                    for (ZJNativeAd nativeAd : list) {
                        nativeAd.onDestroy();
                    }
                    return;
                }
                // Kept so that onDestroy can release exactly the ads that were displayed.
                nativeAds = list;
                Toast.makeText(NativeAdListActivity.this, "加载成功，返回广告数：" + list.size(), Toast.LENGTH_SHORT).show();
                // The size checks cover short results: one ad fills only container1, and zero ads
                // leave both empty while the toast still reports a count of 0.
                if (list.size() > 0) addAdToGroup(list.get(0), container1);
                if (list.size() > 1) addAdToGroup(list.get(1), container2);
            }

            @Override
            public void onError(int code, @NonNull String message) {
                Toast.makeText(NativeAdListActivity.this, "广告加载失败：" + code + "|" + message, Toast.LENGTH_SHORT).show();
                Log.e(TAG, "onError..." + code + " | " + message);
            }
        });
    }

    public final void addAdToGroup(ZJNativeAd adData, ViewGroup container) {
        if (adData != null) {
            // The dislike action is bound to this container, so it clears only the slot that holds
            // this ad.
            View view = new NativeAdRender(container::removeAllViews).inflateAdView(NativeAdListActivity.this, adData);
            container.addView(view);
        } else {
            Log.e(TAG, "adData == null");
        }
    }
}
