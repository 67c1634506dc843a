/*
 * First step of writing a group notice, either a new one or an edit, before the text moves on to
 * GroupNoticePublishActivity. start() passes the group id, a type (1 create, 2 edit) and, for an
 * edit, the existing content, notice id and top condition. initData reads these, sets the title
 * and fills in the text. Next checks that the text is not empty and forwards everything. Any
 * NoticeEvent delivered over EventBus closes the screen.
 */
package com.app.huataolife.chat.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.huataolife.R;
import com.app.huataolife.base.activity.BaseActivity;
import com.app.huataolife.event.NoticeEvent;
import com.gyf.immersionbar.ImmersionBar;
import com.umeng.analytics.MobclickAgent;

import android.annotation.SuppressLint;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GroupNoticeCreateActivity extends BaseActivity {


    @BindView(R.id.status_bar)
    View statusBar;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.tv_title)
    TextView tvTitle;


    private String mTargetId;
    private int noticeType = 0;//1新建群公告，2修改群公告
    private String contentStr;
    /**
     * Set only for type 2; it stays null for a new notice.
     */
    private Long noticeId;
    /**
     * Read only for type 2 and forwarded unchanged to the publish screen.
     */
    private int topCondition = 0;

    /**
     * putLong unboxes noticeId, so callers must pass a non-null Long, such as 0L for a new notice.
     */
    public static void start(Activity activity, String targetId, int type, String contentStr, Long noticeId, int topCondition) {
        Intent intent = new Intent(activity, GroupNoticeCreateActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("targetId", targetId);
        bundle.putInt("type", type);
        bundle.putString("contentStr", contentStr);
        bundle.putLong("noticeId", noticeId);
        bundle.putInt("topCondition", topCondition);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_group_notice_create;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mTargetId = getIntent().getStringExtra("targetId");
        noticeType = getIntent().getIntExtra("type", 0);
        // The title follows the type; only type 2 reads the edit extras and fills in the text
        // field.
        if (noticeType == 1) {//1新建群公告
            tvTitle.setText("新建群公告");

        } else if (noticeType == 2) {//2修改群公告
            tvTitle.setText("修改群公告");
            contentStr = getIntent().getStringExtra("contentStr");
            noticeId = getIntent().getLongExtra("noticeId", 0);
            topCondition = getIntent().getIntExtra("topCondition", 0);
            etContent.setText(contentStr);
        }

    }


    @OnClick({R.id.iv_back, R.id.tv_next})
    @SuppressLint("NonConstantResourceId")
    public void onViewClicked(View view) {
        // Repeat taps on the same view id are dropped before either action runs.
        if (antiShakeUtil.isFastClick(view.getId())) {
            return;
        }
        if (view.getId() == R.id.iv_back) {
            finish();
        } else if (view.getId() == R.id.tv_next) {
            gotoActivity();
        }

    }

    private void gotoActivity() {
        // The current text is read on each tap, so edits made after initData are what get
        // forwarded.
        contentStr = etContent.getText().toString();
        // TextUtils.isEmpty rejects only empty text, so content made only of spaces still passes.
        if (!TextUtils.isEmpty(contentStr)) {
            if (noticeType == 1) {//1新建群公告
                // A new notice has no id yet, so 0L and a top condition of 0 are sent.
                GroupNoticePublishActivity.start(this, mTargetId, noticeType, contentStr, 0L, 0);

            } else {
                // Otherwise the notice id and top condition read in initData for the edit are
                // forwarded.
                GroupNoticePublishActivity.start(this, mTargetId, noticeType, contentStr, noticeId, topCondition);
            }
        } else {
            showToast("内容不能为空");
        }


    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(NoticeEvent event) {
        if (event != null) {
            finish();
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
        MobclickAgent.onResume(this);
        // Resizes the window for the soft keyboard and uses statusBar as the status-bar
        // placeholder on every resume.
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .keyboardEnable(true)
                .keyboardMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
                .statusBarView(statusBar)
                .init();
    }
}
