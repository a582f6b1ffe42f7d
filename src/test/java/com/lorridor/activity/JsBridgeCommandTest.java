package com.lorridor.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Environment;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.lorridor.R;
import com.lorridor.common.network.request.NetworkClient;
import com.lorridor.testing.AppTestSupport;
import com.lorridor.testing.MediaStoreImages;
import com.lorridor.testing.WebPages;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import lib.feature.proxy.manager.ProxyManager;

/**
 * A page's commands over the JS bridge, from the program's start: the tutor page's "福利中心" link
 * opens the welfare page in the X5 container (TbsWebViewActivity), whose "sqb" handler runs the
 * command the page names: the WebViewCommand registered for it through META-INF/services, which
 * then answers the page; a command the app knows no handler for is answered "failure". A picture the
 * page offers for download is saved to the phone.
 */
@RunWith(RobolectricTestRunner.class)
public class JsBridgeCommandTest {

    private String host;
    private MainActivity main;
    private TbsWebViewActivity welfare;
    private WebView page;

    @Before
    public void setUp() throws Exception {
        host = AppTestSupport.startBackend();
        main = AppTestSupport.launchMain();
        WebPages.logIn(main, "10001");
        TopicWebViewActivity tutor = WebPages.openTutorPage(main);
        WebPages.tapLink(tutor.findViewById(R.id.web_view), "福利中心");
        welfare = WebPages.start(WebPages.next(tutor), TbsWebViewActivity.class);
        page = WebPages.systemView(welfare.findViewById(R.id.web_view));
        // The X5 container adds the app's common parameters (device, user sign) to its pages' address.
        assertTrue(shadowOf(page).getLastLoadedUrl().startsWith(host + "/h5s/welfare?_did="));
    }

    @After
    public void tearDown() {
        NetworkClient.getInstance().logout("");
    }

    @Test
    public void loginCommandOpensLogInAndAnswersThePage() throws Exception {
        WebPages.callBridge(page, "sqb", "{\"type\":\"login\"}");
        assertEquals("OK", WebPages.bridgeAnswer(page));
        Intent login = WebPages.next(welfare);
        assertEquals("xsj://wechat_login", login.getDataString());
        assertEquals(WechatLoginActivity.class.getName(),
                welfare.getPackageManager().resolveActivity(login, 0).activityInfo.name);
    }

    @Test
    public void closeCommandClosesThePage() throws Exception {
        WebPages.callBridge(page, "sqb", "{\"type\":\"close\"}");
        assertEquals("OK", WebPages.bridgeAnswer(page));
        assertTrue(welfare.isFinishing());
    }

    @Test
    public void unknownCommandIsAnsweredFailureAndDoesNothing() throws Exception {
        WebPages.drain(welfare);
        WebPages.callBridge(page, "sqb", "{\"type\":\"copy\"}");
        assertEquals("failure", WebPages.bridgeAnswer(page));
        assertFalse(welfare.isFinishing());
        assertNull(shadowOf(welfare).getNextStartedActivity());
    }

    @Test
    public void webCommandOpensTheLinkInTheWebContainer() throws Exception {
        WebPages.callBridge(page, "sqb", "{\"type\":\"web\",\"baseUrl\":{\"url\":\"" + host + "/h5s/rules\",\"isClose\":0}}");
        DefaultWebViewActivity rules = WebPages.start(WebPages.next(welfare), DefaultWebViewActivity.class);
        assertEquals(host + "/h5s/rules",
                shadowOf(WebPages.systemView(rules.findViewById(R.id.web_view))).getLastLoadedUrl());
    }

    @Test
    public void onlyTheAppsHostsAndTheirSubdomainsAreTrusted() {
        assertTrue(welfare.isTrustedHost("https://m.shop.example/h5/index/qa"));
        assertFalse(welfare.isTrustedHost("https://workshop.example/"));
    }

    @Test
    public void securePagesLoadNoInsecureContent() {
        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, page.getSettings().getMixedContentMode());
    }

    @Test
    public void yunProxyCommandsConnectAndDisconnectTheProxy() throws Exception {
        WebPages.callBridge(page, "sqb", "{\"type\":\"connect_yun_proxy\"}");
        assertEquals("OK", WebPages.bridgeAnswer(page));
        assertTrue(ProxyManager.getInstance().isConnected());
        WebPages.callBridge(page, "sqb", "{\"type\":\"disconnect_yun_proxy\"}");
        assertEquals("OK", WebPages.bridgeAnswer(page));
        assertFalse(ProxyManager.getInstance().isConnected());
    }

    @Test
    public void douyinAuthCommandAsksForDouyinThenShowsTheAuthDialog() throws Exception {
        String command = "{\"type\":\"open_douyin_auth\",\"openPage\":{\"type\":0}}";
        WebPages.callBridge(page, "sqb", command);
        assertEquals("OK", WebPages.bridgeAnswer(page));
        assertEquals("您没有安装抖音普通版", ShadowToast.getTextOfLatestToast());

        PackageInfo douyin = new PackageInfo();
        douyin.packageName = "com.ss.android.ugc.aweme";
        shadowOf(welfare.getPackageManager()).installPackage(douyin);
        WebPages.callBridge(page, "sqb", command);
        Dialog auth = ShadowDialog.getLatestDialog();
        assertTrue(auth.isShowing());
        AppTestSupport.clickText(auth.getWindow().getDecorView(), "立即授权");
        assertFalse(auth.isShowing());
    }

    @Test
    @Config(shadows = MediaStoreImages.class)
    public void downloadPicSavesThePictureAndOpensNoStoreSearch() throws Exception {
        WebPages.drain(welfare);
        WebPages.callBridge(page, "sqb", "{\"type\":\"downloadPic\",\"baseUrl\":{\"src\":\"" + host + "/img/home_banner1.png\"}}");
        long deadline = System.currentTimeMillis() + 20_000;
        while (!"图片保存成功".equals(ShadowToast.getTextOfLatestToast()) && System.currentTimeMillis() < deadline) {
            AppTestSupport.idle();
        }
        File[] saved = new File(Environment.getExternalStorageDirectory(), "com.belrilin.dowland").listFiles();
        assertNotNull(saved);
        assertEquals(1, saved.length);
        assertNull(shadowOf(welfare).getNextStartedActivity());
    }
}
