/*
 * Exercises the records, team, order, card-package and travel screens under Robolectric against
 * the test backend. Each test logs in through MineTests and seeds the backend directly through
 * MineHandlers, HomeHandlers or the User objects. It then opens a screen and reads its
 * RecyclerView rows or follows started intents with next. Orders come from paidOrder; tests then
 * change pay time, pay type, kind or total on the returned object before opening the screen that
 * loads it. Results that arrive later are awaited before asserting, and signUp holds the tour
 * booking taps that two tests share.
 */
package com.app.huataolife.mine;

import static com.app.huataolife.mine.MineTests.await;
import static com.app.huataolife.mine.MineTests.backend;
import static com.app.huataolife.mine.MineTests.click;
import static com.app.huataolife.mine.MineTests.clickItem;
import static com.app.huataolife.mine.MineTests.list;
import static com.app.huataolife.mine.MineTests.next;
import static com.app.huataolife.mine.MineTests.open;
import static com.app.huataolife.mine.MineTests.tap;
import static com.app.huataolife.mine.MineTests.text;
import static com.app.huataolife.mine.MineTests.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.calvirel.core.ChatDataRepository;
import callback.ApiCallbacks;
import startup.BackgroundInit;

import com.app.huataolife.R;
import com.app.huataolife.UserSessionManager;
import com.app.huataolife.backend.UserHandlers;
import com.app.huataolife.home.HomeActivity;
import com.app.huataolife.home.activity.DailyTaskActivity;
import com.app.huataolife.home.bean.BeanExchangeGoodsActivity;
import com.app.huataolife.home.bean.BeanOrderDetailActivity;
import com.app.huataolife.pojo.ht.UserInfo;
import com.app.huataolife.backend.HomeHandlers;
import com.app.huataolife.backend.MineHandlers;
import com.app.huataolife.backend.User;
import com.app.huataolife.mine.activity.LogisticsDetailActivity;
import com.app.huataolife.mine.activity.MyBondActivity;
import com.app.huataolife.mine.activity.MyTeamKpiUseActivity;
import com.app.huataolife.mine.activity.MyTeamZtKpiActivity;
import com.app.huataolife.mine.tour.TourCardListActivity;
import com.app.huataolife.pojo.old.AppDataResponse;
import com.app.huataolife.mine.cardbag.CardPackageSquareActivity;
import com.app.huataolife.mine.fragment.MyCardPackageTopFragment;
import com.app.huataolife.mine.fragment.CardPackageSquareFragment;
import com.app.huataolife.TestBackend;
import com.app.huataolife.mine.tour.TourBookingOrderActivity;
import com.app.huataolife.mine.tour.TourDetailActivity;
import com.app.huataolife.mine.tour.TourOrderPayActivity;
import com.app.huataolife.mine.tour.TourResultActivity;
import com.app.huataolife.mine.tour.TouristRouteActivity;
import com.app.huataolife.mine.activity.MyConsumptionActivity;
import com.app.huataolife.mine.activity.MyContributionValueActivity;
import com.app.huataolife.mine.activity.MyGoldBeanRecordActivity;
import com.app.huataolife.mine.activity.MyOrderActivity;
import com.app.huataolife.mine.activity.MyOrderDetailActivity;
import com.app.huataolife.mine.activity.MySilverBeanRecordActivity;
import com.app.huataolife.mine.activity.MyTeamKpiActivity;
import com.app.huataolife.mine.activity.MyTeamMembersActivity;
import com.app.huataolife.mine.activity.MyTeamTotalMembersActivity;
import com.app.huataolife.mine.activity.MyTodayActiveActivity;
import com.app.huataolife.trade.TradeFindTests;
import com.app.huataolife.view.ReUseListView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Records, team, orders and a refund, card packages, travel routes and a booking. */
@RunWith(RobolectricTestRunner.class)
public class MineRecordsTest {

    /**
     * Calls MineTests.finish after each test, pass or fail.
     */
    @After
    public void tearDown() {
        MineTests.finish();
    }

