/*
 * Hosts the conversation list as a child fragment tagged "CustomConversationFragment" in
 * R.id.container, and reattaches it once the RongIM connection is up. initView attaches it when no
 * child with that tag exists. initData makes sure the connection is up and reattaches on success.
 * A Draft event with the share count also reattaches it, and LogoutEvent removes it. The
 * connection callback goes through the single global RongIMClient status listener. This fragment
 * keeps its own listener in a field and clears it after a final status or in onDestroy.
 */
package com.app.huataolife.chat.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import app.model.StatusCodes;
import app.model.Draft;

import android.annotation.SuppressLint;

import com.app.huataolife.R;
import com.app.huataolife.UserSessionManager;
import com.app.huataolife.app.BaseApplication;
import com.app.huataolife.base.fragment.BaseFragment;
import com.app.huataolife.chat.activity.SearchMessageActivity;
import com.app.huataolife.event.LogoutEvent;
import com.app.huataolife.pojo.ht.UserInfo;

import app.calvirel.core.MainThreadHandler;

import app.rongyun.RongYunUtils;

import io.rong.imlib.RongIMClient;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

public class MsgConversationFragment extends BaseFragment {


    private boolean isConnect = false;

    /**
     * The listener last registered with the global client. onDestroy checks it to decide whether
     * to unregister.
     */
    private RongIMClient.ConnectionStatusListener connectionListener;


