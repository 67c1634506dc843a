package com.app.huataolife.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Stand-in for the app's backend (the real backend can't be had): all its state, in memory. What
 * a new user browses, the seed users and the app settings come from backend-data.json.
 */
public final class State {
    public static final String DATA_FILE = "backend-data.json";

    /** A stored upload or object: its content type and bytes. */
    public record Stored(String contentType, byte[] bytes) {
    }

    public final Map<Long, User> users = new ConcurrentHashMap<>();
    /** token to user id */
    public final Map<String, Long> sessions = new ConcurrentHashMap<>();
    /** phone to the last code sent */
    public final Map<String, String> smsCodes = new ConcurrentHashMap<>();
    public final List<String> smsLog = new CopyOnWriteArrayList<>();
    /** raw path to stored bytes */
    public final Map<String, Stored> files = new ConcurrentHashMap<>();
    /** The data file as read. */
    public final JsonObject seed;
    public volatile boolean versionReview;
    public final SecureRandom random = new SecureRandom();
    private final AtomicLong ids = new AtomicLong(10000);

    State() {
        try (InputStream in = State.class.getResourceAsStream("/" + DATA_FILE)) {
            seed = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        versionReview = seed.getAsJsonObject("app").get("androidVersionReviewStatus").getAsBoolean();
        for (JsonElement each : seed("users")) {
            User user = Router.GSON.fromJson(each, User.class);
            add(user);
        }
        // the pages and files the data file names by path (rule pages, the update's apk)
        JsonObject pages = seed.getAsJsonObject("files");
        for (String path : pages == null ? java.util.Set.<String>of() : pages.keySet()) {
            String type = path.endsWith(".html") ? "text/html; charset=utf-8"
                    : path.endsWith(".apk") ? "application/vnd.android.package-archive" : "application/octet-stream";
            files.put("/" + path, new Stored(type, pages.get(path).getAsString().getBytes(StandardCharsets.UTF_8)));
        }
    }

    /** A list of the data file, e.g. seed("goods"); empty when the file has none. */
    public JsonArray seed(String name) {
        JsonArray list = seed.getAsJsonArray(name);
        return list == null ? new JsonArray() : list;
    }

    public long nextId() {
        return ids.incrementAndGet();
    }

    private void add(User user) {
        user.id = nextId();
        if (user.inviteCode == null) {
            user.inviteCode = newInviteCode();
        }
        user.imToken = "im-" + user.id + "-" + UUID.randomUUID();
        user.passwordStatus = user.password == null || user.password.isEmpty() ? 0 : 1;
        users.put(user.id, user);
    }

    public User byPhone(String phone) {
        return users.values().stream().filter(u -> phone.equals(u.phone)).findFirst().orElse(null);
    }

    public User byInviteCode(String code) {
        return users.values().stream().filter(u -> code.equalsIgnoreCase(u.inviteCode)).findFirst().orElse(null);
    }

    /** The user of this phone, registered on first use with no invite code bound yet. */
    public synchronized User userForPhone(String phone) {
        User user = byPhone(phone);
        if (user == null) {
            user = new User();
            user.phone = phone;
            user.nickname = "用户" + phone.substring(phone.length() - 4);
            add(user);
        }
        return user;
    }

    private String newInviteCode() {
        String letters = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";
        while (true) {
            StringBuilder code = new StringBuilder();
            for (int i = 0; i < 6; i++) {
                code.append(letters.charAt(random.nextInt(letters.length())));
            }
            if (byInviteCode(code.toString()) == null) {
                return code.toString();
            }
        }
    }

    public String newSession(User user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        sessions.put(token, user.id);
        return token;
    }

    public User sessionUser(String token) {
        Long id = sessions.get(token);
        return id == null ? null : users.get(id);
    }

    /** Issues a code for this phone and writes it to the log, as an SMS would arrive. */
    public String sendSms(String phone) {
        String code = String.format("%06d", random.nextInt(1_000_000));
        smsCodes.put(phone, code);
        String line = "SMS to " + phone + ": code " + code;
        smsLog.add(line);
        System.out.println(line);
        return code;
    }

    public boolean checkSms(String phone, String code) {
        return !code.isEmpty() && code.equals(smsCodes.get(phone));
    }
}
