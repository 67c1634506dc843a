/*
 * Shows the daily task screen: the user's contribution value and exchangeable silver beans, name
 * and avatar, and whether the newcomer task is done, and sends taps on to the related screens.
 * initData fills the views from the cached session and app data, fetching the app data when none
 * is cached, and getHasNewTask then styles the newcomer-task row from the shared hasNewTask flag.
 * EventBus Pair events either update that flag or refresh the balances. onViewClicked reads the
 * flag to decide whether the complete button opens the newcomer task. A Handler counts down in
 * count and refreshes the account on each message, and onDestroy clears it.
 */
package com.app.huataolife.home.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import android.annotation.SuppressLint;

import app.model.Pair;
import app.model.RefreshEvent2;

import com.app.huataolife.R;
import com.app.huataolife.UserSessionManager;
import com.app.huataolife.activity.ShowWebActivity;
import com.app.huataolife.base.activity.BaseActivity;
import com.app.huataolife.dialog.CommonDialog;
import com.app.huataolife.mine.activity.MyContributionValueActivity;
import com.app.huataolife.mine.activity.MySilverBeanRecordActivity;
import com.app.huataolife.mine.cardbag.CardPackageSquareActivity;
import com.app.huataolife.mine.tour.TouristRouteActivity;
import com.app.huataolife.pojo.ht.UserAccountBean;
import com.app.huataolife.pojo.ht.UserInfo;
import com.app.huataolife.pojo.old.AppDataResponse;
import com.app.huataolife.utils.ImageLoader;
import com.app.huataolife.utils.PriceUtils;
import app.calvirel.core.ChatDataRepository;
import com.gyf.immersionbar.ImmersionBar;
import com.makeramen.roundedimageview.RoundedImageView;
import com.umeng.analytics.MobclickAgent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import callback.ApiCallbacks;

public class DailyTaskActivity2 extends BaseActivity {

    private String[] locPermissions = {Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};

