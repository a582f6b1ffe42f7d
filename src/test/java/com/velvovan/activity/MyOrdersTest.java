package com.velvovan.activity;

import static com.lorridor.testing.StoreFlow.click;
import static com.lorridor.testing.StoreFlow.dialog;
import static com.lorridor.testing.StoreFlow.findText;
import static com.lorridor.testing.StoreFlow.next;
import static com.lorridor.testing.StoreFlow.texts;
import static com.lorridor.testing.StoreFlow.toast;
import static com.lorridor.testing.StoreFlow.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.lorridor.R;
import com.lorridor.activity.MainActivity;
import com.lorridor.common.network.request.NetworkClient;
import com.lorridor.testing.AppTestSupport;
import com.lorridor.testing.StoreFlow;
import com.pingplusplus.android.Pingpp;

import in.srain.cube.views.ptr.PtrFrameLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import backend.ApiError;
import backend.BackendServer;
import backend.StoreAfterSaleArea;
import backend.StoreOrderArea;

/**
 * My orders from the program's start: the Mine tab's order block (its counts from 471) opens the
 * order list on the tab of its state; a row opens the order's detail, which cancels, pays again,
 * copies the order number; a shipped order is received and tracked from its row. User 11901 has
 * one order in each state.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp")
public class MyOrdersTest {

    private String host;
    private MainActivity main;

    @Before
    public void setUp() throws ApiError {
        host = AppTestSupport.startBackend();
        main = AppTestSupport.launchMain();
        AppTestSupport.logIn(main, "11901");
    }

    @After
    public void tearDown() {
        NetworkClient.getInstance().logout("");
        // the next start begins with the seeded orders again
        BackendServer.stop();
    }

    private View mineTab() {
        AppTestSupport.clickBottomTab(main, 4);
        return main.getSupportFragmentManager().findFragmentByTag("4").getView();
    }

    /** The badge over an item of the Mine tab's order block, or null. */
    private String badge(View tab, String item) {
        List<String> texts = AppTestSupport.visibleTexts(tab);
        String before = texts.get(texts.indexOf(item) - 1);
        return before.matches("\\d+") ? before : null;
    }

    /** Opens the order list from the Mine tab's order block item and waits for its rows. */
    private OrderListActivity openOrders(String item, String shown) {
        View tab = mineTab();
        StoreFlow.drainStarted();
        click(tab, item);
        OrderListActivity list = next(OrderListActivity.class);
        waitFor(() -> findText(list.getWindow().getDecorView(), shown) != null);
        return list;
    }

    private OrderDetailActivity openDetail(OrderListActivity list, String title) {
        click(list.getWindow().getDecorView(), title);
        OrderDetailActivity detail = next(OrderDetailActivity.class);
        waitFor(() -> findText(detail.getWindow().getDecorView(), "订单编号：" + "Z190100001") != null
                || findText(detail.getWindow().getDecorView(), title) != null);
        return detail;
    }

    @Test
    public void unpaidOrderIsCancelledFromItsDetailAndTheMineTabCountFollows() {
        View tab = mineTab();
        assertEquals("1", badge(tab, "待付款"));
        assertEquals("1", badge(tab, "待发货"));
        assertEquals("1", badge(tab, "待收货"));

        OrderListActivity list = openOrders("待付款", "碎花连衣裙");
        assertEquals(1, ((ViewPager) list.findViewById(R.id.view_pager)).getCurrentItem());
        List<String> rows = AppTestSupport.pageTexts(list.findViewById(R.id.view_pager));
        assertTrue(rows.contains("待付款"));
        assertTrue(rows.contains("去支付"));
        assertTrue(rows.contains("¥89.00"));
        assertFalse(rows.contains("针织开衫"));

        OrderDetailActivity detail = openDetail(list, "碎花连衣裙");
        List<String> texts = texts(detail);
        assertTrue(texts.contains("订单编号：Z190100001"));
        assertTrue(texts.contains("收货人：赵一"));
        assertTrue(texts.contains("浙江省杭州市西湖区文一路1号"));

        // the order number is copied
        click(detail.getWindow().getDecorView(), "复制");
        ClipboardManager clipboard = (ClipboardManager) detail.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("Z190100001", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        click(detail.getWindow().getDecorView(), "取消订单");
        click(dialog().getWindow().getDecorView(), "确定");
        waitFor(() -> findText(detail.getWindow().getDecorView(), "交易取消") != null);
        assertNull(findText(detail.getWindow().getDecorView(), "去支付"));

        AppTestSupport.returnTo(main);
        assertNull(badge(mineTab(), "待付款"));
    }

    @Test
    public void payingAgainStaysUnpaidUntilThePaymentSaysSoAndOpensThePayResult() {
        OrderListActivity list = openOrders("待付款", "碎花连衣裙");
        OrderDetailActivity detail = openDetail(list, "碎花连衣裙");

        // the pay pop-up: WeChat, then pay; the charge comes, the pop-up closes, and the payment
        // stand-in answers unpaid: nothing opens and the order still waits for its payment
        click(detail.getWindow().getDecorView(), "去支付");
        View pop = StoreFlow.popup(detail, R.id.ll_pay);
        assertNotNull(pop);
        pop.findViewById(R.id.rl_check_wechat).performClick();
        StoreFlow.drainStarted();
        // no result of an earlier test's own is left to the payment stand-in
        Pingpp.setNextResultForTest(null, null);
        pop.findViewById(R.id.ll_pay).performClick();
        waitFor(() -> !pop.isAttachedToWindow() || toast() != null);
        assertNull(toast());
        StoreFlow.settle();
        assertNull(shadowOf(StoreFlow.app()).getNextStartedActivity());
        assertTrue(texts(detail).contains("待付款"));

        // the test's own payment succeeds: the pay result opens for the order
        click(detail.getWindow().getDecorView(), "去支付");
        Pingpp.setNextResultForTest("success", null);
        StoreFlow.popup(detail, R.id.ll_pay).findViewById(R.id.ll_pay).performClick();
        waitFor(() -> shadowOf(StoreFlow.app()).peekNextStartedActivity() != null);
        assertEquals("Z190100001", shadowOf(StoreFlow.app()).peekNextStartedActivity().getStringExtra("orderNo"));
        next(PayResultActivity.class);

        // once the provider's notice comes, the order waits for delivery
        StoreFlow.payNotice(host, StoreOrderArea.PAY_NOTICE, "Z190100001");
        AppTestSupport.returnTo(detail);
        waitFor(() -> findText(detail.getWindow().getDecorView(), "待发货") != null);
        AppTestSupport.returnTo(main);
        assertEquals("2", badge(mineTab(), "待发货"));
    }

    @Test
    public void shippedOrderIsTrackedAndReceivedFromItsRow() {
        OrderListActivity list = openOrders("待收货", "高腰牛仔裤");
        View page = list.getWindow().getDecorView();

        click(page, "查看物流");
        TransActivity trans = next(TransActivity.class);
        waitFor(() -> texts(trans).contains("SF1300000001"));
        List<String> traces = texts(trans);
        assertTrue(traces.contains("顺丰速运"));
        assertTrue(traces.contains("快件已到达【杭州西湖营业点】，快递员正在派件"));
        assertTrue(traces.contains("顺丰速运已收取快件"));

        click(page, "确认收货");
        click(dialog().getWindow().getDecorView(), "确定");
        assertEquals("确认收货成功", toast());
        waitFor(() -> findText(page, "高腰牛仔裤") == null);
        AppTestSupport.returnTo(main);
        assertNull(badge(mineTab(), "待收货"));
    }

    @Test
    public void allOrdersTabListsEachStateAndAStaleRowIsRefusedWithTheStandInsWord() {
        OrderListActivity list = openOrders("查看更多订单", "纯棉白衬衫");
        View page = list.getWindow().getDecorView();
        assertEquals(0, ((ViewPager) list.findViewById(R.id.view_pager)).getCurrentItem());
        List<String> rows = AppTestSupport.pageTexts(list.findViewById(R.id.view_pager));
        // the first page: the four latest orders
        for (String state : new String[]{"待付款", "待发货", "待收货", "交易成功"}) {
            assertTrue(state, rows.contains(state));
        }

        // received in the order's detail, the order is done
        OrderDetailActivity detail = openDetail(list, "高腰牛仔裤");
        click(detail.getWindow().getDecorView(), "确认收货");
        click(dialog().getWindow().getDecorView(), "确定");
        waitFor(() -> texts(detail).contains("交易成功"));

        // the list's row still offers it: the stand-in refuses, the app says why
        click(page, "确认收货");
        click(dialog().getWindow().getDecorView(), "确定");
        assertEquals("订单状态已变更", toast());
    }

    /** The page of the order list's tab at this position (FragmentPagerAdapter's tag). */
    private static View page(OrderListActivity list, int position) {
        return list.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.view_pager + ":" + position).getView();
    }

    @Test
    public void pullWhileTheNextPageIsOnItsWayClosesItsHeader() {
        // the second page of all orders, asked for as the first shows its end, is held on its way
        CountDownLatch nextPage = new CountDownLatch(1);
        BackendServer.Route orders = BackendServer.route(StoreAfterSaleArea.ORDER_LIST, null);
        BackendServer.route(StoreAfterSaleArea.ORDER_LIST, request -> {
            if (request.intParam("wp", 0) > 0) {
                await(nextPage);
            }
            return orders.answer(request);
        });
        OrderListActivity list = openOrders("查看更多订单", "纯棉白衬衫");
        PtrFrameLayout frame = page(list, 0).findViewById(R.id.ptr_frame_layout);
        AppTestSupport.pull(frame, page(list, 0).findViewById(R.id.recycler_view));
        nextPage.countDown();
        AppTestSupport.idle();
        assertFalse(frame.isRefreshing());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void allOrdersTabLeftAndComeBackToAsksForNoPageBeforeItsEnd() {
        // on a phone's height the first page's end is out of sight: no next page until it is reached
        AtomicInteger nextPages = new AtomicInteger();
        BackendServer.Route orders = BackendServer.route(StoreAfterSaleArea.ORDER_LIST, null);
        BackendServer.route(StoreAfterSaleArea.ORDER_LIST, request -> {
            if (request.intParam("wp", 0) > 0) {
                nextPages.incrementAndGet();
            }
            return orders.answer(request);
        });
        OrderListActivity list = openOrders("查看更多订单", "针织开衫");
        // two tabs on, the all-orders page is dropped; back, it is built again on its kept view
        for (String tab : new String[]{"待付款", "待发货", "待付款", "全部"}) {
            click(list.findViewById(R.id.tab_layout), tab);
        }
        assertNotNull(findText(page(list, 0), "碎花连衣裙"));
        assertEquals(0, nextPages.get());

        AppTestSupport.scrollToEnd(page(list, 0).findViewById(R.id.recycler_view));
        assertEquals(1, nextPages.get());
    }

    @Test
    public void pullWhileAReceiptIsOnItsWayLeavesTheOrderGone() {
        OrderListActivity list = openOrders("待收货", "高腰牛仔裤");
        View page = page(list, 3);
        // the receipt is held on its way, and the first list asked for after it comes last
        CountDownLatch received = new CountDownLatch(1);
        CountDownLatch stale = new CountDownLatch(1);
        BackendServer.Route receive = BackendServer.route(StoreAfterSaleArea.ORDER_RECEIVE, null);
        BackendServer.route(StoreAfterSaleArea.ORDER_RECEIVE, request -> {
            await(received);
            return receive.answer(request);
        });
        BackendServer.Route orders = BackendServer.route(StoreAfterSaleArea.ORDER_LIST, null);
        AtomicInteger lists = new AtomicInteger();
        BackendServer.route(StoreAfterSaleArea.ORDER_LIST, request -> {
            Object answer = orders.answer(request);
            if (lists.incrementAndGet() == 1) {
                await(stale);
            }
            return answer;
        });
        click(page, "确认收货");
        click(dialog().getWindow().getDecorView(), "确定");
        AppTestSupport.pull(page.findViewById(R.id.ptr_frame_layout), page.findViewById(R.id.recycler_view));
        received.countDown();
        AppTestSupport.idle();
        stale.countDown();
        AppTestSupport.idle();
        assertNull(findText(page, "高腰牛仔裤"));
    }

    private static void await(CountDownLatch latch) {
        try {
            latch.await(20, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
