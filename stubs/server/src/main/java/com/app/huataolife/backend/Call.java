package com.app.huataolife.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/**
 * Stand-in for the app's backend (the real backend can't be had): one request, with helpers for
 * its JSON body, the session user from the "token" header, and the response.
 */
public final class Call {
    public final State state;
    private final HttpExchange exchange;
    private byte[] bytes;
    private JsonObject body;

    Call(HttpExchange exchange, State state) {
        this.exchange = exchange;
        this.state = state;
    }

    /** The raw (still encoded) path, e.g. "/user/login". */
    public String path() {
        return exchange.getRequestURI().getRawPath();
    }

    /** A query parameter, decoded; "" when absent. */
    public String query(String name) {
        String query = exchange.getRequestURI().getRawQuery();
        for (String pair : query == null ? new String[0] : query.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0 && pair.substring(0, eq).equals(name)) {
                return java.net.URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            }
        }
        return "";
    }

    public String header(String name) {
        String value = exchange.getRequestHeaders().getFirst(name);
        return value == null ? "" : value.trim();
    }

    public byte[] bytes() throws IOException {
        if (bytes == null) {
            bytes = exchange.getRequestBody().readAllBytes();
        }
        return bytes;
    }

    /** The JSON body; an empty body is an empty object. */
    public JsonObject body() throws IOException {
        if (body == null) {
            String text = new String(bytes(), StandardCharsets.UTF_8).trim();
            try {
                body = text.isEmpty() ? new JsonObject() : JsonParser.parseString(text).getAsJsonObject();
            } catch (JsonParseException | IllegalStateException e) {
                throw new ApiError("400", "请求格式错误");
            }
        }
        return body;
    }

    /** A field of the JSON body as trimmed text, "" when absent. */
    public String str(String field) throws IOException {
        JsonElement value = body().get(field);
        return value == null || value.isJsonNull() ? "" : value.getAsString().trim();
    }

    /** The session token: the "token" header the app's SignInterceptor adds, else "Authorization". */
    public String token() {
        String token = header("token");
        return token.isEmpty() ? header("Authorization") : token;
    }

    /** The session's user; "405" without a token, "406" for a token no session has. */
    public User user() {
        String token = token();
        if (token.isEmpty()) {
            throw new ApiError("405", "请先登录");
        }
        User user = state.sessionUser(token);
        if (user == null) {
            throw new ApiError("406", "登录已失效，请重新登录");
        }
        return user;
    }

    /** The URL of this server as the client reached it, ending in "/". */
    public String baseUrl() {
        String host = header("Host");
        return "http://" + (host.isEmpty() ? "127.0.0.1:" + exchange.getLocalAddress().getPort() : host) + "/";
    }

    /** A copy with each "...Url"/"url" field that the data file gives as a path of this server made absolute. */
    public JsonObject withUrls(JsonObject object) {
        JsonObject copy = object.deepCopy();
        for (String name : object.keySet()) {
            JsonElement value = object.get(name);
            if (name.toLowerCase().endsWith("url") && value.isJsonPrimitive() && !value.getAsString().isEmpty()
                    && !value.getAsString().contains("://")) {
                copy.addProperty(name, baseUrl() + value.getAsString());
            }
        }
        return copy;
    }

    public String remoteIp() {
        return exchange.getRemoteAddress().getAddress().getHostAddress();
    }

    public void send(int status, String contentType, byte[] content) throws IOException {
        if (contentType != null) {
            exchange.getResponseHeaders().set("Content-Type", contentType);
        }
        exchange.sendResponseHeaders(status, content.length == 0 ? -1 : content.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(content);
        }
    }

    public void setHeader(String name, String value) {
        exchange.getResponseHeaders().set(name, value);
    }
}
