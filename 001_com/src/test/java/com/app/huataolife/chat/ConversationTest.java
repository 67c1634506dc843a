/*
 * Robolectric tests send, receive and search chat messages through the app's screens, each with a
 * fresh ChatTests helper closed after the test. They log in as one user to act and often as a
 * second to check what arrived, reading rows from RecyclerViews by their text. The backend is
 * shared across those log-ins, so a message sent in one HomeActivity shows in the other. Waits
 * with TestBackend.await cover work the app finishes in the background, such as fragments added
 * late or lists filled from the backend.
 */
package com.app.huataolife.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.app.huataolife.R;
import com.app.huataolife.TestBackend;
import com.app.huataolife.backend.User;
import com.app.huataolife.chat.activity.HtChatUserInfoActivity;
import com.app.huataolife.chat.activity.GroupSettingActivity;
import com.app.huataolife.chat.activity.HtConversationActivity;
import com.app.huataolife.chat.activity.SearchMemberActivity;
import com.app.huataolife.chat.activity.SearchMessageMemberActivity;
import com.app.huataolife.chat.activity.SearchMessageActivity;
import com.app.huataolife.chat.activity.SearchMessageMoreActivity;
import com.app.huataolife.home.HomeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Chatting with a contact from the chat tab, poking and calling them, and finding messages. */
@RunWith(RobolectricTestRunner.class)
public class ConversationTest {
    /**
     * Fresh for every test and closed in tearDown, so no state leaks between tests.
     */
    private ChatTests chat;

    @Before
    public void setUp() throws Exception {
        chat = new ChatTests();
    }

    @After
    public void tearDown() {
        chat.close();
    }

    /**
     * A text sent from a contact's card shows in the chat, and as unread in the contact's chat list;
     * the contact's message search finds it and opens the chat.
     */
    @Test
    public void textToAContactShowsInTheChatAndUnreadInTheirList() throws Exception {
        // The nanoTime suffix makes the text unique, so every row lookup by this text matches this
        // message and no other one in the data.
        String text = "你好，桃小叶 " + System.nanoTime();
        // These two phones are accounts already in the backend's data, not made with chat.user;
        // the second shows as the contact 桃小叶 to the first, which shows as 桃小花 to the second, as
        // the checks below expect.
        HomeActivity home = chat.logIn("13800000001");
        // The contacts page is a child fragment of the chat tab, found by its tag in the tab's
        // child fragment manager.
        Fragment contactsPage = ChatTests.fragment(chat.chatTab(home, 1).getChildFragmentManager(), "ChatContactFragment");
        RecyclerView contacts = contactsPage.requireView().findViewById(R.id.rv_my_friend);
        TestBackend.await(() -> ChatTests.row(contacts, "桃小叶") != null);
        ChatTests.click(ChatTests.row(contacts, "桃小叶"));

        HtChatUserInfoActivity card = chat.next(home, HtChatUserInfoActivity.class);
        TestBackend.await(() -> "桃小叶".contentEquals(((TextView) card.findViewById(R.id.tv_name)).getText()));
        ChatTests.click(card.findViewById(R.id.rl_send));
        HtConversationActivity conversation = chat.next(card, HtConversationActivity.class);
        ChatTests.type(conversation, R.id.rc_edit_text, text);
        ChatTests.click(conversation.findViewById(R.id.rc_send));
        // The sent message shows in the sender's own list right away, so no wait is needed here.
        assertNotNull(ChatTests.row(conversation.findViewById(R.id.rc_message_list), text));

        HomeActivity other = chat.logIn("13800000002");
        Fragment chatsPage = ChatTests.fragment(chat.chatTab(other, 0).getChildFragmentManager(), "MsgConversationFragment");
        // The conversation list fragment is added to the chats page later, so the test waits for
        // it before reading its RecyclerView.
        TestBackend.await(() -> chatsPage.getChildFragmentManager().findFragmentByTag("CustomConversationFragment") != null);
        RecyclerView list = chatsPage.getChildFragmentManager().findFragmentByTag("CustomConversationFragment")
                .requireView().findViewById(R.id.rc_conversation_list);
        TestBackend.await(() -> ChatTests.row(list, text) != null);
        View row = ChatTests.row(list, text);
        assertEquals("桃小花", ChatTests.text(row, R.id.rc_conversation_title).getText().toString());
        assertEquals(View.VISIBLE, ChatTests.text(row, R.id.rc_conversation_unread_count).getVisibility());
        // Exactly one unread message, since this is the only message sent in this test.
        assertEquals("1", ChatTests.text(row, R.id.rc_conversation_unread_count).getText().toString());

        ChatTests.click(chatsPage.requireView().findViewById(R.id.et_search));
        SearchMessageActivity search = chat.nextFromApp(SearchMessageActivity.class);
        ChatTests.type(search, R.id.et_search, "桃小叶");
        RecyclerView hits = search.findViewById(R.id.rv_message);
        // The query matches the text of the message sent above, which contains 桃小叶; the summary
        // counts one record and the hit is grouped under the other party, 桃小花.
        TestBackend.await(() -> ChatTests.row(hits, "1条相关的聊天记录") != null);
        assertNotNull(ChatTests.row(hits, "桃小花"));
        ChatTests.click(ChatTests.row(hits, "桃小花"));
        SearchMessageMoreActivity found = chat.nextFromApp(SearchMessageMoreActivity.class);
        RecyclerView messages = found.findViewById(R.id.rv_message);
        TestBackend.await(() -> ChatTests.row(messages, "桃小叶") != null);
        // Tapping the message row in the detailed results opens the chat it came from.
        ChatTests.click(ChatTests.row(messages, "桃小叶"));
        assertNotNull(chat.nextFromApp(HtConversationActivity.class));
    }

