/*
 * Keeps one Store of chat state per backend State and serves the chat endpoints over it. The Store
 * is built from the data file's "chat" seed and held in a synchronized WeakHashMap keyed by State.
 * Every route registered here runs its handler while holding that Store's monitor, so handlers and
 * their helpers change its maps without further locking. Handlers read the JSON body through num,
 * money and ids, and find the caller through call.user or, on the IM and RTC routes, the query's
 * IM token. Money moves through MineHandlers' bill and record, and friend-request notices wait in
 * imOutbox until /im/systemMessages drains them.
 */
package com.app.huataolife.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.Duration;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.stream.Collectors;

/**
 * Stand-in for the app's backend (the real backend can't be had): the chat area's endpoints —
 * friends and friend requests (each sent on as a contact notification through the IM service), remarks, groups and their members, admins, mutes, notices, QR join,
 * red packets and transfers (balances move through the accounts the server keeps), chains (接龙),
 * video meetings and their recordings — from in-memory state. Friendships and groups a new
 * backend starts with come from the "chat" key of backend-data.json.
 */
public final class ChatHandlers {
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    /** A red packet left unclaimed this long expires and its rest goes back to the sender. */
    static final Duration PACKET_LIFE = Duration.ofHours(24);
    static final int MAX_ADMINS = 10;

    private ChatHandlers() {
    }

    static final class Contact {
        final long id;
        String remarks = "";
        final LocalDateTime time = LocalDateTime.now();

        Contact(long id) {
            this.id = id;
        }
    }

    /** A friend request; status 0 waiting, 1 accepted, 2 refused. */
    static final class Apply {
        long id;
        long from;
        long to;
        String message;
        int status;
        LocalDateTime time = LocalDateTime.now();
    }

    static final class Member {
        final long userId;
        String nickname = "";
        boolean admin;
        LocalDateTime gagUntil;
        final LocalDateTime joined = LocalDateTime.now();

        Member(long userId) {
            this.userId = userId;
        }
    }

    static final class Group {
        long id;
        String name;
        String image = "";
        long leader;
        /** 0: a group the app won't let anyone quit or dismiss; 1: an ordinary group. */
        int type = 1;
        int shutUpState;
        int aiTeEveryoneState;
        int adminStatus;
        final Map<Long, Member> members = new LinkedHashMap<>();
    }

    /** topCondition 0: pinned over the chat; listTopCondition 0: pinned atop the notice list (1: neither). */
    static final class Notice {
        long id;
        long groupId;
        long userId;
        String content;
        int topCondition;
        int listTopCondition = 1;
        LocalDateTime time = LocalDateTime.now();
        /** users who closed this notice's bar in the chat */
        final Set<Long> hidden = new LinkedHashSet<>();
    }

    static final class Claim {
        long userId;
        BigDecimal money;
        LocalDateTime time = LocalDateTime.now();
    }

    /** type 1 private / 2 group; redPacketType 1 normal, 2 for one member, 3 lucky; amountType 1 cash, else golden beans. */
    static final class Packet {
        long id;
        long sender;
        long groupId;
        long appointUserId;
        int type;
        int redPacketType;
        int amountType;
        int num;
        int receiveCondition;
        BigDecimal singleAmount;
        BigDecimal amount;
        String title;
        LocalDateTime time = LocalDateTime.now();
        final List<BigDecimal> shares = new ArrayList<>();
        final List<Claim> claims = new ArrayList<>();
        boolean refunded;
    }

    /** One transfer, seen from either side through its two bill record ids. */
    static final class Transfer {
        long payerBill;
        long payeeBill;
        long payer;
        long payee;
        BigDecimal amount;
        String remark;
        LocalDateTime time = LocalDateTime.now();
    }

    static final class Chain {
        long id;
        long groupId;
        long creator;
        String head;
        String example;
        String tail;
        final List<JsonObject> rows = new ArrayList<>();
    }

    /** status 1 running, 0 ended; members: who took part, user id to type (1 host, 0 member). */
    static final class Meeting {
        long id;
        String name;
        long host;
        int status = 1;
        LocalDateTime begin = LocalDateTime.now();
        LocalDateTime end;
        final Map<Long, Integer> members = new LinkedHashMap<>();
        /** users who deleted it from their history */
        final Set<Long> removed = new LinkedHashSet<>();
        LocalDateTime recordingSince;
        /** a live: its host's default streams published as the room's live (the RTC service tells); listed to everyone by /videoMeeting/live while it goes on, never by /videoMeeting/proceed */
        boolean live;
    }

    static final class Recording {
        long id;
        long meetingId;
        long owner;
        String name;
        String url;
        long seconds;
        LocalDateTime time = LocalDateTime.now();
    }

    /** The chat area's state of one backend. */
    static final class Store {
        final Map<Long, Map<Long, Contact>> contacts = new LinkedHashMap<>();
        final List<Apply> applies = new ArrayList<>();
        final Map<Long, Group> groups = new LinkedHashMap<>();
        final Map<Long, Notice> notices = new LinkedHashMap<>();
        final Map<Long, Packet> packets = new LinkedHashMap<>();
        final List<Transfer> transfers = new ArrayList<>();
        final Map<Long, Chain> chains = new LinkedHashMap<>();
        final Map<Long, Meeting> meetings = new LinkedHashMap<>();
        final Map<Long, Recording> recordings = new LinkedHashMap<>();
        /** RTC room id to the users in that room, as the RTC service reports its joins and leaves */
        final Map<String, Set<Long>> rtcRooms = new LinkedHashMap<>();
        /** user id to the messages the backend sent them through the IM service, not yet fetched */
        final Map<Long, List<JsonObject>> imOutbox = new LinkedHashMap<>();

        Store(State state) {
            JsonObject chat = state.seed.getAsJsonObject("chat");
            if (chat == null) {
                return;
            }
            for (JsonElement pair : list(chat, "friends")) {
                User a = state.byPhone(pair.getAsJsonArray().get(0).getAsString());
                User b = state.byPhone(pair.getAsJsonArray().get(1).getAsString());
                befriend(a.id, b.id);
            }
            for (JsonElement each : list(chat, "groups")) {
                JsonObject seed = each.getAsJsonObject();
                Group group = new Group();
                group.id = state.nextId();
                group.name = seed.get("name").getAsString();
                group.leader = state.byPhone(seed.get("leader").getAsString()).id;
                group.members.put(group.leader, new Member(group.leader));
                for (JsonElement phone : list(seed, "members")) {
                    long id = state.byPhone(phone.getAsString()).id;
                    group.members.putIfAbsent(id, new Member(id));
                }
                groups.put(group.id, group);
            }
        }

        Map<Long, Contact> contactsOf(long userId) {
            return contacts.computeIfAbsent(userId, id -> new LinkedHashMap<>());
        }

        boolean friends(long a, long b) {
            return contactsOf(a).containsKey(b);
        }

        void befriend(long a, long b) {
            contactsOf(a).putIfAbsent(b, new Contact(b));
            contactsOf(b).putIfAbsent(a, new Contact(a));
        }
    }

    private static final Map<State, Store> STORES = Collections.synchronizedMap(new WeakHashMap<>());

    static Store store(State state) {
        return STORES.computeIfAbsent(state, Store::new);
    }

    /** Every endpoint runs with the chat state locked: one request at a time changes it. */
    private static void post(Router router, String path, Router.Handler handler) {
        router.post(path, call -> {
            Store store = store(call.state);
            synchronized (store) {
                return handler.handle(call);
            }
        });
    }

