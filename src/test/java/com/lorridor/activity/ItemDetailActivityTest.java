package com.lorridor.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.widget.TextView;

import com.belrilin.modules.coupon.view.activity.SearchAllResultActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.lorridor.R;
import com.lorridor.testing.AppTestSupport;
import com.lorridor.testing.GoodsTestSupport;
import com.lorridor.testing.IncomeTestSupport;
import com.lorridor.testing.WebPages;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import backend.ApiError;
import backend.BackendServer;
import backend.GoodsArea;

/**
 * The goods detail (xsj://item_detail, ItemDetailActivity) opened from a goods card: the goods with
 * its coupon and shop; copying the Taobao password with the user's code, favouriting, and buying,
 * which asks the stand-in for the user's rebate link and leaves through the Taobao trade stand-in;
 * sharing a goods that a search found on another platform.
 */
@RunWith(RobolectricTestRunner.class)
public class ItemDetailActivityTest {

    private static final String TITLE = "高腰显瘦直筒牛仔裤女";
    private final List<String> replaced = new ArrayList<>();
    private final List<BackendServer.Route> originals = new ArrayList<>();

    @After
    public void tearDown() {
        for (int i = replaced.size() - 1; i >= 0; i--) {
            BackendServer.route(replaced.get(i), originals.get(i));
        }
        IncomeTestSupport.logOut();
    }

    private BackendServer.Route replaceRoute(String path, BackendServer.Route route) {
        BackendServer.Route original = BackendServer.route(path, route);
        replaced.add(path);
        originals.add(original);
        return original;
    }

    /** A user's tap on the goods card among the search results. */
    private static ItemDetailActivity openDetail(MainActivity main) {
        SearchAllResultActivity results = GoodsTestSupport.searchFromHome(main, "牛仔裤");
        GoodsTestSupport.clickRow(results, TITLE);
        return GoodsTestSupport.open(results, ItemDetailActivity.class).get();
    }

    private static String collectText(ItemDetailActivity detail) {
        return ((TextView) detail.findViewById(R.id.tv_collect_msg)).getText().toString();
    }

    @Test
    public void aGoodsCardOpensItsDetailToCopyThePasswordFavouriteAndBuy() {
        MainActivity main = GoodsTestSupport.launchMain();
        GoodsTestSupport.logIn(main, "10001");
        ItemDetailActivity detail = openDetail(main);
        String shown = GoodsTestSupport.texts(detail);
        assertTrue(shown, shown.contains(TITLE));
        assertTrue(shown, shown.contains("淘宝好店"));
        assertEquals("10", ((TextView) detail.findViewById(R.id.tv_coupon_price)).getText().toString());
        // a goods without a red packet has no red-packet block
        assertEquals(View.GONE, detail.findViewById(R.id.ll_red_block).getVisibility());
        assertEquals("39.0", ((TextView) detail.findViewById(R.id.tv_price)).getText().toString());
        // the page runs as its tabs split it: the goods' banner on top, its title, the detail line, the
        // detail images, the recommend line and the recommended goods
        View page = detail.findViewById(R.id.scrollView);
        AppTestSupport.assertStacked(page, R.id.slider_banner, R.id.tv_title, R.id.view_detail_line, R.id.ll_item_detail_image, R.id.view_rom_line, R.id.rom_detail);
        // the share/collect/copy/buy groups stand on screen under the page, out of its scroll
        Rect screen = new Rect();
        Rect scrolled = new Rect();
        detail.findViewById(android.R.id.content).getGlobalVisibleRect(screen);
        page.getGlobalVisibleRect(scrolled);
        for (int id : new int[]{R.id.ll_share, R.id.ll_collect, R.id.ll_copy_tkl, R.id.ll_jump_buy}) {
            Rect group = new Rect();
            assertTrue(detail.findViewById(id).getGlobalVisibleRect(group) && group.top >= scrolled.bottom && group.bottom <= screen.bottom);
            assertNull(page.findViewById(id));
        }

        detail.findViewById(R.id.ll_share).performClick();
        AppTestSupport.idle();
        ClipboardManager clipboard = (ClipboardManager) detail.getSystemService(Context.CLIPBOARD_SERVICE);
        String password = clipboard.getPrimaryClip().getItemAt(0).getText().toString();
        // the user's invite code and the goods id
        assertTrue(password, password.startsWith(TITLE) && password.contains("SG8K2P600002"));

        detail.findViewById(R.id.ll_collect).performClick();
        AppTestSupport.idle();
        assertEquals("已收藏", collectText(detail));

        JsonObject[] link = new JsonObject[1];
        BackendServer.Route[] area = new BackendServer.Route[1];
        area[0] = replaceRoute(GoodsArea.DETAIL_LINK, request -> link[0] = (JsonObject) area[0].answer(request));
        WebPages.drain(detail);
        detail.findViewById(R.id.ll_jump_buy).performClick();
        AppTestSupport.idle();
        // the user's pid and the goods id; the Taobao app is not there, so nothing opens
        assertTrue(String.valueOf(link[0]), link[0].get("activityUrl").getAsString().endsWith("mm_10001_0001_600002"));
        assertNull(GoodsTestSupport.lastStarted(detail));
        // a tap on the coupon itself asks for the same buy link
        link[0] = null;
        detail.findViewById(R.id.rl_coupon_view).performClick();
        AppTestSupport.idle();
        assertTrue(String.valueOf(link[0]), link[0] != null && link[0].get("activityUrl").getAsString().endsWith("mm_10001_0001_600002"));

        // the back button stays in the top bar while the page scrolls
        detail.findViewById(R.id.scrollView).scrollTo(0, 3000);
        AppTestSupport.idle();
        Rect bar = new Rect();
        Rect back = new Rect();
        detail.findViewById(R.id.rl_top_bar).getGlobalVisibleRect(bar);
        assertTrue(detail.findViewById(R.id.iv_back).getGlobalVisibleRect(back) && bar.contains(back));
        // 详情 brings the detail images right under the bar (as the page measured it), which stands over the page
        detail.findViewById(R.id.ll_detail).performClick();
        AppTestSupport.idle();
        Rect images = new Rect();
        detail.findViewById(R.id.ll_item_detail_image).getGlobalVisibleRect(images);
        detail.rlTopbar.getGlobalVisibleRect(bar);
        assertEquals(bar.top - detail.rlTopbar.getTop() + detail.topBarBottom, images.top);
        // and the 详情 tab stays marked while the page scrolls on in that section
        page.scrollTo(0, page.getScrollY() + 1);
        AppTestSupport.idle();
        assertEquals(View.VISIBLE, detail.findViewById(R.id.bot_detail).getVisibility());
    }

