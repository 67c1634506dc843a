/*
 * Shows a single group notice. start puts the notice id in the intent, and initData reads it, sets
 * up the empty-state image and text, then fetches the notice once. The network result decides
 * which of two panels is visible. The notice panel shows the author's avatar and nickname, the
 * content and the update time; the empty panel shows when the request fails or returns no body.
 * Both callbacks skip all view work once the activity is finishing. onResume re-applies the status
 * bar styling and resumes analytics on every return to the screen.
 */
package com.app.huataolife.chat.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.common.utils.LogUtils;
import com.app.huataolife.R;
import com.app.huataolife.base.activity.BaseActivity;
import com.app.huataolife.pojo.ht.chat.GroupNoticeInfo;
import com.app.huataolife.pojo.ht.request.chat.GroupIdRequest;
import com.app.huataolife.utils.ImageLoader;
import com.makeramen.roundedimageview.RoundedImageView;
import com.umeng.analytics.MobclickAgent;

import network.ApiManager;
import network.RxSchedulers;

import http.ApiObserver;

import android.annotation.SuppressLint;

import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.gyf.immersionbar.ImmersionBar;

/**
 * 群公告详情
 */
public class GroupNoticeDetailActivity extends BaseActivity {

    @BindView(R.id.status_bar)
    View statusBar;
    @BindView(R.id.userIcon)
    RoundedImageView userIcon;
    @BindView(R.id.tv_name)
    TextView tvNickname;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.iv_zd)
    ImageView ivZd;
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;
    @BindView(R.id.empty_iv)
    ImageView emptyIv;
    @BindView(R.id.empty_msg)
    TextView emptyMsg;
    @BindView(R.id.ll_notice)
    LinearLayout llNotice;

    /**
     * Read from the "noticeId" extra in initData; it is null when the extra is absent and is
     * passed to the request unchanged.
     */
    private String mNoticeId;

    /**
     * Requests the notice for mNoticeId. AutoDispose ties the subscription to this activity's
     * lifecycle, so it is disposed at the end event that matches the state at subscription, and
     * callbacks stop after that.
     */
    private void getGroupNotice() {
        GroupIdRequest param = new GroupIdRequest();
        param.setId(mNoticeId);
        ApiManager.getInstance().getChatApi()
                .getGroupNotice(param)
                .compose(RxSchedulers.applySchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(GroupNoticeDetailActivity.this)))
                .subscribe(new ApiObserver<GroupNoticeInfo>(false) {
                    @Override
                    public void onFailure(String errorMsg, String errCode) {
                        LogUtils.e(TAG, "errorMsg=" + errorMsg + "; errCode=" + errCode);
                        // Guards against touching views after finish(), for example when back is
                        // pressed before the response arrives.
                        if (!isFinishing()) {
                            llNotice.setVisibility(View.GONE);
                            rlEmpty.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onData(GroupNoticeInfo data) {
                        if (!isFinishing()) {
                            // A null body is handled like a failure and shows the empty panel
                            // instead of blank fields.
                            if (data != null) {
                                tvNickname.setText(data.getNickname());
                                ImageLoader.loadImage(GroupNoticeDetailActivity.this, userIcon, data.getHeadImage());
                                tvContent.setText(data.getNotice());
                                // Shows the server time string as received, with no formatting,
                                // after the fixed label.
                                tvTime.setText("更新于" + data.getNoticeTime());
                                llNotice.setVisibility(View.VISIBLE);
                                rlEmpty.setVisibility(View.GONE);
                            } else {
                                llNotice.setVisibility(View.GONE);
                                rlEmpty.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                });
    }

    /**
     * Launch helper; the "noticeId" key must match the one read in initData.
     */
    public static void start(Activity mActivity, String noticeId) {
        Intent intent = new Intent(mActivity, GroupNoticeDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("noticeId", noticeId);
        intent.putExtras(bundle);
        mActivity.startActivity(intent);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Intent mIntent = getIntent();
        mNoticeId = mIntent.getStringExtra("noticeId");

        // Empty-state content is set before the request so it is ready if a failure comes back.
        emptyIv.setImageResource(R.mipmap.icon_empty_notice);
        emptyMsg.setText("此公告不存在");
        getGroupNotice();
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_group_notice_detail;
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
        // Runs on every resume so the dark status-bar icons come back after another screen changes
        // them. statusBarView sizes the placeholder view to the status bar height, and the 0.2f
        // alpha applies where dark icons are unsupported.
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .statusBarView(statusBar).init();
    }

    @OnClick({R.id.iv_back})
    @SuppressLint("NonConstantResourceId")
    public void onViewClicked(View view) {
        // Only the back button is routed here, so any other id is ignored.
        if (view.getId() == R.id.iv_back) {
            finish();
        }
    }
}
