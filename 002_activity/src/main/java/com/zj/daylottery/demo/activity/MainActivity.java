/*
 * Builds the demo menu in code as a bare ListView. Tapping a row opens the screen at the same
 * index in SCREENS and passes that row's text as the "title" extra.
 */
package com.zj.daylottery.demo.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.zj.daylottery.demo.activity.content.ContentAdActivity;
import com.zj.daylottery.demo.activity.draw.DrawActivity;
import com.zj.daylottery.demo.activity.nativead.MovieActivity;
import com.zj.daylottery.demo.activity.nativead.NativeAdActivity;
import com.zj.daylottery.demo.activity.nativead.NativeAdListActivity;
import com.zj.daylottery.demo.activity.nativeexpress.NativeExpressActivity;
import com.zj.daylottery.demo.activity.nativeexpress.NativeExpressListActivity;
import com.zj.daylottery.demo.activity.nativeexpress.NativeExpressListPreloadActivity;
import com.zj.daylottery.demo.activity.news.NewsActivity;
import com.zj.daylottery.demo.activity.tube.TubeActivity;

/**
 * The demo list: each row opens its demo with the row's text as the "title" extra.
 */
public class MainActivity extends AppCompatActivity {

    /**
     * TITLES and SCREENS are parallel arrays, so TITLES[i] labels SCREENS[i]. A new demo must go
     * into both arrays at the same position. If it doesn't, a tap opens the wrong screen, and if
     * TITLES is the longer one, a tap on its last rows throws ArrayIndexOutOfBoundsException.
     */
    public static final String[] TITLES = {"开屏广告", "插屏广告", "自渲染广告", "自渲染广告列表", "影视广告", "视频流广告",
            "模板广告", "模板广告列表", "模板广告预加载", "内容广告", "资讯广告", "短剧广告", "JS 桥", "隐私设置"};
    public static final Class<?>[] SCREENS = {SplashActivity.class, InterstitialActivity.class, NativeAdActivity.class,
            NativeAdListActivity.class, MovieActivity.class, DrawActivity.class, NativeExpressActivity.class,
            NativeExpressListActivity.class, NativeExpressListPreloadActivity.class, ContentAdActivity.class,
            NewsActivity.class, TubeActivity.class, JSBridgeActivity.class, SettingsActivity.class};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ListView list = new ListView(this);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, TITLES));
        // position indexes the adapter built over TITLES, so it indexes both arrays directly. For
        // example, row 9 opens ContentAdActivity and passes row 9's text as its title.
        list.setOnItemClickListener((parent, view, position, id) ->
                startActivity(new Intent(this, SCREENS[position]).putExtra("title", TITLES[position])));
        // No layout file is used: the list itself is the whole content view.
        setContentView(list);
    }
}