    /** A poke from the chat's "+" panel shows in the chat; another inside its minute only says how long to wait. */
    @Test
    public void pokeShowsOnceAMinute() throws Exception {
        User poker = chat.user("戳人的");
        chat.befriend(poker, chat.user("被戳的"));
        HtConversationActivity conversation = chat.privateChat(chat.logIn(poker.phone), "被戳的");
        RecyclerView messages = conversation.findViewById(R.id.rc_message_list);
        // Taps the item with this label in the chat's "+" panel.
        ChatTests.plugin(conversation, "戳一戳");
        TestBackend.await(() -> ChatTests.row(messages, "[戳一戳]快来聊天") != null);
        // Counts the items after the first poke, so the second poke can be shown to add none.
        int shown = messages.getAdapter().getItemCount();
        ChatTests.plugin(conversation, "戳一戳");
        // Only the start of the toast is checked, as the rest tells a waiting time that depends on
        // how much of the minute has passed.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("操作太频繁，请"));
        assertEquals(shown, messages.getAdapter().getItemCount());
    }

    /** The group's message search finds a text, and "按群成员查找" lists a member's messages, which open the chat. */
    @Test
    public void groupSearchFindsTextsAndAMembersMessages() throws Exception {
        User me = chat.user("搜索者");
        // The searcher leads a group with one other member, so the group chat and its settings are
        // theirs.
        chat.group(me, "搜索群", chat.user("旁观者"));
        HtConversationActivity conversation = chat.groupChat(chat.logIn(me.phone), "搜索群");
        // Two texts go in, so the text search can show one hit and leave the other out.
        for (String text : new String[] {"周五聚餐", "明天见"}) {
            ChatTests.type(conversation, R.id.rc_edit_text, text);
            ChatTests.click(conversation.findViewById(R.id.rc_send));
        }
        GroupSettingActivity settings = chat.groupSettings(conversation);
        ChatTests.click(settings.findViewById(R.id.search_msg));
        SearchMessageMoreActivity search = chat.next(settings, SearchMessageMoreActivity.class);
        ChatTests.type(search, R.id.et_search, "聚餐");
        RecyclerView hits = search.findViewById(R.id.rv_message);
        TestBackend.await(() -> ChatTests.row(hits, "周五聚餐") != null);
        // 明天见 does not contain 聚餐, so it must not be listed.
        assertNull(ChatTests.row(hits, "明天见"));

        ChatTests.type(search, R.id.et_search, "");
        ChatTests.click(search.findViewById(R.id.tv_group));
        SearchMemberActivity members = chat.next(search, SearchMemberActivity.class);
        // The member picker lists the group's members, including the searcher.
        TestBackend.await(() -> ChatTests.row(members.findViewById(R.id.rv_my_friend), "搜索者") != null);
        ChatTests.click(ChatTests.row(members.findViewById(R.id.rv_my_friend), "搜索者"));
        SearchMessageMemberActivity mine = chat.next(members, SearchMessageMemberActivity.class);
        RecyclerView messages = mine.findViewById(R.id.rv_message);
        // Both texts were sent by the searcher, so their member search lists both.
        TestBackend.await(() -> ChatTests.row(messages, "明天见") != null);
        assertNotNull(ChatTests.row(messages, "周五聚餐"));
        ChatTests.click(ChatTests.row(messages, "明天见"));
        assertNotNull(chat.nextFromApp(HtConversationActivity.class));
    }

    /** The private chat's call plugin asks video or voice and hands a video call to the contact to the call kit (a stand-in that places none). */
    @Test
    public void callPluginStartsAVideoCallToTheContact() throws Exception {
        User caller = chat.user("打电话的");
        User callee = chat.user("接电话的");
        chat.befriend(caller, callee);
        HtConversationActivity conversation = chat.privateChat(chat.logIn(caller.phone), "接电话的");
        // Picks the call plugin, then the top option of its dialog, which asks video or voice.
        ChatTests.plugin(conversation, "视频会议");
        ChatTests.click(ChatTests.dialog(R.id.tv_top));
        // The call kit logs under this tag; a line naming video media and the callee's backend id
        // shows the call was handed to it for that user.
        assertTrue(org.robolectric.shadows.ShadowLog.getLogsForTag("RongCallKit").stream()
                .anyMatch(log -> log.msg.contains("CALL_MEDIA_TYPE_VIDEO call to " + callee.id)));
    }
}
