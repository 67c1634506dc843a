package com.app.huataolife;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;

import androidx.test.core.app.ApplicationProvider;

import com.app.huataolife.backend.Backend;
import com.app.huataolife.backend.User;
import com.app.huataolife.backend.UserHandlers;
import com.app.huataolife.login.activity.LoginInviteCodeActivity;
import com.app.huataolife.login.activity.LoginPhoneActivity;
import com.app.huataolife.pojo.ht.UserInfo;
import com.google.gson.Gson;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.calvirel.core.ChatDataRepository;
import app.model.IntHolder;

/** The login gate, logging out, and the forced logout when the session is gone. */
@RunWith(RobolectricTestRunner.class)
public class UserSessionManagerTest {
    private Backend backend;
    private Application app;

    @Before
    public void setUp() throws Exception {
        backend = TestBackend.start();
        app = ApplicationProvider.getApplicationContext();
    }

    @After
    public void tearDown() {
        // Stopping waits out the calls still in flight, so a late answer cannot carry this test's
        // token into the next one.
        TestBackend.stop();
    }

    /** Logs the user in on the stand-in and keeps the session as a login does. */
    private String logIn(User user) {
        String token = backend.state().newSession(user);
        UserSessionManager.updateUserInfo(new Gson().fromJson(UserHandlers.userInfo(user, token), UserInfo.class));
        return token;
    }

    @Test
    public void guardedActionsAskForLoginThenForTheInviteCode() {
        assertFalse(UserSessionManager.checkLoginAndInvite(app));
        assertEquals(LoginPhoneActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        // A user from userForPhone has no invite code bound, so the gate now sends them on to the
        // invite-code screen.
        logIn(backend.state().userForPhone("13700000001"));
        assertFalse(UserSessionManager.checkLoginAndInvite(app));
        assertEquals(LoginInviteCodeActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        // The user found by byPhone passes both checks, so the gate lets the action through.
        logIn(backend.state().byPhone("13800000001"));
        assertTrue(UserSessionManager.checkLoginAndInvite(app));
    }

    @Test
    public void logoutEndsTheServerSessionToo() throws Exception {
        String token = logIn(backend.state().byPhone("13800000001"));

        UserSessionManager.logoutWithIm(false);

        assertNull(UserSessionManager.getUserInfo(app));
        // The token does not empty at once, so the test polls for up to 5 s before checking the
        // server side.
        TestBackend.await(() -> UserSessionManager.getToken().isEmpty());
        assertFalse(backend.state().sessions.containsKey(token));
    }

    /**
     * Keeps the last IntHolder posted on the default EventBus while it is registered; the test
     * polls its field.
     */
    public static class NotLoggedIn {
        IntHolder notice;

        @Subscribe
        public void onNotLoggedIn(IntHolder holder) {
            notice = holder;
        }
    }

    @Test
    public void anUnknownSessionLogsOut() throws Exception {
        String token = logIn(backend.state().byPhone("13800000001"));
        // Dropping the session on the server leaves the app holding a token the backend no longer
        // knows.
        backend.state().sessions.remove(token);
        NotLoggedIn listener = new NotLoggedIn();
        EventBus.getDefault().register(listener);

        // The heartbeat sends that stale token, which makes the backend refuse the call.
        ChatDataRepository.sendHeartbeat(null);
        TestBackend.await(() -> listener.notice != null);
        EventBus.getDefault().unregister(listener);

        assertEquals(1, listener.notice.amount);
        assertNull(UserSessionManager.getUserInfo(app));
    }
}
