package com.lorridor.activity.fx;

import static com.lorridor.testing.IncomeTestSupport.content;
import static com.lorridor.testing.IncomeTestSupport.openStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belrilin.modules.fx.view.activity.BindAliAccountActivity;
import com.lorridor.R;
import com.lorridor.activity.MainActivity;
import com.lorridor.fragment.fx.IncomeDetailFragment;
import com.lorridor.testing.AppTestSupport;
import com.lorridor.testing.IncomeTestSupport;
import com.lorridor.ui.widget.tablayout.TabLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.math.BigDecimal;
import java.util.List;

import backend.BackendServer;
import backend.IncomeArea;

/**
 * Withdrawing the agent's income to the bound Alipay account, and searching the commission orders,
 * from the mine tab. The stand-in takes a withdrawal from the balance (the settled commission less
 * the withdrawals not refused) and asks for the SMS code it sent at or above the safe limit.
 */
@RunWith(RobolectricTestRunner.class)
public class WithdrawAndOrdersTest {

    private String host;
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        host = AppTestSupport.startBackend();
        main = AppTestSupport.launchMain();
        AppTestSupport.logIn(main, "10001");
    }

    @After
    public void tearDown() {
        IncomeTestSupport.logOut();
    }

    private CashDetailActivity openCashDetail() {
        IncomeTestSupport.openMineTab(main).findViewById(R.id.tv_withdraw).performClick();
        return openStarted(CashDetailActivity.class);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    @Config(qualifiers = "h1000dp")
    public void withdrawalAboveTheSafeLimitTakesTheSmsCodeAndComesOffTheBalance() {
        CashDetailActivity detail = openCashDetail();
        // the income page lays each of the user's records out in a row of its own
        RecyclerView records = detail.getSupportFragmentManager().getFragments().stream()
                .filter(page -> page instanceof IncomeDetailFragment).findFirst().get().getView().findViewById(R.id.recycler_view);
        assertEquals(records.getAdapter().getItemCount(), records.getChildCount());
        BigDecimal balance = new BigDecimal(text(content(detail), R.id.tv_cash_num));
        content(detail).findViewById(R.id.tv_cash).performClick();
        CashNumActivity cash = openStarted(CashNumActivity.class);
        assertEquals(balance.toPlainString(), ((EditText) cash.findViewById(R.id.et_num)).getText().toString());
        assertEquals("王芳", text(content(cash), R.id.tv_ali_name));

        ((EditText) cash.findViewById(R.id.et_num)).setText("100");
        cash.findViewById(R.id.tv_cash).performClick();
        Dialog verify = ShadowDialog.getLatestDialog();
        assertTrue(verify.isShowing());
        verify.findViewById(R.id.tv_captcha).performClick();
        AppTestSupport.idle();
        String sent = IncomeArea.sentCaptcha("10001");
        assertNotNull(sent);

        // a wrong code is refused and nothing is taken
        ((EditText) verify.findViewById(R.id.et_code)).setText(sent.equals("000000") ? "111111" : "000000");
        verify.findViewById(R.id.confirm).performClick();
        AppTestSupport.idle();
        assertEquals("验证码错误", text(content(cash), R.id.tv_wrong_tip));
        assertFalse(cash.isFinishing());

        ((EditText) verify.findViewById(R.id.et_code)).setText(sent);
        verify.findViewById(R.id.confirm).performClick();
        AppTestSupport.idle();
        CashResultActivity result = openStarted(CashResultActivity.class);
        assertEquals("100", text(content(result), R.id.tv_num));
        assertEquals(main.getString(R.string.cash_true_tip), text(content(result), R.id.tv_result_tip));

        detail = openCashDetail();
        assertEquals(balance.subtract(new BigDecimal("100")).toPlainString(), text(content(detail), R.id.tv_cash_num));
        content(detail).findViewById(R.id.ll_02).performClick();
        AppTestSupport.idle();
        List<String> withdrawals = AppTestSupport.visibleTexts(content(detail));
        assertEquals("100.00", withdrawals.get(withdrawals.indexOf(detail.getString(R.string.cashing)) - 1));

        // the refused withdrawal's Alipay account is corrected on the bind page, and it is cashing again
        AppTestSupport.clickText(content(detail), detail.getString(R.string.cash_refused_detail));
        openStarted(CashResultActivity.class).findViewById(R.id.tv_back).performClick();
        BindAliAccountActivity bind = openStarted(BindAliAccountActivity.class);
        assertEquals("王芳", ((EditText) bind.findViewById(R.id.et_real_name)).getText().toString());
        assertEquals(main.getString(R.string.cash_error_tip2), text(content(bind), R.id.tv_top_tip));
        IncomeTestSupport.bindAlipay(bind, "wangfang@example.com", "10001");
        assertTrue(bind.isFinishing());
        detail = openCashDetail();
        content(detail).findViewById(R.id.ll_02).performClick();
        AppTestSupport.idle();
        withdrawals = AppTestSupport.visibleTexts(content(detail));
        assertTrue(withdrawals.toString(), withdrawals.contains("wan***@example.com"));
        assertFalse(withdrawals.contains(detail.getString(R.string.cash_refused)));
    }

    @Test
    public void moreThanTheBalanceOrNoAmountIsNotSent() {
        // an income list answered without a result shows the page empty
        BackendServer.Route incomes = BackendServer.route(IncomeArea.INCOME_LIST, request -> null);
        CashDetailActivity detail;
        try {
            detail = openCashDetail();
        } finally {
            BackendServer.route(IncomeArea.INCOME_LIST, incomes);
        }
        View page = detail.getSupportFragmentManager().getFragments().stream()
                .filter(fragment -> fragment instanceof IncomeDetailFragment).findFirst().get().getView();
        assertTrue(page.findViewById(R.id.ll_empty).isShown());
        detail.findViewById(R.id.tv_cash).performClick();
        CashNumActivity cash = openStarted(CashNumActivity.class);
        EditText amount = cash.findViewById(R.id.et_num);
        BigDecimal balance = new BigDecimal(amount.getText().toString());

        amount.setText(balance.add(BigDecimal.ONE).toPlainString());
        cash.findViewById(R.id.tv_cash).performClick();
        assertEquals("可提现金额不足", ShadowToast.getTextOfLatestToast());

        amount.setText("");
        AppTestSupport.idle();
        cash.findViewById(R.id.tv_cash).performClick();
        assertEquals(cash.getString(R.string.please_inpit_cash_num), ShadowToast.getTextOfLatestToast());
        assertFalse(cash.isFinishing());

        // the bound account is changed through Alipay's authorisation, on the change screen
        AppTestSupport.idle();
        cash.findViewById(R.id.ll_auth).performClick();
        ChangeAlipayAccountActivity change = openStarted(ChangeAlipayAccountActivity.class);
        List<String> texts = AppTestSupport.visibleTexts(content(change));
        assertTrue(texts.toString(), texts.contains("王芳"));
        assertTrue(texts.contains("shiguang@example.com"));
    }

    @Test
    public void promotedOrdersBlockSearchesOwnAndTeamOrdersByNumber() {
        View tab = IncomeTestSupport.openMineTab(main);
        IncomeTestSupport.clickMenuItem(tab, "推广订单");
        SearchOrderActivity search = openStarted(SearchOrderActivity.class);

        ((EditText) search.findViewById(R.id.et_search_key)).setText("TB88");
        search.findViewById(R.id.tv_search).performClick();
        AppTestSupport.idle();
        List<String> texts = AppTestSupport.visibleTexts(content(search));
        assertTrue(texts.toString(), texts.contains("纯棉短袖T恤 男女同款"));
        assertFalse(texts.contains("保温杯 500ml 316不锈钢"));
        assertFalse(texts.contains("真丝睡衣套装"));

        // the team's orders: the members' orders with the team commission
        ((TabLayout) search.findViewById(R.id.tab_layout)).getTabAt(1).select();
        AppTestSupport.idle();
        texts = AppTestSupport.visibleTexts(content(search));
        assertTrue(texts.toString(), texts.contains("真丝睡衣套装"));
        assertTrue(texts.contains("5.38"));
        assertFalse(texts.contains("纯棉短袖T恤 男女同款"));

        // the field emptied, a pull on the results keeps them and its header closes
        search.findViewById(R.id.iv_search_clean).performClick();
        PtrFrameLayout frame = search.findViewById(R.id.ptr_frame_layout);
        AppTestSupport.pull(frame, search.findViewById(R.id.recycler_view));
        assertFalse(frame.isRefreshing());
        assertTrue(AppTestSupport.visibleTexts(content(search)).contains("真丝睡衣套装"));
    }

    @Test
    public void orderSearchWithoutMatchOrNumberShowsSo() {
        IncomeTestSupport.clickMenuItem(IncomeTestSupport.openMineTab(main), "推广订单");
        SearchOrderActivity search = openStarted(SearchOrderActivity.class);

        search.findViewById(R.id.tv_search).performClick();
        assertEquals(search.getString(R.string.please_input_order_number), ShadowToast.getTextOfLatestToast());

        ((EditText) search.findViewById(R.id.et_search_key)).setText("JD999");
        search.findViewById(R.id.tv_search).performClick();
        AppTestSupport.idle();
        assertTrue(search.findViewById(R.id.ll_empty).isShown());
        assertEquals(search.getString(R.string.no_find_order_tip), text(content(search), R.id.tv_text));
    }
}
