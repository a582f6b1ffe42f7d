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
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.lorridor.R;
import com.lorridor.activity.MainActivity;
import com.lorridor.activity.SelectPicActivity;
import com.lorridor.common.network.request.NetworkClient;
import com.lorridor.testing.AppTestSupport;
import com.lorridor.testing.StoreFlow;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import backend.ApiError;
import backend.BackendServer;

/**
 * Refunds from the program's start: an order's detail applies for one (the reason from the
 * stand-in's list, a photo through the picker), the Mine tab's 退款/售后 lists them, a refund's
 * detail shows its state and history, takes the return waybill with a courier from the list, is
 * changed after a refusal or cancelled. User 11901's seeded refunds: W190100005 to send back,
 * W190100006 refused.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp")
public class RefundTest {

    private MainActivity main;

    @Before
    public void setUp() throws ApiError {
        AppTestSupport.startBackend();
        main = AppTestSupport.launchMain();
        AppTestSupport.logIn(main, "11901");
    }

    @After
    public void tearDown() {
        NetworkClient.getInstance().logout("");
        BackendServer.stop();
    }

    private View mineTab() {
        AppTestSupport.clickBottomTab(main, 4);
        StoreFlow.drainStarted();
        return main.getSupportFragmentManager().findFragmentByTag("4").getView();
    }

    private static View root(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    /** The Mine tab's 退款/售后, then the refund showing this goods' title. */
    private RefundDetailActivity openRefund(String title) {
        click(mineTab(), "退款/售后");
        RefundActivity list = next(RefundActivity.class);
        waitFor(() -> findText(root(list), title) != null);
        click(root(list), title);
        RefundDetailActivity detail = next(RefundDetailActivity.class);
        waitFor(() -> findText(root(detail), title) != null);
        return detail;
    }

    /** The Mine tab's order block item, the order of this goods, its detail. */
    private OrderDetailActivity openOrder(String item, String title) {
        click(mineTab(), item);
        OrderListActivity list = next(OrderListActivity.class);
        waitFor(() -> findText(root(list), title) != null);
        click(root(list), title);
        OrderDetailActivity detail = next(OrderDetailActivity.class);
        waitFor(() -> findText(root(detail), title) != null);
        return detail;
    }

    private void chooseReason(ApplyRefundActivity apply, String reason) {
        click(root(apply), "退款原因");
        click(dialog().getWindow().getDecorView(), reason);
    }

    @Test
    public void unshippedOrderIsRefundedWithAReasonAndAPhotoThenListedWithItsHistory() throws Exception {
        OrderDetailActivity order = openOrder("待发货", "针织开衫");
        click(root(order), "申请退款");
        ApplyRefundActivity apply = next(ApplyRefundActivity.class);
        waitFor(() -> texts(apply).contains("最大退款金额¥138.00，不可修改"));
        assertEquals("138.00", ((EditText) apply.findViewById(R.id.tv_price)).getText().toString());

        // no reason yet: the screen asks for one
        apply.findViewById(R.id.tv_btn_save).performClick();
        assertEquals("请选择退款原因", toast());
        chooseReason(apply, "地址填写错误");
        assertTrue(texts(apply).contains("地址填写错误"));

        // a photo through the picker, uploaded to the stand-in
        File picture = new File(StoreFlow.app().getCacheDir(), "proof.png");
        Files.write(picture.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G', 5, 6, 7, 8});
        click(root(apply), "上传凭证");
        ShadowActivity.IntentForResult[] request = new ShadowActivity.IntentForResult[1];
        SelectPicActivity picker = StoreFlow.forResult(apply, SelectPicActivity.class, request);
        Intent chooser = shadowOf(picker).getNextStartedActivityForResult().intent;
        shadowOf(picker).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        StoreFlow.deliver(apply, request[0], picker);
        // the uploaded photo takes the first cell, before the add cell
        waitFor(() -> findText(((ViewGroup) apply.findViewById(R.id.recycler_view)).getChildAt(0), "上传凭证") == null);

        ((EditText) apply.findViewById(R.id.edit_ins)).setText("地址写成了旧地址");
        apply.findViewById(R.id.tv_btn_save).performClick();
        waitFor(apply::isFinishing);

        AppTestSupport.returnTo(main);
        RefundDetailActivity detail = openRefund("针织开衫");
        List<String> texts = texts(detail);
        assertTrue(texts.contains("退款申请已提交，等待商家处理"));
        assertTrue(texts.contains("地址写成了旧地址"));
        assertTrue(texts.toString(), texts.stream().anyMatch(text -> text.contains("地址填写错误")));
        assertTrue(texts.stream().anyMatch(text -> text.contains("138.00")));

        click(root(detail), "协商历史");
        RefundHistoryActivity history = next(RefundHistoryActivity.class);
        waitFor(() -> findText(root(history), "发起退款申请，退款金额138.00元，原因：地址填写错误") != null);

        // while it is open, the order is in after-sale and counts no more as to deliver
        AppTestSupport.returnTo(main);
        List<String> mine = AppTestSupport.visibleTexts(mineTab());
        assertFalse(mine.get(mine.indexOf("待发货") - 1).matches("\\d+"));
    }

    @Test
    public void approvedReturnTakesTheWaybillWithACourierFromTheListAndIsTracked() {
        RefundDetailActivity detail = openRefund("补水面膜10片");
        assertTrue(texts(detail).contains("商家已同意退货，请寄回商品并填写退货物流"));
        assertTrue(texts(detail).contains("收件人：拾光售后仓"));

        click(root(detail), "填写退货物流");
        InputExpressActivity input = next(InputExpressActivity.class);
        // neither courier nor number yet
        click(root(input), "提交");
        assertEquals("请选择物流公司", toast());

        click(root(input), "物流公司");
        ShadowActivity.IntentForResult[] request = new ShadowActivity.IntentForResult[1];
        ExpressListActivity couriers = StoreFlow.forResult(input, ExpressListActivity.class, request);
        waitFor(() -> findText(root(couriers), "中通快递") != null);
        click(root(couriers), "中通快递");
        StoreFlow.deliver(input, request[0], couriers);
        assertTrue(texts(input).contains("中通快递"));
        click(root(input), "提交");
        assertEquals("请输入物流单号", toast());

        ((EditText) input.findViewById(R.id.et_no)).setText("ZT7788990011");
        click(root(input), "提交");
        waitFor(input::isFinishing);

        waitFor(() -> texts(detail).contains("商品已寄回，等待商家收货"));
        assertTrue(texts(detail).contains("ZT7788990011"));
        StoreFlow.drainStarted();
        click(root(detail), "中通快递");
        TransActivity trans = next(TransActivity.class);
        waitFor(() -> texts(trans).contains("买家已寄出，等待快递揽收"));
        assertTrue(texts(trans).contains("ZT7788990011"));
    }

    @Test
    public void refusedRefundIsChangedToAPartOfThePaidAmountThenCancelled() {
        RefundDetailActivity detail = openRefund("每日坚果30包");
        List<String> texts = texts(detail);
        assertTrue(texts.contains("商家拒绝了您的申请，您可以修改后再次申请"));
        assertTrue(texts.contains("退款金额超出缺少商品的金额"));

        click(root(detail), "修改申请");
        ApplyRefundActivity apply = next(ApplyRefundActivity.class);
        assertTrue(texts(apply).contains("最大退款金额¥69.90，点击修改"));
        EditText price = apply.findViewById(R.id.tv_price);
        // more than was paid: the stand-in refuses it, the screen says so
        price.setText("80");
        click(root(apply), "提交");
        waitFor(() -> "退款金额有误，最多可退¥69.90".equals(toast()));
        price.setText("23.30");
        click(root(apply), "提交");
        waitFor(apply::isFinishing);

        // the detail hears of it and shows the changed refund under review again
        waitFor(() -> texts(detail).contains("退款申请已提交，等待商家处理"));
        assertTrue(texts(detail).stream().anyMatch(text -> text.contains("23.30")));

        click(root(detail), "撤销申请");
        click(dialog().getWindow().getDecorView(), "确定");
        waitFor(() -> texts(detail).contains("退款申请已撤销"));

        // the refunds' list shows it cancelled
        AppTestSupport.returnTo(main);
        click(mineTab(), "退款/售后");
        RefundActivity list = next(RefundActivity.class);
        waitFor(() -> texts(list).contains("已撤销"));
    }

    @Test
    public void receivedOrderIsReturnedOnceTheGoodsCameAndTheStandInKeepsOneOpenRefundAnOrder() {
        OrderDetailActivity order = openOrder("查看更多订单", "纯棉白衬衫");
        click(root(order), "申请售后");
        ChooseRefundTypeActivity choose = next(ChooseRefundTypeActivity.class);
        assertTrue(texts(choose).contains("纯棉白衬衫"));
        click(root(choose), "退货退款");
        ApplyRefundActivity apply = next(ApplyRefundActivity.class);
        waitFor(() -> texts(apply).contains("最大退款金额¥59.00"));

        // a return asks first whether the goods came: its reasons depend on it
        click(root(apply), "退款原因");
        assertEquals("请先选择收货状态", toast());
        click(root(apply), "收货状态");
        click(dialog().getWindow().getDecorView(), "已收到货");
        chooseReason(apply, "尺码不合适");
        click(root(apply), "提交");
        waitFor(apply::isFinishing);
        // the choice of type closes with it
        assertTrue(choose.isFinishing());

        // the order's detail, not yet reloaded, offers an after-sale again: the stand-in's check refuses
        click(root(order), "申请售后");
        waitFor(() -> dialog() != null && findText(dialog().getWindow().getDecorView(), "该订单已有售后申请") != null);
    }
}
