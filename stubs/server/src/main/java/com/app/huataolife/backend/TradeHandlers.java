package com.app.huataolife.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.stream.Collectors;

/**
 * Stand-in for the app's backend (the real backend can't be had): the trade area. Real-name check,
 * the face check (the face service itself can't be had: a check's result is taken from the app,
 * for a certifyId that was issued to that user), the gold-bean trading hall with buy and sell
 * orders and their matching, payment proof and the seller's receipt, and the silver/gold bean
 * exchange. Output uses the field names of the app's GoldBeanCommonInfo, MateDouInfo,
 * MateDouDetailInfo, RecordDetailInfo and CertifyInfo; prices and rates come from the data file's
 * "goldBean", listed sell orders from "goldBeanSaleOrders".
 */
public final class TradeHandlers {
    /** tradeStatus values, as TradeDetailActivity shows them. */
    static final int MATCHING = 0, MATCHED = 1, DONE = 4;

    /** A buy or sell order; a matched pair points at each other. */
    public static final class Order {
        public long id;
        public long userId;
        public boolean sell;
        public BigDecimal goldenBean;
        public BigDecimal price;
        public String paymentImageUrl = "";
        public String tradeImageUrl = "";
        public int tradeStatus = MATCHING;
        public Order match;
        public String createTime;
        public String matchTime = "";

        BigDecimal total() {
            return goldenBean.multiply(price).setScale(2, RoundingMode.HALF_UP);
        }
    }

    /** The trade area's state of one backend. */
    public static final class Store {
        public final List<Order> orders = new CopyOnWriteArrayList<>();
        /** user id to the real name given */
        public final Map<Long, String> realNames = new ConcurrentHashMap<>();
        /** certifyId of a face check not yet answered to the id of the user it was issued to */
        public final Map<String, Long> faceChecks = new ConcurrentHashMap<>();
        BigDecimal volume;

        Store(State state) {
            volume = HomeHandlers.money(HomeHandlers.text(info(state), "tradeGoldenBean"));
            for (JsonElement each : state.seed("goldBeanSaleOrders")) {
                JsonObject seed = each.getAsJsonObject();
                User seller = state.byPhone(HomeHandlers.text(seed, "phone"));
                if (seller != null) {
                    Order order = new Order();
                    order.id = state.nextId();
                    order.userId = seller.id;
                    order.sell = true;
                    order.goldenBean = new BigDecimal(HomeHandlers.text(seed, "goldenBean"));
                    order.price = HomeHandlers.money(HomeHandlers.text(seed, "price"));
                    order.paymentImageUrl = HomeHandlers.text(seed, "paymentImageUrl");
                    order.createTime = HomeHandlers.text(seed, "createTime");
                    orders.add(order);
                }
            }
        }
    }

    private static final Map<State, Store> STORES = Collections.synchronizedMap(new WeakHashMap<>());

    public static Store store(State state) {
        return STORES.computeIfAbsent(state, Store::new);
    }

    private TradeHandlers() {
    }

    static void register(Router router) {
        router.post("/user/realNameAuth", TradeHandlers::realName);
        router.post("/aliYunAuth/initFaceVerify", TradeHandlers::initFace);
        router.post("/aliYunAuth/describeFaceVerify", call -> {
            faceChecked(call).verified = 1;
            return null;
        });
        router.post("/goldenBeanPrice/getData", TradeHandlers::commonInfo);
        router.post("/goldenBeanPrice/getList", TradeHandlers::prices);
        router.post("/userGoldenBean/buy", call -> place(call, false));
        router.post("/userGoldenBean/sale", call -> place(call, true));
        router.post("/userGoldenBeanRecord/getSaleList", call -> listed(call, ""));
        router.post("/userGoldenBeanRecord/selectListByName", call -> listed(call, call.str("nickname")));
        router.post("/userGoldenBeanRecord/getTradeList", TradeHandlers::recentTrades);
        router.post("/userGoldenBeanRecord/mate", TradeHandlers::mate);
        router.post("/userGoldenBeanRecord/selectDetails", TradeHandlers::details);
        router.post("/userGoldenBeanRecord/getBuyList", call -> records(call, 0));
        router.post("/userGoldenBean/uploadPaymentImage", TradeHandlers::uploadProof);
        router.post("/userGoldenBean/confirm", TradeHandlers::confirm);
        router.post("/userGoldenBean/exchange", call -> exchange(call, true));
        router.post("/userGoldenBean/exchangeSilverBean", call -> exchange(call, false));
    }

