package com.belrilin.modules.gold.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.lorridor.R;
import com.lorridor.activity.MainActivity;
import com.lorridor.activity.gold.GoldExchangeActivity;
import com.lorridor.activity.gold.MineGoldActivity;
import com.lorridor.common.network.request.NetworkClient;
import com.lorridor.testing.AppTestSupport;
import com.lorridor.testing.StoreFlow;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;
import java.util.List;

import backend.BackendServer;

/**
 * Gold coins from the program's start: the mine tab's "每日签到" opens the sign-in hub, which signs
 * the user in once a day with the stand-in, opens a game's page, and leads to my gold and the
 * exchange, where a tier's gold is taken from the balance.
 */
@RunWith(RobolectricTestRunner.class)
public class SignHomeTest {

    private MainActivity main;

    @Before
    public void setUp() {
        AppTestSupport.startBackend();
        main = AppTestSupport.launchMain();
    }

    @After
    public void tearDown() {
        NetworkClient.getInstance().logout("");
        BackendServer.stop();
    }

    private SignHomeActivity openHub(String userId) throws Exception {
        AppTestSupport.logIn(main, userId);
        return AppTestSupport.openMineMenuItem(main, "每日签到");
    }

    /** Taps a view, as a finger would, and lets the app settle. */
    private static void tap(Activity activity, int id) {
        activity.findViewById(id).performClick();
        AppTestSupport.idle();
    }

    @Test
    public void signingInAddsTheDaysGoldOnceADay() throws Exception {
        SignHomeActivity hub = openHub("10001");
        // 1200 welcome gold and two days signed in a row: the third day gives 20
        List<String> texts = StoreFlow.texts(hub);
        assertTrue(texts.toString(), texts.contains("1225"));
        assertTrue(texts.contains("您有20个金币待领取"));

        tap(hub, R.id.ll_sign);
        Dialog reward = ShadowDialog.getLatestDialog();
        assertTrue(AppTestSupport.visibleTexts(reward.getWindow().getDecorView()).contains("签到成功，获得20金币"));
        reward.dismiss();

        tap(hub, R.id.ll_sign);
        assertEquals("今日已签到，明天再来吧", ShadowToast.getTextOfLatestToast());

        tap(hub, R.id.tv_my_gold);
        MineGoldActivity gold = AppTestSupport.openNextStarted();
        texts = StoreFlow.texts(gold);
        assertTrue(texts.toString(), texts.contains("1245"));
        // the newest record first: the sign-in, once
        assertEquals("+20", texts.get(texts.indexOf("签到奖励") + 2));
        assertEquals(3, Collections.frequency(texts, "签到奖励"));
    }

    @Test
    public void aGameOpensItsPageForTheUser() throws Exception {
        SignHomeActivity hub = openHub("10002");
        assertTrue(StoreFlow.texts(hub).contains("玩游戏赚金币"));
        TextView game = AppTestSupport.findText(hub.getWindow().getDecorView(), "幸运大转盘");
        assertNotNull(game);
        ((View) game.getParent()).findViewById(R.id.tv_go).performClick();
        AppTestSupport.idle();

        Intent page = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertTrue(page.getDataString(), page.getDataString().startsWith("xsj://simple_web?url="));
        assertTrue(page.getData().getQueryParameter("url").endsWith("/h5s/game/801?taskId=801&time=10"));
        assertEquals(0, page.getIntExtra("gold_status", -1));
        assertNotNull(RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(page, 0));
    }

    @Test
    public void exchangeTakesTheTiersGoldAndNeedsATier() throws Exception {
        SignHomeActivity hub = openHub("10001");
        tap(hub, R.id.tv_exchange);
        GoldExchangeActivity exchange = AppTestSupport.openNextStarted();
        assertEquals("1225", exchange.myGoldCount.getText().toString());
        assertEquals("1000", exchange.gold1.getText().toString());
        assertFalse(exchange.llItem2.isClickable());

        tap(exchange, R.id.button);
        assertEquals("请先选择兑换金额", ShadowToast.getTextOfLatestToast());

        tap(exchange, R.id.ll_item_1);
        assertEquals("将消耗1000金币", exchange.goldConsume.getText().toString());
        tap(exchange, R.id.button);
        assertEquals("225", exchange.myGoldCount.getText().toString());
        assertFalse(exchange.llItem1.isClickable());

        // the stand-in took it: my gold shows the balance and the exchange
        tap(hub, R.id.tv_my_gold);
        MineGoldActivity gold = AppTestSupport.openNextStarted();
        List<String> texts = StoreFlow.texts(gold);
        assertTrue(texts.toString(), texts.contains("225"));
        assertEquals("-1000", texts.get(texts.indexOf("兑换1元") + 2));
    }
}
