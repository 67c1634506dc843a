/*
 * Shows the signed-in user's avatar and nickname above a list of ongoing meetings loaded from the
 * chat API, and routes the header buttons to the history, record, create and book screens. Tapping
 * a listed meeting fetches its current status through MeetingApi; status 1 opens LiveActivity as
 * audience when the RongIM connection is up, and any other status shows a toast and reloads the
 * list. Creating a meeting first asks MeetingApi for existing meeting ids, and a non-zero video
 * meeting id leads to a dialog that can end that meeting. A MeetingCreateEvent schedules a list
 * reload one second later.
 */
package com.app.huataolife.chat.meeting;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.OnClick;

import android.annotation.SuppressLint;

import cn.rongcloud.rtc.base.RCRTCLiveRole;

import com.app.common.utils.DensityUtil;
import com.app.common.utils.ToastUtils;
import com.app.huataolife.R;
import com.app.huataolife.UserSessionManager;
import com.app.huataolife.base.activity.BaseActivity;
import com.app.huataolife.chat.adapter.MeetingListAdapter;
import com.app.huataolife.chat.live.LiveActivity;
import com.app.huataolife.dialog.CommonDialog;
import com.app.huataolife.event.MeetingCreateEvent;
import com.app.huataolife.pojo.ht.UserInfo;
import com.app.huataolife.pojo.ht.chat.MeetingIdInfo;
import com.app.huataolife.pojo.ht.chat.MeetingInfo;
import com.app.huataolife.pojo.old.request.RequestBaseBean;
import com.app.huataolife.utils.ImageLoader;
import com.gyf.immersionbar.ImmersionBar;
import com.github.jdsjlzx.ItemDecoration.SpaceItemDecoration;
import com.makeramen.roundedimageview.RoundedImageView;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.umeng.analytics.MobclickAgent;

import io.rong.imlib.RongIMClient;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.action.MeetingApi;

import app.calvirel.core.MainThreadHandler;

import http.ApiObserver;

import network.ApiManager;
import network.RxSchedulers;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import callback.ApiCallbacks;

public class VideoMeetingActivity extends BaseActivity {

