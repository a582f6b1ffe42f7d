package com.lorridor.activity.refuel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.net.Uri;
import android.view.View;
import android.widget.PopupWindow;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.lorridor.R;
import com.lorridor.activity.MainActivity;
import com.lorridor.activity.RefuelWebViewActivity;
import com.lorridor.testing.AppTestSupport;
import com.lorridor.testing.IncomeTestSupport;
import com.lorridor.testing.LocalLifeTestSupport;
import com.lorridor.testing.ShadowAMapLocationClient;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/**
 * Discount refuelling from the home tab's "生活" switch, the phone placed in central Beijing: the
 * stations selling the chosen oil, nearest first and page by page, a station's payment page for a
 * logged-in user, and the user's refuel orders by status.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowAMapLocationClient.class, instrumentedPackages = "com.amap.api.location")
public class RefuelTest {

    private MainActivity main;

    @Before
    public void setUp() {
        AppTestSupport.startBackend();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        ShadowAMapLocationClient.setPosition(39.9042, 116.4074, "北京市");
    }

    @After
    public void tearDown() {
        IncomeTestSupport.logOut();
    }

    private RefuleMainActivity open() {
        main = AppTestSupport.launchMain();
        return LocalLifeTestSupport.openLifeCard(main, "优惠加油");
    }

    private static List<String> texts(RefuleMainActivity refuel) {
        return AppTestSupport.visibleTexts(refuel.getWindow().getDecorView());
    }

    /** The order numbers of the order page now shown, top to bottom, the list scrolled to its end as a finger would. */
    private static List<String> shownOrders(RefuleMainActivity refuel) {
        Fragment orders = refuel.getSupportFragmentManager().findFragmentByTag("我的订单");
        for (Fragment page : orders.getChildFragmentManager().getFragments()) {
            if (page.getUserVisibleHint()) {
                RecyclerView list = page.getView().findViewById(R.id.recycler_view);
                List<String> numbers = new ArrayList<>();
                for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getItemCount(); i++) {
                    list.scrollToPosition(i);
                    AppTestSupport.idle();
                    for (String text : AppTestSupport.visibleTexts(list)) {
                        if (text.startsWith("订单编号：") && !numbers.contains(text.substring(5))) {
                            numbers.add(text.substring(5));
                        }
                    }
                }
                return numbers;
            }
        }
        throw new AssertionError("no order page shown");
    }

    @Test
    public void stationsSellingTheChosenOilAreListedNearestFirst() {
        RefuleMainActivity refuel = open();
        List<String> texts = texts(refuel);
        int jianguomen = texts.indexOf("中国石油(建国门站)");
        int chaoyang = texts.indexOf("中国石化(朝阳路加油站)");
        assertTrue(texts.toString(), jianguomen >= 0 && jianguomen < chaoyang);
        assertTrue(texts.toString(), texts.containsAll(List.of("92#", "7.01", "已降0.51元", "2.1km")));

        LocalLifeTestSupport.tap(refuel.getWindow().getDecorView(), "92#");
        PopupWindow oils = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        LocalLifeTestSupport.tap(oils.getContentView(), "0#");
        texts = texts(refuel);
        assertTrue(texts.toString(), texts.contains("0#") && texts.contains("中国石化(朝阳路加油站)") && texts.contains("6.70"));
        assertFalse(texts.toString(), texts.contains("中国石油(建国门站)"));
    }

    @Test
    public void aStationOpensItsPaymentPageOnlyForALoggedInUser() throws Exception {
        RefuleMainActivity refuel = open();
        View station = LocalLifeTestSupport.find(refuel.getWindow().getDecorView(), "中国石油(建国门站)");

        LocalLifeTestSupport.tap(station, "中国石油(建国门站)");
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());

        AppTestSupport.logIn(main, "10001");
        LocalLifeTestSupport.drainStarted();
        LocalLifeTestSupport.tap(refuel.getWindow().getDecorView(), "中国石油(建国门站)");
        RefuelWebViewActivity page = AppTestSupport.openNextStarted();
        Uri pay = Uri.parse(Uri.parse(page.getIntent().getDataString()).getQueryParameter("url"));
        assertEquals("/h5/gas/pay", pay.getPath());
        assertEquals("g102", pay.getQueryParameter("stationId"));
        assertEquals("10001", pay.getQueryParameter("uid"));
    }

    @Test
    public void myOrdersListTheUsersRefuelOrdersByStatus() throws Exception {
        RefuleMainActivity refuel = open();
        AppTestSupport.logIn(main, "10001");
        LocalLifeTestSupport.tap(refuel.getWindow().getDecorView(), "我的订单");

        // Three a page: the list's end brings the fourth; the other user's order is not there.
        assertEquals(List.of("GAS202405200004", "GAS202405150003", "GAS202405080002", "GAS202405010001"), shownOrders(refuel));

        LocalLifeTestSupport.tap(refuel.getWindow().getDecorView(), "退款");
        assertEquals(List.of("GAS202405080002"), shownOrders(refuel));
        assertTrue(texts(refuel).contains("已退款"));
    }
}
