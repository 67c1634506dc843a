/*
 * Lets the user write a short note and send a contact request to the person passed in. initData
 * prefills the text box with the signed-in user's nickname after a fixed prefix. The send button
 * hides the keyboard and posts the trimmed text together with the target's phone. On success it
 * shows a toast, posts AddContactEvent so listening screens such as AddContactActivity close, and
 * finishes; on failure it shows the server message and stays open.
 */
package com.app.huataolife.chat.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.huataolife.R;
import com.app.huataolife.UserSessionManager;
import com.app.huataolife.base.activity.BaseActivity;
import com.app.huataolife.event.AddContactEvent;
import com.app.huataolife.pojo.ht.UserInfo;
import com.app.huataolife.pojo.ht.request.chat.AddContactRequest;
import com.app.huataolife.utils.KeyboardUtils;
import com.app.huataolife.view.ClearEditText;
import com.app.huataolife.view.TopBarView;
import com.gyf.immersionbar.ImmersionBar;
import com.umeng.analytics.MobclickAgent;

import android.annotation.SuppressLint;

import http.ApiObserver;

import network.ApiManager;
import network.RxSchedulers;

import org.greenrobot.eventbus.EventBus;

public class AddContactMsgActivity extends BaseActivity {
    @BindView(R.id.status_bar)
    View statusBar;
    @BindView(R.id.top_bar_view)
    TopBarView topBarView;
    @BindView(R.id.et_content)
    ClearEditText etContent;

    /**
     * Read from the extra; if it is null, the request is sent without a phone.
     */
    private UserInfo userInfo;

    public static void start(Context context, UserInfo userInfo) {
        Intent intent = new Intent(context, AddContactMsgActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("userInfo", userInfo);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        topBarView.setTitle(getString(R.string.ht_chat_add_contact));
        userInfo = (UserInfo) getIntent().getSerializableExtra("userInfo");
        // With no signed-in user, the text box starts empty.
        UserInfo myUserInfo = UserSessionManager.getUserInfo(this);
        if (myUserInfo != null) {
            String content = "我是" + myUserInfo.getNickname();
            etContent.setText(content);
        }
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_add_contact_msg;
    }

    @OnClick({R.id.tv_send})
    @SuppressLint("NonConstantResourceId")
    public void onViewClicked(View view) {
        int id = view.getId();
        // The same per-id repeat-tap check used in AddContactActivity.
        if (antiShakeUtil.isFastClick(id)) {
            return;
        }
        if (id == R.id.tv_send) {
            KeyboardUtils.hideSoftInput(this);
            addContact();
        }
    }

    /**
     * 添加朋友
     */
    @SuppressLint("AutoDispose")
    private void addContact() {
        // Leading and trailing spaces are dropped; an empty box gives an empty message, and
        // nothing here stops it from being sent.
        String content = etContent.getText().toString().trim();
        AddContactRequest request = new AddContactRequest();
        request.setMessage(content);
        if (userInfo != null) {
            request.setPhone(userInfo.getPhone());
        }
        ApiManager.getInstance().getChatApi().addContact(request).compose(RxSchedulers.applySchedulers()).subscribe(new ApiObserver<Object>(false) {
            @Override
            public void onFailure(String message, String code) {
                showToast(message);
            }

            @Override
            public void onData(Object o) {
                // Skips the toast, event and finish if the activity is already closing when the
                // response arrives.
                if (!isFinishing()) {
                    showToast("发送成功");
                    // AddContactActivity finishes on this event, so the user lands back on
                    // whichever screen opened the profile.
                    EventBus.getDefault().post(new AddContactEvent());
                    finish();
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Umeng session tracking, paired with the call in onPause.
        MobclickAgent.onResume(this);
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2F).init();
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
}
