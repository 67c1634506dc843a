/*
 * Submits a group notice whose text, group id and notice id arrive from the caller, letting the
 * user choose only the pin setting here. The two rows toggle topCondition between 1 and 0, and
 * tv_next either creates a new notice or updates an existing one, depending on noticeType. On
 * success, both paths send the notice to the group through RongYunUtils, post a NoticeEvent and
 * close the screen. isSubmit blocks repeat submissions until the server answers.
 */
package com.app.huataolife.chat.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.common.utils.LogUtils;
import com.app.huataolife.R;
import com.app.huataolife.UserSessionManager;
import com.app.huataolife.base.activity.BaseActivity;
import com.app.huataolife.event.NoticeEvent;
import com.app.huataolife.pojo.ht.chat.GroupNoticeInfo;
import com.app.huataolife.pojo.ht.request.chat.GroupNoticeRequest;
import com.gyf.immersionbar.ImmersionBar;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.umeng.analytics.MobclickAgent;

import android.annotation.SuppressLint;

import network.ApiManager;
import network.RxSchedulers;

import http.ApiObserver;

import org.greenrobot.eventbus.EventBus;

import app.rongyun.RongYunUtils;

public class GroupNoticePublishActivity extends BaseActivity {


    @BindView(R.id.status_bar)
    View          statusBar;
    @BindView(R.id.tv_type1)
    ImageView     tvType1;
    @BindView(R.id.tv_type2)
    ImageView     tvType2;

    /**
     * Group id as a string. Creation parses it with Long.parseLong, so a non-numeric id throws
     * NumberFormatException there.
     */
    private String mTargetId;
    private String contentStr;
    /**
     * Existing notice id. initData reads it with a default of 0L when the extra is missing.
     */
    private Long   noticeId;
    /**
     * 1 when the first row is chosen, 0 for the second. It is sent unchanged in the request and in
     * NoticeEvent.
     */
    private int     topCondition = 0;
    /**
     * Set true before each request and reset in both callbacks, so tv_next taps are ignored while
     * one request is in flight.
     */
    private boolean isSubmit     = false;
    /**
     * 1 发布新公告
     * 其他 修改已有公告
     */
    private int     noticeType   = 0;


    @Override
    public int initView(@Nullable Bundle bundle) {
        return R.layout.activity_group_notice_publish;
    }

    @OnClick({R.id.iv_back, R.id.tv_next, R.id.rl_type1, R.id.rl_type2})
    @SuppressLint({"NonConstantResourceId"})
    public void onViewClicked(View view) {
        int i = view.getId();
        if (i == R.id.iv_back) {
            finish();
            return;
        }
        if (i == R.id.tv_next) {
            // Drops the tap while an earlier request has not yet answered.
            if (isSubmit) {
                return;
            }
            // Type 1 creates a notice. Every other value, including the default 0, updates the
            // notice identified by noticeId.
            if (noticeType == 1)
                releaseGroupNotice();
            else
                updateGroupNotice();
            return;
        }
        if (i == R.id.rl_type1) {
            // Row one shows the first indicator and pins the notice. Row two, below, does the
            // reverse and unpins it.
            tvType1.setVisibility(View.VISIBLE);
            tvType2.setVisibility(View.GONE);
            topCondition = 1;
            return;
        }
        if (i == R.id.rl_type2) {
            tvType1.setVisibility(View.GONE);
            tvType2.setVisibility(View.VISIBLE);
            topCondition = 0;
        }
    }

