/*
 * Robolectric tests drive the contact screens as real users and check each result twice: on
 * screen, and by posting to the backend as one of the users. Each test makes a fresh ChatTests
 * helper, creates users by nickname, logs in with their phone and taps through activities reached
 * with chat.next. Results that arrive asynchronously are waited for with TestBackend.await before
 * any assertion. The friends helper turns the backend's friendState into a yes or no, which the
 * add and delete tests read before and after the UI acts.
 */
package com.app.huataolife.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.app.huataolife.R;
import com.app.huataolife.TestBackend;
import com.app.huataolife.backend.User;
import com.app.huataolife.chat.activity.AddContactActivity;
import com.app.huataolife.chat.activity.AddContactMsgActivity;
import com.app.huataolife.chat.activity.HtChatUserInfoActivity;
import com.app.huataolife.chat.activity.HtConversationActivity;
import com.app.huataolife.chat.activity.ModifyAliasNameActivity;
import com.app.huataolife.chat.activity.NewFriendListActivity;
import com.app.huataolife.chat.activity.SearchContactActivity;
import com.app.huataolife.home.HomeActivity;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Finding, adding, accepting, opening, renaming and deleting contacts. */
@RunWith(RobolectricTestRunner.class)
public class ContactsTest {
    /**
     * Made anew for every test in setUp and closed in tearDown, so no users or friendships carry
     * over between tests.
     */
    private ChatTests chat;

    @Before
    public void setUp() throws Exception {
        chat = new ChatTests();
    }

    @After
    public void tearDown() {
        // JUnit runs this even when the test fails, so the helper is released either way.
        chat.close();
    }

    /**
     * Asks the backend, as user a, for user b's info; b is a friend of a only when friendState is
     * 0. Between sending and accepting a request it is not 0, so the first test reads false there
     * and true after acceptance.
     */
    private boolean friends(User a, User b) throws Exception {
        JsonObject request = new JsonObject();
        request.addProperty("userId", b.id);
        // If the reply has no friendState, Gson's get returns null and getAsInt throws, which
        // fails the test instead of reading as "not friends".
        return chat.post(a, "/friendContacts/userInfo", request).get("friendState").getAsInt() == 0;
    }