    @BindView(R.id.status_bar)
    View statusBar;
    @BindView(R.id.userIcon)
    RoundedImageView userIcon;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.ll_meeting)
    LinearLayout llMeeting;
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;
    @BindView(R.id.rv_meeting2)
    RecyclerView rvMeeting2;
    @BindView(R.id.book_meeting)
    LinearLayout bookMeeting;
    @BindView(R.id.rv_meeting)
    RecyclerView rvMeeting;
    @BindView(R.id.going_meeting)
    LinearLayout goingMeeting;
    /**
     * Created in initListener, which initData calls before the first list request, so onData can
     * hand results to it.
     */
    private MeetingListAdapter meetingAdapter2;
    /**
     * Replaced by the list reference the observer delivers rather than filled in place.
     */
    private List<MeetingInfo> meetingInfoList = new ArrayList<>();

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_video_meeting;
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MeetingCreateEvent event) {
        // A null event is ignored; otherwise the reload is posted on the main thread handler with
        // a 1000 ms delay instead of running at once.
        if (event != null) {
            MainThreadHandler.getInstance().postDelayed(new Runnable() {
                @Override
                public void run() {
                    proceedMeetingRequest();
                }
            }, 1000L);
        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        UserInfo userInfo = UserSessionManager.getUserInfo(this);
        // With no stored user info the name and avatar views keep their layout defaults.
        if (userInfo != null) {
            tvUserName.setText(userInfo.getNickname());
            ImageLoader.loadImage(this, userIcon, userInfo.getHeadImage());
        }

        // The adapter must exist before proceedMeetingRequest, because its onData callback calls
        // meetingAdapter2.setData.
        initListener();
        proceedMeetingRequest();
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The status bar styling is applied again on every resume, with dark status bar icons and
        // the statusBar view used as the bar's spacer.
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .fitsSystemWindows(false)
                .statusBarView(statusBar)
                .init();
        MobclickAgent.onResume(this);
    }

    private void initListener() {
        meetingAdapter2 = new MeetingListAdapter(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvMeeting2.setLayoutManager(linearLayoutManager);
        rvMeeting2.addItemDecoration(new SpaceItemDecoration(DensityUtil.dip2px(this, 1.0F)));
        rvMeeting2.setAdapter(meetingAdapter2);
        ((SimpleItemAnimator) Objects.requireNonNull(rvMeeting2.getItemAnimator())).setSupportsChangeAnimations(false);
        rvMeeting2.setItemAnimator(null);

        meetingAdapter2.setOnAdapterClickListener(new MeetingListAdapter.MeetingClickListener() {
            @Override
            public void onMeetingClick(final MeetingInfo meetingInfo) {
                if (meetingInfo != null) {
                    // The numeric id is passed as text, so an id of 42 becomes "42".
                    getMeetingInfo(String.valueOf(meetingInfo.getId()));
                }
            }
        });
    }

    private void proceedMeetingRequest() {
        // The request carries an empty RequestBaseBean; AutoDispose ties the subscription to this
        // activity's lifecycle so callbacks stop when it is disposed.
        ApiManager.getInstance().getChatApi().listOngoingMeetings(new RequestBaseBean())
                .compose(RxSchedulers.applySchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new ApiObserver<List<MeetingInfo>>(false) {
                    @Override
                    public void onFailure(String errorMsg, String errCode) {
                        // Each callback bails out once the activity is finishing so it never
                        // touches views of a closing screen.
                        if (isFinishing()) {
                            return;
                        }

                        // A failed load hides the meeting section and leaves the empty view as it
                        // was.
                        llMeeting.setVisibility(View.GONE);
                    }

                    @Override
                    public void onData(List<MeetingInfo> list) {
                        if (isFinishing()) {
                            return;
                        }

                        // A null or empty list hides the section; a non-empty one shows it, hides
                        // the empty view and replaces the adapter data.
                        if (list != null && list.size() > 0) {
                            llMeeting.setVisibility(View.VISIBLE);
                            rlEmpty.setVisibility(View.GONE);
                            meetingInfoList = list;
                            meetingAdapter2.setData(meetingInfoList);
                        } else {
                            llMeeting.setVisibility(View.GONE);
                        }
                    }
                });
    }

    private void getMeetingInfo(final String meetingId) {
        MeetingApi.getInstance().getMeetingInfo(meetingId, new ApiCallbacks.ResultCallback<MeetingInfo>() {
            @Override
            public void onResult(MeetingInfo meetingInfo) {
                // A null result does nothing, and the finishing check only runs once a result is
                // present.
                if (meetingInfo != null) {
                    if (isFinishing()) {
                        return;
                    }

                    int isStatus = meetingInfo.getStatus();
                    // Status 1 leads to joining; any other value shows a toast and reloads, so the
                    // list reflects the server's current set of meetings.
                    if (isStatus == 1) {
                        toCreateMeeting(meetingId);
                    } else {
                        showToast("会议已结束");
                        proceedMeetingRequest();
                    }
                }
            }
        });
    }

    // A running video meeting has to be ended before a new one can be created
    private void getIsCreateOneMeeting() {
        // A null response, a null video meeting id or an id of 0 all open the create screen in
        // mode 1; only a non-zero id, e.g. 57, shows the dialog with "57".
        MeetingApi.getInstance().getMeetingIds(new ApiCallbacks.ResultCallback<MeetingIdInfo>() {
            @Override
            public void onResult(MeetingIdInfo meetingIdInfo) {
                if (meetingIdInfo != null) {
                    Long voice = meetingIdInfo.getVideoMeetingId();
                    if (voice == null) {
                        CreateMeetingActivity.start(VideoMeetingActivity.this, 1);
                    } else {
                        if (voice != 0) {
                            showOneMeetingDialog(String.valueOf(voice));
                        } else {
                            CreateMeetingActivity.start(VideoMeetingActivity.this, 1);
                        }
                    }
                } else {
                    CreateMeetingActivity.start(VideoMeetingActivity.this, 1);
                }
            }
        });
    }

    private void toCreateMeeting(String meetingId) {
        RongIMClient.ConnectionStatusListener.ConnectionStatus connectionStatus = RongIMClient.getInstance().getCurrentConnectionStatus();
        // Only a CONNECTED state opens LiveActivity, with the audience role and a final argument
        // of 0; every other state just shows a toast.
        if (connectionStatus == RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED) {
            LiveActivity.start(this, meetingId, RCRTCLiveRole.AUDIENCE.getType(), 0);
        } else {
            ToastUtils.showToastShort(this, "您已掉线，请重新登录...");
        }
    }

    private void showOneMeetingDialog(final String meetingId) {
        // The red colour is passed for the second button, the one that ends the meeting.
        int redTxtColor = ContextCompat.getColor(this, R.color.color_D43030);
        new CommonDialog()
                .showAlertDialogFull(this, "您有会议正在进行", "想要重新发起会议，请结束正在进行的会议",
                        "取消", 0, "结束会议", redTxtColor, new CommonDialog.OnOptionSelectListener() {
                            @Override
                            public void onOptionSelected(int buttonType) {
                                // Only buttonType 1 ends the running meeting; any other value does
                                // nothing here.
                                if (buttonType == 1) {
                                    closeMeetingRequest(meetingId);
                                }
                            }
                        });
    }

    private void closeMeetingRequest(final String meetingId) {
        // The callback gets a result string, and the list is refreshed only in the cases checked
        // below.
        MeetingApi.getInstance().requestMeetingId(meetingId, new ApiCallbacks.ResultCallback<String>() {
            @Override
            public void onResult(String s) {
                if (isFinishing()) {
                    return;
                }

                // Reload the list on an empty result or on the known RongCloud failure message
                if (TextUtils.isEmpty(s) || s.equals("结束会议失败,链接融云异常！")) {
                    proceedMeetingRequest();
                }
            }
        });
    }

    @OnClick({R.id.iv_back, R.id.ll_history, R.id.ll_record, R.id.ll_create, R.id.ll_book})
    @SuppressLint("NonConstantResourceId")
    public void onViewClicked(View view) {
        // Repeated fast clicks on the same view id are dropped before any navigation or request
        // starts.
        if (antiShakeUtil.isFastClick(view.getId())) {
            return;
        }

        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_history:
                openActivity(MeetingHistoryActivity.class, null);
                break;
            case R.id.ll_record:
                openActivity(MeetingRecordActivity.class, null);
                break;
            case R.id.ll_create:
                // Creating goes through the running-meeting check, while booking opens the create
                // screen directly in mode 2.
                getIsCreateOneMeeting();
                break;
            case R.id.ll_book:
                CreateMeetingActivity.start(this, 2);
                break;
        }
    }
}
