package com.belrilin.modules.fx.view.activity;

import static com.lorridor.testing.IncomeTestSupport.content;
import static com.lorridor.testing.IncomeTestSupport.openStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.Instrumentation;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.lorridor.R;
import com.lorridor.activity.MainActivity;
import com.lorridor.testing.AppTestSupport;
import com.lorridor.testing.IncomeTestSupport;
import com.lorridor.testing.StoreFlow;
import com.pingplusplus.android.Pingpp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

import backend.BackendServer;
import backend.IncomeArea;
import backend.TopCashArea;

/**
 * The top-cash screens from the mine tab of an agent with an unpaid bill (11101): the tab asks for
 * it, its button opens the bills, whose pay button goes through Ping++ (unpaid unless the test says
 * otherwise; the stand-in counts a bill paid on the provider's notice); the withdrawal there asks
 * a user without an Alipay account to bind one first.
 */
@RunWith(RobolectricTestRunner.class)
public class TopCashTest {

    private static final String BILL = "您有待缴费的账单，请缴费";
    private String host;
    private MainActivity main;
    private FxTopCashActivity bills;

    @Before
    public void setUp() throws Exception {
        host = AppTestSupport.startBackend();
        main = AppTestSupport.launchMain();
        AppTestSupport.logIn(main, "11101");
    }

    /**
     * Android ends the bills screen, which listens on the event bus until then; logs out, and the
     * next start of the backend begins with the bills as filed.
     */
    @After
    public void tearDown() {
        if (bills != null) {
            Instrumentation system = new Instrumentation();
            system.callActivityOnPause(bills);
            system.callActivityOnStop(bills);
            system.callActivityOnDestroy(bills);
        }
        IncomeTestSupport.logOut();
        BackendServer.stop();
    }

    private static Dialog billDialog() {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && AppTestSupport.visibleTexts(dialog.getWindow().getDecorView()).contains(BILL)) {
                return dialog;
            }
        }
        return null;
    }

    /** The mine tab asks for the unpaid bill; its button opens the bills. */
    private void openBills() {
        IncomeTestSupport.openMineTab(main);
        Dialog bill = billDialog();
        assertNotNull("no bill dialog", bill);
        AppTestSupport.clickText(bill.getWindow().getDecorView(), "立即缴费");
        bills = openStarted(FxTopCashActivity.class);
    }

    @Test
    public void anUnpaidBillIsPaidThroughPingppAndTheMineTabStopsAsking() {
        openBills();
        List<String> texts = AppTestSupport.visibleTexts(content(bills));
        assertTrue(texts.toString(), texts.containsAll(List.of("可提现金额", "0.00", "平台服务费", "6.00", "去支付", "推广服务费", "4.50", "已缴费")));

        // Ping++ pays nothing: the bill stays unpaid
        String[] orderNo = new String[1];
        BackendServer.Route charge = BackendServer.route(TopCashArea.CHARGE, null);
        BackendServer.route(TopCashArea.CHARGE, request -> {
            JsonObject answer = (JsonObject) charge.answer(request);
            orderNo[0] = answer.get("orderNo").getAsString();
            return answer;
        });
        AppTestSupport.clickText(content(bills), "去支付");
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());

        Pingpp.setNextResultForTest("success", null);
        AppTestSupport.clickText(content(bills), "去支付");
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        StoreFlow.payNotice(host, TopCashArea.PAY_NOTICE, orderNo[0]);
        // the list reloads a second after the payment; a busy machine may answer it late
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        StoreFlow.waitFor(() -> !AppTestSupport.visibleTexts(content(bills)).contains("去支付"));
        texts = AppTestSupport.visibleTexts(content(bills));
        assertFalse(texts.toString(), texts.contains("去支付"));
        assertEquals(2, texts.stream().filter("已缴费"::equals).count());

        AppTestSupport.returnTo(main);
        assertNull(billDialog());
    }

    @Test
    public void withdrawingWithoutAnAlipayAccountBindsOneWhichTheWithdrawalThenShows() {
        openBills();
        bills.findViewById(R.id.tv_cash).performClick();
        AppTestSupport.idle();
        TopBindAliAccountActivity bind = openStarted(TopBindAliAccountActivity.class);
        bind.findViewById(R.id.tv_get_captcha).performClick();
        AppTestSupport.idle();
        ((EditText) bind.findViewById(R.id.et_id_card_num)).setText("330102199001011234");
        ((EditText) bind.findViewById(R.id.et_real_name)).setText("周小满");
        ((EditText) bind.findViewById(R.id.et_alipay_account)).setText("zhoumo@example.com");
        ((EditText) bind.findViewById(R.id.et_code)).setText(IncomeArea.sentCaptcha("11101"));
        bind.findViewById(R.id.tv_bind).performClick();
        AppTestSupport.idle();
        assertTrue(bind.isFinishing());

        AppTestSupport.returnTo(bills);
        bills.findViewById(R.id.tv_cash).performClick();
        AppTestSupport.idle();
        TopCashNumActivity cash = openStarted(TopCashNumActivity.class);
        assertEquals("周小满", ((TextView) cash.findViewById(R.id.tv_ali_name)).getText().toString());
        assertEquals("zho" + "*".repeat("zhoumo@example.com".length() - 3), ((TextView) cash.findViewById(R.id.tv_ali_account)).getText().toString());
        // and the balance that can be taken
        assertEquals("0.00", ((TextView) cash.findViewById(R.id.tv_can_cash_num)).getText().toString());
    }
}
