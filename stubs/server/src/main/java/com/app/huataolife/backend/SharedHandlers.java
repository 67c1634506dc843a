package com.app.huataolife.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the app's backend (the real backend can't be had): the calls of the shared web
 * pages. A lottery page's chances won by a rewarded video or a share (field names of the app's
 * LotteryTypeRequest) and their details, and the H5 pages' WeChat payment of an order.
 */
public final class SharedHandlers {
    /** One chance won on a lottery activity: adType 1 by a rewarded video (with its request id), 0 by a share. */
    public record LotteryTask(String activityId, int adType, String requestId) {
    }

    private static final Map<State, Map<Long, List<LotteryTask>>> TASKS = Collections.synchronizedMap(new WeakHashMap<>());

    private SharedHandlers() {
    }

    /** The lottery chances each user has won on this backend. */
    public static Map<Long, List<LotteryTask>> lotteryTasks(State state) {
        return TASKS.computeIfAbsent(state, s -> new ConcurrentHashMap<>());
    }

    static void register(Router router) {
        router.post("/prizeDraw/selectInfo", call -> lottery(call, call.str("id")));
        router.post("/prizeDraw/saveTask", SharedHandlers::saveLotteryTask);
        router.post("/play/order/pay", SharedHandlers::payOrder);
    }

    /** A lottery activity of the data file, by its id. */
    static JsonObject lottery(Call call, String id) {
        call.user();
        for (JsonElement lottery : call.state.seed("lotteries")) {
            if (id.equals(lottery.getAsJsonObject().get("id").getAsString())) {
                return lottery.getAsJsonObject();
            }
        }
        throw new ApiError("400", "抽奖活动不存在");
    }

    static Object saveLotteryTask(Call call) throws IOException {
        User user = call.user();
        String activityId = call.str("prizeDrawActivityId");
        lottery(call, activityId);
        JsonObject body = call.body();
        int adType = body.has("adType") ? body.get("adType").getAsInt() : 0;
        String requestId = call.str("requestId");
        if (adType == 1 && requestId.isEmpty()) {
            throw new ApiError("400", "请完整观看视频");
        }
        lotteryTasks(call.state).computeIfAbsent(user.id, id -> new CopyOnWriteArrayList<>())
                .add(new LotteryTask(activityId, adType, requestId));
        return null;
    }

    /** WeChat pay parameters for one of the user's unpaid orders, whichever screen made it. */
    static Object payOrder(Call call) throws IOException {
        HomeHandlers.Order order = HomeHandlers.store(call.state).orders.get(call.str("orderNo"));
        if (order == null || order.userId != call.user().id) {
            throw new ApiError("400", "订单不存在");
        }
        return HomeHandlers.payWeChat(call, order.kind);
    }
}