    /** A user found by phone gets a request, and accepting it in new friends makes them contacts, shown at once. */
    @Test
    public void requestFoundByPhoneIsAcceptedInNewFriends() throws Exception {
        User asker = chat.user("小蓝");
        User found = chat.user("小绿");
        HomeActivity home = chat.logIn(asker.phone);
        // Tab 0 carries the add button used here; the contacts tab is index 1 in the next test.
        chat.chatTab(home, 0);
        ChatTests.click(home.findViewById(R.id.iv_add));
        ChatTests.click(ChatTests.popup(R.id.ll_add));
        SearchContactActivity search = chat.next(home, SearchContactActivity.class);
        // Searching the user's own phone must first be refused with a toast and open no card, so
        // the card awaited below can only come from the second search.
        ChatTests.type(search, R.id.et_search, asker.phone);
        ChatTests.click(search.findViewById(R.id.ll_content));
        assertEquals("不能添加自己为好友", ShadowToast.getTextOfLatestToast());
        ChatTests.type(search, R.id.et_search, found.phone);
        ChatTests.click(search.findViewById(R.id.ll_content));
        AddContactActivity card = chat.next(search, AddContactActivity.class);
        assertEquals("小绿", ((TextView) card.findViewById(R.id.tv_name)).getText().toString());
        ChatTests.click(card.findViewById(R.id.rl_add));
        AddContactMsgActivity message = chat.next(card, AddContactMsgActivity.class);
        ChatTests.click(message.findViewById(R.id.tv_send));
        // Sending goes to the backend in the background, so the toast is read only after the
        // message screen has finished.
        TestBackend.await(message::isFinishing);
        assertEquals("发送成功", ShadowToast.getTextOfLatestToast());
        // Sending also closes the card behind it, and a request alone must not yet make the two
        // friends.
        assertTrue(card.isFinishing());
        assertFalse(friends(asker, found));

        // A second HomeActivity for the other user; the backend state written by the first user is
        // what it loads.
        HomeActivity other = chat.logIn(found.phone);
        RecyclerView contacts = chat.contacts(other, "新的朋友");
        // The badge on the new-friends row counts pending requests; it reaches "1" only once the
        // request has arrived, so the test waits for that text before checking visibility.
        TestBackend.await(() -> "1".contentEquals(ChatTests.text(ChatTests.row(contacts, "新的朋友"), R.id.msg_num).getText()));
        assertEquals(View.VISIBLE, ChatTests.text(ChatTests.row(contacts, "新的朋友"), R.id.msg_num).getVisibility()); // the request's contact notification
        ChatTests.click(ChatTests.row(contacts, "新的朋友").findViewById(R.id.ll_new_friend));
        NewFriendListActivity requests = chat.next(other, NewFriendListActivity.class);
        // The request list is wrapped in a ReUseListView, whose getListView gives the RecyclerView
        // that rows are looked up in.
        RecyclerView list = ((com.app.huataolife.view.ReUseListView) requests.findViewById(R.id.mListView)).getListView();
        TestBackend.await(() -> ChatTests.row(list, "小蓝") != null);
        // Tapping the requester's row is the accept action, and the backend friendship is checked
        // right after the success toast.
        ChatTests.click(ChatTests.row(list, "小蓝"));
        TestBackend.await(() -> "添加成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(friends(asker, found));
        // The accepted row then shows 已添加, and the contact list of the same home updates without
        // logging in again.
        TestBackend.await(() -> ChatTests.row(list, "已添加") != null);
        TestBackend.await(() -> ChatTests.row(contacts, "小蓝") != null);
        assertNotNull(ChatTests.row(contacts, "小蓝"));
    }

    /**
     * A contact tapped where 通讯录 lays it out on the screen opens the contact's card, and 发消息 there the private chat:
     * the list takes the height the A-Z bar leaves it, so the tapped row has a size.
     */
    @Test
    public void contactTappedInContactsOpensThePrivateChat() throws Exception {
        User me = chat.user("小紫");
        User friend = chat.user("小橙");
        chat.befriend(me, friend);
        HomeActivity home = chat.logIn(me.phone);
        // Tab 1 is the contacts page, whose list is read directly by id.
        chat.chatTab(home, 1);
        RecyclerView contacts = home.findViewById(R.id.rv_my_friend);
        // Uses shown rather than ChatTests.row so that only a row the RecyclerView has itself laid
        // out counts.
        TestBackend.await(() -> shown(contacts, "小橙") != null);
        View row = shown(contacts, "小橙");
        // Each check puts the measured sizes in its message, so a zero-height list or row shows
        // its numbers when the tap would miss.
        assertTrue("the contact list is " + contacts.getHeight() + " px high", contacts.getHeight() > 0);
        assertTrue("the row is " + row.getWidth() + "x" + row.getHeight() + " px", row.getWidth() > 0 && row.getHeight() > 0);
        assertTrue("the row lies outside the list", row.getTop() >= 0 && row.getBottom() <= contacts.getHeight());
        ChatTests.click(row);
        HtChatUserInfoActivity card = chat.next(home, HtChatUserInfoActivity.class);
        TestBackend.await(() -> "小橙".contentEquals(((TextView) card.findViewById(R.id.tv_name)).getText()));
        ChatTests.click(card.findViewById(R.id.rl_send));
        HtConversationActivity conversation = chat.next(card, HtConversationActivity.class);
        assertEquals("小橙", ((TextView) conversation.findViewById(R.id.tv_title)).getText().toString());
    }

    /** The row of the list showing this text, as the list laid it out itself, or null. */
    private static View shown(RecyclerView list, String text) {
        // Lets pending layout and main-thread work run first, so the children read next reflect
        // the latest data.
        ChatTests.idle();
        for (int i = 0; i < list.getChildCount(); i++) {
            if (ChatTests.contains(list.getChildAt(i), text)) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    /** A contact's remark shows on the card; deleting the contact ends the friendship. */
    @Test
    public void contactIsRenamedThenDeleted() throws Exception {
        User me = chat.user("小红");
        User friend = chat.user("小黄");
        chat.befriend(me, friend);
        HomeActivity home = chat.logIn(me.phone);
        // Opens the friend's card straight from their row in the contacts list.
        ChatTests.click(ChatTests.row(chat.contacts(home, "小黄"), "小黄"));
        HtChatUserInfoActivity card = chat.next(home, HtChatUserInfoActivity.class);
        TestBackend.await(() -> "小黄".contentEquals(((TextView) card.findViewById(R.id.tv_name)).getText()));

        ChatTests.click(card.findViewById(R.id.rl_alias));
        ModifyAliasNameActivity alias = chat.next(card, ModifyAliasNameActivity.class);
        ChatTests.type(alias, R.id.et_name, "黄黄");
        ChatTests.click(alias.findViewById(R.id.tv_confirm));
        TestBackend.await(alias::isFinishing);
        // The card shows the new remark as soon as the alias screen closes, without being
        // reopened.
        assertEquals("黄黄", ((TextView) card.findViewById(R.id.tv_alias)).getText().toString());
        JsonObject request = new JsonObject();
        request.addProperty("userId", friend.id);
        // The remark is stored on the backend under remarks for this pair, read here as the user
        // who set it.
        assertEquals("黄黄", chat.post(me, "/friendContacts/userInfo", request).get("remarks").getAsString());

        ChatTests.click(card.findViewById(R.id.rl_delete));
        // Deleting needs the confirm button of the alert; the card closes once the backend has
        // removed the friendship.
        ChatTests.click(ChatTests.dialog(R.id.btn_alert_sure));
        TestBackend.await(card::isFinishing);
        assertFalse(friends(me, friend));
    }

    /**
     * 联系客服 on the mine page and in its menu chats with the service account of the contacts (the AI
     * entry heads their service list), also once the contacts have loaded again.
     */
    @Test
    public void customerServiceChatsWithTheServiceAccount() throws Exception {
        User user = chat.user("找客服的");
        // A first log-in loads the contacts; the second log-in below loads them again, the case
        // the test is named for, and each waits until 在线客服 is listed.
        chat.contacts(chat.logIn(user.phone), "在线客服");
        HomeActivity home = chat.logIn(user.phone);
        chat.contacts(home, "在线客服");
        // The expected chat target is the backend id of the user with this phone, as a string,
        // because the intent extra is a string.
        String service = String.valueOf(chat.backend.state().byPhone("13800000009").id);

        ChatTests.click(home.findViewById(R.id.bar_mine));
        Fragment mine = ChatTests.fragment(home, "MineFragment");
        ChatTests.click(mine.requireView().findViewById(R.id.ll_service2));
        // awaitStarted gives the intent the home activity started; its targetId extra must name
        // that user.
        assertEquals(service, TestBackend.awaitStarted(home).getStringExtra("targetId"));
        RecyclerView menu = mine.requireView().findViewById(R.id.rv_category);
        TestBackend.await(() -> ChatTests.row(menu, "联系客服") != null);
        ChatTests.click(ChatTests.row(menu, "联系客服"));
        assertEquals(service, TestBackend.awaitStarted(home).getStringExtra("targetId"));
    }

    /** With no service account among the contacts (the AI entry alone in their service list), 客服 on the mine page chats with the fixed service id. */
    @Test
    public void customerServiceWithoutAServiceAccountChatsWithTheFixedId() throws Exception {
        // Done before the first log-in in this test, so the contacts loaded afterwards are built
        // without it.
        chat.backend.state().seed.getAsJsonObject("chat").remove("service"); // the data file names no service account
        HomeActivity home = chat.logIn(chat.user("找客服的").phone);
        chat.contacts(home, "AI客服");
        ChatTests.click(home.findViewById(R.id.bar_mine));
        ChatTests.click(ChatTests.fragment(home, "MineFragment").requireView().findViewById(R.id.ll_service2));
        // With no service user listed, the target is this fixed id string rather than a looked-up
        // user id.
        assertEquals("1000000000000000001", TestBackend.awaitStarted(home).getStringExtra("targetId"));
    }
}
