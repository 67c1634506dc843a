package com.app.huataolife.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.app.huataolife.R;
import com.app.huataolife.TestBackend;
import com.app.huataolife.backend.Backend;
import com.app.huataolife.backend.HomeHandlers;
import com.app.huataolife.backend.User;
import com.app.huataolife.home.activity.MessageCenterActivity;
import com.app.huataolife.home.activity.SearchGoodsActivity;
import com.app.huataolife.home.activity.SearchResultActivity;
import com.app.huataolife.home.biz.BizShopActivity;
import com.app.huataolife.home.course.CourseHomeActivity;
import com.app.huataolife.home.fragment.HtHomeFragment3;
import com.app.huataolife.home.giftbag.HtGoodsDetailActivity;
import com.app.huataolife.view.ReUseListView;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.tabs.TabLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The home area's jobs from their screens, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = TestBackend.start();
        com.app.huataolife.app.BaseApplication.Companion.setVersionStatus(false);
    }

    @After
    public void tearDown() {
        TestBackend.stop();
    }

    /** HOME-01: the home tab shows the goods categories as tabs and the menu grid. */
    @Test
    public void homeTabShowsCategoriesAndMenu() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        Fragment tab = home.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof HtHomeFragment3).findFirst().get();
        SlidingTabLayout tabs = tab.requireView().findViewById(R.id.tabLayout);
        RecyclerView menu = tab.requireView().findViewById(R.id.rv_category);
        TestBackend.await(() -> tabs.getTabCount() == 3 && menu.getAdapter() != null);

        assertEquals("食品", tabs.getTitleView(0).getText().toString());
        assertEquals(8, menu.getAdapter().getItemCount());
    }

    /** HOME-07/08: a searched word is kept in the history and its goods are listed. */
    @Test
    public void searchListsTheGoodsOfTheWord() throws Exception {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), SearchGoodsActivity.class).putExtra("searchType", 5);
        SearchGoodsActivity search = Robolectric.buildActivity(SearchGoodsActivity.class, intent).setup().get();
        EditText word = search.findViewById(R.id.searchEt);
        word.setText("毛巾");
        word.onEditorAction(EditorInfo.IME_ACTION_SEARCH);

        SearchResultActivity results = HomeTests.open(search, SearchResultActivity.class);
        RecyclerView list = ((ReUseListView) results.findViewById(R.id.lv_goods)).getListView();
        TestBackend.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);

        assertTrue(search.getHistoryWordDate().contains("毛巾"));
    }

    /** HOME-09: the message center counts the unread announcements; reading them clears it. */
    @Test
    public void readingAnnouncementsClearsTheirCount() throws Exception {
        HomeTests.logIn(backend);
        MessageCenterActivity center = Robolectric.buildActivity(MessageCenterActivity.class).setup().get();
        TextView unread = center.findViewById(R.id.invite_num);
        TestBackend.await(() -> "2".contentEquals(unread.getText()));

        center.findViewById(R.id.rl_invite).performClick();
        TestBackend.await(() -> unread.getVisibility() == View.GONE);

        assertEquals(View.GONE, unread.getVisibility());
    }

    /** HOME-32: the mall goods' detail adds it to the cart, which the badge counts. */
    @Test
    public void goodsDetailAddsToTheCart() throws Exception {
        User user = HomeTests.logIn(backend);
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), HtGoodsDetailActivity.class).putExtra("itemId", 101L);
        HtGoodsDetailActivity<?> detail = Robolectric.buildActivity(HtGoodsDetailActivity.class, intent).setup().get();
        TextView title = detail.findViewById(R.id.title);
        TestBackend.await(() -> "坚果礼盒".contentEquals(title.getText()));

        detail.findViewById(R.id.atv_add_cart).performClick();
        TextView badge = detail.findViewById(R.id.shopping_cart_num);
        TestBackend.await(() -> "1".contentEquals(badge.getText()));

        assertEquals(1, HomeHandlers.store(backend.state()).carts.get(user.id).get(0).get("buyNumber").getAsInt());
    }

    /** HOME-41: the course home has a tab for each course category. */
    @Test
    public void courseHomeHasATabPerCategory() throws Exception {
        HomeTests.logIn(backend);
        CourseHomeActivity courses = Robolectric.buildActivity(CourseHomeActivity.class).setup().get();
        TabLayout tabs = courses.findViewById(R.id.tabLayout);
        TestBackend.await(() -> tabs.getTabCount() == 2);

        assertEquals("视频课程", tabs.getTabAt(0).getText().toString());
    }

    /** HOME-48: local shops by category, each category's shops listed. */
    @Test
    public void localShopsListByCategory() throws Exception {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), BizShopActivity.class).putExtra("type", 0);
        BizShopActivity shops = Robolectric.buildActivity(BizShopActivity.class, intent).setup().get();
        RecyclerView categories = shops.findViewById(R.id.rv_category);
        RecyclerView list = shops.findViewById(R.id.rv_comment);
        TestBackend.await(() -> categories.getAdapter() != null && list.getAdapter() != null && list.getAdapter().getItemCount() > 0);

        assertEquals(2, categories.getAdapter().getItemCount());
    }
}
