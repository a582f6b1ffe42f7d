package com.lorridor.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.lorridor.R;
import com.lorridor.common.network.request.NetworkClient;
import com.lorridor.testing.AppTestSupport;
import com.lorridor.testing.WebPages;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * An H5 page in the app's web container, from the program's start: the Mine tab's "导师微信" row
 * opens its link (an http link, so xsj://simple_web) in TopicWebViewActivity, which loads the page
 * the backend stand-in serves; the title is the page's, never its address; back goes back in the
 * page before it leaves, and shows the close button after two backs. A link to the agent page signs
 * the address it carries only when that is on one of the app's hosts.
 */
@RunWith(RobolectricTestRunner.class)
public class WebPageTest {

    private String host;
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        host = AppTestSupport.startBackend();
        main = AppTestSupport.launchMain();
        WebPages.logIn(main, "10001");
    }

    @After
    public void tearDown() {
        NetworkClient.getInstance().logout("");
    }

    @Test
    public void tutorRowOpensTheServedPageWithItsTitleAndBackLeavesIt() throws Exception {
        TopicWebViewActivity page = WebPages.openTutorPage(main);
        WebView webView = page.findViewById(R.id.web_view);
        String url = shadowOf(webView).getLastLoadedUrl();
        assertEquals(host + "/h5s/tutor", url);
        try (InputStream in = new URL(url).openStream()) {
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("<title>导师微信</title>"));
        }

        // The web view gives the address as the title until the page names itself: no title shows.
        WebPages.finishLoading(webView);
        assertEquals("", ((TextView) page.findViewById(R.id.toolbar_title)).getText().toString());
        assertEquals(View.GONE, page.findViewById(R.id.iv_share).getVisibility());

        page.findViewById(R.id.iv_back).performClick();
        assertTrue(page.isFinishing());
    }

    @Test
    public void backGoesBackInThePageAndOffersCloseAfterTwoBacks() {
        TopicWebViewActivity page = WebPages.openTutorPage(main);
        WebView webView = page.findViewById(R.id.web_view);
        shadowOf(webView).setCanGoBack(true);
        View close = page.findViewById(R.id.tv_close);

        page.findViewById(R.id.iv_back).performClick();
        page.findViewById(R.id.iv_back).performClick();
        assertEquals(2, shadowOf(webView).getGoBackInvocations());
        assertFalse(page.isFinishing());
        assertEquals(View.GONE, close.getVisibility());

        page.findViewById(R.id.iv_back).performClick();
        assertEquals(View.VISIBLE, close.getVisibility());
        close.performClick();
        assertTrue(page.isFinishing());
    }

    @Test
    public void agentPageLinkSignsOnlyAddressesOfTheAppsHosts() {
        String partner = "https://item.jd.com/100.html";
        assertEquals(partner, shadowOf(WebPages.systemView(openAgentPage(partner).findViewById(R.id.web_view))).getLastLoadedUrl());
        String own = "https://app.shop.example/api/1/user/overview";
        String loaded = shadowOf(WebPages.systemView(openAgentPage(own).findViewById(R.id.web_view))).getLastLoadedUrl();
        assertTrue(loaded, loaded.startsWith(own + "?_did="));
    }

    private static AgentWebViewActivity openAgentPage(String url) {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("xsj://agent_web?url=" + Uri.encode(url)));
        return WebPages.start(link, AgentWebViewActivity.class);
    }
}
