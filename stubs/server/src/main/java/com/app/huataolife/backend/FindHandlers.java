package com.app.huataolife.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.stream.Collectors;

/**
 * Stand-in for the app's backend (the real backend can't be had): the find area's friend moments
 * (feed, publishing with uploaded images or a video URL, likes, comments and replies, deletion),
 * follows and fans, personal pages and complaints. Output uses the field names of the app's
 * DynamicInfo, DynamicResponse, FansInfo, FansResponse and ComplaintInfo; what a new user browses
 * comes from the data file's "moments" and "complaintTypes".
 */
public final class FindHandlers {
    /** A moment; likes holds the ids of the users who like it. */
    static final class Moment {
        long id;
        long htUserId;
        String content = "";
        String image = "";
        String videoUrl = "";
        String createTime;
        final Set<Long> likes = ConcurrentHashMap.newKeySet();
    }

    /** A comment (topId 0) or a reply (topId = its top comment, parentId = what it answers). */
    static final class Comment {
        long id;
        long momentId;
        long htUserId;
        long topId;
        long parentId;
        String content;
        String createTime;
    }

    /** The find area's state of one backend. */
    public static final class Store {
        final List<Moment> moments = new CopyOnWriteArrayList<>();
        final List<Comment> comments = new CopyOnWriteArrayList<>();
        /** user id to the ids of the users it follows */
        final Map<Long, Set<Long>> follows = new ConcurrentHashMap<>();
        public final List<JsonObject> complaints = new CopyOnWriteArrayList<>();

        Store(State state) {
            for (JsonElement each : state.seed("moments")) {
                JsonObject seed = each.getAsJsonObject();
                User author = state.byPhone(HomeHandlers.text(seed, "phone"));
                if (author == null) {
                    continue;
                }
                Moment moment = new Moment();
                moment.id = state.nextId();
                moment.htUserId = author.id;
                moment.content = HomeHandlers.text(seed, "content");
                moment.image = HomeHandlers.text(seed, "image");
                moment.createTime = HomeHandlers.text(seed, "createTime");
                moments.add(moment);
            }
        }

        Set<Long> followsOf(long userId) {
            return follows.computeIfAbsent(userId, id -> ConcurrentHashMap.newKeySet());
        }

        boolean follows(Long userId, long other) {
            return userId != null && followsOf(userId).contains(other);
        }
    }

    private static final Map<State, Store> STORES = Collections.synchronizedMap(new WeakHashMap<>());

    public static Store store(State state) {
        return STORES.computeIfAbsent(state, Store::new);
    }

    private FindHandlers() {
    }

    static void register(Router router) {
        router.post("/friendMoments/list", FindHandlers::list);
        router.post("/friendMoments/myList", FindHandlers::userMoments);
        router.post("/friendMoments/details", call -> dynamic(call, moment(call, "friendMomentsId"), viewer(call)));
        router.post("/friendMoments/insert", FindHandlers::publish);
        router.post("/friendMoments/doLike", FindHandlers::like);
        router.post("/friendMoments/delete", FindHandlers::deleteMoment);
        router.post("/friendMoments/getUserInfo", FindHandlers::userInfo);
        router.post("/friendMomentsComment/list", FindHandlers::comments);
        router.post("/friendMomentsComment/childList", FindHandlers::replies);
        router.post("/friendMomentsComment/insert", FindHandlers::addComment);
        router.post("/friendMomentsComment/delete", FindHandlers::deleteComment);
        router.post("/friendMomentsCare/care", FindHandlers::care);
        router.post("/friendMomentsCare/careList", call -> people(call, true));
        router.post("/friendMomentsCare/fansList", call -> people(call, false));
        router.post("/userComplaint/selectType", call -> call.state.seed("complaintTypes"));
        router.post("/userComplaint/save", FindHandlers::complain);
    }

    /** The session's user id, or null when the caller isn't signed in (the feed is public). */
    static Long viewer(Call call) {
        User user = call.state.sessionUser(call.token());
        return user == null ? null : user.id;
    }

    static long id(Call call, String field) throws IOException {
        String value = call.str(field);
        if (value.isEmpty()) {
            throw new ApiError("400", "参数错误");
        }
        return (long) Double.parseDouble(value);
    }

    static Moment moment(Call call, String field) throws IOException {
        long id = id(call, field);
        return store(call.state).moments.stream().filter(m -> m.id == id).findFirst()
                .orElseThrow(() -> new ApiError("400", "动态不存在或已删除"));
    }

    static void author(JsonObject info, User user) {
        info.addProperty("htUserId", user.id);
        info.addProperty("nickname", user.nickname);
        info.addProperty("headImage", user.headImage);
    }

