package com.belrilin.modules.locallife.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.belrilin.entity.locallife.SekillListItem;
import com.belrilin.modules.coupon.view.activity.MeituanDetailActivity;
import com.belrilin.modules.locallife.presenter.LocalLifeFlashSaleFragmentVM;
import com.belrilin.modules.locallife.view.entity.ItemListEntity;
import com.belrilin.modules.locallife.view.fragment.LocalLifeFlashSaleFragment;
import com.belrilin.modules.locallife.view.fragment.NewMeiTuanSearchFragment;
import com.lorridor.R;
import com.lorridor.activity.MainActivity;
import com.lorridor.testing.AppTestSupport;
import com.lorridor.testing.IncomeTestSupport;
import com.lorridor.testing.LocalLifeTestSupport;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import backend.BackendServer;
import backend.LocalLifeArea;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/**
 * Local life from the home tab's "生活" switch: the search page with the stand-in's tabs, shops by
 * keyword, city and page, a shop's detail (log-in first), and the flash sale's slots and deals.
 */
@RunWith(RobolectricTestRunner.class)
public class LocalLifeTest {

    @Before
    public void setUp() {
        AppTestSupport.startBackend();
    }

    @After
    public void tearDown() {
        IncomeTestSupport.logOut();
    }

    private static View root(android.app.Activity activity) {
        return activity.getWindow().getDecorView();
    }

    /** The flash sale's page now shown (the chosen slot's deals). */
    private static View shownSlot(LocalLifeFlashSaleActivity sale) {
        for (Fragment page : sale.getSupportFragmentManager().getFragments()) {
            if (page instanceof LocalLifeFlashSaleFragment && page.isResumed()) {
                return page.getView();
            }
        }
        throw new AssertionError("no slot shown");
    }

    /** Types the keyword into the search page and taps 搜索; returns the current tab's shops. */
    private static List<String> search(LocalLifeSearchActivity page, String keyword) {
        ((EditText) page.findViewById(R.id.et_search_key)).setText(keyword);
        page.findViewById(R.id.tv_search).performClick();
        AppTestSupport.idle();
        NewMeiTuanSearchFragment tab = (NewMeiTuanSearchFragment) page.fragments.get(page.viewPager.getCurrentItem());
        // Scrolled to the list's end, as a finger would, so a next page loads.
        tab.mRecyclerView.scrollToPosition(tab.adapter.getItemCount() - 1);
        AppTestSupport.idle();
        List<String> titles = new ArrayList<>();
        if (tab.adapter.items != null) {
            for (ItemListEntity.ListBean shop : tab.adapter.items) {
                titles.add(shop.getTitle());
            }
        }
        return titles;
    }

    @Test
    public void lifeSwitchShowsTheLocalLifeCardsAndOpensTheSearchPageWithItsTabs() {
        LocalLifeSearchActivity page = LocalLifeTestSupport.openLifeCard(AppTestSupport.launchMain(), "本地生活");

        List<String> texts = AppTestSupport.visibleTexts(page.tabLayout);
        assertTrue(texts.toString(), texts.contains("到店美食") && texts.contains("休闲娱乐"));
        assertEquals(2, page.fragments.size());
    }

