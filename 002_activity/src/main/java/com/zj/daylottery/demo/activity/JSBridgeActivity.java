/*
 * Hosts a full-screen WebView that loads a bundled page and registers the ZJ SDK JavaScript bridge
 * on it, so scripts in that page can reach the SDK. The bridge is unregistered before the WebView
 * is destroyed.
 */
package com.zj.daylottery.demo.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.zj.zjsdk.ZjSdk;

public class JSBridgeActivity extends AppCompatActivity {
    public WebView webView;

    @Override
    public void onBackPressed() {
        // Back steps through the page history first and leaves the screen only when there is none.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        webView = new WebView(this);
        setContentView(webView);
        // Registered before loadUrl, so the bridge is already in place when the page's scripts
        // start.
        ZjSdk.registerJSBridge(this, webView);
        WebSettings setting = webView.getSettings();
        setting.setJavaScriptEnabled(true);
        setting.setAppCacheEnabled(true);
        webView.loadUrl("file:///android_asset/uni/index.html");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistered while the WebView still exists, before destroy releases it.
        ZjSdk.unregisterJSBridge(webView);
        webView.destroy();
    }
}
