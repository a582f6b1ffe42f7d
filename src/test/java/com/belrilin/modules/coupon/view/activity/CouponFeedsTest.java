package com.belrilin.modules.coupon.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;


import com.belrilin.modules.coupon.view.adapter.SuperHotAdapter;
import com.belrilin.modules.fx.view.activity.BindAliAccountActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.lorridor.R;
import com.lorridor.activity.MainActivity;
import com.lorridor.activity.fx.CashDetailActivity;
import com.lorridor.activity.fx.CashNumActivity;
import com.lorridor.common.network.request.NetworkClient;
import com.lorridor.testing.AppTestSupport;
import com.lorridor.testing.IncomeTestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;

import backend.BackendServer;
import backend.CouponArea;
import backend.Data;

/**
 * The coupon feeds the home tab's menu opens, from the program's start: the super hot list by
 * page, the flash sale by session, the welfare coupons by category and the credit-card fee
 * overview with its records.
 */
@RunWith(RobolectricTestRunner.class)
public class CouponFeedsTest {

    private String host;
    private MainActivity main;

    @Before
    public void setUp() {
        host = AppTestSupport.startBackend();
        main = AppTestSupport.launchMain();
        while (shadowOf(app()).getNextStartedActivity() != null) {
            // what the start opened is not the feeds'
        }
    }

    @After
    public void tearDown() {
        NetworkClient.getInstance().logout("");
    }

    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** The home tab's menu. */
    private View menu() {
        return main.findViewById(com.lorridor.R.id.index_menu_view);
    }

    private static Intent nextStarted() {
        Intent intent = shadowOf(app()).getNextStartedActivity();
        assertNotNull("nothing was opened", intent);
        return intent;
    }

    private static List<String> texts(Activity activity) {
        return AppTestSupport.visibleTexts(activity.getWindow().getDecorView());
    }

    @Test
    public void superHotListsTheBestSellersPageByPageToTheEnd() {
        AppTestSupport.clickText(menu(), "超级爆款");
        SuperHotActivity hot = AppTestSupport.openStarted(SuperHotActivity.class);

        List<JsonObject> goods = new ArrayList<>();
        for (JsonElement element : Data.read("coupon_goods", host).getAsJsonObject().getAsJsonArray("goods")) {
            goods.add(element.getAsJsonObject());
        }
        goods.sort((a, b) -> Long.compare(b.get("monthSales").getAsLong(), a.get("monthSales").getAsLong()));
        int pageSize = Data.read("coupon_goods", host).getAsJsonObject().get("pageSize").getAsInt();
        // A head row (the super goods banner) leads the goods when the home has cached the middle banners.
        SuperHotAdapter adapter = (SuperHotAdapter) hot.mRecyclerView.getAdapter();
        int head = adapter.getCustomItemCount() - pageSize;
        assertTrue(adapter.getCustomItemCount() + " rows for a page", head == 0 || head == 1);
        assertTrue(texts(hot).contains(goods.get(0).get("title").getAsString()));

        for (int shown = pageSize; shown < goods.size(); shown += pageSize) {
            AppTestSupport.scrollToEnd(hot.mRecyclerView);
            assertEquals(head + Math.min(shown + pageSize, goods.size()), adapter.getCustomItemCount());
        }
        AppTestSupport.scrollToEnd(hot.mRecyclerView);
        assertEquals("the list asked again after its last page", head + goods.size(), adapter.getCustomItemCount());
        assertTrue(texts(hot).contains(goods.get(goods.size() - 1).get("title").getAsString()));
    }