    static JsonObject info(State state) {
        JsonObject info = state.seed.getAsJsonObject("goldBean");
        return info == null ? new JsonObject() : info;
    }

    static BigDecimal rate(State state, String field) {
        return HomeHandlers.money(HomeHandlers.text(info(state), field));
    }

    // ---------------------------------------------------------------- identity

    static Object realName(Call call) throws IOException {
        User user = call.user();
        String name = call.str("realName");
        String number = call.str("identityNumber");
        if (name.isEmpty()) {
            throw new ApiError("400", "请输入真实姓名");
        }
        if (!number.matches("\\d{17}[\\dXx]")) {
            throw new ApiError("400", "身份证号格式错误");
        }
        store(call.state).realNames.put(user.id, name);
        user.identityStatus = 1;
        return null;
    }

    /** Starts a face check for a user whose real name is on record. */
    static Object initFace(Call call) {
        User user = call.user();
        if (user.identityStatus == 0) {
            throw new ApiError("400", "请先完成实名认证");
        }
        JsonObject info = new JsonObject();
        info.addProperty("certifyId", user.verified != 0 ? "" : newFaceCheck(call.state, user));
        return info;
    }

    static String newFaceCheck(State state, User user) {
        String certifyId = UUID.randomUUID().toString().replace("-", "");
        store(state).faceChecks.put(certifyId, user.id);
        return certifyId;
    }

    /** The user of a face check's result: the certifyId must be one issued to that user, and serves once. */
    static User faceChecked(Call call) throws IOException {
        User user = call.user();
        if (!store(call.state).faceChecks.remove(call.str("certifyId"), user.id)) {
            throw new ApiError("400", "认证信息无效，请重新刷脸");
        }
        return user;
    }

    // ---------------------------------------------------------------- hall

    static Object commonInfo(Call call) {
        JsonObject info = info(call.state).deepCopy();
        info.addProperty("tradeGoldenBean", store(call.state).volume.stripTrailingZeros().toPlainString());
        return info;
    }

    /** The last pageSize days, oldest first: each day's mean trade price, else the open price. */
    static Object prices(Call call) throws IOException {
        JsonArray list = new JsonArray();
        LocalDate today = LocalDate.now();
        for (int i = HomeHandlers.number(call, "pageSize", 7) - 1; i >= 0; i--) {
            String day = today.minusDays(i).toString();
            List<BigDecimal> traded = store(call.state).orders.stream()
                    .filter(o -> o.sell && o.matchTime.startsWith(day)).map(o -> o.price).collect(Collectors.toList());
            BigDecimal price = traded.isEmpty() ? rate(call.state, "openPrice")
                    : traded.stream().reduce(BigDecimal.ZERO, BigDecimal::add).divide(BigDecimal.valueOf(traded.size()), 2, RoundingMode.HALF_UP);
            JsonObject point = new JsonObject();
            point.addProperty("day", day);
            point.addProperty("price", HomeHandlers.plain(price));
            list.add(point);
        }
        JsonObject response = new JsonObject();
        response.add("list", list);
        return response;
    }

    static User checkedTrader(Call call) throws IOException {
        User user = call.user();
        if (user.identityStatus == 0 || user.verified == 0) {
            throw new ApiError("400", "请先完成实名认证");
        }
        HomeHandlers.checkTradePassword(call, user, call.str("tradePassword"));
        return user;
    }

    static BigDecimal count(Call call, String field) throws IOException {
        String value = call.str(field);
        BigDecimal count = value.isEmpty() ? BigDecimal.ZERO : new BigDecimal(value);
        if (count.compareTo(BigDecimal.ONE) < 0 || count.stripTrailingZeros().scale() > 0) {
            throw new ApiError("400", "数量须为不小于1的整数");
        }
        return count;
    }

