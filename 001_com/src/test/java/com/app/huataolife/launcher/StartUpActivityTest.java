/*
 * Runs StartUpActivity under Robolectric against a TestBackend started before the start screen,
 * and checks where it sends the user. On a first start it shows the agreement dialog, after
 * declining it shows a second prompt, and after that it opens HomeActivity or HomeActivity2.
 * TestBackend.awaitStarted waits for the activity's next started intent, and that intent's
 * component names the screen that opened.
 */
package com.app.huataolife.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.app.huataolife.R;
import com.app.huataolife.TestBackend;
import com.app.huataolife.dialog.AgreementAndPolicyDialog;
import com.app.huataolife.home.HomeActivity;
import com.app.huataolife.home.HomeActivity2;
import com.app.huataolife.launcher.activity.StartUpActivity;
import com.app.huataolife.utils.PreferenceUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The agreement on the first start, the prompt after declining, then home. */
@RunWith(RobolectricTestRunner.class)
public class StartUpActivityTest {
    /**
     * The backend's own URL, kept so the backend.url system property can be put back after a test
     * points it elsewhere.
     */
    private String backendUrl;

    @Before
    public void setUp() throws Exception {
        backendUrl = TestBackend.startBeforeTheStartScreen().url();
    }

    @After
    public void tearDown() {
        // Restored before stopping, so the property is right for the next test even if the
        // failing-fetch test ended early.
        System.setProperty("backend.url", backendUrl);
        TestBackend.stop();
    }

    @Test
    public void agreeingOpensHomeOutOfReview() throws Exception {
        StartUpActivity activity = Robolectric.buildActivity(StartUpActivity.class).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof AgreementAndPolicyDialog && dialog.isShowing());

        dialog.findViewById(R.id.tv_confirm).performClick();
        Intent home = TestBackend.awaitStarted(activity);

        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        // Agreeing stores the agreement key in PreferenceUtils, and that key is what lets a later
        // start skip the dialog.
        assertTrue(PreferenceUtils.getInstance(activity).contains(AgreementAndPolicyDialog.KEY_AGREEMENT_POLICY));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void decliningAsksAgainAndAgreeingThereGoesOn() throws Exception {
        StartUpActivity activity = Robolectric.buildActivity(StartUpActivity.class).setup().get();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_cancel).performClick();
        Dialog prompt = ShadowDialog.getLatestDialog();
        // The second prompt reuses the tv_cancel and tv_confirm ids, but its cancel button now
        // reads as quitting.
        assertEquals("不同意退出", ((TextView) prompt.findViewById(R.id.tv_cancel)).getText().toString());

        prompt.findViewById(R.id.tv_confirm).performClick();

        assertEquals(HomeActivity.class.getName(), TestBackend.awaitStarted(activity).getComponent().getClassName());
    }

    @Test
    public void failedReviewFetchStillOpensHomeInReviewMode() throws Exception {
        // Storing the agreement beforehand takes the start screen straight past the dialog.
        PreferenceUtils.getInstance(Robolectric.buildActivity(StartUpActivity.class).get())
                .putBoolean(AgreementAndPolicyDialog.KEY_AGREEMENT_POLICY, true);
        // Points the backend URL at a loopback port, so the start screen's fetch fails.
        System.setProperty("backend.url", "http://127.0.0.1:1/");
        // Running only create() is enough to start the fetch with the bad URL, since the property
        // is put back on the next line and the outcome still shows the failure.
        StartUpActivity activity = Robolectric.buildActivity(StartUpActivity.class).create().get();
        System.setProperty("backend.url", backendUrl);

        // Even with the fetch failed, a home screen opens, and it is HomeActivity2 rather than
        // HomeActivity.
        assertEquals(HomeActivity2.class.getName(), TestBackend.awaitStarted(activity).getComponent().getClassName());
    }
}
