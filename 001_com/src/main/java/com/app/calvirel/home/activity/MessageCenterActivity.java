/*
 * Message centre built with view binding. Each of the five rows opens a list fragment over the
 * whole content view. The row's type number goes in the "type" argument, and the transaction is
 * put on the back stack so Back returns to the rows. Unread counts come from getMessageTypes and
 * are matched to the rows by position. Because useEventBus returns true, MessageEvent reaches
 * onEvent, which fetches the counts again.
 */
package com.app.huataolife.home.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationManagerCompat;
import androidx.fragment.app.Fragment;

import app.model.MessageEvent;

import com.app.huataolife.R;
import com.app.huataolife.base.activity.BaseActivity;
import com.app.huataolife.databinding.ActivityMessageCenterBinding;
import com.app.huataolife.home.fragment.MsgAllNetWorkFragment;
import com.app.huataolife.home.fragment.MsgSystemFragment;
import com.app.huataolife.home.fragment.MsgTravelFragment;
import com.app.huataolife.pojo.ht.MessageTypeInfo;
import com.app.huataolife.pojo.old.request.RequestBaseBean;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import http.ApiObserver;

import java.util.List;

import network.ApiManager;
import network.RxSchedulers;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 消息中心: one row per message type (announcements 0, earnings 1, system 2, all-network 3,
 * travel 4) with its unread count. A row opens that type's list over this screen; the lists mark
 * their type read and post MessageEvent, which reloads the counts.
 */
public class MessageCenterActivity extends BaseActivity {
    private ActivityMessageCenterBinding binding;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Returning 0 gives no layout id; the content view is set from the binding in initData
        // instead.
        return 0;
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        binding = ActivityMessageCenterBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.topBarView.setTitle(getString(R.string.home_msg_center));
        binding.tvInvite.setText(R.string.home_msg_announcement);
        binding.tvEarning.setText(R.string.home_msg_earning_news);
        binding.tvSystem.setText(R.string.home_msg_system_inform);
        binding.tvAll.setText(R.string.home_msg_all);
        binding.tvTravel.setText(R.string.home_msg_travel);
        binding.tvOpen.setText(R.string.home_msg_open_notice);
        // The notice bar shows only while the app's notifications are off. This is checked only
        // here, so turning them on in settings does not hide the bar until the screen is opened
        // again.
        binding.rlNotice.setVisibility(NotificationManagerCompat.from(this).areNotificationsEnabled() ? View.GONE : View.VISIBLE);
        binding.rlInvite.setOnClickListener(v -> open(new MsgSystemFragment(), 0));
        binding.rlEarning.setOnClickListener(v -> open(new MsgSystemFragment(), 1));
        binding.rlSystem.setOnClickListener(v -> open(new MsgSystemFragment(), 2));
        binding.rlAll.setOnClickListener(v -> open(new MsgAllNetWorkFragment(), 3));
        binding.rlTravel.setOnClickListener(v -> open(new MsgTravelFragment(), 4));
        // Closing the bar hides it only on this screen instance.
        binding.ivClose.setOnClickListener(v -> binding.rlNotice.setVisibility(View.GONE));
        binding.tvOpen.setOnClickListener(v -> startActivity(new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                .putExtra(Settings.EXTRA_APP_PACKAGE, getPackageName())));
        loadCounts();
    }

    /**
     * Adds the fragment over android.R.id.content, so the list covers the whole screen while this
     * activity stays beneath it. addToBackStack(null) makes Back pop the list. One class,
     * MsgSystemFragment, serves types 0, 1 and 2, and only the "type" argument tells them apart.
     */
    private void open(Fragment fragment, int type) {
        Bundle args = new Bundle();
        args.putInt("type", type);
        fragment.setArguments(args);
        getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, fragment)
                .addToBackStack(null)
                .commit();
    }

    @SuppressLint("AutoDispose")
    private void loadCounts() {
        ApiManager.getInstance().getMainApi().getMessageTypes(new RequestBaseBean())
                .compose(RxSchedulers.applySchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new ApiObserver<List<MessageTypeInfo>>(false) {
                    @Override
                    public void onData(List<MessageTypeInfo> data) {
                        // Row i takes element i of the server list. A list of three fills
                        // announcements, earnings and system, and leaves all-network and travel at
                        // 0 and hidden.
                        TextView[] counts = {binding.inviteNum, binding.earningNum, binding.systemNum, binding.allNum, binding.travelNum};
                        for (int i = 0; i < counts.length; i++) {
                            int number = data != null && i < data.size() ? data.get(i).getMessageNumber() : 0;
                            // Counts above 99 show as "99", so 150 shows "99". Zero or less hides
                            // the badge.
                            counts[i].setText(number > 99 ? "99" : String.valueOf(number));
                            counts[i].setVisibility(number > 0 ? View.VISIBLE : View.GONE);
                        }
                    }
                });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageEvent messageEvent) {
        // A list that marks its type read posts MessageEvent, so the badges are fetched again.
        loadCounts();
    }
}
