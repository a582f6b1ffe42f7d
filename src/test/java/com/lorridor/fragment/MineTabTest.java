package com.lorridor.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentTabHost;

import com.belrilin.modules.app.view.activity.equity.IndexActivity;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.lorridor.R;
import com.lorridor.XsjApp;
import com.lorridor.activity.MainActivity;
import com.lorridor.common.network.request.NetworkClient;
import com.lorridor.network.bean.LoginResp;
import com.lorridor.testing.AppTestSupport;
import com.lorridor.testing.IncomeTestSupport;
import com.lorridor.testing.WebPages;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import backend.ApiError;
import backend.BackendServer;
import backend.Data;
import backend.MineArea;

/**
 * The Mine tab (MainActivity's fifth tab) from the program's start: a guest sees the log-in entry
 * and the services everyone gets; a user the backend stand-in knows sees their profile, invite
 * code, earnings, order counts and menu blocks; a menu item opens its link.
 */
@RunWith(RobolectricTestRunner.class)
public class MineTabTest {

    private String host;
    private MainActivity main;

    @Before
    public void setUp() {
        host = AppTestSupport.startBackend();
        main = AppTestSupport.launchMain();
        drainStartedActivities();
    }

    /** Logs out as the app does, so no user or sign is left to the next test. */
    @After
    public void tearDown() {
        NetworkClient.getInstance().logout("");
    }

    /** Logs the user in with the stand-in and keeps the answer as the log-in screens do on success. */
    private JsonObject logIn(String userId) throws ApiError {
        AppTestSupport.logIn(main, userId);
        return record(userId);
    }

    private JsonObject record(String userId) {
        for (JsonElement element : Data.read("users", host).getAsJsonArray()) {
            if (element.getAsJsonObject().get("userId").getAsString().equals(userId)) {
                return element.getAsJsonObject();
            }
        }
        throw new AssertionError("no user " + userId);
    }

    private FragmentTabHost tabHost() {
        return main.findViewById(android.R.id.tabhost);
    }

