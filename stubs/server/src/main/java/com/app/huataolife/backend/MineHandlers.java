package com.app.huataolife.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Predicate;
import java.util.stream.Collectors;

/**
 * Stand-in for the app's backend (the real backend can't be had): the "mine" area — settings and
 * profile, passwords, phone change, account cancellation, payment codes, balance and bills,
 * recharge (the payment services answer unpaid), withdrawal, bank cards, bean and point records,
 * team and performance, card packages, travel cards and bookings. Field names are those of the
 * app's requests and beans (BankInfo, RecordDetailInfo, TeamInfo, CardBagInfo, TourDetailInfo...).
 * What a new user browses comes from the "mine" key of backend-data.json.
 */
public final class MineHandlers {
    /** The error code with which the app offers "forgot password / retry". */
    static final String WRONG_TRADE_PASSWORD = "22222";
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private MineHandlers() {
    }

    /** The mine area's state of one backend. */
    public static final class Store {
        /** user id to book (see record) to records, newest first */
        public final Map<Long, Map<String, List<JsonObject>>> books = new ConcurrentHashMap<>();
        public final Map<Long, List<JsonObject>> bankCards = new ConcurrentHashMap<>();
        public final Map<Long, String> payCodes = new ConcurrentHashMap<>();
        public final Map<Long, String> tradePasswords = new ConcurrentHashMap<>();
        /** recharge record id to record (userId, amount, method, status 0 unpaid / 1 paid) */
        public final Map<String, JsonObject> recharges = new ConcurrentHashMap<>();
        public final Map<Long, List<JsonObject>> withdrawals = new ConcurrentHashMap<>();
        public final Map<Long, List<JsonObject>> cards = new ConcurrentHashMap<>();
        /** card id to its daily releases, newest first */
        public final Map<Long, List<JsonObject>> releases = new ConcurrentHashMap<>();
        public final Map<Long, List<JsonObject>> travelCards = new ConcurrentHashMap<>();
        public final List<JsonObject> bookings = new CopyOnWriteArrayList<>();
        final Map<String, JsonObject> tours = new ConcurrentHashMap<>();
        final JsonObject seed;

        Store(State state) {
            JsonObject mine = state.seed.getAsJsonObject("mine");
            seed = mine == null ? new JsonObject() : mine;
            for (JsonElement each : list(seed, "travelCards")) {
                tours.put(text(each.getAsJsonObject(), "id"), each.getAsJsonObject());
            }
            JsonObject accounts = seed.getAsJsonObject("accounts");
            for (User user : state.users.values()) {
                JsonObject account = accounts == null ? null : accounts.getAsJsonObject(user.phone);
                if (account != null) {
                    user.account = Router.GSON.fromJson(account, User.Account.class);
                    for (JsonElement card : list(account, "travelCards")) {
                        travelCards.computeIfAbsent(user.id, id -> new CopyOnWriteArrayList<>()).add(card.getAsJsonObject().deepCopy());
                    }
                    for (String name : List.of("consume", "bond")) {
                        list(account, name).forEach(record -> book(user.id, name).add(record.getAsJsonObject().deepCopy()));
                    }
                }
            }
        }

        public List<JsonObject> book(long userId, String name) {
            return books.computeIfAbsent(userId, id -> new ConcurrentHashMap<>())
                    .computeIfAbsent(name, n -> new CopyOnWriteArrayList<>());
        }
    }

    private static final Map<State, Store> STORES = Collections.synchronizedMap(new WeakHashMap<>());

    /** The mine area's state of this backend (records, bank cards, cards, bookings...). */
    public static Store store(State state) {
        return STORES.computeIfAbsent(state, Store::new);
    }

    static void register(Router router) {
        store(router.state());
        // settings and profile
        router.post("/app/getVersionUpdate", call -> call.withUrls((JsonObject) seedObject(call, "version")));
        router.post("/user/bindAccount", MineHandlers::bindWeChat);
        router.post("/user/wxRemoveBind", MineHandlers::unbindWeChat);
        router.post("/user/updateInfo", MineHandlers::updateInfo);
        router.post("/user/updatePhone", MineHandlers::updatePhone);
        router.post("/aliYunAuth/initFaceVerifyPhone", MineHandlers::initFacePhone);
        router.post("/aliYunAuth/describeFaceVerifyPhone", call -> {
            TradeHandlers.faceChecked(call);
            return null;
        });
        router.post("/user/logout", MineHandlers::cancelAccount);
        router.post("/user/setTradePassword", MineHandlers::setTradePassword);
        router.post("/userPaymentCode/selectList", MineHandlers::payCodes);
        router.post("/userPaymentCode/insertOrUpdate", MineHandlers::savePayCodes);
        router.post("/userAlipay/save", MineHandlers::bindAlipay);
        router.post("/application/list", MineHandlers::applications);
        router.post("/userBase/goldMedalWindow", call -> seedObject(call, "goldMedalWindow"));
        // balance, recharge, withdrawal
        router.post("/user/getBillRecordList", call -> operatePage(call, "bill"));
        router.post("/user/getConsumeRecordList", call -> operatePage(call, "consume"));
        router.post("/yunFastPay/idempotenceId", MineHandlers::idempotenceId);
        router.post("/yunFastPay/aliPay", call -> recharge(call, "支付宝"));
        router.post("/yunFastPay/weChatPay", call -> recharge(call, "微信"));
        router.post("/yunFastPay/bankCardPay", MineHandlers::bankRecharge);
        router.post("/yunFastPay/SMSVerification", MineHandlers::confirmBankRecharge);
        router.post("/yunFastPay/selectById", MineHandlers::rechargeResult);
        router.post("/yunFastPay/selectRechargeRecord", MineHandlers::rechargeRecords);
        router.post("/userBillRecord/withdrawal", call -> withdraw(call, null));
        router.post("/yunFastPay/bankCardWithdrawal", call -> withdraw(call, bankCard(call, call.str("bankCardNumber"))));
        router.post("/userBillRecord/withdrawalList", call -> page(call, store(call.state).withdrawals.getOrDefault(call.user().id, List.of())));
        // bank cards
        router.post("/bankCard/bankCardList", call -> array(store(call.state).bankCards.getOrDefault(call.user().id, List.of())));
        router.post("/bankCode/list", MineHandlers::bankCodes);
        router.post("/bankCard/bindingCard", MineHandlers::bindBankCard);
        router.post("/bankCard/verification", MineHandlers::verifyBankCard);
        router.post("/bankCard/setDefaultStatus", MineHandlers::setDefaultBankCard);
        router.post("/bankCard/removeBinding", MineHandlers::removeBankCard);
        // beans and points
        router.post("/userSilverBeanRecord/getList", call -> {
            release(call.state, call.user());
            return typePage(call, "silver");
        });
        router.post("/userGoldenBeanRecord/getList", MineHandlers::goldRecords);
        router.post("/userContribution/getList", call -> typePage(call, "contribution"));
        router.post("/userActivity/getList", call -> page(call, store(call.state).book(call.user().id, "activity")));
        router.post("/earnestMoneyRecord/info", MineHandlers::bondInfo);
        router.post("/earnestMoneyRecord/selectList", call -> array(store(call.state).book(call.user().id, "bond")));
        // team
        router.post("/team/myTeam", MineHandlers::myTeam);
        router.post("/team/teamList", MineHandlers::teamList);
        router.post("/teamRelation/getDirectPushList", call -> page(call, members(call.state, directs(call.state, call.user().id))));
        router.post("/teamPerformance/selectTeamPerformance", MineHandlers::teamPerformance);
        router.post("/teamPerformance/refreshTeamPerformance", call -> {
            call.user();
            return null;
        });
        router.post("/teamRelation/selectTeamPerformanceList", MineHandlers::memberPerformances);
        router.post("/teamRelation/selectBuyList", MineHandlers::memberPurchases);
        // card packages
        router.post("/cardPackage/getList", call -> list(store(call.state).seed, "cardPackages"));
        router.post("/userCardPackage/buy", MineHandlers::buyCardPackage);
        router.post("/userCardPackage/getList", MineHandlers::myCards);
        router.post("/userCardPackageRecord/selectListByPage", call -> marquee(call, "card"));
        router.post("/userCardPackage/getReleasedNumber", MineHandlers::releasedNumbers);
        router.post("/userCardPackage/getReleasedList", MineHandlers::releasedCards);
        router.post("/userSilverBeanReleaseRecord/getList", MineHandlers::cardReleases);
        // orders (the home area's store)
        router.post("/giftPackOrder/selectMyGiftOrder", MineHandlers::myOrders);
        router.post("/expressFlowDetail/selectByOrderNo", MineHandlers::logistics);
        router.post("/mallOrder/orderConfirmedReceipt", MineHandlers::confirmReceipt);
        router.post("/giftPackOrder/giftOrderConfirmedReceipt", MineHandlers::confirmReceipt);
        router.post("/mallOrder/orderApply", MineHandlers::applyRefund);
        router.post("/goodsOrder/selectList", MineHandlers::rebateOrders);
        // travel cards and tours
        router.get("/travelCard/travelCardBannerlist", call -> list(store(call.state).seed, "travelBanners"));
        router.get("/travelCard/travelCardTypelist", call -> list(store(call.state).seed, "travelTypes"));
        router.post("/travelCard/cityList", call -> list(store(call.state).seed, "cities"));
        router.post("/travelCardJoinRecord/list", call -> marquee(call, "tour"));
        router.get("/travelCard/selectTravelCardDetail", call -> tour(call, call.query("travelCardId")));
        router.post("/travelCard/selectTravelCard", MineHandlers::travelCards);
        router.post("/travelCardUserAccount/info", MineHandlers::travelCardAccount);
        router.get("/travelCard/selectMyTravelCardData", MineHandlers::travelCardAccount);
        router.post("/travelCardGroupUser/v2/join", MineHandlers::joinTour);
        router.post("/travelCardGroupUser/details", MineHandlers::booking);
        router.post("/travelCard/selectTravelRecordPage", MineHandlers::bookings);
        router.post("/travelCardOrder/preOrder", MineHandlers::preOrderTour);
    }

