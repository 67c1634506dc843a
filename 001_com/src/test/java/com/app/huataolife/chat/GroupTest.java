/*
 * Robolectric tests walk groups through the app's screens: creating and renaming them, notices,
 * muting, admins, members joining, leaving or being removed, chains, avatar and QR cards. Each
 * test makes users and usually a group through a fresh ChatTests helper, logs in as the leader or
 * a member, opens the group chat and its settings, and taps through the management screens.
 * Outcomes are checked on screen and on the backend, mostly through chat.groupInfo or chat.post as
 * a given user, with waits for work the app finishes in the background. Many tests first wait for
 * the 邀请 tile in the settings' member grid, the sign that the settings have loaded the group
 * before anything is tapped.
 */
package com.app.huataolife.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.huataolife.R;
import com.app.huataolife.TestBackend;
import com.app.huataolife.backend.User;
import com.app.huataolife.chat.activity.GroupAtContactActivity;
import com.app.huataolife.chat.activity.GroupContactListActivity;
import com.app.huataolife.chat.activity.GroupCreateActivity;
import com.app.huataolife.chat.activity.GroupJieLongActivity;
import com.app.huataolife.chat.activity.GroupJoinActivity;
import com.app.huataolife.chat.activity.GroupManageActivity;
import com.app.huataolife.chat.activity.GroupManagerListActivity;
import com.app.huataolife.chat.activity.GroupMemberActivity;
import com.app.huataolife.chat.activity.GroupNoTalkListActivity;
import com.app.huataolife.chat.activity.GroupNoticeActivity;
import com.app.huataolife.chat.activity.GroupNoticeCreateActivity;
import com.app.huataolife.chat.activity.GroupNoticeDetailActivity;
import com.app.huataolife.chat.activity.GroupQrCodeActivity;
import com.app.huataolife.chat.activity.GroupNoticeListActivity;
import com.app.huataolife.chat.activity.GroupNoticePublishActivity;
import com.app.huataolife.chat.activity.GroupSettingActivity;
import com.app.huataolife.chat.activity.HtChatUserInfoActivity;
import com.app.huataolife.chat.activity.HtConversationActivity;
import com.app.huataolife.chat.activity.InviteContactActivity;
import com.app.huataolife.chat.activity.ModifyGroupNameActivity;
import com.app.huataolife.chat.activity.MoveMemberActivity;
import com.app.huataolife.chat.share.ShareContactActivity;
import com.app.huataolife.home.HomeActivity;
import com.app.huataolife.login.activity.MyCaptureActivity;
import com.app.huataolife.utils.QrCodeUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/** Groups, their settings, notices and chains. */
@RunWith(RobolectricTestRunner.class)
public class GroupTest {
    /**
     * Fresh for every test and closed in tearDown, so the users and groups of one test never reach
     * another.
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
     * Reads the chat's header; for a group it shows the name with the member count in brackets, as
     * in 周末群(2) for the leader and one friend.
     */
    private static String title(HtConversationActivity conversation) {
        return ((TextView) conversation.findViewById(R.id.tv_title)).getText().toString();
    }

    /** A group made of picked friends opens its chat, and its leader renames it in the settings. */
    @Test
    public void groupOfPickedFriendsOpensAndIsRenamed() throws Exception {
        User leader = chat.user("阿青");
        User friend = chat.user("阿紫");
        chat.befriend(leader, friend);
        HomeActivity home = chat.logIn(leader.phone);
        chat.chatTab(home, 0);
        ChatTests.click(home.findViewById(R.id.iv_add));
        // Starts group creation from the add popup, which first asks for the friends to include.
        ChatTests.click(ChatTests.popup(R.id.group_create));
        InviteContactActivity invite = chat.next(home, InviteContactActivity.class);
        RecyclerView friends = invite.findViewById(R.id.rv_my_friend);
        TestBackend.await(() -> ChatTests.row(friends, "阿紫") != null);
        // Tapping a friend's row selects them; confirming moves on to naming the group.
        ChatTests.click(ChatTests.row(friends, "阿紫"));
        ChatTests.click(invite.findViewById(R.id.tv_confirm));
        GroupCreateActivity create = chat.next(invite, GroupCreateActivity.class);
        ChatTests.type(create, R.id.et_name, "周末群");
        ChatTests.click(create.findViewById(R.id.tv_create));
        HtConversationActivity conversation = chat.next(create, HtConversationActivity.class);
        // The count in the title comes in after the chat opens, so the test waits for the full
        // title before asserting it.
        TestBackend.await(() -> title(conversation).equals("周末群(2)"));
        assertEquals("周末群(2)", title(conversation));
        // The chat's targetId extra is the group id used for all backend checks below.
        String groupId = conversation.getIntent().getStringExtra("targetId");
        // Read as the friend, which shows the group exists for its member too, with the creator as
        // leader.
        assertEquals(String.valueOf(leader.id), chat.groupInfo(friend, groupId).get("leaderUserId").getAsString());

        GroupSettingActivity settings = chat.groupSettings(conversation);
        TestBackend.await(() -> ChatTests.row(settings.findViewById(R.id.rv_member), "邀请") != null);
        ChatTests.click(settings.findViewById(R.id.ll_group_name));
        ModifyGroupNameActivity rename = chat.next(settings, ModifyGroupNameActivity.class);
        ChatTests.type(rename, R.id.et_name, "周末爬山群");
        ChatTests.click(rename.findViewById(R.id.tv_confirm));
        TestBackend.await(rename::isFinishing);
        // The new name is checked on the backend, as read by the other member.
        assertEquals("周末爬山群", chat.groupInfo(friend, groupId).get("name").getAsString());
    }