    @Test
    public void recordScreensListTheUsersRecords() throws Exception {
        User user = MineTests.logIn();
        // books and screens are parallel arrays: books[i] names the ledger seeded for screens[i],
        // and the loop below indexes both by i.
        String[] books = {"silver", "gold", "contribution", "consume", "activity", "bond"};
        Class<?>[] screens = {MySilverBeanRecordActivity.class, MyGoldBeanRecordActivity.class, MyContributionValueActivity.class,
                MyConsumptionActivity.class, MyTodayActiveActivity.class, MyBondActivity.class};
        for (String book : books) {
            // One record of amount one in each ledger, so each screen must list exactly one row.
            MineHandlers.record(backend.state(), user.id, book, "amount", "任务奖励", 0, BigDecimal.ONE);
        }
        boolean[] started = {false}; // the app data the start fetches (BackgroundInit); the bond screen shows by it
        // The callback only raises a flag; the await below blocks until the result has arrived, so
        // every screen opens with that data in place.
        ChatDataRepository.fetchAppData(new ApiCallbacks.ResultCallback<AppDataResponse>() {
            @Override
            public void onResult(AppDataResponse data) {
                started[0] = true;
            }
        });
        await(() -> started[0]);
        for (int i = 0; i < books.length; i++) {
            Activity screen = open(screens[i].asSubclass(Activity.class), null);
            // Index 5 is MyBondActivity, whose list is fv_sign instead of mListView; the book name
            // is the assertion message, so a failure names its ledger.
            assertEquals(books[i], 1, list(screen, i == 5 ? R.id.fv_sign : R.id.mListView).getAdapter().getItemCount());
        }
    }

    @Test
    public void teamScreensShowTheDirectMemberAndFindItByPhone() throws Exception {
        User leader = MineTests.logIn();
        // Both seeded phones get the leader as parent, which makes them the leader's two direct
        // members.
        for (String phone : new String[]{"13911110001", "13911110002"}) {
            backend.state().userForPhone(phone).parentHtUserId = leader.id;
        }
        MyTeamMembersActivity team = open(MyTeamMembersActivity.class, null);
        assertEquals(2, list(team, R.id.mListView).getAdapter().getItemCount());
        // The today count arrives after the list, so the text is awaited instead of read at once.
        await(() -> "2".equals(text(team, R.id.tv_today)));
        assertEquals("2", text(team, R.id.tv_today)); // today's direct and indirect members added up
        // The performance screen lists the same two direct members.
        assertEquals(2, list(open(MyTeamKpiActivity.class, null), R.id.mListView).getAdapter().getItemCount());

        MyTeamTotalMembersActivity all = open(MyTeamTotalMembersActivity.class, null);
        RecyclerView found = list(all, R.id.mListView);
        type(all, R.id.et_search, "13911110002");
        // Advances the main looper by one second so a search delayed after typing gets to run
        // before the count is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        await(() -> found.getAdapter().getItemCount() == 1);
        assertEquals(1, found.getAdapter().getItemCount());
    }

    /**
     * A mall order paid wholly from the balance by the mixed pay (payType 3) and shipped (待收货) shows WeChat's part as 0.00
     * and the balance's part in its detail, then asks for its refund there: 申请退款中...
     */
    @Test
    public void paidOrderIsListedAndItsRefundIsAskedFor() throws Exception {
        HomeHandlers.Order order = paidOrder(MineTests.logIn());
        order.payTime = order.createTime; // long before the warehouse's shipAfterSeconds
        // payType 3 with balancePayAmount equal to the total means the balance pays all 10, so the
        // detail must show 0.00 for the other part and 10.00 for the balance.
        order.payType = 3;
        order.total = order.balancePayAmount = new BigDecimal("10");
        MyOrderActivity orders = open(MyOrderActivity.class, null);
        clickItem(list(orders, R.id.mListView), 0);
        MyOrderDetailActivity detail = next(orders, MyOrderDetailActivity.class);
        // The order number appearing shows the detail has loaded this order.
        await(() -> text(detail, R.id.tv_order_num).contains(order.orderNo));
        assertEquals("待收货", text(detail, R.id.tv_state));
        assertEquals("0.00", text(detail, R.id.tv_wx_money));
        assertEquals("10.00", text(detail, R.id.tv_yue_money));

        click(detail, R.id.tv_refund_apply);
        // Presses the dialog's confirm button; the refund status text changes only once the
        // request returns, hence the await.
        TradeFindTests.clickDialog(R.id.btn_alert_sure);
        await(() -> "申请退款中...".equals(text(detail, R.id.tv_refund_status)));
    }

