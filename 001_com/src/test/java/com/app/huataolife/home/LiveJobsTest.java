package com.app.huataolife.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.provider.Settings;

import androidx.test.core.app.ApplicationProvider;

import com.app.huataolife.R;
import com.app.huataolife.TestBackend;
import com.app.huataolife.backend.Backend;
import com.app.huataolife.home.live.StartLiveActivity;

import java.util.Arrays;

import io.rong.imlib.RongIMClient;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;

/** The live tab, answered as a phone: camera and microphone at the prompt, all-files access on the settings page. */
@RunWith(RobolectricTestRunner.class)
public class LiveJobsTest {
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = TestBackend.start();
    }

    @After
    public void tearDown() {
        TestBackend.stop();
    }

    /** All-files access as the settings page's switch sets it: the app's op. */
    private static void allFilesAccess(Application app, int mode) {
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                app.getApplicationInfo().uid, app.getPackageName(), mode);
    }

    /**
     * HOME-21: 创建直播 asks for camera and microphone at the prompt, then sends the user to the
     * all-files access settings; back with the switch on, the start-live screen opens.
     */
    @Test
    public void createLiveOpensOnceAllFilesAccessIsSwitchedOn() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        ShadowEnvironment.addExternalDir("storage"); // a phone's shared storage
        allFilesAccess(app, AppOpsManager.MODE_DEFAULT); // off, as installed
        HomeTests.logIn(backend);
        Activity home = HomeTests.home().requireActivity();
        HomeTests.click(home, R.id.bar_live);
        TestBackend.await(() -> RongIMClient.getInstance().getCurrentConnectionStatus() == RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED);

        HomeTests.tap(home, R.id.tv_create);
        Intent prompt = TestBackend.awaitStarted(home);
        String[] asked = prompt.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
        assertEquals(Arrays.asList(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO), Arrays.asList(asked));
        shadowOf(app).grantPermissions(asked);
        shadowOf(home).receiveResult(prompt, Activity.RESULT_OK, new Intent()
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, asked)
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, new int[asked.length])); // 0: granted
        Intent settings = TestBackend.awaitStarted(home);
        assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, settings.getAction());
        allFilesAccess(app, AppOpsManager.MODE_ALLOWED);
        shadowOf(home).receiveResult(settings, Activity.RESULT_CANCELED, null);

        assertEquals(StartLiveActivity.class.getName(), TestBackend.awaitStarted(home).getComponent().getClassName());
    }
}