    static void register(Router router) {
        store(router.state());
        // the app's data (the AI contact, the daily task's state) as the data file gives it, with the user's task states
        post(router, "/user/getAppData", call -> {
            JsonObject chat = call.state.seed.getAsJsonObject("chat");
            return HomeHandlers.appData(call, chat == null || !chat.has("appData") ? new JsonObject() : chat.getAsJsonObject("appData"));
        });
        // friends
        post(router, "/friendContacts/list", ChatHandlers::contacts);
        post(router, "/friendContacts/userInfo", ChatHandlers::friendInfo);
        post(router, "/aliYunAuth/estimateAuthentication", call -> verified(user(call, num(call, "userId"))) ? 1 : 0);
        post(router, "/user/searchForUsers", ChatHandlers::searchUser);
        post(router, "/friendContacts/insert", ChatHandlers::addContact);
        post(router, "/friendContactsApply/list", ChatHandlers::applies);
        post(router, "/friendContacts/affirm", ChatHandlers::affirm);
        post(router, "/friendContacts/modifyRemark", ChatHandlers::remark);
        post(router, "/friendContacts/delete", ChatHandlers::deleteContact);
        // what the IM service holds for a user from this backend; the IM stand-in fetches it on connect
        router.get("/im/systemMessages", call -> {
            Store store = store(call.state);
            synchronized (store) {
                User user = imUser(call);
                return array(Optional.ofNullable(store.imOutbox.remove(user.id)).orElse(List.of()).stream());
            }
        });
        // a group's members as this backend keeps them (ids), answered to a member only; the IM stand-in asks it for each group message it delivers
        router.get("/im/groupMembers", call -> {
            Store store = store(call.state);
            synchronized (store) {
                User user = imUser(call);
                Group group = group(call, Long.parseLong(call.query("groupId")));
                if (!group.members.containsKey(user.id)) {
                    throw new ApiError("400", "您已不在该群聊中");
                }
                return group.members.keySet().stream().map(String::valueOf).collect(Collectors.toList());
            }
        });
        // groups and members
        post(router, "/chatGroup/create", ChatHandlers::createGroup);
        post(router, "/chatGroup/selectList", ChatHandlers::groups);
        post(router, "/chatGroup/details", call -> {
            Group group = store(call.state).groups.get(num(call, "id"));
            return group == null ? null : groupInfo(call, group);
        });
        post(router, "/chatGroupUser/selectList", ChatHandlers::members);
        post(router, "/chatGroupUser/exist", call -> {
            member(call, group(call, num(call, "id")), call.user().id);
            return null;
        });
        post(router, "/chatGroup/applyFor", ChatHandlers::join);
        post(router, "/chatGroup/invitation", ChatHandlers::invite);
        post(router, "/chatGroup/remove", ChatHandlers::removeMembers);
        post(router, "/chatGroupUser/quit", ChatHandlers::quit);
        post(router, "/chatGroup/dismiss", ChatHandlers::dismiss);
        post(router, "/chatGroup/update", ChatHandlers::rename);
        post(router, "/chatGroup/updateImage", ChatHandlers::groupImage);
        post(router, "/chatGroupUser/update", ChatHandlers::groupNickname);
        post(router, "/chatGroup/setAdministrationStatus", call -> {
            Group group = leaderOf(call, num(call, "groupId"));
            group.adminStatus = (int) num(call, "conservatorAdministrationStatus");
            return null;
        });
        post(router, "/chatGroup/setAiTeEveryoneState", call -> {
            Group group = managerOf(call, num(call, "groupId"));
            group.aiTeEveryoneState = (int) num(call, "aiTeEveryoneState");
            return null;
        });
        post(router, "/chatGroup/putEveryoneShutUp", call -> {
            managerOf(call, num(call, "groupId")).shutUpState = 1;
            return null;
        });
        post(router, "/chatGroup/cancelEveryoneShutUp", call -> {
            managerOf(call, num(call, "groupId")).shutUpState = 0;
            return null;
        });
        post(router, "/chatGroupUser/insertConservator", ChatHandlers::addAdmins);
        post(router, "/chatGroupUser/selectConservator", call -> {
            Group group = group(call, num(call, "id"));
            return array(group.members.values().stream().filter(m -> m.admin).map(m -> memberInfo(call, group, m)));
        });
        post(router, "/chatGroupUser/deleteConservator", call -> {
            Group group = leaderOf(call, num(call, "chatId"));
            member(call, group, num(call, "conservatorUserId")).admin = false;
            return null;
        });
        post(router, "/chatGroupUser/gagSpecifyGroupMembers", ChatHandlers::gag);
        post(router, "/chatGroupUser/cancelSpecifyGroupMembers", call -> {
            Group group = managerOf(call, num(call, "groupId"));
            member(call, group, num(call, "gagUserId")).gagUntil = null;
            return null;
        });
        post(router, "/chatGroupUser/selectGagGroupMembers", call -> {
            Group group = group(call, num(call, "groupId"));
            return array(group.members.values().stream().filter(ChatHandlers::gagged).map(m -> memberInfo(call, group, m)));
        });
        post(router, "/chatGroupUser/selectChatGroupUserGagInfo", call -> {
            Group group = group(call, num(call, "groupId"));
            Member me = member(call, group, call.user().id);
            JsonObject info = memberInfo(call, group, me);
            boolean manager = me.userId == group.leader || me.admin;
            info.addProperty("shutUpState", gagged(me) || (group.shutUpState == 1 && !manager) ? 1 : 0);
            return info;
        });
        // notices
        post(router, "/ChatGroupNotice/releaseGroupNotice", ChatHandlers::releaseNotice);
        post(router, "/ChatGroupNotice/updateGroupNotice", ChatHandlers::updateNotice);
        post(router, "/ChatGroupNotice/selectList", ChatHandlers::notices);
        post(router, "/ChatGroupNotice/selectNotice", call -> {
            Notice notice = store(call.state).notices.get(num(call, "id"));
            return notice == null ? null : noticeInfo(call, notice);
        });
        post(router, "/ChatGroupNotice/selectGroupTopNotice", ChatHandlers::topNotice);
        post(router, "/ChatGroupNotice/setShowStateByGroupIdAndUserId", call -> {
            Notice top = pinned(call, num(call, "groupId"));
            if (top != null && num(call, "topGroupNoticeShowState") == 1) {
                top.hidden.add(call.user().id);
            } else if (top != null) {
                top.hidden.remove(call.user().id);
            }
            return null;
        });
        post(router, "/ChatGroupNotice/setNoticeListTopState", call -> {
            Notice notice = managedNotice(call, num(call, "noticeId"));
            notice.listTopCondition = (int) num(call, "listTopCondition");
            return null;
        });
        post(router, "/ChatGroupNotice/deleteGroupNotice", call -> {
            Notice notice = managedNotice(call, num(call, "noticeId"));
            store(call.state).notices.remove(notice.id);
            return null;
        });
        // red packets
        post(router, "/redPacket/give", call -> givePacket(call, false));
        post(router, "/redPacket/sentLuckyRedPacket", call -> givePacket(call, true));
        post(router, "/redPacket/selectRedPacketState", call -> packetInfo(call, packet(call), call.user().id));
        post(router, "/redPacket/receivePersonal", ChatHandlers::claim);
        post(router, "/redPacket/receiveGroup", ChatHandlers::claim);
        post(router, "/redPacket/receiveLuckyRedPacket", ChatHandlers::claim);
        post(router, "/redPacket/selectRedPacketGetRecord", ChatHandlers::packetClaims);
        post(router, "/redPacket/selectRedPacket", ChatHandlers::packetRecords);
        post(router, "/redPacket/selectRedPacketStatistics", ChatHandlers::packetStatistics);
        // transfers
        post(router, "/userBillRecord/transfer", ChatHandlers::transfer);
        post(router, "/userBillRecord/transferRecord", ChatHandlers::transfers);
        post(router, "/userBillRecord/transferRecordById", call -> {
            long me = call.user().id;
            long bill = num(call, "id");
            for (Transfer t : store(call.state).transfers) {
                if ((t.payerBill == bill && t.payer == me) || (t.payeeBill == bill && t.payee == me)) {
                    return transferInfo(call, t, me);
                }
            }
            throw new ApiError("400", "转账记录不存在");
        });
        // chains
        post(router, "/chatChain/initiate", ChatHandlers::createChain);
        post(router, "/chatChain/selectList", call -> chainInfo(call, chain(call, num(call, "id"))));
        post(router, "/chatChain/sendAndUpdate", ChatHandlers::updateChain);
        // meetings
        post(router, "/videoMeeting/judgment", call -> {
            JsonObject info = new JsonObject();
            Meeting running = running(call, call.user().id);
            info.add("videoMeetingId", running == null ? JsonNull.INSTANCE : new com.google.gson.JsonPrimitive(running.id));
            return info;
        });
        post(router, "/videoMeeting/initiate", ChatHandlers::startMeeting);
        post(router, "/videoMeeting/close", call -> {
            Meeting meeting = meeting(call, num(call, "id"));
            if (meeting.host != call.user().id) {
                throw new ApiError("400", "只有主持人可以结束会议");
            }
            endMeeting(call, meeting);
            return null;
        });
        post(router, "/videoMeeting/proceed", call -> {
            long me = call.user().id;
            return array(store(call.state).meetings.values().stream()
                    .filter(m -> m.status == 1 && !m.live && (m.host == me || inRoom(call, m).contains(me))).map(m -> meetingInfo(call, m)));
        });
        // the lives going on, every user's (the live tab's 观看直播)
        post(router, "/videoMeeting/live", call -> array(store(call.state).meetings.values().stream()
                .filter(m -> m.status == 1 && m.live).map(m -> meetingInfo(call, m))));
        // the RTC service tells who joins and leaves a room (the RTC stand-in, by the user's IM token); a meeting's room is its id
        post(router, "/rtc/join", call -> {
            long me = imUser(call).id;
            store(call.state).rtcRooms.computeIfAbsent(call.query("roomId"), id -> new LinkedHashSet<>()).add(me);
            Meeting meeting = roomMeeting(call);
            if (meeting != null && !meeting.live) {
                meeting.members.putIfAbsent(me, 0);
            }
            return null;
        });
        // the RTC service tells that a room's host published its default streams as the room's live
        post(router, "/rtc/live", call -> {
            Meeting meeting = roomMeeting(call);
            if (meeting != null && meeting.host == imUser(call).id) {
                meeting.live = true;
            }
            return null;
        });
        post(router, "/rtc/leave", call -> {
            store(call.state).rtcRooms.getOrDefault(call.query("roomId"), new LinkedHashSet<>()).remove(imUser(call).id);
            return null;
        });
        post(router, "/videoMeeting/selectMeetingInfo", call -> meetingInfo(call, meeting(call, num(call, "videoMeetingId"))));
        post(router, "/videoMeeting/updateMeetingInfo", call -> {
            Meeting meeting = meeting(call, num(call, "videoMeetingId"));
            long next = num(call, "userId");
            if (meeting.host != call.user().id && next != call.user().id) {
                throw new ApiError("400", "只有主持人可以转让主持人");
            }
            user(call, next);
            meeting.members.put(meeting.host, 0);
            meeting.host = next;
            meeting.members.put(next, 1);
            return null;
        });
        post(router, "/videoMeeting/selectChatRoom", call -> meetingMembers(call, meeting(call, num(call, "chatroomId"))));
        post(router, "/videoMeetingUser/list", call -> meetingMembers(call, meeting(call, num(call, "videoMeetingId"))));
        post(router, "/videoMeetingUser/add", call -> {
            Meeting meeting = meeting(call, num(call, "videoMeetingId"));
            for (String id : call.str("userId").split(",")) {
                if (!id.trim().isEmpty()) {
                    meeting.members.putIfAbsent(user(call, Long.parseLong(id.trim())).id, 0);
                }
            }
            return null;
        });
        post(router, "/videoMeetingUser/leaveMeeting", call -> {
            Meeting meeting = meeting(call, num(call, "videoMeetingId"));
            if (meeting.host != call.user().id) {
                meeting.members.remove(call.user().id);
            }
            return null;
        });
        post(router, "/videoMeetingUser/kickMeeting", call -> {
            Meeting meeting = hostedMeeting(call, num(call, "videoMeetingId"));
            meeting.members.remove(num(call, "userId"));
            return null;
        });
        post(router, "/videoMeetingUser/updateType", call -> {
            Meeting meeting = hostedMeeting(call, num(call, "videoMeetingId"));
            meeting.members.put(user(call, num(call, "userId")).id, (int) num(call, "type"));
            return null;
        });
        post(router, "/videoMeetingUrl/start", call -> {
            Meeting meeting = hostedMeeting(call, num(call, "id"));
            if (meeting.recordingSince == null) {
                meeting.recordingSince = LocalDateTime.now();
            }
            return null;
        });
        post(router, "/videoMeetingUrl/stop", call -> {
            Meeting meeting = hostedMeeting(call, num(call, "id"));
            stopRecording(call, meeting);
            return null;
        });
        post(router, "/videoMeetingUrl/selectList", call -> {
            long me = call.user().id;
            List<JsonObject> list = new ArrayList<>();
            List<Recording> mine = store(call.state).recordings.values().stream().filter(r -> r.owner == me).collect(Collectors.toList());
            Collections.reverse(mine);
            for (Recording r : mine) {
                list.add(recordingInfo(r));
            }
            return page(call, list);
        });
        post(router, "/videoMeetingUrl/delete", call -> {
            for (String id : call.str("id").split(",")) {
                Recording r = id.trim().isEmpty() ? null : store(call.state).recordings.get(Long.parseLong(id.trim()));
                if (r != null && r.owner == call.user().id) {
                    store(call.state).recordings.remove(r.id);
                }
            }
            return null;
        });
        post(router, "/videoMeetingUrl/history", call -> {
            long me = call.user().id;
            List<Meeting> ended = store(call.state).meetings.values().stream()
                    .filter(m -> m.status == 0 && m.members.containsKey(me) && !m.removed.contains(me)).collect(Collectors.toList());
            Collections.reverse(ended);
            List<JsonObject> list = new ArrayList<>();
            for (Meeting m : ended) {
                list.add(meetingInfo(call, m));
            }
            return page(call, list);
        });
        post(router, "/videoMeetingUrl/meetingDetail", ChatHandlers::meetingDetail);
        post(router, "/videoMeetingUrl/deleteMeetings", call -> {
            for (String id : call.str("videoMeetingId").split(",")) {
                Meeting m = id.trim().isEmpty() ? null : store(call.state).meetings.get(Long.parseLong(id.trim()));
                if (m != null) {
                    m.removed.add(call.user().id);
                }
            }
            return null;
        });
    }

