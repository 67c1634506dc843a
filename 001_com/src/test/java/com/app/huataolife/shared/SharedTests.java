package com.app.huataolife.shared;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.huataolife.TestBackend;
import com.app.huataolife.UserSessionManager;
import com.app.huataolife.backend.Backend;
import com.app.huataolife.backend.User;
import com.app.huataolife.backend.UserHandlers;
import com.app.huataolife.fragment.ShowWebFragment;
import com.app.huataolife.fragment.WebJsBridge;
import com.app.huataolife.pojo.ht.UserInfo;
import com.app.huataolife.utils.AppUtils2;
import com.google.gson.Gson;

import org.robolectric.shadows.ShadowActivity;

import java.lang.reflect.Field;

/**
 * The shared part's test setup: a logged-in seed user, the page's JS bridge, and the answer the
 * user gives to a permission prompt.
 */
final class SharedTests {
    private SharedTests() {
    }

    /** Logs the seed user 13800000001 in as the login screen leaves it. */
    static User logIn(Backend backend) {
        User user = backend.state().byPhone("13800000001");
        UserSessionManager.updateUserInfo(new Gson().fromJson(UserHandlers.userInfo(user, backend.state().newSession(user)), UserInfo.class));
        return user;
    }

    /** A tap the debounce lets through: the last tap (kept across tests) was long ago. */
    static void nextTapAllowed() throws ReflectiveOperationException {
        Field last = AppUtils2.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, -10_000);
    }

    /** The row of a list that shows this text, laid out as the list shows it; or null. */
    static View row(RecyclerView list, String text) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (shows(list.getChildAt(i), text)) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    private static boolean shows(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (shows(((ViewGroup) view).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }

    /** The bridge the page reaches as window.android. */
    static WebJsBridge bridge(ShowWebFragment page) {
        return (WebJsBridge) shadowOf(page.webview).getJavascriptInterface(ShowWebFragment.JS_NAME);
    }

    /** The next screen started for a result (from any screen), or null. */
    static Intent nextStartedForResult(Activity activity) {
        ShadowActivity.IntentForResult next = shadowOf(activity).getNextStartedActivityForResult();
        return next == null ? null : next.intent;
    }

    /** Answers the activity's last permission prompt: all granted or all denied. */
    static void answerPermissions(Activity activity, boolean grant) throws InterruptedException {
        ShadowActivity shadow = shadowOf(activity);
        Intent prompt = nextStartedForResult(activity);
        while (!PackageManager.ACTION_REQUEST_PERMISSIONS.equals(prompt.getAction())) {
            prompt = nextStartedForResult(activity);
        }
        String[] names = prompt.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
        int[] results = new int[names.length];
        java.util.Arrays.fill(results, grant ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
        if (grant) shadowOf(activity.getApplication()).grantPermissions(names);
        shadow.receiveResult(prompt, Activity.RESULT_OK, new Intent()
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, names)
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, results));
        TestBackend.await(() -> true);
    }
}