    /**
     * A buy order at tradePrice (a unit price within the day's range), or a sell order at the
     * open price that takes the beans and the contribution value from the seller at once. Either
     * is matched with the oldest open order of the other side for the same number of beans.
     */
    static Object place(Call call, boolean sell) throws IOException {
        User user = checkedTrader(call);
        Order order = new Order();
        order.sell = sell;
        order.goldenBean = count(call, "goldenBean");
        if (sell) {
            // Without a code in the request, the first payment code the seller saved is used.
            order.paymentImageUrl = call.str("paymentImageUrl").isEmpty()
                    ? MineHandlers.store(call.state).payCodes.getOrDefault(user.id, "").split(",")[0].trim()
                    : call.str("paymentImageUrl");
            if (order.paymentImageUrl.isEmpty()) {
                throw new ApiError("400", "请先上传收款码");
            }
            order.price = rate(call.state, "openPrice");
            BigDecimal contribution = order.goldenBean.multiply(rate(call.state, "saleContributionRate")).divide(BigDecimal.valueOf(100));
            synchronized (user) {
                if (user.account.goldenBean.compareTo(order.goldenBean) < 0) {
                    throw new ApiError("400", "金豆不足");
                }
                if (user.account.contributionValue.compareTo(contribution) < 0) {
                    throw new ApiError("400", "贡献值不足");
                }
                user.account.goldenBean = user.account.goldenBean.subtract(order.goldenBean);
                user.account.contributionValue = user.account.contributionValue.subtract(contribution);
            }
            MineHandlers.record(call.state, user.id, "gold", "goldenBean", "出售金豆", 1, order.goldenBean);
            MineHandlers.record(call.state, user.id, "contribution", "contributionValue", "出售金豆", 1, contribution);
        } else {
            order.price = HomeHandlers.money(call.str("tradePrice"));
            if (order.price.compareTo(rate(call.state, "minTradePrice")) < 0 || order.price.compareTo(rate(call.state, "maxTradePrice")) > 0) {
                throw new ApiError("400", "单价不在今日交易价格区间内");
            }
        }
        order.id = call.state.nextId();
        order.userId = user.id;
        order.createTime = HomeHandlers.now();
        Store store = store(call.state);
        synchronized (store) {
            store.orders.add(order);
            store.orders.stream()
                    .filter(o -> o.sell != sell && o.tradeStatus == MATCHING && o.userId != user.id
                            && o.goldenBean.compareTo(order.goldenBean) == 0
                            && (sell ? o.price.compareTo(order.price) >= 0 : o.price.compareTo(order.price) <= 0))
                    .findFirst().ifPresent(other -> match(sell ? other : order, sell ? order : other));
        }
        return mateInfo(call, order);
    }

    /** Pairs a buy order with a sell order; the buyer pays the seller's payment code at the sell price. */
    static void match(Order buy, Order sale) {
        buy.price = sale.price;
        buy.paymentImageUrl = sale.paymentImageUrl;
        buy.match = sale;
        sale.match = buy;
        buy.tradeStatus = MATCHED;
        sale.tradeStatus = MATCHED;
        buy.matchTime = HomeHandlers.now();
        sale.matchTime = buy.matchTime;
    }

    /** An order as the app's MateDouInfo; name is the line the hall's list shows. */
    static JsonObject mateInfo(Call call, Order order) {
        User owner = call.state.users.get(order.userId);
        JsonObject info = new JsonObject();
        info.addProperty("id", String.valueOf(order.id));
        info.addProperty("nickname", owner.nickname);
        info.addProperty("headImage", owner.headImage);
        info.addProperty("goldenBean", order.goldenBean.toPlainString());
        info.addProperty("totalTradePrice", HomeHandlers.plain(order.total()));
        info.addProperty("name", owner.nickname + " 出售" + order.goldenBean.toPlainString() + "金豆，单价" + HomeHandlers.plain(order.price));
        return info;
    }

    /** The open sell orders, oldest first, whose seller's nickname or phone contains the query. */
    static Object listed(Call call, String query) {
        return store(call.state).orders.stream()
                .filter(o -> o.sell && o.tradeStatus == MATCHING)
                .filter(o -> query.isEmpty() || call.state.users.get(o.userId).nickname.contains(query)
                        || call.state.users.get(o.userId).phone.contains(query))
                .map(o -> mateInfo(call, o)).collect(Collectors.toList());
    }