    // ---------------------------------------------------------------- helpers

    static String now() {
        return LocalDateTime.now().format(TIME);
    }

    static String text(JsonObject o, String field) {
        JsonElement value = o.get(field);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    static JsonArray list(JsonObject o, String field) {
        JsonArray list = o.getAsJsonArray(field);
        return list == null ? new JsonArray() : list;
    }

    static BigDecimal amount(String value) {
        try {
            return new BigDecimal(value).setScale(2, RoundingMode.HALF_UP);
        } catch (NumberFormatException e) {
            throw new ApiError("400", "请输入正确的金额");
        }
    }

    static String plain(BigDecimal value) {
        return value.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    static int number(Call call, String field, int otherwise) throws IOException {
        String value = call.str(field);
        return value.isEmpty() ? otherwise : (int) Double.parseDouble(value);
    }

    static JsonArray array(List<JsonObject> items) {
        JsonArray array = new JsonArray();
        items.forEach(array::add);
        return array;
    }

    /** One page ({list, total}) of the items by the body's pageNum and pageSize, pages counted from 1. */
    static JsonObject page(Call call, List<JsonObject> items) throws IOException {
        JsonObject page = new JsonObject();
        page.add("list", array(pageOf(call, items)));
        page.addProperty("total", items.size());
        return page;
    }

    static List<JsonObject> pageOf(Call call, List<JsonObject> items) throws IOException {
        int pageNum = number(call, "pageNum", 1);
        int pageSize = number(call, "pageSize", 20);
        int from = Math.min(items.size(), Math.max(0, (pageNum - 1) * pageSize));
        return items.subList(from, Math.min(items.size(), from + Math.max(0, pageSize)));
    }

    static Object seedObject(Call call, String key) {
        JsonObject value = store(call.state).seed.getAsJsonObject(key);
        return value == null ? new JsonObject() : value;
    }

    /**
     * Writes a record (the app's RecordDetailInfo) to a user's book, newest first: operate 0 is
     * income, 1 is spending; the amount goes under the book's field and under "amount". The books:
     * "bill" (balance), "silver", "gold", "contribution", "consume", "activity", "bond".
     */
    public static JsonObject record(State state, long userId, String book, String field, String name, int operate, BigDecimal value) {
        JsonObject record = new JsonObject();
        record.addProperty("id", state.nextId());
        record.addProperty("name", name);
        record.addProperty("title", name);
        record.addProperty("operate", operate);
        record.addProperty("amount", plain(value));
        record.addProperty(field, plain(value));
        record.addProperty("createTime", now());
        store(state).book(userId, book).add(0, record);
        return record;
    }

    /** Adds (or, negative, takes) a balance amount and writes the bill record. */
    public static void bill(State state, User user, String name, BigDecimal change) {
        user.account.totalAmount = user.account.totalAmount.add(change);
        record(state, user.id, "bill", "totalAmount", name, change.signum() < 0 ? 1 : 0, change.abs());
    }

    /** operate 0: all, 1: income, 2: spending (the tabs of the record screens). */
    static Object operatePage(Call call, String book) throws IOException {
        int operate = number(call, "operate", 0);
        List<JsonObject> records = store(call.state).book(call.user().id, book).stream()
                .filter(r -> operate == 0 || r.get("operate").getAsInt() == operate - 1)
                .collect(Collectors.toList());
        return page(call, records);
    }

    /** type 0 or 1 (or absent): all; 2: income; 3: spending (the tabs of the record screens, one above their position). */
    static Object typePage(Call call, String book) throws IOException {
        int type = number(call, "type", 0);
        Predicate<JsonObject> keep = r -> type <= 1
                || (type == 2 && r.get("operate").getAsInt() == 0)
                || (type == 3 && r.get("operate").getAsInt() == 1);
        return page(call, store(call.state).book(call.user().id, book).stream().filter(keep).collect(Collectors.toList()));
    }

    /**
     * The gold-bean record tabs by position: 0 every balance change, 1 buying and 2 selling trades
     * (the trade area's orders), 3 exchanges and 4 red packets (records of that type).
     */
    static Object goldRecords(Call call) throws IOException {
        int type = number(call, "type", 0);
        if (type == 1 || type == 2) {
            return TradeHandlers.records(call, type == 1 ? 2 : 1);
        }
        return page(call, store(call.state).book(call.user().id, "gold").stream()
                .filter(r -> type == 0 || (r.has("type") && r.get("type").getAsInt() == type))
                .collect(Collectors.toList()));
    }

    /** The trade password (kept in the home area's store) must be set and match; "22222" when it doesn't. */
    public static void checkTradePassword(State state, User user, String password) {
        String stored = store(state).tradePasswords.get(user.id);
        if (stored == null || user.tradePasswordStatus == 0) {
            throw new ApiError("400", "请先设置交易密码");
        }
        if (!stored.equals(password)) {
            throw new ApiError(WRONG_TRADE_PASSWORD, "交易密码错误");
        }
    }

    // ---------------------------------------------------------------- settings and profile

    static Object bindWeChat(Call call) throws IOException {
        User user = call.user();
        String openId = call.str("wxOpenId");
        if (openId.isEmpty()) {
            throw new ApiError("400", "微信授权失败");
        }
        boolean taken = call.state.users.values().stream().anyMatch(u -> u != user && openId.equals(u.openid));
        if (taken) {
            throw new ApiError("400", "该微信已绑定其他账号");
        }
        user.openid = openId;
        user.unionid = call.str("unionId");
        user.wechatBindStatus = 1;
        return null;
    }

    static Object unbindWeChat(Call call) {
        User user = call.user();
        if (user.wechatBindStatus == 0) {
            throw new ApiError("400", "未绑定微信");
        }
        user.openid = null;
        user.unionid = null;
        user.wechatBindStatus = 0;
        return null;
    }

    static Object updateInfo(Call call) throws IOException {
        User user = call.user();
        String nickname = call.str("nickname");
        if (nickname.length() > 16) {
            throw new ApiError("400", "昵称最多16个字");
        }
        if (!nickname.isEmpty()) {
            user.nickname = nickname;
        }
        if (!call.str("headImage").isEmpty()) {
            user.headImage = call.str("headImage");
        }
        return null;
    }

    static Object updatePhone(Call call) throws IOException {
        User user = call.user();
        String phone = UserHandlers.phone(call);
        UserHandlers.checkCode(call, phone);
        User other = call.state.byPhone(phone);
        if (other != null && other != user) {
            throw new ApiError("400", "该手机号已注册");
        }
        user.phone = phone;
        return null;
    }

    /** A phone change by face check: a fresh check for a user whose face is on record (the face service itself can't be had). */
    static Object initFacePhone(Call call) {
        User user = call.user();
        if (user.identityStatus == 0 || user.verified == 0) {
            throw new ApiError("400", "请先完成实名认证");
        }
        JsonObject info = new JsonObject();
        info.addProperty("certifyId", TradeHandlers.newFaceCheck(call.state, user));
        return info;
    }

    /** Account cancellation: the SMS code of the account's phone, then the user and its sessions are gone. */
    static Object cancelAccount(Call call) throws IOException {
        User user = call.user();
        if (!call.state.checkSms(user.phone, call.str("verificationCode"))) {
            throw new ApiError("400", "验证码错误");
        }
        call.state.sessions.values().removeIf(id -> id == user.id);
        call.state.users.remove(user.id);
        return null;
    }

    /**
     * Sets the 6-digit trade password; the proof is the SMS code of the account's phone, or, to
     * change it, the current trade password.
     */
    static Object setTradePassword(Call call) throws IOException {
        User user = call.user();
        String password = call.str("tradePassword");
        if (!password.matches("\\d{6}")) {
            throw new ApiError("400", "请输入6位数字交易密码");
        }
        String proof = call.str("verificationCode");
        Map<Long, String> passwords = store(call.state).tradePasswords;
        String current = passwords.get(user.id);
        if (!call.state.checkSms(user.phone, proof) && (current == null || !current.equals(proof))) {
            throw new ApiError("400", current == null ? "验证码错误" : "交易密码错误");
        }
        passwords.put(user.id, password);
        user.tradePasswordStatus = 1;
        return null;
    }

    static Object payCodes(Call call) {
        String urls = store(call.state).payCodes.getOrDefault(call.user().id, "");
        JsonArray codes = new JsonArray();
        for (String url : urls.split(",")) {
            if (!url.isBlank()) {
                JsonObject code = new JsonObject();
                code.addProperty("paymentImageUrl", url.trim());
                codes.add(code);
            }
        }
        return codes;
    }

    static Object savePayCodes(Call call) throws IOException {
        User user = call.user();
        String urls = call.str("paymentImageUrl");
        if (urls.split(",").length > 2) {
            throw new ApiError("400", "最多上传2张收款码");
        }
        store(call.state).payCodes.put(user.id, urls);
        return null;
    }

    static Object bindAlipay(Call call) throws IOException {
        User user = call.user();
        String account = call.str("alipayLoginId");
        String name = call.str("alipayName");
        if (account.isEmpty() || name.isEmpty()) {
            throw new ApiError("400", "请填写支付宝账号和姓名");
        }
        user.alipayLoginId = account;
        user.alipayName = name;
        user.alipayBindStatus = 1;
        return null;
    }

    /** The "mine" menu (NavigationInfo): the data file's entries in a grid of four. */
    static Object applications(Call call) {
        call.user();
        JsonObject info = new JsonObject();
        info.add("listVOS", list(store(call.state).seed, "applications"));
        info.addProperty("num", 4);
        return info;
    }

    // ---------------------------------------------------------------- recharge and withdrawal

    static Object idempotenceId(Call call) {
        call.user();
        JsonObject info = new JsonObject();
        info.addProperty("idempotenceId", UUID.randomUUID().toString());
        return info;
    }

    /**
     * A recharge record awaiting payment (ZfbQrData): qrData is the payment service's page. The
     * payment services can't be had here, so it stays unpaid.
     */
    static JsonObject newRecharge(Call call, User user, String method) throws IOException {
        BigDecimal amount = amount(call.str("amount"));
        if (amount.compareTo(BigDecimal.TEN) < 0) {
            throw new ApiError("400", "最低充值金额10元");
        }
        String idempotenceId = call.str("idempotenceId");
        boolean repeated = store(call.state).recharges.values().stream()
                .anyMatch(r -> !idempotenceId.isEmpty() && idempotenceId.equals(text(r, "idempotenceId")));
        if (repeated) {
            throw new ApiError("400", "请勿重复提交");
        }
        String id = String.valueOf(call.state.nextId());
        JsonObject record = new JsonObject();
        record.addProperty("id", id);
        record.addProperty("userId", user.id);
        record.addProperty("amount", plain(amount));
        record.addProperty("method", method);
        record.addProperty("idempotenceId", idempotenceId);
        record.addProperty("status", 0);
        record.addProperty("createTime", now());
        store(call.state).recharges.put(id, record);
        JsonObject data = new JsonObject();
        data.addProperty("rechargeRecordId", Long.parseLong(id));
        data.addProperty("amount", plain(amount));
        data.addProperty("qrData", call.baseUrl() + "yunFastPay/cashier?rechargeRecordId=" + id);
        return data;
    }

    static Object recharge(Call call, String method) throws IOException {
        return newRecharge(call, call.user(), method);
    }

    /** By bank card (the default one): trade password, then a record awaiting the bank's SMS code. */
    static Object bankRecharge(Call call) throws IOException {
        User user = call.user();
        List<JsonObject> cards = store(call.state).bankCards.getOrDefault(user.id, List.of());
        JsonObject card = cards.stream().filter(c -> c.get("defaultSelect").getAsInt() == 1).findFirst()
                .orElseThrow(() -> new ApiError("400", "请先添加银行卡"));
        checkTradePassword(call.state, user, call.str("transactionPassword"));
        JsonObject data = newRecharge(call, user, "银行卡");
        data.addProperty("bankCardNumber", text(card, "bankCardNumber"));
        data.addProperty("adddata1", text(card, "bankCodeNum"));
        data.addProperty("phone", text(card, "bankPhone"));
        call.state.sendSms(text(card, "bankPhone"));
        return data;
    }

    /** The bank's SMS code of a bank-card recharge; the bank can't be had here, so it stays unpaid. */
    static Object confirmBankRecharge(Call call) throws IOException {
        User user = call.user();
        JsonObject record = ownRecharge(call, user);
        JsonObject card = store(call.state).bankCards.getOrDefault(user.id, List.of()).stream()
                .filter(c -> c.get("defaultSelect").getAsInt() == 1).findFirst()
                .orElseThrow(() -> new ApiError("400", "请先添加银行卡"));
        if (!call.state.checkSms(text(card, "bankPhone"), call.str("vercode"))) {
            throw new ApiError("400", "验证码错误");
        }
        throw new ApiError("400", "支付未完成，充值记录" + text(record, "id") + "待支付");
    }

    static JsonObject ownRecharge(Call call, User user) throws IOException {
        JsonObject record = store(call.state).recharges.get(call.str("rechargeRecordId"));
        if (record == null || record.get("userId").getAsLong() != user.id) {
            throw new ApiError("400", "充值记录不存在");
        }
        return record;
    }

    /** The paid record, or a refusal while it is unpaid (the app retries, then shows the message). */
    static Object rechargeResult(Call call) throws IOException {
        JsonObject record = ownRecharge(call, call.user());
        if (record.get("status").getAsInt() != 1) {
            throw new ApiError("400", "充值未完成");
        }
        return record;
    }

    static Object rechargeRecords(Call call) throws IOException {
        long userId = call.user().id;
        List<JsonObject> records = store(call.state).recharges.values().stream()
                .filter(r -> r.get("userId").getAsLong() == userId)
                .sorted((a, b) -> Long.compare(b.get("id").getAsLong(), a.get("id").getAsLong()))
                .collect(Collectors.toList());
        return page(call, records);
    }

    /** Takes the amount from the balance for a withdrawal to Alipay (no card) or to the given card. */
    static Object withdraw(Call call, JsonObject card) throws IOException {
        User user = call.user();
        if (card == null && user.alipayBindStatus == 0) {
            throw new ApiError("400", "请先绑定支付宝");
        }
        BigDecimal amount = amount(call.str("amount"));
        if (amount.signum() <= 0) {
            throw new ApiError("400", "请输入提现金额");
        }
        checkTradePassword(call.state, user, call.str("tradePassword"));
        if (amount.compareTo(user.account.totalAmount) > 0) {
            throw new ApiError("400", "可提现的余额不足");
        }
        bill(call.state, user, "提现", amount.negate());
        String number = card == null ? user.alipayLoginId : text(card, "bankCardNumber");
        JsonObject record = new JsonObject();
        record.addProperty("id", String.valueOf(call.state.nextId()));
        record.addProperty("totalAmount", plain(amount));
        record.addProperty("scAmount", plain(BigDecimal.ZERO));
        record.addProperty("methodDetails", (card == null ? "支付宝" : text(card, "bankName"))
                + "(" + number.substring(Math.max(0, number.length() - 4)) + ")");
        record.addProperty("status", 0);
        record.addProperty("createTime", now());
        store(call.state).withdrawals.computeIfAbsent(user.id, id -> new CopyOnWriteArrayList<>()).add(0, record);
        return record;
    }

    // ---------------------------------------------------------------- bank cards

    static JsonObject bankCard(Call call, String number) {
        return store(call.state).bankCards.getOrDefault(call.user().id, List.of()).stream()
                .filter(c -> text(c, "bankCardNumber").equals(number)).findFirst()
                .orElseThrow(() -> new ApiError("400", "银行卡不存在"));
    }

    static Object bankCodes(Call call) throws IOException {
        String name = call.str("bankName");
        JsonArray banks = new JsonArray();
        for (JsonElement bank : list(store(call.state).seed, "bankCodes")) {
            if (text(bank.getAsJsonObject(), "bankName").contains(name)) {
                banks.add(bank);
            }
        }
        return banks;
    }

    /** Binds the card (the first becomes the default) and sends the bank's SMS code to its phone. */
    static Object bindBankCard(Call call) throws IOException {
        User user = call.user();
        String[][] required = {{"userName", "请输入姓名"}, {"userIdentityCard", "请输入身份证号"},
                {"bankCardNumber", "请输入银行卡号"}, {"bankCode", "请选择银行"}, {"bankPhone", "请输入预留手机号"}};
        for (String[] field : required) {
            if (call.str(field[0]).isEmpty()) {
                throw new ApiError("400", field[1]);
            }
        }
        String number = call.str("bankCardNumber").replace(" ", "");
        if (!number.matches("\\d{12,19}")) {
            throw new ApiError("400", "银行卡号格式错误");
        }
        JsonObject bank = null;
        for (JsonElement each : list(store(call.state).seed, "bankCodes")) {
            if (text(each.getAsJsonObject(), "bankCodeNum").equals(call.str("bankCode"))) {
                bank = each.getAsJsonObject();
            }
        }
        if (bank == null) {
            throw new ApiError("400", "请选择银行");
        }
        List<JsonObject> cards = store(call.state).bankCards.computeIfAbsent(user.id, id -> new CopyOnWriteArrayList<>());
        if (cards.stream().anyMatch(c -> text(c, "bankCardNumber").equals(number))) {
            throw new ApiError("400", "该银行卡已绑定");
        }
        JsonObject card = new JsonObject();
        card.addProperty("bankCardNumber", number);
        card.addProperty("bankCodeNum", text(bank, "bankCodeNum"));
        card.addProperty("bankName", text(bank, "bankName"));
        card.addProperty("bankNo", text(bank, "bankNo"));
        card.addProperty("bankPhone", call.str("bankPhone"));
        card.addProperty("defaultSelect", cards.isEmpty() ? 1 : 0);
        cards.add(card);
        call.state.sendSms(call.str("bankPhone"));
        JsonObject token = new JsonObject();
        for (String field : new String[]{"bankCardNumber", "bankCode", "bankPhone", "userIdentityCard", "userName"}) {
            token.addProperty(field, call.str(field));
        }
        token.addProperty("buyerCd", number);
        token.addProperty("adddata1", text(bank, "bankCodeNum"));
        return token;
    }

    static Object verifyBankCard(Call call) throws IOException {
        JsonObject card = bankCard(call, call.str("buyerCd"));
        if (!call.state.checkSms(text(card, "bankPhone"), call.str("vercode"))) {
            throw new ApiError("400", "验证码错误");
        }
        return null;
    }

    static Object setDefaultBankCard(Call call) throws IOException {
        JsonObject card = bankCard(call, call.str("bankCardNumber"));
        for (JsonObject each : store(call.state).bankCards.get(call.user().id)) {
            each.addProperty("defaultSelect", each == card ? 1 : 0);
        }
        return null;
    }

    static Object removeBankCard(Call call) throws IOException {
        JsonObject card = bankCard(call, call.str("bankCardNumber"));
        List<JsonObject> cards = store(call.state).bankCards.get(call.user().id);
        cards.remove(card);
        if (card.get("defaultSelect").getAsInt() == 1 && !cards.isEmpty()) {
            cards.get(0).addProperty("defaultSelect", 1);
        }
        return null;
    }

    // ---------------------------------------------------------------- records

    static Object bondInfo(Call call) {
        User user = call.user();
        JsonObject info = new JsonObject();
        List<JsonObject> bond = store(call.state).book(user.id, "bond");
        info.addProperty("earnestStatus", bond.isEmpty() ? 0 : 1);
        info.addProperty("signNumber", bond.size());
        return info;
    }

    // ---------------------------------------------------------------- team

    static List<User> directs(State state, long userId) {
        return state.users.values().stream().filter(u -> Long.valueOf(userId).equals(u.parentHtUserId))
                .sorted((a, b) -> Long.compare(b.id, a.id)).collect(Collectors.toList());
    }

    /** The whole team under the user: directs, their directs, and so on. */
    static List<User> team(State state, long userId) {
        List<User> team = new ArrayList<>();
        for (User direct : directs(state, userId)) {
            team.add(direct);
            team.addAll(team(state, direct.id));
        }
        return team;
    }

    /** The real name given at the real-name check (the trade area's), else the user's own. */
    static String realName(State state, User user) {
        String name = TradeHandlers.store(state).realNames.get(user.id);
        return name != null ? name : user.realName == null ? "" : user.realName;
    }

    /** A member as the app's TeamUserInfo. */
    static JsonObject member(State state, User user) {
        JsonObject info = new JsonObject();
        info.addProperty("userId", String.valueOf(user.id));
        info.addProperty("nickname", user.nickname);
        info.addProperty("realName", realName(state, user));
        info.addProperty("headImage", user.headImage);
        info.addProperty("phone", user.phone);
        info.addProperty("inviteCode", user.inviteCode);
        info.addProperty("level", user.memberLevel);
        // the team lists show these times from epoch seconds
        String seconds = String.valueOf(LocalDateTime.parse(user.createTime, TIME).atZone(java.time.ZoneId.systemDefault()).toEpochSecond());
        info.addProperty("createTime", seconds);
        info.addProperty("loginTime", seconds);
        info.addProperty("directPushNum", String.valueOf(directs(state, user.id).size()));
        info.addProperty("totalTeamNumber", String.valueOf(team(state, user.id).size()));
        long today = directs(state, user.id).stream().filter(u -> u.createTime.startsWith(LocalDate.now().toString())).count();
        info.addProperty("todayDirectPushNumber", String.valueOf(today));
        return info;
    }

    static List<JsonObject> members(State state, List<User> users) {
        return users.stream().map(u -> member(state, u)).collect(Collectors.toList());
    }

    static Object myTeam(Call call) {
        User user = call.user();
        List<User> directs = directs(call.state, user.id);
        List<User> indirects = new ArrayList<>(team(call.state, user.id));
        indirects.removeAll(directs);
        JsonObject info = new JsonObject();
        String day = LocalDate.now().toString();
        String month = day.substring(0, 7);
        String[][] spans = {{"today", day}, {"month", month}, {"total", ""}};
        for (String[] span : spans) {
            Predicate<User> in = u -> u.createTime.startsWith(span[1]);
            Predicate<User> verified = u -> u.identityStatus != 0 && u.verified != 0;
            info.addProperty(span[0] + "DirectPushNumber", String.valueOf(directs.stream().filter(in).count()));
            info.addProperty(span[0] + "IndirectPushNumber", String.valueOf(indirects.stream().filter(in).count()));
            info.addProperty(span[0] + "VerifiedDirectPushNumber", String.valueOf(directs.stream().filter(in.and(verified)).count()));
            info.addProperty(span[0] + "VerifiedIndirectPushNumber", String.valueOf(indirects.stream().filter(in.and(verified)).count()));
        }
        info.addProperty("totalTeamNumber", String.valueOf(directs.size() + indirects.size()));
        info.addProperty("teamCountNum", String.valueOf(directs.size() + indirects.size()));
        return info;
    }

    /** The whole team, or with userId that member's directs; phone or realName narrow it. */
    static Object teamList(Call call) throws IOException {
        User user = call.user();
        // the whole-team search names the user itself; a member's downline names that member
        String of = call.str("userId").equals(String.valueOf(user.id)) ? "" : call.str("userId");
        List<User> users = of.isEmpty() ? team(call.state, user.id) : directs(call.state, Long.parseLong(of));
        if (!of.isEmpty() && !team(call.state, user.id).stream().anyMatch(u -> u.id == Long.parseLong(of))) {
            throw new ApiError("400", "不是你的团队成员");
        }
        String phone = call.str("phone");
        String name = call.str("realName");
        users.removeIf(u -> !phone.isEmpty() && !u.phone.contains(phone)
                || !name.isEmpty() && !(u.nickname + realName(call.state, u)).contains(name));
        return page(call, members(call.state, users));
    }

    /** The user's paid gift-pack and mall orders in the home area's store, newest first. */
    static List<HomeHandlers.Order> paidOrders(State state, User user) {
        return HomeHandlers.store(state).orders.values().stream()
                .filter(o -> o.userId == user.id && o.status == HomeHandlers.PAID && !o.kind.equals("shop") && !o.kind.equals("course"))
                .sorted((a, b) -> b.createTime.compareTo(a.createTime))
                .collect(Collectors.toList());
    }

    /** What one user paid for gift packs and for mall goods. */
    static BigDecimal[] purchases(State state, User user) {
        BigDecimal gift = BigDecimal.ZERO;
        BigDecimal mall = BigDecimal.ZERO;
        for (HomeHandlers.Order order : paidOrders(state, user)) {
            if (order.kind.equals("gift")) {
                gift = gift.add(order.total);
            } else {
                mall = mall.add(order.total);
            }
        }
        return new BigDecimal[]{gift, mall};
    }

    static Object teamPerformance(Call call) {
        User user = call.user();
        BigDecimal gift = BigDecimal.ZERO;
        BigDecimal mall = BigDecimal.ZERO;
        int gold = 0;
        for (User member : team(call.state, user.id)) {
            BigDecimal[] paid = purchases(call.state, member);
            gift = gift.add(paid[0]);
            mall = mall.add(paid[1]);
            gold += member.memberLevel >= 2 ? 1 : 0;
        }
        JsonObject info = new JsonObject();
        info.addProperty("goldMemberLevelNumber", gold);
        info.addProperty("totalGiftGoldAmount", plain(gift));
        info.addProperty("totalMallAmount", plain(mall));
        return info;
    }

    /** Each direct member (or the members under parentId) with its own and its team's purchases. */
    static Object memberPerformances(Call call) throws IOException {
        User user = call.user();
        String parent = call.str("parentId").isEmpty() ? call.str("userId") : call.str("parentId");
        long of = parent.isEmpty() ? user.id : Long.parseLong(parent);
        if (of != user.id && team(call.state, user.id).stream().noneMatch(u -> u.id == of)) {
            throw new ApiError("400", "不是你的团队成员");
        }
        String phone = call.str("phone");
        String name = call.str("realName");
        List<JsonObject> list = new ArrayList<>();
        for (User member : directs(call.state, of)) {
            if (!phone.isEmpty() && !member.phone.contains(phone) || !name.isEmpty() && !member.nickname.contains(name)) {
                continue;
            }
            JsonObject info = member(call.state, member);
            BigDecimal[] own = purchases(call.state, member);
            BigDecimal gift = own[0];
            BigDecimal mall = own[1];
            for (User below : team(call.state, member.id)) {
                BigDecimal[] paid = purchases(call.state, below);
                gift = gift.add(paid[0]);
                mall = mall.add(paid[1]);
            }
            info.addProperty("giftAmount", plain(own[0]));
            info.addProperty("mallAmount", plain(own[1]));
            info.addProperty("teamGiftAmount", plain(gift));
            info.addProperty("teamMallAmount", plain(mall));
            list.add(info);
        }
        return page(call, list);
    }

    /** A team member's paid orders (TeamKpiUseInfo). */
    static Object memberPurchases(Call call) throws IOException {
        User user = call.user();
        String id = call.str("userId");
        User member = id.isEmpty() ? null : call.state.users.get(Long.parseLong(id));
        if (member == null || team(call.state, user.id).stream().noneMatch(u -> u == member)) {
            throw new ApiError("400", "不是你的团队成员");
        }
        List<JsonObject> list = new ArrayList<>();
        for (HomeHandlers.Order order : paidOrders(call.state, member)) {
            JsonObject info = new JsonObject();
            info.addProperty("goodsName", order.goods == null ? "购物车订单" : text(order.goods, "name"));
            info.addProperty("goodsImage", order.goods == null ? "" : text(order.goods, "image"));
            info.addProperty("buyNumber", String.valueOf(order.buyNumber));
            info.addProperty("orderPrice", plain(order.total));
            info.addProperty("createTime", order.payTime.isEmpty() ? order.createTime : order.payTime);
            list.add(info);
        }
        return page(call, list);
    }

    // ---------------------------------------------------------------- card packages

    /**
     * Exchanges silver beans for a card package of the given type (SMS-confirmed): the card
     * releases its silver beans over its period and adds contribution value.
     */
    static Object buyCardPackage(Call call) throws IOException {
        User user = call.user();
        if (!call.state.checkSms(user.phone, call.str("verificationCode"))) {
            throw new ApiError("400", "验证码错误");
        }
        String type = call.str("cardPackageType");
        JsonObject kind = null;
        for (JsonElement each : list(store(call.state).seed, "cardPackages")) {
            if (text(each.getAsJsonObject(), "cardPackageType").equals(type)) {
                kind = each.getAsJsonObject();
            }
        }
        if (kind == null) {
            throw new ApiError("400", "卡包不存在");
        }
        List<JsonObject> cards = store(call.state).cards.computeIfAbsent(user.id, id -> new CopyOnWriteArrayList<>());
        long held = cards.stream().filter(c -> text(c, "cardPackageType").equals(type) && c.get("status").getAsInt() == 0).count();
        if (held >= Long.parseLong(text(kind, "maxNum"))) {
            throw new ApiError("400", "已达到同时持有数量上限");
        }
        BigDecimal cost = amount(text(kind, "silverBean"));
        if (user.account.canExchangeSilverBean.compareTo(cost) < 0) {
            throw new ApiError("400", "银豆不足");
        }
        user.account.canExchangeSilverBean = user.account.canExchangeSilverBean.subtract(cost);
        record(call.state, user.id, "silver", "silverBean", "兑换" + text(kind, "cardName"), 1, cost);
        BigDecimal value = amount(text(kind, "contributionValue"));
        user.account.contributionValue = user.account.contributionValue.add(value);
        record(call.state, user.id, "contribution", "contributionValue", "兑换" + text(kind, "cardName"), 0, value);
        LocalDateTime begin = LocalDateTime.now();
        JsonObject card = new JsonObject();
        card.addProperty("id", call.state.nextId());
        card.addProperty("cardName", text(kind, "cardName"));
        card.addProperty("cardPackageType", kind.get("cardPackageType").getAsInt());
        card.addProperty("baseSilverBean", text(kind, "silverBean"));
        card.addProperty("pvSilverBean", text(kind, "pv"));
        card.addProperty("totalSilverBean", text(kind, "totalSilverBean"));
        card.addProperty("contributionValue", text(kind, "contributionValue"));
        card.addProperty("periodDay", text(kind, "minPeriodDay"));
        card.addProperty("beginEfficacyTime", begin.format(TIME));
        card.addProperty("endEfficacyTime", begin.plusDays(Long.parseLong(text(kind, "minPeriodDay"))).format(TIME));
        card.addProperty("status", 0);
        cards.add(0, card);
        marqueeEntry(call.state, "card", user, user.nickname + "兑换了" + text(kind, "cardName"));
        return null;
    }

    /** type -1: all, 1: used up (its period ended), 0: in use. */
    static Object myCards(Call call) throws IOException {
        User user = call.user();
        release(call.state, user);
        int type = number(call, "type", 0);
        String time = now();
        List<JsonObject> cards = store(call.state).cards.getOrDefault(user.id, List.of()).stream()
                .filter(c -> type == -1 || (type == 1) == (text(c, "endEfficacyTime").compareTo(time) <= 0))
                .collect(Collectors.toList());
        return page(call, cards);
    }

    /**
     * Releases each card's silver beans day by day since it began, up to its period: pvSilverBean
     * a day into the spendable silver beans, with a silver record and a release entry.
     */
    static void release(State state, User user) {
        synchronized (user) {
            for (JsonObject card : store(state).cards.getOrDefault(user.id, List.of())) {
                LocalDateTime begin = LocalDateTime.parse(text(card, "beginEfficacyTime"), TIME);
                long days = Math.min(Long.parseLong(text(card, "periodDay")),
                        java.time.Duration.between(begin, LocalDateTime.now()).toDays());
                List<JsonObject> done = store(state).releases.computeIfAbsent(card.get("id").getAsLong(), id -> new CopyOnWriteArrayList<>());
                BigDecimal pv = amount(text(card, "pvSilverBean"));
                while (done.size() < days) {
                    JsonObject entry = new JsonObject();
                    entry.addProperty("cardName", text(card, "cardName"));
                    entry.addProperty("pvSilverBean", plain(pv));
                    entry.addProperty("beginEfficacyTime", begin.plusDays(done.size() + 1).format(TIME));
                    done.add(0, entry);
                    user.account.canExchangeSilverBean = user.account.canExchangeSilverBean.add(pv);
                    user.account.totalSilverBean = user.account.totalSilverBean.add(pv);
                    record(state, user.id, "silver", "silverBean", text(card, "cardName") + "释放", 0, pv);
                }
                card.addProperty("releasedSilverBean", plain(pv.multiply(BigDecimal.valueOf(done.size()))));
            }
        }
    }

    static List<JsonObject> releasedCardList(State state, User user) {
        release(state, user);
        return store(state).cards.getOrDefault(user.id, List.of()).stream()
                .filter(c -> !store(state).releases.getOrDefault(c.get("id").getAsLong(), List.of()).isEmpty())
                .collect(Collectors.toList());
    }

    /** How many cards of each kind have released silver beans (CardBagNumInfo). */
    static Object releasedNumbers(Call call) {
        Map<String, Integer> counts = new java.util.LinkedHashMap<>();
        for (JsonObject card : releasedCardList(call.state, call.user())) {
            counts.merge(text(card, "cardName"), 1, Integer::sum);
        }
        JsonArray list = new JsonArray();
        counts.forEach((name, num) -> {
            JsonObject info = new JsonObject();
            info.addProperty("cardName", name);
            info.addProperty("num", num);
            list.add(info);
        });
        return list;
    }

    static Object releasedCards(Call call) throws IOException {
        return page(call, releasedCardList(call.state, call.user()));
    }

    /** The daily releases of one of the user's cards (the "id" sent). */
    static Object cardReleases(Call call) throws IOException {
        User user = call.user();
        release(call.state, user);
        String id = call.str("id");
        boolean own = store(call.state).cards.getOrDefault(user.id, List.of()).stream().anyMatch(c -> text(c, "id").equals(id));
        if (!own) {
            throw new ApiError("400", "卡包不存在");
        }
        return page(call, store(call.state).releases.getOrDefault(Long.parseLong(id), List.of()));
    }

    static void marqueeEntry(State state, String kind, User user, String title) {
        JsonObject entry = new JsonObject();
        entry.addProperty("headImage", user.headImage);
        entry.addProperty("title", title);
        store(state).book(0, kind + "Marquee").add(0, entry);
    }

    static Object marquee(Call call, String kind) throws IOException {
        return page(call, store(call.state).book(0, kind + "Marquee"));
    }

    // ---------------------------------------------------------------- orders

    /**
     * An order's state as the app's order screens read it: 0 unpaid, 2 to ship, 3 shipped, 1 done
     * (received), 4 refunded; -1 cancelled.
     */
    public static int orderStatus(HomeHandlers.Order order) {
        if (order.status == HomeHandlers.UNPAID) {
            return 0;
        }
        if (order.status == HomeHandlers.PAID) {
            return order.sendStatus == 0 ? 2 : order.sendStatus == 1 ? 3 : 1;
        }
        return order.status == HomeHandlers.REFUNDED ? 4 : -1;
    }

    /** A gift-pack or mall order as the app's HtOrderDetailInfo. */
    static JsonObject orderInfo(HomeHandlers.Order order) {
        JsonObject goods = order.goods == null ? new JsonObject() : order.goods;
        JsonObject info = new JsonObject();
        info.addProperty("orderId", order.orderNo);
        info.addProperty("orderType", order.kind.equals("gift") ? 1 : 2);
        info.addProperty("orderStatus", orderStatus(order));
        info.addProperty("state", order.refundStatus);
        info.addProperty("goodsId", goods.has("id") ? goods.get("id").getAsLong() : 0);
        info.addProperty("goodsImage", text(goods, "image"));
        info.addProperty("mainHeading", goods.has("name") ? text(goods, "name") : "购物车订单");
        info.addProperty("subHeading", text(goods, "subtitle"));
        info.addProperty("price", text(goods, "price"));
        info.addProperty("originalPrice", text(goods, "originalPrice"));
        info.addProperty("buyNumber", String.valueOf(order.buyNumber));
        info.addProperty("orderPrice", plain(order.total));
        info.addProperty("orderTime", order.createTime);
        return info;
    }

    /** The user's gift-pack and mall orders, newest first; orderStatus (when not -1) narrows them. */
    static Object myOrders(Call call) throws IOException {
        User user = call.user();
        int status = number(call, "orderStatus", -1);
        List<JsonObject> list = HomeHandlers.store(call.state).orders.values().stream()
                .filter(o -> o.userId == user.id && (o.kind.equals("gift") || o.kind.equals("mall") || o.kind.equals("cart")))
                .map(o -> HomeHandlers.shipped(call, o))
                .filter(o -> orderStatus(o) != -1 && (status == -1 || orderStatus(o) == status))
                .sorted((a, b) -> b.createTime.compareTo(a.createTime))
                .map(MineHandlers::orderInfo)
                .collect(Collectors.toList());
        return array(pageOf(call, list));
    }

    static HomeHandlers.Order ownOrder(Call call) throws IOException {
        HomeHandlers.Order order = HomeHandlers.store(call.state).orders.get(call.str("orderNo"));
        if (call.str("orderNo").isEmpty()) {
            throw new ApiError("400", "订单号不能为空");
        }
        if (order == null || order.userId != call.user().id) {
            throw new ApiError("400", "订单不存在");
        }
        return HomeHandlers.shipped(call, order);
    }

    /** The courier and tracking number the warehouse shipped the order with (HomeHandlers.shipped); no tracking steps. */
    static Object logistics(Call call) throws IOException {
        HomeHandlers.Order order = ownOrder(call);
        if (order.sendStatus == 0) {
            throw new ApiError("400", "商家暂未发货，暂无物流信息");
        }
        JsonObject info = new JsonObject();
        info.addProperty("expressCompanyName", order.logisticsCompany);
        info.addProperty("expressID", order.logisticsNumber);
        info.add("expressFlowDetails", new JsonArray());
        return info;
    }

    static Object confirmReceipt(Call call) throws IOException {
        HomeHandlers.Order order = ownOrder(call);
        if (orderStatus(order) != 3) {
            throw new ApiError("400", "订单未发货");
        }
        if (order.refundStatus != 0) {
            throw new ApiError("400", "该订单已申请退款，不能确认收货");
        }
        order.sendStatus = 2;
        return null;
    }

    /** A paid order, shipped or not, can ask for a refund as 我的订单 offers it (state 4: applied). */
    static Object applyRefund(Call call) throws IOException {
        HomeHandlers.Order order = ownOrder(call);
        if ((orderStatus(order) != 2 && orderStatus(order) != 3) || order.refundStatus != 0) {
            throw new ApiError("400", "该订单不能申请退款");
        }
        order.refundStatus = 4;
        return null;
    }

    /** The user's rebate orders (GoodsOrderBean) from the data file, of the platform, type and state asked for. */
    static Object rebateOrders(Call call) throws IOException {
        User user = call.user();
        JsonObject all = store(call.state).seed.getAsJsonObject("rebateOrders");
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement each : all == null ? new JsonArray() : list(all, user.phone)) {
            JsonObject order = each.getAsJsonObject();
            boolean matches = true;
            for (String field : new String[]{"platform", "type", "state"}) {
                int wanted = number(call, field, 0);
                matches &= wanted == 0 || text(order, field).equals(String.valueOf(wanted));
            }
            if (matches) {
                list.add(order);
            }
        }
        return array(pageOf(call, list));
    }

    // ---------------------------------------------------------------- travel cards and tours

    static JsonObject tour(Call call, String id) {
        JsonObject tour = store(call.state).tours.get(id);
        if (tour == null) {
            throw new ApiError("400", "线路不存在");
        }
        return tour;
    }

    /** status 0 (or absent): cards not used and not expired, 1: used, 2: expired. */
    static Object travelCards(Call call) throws IOException {
        int status = number(call, "status", 0);
        String time = now();
        List<JsonObject> cards = store(call.state).travelCards.getOrDefault(call.user().id, List.of()).stream()
                .filter(c -> {
                    boolean used = c.has("used") && c.get("used").getAsBoolean();
                    boolean expired = text(c, "expirationTime").compareTo(time) < 0;
                    return status == 1 ? used : status == 2 ? !used && expired : !used && !expired;
                })
                .collect(Collectors.toList());
        return page(call, cards);
    }

    static Object travelCardAccount(Call call) {
        User user = call.user();
        List<JsonObject> cards = store(call.state).travelCards.getOrDefault(user.id, List.of());
        long used = cards.stream().filter(c -> c.has("used") && c.get("used").getAsBoolean()).count();
        JsonObject info = new JsonObject();
        info.addProperty("travelUseNum", String.valueOf(used));
        info.addProperty("travelNotUseNum", String.valueOf(cards.size() - used));
        info.addProperty("rule", text(store(call.state).seed, "travelCardRule"));
        return info;
    }

    /**
     * Books a place on a tour day: a card tour uses one unused card of its type; a cash tour is
     * an order to pay by WeChat (which answers unpaid here).
     */
    static Object joinTour(Call call) throws IOException {
        User user = call.user();
        JsonObject tour = tour(call, call.str("travelCardId"));
        String day = call.str("travelDay");
        boolean hasDay = false;
        for (JsonElement each : list(tour, "daysList")) {
            hasDay |= text(each.getAsJsonObject(), "travelDay").equals(day);
        }
        if (!hasDay) {
            throw new ApiError("400", "请选择日期");
        }
        for (String[] field : new String[][]{{"name", "请输入姓名"}, {"phone", "请输入联系电话"}, {"identityNumber", "请输入身份证号"}, {"startPlace", "请选择上车点"}}) {
            if (call.str(field[0]).isEmpty()) {
                throw new ApiError("400", field[1]);
            }
        }
        boolean cash = tour.get("consumptionType").getAsInt() == 1;
        JsonObject booking = new JsonObject();
        booking.addProperty("id", call.state.nextId());
        booking.addProperty("orderNo", "TC" + System.currentTimeMillis() + call.state.nextId());
        booking.addProperty("userId", user.id);
        booking.addProperty("travelCardId", text(tour, "id"));
        booking.addProperty("travelCardTitle", text(tour, "title"));
        booking.addProperty("travelCardImage", text(tour, "image"));
        booking.addProperty("goodName", text(tour, "title"));
        booking.addProperty("image", text(tour, "image"));
        for (String field : new String[]{"name", "phone", "identityNumber", "startPlace", "remarks", "fromUserId"}) {
            booking.addProperty(field, call.str(field));
        }
        for (JsonElement each : list(tour, "daysList")) {
            if (text(each.getAsJsonObject(), "travelDay").equals(day)) {
                booking.addProperty("travelTime", text(each.getAsJsonObject(), "travelTime"));
            }
        }
        booking.addProperty("applyTime", now());
        BigDecimal total = cash ? amount(text(tour, "currentPrice")) : BigDecimal.ZERO;
        for (JsonElement fee : list(tour, "travelCardAdditionalCosts")) {
            total = total.add(amount(text(fee.getAsJsonObject(), "price")));
        }
        booking.addProperty("totalAmount", plain(total));
        if (!cash) {
            String typeId = text(tour, "travelCardTypeId");
            String time = now();
            JsonObject card = store(call.state).travelCards.getOrDefault(user.id, List.of()).stream()
                    .filter(c -> text(c, "travelCardTypeId").equals(typeId) && !(c.has("used") && c.get("used").getAsBoolean())
                            && text(c, "expirationTime").compareTo(time) >= 0)
                    .findFirst().orElseThrow(() -> new ApiError("400", "没有可用的" + text(tour, "travelCardTypeName") + "旅游卡"));
            card.addProperty("used", true);
        }
        boolean pay = total.signum() > 0;
        booking.addProperty("status", pay ? 1 : 3);
        store(call.state).bookings.add(0, booking);
        if (!pay) {
            marqueeEntry(call.state, "tour", user, user.nickname + "报名了" + text(tour, "title"));
        }
        JsonObject info = new JsonObject();
        info.addProperty("orderNo", text(booking, "orderNo"));
        info.addProperty("totalAmount", plain(total));
        info.addProperty("wechatPay", pay);
        return info;
    }

    static JsonObject ownBooking(Call call, Predicate<JsonObject> which) {
        long userId = call.user().id;
        return store(call.state).bookings.stream().filter(b -> b.get("userId").getAsLong() == userId && which.test(b))
                .findFirst().orElseThrow(() -> new ApiError("400", "报名记录不存在"));
    }

    static Object booking(Call call) throws IOException {
        String id = call.str("id");
        return ownBooking(call, b -> text(b, "id").equals(id));
    }

    /** The user's bookings; status (when sent) narrows them: 1 awaiting payment, 3 booked, 2 lapsed. */
    static Object bookings(Call call) throws IOException {
        long userId = call.user().id;
        String status = call.str("status");
        return page(call, store(call.state).bookings.stream()
                .filter(b -> b.get("userId").getAsLong() == userId && (status.isEmpty() || text(b, "status").equals(status)))
                .collect(Collectors.toList()));
    }

    /** The WeChat payment of a booking (OrderCreateResponse); WeChat answers unpaid here, so it stays unpaid. */
    static Object preOrderTour(Call call) throws IOException {
        String orderNo = call.str("orderNo");
        JsonObject booking = ownBooking(call, b -> text(b, "orderNo").equals(orderNo));
        if (booking.get("status").getAsInt() != 1) {
            throw new ApiError("400", "订单已支付");
        }
        JsonObject pay = new JsonObject();
        pay.addProperty("orderNo", orderNo);
        pay.addProperty("payType", 2);
        pay.addProperty("status", 0);
        pay.addProperty("appid", "wx-stand-in");
        pay.addProperty("partnerId", "stand-in");
        pay.addProperty("prepayId", "prepay-" + orderNo);
        pay.addProperty("packageVal", "Sign=WXPay");
        pay.addProperty("nonceStr", UUID.randomUUID().toString().replace("-", ""));
        pay.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        pay.addProperty("sign", "unsigned");
        return pay;
    }
}