    /** Opens the tab by its route, as the app's links to it do. */
    private View openMineTab() {
        main.onNewIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("xsj://action_mine")));
        AppTestSupport.idle();
        assertEquals(4, tabHost().getCurrentTab());
        NewMineFragment fragment = (NewMineFragment) main.getSupportFragmentManager().findFragmentByTag("4");
        assertNotNull(fragment);
        return fragment.getView();
    }

    private void drainStartedActivities() {
        while (shadowOf(main).getNextStartedActivity() != null) {
            // the start's own openings are not the tab's
        }
    }

    /** The link the next opened screen was started with. */
    private String nextOpenedLink() {
        Intent intent = shadowOf(main).getNextStartedActivity();
        if (intent == null) {
            intent = shadowOf(XsjApp.getInstance()).getNextStartedActivity();
        }
        assertNotNull("nothing opened", intent);
        return intent.getDataString();
    }

    @Test
    public void guestSeesTheLogInEntryAndTheServicesAndTheEntryOpensLogIn() {
        View tab = openMineTab();
        List<String> texts = AppTestSupport.visibleTexts(tab);

        assertTrue(texts.contains("登录/注册"));
        assertTrue(texts.contains("我的服务"));
        for (JsonElement item : Data.read("mine_config", host).getAsJsonObject().getAsJsonArray("service")) {
            assertTrue(texts.contains(item.getAsJsonObject().get("title").getAsString()));
        }
        // the member blocks, the earnings card and the order block are for logged-in users
        assertFalse(texts.contains("会员中心"));
        assertFalse(texts.contains("会员详情"));
        assertFalse(texts.contains("我的秒杀订单"));
        assertFalse(tab.findViewById(R.id.rl_card_view).isShown());

        tab.findViewById(R.id.tv_login_register).performClick();
        assertEquals("xsj://wechat_login", nextOpenedLink());
    }

    @Test
    public void agentSeesProfileEarningsOrderCountsAndMenuBlocks() throws ApiError {
        JsonObject user = logIn("10001");
        View tab = openMineTab();
        List<String> texts = AppTestSupport.visibleTexts(tab);

        assertTrue(texts.contains(user.get("name").getAsString()));
        assertTrue(texts.contains(user.getAsJsonObject("app").get("code").getAsString()));
        assertFalse(texts.contains("登录/注册"));

        // the earnings card (its sums are the income overview's: FxIncomeAndTeamTest)
        assertTrue(tab.findViewById(R.id.rl_card_view).isShown());
        assertEquals(user.getAsJsonObject("earnings").get("notice").getAsString(), ((TextView) tab.findViewById(R.id.tv_notice)).getText().toString());

        // order counts by state, as badges of the order block (1 to pay, 2 to deliver, 3 to receive)
        assertTrue(texts.contains("我的秒杀订单"));
        int index = texts.indexOf("待付款");
        assertEquals("1", texts.get(index - 1));
        assertEquals("2", texts.get(texts.indexOf("待发货") - 1));
        assertEquals("3", texts.get(texts.indexOf("待收货") - 1));

        JsonObject config = Data.read("mine_config", host).getAsJsonObject();
        for (String block : new String[]{"distribute", "promotion", "service"}) {
            for (JsonElement item : config.getAsJsonArray(block)) {
                assertTrue(texts.contains(item.getAsJsonObject().get("title").getAsString()));
            }
        }
        assertTrue(texts.contains("会员详情"));
        assertTrue(texts.contains("会员中心"));
        assertTrue(texts.contains(user.getAsJsonObject("tutor").get("wechat").getAsString()));

        // the agent card opens the agent privileges page
        tab.findViewById(R.id.iv_card).performClick();
        IndexActivity equity = AppTestSupport.follow(main, IndexActivity.class);
        assertTrue(shadowOf(WebPages.systemView(equity.findViewById(R.id.web_view))).getLastLoadedUrl()
                .startsWith(host + "/h5s/privilege"));
    }

    @Test
    public void menuItemOpensItsLink() throws ApiError {
        logIn("10001");
        View tab = openMineTab();
        drainStartedActivities();

        IncomeTestSupport.clickMenuItem(tab, "我的团队");
        assertEquals("xsj://fx_team", nextOpenedLink());
    }

    @Test
    public void guestTappingALogInOnlyItemIsSentToLogIn() {
        View tab = openMineTab();

        IncomeTestSupport.clickMenuItem(tab, "意见反馈");
        assertEquals("xsj://wechat_login", nextOpenedLink());
    }

    @Test
    public void userWhoIsNoAgentGetsNoEarningsCardAndNoMemberBlock() throws ApiError {
        JsonObject user = logIn("10002");
        View tab = openMineTab();
        List<String> texts = AppTestSupport.visibleTexts(tab);

        assertTrue(texts.contains(user.get("name").getAsString()));
        assertFalse(tab.findViewById(R.id.rl_card_view).isShown());
        assertFalse(texts.contains("会员详情"));
        assertFalse(texts.contains("我的团队"));
        assertTrue(texts.contains("会员中心"));
    }

    @Test
    public void realNameAlertWithoutAButtonIsClosedWithBack() throws ApiError {
        BackendServer.Route info = BackendServer.route(MineArea.USER_INFO, null);
        BackendServer.route(MineArea.USER_INFO, request -> {
            JsonObject answer = (JsonObject) info.answer(request);
            JsonObject alert = new JsonObject();
            alert.addProperty("title", "实名认证审核中");
            alert.addProperty("msg", "资料已提交，请耐心等待");
            answer.getAsJsonObject("certificate").add("alert", alert);
            return answer;
        });
        try {
            logIn("10001");
            openMineTab();
        } finally {
            BackendServer.route(MineArea.USER_INFO, info);
        }
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(AppTestSupport.visibleTexts(dialog.getWindow().getDecorView()).contains("实名认证审核中"));
        dialog.onBackPressed();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void sessionTheBackendNoLongerKnowsLogsOut() {
        LoginResp stale = new LoginResp();
        stale.setSign("no-such-session");
        stale.setUserInfo(new Gson().fromJson(record("10001"), com.lorridor.common.bean.UserInfo.class));
        main.dealLoginSuccess(stale);
        AppTestSupport.idle();

        openMineTab();

        assertFalse(XsjApp.getInstance().isLogin());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertTrue(AppTestSupport.visibleTexts(dialog.getWindow().getDecorView()).contains("登录已失效，请重新登录"));
        dialog.dismiss();

        // back on the tab later, it shows the guest's state
        main.onNewIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("xsj://action_main")));
        AppTestSupport.idle();
        View tab = openMineTab();
        assertTrue(AppTestSupport.visibleTexts(tab).contains("登录/注册"));
    }
}
