package com.lorridor.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.zxing.activity.CaptureActivity;
import com.lorridor.R;
import com.lorridor.XsjApp;
import com.lorridor.common.network.request.NetworkClient;
import com.lorridor.testing.AppTestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import backend.BackendServer;
import backend.LoginArea;

/**
 * Log-in and activation from the program's start: the Mine tab's log-in entry opens WeChat log-in,
 * whose SDK never authorises; its other way logs in with the phone and the SMS code the backend
 * stand-in sent; a new user activates with an invitation code.
 */
@RunWith(RobolectricTestRunner.class)
public class LogInTest {

    private MainActivity main;

    @Before
    public void setUp() {
        AppTestSupport.startBackend();
        main = AppTestSupport.launchMain();
    }

    /** Logs out as the app does, and the next start of the backend begins with its data as filed. */
    @After
    public void tearDown() {
        NetworkClient.getInstance().logout("");
        BackendServer.stop();
    }

    private View mineTab() {
        return main.getSupportFragmentManager().findFragmentByTag("4").getView();
    }

    private WechatLoginActivity openWechatLogin() {
        AppTestSupport.clickBottomTab(main, 4);
        mineTab().findViewById(R.id.tv_login_register).performClick();
        return AppTestSupport.follow(main, WechatLoginActivity.class);
    }

    private SqbLoginActivity openPhoneLogin() {
        WechatLoginActivity wechat = openWechatLogin();
        wechat.findViewById(R.id.tv_phone_login).performClick();
        return AppTestSupport.follow(wechat, SqbLoginActivity.class);
    }

    private static void enterPhone(SqbLoginActivity login, String phone) {
        ((EditText) login.findViewById(R.id.et_sqb_phone)).setText(phone);
        login.findViewById(R.id.tv_jump_captcha).performClick();
        AppTestSupport.idle();
    }

    private InputCodeActivity openInputCodeAsNewUser(String phone) {
        AppTestSupport.logInWithPhone(main, phone);
        assertFalse(XsjApp.getInstance().isActivated());
        assertTrue(AppTestSupport.visibleTexts(mineTab()).contains("填写邀请码，激活账号"));
        mineTab().findViewById(R.id.tv_has_no_code).performClick();
        return AppTestSupport.follow(main, InputCodeActivity.class);
    }

    private static void confirmCode(InputCodeActivity input, String code) {
        ((EditText) input.findViewById(R.id.et_sqb_code)).setText(code);
        View confirm = input.findViewById(R.id.tv_jump_captcha);
        assertTrue(confirm.isShown() && confirm.getWidth() > 0 && confirm.getHeight() > 0);
        // its word shows on it
        Rect button = new Rect(), word = new Rect();
        confirm.getGlobalVisibleRect(button);
        AppTestSupport.findShownText(input.getWindow().getDecorView(), "确认").getGlobalVisibleRect(word);
        assertTrue(Rect.intersects(button, word));
        confirm.performClick();
        AppTestSupport.idle();
    }

    @Test
    public void wechatNeverAuthorisesSoTheOtherWayOpensPhoneLogIn() {
        WechatLoginActivity wechat = openWechatLogin();

        wechat.findViewById(R.id.ll_wechat_login).performClick();
        AppTestSupport.idle();
        assertFalse(XsjApp.getInstance().isLoggedIn());
        assertFalse(wechat.isFinishing());

        wechat.findViewById(R.id.tv_phone_login).performClick();
        SqbLoginActivity login = AppTestSupport.follow(wechat, SqbLoginActivity.class);
        assertTrue(wechat.isFinishing());
        assertEquals("输入手机号", ((TextView) login.findViewById(R.id.tv_login_title)).getText().toString());
    }

    @Test
    public void phoneAndSmsCodeLogInTheUserOfThatPhoneAndTheTabsShowThem() {
        AppTestSupport.logInWithPhone(main, "13800000001");

        assertTrue(XsjApp.getInstance().isActivated());
        assertEquals("10001", XsjApp.getInstance().getInitResp().getUserInfo().getUserId());
        List<String> texts = AppTestSupport.visibleTexts(mineTab());
        assertTrue(texts.contains("拾光小铺"));
        assertTrue(texts.contains("SG8K2P"));
        assertFalse(texts.contains("登录/注册"));
    }

