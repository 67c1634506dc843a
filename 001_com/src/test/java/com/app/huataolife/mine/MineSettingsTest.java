package com.app.huataolife.mine;

import static com.app.huataolife.mine.MineTests.backend;
import static com.app.huataolife.mine.MineTests.click;
import static com.app.huataolife.mine.MineTests.clickInDialog;
import static com.app.huataolife.mine.MineTests.next;
import static com.app.huataolife.mine.MineTests.open;
import static com.app.huataolife.mine.MineTests.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.app.huataolife.R;
import com.app.huataolife.UserSessionManager;
import com.app.huataolife.activity.ShowWebActivity;
import com.app.huataolife.backend.User;
import com.app.huataolife.mine.activity.AboutUsActivity;
import com.app.huataolife.mine.activity.SettingActivity;
import com.app.huataolife.utils.PhoneUtils;
import com.app.huataolife.utils.SpUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** MINE-01/03/04: the settings screen, its rows, the version row and signing out. */
@RunWith(RobolectricTestRunner.class)
public class MineSettingsTest {

    @After
    public void tearDown() {
        MineTests.finish();
    }

    @Test
    public void settingsShowTheAccountAndOpenTheirRows() throws Exception {
        User user = MineTests.logIn();
        SettingActivity settings = open(SettingActivity.class, null);
        MineTests.await(() -> text(settings, R.id.tv_update_version).startsWith("当前版本"));

        assertEquals(PhoneUtils.formatPhone(user.phone), text(settings, R.id.tv_phone));
        assertEquals("未实名", text(settings, R.id.tv_real));
        assertEquals("设置登录密码", text(settings, R.id.tv_login));
        boolean recommend = SpUtils.getInstance(settings).getBoolean("qutao_isBannerRecommend");
        click(settings, R.id.iv_switch);
        assertEquals(!recommend, SpUtils.getInstance(settings).getBoolean("qutao_isBannerRecommend"));

        click(settings, R.id.rl_about_us);
        AboutUsActivity about = next(settings, AboutUsActivity.class);
        click(about, R.id.rl_privacy);
        assertEquals(ShowWebActivity.class.getName(),
                org.robolectric.Shadows.shadowOf(about).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void signingOutEndsTheSession() throws Exception {
        MineTests.logIn();
        String token = UserSessionManager.getToken();
        SettingActivity settings = open(SettingActivity.class, null);
        click(settings, R.id.tv_logout);
        clickInDialog(settings.getString(R.string.set_logout_sure));
        MineTests.await(() -> "登出成功".equals(ShadowToast.getTextOfLatestToast()));

        assertNull(backend.state().sessionUser(token));
        assertTrue(UserSessionManager.getToken() == null || UserSessionManager.getToken().isEmpty());
        assertFalse(backend.state().sessions.containsKey(token));
    }
}