    // ---------------------------------------------------------------- helpers

    static JsonArray list(JsonObject object, String name) {
        JsonArray list = object == null ? null : object.getAsJsonArray(name);
        return list == null ? new JsonArray() : list;
    }

    /** A number of the body; 0 when absent or empty. */
    static long num(Call call, String field) throws IOException {
        String text = call.str(field);
        if (text.isEmpty()) {
            return 0;
        }
        try {
            return new BigDecimal(text).longValue();
        } catch (NumberFormatException e) {
            throw new ApiError("400", "参数错误: " + field);
        }
    }

    static BigDecimal money(Call call, String field) throws IOException {
        String text = call.str(field);
        try {
            return text.isEmpty() ? BigDecimal.ZERO : new BigDecimal(text);
        } catch (NumberFormatException e) {
            throw new ApiError("400", "请输入正确的金额");
        }
    }

    static List<Long> ids(Call call, String field) throws IOException {
        List<Long> ids = new ArrayList<>();
        JsonElement value = call.body().get(field);
        if (value != null && value.isJsonArray()) {
            for (JsonElement each : value.getAsJsonArray()) {
                ids.add(Long.parseLong(each.getAsString().trim()));
            }
        }
        return ids;
    }

    static String now() {
        return LocalDateTime.now().format(TIME);
    }

    static String plain(BigDecimal value) {
        return value.setScale(2, RoundingMode.DOWN).toPlainString();
    }

    static JsonArray array(java.util.stream.Stream<JsonObject> items) {
        JsonArray array = new JsonArray();
        items.forEach(array::add);
        return array;
    }

    /** {list, total} of the page asked for (pageNum from 1; no pageSize: all). */
    static JsonObject page(Call call, List<JsonObject> all) throws IOException {
        int pageNum = (int) Math.max(1, num(call, "pageNum"));
        int pageSize = (int) num(call, "pageSize");
        int from = pageSize <= 0 ? 0 : Math.min(all.size(), (pageNum - 1) * pageSize);
        int to = pageSize <= 0 ? all.size() : Math.min(all.size(), from + pageSize);
        JsonArray list = new JsonArray();
        all.subList(from, to).forEach(list::add);
        JsonObject page = new JsonObject();
        page.add("list", list);
        page.addProperty("total", all.size());
        return page;
    }

    static User user(Call call, long id) {
        User user = call.state.users.get(id);
        if (user == null) {
            throw new ApiError("400", "用户不存在");
        }
        return user;
    }

    static boolean verified(User user) {
        return user.identityStatus == 1 || user.verified == 1;
    }

    /** The real name given at the real-name check, else the nickname. */
    static String realName(Call call, User user) {
        String name = MineHandlers.realName(call.state, user);
        return name.isEmpty() ? user.nickname : name;
    }

    // ---------------------------------------------------------------- friends

