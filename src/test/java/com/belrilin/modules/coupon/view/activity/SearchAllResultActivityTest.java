package com.belrilin.modules.coupon.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.lorridor.R;
import com.lorridor.activity.DefaultWebViewActivity;
import com.lorridor.activity.MainActivity;
import com.lorridor.activity.SearchHsActivity;
import com.lorridor.activity.TopicWebViewActivity;
import com.lorridor.testing.AppTestSupport;
import com.lorridor.testing.GoodsTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import backend.Data;

/**
 * Searching goods from the home's search bar: the search screen (SearchHsActivity with
 * FindCouponFragment) shows the stand-in's hot words and keeps the words searched; the results
 * (xsj://search) list the goods of each platform tab whose titles hold the keyword, page by page.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchAllResultActivityTest {

    /** The stand-in's goods of a platform (goodSource) whose titles hold the word, in the data's order. */
    private static List<String> titles(String platform, String word) {
        String host = AppTestSupport.startBackend();
        List<JsonElement> goods = new ArrayList<>();
        Data.read("home_goods", host).getAsJsonObject().getAsJsonArray("goods").forEach(goods::add);
        Data.read("goods_platforms", host).getAsJsonArray().forEach(goods::add);
        List<String> titles = new ArrayList<>();
        for (JsonElement element : goods) {
            JsonObject item = element.getAsJsonObject();
            if (platform.equals(item.get("goodSource").getAsString()) && item.get("title").getAsString().contains(word)) {
                titles.add(item.get("title").getAsString());
            }
        }
        return titles;
    }

    private static ActivityController<SearchHsActivity> openSearch(MainActivity main) {
        main.getSupportFragmentManager().findFragmentByTag("0").getView().findViewById(R.id.search_btn).performClick();
        return GoodsTestSupport.open(main, SearchHsActivity.class);
    }

    private static void search(android.app.Activity screen, String word) {
        ((EditText) screen.findViewById(R.id.et_search_key)).setText(word);
        AppTestSupport.idle();
        screen.findViewById(R.id.tv_search).performClick();
        AppTestSupport.idle();
    }

    /** The page of the result tab that is shown. */
    private static View shownPage(SearchAllResultActivity results) {
        for (Fragment fragment : results.getSupportFragmentManager().getFragments()) {
            if (fragment.getUserVisibleHint() && fragment.getView() != null && fragment.getView().isShown()) {
                return fragment.getView();
            }
        }
        throw new AssertionError("no result page shown");
    }

    private static String shown(SearchAllResultActivity results) {
        return AppTestSupport.visibleTexts(shownPage(results)).toString();
    }

    /**
     * Scrolls the shown list row by row, as a finger would (its end brings the next page), and
     * returns the goods among titles in the order they are listed.
     */
    private static List<String> listed(SearchAllResultActivity results, List<String> titles) {
        RecyclerView list = shownPage(results).findViewById(R.id.recycler_view);
        List<String> seen = new ArrayList<>();
        for (int position = 0; position < list.getAdapter().getItemCount(); position++) {
            list.scrollToPosition(position);
            AppTestSupport.idle();
            for (String text : AppTestSupport.visibleTexts(list)) {
                if (titles.contains(text) && !seen.contains(text)) {
                    seen.add(text);
                }
            }
        }
        return seen;
    }

    @Test
    public void theHomeSearchBarFindsTheKeywordsGoodsOnEachPlatformPageByPageAndKeepsTheWord() {
        MainActivity main = GoodsTestSupport.launchMain();
        ActivityController<SearchHsActivity> searchScreen = openSearch(main);
        SearchHsActivity search = searchScreen.get();
        assertTrue(GoodsTestSupport.texts(search), GoodsTestSupport.texts(search).contains("蓝牙耳机"));

        // typing asks the stand-in for titles that hold the word
        ((EditText) search.findViewById(R.id.et_search_key)).setText("女");
        AppTestSupport.idle();
        ListView suggestions = search.findViewById(R.id.list_view);
        assertEquals(titles("1", "女").get(0), suggestions.getAdapter().getItem(0));
        search.findViewById(R.id.tv_search).performClick();
        SearchAllResultActivity results = GoodsTestSupport.open(search, SearchAllResultActivity.class).get();
        // the Taobao tab: every goods with the word, over more than one page, and no other
        List<String> taobao = titles("1", "女");
        assertTrue(taobao.size() > Data.read("goods_search", AppTestSupport.startBackend()).getAsJsonObject().get("pageSize").getAsInt());
        List<String> all = titles("1", "");
        all.addAll(titles("2", "女"));
        assertEquals(taobao, listed(results, all));

        GoodsTestSupport.selectTab(results, "拼多多");
        assertTrue(shown(results), shown(results).contains(titles("2", "女").get(0)));
        GoodsTestSupport.selectTab(results, "唯品会");
        assertTrue(shown(results), shown(results).contains(titles("5", "女").get(0)));
        // a Vipshop goods opens its page, a Suning goods its buy link (each row shows its shop)
        GoodsTestSupport.clickRow(results, "唯品会特卖");
        assertTrue(openedPage(results, TopicWebViewActivity.class).contains("650001"));
        GoodsTestSupport.selectTab(results, "苏宁");
        assertTrue(shown(results), shown(results).contains(titles("6", "女").get(0)));
        GoodsTestSupport.clickRow(results, "苏宁易购");
        assertTrue(openedPage(results, DefaultWebViewActivity.class).contains("660002"));

        // back on the search screen the word is among the history
        searchScreen.pause().resume();
        // the screen fills its history a moment after it comes back
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        View history = search.findViewById(R.id.fl_hot_search_history);
        assertTrue(AppTestSupport.visibleTexts(history).contains("女"));
    }

    @Test
    public void anEmptyKeywordIsRefusedAWordWithoutGoodsShowsNonePriceSortsAndASingleWordHasItsPage() {
        MainActivity main = GoodsTestSupport.launchMain();
        SearchHsActivity search = openSearch(main).get();
        search(search, "");
        assertEquals(search.getString(R.string.input_search_key_tip), ShadowToast.getTextOfLatestToast());
        assertNull(GoodsTestSupport.lastStarted(search));

        search(search, "潜水艇");
        SearchAllResultActivity results = GoodsTestSupport.open(search, SearchAllResultActivity.class).get();
        assertEquals(View.VISIBLE, shownPage(results).findViewById(R.id.ll_empty).getVisibility());
        assertFalse(shownPage(results).findViewById(R.id.recycler_view).isShown());

        // a new word on the results page, sorted by price from the cheapest up
        search(results, "女");
        shownPage(results).findViewById(R.id.tv_sort_price).performClick();
        AppTestSupport.idle();
        List<String> byPrice = titles("1", "女");
        byPrice.sort(Comparator.comparingDouble(SearchAllResultActivityTest::price));
        assertEquals(byPrice, listed(results, byPrice));

        // a word with a single page of its own: that page, no platform tabs, the word fixed
        search(results, "蓝牙耳机");
        assertFalse(results.findViewById(R.id.tab_layout).isShown());
        assertFalse(results.findViewById(R.id.et_search_key).isEnabled());
        assertTrue(shown(results), shown(results).contains(titles("1", "蓝牙耳机").get(0)));
    }

    @Test
    public void aSingleWordsPageStillListsItsGoodsWhenTheScreenIsRecreated() {
        SearchHsActivity search = openSearch(GoodsTestSupport.launchMain()).get();
        search(search, "蓝牙耳机");
        ActivityController<SearchAllResultActivity> results = GoodsTestSupport.open(search, SearchAllResultActivity.class);
        // as on a rotation: Android restores the page from its saved state
        results.recreate();
        AppTestSupport.idle();
        assertTrue(shown(results.get()), shown(results.get()).contains(titles("1", "蓝牙耳机").get(0)));
    }

    /** The page that the web screen a tap opened (resolved through the manifest) loads. */
    private static String openedPage(SearchAllResultActivity results, Class<? extends Activity> screen) {
        return GoodsTestSupport.open(results, screen).get().getIntent().getData().getQueryParameter("url");
    }

    private static double price(String title) {
        for (JsonElement element : Data.read("home_goods", AppTestSupport.startBackend()).getAsJsonObject().getAsJsonArray("goods")) {
            if (title.equals(element.getAsJsonObject().get("title").getAsString())) {
                return Double.parseDouble(element.getAsJsonObject().get("price").getAsString().replace("¥", ""));
            }
        }
        throw new AssertionError("no goods " + title);
    }
}
