package com.app.huataolife.home;

import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.app.huataolife.R;
import com.app.huataolife.UserSessionManager;
import com.app.huataolife.base.activity.BaseActivity;
import com.app.huataolife.databinding.ActivityHtHome2Binding;
import com.app.huataolife.event.LogoutEvent;
import com.app.huataolife.view.bottomview.BottomBarItem;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.model.IntHolder;
import presenter.BasePresenter;

/**
 * The main screen in review mode (BaseApplication.isVersionStatus): home and find tabs only, with
 * the new-user guide over them on the first start.
 */
public class HomeActivity2 extends BaseActivity<BasePresenter> {
    /**
     * Whether the device is online; BaseActivity adds the network error view while it is false.
     */
    public static boolean isNetwork = true;

    private ActivityHtHome2Binding binding;

    private boolean userLoggedOut;
    private String endedSession;

    private final HomeTabs.NetworkReceiver networkReceiver = new HomeTabs.NetworkReceiver() {
        @Override
        void setNetwork(boolean online) {
            isNetwork = online;
        }
    };

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return 0;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        binding = ActivityHtHome2Binding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        HomeTabs.setUp(this, binding.viewpager,
                new BottomBarItem[]{binding.barHome, binding.barFind, binding.getRoot().findViewById(R.id.bar_mine)},
                new int[]{R.string.home_tab_home, R.string.home_tab_find, R.string.home_tab_mine},
                new String[]{HomeTabs.HOME, HomeTabs.FIND, HomeTabs.MINE});
        HomeTabs.showGuide(this, binding.rlNewGuide, binding.ivSkip);
        registerReceiver(networkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    /**
     * A LogoutEvent comes before the session is cleared: whether it ends a user's session that the
     * pages haven't been built again without yet.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(LogoutEvent event) {
        String token = UserSessionManager.getToken();
        userLoggedOut = !TextUtils.isEmpty(token) && !token.equals(endedSession);
        endedSession = token;
    }

    /** IntHolder(1), the not-logged-in broadcast, once every other screen is closed. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(IntHolder holder) {
        HomeTabs.showFirst(this, binding.viewpager, userLoggedOut);
        userLoggedOut = false;
    }

    @Override
    public void onDestroy() {
        unregisterReceiver(networkReceiver);
        super.onDestroy();
    }
}