    /** A row of the app's FriendsBean: me (htUserId) and the other user (contactsHtUserId). */
    static JsonObject friend(Call call, long me, User other) {
        Store store = store(call.state);
        Contact contact = store.contactsOf(me).get(other.id);
        JsonObject bean = new JsonObject();
        bean.addProperty("id", String.valueOf(other.id));
        bean.addProperty("htUserId", String.valueOf(me));
        bean.addProperty("contactsHtUserId", String.valueOf(other.id));
        bean.addProperty("nickname", other.nickname);
        bean.addProperty("headImage", other.headImage);
        bean.addProperty("phone", other.phone);
        bean.addProperty("realName", realName(call, other));
        bean.addProperty("memberLevel", other.memberLevel);
        bean.addProperty("remarks", contact == null ? "" : contact.remarks);
        bean.addProperty("friendState", contact != null || other.id == me ? 0 : 1);
        bean.addProperty("casualFriend", contact != null ? 1 : 0);
        User service = serviceAccount(call);
        bean.addProperty("contactsCustomerServiceType", service != null && service.id == other.id ? 1 : 0);
        bean.addProperty("operateAccountStatus", 0);
        return bean;
    }

    /** The customer-service account the data file names (chat.service); every user has it among the contacts. */
    static User serviceAccount(Call call) {
        JsonObject chat = call.state.seed.getAsJsonObject("chat");
        return chat == null || !chat.has("service") ? null : call.state.byPhone(chat.get("service").getAsString());
    }

    static Object contacts(Call call) throws IOException {
        long me = call.user().id;
        Store store = store(call.state);
        String groupId = call.str("chatGroupId");
        Group group = groupId.isEmpty() ? null : store.groups.get(Long.parseLong(groupId));
        User service = serviceAccount(call);
        if (service != null && service.id != me) {
            store.befriend(me, service.id);
        }
        List<JsonObject> list = new ArrayList<>();
        for (Contact contact : store.contactsOf(me).values()) {
            JsonObject bean = friend(call, me, user(call, contact.id));
            bean.addProperty("inChatGroupStatus", group != null && group.members.containsKey(contact.id) ? 1 : 0);
            list.add(bean);
        }
        return page(call, list);
    }

    static Object friendInfo(Call call) throws IOException {
        return friend(call, call.user().id, user(call, num(call, "userId")));
    }

    static Object searchUser(Call call) throws IOException {
        User me = call.user();
        User found = call.state.byPhone(call.str("phone"));
        if (found == null) {
            throw new ApiError("400", "该用户不存在");
        }
        JsonObject info = new JsonObject();
        info.addProperty("id", found.id);
        info.addProperty("nickname", found.nickname);
        info.addProperty("headImage", found.headImage);
        info.addProperty("phone", found.phone);
        info.addProperty("memberLevel", found.memberLevel);
        info.addProperty("friendStatus", store(call.state).friends(me.id, found.id) ? 1 : 0);
        return info;
    }

    static Object addContact(Call call) throws IOException {
        User me = call.user();
        User other = call.state.byPhone(call.str("phone"));
        if (other == null) {
            throw new ApiError("400", "该用户不存在");
        }
        if (other.id == me.id) {
            throw new ApiError("400", "不能添加自己为好友");
        }
        Store store = store(call.state);
        if (store.friends(me.id, other.id)) {
            throw new ApiError("400", "对方已是您的好友");
        }
        Apply apply = store.applies.stream().filter(a -> a.from == me.id && a.to == other.id && a.status == 0).findFirst().orElse(null);
        if (apply == null) {
            apply = new Apply();
            apply.id = call.state.nextId();
            apply.from = me.id;
            apply.to = other.id;
            store.applies.add(apply);
        }
        apply.message = call.str("message");
        apply.time = LocalDateTime.now();
        contactNotification(store, me.id, other.id, "Request");
        return null;
    }

    /** A contact notification (RC:ContactNtf) the backend sends from one user to another through the IM service. */
    static void contactNotification(Store store, long from, long to, String operation) {
        JsonObject content = new JsonObject();
        content.addProperty("operation", operation);
        content.addProperty("sourceUserId", String.valueOf(from));
        content.addProperty("targetUserId", String.valueOf(to));
        JsonObject message = new JsonObject();
        message.addProperty("fromUserId", String.valueOf(from));
        message.addProperty("objectName", "RC:ContactNtf");
        message.addProperty("content", content.toString());
        store.imOutbox.computeIfAbsent(to, id -> new ArrayList<>()).add(message);
    }

    /** The requests to me, newest first: friendState 0 waiting, 1 accepted, 2 refused. */
    static Object applies(Call call) throws IOException {
        long me = call.user().id;
        List<JsonObject> list = new ArrayList<>();
        List<Apply> mine = store(call.state).applies.stream().filter(a -> a.to == me).collect(Collectors.toList());
        Collections.reverse(mine);
        for (Apply apply : mine) {
            User from = user(call, apply.from);
            JsonObject bean = new JsonObject();
            bean.addProperty("id", String.valueOf(apply.id));
            bean.addProperty("htUserId", String.valueOf(from.id));
            bean.addProperty("contactsHtUserId", String.valueOf(me));
            bean.addProperty("nickname", from.nickname);
            bean.addProperty("headImage", from.headImage);
            bean.addProperty("phone", from.phone);
            bean.addProperty("remarks", apply.message);
            bean.addProperty("friendState", apply.status);
            list.add(bean);
        }
        return page(call, list);
    }

    static Object affirm(Call call) throws IOException {
        long me = call.user().id;
        long from = num(call, "inviteUserId");
        if (num(call, "beInviteUserId") != me) {
            throw new ApiError("400", "好友申请不存在");
        }
        Store store = store(call.state);
        Apply apply = store.applies.stream().filter(a -> a.from == from && a.to == me && a.status == 0).findFirst()
                .orElseThrow(() -> new ApiError("400", "好友申请不存在"));
        if (num(call, "status") == 0) {
            apply.status = 1;
            store.befriend(me, from);
            contactNotification(store, me, from, "AcceptResponse");
        } else {
            apply.status = 2;
        }
        return null;
    }

    static Object remark(Call call) throws IOException {
        Contact contact = store(call.state).contactsOf(call.user().id).get(num(call, "htUserId"));
        if (contact == null) {
            throw new ApiError("400", "对方不是您的好友");
        }
        contact.remarks = call.str("remarks");
        return null;
    }

    static Object deleteContact(Call call) throws IOException {
        long me = call.user().id;
        long other = num(call, "htUserId");
        Store store = store(call.state);
        if (store.contactsOf(me).remove(other) == null) {
            throw new ApiError("400", "对方不是您的好友");
        }
        store.contactsOf(other).remove(me);
        return null;
    }

    // ---------------------------------------------------------------- groups

    static Group group(Call call, long id) {
        Group group = store(call.state).groups.get(id);
        if (group == null) {
            throw new ApiError("400", "群聊已解散");
        }
        return group;
    }

    static Member member(Call call, Group group, long userId) {
        Member member = group.members.get(userId);
        if (member == null) {
            throw new ApiError("400", userId == call.user().id ? "您已不在该群聊中" : "该用户不在群聊中");
        }
        return member;
    }

    static Group leaderOf(Call call, long groupId) {
        Group group = group(call, groupId);
        if (group.leader != call.user().id) {
            throw new ApiError("400", "只有群主可以操作");
        }
        return group;
    }

    /** The leader, or an admin while admins may manage. */
    static Group managerOf(Call call, long groupId) {
        Group group = group(call, groupId);
        Member me = member(call, group, call.user().id);
        if (group.leader != me.userId && !(me.admin && group.adminStatus == 1)) {
            throw new ApiError("400", "没有权限");
        }
        return group;
    }

    static boolean gagged(Member member) {
        return member.gagUntil != null && member.gagUntil.isAfter(LocalDateTime.now());
    }

    static JsonObject memberInfo(Call call, Group group, Member member) {
        User user = user(call, member.userId);
        JsonObject info = new JsonObject();
        info.addProperty("htUserId", member.userId);
        info.addProperty("nickname", user.nickname);
        info.addProperty("chatGroupUserNickname", member.nickname.isEmpty() ? user.nickname : member.nickname);
        info.addProperty("headImage", user.headImage);
        info.addProperty("groupLeaderStatus", member.userId == group.leader ? 1 : 0);
        info.addProperty("conservatorStatus", member.admin ? 1 : 0);
        info.addProperty("shutUpState", gagged(member) ? 1 : 0);
        info.addProperty("contactsCustomerServiceType", 0);
        if (gagged(member)) {
            Duration left = Duration.between(LocalDateTime.now(), member.gagUntil);
            long days = left.toDays();
            long hours = left.toHours() % 24;
            long minutes = Math.max(1, left.toMinutes() % 60);
            info.addProperty("time", (days > 0 ? days + "天" : "") + (hours > 0 ? hours + "小时" : "") + minutes + "分钟");
        } else {
            info.addProperty("time", member.joined.format(TIME));
        }
        return info;
    }

