/*
 * Screen for starting or scheduling a video meeting, chosen by the meetingType extra. Type 1
 * starts a meeting now; any other value shows time and duration pickers and opens
 * MeetingDetailsActivity on confirm. Invitees arrive in a MeetingConcatEvent after the user picks
 * them in ShareGroupActivity. Starting a meeting runs a chain in order: all-files access on
 * Android 11 and up, then the audio, camera and storage permissions, then the create-meeting API.
 * After that, chosen invitees get a chat message with the new meeting id, and if the IM connection
 * is up, LiveActivity opens as broadcaster and this screen finishes.
 */
package com.app.huataolife.chat.meeting;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;

import android.annotation.SuppressLint;

import butterknife.BindView;
import butterknife.OnClick;

import callback.ApiCallbacks;

import cn.rongcloud.rtc.base.RCRTCLiveRole;

import com.app.common.utils.ToastUtils;
import com.app.huataolife.R;
import com.app.huataolife.UserSessionManager;
import com.app.huataolife.base.activity.BaseActivity;
import com.app.huataolife.chat.live.LiveActivity;
import com.app.huataolife.chat.share.ShareGroupActivity;
import com.app.huataolife.event.MeetingConcatEvent;
import com.app.huataolife.event.MeetingCreateEvent;
import com.app.huataolife.pojo.ht.FriendsBean;
import com.app.huataolife.pojo.ht.UserInfo;
import com.app.huataolife.pojo.ht.chat.MeetingIdInfo;
import com.app.huataolife.pojo.ht.request.chat.MeetingCreateRequest;
import com.app.huataolife.utils.DateRangePickerUtil;
import com.app.huataolife.utils.PermissionUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.umeng.analytics.MobclickAgent;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.elvaren.rxtools.utils.BigDecimalUtils;

import http.ApiObserver;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.rong.imlib.RongIMClient;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import network.ApiManager;
import network.RxSchedulers;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.tbruyelle.rxpermissions2.RxPermissions;

import app.action.MeetingApi;

import app.rongyun.RongYunUtils;

public class CreateMeetingActivity extends BaseActivity {

