/*
 * Shows one person's name, avatar and phone and lets the user add them, in one of two modes chosen
 * by which start method was used. With a UserInfo extra it is a profile view: the reject row is
 * hidden, and the add row opens AddContactMsgActivity to write a request note. With a FriendsBean
 * extra it is an incoming request: add or reject sends a confirm request with status 0 or 1, and
 * on success it posts AddContactEvent and finishes. It also finishes whenever an AddContactEvent
 * arrives, so a successful send on the message screen closes this screen as well.
 */
package com.app.huataolife.chat.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.huataolife.R;
import com.app.huataolife.base.activity.BaseActivity;
import com.app.huataolife.event.AddContactEvent;
import com.app.huataolife.pojo.ht.FriendsBean;
import com.app.huataolife.pojo.ht.UserInfo;
import com.app.huataolife.pojo.ht.request.chat.AffirmContactRequest;
import com.app.huataolife.utils.ImageLoader;
import com.makeramen.roundedimageview.RoundedImageView;
import com.gyf.immersionbar.ImmersionBar;
import com.umeng.analytics.MobclickAgent;

import android.annotation.SuppressLint;

import http.ApiObserver;

import network.ApiManager;
import network.RxSchedulers;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AddContactActivity extends BaseActivity {
    @BindView(R.id.status_bar)
    View statusBar;
    @BindView(R.id.userIcon)
    RoundedImageView userIcon;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.rl_reject)
    LinearLayout rlReject;

    /**
     * Set in profile mode; initData reads it first, and when it is non-null friendsInfo is never
     * read.
     */
    private UserInfo userInfo;
    /**
     * Set only in request mode, when the userInfo extra is absent; its ids fill the confirm
     * request.
     */
    private FriendsBean friendsInfo;
    /**
     * Set before a confirm request starts and cleared only in onFailure, so while a request is
     * pending, and after it succeeds, further add or reject taps do nothing.
     */
    private boolean isAdd = false;//正在添加好友 false 未添加 可以点击

    /**
     * Profile mode; the "userInfo" key must match the one initData reads back.
     */
    public static void start(Context context, UserInfo userInfo) {
        Intent intent = new Intent(context, AddContactActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("userInfo", userInfo);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * Request mode; the "friendsInfo" key must match the one initData reads back.
     */
    public static void start(Context context, FriendsBean friendsInfo) {
        Intent intent = new Intent(context, AddContactActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("friendsInfo", friendsInfo);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        userInfo = (UserInfo) getIntent().getSerializableExtra("userInfo");
        if (userInfo != null) {
            rlReject.setVisibility(View.GONE);
            tvName.setText(userInfo.getNickname());
            ImageLoader.loadImage(this, userIcon, userInfo.getHeadImage());
            tvPhone.setText(userInfo.getPhone());
        } else {
            // If neither extra is present, the views keep their layout defaults and both rows stay
            // as the layout declares them.
            friendsInfo = (FriendsBean) getIntent().getSerializableExtra("friendsInfo");
            if (friendsInfo != null) {
                tvName.setText(friendsInfo.getNickname());
                rlReject.setVisibility(View.VISIBLE);
                ImageLoader.loadImage(this, userIcon, friendsInfo.getHeadImage());
                tvPhone.setText(friendsInfo.getPhone());
            }
        }
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_add_contact;
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    /**
     * Registration depends on useEventBus returning true. The event comes from this class or from
     * AddContactMsgActivity after a successful request, and finish runs on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(AddContactEvent event) {
        if (event != null) {
            this.finish();
        }
    }

    @OnClick({R.id.rl_add, R.id.rl_reject})
    @SuppressLint("NonConstantResourceId")
    public void onViewClicked(View view) {
        int id = view.getId();
        // A per-id repeat-tap check, on top of the debouncing listener set up by the view binding.
        if (antiShakeUtil.isFastClick(id)) {
            return;
        }
        // In profile mode, add only opens the message screen and leaves isAdd alone; in request
        // mode it confirms with status 0.
        if (id == R.id.rl_add) {
            if (userInfo != null) {
                AddContactMsgActivity.start(AddContactActivity.this, userInfo);
            } else if (!isAdd) {
                addOrRejectContact(0);
            }
        } else if (id == R.id.rl_reject) {
            if (!isAdd) {
                addOrRejectContact(1);
            }
        }
    }

    /**
     * 添加或拒绝
     */
    @SuppressLint("AutoDispose")
    private void addOrRejectContact(final int status) {
        isAdd = true;
        AffirmContactRequest request = new AffirmContactRequest();
        request.status = status;
        if (friendsInfo!=null) {
            // The ids are held as strings and parsed to long for the request.
            request.inviteUserId = Long.parseLong(friendsInfo.getHtUserId());
            request.beInviteUserId = Long.parseLong(friendsInfo.getContactsHtUserId());
        }
        ApiManager.getInstance().getChatApi().confirmContact(request)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ApiObserver<Object>(false) {
                    @Override
                    public void onFailure(String message, String code) {
                        showToast(message);
                        isAdd = false;
                    }

                    @Override
                    public void onData(Object o) {
                        // Skips the toast, event and finish if the activity is already closing
                        // when the response arrives.
                        if (!isFinishing()) {
                            if (status == 0) {
                                showToast("添加成功");
                            }
                            // Every subscriber receives this, including this activity's own
                            // onEventMainThread.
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