    public static final int VERTICAL = 1;
    public static final int HORIZONTAL = 2;
    @BindView(R.id.tv_value)
    TextView tvValue;
    @BindView(R.id.tv_dou)
    TextView tvDou;
    @BindView(R.id.userIcon)
    RoundedImageView userIcon;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_look)
    TextView tvLook;
    @BindView(R.id.ll_look)
    LinearLayout llLook;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.bond_num)
    TextView bondNum;
    @BindView(R.id.tv_look2)
    TextView tvLook2;
    @BindView(R.id.ll_look2)
    LinearLayout llLook2;
    @BindView(R.id.ll_new_task)
    LinearLayout ivNewTask;
    @BindView(R.id.tv_complete)
    TextView tvComplete;
    @BindView(R.id.ll_complete)
    LinearLayout llComplete;

    /**
     * Newcomer-task state: 0 means not done and 1 means done. The default -1 is also what a
     * missing extra gives, and means not yet known; with -1 the complete button does nothing, just
     * as with 1.
     */
    private int hasNewTask = -1;
    private static final String TAG = "DailyTaskActivity";

    private int videoType = 0;

    private static final int REQUEST_CODE = 99;


    /**
     * hasNewTask：1：已经完成了新手任务 0：未完成所有新手任务
     */
    public static void start(Context context, int hasNewTask) {
        // Passes the flag as the "hasNewTask" extra that initData reads back.
        // FLAG_ACTIVITY_NEW_TASK lets a caller that holds a non-Activity context start this
        // screen.
        Intent intent = new Intent(context, DailyTaskActivity2.class);
        Bundle bundle = new Bundle();
        bundle.putInt("hasNewTask", hasNewTask);
        intent.putExtras(bundle);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }


    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Layout searched by DailyTaskActivity2_ViewBinding; every id it requires must exist in
        // it, or binding fails.
        return R.layout.activity_daily_task2;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        if (UserSessionManager.getUserAccount() != null) {
            // Shows the contribution value, formatted the same way as after a refresh.
            tvValue.setText(PriceUtils.formatValue(UserSessionManager.getUserAccount().getContributionValue()));
            tvDou.setText(PriceUtils.formatValue(UserSessionManager.getUserAccount().getCanExchangeSilverBean()));
        }

        Intent intent = getIntent();
        // The extra is only a starting value: as soon as app data is available below, its
        // newTaskStatus overrides it.
        hasNewTask = intent.getIntExtra("hasNewTask", -1);

        // A newTaskStatus of 0 maps to hasNewTask 0, and any other value, say 2, maps to 1, so the
        // screen knows only two states. With cached data the row is styled at once; otherwise
        // styling happens in the fetch callback. A null response there leaves the row unstyled and
        // hasNewTask at the extra's value.
        if (ChatDataRepository.getAppData() != null) {
            if (ChatDataRepository.getAppData().newTaskStatus == 0) {
                hasNewTask = 0;
            } else {
                hasNewTask = 1;
            }
            getHasNewTask();
        } else {
            ChatDataRepository.fetchAppData(new ApiCallbacks.ResultCallback<AppDataResponse>() {
                @Override
                public void onResult(AppDataResponse data) {
                    if (data != null) {
                        if (data.newTaskStatus == 0) {
                            hasNewTask = 0;
                        } else {
                            hasNewTask = 1;
                        }

                        getHasNewTask();
                    }
                }
            });
        }


        setUserInfo();
    }

    private void setUserInfo() {
        UserInfo userInfo = UserSessionManager.getUserInfo(this);
        if (userInfo != null) {
            tvName.setText(userInfo.getNickname());
            ImageLoader.loadImage(this, userIcon, userInfo.getHeadImage());
        }
    }

    private int adNum;

    /**
     * Both branches make the newcomer-task row visible. They differ in the button text ("去完成", go
     * complete, versus "已完成", completed) and in which views get the orange bg_ff7929 drawable
     * rather than the lighter bg_ffcfb3 one. This is only called after hasNewTask has been set to
     * 0 or 1.
     */
    private void getHasNewTask() {
        if (hasNewTask == 0) {
            //新手任务 未完成
            ivNewTask.setVisibility(View.VISIBLE);
            tvComplete.setText("去完成");
            llComplete.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_ff7929_18dp));

        } else {
            ivNewTask.setVisibility(View.VISIBLE);
            tvComplete.setText("已完成");
            llLook.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_ff7929_18dp));
            llComplete.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_ffcfb3_18dp));
        }
    }

    /**
     * Every non-null Pair first asks the repository to refetch app data. When x is 0, the newcomer
     * task is marked done in place, with the same completed styling as getHasNewTask plus an
     * orange llLook2. When x is 2, the balances are refreshed and the daily-task picture dialog is
     * shown. Other values of x do nothing more.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Pair pair) {
        if (pair != null) {
            ChatDataRepository.fetchAppData(null);
            if (pair.x == 0) {
                hasNewTask = 1;
                tvComplete.setText("已完成");
                llComplete.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_ffcfb3_18dp));
                llLook.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_ff7929_18dp));

                llLook2.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_ff7929_18dp));


            } else if (pair.x == 2) {
                getUserAccount();
                showCommonWithPictureDialog(R.mipmap.icon_daily_task_dialog);
            }
        }
    }


    /**
     * Fetches the account and rewrites both balances. The view null checks cover a callback that
     * arrives after the binding's unbind has cleared those fields. A RefreshEvent2 is posted only
     * when videoType is 2.
     */
    private void getUserAccount() {
        ChatDataRepository.fetchUserAccount(new ApiCallbacks.ResultCallback<UserAccountBean>() {
            @Override
            public void onResult(UserAccountBean data) {
                if (data != null && tvValue != null && tvDou != null) {
                    tvValue.setText(PriceUtils.formatValue(data.getContributionValue()));
                    tvDou.setText(PriceUtils.formatValue(data.getCanExchangeSilverBean()));

                    if (videoType == 2) {
                        EventBus.getDefault().post(new RefreshEvent2());
                    }
                }
            }
        });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops any queued countdown message and nulls the handler. handleMessage checks for null
        // before rescheduling, so a message being handled now cannot queue another one.
        mHandler.removeCallbacksAndMessages(null);
        mHandler = null;
    }

    /**
     * Shows the given image resource through CommonDialog.showPictureDialog; the listener ignores
     * whichever option is chosen.
     */
    private void showCommonWithPictureDialog(int pic) {
        new CommonDialog().showPictureDialog(this, "", pic, (new CommonDialog.MessageDialogListener() {
            @Override
            public void onOptionSelected(int option) {

            }
        }));
    }


    @OnClick({R.id.imgBtn_back, R.id.tv_card, R.id.ll_look,
            R.id.tv_value, R.id.tv_dou, R.id.tv_dou_next, R.id.tv_value_next,
            R.id.txt_right, R.id.ll_complete, R.id.ll_look2})
    public void onViewClicked(View view) {

        // A per-view fast-click check on top of the binding's DebouncingOnClickListener; a
        // rejected tap has no effect.
        if (antiShakeUtil.isFastClick(view.getId())) {
            return;
        }

        switch (view.getId()) {
            case R.id.imgBtn_back:
                finish();
                break;
            case R.id.tv_card:
                openActivity(CardPackageSquareActivity.class, null);
                break;
            case R.id.tv_dou:
            case R.id.tv_dou_next:
                openActivity(MySilverBeanRecordActivity.class, null);
                break;
            case R.id.tv_value:
            case R.id.tv_value_next:
                openActivity(MyContributionValueActivity.class, null);
                break;
            case R.id.txt_right:
                // The rules page, titled "规则" (rules), opens only when app data is cached and has
                // a non-empty dailyTaskUrl; otherwise the tap is ignored.
                if (ChatDataRepository.getAppData() != null && !TextUtils.isEmpty(ChatDataRepository.getAppData().dailyTaskUrl)) {
                    ShowWebActivity.start(this, ChatDataRepository.getAppData().dailyTaskUrl, "规则");
                }
                break;
            case R.id.ll_look:
                openActivity(TouristRouteActivity.class, null);
                break;
            case R.id.ll_complete:
                // Only an unfinished newcomer task (0) opens NewTaskActivity; for 1 or the unknown
                // -1 the method returns without doing anything.
                if (hasNewTask == 0) {
                    NewTaskActivity.start(this, 1);
                } else {
                    return;
                }
                break;
            case R.id.ll_look2:
                // The toast asks the user to finish the newcomer task first. Once the task is
                // done, or while its state is unknown, this tap does nothing.
                if (hasNewTask == 0) {
                    showToast("请先完成新人任务...");
                }
                break;
        }
    }


    /**
     * Countdown refresher: each message decrements count, refetches the account, and then
     * schedules another message after 3000 ms while count is still above 1. Starting from 4: 4 to
     * 3 reschedules, 3 to 2 reschedules, 2 to 1 stops, so one chain gives three refreshes. count
     * is only decremented here, so a later chain starts from where the last one stopped.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            count--;
            getUserAccount();

            if (mHandler != null) {
                if (count > 1) {
                    mHandler.sendEmptyMessageDelayed(0, 3000);
                } else {
                    mHandler.removeCallbacksAndMessages(null);
                }
            }
        }
    };

    private int count = 4;

    @Override
    public void onPause() {
        super.onPause();
        // Paired with MobclickAgent.onResume in onResume, so the analytics library can time how
        // long this screen is shown.
        MobclickAgent.onPause(this);
    }


    @Override
    public void onResume() {
        super.onResume();
        // Sets light status-bar text, applied again on every resume.
        ImmersionBar.with(this).statusBarDarkFont(false, 0.2f).init();
        MobclickAgent.onResume(this);
    }

}