    /**
     * 启动页面
     */
    public static void start(Activity context, String groupId, int type, String content, Long noticeId, int topCondition) {
        // noticeId must not be null: Bundle.putLong takes a primitive, and unboxing a null Long
        // throws NullPointerException.
        Intent intent = new Intent(context, GroupNoticePublishActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("targetId", groupId);
        bundle.putInt("type", type);
        bundle.putString("contentStr", content);
        bundle.putLong("noticeId", noticeId);
        bundle.putInt("topCondition", topCondition);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
        // Status bar styling is reapplied on every resume, with statusBar as the placeholder view
        // under the bar.
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2F).statusBarView(statusBar).init();
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    /**
     * 发布群公告
     */
    private void releaseGroupNotice() {
        // The flag goes up before the request is built, so a second tap returns early in
        // onViewClicked.
        isSubmit = true;
        GroupNoticeRequest request = new GroupNoticeRequest();
        // With type 1 the request carries the parsed group id; otherwise it carries noticeId.
        if (noticeType == 1)
            request.groupId = Long.parseLong(mTargetId);
        else
            request.noticeId = noticeId;
        request.userId = UserSessionManager.getUserInfo(GroupNoticePublishActivity.this).getId();
        request.content = contentStr;
        request.topCondition = topCondition;
        // AutoDispose ends the subscription at ON_DESTROY, so the request survives a pause.
        ApiManager.getInstance().getChatApi().releaseGroupNotice(request).compose(RxSchedulers.applySchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(GroupNoticePublishActivity.this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new ApiObserver<GroupNoticeInfo>(false) {

                    @Override
                    public void onFailure(String errorMsg, String errCode) {
                        // Failure only logs and re-enables submission. The screen stays open so
                        // the user can tap again.
                        LogUtils.e(TAG, "errorMsg=" + errorMsg + "; errCode=" + errCode);
                        isSubmit = false;
                    }

                    @Override
                    public void onData(GroupNoticeInfo data) {
                        isSubmit = false;
                        // The group message carries the id the server assigned to the new notice.
                        RongYunUtils.getInstance().sendNoticeToGroup(mTargetId, contentStr, String.valueOf(data.getNoticeId()), null);
                        EventBus.getDefault().post(new NoticeEvent(topCondition));
                        finish();
                    }
                });
    }

    /**
     * 更新群公告
     */
    private void updateGroupNotice() {
        isSubmit = true;
        GroupNoticeRequest request = new GroupNoticeRequest();
        if (noticeType == 1)
            request.groupId = Long.parseLong(mTargetId);
        else
            request.noticeId = noticeId;
        request.userId = UserSessionManager.getUserInfo(GroupNoticePublishActivity.this).getId();
        request.content = contentStr;
        request.topCondition = topCondition;
        // This scope names no end event, so AutoDispose ends it at the event matching the current
        // state. When subscribed from a click while resumed, that event is ON_PAUSE.
        ApiManager.getInstance().getChatApi().updateGroupNotice(request).compose(RxSchedulers.applySchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(GroupNoticePublishActivity.this)))
                .subscribe(new ApiObserver<Object>(false) {

                    @Override
                    public void onFailure(String errorMsg, String errCode) {
                        LogUtils.e(TAG, "errorMsg=" + errorMsg + "; errCode=" + errCode);
                        isSubmit = false;
                    }

                    @Override
                    public void onData(Object data) {
                        isSubmit = false;
                        // The response body is not read, so the message reuses the noticeId this
                        // screen was started with.
                        RongYunUtils.getInstance().sendNoticeToGroup(mTargetId, contentStr, String.valueOf(noticeId), null);
                        EventBus.getDefault().post(new NoticeEvent(topCondition));
                        finish();
                    }
                });
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mTargetId = getIntent().getStringExtra("targetId");
        // A missing type defaults to 0, which onViewClicked treats as an update.
        noticeType = getIntent().getIntExtra("type", 0);
        contentStr = getIntent().getStringExtra("contentStr");
        noticeId = getIntent().getLongExtra("noticeId", 0L);
        topCondition = getIntent().getIntExtra("topCondition", 0);

        // Only type 2 keeps the passed pin flag and shows its indicator. Any other type shows the
        // second indicator and forces topCondition to 0.
        if (noticeType == 2) {
            if (topCondition == 0) {
                tvType1.setVisibility(View.GONE);
                tvType2.setVisibility(View.VISIBLE);
            } else {
                tvType1.setVisibility(View.VISIBLE);
                tvType2.setVisibility(View.GONE);
            }
        } else {
            tvType1.setVisibility(View.GONE);
            tvType2.setVisibility(View.VISIBLE);
            topCondition = 0;
        }
    }
}