    static JsonObject groupInfo(Call call, Group group) {
        JsonObject info = new JsonObject();
        info.addProperty("id", String.valueOf(group.id));
        info.addProperty("name", group.name);
        info.addProperty("image", group.image);
        info.addProperty("leaderUserId", String.valueOf(group.leader));
        info.addProperty("type", group.type);
        info.addProperty("shutUpState", group.shutUpState);
        info.addProperty("aiTeEveryoneState", group.aiTeEveryoneState);
        info.addProperty("conservatorAdministrationStatus", group.adminStatus);
        info.add("conservatorList", array(group.members.values().stream().filter(m -> m.admin).map(m -> memberInfo(call, group, m))));
        info.addProperty("userNumber", String.valueOf(group.members.size()));
        return info;
    }

    static Object createGroup(Call call) throws IOException {
        User me = call.user();
        Group group = new Group();
        group.id = call.state.nextId();
        group.leader = me.id;
        group.image = call.str("groupImage");
        group.members.put(me.id, new Member(me.id));
        for (Long id : ids(call, "userIdList")) {
            group.members.putIfAbsent(user(call, id).id, new Member(id));
        }
        if (group.members.size() < 2) {
            throw new ApiError("400", "请选择群成员");
        }
        group.name = call.str("groupName");
        if (group.name.isEmpty()) {
            group.name = group.members.keySet().stream().limit(3).map(id -> call.state.users.get(id).nickname).collect(Collectors.joining("、"));
        }
        store(call.state).groups.put(group.id, group);
        JsonObject info = new JsonObject();
        info.addProperty("chatGroupId", String.valueOf(group.id));
        return info;
    }

    static Object groups(Call call) throws IOException {
        long me = call.user().id;
        List<JsonObject> list = new ArrayList<>();
        for (Group group : store(call.state).groups.values()) {
            if (group.members.containsKey(me)) {
                list.add(groupInfo(call, group));
            }
        }
        return page(call, list);
    }

    static Object members(Call call) throws IOException {
        Group group = group(call, Long.parseLong(call.str("chatGroupId")));
        List<JsonObject> list = new ArrayList<>();
        for (Member member : group.members.values()) {
            list.add(memberInfo(call, group, member));
        }
        return page(call, list);
    }

    static Object join(Call call) throws IOException {
        Group group = group(call, num(call, "groupId"));
        long me = call.user().id;
        group.members.putIfAbsent(me, new Member(me));
        return null;
    }

    static Object invite(Call call) throws IOException {
        Group group = group(call, num(call, "groupId"));
        member(call, group, call.user().id);
        for (Long id : ids(call, "userIdList")) {
            group.members.putIfAbsent(user(call, id).id, new Member(id));
        }
        return null;
    }

    static Object removeMembers(Call call) throws IOException {
        Group group = managerOf(call, num(call, "groupId"));
        boolean leader = group.leader == call.user().id;
        for (Long id : ids(call, "userIdList")) {
            Member member = member(call, group, id);
            if (id == group.leader || (!leader && member.admin)) {
                throw new ApiError("400", "没有权限");
            }
        }
        ids(call, "userIdList").forEach(group.members::remove);
        return null;
    }

    /** A leader who quits hands the group to the member who joined first after them; the last one out ends it. */
    static Object quit(Call call) throws IOException {
        Group group = group(call, num(call, "id"));
        long me = call.user().id;
        member(call, group, me);
        group.members.remove(me);
        if (group.members.isEmpty()) {
            store(call.state).groups.remove(group.id);
        } else if (group.leader == me) {
            Member next = group.members.values().iterator().next();
            next.admin = false;
            group.leader = next.userId;
        }
        return null;
    }

    static Object dismiss(Call call) throws IOException {
        Group group = leaderOf(call, num(call, "id"));
        store(call.state).groups.remove(group.id);
        store(call.state).notices.values().removeIf(n -> n.groupId == group.id);
        return null;
    }

    static Object rename(Call call) throws IOException {
        Group group = managerOf(call, num(call, "id"));
        String name = call.str("name");
        if (name.isEmpty()) {
            throw new ApiError("400", "请输入群组名称");
        }
        group.name = name;
        return groupInfo(call, group);
    }

    static Object groupImage(Call call) throws IOException {
        Group group = leaderOf(call, num(call, "id"));
        group.image = call.str("image");
        return null;
    }

    static Object groupNickname(Call call) throws IOException {
        Group group = group(call, Long.parseLong(call.str("chatGroupId")));
        String nickname = call.str("nickname");
        if (nickname.isEmpty()) {
            throw new ApiError("400", "请输入昵称");
        }
        member(call, group, call.user().id).nickname = nickname;
        return null;
    }

    static Object addAdmins(Call call) throws IOException {
        Group group = leaderOf(call, num(call, "chatId"));
        List<Long> ids = ids(call, "userIds");
        long admins = group.members.values().stream().filter(m -> m.admin).count();
        long added = ids.stream().filter(id -> !member(call, group, id).admin).count();
        if (admins + added > MAX_ADMINS) {
            throw new ApiError("400", "管理员最多添加" + MAX_ADMINS + "个");
        }
        for (Long id : ids) {
            if (id != group.leader) {
                group.members.get(id).admin = true;
            }
        }
        return null;
    }

    static Object gag(Call call) throws IOException {
        Group group = managerOf(call, num(call, "groupId"));
        long minutes = num(call, "duration");
        if (minutes <= 0) {
            throw new ApiError("400", "请选择禁言时长");
        }
        for (Long id : ids(call, "gagUserIds")) {
            Member member = member(call, group, id);
            if (id == group.leader) {
                throw new ApiError("400", "不能禁言群主");
            }
            member.gagUntil = LocalDateTime.now().plusMinutes(minutes);
        }
        return null;
    }

    // ---------------------------------------------------------------- notices

    static JsonObject noticeInfo(Call call, Notice notice) {
        User user = user(call, notice.userId);
        JsonObject info = new JsonObject();
        info.addProperty("noticeId", notice.id);
        info.addProperty("notice", notice.content);
        info.addProperty("nickname", user.nickname);
        info.addProperty("headImage", user.headImage);
        info.addProperty("noticeTime", notice.time.format(TIME));
        info.addProperty("topCondition", notice.topCondition);
        info.addProperty("listTopCondition", notice.listTopCondition);
        info.addProperty("topGroupNoticeShowState", notice.hidden.contains(call.user().id) ? 1 : 0);
        return info;
    }

    static Notice managedNotice(Call call, long noticeId) {
        Notice notice = store(call.state).notices.get(noticeId);
        if (notice == null) {
            throw new ApiError("400", "此公告不存在");
        }
        managerOf(call, notice.groupId);
        return notice;
    }

    /** The group's newest notice pinned to the chat, or null. */
    static Notice pinned(Call call, long groupId) {
        Notice top = null;
        for (Notice notice : store(call.state).notices.values()) {
            if (notice.groupId == groupId && notice.topCondition == 0) {
                top = notice;
            }
        }
        return top;
    }

    static Object releaseNotice(Call call) throws IOException {
        Group group = managerOf(call, num(call, "groupId"));
        String content = call.str("content");
        if (content.isEmpty()) {
            throw new ApiError("400", "内容不能为空");
        }
        Notice notice = new Notice();
        notice.id = call.state.nextId();
        notice.groupId = group.id;
        notice.userId = call.user().id;
        notice.content = content;
        notice.topCondition = (int) num(call, "topCondition");
        store(call.state).notices.put(notice.id, notice);
        return noticeInfo(call, notice);
    }

    static Object updateNotice(Call call) throws IOException {
        Notice notice = managedNotice(call, num(call, "noticeId"));
        String content = call.str("content");
        if (content.isEmpty()) {
            throw new ApiError("400", "内容不能为空");
        }
        notice.content = content;
        notice.topCondition = (int) num(call, "topCondition");
        notice.time = LocalDateTime.now();
        notice.hidden.clear();
        return null;
    }

