package com.velvovan.activity;

import static com.lorridor.testing.StoreFlow.click;
import static com.lorridor.testing.StoreFlow.findText;
import static com.lorridor.testing.StoreFlow.next;
import static com.lorridor.testing.StoreFlow.settle;
import static com.lorridor.testing.StoreFlow.texts;
import static com.lorridor.testing.StoreFlow.toast;
import static com.lorridor.testing.StoreFlow.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.lorridor.R;
import com.lorridor.activity.MainActivity;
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

import backend.BackendServer;

/**
 * Delivery addresses from the program's start, where the store's order page asks for them (buy
 * now on the 79.00 goods of the store tab): a buyer without one adds it through the
 * province/city/area picker, each missing field refused; a buyer with several sets the default,
 * edits and deletes them in the list. Picking one for the order is StoreBuyTest's.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h3000dp")
public class AddressTest {

    private String host;
    private MainActivity main;
    private final ShadowActivity.IntentForResult[] request = new ShadowActivity.IntentForResult[1];

    @Before
    public void setUp() {
        host = AppTestSupport.startBackend();
        main = AppTestSupport.launchMain();
    }

    @After
    public void tearDown() {
        NetworkClient.getInstance().logout("");
        BackendServer.stop();
    }

    private static View root(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    /** The order page of buy-now on the store tab's 79.00 goods, size 27. */
    private PayOrderActivity orderPage(String userId) {
        StoreFlow.logIn(main, host, userId);
        click(StoreFlow.openStoreTab(main), "79.00");
        GoodsDetailActivity detail = next(GoodsDetailActivity.class);
        waitFor(() -> findText(root(detail), "高腰牛仔裤") != null);
        StoreFlow.drainStarted();
        detail.findViewById(R.id.tv_buy_now).performClick();
        settle();
        View sku = StoreFlow.popup(detail, R.id.tv_confirm);
        click(sku, "27");
        sku.findViewById(R.id.tv_confirm).performClick();
        settle();
        PayOrderActivity order = next(PayOrderActivity.class);
        waitFor(() -> !((TextView) order.findViewById(R.id.tv_pay_price)).getText().toString().isEmpty());
        return order;
    }

    /** Taps a row of one of the picker's columns. */
    private static void pick(View picker, String name) {
        TextView row = findText(picker, name);
        assertNotNull("no " + name, row);
        ListView column = (ListView) row.getParent();
        int position = column.getPositionForView(row);
        column.performItemClick(row, position, position);
        settle();
    }

    /** The list's row that shows this address. */
    private static View row(Activity list, String address) {
        View view = findText(root(list), address);
        while (view.findViewById(R.id.iv_edit_address) == null) {
            view = (View) view.getParent();
        }
        return view;
    }

    private static void type(Activity page, int id, String text) {
        ((EditText) page.findViewById(id)).setText(text);
    }

    @Test
    public void buyerWithoutAnAddressAddsOneThroughThePickerAndEachMissingFieldIsRefused() {
        PayOrderActivity order = orderPage("11901");
        assertEquals(View.VISIBLE, order.findViewById(R.id.tv_add_address).getVisibility());
        order.findViewById(R.id.tv_add_address).performClick();
        ManagerAddressActivity add = StoreFlow.forResult(order, ManagerAddressActivity.class, request);

        click(root(add), "保存");
        assertEquals("请输入姓名", toast());
        type(add, R.id.et_name, "赵一");
        click(root(add), "保存");
        assertEquals("请输入手机号", toast());
        type(add, R.id.et_phone, "1390000190");
        click(root(add), "保存");
        assertEquals("请选择所在地", toast());

        click(root(add), "所在地区");
        View picker = StoreFlow.popup(add, R.id.apvAddress);
        waitFor(() -> findText(picker, "广东省") != null);
        pick(picker, "广东省");
        pick(picker, "深圳市");
        // a city with areas needs one
        click(picker, "确定");
        assertNotNull(StoreFlow.popup(add, R.id.apvAddress));
        pick(picker, "南山区");
        click(picker, "确定");
        assertTrue(texts(add).contains("广东省深圳市南山区"));

        click(root(add), "保存");
        assertEquals("请输入详细地址", toast());
        type(add, R.id.et_detail_address, "科技园1号");
        // ten digits are no mobile: the stand-in refuses it, the screen says so
        click(root(add), "保存");
        waitFor(() -> "请输入正确的手机号".equals(toast()));
        type(add, R.id.et_phone, "13900001901");
        click(root(add), "保存");
        waitFor(add::isFinishing);

        StoreFlow.deliver(order, request[0], add);
        assertTrue(texts(order).contains("广东省深圳市南山区科技园1号"));
        assertEquals(View.VISIBLE, order.findViewById(R.id.tv_change_address).getVisibility());
    }

    @Test
    public void addressesAreMadeDefaultEditedAndDeletedInTheList() {
        PayOrderActivity order = orderPage("10001");
        order.findViewById(R.id.tv_change_address).performClick();
        AddressListActivity list = StoreFlow.forResult(order, AddressListActivity.class, request);
        waitFor(() -> texts(list).contains("上海市上海市浦东新区世纪大道200号"));
        View shanghai = row(list, "上海市上海市浦东新区世纪大道200号");
        assertEquals("设为默认", ((TextView) shanghai.findViewById(R.id.tv_status)).getText().toString());

        click(shanghai, "设为默认");
        waitFor(() -> "已设为默认".contentEquals(((TextView) shanghai.findViewById(R.id.tv_status)).getText()));
        assertEquals(1, texts(list).stream().filter("已设为默认"::equals).count());

        // edit: the street changes
        shanghai.findViewById(R.id.iv_edit_address).performClick();
        ManagerAddressActivity edit = StoreFlow.forResult(list, ManagerAddressActivity.class, new ShadowActivity.IntentForResult[1]);
        assertEquals("世纪大道200号", ((EditText) edit.findViewById(R.id.et_detail_address)).getText().toString());
        type(edit, R.id.et_detail_address, "世纪大道300号");
        click(root(edit), "保存");
        waitFor(edit::isFinishing);
        AppTestSupport.returnTo(list);
        waitFor(() -> texts(list).contains("上海市上海市浦东新区世纪大道300号"));

        // delete the other one
        View hangzhou = row(list, "浙江省杭州市西湖区文三路100号");
        hangzhou.findViewById(R.id.iv_edit_address).performClick();
        ManagerAddressActivity delete = StoreFlow.forResult(list, ManagerAddressActivity.class, new ShadowActivity.IntentForResult[1]);
        click(root(delete), "删除收货地址");
        waitFor(delete::isFinishing);
        AppTestSupport.returnTo(list);
        waitFor(() -> !texts(list).contains("浙江省杭州市西湖区文三路100号"));
        assertTrue(texts(list).contains("上海市上海市浦东新区世纪大道300号"));
        assertFalse(texts(list).contains("设为默认"));
    }
}