    @Test
    public void searchListsTheTabsShopsMatchingTheKeywordPageByPage() {
        LocalLifeSearchActivity page = LocalLifeTestSupport.openLifeCard(AppTestSupport.launchMain(), "本地生活");

        assertTrue(search(page, " ").isEmpty());
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.input_search_key_tip), ShadowToast.getTextOfLatestToast());

        // Three hotpot shops in all cities, two a page: the list's end asks for the second page.
        List<String> shops = search(page, "火锅");
        assertEquals(List.of("蜀香川味火锅(三里屯店)", "潮汕鲜牛肉火锅(国贸店)", "渝味老火锅(南京西路店)"), shops);

        page.viewPager.setCurrentItem(1);
        AppTestSupport.idle();
        assertEquals(List.of("星光量贩KTV"), search(page, "KTV"));
    }

    @Test
    public void aRowShowingAnotherShopShowsNothingOfItForAShopWithoutAPricePerHead() {
        // 麦香烘焙坊 comes without its price per head, as a Meituan row and then as an Ele.me row.
        int[] type = {1};
        BackendServer.Route shops = BackendServer.route(LocalLifeArea.SHOPS, null);
        BackendServer.route(LocalLifeArea.SHOPS, request -> {
            JsonObject answer = (JsonObject) shops.answer(request);
            for (JsonElement shop : answer.getAsJsonArray("list")) {
                shop.getAsJsonObject().addProperty("type", type[0]);
                if ("麦香烘焙坊".equals(shop.getAsJsonObject().get("title").getAsString())) {
                    shop.getAsJsonObject().addProperty("extraText", "");
                }
            }
            return answer;
        });
        try {
            LocalLifeSearchActivity page = LocalLifeTestSupport.openLifeCard(AppTestSupport.launchMain(), "本地生活");
            for (int rowType : new int[]{1, 0}) {
                type[0] = rowType;
                search(page, "火锅");
                assertEquals(List.of("麦香烘焙坊"), search(page, "烘焙"));
                assertFalse(AppTestSupport.visibleTexts(page.viewPager).contains("人均¥98"));
            }
        } finally {
            BackendServer.route(LocalLifeArea.SHOPS, shops);
        }
    }

    @Test
    public void aShopOpensItsDetailWithItsCouponsOnceTheUserHasLoggedIn() throws Exception {
        MainActivity main = AppTestSupport.launchMain();
        LocalLifeSearchActivity page = LocalLifeTestSupport.openLifeCard(main, "本地生活");
        search(page, "烘焙");

        LocalLifeTestSupport.tap(root(page), "麦香烘焙坊");
        Intent login = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("xsj://wechat_login", login.getDataString());

        AppTestSupport.logIn(main, "10001");
        LocalLifeTestSupport.tap(root(page), "麦香烘焙坊");
        LocalLifeDetialActivity detail = AppTestSupport.openNextStarted();
        List<String> texts = AppTestSupport.visibleTexts(root(detail));
        assertTrue(texts.toString(), texts.containsAll(List.of("麦香烘焙坊", "朝阳区工体北路8号", "50元蛋糕代金券", "¥39")));
    }

    @Test
    public void flashSaleShowsTheSlotsAndTheCitysDealsAndOnlyAStartedDealOpens() {
        LocalLifeFlashSaleActivity sale = LocalLifeTestSupport.openLifeCard(AppTestSupport.launchMain(), "限时秒杀");

        // The first slot (00:00) has started: Beijing's deals, open to grab, and who bought them.
        List<String> texts = AppTestSupport.visibleTexts(root(sale));
        assertTrue(texts.toString(), texts.containsAll(List.of("00:00", "抢购中", "蜀香川味火锅(三里屯店)", "单人午市火锅", "立抢可省")));
        assertFalse(texts.toString(), texts.contains("渝味老火锅(南京西路店)"));
        assertTrue(texts.toString(), texts.contains("拾**铺 抢到了 单人午市火锅"));
        LocalLifeTestSupport.tap(shownSlot(sale), "立抢可省");
        Intent deal = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MeituanDetailActivity.class.getName(),
                RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(deal, 0).activityInfo.name);

        // Tomorrow's slot has not started: its deal only says so.
        LocalLifeTestSupport.tap(root(sale), "明日10:00");
        texts = AppTestSupport.visibleTexts(shownSlot(sale));
        assertTrue(texts.toString(), texts.contains("欢唱5小时"));
        LocalLifeTestSupport.tap(shownSlot(sale), "即将开抢");
        assertEquals("宝贝还未开抢\n请稍后再来", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        // Its search looks in the sale's city only.
        LocalLifeTestSupport.tap(root(sale), "搜索");
        LocalLifeSearchActivity page = AppTestSupport.openNextStarted();
        assertNotNull(page);
        assertEquals(List.of("蜀香川味火锅(三里屯店)", "潮汕鲜牛肉火锅(国贸店)"), search(page, "火锅"));
    }

    @Test
    public void flashSaleListsTheSlotsNextShopsAtTheListsEnd() {
        // 麦香烘焙坊 comes with no deal left: its row is shown without one.
        BackendServer.Route deals = BackendServer.route(LocalLifeArea.DEALS, null);
        BackendServer.route(LocalLifeArea.DEALS, request -> {
            JsonObject answer = (JsonObject) deals.answer(request);
            for (JsonElement shop : answer.getAsJsonArray("lists")) {
                if ("麦香烘焙坊".equals(shop.getAsJsonObject().get("shopName").getAsString())) {
                    shop.getAsJsonObject().add("dealList", new JsonArray());
                }
            }
            return answer;
        });
        LocalLifeFlashSaleActivity sale;
        try {
            sale = LocalLifeTestSupport.openLifeCard(AppTestSupport.launchMain(), "限时秒杀");
        } finally {
            BackendServer.route(LocalLifeArea.DEALS, deals);
        }
        assertTrue(AppTestSupport.visibleTexts(shownSlot(sale)).contains("麦香烘焙坊"));
        LocalLifeFlashSaleFragmentVM slot = null;
        for (Fragment page : sale.getSupportFragmentManager().getFragments()) {
            if (page instanceof LocalLifeFlashSaleFragment && page.isResumed()) {
                slot = ((LocalLifeFlashSaleFragment) page).getViewModel();
            }
        }

        // Beijing's first slot has three shops, two a page: the list's end asks for the third.
        slot.loadMoreData();
        AppTestSupport.idle();
        List<String> shops = new ArrayList<>();
        for (SekillListItem shop : slot.getSeckillItems()) {
            shops.add(shop.getShopName());
        }
        assertEquals(List.of("蜀香川味火锅(三里屯店)", "麦香烘焙坊", "老北京炭火烧烤"), shops);
    }
}
