package com.lorridor.activity.cloud;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import android.app.Instrumentation;

import com.lorridor.R;
import com.lorridor.activity.MainActivity;
import com.lorridor.testing.AppTestSupport;
import com.lorridor.testing.IncomeTestSupport;
import com.lorridor.testing.StoreFlow;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import backend.CloudArea;
import cn.beecloud.BCPay;

/**
 * Cloud dispatch from the Mine tab's 云发单 row (xsj://cloud_index): the user's groups that the
 * robots are in, sending switched on in a group, a robot got for a WeChat number, a top-up paid
 * through BeeCloud and the bills. The robots' server is the backend stand-in (CloudArea).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class CloudDispatchTest {

    private final List<Activity> opened = new ArrayList<>();
    private String host;

    /** Closes the screens (the cloud index's reload timer stops) and logs out. */
    @After
    public void tearDown() {
        for (Activity activity : opened) {
            new Instrumentation().callActivityOnDestroy(activity);
        }
        IncomeTestSupport.logOut();
    }

    private <T extends Activity> T open(Class<T> screen) {
        T activity = AppTestSupport.openStarted(screen);
        opened.add(activity);
        return activity;
    }

    private IndexActivity openCloud(String userId) throws Exception {
        host = AppTestSupport.startBackend();
        MainActivity main = AppTestSupport.launchMain();
        AppTestSupport.logIn(main, userId);
        AppTestSupport.clickText(IncomeTestSupport.openMineTab(main), "云发单");
        return open(IndexActivity.class);
    }

    private static View screen(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    /** The row of the group of this name in the cloud index's list. */
    private static View groupRow(IndexActivity index, String name) {
        View view = AppTestSupport.findText(screen(index), name);
        assertNotNull("no group " + name, view);
        while (view.getId() != R.id.rl_bg) {
            view = (View) view.getParent();
        }
        return view;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static void clickInDialog(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        AppTestSupport.clickText(dialog.getWindow().getDecorView(), text);
    }

    @Test
    public void sendingStartsInAGroupAndAPaidTopUpShowsInTheRecords() throws Exception {
        IndexActivity index = openCloud("10001");
        List<String> texts = AppTestSupport.visibleTexts(screen(index));
        assertTrue(texts.toString(), texts.contains("12.50"));
        assertEquals("2", text(screen(index), R.id.tv_robot_num));
        assertEquals(index.getString(R.string.sending), text(groupRow(index, "拾光好物1群"), R.id.tv_send_status));
        View row = groupRow(index, "拾光好物2群");
        assertEquals(index.getString(R.string.not_send), text(row, R.id.tv_send_status));

        // start: confirmed, the robot starts sending there at once
        row.findViewById(R.id.tv_send_power).performClick();
        clickInDialog("确认开启");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(index.getString(R.string.sending), text(groupRow(index, "拾光好物2群"), R.id.tv_send_status));

        // a top-up of 50, paid: counted once the payment provider's notice comes
        AppTestSupport.clickText(screen(index), index.getString(R.string.cloud_charge));
        ChargeActivity charge = open(ChargeActivity.class);
        AppTestSupport.findText(screen(charge), "¥ 50").performClick();
        assertEquals("50", text(screen(charge), R.id.tv_check_money));
        BCPay.setNextResultForTest("SUCCESS");
        charge.findViewById(R.id.ll_do_charge).performClick();
        AppTestSupport.idle();
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        StoreFlow.payNotice(host, CloudArea.PAY_NOTICE, CloudArea.unpaidTopUp("10001"));

        AppTestSupport.returnTo(index);
        assertNotNull(AppTestSupport.findText(screen(index), "62.50"));
        // the group still sends after the list reloads
        row = groupRow(index, "拾光好物2群");
        assertEquals(index.getString(R.string.sending), text(row, R.id.tv_send_status));
        assertFalse(text(row, R.id.tv_send_time).isEmpty());

        AppTestSupport.clickText(screen(index), index.getString(R.string.cloud_pay_record));
        PayDetailActivity records = open(PayDetailActivity.class);
        texts = AppTestSupport.visibleTexts(screen(records));
        int topUp = texts.indexOf("+50.00");
        assertTrue(texts.toString(), topUp > 0);
        assertEquals("充值", texts.get(topUp - 1));
        assertTrue(texts.contains("余额：62.50"));
        assertTrue(texts.contains("-0.50"));
    }

    @Test
    public void aRobotIsGotForAWeChatNumberOnly() throws Exception {
        IndexActivity index = openCloud("10001");
        index.findViewById(R.id.tv_get_robot).performClick();
        AppTestSupport.idle();
        GetRobotActivity robots = open(GetRobotActivity.class);
        assertEquals("拾光发单助手", text(screen(robots), R.id.tv_robot_name));
        assertNotNull(AppTestSupport.findText(screen(robots), "xsj_robot_0001"));

        // the list's head: the user's WeChat number and the button to get a robot for it
        robots.findViewById(R.id.tv_get_robot).performClick();
        assertEquals("请输入微信号", ShadowToast.getTextOfLatestToast());

        ((EditText) robots.findViewById(R.id.et_wechat)).setText("my_wechat_01");
        robots.findViewById(R.id.tv_get_robot).performClick();
        AppTestSupport.idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView number = AppTestSupport.findText(dialog.getWindow().getDecorView(), "xsj_robot_0101");
        assertNotNull(AppTestSupport.visibleTexts(dialog.getWindow().getDecorView()).toString(), number);
        clickInDialog("复制微信号");
        List<String> texts = AppTestSupport.visibleTexts(screen(robots));
        int robot = texts.indexOf("xsj_robot_0101");
        assertTrue(texts.toString(), robot > 0);
        assertEquals("my_wechat_01", texts.get(robot + 2));
        assertEquals("可拉群", texts.get(robot + 3));
    }

    @Test
    public void tooLittleBalanceRefusesSendingAndAnUnpaidTopUpAddsNothing() throws Exception {
        IndexActivity index = openCloud("10002");
        View row = groupRow(index, "小林的宝妈群");
        row.findViewById(R.id.tv_send_power).performClick();
        clickInDialog("确认开启");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(index.getString(R.string.not_send), text(groupRow(index, "小林的宝妈群"), R.id.tv_send_status));

        clickInDialog("立即充值");
        ChargeActivity charge = open(ChargeActivity.class);
        assertEquals("30", text(screen(charge), R.id.tv_check_money));
        charge.findViewById(R.id.ll_do_charge).performClick();
        AppTestSupport.idle();
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().startsWith("支付失败"));

        charge.findViewById(R.id.toolbar_right_text).performClick();
        AppTestSupport.idle();
        PayDetailActivity records = open(PayDetailActivity.class);
        assertEquals("你还没有消费记录", text(screen(records), R.id.tv_empty));
        AppTestSupport.returnTo(index);
        assertNotNull(AppTestSupport.findText(screen(index), "0.20"));
    }
}