    @Test
    public void aPddGoodsFoundBySearchIsSharedFromItsDetail() {
        MainActivity main = GoodsTestSupport.launchMain();
        GoodsTestSupport.logIn(main, "10001");
        SearchAllResultActivity results = GoodsTestSupport.searchFromHome(main, "连衣裙");
        GoodsTestSupport.selectTab(results, "拼多多");
        GoodsTestSupport.clickRow(results, "碎花雪纺连衣裙女夏");
        ItemDetailActivity detail = GoodsTestSupport.open(results, ItemDetailActivity.class).get();
        // 分享 opens the share screen on the goods' share info (533), with the sharer's link
        detail.findViewById(R.id.ll_copy_tkl).performClick();
        String shown = GoodsTestSupport.texts(GoodsTestSupport.open(detail, ShareSqbActivity.class).get());
        assertTrue(shown, shown.contains("碎花雪纺连衣裙女夏\n" + AppTestSupport.startBackend() + "/h5s/item?itemId=610001&code=SG8K2P"));
    }

    @Test
    public void aSecondTapTakesTheFavouriteBackAndAGoodsTheStandInRefusesShowsTheEmptyPage() {
        MainActivity main = GoodsTestSupport.launchMain();
        GoodsTestSupport.logIn(main, "10001");
        ItemDetailActivity detail = openDetail(main);
        String before = collectText(detail);
        detail.findViewById(R.id.ll_collect).performClick();
        AppTestSupport.idle();
        assertNotEquals(before, collectText(detail));
        detail.findViewById(R.id.ll_collect).performClick();
        AppTestSupport.idle();
        assertEquals(before, collectText(detail));

        // a goods with neither gallery images nor a main image shows no banner; its page still scrolls
        BackendServer.Route[] plain = new BackendServer.Route[1];
        plain[0] = replaceRoute(GoodsArea.DETAIL, request -> {
            JsonObject resp = (JsonObject) plain[0].answer(request);
            resp.getAsJsonObject("item").remove("image");
            resp.getAsJsonObject("item").add("auctionImages", new JsonArray());
            return resp;
        });
        detail = openDetail(main);
        View page = detail.findViewById(R.id.scrollView);
        page.scrollTo(0, 600);
        AppTestSupport.idle();
        assertTrue(page.getScrollY() > 0);
        assertTrue(GoodsTestSupport.texts(detail), GoodsTestSupport.texts(detail).contains(TITLE));

        replaceRoute(GoodsArea.DETAIL, request -> {
            throw new ApiError(1003, "商品已下架");
        });
        detail = openDetail(main);
        assertEquals(View.VISIBLE, detail.findViewById(R.id.ll_empty).getVisibility());
        assertTrue(GoodsTestSupport.texts(detail).indexOf(TITLE) < 0);
    }
}
