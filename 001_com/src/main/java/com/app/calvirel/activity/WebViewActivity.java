/*
 * Hosts a ShowWebFragment that shows the URL from the launch extras, and reacts to EventBus events
 * posted from that page: reload, finish, retitle, lottery share and rewarded-ad requests. A share
 * or an ad reward ends in saveVideoRecord, which posts a lottery task record to the server and, on
 * success, sets lookSuccess and refreshes the page. The ad path runs requestPermissions, then
 * requestPermissions2, then requestVideo. Closing the ad starts mHandler, which checks lookSuccess
 * once a second to spin the turntable. gotoLook keeps a second WebLookAdEvent from restarting this
 * chain while one is in progress.
 */
package com.app.huataolife.activity;

import loading.LoadingDialogUtil;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.tbruyelle.rxpermissions2.RxPermissions;

import android.annotation.SuppressLint;

import com.ads.admob.bean.AdInfo;
import com.app.common.utils.ToastUtils;
import com.app.huataolife.R;
import com.app.huataolife.UserSessionManager;
import com.app.huataolife.app.BaseApplication;
import com.app.huataolife.base.activity.SwipeBaseActivity;
import com.app.huataolife.event.FinishActivityEvent;
import com.app.huataolife.event.WebLookAdEvent;
import com.app.huataolife.event.WebLotteryEvent;
import com.app.huataolife.event.WebReloadEvent;
import com.app.huataolife.event.WebShareEvent;
import com.app.huataolife.fragment.ShowWebFragment;
import com.app.huataolife.pojo.ht.request.LotteryTypeRequest;
import com.app.huataolife.utils.AppUtils2;
import com.app.huataolife.utils.ShareLinkUtils;
import com.app.huataolife.utils.PermissionUtils;
import com.app.huataolife.zjad.zjAdSingleton;
import com.gyf.immersionbar.ImmersionBar;
import com.tb.mob.TbManager;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.media.UMWeb;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.elvaren.rxtools.log.ViseLog;
import com.elvaren.rxtools.wechat.WeChatHelper;
import com.elvaren.rxtools.wechat.enums.Scene;
import com.elvaren.rxtools.wechat.listener.OnWeChatShareListener;
import com.zj.zjsdk.api.v2.rewarded.ZJRewardedAd;

import app.model.TextValue;
import app.ui.util.FragmentTransactions;

import config.AdSlots;

import http.ApiObserver;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import network.ApiManager;
import network.RxSchedulers;

import app.calvirel.core.ChatDataRepository;
import app.calvirel.core.MainThreadHandler;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import request.AdRequest;

public class WebViewActivity extends SwipeBaseActivity {

    /**
     * Request code for the all-files-access settings screen; onActivityResult matches it to
     * continue the ad flow.
     */
    private static final int REQUEST_CODE = 99;
    private Bundle bundle;
    private String url = "";
    private String title = "";
    private ShowWebFragment mFragment;
    /**
     * Lottery activity id from the latest share or ad event; saveVideoRecord sends it as
     * prizeDrawActivityId.
     */
    private String prizeDrawId;
    /**
     * adType is 0 for a share record and 1 for an ad reward record. shareNum is the share count
     * carried by WebShareEvent, and only a value of 1 leads to a share record.
     */
    private int adType, shareNum;
    private String activityId = "";
    /**
     * Runtime permissions requested together before an ad; every one must be granted for the ad to
     * start.
     */
    private String[] locPermissions = new String[]{Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};

    /**
     * Set true when the saveVideoRecord request succeeds; mHandler reads it to decide whether to
     * spin the turntable, then clears it.
     */
    private boolean lookSuccess = false;
    /**
     * True while the permission and ad chain is running, so repeated WebLookAdEvents are ignored;
     * reset on permission denial, ad errors and ad close.
     */
    private boolean gotoLook = false;
    /**
     * Passed to ShowWebFragment.newInstance; nothing in this class changes it from 0.
     */
    private int open = 0;
    /**
     * True from the start of a WeChat share until its success callback or the next onRestart.
     */
    private boolean isSharing = false;
    private boolean hasResumedAfterRestart = false;