    /** The notices of a group: pinned in the list first, then newest first. */
    static Object notices(Call call) throws IOException {
        Group group = group(call, num(call, "groupId"));
        member(call, group, call.user().id);
        List<Notice> list = store(call.state).notices.values().stream().filter(n -> n.groupId == group.id).collect(Collectors.toList());
        Collections.reverse(list);
        list.sort((a, b) -> Integer.compare(a.listTopCondition, b.listTopCondition));
        return array(list.stream().map(n -> noticeInfo(call, n)));
    }

    static Object topNotice(Call call) throws IOException {
        Notice top = pinned(call, num(call, "groupId"));
        return top == null ? null : noticeInfo(call, top);
    }

    // ---------------------------------------------------------------- red packets

    static boolean golden(int amountType) {
        return amountType != 1;
    }

    /** Moves an amount of cash or golden beans in or out of a user's account, with its record. */
    static void move(Call call, User user, int amountType, String name, BigDecimal change) {
        if (golden(amountType)) {
            user.account.goldenBean = user.account.goldenBean.add(change);
            MineHandlers.record(call.state, user.id, "gold", "goldenBean", name, change.signum() < 0 ? 1 : 0, change.abs());
        } else {
            MineHandlers.bill(call.state, user, name, change);
        }
    }

    static BigDecimal balance(User user, int amountType) {
        return golden(amountType) ? user.account.goldenBean : user.account.totalAmount;
    }

    static Packet packet(Call call) throws IOException {
        Packet packet = store(call.state).packets.get(num(call, "redPacketId"));
        if (packet == null) {
            throw new ApiError("400", "红包不存在");
        }
        expire(call, packet);
        return packet;
    }

    static boolean expired(Packet packet) {
        return packet.time.plus(PACKET_LIFE).isBefore(LocalDateTime.now());
    }

    /** After its life a packet's unclaimed rest goes back to the sender, once. */
    static void expire(Call call, Packet packet) {
        if (expired(packet) && !packet.refunded) {
            packet.refunded = true;
            BigDecimal rest = packet.amount.subtract(packet.claims.stream().map(c -> c.money).reduce(BigDecimal.ZERO, BigDecimal::add));
            if (rest.signum() > 0) {
                move(call, user(call, packet.sender), packet.amountType, "红包退回", rest);
            }
        }
    }

    static Object givePacket(Call call, boolean lucky) throws IOException {
        User me = call.user();
        Packet packet = new Packet();
        packet.sender = me.id;
        packet.amountType = (int) num(call, "amountType");
        packet.groupId = num(call, "chatGroupId");
        packet.appointUserId = num(call, "appointUserId");
        packet.num = (int) num(call, "num");
        packet.receiveCondition = (int) num(call, "receiveCondition");
        packet.title = call.str("title");
        packet.type = packet.groupId == 0 ? 1 : 2;
        if (packet.num <= 0) {
            throw new ApiError("400", "请输入红包个数");
        }
        if (packet.type == 2) {
            Group group = group(call, packet.groupId);
            member(call, group, me.id);
            if (packet.num > group.members.size()) {
                throw new ApiError("400", "红包个数不可超过当前群聊人数");
            }
            if (packet.appointUserId != 0) {
                member(call, group, packet.appointUserId);
            }
        } else {
            user(call, packet.appointUserId);
            if (packet.appointUserId == me.id || packet.num != 1) {
                throw new ApiError("400", "红包参数错误");
            }
        }
        if (lucky) {
            packet.redPacketType = 3;
            packet.amount = money(call, "totalAmount");
            packet.singleAmount = packet.amount.divide(BigDecimal.valueOf(packet.num), 2, RoundingMode.DOWN);
            if (packet.singleAmount.compareTo(new BigDecimal("0.01")) < 0) {
                throw new ApiError("400", "单个红包金额不可低于0.01");
            }
        } else {
            packet.redPacketType = packet.type == 2 && packet.appointUserId != 0 ? 2 : 1;
            packet.singleAmount = money(call, "singleAmount");
            packet.amount = packet.singleAmount.multiply(BigDecimal.valueOf(packet.num));
        }
        if (packet.singleAmount.signum() <= 0) {
            throw new ApiError("400", "请输入红包金额");
        }
        if (packet.singleAmount.compareTo(BigDecimal.valueOf(200)) > 0 && !lucky) {
            throw new ApiError("400", "单个红包金额上限200");
        }
        MineHandlers.checkTradePassword(call.state, me, call.str("tradePassword"));
        if (balance(me, packet.amountType).compareTo(packet.amount) < 0) {
            throw new ApiError("400", "您的账户余额不足");
        }
        packet.shares.addAll(lucky ? luckyShares(call, packet.amount, packet.num) : Collections.nCopies(packet.num, packet.singleAmount));
        packet.id = call.state.nextId();
        move(call, me, packet.amountType, "发红包", packet.amount.negate());
        store(call.state).packets.put(packet.id, packet);
        return packetInfo(call, packet, me.id);
    }

    /** Splits the total at random, each share at least 0.01, the shares adding up to the total. */
    static List<BigDecimal> luckyShares(Call call, BigDecimal total, int num) {
        long cents = total.movePointRight(2).longValue();
        List<Long> cuts = new ArrayList<>();
        for (int i = 0; i < num - 1; i++) {
            long cut;
            do {
                cut = 1 + (long) (call.state.random.nextDouble() * (cents - 1));
            } while (cuts.contains(cut));
            cuts.add(cut);
        }
        Collections.sort(cuts);
        List<BigDecimal> shares = new ArrayList<>();
        long last = 0;
        for (long cut : cuts) {
            shares.add(BigDecimal.valueOf(cut - last, 2));
            last = cut;
        }
        shares.add(BigDecimal.valueOf(cents - last, 2));
        return shares;
    }

    /** receiveType for this user: 1 can claim, 2 claimed, 3 expired, 4 all taken, 5 for another member. */
    static int receiveType(Packet packet, long userId) {
        if (packet.claims.stream().anyMatch(c -> c.userId == userId)) {
            return 2;
        }
        if (expired(packet)) {
            return 3;
        }
        if (packet.claims.size() >= packet.num) {
            return 4;
        }
        if (packet.appointUserId != 0 && packet.appointUserId != userId && packet.sender != userId) {
            return 5;
        }
        return 1;
    }

    static JsonObject packetInfo(Call call, Packet packet, long userId) {
        JsonObject detail = new JsonObject();
        detail.addProperty("amount", packet.amount);
        detail.addProperty("num", packet.num);
        detail.addProperty("redPacketType", packet.redPacketType);
        detail.addProperty("singleAmount", packet.singleAmount);
        detail.addProperty("type", packet.type);
        JsonObject info = new JsonObject();
        info.addProperty("id", String.valueOf(packet.id));
        info.addProperty("receiveType", receiveType(packet, userId));
        info.addProperty("luckySingleAmount", packet.claims.stream().filter(c -> c.userId == userId)
                .map(c -> c.money).findFirst().orElse(BigDecimal.ZERO));
        info.add("redPacket", detail);
        return info;
    }

    static Object claim(Call call) throws IOException {
        User me = call.user();
        Packet packet = packet(call);
        if (packet.type == 2) {
            member(call, group(call, packet.groupId), me.id);
        }
        if (packet.sender == me.id && packet.type == 1) {
            throw new ApiError("400", "不能领取自己发出的红包");
        }
        switch (receiveType(packet, me.id)) {
            case 2:
                throw new ApiError("400", "您已领取过该红包");
            case 3:
                throw new ApiError("400", "该红包已过期");
            case 4:
                throw new ApiError("400", "手慢了，红包派完了");
            case 5:
                throw new ApiError("400", "该红包为专属红包");
            default:
                break;
        }
        if ((packet.receiveCondition == 2 || packet.receiveCondition == 3) && me.memberLevel != 3 && me.memberLevel != 4) {
            throw new ApiError("400", "该红包限定金牌合伙人领取");
        }
        Claim claim = new Claim();
        claim.userId = me.id;
        claim.money = packet.shares.remove(0);
        packet.claims.add(claim);
        move(call, me, packet.amountType, "领红包", claim.money);
        return packetInfo(call, packet, me.id);
    }