    /**
     * A notice the leader pins (置顶公告) goes out as a card that opens it, and shows over the group's chat for a member, whose bar
     * opens the notice settings and who can close it for themself.
     */
    @Test
    public void pinnedNoticeShowsOverTheChat() throws Exception {
        User leader = chat.user("老王");
        User member = chat.user("小李");
        chat.group(leader, "读书会", member);
        HtConversationActivity conversation = chat.groupChat(chat.logIn(leader.phone), "读书会");
        GroupSettingActivity settings = chat.groupSettings(conversation);
        ChatTests.click(settings.findViewById(R.id.rl_notice));
        GroupNoticeListActivity notices = chat.next(settings, GroupNoticeListActivity.class);
        // The submit button only appears once the notice list has loaded, so it is waited for
        // before tapping.
        TestBackend.await(() -> notices.findViewById(R.id.tv_submit).getVisibility() == View.VISIBLE);
        ChatTests.click(notices.findViewById(R.id.tv_submit));
        GroupNoticeCreateActivity create = chat.next(notices, GroupNoticeCreateActivity.class);
        ChatTests.type(create, R.id.et_content, "本周读《围城》");
        ChatTests.click(create.findViewById(R.id.tv_next));
        GroupNoticePublishActivity publish = chat.next(create, GroupNoticePublishActivity.class);
        // Taps whichever of the two type rows carries the 置顶公告 label, so the test does not depend
        // on their order in the layout.
        ChatTests.click(publish.findViewById(ChatTests.contains(publish.findViewById(R.id.rl_type1), "置顶公告") ? R.id.rl_type1 : R.id.rl_type2));
        ChatTests.click(publish.findViewById(R.id.tv_next));
        TestBackend.await(publish::isFinishing);
        // Publishing sends the notice into the chat as a card, which opens the notice detail when
        // tapped.
        TestBackend.await(() -> ChatTests.row(conversation.findViewById(R.id.rc_message_list), "本周读《围城》") != null);
        ChatTests.tapMessage(conversation, "本周读《围城》");
        GroupNoticeDetailActivity detail = chat.nextFromApp(GroupNoticeDetailActivity.class);
        TestBackend.await(() -> "本周读《围城》".contentEquals(((TextView) detail.findViewById(R.id.tv_content)).getText()));
        assertEquals("本周读《围城》", ((TextView) detail.findViewById(R.id.tv_content)).getText().toString());

        HtConversationActivity memberChat = chat.groupChat(chat.logIn(member.phone), "读书会");
        // The notice bar over the member's chat shows once the pinned notice has loaded for them.
        TestBackend.await(() -> memberChat.findViewById(R.id.ll_notice).getVisibility() == View.VISIBLE);
        assertEquals("本周读《围城》", ((TextView) memberChat.findViewById(R.id.tv_content)).getText().toString());
        ChatTests.click(memberChat.findViewById(R.id.tv_notice));
        GroupNoticeActivity noticeSettings = chat.next(memberChat, GroupNoticeActivity.class);
        // Switching the setting in the notice settings reveals the ll_sign part.
        ChatTests.click(noticeSettings.findViewById(R.id.chat_switch));
        assertEquals(View.VISIBLE, noticeSettings.findViewById(R.id.ll_sign).getVisibility());
        // Closing hides the bar for this member, and the backend records that choice for them.
        ChatTests.click(memberChat.findViewById(R.id.iv_close));
        assertEquals(View.GONE, memberChat.findViewById(R.id.ll_notice).getVisibility());
        com.google.gson.JsonObject request = new com.google.gson.JsonObject();
        request.addProperty("groupId", memberChat.getIntent().getStringExtra("targetId"));
        request.addProperty("userId", member.id);
        // The member's show state for the pinned notice must become 1; it is checked through
        // awaitChecks, like other backend states written after a tap here.
        TestBackend.awaitChecks(() -> assertEquals(1, chat.post(member, "/ChatGroupNotice/selectGroupTopNotice", request).get("topGroupNoticeShowState").getAsInt()));
    }

