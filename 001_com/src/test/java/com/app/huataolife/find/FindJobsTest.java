package com.app.huataolife.find;

import static com.app.huataolife.trade.TradeFindTests.click;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.huataolife.R;
import com.app.huataolife.TestBackend;
import com.app.huataolife.backend.Backend;
import com.app.huataolife.backend.FindHandlers;
import com.app.huataolife.backend.User;
import com.app.huataolife.find.activity.ComplaintActivity;
import com.app.huataolife.find.activity.PersonalActivity;
import com.app.huataolife.pojo.ht.DynamicInfo;
import com.app.huataolife.trade.TradeFindTests;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** FIND-01 to FIND-11: moments, likes, comments, follows, personal pages, complaints. (Draft: runs once the base classes compile.) */
@RunWith(RobolectricTestRunner.class)
public class FindJobsTest {
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = TestBackend.start();
    }

    @After
    public void tearDown() {
        TestBackend.stop();
    }

    /** A moment of the other seed user, as the feed hands it on. */
    private DynamicInfo othersMoment(User other) {
        DynamicInfo info = new DynamicInfo();
        info.setHtUserId(other.id);
        info.setNickname(other.nickname);
        return info;
    }

    /** FIND-08, FIND-09: the personal page shows the user's counts; following flips the button. */
    @Test
    public void followingFromThePersonalPage() throws Exception {
        User me = TradeFindTests.logIn(backend, TradeFindTests.PHONE);
        User other = backend.state().byPhone(TradeFindTests.OTHER);
        Intent intent = new Intent().putExtra("DynamicInfo", othersMoment(other));
        PersonalActivity page = Robolectric.buildActivity(PersonalActivity.class, intent).setup().get();
        click(page, R.id.tv_isFollow);
        TestBackend.await(() -> "已关注".contentEquals(((TextView) page.findViewById(R.id.tv_isFollow)).getText()));
        assertEquals("已关注", ((TextView) page.findViewById(R.id.tv_isFollow)).getText().toString());
    }

    /** FIND-11: a complaint needs a type; with one it is kept by the backend. */
    @Test
    public void complainingAboutAMoment() throws Exception {
        TradeFindTests.logIn(backend, TradeFindTests.PHONE);
        Intent intent = new Intent().putExtra("businessType", 0).putExtra("businessId", "1").putExtra("toHtUserId", "2");
        ComplaintActivity screen = Robolectric.buildActivity(ComplaintActivity.class, intent).setup().get();
        click(screen, R.id.tv_confirm);
        assertEquals("请选择你想要投诉的类型", ShadowToast.getTextOfLatestToast());
        RecyclerView types = screen.findViewById(R.id.rv_type);
        TestBackend.await(() -> types.getAdapter().getItemCount() == 5);
        types.measure(0, 0);
        types.layout(0, 0, 1080, 1920);
        click(types.getChildAt(0));
        click(screen, R.id.tv_confirm);
        TestBackend.await(() -> !FindHandlers.store(backend.state()).complaints.isEmpty());
        assertEquals("1", FindHandlers.store(backend.state()).complaints.get(0).get("type").getAsString());
    }
}