    static JsonObject claimInfo(Call call, Packet packet, Claim claim) {
        User user = user(call, claim.userId);
        JsonObject info = new JsonObject();
        info.addProperty("id", String.valueOf(packet.id));
        info.addProperty("userId", String.valueOf(user.id));
        info.addProperty("nickname", user.nickname);
        info.addProperty("headImage", user.headImage);
        info.addProperty("money", plain(claim.money));
        info.addProperty("amountType", packet.amountType);
        info.addProperty("title", packet.title);
        info.addProperty("createTime", claim.time.format(TIME));
        BigDecimal best = packet.claims.stream().map(c -> c.money).max(BigDecimal::compareTo).orElse(BigDecimal.ZERO);
        info.addProperty("best", packet.redPacketType == 3 && packet.claims.size() == packet.num && claim.money.compareTo(best) == 0 ? 1 : 0);
        return info;
    }

    static Object packetClaims(Call call) throws IOException {
        Packet packet = packet(call);
        List<JsonObject> list = new ArrayList<>();
        for (Claim claim : packet.claims) {
            list.add(claimInfo(call, packet, claim));
        }
        JsonObject page = new JsonObject();
        JsonArray array = new JsonArray();
        list.forEach(array::add);
        page.add("list", array);
        page.addProperty("total", list.size());
        return page;
    }

    /** recordType 1: what I received, 2: what I sent; of one amountType; newest first. */
    static Object packetRecords(Call call) throws IOException {
        long me = call.user().id;
        int recordType = (int) num(call, "recordType");
        int amountType = (int) num(call, "amountType");
        List<JsonObject> list = new ArrayList<>();
        List<Packet> packets = new ArrayList<>(store(call.state).packets.values());
        Collections.reverse(packets);
        for (Packet packet : packets) {
            if (golden(packet.amountType) != golden(amountType)) {
                continue;
            }
            if (recordType == 2 && packet.sender == me) {
                User user = user(call, me);
                JsonObject info = new JsonObject();
                info.addProperty("id", String.valueOf(packet.id));
                info.addProperty("userId", String.valueOf(me));
                info.addProperty("nickname", user.nickname);
                info.addProperty("headImage", user.headImage);
                info.addProperty("money", plain(packet.amount));
                info.addProperty("amountType", packet.amountType);
                info.addProperty("title", packet.title);
                info.addProperty("num", packet.num);
                info.addProperty("receiveNum", packet.claims.size());
                info.addProperty("createTime", packet.time.format(TIME));
                list.add(info);
            } else if (recordType != 2) {
                packet.claims.stream().filter(c -> c.userId == me).forEach(c -> {
                    JsonObject info = claimInfo(call, packet, c);
                    User sender = user(call, packet.sender);
                    info.addProperty("nickname", sender.nickname);
                    info.addProperty("headImage", sender.headImage);
                    list.add(info);
                });
            }
        }
        return page(call, list);
    }

    static Object packetStatistics(Call call) throws IOException {
        long me = call.user().id;
        boolean sent = num(call, "recordType") == 2;
        int[] count = new int[2];
        BigDecimal[] total = {BigDecimal.ZERO, BigDecimal.ZERO};
        for (Packet packet : store(call.state).packets.values()) {
            int kind = golden(packet.amountType) ? 1 : 0;
            if (sent && packet.sender == me) {
                count[kind]++;
                total[kind] = total[kind].add(packet.amount);
            } else if (!sent) {
                for (Claim claim : packet.claims) {
                    if (claim.userId == me) {
                        count[kind]++;
                        total[kind] = total[kind].add(claim.money);
                    }
                }
            }
        }
        JsonObject info = new JsonObject();
        info.addProperty("cashRedPacketNum", String.valueOf(count[0]));
        info.addProperty("cashRedPacketTotal", plain(total[0]));
        info.addProperty("goldenRedPacketNum", String.valueOf(count[1]));
        info.addProperty("goldenRedPacketTotal", plain(total[1]));
        return info;
    }

    // ---------------------------------------------------------------- transfers

    static Object transfer(Call call) throws IOException {
        User me = call.user();
        User payee = user(call, num(call, "payeeId"));
        BigDecimal amount = money(call, "amount").setScale(2, RoundingMode.DOWN);
        if (payee.id == me.id) {
            throw new ApiError("400", "不能转账给自己");
        }
        if (amount.signum() <= 0) {
            throw new ApiError("400", "请输入大于0的金额");
        }
        if (!verified(payee)) {
            throw new ApiError("400", "对方未实名验证，无法转账");
        }
        MineHandlers.checkTradePassword(call.state, me, call.str("paymentCode"));
        if (me.account.totalAmount.compareTo(amount) < 0) {
            throw new ApiError("400", "可转账的余额不足");
        }
        Transfer t = new Transfer();
        t.payer = me.id;
        t.payee = payee.id;
        t.amount = amount;
        t.remark = call.str("remark");
        t.payerBill = call.state.nextId();
        t.payeeBill = call.state.nextId();
        MineHandlers.bill(call.state, me, "转账-转给" + realName(call, payee), amount.negate());
        MineHandlers.bill(call.state, payee, "转账-来自" + realName(call, me), amount);
        store(call.state).transfers.add(t);
        JsonObject info = new JsonObject();
        info.addProperty("amount", plain(amount));
        info.addProperty("payerBillRecordId", String.valueOf(t.payerBill));
        info.addProperty("payeeBillRecordId", String.valueOf(t.payeeBill));
        info.addProperty("payerRealName", realName(call, me));
        info.addProperty("payeeRealName", realName(call, payee));
        info.addProperty("paymentType", "0");
        return info;
    }

    /** A transfer seen by one side: operate "0" received, "1" paid; the other side's name and picture. */
    static JsonObject transferInfo(Call call, Transfer t, long me) {
        boolean paid = t.payer == me;
        User other = user(call, paid ? t.payee : t.payer);
        JsonObject info = new JsonObject();
        info.addProperty("id", String.valueOf(paid ? t.payerBill : t.payeeBill));
        info.addProperty("operate", paid ? "1" : "0");
        info.addProperty("transferAmount", plain(t.amount));
        info.addProperty("transferRealName", realName(call, other));
        info.addProperty("transferRemark", t.remark);
        info.addProperty("transferTime", t.time.format(TIME));
        info.addProperty("transferUserId", String.valueOf(other.id));
        info.addProperty("userHeadImage", other.headImage);
        return info;
    }

    /** type 0 paid, 1 received (the tabs); newest first. */
    static Object transfers(Call call) throws IOException {
        long me = call.user().id;
        int type = (int) num(call, "type");
        List<JsonObject> list = new ArrayList<>();
        List<Transfer> all = new ArrayList<>(store(call.state).transfers);
        Collections.reverse(all);
        for (Transfer t : all) {
            if ((t.payer == me && type == 0) || (t.payee == me && type == 1)) {
                list.add(transferInfo(call, t, me));
            }
        }
        return page(call, list);
    }

    // ---------------------------------------------------------------- chains

    static Chain chain(Call call, long id) {
        Chain chain = store(call.state).chains.get(id);
        if (chain == null) {
            throw new ApiError("400", "接龙不存在");
        }
        member(call, group(call, chain.groupId), call.user().id);
        return chain;
    }

    /** Rows are {contentId, content, createUserId, code 0} (the app marks rows it adds 1, rows it edits 2). */
    static JsonObject chainInfo(Call call, Chain chain) {
        User creator = user(call, chain.creator);
        JsonObject info = new JsonObject();
        info.addProperty("id", String.valueOf(chain.id));
        info.addProperty("headContent", chain.head);
        info.addProperty("exampleContent", chain.example);
        info.addProperty("tailContent", chain.tail);
        info.addProperty("userNickname", creator.nickname);
        info.addProperty("userImage", creator.headImage);
        JsonArray rows = new JsonArray();
        for (JsonObject row : chain.rows) {
            JsonObject copy = row.deepCopy();
            copy.addProperty("code", 0);
            rows.add(copy);
        }
        info.add("chatChainContentVOList", rows);
        return info;
    }

    static JsonObject chainRow(Call call, String content) {
        JsonObject row = new JsonObject();
        row.addProperty("contentId", call.state.nextId());
        row.addProperty("content", content);
        row.addProperty("createUserId", call.user().id);
        return row;
    }

    /** The rows of the body's "content": a list of texts, or one text. */
    static List<String> texts(Call call) throws IOException {
        List<String> texts = new ArrayList<>();
        JsonElement content = call.body().get("content");
        if (content != null && content.isJsonArray()) {
            for (JsonElement each : content.getAsJsonArray()) {
                texts.add(each.getAsString());
            }
        } else if (content != null && !content.isJsonNull() && !content.getAsString().isEmpty()) {
            texts.add(content.getAsString());
        }
        return texts;
    }

