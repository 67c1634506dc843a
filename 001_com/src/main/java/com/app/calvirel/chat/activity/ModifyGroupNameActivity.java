/*
 * Lets the user rename a chat group or change their own nickname in a group, depending on the type
 * passed through start. initData reads the extras, sets the title and hint for the chosen mode and
 * pre-fills the field. The confirm tap goes through modifyName, which rejects empty input and then
 * sends one of two server requests. On success, the RongYun local cache is updated, an EventBus
 * event is posted for other screens, and the activity finishes. A failure only logs, so the screen
 * stays open for another try.
 */
package com.app.huataolife.chat.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import app.model.GroupHolder;
import app.model.KeyHolder;

import com.app.common.utils.LogUtils;
import com.app.common.utils.ToastUtils;
import com.app.huataolife.R;
import com.app.huataolife.UserSessionManager;
import com.app.huataolife.base.activity.BaseActivity;
import com.app.huataolife.pojo.ht.UserInfo;
import com.app.huataolife.pojo.ht.chat.GroupInfo;
import com.app.huataolife.pojo.ht.request.chat.GroupNameRequest;
import com.app.huataolife.pojo.ht.request.chat.GroupUserRequest;
import com.app.huataolife.view.ClearEditText;
import com.gyf.immersionbar.ImmersionBar;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.umeng.analytics.MobclickAgent;

import app.rongyun.RongYunUtils;

import http.ApiObserver;

import io.rong.imlib.model.Group;

import android.annotation.SuppressLint;

import network.ApiManager;
import network.RxSchedulers;

import org.greenrobot.eventbus.EventBus;

public class ModifyGroupNameActivity extends BaseActivity {
    @BindView(R.id.txt_title)
    TextView txtTitle;
    @BindView(R.id.tv_desc)
    TextView tvDesc;
    @BindView(R.id.et_name)
    ClearEditText etName;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.status_bar)
    View statusBar;

    private int type;
    private String mTargetId;
    private String nickName;

    /**
     * Puts the values under the keys "type", "targetId" and "nickName", which initData reads back,
     * so the key strings in both places must match. Type 1 edits the group name and type 2 edits
     * the caller's nickname in the group.
     */
    public static void start(Activity activity, int type, String targetId, String name) {
        Intent intent = new Intent(activity, ModifyGroupNameActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putString("targetId", targetId);
        bundle.putString("nickName", name);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_modity_group;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Falls back to 0 when no type extra is present. Zero matches neither branch, so the
        // layout's own title and hint stay, and confirm never sends a request.
        type = getIntent().getIntExtra("type", 0);
        mTargetId = getIntent().getStringExtra("targetId");
        nickName = getIntent().getStringExtra("nickName");


        if (type == 1) {
            txtTitle.setText("修改群组名称");
            tvDesc.setText("修改群名称后，将在群内通知其他成员。");
        } else if (type == 2) {
            txtTitle.setText("我的群里的昵称");
            tvDesc.setText("昵称修改后，只会在此群内显示，群内成员都可以看见");
        }

        // When the caller passed null, the field stays empty, and confirm then rejects it until
        // something is typed.
        if (nickName != null) {
            etName.setText(nickName);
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

        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f).statusBarView(statusBar)
                .init();

    }

    @SuppressLint("NonConstantResourceId")
    @OnClick({R.id.iv_back, R.id.tv_confirm})
    public void onViewClicked(View view) {
        // Returns early when isFastClick reports a repeated tap on the same view id, so a double
        // tap on confirm does not send two requests.
        if (antiShakeUtil.isFastClick(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_confirm:
                modifyName();
                break;
        }
    }

    private void modifyName() {
        // Only an empty string is rejected. A name made only of spaces passes TextUtils.isEmpty
        // and is sent as typed.
        String name = etName.getText().toString();
        if (TextUtils.isEmpty(name)) {
            if (type == 1) {
                showToast("请输入群组名称");
            } else if (type == 2) {
                showToast("请输入昵称");
            }
            return;
        }
        if (type == 1) {
            modifyGroupName(name);
        } else if (type == 2) {
            modifyGroupUserName(name);
        }
    }

    private void modifyGroupName(String name) {
        GroupNameRequest request = new GroupNameRequest();
        request.setName(name);
        request.setId(mTargetId);
        // The request carries the new name and the group id. AutoDispose ties the subscription to
        // this activity's lifecycle, so callbacks are dropped once that scope ends.
        ApiManager.getInstance().getChatApi().updateGroup(request)
                .compose(RxSchedulers.applySchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new ApiObserver<GroupInfo>(false) {
                    @Override
                    public void onFailure(String message, String returnCode) {
                        // No toast is shown and the activity does not finish, so the typed text
                        // stays for a retry.
                        LogUtils.e(TAG, "errorMsg=" + message + "; errCode=" + returnCode);
                    }

                    @Override
                    public void onData(GroupInfo data) {
                        // A null body skips the cache update, toast and event, but the activity
                        // still finishes below.
                        if (data != null) {
                            // The cached group is read first so that its portrait URI can be
                            // passed back with the new name. If RongYun has no cached entry, only
                            // the server copy changes. The name comes from the server response,
                            // not from the typed text.
                            Group groupInfo = RongYunUtils.getInstance().getGroupInfo2(mTargetId);
                            if (null != groupInfo) {
                                Uri uri = groupInfo.getPortraitUri();
                                //更新群名称
                                RongYunUtils.getInstance().refreshGroupCache(mTargetId, data.getName(), uri);
                            }
                            ToastUtils.showToastShort(ModifyGroupNameActivity.this, "修改群名称成功");
                            EventBus.getDefault().post(new GroupHolder(data));
                        }
                        finish();
                    }
                });
    }

    /**
     * The response body is ignored. The local update uses the typed nickname and the logged-in
     * user's id.
     */
    private void modifyGroupUserName(String nickname) {
        GroupUserRequest request = new GroupUserRequest();
        request.setNickname(nickname);
        request.setChatGroupId(mTargetId);

        ApiManager.getInstance().getChatApi().updateGroupUser(request)
                .compose(RxSchedulers.applySchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new ApiObserver<Object>(false) {
                    @Override
                    public void onFailure(String message, String returnCode) {
                        LogUtils.e(TAG, "errorMsg=" + message + "; errCode=" + returnCode);
                    }

                    @Override
                    public void onData(Object data) {
                        // With no session user, the member cache, toast and KeyHolder event are
                        // skipped, but the activity still finishes.
                        UserInfo userInfo = UserSessionManager.getUserInfo(ModifyGroupNameActivity.this);
                        if (userInfo != null) {
                            RongYunUtils.getInstance().refreshGroupUserInfo(mTargetId, String.valueOf(userInfo.getId()), nickname);
                            ToastUtils.showToastShort(ModifyGroupNameActivity.this, "修改群昵称成功");
                            EventBus.getDefault().post(new KeyHolder(nickname));
                        }
                        finish();
                    }
                });
    }

}
