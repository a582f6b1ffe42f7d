package com.lorridor.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.belrilin.modules.app.view.activity.ChooseBindPhoneActivity;
import com.lorridor.R;
import com.lorridor.XsjApp;
import com.lorridor.common.network.request.NetworkClient;
import com.lorridor.testing.AppTestSupport;
import com.lorridor.testing.WebPages;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

/**
 * Taobao authorisation from the program's start: the Mine tab asks an agent without a Taobao union
 * authorisation to authorise in the union's page; proving an account by Taobao instead of the old
 * phone goes through the Taobao SDK, whose stand-in never authorises, so the server refuses it.
 */
@RunWith(RobolectricTestRunner.class)
public class TaobaoAuthTest {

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

    private static Dialog shownDialogWith(String text) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && AppTestSupport.visibleTexts(dialog.getWindow().getDecorView()).contains(text)) {
                return dialog;
            }
        }
        throw new AssertionError("no dialog shows " + text);
    }

    @Test
    public void agentWithoutUnionAuthorisationIsSentToTheUnionsAuthorisationPage() throws Exception {
        AppTestSupport.logInWithPhone(main, "13600001101");
        Dialog ask = shownDialogWith("请进行淘宝联盟授权");

        AppTestSupport.clickText(ask.getWindow().getDecorView(), "前往授权");
        TaoBaoUnionAuthActivity page = AppTestSupport.follow(main, TaoBaoUnionAuthActivity.class);

        String loaded = shadowOf((WebView) page.findViewById(R.id.web_view)).getLastLoadedUrl();
        assertTrue(loaded, loaded.startsWith(AppTestSupport.startBackend() + "/h5s/taobao/union/oauth?"));
        // the page, which has the JS bridge, loads no insecure content
        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW,
                ((WebView) page.findViewById(R.id.web_view)).getSettings().getMixedContentMode());

        // The page's QQ chat with customer service, on a phone without QQ, asks the user to install it.
        WebPages.callBridge((WebView) page.findViewById(R.id.web_view), "sqb", "{\"type\":\"launchQQChat\",\"serviceQQ\":\"800800800\"}");
        assertEquals("请先安装QQ", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void provingTheAccountByTaobaoIsRefusedAsTheTaobaoSdkNeverAuthorises() {
        AppTestSupport.logInWithPhone(main, "13800000001");
        View mine = main.getSupportFragmentManager().findFragmentByTag("4").getView();
        mine.findViewById(R.id.tv_set).performClick();
        UserInfoSettingActivity settings = AppTestSupport.follow(main, UserInfoSettingActivity.class);
        settings.findViewById(R.id.ll_account_security).performClick();
        AccountSecurityActivity security = AppTestSupport.follow(settings, AccountSecurityActivity.class);
        security.findViewById(R.id.ll_phone).performClick();
        ChooseBindPhoneActivity choose = AppTestSupport.follow(security, ChooseBindPhoneActivity.class);
        choose.findViewById(R.id.tv_bind_phone).performClick();
        AppTestSupport.idle();
        AppTestSupport.clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "淘宝账号授权验证");

        Dialog verify = shownDialogWith("为保障账户安全，请先验证当前绑定的手机号");
        verify.findViewById(R.id.tv_btn).performClick();
        AppTestSupport.idle();
        OauthTranslateActivity oauth = AppTestSupport.follow(choose, OauthTranslateActivity.class);
        String link = oauth.getIntent().getStringExtra("bundle_link");
        assertEquals(XsjApp.getInstance().getOtherTaobaoAuthUrl(), link);
        // init's Taobao authorisation link, a page of the stand-in
        assertTrue(link, link.startsWith(AppTestSupport.startBackend() + "/h5s/"));

        // back from Taobao, the server has no authorisation to check: no new phone to bind
        AppTestSupport.returnTo(oauth);
        assertTrue(oauth.isFinishing());
        assertNull(shadowOf(oauth).getNextStartedActivity());
        assertNull(shadowOf(XsjApp.getInstance()).getNextStartedActivity());
    }
}