    /**
     * The gold-bean shop's 兑换订单 lists an exchange order with its goods, gold beans and time; once shipped (待收货)
     * its row's 申请退款 is taken (申请退款中..., the beans back), its receipt is then refused, and its row opens its detail,
     * which offers no second refund.
     */
    @Test
    public void exchangeOrderIsListedUnderExchangeOrders() throws Exception {
        User user = MineTests.logIn();
        // inviteCodeStatus 1 is set on the backend user, then pushed into the session by
        // rebuilding UserInfo from the backend's userInfo JSON, so the app sees it too.
        user.inviteCodeStatus = 1;
        UserSessionManager.updateUserInfo(new Gson().fromJson(UserHandlers.userInfo(user, UserSessionManager.getToken()), UserInfo.class));
        HomeHandlers.Order order = paidOrder(user);
        // kind bean with a total of 300 makes this an exchange order paid in gold beans; its row
        // shows 300 under 实付金豆.
        order.kind = "bean";
        order.total = new BigDecimal("300");
        order.payTime = order.createTime; // long before the warehouse's shipAfterSeconds
        // Balance before the refund; once the refund is taken the balance must equal this plus the
        // 300 total.
        BigDecimal beans = user.account.goldenBean;
        BeanExchangeGoodsActivity shop = open(BeanExchangeGoodsActivity.class, null);
        tap(shop.findViewById(R.id.rl_order));
        MyOrderActivity orders = next(shop, MyOrderActivity.class);
        RecyclerView rows = list(orders, R.id.mListView);
        // Row 0 is the only order; its views are read from the holder bound at position 0.
        View row = rows.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("坚果", ((TextView) row.findViewById(R.id.title)).getText().toString());
        assertEquals("待收货", ((TextView) row.findViewById(R.id.tv_type)).getText().toString());
        assertEquals("实付金豆", ((TextView) row.findViewById(R.id.tv_pay_label)).getText().toString());
        assertEquals("300", ((TextView) row.findViewById(R.id.tv_money)).getText().toString());
        assertEquals("再次兑换", ((TextView) row.findViewById(R.id.tv_confirm_receive_good)).getText().toString());
        // The time label is 下单日期: followed by the order's createTime exactly as stored.
        assertEquals("下单日期: " + order.createTime, ((TextView) row.findViewById(R.id.tv_time)).getText().toString());

        click(row.findViewById(R.id.tv_refund_apply));
        TradeFindTests.clickDialog(R.id.btn_alert_sure);
        // Row 0's view is looked up again on every poll, since the adapter may bind a new holder
        // after the refund.
        await(() -> "申请退款中...".contentEquals(((TextView) rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_refund_status)).getText()));
        click(rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_to_logistics));
        // Confirming the receipt must be refused because a refund is pending, which the toast
        // below shows.
        TradeFindTests.clickDialog(R.id.btn_alert_sure); // 查看物流's 确定 would confirm the receipt
        await(() -> "该订单已申请退款，不能确认收货".equals(ShadowToast.getTextOfLatestToast()));
        // compareTo ignores scale, so 300 and 300.00 count as equal where equals would not.
        assertEquals(0, beans.add(order.total).compareTo(user.account.goldenBean));

        // The row's own click opens the bean order detail rather than the mall one.
        clickItem(rows, 0);
        BeanOrderDetailActivity detail = next(orders, BeanOrderDetailActivity.class);
        await(() -> text(detail, R.id.tv_refund_status).equals("申请退款中..."));
        // The detail must hide its refund button while a refund is pending.
        assertEquals(View.GONE, detail.findViewById(R.id.tv_refund_apply).getVisibility());
    }

    /** A user with consumption gold (the seed's 13800000002) opens 我的消费 from the mine tab: its total and records. */
    @Test
    public void consumptionGoldOpensFromTheMineTab() throws Exception {
        MineTests.logIn(); // the stand-in
        // The session is switched to the seeded user 13800000002 with a new backend session, so
        // the mine tab reads that user's consumption gold.
        User user = backend.state().byPhone("13800000002");
        UserSessionManager.updateUserInfo(new Gson().fromJson(UserHandlers.userInfo(user, backend.state().newSession(user)), UserInfo.class));
        HomeActivity home = open(HomeActivity.class, null);
        // mineTab gives the mine page view that HomeActivity shows for this user.
        View page = MineTests.mineTab(home, user);

        tap(page.findViewById(R.id.rl_money));
        MyConsumptionActivity consumption = next(home, MyConsumptionActivity.class);
        // The seed gives this user two consumption records and an original amount of 300.00.
        assertEquals(2, list(consumption, R.id.mListView).getAdapter().getItemCount());
        assertEquals("300.00", text(consumption, R.id.tv_original));
    }

    /** 去任务广场 on 我的保证金 opens the daily tasks, for a user with no bond too. */
    @Test
    public void bondScreenGoesToTheDailyTasks() throws Exception {
        MineTests.logIn();
        // The await below makes the bond screen open on the fetched no-bond state, not on app data
        // fetched before the login.
        BackgroundInit.start(RuntimeEnvironment.getApplication()); // the start's app data, with this user signed in
        await(() -> ChatDataRepository.getAppData().earnestStatus == -1); // no bond
        MyBondActivity bond = open(MyBondActivity.class, null);
        // Taps the task button the way a finger does; the daily task screen must follow.
        tap(bond.findViewById(R.id.iv_task));
        next(bond, DailyTaskActivity.class);
    }

    /** A paid mall order, once the warehouse has shipped it, shows its delivery from its detail; its order number copied. */
    @Test
    public void shippedOrderShowsItsDeliveryAndCopiesTheOrderNumber() throws Exception {
        HomeHandlers.Order order = paidOrder(MineTests.logIn());
        order.payTime = order.createTime; // long before the warehouse's shipAfterSeconds
        MyOrderActivity orders = open(MyOrderActivity.class, null);
        clickItem(list(orders, R.id.mListView), 0);
        MyOrderDetailActivity detail = next(orders, MyOrderDetailActivity.class);
        await(() -> text(detail, R.id.tv_order_num).contains(order.orderNo));
        // The order must already count as shipped for its delivery to open, which the old payTime
        // brings about.
        tap(detail.findViewById(R.id.tv_to_logistics));
        LogisticsDetailActivity delivery = next(detail, LogisticsDetailActivity.class);
        await(() -> text(delivery, R.id.tv_order_num).contains(order.orderNo));
        // The carrier name comes from the backend's delivery data for this order.
        assertEquals("物流公司 顺丰速运", text(delivery, R.id.tv_post_name));

        click(delivery, R.id.iv_copy_order_num);
        ClipboardManager clipboard = (ClipboardManager) delivery.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copy icon must put exactly the order number on the clipboard.
        assertEquals(order.orderNo, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    /**
     * Files a mall order of status 1 for the user in the backend's order store, keyed by its
     * number, MO plus the user id. A second call for the same user replaces the first, as Map.put
     * does. The goods are JSON with id 1, name 坚果 and price 10. The map keeps this same object, so
     * callers' later edits change the stored order.
     */
    private static HomeHandlers.Order paidOrder(User user) {
        HomeHandlers.Order order = new HomeHandlers.Order();
        order.orderNo = "MO" + user.id;
        order.kind = "mall";
        order.goods = new Gson().fromJson("{\"id\": 1, \"name\": \"坚果\", \"price\": \"10\"}", JsonObject.class);
        order.userId = user.id;
        order.status = 1;
        // A fixed timestamp; tests copy it into payTime to place the payment well in the past.
        order.createTime = "2026-01-01 10:00:00";
        HomeHandlers.store(backend.state()).orders.put(order.orderNo, order);
        return order;
    }

    /** A member's row of the team performance opens their direct members' performance and their purchases. */
    @Test
    public void memberRowShowsTheirDirectMembersAndPurchases() throws Exception {
        User leader = MineTests.logIn();
        // Builds a two-level team: member under leader, and the second phone under member.
        User member = backend.state().userForPhone("13911110001");
        member.parentHtUserId = leader.id;
        backend.state().userForPhone("13911110002").parentHtUserId = member.id;
        // One paid order for member gives their purchases list its one row.
        paidOrder(member);
        MyTeamKpiActivity team = open(MyTeamKpiActivity.class, null);
        // Row 0 is member, the leader's only direct member.
        View row = list(team, R.id.mListView).findViewHolderForAdapterPosition(0).itemView;

        // tv_num opens the member's direct members, one here; tv_use opens their purchases, also
        // one.
        click(row.findViewById(R.id.tv_num));
        assertEquals(1, list(next(team, MyTeamZtKpiActivity.class), R.id.mListView).getAdapter().getItemCount());
        click(row.findViewById(R.id.tv_use));
        assertEquals(1, list(next(team, MyTeamKpiUseActivity.class), R.id.mListView).getAdapter().getItemCount());
    }

    @Test
    public void cardPackageIsExchangedWithTheSmsCodeForSilverBeans() throws Exception {
        User user = MineTests.logIn();
        // 1000 exchangeable silver beans; the check below expects 900 left, so this exchange costs
        // 100.
        user.account.canExchangeSilverBean = new BigDecimal("1000");
        CardPackageSquareActivity square = open(CardPackageSquareActivity.class, null);
        // The activity hosts several fragments; the square tab is found by type, and its first
        // row's tv_go starts the exchange.
        View page = square.getSupportFragmentManager().getFragments().stream()
                .filter(tab -> tab instanceof CardPackageSquareFragment).findFirst().get().requireView();
        click(list(page, R.id.mListView).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_go));
        TradeFindTests.clickDialog(R.id.btn_alert_sure);
        // After the confirm dialog, the SMS dialog is found by its fragment tag; its code field is
        // set directly rather than typed.
        View code = TradeFindTests.dialog(square, "VerificationCodeDialogFragment").requireView();
        click(code.findViewById(R.id.tv_send));
        ((TextView) code.findViewById(R.id.et_code)).setText(MineTests.sms(user.phone));
        click(code.findViewById(R.id.tv_confirm));

        // Waits until the backend holds a card for the user; getOrDefault covers a user with no
        // list yet.
        await(() -> !MineHandlers.store(backend.state()).cards.getOrDefault(user.id, List.of()).isEmpty());
        assertEquals(0, new BigDecimal("900").compareTo(user.account.canExchangeSilverBean));
        TextView count = square.getSupportFragmentManager().getFragments().stream()
                .filter(tab -> tab instanceof MyCardPackageTopFragment).findFirst().get().requireView().findViewById(R.id.tv_card_num);
        // The top fragment's card count updates after the exchange returns, so it is awaited.
        await(() -> "1".contentEquals(count.getText()));
        assertEquals("1", count.getText().toString());
    }

    @Test
    public void routesListTheToursAndOneShowsItsDetails() throws Exception {
        MineTests.logIn();
        TouristRouteActivity routes = open(TouristRouteActivity.class, null);
        clickItem(list(routes, R.id.mListView), 0);
        TourDetailActivity detail = next(routes, TourDetailActivity.class);
        // The title fills in once the detail loads, so it is awaited before the check.
        await(() -> !text(detail, R.id.title).isEmpty());
        assertEquals("西湖一日游", text(detail, R.id.title));
    }

    /** The routes' travel-card count opens the cards; an unused card's button shows its route type's tab. */
    @Test
    public void unusedTravelCardShowsItsRouteTab() throws Exception {
        User user = MineTests.logIn();
        // Type id 2 with an expiration far ahead, so the card is unused and still valid.
        JsonObject card = new Gson().fromJson("{\"id\": 401, \"travelCardTypeId\": \"2\", \"travelCardTypeName\": \"长途游\", \"expirationTime\": \"2099-12-31 23:59:59\"}", JsonObject.class);
        MineHandlers.store(backend.state()).travelCards.put(user.id, new CopyOnWriteArrayList<>(List.of(card)));
        TouristRouteActivity routes = open(TouristRouteActivity.class, null);
        // Fetches the route list before the card count is clicked; the returned list is not used.
        list(routes, R.id.mListView);
        click(routes, R.id.ll_card_num);
        TourCardListActivity cards = next(routes, TourCardListActivity.class);
        click(list(cards, R.id.mListView).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_btn));

        assertTrue(cards.isFinishing());
        // The card list must finish and the routes pager must land on item 1 for this type id 2
        // card.
        assertEquals(1, ((ViewPager) routes.findViewById(R.id.home_pager)).getCurrentItem());
    }

    /** A travel card used since the cards opened leaves the to-use tab when it is pulled to refresh. */
    @Test
    public void usedTravelCardLeavesTheToUseTabOnRefresh() throws Exception {
        User user = MineTests.logIn();
        JsonObject card = new Gson().fromJson("{\"id\": 401, \"travelCardTypeId\": \"1\", \"travelCardTypeName\": \"周边游\", \"expirationTime\": \"2099-12-31 23:59:59\"}", JsonObject.class);
        MineHandlers.store(backend.state()).travelCards.put(user.id, new CopyOnWriteArrayList<>(List.of(card)));
        TourCardListActivity cards = open(TourCardListActivity.class, null);
        RecyclerView toUse = list(cards, R.id.mListView);
        // Changes the same JsonObject the store holds, so the backend reports the card used
        // without the screen being reopened.
        card.addProperty("used", true);

        ((ReUseListView) toUse.getParent().getParent()).getSwipeList().autoRefresh();
        await(() -> toUse.getAdapter().getItemCount() == 0);
        assertEquals(0, toUse.getAdapter().getItemCount());
    }

    /** From the route list, a user with a travel card taps 我要报名, picks the day and place, fills the form and sees the result. */
    @Test
    public void tourIsSignedUpByTapsFromTheRouteListWithATravelCard() throws Exception {
        User user = MineTests.logInVerified();
        JsonObject card = new Gson().fromJson("{\"id\": 401, \"travelCardTypeId\": \"1\", \"travelCardTypeName\": \"周边游\", \"expirationTime\": \"2099-12-31 23:59:59\"}", JsonObject.class);
        MineHandlers.store(backend.state()).travelCards.put(user.id, new CopyOnWriteArrayList<>(List.of(card)));
        TouristRouteActivity routes = open(TouristRouteActivity.class, null);
        // The banner being shown marks the route page as loaded before its first row is tapped.
        await(() -> routes.findViewById(R.id.as_banner).isShown()); // the seed's tour banners
        tap(list(routes, R.id.mListView).findViewHolderForAdapterPosition(0).itemView);
        TourDetailActivity detail = next(routes, TourDetailActivity.class);

        Intent result = signUp(detail, user);
        // With no intent started, the latest toast is compared instead, so a failure shows the
        // message the app gave.
        assertEquals(TourResultActivity.class.getName(), result == null ? ShadowToast.getTextOfLatestToast() : result.getComponent().getClassName());
        // Exactly one stored booking may mention the user's phone.
        assertEquals(1, MineHandlers.store(backend.state()).bookings.stream().filter(b -> b.toString().contains(user.phone)).count());
    }

    @Test
    public void tourIsBookedForADayAndPlaceAndAwaitsPayment() throws Exception {
        User user = MineTests.logInVerified();
        // Opens the detail directly for route 302 in sign-up mode, with an empty sender id.
        TourDetailActivity detail = open(TourDetailActivity.class, new Intent(RuntimeEnvironment.getApplication(), TourDetailActivity.class)
                .putExtra("type", TourDetailActivity.TO_SIGNUP_AND_SHARE).putExtra("detailId", 302L).putExtra("senderUserId", ""));

        Intent pay = signUp(detail, user);
        assertEquals(TourOrderPayActivity.class.getName(), pay == null ? ShadowToast.getTextOfLatestToast() : pay.getComponent().getClassName());
        assertEquals(1, MineHandlers.store(backend.state()).bookings.stream().filter(b -> b.toString().contains(user.phone)).count());
    }

    /** Taps the detail's 我要报名, the first day and place, fills the booking form and submits it; the screen that follows. */
    private static Intent signUp(TourDetailActivity detail, User user) throws Exception {
        // Waits for the title so the route has loaded before sign-up starts.
        await(() -> !text(detail, R.id.title).isEmpty());
        tap(detail.findViewById(R.id.ll_go_sign));
        // The date dialog is found by its fragment tag; the first date and the first place are
        // picked.
        View dates = TradeFindTests.dialog(detail, "TourSelectDateDialogFragment").requireView();
        tap(list(dates, R.id.rv_date).findViewHolderForAdapterPosition(0).itemView);
        tap(list(dates, R.id.rv_address).findViewHolderForAdapterPosition(0).itemView);
        tap(dates.findViewById(R.id.tv_confirm));
        TourBookingOrderActivity booking = next(detail, TourBookingOrderActivity.class);
        type(booking, R.id.et_name, "张三");
        // The contact phone typed is the logged-in user's, which the callers' booking check
        // searches for.
        type(booking, R.id.et_phone, user.phone);
        type(booking, R.id.et_cardNum, "110101199001011237");
        tap(booking.findViewById(R.id.tv_confirm));
        // Callers treat a null result as no screen started and read the toast instead.
        return TestBackend.awaitStarted(booking);
    }
}
