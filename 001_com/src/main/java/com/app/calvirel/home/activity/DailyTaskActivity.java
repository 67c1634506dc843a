/*
 * Runs the daily-task screen, which shows the user's profile, two balances (contribution value and
 * silver beans) and progress counters for three rewarded-video tasks capped at 3, 5 and 10 views.
 * initData fills the balances from the cached account and settles hasNewTask from cached or
 * freshly fetched app data. It then requests the three counters by type 0, 1 and 2. A task click
 * checks hasNewTask and identity verification, stores the chosen task in videoType and calls
 * requestVideo; the reward callback then reports the view through saveVideoRecord, which reads
 * videoType to pick the counter, balance refresh and dialog. EventBus Pair events can clear the
 * new-task lock or refresh balances later.
 */
package com.app.huataolife.home.activity;

import loading.LoadingDialogUtil;

import android.Manifest;
import android.app.AlertDialog;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.os.PowerManager;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import app.model.RefreshEvent2;
import app.model.Pair;

import com.ads.admob.bean.AdInfo;
import com.app.huataolife.R;
import com.app.huataolife.UserSessionManager;
import com.app.huataolife.activity.ShowWebActivity;
import com.app.huataolife.base.activity.BaseActivity;
import com.app.huataolife.dialog.CommonDialogs;
import com.app.huataolife.mine.activity.MyBondActivity;
import com.app.huataolife.mine.activity.MyContributionValueActivity;
import com.app.huataolife.mine.activity.MySilverBeanRecordActivity;
import com.app.huataolife.mine.cardbag.CardPackageSquareActivity;
import com.app.huataolife.pojo.ht.AdNumInfo;
import com.app.huataolife.pojo.ht.UserAccountBean;
import com.app.huataolife.pojo.ht.UserInfo;
import com.app.huataolife.pojo.ht.request.TypeRequest;
import com.app.huataolife.pojo.ht.request.VideoAdRequest;
import com.app.huataolife.pojo.old.AppDataResponse;
import com.app.huataolife.utils.ImageLoader;
import com.app.huataolife.utils.PriceUtils;
import com.app.huataolife.utils.PermissionUtils;
import com.app.huataolife.zjad.zjAdSingleton;
import com.makeramen.roundedimageview.RoundedImageView;
import com.tb.mob.TbManager;
import com.umeng.analytics.MobclickAgent;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.elvaren.rxtools.gsls.GT;
import com.elvaren.rxtools.radius.RadiusConstraintLayout;
import com.zj.zjsdk.api.v2.rewarded.ZJRewardedAd;

import app.calvirel.core.ChatDataRepository;

import app.action.TradeVerifier;

import http.ApiObserver;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import network.ApiManager;
import network.RxSchedulers;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import request.AdRequest;

import callback.ApiCallbacks;

import com.tbruyelle.rxpermissions2.RxPermissions;

import android.annotation.SuppressLint;

import config.AdSlots;

/**
 * 每日任务
 */

public class DailyTaskActivity extends BaseActivity {
    private static final String TAG = "DailyTaskActivity";


    /**
     * Values stored in videoType. VERTICAL is the 3-view task and HORIZONTAL the 5-view task;
     * saveVideoRecord subtracts one, so they are reported as types 0 and 1, matching the types
     * passed to getLookAdNumber.
     */
    public static final int VERTICAL = 1;
    public static final int HORIZONTAL = 2;



