/*
 * Checks the wallet screens against the test backend: binding and unbinding a bank card behind the
 * trade password, a retry after a failed unbind, withdrawals to a bank card and to Alipay, and an
 * Alipay recharge. Each test logs in a verified user with a balance of 100 and trade password
 * 123456, or seeds cards straight into the backend's store. It then follows the screens the app
 * starts, one after another through next. Results are checked in the store, on the user object or
 * in the record lists.
 */
package com.app.huataolife.mine;

import static com.app.huataolife.mine.MineTests.await;
import static com.app.huataolife.mine.MineTests.backend;
import static com.app.huataolife.mine.MineTests.click;
import static com.app.huataolife.mine.MineTests.clickItem;
import static com.app.huataolife.mine.MineTests.list;
import static com.app.huataolife.mine.MineTests.enterCode;
import static com.app.huataolife.mine.MineTests.next;
import static com.app.huataolife.mine.MineTests.open;
import static com.app.huataolife.mine.MineTests.type;
import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.app.huataolife.R;
import com.app.huataolife.TestBackend;
import com.app.huataolife.backend.MineHandlers;
import com.app.huataolife.backend.User;
import com.app.huataolife.mine.account.RechargeActivity;
import com.app.huataolife.mine.account.RechargeRecordActivity;
import com.app.huataolife.mine.account.TiXianActivity;
import com.app.huataolife.mine.account.TiXianDetailActivity;
import com.app.huataolife.mine.account.TiXianRecordActivity;
import com.app.huataolife.mine.activity.BindALiPayActivity;
import com.app.huataolife.mine.activity.MyAccountBalanceActivity;
import com.app.huataolife.mine.bank.BankCardAddActivity;
import com.app.huataolife.mine.bank.BankCardDetailActivity;
import com.app.huataolife.mine.bank.BankCardListActivity;
import com.app.huataolife.mine.bank.BankCardPasswordActivity;
import com.app.huataolife.mine.bank.BankSearchActivity;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Balance and bills, recharge and its records, withdrawal and its records, Alipay binding, bank cards. */
@RunWith(RobolectricTestRunner.class)
public class MineWalletTest {

    @After
    public void tearDown() {
        // Runs after every test, so screens and the backend from one test do not carry over into
        // the next.
        MineTests.finish();
    }

    @Test
    public void bankCardIsBoundAfterTheTradePasswordThenUnbound() throws Exception {
        // logInVerified gives the balance of 100, real-name status and the trade password 123456
        // that the bank card screens require.
        User user = MineTests.logInVerified();
        BankCardListActivity cards = open(BankCardListActivity.class, null);
        click(cards, R.id.rl_add);
        BankCardPasswordActivity password = next(cards, BankCardPasswordActivity.class);
        // enterCode sets the whole code at once, then lets 1.5 seconds pass so the screen acts on
        // the full code.
        enterCode(password, R.id.splitEditText, "123456");
        BankCardAddActivity add = next(password, BankCardAddActivity.class);
        type(add, R.id.et_name, "张三");
        type(add, R.id.sfz_card, "110101199001011234");
        type(add, R.id.et_card, "6222020000000001");
        type(add, R.id.et_phone, user.phone);
        click(add, R.id.card_type);
        BankSearchActivity banks = next(add, BankSearchActivity.class);
        // The first bank in the search list is picked; the assertion below expects its code to be
        // ICBC.
        clickItem(list(banks, R.id.rv_bank), 0);
        click(add, R.id.tv_confirm);
        // getOrDefault covers the time before the backend has stored any card for this user.
        await(() -> !MineHandlers.store(backend.state()).bankCards.getOrDefault(user.id, List.of()).isEmpty());
        assertEquals("ICBC", MineHandlers.store(backend.state()).bankCards.get(user.id).get(0).get("bankCodeNum").getAsString());

        // The card list is waited on again so it shows the new card before its first row is
        // tapped.
        clickItem(list(cards, R.id.recycler), 0);
        BankCardDetailActivity detail = next(cards, BankCardDetailActivity.class);
        // On the detail screen, rl_add leads back to the password screen, this time for unbinding.
        click(detail, R.id.rl_add);
        BankCardPasswordActivity unbind = next(detail, BankCardPasswordActivity.class);
        enterCode(unbind, R.id.splitEditText, "123456");
        await(() -> MineHandlers.store(backend.state()).bankCards.get(user.id).isEmpty());
    }

    /** An unbind that fails (the card gone meanwhile) clears the code box, and the next entry sends it again. */
    @Test
    public void failedUnbindTakesTheTradePasswordAgain() throws Exception {
        User user = MineTests.logInVerified();
        JsonObject card = new JsonObject();
        card.addProperty("bankCardNumber", "6222020000000001");
        card.addProperty("bankCodeNum", "ICBC");
        card.addProperty("bankName", "中国工商银行");
        card.addProperty("bankPhone", user.phone);
        card.addProperty("defaultSelect", 1);
        // A copy-on-write list, so the test can clear and refill it while backend threads read it,
        // and the test keeps a reference to change it later.
        List<JsonObject> cards = new java.util.concurrent.CopyOnWriteArrayList<>(List.of(card));
        MineHandlers.store(backend.state()).bankCards.put(user.id, cards);
        BankCardListActivity cardList = open(BankCardListActivity.class, null);
        clickItem(list(cardList, R.id.recycler), 0);
        BankCardDetailActivity detail = next(cardList, BankCardDetailActivity.class);
        click(detail, R.id.rl_add);
        BankCardPasswordActivity unbind = next(detail, BankCardPasswordActivity.class);
        // The card is removed after the password screen opens but before the code is entered, so
        // the backend finds no card and the unbind fails.
        cards.clear();
        enterCode(unbind, R.id.splitEditText, "123456");
        await(() -> "银行卡不存在".equals(ShadowToast.getTextOfLatestToast()));

        // With the card back, entering the same code again on the same screen must send the unbind
        // once more and remove it.
        cards.add(card);
        enterCode(unbind, R.id.splitEditText, "123456");
        await(cards::isEmpty);
    }