    @Test
    public void malformedPhoneAndWrongSmsCodeAreRefusedWithTheirMessages() {
        SqbLoginActivity login = openPhoneLogin();
        View next = login.findViewById(R.id.tv_jump_captcha);
        assertFalse(next.isEnabled());
        ((EditText) login.findViewById(R.id.et_sqb_phone)).setText("1380000000");
        assertFalse(next.isEnabled());

        enterPhone(login, "23800000001");
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(login).getNextStartedActivity());

        enterPhone(login, "13800000001");
        SqbGetCaptchaActivity captcha = AppTestSupport.follow(login, SqbGetCaptchaActivity.class);
        String sent = LoginArea.smsCode("13800000001");
        String wrong = String.format("%04d", (Integer.parseInt(sent) + 1) % 10000);
        AppTestSupport.typeOnNumberPad(captcha.findViewById(R.id.key_board), wrong);
        assertEquals("验证码错误，请重新输入", ShadowToast.getTextOfLatestToast());
        assertFalse(XsjApp.getInstance().isLoggedIn());
        assertEquals("", ((TextView) captcha.findViewById(R.id.tv_num_01)).getText().toString());

        AppTestSupport.typeOnNumberPad(captcha.findViewById(R.id.key_board), sent);
        assertTrue(XsjApp.getInstance().isLoggedIn());
        assertTrue(captcha.isFinishing());
    }

    @Test
    public void newUserActivatesWithTheInvitationCodeOfAUserTheBackendKnows() {
        InputCodeActivity input = openInputCodeAsNewUser("13700000007");

        confirmCode(input, "sg8k2p");
        Dialog inviter = ShadowDialog.getLatestDialog();
        assertTrue(AppTestSupport.visibleTexts(inviter.getWindow().getDecorView()).contains("#拾光小铺#邀请你加入好省，请确认是否接受邀请"));
        AppTestSupport.clickText(inviter.getWindow().getDecorView(), "接受邀请，加入好省");

        assertEquals("邀请口令绑定成功", ShadowToast.getTextOfLatestToast());
        assertTrue(XsjApp.getInstance().isActivated());
        assertTrue(input.isFinishing());
        AppTestSupport.returnTo(main);
        List<String> texts = AppTestSupport.visibleTexts(mineTab());
        assertTrue(texts.contains("用户0007"));
        assertTrue(texts.contains(XsjApp.getInstance().getActiveResp().getCode()));
        assertTrue(texts.contains("shiguang_shop"));
        assertFalse(texts.contains("填写邀请码，激活账号"));
    }

    @Test
    public void emptyOrUnknownInvitationCodeIsRefused() {
        InputCodeActivity input = openInputCodeAsNewUser("13700000008");
        Dialog before = ShadowDialog.getLatestDialog();

        confirmCode(input, " ");
        assertEquals("口令不能为空", ShadowToast.getTextOfLatestToast());
        confirmCode(input, "NOPE99");
        assertEquals("口令不存在，请核对后重新输入", ShadowToast.getTextOfLatestToast());
        // a scanned QR code that carries no invitation code is refused too (the camera allowed)
        shadowOf(input.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        input.findViewById(R.id.scan_image).performClick();
        Intent scan = shadowOf(input).peekNextStartedActivity();
        CaptureActivity scanner = AppTestSupport.follow(input, CaptureActivity.class);
        ViewGroup form = (ViewGroup) ((ViewGroup) scanner.findViewById(android.R.id.content)).getChildAt(0);
        ((EditText) form.getChildAt(1)).setText("NOPE99");
        AppTestSupport.clickText(form, "确定");
        shadowOf(input).receiveResult(scan, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
        AppTestSupport.idle();
        assertEquals(input.getString(R.string.invalid_scan), ShadowToast.getTextOfLatestToast());

        assertEquals(before, ShadowDialog.getLatestDialog());
        assertFalse(XsjApp.getInstance().isActivated());
    }
}
