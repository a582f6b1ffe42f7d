package com.lorridor.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.lorridor.R;
import com.lorridor.common.network.request.NetworkClient;
import com.lorridor.testing.AppTestSupport;
import com.lorridor.testing.WebPages;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import backend.ApiError;
import backend.BackendServer;
import backend.Data;
import backend.WebArea;

/**
 * A platform's web shop for one goods, from the program's start: the tutor page's "拼多多好货"
 * link (xsj://hs_pdd, which the manifest routes to PddWebViewActivity) opens the shop page with the
 * goods; once the page has loaded, its share button asks the backend for the goods' share info
 * (533) and hands it to the share screen, which shows it; a share the backend refuses, or answers
 * without share info, leaves the button to be tapped again. Paying on the page with WeChat where it
 * isn't installed leaves the shop open.
 */
@RunWith(RobolectricTestRunner.class)
public class PlatformWebShopTest {

    @After
    public void tearDown() {
        NetworkClient.getInstance().logout("");
    }

    @Test
    public void pddShopPageSharesTheGoodsWithTheSharersLink() throws Exception {
        String host = AppTestSupport.startBackend();
        MainActivity main = AppTestSupport.launchMain();
        WebPages.logIn(main, "10001");
        TopicWebViewActivity tutor = WebPages.openTutorPage(main);
        WebPages.tapLink(tutor.findViewById(R.id.web_view), "拼多多好货");
        PddWebViewActivity shop = WebPages.start(WebPages.next(tutor), PddWebViewActivity.class);
        WebView page = shop.findViewById(R.id.web_view);
        assertEquals(host + "/h5s/pdd", shadowOf(page).getLastLoadedUrl());

        View share = shop.findViewById(R.id.iv_share);
        assertEquals(View.GONE, share.getVisibility());
        WebPages.finishLoading(page);
        assertEquals(View.VISIBLE, share.getVisibility());

        share.performClick();
        AppTestSupport.idle();
        Intent sheet = WebPages.next(shop);
        assertEquals("xsj://sqb_share", sheet.getDataString());
        assertEquals(ShareSqbActivity.class.getName(), shop.getPackageManager().resolveActivity(sheet, 0).activityInfo.name);
        JsonObject goods = goods("600002", host);
        assertEquals(goods.get("title").getAsString(), sheet.getStringExtra("title"));
        assertEquals(goods.get("coverImage").getAsString(), sheet.getStringArrayListExtra("imgUrl").get(0));
        // The link carries the sharer's invite code.
        assertTrue(sheet.getStringExtra("link").endsWith("/h5s/item?itemId=600002&code=SG8K2P"));
        // and the share screen opens on it, with its text and pictures
        ShareSqbActivity screen = WebPages.start(sheet, ShareSqbActivity.class);
        List<String> texts = AppTestSupport.visibleTexts(screen.getWindow().getDecorView());
        assertTrue(texts.contains("分享商品"));
        assertTrue(texts.toString(), texts.contains(goods.get("title").getAsString() + "\n" + sheet.getStringExtra("link")));
        assertTrue(texts.contains("1/2"));
    }

    @Test
    public void shareTheBackendRefusesCanBeTappedAgain() throws Exception {
        AppTestSupport.startBackend();
        MainActivity main = AppTestSupport.launchMain();
        WebPages.logIn(main, "10001");
        TopicWebViewActivity tutor = WebPages.openTutorPage(main);
        WebPages.tapLink(tutor.findViewById(R.id.web_view), "拼多多好货");
        PddWebViewActivity shop = WebPages.start(WebPages.next(tutor), PddWebViewActivity.class);
        WebPages.finishLoading(shop.findViewById(R.id.web_view));
        BackendServer.Route shareInfo = BackendServer.route(WebArea.SHARE_INFO, request -> {
            throw new ApiError(1003, "活动已结束");
        });
        try {
            View share = shop.findViewById(R.id.iv_share);
            share.performClick();
            AppTestSupport.idle();
            assertTrue(share.isClickable());
            // nor does an answer without share info
            BackendServer.route(WebArea.SHARE_INFO, request -> new JsonObject());
            share.performClick();
            AppTestSupport.idle();
            assertTrue(share.isClickable());
        } finally {
            BackendServer.route(WebArea.SHARE_INFO, shareInfo);
        }
    }

    @Test
    public void payingWithWechatWhereItIsNotInstalledKeepsTheShopOpen() throws Exception {
        AppTestSupport.startBackend();
        MainActivity main = AppTestSupport.launchMain();
        WebPages.logIn(main, "10001");
        TopicWebViewActivity tutor = WebPages.openTutorPage(main);
        WebPages.tapLink(tutor.findViewById(R.id.web_view), "拼多多好货");
        PddWebViewActivity shop = WebPages.start(WebPages.next(tutor), PddWebViewActivity.class);
        shadowOf(shop.getApplication()).checkActivities(true);
        WebPages.tapLink(shop.findViewById(R.id.web_view), "微信支付");
        assertFalse(shop.isFinishing());
    }

    private static JsonObject goods(String itemId, String host) {
        for (JsonElement element : Data.read("home_goods", host).getAsJsonObject().getAsJsonArray("goods")) {
            if (element.getAsJsonObject().get("itemId").getAsString().equals(itemId)) {
                return element.getAsJsonObject();
            }
        }
        throw new AssertionError("no goods " + itemId);
    }
}