    @Test
    public void flashSaleListsEachSessionAndOnlyAStartedSessionsGoodsOpen() throws Exception {
        AppTestSupport.logIn(main, "10001");
        AppTestSupport.clickText(menu(), "限时抢购");
        LimitIndexActivity sale = AppTestSupport.openStarted(LimitIndexActivity.class);
        JsonObject data = Data.read("coupon_limit", host).getAsJsonObject();
        assertEquals(data.getAsJsonArray("sessions").size(), sale.tabLayout.getTabCount());
        List<String> shown = texts(sale);
        assertTrue(shown.toString(), shown.containsAll(List.of("00:00", "明日10:00")));
        // Today's first session has begun; tomorrow's is still to come.
        assertEquals("即将开抢", shown.get(shown.indexOf("明日10:00") + 1));

        JsonObject first = data.getAsJsonArray("items").get(0).getAsJsonObject();
        AppTestSupport.clickText(sale.getWindow().getDecorView(), first.get("title").getAsString());
        assertEquals(first.get("link").getAsString(), nextStarted().getDataString());

        sale.viewPager.setCurrentItem(3);
        AppTestSupport.idle();
        JsonObject tomorrow = null;
        for (JsonElement element : data.getAsJsonArray("items")) {
            if (element.getAsJsonObject().get("session").getAsInt() == 4 && tomorrow == null) {
                tomorrow = element.getAsJsonObject();
            }
        }
        assertFalse(AppTestSupport.pageTexts(sale.viewPager).contains(first.get("title").getAsString()));
        AppTestSupport.clickText(sale.viewPager, tomorrow.get("title").getAsString());
        assertEquals("明日10:00开抢，敬请期待", ShadowToast.getTextOfLatestToast());
        assertNull("an upcoming goods opened", shadowOf(app()).getNextStartedActivity());
    }

    @Test
    public void welfareCouponsByCategoryAndACouponAsksAGuestToLogIn() {
        AppTestSupport.clickText(menu(), "福利券");
        WealCouponActivity weal = AppTestSupport.openStarted(WealCouponActivity.class);
        List<String> types = new ArrayList<>();
        for (JsonElement element : Data.read("coupon_welfare", host).getAsJsonObject().getAsJsonArray("types")) {
            types.add(element.getAsJsonObject().get("name").getAsString());
        }
        assertEquals(types.size(), weal.viewPager.getAdapter().getCount());
        List<String> shown = AppTestSupport.pageTexts(weal.viewPager);
        assertTrue(shown.toString(), shown.contains("肯德基早餐券8折"));
        assertFalse(shown.contains("打车券满20减5"));

        // The category menu switches the list to the category picked.
        AppTestSupport.clickText(weal.findViewById(R.id.rl_more_menu), "更多");
        AppTestSupport.idle();
        PopupWindow menu = shadowOf(app()).getLatestPopupWindow();
        assertTrue(menu.isShowing());
        AppTestSupport.clickText(menu.getContentView(), "出行");
        assertEquals(types.indexOf("出行"), weal.viewPager.getCurrentItem());
        assertTrue(AppTestSupport.pageTexts(weal.viewPager).contains("打车券满20减5"));

        AppTestSupport.clickText(weal.getWindow().getDecorView(), "打车券满20减5");
        assertEquals("xsj://wechat_login", nextStarted().getDataString());
    }

    @Test
    public void aPullWhileTheNextWelfarePageLoadsEndsWhenThatPageArrives() {
        // the second page of 美食 is slow to come, and the user pulls the list meanwhile
        CompletableFuture<Void> slow = new CompletableFuture<>();
        BackendServer.Route welfare = BackendServer.route(CouponArea.WELFARE_LIST, null);
        BackendServer.route(CouponArea.WELFARE_LIST, request -> {
            if (!"1".equals(request.param("wp", "1"))) {
                slow.join();
            }
            return welfare.answer(request);
        });
        try {
            AppTestSupport.clickText(menu(), "福利券");
            WealCouponActivity weal = AppTestSupport.openStarted(WealCouponActivity.class);
            View frame = AppTestSupport.findText(weal.viewPager, "肯德基早餐券8折");
            while (!(frame instanceof PtrFrameLayout)) {
                frame = (View) frame.getParent();
            }
            AppTestSupport.pull((PtrFrameLayout) frame, frame.findViewById(R.id.recycler_view));
            assertTrue(((PtrFrameLayout) frame).isRefreshing());
            slow.complete(null);
            AppTestSupport.idle();
            assertFalse("the refresh header still spins", ((PtrFrameLayout) frame).isRefreshing());
        } finally {
            slow.complete(null);
            BackendServer.route(CouponArea.WELFARE_LIST, welfare);
        }
    }

