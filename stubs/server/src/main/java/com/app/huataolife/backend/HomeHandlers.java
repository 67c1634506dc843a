/*
 * Answers the app's home-area routes (home page, messages, search, tasks, gift packs, mall and
 * cart, addresses, gold-bean exchange, courses, scan-to-pay and shop applications) from seeded
 * JSON and an in-memory Store. Each State gets its own Store, kept in a WeakHashMap, so a State
 * that is no longer referenced can be collected along with its orders, carts and addresses.
 * register binds each path to a handler. A handler reads the session user through the Call, then
 * filters and pages seeded or stored goods. Purchases create Order records; when balance or gold
 * beans cover one, takeBalance or takeGoldBeans runs and then paid, which moves stock, sales, cart
 * lines, commissions, messages and the purchase book.
 */
package com.app.huataolife.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Predicate;

import javax.imageio.ImageIO;

/**
 * Stand-in for the app's backend (the real backend can't be had): the home area. Home page
 * (banners, navigation, goods categories, messages, prize draws), search, daily and newcomer
 * tasks, medals, gift packs, the mall and its cart, orders and their payment, addresses,
 * gold-bean exchange, courses and their history, local shops and the shop application, and
 * scan-to-pay. Field names are those of the app's beans (PlateBean, NavInfo, GiftBagGoodsInfo,
 * OrderCreateResponse, AddressBean, CourseListInfo, ...) and requests (GiftBagGoodsRequest,
 * BuyGiftRequest, PayResultRequest, ...). WeChat payment answers unpaid (the order waits for a
 * payment that never comes); balance and gold beans are taken from the account.
 */
public final class HomeHandlers {
    /** The error code with which the app offers "forgot password / retry". */
    static final String WRONG_TRADE_PASSWORD = "22222";
    static final int UNPAID = 0;
    static final int PAID = 1;
    static final int CANCELLED = 2;
    static final int REFUNDED = 3;

    private HomeHandlers() {
    }

    /** An order of any kind: gift pack, mall, exchange, course or shop payment. */
    public static final class Order {
        public String orderNo;
        public String kind;
        public long userId;
        /** The goods as the catalogue holds them; null for a shop payment. */
        public JsonObject goods;
        /** Cart settlement: one entry per goods line (goodsId, buyNumber). */
        public List<JsonObject> items = new ArrayList<>();
        public int buyNumber = 1;
        public BigDecimal total = BigDecimal.ZERO;
        public BigDecimal balancePayAmount = BigDecimal.ZERO;
        public int payType;
        public int status = UNPAID;
        public String name = "";
        public String phone = "";
        public String address = "";
        public String shopName = "";
        public String createTime;
        public String payTime = "";
        public int sendStatus;
        public int refundStatus;
        public String logisticsCompany = "";
        public String logisticsNumber = "";
    }

    /** The home area's state of one backend. */
    public static final class Store {
        /** kind ("gift", "mall", "bean", "course") to id to goods */
        final Map<String, Map<String, JsonObject>> catalog = new ConcurrentHashMap<>();
        public final Map<String, Order> orders = new ConcurrentHashMap<>();
        public final Map<Long, List<JsonObject>> carts = new ConcurrentHashMap<>();
        public final Map<Long, List<JsonObject>> addresses = new ConcurrentHashMap<>();
        /** user id to the ids of the messages read */
        final Map<Long, Set<String>> readMessages = new ConcurrentHashMap<>();
        /** messages for one user (payments, exchanges), newest last */
        final Map<Long, List<JsonObject>> userMessages = new ConcurrentHashMap<>();
        /** "userId:type:day" to the reward videos watched that day */
        final Map<String, Integer> videoCounts = new ConcurrentHashMap<>();
        public final Set<Long> newTaskDone = ConcurrentHashMap.newKeySet();
        public final Map<Long, List<String>> courseHistory = new ConcurrentHashMap<>();
        public final Map<Long, Set<String>> courseCollect = new ConcurrentHashMap<>();
        /** user id to its shop application: type, status, auditRemark and the submitted form */
        public final Map<Long, JsonObject> shopApplications = new ConcurrentHashMap<>();
        final List<JsonObject> commissions = new CopyOnWriteArrayList<>();

        Store(State state) {
            load(state, "gift", "giftPacks");
            load(state, "mall", "goods");
            load(state, "bean", "exchangeGoods");
            load(state, "course", "courses");
        }

        private void load(State state, String kind, String key) {
            Map<String, JsonObject> items = Collections.synchronizedMap(new LinkedHashMap<>());
            for (JsonElement each : state.seed(key)) {
                JsonObject goods = each.getAsJsonObject().deepCopy();
                items.put(goods.get("id").getAsString(), goods);
            }
            catalog.put(kind, items);
        }

        List<JsonObject> goods(String kind) {
            synchronized (catalog.get(kind)) {
                return new ArrayList<>(catalog.get(kind).values());
            }
        }

        JsonObject goods(String kind, String id) {
            JsonObject goods = catalog.get(kind).get(id);
            if (goods == null) {
                throw new ApiError("400", "商品不存在");
            }
            return goods;
        }
    }

    private static final Map<State, Store> STORES = Collections.synchronizedMap(new WeakHashMap<>());

    /** The home area's state of this backend (orders, carts, addresses, trade passwords...). */
    public static Store store(State state) {
        return STORES.computeIfAbsent(state, Store::new);
    }