    /** The leader mutes the whole group from its management: a member's chat is silenced, the leader's is not. */
    @Test
    public void wholeGroupMuteSilencesMembers() throws Exception {
        User leader = chat.user("群主");
        User member = chat.user("群友");
        String groupId = chat.group(leader, "安静群", member);
        HtConversationActivity conversation = chat.groupChat(chat.logIn(leader.phone), "安静群");
        GroupSettingActivity settings = chat.groupSettings(conversation);
        TestBackend.await(() -> ChatTests.row(settings.findViewById(R.id.rv_member), "邀请") != null);
        ChatTests.click(settings.findViewById(R.id.rl_manage));
        GroupManageActivity manage = chat.next(settings, GroupManageActivity.class);
        ChatTests.click(manage.findViewById(R.id.rl_no_talk));
        GroupNoTalkListActivity mutes = chat.next(manage, GroupNoTalkListActivity.class);
        // Turning on the whole-group switch sets the group's shutUpState to 1, and the leader's
        // own chat keeps its normal input with the ll_bottom bar gone.
        ChatTests.click(mutes.findViewById(R.id.manage_switch));
        TestBackend.awaitChecks(() -> {
            assertEquals(1, chat.groupInfo(leader, groupId).get("shutUpState").getAsInt());
            assertEquals(View.GONE, conversation.findViewById(R.id.ll_bottom).getVisibility());
        });

        HtConversationActivity memberChat = chat.groupChat(chat.logIn(member.phone), "安静群");
        // For a member the bar is shown over the input with the muted text in it.
        TestBackend.await(() -> memberChat.findViewById(R.id.ll_bottom).getVisibility() == View.VISIBLE);
        assertEquals("禁言中", ((TextView) memberChat.findViewById(R.id.et_bottom)).getText().toString());
    }

    /** A member who quits from the settings leaves the group, and its chat closes. */
    @Test
    public void memberQuitsTheGroup() throws Exception {
        User leader = chat.user("老板");
        User member = chat.user("员工");
        String groupId = chat.group(leader, "工作群", member);
        HtConversationActivity conversation = chat.groupChat(chat.logIn(member.phone), "工作群");
        GroupSettingActivity settings = chat.groupSettings(conversation);
        // The quit button is waited for until visible, as the settings fill in after loading.
        TestBackend.await(() -> settings.findViewById(R.id.quit_group).getVisibility() == View.VISIBLE);
        ChatTests.click(settings.findViewById(R.id.quit_group));
        ChatTests.click(ChatTests.dialog(R.id.tv_confirm));
        TestBackend.await(settings::isFinishing);
        // Quitting closes both the settings and the chat behind them.
        assertEquals(true, conversation.isFinishing());
        // Only the leader is left, so the backend counts one user.
        assertEquals("1", chat.groupInfo(leader, groupId).get("userNumber").getAsString());
    }