    @BindView(R.id.et_search)
    TextView etSearch;

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_chat_conversation,container,false);

        FragmentManager fragmentManager = getChildFragmentManager();
        // Attaches only when no child with the tag exists yet, so a child that is already present
        // is kept.
        if (fragmentManager.findFragmentByTag("CustomConversationFragment") == null) {
            onAttachNewFragment();
        }

        return view;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Reattaches the conversation fragment once the connection reports success. A failure is
        // only logged.
        rongConnect(new ConnectionCallback() {
            @Override
            public void onResult(boolean success) {
                if (success) {
                    // 连接成功，触发加载
                    refreshConversationList();
                } else {
                    Log.e("MsgConversation", "融云连接失败");
                }
            }
        });

    }
    // 刷新会话列表
    private void refreshConversationList() {
        reloadConversationFragment();
    }
    // 重新加载会话Fragment
    private void reloadConversationFragment() {
        // Skips the reload when the fragment is no longer attached to a host.
        if (isAdded() && !isDetached()) {
            // 强制重新初始化会话Fragment
            onAttachNewFragment();
        }
    }


    // 连接结果回调
    public interface ConnectionCallback {
        void onResult(boolean success);
    }

    /**
     * Checks in order that the activity is alive, that a user is logged in, and then the
     * connection status. The first two failures report false at once, and CONNECTED reports true
     * without registering a listener.
     */
    public void rongConnect(ConnectionCallback callback) {
        Activity activity = getActivity();
        if (activity == null || activity.isFinishing()) {
            callback.onResult(false);
            return;
        }

        UserInfo userData = UserSessionManager.getUserInfo(BaseApplication.Companion.getApplicationContext());
        if (userData == null) {
            callback.onResult(false);
            return;
        }

        // 检查连接状态
        RongIMClient.ConnectionStatusListener.ConnectionStatus status =
                RongIMClient.getInstance().getCurrentConnectionStatus();

        if (status == RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED) {
            callback.onResult(true);
            return;
        }

        // 正在连接中，添加监听器等待
        if (status == RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTING) {
            addConnectionListener(callback);
            return;
        }

        // 开始连接
        addConnectionListener(callback);
        RongYunUtils.getInstance().connectRongIM(true);
    }

    /**
     * Each call replaces the single global status listener, so only the latest callback gets
     * results.
     */
    private void addConnectionListener(ConnectionCallback callback) {
        connectionListener = new RongIMClient.ConnectionStatusListener() {
            @Override
            public void onChanged(ConnectionStatus status) {

                // UNCONNECTED does not report to the callback: the listener stays and a retry is
                // scheduled. CONNECTING is ignored, and any other status reports false.
                switch (status) {
                    case CONNECTED:
                        callback.onResult(true);
                        clearConnectionListenerLater();
                        break;
                    case UNCONNECTED:
                        // 连接失败，2秒后重试一次
                        MainThreadHandler.getInstance().postDelayed(() -> {
                            if (isAdded()) {
                                checkReconnect();
                            }
                        }, 2000L);
                        break;


                    case CONNECTING:
                        break;
                    default:
                        callback.onResult(false);
                        clearConnectionListenerLater();
                        break;
                }
            }

            private void checkReconnect() {
                if (RongIMClient.getInstance().getCurrentConnectionStatus() !=
                        RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED) {
                    Log.w("MsgConversation", "Auto-reconnecting...");
                    RongYunUtils.getInstance().connectRongIM(true);
                }
            }

            // Clears both the global registration and the field, so onDestroy then finds nothing
            // to remove.
            private void clearConnectionListener() {
                RongIMClient.setConnectionStatusListener(null);
                connectionListener = null;
            }

            // Posting delays the removal until onChanged has returned.
            private void clearConnectionListenerLater() {
                MainThreadHandler.getInstance().post(() -> clearConnectionListener());
            }
        };
        RongIMClient.setConnectionStatusListener(connectionListener);
    }



    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Draft event) {
        // Reloads only when the event's count equals StatusCodes.typeShare and the fragment is
        // attached.
        if (event != null && event.getCount() == StatusCodes.typeShare) {
            if (isAdded()) {
                refreshConversationList();
            }
        }
    }



    /**
     * 替换会话Fragment
     */
    public void onAttachNewFragment() {
        // 1. 检查用户登录状态
        UserInfo userInfo = UserSessionManager.getUserInfo(BaseApplication.Companion.getApplicationContext());
        // Without a logged-in user, nothing is removed or added.
        if (userInfo == null) {
            return;
        }

        FragmentManager blastFragmentManager = getChildFragmentManager();

        // 2. 移除旧Fragment（确保只保留一个实例）
        Fragment oldFragment = blastFragmentManager.findFragmentByTag("CustomConversationFragment");
        // Removed synchronously with commitNow, so the old instance is gone before the posted
        // replace runs and only one child holds the tag.
        if (oldFragment != null) {
            blastFragmentManager.beginTransaction()
                    .remove(oldFragment)
                    .commitNowAllowingStateLoss();
        }

        // 3. 延后提交新Fragment
        MainThreadHandler.getInstance().post(() -> {
            // 检查Fragment是否还在（避免崩溃）
            if (!isAdded() || isDetached()) return;

            try {
                // 创建新Fragment
                CustomConversationFragment customFragment = new CustomConversationFragment();

                FragmentTransaction transaction = blastFragmentManager.beginTransaction();
                // replace also removes any other fragment added to R.id.container.
                transaction.replace(R.id.container, customFragment, "CustomConversationFragment");

                // 使用commitAllowingStateLoss避免状态丢失异常
                transaction.commitAllowingStateLoss();

            } catch (IllegalStateException e) {
                Log.e("MsgConversation", "创建Fragment失败", e);
            }
        });
    }

    /**
     * 退出登录时移除会话Fragment
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(LogoutEvent event) {
        // Unlike onAttachNewFragment, this removal is not forced to run at once.
        if (event != null) {
            FragmentManager blastFragmentManager = getChildFragmentManager();

            // 移除Fragment
            Fragment fragment = blastFragmentManager.findFragmentByTag("CustomConversationFragment");
            if (fragment != null) {
                blastFragmentManager.beginTransaction()
                        .remove(fragment)
                        .commitAllowingStateLoss();
            }
        }
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // Unregisters only while this fragment still holds a listener. A listener already cleared
        // after a final status is not cleared twice.
        if (connectionListener != null) {
            RongIMClient.setConnectionStatusListener(null);
            connectionListener = null;
        }
        super.onDestroy();
    }
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

    }

    @OnClick({R.id.et_search})
    @SuppressLint("NonConstantResourceId")
    public void onViewClicked(View view) {
        // The search entry opens SearchMessageActivity. Other ids do nothing.
        switch (view.getId()) {
            case R.id.et_search:
                SearchMessageActivity.start(getActivity(),0);
                break;
            default:
                break;
        }
    }

}
