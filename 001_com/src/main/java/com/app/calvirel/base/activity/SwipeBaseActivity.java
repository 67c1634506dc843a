/*
 * AppCompat base activity that, on creation, can set up an immersive status bar and pushes itself
 * onto an app-wide activity stack. On destruction it clears that bar state and removes itself from
 * the stack. It also offers helpers for status-bar styling and for turning an intent into fragment
 * arguments.
 */
package com.app.huataolife.base.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.app.huataolife.R;
import com.app.huataolife.utils.ActivityStack;
import com.app.huataolife.utils.ViewColorUtil;
import com.gyf.immersionbar.ImmersionBar;

public class SwipeBaseActivity extends AppCompatActivity {

    /**
     * Immersion bar.
     */
    protected ImmersionBar mImmersionBar;

    /**
     * A null intent yields an empty bundle. Otherwise the data URI is stored under "_uri" and then
     * all extras are copied in, so an extra that is also named "_uri" overwrites the URI.
     */
    public static Bundle intentToFragmentArguments(Intent intent) {
        Bundle arguments = new Bundle();
        if (intent == null) {
            return arguments;
        }
        final Uri data = intent.getData();
        if (data != null) {
            arguments.putParcelable("_uri", data);
        }

        final Bundle extras = intent.getExtras();
        if (extras != null) {
            arguments.putAll(intent.getExtras());
        }

        return arguments;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Subclasses opt in by overriding isImmersionBarEnabled; with the default false,
        // mImmersionBar stays null.
        if (isImmersionBarEnabled()) {
            initImmersionBar();
        }
        // Pushed on every creation and removed in onDestroy, so the stack holds each activity
        // between those two calls.
        ActivityStack.getInstance().push(this);
    }

    public boolean isImmersionBarEnabled() {
        return false;
    }

    public void initImmersionBar() {
        //在BaseActivity里初始化
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.init();
    }

    @Override
    public void setContentView(@LayoutRes int layoutResID) {
        super.setContentView(layoutResID);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (ImmersionBar.with(this) != null) {
            // Releases the immersion-bar state this activity registered.
            ImmersionBar.destroy(this, null);
        }
        ActivityStack.getInstance().removeActivity(this);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    /**
     * The three variants set a dark status-bar font and differ only in the fitsSystemWindows flag
     * and in an optional explicit bar color.
     */
    public void setStatusBarWhite() {
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).fitsSystemWindows(true).init();
    }

    public void setStatusBarWhite(Boolean flag) {
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).fitsSystemWindows(flag).init();
    }

    public void setStatusBarWhite(int color) {
        ImmersionBar.with(this).statusBarColor(color).statusBarDarkFont(true, 0.2f).fitsSystemWindows(true).init();
    }

    /**
     * 设置titlebar的颜色
     */
    public void setSystemBar() {
        // On API 23 and above the bar uses the white color resource; below that it uses the grey
        // one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            ViewColorUtil.setSystemBarColor(this, R.color.color_white);
        } else {
            //低于6.0版本的状态栏颜色没有置白
            ViewColorUtil.setSystemBarColor(this, R.color.color_757575);
        }
    }



}
