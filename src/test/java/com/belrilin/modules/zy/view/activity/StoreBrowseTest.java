package com.belrilin.modules.zy.view.activity;

import static com.lorridor.testing.StoreFlow.click;
import static com.lorridor.testing.StoreFlow.next;
import static com.lorridor.testing.StoreFlow.nextIntent;
import static com.lorridor.testing.StoreFlow.settle;
import static com.lorridor.testing.StoreFlow.texts;
import static com.lorridor.testing.StoreFlow.toast;
import static com.lorridor.testing.StoreFlow.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.belrilin.modules.coupon.view.activity.SearchAllResultActivity;
import com.belrilin.modules.zy.view.fragment.ZySearchResultFragment;
import com.google.android.material.tabs.TabLayout;
import com.lorridor.R;
import com.lorridor.activity.MainActivity;
import com.lorridor.activity.SearchHsActivity;
import com.lorridor.common.network.request.NetworkClient;
import com.lorridor.testing.AppTestSupport;
import com.lorridor.testing.StoreFlow;
import com.lorridor.utils.UiHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;

/**
 * Browsing the self-run store from the program's start: the store tab's seckill block opens the
 * seckill sessions, its best-seller block the sales ranking, its category button all activities
 * by category, its brand block a shop's page, whose search finds the shop's goods, its search bar
 * the shops and goods of the whole store; then the rules under them (an empty search, a shop no
 * longer on).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h3000dp")
public class StoreBrowseTest {

    private String host;
    private MainActivity main;
    private View tab;

    @Before
    public void setUp() {
        host = AppTestSupport.startBackend();
        main = AppTestSupport.launchMain();
        StoreFlow.logIn(main, host, "10001");
        tab = StoreFlow.openStoreTab(main);
    }

    @After
    public void tearDown() {
        NetworkClient.getInstance().logout("");
        BackendServer.stop();
    }

    private static List<String> column(RecyclerView list, int... ids) {
        List<String> values = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            for (int id : ids) {
                TextView text = list.getChildAt(i).findViewById(id);
                if (text != null && text.isShown()) {
                    values.add(text.getText().toString());
                }
            }
        }
        return values;
    }

    @Test
    public void seckillBlockOpensTheSessionsWithTheirFlashGoods() {
        tab.findViewById(R.id.ll_sale_bing).performClick();
        ZySeckillListActivity seckill = next(ZySeckillListActivity.class);
        waitFor(() -> texts(seckill).contains("补水面膜10片"));

        List<String> texts = texts(seckill);
        assertTrue(texts.contains("19.90"));
        assertTrue(texts.contains("每日坚果30包"));
        assertTrue(texts.contains("49.90"));
        assertTrue(texts.contains("马上抢"));
        TabLayout sessions = seckill.findViewById(R.id.tab_layout);
        String second = sessions.getTabAt(1).getText().toString();
        assertTrue(second, second.matches("\\d\\d:00 即将开抢"));

        sessions.getTabAt(1).select();
        waitFor(() -> texts(seckill).contains("即将开抢") && texts(seckill).contains("补水面膜10片"));
        assertFalse(texts(seckill).contains("马上抢"));

        StoreFlow.drainStarted();
        click(seckill.getWindow().getDecorView(), "每日坚果30包");
        Intent detail = nextIntent();
        assertEquals(Uri.parse("xsj://sqb_item_detail"), detail.getData());
        assertEquals("105", detail.getStringExtra("activity_id"));
        assertEquals("1051", detail.getStringExtra("goods_id"));
    }

    @Test
    public void bestSellerBlockOpensTheRankingOfItsCategoryBestSellersFirst() {
        String category = ((TextView) tab.findViewById(R.id.tv_tag)).getText().toString();
        tab.findViewById(R.id.ll_sale_top).performClick();
        ZyTopListActivity ranking = next(ZyTopListActivity.class);
        androidx.viewpager.widget.ViewPager pager = ranking.findViewById(R.id.view_pager);
        com.flyco.tablayout.SlidingTabLayout tabs = ranking.findViewById(R.id.tl_1);
        waitFor(() -> pager.getAdapter() != null && pager.getAdapter().getCount() > 0);
        assertEquals(category, pager.getAdapter().getPageTitle(pager.getCurrentItem()).toString());

        // the 食品 page: its goods by sales, most first
        tabs.setCurrentTab(3);
        settle();
        RecyclerView list = null;
        for (View page : pagesOf(pager)) {
            if (page.isShown() && column(page.findViewById(R.id.recycler_view), R.id.tv_title).contains("每日坚果30包")) {
                list = page.findViewById(R.id.recycler_view);
            }
        }
        assertEquals(List.of("赣南脐橙5斤", "每日坚果30包", "手撕面包"), column(list, R.id.tv_title));
        assertEquals(List.of("热销1500件", "热销1200件", "热销860件"), column(list, R.id.tv_sale_num));
    }

    private static List<View> pagesOf(androidx.viewpager.widget.ViewPager pager) {
        List<View> pages = new ArrayList<>();
        for (int i = 0; i < pager.getChildCount(); i++) {
            pages.add(pager.getChildAt(i));
        }
        return pages;
    }

    @Test
    public void categoryButtonListsEachCategorysActivitiesAndOpensTheShop() {
        tab.findViewById(R.id.iv_filter_activity).performClick();
        ZyActCatActivity all = next(ZyActCatActivity.class);
        waitFor(() -> texts(all).contains("花间女装专场"));
        List<String> texts = texts(all);
        // each category with the count of its activities
        assertEquals("2", texts.get(texts.indexOf("女装") + 1));
        assertEquals("1", texts.get(texts.indexOf("家居") + 1));

        click(all.getWindow().getDecorView(), "食品");
        waitFor(() -> texts(all).contains("坚果零食专场"));
        assertTrue(texts(all).contains("满99减10"));
        assertTrue(texts(all).contains("新鲜水果"));
        assertFalse(texts(all).contains("花间女装专场"));

        StoreFlow.drainStarted();
        click(all.getWindow().getDecorView(), "坚果零食专场");
        ZyShopActivity shop = next(ZyShopActivity.class);
        waitFor(() -> texts(shop).contains("每日坚果30包"));
        assertTrue(texts(shop).contains("共2件商品"));
    }

    @Test
    public void brandOpensItsShopWhichSortsByPriceAndSearchesItsGoods() {
        click(tab, "春装上新");
        ZyShopActivity shop = next(ZyShopActivity.class);
        waitFor(() -> texts(shop).contains("高腰牛仔裤"));
        assertEquals("101", shop.getIntent().getStringExtra("activity_id"));
        assertTrue(texts(shop).contains("共3件商品"));
        // the shop has no red packets and loaded: their "more" and the failure's back word are hidden
        assertFalse(texts(shop).contains("更多红包"));
        assertFalse(texts(shop).contains("返回"));
        // best sellers first
        RecyclerView goods = shop.findViewById(R.id.recycler_view);
        waitFor(() -> column(goods, R.id.tv_title).size() == 3);
        assertEquals(List.of("碎花连衣裙", "针织开衫", "高腰牛仔裤"), column(goods, R.id.tv_title));

        shop.findViewById(R.id.tv_sort_price).performClick();
        settle();
        waitFor(() -> column(goods, R.id.tv_title).size() == 3);
        assertEquals(List.of("针织开衫", "高腰牛仔裤", "碎花连衣裙"), column(goods, R.id.tv_title));

        StoreFlow.drainStarted();
        shop.findViewById(R.id.iv_search).performClick();
        ZySearchActivity search = next(ZySearchActivity.class);
        ((EditText) search.findViewById(R.id.et_search_key)).setText("开衫");
        search.findViewById(R.id.tv_search).performClick();
        settle();
        ZySearchResultActivity result = next(ZySearchResultActivity.class);
        waitFor(() -> texts(result).contains("针织开衫"));
        assertFalse(texts(result).contains("碎花连衣裙"));
        assertTrue(texts(result).contains("69.00"));

        // a search finding nothing clears the earlier goods
        ((EditText) result.findViewById(R.id.et_search_key)).setText("羽绒服");
        result.findViewById(R.id.tv_search).performClick();
        waitFor(() -> result.findViewById(R.id.ll_empty_text).isShown());
        assertFalse(texts(result).contains("针织开衫"));
    }

    @Test
    public void storeSearchListsTheShopsFoundAboveTheGoodsAndMoreOpensAllTheShops() {
        tab.findViewById(R.id.tv_search).performClick();
        SearchHsActivity search = next(SearchHsActivity.class);
        ((EditText) search.findViewById(R.id.et_search_key)).setText("衬衫");
        search.findViewById(R.id.tv_search).performClick();
        settle();
        SearchAllResultActivity results = next(SearchAllResultActivity.class);
        // the store's own tab is the one shown (searchType 4), not the first platform's
        Fragment shown = results.getSupportFragmentManager().getFragments().stream()
                .filter(Fragment::getUserVisibleHint).findFirst().get();
        assertTrue(String.valueOf(shown), shown instanceof ZySearchResultFragment);
        View page = shown.getView();
        // the shop row, then the goods under it, with no other goods
        waitFor(() -> AppTestSupport.visibleTexts(page).contains("简约衬衫专场"));
        assertTrue(AppTestSupport.visibleTexts(page).containsAll(List.of("纯棉白衬衫", "条纹衬衫")));
        assertFalse(AppTestSupport.visibleTexts(page).contains("碎花连衣裙"));

        ((EditText) results.findViewById(R.id.et_search_key)).setText("专场");
        results.findViewById(R.id.tv_search).performClick();
        settle();
        waitFor(() -> AppTestSupport.visibleTexts(page).contains("花间女装专场"));
        StoreFlow.drainStarted();
        click(page, results.getString(R.string.zy_show_more));
        ZySearchShopResultActivity shops = next(ZySearchShopResultActivity.class);
        waitFor(() -> texts(shops).contains("坚果零食专场"));
        assertTrue(texts(shops).containsAll(List.of("花间女装专场", "简约衬衫专场", "水润护肤专场")));
    }

    @Test
    public void emptySearchIsRefusedAndAShopNoLongerOnShowsItsEnd() {
        click(tab, "春装上新");
        ZyShopActivity shop = next(ZyShopActivity.class);
        StoreFlow.drainStarted();
        shop.findViewById(R.id.iv_search).performClick();
        ZySearchActivity search = next(ZySearchActivity.class);
        search.findViewById(R.id.tv_search).performClick();
        settle();
        assertEquals("请输入搜索词", toast());
        assertNull(shadowOf(StoreFlow.app()).getNextStartedActivity());

        // a link to a shop whose activity is over (the preview one has not begun)
        UiHelper.openUrlFromContext(main, "xsj://sqb_shop?activityId=201");
        ZyShopActivity over = next(ZyShopActivity.class);
        assertEquals("活动已结束", toast());
        assertEquals(View.VISIBLE, over.findViewById(R.id.ll_empty).getVisibility());
    }
}