    @Test
    public void cardFeesShowTheUsersTotalsAndRecordsAfterLogIn() throws Exception {
        AppTestSupport.clickText(menu(), "信用卡返佣");
        assertEquals("xsj://wechat_login", nextStarted().getDataString());

        AppTestSupport.logIn(main, "10001");
        AppTestSupport.clickText(menu(), "信用卡返佣");
        BankCardDetailActivity card = AppTestSupport.openStarted(BankCardDetailActivity.class);
        assertEquals("195.00", card.tvFanyongCount.getText().toString());
        assertEquals("95.00", card.tvDakuanCount.getText().toString());
        List<String> fees = AppTestSupport.pageTexts(card.viewPager);
        assertTrue(fees.toString(), fees.contains("招商银行信用卡办卡返佣"));
        assertFalse("more than a page of fees", fees.contains("中信银行信用卡办卡返佣"));

        card.tvShowFee.performClick();
        Intent bind = nextStarted();
        assertEquals("xsj://cash_bind", bind.getDataString());
        assertEquals("138****0001", bind.getStringExtra("bundle_alipay_account"));
    }

    @Test
    public void aUserWithoutPayeeAccountIsToldWhyInsteadOfSeeingTheirFees() throws Exception {
        AppTestSupport.logIn(main, "10002");
        AppTestSupport.clickText(menu(), "信用卡返佣");
        BankCardDetailActivity card = AppTestSupport.openStarted(BankCardDetailActivity.class);
        assertEquals("0.00", card.tvFanyongCount.getText().toString());

        card.tvShowFee.performClick();
        assertEquals(Data.read("coupon_bank", host).getAsJsonObject().getAsJsonObject("newcomer").get("errorMsg").getAsString(),
                ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(app()).getNextStartedActivity());
    }

    @Test
    public void aUserWithoutAlipayBindsItFromTheFeesAndTheNextWithdrawalFindsIt() throws Exception {
        AppTestSupport.logIn(main, "10004");
        AppTestSupport.clickText(menu(), "信用卡返佣");
        AppTestSupport.openStarted(BankCardDetailActivity.class).tvShowFee.performClick();
        BindAliAccountActivity bind = AppTestSupport.openStarted(BindAliAccountActivity.class);
        ((EditText) bind.findViewById(R.id.et_real_name)).setText("阿杰");
        IncomeTestSupport.bindAlipay(bind, "ajie@example.com", "10004");
        assertTrue(bind.isFinishing());
        // 查看 now opens the page on the account bound
        AppTestSupport.clickText(menu(), "信用卡返佣");
        AppTestSupport.openStarted(BankCardDetailActivity.class).tvShowFee.performClick();
        bind = AppTestSupport.openStarted(BindAliAccountActivity.class);
        assertEquals("阿杰", ((EditText) bind.findViewById(R.id.et_real_name)).getText().toString());

        // the mine tab's 提现 finds the account bound
        IncomeTestSupport.openMineTab(main).findViewById(R.id.tv_withdraw).performClick();
        IncomeTestSupport.content(AppTestSupport.openStarted(CashDetailActivity.class)).findViewById(R.id.tv_cash).performClick();
        CashNumActivity cash = AppTestSupport.openStarted(CashNumActivity.class);
        assertEquals("阿杰", ((TextView) IncomeTestSupport.content(cash).findViewById(R.id.tv_ali_name)).getText().toString());
    }
}
