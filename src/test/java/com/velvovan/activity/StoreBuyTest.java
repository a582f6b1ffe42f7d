package com.velvovan.activity;

import static com.lorridor.testing.StoreFlow.click;
import static com.lorridor.testing.StoreFlow.findText;
import static com.lorridor.testing.StoreFlow.next;
import static com.lorridor.testing.StoreFlow.nextIntent;
import static com.lorridor.testing.StoreFlow.popup;
import static com.lorridor.testing.StoreFlow.settle;
import static com.lorridor.testing.StoreFlow.texts;
import static com.lorridor.testing.StoreFlow.toast;
import static com.lorridor.testing.StoreFlow.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import com.belrilin.modules.zy.view.activity.ZyCartActivity;
import com.belrilin.modules.zy.view.activity.ZyUseListActivity;
import com.lorridor.R;
import com.lorridor.activity.MainActivity;
import com.lorridor.activity.ShareSqbActivity;
import com.lorridor.common.network.request.NetworkClient;
import com.lorridor.testing.AppTestSupport;
import com.lorridor.testing.StoreFlow;
import com.pingplusplus.android.Pingpp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.util.List;

import backend.BackendServer;
import backend.StoreOrderArea;

/**
 * Buying in the self-run store from the program's start: a goods card of the store tab opens the
 * goods detail (prices, countdown, comments), its SKU pop-up picks a SKU, buy-now opens the order
 * page (default address, red packet), which pays through the Ping++ stand-in and opens the pay
 * result, which asks the stand-in once whether the order is paid; then the rules under it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h3000dp")
public class StoreBuyTest {

    private String host;
    private MainActivity main;

    @Before
    public void setUp() {
        host = AppTestSupport.startBackend();
        main = AppTestSupport.launchMain();
    }

    @After
    public void tearDown() {
        NetworkClient.getInstance().logout("");
        // the next start begins with fresh orders, stock and red packets
        BackendServer.stop();
    }

    /** Store tab, the 79.00 goods card (高腰牛仔裤 of 花间女装专场), its detail. */
    private GoodsDetailActivity openGoodsDetail(String userId) {
        StoreFlow.logIn(main, host, userId);
        View tab = StoreFlow.openStoreTab(main);
        click(tab, "79.00");
        Intent intent = shadowOf(StoreFlow.app()).peekNextStartedActivity();
        assertEquals(Uri.parse("xsj://sqb_item_detail"), intent.getData());
        GoodsDetailActivity detail = next(GoodsDetailActivity.class);
        waitFor(() -> findText(detail.getWindow().getDecorView(), "高腰牛仔裤") != null);
        return detail;
    }

    /** Opens the SKU pop-up by the button, picks the spec, sets the count and confirms. */
    private View pickSku(GoodsDetailActivity detail, int button, String spec, int count) {
        detail.findViewById(button).performClick();
        settle();
        View sku = popup(detail, R.id.tv_confirm);
        assertNotNull("no SKU pop-up", sku);
        click(sku, spec);
        for (int i = 1; i < count; i++) {
            sku.findViewById(R.id.deal_num_view).findViewById(R.id.tv_add).performClick();
        }
        sku.findViewById(R.id.tv_confirm).performClick();
        settle();
        return sku;
    }

    private PayOrderActivity buyNow(String userId, String spec, int count) {
        GoodsDetailActivity detail = openGoodsDetail(userId);
        StoreFlow.drainStarted();
        pickSku(detail, R.id.tv_buy_now, spec, count);
        PayOrderActivity order = next(PayOrderActivity.class);
        waitFor(() -> !((TextView) order.findViewById(R.id.tv_pay_price)).getText().toString().isEmpty());
        return order;
    }

    @Test
    public void goodsDetailShowsPricesCountdownCommentsAndItsSkus() {
        GoodsDetailActivity detail = openGoodsDetail("10001");

        List<String> texts = texts(detail);
        assertTrue(texts.contains("79.00"));
        assertTrue(texts.contains("¥169.00"));
        assertTrue(texts.contains("4.7折"));
        assertTrue(texts.contains("版型好看，不挑身材"));
        assertTrue(texts.contains("面料"));
        assertTrue(texts.contains("花间女装专场"));
        // the activity's end, counted down in hours and minutes
        assertFalse(((TextView) detail.findViewById(R.id.tv_zy_hour)).getText().toString().isEmpty());

        detail.findViewById(R.id.tv_buy_now).performClick();
        settle();
        View sku = popup(detail, R.id.tv_confirm);
        assertTrue(AppTestSupport.visibleTexts(sku).contains("请选择：规格"));
        click(sku, "28");
        List<String> picked = AppTestSupport.visibleTexts(sku);
        assertTrue(picked.contains("已选： 28"));
        assertTrue(picked.contains("库存5件"));

        // 分享 opens the share screen with the goods' text
        click(detail.getWindow().getDecorView(), "分享");
        ShareSqbActivity share = next(ShareSqbActivity.class);
        waitFor(() -> texts(share).contains("高腰牛仔裤\n¥79.00，原价¥169.00"));
        assertFalse(texts(share).contains("重新加载"));
    }

    @Test
    public void buyNowPaysTheOrderAndThePayResultShowsItPaid() {
        PayOrderActivity order = buyNow("10001", "27", 1);

        List<String> texts = texts(order);
        assertTrue(texts.contains("高腰牛仔裤"));
        assertTrue(texts.contains("规格：27"));
        assertTrue(texts.contains("王小明"));
        assertTrue(texts.contains("浙江省杭州市西湖区文三路100号"));
        // the largest red packet good for 79.00 is taken off
        assertTrue(texts.contains("已减10元"));
        assertEquals("69.00", ((TextView) order.findViewById(R.id.tv_pay_price)).getText().toString());

        Pingpp.setNextResultForTest("success", null);
        order.findViewById(R.id.tv_pay).performClick();
        settle();
        // the provider's servers confirm the charge to the stand-in as its SDK hands back
        String orderNo = shadowOf(StoreFlow.app()).peekNextStartedActivity().getStringExtra("orderNo");
        StoreFlow.payNotice(host, StoreOrderArea.PAY_NOTICE, orderNo);
        PayResultActivity result = next(PayResultActivity.class);
        waitFor(() -> texts(result).contains("支付¥69.00"));
        assertTrue(texts(result).contains("支付成功"));
    }

    @Test
    public void cartChecksOutTheAddedGoodsAndTheUnpaidOrderGoesToItsDetail() {
        GoodsDetailActivity detail = openGoodsDetail("10001");
        pickSku(detail, R.id.tv_add_cart, "27", 2);
        assertEquals("加入购物车成功", toast());
        assertEquals("2", ((TextView) detail.findViewById(R.id.tv_cart_num)).getText().toString());

        StoreFlow.drainStarted();
        detail.findViewById(R.id.fl_cart).performClick();
        ZyCartActivity cart = next(ZyCartActivity.class);
        waitFor(() -> texts(cart).contains("高腰牛仔裤"));
        List<String> texts = texts(cart);
        assertTrue(texts.contains("花间女装专场"));
        assertTrue(texts.contains("27"));
        assertTrue(texts.contains("2"));
        // the bar below the list: check all, the amount, settle
        View amount = cart.findViewById(R.id.ll_price);
        ((View) amount.getParent()).findViewById(R.id.check_box).performClick();
        settle();
        assertEquals("158.00", ((TextView) amount.findViewById(R.id.tv_price)).getText().toString());

        cart.findViewById(R.id.tv_del_order).performClick();
        settle();
        ShadowActivity.IntentForResult[] request = new ShadowActivity.IntentForResult[1];
        MultiPayOrderActivity checkout = StoreFlow.forResult(cart, MultiPayOrderActivity.class, request);
        waitFor(() -> texts(checkout).contains("王小明"));
        texts = texts(checkout);
        assertTrue(texts.contains("高腰牛仔裤"));
        // the women's wear packet (20 off from 150) beats the store-wide one (10 off)
        assertTrue(texts.contains("已减20元"));
        assertTrue(texts.contains("138.00"));

        checkout.findViewById(R.id.tv_submit).performClick();
        settle();
        Dialog pay = StoreFlow.dialog();
        assertNotNull(pay);
        pay.findViewById(R.id.ll_pay).performClick();
        settle();
        // Ping++ answers unpaid: the order waits to be paid on its detail page
        Intent unpaid = nextIntent();
        assertEquals(Uri.parse("xsj://sqb_order_detail"), unpaid.getData());
        assertTrue(unpaid.getBooleanExtra("isShowPop", false));
        assertEquals(OrderDetailActivity.class.getName(), StoreFlow.app().getPackageManager().resolveActivity(unpaid, 0).activityInfo.name);
        String orderNo = unpaid.getStringExtra("orderNo");
        assertNotNull(orderNo);

        // the goods left the cart: the store tab's badge follows
        StoreFlow.deliver(cart, request[0], checkout);
        assertFalse(texts(cart).contains("高腰牛仔裤"));
        View tab = StoreFlow.openStoreTab(main);
        assertEquals(View.INVISIBLE, tab.findViewById(R.id.tv_cart_num).getVisibility());
    }

    @Test
    public void addressAndRedPacketPickedAreTheOnesTheOrderIsMadeWith() {
        PayOrderActivity order = buyNow("10001", "27", 2);
        assertEquals("138.00", ((TextView) order.findViewById(R.id.tv_pay_price)).getText().toString());
        ShadowActivity.IntentForResult[] request = new ShadowActivity.IntentForResult[1];

        // another address
        order.findViewById(R.id.tv_change_address).performClick();
        AddressListActivity addresses = StoreFlow.forResult(order, AddressListActivity.class, request);
        settle();
        waitFor(() -> texts(addresses).stream().anyMatch(t -> t.contains("世纪大道200号")));
        click(addresses.getWindow().getDecorView(), texts(addresses).stream().filter(t -> t.contains("世纪大道200号")).findFirst().get());
        StoreFlow.deliver(order, request[0], addresses);
        assertTrue(texts(order).contains("上海市上海市浦东新区世纪大道200号"));

        // the store-wide red packet in place of the larger one
        order.findViewById(R.id.rl_select_list).performClick();
        ZyUseListActivity packets =
                StoreFlow.forResult(order, ZyUseListActivity.class, request);
        assertTrue(texts(packets).contains("女装专场红包"));
        click(packets.getWindow().getDecorView(), "全场通用红包");
        StoreFlow.deliver(order, request[0], packets);
        assertTrue(texts(order).contains("已减10元"));
        assertEquals("148.00", ((TextView) order.findViewById(R.id.tv_pay_price)).getText().toString());

        Pingpp.setNextResultForTest("success", null);
        order.findViewById(R.id.tv_pay).performClick();
        settle();
        // the success page is handed the total that was paid
        assertEquals("148.00", shadowOf(StoreFlow.app()).peekNextStartedActivity().getStringExtra("totalPrice"));
        StoreFlow.payNotice(host, StoreOrderArea.PAY_NOTICE, shadowOf(StoreFlow.app()).peekNextStartedActivity().getStringExtra("orderNo"));
        PayResultActivity result = next(PayResultActivity.class);
        waitFor(() -> texts(result).contains("支付¥148.00"));
    }

    @Test
    public void payResultShowsUnpaidWhileTheProviderHasNotConfirmedThePayment() {
        PayOrderActivity order = buyNow("10001", "27", 1);
        Pingpp.setNextResultForTest("success", null);
        order.findViewById(R.id.tv_pay).performClick();
        settle();
        PayResultActivity result = next(PayResultActivity.class);

        waitFor(() -> texts(result).contains("支付失败"));
        assertTrue(texts(result).contains("查看订单详情"));
        assertFalse(texts(result).stream().anyMatch(t -> t.startsWith("支付¥")));
    }

    @Test
    public void buyerWithoutAnAddressOrRedPacketIsAskedForAnAddressAndNothingIsPaid() {
        PayOrderActivity order = buyNow("10002", "27", 1);
        assertEquals(View.VISIBLE, order.findViewById(R.id.tv_add_address).getVisibility());
        assertTrue(texts(order).contains(order.getString(R.string.no_red_can_use)));
        assertEquals("79.00", ((TextView) order.findViewById(R.id.tv_pay_price)).getText().toString());

        StoreFlow.drainStarted();
        Pingpp.setNextResultForTest("success", null);
        order.findViewById(R.id.tv_pay).performClick();
        settle();
        assertEquals("请先添加收货地址", toast());
        assertNull(shadowOf(StoreFlow.app()).getNextStartedActivity());
        // the result set above was never used: later tests' payments answer unpaid again
        Pingpp.setNextResultForTest(null, null);
    }

    @Test
    public void cartGoodsShortOfStockAreShownBeforeCheckout() {
        GoodsDetailActivity detail = openGoodsDetail("10001");
        pickSku(detail, R.id.tv_add_cart, "28", 5);
        assertEquals("5", ((TextView) detail.findViewById(R.id.tv_cart_num)).getText().toString());
        // meanwhile one of the five is bought (and held by its unpaid order)
        StoreFlow.drainStarted();
        pickSku(detail, R.id.tv_buy_now, "28", 1);
        PayOrderActivity order = next(PayOrderActivity.class);
        order.findViewById(R.id.tv_pay).performClick();
        settle();
        StoreFlow.drainStarted();

        detail.findViewById(R.id.fl_cart).performClick();
        ZyCartActivity cart = next(ZyCartActivity.class);
        waitFor(() -> texts(cart).contains("高腰牛仔裤"));
        View amount = cart.findViewById(R.id.ll_price);
        ((View) amount.getParent()).findViewById(R.id.check_box).performClick();
        settle();
        cart.findViewById(R.id.tv_del_order).performClick();
        settle();

        Dialog shortOfStock = StoreFlow.dialog();
        assertNotNull(shortOfStock);
        List<String> texts = AppTestSupport.visibleTexts(shortOfStock.getWindow().getDecorView());
        assertTrue(texts.contains("部分商品库存不足"));
        assertTrue(texts.contains("高腰牛仔裤"));
        ShadowActivity.IntentForResult started = shadowOf(cart).getNextStartedActivityForResult();
        assertTrue(started == null || !MultiPayOrderActivity.class.getName().equals(started.intent.getComponent().getClassName()));
    }
}