    /** A moment as the app's DynamicInfo, seen by the viewer (isLike, status = viewer follows the author). */
    static JsonObject dynamic(Call call, Moment moment, Long viewer) {
        JsonObject info = new JsonObject();
        info.addProperty("id", moment.id);
        author(info, call.state.users.get(moment.htUserId));
        info.addProperty("content", moment.content);
        info.addProperty("image", moment.image);
        info.addProperty("videoUrl", moment.videoUrl);
        info.addProperty("createTime", moment.createTime);
        info.addProperty("likesNumber", moment.likes.size());
        info.addProperty("isLike", viewer != null && moment.likes.contains(viewer) ? 1 : 0);
        info.addProperty("commentNumber", store(call.state).comments.stream().filter(c -> c.momentId == moment.id).count());
        info.addProperty("status", store(call.state).follows(viewer, moment.htUserId) ? 1 : 0);
        info.addProperty("topWight", 0);
        return info;
    }

    static JsonObject page(Call call, List<Moment> moments) throws IOException {
        Long viewer = viewer(call);
        List<JsonObject> list = new ArrayList<>();
        for (int i = moments.size() - 1; i >= 0; i--) {
            list.add(dynamic(call, moments.get(i), viewer));
        }
        return HomeHandlers.page(list, HomeHandlers.number(call, "pageNum", 1), HomeHandlers.number(call, "pageSize", 10));
    }

    /** type 0: everyone's moments; type 1: the moments of those the user follows. Newest first. */
    static Object list(Call call) throws IOException {
        List<Moment> moments = new ArrayList<>(store(call.state).moments);
        if (HomeHandlers.number(call, "type", 0) == 1) {
            Set<Long> followed = store(call.state).followsOf(call.user().id);
            moments.removeIf(m -> !followed.contains(m.htUserId));
        }
        return page(call, moments);
    }

    static Object userMoments(Call call) throws IOException {
        long userId = id(call, "userId");
        return page(call, store(call.state).moments.stream().filter(m -> m.htUserId == userId).collect(Collectors.toList()));
    }

    static Object publish(Call call) throws IOException {
        User user = call.user();
        Moment moment = new Moment();
        moment.content = call.str("content");
        moment.image = call.str("image");
        moment.videoUrl = call.str("videoUrl");
        if (moment.content.isEmpty() && moment.image.isEmpty() && moment.videoUrl.isEmpty()) {
            throw new ApiError("400", "请记录这一刻的想法");
        }
        if (moment.content.length() > 500) {
            throw new ApiError("400", "内容不能超过500字");
        }
        moment.id = call.state.nextId();
        moment.htUserId = user.id;
        moment.createTime = HomeHandlers.now();
        store(call.state).moments.add(moment);
        return null;
    }

    /** type 0 likes, any other type takes the like back. */
    static Object like(Call call) throws IOException {
        User user = call.user();
        Moment moment = moment(call, "friendMomentsId");
        if (HomeHandlers.number(call, "type", 0) == 0) {
            moment.likes.add(user.id);
        } else {
            moment.likes.remove(user.id);
        }
        return null;
    }

    static Object deleteMoment(Call call) throws IOException {
        User user = call.user();
        Moment moment = moment(call, "friendMomentsId");
        if (moment.htUserId != user.id) {
            throw new ApiError("400", "只能删除自己的动态");
        }
        store(call.state).moments.remove(moment);
        store(call.state).comments.removeIf(c -> c.momentId == moment.id);
        return null;
    }

    /** A user's page header as the app's FansInfo: counts and whether the viewer follows them. */
    static Object userInfo(Call call) throws IOException {
        long userId = id(call, "userId");
        User user = call.state.users.get(userId);
        if (user == null) {
            throw new ApiError("400", "用户不存在");
        }
        JsonObject info = person(call, user, store(call.state).follows(viewer(call), userId) ? 1 : 0);
        info.addProperty("careNumber", String.valueOf(store(call.state).followsOf(userId).size()));
        info.addProperty("fansNumber", String.valueOf(call.state.users.keySet().stream().filter(id -> store(call.state).follows(id, userId)).count()));
        return info;
    }

    static JsonObject person(Call call, User user, int status) {
        JsonObject info = new JsonObject();
        info.addProperty("userId", user.id);
        info.addProperty("nickname", user.nickname);
        info.addProperty("headImage", user.headImage);
        info.addProperty("status", status);
        return info;
    }

    /** A comment or reply as the app's DynamicInfo; aiteUserNickname names the author it answers. */
    static JsonObject comment(Call call, Comment comment) {
        JsonObject info = new JsonObject();
        info.addProperty("id", comment.id);
        author(info, call.state.users.get(comment.htUserId));
        info.addProperty("content", comment.content);
        info.addProperty("createTime", comment.createTime);
        info.addProperty("parentId", comment.parentId);
        store(call.state).comments.stream().filter(c -> c.id == comment.parentId).findFirst()
                .ifPresent(parent -> info.addProperty("aiteUserNickname", call.state.users.get(parent.htUserId).nickname));
        return info;
    }

