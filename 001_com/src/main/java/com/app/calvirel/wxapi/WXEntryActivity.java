package com.app.huataolife.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.elvaren.rxtools.wechat.WeChatHelper;

/**
 * WeChat's answers to sign-in and share requests: WeChat starts this screen of the app's package,
 * which hands the answer to WeChatHelper and closes.
 */
public class WXEntryActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handle(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        handle(intent);
    }

    private void handle(Intent intent) {
        WeChatHelper helper = WeChatHelper.getInstance(this);
        helper.api().handleIntent(intent, helper);
        finish();
    }
}
