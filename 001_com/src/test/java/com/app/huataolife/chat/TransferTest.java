/*
 * Drives a money transfer between two befriended, verified users through the Robolectric-run
 * screens, then checks both balances and what each side's records show. A ChatTests instance, made
 * fresh before each test and closed after it, supplies the users, backend calls, logins and
 * navigation between screens. Calling logIn again switches the user before each side's chat is
 * opened. The flow runs from the conversation panel to the transfer screen, the trade-password
 * dialog and the result screen, then from each side's chat to the transfer details and the records
 * screen. openedFromTab finishes each records check by returning the amount the opened record's
 * details show.
 */
package com.app.huataolife.chat;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.app.huataolife.R;
import com.app.huataolife.TestBackend;
import com.app.huataolife.UserSessionManager;
import com.app.huataolife.backend.User;
import com.app.huataolife.chat.activity.HtConversationActivity;
import com.app.huataolife.chat.activity.TransferAccountActivity;
import com.app.huataolife.chat.activity.TransferDetailActivity;
import com.app.huataolife.chat.activity.TransferResultActivity;
import com.app.huataolife.chat.activity.TransferUserActivity;

import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;

import app.calvirel.core.ChatDataRepository;

/** Transfers to a contact. */
@RunWith(RobolectricTestRunner.class)
public class TransferTest {
    /**
     * Per-test helper; each test gets its own instance so no users or logins carry over.
     */
    private ChatTests chat;

    @Before
    public void setUp() throws Exception {
        chat = new ChatTests();
    }

    @After
    public void tearDown() {
        // Closing here runs even when an assertion fails, so the next test starts without this
        // one's helper state.
        chat.close();
    }

    /** A transfer from the chat's "+" panel moves the balance; the payee's card opens its details, and from there the records, where it is received ("+") under 转入, and paid ("-") under the payer's 转出. */
    @Test
    public void transferMovesTheBalanceAndThePayeeSeesIt() throws Exception {
        User payer = chat.user("付款人");
        User payee = chat.user("收款人");
        chat.befriend(payer, payee);
        ChatTests.verify(payer);
        // Only the payee posts these fields; the transfer screen's title below expects the real
        // name sent here.
        JsonObject identity = new JsonObject(); // the payee's real-name check, as its screen sends it
        identity.addProperty("realName", "王收款");
        identity.addProperty("identityNumber", "110101199001011234");
        chat.post(payee, "/user/realNameAuth", identity);
        ChatTests.verify(payee);
        // The 50 given here, less the 20 transferred, gives the 30.00 the payer is checked for;
        // the last argument is the password entered in the dialog later.
        chat.fund(payer, "50", "0", "222222");
        HtConversationActivity conversation = chat.privateChat(chat.logIn(payer.phone), "收款人");
        // Requests the account and waits for it, so the transfer screen opens with an account
        // already in the session.
        ChatDataRepository.fetchUserAccount(null);
        TestBackend.await(() -> UserSessionManager.getUserAccount() != null);
        ChatTests.plugin(conversation, "转账");
        TransferAccountActivity transfer = chat.nextFromApp(TransferAccountActivity.class);
        TextView payeeName = transfer.findViewById(R.id.tv_name);
        // The title fills in after a load, so its text is read only once it is non-empty.
        TestBackend.await(() -> payeeName.getText().length() > 0);
        assertEquals("转账给 王收款", payeeName.getText().toString());
        // Keyed on the screen's keypad (1, 2), then the point with the cursor put between the two digits: 1.2, not 12.
        ChatTests.click(transfer.findViewById(R.id.et_money));
        // Keys are pressed through the grid's item clicks with the cell index as both position and
        // id, as a tap on that cell would report them.
        android.widget.GridView keypad = ((com.app.huataolife.view.pwd.widget.VirtualKeyboardView) transfer.findViewById(R.id.virtualKeyboardView)).getGridView();
        android.widget.EditText amount = transfer.findViewById(R.id.et_money);
        for (int key : new int[] {0, 1}) {
            keypad.performItemClick(keypad.getChildAt(key), key, key);
        }
        // Index 1 in "12" sits between the two digits, so the cell at 9 inserts there and "12"
        // becomes "1.2".
        amount.setSelection(1);
        keypad.performItemClick(keypad.getChildAt(9), 9, 9);
        assertEquals("1.2", amount.getText().toString());
        // 60 is more than the 50 funded, so submitting must stop at the insufficient-balance toast
        // without a password dialog.
        ChatTests.type(transfer, R.id.et_money, "60");
        ChatTests.click(transfer.findViewById(R.id.tv_transfer));
        assertEquals("可转账的余额不足", ShadowToast.getTextOfLatestToast());
        ChatTests.type(transfer, R.id.et_money, "20");
        ChatTests.type(transfer, R.id.et_mark, "午饭钱");
        ChatTests.click(transfer.findViewById(R.id.tv_transfer));
        // The dialog is found by its tag and the password must match the one given to fund, or no
        // result screen follows.
        ChatTests.tradePassword(transfer.getSupportFragmentManager(), "SendPasswordDialogFragment", "222222");
        TransferResultActivity result = chat.next(transfer, TransferResultActivity.class);
        assertEquals("-20.00", ((TextView) result.findViewById(R.id.tv_money)).getText().toString());
        // compareTo ignores scale, so 30.00 matches a stored 30 or 30.0, where BigDecimal.equals
        // would not.
        assertEquals(0, new BigDecimal("30.00").compareTo(payer.account.totalAmount));
        assertEquals(0, new BigDecimal("20.00").compareTo(payee.account.totalAmount));

        // The payee's chat is reached through the conversation list row whose preview shows the
        // transfer marker.
        HtConversationActivity received = chat.chatFromList(chat.logIn(payee.phone), "[转账]");
        TestBackend.await(() -> ChatTests.row(received.findViewById(R.id.rc_message_list), "20") != null);
        // The message row is found by its amount text, so the tap lands on the transfer card
        // rather than any other message.
        ChatTests.tapMessage(received, "20");
        TransferDetailActivity detail = chat.next(received, TransferDetailActivity.class);
        TestBackend.await(() -> "午饭钱".contentEquals(((TextView) detail.findViewById(R.id.tv_remark)).getText()));
        assertEquals("+20.00", ((TextView) detail.findViewById(R.id.tv_money)).getText().toString());
        ChatTests.click(detail.findViewById(R.id.tv_record));
        // The payee's record sits under the incoming tab, listed under the payer's nickname with a
        // plus sign.
        assertEquals("+20.00", openedFromTab(chat.next(detail, TransferUserActivity.class), "转入", "付款人", "+20.00"));

        // Logging the payer back in before reopening the chat shows the card from the sending
        // side.
        HtConversationActivity paid = chat.privateChat(chat.logIn(payer.phone), "收款人");
        TestBackend.await(() -> ChatTests.row(paid.findViewById(R.id.rc_message_list), "20") != null);
        ChatTests.tapMessage(paid, "20");
        TransferDetailActivity sent = chat.next(paid, TransferDetailActivity.class);
        ChatTests.click(sent.findViewById(R.id.tv_record));
        // On the payer's side the record is listed under the payee's real name, not their
        // nickname, and carries a minus sign.
        assertEquals("-20.00", openedFromTab(chat.next(sent, TransferUserActivity.class), "转出", "王收款", "-20.00"));
    }

