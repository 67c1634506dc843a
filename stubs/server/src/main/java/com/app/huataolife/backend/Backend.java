package com.app.huataolife.backend;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Consumer;

/**
 * Stand-in for the app's backend (the real backend can't be had): serves the app's endpoints on
 * 127.0.0.1 from in-memory state, in the envelope that http.ApiObserver reads. Started by
 * {@link #main} (port from -Dbackend.port, else env BACKEND_PORT, else 18080) or in-process by
 * {@link #start}.
 */
public final class Backend {
    /** Each area's handler class registers its endpoints; a new area adds its line here. */
    static final List<Consumer<Router>> AREAS = List.of(
            UserHandlers::register,
            FileHandlers::register,
            HomeHandlers::register,
            MineHandlers::register,
            TradeHandlers::register,
            FindHandlers::register,
            StartHandlers::register,
            ChatHandlers::register,
            SharedHandlers::register);

    private final HttpServer server;
    private final ExecutorService executor;
    private final State state;

    private Backend(HttpServer server, ExecutorService executor, State state) {
        this.server = server;
        this.executor = executor;
        this.state = state;
    }

    /** Starts on 127.0.0.1 at the given port; 0 picks any free port. */
    public static Backend start(int port) throws IOException {
        State state = new State();
        Router router = new Router(state);
        AREAS.forEach(area -> area.accept(router));
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        ExecutorService executor = Executors.newCachedThreadPool();
        server.createContext("/", router);
        server.setExecutor(executor);
        server.start();
        return new Backend(server, executor, state);
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** The base URL, like "http://127.0.0.1:18080/". */
    public String url() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public State state() {
        return state;
    }

    /** The lines the SMS stand-in has written, oldest first, like "SMS to 13800000000: code 123456". */
    public List<String> smsLog() {
        return List.copyOf(state.smsLog);
    }

    /** The last code sent to this phone, or null. */
    public String lastSmsCode(String phone) {
        return state.smsCodes.get(phone);
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    static int configuredPort() {
        String port = System.getProperty("backend.port", System.getenv("BACKEND_PORT"));
        return port == null || port.isEmpty() ? 18080 : Integer.parseInt(port.trim());
    }

    public static void main(String[] args) throws IOException {
        Backend backend = start(configuredPort());
        System.out.println("Backend stand-in listening on " + backend.url());
    }
}
