package com.app.huataolife.backend;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the app's backend (the real backend can't be had): maps "METHOD path" to a handler
 * and writes its result in the envelope {"code","msg","data"}; code "00000" is success.
 */
public final class Router implements HttpHandler {
    public static final Gson GSON = new Gson();
    public static final String SUCCESS = "00000";

    /** An endpoint: returns the envelope's data (a bean, a JsonElement, or null). */
    public interface Handler {
        Object handle(Call call) throws IOException;
    }

    /** Answers a method on any path that no endpoint takes, writing the response itself. */
    public interface RawHandler {
        void handle(Call call) throws IOException;
    }

    private final Map<String, Handler> routes = new ConcurrentHashMap<>();
    private final Map<String, RawHandler> fallbacks = new ConcurrentHashMap<>();
    private final State state;

    Router(State state) {
        this.state = state;
    }

    State state() {
        return state;
    }

    public void post(String path, Handler handler) {
        routes.put("POST " + path, handler);
    }

    public void get(String path, Handler handler) {
        routes.put("GET " + path, handler);
    }

    public void fallback(String method, RawHandler handler) {
        fallbacks.put(method, handler);
    }

    /** Answers one path with the handler's own response, outside the envelope (an outside service's API). */
    public void raw(String method, String path, RawHandler handler) {
        fallbacks.put(method + " " + path, handler);
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        try (exchange) {
            Call call = new Call(exchange, state);
            String method = exchange.getRequestMethod();
            Handler handler = routes.get(method + " " + call.path());
            RawHandler raw = fallbacks.getOrDefault(method + " " + call.path(), handler == null ? fallbacks.get(method) : null);
            if (raw != null) {
                raw.handle(call);
                return;
            }
            JsonObject envelope = new JsonObject();
            try {
                if (handler == null) {
                    throw new ApiError("404", "接口不存在: " + call.path());
                }
                Object data = handler.handle(call);
                envelope.addProperty("code", SUCCESS);
                envelope.addProperty("msg", "success");
                envelope.add("data", GSON.toJsonTree(data));
            } catch (ApiError e) {
                envelope.addProperty("code", e.code);
                envelope.addProperty("msg", e.getMessage());
            } catch (RuntimeException e) {
                e.printStackTrace();
                envelope.addProperty("code", "500");
                envelope.addProperty("msg", "服务器错误: " + e);
            }
            call.send(200, "application/json; charset=utf-8", GSON.toJson(envelope).getBytes(StandardCharsets.UTF_8));
        }
    }
}
