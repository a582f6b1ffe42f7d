package com.belrilin.modules.yfd.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import android.app.Instrumentation;

import com.lorridor.R;
import com.lorridor.activity.MainActivity;
import com.lorridor.testing.AppTestSupport;
import com.lorridor.testing.IncomeTestSupport;
import com.lorridor.uicomoponent.button.HsButton;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import backend.CloudArea;

/**
 * YFD group sending from the Mine tab's 好省云发单 row (xsj://yfd/index/send): the user's WeChat
 * logged in by QR code (the phone's scan and confirmation is the test's own call to the stand-in),
 * the bound groups switched on and off, log-out, and the page without quota; its 立即充值 buys days
 * (the payment stand-in pays nothing) and its 兑换使用时长 shows the invites to trade for days.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class YfdSendTest {

    private MainActivity main;
    private YfdIndexActivity page;
    private final List<YfdIndexActivity> opened = new ArrayList<>();

    /** Closes the page (its log-in polling stops) and logs out. */
    @After
    public void tearDown() {
        for (YfdIndexActivity opened : opened) {
            new Instrumentation().callActivityOnDestroy(opened);
        }
        IncomeTestSupport.logOut();
    }

    private View openSendPage(String userId) throws Exception {
        AppTestSupport.startBackend();
        main = AppTestSupport.launchMain();
        AppTestSupport.logIn(main, userId);
        return reopen();
    }

    /** Taps the Mine tab's 好省云发单 row and returns the send page it opens. */
    private View reopen() {
        AppTestSupport.clickText(IncomeTestSupport.openMineTab(main), "好省云发单");
        page = AppTestSupport.openStarted(YfdIndexActivity.class);
        opened.add(page);
        return page.getWindow().getDecorView();
    }

    /** Lets a poll of the log-in state pass (the page polls every second). */
    private static void pollOnce() throws InterruptedException {
        Thread.sleep(1300);
        AppTestSupport.idle();
    }

    private static Switch groupSwitch(View screen, String name) {
        View view = AppTestSupport.findText(screen, name);
        assertNotNull("no group " + name, view);
        return ((View) view.getParent()).findViewById(R.id.switch_view);
    }

    @Test
    public void weChatLogsInByQrCodeAndItsGroupsAreSwitched() throws Exception {
        View screen = openSendPage("10001");
        List<String> texts = AppTestSupport.visibleTexts(screen);
        assertTrue(texts.toString(), texts.contains(page.getString(R.string.please_login_wechat_first)));
        assertTrue(texts.contains("剩余使用时间：3天"));
        assertFalse(texts.contains("拾光福利群"));

        AppTestSupport.clickText(screen, page.getString(R.string.login));
        Dialog qrcode = ShadowDialog.getLatestDialog();
        assertTrue(qrcode.isShowing());
        assertTrue(CloudArea.confirmQrcode(CloudArea.shownQrcode("10001")));
        pollOnce();
        assertFalse(qrcode.isShowing());
        Dialog alert = ShadowDialog.getLatestDialog();
        assertTrue(AppTestSupport.visibleTexts(alert.getWindow().getDecorView()).contains("登录成功，已绑定的微信群无需再次绑定"));
        AppTestSupport.clickText(alert.getWindow().getDecorView(), "确定");

        texts = AppTestSupport.visibleTexts(screen);
        assertTrue(texts.toString(), texts.contains("拾光小铺"));
        assertTrue(groupSwitch(screen, "拾光福利群").isChecked());
        Switch flash = groupSwitch(screen, "拾光秒杀群");
        assertFalse(flash.isChecked());
        flash.setChecked(true);
        AppTestSupport.idle();

        // opened again, the page shows what the stand-in keeps: still logged in, the group on
        screen = reopen();
        assertTrue(groupSwitch(screen, "拾光秒杀群").isChecked());
        AppTestSupport.clickText(screen, page.getString(R.string.exit));
        Dialog logout = ShadowDialog.getLatestDialog();
        AppTestSupport.clickText(logout.getWindow().getDecorView(), "退出登录");
        texts = AppTestSupport.visibleTexts(screen);
        assertTrue(texts.toString(), texts.contains(page.getString(R.string.please_login_wechat_first)));
        assertFalse(texts.contains("拾光秒杀群"));

        // 立即充值: a day at the stand-in's price, two days ordered and left unpaid
        AppTestSupport.clickText(screen, page.getString(R.string.yfd_charge_now));
        YfdChargeActivity charge = AppTestSupport.openStarted(YfdChargeActivity.class);
        TextView money = charge.findViewById(R.id.tv_money);
        assertEquals("15.0", money.getText().toString());
        charge.findViewById(R.id.tv_add).performClick();
        assertEquals("30.0", money.getText().toString());
        charge.findViewById(R.id.tv_confirm).performClick();
        AppTestSupport.idle();
        assertEquals("充值失败", ShadowToast.getTextOfLatestToast());
        assertNotNull(CloudArea.unpaidTopUp("10001"));
    }

    @Test
    public void noQuotaLeftIsToldAndAnUnconfirmedQrCodeLogsNothingIn() throws Exception {
        View screen = openSendPage("10002");
        Dialog noQuota = ShadowDialog.getLatestDialog();
        List<String> texts = AppTestSupport.visibleTexts(noQuota.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("无法使用云发单"));
        assertTrue(texts.contains("立即充值"));
        AppTestSupport.clickText(noQuota.getWindow().getDecorView(), "兑换使用时长");
        assertFalse(noQuota.isShowing());
        YfdInviteActivity invite = AppTestSupport.openStarted(YfdInviteActivity.class);
        assertEquals("0", ((TextView) invite.findViewById(R.id.tv_num)).getText().toString());
        assertEquals("再邀请3人可兑换", ((TextView) invite.findViewById(R.id.tv_status_text)).getText().toString());
        assertFalse(((HsButton) invite.findViewById(R.id.tv_confirm)).hasOnClickListeners());

        screen = reopen();
        noQuota = ShadowDialog.getLatestDialog();
        AppTestSupport.clickText(noQuota.getWindow().getDecorView(), "我知道了");
        assertFalse(noQuota.isShowing());

        AppTestSupport.clickText(screen, page.getString(R.string.login));
        Dialog qrcode = ShadowDialog.getLatestDialog();
        assertNotNull(CloudArea.shownQrcode("10002"));
        pollOnce();
        assertTrue(qrcode.isShowing());
        assertTrue(AppTestSupport.visibleTexts(screen).contains(page.getString(R.string.please_login_wechat_first)));
        qrcode.findViewById(R.id.iv_close).performClick();
        assertFalse(qrcode.isShowing());
    }
}