    /** A chain started from the group's "+" panel shows as a card in the chat, from which a member joins it. */
    @Test
    public void chainStartedInTheGroupIsJoinedFromItsCard() throws Exception {
        User leader = chat.user("组织者");
        User member = chat.user("跑友");
        chat.group(leader, "跑步群", member);
        HtConversationActivity conversation = chat.groupChat(chat.logIn(leader.phone), "跑步群");
        // Picks the chain item from the group chat's "+" panel, which opens the chain editor.
        ChatTests.plugin(conversation, "接龙");
        GroupJieLongActivity chain = chat.nextFromApp(GroupJieLongActivity.class);
        ChatTests.type(chain, R.id.et_content, "周六晨跑");
        ChatTests.click(chain.findViewById(R.id.tv_confirm));
        TestBackend.await(chain::isFinishing);
        // The chain reaches the chat as a card whose text starts with the [接龙] prefix.
        TestBackend.await(() -> ChatTests.row(conversation.findViewById(R.id.rc_message_list), "[接龙]周六晨跑") != null);
        assertNotNull(ChatTests.row(conversation.findViewById(R.id.rc_message_list), "[接龙]周六晨跑"));

        HtConversationActivity memberChat = chat.groupChat(chat.logIn(member.phone), "跑步群");
        TestBackend.await(() -> ChatTests.row(memberChat.findViewById(R.id.rc_message_list), "[接龙]周六晨跑") != null);
        ChatTests.tapMessage(memberChat, "[接龙]周六晨跑");
        GroupJieLongActivity join = chat.nextFromApp(GroupJieLongActivity.class);
        RecyclerView rows = join.findViewById(R.id.rv_long);
        // The organiser's entry is listed once the chain has loaded, before the member adds
        // theirs.
        TestBackend.await(() -> ChatTests.row(rows, "组织者") != null);
        // Adds the member's own line to the chain, then confirms it.
        ChatTests.click(join.findViewById(R.id.iv_long));
        ChatTests.click(join.findViewById(R.id.tv_confirm));
        TestBackend.await(join::isFinishing);
        com.google.gson.JsonObject request = new com.google.gson.JsonObject();
        // The chain's id comes from the intent that opened the join screen.
        request.addProperty("id", join.getIntent().getStringExtra("jieLongId"));
        com.google.gson.JsonArray joined = chat.post(member, "/chatChain/selectList", request).getAsJsonArray("chatChainContentVOList");
        // Two entries: the organiser's first and the member's second, so index 1 holds the
        // member's line, which is their nickname.
        assertEquals(2, joined.size());
        assertEquals("跑友", joined.get(1).getAsJsonObject().get("content").getAsString());
    }

    /** The leader makes members admins from the admin list, which then shows them; an 11th pick is refused (10 at most). */
    @Test
    public void leaderMakesAMemberAdmin() throws Exception {
        User leader = chat.user("队长");
        // Eleven members: 队员 at index 0, then 替补A to 替补J, as i runs from 1 to 10 and 'A' + i - 1
        // goes from 'A' to 'J'.
        User[] members = new User[11];
        members[0] = chat.user("队员");
        for (int i = 1; i < members.length; i++) {
            members[i] = chat.user("替补" + (char) ('A' + i - 1));
        }
        String groupId = chat.group(leader, "球队", members);
        HtConversationActivity conversation = chat.groupChat(chat.logIn(leader.phone), "球队");
        GroupSettingActivity settings = chat.groupSettings(conversation);
        TestBackend.await(() -> ChatTests.row(settings.findViewById(R.id.rv_member), "邀请") != null);
        ChatTests.click(settings.findViewById(R.id.rl_manage));
        GroupManageActivity manage = chat.next(settings, GroupManageActivity.class);
        ChatTests.click(manage.findViewById(R.id.rl_manager));
        GroupManagerListActivity admins = chat.next(manage, GroupManagerListActivity.class);
        ChatTests.click(admins.findViewById(R.id.rl_add));
        GroupContactListActivity pick = chat.next(admins, GroupContactListActivity.class);
        TestBackend.await(() -> ChatTests.row(pick.findViewById(R.id.rv_my_friend), "队员") != null);
        // Taps all eleven; the last tap is refused, since ten admins is the limit.
        for (User member : members) {
            ChatTests.click(ChatTests.row(pick.findViewById(R.id.rv_my_friend), member.nickname));
        }
        assertEquals("管理员最多添加10个", ShadowToast.getTextOfLatestToast());
        // The confirm button counts the picks, so it shows 10 after the refused eleventh.
        assertEquals("确认(10)", ((TextView) pick.findViewById(R.id.tv_confirm)).getText().toString());
        ChatTests.click(pick.findViewById(R.id.tv_confirm));
        TestBackend.await(pick::isFinishing);
        // The backend's admin list holds exactly the ten confirmed picks.
        assertEquals(10, chat.groupInfo(leader, groupId).getAsJsonArray("conservatorList").size());
        // The admin list refreshes after the picker closes and then shows the picked members.
        TestBackend.await(() -> ChatTests.row(admins.findViewById(R.id.recycler), "队员") != null);
        assertNotNull(ChatTests.row(admins.findViewById(R.id.recycler), "队员"));
    }