    static Object createChain(Call call) throws IOException {
        Group group = group(call, Long.parseLong(call.str("chatGroupId")));
        member(call, group, call.user().id);
        Chain chain = new Chain();
        chain.id = call.state.nextId();
        chain.groupId = group.id;
        chain.creator = call.user().id;
        chain.head = call.str("headContent");
        chain.example = call.str("exampleContent");
        chain.tail = call.str("tailContent");
        for (String text : new LinkedHashSet<>(texts(call))) {
            if (!text.trim().isEmpty()) {
                chain.rows.add(chainRow(call, text));
            }
        }
        if (chain.rows.isEmpty()) {
            throw new ApiError("400", "接龙格式请填写内容");
        }
        store(call.state).chains.put(chain.id, chain);
        return chainInfo(call, chain);
    }

    /** Each {contentId, content}: contentId 0 adds a row; another changes my row; empty text changes nothing. */
    static Object updateChain(Call call) throws IOException {
        Chain chain = chain(call, num(call, "id"));
        String list = call.str("chatChainUpdateDTOList");
        for (JsonElement each : list.isEmpty() ? new JsonArray() : com.google.gson.JsonParser.parseString(list).getAsJsonArray()) {
            JsonObject update = each.getAsJsonObject();
            String content = update.has("content") && !update.get("content").isJsonNull() ? update.get("content").getAsString().trim() : "";
            long contentId = update.has("contentId") ? update.get("contentId").getAsLong() : 0;
            if (content.isEmpty() || chain.rows.stream().anyMatch(r -> r.get("content").getAsString().equals(content))) {
                continue;
            }
            if (contentId == 0) {
                chain.rows.add(chainRow(call, content));
            } else {
                for (JsonObject row : chain.rows) {
                    if (row.get("contentId").getAsLong() == contentId && row.get("createUserId").getAsLong() == call.user().id) {
                        row.addProperty("content", content);
                    }
                }
            }
        }
        return chainInfo(call, chain);
    }

    // ---------------------------------------------------------------- meetings

    static Meeting meeting(Call call, long id) {
        Meeting meeting = store(call.state).meetings.get(id);
        if (meeting == null) {
            throw new ApiError("400", "会议不存在");
        }
        return meeting;
    }

    static Meeting hostedMeeting(Call call, long id) {
        Meeting meeting = meeting(call, id);
        if (meeting.host != call.user().id) {
            throw new ApiError("400", "只有主持人可以操作");
        }
        return meeting;
    }

    static Meeting running(Call call, long host) {
        return store(call.state).meetings.values().stream().filter(m -> m.status == 1 && m.host == host).findFirst().orElse(null);
    }

    static Object startMeeting(Call call) throws IOException {
        User me = call.user();
        if (running(call, me.id) != null) {
            throw new ApiError("400", "您有正在进行的会议");
        }
        Meeting meeting = new Meeting();
        meeting.id = call.state.nextId();
        meeting.name = call.str("name").isEmpty() ? me.nickname + "的会议" : call.str("name");
        meeting.host = me.id;
        meeting.members.put(me.id, 1);
        store(call.state).meetings.put(meeting.id, meeting);
        JsonObject info = new JsonObject();
        info.addProperty("videoMeetingId", meeting.id);
        return info;
    }

    static void endMeeting(Call call, Meeting meeting) {
        if (meeting.status == 1) {
            stopRecording(call, meeting);
            meeting.status = 0;
            meeting.end = LocalDateTime.now();
        }
    }

    /** A recording that was running becomes the host's record of the meeting. */
    static void stopRecording(Call call, Meeting meeting) {
        if (meeting.recordingSince == null) {
            return;
        }
        Recording r = new Recording();
        r.id = call.state.nextId();
        r.meetingId = meeting.id;
        r.owner = meeting.host;
        r.name = meeting.name;
        r.seconds = Duration.between(meeting.recordingSince, LocalDateTime.now()).getSeconds();
        r.url = call.baseUrl() + "videoMeetingUrl/file/" + r.id + ".mp4";
        // the RTC stand-in records no frames: the file holds the recording's name and length
        call.state.files.put("/videoMeetingUrl/file/" + r.id + ".mp4",
                new State.Stored("video/mp4", (r.name + " " + r.seconds + "s").getBytes(java.nio.charset.StandardCharsets.UTF_8)));
        meeting.recordingSince = null;
        store(call.state).recordings.put(r.id, r);
    }

    static JsonObject recordingInfo(Recording r) {
        JsonObject info = new JsonObject();
        info.addProperty("id", r.id);
        info.addProperty("name", r.name);
        info.addProperty("url", r.url);
        info.addProperty("createTime", r.time.format(TIME));
        info.addProperty("startYear", String.valueOf(r.time.getYear()));
        info.addProperty("timeLength", String.format("%02d:%02d:%02d", r.seconds / 3600, r.seconds / 60 % 60, r.seconds % 60));
        return info;
    }

    static JsonObject meetingInfo(Call call, Meeting meeting) {
        User host = user(call, meeting.host);
        JsonObject info = new JsonObject();
        info.addProperty("id", String.valueOf(meeting.id));
        info.addProperty("name", meeting.name);
        info.addProperty("userId", meeting.host);
        info.addProperty("userName", host.nickname);
        info.addProperty("status", meeting.status);
        info.addProperty("beginTime", meeting.begin.atZone(java.time.ZoneId.systemDefault()).toEpochSecond());
        info.addProperty("startTime", meeting.begin.format(DateTimeFormatter.ofPattern("MM月dd日")));
        info.addProperty("startYear", String.valueOf(meeting.begin.getYear()));
        return info;
    }

    /** The user an IM token (the query's "token") was issued to. */
    static User imUser(Call call) {
        return call.state.users.values().stream().filter(u -> u.imToken.equals(call.query("token"))).findFirst()
                .orElseThrow(() -> new ApiError("406", "IM token unknown"));
    }

    /** The meeting whose RTC room the call names (a meeting's room is its id), or null for another room. */
    static Meeting roomMeeting(Call call) {
        return call.query("roomId").matches("\\d{1,18}") ? store(call.state).meetings.get(Long.parseLong(call.query("roomId"))) : null;
    }

    /** Who is in the meeting's RTC room now. */
    static Set<Long> inRoom(Call call, Meeting meeting) {
        return store(call.state).rtcRooms.getOrDefault(String.valueOf(meeting.id), Set.of());
    }

    /** The host, then the others in the meeting's room. */
    static Object meetingMembers(Call call, Meeting meeting) {
        List<JsonObject> list = new ArrayList<>();
        Set<Long> present = new LinkedHashSet<>(List.of(meeting.host));
        present.addAll(inRoom(call, meeting));
        for (long id : present) {
            User user = user(call, id);
            JsonObject info = new JsonObject();
            info.addProperty("userId", user.id);
            info.addProperty("nickName", user.nickname);
            info.addProperty("headImage", user.headImage);
            info.addProperty("type", id == meeting.host ? 1 : meeting.members.getOrDefault(id, 0));
            list.add(info);
        }
        return array(list.stream());
    }

    static Object meetingDetail(Call call) throws IOException {
        Meeting meeting = meeting(call, num(call, "videoMeetingId"));
        User host = user(call, meeting.host);
        JsonObject info = new JsonObject();
        info.addProperty("name", meeting.name);
        info.addProperty("userName", host.nickname);
        info.addProperty("headImage", host.headImage);
        info.addProperty("beginTime", meeting.begin.atZone(java.time.ZoneId.systemDefault()).toEpochSecond());
        LocalDateTime end = meeting.end == null ? LocalDateTime.now() : meeting.end;
        info.addProperty("endTime", end.atZone(java.time.ZoneId.systemDefault()).toEpochSecond());
        long minutes = Duration.between(meeting.begin, end).toMinutes();
        info.addProperty("duration", minutes + "分钟");
        JsonArray users = new JsonArray();
        for (Long id : meeting.members.keySet()) {
            User user = user(call, id);
            JsonObject each = new JsonObject();
            each.addProperty("userName", user.nickname);
            each.addProperty("headImage", user.headImage);
            users.add(each);
        }
        info.add("userDTOS", users);
        return info;
    }
}