    /** Opens the record of this name from the records' tab of this title, once it lists it with this amount; the amount its details show. */
    private String openedFromTab(TransferUserActivity records, String title, String name, String listed) throws Exception {
        com.google.android.material.tabs.TabLayout tabs = records.findViewById(R.id.tab_layout);
        // The index choice below only works while exactly two tabs exist.
        assertEquals(2, tabs.getTabCount());
        // The outgoing title maps to tab 0 and any other title to tab 1, so passing "转入" selects
        // index 1.
        int tab = title.equals("转出") ? 0 : 1;
        assertEquals(title, tabs.getTabAt(tab).getText().toString());
        ChatTests.click(tabs.getTabAt(tab).view);
        int position = tab;
        // Each tab's list fragment carries its index in the "position" argument; fragments without
        // it default to -1 and never match, and get() throws if no fragment matches.
        androidx.recyclerview.widget.RecyclerView list = ((com.app.huataolife.view.ReUseListView) records.getSupportFragmentManager().getFragments()
                .stream().filter(f -> f.getArguments() != null && f.getArguments().getInt("position", -1) == position).findFirst().get()
                .requireView().findViewById(R.id.mListView)).getListView();
        // The list loads after the tab switch, so the row is looked up by name only once it
        // appears.
        TestBackend.await(() -> ChatTests.row(list, name) != null);
        assertEquals(listed, ChatTests.text(ChatTests.row(list, name), R.id.tv_money).getText().toString());
        ChatTests.click(ChatTests.row(list, name));
        TextView money = chat.next(records, TransferDetailActivity.class).findViewById(R.id.tv_money);
        // The details screen fills its amount after a load, so an empty text is not returned.
        TestBackend.await(() -> money.getText().length() > 0);
        return money.getText().toString();
    }
}
