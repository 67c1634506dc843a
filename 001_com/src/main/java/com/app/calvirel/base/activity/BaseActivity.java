/*
 * Abstract base activity that runs a template lifecycle. onCreate asks the subclass for a layout
 * through initView, sets and binds that layout only when the id is nonzero, then calls initData,
 * optionally registers with the event bus, and records the instance in a static list. onStart
 * schedules a one-second delayed network check that shows an error window when the home screen's
 * static flag reports no network. onDestroy undoes the binding, event-bus registration, presenter,
 * pending check, list membership and debouncer. getResources pins the font scale to the default,
 * and helper methods start activities and keep at most one toast on screen.
 */
package com.app.huataolife.base.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Looper;
import android.util.Log;
import android.view.InflateException;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.app.huataolife.app.BaseApplication;
import com.app.huataolife.base.ContextAliveOwner;
import com.app.huataolife.home.HomeActivity;
import com.app.huataolife.home.HomeActivity2;
import com.app.huataolife.pojo.old.PushBean;
import com.app.huataolife.utils.ClickDebouncer;
import com.app.huataolife.utils.EventBusUtils;
import com.umeng.analytics.MobclickAgent;

import app.ui.util.NetErrorWindows;
import app.ui.util.NetLoadingHelper;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.AutoSizeCompat;

import presenter.BasePresenter;
import toast.ToastHelper;
import view.ActivityView;

