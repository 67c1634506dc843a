/*
 * Loads one express ad into a container view on request and opens the two list screens. loadAd
 * asks for a single ad sized to the container's width. On success it destroys the previous ad,
 * empties the container, stores the first result in ad, attaches an interaction listener and calls
 * showAd. Rendering adds the ad view only if showing left it without a parent, and closing empties
 * the container. The ad field holds the one live ad, released when replaced and again in
 * onDestroy; container is set in onCreate, which must run before loadAd.
 */
package com.zj.daylottery.demo.activity.nativeexpress;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.zj.zjsdk.api.v2.express.ZJNativeExpressAd;
import com.zj.zjsdk.api.v2.express.ZJNativeExpressAdInteractionListener;
import com.zj.zjsdk.api.v2.express.ZJNativeExpressAdLoadListener;

import java.util.List;

import org.zzh.relax.R;

import util.DisplayUtils;

public class NativeExpressActivity extends AppCompatActivity {

    /**
     * Looked up in onCreate; each successful load empties it and shows the new ad into it.
     */
    private ViewGroup container;
    /**
     * The ad on screen, or null until a load succeeds.
     */
    private ZJNativeExpressAd ad;

    public void loadAd(View view) {
        // Requests one ad at the container's width, passing 0 for the height.
        ZJNativeExpressAd.loadAd(this, "YOUR_AD_POS_ID", 1,
                DisplayUtils.getViewWidth(container), 0, new ZJNativeExpressAdLoadListener() {
                    @Override
                    public void onAdLoaded(@NonNull List<ZJNativeExpressAd> ads) {
                        // A response that arrives after the activity is gone shows nothing; every
                        // ad in it is destroyed instead.
                        if (isDestroyed()) {
                            for (ZJNativeExpressAd loaded : ads) {
                                loaded.destroy();
                            }
                            return;
                        }
                        // An empty result counts as an error and leaves any ad already shown in
                        // place.
                        if (ads.isEmpty()) {
                            Toast.makeText(NativeExpressActivity.this, "加载出错: 返回为空", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        Toast.makeText(NativeExpressActivity.this, "加载成功", Toast.LENGTH_SHORT).show();
                        // Destroying the old ad and emptying the container first keeps at most one
                        // ad in it.
                        if (ad != null) ad.destroy();
                        container.removeAllViews();
                        // Only the first ad is used, matching the count of 1 requested.
                        ad = ads.get(0);
                        // The listener is attached before showAd so callbacks raised while showing
                        // reach it.
                        ad.setInteractionListener(new ZJNativeExpressAdInteractionListener() {
                            @Override
                            public void onNativeExpressAdClick() {
                                Toast.makeText(NativeExpressActivity.this, "广告点击", Toast.LENGTH_SHORT).show();
                            }

                            @Override
                            public void onNativeExpressAdClose() {
                                Toast.makeText(NativeExpressActivity.this, "广告关闭", Toast.LENGTH_SHORT).show();
                                // Only the views go; the ad object stays in the field until the
                                // next load replaces it or onDestroy releases it.
                                container.removeAllViews();
                            }

                            @Override
                            public void onNativeExpressAdRenderSuccess(View view) {
                                Toast.makeText(NativeExpressActivity.this, "渲染成功", Toast.LENGTH_SHORT).show();
                                // The rendered view fills the width and wraps its height; one
                                // that showing already placed in the container stays as it is.
                                if (view.getParent() == null) container.addView(view, new FrameLayout.LayoutParams(
                                        ViewGroup.LayoutParams.MATCH_PARENT,
                                        ViewGroup.LayoutParams.WRAP_CONTENT
                                ));
                            }

                            @Override
                            public void onNativeExpressAdShow() {
                                Toast.makeText(NativeExpressActivity.this, "广告展示", Toast.LENGTH_SHORT).show();
                            }

                            @Override
                            public void onNativeExpressAdShowError(int i, String s) {
                                Toast.makeText(NativeExpressActivity.this, "展示出错: " + i + "-" + s, Toast.LENGTH_SHORT).show();
                            }
                        });
                        ad.showAd(NativeExpressActivity.this, container, new FrameLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT
                        ));
                    }

                    @Override
                    public void onError(int code, @NonNull String msg) {
                        // A failed load keeps whatever ad was shown before.
                        Toast.makeText(NativeExpressActivity.this, "加载出错: " + code + "-" + msg, Toast.LENGTH_SHORT).show();
                    }
                });
    }

    public void loadList(View view) {
        startActivity(new Intent(this, NativeExpressListActivity.class));
    }

    public void preloadList(View view) {
        startActivity(new Intent(this, NativeExpressListPreloadActivity.class));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setHomeButtonEnabled(true);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        // The title is read from the launching intent's extra named title.
        setTitle(getIntent().getStringExtra("title"));
        setContentView(R.layout.activity_native_express);
        container = findViewById(R.id.container);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Earlier ads were released as they were replaced. ad stays null if no load succeeded.
        if (ad != null) ad.destroy();
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The home arrow is routed through the back dispatcher so it acts like a back press.
            getOnBackPressedDispatcher().onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
}
