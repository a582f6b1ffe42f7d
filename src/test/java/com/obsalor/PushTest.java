package com.obsalor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.belrilin.modules.coupon.view.activity.SplashActivity;
import com.lorridor.R;
import com.lorridor.activity.ApplyPidActivity;
import com.lorridor.activity.BcWebViewActivity;
import com.lorridor.activity.MainActivity;
import com.lorridor.activity.PushActivity;
import com.lorridor.activity.TopicWebViewActivity;
import com.lorridor.activity.VipItemDetailActivity;
import com.lorridor.activity.WechatLoginActivity;
import com.lorridor.common.network.request.NetworkClient;
import com.lorridor.common.utils.NotificationHelper;
import com.lorridor.service.SqbIntentService;
import com.lorridor.testing.AppTestSupport;
import com.lorridor.testing.GoodsTestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.List;

import cn.jpush.android.service.JPushMessageReceiver;

/**
 * Push messages as the push services hand them to the app: a JPush custom message broadcast to the
 * manifest's receiver, a JPush notification the user opened, a Getui message for the intent service
 * and for the old broadcast receiver. Each becomes a notification whose tap opens its link, or a
 * route, as the receivers and MainActivity do.
 */
@RunWith(RobolectricTestRunner.class)
public class PushTest {

    private Application app;
    private String host;
    private MainActivity main;

    @Before
    public void setUp() {
        host = AppTestSupport.startBackend();
        // The helper keeps the first context it is given for the life of the process; a test is a
        // new process for it.
        ReflectionHelpers.setStaticField(NotificationHelper.class, "instance", null);
        app = RuntimeEnvironment.getApplication();
        main = AppTestSupport.launchMain();
    }

    @After
    public void tearDown() {
        NetworkClient.getInstance().logout("");
    }