    static void register(Router router) {
        // home page
        router.post("/banner/list", HomeHandlers::banners);
        router.post("/navigation/list", call -> navigation(call, "homeNavigation", 5));
        router.post("/homeGoods/selectClassifyList", call -> categories(call, "categories"));
        router.post("/homeGoods/selectHomeGoodsList", call -> goodsPage(call, "mall", classify(call)));
        router.post("/message/selectType", HomeHandlers::messageTypes);
        router.post("/message/selectList", HomeHandlers::marquee);
        router.post("/message/selectListByType", HomeHandlers::messagesByType);
        router.post("/message/updateRead", HomeHandlers::markRead);
        router.post("/prizeDraw/selectList", call -> call.state.seed("lotteries"));
        // search
        router.post("/api/item/getAssocWord", HomeHandlers::assocWords);
        router.post("/navigation/selectGiftGoods", call -> goodsPage(call, null, named(call, "goodsName")));
        router.post("/travelCard/selectTravelCardList", HomeHandlers::routes);
        // tasks, medals, earnings
        router.post("/userVideoRecord/getNumber", call -> videoNumber(call, false));
        router.post("/userVideoRecord/save", call -> videoNumber(call, true));
        router.post("/poster/list", HomeHandlers::posters);
        router.post("/poster/getTextList", call -> call.state.seed("posterTitles"));
        router.post("/userTask/doUserTask", HomeHandlers::doUserTask);
        router.post("/medal/getList", HomeHandlers::medals);
        router.post("/team/promotionRules", HomeHandlers::promotionRules);
        router.post("/giftPackCommission/selectList", HomeHandlers::commissions);
        router.post("/giftPackStatistics/selectList", HomeHandlers::giftStatistics);
        router.post("/aliYunAuth/getStsToken", HomeHandlers::stsToken);
        // gift packs
        router.post("/giftPackGoods/getGoodClassifyList", call -> categories(call, "giftPackClassify"));
        router.post("/giftPackGoods/getList", HomeHandlers::giftBags);
        router.post("/giftPackGoods/getListV2", call -> goodsPage(call, "gift", classify(call)));
        router.post("/giftPackGoods/getDetails", call -> detail(call, "gift"));
        router.post("/giftPackGoods/buy", call -> buy(call, "gift"));
        router.post("/giftPackOrder/pay", call -> payWeChat(call, "gift"));
        router.post("/giftPackOrder/select", call -> orderState(call, "gift"));
        // mall and cart
        router.post("/mallGoods/getGoodClassifyList", HomeHandlers::mallCategories);
        router.post("/mallGoods/getList", call -> goodsPage(call, "mall", classify(call)));
        router.post("/mallGoods/getDetails", call -> detail(call, "mall"));
        router.post("/mallGoods/buy", call -> buy(call, "mall"));
        router.post("/mallGoods/settlementBuy", HomeHandlers::settlementBuy);
        router.post("/mallOrder/pay", HomeHandlers::payMall);
        router.post("/mallOrder/selectOrderByNo", HomeHandlers::mallOrderDetail);
        router.post("/mallOrder/selectConsumeByNo", call -> orderState(call, "mall"));
        router.post("/mallOrder/orderCancel", HomeHandlers::cancelOrder);
        router.post("/shoppingCart/selectShoppingCart", call -> cart(call, call.user()));
        router.post("/shoppingCart/addShoppingCart", call -> changeCart(call, 1));
        router.post("/shoppingCart/updateShoppingCart", call -> changeCart(call, -1));
        router.post("/shoppingCart/deleteShoppingCart", call -> changeCart(call, 0));
        router.post("/bankCard/validatePassword", HomeHandlers::validateTradePassword);
        // addresses
        router.post("/userAddress/getDetails", HomeHandlers::address);
        router.post("/userAddress/insertOrUpdate", HomeHandlers::saveAddress);
        router.post("/api/user/address/getList", HomeHandlers::addressList);
        // gold-bean exchange
        router.post("/exchangeGoods/getGoodClassify", call -> categories(call, "exchangeClassify"));
        router.post("/exchangeGoods/getList", call -> goodsPage(call, "bean", classify(call)));
        router.post("/exchangeGoods/selectGoodsByName", call -> goodsPage(call, "bean", named(call, "goodsName")));
        router.post("/exchangeGoods/getDetails", call -> detail(call, "bean"));
        router.post("/exchangeGoods/buy", call -> buy(call, "bean"));
        router.post("/exchangeOrder/selectOrderByNo", HomeHandlers::exchangeOrder);
        router.post("/exchangeOrder/selectExchangeOrder", HomeHandlers::exchangeOrders);
        router.post("/exchangeOrder/selectExchangeRecord", HomeHandlers::exchangeRecords);
        router.post("/exchangeOrder/refund", HomeHandlers::refundExchange);
        router.post("/exchangeOrder/confirmedReceipt", HomeHandlers::confirmExchange);
        // courses
        router.post("/slideShow/list", call -> call.state.seed("courseBanners"));
        router.post("/slideShow/queryGoodClassifyList", call -> call.state.seed("courseCategories"));
        router.post("/slideShow/queryList", HomeHandlers::courses);
        router.post("/slideShow/queryDetails", HomeHandlers::courseDetail);
        router.post("/slideShow/historyList", HomeHandlers::courseHistory);
        router.post("/slideShow/historyDelete", HomeHandlers::deleteCourseHistory);
        router.post("/slideShow/collect", HomeHandlers::collectCourse);
        router.post("/business/createOrder", HomeHandlers::createCourseOrder);
        router.post("/business/payOrder", HomeHandlers::payCourseOrder);
        router.post("/business/queryOrder", HomeHandlers::courseOrder);
        router.post("/business/orderList", HomeHandlers::courseOrders);
        // scan-to-pay
        router.post("/shop/info", call -> shopInfo(call, call.str("shopNo")));
        router.post("/shop/pay", HomeHandlers::createShopPay);
        router.post("/shop/htPay", HomeHandlers::payShop);
        router.post("/shop/query", HomeHandlers::shopPayResult);
        router.post("/shop/orderList", HomeHandlers::shopPayList);
        // local shops and the shop application
        router.post("/shopNavigation/list", call -> navigation(call, "bizNavigation", 4));
        router.post("/shopNavigation/shopList", HomeHandlers::bizShops);
        router.post("/shopNavigation/shopInfoDetails", HomeHandlers::bizShopDetail);
        router.post("/shopInfo/selectClassifyList", call -> call.state.seed("bizClassify"));
        router.post("/shopInfo/selectBranchList", HomeHandlers::bankBranches);
        router.post("/shopInfo/selectShopInfo", HomeHandlers::shopStatus);
        router.post("/shopInfo/selectShopLink", HomeHandlers::shopLink);
        for (String[] form : new String[][]{{"Single", "3"}, {"Enterprise", "1"}, {"Individual", "2"}}) {
            int type = Integer.parseInt(form[1]);
            router.post("/shopInfo/add" + form[0], call -> applyShop(call, type));
            router.post("/shopInfo/select" + form[0], call -> shopForm(call, type));
        }
    }