public abstract class BaseActivity<P extends BasePresenter> extends SwipeBaseActivity implements
        ActivityView, ContextAliveOwner {
    /**
     * Simple name of the runtime subclass, so each subclass logs under its own name.
     */
    public final String TAG = this.getClass().getSimpleName();
    protected Unbinder mUnbinder;
    /**
     * Released in onDestroy.
     */
    protected ClickDebouncer antiShakeUtil = new ClickDebouncer();
    @Nullable
    protected P mPresenter;
    /**
     * Last toast this activity showed; showToast cancels it before making a new one, so only one
     * of this activity's toasts is visible at a time.
     */
    Toast toast;
    //所有的activity
    public static List<Activity> activities = new ArrayList<>();

    @Override
    public Context getBoundContext() {
        return this;
    }

    @Override
    public boolean isAlive() {
        return !isFinishing() && !isDestroyed();
    }

    /**
     * Read in both onCreate and onDestroy, so an override must return the same value each time or
     * registration and unregistration fall out of balance.
     */
    @Override
    public boolean useEventBus() {
        return false;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.v("currActivity", "当前Acitivity: " + this.getClass().getName());
        try {
            // Runs after super.onCreate, so SwipeBaseActivity's status-bar setup and stack push
            // have already happened.
            int layoutResID = initView(savedInstanceState);
            //如果initView返回0,框架则不会调用setContentView(),当然也不会 Bind ButterKnife
            if (layoutResID != 0) {
                setContentView(layoutResID);
                mUnbinder = ButterKnife.bind(this);
            }
        } catch (Exception e) {
            // Inflate failures and any other exception are rethrown, so a broken layout or
            // binding crashes here and onCreate never goes on to initData.
            if (e instanceof InflateException) throw e;
            if (e instanceof RuntimeException) throw (RuntimeException) e;
            throw new RuntimeException(e);
        }

        // Runs only when initView and binding completed without an exception.
        initData(savedInstanceState);
        // Registration comes after initData, so event handlers cannot fire before the subclass has
        // set up its data.
        if (useEventBus()) {
            //如果要使用eventbus请将此方法返回true
            EventBusUtils.getInstance().register(this);
        }
        //activity管理
        activities.add(this);
    }

    @Override
    public void finish() {
        super.finish();
    }

    /**
     * 关闭所有的Activity
     */
    public static void closeAll() {
        // finish only requests closing; each activity leaves the list later in its own onDestroy,
        // not during this loop.
        for (Activity activity : activities) {
            activity.finish();
        }
    }

    /**
     * 移除当前已存在的所有Fragment
     */
    public void clearAllFragmentExistBeforeCreate() {
        // Removes every fragment the manager currently holds, for example ones restored from saved
        // state.
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        // An empty list returns without opening a transaction.
        if (fragments.size() == 0) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (Fragment fragment : fragments) {
            transaction.remove(fragment);
        }
        // commitNow applies the removals synchronously, so they are complete before the caller
        // adds new fragments.
        transaction.commitNow();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // The EMPTY placeholder has nothing bound and needs no unbinding.
        if (mUnbinder != null && mUnbinder != Unbinder.EMPTY) {
            mUnbinder.unbind();
        }
        if (useEventBus()) {
            EventBusUtils.getInstance().unregister(this);
        }
        this.mUnbinder = null;
        if (null != this.mPresenter) {
            this.mPresenter.onDestroy();
        }
        // Drops the pending network check so it cannot run against this destroyed activity; only
        // the most recently scheduled task is tracked.
        if (mNwtWorkRunnable != null)
            BaseApplication.Companion.getHandler().removeCallbacks(mNwtWorkRunnable);
        this.mPresenter = null;
        activities.remove(this);
        if (antiShakeUtil != null) {
            antiShakeUtil.release();
        }
    }


    /**
     * Task most recently scheduled by onStart; it is replaced on each scheduling and stays null if
     * no check was ever needed.
     */
    private BaseActivity<P>.NetworkCheckTask mNwtWorkRunnable;

    /**
     * 网络异常检查
     */
    public class NetworkCheckTask implements Runnable {
        @Override
        public void run() {
            // The flag is read again when the task runs, so if the network came back during the
            // one-second delay, no error window is added. The version status chooses which home
            // activity's static flag is consulted, the same way as in onStart.
            if (BaseApplication.Companion.isVersionStatus()) {
                if (!HomeActivity2.isNetwork) {
                    NetErrorWindows.addNetErrorView(BaseActivity.this);
                }
            } else {
                if (!HomeActivity.isNetwork) {
                    NetErrorWindows.addNetErrorView(BaseActivity.this);
                }
            }
        }

    }

    @Override
    public void onStart() {
        super.onStart();
        // A check is posted, with a delay of 1000 ms on the application's shared handler, only
        // when the chosen flag reports no network at start.
        if (BaseApplication.Companion.isVersionStatus()) {
            if (!HomeActivity2.isNetwork) {
                mNwtWorkRunnable = new NetworkCheckTask();
                BaseApplication.Companion.getHandler().postDelayed(mNwtWorkRunnable, 1000);
            }
        } else {
            if (!HomeActivity.isNetwork) {
                mNwtWorkRunnable = new NetworkCheckTask();
                BaseApplication.Companion.getHandler().postDelayed(mNwtWorkRunnable, 1000);
            }
        }
    }


    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent makes later getIntent calls return the new one instead of
        // the intent that created the activity.
        setIntent(intent);
        if (getIntent().getSerializableExtra("pushModel") != null) {
            PushBean pushBean = (PushBean) getIntent().getSerializableExtra("pushModel");
        }
    }


    @Override
    public Resources getResources() {//禁止app字体大小跟随系统字体大小调节
        // When the font scale differs from 1, for example 1.3, the resources are updated with a
        // fresh default Configuration, whose font scale is 1. Later calls then see 1 and skip the
        // update.
        Resources resources = super.getResources();
        if (resources.getConfiguration().fontScale != 1) {
            Configuration configuration = new Configuration();
            configuration.setToDefaults();
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {//只适配主线程
            AutoSizeCompat.autoConvertDensity(super.getResources(), 812, false);
        }
        return resources;
    }


    @Override
    public void onResume() {
        super.onResume(); //友盟统计
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause(); //友盟统计
        MobclickAgent.onPause(this);
    }


    /**
     * @param aClass      模块
     * @param mBundleData 放入模块参数
     */
    public void openActivity(Class aClass, Bundle mBundleData) {
        // A null bundle starts the target with no extras.
        Intent mIntent = new Intent();
        mIntent.setClass(this, aClass);
        if (mBundleData != null)
            mIntent.putExtras(mBundleData);
        startActivity(mIntent);
    }

    public void openActivity(Class aClass, Intent mIntentData, Bundle mBundleData) {
        // The caller's intent is modified in place: its class is replaced and the bundle's extras
        // are merged in, so it must be non-null.
        mIntentData.setClass(this, aClass);
        if (mBundleData != null)
            mIntentData.putExtras(mBundleData);
        startActivity(mIntentData);
    }

    /**
     * @param aClass      模块
     * @param mBundleData 放入模块参数
     */
    public void openActivityAndFinish(Class aClass, Bundle mBundleData) {
        openActivity(aClass, mBundleData);
        // The finish comes after startActivity, so the new activity is launched while this one is
        // still live.
        finish();
    }

    /**
     * @param aClass      模块
     * @param mBundleData 放入模块参数
     */
    public void openActivityForResult(Class aClass, Bundle mBundleData, int requestCode) {
        Intent mIntent = new Intent();
        mIntent.setClass(this, aClass);
        if (mBundleData != null)
            mIntent.putExtras(mBundleData);
        startActivityForResult(mIntent, requestCode);
    }

    public void showToast(String body) {
        // Nothing is shown while the activity is finishing.
        if (!isFinishing()) {
            if (toast != null) toast.cancel();
            toast = ToastHelper.makeText(this, body, Toast.LENGTH_SHORT);
            toast.show();
        }
    }

    public void showToast(int resId) {
        if (!isFinishing()) {
            if (toast != null) toast.cancel();
            toast = ToastHelper.makeText(this, resId, Toast.LENGTH_SHORT);
            toast.show();
        }
    }

    /** Closes the loading dialog a request opened. */
    public void hideDialog() {
        NetLoadingHelper.dismissLoadingDialog();
    }

}