    @BindView(R.id.userIcon)
    RoundedImageView userIcon;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_dou)
    TextView tvDou;
    @BindView(R.id.tv_dou_next)
    TextView tvDouNext;
    @BindView(R.id.tv_value)
    TextView tvValue;
    @BindView(R.id.tv_value_next)
    TextView tvValueNext;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_look)
    TextView tvLook;
    @BindView(R.id.tv_look2)
    TextView tvLook2;
    @BindView(R.id.ll_look)
    LinearLayout llLook;
    @BindView(R.id.ll_look2)
    LinearLayout llLook2;
    /*保证金任务*/
    @BindView(R.id.bond_num)
    TextView bondNum;
    @BindView(R.id.tv_do_cash_task)
    TextView dpCashTask;
    @BindView(R.id.dou_task_num)
    TextView douNum;
    @BindView(R.id.ll_dou_task_look)
    LinearLayout ll_dou_task_look;
    /*人气短视频*/
    @BindView(R.id.ll_popular_short_look)
    LinearLayout ll_popular_short_look;
    /*当有新人任务时,新人任务的遮罩显示*/
    @BindView(R.id.ll_new_task)
    RadiusConstraintLayout ivNewTask;
    /*判断是否有新手任务*/
    private int hasNewTask = -1;

    //当前看视频任务的类型：1、2、3，0 表示未选择
    private int videoType = 0;
    /**
     * Runtime permissions requested together by requestPermissions2 before a video is played.
     */
    private String[] locPermissions = new String[]{
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
    };

    /**
     * Last view count returned by the server. It is shared by getLookAdNumber and saveVideoRecord,
     * and each response overwrites it, so it is only read right after it is assigned.
     */
    private int adNum;
    /**
     * Countdown for mHandler. Each handled message decrements it, and rescheduling stops once it
     * is no longer above 1.
     */
    private int count = 4;
    /**
     * Each message refreshes the account balances and re-posts itself 3000 ms later while count
     * stays above 1. Starting from 4, the counts are 3 (re-post), 2 (re-post) and 1 (stop), so one
     * message gives three refreshes over about six seconds.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            count --;
            getUserAccount();
            // onDestroy nulls mHandler, so this check stops rescheduling after teardown.
            if (mHandler != null) {
                if (count > 1) {
                    mHandler.sendEmptyMessageDelayed(0, 3000);
                } else {
                    mHandler.removeCallbacksAndMessages(null);
                }
            }
        }
    };
    /**
     * Together with lastClickTime, this throttles the bond dialog's navigation, so taps less than
     * 2000 ms apart open MyBondActivity only once.
     */
    private static final int CLICK_DELAY_TIME = 2000;
    private long lastClickTime = 0;

    @Override
    public boolean isImmersionBarEnabled() {
        return true;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Cached balances are shown at once so the fields are filled before any network refresh
        // arrives.
        if (UserSessionManager.getUserAccount() != null) {
            tvValue.setText(PriceUtils.format(UserSessionManager.getUserAccount().getContributionValue()));
            tvDou.setText(PriceUtils.format(UserSessionManager.getUserAccount().getCanExchangeSilverBean()));
        }
        //判断是否有新手任务
        hasNewTask = getIntent().getIntExtra("hasNewTask", -1);
        if (ChatDataRepository.getAppData() != null) {
            // Only newTaskStatus 0 counts as unfinished. Any other value is treated as finished
            // (1).
            if (ChatDataRepository.getAppData().newTaskStatus == 0) {
                this.hasNewTask = 0;
            } else {
                this.hasNewTask = 1;
            }
            getHasNewTask();
        } else {
            // Asynchronous path: getHasNewTask runs only when the fetch returns, and until then
            // the click gating uses the intent value.
            ChatDataRepository.fetchAppData(new ApiCallbacks.ResultCallback<AppDataResponse>() {
                @Override
                public void onResult(AppDataResponse appData) {
                    if (appData != null) {
                        if (appData.newTaskStatus == 0) {
                            DailyTaskActivity.this.hasNewTask = 0;
                        } else {
                            DailyTaskActivity.this.hasNewTask = 1;
                        }
                        getHasNewTask();
                    }
                }
            });
        }
        setUserInfo();
        // The three counters are fetched in parallel. Each callback captures its own type, so
        // responses may arrive in any order without updating the wrong view.
        getLookAdNumber(0);
        getLookAdNumber(1); //保证金任务
        getLookAdNumber(2);
    }

    @SuppressLint("AutoDispose")
    private void getLookAdNumber(int type) {
        TypeRequest typeRequest = new TypeRequest();
        typeRequest.setType(type);
        ApiManager.getInstance().getApiService().getVideoAdNumber(typeRequest)
                .compose(RxSchedulers.applySchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new ApiObserver<AdNumInfo>(false) {
                    // On failure the counter keeps its layout text.
                    @Override
                    public void onFailure(String errDesc, String errCode) {
                    }

                    @Override
                    public void onData(@Nullable AdNumInfo adNumInfo) {
                        // The update is skipped when the response is empty or tvNum is null.
                        if (adNumInfo != null && tvNum != null) {
                            adNum = adNumInfo.getNumber();
                            switch (type) {
                                case 0:
                                    if (adNum >= 3) {
                                        tvNum.setText("（3/3）");
                                    } else {
                                        tvNum.setText("（" + adNum +"/3）");
                                    }
                                    break;
                                case 1:
                                    if (adNum >= 5) {
                                        bondNum.setText("（5/5）");
                                    } else {
                                        bondNum.setText("（" + adNum + "/5）");
                                    }
                                    break;
                                case 2:
                                    if (adNum >= 10) {
                                        douNum.setText("（10/10）");
                                    } else {
                                        douNum.setText("（" + adNum + "/10）");
                                    }
                                    break;
                            }
                        }
                    }
                });
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_daily_task;
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Return from the all-files-access settings screen opened by requestPermissions. The video
        // is requested again whether or not access was granted, unless the activity is finishing,
        // and the current videoType is kept.
        if (requestCode == REQUEST_CODE) {
            if (!isFinishing()) {
                requestVideo();
            }
        }
    }

    /**
     * 根据新手任务的完成状态刷新界面
     */
    private void getHasNewTask() {
        //this.hasNewTask = 0表示新手任务没做完
        if (this.hasNewTask == 0) {
            // Pending new-user task (0): the overlay is shown and all four task buttons get
            // bg_ffcfb3. Any other value, including -1, hides the overlay and applies bg_ff7929.
            ivNewTask.setVisibility(View.VISIBLE);
            llLook.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_ffcfb3_18dp));
            llLook2.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_ffcfb3_18dp));
            ll_dou_task_look.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_ffcfb3_18dp));
            ll_popular_short_look.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_ffcfb3_18dp));
        } else {
            ivNewTask.setVisibility(View.GONE);
            llLook.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_ff7929_18dp));
            llLook2.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_ff7929_18dp));
            ll_dou_task_look.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_ff7929_18dp));
            ll_popular_short_look.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_ff7929_18dp));
        }
    }

    private void setUserInfo() {
        // With no session user, the name and avatar keep their layout defaults.
        UserInfo userInfo = UserSessionManager.getUserInfo(this);
        if (userInfo != null) {
            tvName.setText(userInfo.getNickname());
            ImageLoader.loadImage(this, userIcon, userInfo.getHeadImage());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Pair event) {
        // Every non-null Pair first refreshes the cached app data with no callback, so the result
        // only updates the repository. x == 0 unlocks the video tasks, x == 2 refreshes the
        // balances and shows the daily dialog, and other values do nothing more.
        if (event != null) {
            ChatDataRepository.fetchAppData(null);
            if (event.x == 0) {
                ivNewTask.setVisibility(View.GONE);
                // Setting 1 here is what lets the hasNewTask checks in onViewClicked pass. The
                // background changes repeat the else branch of getHasNewTask.
                hasNewTask = 1;
                llLook.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_ff7929_18dp));
                llLook2.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_ff7929_18dp));
                ll_dou_task_look.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_ff7929_18dp));
                ll_popular_short_look.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_ff7929_18dp));
            } else if (event.x == 2) {
                getUserAccount();
                showCommonWithPictureDialog(R.mipmap.icon_daily_task_dialog);
            }
        }
    }

    private void getUserAccount() {
        // Fetches the account and updates both balance fields. The null checks skip the update
        // when the result is empty or the views are gone.
        ChatDataRepository.fetchUserAccount(new ApiCallbacks.ResultCallback<UserAccountBean>() {
            @Override
            public void onResult(@Nullable UserAccountBean userAccount) {
                if (userAccount != null && tvValue != null && tvDou!= null) {
                    tvValue.setText(PriceUtils.format(userAccount.getContributionValue()));
                    tvDou.setText(PriceUtils.format(userAccount.getCanExchangeSilverBean()));
                    // videoType keeps the last task chosen. After the 5-view task, every later
                    // refresh, including those from mHandler and Pair events, also posts
                    // RefreshEvent2 to other subscribers.
                    if (videoType == HORIZONTAL) {
                        EventBus.getDefault().post(new RefreshEvent2());
                    }
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // 友盟统计
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        // 友盟统计
        MobclickAgent.onPause(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pending delayed messages are dropped before the field is cleared, so no refresh runs on
        // a destroyed screen.
        mHandler.removeCallbacksAndMessages(null);
        mHandler = null;
    }

    /**
     * Entry point that passes the new-task flag as an extra. FLAG_ACTIVITY_NEW_TASK lets callers
     * start it from a non-Activity context.
     */
    public static void start(Context context, int hasNewTask) {
        Intent intent = new Intent(context, DailyTaskActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("hasNewTask", hasNewTask);
        intent.putExtras(bundle);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Request code for the all-files-access settings screen, checked in onActivityResult.
     */
    private static final int REQUEST_CODE = 99;

    @OnClick({R.id.imgBtn_back, R.id.tv_card, R.id.tv_dou, R.id.tv_value, R.id.tv_dou_next, R.id.tv_value_next,
            R.id.ll_look, R.id.ll_look2, R.id.ll_complete, R.id.tv_popular_short_look,
            R.id.tv_do_cash_task, R.id.tv_dou_task_look, R.id.txt_right})
    public void onViewClicked(View view) {
        // Repeat taps on the same view id, as judged by antiShakeUtil.isFastClick, are ignored
        // before any branch runs.
        if (antiShakeUtil.isFastClick(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.imgBtn_back:
                finish();
                break;
                /*新手任务跳转*/
            case R.id.ll_complete:
                NewTaskActivity.start(this, 1);
                break;
            case R.id.txt_right:
                // The rules page opens only when the cached app data has a non-empty dailyTaskUrl;
                // otherwise the tap does nothing.
                if (ChatDataRepository.getAppData() != null &&
                        !TextUtils.isEmpty(ChatDataRepository.getAppData().dailyTaskUrl)) {
                    ShowWebActivity.start(this, ChatDataRepository.getAppData().dailyTaskUrl, "规则");
                }
                break;
            case R.id.ll_look2:
                // Only hasNewTask == 0 blocks. The initial -1 passes, so the tasks are open until
                // the new-task status is known to be unfinished.
                if (hasNewTask == 0) {
                    showToast("请先完成新人任务...");
                    return;
                }
                // Unverified users are sent into verification instead, and videoType is left
                // unchanged. videoType must be set before requestVideo because the reward callback
                // reads it.
                if (TradeVerifier.getInstance().isIdentityVerified()) {
                    videoType = HORIZONTAL;
                    requestVideo();
                } else {
                    TradeVerifier.getInstance().startVerification(false, 1);
                }
                break;
            case R.id.ll_look:
                if (hasNewTask == 0) {
                    showToast("请先完成新人任务...");
                    return;
                }
                if (TradeVerifier.getInstance().isIdentityVerified()) {
                    videoType = VERTICAL;
                    requestVideo();
                } else {
                    TradeVerifier.getInstance().startVerification(false, 1);
                }
                break;
            case R.id.tv_dou_task_look:
                if (hasNewTask == 0) {
                    showToast("请先完成新人任务...");
                    return;
                }
                if (TradeVerifier.getInstance().isIdentityVerified()) {
                    // Task 3 is the 10-view silver bean task, reported as type 2.
                    videoType = 3;
                    requestVideo();
                } else {
                    TradeVerifier.getInstance().startVerification(false, 1);
                }
                break;
            case R.id.tv_popular_short_look: //人气短视频
                if (hasNewTask == 0) {
                    showToast("请先完成新人任务...");
                    return;
                }
                if (TradeVerifier.getInstance().isIdentityVerified()) {
                    // This task opens TubeActivity and leaves videoType unchanged, so no view is
                    // recorded from here.
                    Intent slintent = new Intent(this, TubeActivity.class);
                    startActivity(slintent);
                } else {
                    TradeVerifier.getInstance().startVerification(false, 1);
                }
                break;
            case R.id.tv_card://卡包
                openActivity(CardPackageSquareActivity.class, null);
                break;
            case R.id.tv_dou://银豆
                openActivity(MySilverBeanRecordActivity.class, null);
                break;
            // Each balance figure and its "next" view open the same record screen.
            case R.id.tv_dou_next://银豆
                openActivity(MySilverBeanRecordActivity.class, null);
                break;
            case R.id.tv_value://贡献值
                openActivity(MyContributionValueActivity.class, null);
                break;
            case R.id.tv_value_next://贡献值
                openActivity(MyContributionValueActivity.class, null);
                break;
            case R.id.tv_do_cash_task:
                // This task is disabled and only shows a toast.
                GT.toast(getApplicationContext(), "任务暂未开放");
                break;
            default:break;
        }
    }

    @SuppressLint("AutoDispose")
    private void requestPermissions2() {
        // The request emits a single boolean that is true only when every permission in
        // locPermissions is granted. Granted plays the video; denied offers the app settings
        // screen.
        RxPermissions rxPermissions2 = new RxPermissions(this);
        rxPermissions2.request(locPermissions).subscribe(new Observer<Boolean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Boolean aBoolean) {
                if (aBoolean) {
                    if (!isFinishing()) {
                        requestVideo();
                    }
                } else {
                    showToAppSettingDialog();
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

    /**
     * 跳转权限设置
     */
    private void showToAppSettingDialog() {
        // The dialog cannot be cancelled and has only a positive button, so the only way to
        // dismiss it leads to the app settings.
        new AlertDialog.Builder(this)
                .setTitle("需要权限")
                .setCancelable(false)
                .setMessage("需要获取电话和存储权限才能观看，点击前往，将转到应用的设置界面，请开启应用的相关权限。")
                .setPositiveButton("前往", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        PermissionUtils.openAppSettings(DailyTaskActivity.this);
                    }
                })
                .show();
    }

    @SuppressLint("AutoDispose")
    private void requestPermissions() {
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
            if (!Environment.isExternalStorageManager()) {
                showToast("请授予文件的管理权限...");
                Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                intent.setData(Uri.parse("package:" + getPackageName()));
                startActivityForResult(intent, REQUEST_CODE);
            } else {
                requestPermissions2();
            }
        } else if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
            requestPermissions2();
        }
    }

    /**
     * 看视频
     */
    public void requestVideo() {
        // The loading dialog shows until the ad loads, shows, errors or closes. Each of those
        // callbacks dismisses it, so a failed ad does not leave it on screen.
        LoadingDialogUtil.show(this);
        zjAdSingleton.Companion.getInstance().showRewardVideo(this, new zjAdSingleton.ZjAdListener() {
            @Override
            public void onAdLoaded() {
                LoadingDialogUtil.dismiss();
            }

            @Override
            public void onError(int errorCode, @NonNull String errorMessage) {
                LoadingDialogUtil.dismiss();
            }

            @Override
            public void onAdShow() {
                LoadingDialogUtil.dismiss();
            }

            @Override
            public void onVideoError(int errorCode, @NonNull String errorMessage) {
                LoadingDialogUtil.dismiss();
            }

            @Override
            public void onReward(@NonNull ZJRewardedAd ad, @NonNull String message) {
                // A reward is recorded only when a task was chosen (videoType non-zero), and it is
                // sent with an empty request id.
                if (videoType != 0) {
                    saveVideoRecord("");
                }
            }

            @Override
            public void onAdClose() {
                LoadingDialogUtil.dismiss();
            }
        });
    }

    private void loadRewardVideo(boolean isSlToFull, TbManager.Orientation orientation) {
        AdRequest adRequest = new AdRequest.AdRequestBuilder().setCodeId(AdSlots.REWARD_VIDEO_ID).setUserId("" + UserSessionManager.getUserInfo(this).getId()).setOrientation(orientation).build();
        TbManager.loadRewardAd(adRequest, this, new TbManager.RewardCallback() {
            @Override
            public void onLoaded(AdInfo adInfo) {

            }

            @Override
            public void onRewardLoaded(String message, com.tb.mob.bean.TbAdInfo adInfo) {
                LoadingDialogUtil.dismiss();
            }

            @Override
            public void onErrorCode(Integer i, String s) {
            }

            @Override
            public void onFail(String s) {
                LoadingDialogUtil.dismiss();
                Toast.makeText(getApplicationContext(), "视频加载失败，请重新加载...", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onClick() {

            }

            @Override
            public void onRewardVerify() {
                if (videoType != 0) {
                    saveVideoRecord("");
                }
            }

            @Override
            public void onClose() {

            }

            @Override
            public void onSkippedVideo() {

            }
        });
    }


    /**
     * 上报看视频记录并刷新任务进度
     */
    @SuppressLint("AutoDispose")
    private void saveVideoRecord(String requestId) {
        // Reports one finished view and updates the matching counter from the returned total.
        VideoAdRequest videoAdRequest = new VideoAdRequest();
        videoAdRequest.requestId = requestId;
        // Converts videoType to the server type: VERTICAL 1 becomes 0, HORIZONTAL 2 becomes 1, and
        // 3 becomes 2, the same types getLookAdNumber uses.
        videoAdRequest.type = videoType - 1;
        ApiManager.getInstance().getApiService().saveVideoAdRecord(videoAdRequest)
                .compose(RxSchedulers.applySchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new ApiObserver<AdNumInfo>(false) {
                    @Override
                    public void onFailure(String errDesc, String errCode) {
                    }

                    @Override
                    public void onData(@Nullable AdNumInfo adNumInfo) {
                        // The response is ignored once the activity is finishing, because the
                        // views may be gone.
                        if (adNumInfo != null && !isFinishing()) {
                            adNum = adNumInfo.getNumber();
                            switch (videoType) {
                                case VERTICAL:
                                    // Only the view that reaches exactly 3 refreshes the balances
                                    // and shows the completion dialog. A later total such as 4
                                    // just shows (3/3). Below 3, the balances are not refreshed.
                                    if (adNum >= 3) {
                                        if (adNum == 3) {
                                            getUserAccount();
                                            showCommonWithPictureDialog(R.mipmap.icon_daily_task_dialog);
                                        }
                                        tvNum.setText("（3/3）");
                                    } else {
                                        tvNum.setText("（" + adNum + "/3）");
                                    }
                                    break;
                                case HORIZONTAL:
                                    if (adNum >= 5) {
                                        if (adNum == 5) {
                                            getUserAccount();
                                            // The bond dialog, which links to MyBondActivity,
                                            // appears only when earnestStatus is 0 or 1 at the
                                            // moment the fifth view lands. Every view below 5
                                            // refreshes the balances.
                                            if (ChatDataRepository.getAppData() != null
                                                    && ((ChatDataRepository.getAppData().earnestStatus == 0) || (ChatDataRepository.getAppData().earnestStatus == 1))) {
                                                showCommonWithPictureDialog(R.mipmap.icon_bond_task_dialog2, 1);
                                            }
                                        }
                                        bondNum.setText("（5/5）");
                                    } else {
                                        getUserAccount();
                                        bondNum.setText("（" + adNum + "/5）");
                                    }
                                    break;
                                case 3:
                                    // The 10-view task refreshes the balances on each view up to
                                    // and including the tenth and has no completion dialog.
                                    if (adNum >= 10) {
                                        if (adNum == 10) {
                                            getUserAccount();
                                        }
                                        douNum.setText("（10/10）");
                                    } else {
                                        getUserAccount();
                                        douNum.setText("（" + adNum + "/10）");
                                    }
                                    break;
                                default:
                                    break;
                            }
                        }
                    }
                });
    }

    private void showCommonWithPictureDialog(int pic) {
        // picType 0 shows the picture dialog, and choosing an option in it does nothing.
        showCommonWithPictureDialog(pic, 0);
    }

    private void showCommonWithPictureDialog(int pic, int picType) {
        new CommonDialogs().showPictureDialog(this, "", pic, new CommonDialogs.OnOptionSelectListener() {
            @Override
            public void onOptionSelected(int select) {
                // Only picType 1 reacts to a selection, opening the bond screen no more than once
                // per CLICK_DELAY_TIME.
                if (picType == 1) {
                    if (System.currentTimeMillis() - lastClickTime >= CLICK_DELAY_TIME) {
                        lastClickTime = System.currentTimeMillis();
                        //跳转到保证金
                        openActivity(MyBondActivity.class, null);
                    }
                }
            }
        });
    }

    /**
     * Returns true only when the screen is on and the keyguard is restricting input. A locked
     * phone with its screen off returns false.
     */
    public static boolean isScreenLocked(Context context) {
        PowerManager pm = (PowerManager)context.getSystemService(Context.POWER_SERVICE);
        KeyguardManager km = (KeyguardManager)context.getSystemService(Context.KEYGUARD_SERVICE);
        return pm.isScreenOn() && km.inKeyguardRestrictedInputMode();
    }
}