    // ---------------------------------------------------------------- helpers

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    static String text(JsonObject o, String field) {
        JsonElement value = o.get(field);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    static int number(Call call, String field, int otherwise) throws IOException {
        String value = call.str(field);
        return value.isEmpty() ? otherwise : (int) Double.parseDouble(value);
    }

    static BigDecimal money(String value) {
        return value == null || value.isEmpty() ? BigDecimal.ZERO : new BigDecimal(value).setScale(2, RoundingMode.HALF_UP);
    }

    static String plain(BigDecimal amount) {
        return amount.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    static JsonArray array(List<JsonObject> items) {
        JsonArray array = new JsonArray();
        items.forEach(array::add);
        return array;
    }

    /** One page ({list, total}) of the items, pages counted from 1. */
    static JsonObject page(List<JsonObject> items, int pageNum, int pageSize) {
        int from = Math.min(items.size(), Math.max(0, (pageNum - 1) * pageSize));
        int to = Math.min(items.size(), from + Math.max(0, pageSize));
        JsonObject page = new JsonObject();
        page.add("list", array(items.subList(from, to)));
        page.addProperty("total", items.size());
        return page;
    }

    static Predicate<JsonObject> classify(Call call) throws IOException {
        String classifyId = call.str("classifyId");
        String name = call.str("name").isEmpty() ? call.str("search") : call.str("name");
        return goods -> (classifyId.isEmpty() || "0".equals(classifyId) || classifyId.equals(text(goods, "classifyId")))
                && (name.isEmpty() || text(goods, "name").contains(name));
    }

    static Predicate<JsonObject> named(Call call, String field) throws IOException {
        String name = call.str(field);
        return goods -> text(goods, "name").contains(name) || text(goods, "title").contains(name);
    }

    static String newOrderNo(Call call) {
        return "HT" + System.currentTimeMillis() + call.state.nextId();
    }

    static Order order(Call call, String kind) throws IOException {
        Order order = store(call.state).orders.get(call.str("orderNo"));
        boolean kindMatches = order != null && (order.kind.equals(kind) || (kind.equals("mall") && order.kind.equals("cart")));
        if (!kindMatches || order.userId != call.user().id) {
            throw new ApiError("400", "订单不存在");
        }
        return order;
    }

    /** The trade password the mine area keeps must be set and match; "22222" when it doesn't. */
    static void checkTradePassword(Call call, User user, String password) {
        MineHandlers.checkTradePassword(call.state, user, password);
    }

    /** Takes the amount from the balance, with the bill record. */
    static void takeBalance(Call call, User user, BigDecimal amount, String name) {
        synchronized (user) {
            if (user.account.totalAmount.compareTo(amount) < 0) {
                throw new ApiError("400", "账户余额不足");
            }
            MineHandlers.bill(call.state, user, name, amount.negate());
        }
    }

    /** Takes the gold beans, with the gold-bean record. */
    static void takeGoldBeans(Call call, User user, BigDecimal amount, String name) {
        synchronized (user) {
            if (user.account.goldenBean.compareTo(amount) < 0) {
                throw new ApiError("400", "金豆不足");
            }
            user.account.goldenBean = user.account.goldenBean.subtract(amount);
            MineHandlers.record(call.state, user.id, "gold", "goldenBean", name, 1, amount);
        }
    }

    static void message(Call call, User user, int type, String title, String content) {
        JsonObject message = new JsonObject();
        message.addProperty("id", "u" + call.state.nextId());
        message.addProperty("type", type);
        message.addProperty("title", title);
        message.addProperty("content", content);
        message.addProperty("createTime", now());
        message.addProperty("jumpType", type == 2 ? 2 : 0);
        message.addProperty("goldenBeanRecordType", 1);
        store(call.state).userMessages.computeIfAbsent(user.id, id -> new CopyOnWriteArrayList<>()).add(message);
    }

    /** Marks the order paid: stock and sales move, the buyer hears of it. */
    static void paid(Call call, User user, Order order) {
        order.status = PAID;
        order.payTime = now();
        List<JsonObject> lines = order.items.isEmpty() && order.goods != null ? List.of(line(order.goods, order.buyNumber)) : order.items;
        for (JsonObject line : lines) {
            JsonObject goods = store(call.state).catalog.get(order.kind.equals("cart") ? "mall" : order.kind).get(text(line, "goodsId"));
            if (goods != null && goods.has("stock")) {
                int number = line.get("buyNumber").getAsInt();
                goods.addProperty("stock", Math.max(0, goods.get("stock").getAsInt() - number));
                goods.addProperty("saleNum", (goods.has("saleNum") ? goods.get("saleNum").getAsInt() : 0) + number);
            }
        }
        if (order.kind.equals("cart")) {
            List<JsonObject> cart = store(call.state).carts.getOrDefault(user.id, new ArrayList<>());
            for (JsonObject line : order.items) {
                cart.removeIf(c -> text(c, "goodsId").equals(text(line, "goodsId")));
            }
        }
        if (order.kind.equals("gift") && order.goods.has("type")) {
            user.memberLevel = Math.max(user.memberLevel, order.goods.get("type").getAsInt());
        }
        if (order.kind.equals("gift") && user.parentHtUserId != null) {
            JsonObject record = new JsonObject();
            record.addProperty("userId", user.parentHtUserId);
            record.addProperty("title", text(order.goods, "name"));
            record.addProperty("nickname", user.nickname);
            record.addProperty("headImage", user.headImage);
            record.addProperty("amount", plain(order.total.multiply(new BigDecimal("0.1"))));
            record.addProperty("createTime", order.payTime);
            store(call.state).commissions.add(record);
        }
        message(call, user, 2, "支付成功", "订单" + order.orderNo + "已支付" + plain(order.total));
        if (order.kind.equals("gift") || order.kind.equals("mall") || order.kind.equals("cart")) {
            JsonObject purchase = new JsonObject();
            purchase.addProperty("kind", order.kind.equals("gift") ? "gift" : "mall");
            purchase.addProperty("orderNo", order.orderNo);
            purchase.addProperty("title", text(order.goods, "name"));
            purchase.addProperty("orderPrice", plain(order.total));
            purchase.addProperty("createTime", order.payTime);
            MineHandlers.store(call.state).book(user.id, "purchase").add(0, purchase);
        }
    }

    static JsonObject line(JsonObject goods, int buyNumber) {
        JsonObject line = new JsonObject();
        line.addProperty("goodsId", text(goods, "id"));
        line.addProperty("buyNumber", buyNumber);
        return line;
    }

    /** The goods as the app's GiftBagGoodsInfo: goodsId, goodsImage, title and goodsBelong added. */
    static JsonObject goodsInfo(String kind, JsonObject goods) {
        JsonObject info = goods.deepCopy();
        info.addProperty("goodsId", text(goods, "id"));
        info.addProperty("goodsImage", text(goods, "image"));
        if (!info.has("title")) {
            info.addProperty("title", text(goods, "name"));
        }
        if (!info.has("name")) {
            info.addProperty("name", text(goods, "title"));
        }
        info.addProperty("goodsBelong", switch (kind) {
            case "gift" -> 0;
            case "mall" -> 1;
            case "bean" -> 2;
            default -> 5;
        });
        if (kind.equals("bean")) {
            info.addProperty("amount", text(goods, "price"));
            info.addProperty("realSaleNum", text(goods, "saleNum"));
        }
        if (!info.has("memberType")) {
            info.addProperty("memberType", 0);
        }
        // the mall's consumption-credit deduction per piece: none here
        if (kind.equals("mall") && !info.has("oneDeductionPrice")) {
            info.addProperty("oneDeductionPrice", "0");
        }
        if (!info.has("payType") && !kind.equals("bean")) {
            info.addProperty("payType", "0,2");
        }
        if (kind.equals("course")) {
            info.addProperty("name", text(goods, "productTitle"));
            info.addProperty("title", text(goods, "productTitle"));
            info.addProperty("price", text(goods, "payAmount"));
            info.addProperty("goodsImage", text(goods, "productFile"));
            info.addProperty("productClassify", goods.get("productClassifyFirst").getAsInt());
            info.addProperty("saleNum", text(goods, "playTimes"));
        }
        if (!info.has("imageList")) {
            JsonArray images = new JsonArray();
            JsonObject image = new JsonObject();
            image.addProperty("image", text(goods, "image"));
            image.addProperty("width", 750);
            image.addProperty("height", 750);
            images.add(image);
            info.add("imageList", images);
            info.add("detailsImageList", images);
        }
        return info;
    }

    // ---------------------------------------------------------------- home page

    static Object banners(Call call) throws IOException {
        int type = number(call, "type", 0);
        List<JsonObject> list = new ArrayList<>();
        for (String key : new String[]{"banners", "homeBanners"}) {
            for (JsonElement each : call.state.seed(key)) {
                JsonObject banner = each.getAsJsonObject().deepCopy();
                if (banner.get("type").getAsInt() == type) {
                    if (!banner.has("jumpInfo")) {
                        banner.addProperty("jumpInfo", banner.get("url").getAsString().matches("\\d+") ? banner.get("url").getAsInt() : 0);
                    }
                    list.add(banner);
                }
            }
        }
        return array(list);
    }

    static Object navigation(Call call, String key, int columns) {
        JsonObject info = new JsonObject();
        info.add("listVOS", call.state.seed(key));
        info.addProperty("num", columns);
        return info;
    }

    /** Categories as the app's NavInfo: the name also under classifyName. */
    static Object categories(Call call, String key) {
        JsonArray list = new JsonArray();
        for (JsonElement each : call.state.seed(key)) {
            JsonObject category = each.getAsJsonObject().deepCopy();
            category.addProperty("classifyName", text(category, "name"));
            list.add(category);
        }
        return list;
    }

    /** The one path answers both callers: with "ver" the navigation grid, else the category list. */
    static Object mallCategories(Call call) throws IOException {
        if (!call.body().has("ver")) {
            return categories(call, "categories");
        }
        JsonArray list = new JsonArray();
        for (JsonElement each : call.state.seed("categories")) {
            JsonObject category = each.getAsJsonObject();
            JsonObject plate = new JsonObject();
            plate.addProperty("id", category.get("id").getAsLong());
            plate.addProperty("name", text(category, "name"));
            plate.addProperty("classifyName", text(category, "name"));
            plate.addProperty("image", text(category, "image"));
            list.add(plate);
        }
        JsonObject info = new JsonObject();
        info.add("listVOS", list);
        info.addProperty("num", 5);
        return info;
    }

    /** A page of goods of one kind (all kinds when null) that pass the filter. */
    static Object goodsPage(Call call, String kind, Predicate<JsonObject> filter) throws IOException {
        Store store = store(call.state);
        List<JsonObject> list = new ArrayList<>();
        for (String each : kind == null ? List.of("gift", "mall", "bean", "course") : List.of(kind)) {
            for (JsonObject goods : store.goods(each)) {
                JsonObject info = goodsInfo(each, goods);
                if (filter.test(info)) {
                    list.add(info);
                }
            }
        }
        return page(list, number(call, "pageNum", 1), number(call, "pageSize", 20));
    }

    static Object detail(Call call, String kind) throws IOException {
        return goodsInfo(kind, store(call.state).goods(kind, call.str("goodId")));
    }

    // ---------------------------------------------------------------- messages

    static List<JsonObject> messages(Call call, User user) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement each : call.state.seed("homeMessages")) {
            list.add(each.getAsJsonObject().deepCopy());
        }
        list.addAll(store(call.state).userMessages.getOrDefault(user.id, List.of()));
        Set<String> read = store(call.state).readMessages.getOrDefault(user.id, Set.of());
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject message : list) {
            JsonObject copy = message.deepCopy();
            copy.addProperty("status", read.contains(text(message, "id")) ? 1 : 0);
            out.add(copy);
        }
        Collections.reverse(out);
        return out;
    }

    /** Unread messages by type: 0 announcements, 1 earnings, 2 system, 3 all-network, 4 travel. */
    static Object messageTypes(Call call) {
        List<JsonObject> all = messages(call, call.user());
        JsonArray types = new JsonArray();
        for (int type = 0; type < 5; type++) {
            int t = type;
            JsonObject info = new JsonObject();
            info.addProperty("type", type);
            info.addProperty("messageNumber", all.stream().filter(m -> m.get("type").getAsInt() == t && m.get("status").getAsInt() == 0).count());
            types.add(info);
        }
        return types;
    }

    /** The marquee: the newest announcements. */
    static Object marquee(Call call) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject message : messages(call, call.user())) {
            if (message.get("type").getAsInt() == 0 && list.size() < 5) {
                list.add(message);
            }
        }
        return array(list);
    }

    static Object messagesByType(Call call) throws IOException {
        int type = number(call, "type", 0);
        List<JsonObject> list = new ArrayList<>(messages(call, call.user()));
        list.removeIf(m -> m.get("type").getAsInt() != type);
        JsonObject page = page(list, number(call, "pageNum", 1), number(call, "pageSize", 20));
        page.remove("total");
        return page;
    }

    static Object markRead(Call call) throws IOException {
        User user = call.user();
        int type = number(call, "type", 0);
        Set<String> read = store(call.state).readMessages.computeIfAbsent(user.id, id -> ConcurrentHashMap.newKeySet());
        for (JsonObject message : messages(call, user)) {
            if (message.get("type").getAsInt() == type) {
                read.add(text(message, "id"));
            }
        }
        return null;
    }

    // ---------------------------------------------------------------- search

    static Object assocWords(Call call) throws IOException {
        String word = call.str("word");
        JsonArray words = new JsonArray();
        if (word.isEmpty()) {
            return words;
        }
        Store store = store(call.state);
        for (String kind : List.of("gift", "mall", "bean", "course")) {
            for (JsonObject goods : store.goods(kind)) {
                String name = text(goodsInfo(kind, goods), "name");
                if (name.contains(word) && words.size() < 10) {
                    JsonObject each = new JsonObject();
                    each.addProperty("kw", name);
                    words.add(each);
                }
            }
        }
        return words;
    }

    static Object routes(Call call) throws IOException {
        String search = call.str("search");
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement each : call.state.seed("routes")) {
            JsonObject route = each.getAsJsonObject();
            if (text(route, "title").contains(search)) {
                list.add(route);
            }
        }
        JsonObject page = page(list, number(call, "pageNum", 1), number(call, "pageSize", 20));
        page.remove("total");
        return page;
    }

    // ---------------------------------------------------------------- tasks, medals, earnings

    /**
     * The app data with the session user's states: the newcomer task and the day's video task, type 0's
     * three videos (1 done), the gift packs
     * bought, the bond (-1 none, 0 not yet released) and the invite page its posters' QR codes show.
     */
    static JsonObject appData(Call call, JsonObject seed) {
        JsonObject data = call.withUrls(seed);
        User user = call.token().isEmpty() ? null : call.state.sessionUser(call.token());
        if (user != null) {
            data.addProperty("newTaskStatus", store(call.state).newTaskDone.contains(user.id) ? 1 : 0);
            data.addProperty("dailyVideoTaskStatus", store(call.state).videoCounts.getOrDefault(user.id + ":0:" + new SimpleDateFormat("yyyyMMdd").format(new Date()), 0) >= 3 ? 1 : 0);
            data.addProperty("giftPackBuyNumber", store(call.state).orders.values().stream()
                    .filter(o -> o.userId == user.id && o.kind.equals("gift") && o.status == PAID).count());
            data.addProperty("earnestStatus", MineHandlers.store(call.state).book(user.id, "bond").isEmpty() ? -1 : 0);
            data.addProperty("registerUrl", call.baseUrl() + "register.html?inviteCode=" + user.inviteCode);
        }
        return data;
    }

    /** Reward videos of one type watched today; saving one counts it, up to the day's limit. */
    static Object videoNumber(Call call, boolean save) throws IOException {
        User user = call.user();
        int type = number(call, "type", 0);
        String key = user.id + ":" + type + ":" + new SimpleDateFormat("yyyyMMdd").format(new Date());
        Map<String, Integer> counts = store(call.state).videoCounts;
        if (save) {
            int limit = type == 0 ? 3 : type == 1 ? 5 : 10;
            if (counts.getOrDefault(key, 0) >= limit) {
                throw new ApiError("400", "今日任务已完成");
            }
            counts.merge(key, 1, Integer::sum);
        }
        JsonObject info = new JsonObject();
        info.addProperty("number", counts.getOrDefault(key, 0));
        return info;
    }

    /**
     * The posters; one the data file gives no picture gets a plain one of this server (the
     * posters' art can't be had), since the newcomer task draws its QR code on it.
     */
    static Object posters(Call call) throws IOException {
        JsonArray posters = new JsonArray();
        for (JsonElement each : call.state.seed("posters")) {
            JsonObject poster = each.getAsJsonObject().deepCopy();
            if (text(poster, "image").isEmpty()) {
                String path = "/files/posters/" + text(poster, "id") + ".png";
                if (!call.state.files.containsKey(path)) {
                    BufferedImage image = new BufferedImage(360, 640, BufferedImage.TYPE_INT_RGB);
                    Graphics2D graphics = image.createGraphics();
                    graphics.setColor(new Color(0xFF7929));
                    graphics.fillRect(0, 0, 360, 640);
                    graphics.dispose();
                    ByteArrayOutputStream png = new ByteArrayOutputStream();
                    ImageIO.write(image, "png", png);
                    call.state.files.put(path, new State.Stored("image/png", png.toByteArray()));
                }
                poster.addProperty("image", call.baseUrl() + path.substring(1));
            }
            posters.add(poster);
        }
        return posters;
    }

    /** Type 0 is the newcomer task (sharing a poster); done once. */
    static Object doUserTask(Call call) throws IOException {
        User user = call.user();
        if (number(call, "type", 0) == 0) {
            store(call.state).newTaskDone.add(user.id);
        }
        return null;
    }

    static Object medals(Call call) {
        User user = call.user();
        JsonArray medals = new JsonArray();
        for (int type = 0; type <= 8; type++) {
            JsonObject medal = new JsonObject();
            medal.addProperty("type", type);
            medal.addProperty("status", type <= user.memberLevel ? 1 : 0);
            medal.addProperty("gainTime", type <= user.memberLevel ? now().substring(0, 10) : "");
            medals.add(medal);
        }
        return medals;
    }

    static Object promotionRules(Call call) {
        User user = call.user();
        String[] levels = {"普通会员", "铜牌会员", "银牌会员", "金牌会员"};
        int next = Math.min(user.memberLevel + 1, levels.length - 1);
        JsonObject rule = new JsonObject();
        rule.addProperty("activity", "0");
        rule.addProperty("nextActivity", String.valueOf(next * 100));
        rule.addProperty("cardPackageName", levels[Math.min(user.memberLevel, levels.length - 1)]);
        rule.addProperty("nextCardPackageName", levels[next]);
        rule.addProperty("nextMemberLevel", next);
        rule.addProperty("nextMemberLevelName", levels[next]);
        rule.addProperty("totalSilverBean", plain(user.account.canExchangeSilverBean));
        rule.addProperty("nextTotalPvSilverBean", String.valueOf(next * 1000));
        return rule;
    }

    /** The user's gift-pack commissions; dayType 0 all, 1 today, 2 this month. */
    static Object commissions(Call call) throws IOException {
        User user = call.user();
        int dayType = number(call, "dayType", 0);
        String today = now().substring(0, 10);
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject record : store(call.state).commissions) {
            String time = text(record, "createTime");
            if (record.get("userId").getAsLong() == user.id
                    && (dayType == 0 || (dayType == 1 && time.startsWith(today)) || (dayType == 2 && time.startsWith(today.substring(0, 7))))) {
                list.add(record);
            }
        }
        Collections.reverse(list);
        JsonObject page = page(list, number(call, "pageNum", 1), number(call, "pageSize", 20));
        page.remove("total");
        return page;
    }

    /** Each user's team and gift-pack purchases. */
    static Object giftStatistics(Call call) throws IOException {
        call.user();
        Store store = store(call.state);
        List<JsonObject> list = new ArrayList<>();
        for (User each : call.state.users.values()) {
            long bought = store.orders.values().stream().filter(o -> o.userId == each.id && o.kind.equals("gift") && o.status == PAID).count();
            BigDecimal total = store.orders.values().stream().filter(o -> o.userId == each.id && o.kind.equals("gift") && o.status == PAID)
                    .map(o -> o.total).reduce(BigDecimal.ZERO, BigDecimal::add);
            JsonObject info = new JsonObject();
            info.addProperty("nickname", each.nickname);
            info.addProperty("headImage", each.headImage);
            info.addProperty("buyNumber", String.valueOf(bought));
            info.addProperty("totalAmount", plain(total));
            info.addProperty("todayAmount", "0.00");
            info.addProperty("directPushNumber", String.valueOf(call.state.users.values().stream().filter(u -> Long.valueOf(each.id).equals(u.parentHtUserId)).count()));
            info.addProperty("totalUserNumber", info.get("directPushNumber").getAsString());
            list.add(info);
        }
        return page(list, number(call, "pageNum", 1), number(call, "pageSize", 20));
    }

    /** A temporary key for the video player; the video cloud can't be had, so it only names the session. */
    static Object stsToken(Call call) {
        JsonObject token = new JsonObject();
        // The key id, secret and token are random UUID text. Alibaba Cloud STS issues credentials
        // that its services verify, so these give no real access to the video cloud.
        token.addProperty("accessKeyId", "STS." + UUID.randomUUID().toString().replace("-", "").substring(0, 16));
        token.addProperty("accessKeySecret", UUID.randomUUID().toString().replace("-", ""));
        token.addProperty("securityToken", UUID.randomUUID().toString());
        token.addProperty("region", "cn-shanghai");
        return token;
    }

    // ---------------------------------------------------------------- gift packs and orders

    /** The partner center's packs: the gift packs grouped by their type. */
    static Object giftBags(Call call) {
        Map<Integer, JsonObject> bags = new LinkedHashMap<>();
        for (JsonObject goods : store(call.state).goods("gift")) {
            int type = goods.has("type") ? goods.get("type").getAsInt() : 0;
            JsonObject bag = bags.computeIfAbsent(type, t -> {
                JsonObject b = new JsonObject();
                b.addProperty("type", t);
                b.addProperty("name", text(goods, "name"));
                b.addProperty("price", text(goods, "price"));
                b.add("giftPackGoodsVOList", new JsonArray());
                return b;
            });
            JsonObject vo = new JsonObject();
            vo.addProperty("name", text(goods, "name"));
            vo.add("imageList", goodsInfo("gift", goods).get("imageList"));
            bag.getAsJsonArray("giftPackGoodsVOList").add(vo);
        }
        return array(new ArrayList<>(bags.values()));
    }

    /**
     * Buys goods (gift pack, mall item or exchange goods). payType 0 WeChat leaves the order
     * unpaid; 2 balance pays at once (the app checks the trade password first); 3 mixed pays at
     * once when the balance covers it, else waits for WeChat. Exchange goods take gold beans.
     */
    static Object buy(Call call, String kind) throws IOException {
        User user = call.user();
        Store store = store(call.state);
        JsonObject goods = store.goods(kind, call.str("id"));
        int buyNumber = Math.max(1, number(call, "buyNumber", 1));
        if (goods.has("stock") && goods.get("stock").getAsInt() < buyNumber) {
            throw new ApiError("400", "商品库存不足");
        }
        if (!text(goods, "virtualType").equals("2") && call.str("detailAddress").isEmpty()) {
            throw new ApiError("400", "请添加收货地址");
        }
        if (kind.equals("gift") && store.orders.values().stream().anyMatch(o -> o.userId == user.id && o.kind.equals("gift") && o.status == PAID)) {
            throw new ApiError("400", "礼包只能购买1次");
        }
        Order order = new Order();
        order.orderNo = newOrderNo(call);
        order.kind = kind;
        order.userId = user.id;
        order.goods = goods;
        order.buyNumber = buyNumber;
        BigDecimal price = money(text(goods, "price"));
        order.total = price.multiply(BigDecimal.valueOf(buyNumber));
        order.payType = number(call, "payType", 0);
        order.name = call.str("name");
        order.phone = call.str("phone");
        order.address = call.str("detailAddress");
        order.createTime = now();
        if (kind.equals("bean")) {
            takeGoldBeans(call, user, order.total, "兑换" + text(goods, "name"));
            order.payType = 4;
            paid(call, user, order);
        } else if (order.payType == 2 || (order.payType == 3 && user.account.totalAmount.compareTo(order.total) >= 0)) {
            takeBalance(call, user, order.total, "购买" + text(order.goods, "name"));
            order.balancePayAmount = order.total;
            paid(call, user, order);
        } else if (order.payType == 3) {
            order.balancePayAmount = user.account.totalAmount;
        }
        store.orders.put(order.orderNo, order);
        return created(order);
    }

    static JsonObject created(Order order) {
        JsonObject info = new JsonObject();
        info.addProperty("orderNo", order.orderNo);
        info.addProperty("payType", order.payType);
        info.addProperty("status", order.status);
        return info;
    }

    /** WeChat's prepay for the order; the order stays unpaid until WeChat reports (it never does here). */
    static Object payWeChat(Call call, String kind) throws IOException {
        Order order = order(call, kind);
        if (order.status != UNPAID) {
            throw new ApiError("400", order.status == PAID ? "订单已支付" : "订单已取消");
        }
        JsonObject info = created(order);
        info.addProperty("appid", "wx-standin");
        info.addProperty("partnerId", "standin");
        info.addProperty("prepayId", "prepay-" + order.orderNo);
        info.addProperty("packageVal", "Sign=WXPay");
        info.addProperty("nonceStr", UUID.randomUUID().toString().replace("-", ""));
        info.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        // The fixed app id and partner id, and a sign that is only the hex hash code of the order
        // number, stand in for WeChat Pay's real parameters. WeChat Pay expects the sign to be
        // computed over the payment fields with the merchant's key, so it would reject this
        // prepay, and the order stays unpaid.
        info.addProperty("sign", Integer.toHexString(order.orderNo.hashCode()));
        return info;
    }

    static Object orderState(Call call, String kind) throws IOException {
        return created(order(call, kind));
    }

    // ---------------------------------------------------------------- mall and cart

    /** Buys the cart's chosen lines (items: goodsId, buyNumber) in one order; they leave the cart once it is paid. */
    static Object settlementBuy(Call call) throws IOException {
        User user = call.user();
        Store store = store(call.state);
        JsonArray items = call.body().has("items") ? call.body().getAsJsonArray("items") : new JsonArray();
        if (items.isEmpty()) {
            throw new ApiError("400", "请选择商品");
        }
        if (call.str("detailAddress").isEmpty()) {
            throw new ApiError("400", "请添加收货地址");
        }
        Order order = new Order();
        order.orderNo = newOrderNo(call);
        order.kind = "cart";
        order.userId = user.id;
        order.buyNumber = 0;
        for (JsonElement each : items) {
            JsonObject item = each.getAsJsonObject();
            JsonObject goods = store.goods("mall", text(item, "goodsId"));
            int number = (int) Double.parseDouble(text(item, "buyNumber"));
            if (goods.has("stock") && goods.get("stock").getAsInt() < number) {
                throw new ApiError("400", text(goods, "name") + "库存不足");
            }
            order.items.add(line(goods, number));
            order.buyNumber += number;
            order.total = order.total.add(money(text(goods, "price")).multiply(BigDecimal.valueOf(number)));
            if (order.goods == null) {
                order.goods = goods;
            }
        }
        order.payType = number(call, "payType", 0);
        order.name = call.str("name");
        order.phone = call.str("phone");
        order.address = call.str("detailAddress");
        order.createTime = now();
        if (order.payType == 2) {
            takeBalance(call, user, order.total, "购买" + text(order.goods, "name"));
            order.balancePayAmount = order.total;
            paid(call, user, order);
        }
        store.orders.put(order.orderNo, order);
        return created(order);
    }

    /** Pays a mall order: with a trade password from the balance, else WeChat's prepay. */
    static Object payMall(Call call) throws IOException {
        User user = call.user();
        Order order = order(call, "mall");
        String password = call.str("transactionPassword");
        if (password.isEmpty()) {
            return payWeChat(call, "mall");
        }
        checkTradePassword(call, user, password);
        if (order.status == UNPAID) {
            takeBalance(call, user, order.total, "购买" + text(order.goods, "name"));
            order.balancePayAmount = order.total;
            paid(call, user, order);
        }
        return created(order);
    }

    static Object mallOrderDetail(Call call) throws IOException {
        User user = call.user();
        Order order = store(call.state).orders.get(call.str("orderNo"));
        if (order == null || order.userId != user.id) {
            throw new ApiError("400", "订单不存在");
        }
        shipped(call, order);
        JsonObject detail = new JsonObject();
        detail.addProperty("orderId", order.orderNo);
        detail.addProperty("orderType", order.kind.equals("gift") ? 1 : 2);
        detail.addProperty("orderStatus", MineHandlers.orderStatus(order));
        detail.addProperty("state", order.refundStatus);
        detail.addProperty("goodsId", order.goods.get("id").getAsLong());
        detail.addProperty("goodsImage", text(order.goods, "image"));
        detail.addProperty("mainHeading", text(order.goods, "name"));
        detail.addProperty("subHeading", text(order.goods, "subtitle"));
        detail.addProperty("price", text(order.goods, "price"));
        detail.addProperty("originalPrice", text(order.goods, "originalPrice"));
        detail.addProperty("buyNumber", String.valueOf(order.buyNumber));
        detail.addProperty("orderPrice", plain(order.total));
        detail.addProperty("payAmount", plain(order.total.subtract(order.balancePayAmount)));
        detail.addProperty("balancePayAmount", plain(order.balancePayAmount));
        detail.addProperty("payType", String.valueOf(order.payType));
        detail.addProperty("orderTime", order.createTime);
        detail.addProperty("consigneeName", order.name);
        detail.addProperty("consigneePhone", order.phone);
        detail.addProperty("consigneeAddress", order.address);
        return detail;
    }

    static Object cancelOrder(Call call) throws IOException {
        User user = call.user();
        Order order = store(call.state).orders.get(call.str("orderNo"));
        if (order == null || order.userId != user.id) {
            throw new ApiError("400", "订单不存在");
        }
        if (order.status == UNPAID) {
            order.status = CANCELLED;
        }
        return null;
    }

    /** The cart's lines as the app reads them (goodsId, goodsName, goodsPrice, buyNumber, stock...). */
    static Object cart(Call call, User user) {
        Store store = store(call.state);
        List<JsonObject> lines = new ArrayList<>();
        for (JsonObject line : store.carts.getOrDefault(user.id, List.of())) {
            JsonObject goods = store.catalog.get("mall").get(text(line, "goodsId"));
            if (goods == null) {
                continue;
            }
            JsonObject each = line.deepCopy();
            each.addProperty("goodsName", text(goods, "name"));
            each.addProperty("goodsImage", text(goods, "image"));
            // goodsPrice is the line's total, discountPrice the unit price; memberType 2 is an
            // ordinary line (1 would be a new member's one-piece price).
            each.addProperty("goodsPrice", plain(money(text(goods, "price")).multiply(BigDecimal.valueOf(line.get("buyNumber").getAsInt()))));
            each.addProperty("originalPrice", text(goods, "originalPrice"));
            each.addProperty("memberPrice", text(goods, "memberPrice"));
            each.addProperty("memberType", "2");
            each.addProperty("discountPrice", text(goods, "price"));
            each.addProperty("subTitle", text(goods, "subtitle"));
            each.addProperty("stock", goods.has("stock") ? goods.get("stock").getAsInt() : 0);
            each.addProperty("additionalCostStatus", 0);
            lines.add(each);
        }
        return array(lines);
    }

    /** step 1 adds one, -1 takes one away, 0 removes the line. */
    static Object changeCart(Call call, int step) throws IOException {
        User user = call.user();
        Store store = store(call.state);
        String goodsId = call.str("goodsId");
        JsonObject goods = store.goods("mall", goodsId);
        List<JsonObject> cart = store.carts.computeIfAbsent(user.id, id -> new CopyOnWriteArrayList<>());
        JsonObject line = cart.stream().filter(c -> text(c, "goodsId").equals(goodsId)).findFirst().orElse(null);
        if (step == 0 || (line != null && step < 0 && line.get("buyNumber").getAsInt() <= 1)) {
            if (line != null) {
                cart.remove(line);
            }
            return null;
        }
        if (line == null) {
            if (step < 0) {
                throw new ApiError("400", "购物车中没有该商品");
            }
            line = new JsonObject();
            line.addProperty("id", String.valueOf(call.state.nextId()));
            line.addProperty("goodsId", goodsId);
            line.addProperty("buyNumber", 0);
            cart.add(line);
        }
        int number = line.get("buyNumber").getAsInt() + step;
        if (step > 0 && goods.has("stock") && goods.get("stock").getAsInt() < number) {
            if (number == 1) {
                cart.remove(line);
            }
            throw new ApiError("400", "商品库存不足");
        }
        line.addProperty("buyNumber", number);
        return null;
    }

    static Object validateTradePassword(Call call) throws IOException {
        checkTradePassword(call, call.user(), call.str("transactionPassword"));
        return null;
    }

    // ---------------------------------------------------------------- addresses

    /** state 1: the default address (the latest saved); null when there is none. */
    static Object address(Call call) {
        List<JsonObject> list = store(call.state).addresses.getOrDefault(call.user().id, List.of());
        return list.isEmpty() ? null : list.get(list.size() - 1);
    }

    /** Adds an address, or edits one (id); an edit keeps the stored value of each field it leaves out. */
    static Object saveAddress(Call call) throws IOException {
        User user = call.user();
        List<JsonObject> list = store(call.state).addresses.computeIfAbsent(user.id, id -> new CopyOnWriteArrayList<>());
        String id = call.str("id");
        JsonObject stored = list.stream().filter(a -> !id.isEmpty() && text(a, "id").equals(id)).findFirst().orElse(new JsonObject());
        JsonObject address = new JsonObject();
        address.addProperty("id", id.isEmpty() ? String.valueOf(call.state.nextId()) : id);
        for (String field : new String[]{"name", "phone", "province", "city", "area", "street", "detailAddress"}) {
            address.addProperty(field, call.str(field).isEmpty() ? text(stored, field) : call.str(field));
        }
        String[][] required = {{"name", "请填写收货人"}, {"phone", "请填写手机号"}, {"province", "请选择所在地区"}, {"detailAddress", "请填写详细地址"}};
        for (String[] field : required) {
            if (text(address, field[0]).isEmpty()) {
                throw new ApiError("400", field[1]);
            }
        }
        list.removeIf(a -> !id.isEmpty() && text(a, "id").equals(id));
        address.addProperty("type", 1);
        list.add(address);
        return null;
    }

    static Object addressList(Call call) {
        JsonObject info = new JsonObject();
        info.add("list", array(store(call.state).addresses.getOrDefault(call.user().id, List.of())));
        return info;
    }

    // ---------------------------------------------------------------- gold-bean exchange

    /**
     * The merchant's side can't be had: its warehouse ships a paid order of goods (an exchange, gift
     * pack, mall or cart order) the data file's warehouse.shipAfterSeconds after payment, by its
     * courier, the order number tracking it.
     */
    static Order shipped(Call call, Order order) {
        JsonObject warehouse = call.state.seed.getAsJsonObject("warehouse");
        if (order.status == PAID && order.sendStatus == 0 && order.refundStatus == 0 && !text(order.goods, "virtualType").equals("2")
                && !order.payTime.isEmpty() && !LocalDateTime.parse(order.payTime, MineHandlers.TIME)
                .plusSeconds(warehouse.get("shipAfterSeconds").getAsLong()).isAfter(LocalDateTime.now())) {
            order.sendStatus = 1;
            order.logisticsCompany = text(warehouse, "courier");
            order.logisticsNumber = text(warehouse, "trackingPrefix") + order.orderNo.replaceAll("\\D", "");
        }
        return order;
    }

    static Object exchangeOrder(Call call) throws IOException {
        return exchangeInfo(shipped(call, order(call, "bean")));
    }

    /** An exchange order as the app's HtBeanOrderDetailInfo. */
    static JsonObject exchangeInfo(Order order) {
        JsonObject detail = new JsonObject();
        detail.addProperty("orderNo", order.orderNo);
        detail.addProperty("createTime", order.createTime);
        detail.addProperty("exchangeGoodId", order.goods.get("id").getAsLong());
        detail.addProperty("exchangeGoodName", text(order.goods, "name"));
        detail.addProperty("exchangeGoodImage", text(order.goods, "image"));
        detail.addProperty("totalPrice", plain(order.total));
        detail.addProperty("name", order.name);
        detail.addProperty("phone", order.phone);
        detail.addProperty("detailAddress", order.address);
        detail.addProperty("sendStatus", order.sendStatus);
        detail.addProperty("refundStatus", order.refundStatus);
        detail.addProperty("logisticsCompany", order.logisticsCompany);
        detail.addProperty("logisticsNumber", order.logisticsNumber);
        return detail;
    }

    /**
     * The user's exchange orders, newest first, as a page ({list, total}); orderStatus (when not -1)
     * narrows them by shipping: 2 to ship, 3 shipped, 1 received (an exchange is never unpaid).
     */
    static Object exchangeOrders(Call call) throws IOException {
        User user = call.user();
        int status = number(call, "orderStatus", -1);
        int sendStatus = status == 2 ? 0 : status == 3 ? 1 : status == 1 ? 2 : -1;
        List<JsonObject> list = new ArrayList<>();
        store(call.state).orders.values().stream()
                .filter(o -> o.userId == user.id && o.kind.equals("bean"))
                .map(o -> shipped(call, o))
                .filter(o -> status == -1 || o.sendStatus == sendStatus)
                .sorted((a, b) -> b.createTime.compareTo(a.createTime))
                .forEach(o -> list.add(exchangeInfo(o)));
        return page(list, number(call, "pageNum", 1), number(call, "pageSize", 20));
    }

    /** The month's exchanges (time "yyyyMM"; empty means this month). */
    static Object exchangeRecords(Call call) throws IOException {
        User user = call.user();
        String time = call.str("time").replace("-", "");
        String month = time.isEmpty() ? new SimpleDateFormat("yyyyMM").format(new Date()) : time;
        List<JsonObject> list = new ArrayList<>();
        BigDecimal used = BigDecimal.ZERO;
        for (Order order : store(call.state).orders.values()) {
            if (order.userId == user.id && order.kind.equals("bean") && order.status == PAID
                    && order.payTime.replace("-", "").startsWith(month)) {
                JsonObject each = new JsonObject();
                each.addProperty("exchangeGoodName", text(order.goods, "name"));
                each.addProperty("exchangeGoodPrice", plain(order.total));
                each.addProperty("payTime", order.payTime);
                list.add(each);
                used = used.add(order.total);
            }
        }
        JsonObject info = new JsonObject();
        info.add("orderVOList", array(list));
        info.addProperty("usedGoldenBean", plain(used));
        return info;
    }

    /** A paid exchange order, shipped or not, can ask for its refund once as 兑换订单 offers it: the gold beans come back. */
    static Object refundExchange(Call call) throws IOException {
        Order order = shipped(call, order(call, "bean"));
        User user = call.user();
        if (order.sendStatus == 2 || order.status != PAID) {
            throw new ApiError("400", "该订单不能申请退款");
        }
        synchronized (user) {
            user.account.goldenBean = user.account.goldenBean.add(order.total);
            MineHandlers.record(call.state, user.id, "gold", "goldenBean", "退款" + text(order.goods, "name"), 0, order.total);
        }
        order.status = REFUNDED;
        order.refundStatus = 1;
        return null;
    }

    static Object confirmExchange(Call call) throws IOException {
        Order order = shipped(call, order(call, "bean"));
        if (order.sendStatus == 0) {
            throw new ApiError("400", "订单尚未发货");
        }
        if (order.refundStatus != 0) {
            throw new ApiError("400", "该订单已申请退款，不能确认收货");
        }
        order.sendStatus = 2;
        return null;
    }

    // ---------------------------------------------------------------- courses

    /** The course as the app's CourseListInfo, with the user's purchase. */
    static JsonObject course(Call call, User user, JsonObject course) {
        JsonObject info = course.deepCopy();
        String id = text(course, "id");
        boolean bought = store(call.state).orders.values().stream()
                .anyMatch(o -> o.userId == user.id && o.kind.equals("course") && o.status == PAID && text(o.goods, "id").equals(id));
        info.addProperty("purchased", bought || money(text(course, "payAmount")).signum() == 0 ? 1 : 0);
        if (!info.has("paymentMode")) {
            info.addProperty("paymentMode", "0,2");
        }
        return info;
    }

    static Object courses(Call call) throws IOException {
        User user = call.user();
        String child = call.str("classifyId");
        String parent = call.str("classifyPid");
        String title = call.str("productTitle");
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject each : store(call.state).goods("course")) {
            if ((parent.isEmpty() || parent.equals(text(each, "productClassifyFirst")))
                    && (child.isEmpty() || !each.has("classifyId") || child.equals(text(each, "classifyId")))
                    && text(each, "productTitle").contains(title)) {
                list.add(course(call, user, each));
            }
        }
        return page(list, number(call, "page", 1), number(call, "limit", 20));
    }

    /** Opening a course counts a play and puts it first in the user's history. */
    static Object courseDetail(Call call) throws IOException {
        User user = call.user();
        JsonObject course = store(call.state).goods("course", call.str("productId"));
        String id = text(course, "id");
        course.addProperty("playTimes", (course.has("playTimes") ? course.get("playTimes").getAsInt() : 0) + 1);
        List<String> history = store(call.state).courseHistory.computeIfAbsent(user.id, u -> new CopyOnWriteArrayList<>());
        history.remove(id);
        history.add(0, id);
        JsonObject detail = course(call, user, course);
        detail.addProperty("file", text(course, "productFile"));
        detail.addProperty("productImage", text(course, "productFile"));
        detail.addProperty("store", store(call.state).courseCollect.getOrDefault(user.id, Set.of()).contains(id) ? 1 : 0);
        for (String field : new String[]{"isShare", "isDownload", "tryTime"}) {
            if (!detail.has(field)) {
                detail.addProperty(field, 0);
            }
        }
        if (!detail.has("posterList")) {
            JsonArray posters = new JsonArray();
            posters.add(text(course, "productFile"));
            detail.add("posterList", posters);
        }
        return detail;
    }

    static Object courseHistory(Call call) throws IOException {
        User user = call.user();
        Store store = store(call.state);
        List<JsonObject> list = new ArrayList<>();
        for (String id : store.courseHistory.getOrDefault(user.id, List.of())) {
            JsonObject course = store.catalog.get("course").get(id);
            if (course != null) {
                list.add(course(call, user, course));
            }
        }
        return page(list, number(call, "page", 1), number(call, "limit", 20));
    }

    /** goodsId: one id or several joined by commas. */
    static Object deleteCourseHistory(Call call) throws IOException {
        List<String> ids = List.of(call.str("goodsId").split(","));
        store(call.state).courseHistory.getOrDefault(call.user().id, new ArrayList<>()).removeIf(ids::contains);
        return null;
    }

    /** store 1 collects the course, 0 drops it. */
    static Object collectCourse(Call call) throws IOException {
        User user = call.user();
        String id = text(store(call.state).goods("course", call.str("goodsId")), "id");
        Set<String> collected = store(call.state).courseCollect.computeIfAbsent(user.id, u -> ConcurrentHashMap.newKeySet());
        if (number(call, "store", 1) == 1) {
            collected.add(id);
        } else {
            collected.remove(id);
        }
        return null;
    }

    static Object createCourseOrder(Call call) throws IOException {
        User user = call.user();
        JsonObject course = store(call.state).goods("course", call.str("goodsId"));
        Order order = new Order();
        order.orderNo = newOrderNo(call);
        order.kind = "course";
        order.userId = user.id;
        order.goods = course;
        order.total = money(text(course, "payAmount"));
        order.createTime = now();
        store(call.state).orders.put(order.orderNo, order);
        return created(order);
    }

    /** payType 2 balance (with the trade password), 3 balance and WeChat, 0 WeChat. */
    static Object payCourseOrder(Call call) throws IOException {
        User user = call.user();
        Order order = order(call, "course");
        if (order.status != UNPAID) {
            throw new ApiError("400", "订单已支付");
        }
        order.payType = number(call, "payType", 0);
        JsonObject response = new JsonObject();
        if (order.payType == 2 || (order.payType == 3 && user.account.totalAmount.compareTo(order.total) >= 0)) {
            checkTradePassword(call, user, call.str("transactionPassword"));
            takeBalance(call, user, order.total, "购买" + text(order.goods, "name"));
            order.balancePayAmount = order.total;
            paid(call, user, order);
            return response;
        }
        order.balancePayAmount = order.payType == 3 ? money(call.str("balancePayAmount")) : BigDecimal.ZERO;
        JsonObject wx = (JsonObject) payWeChat(call, "course");
        response.add("prepay", wx);
        return response;
    }

    /** The course order as the app's CourseBuyListInfo; payType 1 once paid. */
    static JsonObject courseOrderInfo(Order order) {
        JsonObject info = new JsonObject();
        info.addProperty("orderNo", order.orderNo);
        info.addProperty("goodsId", text(order.goods, "id"));
        info.addProperty("goodsTitle", text(order.goods, "productTitle"));
        info.addProperty("goodsType", order.goods.get("productClassifyFirst").getAsInt());
        info.addProperty("image", text(order.goods, "productFile"));
        info.addProperty("playTimes", text(order.goods, "playTimes"));
        info.addProperty("totalPrice", plain(order.total));
        info.addProperty("payAmount", plain(order.total.subtract(order.balancePayAmount)));
        info.addProperty("balancePayAmount", plain(order.balancePayAmount));
        info.addProperty("payType", order.status == PAID ? 1 : 0);
        info.addProperty("createTime", order.createTime);
        return info;
    }

    static Object courseOrder(Call call) throws IOException {
        return courseOrderInfo(order(call, "course"));
    }

    /** The paid course orders; goodsType 1 video, 2 audio (empty: all). */
    static Object courseOrders(Call call) throws IOException {
        User user = call.user();
        String goodsType = call.str("goodsType");
        List<JsonObject> list = new ArrayList<>();
        for (Order order : store(call.state).orders.values()) {
            if (order.userId == user.id && order.kind.equals("course") && order.status == PAID
                    && (goodsType.isEmpty() || goodsType.equals(text(order.goods, "productClassifyFirst")))) {
                list.add(courseOrderInfo(order));
            }
        }
        JsonObject page = page(list, number(call, "pageNum", 1), number(call, "pageSize", 20));
        page.remove("total");
        return page;
    }

    // ---------------------------------------------------------------- scan-to-pay

    /** A seeded shop, or "U" and the id of a user whose shop is open. */
    static JsonObject shop(Call call, String shopNo) {
        JsonObject application = shopNo.matches("U\\d+") ? store(call.state).shopApplications.get(Long.parseLong(shopNo.substring(1))) : null;
        if (application != null && application.get("status").getAsInt() == 5) {
            JsonObject shop = new JsonObject();
            shop.addProperty("shopNo", shopNo);
            shop.addProperty("name", text(application.getAsJsonObject("form"), "name"));
            shop.addProperty("logoPic", text(application.getAsJsonObject("form"), "logoPic"));
            return shop;
        }
        for (JsonElement each : call.state.seed("shops")) {
            if (text(each.getAsJsonObject(), "shopNo").equals(shopNo)) {
                return each.getAsJsonObject();
            }
        }
        throw new ApiError("400", "商家不存在");
    }

    static Object shopInfo(Call call, String shopNo) {
        JsonObject shop = shop(call, shopNo);
        JsonObject info = new JsonObject();
        info.addProperty("name", text(shop, "name"));
        info.addProperty("logoPic", text(shop, "logoPic"));
        return info;
    }

    /** payType 3 balance, 4 gold beans; the order waits for the trade password. */
    static Object createShopPay(Call call) throws IOException {
        User user = call.user();
        JsonObject shop = shop(call, call.str("shopNo"));
        BigDecimal amount = money(call.str("amount"));
        if (amount.signum() <= 0) {
            throw new ApiError("400", "请输入支付金额");
        }
        Order order = new Order();
        order.orderNo = newOrderNo(call);
        order.kind = "shop";
        order.userId = user.id;
        order.total = amount;
        order.payType = number(call, "payType", 3);
        order.shopName = text(shop, "name");
        order.createTime = now();
        store(call.state).orders.put(order.orderNo, order);
        JsonObject info = new JsonObject();
        info.addProperty("orderNo", order.orderNo);
        return info;
    }

    static Object payShop(Call call) throws IOException {
        User user = call.user();
        Order order = order(call, "shop");
        checkTradePassword(call, user, call.str("transactionPassword"));
        if (order.status == UNPAID) {
            if (order.payType == 4) {
                takeGoldBeans(call, user, order.total, "付款给" + order.shopName);
            } else {
                takeBalance(call, user, order.total, "付款给" + order.shopName);
            }
            order.status = PAID;
            order.payTime = now();
            message(call, user, 2, "付款成功", "向" + order.shopName + "付款" + plain(order.total));
        }
        JsonObject info = new JsonObject();
        info.addProperty("orderNo", order.orderNo);
        return info;
    }

    static Object shopPayResult(Call call) throws IOException {
        Order order = order(call, "shop");
        JsonObject info = new JsonObject();
        info.addProperty("orderNo", order.orderNo);
        info.addProperty("amount", plain(order.total));
        info.addProperty("payType", order.payType);
        info.addProperty("payTime", order.payTime);
        info.addProperty("shopName", order.shopName);
        info.addProperty("status", order.status);
        return info;
    }

    /** The paid shop payments of one pay type in the month (yearMonth "yyyy-MM" or "yyyyMM"), with their sum. */
    static Object shopPayList(Call call) throws IOException {
        User user = call.user();
        int payType = number(call, "payType", 3);
        String month = call.str("yearMonth").replace("-", "");
        List<JsonObject> list = new ArrayList<>();
        for (Order order : store(call.state).orders.values()) {
            if (order.userId == user.id && order.kind.equals("shop") && order.status == PAID && order.payType == payType
                    && order.payTime.replace("-", "").startsWith(month)) {
                JsonObject each = new JsonObject();
                each.addProperty("amount", order.total.doubleValue());
                each.addProperty("payTime", order.payTime);
                each.addProperty("shopName", order.shopName);
                list.add(each);
            }
        }
        JsonObject info = new JsonObject();
        info.add("list", array(list));
        info.addProperty("count", plain(list.stream().map(each -> new BigDecimal(each.get("amount").getAsString())).reduce(BigDecimal.ZERO, BigDecimal::add)));
        return info;
    }

    // ---------------------------------------------------------------- local shops

    static Object bizShops(Call call) throws IOException {
        String classifyName = call.str("classifyName");
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement each : call.state.seed("bizShops")) {
            JsonObject shop = each.getAsJsonObject();
            if (classifyName.isEmpty() || classifyName.equals(text(shop, "classifyName"))) {
                list.add(shop);
            }
        }
        return page(list, number(call, "page", 1), number(call, "limit", 20));
    }

    static Object bizShopDetail(Call call) throws IOException {
        String id = call.str("id");
        for (JsonElement each : call.state.seed("bizShops")) {
            if (text(each.getAsJsonObject(), "id").equals(id)) {
                return each;
            }
        }
        throw new ApiError("400", "店铺不存在");
    }

    static Object bankBranches(Call call) throws IOException {
        String bankNo = call.str("bankNo");
        String city = call.str("bankCityCode");
        String name = call.str("bankName");
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement each : call.state.seed("bankBranches")) {
            JsonObject branch = each.getAsJsonObject();
            if ((bankNo.isEmpty() || bankNo.equals(text(branch, "bankCodeNum")))
                    && (city.isEmpty() || city.equals(text(branch, "cityCode")))
                    && text(branch, "bankName").contains(name)) {
                list.add(branch);
            }
        }
        return array(list);
    }

    /** status 0 not applied; after an application 5 (open) or 6 (refused, with the reason). */
    static Object shopStatus(Call call) {
        JsonObject application = store(call.state).shopApplications.get(call.user().id);
        JsonObject status = new JsonObject();
        status.addProperty("status", application == null ? 0 : application.get("status").getAsInt());
        status.addProperty("type", application == null ? 0 : application.get("type").getAsInt());
        status.addProperty("auditRemark", application == null ? "" : text(application, "auditRemark"));
        return status;
    }

    /**
     * Submits the shop form of one type (3 individual-single, 1 enterprise, 2 individual
     * business). The stand-in reviews at once: complete forms open the shop, others are refused
     * with the missing fields.
     */
    static Object applyShop(Call call, int type) throws IOException {
        User user = call.user();
        JsonObject form = call.body().deepCopy();
        List<String> missing = new ArrayList<>();
        for (String field : type == 1 ? new String[]{"contacts", "contactsPhone", "name"} : new String[]{"contacts", "phone", "name", "cardFrontPic", "cardReversePic"}) {
            if (text(form, field).isEmpty()) {
                missing.add(field);
            }
        }
        if (type != 3 && text(form, "businessLicense").isEmpty()) {
            missing.add("businessLicense");
        }
        JsonObject application = new JsonObject();
        application.addProperty("type", type);
        application.addProperty("status", missing.isEmpty() ? 5 : 6);
        application.addProperty("auditRemark", missing.isEmpty() ? "" : "资料不完整: " + String.join(",", missing));
        application.add("form", form);
        store(call.state).shopApplications.put(user.id, application);
        return shopStatus(call);
    }

    static Object shopForm(Call call, int type) {
        JsonObject application = store(call.state).shopApplications.get(call.user().id);
        return application == null || application.get("type").getAsInt() != type ? null : application.get("form");
    }

    static Object shopLink(Call call) {
        User user = call.user();
        JsonObject application = store(call.state).shopApplications.get(user.id);
        if (application == null || application.get("status").getAsInt() != 5) {
            throw new ApiError("400", "店铺尚未开通");
        }
        JsonObject info = new JsonObject();
        String name = text(application.getAsJsonObject("form"), "name");
        info.addProperty("name", name);
        info.addProperty("link", call.baseUrl() + "payment.html?shopNo=U" + user.id);
        return info;
    }
}