    /**
     * Polls left for mHandler; reset to 4 each time an ad closes.
     */
    private Integer count = 4;
    /**
     * Polls after an ad closes. Each message decrements count. If lookSuccess is set, the
     * turntable spins once and polling stops; otherwise another message follows one second later
     * while count stays above zero. Starting from 4, messages at about 1, 2, 3 and 4 seconds leave
     * count at 3, 2, 1 and 0, and the fourth stops without reposting, so the server result has
     * about four seconds to arrive.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (mHandler!=null){
                count--;
                if (lookSuccess) {
                    if (mFragment != null) {
                        mFragment.handleTurntable();
                    }
                    // Clears any queued poll so the turntable runs only once per success.
                    mHandler.removeCallbacksAndMessages(null);
                    lookSuccess = false;
                } else {
                    if (count > 0) {
                        mHandler.sendEmptyMessageDelayed(0, 1000);
                    } else {
                        mHandler.removeCallbacksAndMessages(null);
                    }
                }
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_webview);
        EventBus.getDefault().register(this);
        ImmersionBar mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.statusBarDarkFont(true, 0.2f).fitsSystemWindows(true).statusBarColor(R.color.color_white).keyboardEnable(true).init();
        // Must run before the toolbar title and the fragment are set, since both read the extras
        // it loads.
        initBundle();
        ((TextView) findViewById(R.id.toolbar_title)).setText(title);
        // Creates and attaches the fragment once, into the fl_course container.
        if (mFragment == null) {
            mFragment = ShowWebFragment.newInstance(url, title, activityId,open);
            FragmentTransactions.replaceFragment(getSupportFragmentManager(), mFragment, R.id.fl_course);
            // The listener does nothing; the back key checks the WebView history directly in
            // onBackPressed.
            mFragment.setOnCanGoBackListener(new ShowWebFragment.OnCanGoBackListener() {
                @Override
                public void onCanGoBackChanged(boolean canGoBack) {
                }
            });
        }
    }

    private void initBundle() {
        // Bundle.getString returns null for a missing key, so url, title and activityId become
        // null rather than "" when an extra is absent; the three-argument start leaves activityId
        // out.
        bundle = getIntent().getExtras();
        if (bundle != null) {
            url = bundle.getString("url");
            title = bundle.getString("title");
            activityId = bundle.getString("activityId");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Removes all queued polls so none run after the activity is destroyed.
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(final WebReloadEvent event) {
        if (event != null) {
            if (mFragment != null) {
                mFragment.refreshWeb();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(FinishActivityEvent event) {
        if (event != null) {
            finish();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(final TextValue event) {
        // Empty or null text leaves the current title unchanged.
        if (!TextUtils.isEmpty(event.text)) {
            ((TextView) findViewById(R.id.toolbar_title)).setText(event.text);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(final WebLotteryEvent event) {
        if (event != null) {
            ChatDataRepository.fetchUserAccount(null);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(final WebShareEvent event) {
        if (event != null) {
            int type = event.type;
            prizeDrawId = event.prizeDrawId;//抽奖活动id
            shareNum = event.number;//分享的次数
            // Type 2 opens a WeChat share. Any other type with a share count of 1 records the
            // share at once with adType 0, without opening a share sheet.
            if (type == 2) {
                shareWx(prizeDrawId, event.title, event.content);
            } else {
                if (shareNum == 1) {
                    adType = 0;
                    saveVideoRecord("");
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(WebLookAdEvent event) {
        if (event != null) {
            prizeDrawId = event.prizeDrawId;
            // Ignores the event while an earlier ad request chain is still running.
            if (!gotoLook) {
                requestPermissions();
            }
        }
    }

    @SuppressLint("AutoDispose")
    private void requestPermissions() {
        // Set before the version checks, so below API 23, where neither branch runs, no ad is
        // shown and gotoLook stays true.
        gotoLook = true;
        // On API 30 and above, all-files access leads straight to the runtime permissions. Without
        // it, the system settings screen for this package opens and the flow continues in
        // onActivityResult.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q){//Android 11及以上需要文件管理权限
            if (Environment.isExternalStorageManager()) {
                requestPermissions2();
            } else {
                ToastUtils.showToastShort(this, "请授予文件的管理权限...");
                Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                intent.setData(Uri.parse("package:" + getPackageName()));
                startActivityForResult(intent, REQUEST_CODE);
            }
        }else if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) { //23
            requestPermissions2();
        }
    }

    @SuppressLint("AutoDispose")
    private void requestPermissions2() {
        RxPermissions rxPermissions2 = new RxPermissions(this);
        // RxPermissions emits one Boolean, true only when every requested permission is granted.
        rxPermissions2.request(locPermissions).subscribe(new Observer<Boolean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Boolean aBoolean) {
                // Denial frees gotoLook and shows the settings dialog; a grant starts the ad
                // unless the activity is finishing.
                if (!aBoolean) {
                    gotoLook = false;
                    showToAppSettingDialog();
                } else {
                    if (!isFinishing())
                        requestVideo();
                }
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onComplete() {
            }
        });
    }

    @Override
    public void onActivityResult(int i, int i1, Intent intent) {
        super.onActivityResult(i, i1, intent);
        // Runs on any return from the all-files-access screen with REQUEST_CODE and calls
        // requestVideo directly, without passing through requestPermissions2.
        if (i == REQUEST_CODE && !isFinishing()){
            requestVideo();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Umeng analytics session hook; onPause makes the matching call.
        MobclickAgent.onResume(this);
        hasResumedAfterRestart = true;
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
        hasResumedAfterRestart = false;
    }

    @Override
    public void onRestart() {
        super.onRestart();
        // Handles a return from WeChat while isSharing is still set, meaning the success callback
        // has not cleared it. After 300 ms the share is recorded if shareNum is 1. If the callback
        // cleared isSharing first, this block is skipped, so that path records only once.
        if (isSharing) {
            isSharing = false;
            MainThreadHandler.getInstance().postDelayed(() -> {
                ViseLog.i("微信分享成功，可能用户留在了微信");
                if (shareNum == 1) {
                    adType = 0;
                    saveVideoRecord("");
                }
            }, 300);
        }
    }

    @SuppressLint("AutoDispose")
    private void saveVideoRecord(String requestId) {
        // Builds the task record from shared fields: prizeDrawId and adType, plus the ad's
        // requestId only when adType is 1.
        LotteryTypeRequest request = new LotteryTypeRequest();
        request.prizeDrawActivityId = prizeDrawId;
        request.adType = adType;
        if (adType == 1) {
            request.requestId = requestId;//激励视频返回requestId
        }
        // Results arrive on the schedulers set by RxSchedulers.applySchedulers, and AutoDispose
        // ends the subscription with the activity's lifecycle.
        ApiManager.getInstance().getApiService().saveLotteryTask(request)
                .compose(RxSchedulers.applySchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new ApiObserver<Object>(false) {
                    @Override
                    public void onFailure(String errorMsg, String errCode) {
                        // Failure leaves lookSuccess false, so a running poll ends without
                        // spinning the turntable.
                        lookSuccess = false;
                    }

                    @Override
                    public void onData(Object data) {
                        // For shares with shareNum 1 the flag is cleared right after the refresh,
                        // so it cannot trigger a later spin. For ad rewards it stays true until
                        // mHandler reads it.
                        lookSuccess = true;
                        if (adType == 0) {//分享
                            if (shareNum == 1) {
                                if (mFragment != null) {
                                    mFragment.refreshWeb();
                                }
                                lookSuccess = false;
                            }
                        } else {
                            if (mFragment != null) {
                                mFragment.refreshWeb();
                            }
                        }
                    }
                });
    }

    private void showToAppSettingDialog() {
        // Cannot be cancelled; its only button opens the app's settings screen through
        // PermissionUtils.
        new AlertDialog.Builder(this).setTitle("需要权限").setCancelable(false).setMessage("需要获取电话和存储权限才能观看，点击前往，将转到应用的设置界面，请开启应用的相关权限。")
                .setPositiveButton("前往", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        PermissionUtils.openAppSettings(WebViewActivity.this);
                    }
                }).show();

    }

    @Override
    public void onBackPressed() {
        // Steps back through the WebView history first, and finishes only when there is no history
        // or the fragment has no WebView.
        if (mFragment.webview != null) {
            if (mFragment.webview.canGoBack()) {
                mFragment.webview.goBack();
            } else {
                finish();
            }
        } else {
            finish();
        }
    }

    public static void start(Activity activity, String url, String title) {
        // An empty or null url launches nothing.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        Intent intent = new Intent();
        intent.setClass(activity, WebViewActivity.class);
        Bundle newbunle = new Bundle();
        newbunle.putString("title", title);
        newbunle.putString("url", url);
        intent.putExtras(newbunle);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }

    /**
     * Same as the two-argument overload, plus an activityId extra that initBundle passes on to the
     * fragment.
     */
    public static void start(Activity activity, String url, String title, String activityId) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        Intent intent = new Intent();
        intent.setClass(activity, WebViewActivity.class);
        Bundle newBundle = new Bundle();
        newBundle.putString("title", title);
        newBundle.putString("url", url);
        newBundle.putString("activityId", activityId);
        intent.putExtras(newBundle);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }

    public void requestVideo() {
        // Marks the chain as running and shows a loading dialog, which the load, show, error and
        // close callbacks dismiss.
        gotoLook = true;
        LoadingDialogUtil.show(this);
        zjAdSingleton.Companion.getInstance()
                .showRewardVideo(this, new zjAdSingleton.ZjAdListener() {
                    @Override
                    public void onAdLoaded() {
                        LoadingDialogUtil.dismiss();
                    }

                    @Override
                    public void onAdShow() {
                        LoadingDialogUtil.dismiss();
                    }

                    @Override
                    public void onReward(@NonNull ZJRewardedAd zjRewardedAd, @NonNull String requestId) {
                        adType = 1;
                        saveVideoRecord(requestId);
                    }

                    @Override
                    public void onError(int code, @NonNull String message) {
                        LoadingDialogUtil.dismiss();
                        gotoLook = false;
                    }

                    @Override
                    public void onVideoError(int code, @NonNull String message) {
                        LoadingDialogUtil.dismiss();
                        gotoLook = false;
                    }

                    @Override
                    public void onAdClose() {
                        LoadingDialogUtil.dismiss();
                        gotoLook = false;
                        count = 4;
                        mHandler.sendEmptyMessageDelayed(0, 1000);
                    }
                });
    }

    /**
     * Loads a rewarded video through TbManager with the REWARD_VIDEO_ID slot and the session
     * user's id. It follows the same reward, close and poll steps as requestVideo, but records the
     * reward with an empty requestId.
     */
    private void loadRewardVideo(boolean loadOnly, TbManager.Orientation orientation) {
        AdRequest aplRequest = new AdRequest.AdRequestBuilder()
                .setCodeId(AdSlots.REWARD_VIDEO_ID)
                .setUserId("" + UserSessionManager.getUserInfo(this).getId())
                .setOrientation(orientation)
                .build();
        TbManager.loadRewardAd(aplRequest, this, new TbManager.RewardCallback() {

            @Override
            public void onLoaded(AdInfo adInfo) {
            }


            @Override
            public void onRewardLoaded(String s, com.tb.mob.bean.TbAdInfo tbAdInfo) {
                LoadingDialogUtil.dismiss();
            }

            @Override
            public void onErrorCode(Integer code, String message) {

            }

            @Override
            public void onClick() {
            }

            @Override
            public void onClose() {
                gotoLook = false;
                count = 4;
                mHandler.sendEmptyMessageDelayed(0, 1000);
            }

            @Override
            public void onFail(String message) {
                LoadingDialogUtil.dismiss();
                gotoLook = false;
                Toast.makeText(getApplicationContext(), message, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onRewardVerify() {
                adType = 1;
                saveVideoRecord("");
            }

            @Override
            public void onSkippedVideo() {
            }
        });
    }

    public void shareWx(final String prizeDrawId, String title, String content) {
        //检测是否安装应用
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q){
            // API 30 and above use AppUtils2.isWeChatInstalled, and lower levels check the WeChat
            // package name with isAppInstalled. Either way, a missing app shows a toast and
            // nothing is shared.
            if (!AppUtils2.isWeChatInstalled(WebViewActivity.this)) {
                ToastUtils.showToastShort(this, getString(R.string.ht_open_applist1));
                return;
            }
        }else {
            if (!AppUtils2.isAppInstalled(this, "com.tencent.mm")) {
                ToastUtils.showToastShort(this, getString(R.string.ht_open_applist1));
                return;
            }
        }
        String shareUrl = "https://h5.lottery-share.example/turntable.html";//分享地址
        // The page address is combined with prizeDrawId by ShareLinkUtils.buildShareUrl before
        // sharing.
        shareUrl = ShareLinkUtils.buildShareUrl(this, shareUrl, prizeDrawId);
        UMWeb web = new UMWeb(shareUrl);
        if (!TextUtils.isEmpty(title)) {
            web.setTitle(title);
        }
        if (!TextUtils.isEmpty(content)) {
            web.setDescription(content);
        } else {
            web.setDescription(" ");
        }
        // The app logo bitmap goes to WeChatHelper as the shared page's image.
        Bitmap bitmap = BitmapFactory.decodeResource(BaseApplication.Companion.getInstance().getResources(), R.mipmap.icon_logo);
        WeChatHelper weChatHelper = WeChatHelper.getInstance(getApplicationContext());
        weChatHelper.shareWebPage(bitmap, Scene.Session, shareUrl, title, content, new OnWeChatShareListener() {
            @Override
            public void onWeChatShareStart() {

                // Lets onRestart record the share if the user comes back before this listener
                // reports success.
                isSharing = true;
            }

            @Override
            public void onWeChatShareSuccess(SendMessageToWX.Resp resp) {
                // Cleared here so onRestart does not record the same share again; only a shareNum
                // of 1 leads to a record.
                isSharing = false;
                ViseLog.i("微信分享成功");
                if (shareNum == 1) {
                    adType = 0;
                    saveVideoRecord("");
                }
            }

            @Override
            public void onWeChatShareCancel(SendMessageToWX.Resp resp) {
                // Cancelling only logs and leaves isSharing set, so the next onRestart can still
                // record the share.
                ViseLog.i("用户取消微信取消分享");
            }

            @Override
            public void onWeChatShareAuthDenied(SendMessageToWX.Resp resp) {
            }

            @Override
            public void onWeChatShareSentFailed(SendMessageToWX.Resp resp) {
            }

            @Override
            public void onWeChatShareError(SendMessageToWX.Resp resp) {

            }
        }, 171, 171);
    }

}
