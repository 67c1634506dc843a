package com.app.huataolife.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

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
import com.app.huataolife.chat.activity.GroupManageActivity;
import com.app.huataolife.chat.activity.GroupManagerListActivity;
import com.app.huataolife.chat.activity.GroupNoTalkListActivity;
import com.app.huataolife.chat.activity.GroupNoticeCreateActivity;
import com.app.huataolife.chat.activity.GroupNoticeListActivity;
import com.app.huataolife.chat.activity.GroupNoticePublishActivity;
import com.app.huataolife.chat.activity.GroupSettingActivity;
import com.app.huataolife.chat.activity.HtConversationActivity;
import com.app.huataolife.chat.activity.InviteContactActivity;
import com.app.huataolife.chat.activity.ModifyGroupNameActivity;
import com.app.huataolife.home.HomeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** CHAT-18..34: groups, their settings and notices. */
@RunWith(RobolectricTestRunner.class)
public class GroupTest {
    private ChatTests chat;

    @Before
    public void setUp() throws Exception {
        chat = new ChatTests();
    }

    @After
    public void tearDown() {
        chat.close();
    }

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
        ChatTests.click(ChatTests.popup(R.id.group_create));
        InviteContactActivity invite = chat.next(home, InviteContactActivity.class);
        RecyclerView friends = invite.findViewById(R.id.rv_my_friend);
        TestBackend.await(() -> ChatTests.row(friends, "阿紫") != null);
        ChatTests.click(ChatTests.row(friends, "阿紫"));
        ChatTests.click(invite.findViewById(R.id.tv_confirm));
        GroupCreateActivity create = chat.next(invite, GroupCreateActivity.class);
        ChatTests.type(create, R.id.et_name, "周末群");
        ChatTests.click(create.findViewById(R.id.tv_create));
        HtConversationActivity conversation = chat.next(create, HtConversationActivity.class);
        TestBackend.await(() -> title(conversation).equals("周末群(2)"));
        assertEquals("周末群(2)", title(conversation));
        String groupId = conversation.getIntent().getStringExtra("targetId");
        assertEquals(String.valueOf(leader.id), chat.groupInfo(friend, groupId).get("leaderUserId").getAsString());