    /** Typing "@" in a group opens its members but me; the one picked is mentioned in the input. */
    @Test
    public void atInAGroupMentionsAPickedMember() throws Exception {
        User me = chat.user("发言人");
        chat.group(me, "讨论组", chat.user("听众"));
        HtConversationActivity conversation = chat.groupChat(chat.logIn(me.phone), "讨论组");
        // Typing "@" alone in the group's input opens the member picker.
        ChatTests.type(conversation, R.id.rc_edit_text, "@");
        GroupAtContactActivity at = chat.nextFromApp(GroupAtContactActivity.class);
        RecyclerView members = at.findViewById(R.id.rv_my_friend);
        TestBackend.await(() -> ChatTests.row(members, "听众") != null);
        // The sender is left out of the members they can mention.
        assertNull(ChatTests.row(members, "发言人"));
        ChatTests.click(ChatTests.row(members, "听众"));
        assertEquals(true, at.isFinishing());
        // The mention is written into the input with a trailing space after the name.
        assertEquals("@听众 ", ((TextView) conversation.findViewById(R.id.rc_edit_text)).getText().toString());
    }

    /**
     * From the settings' member grid the leader invites a friend (邀请) and removes a member (请出): the group's next message
     * reaches the friend, who never wrote there, and not the member removed, whose own line there is refused: it shows as
     * failed on their phone and reaches nobody.
     */
    @Test
    public void leaderInvitesAndRemovesMembersFromTheGrid() throws Exception {
        // Only the friend is befriended; the group starts with the leader and the member to be
        // removed, so the friend can be invited from the leader's friends.
        User leader = chat.user("班长");
        User friend = chat.user("小红");
        User removed = chat.user("小明");
        chat.befriend(leader, friend);
        String groupId = chat.group(leader, "班级群", removed);
        HtConversationActivity conversation = chat.groupChat(chat.logIn(leader.phone), "班级群");
        // Sent before any change, so the member removed later has a chat with this line and the
        // friend, not yet in the group, never gets it.
        ChatTests.type(conversation, R.id.rc_edit_text, "上课了");
        ChatTests.click(conversation.findViewById(R.id.rc_send));
        GroupSettingActivity settings = chat.groupSettings(conversation);
        RecyclerView grid = settings.findViewById(R.id.rv_member);
        TestBackend.await(() -> ChatTests.row(grid, "邀请") != null);
        ChatTests.click(ChatTests.row(grid, "邀请"));
        InviteContactActivity invite = chat.next(settings, InviteContactActivity.class);
        TestBackend.await(() -> ChatTests.row(invite.findViewById(R.id.rv_my_friend), "小红") != null);
        ChatTests.click(ChatTests.row(invite.findViewById(R.id.rv_my_friend), "小红"));
        ChatTests.click(invite.findViewById(R.id.tv_confirm));
        TestBackend.await(invite::isFinishing);
        // Three after the invite: leader, removed member and friend.
        assertEquals("3", chat.groupInfo(leader, groupId).get("userNumber").getAsString());

        ChatTests.click(ChatTests.row(grid, "请出"));
        MoveMemberActivity remove = chat.next(settings, MoveMemberActivity.class);
        TestBackend.await(() -> ChatTests.row(remove.findViewById(R.id.rv_my_friend), "小明") != null);
        // The leader is not offered for removal in this list.
        assertNull(ChatTests.row(remove.findViewById(R.id.rv_my_friend), "班长"));
        ChatTests.click(ChatTests.row(remove.findViewById(R.id.rv_my_friend), "小明"));
        ChatTests.click(remove.findViewById(R.id.tv_confirm));
        ChatTests.click(ChatTests.dialog(R.id.btn_alert_sure));
        TestBackend.await(remove::isFinishing);
        // Two after the removal: leader and friend.
        assertEquals("2", chat.groupInfo(leader, groupId).get("userNumber").getAsString());
        // Sent after the removal, so it should reach the friend and not the removed member.
        ChatTests.type(conversation, R.id.rc_edit_text, "下课了");
        ChatTests.click(conversation.findViewById(R.id.rc_send));

        HomeActivity removedHome = chat.logIn(removed.phone);
        View removedChats = ChatTests.fragment(chat.chatTab(removedHome, 0).getChildFragmentManager(), "MsgConversationFragment").requireView();
        // The removed member still has the group in their chats from 上课了, but no 下课了.
        TestBackend.await(() -> ChatTests.row(removedChats, "上课了") != null);
        assertNull(ChatTests.row(removedChats, "下课了"));
        // Opens the group chat from the chat list row holding that text.
        HtConversationActivity removedChat = chat.chatFromList(removedHome, "上课了");
        ChatTests.type(removedChat, R.id.rc_edit_text, "移出后我说一句");
        ChatTests.click(removedChat.findViewById(R.id.rc_send));
        View refused = ChatTests.row(removedChat.findViewById(R.id.rc_message_list), "移出后我说一句");
        // The warning mark on the removed member's own line shows it failed to send.
        assertEquals(View.VISIBLE, refused.findViewById(R.id.rc_warning).getVisibility());

        View friendChats = ChatTests.fragment(chat.chatTab(chat.logIn(friend.phone), 0).getChildFragmentManager(), "MsgConversationFragment").requireView();
        TestBackend.await(() -> ChatTests.row(friendChats, "下课了") != null);
        // The friend gets the leader's later line but never the removed member's.
        assertNull(ChatTests.row(friendChats, "移出后我说一句"));
    }

