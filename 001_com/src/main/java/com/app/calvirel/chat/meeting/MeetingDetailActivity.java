/*
 * Shows one meeting's name, start time, date and a join button, and leads the user into the live
 * room as an audience member. initData reads the meeting id from the launch intent and fetches the
 * meeting, whose status picks the join button or the ended label. Tapping join runs the permission
 * chain: on API 30 and up, all-files access first goes through a settings screen, whose result
 * comes back in onActivityResult, then the runtime permissions are requested. Once every
 * permission is granted, toAddMeeting opens the live room only if the IM client is connected.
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
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.tbruyelle.rxpermissions2.RxPermissions;

import butterknife.BindView;
import butterknife.OnClick;

import android.annotation.SuppressLint;

import cn.rongcloud.rtc.base.RCRTCLiveRole;

import app.action.MeetingApi;

import com.app.common.utils.ToastUtils;
import com.app.huataolife.R;
import com.app.huataolife.UserSessionManager;
import com.app.huataolife.base.activity.BaseActivity;
import com.app.huataolife.chat.live.LiveActivity;
import com.app.huataolife.pojo.ht.UserInfo;
import com.app.huataolife.pojo.ht.chat.MeetingInfo;
import com.app.huataolife.utils.PermissionUtils;
import com.app.huataolife.utils.DateUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.rong.imlib.RongIMClient;

import callback.ApiCallbacks;

public class MeetingDetailActivity extends BaseActivity {

    /**
     * Request code for the all-files access settings screen; onActivityResult matches on it to
     * resume the permission chain.
     */
    private static final int REQUEST_CODE = 99;
    private String meetingId;

    @BindView(R.id.status_bar)
    View statusBar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_year)
    TextView tvYear;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.tv_end)
    TextView tvEnd;

    /**
     * Permissions requested together in requestPermissions2; the join flow continues only if all
     * of them are granted.
     */
    private String[] permissionList = new String[]{
            Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE
    };

    /**
     * Registers the current user for this meeting with type 0 and enters the meeting only when the
     * server returns a non-null result.
     */
    private void addMeetingUserRequest() {
        UserInfo userInfo = UserSessionManager.getUserInfo(this);
        MeetingApi.getInstance().setMeetingUserType(meetingId, String.valueOf(userInfo.getId()),
                0, new ApiCallbacks.ResultCallback<Object>() {

                    @Override
                    public void onResult(Object data) {
                        if (data != null) {
                            toAddMeeting(meetingId);
                        }
                    }
                });
    }

    /**
     * Fills the header from the server; the isFinishing check skips view updates when the response
     * arrives after the activity is closing.
     */
    private void getMeetingInfo() {
        MeetingApi.getInstance().getMeetingInfo(meetingId, new ApiCallbacks.ResultCallback<MeetingInfo>() {

                    @Override
                    public void onResult(MeetingInfo data) {
                        if (data != null && !isFinishing()) {
                            tvTitle.setText(data.getName());
                            // The begin time is multiplied by 1000L, so the value is treated as
                            // seconds and converted to milliseconds in long arithmetic; for
                            // example, 90 becomes 90000.
                            String timeStr = DateUtils.formatMillis(data.getBeginTime() * 1000L, "HH:mm");
                            tvTime.setText(timeStr);
                            String yearStr = DateUtils.formatMillis(data.getBeginTime() * 1000L, "yyyy年MM月dd日");
                            tvYear.setText(yearStr);
                            // Status 1 shows the join button, and any other status shows the ended
                            // label instead, so only one of the two is visible.
                            if (data.getStatus() == 1) {
                                tvAdd.setVisibility(View.VISIBLE);
                                tvEnd.setVisibility(View.GONE);
                            } else {
                                tvEnd.setVisibility(View.VISIBLE);
                                tvAdd.setVisibility(View.GONE);
                            }
                        }
                    }
                });
    }

    // Above Android 10 all-files access is granted on a system settings screen first.
    @SuppressLint("AutoDispose")
    private void requestPermissions() {
        // API 30 and up needs all-files access, API 23 to 29 goes straight to runtime permissions,
        // and on API 22 and lower neither branch runs, so the tap has no effect.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
            if (!Environment.isExternalStorageManager()) {
                showToast("请授予文件的管理权限...");
                Intent targetIntent = new Intent(
                        Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                targetIntent.setData(Uri.parse("package:" + getPackageName()));
                // The user comes back through onActivityResult with REQUEST_CODE, where access is
                // checked again before continuing.
                startActivityForResult(targetIntent, REQUEST_CODE);
            } else {
                requestPermissions2();
            }
        } else if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
            requestPermissions2();
        }
    }

    @SuppressLint("AutoDispose")
    private void requestPermissions2() {
        RxPermissions rxPermissions2 = new RxPermissions(this);
        // Requesting several permissions at once emits a single Boolean that is true only when
        // every permission in the list was granted.
        rxPermissions2.request(permissionList).subscribe(new Observer<Boolean>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(Boolean aBoolean) {
                if (!aBoolean) {
                    // Any denial leads to the settings dialog rather than a retry, since
                    // permanently denied permissions can only be changed there.
                    showToAppSettingDialog();
                } else {
                    if (!isFinishing()) {
                        toAddMeeting(meetingId);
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
        // The dialog cannot be cancelled and has only one button, which opens this app's system
        // settings page.
        AlertDialog alertDialog = new AlertDialog.Builder(this)
                .setTitle("需要权限")
                .setCancelable(false)
                .setMessage("需要获取录音和照相权限，点击前往，将转到应用的设置界面，请开启应用的相关权限。")
                .setPositiveButton("前往", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        PermissionUtils.openAppSettings(MeetingDetailActivity.this);
                    }
                }).show();
    }

    /**
     * Other screens open this activity here; the "meetingId" extra key must match the one read in
     * initData.
     */
    public static void start(Context context, String meetingId) {
        Intent intent = new Intent(context, MeetingDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("meetingId", meetingId);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    private void toAddMeeting(String meetingId) {
        // The user joins as an audience member with 0 as the last argument, and only while the IM
        // connection is live; finish removes this screen so back returns past it.
        if (RongIMClient.getInstance().getCurrentConnectionStatus()
                == RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED) {
            LiveActivity.start(this, meetingId,
                    RCRTCLiveRole.AUDIENCE.getType(), 0);
            finish();
        } else {
            ToastUtils.showToastShort(this, "您已掉线，请重新登录...");
        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The id must be read before getMeetingInfo, because both the request and later joins
        // depend on it.
        meetingId = getIntent().getStringExtra("meetingId");
        getMeetingInfo();
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_meeting_detail;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE) {
            // Access is re-checked because the user can return from the settings screen without
            // granting it, in which case nothing further happens.
            if (!isFinishing() && Build.VERSION.SDK_INT > Build.VERSION_CODES.Q
                    && Environment.isExternalStorageManager()) {
                requestPermissions2();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The status bar styling is applied on every resume, with dark icons drawn into the bound
        // statusBar view.
        MobclickAgent.onResume(this);
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .statusBarView(statusBar).init();
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick({R.id.iv_back, R.id.tv_add})
    public void onViewClicked(View view) {
        // Repeated taps on the same view in quick succession are dropped, so the permission chain
        // or finish does not run twice.
        if (antiShakeUtil.isFastClick(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_add:
                requestPermissions();
                break;
        }
    }
}