    @Test
    public void aPushedLinkBecomesANotificationWhoseTapOpensTheGoodsPopUp() throws Exception {
        jpush(JPushMessageReceiver.ACTION_MESSAGE_RECEIVED, "{\"title\":\"今日爆款\",\"msg\":\"限时券后价\",\"link\":\"xsj://push_show\"}");

        Notification notification = notification("今日爆款");
        assertEquals("限时券后价", notification.extras.getString(Notification.EXTRA_TEXT));
        notification.contentIntent.send();
        PushActivity popUp = AppTestSupport.openStarted(PushActivity.class);
        // The pushed link carries no goods: the pop-up has no coupon link, so its button closes it.
        popUp.findViewById(R.id.tv_show_push).performClick();
        AppTestSupport.idle();
        assertTrue(popUp.isFinishing());

        // A server push (a type, no link) shows its whole text on the start screen.
        jpush(JPushMessageReceiver.ACTION_MESSAGE_RECEIVED, "{\"title\":\"到账提醒\",\"msg\":\"佣金50元&红包10元\",\"type\":\"1\"}");
        notification("到账提醒").contentIntent.send();
        AppTestSupport.openStarted(SplashActivity.class);
        assertEquals("佣金50元&红包10元", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aShareMessageGoesThroughMainActivityWhichAsksAGuestToLogInFirst() throws Exception {
        jpush(JPushMessageReceiver.ACTION_MESSAGE_RECEIVED,
                "{\"messageInfo\":{\"title\":\"分享赚\",\"body\":\"登录后分享\",\"isLogin\":1,\"link\":\"xsj://push_show?from=share\"}}");
        notification("分享赚").contentIntent.send();
        AppTestSupport.idle();
        AppTestSupport.openStarted(WechatLoginActivity.class);

        jpush(JPushMessageReceiver.ACTION_MESSAGE_RECEIVED,
                "{\"messageInfo\":{\"title\":\"看看\",\"body\":\"打开就看\",\"isLogin\":0,\"link\":\"xsj://push_show?from=look\"}}");
        notification("看看").contentIntent.send();
        AppTestSupport.idle();
        assertEquals("xsj://push_show?from=look", AppTestSupport.openStarted(PushActivity.class).getIntent().getDataString());
    }

    @Test
    public void anOpenedNotificationIsRoutedByTheClickScreenAndARefreshShowsNothing() throws Exception {
        jpush(JPushMessageReceiver.ACTION_NOTIFICATION_OPENED, "{\"ex_message\":\"{\\\"title\\\":\\\"爆款\\\",\\\"link\\\":\\\"xsj://push_show?from=opened\\\"}\"}");
        OpenClickActivity click = AppTestSupport.openStarted(OpenClickActivity.class);
        assertTrue(click.isFinishing());
        assertEquals("xsj://push_show?from=opened", AppTestSupport.openStarted(PushActivity.class).getIntent().getDataString());
        // An opened server push shows its whole text on the start screen.
        jpush(JPushMessageReceiver.ACTION_NOTIFICATION_OPENED, "{\"ex_message\":\"{\\\"title\\\":\\\"到账\\\",\\\"msg\\\":\\\"佣金50元&红包10元\\\",\\\"type\\\":\\\"1\\\"}\"}");
        AppTestSupport.openStarted(OpenClickActivity.class);
        AppTestSupport.openStarted(SplashActivity.class);
        assertEquals("佣金50元&红包10元", ShadowToast.getTextOfLatestToast());

        jpush(JPushMessageReceiver.ACTION_MESSAGE_RECEIVED, "{\"action\":\"refresh_action\"}");
        jpush(JPushMessageReceiver.ACTION_MESSAGE_RECEIVED, "{\"title\":\"\"}");
        jpush(JPushMessageReceiver.ACTION_MESSAGE_RECEIVED, "not json");
        assertEquals(0, notifications().size());
        assertTrue(broadcasts().contains("refresh_index_list_action"));
    }

    @Test
    public void getuiMessagesBecomeNotificationsOfTheirLinkOrTheServerPush() throws Exception {
        // The intent service: a server push (a type, no link) opens the start screen's push route.
        getuiService("{\"title\":\"到账提醒\",\"msg\":\"佣金已到账\",\"type\":\"1\"}");
        Notification notification = notification("到账提醒");
        assertEquals("sqb://push?alert=佣金已到账", shadowOf(notification.contentIntent).getSavedIntent().getDataString());
        notification.contentIntent.send();
        AppTestSupport.openStarted(SplashActivity.class);
        getuiService("{\"action\":\"refresh_action\"}");
        assertEquals(1, notifications().size());

        // The old receiver: only the pass-through action (10001) is read.
        getuiBroadcast(10002, "{\"title\":\"别处\",\"link\":\"xsj://push_show\"}");
        assertEquals(1, notifications().size());
        getuiBroadcast(10001, "{\"title\":\"上新\",\"msg\":\"新品到\",\"link\":\"xsj://push_show?from=getui\"}");
        notification("上新").contentIntent.send();
        assertEquals("xsj://push_show?from=getui", AppTestSupport.openStarted(PushActivity.class).getIntent().getDataString());

        // A server push whose text holds an ampersand or a hash shows the whole text on the start screen.
        getuiService("{\"title\":\"满减\",\"msg\":\"满100&减20\",\"type\":\"1\"}");
        notification("满减").contentIntent.send();
        AppTestSupport.openStarted(SplashActivity.class);
        assertEquals("满100&减20", ShadowToast.getTextOfLatestToast());
        getuiBroadcast(10001, "{\"title\":\"返现\",\"msg\":\"返5元#今日\",\"type\":\"1\"}");
        notification("返现").contentIntent.send();
        AppTestSupport.openStarted(SplashActivity.class);
        assertEquals("返5元#今日", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aPushedBaichuanCouponLinkOpensItsPageInTheCouponScreen() throws Exception {
        String page = host + "/h5s/rules";
        jpush(JPushMessageReceiver.ACTION_MESSAGE_RECEIVED, "{\"title\":\"粉丝福利\",\"msg\":\"领券\",\"link\":\"xsj://bc_coupon?url="
                + URLEncoder.encode(page, "UTF-8") + "\"}");
        notification("粉丝福利").contentIntent.send();
        BcWebViewActivity coupon = AppTestSupport.openStarted(BcWebViewActivity.class);
        assertTrue(AppTestSupport.visibleTexts(coupon.getWindow().getDecorView()).contains("粉丝福利购"));
        assertEquals(page, shadowOf((WebView) coupon.findViewById(R.id.web_view)).getLastLoadedUrl());
    }

    @Test
    public void aPushedApplyPidLinkOpensTheApplyScreenOnItsPage() throws Exception {
        jpush(JPushMessageReceiver.ACTION_MESSAGE_RECEIVED, "{\"title\":\"申请PID\",\"msg\":\"推广位\",\"link\":\"xsj://apply_pid?url="
                + URLEncoder.encode(host + "/h5s/rules", "UTF-8") + "\"}");
        notification("申请PID").contentIntent.send();
        ApplyPidActivity apply = AppTestSupport.openStarted(ApplyPidActivity.class);
        assertTrue(shadowOf((WebView) apply.findViewById(R.id.web_view)).getLastLoadedUrl().endsWith("/h5/index/shareinfo"));
    }

    @Test
    public void aPushedVipshopLinkOpensTheGoodsDetailWhoseBuyGivesTheRebateLink() throws Exception {
        GoodsTestSupport.logIn(main, "10001");
        jpush(JPushMessageReceiver.ACTION_MESSAGE_RECEIVED, "{\"title\":\"唯品特卖\",\"msg\":\"好货\",\"link\":\"xsj://coupon/vip/detail?itemId=650001&goodSource=4\"}");
        notification("唯品特卖").contentIntent.send();
        VipItemDetailActivity detail = AppTestSupport.openStarted(VipItemDetailActivity.class);
        assertTrue(GoodsTestSupport.texts(detail), GoodsTestSupport.texts(detail).contains("品牌特卖连衣裙女长款"));
        assertEquals("129.0", ((TextView) detail.findViewById(R.id.tv_price)).getText().toString());
        // the buy bar stands on screen under the page, which scrolls with the title in it
        Rect bar = new Rect();
        assertTrue(detail.findViewById(R.id.ll_jump_buy).getGlobalVisibleRect(bar) && bar.bottom <= detail.getWindow().getDecorView().getHeight());
        assertTrue(((ViewGroup) detail.findViewById(R.id.scrollView)).findViewById(R.id.tv_title) != null);
        // the page runs as its tabs split it: the goods' banner on top, its title, the detail line, the
        // detail images, the recommend line, and last the recommended goods (hidden on this page)
        View page = detail.findViewById(R.id.scrollView);
        AppTestSupport.assertStacked(page, R.id.slider_banner, R.id.tv_title, R.id.view_detail_line, R.id.ll_item_detail_image, R.id.view_rom_line);
        ViewGroup content = (ViewGroup) detail.findViewById(R.id.view_rom_line).getParent();
        assertEquals(content.indexOfChild(detail.findViewById(R.id.view_rom_line)) + 1, content.indexOfChild(detail.findViewById(R.id.rom_detail)));
        assertEquals(content.getChildCount() - 1, content.indexOfChild(detail.findViewById(R.id.rom_detail)));
        detail.findViewById(R.id.ll_jump_buy).performClick();
        AppTestSupport.idle();
        TopicWebViewActivity buy = AppTestSupport.openStarted(TopicWebViewActivity.class);
        assertEquals("https://t.vip.com/mm_10001_0001/650001", buy.getIntent().getData().getQueryParameter("url"));
    }

    /** JPush hands the app's receiver (the manifest's, for this action) a message. */
    private void jpush(String action, String message) {
        app.sendBroadcast(new Intent(action).setPackage(app.getPackageName()).putExtra(JPushMessageReceiver.EXTRA_MESSAGE, message));
        AppTestSupport.idle();
    }

    /** Getui starts the app's intent service (the manifest's, for its action) with a pass-through message. */
    private void getuiService(String payload) {
        Intent intent = new Intent("com.igexin.sdk.action.service.message").setPackage(app.getPackageName())
                .putExtra("payload", payload.getBytes(StandardCharsets.UTF_8)).putExtra("taskid", "t1").putExtra("messageid", "m1");
        ResolveInfo service = app.getPackageManager().resolveService(intent, 0);
        assertEquals(SqbIntentService.class.getName(), service.serviceInfo.name);
        Robolectric.buildService(SqbIntentService.class, intent).create().startCommand(0, 1);
        AppTestSupport.idle();
    }

    /** Getui broadcasts a message to the app's old receiver. */
    private void getuiBroadcast(int action, String payload) {
        app.sendBroadcast(new Intent("com.igexin.sdk.action.transmit").setPackage(app.getPackageName())
                .putExtra("action", action).putExtra("payload", payload.getBytes(StandardCharsets.UTF_8)));
        AppTestSupport.idle();
    }

    private List<Notification> notifications() {
        return shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications();
    }

    private Notification notification(String title) {
        for (Notification notification : notifications()) {
            if (title.equals(notification.extras.getString(Notification.EXTRA_TITLE))) {
                return notification;
            }
        }
        throw new AssertionError("no notification " + title + " among " + notifications().size());
    }

    private List<String> broadcasts() {
        List<String> actions = new java.util.ArrayList<>();
        for (Intent intent : shadowOf(app).getBroadcastIntents()) {
            actions.add(intent.getAction());
        }
        return actions;
    }
}