    /** Clearing the history from a group's settings empties its chat. */
    @Test
    public void clearingTheHistoryEmptiesTheChat() throws Exception {
        User leader = chat.user("话多的");
        chat.group(leader, "闲聊群", chat.user("话少的"));
        HtConversationActivity conversation = chat.groupChat(chat.logIn(leader.phone), "闲聊群");
        ChatTests.type(conversation, R.id.rc_edit_text, "大家好");
        ChatTests.click(conversation.findViewById(R.id.rc_send));
        RecyclerView messages = conversation.findViewById(R.id.rc_message_list);
        // The sent line is in the chat at once, before clearing.
        assertNotNull(ChatTests.row(messages, "大家好"));
        GroupSettingActivity settings = chat.groupSettings(conversation);
        ChatTests.click(settings.findViewById(R.id.clear_msg));
        // Clearing empties the list in the background, so the test waits for the row to go before
        // checking the toast.
        TestBackend.await(() -> ChatTests.row(messages, "大家好") == null);
        assertEquals("聊天记录已被清空", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertNull(ChatTests.row(messages, "大家好"));
    }

    /** A member sets their nickname in the group from its settings, which then show it. */
    @Test
    public void memberSetsTheirGroupNickname() throws Exception {
        User member = chat.user("普通成员");
        chat.group(chat.user("建群的"), "昵称群", member);
        HtConversationActivity conversation = chat.groupChat(chat.logIn(member.phone), "昵称群");
        GroupSettingActivity settings = chat.groupSettings(conversation);
        ChatTests.click(settings.findViewById(R.id.nick_name));
        ModifyGroupNameActivity nickname = chat.next(settings, ModifyGroupNameActivity.class);
        ChatTests.type(nickname, R.id.et_name, "书虫");
        ChatTests.click(nickname.findViewById(R.id.tv_confirm));
        TestBackend.await(nickname::isFinishing);
        TextView shown = settings.findViewById(R.id.nick_name).findViewById(R.id.tv_name); // the member grid's names share the id
        // The nickname field updates after the edit screen closes, so it is waited for.
        TestBackend.await(() -> "书虫".contentEquals(shown.getText()));
        assertEquals("书虫", shown.getText().toString());
    }

    /** The leader shares the group's QR card to a contact, who gets it as a picture in their chats. */
    @Test
    public void qrCardSharedToAContact() throws Exception {
        User leader = chat.user("发名片的");
        User friend = chat.user("收名片的");
        chat.befriend(leader, friend);
        chat.group(leader, "名片群", chat.user("群里的人"));
        // Storage is marked mounted and write permission granted so that the QR card can be
        // written out as a picture when shared.
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageState(android.os.Environment.MEDIA_MOUNTED);
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication())
                .grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        HtConversationActivity conversation = chat.groupChat(chat.logIn(leader.phone), "名片群");
        GroupSettingActivity settings = chat.groupSettings(conversation);
        TestBackend.await(() -> ChatTests.row(settings.findViewById(R.id.rv_member), "邀请") != null);
        ChatTests.click(settings.findViewById(R.id.ll_group_qr));
        GroupQrCodeActivity card = chat.next(settings, GroupQrCodeActivity.class);
        ChatTests.click(card.findViewById(R.id.ll_share));
        // The share dialog's htFriend option sends the card to an in-app contact.
        ChatTests.click(ChatTests.dialog(R.id.htFriend));
        ShareContactActivity share = chat.next(card, ShareContactActivity.class);
        RecyclerView friends = share.findViewById(R.id.rv_my_friend);
        TestBackend.await(() -> ChatTests.row(friends, "收名片的") != null);
        ChatTests.click(ChatTests.row(friends, "收名片的"));
        ChatTests.click(share.findViewById(R.id.tv_confirm));
        // This toast is shown while the share is in progress.
        assertEquals("正在分享...", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        ChatTests.click(share.findViewById(R.id.tv_confirm).getRootView());
        // The share screen has closed after the tap on its root view.
        assertEquals(true, share.isFinishing());
        View chats = ChatTests.fragment(chat.chatTab(chat.logIn(friend.phone), 0).getChildFragmentManager(), "MsgConversationFragment").requireView();
        // The contact's chat list shows the shared card as a picture message.
        TestBackend.await(() -> ChatTests.row(chats, "[图片]") != null);
        assertNotNull(ChatTests.row(chats, "[图片]"));
    }

    /** "查看全部" shows every member of a group larger than the settings' grid, and a member's tile opens their card. */
    @Test
    public void allMembersShowAndOpenTheirCards() throws Exception {
        User leader = chat.user("大群主");
        // Six members plus the leader make seven people, more than the settings' grid shows.
        User[] members = new User[6];
        for (int i = 0; i < members.length; i++) {
            members[i] = chat.user("成员" + i);
        }
        chat.group(leader, "大家庭", members);
        HtConversationActivity conversation = chat.groupChat(chat.logIn(leader.phone), "大家庭");
        GroupSettingActivity settings = chat.groupSettings(conversation);
        TestBackend.await(() -> ChatTests.row(settings.findViewById(R.id.rv_member), "邀请") != null);
        ChatTests.click(settings.findViewById(R.id.member_more));
        GroupMemberActivity all = chat.next(settings, GroupMemberActivity.class);
        RecyclerView grid = all.findViewById(R.id.rv_my_friend);
        TestBackend.await(() -> ChatTests.row(grid, "请出") != null);
        // Nine items: the seven people and two more tiles, among them the 请出 tile awaited above.
        assertEquals(9, grid.getAdapter().getItemCount());
        assertNotNull(ChatTests.row(grid, "成员5"));
        ChatTests.click(ChatTests.row(grid, "成员5"));
        HtChatUserInfoActivity card = chat.next(all, HtChatUserInfoActivity.class);
        // The card is opened for the member's backend id, passed as a string in targetId.
        assertEquals(String.valueOf(members[5].id), card.getIntent().getStringExtra("targetId"));
    }

    /** The leader picks a picture for the group's avatar: it is uploaded and the backend's group holds it. */
    @Test
    public void leaderChangesTheGroupAvatar() throws Exception {
        User leader = chat.user("换头像的");
        String groupId = chat.group(leader, "头像群", chat.user("看头像的"));
        HtConversationActivity conversation = chat.groupChat(chat.logIn(leader.phone), "头像群");
        GroupSettingActivity settings = chat.groupSettings(conversation);
        TestBackend.await(() -> ChatTests.row(settings.findViewById(R.id.rv_member), "邀请") != null);
        ChatTests.click(settings.findViewById(R.id.groupIcon));
        // Feeds a picture to the picker the avatar tap opened.
        com.app.huataolife.trade.TradeFindTests.pickPicture(settings);
        TestBackend.awaitChecks(() -> {
            String image = chat.groupInfo(leader, groupId).get("image").getAsString();
            // The uploaded avatar's address must lie under the backend's files path and end in
            // .png, which shows the picture was stored there.
            assertTrue(image, image.startsWith(chat.backend.url() + "files/") && image.endsWith(".png"));
        });
    }

    /** The leader mutes one member for an hour from the mute list, then lifts it by tapping their row. */
    @Test
    public void leaderMutesAMemberForAnHourAndLiftsIt() throws Exception {
        User leader = chat.user("管事的");
        User member = chat.user("话痨");
        String groupId = chat.group(leader, "禁言群", member);
        HtConversationActivity conversation = chat.groupChat(chat.logIn(leader.phone), "禁言群");
        GroupSettingActivity settings = chat.groupSettings(conversation);
        TestBackend.await(() -> ChatTests.row(settings.findViewById(R.id.rv_member), "邀请") != null);
        ChatTests.click(settings.findViewById(R.id.rl_manage));
        GroupManageActivity manage = chat.next(settings, GroupManageActivity.class);
        ChatTests.click(manage.findViewById(R.id.rl_no_talk));
        GroupNoTalkListActivity mutes = chat.next(manage, GroupNoTalkListActivity.class);
        ChatTests.click(mutes.findViewById(R.id.rl_add));
        GroupContactListActivity pick = chat.next(mutes, GroupContactListActivity.class);
        TestBackend.await(() -> ChatTests.row(pick.findViewById(R.id.rv_my_friend), "话痨") != null);
        ChatTests.click(ChatTests.row(pick.findViewById(R.id.rv_my_friend), "话痨"));
        ChatTests.click(pick.findViewById(R.id.tv_confirm));
        // Picks the middle option of the duration dialog, the hour-long mute.
        ChatTests.click(ChatTests.dialog(R.id.tv_mid));
        TestBackend.await(pick::isFinishing);
        RecyclerView list = mutes.findViewById(R.id.recycler);
        TestBackend.await(() -> ChatTests.row(list, "话痨") != null);
        // An hour's mute reads 59 minutes here because a little of the hour has passed by the time
        // the list is shown, leaving fewer than 60 whole minutes.
        assertEquals("59分钟后解除禁言", ChatTests.text(ChatTests.row(list, "话痨"), R.id.tv_time).getText().toString());
        com.google.gson.JsonObject request = new com.google.gson.JsonObject();
        request.addProperty("groupId", groupId);
        // The member's own mute info on the backend shows them muted, with state 1.
        assertEquals(1, chat.post(member, "/chatGroupUser/selectChatGroupUserGagInfo", request).get("shutUpState").getAsInt());

        // The button in the muted member's row lifts the mute and removes them from the list.
        ChatTests.click(ChatTests.row(list, "话痨").findViewById(R.id.tv_isFollow));
        TestBackend.await(() -> ChatTests.row(list, "话痨") == null);
        assertNull(ChatTests.row(list, "话痨"));
        assertEquals(0, chat.post(member, "/chatGroupUser/selectChatGroupUserGagInfo", request).get("shutUpState").getAsInt());
    }

    /** Someone outside a group picks its QR card from the album on the scan screen, joins it, and its chat opens. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // real pixels for the QR decoder
    public void scannedQrCardJoinsTheGroup() throws Exception {
        User leader = chat.user("贴码的");
        String groupId = chat.group(leader, "扫码群", chat.user("群里的"));
        // Writes a QR card that encodes the group id, 500 pixels across, as a PNG file the album
        // will hand back.
        java.io.File card = java.io.File.createTempFile("group-qr", ".png");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(card)) {
            QrCodeUtils.createQrCode(groupId, 500).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        // Camera and storage permissions are granted so that the scan screen and its album pick
        // are not stopped by a permission prompt.
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication())
                .grantPermissions(android.Manifest.permission.CAMERA, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        HomeActivity home = chat.logIn(chat.user("扫码的").phone);
        chat.chatTab(home, 0);
        ChatTests.click(home.findViewById(R.id.iv_add));
        ChatTests.click(ChatTests.popup(R.id.ll_scan));
        MyCaptureActivity scan = chat.next(home, MyCaptureActivity.class);
        // The right-hand button opens the album; awaitStarted returns the intent it started, to
        // which the result is sent.
        ChatTests.click(scan.findViewById(R.id.img_right));
        android.content.Intent album = TestBackend.awaitStarted(scan);
        // Both the path and the compressed path point at the card file, so whichever one the scan
        // screen reads gives the same picture.
        LocalMedia picked = new LocalMedia();
        picked.setPath(card.getPath());
        picked.setCompressPath(card.getPath());
        org.robolectric.Shadows.shadowOf(scan).receiveResult(album, android.app.Activity.RESULT_OK,
                PictureSelector.putIntentResult(new java.util.ArrayList<>(java.util.List.of(picked))));
        GroupJoinActivity join = chat.next(home, GroupJoinActivity.class);
        // The join button shows once the group's info has loaded for the scanning user.
        TestBackend.await(() -> join.findViewById(R.id.tv_join).getVisibility() == View.VISIBLE);
        ChatTests.click(join.findViewById(R.id.tv_join));
        HtConversationActivity conversation = chat.next(join, HtConversationActivity.class);
        assertEquals(groupId, conversation.getIntent().getStringExtra("targetId"));
        // Three after joining: leader, the first member and the scanning user.
        assertEquals("3", chat.groupInfo(leader, groupId).get("userNumber").getAsString());
    }
}
