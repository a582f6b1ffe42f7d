package com.lorridor.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.lorridor.R;
import com.lorridor.common.network.request.NetworkClient;
import com.lorridor.testing.AppTestSupport;
import com.lorridor.testing.WebPages;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Jumps out of the app as the stand-ins answer them: the welfare page's "open in the JD app" command (the JD
 * app is never there, so the page opens in the app's web container, or in the browser when the
 * page doesn't ask for the app's), and a customer-service notification (the Qiyu service is never
 * available, so nothing opens).
 */
@RunWith(RobolectricTestRunner.class)
public class JumpOutTest {

    @After
    public void tearDown() {
        NetworkClient.getInstance().logout("");
    }

    @Test
    public void theJdCommandFallsBackToTheWebAndCustomerServiceOpensNothing() throws Exception {
        String host = AppTestSupport.startBackend();
        MainActivity main = AppTestSupport.launchMain();
        WebPages.logIn(main, "10001");
        TopicWebViewActivity tutor = WebPages.openTutorPage(main);
        WebPages.tapLink(tutor.findViewById(R.id.web_view), "福利中心");
        TbsWebViewActivity welfare = WebPages.start(WebPages.next(tutor), TbsWebViewActivity.class);
        WebView page = WebPages.systemView(welfare.findViewById(R.id.web_view));

        WebPages.callBridge(page, "sqb", "{\"type\":\"openJDApp\",\"target\":\"1\",\"baseUrl\":{\"url\":\"" + host + "/h5s/rules\"}}");
        Intent web = WebPages.next(welfare);
        assertTrue(web.getDataString(), web.getDataString().startsWith("xsj://"));
        assertEquals(host + "/h5s/rules", web.getData().getQueryParameter("url"));
        assertEquals(RuntimeEnvironment.getApplication().getPackageName(), web.getPackage());

        WebPages.callBridge(page, "sqb", "{\"type\":\"openJDApp\",\"baseUrl\":{\"url\":\"https://item.jd.com/100.html\"}}");
        Intent browser = WebPages.next(welfare);
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://item.jd.com/100.html", browser.getDataString());
        assertNull(browser.getPackage());

        main.onNewIntent(new Intent().putExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT.UNICORN", "客服消息"));
        AppTestSupport.idle();
        assertFalse(main.getIntent().hasExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT.UNICORN"));
        assertNull(shadowOf(main).getNextStartedActivity());
    }
}
