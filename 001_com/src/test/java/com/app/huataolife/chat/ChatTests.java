package com.app.huataolife.chat;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.app.huataolife.R;
import com.app.huataolife.TestBackend;
import com.app.huataolife.UserSessionManager;
import com.app.huataolife.backend.Backend;
import com.app.huataolife.backend.User;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.app.huataolife.home.HomeActivity;
import com.app.huataolife.login.activity.LoginPhoneActivity;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import io.rong.imkit.RongIM;

/**
 * The chat tests' setup: the backend stand-in (the app's modules, IM included, started as the start
 * screen starts them), a user logged in through the login screen, and the screens they open.
 */
final class ChatTests {
    private static int users;
    final Backend backend;
    private final List<ActivityController<?>> screens = new ArrayList<>();

    ChatTests() throws Exception {
        backend = TestBackend.start();
        RongIM.getInstance().logout();
    }

    /** A new user of the backend, with an invite code bound (so that login goes home). */
    User user(String nickname) {
        User user = backend.state().userForPhone("1390000" + String.format("%04d", ++users));
        user.nickname = nickname;
        user.inviteCodeStatus = 1;
        return user;
    }

    /** Makes two users friends as the app does: a request and its acceptance. */
    void befriend(User a, User b) throws Exception {
        JsonObject request = new JsonObject();
        request.addProperty("phone", b.phone);
        post(a, "/friendContacts/insert", request);
        JsonObject accept = new JsonObject();
        accept.addProperty("inviteUserId", a.id);
        accept.addProperty("beInviteUserId", b.id);
        accept.addProperty("status", 0);
        post(b, "/friendContacts/affirm", accept);
    }

    /** A group this leader creates with these members, through the backend; its id. */
    String group(User leader, String name, User... members) throws Exception {
        JsonObject request = new JsonObject();
        request.addProperty("groupName", name);
        com.google.gson.JsonArray ids = new com.google.gson.JsonArray();
        for (User member : members) {
            ids.add(String.valueOf(member.id));
        }
        request.add("userIdList", ids);
        return post(leader, "/chatGroup/create", request).get("chatGroupId").getAsString();
    }

    /** The group's details as the backend holds them. */
    JsonObject groupInfo(User member, String groupId) throws Exception {
        JsonObject request = new JsonObject();
        request.addProperty("id", groupId);
        return post(member, "/chatGroup/details", request);
    }

    /** Opens the chat with a contact from their card. */
    com.app.huataolife.chat.activity.HtConversationActivity privateChat(HomeActivity home, String name) throws Exception {
        click(row(contacts(home, name), name));
        com.app.huataolife.chat.activity.HtChatUserInfoActivity card = next(home, com.app.huataolife.chat.activity.HtChatUserInfoActivity.class);
        TestBackend.await(() -> name.contentEquals(((TextView) card.findViewById(R.id.tv_name)).getText()));
        click(card.findViewById(R.id.rl_send));
        return next(card, com.app.huataolife.chat.activity.HtConversationActivity.class);
    }

    /** Opens a chat from the chat list by the text of its row. */
    com.app.huataolife.chat.activity.HtConversationActivity chatFromList(HomeActivity home, String text) throws Exception {
        Fragment page = fragment(chatTab(home, 0).getChildFragmentManager(), "MsgConversationFragment");
        TestBackend.await(() -> page.getChildFragmentManager().findFragmentByTag("CustomConversationFragment") != null);
        RecyclerView list = page.getChildFragmentManager().findFragmentByTag("CustomConversationFragment")
                .requireView().findViewById(R.id.rc_conversation_list);
        TestBackend.await(() -> row(list, text) != null);
        click(row(list, text));
        return next(home, com.app.huataolife.chat.activity.HtConversationActivity.class);
    }

    /** Taps a plugin of the chat's "+" panel by its title. */
    static void plugin(Activity conversation, String title) {
        click(conversation.findViewById(R.id.rc_plugin_toggle));
        ViewGroup panel = conversation.findViewById(R.id.rc_plugin_panel);
        for (int i = 0; i < panel.getChildCount(); i++) {
            if (contains(panel.getChildAt(i), title)) {
                click(panel.getChildAt(i));
                return;
            }
        }
        throw new AssertionError("no plugin " + title);
    }

