package com.app.huataolife.wxapi;

/**
 * WeChat's answers to pay requests: WeChat starts this screen of the app's package, which hands the
 * answer to WeChatHelper and closes.
 */
public class WXPayEntryActivity extends WXEntryActivity {
}
