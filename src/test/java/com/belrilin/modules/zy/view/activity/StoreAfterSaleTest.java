package com.belrilin.modules.zy.view.activity;

import static com.lorridor.testing.StoreFlow.click;
import static com.lorridor.testing.StoreFlow.findText;
import static com.lorridor.testing.StoreFlow.next;
import static com.lorridor.testing.StoreFlow.texts;
import static com.lorridor.testing.StoreFlow.toast;
import static com.lorridor.testing.StoreFlow.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;

import com.lorridor.R;
import com.lorridor.activity.MainActivity;
import com.lorridor.common.network.request.NetworkClient;
import com.lorridor.testing.AppTestSupport;
import com.lorridor.testing.StoreFlow;
import com.velvovan.activity.OrderDetailActivity;
import com.velvovan.activity.OrderListActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import backend.BackendServer;

/**
 * The store's red packets (the store tab's red-packet button) and the evaluation of a received
 * order (its detail's goods row), from the program's start.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp")
public class StoreAfterSaleTest {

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
        BackendServer.stop();
    }

    private static View root(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    @Test
    public void storeTabsRedPacketButtonListsTheBuyersUsableRedPackets() {
        StoreFlow.logIn(main, host, "10001");
        View tab = StoreFlow.openStoreTab(main);
        tab.findViewById(R.id.sdv_red_pack).performClick();
        ZyRedListActivity packets = next(ZyRedListActivity.class);
        waitFor(() -> texts(packets).contains("全场通用红包"));
        List<String> texts = texts(packets);
        assertTrue(texts.toString(), texts.contains("女装专场红包"));
        // expired: not among the usable ones
        assertFalse(texts.contains("新人红包"));
    }

    /** Mine tab, all orders, the received 纯棉白衬衫 order's detail. */
    private OrderDetailActivity receivedOrder() {
        StoreFlow.logIn(main, host, "11901");
        AppTestSupport.clickBottomTab(main, 4);
        StoreFlow.drainStarted();
        click(main.getSupportFragmentManager().findFragmentByTag("4").getView(), "查看更多订单");
        OrderListActivity list = next(OrderListActivity.class);
        waitFor(() -> findText(root(list), "纯棉白衬衫") != null);
        click(root(list), "纯棉白衬衫");
        OrderDetailActivity detail = next(OrderDetailActivity.class);
        waitFor(() -> findText(root(detail), "评价") != null);
        return detail;
    }

    @Test
    public void receivedOrderIsEvaluatedOnceAndTheEvaluationIsShownAfter() {
        OrderDetailActivity detail = receivedOrder();
        click(root(detail), "评价");
        ZyEvaluateActivity evaluate = next(ZyEvaluateActivity.class);
        assertTrue(texts(evaluate).contains("纯棉白衬衫"));
        assertTrue(texts(evaluate).contains("简约衬衫专场"));

        // no star yet: the stand-in asks for one, the screen shows it
        click(root(evaluate), "提交评价");
        waitFor(() -> "请为商品打分".equals(toast()));
        assertFalse(evaluate.isFinishing());

        ((RatingBar) evaluate.findViewById(R.id.rat_bar)).setRating(4);
        assertTrue(texts(evaluate).contains("很好"));
        ((EditText) evaluate.findViewById(R.id.et_content)).setText("面料舒服，尺码合适");
        click(root(evaluate), "提交评价");
        waitFor(evaluate::isFinishing);

        AppTestSupport.returnTo(detail);
        waitFor(() -> findText(root(detail), "查看评价") != null);
        click(root(detail), "查看评价");
        ZyEvaluateActivity shown = next(ZyEvaluateActivity.class);
        assertEquals("面料舒服，尺码合适", ((EditText) shown.findViewById(R.id.et_content)).getText().toString());
        assertEquals(4f, ((RatingBar) shown.findViewById(R.id.rat_bar)).getRating(), 0f);
        assertFalse(shown.findViewById(R.id.tv_submit).isShown());
    }
}