    /** Types the trade password on the password dialog's keyboard (each digit its key). */
    static void tradePassword(androidx.fragment.app.FragmentManager manager, String tag, String digits) {
        View dialog = ((androidx.fragment.app.DialogFragment) manager.findFragmentByTag(tag)).getDialog().findViewById(R.id.virtualKeyboardView);
        android.widget.GridView keys = ((com.app.huataolife.view.pwd.widget.VirtualKeyboardView) dialog).getGridView();
        for (char digit : digits.toCharArray()) {
            int position = digit == '0' ? 10 : digit - '1';
            keys.performItemClick(keys.getChildAt(position), position, position);
        }
        idle();
    }

    /** A message's row in a chat, by its text, tapped. */
    static void tapMessage(Activity conversation, String text) {
        RecyclerView messages = conversation.findViewById(R.id.rc_message_list);
        click(row(messages, text).findViewById(R.id.rc_content));
    }

    /** Marks a user as having passed the identity check and the face check. */
    static void verify(User user) {
        user.identityStatus = 1;
        user.verified = 1;
    }

    /** Gives a user money, golden beans and a trade password. */
    void fund(User user, String cash, String beans, String tradePassword) {
        user.account.totalAmount = new java.math.BigDecimal(cash);
        user.account.goldenBean = new java.math.BigDecimal(beans);
        com.app.huataolife.backend.MineHandlers.store(backend.state()).tradePasswords.put(user.id, tradePassword);
        user.tradePasswordStatus = 1;
    }

    /** Opens a group's chat from the contacts' "my groups". */
    com.app.huataolife.chat.activity.HtConversationActivity groupChat(HomeActivity home, String name) throws Exception {
        RecyclerView contacts = contacts(home, "我的群聊");
        click(row(contacts, "我的群聊").findViewById(R.id.ll_my_group));
        com.app.huataolife.chat.activity.GroupListActivity groups = next(home, com.app.huataolife.chat.activity.GroupListActivity.class);
        RecyclerView list = ((com.app.huataolife.view.ReUseListView) groups.findViewById(R.id.mListView)).getListView();
        TestBackend.await(() -> row(list, name) != null);
        click(row(list, name));
        return next(groups, com.app.huataolife.chat.activity.HtConversationActivity.class);
    }

    /** Opens a group chat's settings from its "more" button. */
    com.app.huataolife.chat.activity.GroupSettingActivity groupSettings(Activity conversation) throws InterruptedException {
        click(conversation.findViewById(R.id.iv_more));
        return next(conversation, com.app.huataolife.chat.activity.GroupSettingActivity.class);
    }

    /** Opens the video-meeting hub from the chat tab's "+" popup. */
    com.app.huataolife.chat.meeting.VideoMeetingActivity meetingHub(HomeActivity home) throws InterruptedException {
        chatTab(home, 0);
        click(home.findViewById(R.id.iv_add));
        click(popup(R.id.ll_meeting));
        return next(home, com.app.huataolife.chat.meeting.VideoMeetingActivity.class);
    }