        ChatTests.click(conversation.findViewById(R.id.iv_more));
        GroupSettingActivity settings = chat.next(conversation, GroupSettingActivity.class);
        TestBackend.await(() -> settings.findViewById(R.id.ll_group_name).getVisibility() == View.VISIBLE);
        ChatTests.click(settings.findViewById(R.id.ll_group_name));
        ModifyGroupNameActivity rename = chat.next(settings, ModifyGroupNameActivity.class);
        ChatTests.type(rename, R.id.et_name, "周末爬山群");
        ChatTests.click(rename.findViewById(R.id.tv_confirm));
        TestBackend.await(rename::isFinishing);
        assertEquals("周末爬山群", chat.groupInfo(friend, groupId).get("name").getAsString());
    }

    /** A notice the leader pins shows over the group's chat for a member, who can close it for themself. */
    @Test
    public void pinnedNoticeShowsOverTheChat() throws Exception {
        User leader = chat.user("老王");
        User member = chat.user("小李");
        chat.group(leader, "读书会", member);
        HtConversationActivity conversation = chat.groupChat(chat.logIn(leader.phone), "读书会");
        ChatTests.click(conversation.findViewById(R.id.iv_more));
        GroupSettingActivity settings = chat.next(conversation, GroupSettingActivity.class);
        ChatTests.click(settings.findViewById(R.id.rl_notice));
        GroupNoticeListActivity notices = chat.next(settings, GroupNoticeListActivity.class);
        TestBackend.await(() -> notices.findViewById(R.id.tv_submit).getVisibility() == View.VISIBLE);
        ChatTests.click(notices.findViewById(R.id.tv_submit));
        GroupNoticeCreateActivity create = chat.next(notices, GroupNoticeCreateActivity.class);
        ChatTests.type(create, R.id.et_content, "本周读《围城》");
        ChatTests.click(create.findViewById(R.id.tv_next));
        GroupNoticePublishActivity publish = chat.next(create, GroupNoticePublishActivity.class);
        ChatTests.click(publish.findViewById(R.id.tv_next));
        TestBackend.await(publish::isFinishing);

        HtConversationActivity memberChat = chat.groupChat(chat.logIn(member.phone), "读书会");
        TestBackend.await(() -> memberChat.findViewById(R.id.ll_notice).getVisibility() == View.VISIBLE);
        assertEquals("本周读《围城》", ((TextView) memberChat.findViewById(R.id.tv_content)).getText().toString());
        ChatTests.click(memberChat.findViewById(R.id.iv_close));
        assertEquals(View.GONE, memberChat.findViewById(R.id.ll_notice).getVisibility());
        com.google.gson.JsonObject request = new com.google.gson.JsonObject();
        request.addProperty("groupId", memberChat.getIntent().getStringExtra("targetId"));
        request.addProperty("userId", member.id);
        TestBackend.await(() -> false);
        assertEquals(1, chat.post(member, "/ChatGroupNotice/selectGroupTopNotice", request).get("topGroupNoticeShowState").getAsInt());
    }

    /** The leader mutes the whole group from its management: a member's chat is silenced, the leader's is not. */
    @Test
    public void wholeGroupMuteSilencesMembers() throws Exception {
        User leader = chat.user("群主");
        User member = chat.user("群友");
        String groupId = chat.group(leader, "安静群", member);
        HtConversationActivity conversation = chat.groupChat(chat.logIn(leader.phone), "安静群");
        ChatTests.click(conversation.findViewById(R.id.iv_more));
        GroupSettingActivity settings = chat.next(conversation, GroupSettingActivity.class);
        TestBackend.await(() -> settings.findViewById(R.id.rl_manage).getVisibility() == View.VISIBLE);
        ChatTests.click(settings.findViewById(R.id.rl_manage));
        GroupManageActivity manage = chat.next(settings, GroupManageActivity.class);
        ChatTests.click(manage.findViewById(R.id.rl_no_talk));
        GroupNoTalkListActivity mutes = chat.next(manage, GroupNoTalkListActivity.class);
        ChatTests.click(mutes.findViewById(R.id.manage_switch));
        TestBackend.await(() -> false);
        assertEquals(1, chat.groupInfo(leader, groupId).get("shutUpState").getAsInt());
        assertEquals(View.GONE, conversation.findViewById(R.id.ll_bottom).getVisibility());

        HtConversationActivity memberChat = chat.groupChat(chat.logIn(member.phone), "安静群");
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
        ChatTests.click(conversation.findViewById(R.id.iv_more));
        GroupSettingActivity settings = chat.next(conversation, GroupSettingActivity.class);
        TestBackend.await(() -> settings.findViewById(R.id.quit_group).getVisibility() == View.VISIBLE);
        ChatTests.click(settings.findViewById(R.id.quit_group));
        ChatTests.click(ChatTests.dialog(R.id.tv_confirm));
        TestBackend.await(settings::isFinishing);
        assertEquals(true, conversation.isFinishing());
        assertEquals("1", chat.groupInfo(leader, groupId).get("userNumber").getAsString());
    }

    /** A chain started from the group's "+" panel is kept by the backend and shows as a card in the chat. */
    @Test
    public void chainStartedInTheGroupShowsItsCard() throws Exception {
        User leader = chat.user("组织者");
        chat.group(leader, "跑步群", chat.user("跑友"));
        HtConversationActivity conversation = chat.groupChat(chat.logIn(leader.phone), "跑步群");
        ChatTests.plugin(conversation, "接龙");
        GroupJieLongActivity chain = chat.nextFromApp(GroupJieLongActivity.class);
        ChatTests.type(chain, R.id.et_content, "周六晨跑");
        ChatTests.click(chain.findViewById(R.id.tv_confirm));
        TestBackend.await(chain::isFinishing);
        TestBackend.await(() -> ChatTests.row(conversation.findViewById(R.id.rc_message_list), "[接龙]周六晨跑") != null);
        assertNotNull(ChatTests.row(conversation.findViewById(R.id.rc_message_list), "[接龙]周六晨跑"));
    }

    /** The leader makes a member an admin from the admin list, which then shows them. */
    @Test
    public void leaderMakesAMemberAdmin() throws Exception {
        User leader = chat.user("队长");
        String groupId = chat.group(leader, "球队", chat.user("队员"));
        HtConversationActivity conversation = chat.groupChat(chat.logIn(leader.phone), "球队");
        ChatTests.click(conversation.findViewById(R.id.iv_more));
        GroupSettingActivity settings = chat.next(conversation, GroupSettingActivity.class);
        TestBackend.await(() -> settings.findViewById(R.id.rl_manage).getVisibility() == View.VISIBLE);
        ChatTests.click(settings.findViewById(R.id.rl_manage));
        GroupManageActivity manage = chat.next(settings, GroupManageActivity.class);
        ChatTests.click(manage.findViewById(R.id.rl_manager));
        GroupManagerListActivity admins = chat.next(manage, GroupManagerListActivity.class);
        ChatTests.click(admins.findViewById(R.id.rl_add));
        GroupContactListActivity pick = chat.next(admins, GroupContactListActivity.class);
        TestBackend.await(() -> ChatTests.row(pick.findViewById(R.id.rv_my_friend), "队员") != null);
        ChatTests.click(ChatTests.row(pick.findViewById(R.id.rv_my_friend), "队员"));
        ChatTests.click(pick.findViewById(R.id.tv_confirm));
        TestBackend.await(pick::isFinishing);
        assertEquals(1, chat.groupInfo(leader, groupId).getAsJsonArray("conservatorList").size());
        TestBackend.await(() -> ChatTests.row(admins.findViewById(R.id.recycler), "队员") != null);
        assertNotNull(ChatTests.row(admins.findViewById(R.id.recycler), "队员"));
    }

    /** Typing "@" in a group opens its members but me; the one picked is mentioned in the input. */
    @Test
    public void atInAGroupMentionsAPickedMember() throws Exception {
        User me = chat.user("发言人");
        chat.group(me, "讨论组", chat.user("听众"));
        HtConversationActivity conversation = chat.groupChat(chat.logIn(me.phone), "讨论组");
        ChatTests.type(conversation, R.id.rc_edit_text, "@");
        GroupAtContactActivity at = chat.nextFromApp(GroupAtContactActivity.class);
        RecyclerView members = at.findViewById(R.id.rv_my_friend);
        TestBackend.await(() -> ChatTests.row(members, "听众") != null);
        assertNull(ChatTests.row(members, "发言人"));
        ChatTests.click(ChatTests.row(members, "听众"));
        assertEquals(true, at.isFinishing());
        assertEquals("@听众 ", ((TextView) conversation.findViewById(R.id.rc_edit_text)).getText().toString());
    }
}
