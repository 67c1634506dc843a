/*
 * Shows one past meeting's details and lets the user delete that record. The meeting id arrives as
 * an Intent extra set by start and is read in initData. initData then sets up the five-column
 * avatar grid and asks MeetingApi for the details. The callback fills in the title, the date and
 * time range, the join duration, the host name and avatar, and the participant avatars. The
 * top-right button opens a confirm dialog; confirming sends a delete request whose success posts a
 * MeetingDeleteEvent on EventBus and closes the screen.
 */
package com.app.huataolife.chat.meeting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.huataolife.R;
import com.app.huataolife.base.activity.BaseActivity;
import com.app.huataolife.chat.adapter.MeetingAvatarListAdapter;
import com.app.huataolife.dialog.CommonDialog;
import com.app.huataolife.event.MeetingDeleteEvent;
import com.app.huataolife.pojo.ht.chat.MeetingDetailInfo;
import com.app.huataolife.pojo.ht.request.chat.MeetingIdListRequest;
import com.app.huataolife.utils.DateUtils;
import com.app.huataolife.utils.ImageLoader;
import com.app.huataolife.view.XGridLayoutManager;
import com.gyf.immersionbar.ImmersionBar;
import com.makeramen.roundedimageview.RoundedImageView;
import com.umeng.analytics.MobclickAgent;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import android.annotation.SuppressLint;

import network.ApiManager;
import network.RxSchedulers;

import http.ApiObserver;

import app.action.MeetingApi;

import callback.ApiCallbacks;

import org.greenrobot.eventbus.EventBus;

public class MeetingHistoryDetailActivity extends BaseActivity {
    @BindView(R.id.status_bar)
    View statusBar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_jointime)
    TextView tvJoinTime;
    @BindView(R.id.img_avatar)
    RoundedImageView imgAvatar;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.rv_my_friend)
    RecyclerView rvMyFriend;

    /**
     * 会议ID
     */
    private String meetingId;
    private MeetingAvatarListAdapter avatarAdapter;


    public static void start(Context context, String meetingId) {
        Intent intent = new Intent(context, MeetingHistoryDetailActivity.class);
        Bundle bundle = new Bundle();
        // The key "meetingId" must match the one read in initData, and the id is passed unchanged
        // to both the detail and the delete request.
        bundle.putString("meetingId", meetingId);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Every id that the binding class looks up must exist in this layout, or binding throws.
        return R.layout.activity_meeting_history_detail;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // meetingId is read before the request below, which sends it.
        meetingId = getIntent().getStringExtra("meetingId");
        // The adapter must exist before the request starts, because the result callback calls
        // avatarAdapter.setData and would hit a null field otherwise.
        initListener();
        getMeetingDetailRequest();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Paired with MobclickAgent.onResume in onResume, so analytics count each visible period
        // of this screen.
        MobclickAgent.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
        // Status bar styling is applied again on every resume, with dark text and 0.2f as the
        // fallback alpha where dark text is unsupported.
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .statusBarView(statusBar)
                .init();
    }

    private void initListener() {
        // Five participant avatars per row.
        XGridLayoutManager manager = new XGridLayoutManager(this, 5);
        rvMyFriend.setLayoutManager(manager);
        avatarAdapter = new MeetingAvatarListAdapter(this);
        rvMyFriend.setAdapter(avatarAdapter);
    }

    private void getMeetingDetailRequest() {
        MeetingApi.getInstance().getMeetingDetail(meetingId, new ApiCallbacks.ResultCallback<MeetingDetailInfo>() {
            @Override
            public void onResult(MeetingDetailInfo result) {
                // Returns early when there is no data or the screen is closing, so a late response
                // never writes to the views of a finishing activity.
                if (result == null || isFinishing()) {
                    return;
                }
                tvTitle.setText(result.getName());
                // Begin and end times are multiplied by 1000L, which treats them as seconds, turns
                // them into milliseconds and forces long arithmetic so the product cannot overflow
                // an int.
                String beginTimeDate = DateUtils.formatMillis(result.getBeginTime() * 1000L, "MM月dd日");
                String beginTime = DateUtils.formatMillis(result.getBeginTime() * 1000L, "HH:mm");
                String endTime = DateUtils.formatMillis(result.getEndTime() * 1000L, "HH:mm");
                // The date is printed once, from the begin time, so a meeting that ends on another
                // day shows only the end's clock time.
                tvTime.setText(beginTimeDate + "  " + beginTime + "~" + endTime);
                tvJoinTime.setText("参会时长  " + result.getDuration());
                tvName.setText(result.getUserName());
                ImageLoader.loadImage(MeetingHistoryDetailActivity.this, imgAvatar, result.getHeadImage());
                //列表头像
                avatarAdapter.setData(result.getUserDTOS());
            }
        });
    }

    @OnClick({R.id.iv_back, R.id.tv_right})
    @SuppressLint("NonConstantResourceId")
    public void onViewClicked(View view) {
        int id = view.getId();
        // Taps on the same view that come too quickly are dropped before any action runs.
        if (antiShakeUtil.isFastClick(id)) {
            return;
        }
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.tv_right) {
            showDeleteMeetingDialog();
        }
    }

    private void showDeleteMeetingDialog() {
        new CommonDialog().showAlertDialog(this, "确定删除当前会议记录?", new CommonDialog.MessageDialogListener() {
            @Override
            public void onOptionSelected(int option) {
                //1：确定
                if (option == 1) {
                    deleteMeetings();
                }
            }
        });
    }

    /**
     * 删除当前会议记录
     */
    private void deleteMeetings() {
        MeetingIdListRequest request = new MeetingIdListRequest();
        // Only this screen's meeting id goes into the request, so only the current record is
        // deleted.
        request.videoMeetingId = meetingId;
        ApiManager.getInstance().getChatApi().deleteMeetings(request)
                .compose(RxSchedulers.applySchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new ApiObserver<Object>(false) {
                    @Override
                    public void onFailure(String errorMsg, String errCode) {
                        // On failure the screen stays open and only the server message is shown.
                        showToast(errorMsg);
                    }

                    @Override
                    public void onData(Object data) {
                        // The event is posted before finish so that listeners can refresh their
                        // meeting lists.
                        EventBus.getDefault().post(new MeetingDeleteEvent());
                        finish();
                    }
                });
    }
}