    /** The latest matched trades, newest first, for the hall's marquee. */
    static Object recentTrades(Call call) throws IOException {
        List<Order> buys = store(call.state).orders.stream().filter(o -> !o.sell && o.match != null).collect(Collectors.toList());
        Collections.reverse(buys);
        JsonArray list = new JsonArray();
        buys.stream().limit(HomeHandlers.number(call, "pageSize", 50)).forEach(o -> {
            JsonObject info = mateInfo(call, o);
            info.addProperty("content", "<font color='#FF5000'>" + call.state.users.get(o.userId).nickname + "</font> 成功购入"
                    + o.goldenBean.toPlainString() + "金豆");
            list.add(info);
        });
        return list;
    }

    /** Buys a listed sell order: a buy order matched with it at once. */
    static Object mate(Call call) throws IOException {
        User user = checkedTrader(call);
        Store store = store(call.state);
        synchronized (store) {
            Order sale = order(call, "id");
            if (!sale.sell || sale.tradeStatus != MATCHING) {
                throw new ApiError("400", "该订单已被匹配");
            }
            if (sale.userId == user.id) {
                throw new ApiError("400", "不能购买自己的订单");
            }
            Order buy = new Order();
            buy.id = call.state.nextId();
            buy.userId = user.id;
            buy.goldenBean = sale.goldenBean;
            buy.createTime = HomeHandlers.now();
            match(buy, sale);
            store.orders.add(buy);
            return mateInfo(call, buy);
        }
    }

    static Order order(Call call, String field) throws IOException {
        long id = FindHandlers.id(call, field);
        return store(call.state).orders.stream().filter(o -> o.id == id).findFirst()
                .orElseThrow(() -> new ApiError("400", "订单不存在"));
    }

    static Order own(Call call, String field) throws IOException {
        Order order = order(call, field);
        if (order.userId != call.user().id) {
            throw new ApiError("400", "订单不存在");
        }
        return order;
    }

    /** One of the user's orders as the app's MateDouDetailInfo. */
    static Object details(Call call) throws IOException {
        Order order = own(call, "id");
        JsonObject info = new JsonObject();
        info.addProperty("id", String.valueOf(order.id));
        info.addProperty("goldenBean", order.goldenBean.toPlainString());
        info.addProperty("totalTradePrice", HomeHandlers.plain(order.total()));
        info.addProperty("tradeStatus", order.tradeStatus);
        info.addProperty("payName", "收款码支付");
        info.addProperty(order.sell ? "saleTime" : "buyTime", order.createTime);
        return info;
    }

    /**
     * recordStatus as the record screens read it: 0 matching; 1 matched, the buyer is to pay;
     * 2 (buyer) / 7 (seller) proof uploaded, the seller is to confirm; 3 received.
     */
    static int recordStatus(Order order) {
        if (order.tradeStatus == DONE) {
            return 3;
        }
        if (order.tradeStatus == MATCHED) {
            Order buy = order.sell ? order.match : order;
            return buy.tradeImageUrl.isEmpty() ? 1 : order.sell ? 7 : 2;
        }
        return 0;
    }

    /** An order as the app's RecordDetailInfo: type 1 sell, type 2 buy. */
    static JsonObject record(Call call, Order order) {
        Order other = order.match;
        JsonObject info = new JsonObject();
        info.addProperty("id", order.id);
        info.addProperty("type", order.sell ? 1 : 2);
        info.addProperty("title", (order.sell ? "卖出" : "买入") + order.goldenBean.toPlainString() + "金豆");
        info.addProperty("amount", order.goldenBean.toPlainString());
        info.addProperty("totalAmount", HomeHandlers.plain(order.total()));
        info.addProperty("recordStatus", recordStatus(order));
        info.addProperty("confirmStatus", order.tradeStatus == DONE ? 1 : 0);
        info.addProperty("paymentImageUrl", order.paymentImageUrl);
        info.addProperty("tradeImageUrl", other == null ? "" : order.sell ? other.tradeImageUrl : order.tradeImageUrl);
        info.addProperty("createTime", order.createTime);
        if (other != null) {
            User user = call.state.users.get(other.userId);
            info.addProperty("nickname", user.nickname);
            info.addProperty("headImage", user.headImage);
        }
        return info;
    }