    /** Calls the backend as this user; the envelope's data. */
    JsonObject post(User user, String path, JsonObject body) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(backend.url() + path.substring(1)).openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/json");
        connection.setRequestProperty("token", backend.state().newSession(user));
        try (OutputStream out = connection.getOutputStream()) {
            out.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        JsonObject envelope = JsonParser.parseString(new String(connection.getInputStream().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        if (!"00000".equals(envelope.get("code").getAsString())) {
            throw new AssertionError(path + ": " + envelope);
        }
        return envelope.has("data") && envelope.get("data").isJsonObject() ? envelope.getAsJsonObject("data") : null;
    }

    /** The latest dialog's view of this id. */
    static View dialog(int id) {
        return org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(id);
    }

    /** The latest popup's view of this id. */
    static View popup(int id) {
        return shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(id);
    }

    /** Closes the screens opened, and the IM session. */
    void close() {
        closeScreens();
        RongIM.getInstance().logout();
        TestBackend.stop();
    }

    /** Ends the screens that finished, as the system does. */
    void closeFinished() {
        for (ActivityController<?> screen : screens) {
            if (screen.get().isFinishing() && !screen.get().isDestroyed()) {
                screen.pause().stop().destroy();
            }
        }
        idle();
    }

    private void closeScreens() {
        for (ActivityController<?> screen : screens) {
            if (!screen.get().isDestroyed()) {
                screen.pause().stop().destroy();
            }
        }
        screens.clear();
        idle();
    }

    <T extends Activity> T open(Class<T> screen, Intent intent) throws InterruptedException {
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        screens.add(controller);
        TestBackend.awaitQuiet();
        return controller.get();
    }

    /** The screen this one started last, opened. */
    <T extends Activity> T next(Activity from, Class<T> screen) throws InterruptedException {
        Intent intent = TestBackend.awaitStarted(from);
        if (!screen.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("started " + intent.getComponent().getClassName());
        }
        return open(screen, intent);
    }

    /** The screen started last from the application (a flag-NEW_TASK start), opened. */
    <T extends Activity> T nextFromApp(Class<T> screen) throws InterruptedException {
        android.app.Application app = org.robolectric.RuntimeEnvironment.getApplication();
        TestBackend.await(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent intent = shadowOf(app).getNextStartedActivity();
        if (intent == null || !screen.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("started " + intent);
        }
        return open(screen, intent);
    }

    /**
     * Closes the screens open, logs in by phone and SMS code on the login screen (the IM connects
     * as the app does it), and opens home.
     */
    HomeActivity logIn(String phone) throws Exception {
        closeScreens();
        return signIn(phone);
    }

    /**
     * The same, with the screens open kept as they are (another phone's, while this user takes a turn): a home screen
     * open is the one the login goes back to, reloaded for this user.
     */
    HomeActivity signIn(String phone) throws Exception {
        TestBackend.awaitQuiet(); // the last user's calls answered: one sent once the session is cleared is told "not logged in" and logs out
        UserSessionManager.clearSession();
        RongIM.getInstance().logout();
        LoginPhoneActivity login = open(LoginPhoneActivity.class, null);
        ((CheckBox) login.findViewById(R.id.checkbox)).setChecked(true);
        int sent = backend.smsLog().size();
        type(login, R.id.et_phone, phone);
        click(login.findViewById(R.id.tv_send));
        TestBackend.await(() -> backend.smsLog().size() > sent);
        type(login, R.id.et_code, backend.lastSmsCode(phone));
        click(login.findViewById(R.id.tv_phone_register));
        TestBackend.await(login::isFinishing);
        for (ActivityController<?> screen : screens) {
            if (screen.get() instanceof HomeActivity && !screen.get().isDestroyed()) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
                return (HomeActivity) screen.get();
            }
        }
        HomeActivity home = next(login, HomeActivity.class);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the reload the login asks for, 200 ms after it
        TestBackend.awaitQuiet();
        return home;
    }

    /** The contacts page of the chat tab: its list, once it shows this name. */
    RecyclerView contacts(HomeActivity home, String name) throws InterruptedException {
        Fragment page = fragment(chatTab(home, 1).getChildFragmentManager(), "ChatContactFragment");
        RecyclerView list = page.requireView().findViewById(R.id.rv_my_friend);
        TestBackend.await(() -> row(list, name) != null);
        return list;
    }

    /** The chat tab of home, shown, with its page 0 (chats) or 1 (contacts). */
    Fragment chatTab(HomeActivity home, int page) throws InterruptedException {
        click(home.findViewById(R.id.bar_chat));
        Fragment chat = fragment(home, "ChatFragment");
        click(((com.google.android.material.tabs.TabLayout) chat.requireView().findViewById(R.id.tabLayout)).getTabAt(page).view);
        return chat;
    }

    static Fragment fragment(FragmentActivity activity, String simpleName) {
        return fragment(activity.getSupportFragmentManager(), simpleName);
    }

    static Fragment fragment(androidx.fragment.app.FragmentManager manager, String simpleName) {
        for (Fragment fragment : manager.getFragments()) {
            if (fragment.getClass().getSimpleName().equals(simpleName)) {
                return fragment;
            }
        }
        throw new AssertionError("no " + simpleName);
    }

    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** A second apart, so that the screens' fast-click filter lets each one through. */
    static void click(View view) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        view.performClick();
        idle();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The row showing this text of a list, or of the first list under this view that has one (laid out first), or null. */
    static View row(View view, String text) {
        if (!(view instanceof RecyclerView)) {
            for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
                View row = row(((ViewGroup) view).getChildAt(i), text);
                if (row != null) {
                    return row;
                }
            }
            return null;
        }
        RecyclerView list = (RecyclerView) view;
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (contains(list.getChildAt(i), text)) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    static boolean contains(View view, String text) {
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE && ((TextView) view).getText().toString().contains(text)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (contains(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    static TextView text(View row, int id) {
        return row.findViewById(id);
    }
}