    @BindView(R.id.status_bar)
    View statusBar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.scheduled_meeting_name)
    AppCompatEditText meeting_name;
    @BindView(R.id.rl_time)
    ConstraintLayout rlTime;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.rl_meeting_duration)
    ConstraintLayout meeting_duration;
    @BindView(R.id.tv_meeting_duration)
    TextView tv_meeting_duration;
    @BindView(R.id.video_switch)
    ImageView VideoSwitch;
    @BindView(R.id.tv_add_list)
    TextView tvAddList;
    @BindView(R.id.tv_add_num)
    TextView tvAddNum;
    @BindView(R.id.tv_create)
    TextView tvCreate;

    private UserInfo mUserInfo;
    private int meetingType;
    /**
     * Holds 1 when the video toggle is selected and 0 otherwise; it is passed as the last argument
     * to LiveActivity.start.
     */
    private int openVideo = 0;
    /**
     * Replaced as a whole by each MeetingConcatEvent and handed back to ShareGroupActivity so
     * earlier picks stay visible. It is also the recipient list for the meeting message.
     */
    private ArrayList<FriendsBean> selectList = new ArrayList<>();
    /**
     * Links the all-files settings screen to its result in onActivityResult.
     */
    private static final int REQUEST_CODE = 99;


    /**
     * meetingType 1 means start now; initData treats any other value as scheduling.
     */
    public static void start(Context context, int meetingType) {
        Intent intent = new Intent(context, CreateMeetingActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("meetingType", meetingType);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mUserInfo = UserSessionManager.getUserInfo(this);
        // Defaults to 0 when the extra is missing, which selects the scheduling layout.
        meetingType = getIntent().getIntExtra("meetingType", 0);
        // With no session user, the name field keeps its layout default.
        if (mUserInfo != null)
            meeting_name.setText(mUserInfo.getNickname() + "预定的会议");
        if (meetingType == 1) {
            tvTitle.setText("发起会议");
            tvCreate.setText("确认发起会议");
            rlTime.setVisibility(View.GONE);
            meeting_duration.setVisibility(View.GONE);
        } else {
            tvTitle.setText("预定会议");
            tvCreate.setText("完成");
            rlTime.setVisibility(View.VISIBLE);
            meeting_duration.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_create_meeting;
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MeetingConcatEvent event) {
        // Joins the nicknames with a full-width comma: picks A and B give "A，B" and "2人". An empty
        // list gives empty text and "0人", and the line is still made visible.
        if (event != null) {
            selectList = event.selectList;
            StringBuffer nickName = new StringBuffer();
            if (selectList.size() > 0) {
                for (int i = 0; i < selectList.size(); i++) {
                    nickName.append(selectList.get(i).getNickname()).append("，");
                }
            }
            // 去掉末尾的分隔符
            if (nickName.length() > 0) {
                nickName.deleteCharAt(nickName.length() - 1);
            }
            tvAddList.setText(nickName.toString());
            tvAddList.setVisibility(View.VISIBLE);
            tvAddNum.setText(selectList.size() + "人");
        }
    }

    @OnClick({R.id.iv_back, R.id.video_switch, R.id.rl_time, R.id.rl_meeting_duration, R.id.rl_add, R.id.tv_create})
    @SuppressLint("NonConstantResourceId")
    public void onViewClicked(View view) {
        // A click for which antiShakeUtil.isFastClick returns true is dropped before any action
        // runs.
        if (antiShakeUtil.isFastClick(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.video_switch:
                // The view's selected state decides the setting; openVideo only mirrors it as 1 or
                // 0.
                VideoSwitch.setSelected(!VideoSwitch.isSelected());
                if (VideoSwitch.isSelected()) {
                    this.openVideo = 1;
                } else {
                    this.openVideo = 0;
                }
                break;
            case R.id.rl_add:
                ShareGroupActivity.start(this, "", 3, selectList);
                break;
            case R.id.tv_create:
                // Only start-now mode creates a meeting here. Scheduled mode just opens
                // MeetingDetailsActivity and passes none of the entered name, time, duration or
                // invitees.
                if (meetingType == 1) {
                    requestPermissions();
                } else {
                    startActivity(new Intent(this, MeetingDetailsActivity.class));
                }
                break;
            case R.id.rl_time:
                Calendar selectedDate = Calendar.getInstance();
                // The picked date and time is shown using the pattern yyyy-MM-dd HH:mm.
                DateRangePickerUtil.showDateRangePicker(this, selectedDate, new boolean[]{true, true, true, true, true, false}, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        String time = getDateStr(date, "yyyy-MM-dd HH:mm");
                        tv_time.setText(time);
                    }
                });
                break;
            case R.id.rl_meeting_duration:
                Calendar endDate = Calendar.getInstance();
                // Sets year, month, day, hour and minute to 0, so the picker's hour and minute
                // start at zero.
                endDate.set(0, 0, 0, 0, 0);
                DateRangePickerUtil.showDateRangePicker(this, endDate, new boolean[]{false, false, false, true, true, false}, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        // Patterns H and m give no leading zero, so one hour five minutes reads
                        // back as hours "1" and minutes "5".
                        String minutes = getDateStr(date, "m");
                        String hours = getDateStr(date, "H");
                        // When compare(hours, "0") holds, the text is hours plus minutes, such as
                        // "1小时5分钟", or hours alone, such as "1小时", when the minutes test fails.
                        // Otherwise only minutes are shown, such as "45分钟".
                        if (BigDecimalUtils.compare(hours, "0")) {
                            if (BigDecimalUtils.compare(minutes, "0")) {
                                tv_meeting_duration.setText(hours + "小时" + minutes + "分钟");
                            } else {
                                tv_meeting_duration.setText(hours + "小时");
                            }
                        } else {
                            tv_meeting_duration.setText(minutes + "分钟");
                        }
                    }
                });
                break;
        }
    }

    /**
     * A null or empty pattern falls back to yyyy-MM-dd HH:mm:ss. A new SimpleDateFormat is built
     * on each call, using the default locale and time zone.
     */
    public static String getDateStr(Date date, String dateFormatStr) {
        if (dateFormatStr == null || dateFormatStr.isEmpty()) {
            dateFormatStr = "yyyy-MM-dd HH:mm:ss";
        }
        SimpleDateFormat formatter = new SimpleDateFormat(dateFormatStr);
        return formatter.format(date);
    }

    @SuppressLint("AutoDispose")
    private void requestPermissions() {
        // On API 30 and above, without all-files access, the user is sent to system settings.
        // onActivityResult resumes the flow once access is granted.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
            //当前系统为Android 11及以上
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

    @SuppressLint("AutoDispose")
    private void requestPermissions2() {
        // RxPermissions.request emits one combined Boolean, which is true only when every
        // permission in permissionList is granted. A denial shows the settings dialog instead of
        // creating the meeting.
        new RxPermissions(this)
                .request(permissionList)
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(Boolean aBoolean) {
                        if (!aBoolean) {
                            showToAppSettingDialog();
                        } else {
                            // Skips the network call when the activity is already closing.
                            if (!isFinishing()) {
                                createMeetingRequest();
                            }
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

    private void showToAppSettingDialog() {
        // The dialog cannot be cancelled, so its only button opens the app's system settings.
        new AlertDialog.Builder(this)
                .setTitle("需要权限")
                .setCancelable(false)
                .setMessage("需要获取录音和照相权限，点击前往，将转到应用的设置界面，请开启应用的相关权限。")
                .setPositiveButton("前往", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int w) {
                        PermissionUtils.openAppSettings(CreateMeetingActivity.this);
                    }
                })
                .show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the all-files settings round trip is handled here; if access is still not granted,
        // nothing further happens.
        if (requestCode == REQUEST_CODE) {
            if (isFinishing()) {
                return;
            }
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q && Environment.isExternalStorageManager()) {
                requestPermissions2();
            }
        }
    }

    /**
     * Requested together as one group in requestPermissions2.
     */
    private String[] permissionList = {
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
    };

    @Override
    public void onPause() {
        super.onPause();
        // The MobclickAgent pause/resume pair lets Umeng analytics track time spent on this page.
        MobclickAgent.onPause(this);
    }


    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
        // Status bar styling is applied again on each resume, with dark status bar text and the
        // statusBar view used for spacing.
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).statusBarView(statusBar).init();
    }

    /**
     * 创建会议
     */
    private void createMeetingRequest() {
        // The request carries only a name built from the nickname; the edited name field and the
        // video switch are not sent.
        MeetingCreateRequest request = new MeetingCreateRequest();
        // meetingName is kept so the same title goes into the invitation message.
        String meetingName = request.name = mUserInfo.getNickname() + "创建的视频会议";
        ApiManager.getInstance().getChatApi().initiateMeeting(request)
                .compose(RxSchedulers.applySchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new ApiObserver<MeetingIdInfo>(false) {
                    @Override
                    public void onFailure(String message, String code) {
                        showToast(message);
                    }

                    @Override
                    public void onData(MeetingIdInfo data) {
                        if (data != null) {
                            // Invitations go out before the IM connection check in
                            // toCreateMeeting, so they are sent even if the live screen does not
                            // open.
                            if (selectList.size() > 0) {
                                // 发送创建会议私聊消息给选中的成员
                                RongYunUtils.getInstance().sendMeetingNext(selectList, String.valueOf(data.getVideoMeetingId()), meetingName, "会议已经开始，请尽快加入会议");
                            }
                            // The numeric meeting id becomes a String, used both in the message
                            // and as the live room id.
                            toCreateMeeting(String.valueOf(data.getVideoMeetingId()));
                        }
                    }
                });
    }

    /**
     * 当前用户加入到会议成员中
     *
     * @param meetingId 会议 id
     */
    private void addMeetingUserRequest(String meetingId, String id) {
        // Registers the current user in the meeting with type 1; the result is ignored.
        MeetingApi.getInstance().setMeetingUserType(meetingId, String.valueOf(mUserInfo.getId()), 1, new ApiCallbacks.ResultCallback<Object>() {
            @Override
            public void onResult(Object success) {

            }
        });
    }

    private void toCreateMeeting(String result) {
        // Opening the live room needs a connected IM client. Otherwise the user sees an offline
        // toast and stays on this screen, although the meeting was already created on the server.
        if (RongIMClient.getInstance().getCurrentConnectionStatus() == RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED) {
            LiveActivity.start(this, result, RCRTCLiveRole.BROADCASTER.getType(), openVideo);
            // MeetingCreateEvent goes to EventBus subscribers before this screen finishes.
            EventBus.getDefault().post(new MeetingCreateEvent());
            finish();
        } else {
            ToastUtils.showToastShort(this, "您已掉线，请重新登录...");
        }
    }
}