    @Test
    public void withdrawalToTheBankCardTakesTheBalanceAndShowsInTheBills() throws Exception {
        User user = MineTests.logInVerified();
        JsonObject card = new JsonObject();
        card.addProperty("bankCardNumber", "6222020000000001");
        card.addProperty("bankCodeNum", "ICBC");
        card.addProperty("bankName", "中国工商银行");
        card.addProperty("bankPhone", user.phone);
        card.addProperty("defaultSelect", 1);
        MineHandlers.store(backend.state()).bankCards.put(user.id, new java.util.concurrent.CopyOnWriteArrayList<>(List.of(card)));
        MyAccountBalanceActivity balance = open(MyAccountBalanceActivity.class, null);
        click(balance, R.id.ti_xian);
        TiXianActivity withdraw = next(balance, TiXianActivity.class);
        // Chooses the bank card, seeded above, as the withdrawal target.
        click(withdraw, R.id.iv_use_bank_money);
        type(withdraw, R.id.et_money, "30");
        click(withdraw, R.id.tv_tixian);
        // The password dialog is found by its fragment tag, and the code goes into the first field
        // of its view.
        enterCode(withdraw.getSupportFragmentManager().findFragmentByTag("TixianPasswordDialogFragment").requireView(), "123456");

        assertEquals(TiXianDetailActivity.class.getName(), TestBackend.awaitStarted(withdraw).getComponent().getClassName());
        // compareTo is used because BigDecimal.equals also compares scale, so 70 and 70.00 would
        // differ; 100 minus 30 leaves 70.
        assertEquals(0, new BigDecimal("70").compareTo(user.account.totalAmount));
        // list fails unless the balance screen's bill list comes to show at least one item.
        list(balance, R.id.mListView);
    }

    @Test
    public void rechargeByAlipayOpensItsPayPageAndIsRecordedUnpaid() throws Exception {
        User user = MineTests.logInVerified();
        RechargeActivity recharge = open(RechargeActivity.class, null);
        click(recharge, R.id.iv_use_zfb_money);
        type(recharge, R.id.et_money, "20");
        click(recharge, R.id.tv_tixian);

        // The pay page is opened as a view intent rather than an activity of the app.
        Intent pay = TestBackend.awaitStarted(recharge);
        assertEquals(Intent.ACTION_VIEW, pay.getAction());
        // Every recharge in the store is searched for the one made by this user.
        JsonObject record = MineHandlers.store(backend.state()).recharges.values().stream()
                .filter(r -> r.get("userId").getAsLong() == user.id).findFirst().get();
        // Status 0 is what this test treats as unpaid.
        assertEquals(0, record.get("status").getAsInt());
        click(recharge, R.id.tv_record);
        RechargeRecordActivity records = next(recharge, RechargeRecordActivity.class);
        assertEquals(1, list(records, R.id.mListView).getAdapter().getItemCount());
    }

    /** Withdrawal to Alipay: the unbound account is bound first; the withdrawal shows in the records. */
    @Test
    public void alipayIsBoundThenItsWithdrawalIsInTheRecords() throws Exception {
        User user = MineTests.logInVerified();
        TiXianActivity withdraw = open(TiXianActivity.class, null);
        // The user has no Alipay account bound, so confirming the withdrawal brings up a dialog
        // offering to bind one.
        click(withdraw, R.id.iv_use_zfb_money);
        type(withdraw, R.id.et_money, "30");
        click(withdraw, R.id.tv_tixian);
        MineTests.clickInDialog("去绑定");
        BindALiPayActivity bind = next(withdraw, BindALiPayActivity.class);
        type(bind, R.id.et_account, "zhangsan@example.com");
        type(bind, R.id.et_name, "张三");
        click(bind, R.id.tv_confirm);
        // The bind screen finishes itself once the backend accepts the account.
        await(bind::isFinishing);
        // The backend updates the same user object the test holds, so the bound account can be
        // read from it directly.
        assertEquals("zhangsan@example.com", user.alipayLoginId);

        // After binding, the same withdrawal is confirmed again, and the password dialog now
        // appears.
        click(withdraw, R.id.tv_tixian);
        enterCode(withdraw.getSupportFragmentManager().findFragmentByTag("TixianPasswordDialogFragment").requireView(), "123456");
        assertEquals(TiXianDetailActivity.class.getName(), TestBackend.awaitStarted(withdraw).getComponent().getClassName());
        click(withdraw, R.id.tv_record);
        TiXianRecordActivity records = next(withdraw, TiXianRecordActivity.class);
        // The record list must hold exactly one item, this withdrawal.
        assertEquals(1, list(records, R.id.mListView).getAdapter().getItemCount());
    }
}