    /** The user's orders, newest first: side 0 both, 1 sell, 2 buy; as the app's RecordDetailResponse. */
    public static JsonObject records(Call call, int side) throws IOException {
        User user = call.user();
        List<JsonObject> list = new ArrayList<>();
        for (Order order : store(call.state).orders) {
            if (order.userId == user.id && (side == 0 || (side == 1) == order.sell)) {
                list.add(0, record(call, order));
            }
        }
        return HomeHandlers.page(list, HomeHandlers.number(call, "pageNum", 1), HomeHandlers.number(call, "pageSize", 10));
    }

    /** The buyer's proof of payment for a matched buy order. */
    static Object uploadProof(Call call) throws IOException {
        Order buy = own(call, "id");
        if (buy.sell || buy.tradeStatus != MATCHED) {
            throw new ApiError("400", "订单状态不支持上传凭证");
        }
        if (call.str("tradeImageUrl").isEmpty()) {
            throw new ApiError("400", "请上传交易凭证");
        }
        buy.tradeImageUrl = call.str("tradeImageUrl");
        return null;
    }

    /** The seller confirms the buyer's payment: the beans go to the buyer, the trade is done. */
    static Object confirm(Call call) throws IOException {
        Order sale = own(call, "id");
        if (!sale.sell || sale.tradeStatus != MATCHED || sale.match.tradeImageUrl.isEmpty()) {
            throw new ApiError("400", "买家尚未上传付款凭证");
        }
        User buyer = call.state.users.get(sale.match.userId);
        synchronized (buyer) {
            buyer.account.goldenBean = buyer.account.goldenBean.add(sale.goldenBean);
        }
        MineHandlers.record(call.state, buyer.id, "gold", "goldenBean", "购入金豆", 0, sale.goldenBean);
        sale.tradeStatus = DONE;
        sale.match.tradeStatus = DONE;
        store(call.state).volume = store(call.state).volume.add(sale.goldenBean);
        return null;
    }

    // ---------------------------------------------------------------- exchange

    /**
     * Silver to gold: goldenBean gold beans cost goldenBean / (1 - rate%) silver beans (rate
     * exchangeGoldenBean). Gold to silver: silverBean gold beans give as many silver beans, less
     * exchangeSilverBean percent.
     */
    static Object exchange(Call call, boolean toGold) throws IOException {
        User user = checkedTrader(call);
        BigDecimal count = count(call, toGold ? "goldenBean" : "silverBean");
        BigDecimal hundred = BigDecimal.valueOf(100);
        synchronized (user) {
            User.Account account = user.account;
            if (toGold) {
                BigDecimal cost = count.multiply(hundred)
                        .divide(hundred.subtract(rate(call.state, "exchangeGoldenBean")), 2, RoundingMode.DOWN);
                if (account.canExchangeSilverBean.compareTo(cost) < 0) {
                    throw new ApiError("400", "银豆不足");
                }
                account.canExchangeSilverBean = account.canExchangeSilverBean.subtract(cost);
                account.goldenBean = account.goldenBean.add(count);
                MineHandlers.record(call.state, user.id, "silver", "silverBean", "兑换金豆", 1, cost);
                MineHandlers.record(call.state, user.id, "gold", "goldenBean", "银豆兑换", 0, count);
            } else {
                if (account.goldenBean.compareTo(count) < 0) {
                    throw new ApiError("400", "金豆不足");
                }
                BigDecimal fee = count.multiply(rate(call.state, "exchangeSilverBean")).divide(hundred, 2, RoundingMode.UP);
                account.goldenBean = account.goldenBean.subtract(count);
                account.canExchangeSilverBean = account.canExchangeSilverBean.add(count.subtract(fee));
                MineHandlers.record(call.state, user.id, "gold", "goldenBean", "兑换银豆", 1, count);
                MineHandlers.record(call.state, user.id, "silver", "silverBean", "金豆兑换", 0, count.subtract(fee));
            }
        }
        return null;
    }
}