    static List<Comment> repliesOf(Call call, long topId) {
        return store(call.state).comments.stream().filter(c -> c.topId == topId).collect(Collectors.toList());
    }

    /** The top comments, newest first, each with its first two replies and its reply count. */
    static Object comments(Call call) throws IOException {
        long momentId = id(call, "htFriendMomentsId");
        List<JsonObject> list = new ArrayList<>();
        List<Comment> tops = store(call.state).comments.stream().filter(c -> c.momentId == momentId && c.topId == 0)
                .sorted(Comparator.comparingLong((Comment c) -> c.id).reversed()).collect(Collectors.toList());
        for (Comment top : tops) {
            JsonObject info = comment(call, top);
            List<Comment> replies = repliesOf(call, top.id);
            JsonArray shown = new JsonArray();
            replies.stream().limit(2).forEach(r -> shown.add(comment(call, r)));
            info.add("replyList", shown);
            info.addProperty("childrenCommentsNum", replies.size());
            list.add(info);
        }
        return HomeHandlers.page(list, HomeHandlers.number(call, "pageNum", 1), HomeHandlers.number(call, "pageSize", 10));
    }

    static Object replies(Call call) throws IOException {
        JsonArray list = new JsonArray();
        repliesOf(call, id(call, "topCommentId")).forEach(r -> list.add(comment(call, r)));
        return list;
    }

    static Object addComment(Call call) throws IOException {
        User user = call.user();
        Moment moment = moment(call, "htFriendMomentsId");
        Comment comment = new Comment();
        comment.content = call.str("content");
        if (comment.content.isEmpty()) {
            throw new ApiError("400", "请输入要评论的内容");
        }
        comment.topId = HomeHandlers.number(call, "topId", 0);
        comment.parentId = HomeHandlers.number(call, "parentId", 0);
        if (comment.topId != 0 && store(call.state).comments.stream().noneMatch(c -> c.id == comment.topId && c.momentId == moment.id)) {
            throw new ApiError("400", "评论不存在或已删除");
        }
        comment.id = call.state.nextId();
        comment.momentId = moment.id;
        comment.htUserId = user.id;
        comment.createTime = HomeHandlers.now();
        store(call.state).comments.add(comment);
        return null;
    }

    /** Deletes one's own comment with its replies, or one's own reply. */
    static Object deleteComment(Call call) throws IOException {
        User user = call.user();
        long id = id(call, "id");
        Comment comment = store(call.state).comments.stream().filter(c -> c.id == id).findFirst()
                .orElseThrow(() -> new ApiError("400", "评论不存在或已删除"));
        if (comment.htUserId != user.id) {
            throw new ApiError("400", "只能删除自己的评论");
        }
        store(call.state).comments.removeIf(c -> c.id == id || c.topId == id);
        return null;
    }

    /** type 0 follows careHtUserId, any other type unfollows. */
    static Object care(Call call) throws IOException {
        User user = call.user();
        long other = id(call, "careHtUserId");
        if (other == user.id) {
            throw new ApiError("400", "不能关注自己");
        }
        if (!call.state.users.containsKey(other)) {
            throw new ApiError("400", "用户不存在");
        }
        if (HomeHandlers.number(call, "type", 0) == 0) {
            store(call.state).followsOf(user.id).add(other);
        } else {
            store(call.state).followsOf(user.id).remove(other);
        }
        return null;
    }

    /**
     * The users one follows (status 1, or 2 when they follow back), or one's fans (status 2 when
     * followed back, else 0), as the app's FansResponse.
     */
    static Object people(Call call, boolean following) throws IOException {
        User user = call.user();
        Store store = store(call.state);
        List<JsonObject> list = new ArrayList<>();
        for (User other : call.state.users.values()) {
            boolean iFollow = store.follows(user.id, other.id);
            boolean theyFollow = store.follows(other.id, user.id);
            if (following ? iFollow : theyFollow) {
                list.add(person(call, other, iFollow && theyFollow ? 2 : following ? 1 : 0));
            }
        }
        return HomeHandlers.page(list, HomeHandlers.number(call, "pageNum", 1), HomeHandlers.number(call, "pageSize", 10));
    }

    static Object complain(Call call) throws IOException {
        User user = call.user();
        if (call.str("type").isEmpty()) {
            throw new ApiError("400", "请选择你想要投诉的类型");
        }
        JsonObject complaint = call.body().deepCopy();
        complaint.addProperty("htUserId", user.id);
        complaint.addProperty("createTime", HomeHandlers.now());
        store(call.state).complaints.add(complaint);
        return null;
    }
}
