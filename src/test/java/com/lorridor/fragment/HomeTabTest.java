package com.lorridor.fragment;

import static com.lorridor.testing.AppTestSupport.findText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.belrilin.modules.coupon.view.adapter.DoubleItemAdapter;
import com.belrilin.ui.dialog.MainSortBarView;
import com.lorridor.R;
import com.lorridor.XsjApp;
import com.lorridor.activity.MainActivity;
import com.lorridor.bean.CouponItem;
import com.lorridor.common.CommonModule;
import com.lorridor.common.bean.ActiveResp;
import com.lorridor.common.bean.UserInfo;
import com.lorridor.common.utils.CacheManager;
import com.lorridor.testing.AppTestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import backend.ApiError;
import backend.BackendServer;
import backend.Data;
import backend.HomeArea;

/**
 * The Home tab (MainActivity's first tab) from the program's start: HomeIndexFragment shows the
 * stand-in's head (banners, menu, channels, super hot goods) and its category tabs, the first tab
 * (精选) lists the goods page by page as the list is scrolled, the other tabs list their category.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeTabTest {

    private String host;
    private MainActivity main;
    private final List<String> replaced = new ArrayList<>();
    private final List<BackendServer.Route> originals = new ArrayList<>();

    @Before
    public void setUp() {
        host = AppTestSupport.startBackend();
        // The home falls back to its last good answers; start each case without them.
        CacheManager cache = CacheManager.get(app());
        cache.remove("key_index_category_tab");
        cache.remove("key_app_main_home");
    }

    @After
    public void tearDown() {
        restoreRoutes();
    }

    private void restoreRoutes() {
        for (int i = replaced.size() - 1; i >= 0; i--) {
            BackendServer.route(replaced.get(i), originals.get(i));
        }
        replaced.clear();
        originals.clear();
    }

    /** Answers path with the test's route until tearDown puts the area's back; returns the area's. */
    private BackendServer.Route replaceRoute(String path, BackendServer.Route route) {
        BackendServer.Route original = BackendServer.route(path, route);
        originals.add(original);
        replaced.add(path);
        return original;
    }

    private HomeIndexFragment start() {
        main = AppTestSupport.launchMain();
        AppTestSupport.idle();
        drainStartedActivities();
        HomeIndexFragment home = (HomeIndexFragment) main.getSupportFragmentManager().findFragmentByTag("0");
        assertNotNull("the home tab is not shown", home);
        return home;
    }

    private static <T extends Fragment> T page(HomeIndexFragment home, Class<T> type) {
        for (Fragment fragment : home.getChildFragmentManager().getFragments()) {
            if (type.isInstance(fragment) && fragment.getUserVisibleHint()) {
                return type.cast(fragment);
            }
        }
        throw new AssertionError("no visible " + type.getSimpleName());
    }

    /** The stand-in's goods in the data's order, those of category cid (0: all). */
    private List<JsonObject> goods(String cid) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement element : Data.read("home_goods", host).getAsJsonObject().getAsJsonArray("goods")) {
            JsonObject item = element.getAsJsonObject();
            if ("0".equals(cid) || cid.equals(item.get("cid").getAsString())) {
                list.add(item);
            }
        }
        return list;
    }

    private int pageSize() {
        return Data.read("home_goods", host).getAsJsonObject().get("pageSize").getAsInt();
    }

    private List<String> categoryNames() {
        List<String> names = new ArrayList<>();
        for (JsonElement element : Data.read("home_categories", host).getAsJsonObject().getAsJsonArray("categories")) {
            names.add(element.getAsJsonObject().get("name").getAsString());
        }
        return names;
    }

    private static Collection<String> texts(View view) {
        return AppTestSupport.visibleTexts(view);
    }

    /** Brings the row showing text into the list's view and returns the texts shown. */
    private static Collection<String> scrollTo(RecyclerView list, String text) {
        for (int position = 0; position < list.getAdapter().getItemCount(); position += 2) {
            list.scrollToPosition(position);
            AppTestSupport.idle();
            Collection<String> shown = texts(list);
            if (shown.contains(text)) {
                return shown;
            }
        }
        return texts(list);
    }

    /** The state the log-in and activation screens leave behind: a signed-in user with an activated app. */
    private static void signIn() {
        UserInfo user = new UserInfo();
        user.setUserId("10001");
        user.setName("测试用户");
        CommonModule.getInstance().setUserInfo(user);
        ActiveResp active = new ActiveResp();
        active.setAppId(1);
        active.setCode("A1B2C3");
        XsjApp.getInstance().setActiveResp(active);
    }

    /** Shows the category tab named name and returns its goods page. */
    private HomeCouponFragment openCategory(HomeIndexFragment home, String name) {
        home.viewPager.setCurrentItem(categoryNames().indexOf(name));
        AppTestSupport.idle();
        return page(home, HomeCouponFragment.class);
    }

    private static List<String> titles(RecyclerView list) {
        List<String> titles = new ArrayList<>();
        List<CouponItem> items = ((DoubleItemAdapter) list.getAdapter()).getCouponList();
        if (items != null) {
            for (CouponItem item : items) {
                titles.add(item.getTitle());
            }
        }
        return titles;
    }

    private static View child(RecyclerView list, Class<?> type) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (type.isInstance(list.getChildAt(i))) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no " + type.getSimpleName() + " shown");
    }

    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    private static void drainStartedActivities() {
        while (shadowOf(app()).getNextStartedActivity() != null) {
            // drop what the start opened
        }
    }

    private static Intent nextStarted() {
        Intent intent = shadowOf(app()).getNextStartedActivity();
        assertNotNull("nothing was opened", intent);
        return intent;
    }

    @Test
    public void homeShowsTheBackendsBannersCategoriesAndGoods() {
        HomeIndexFragment home = start();

        ViewPager banners = (ViewPager) home.homeBannerView.bannerView.getChildAt(0);
        assertEquals(View.VISIBLE, home.homeBannerView.bannerView.getVisibility());
        JsonObject main = Data.read("home_main", host).getAsJsonObject();
        assertEquals(main.getAsJsonArray("banners").size(), banners.getAdapter().getCount());
        assertEquals(View.VISIBLE, home.appMenuView.getVisibility());
        // the init answer's presell block says isPre 0: the menu's tab words are not drawn white on the light page
        for (String tab : List.of("热门", "生活")) {
            assertFalse(tab, (findText(home.appMenuView, tab).getCurrentTextColor() & 0xFFFFFF) == 0xFFFFFF);
        }
        // the selected tab's indicator is drawn under its word, not over it
        com.lorridor.ui.widget.tablayout.TabLayout menuTabs = home.appMenuView.findViewById(R.id.menu_tab_layout);
        menuTabs.draw(new Canvas(Bitmap.createBitmap(menuTabs.getWidth(), menuTabs.getHeight(), Bitmap.Config.ARGB_8888)));
        int[] tabsAt = new int[2];
        int[] wordAt = new int[2];
        menuTabs.getLocationOnScreen(tabsAt);
        TextView hotWord = findText(menuTabs, "热门");
        hotWord.getLocationOnScreen(wordAt);
        int wordBottom = wordAt[1] - tabsAt[1] + hotWord.getBaseline() + (int) hotWord.getPaint().descent();
        assertTrue(menuTabs.getTabSelectedIndicator().getBounds() + " " + wordBottom, menuTabs.getTabSelectedIndicator().getBounds().top >= wordBottom);
        assertEquals(View.VISIBLE, home.hotItemView.getVisibility());
        assertEquals(View.GONE, home.reloadView.getVisibility());

        assertEquals(categoryNames().size(), home.viewPager.getAdapter().getCount());
        assertTrue(texts(home.tabLayout).containsAll(categoryNames()));
        JsonObject bestSeller = goods("0").get(0);
        for (JsonObject item : goods("0")) {
            if (item.get("monthSales").getAsLong() > bestSeller.get("monthSales").getAsLong()) {
                bestSeller = item;
            }
        }
        Collection<String> hot = texts(home.hotItemView);
        assertTrue(hot.toString(), hot.contains(bestSeller.get("title").getAsString()));

        AppIndexFragment chosen = page(home, AppIndexFragment.class);
        String first = goods("0").get(0).get("title").getAsString();
        assertTrue(first + " not listed", scrollTo(chosen.recyclerView, first).contains(first));
    }

    @Test
    public void scrollingTheListLoadsTheNextPageUntilTheEnd() {
        AtomicInteger requests = new AtomicInteger();
        BackendServer.Route[] area = new BackendServer.Route[1];
        area[0] = replaceRoute(HomeArea.INDEX, request -> {
            requests.incrementAndGet();
            return area[0].answer(request);
        });
        HomeIndexFragment home = start();
        RecyclerView list = page(home, AppIndexFragment.class).recyclerView;
        List<JsonObject> all = goods("0");
        String second = all.get(pageSize()).get("title").getAsString();
        assertFalse(texts(list).contains(second));
        int before = list.getAdapter().getItemCount();
        int sent = requests.get();

        AppTestSupport.scrollToEnd(list);
        assertEquals(sent + 1, requests.get());
        assertEquals(before + pageSize(), list.getAdapter().getItemCount());
        assertTrue(second + " not listed", scrollTo(list, second).contains(second));

        int pages = (all.size() + pageSize() - 1) / pageSize();
        for (int page = 2; page < pages; page++) {
            AppTestSupport.scrollToEnd(list);
        }
        int atEnd = requests.get();
        assertEquals(sent + pages - 1, atEnd);
        String last = all.get(all.size() - 1).get("title").getAsString();
        assertTrue(last + " not listed", scrollTo(list, last).contains(last));
        AppTestSupport.scrollToEnd(list);
        assertEquals("the list asked again after its last page", atEnd, requests.get());
    }

    @Test
    public void aCategoryTabListsThatCategorysGoodsOnly() {
        HomeIndexFragment home = start();
        home.viewPager.setCurrentItem(1);
        AppTestSupport.idle();

        HomeCouponFragment category = page(home, HomeCouponFragment.class);
        List<JsonObject> mine = goods("1");
        Collection<String> shown = texts(category.recyclerView);
        String first = mine.get(0).get("title").getAsString();
        assertTrue(first + " not listed", scrollTo(category.recyclerView, first).contains(first));
        for (JsonObject other : goods("3")) {
            assertFalse(shown.contains(other.get("title").getAsString()));
        }
    }

    @Test
    public void failedCategoriesShowReloadAndReloadBringsTheTabs() {
        replaceRoute(HomeArea.CATEGORY, request -> {
            throw new ApiError(2001, "服务繁忙");
        });
        HomeIndexFragment home = start();
        assertEquals(View.VISIBLE, home.reloadView.getVisibility());
        assertTrue(home.viewPager.getAdapter() == null || home.viewPager.getAdapter().getCount() == 0);

        restoreRoutes();
        home.reloadView.performClick();
        AppTestSupport.idle();
        assertEquals(View.GONE, home.reloadView.getVisibility());
        assertEquals(categoryNames().size(), home.viewPager.getAdapter().getCount());
    }

    @Test
    public void bannerClickOpensItsLinkAndSuperHotAsksAGuestToLogIn() {
        HomeIndexFragment home = start();
        JsonObject main = Data.read("home_main", host).getAsJsonObject();

        ViewPager banners = (ViewPager) home.homeBannerView.bannerView.getChildAt(0);
        banners.getChildAt(0).performClick();
        assertEquals(main.getAsJsonArray("banners").get(0).getAsJsonObject().get("link").getAsString(),
                nextStarted().getDataString());

        // The super hot list is for members: a guest's tap on "更多" goes to log-in first.
        home.hotItemView.findViewById(com.lorridor.R.id.tv_hot_more).performClick();
        assertEquals("xsj://wechat_login", nextStarted().getDataString());
    }

    @Test
    public void closedNoticeStaysClosedAfterARefresh() {
        HomeIndexFragment home = start();
        JsonObject message = Data.read("home_categories", host).getAsJsonObject().getAsJsonObject("messageInfo");
        assertEquals(View.VISIBLE, home.rlMessage.getVisibility());
        assertTrue(texts(home.rlMessage).contains(message.get("message").getAsString()));

        home.tvClose.performClick();
        assertEquals(message.get("link").getAsString(), nextStarted().getDataString());
        assertEquals(View.GONE, home.rlMessage.getVisibility());

        home.initReqAction();
        AppTestSupport.idle();
        assertEquals(View.GONE, home.rlMessage.getVisibility());
    }

    @Test
    public void priceSortAsksTheBackendForTheCategoryByPrice() {
        HomeIndexFragment home = start();
        HomeCouponFragment category = openCategory(home, "数码");
        List<JsonObject> mine = goods("3");
        List<String> byData = new ArrayList<>();
        for (JsonObject item : mine) {
            byData.add(item.get("title").getAsString());
        }
        assertEquals(byData, titles(category.recyclerView));

        // The first tap on 价格 sorts from the dearest down.
        child(category.recyclerView, MainSortBarView.class).findViewById(R.id.tv_discount).performClick();
        AppTestSupport.idle();
        mine.sort((a, b) -> Double.compare(price(b), price(a)));
        List<String> byPrice = new ArrayList<>();
        for (JsonObject item : mine) {
            byPrice.add(item.get("title").getAsString());
        }
        assertEquals(byPrice, titles(category.recyclerView));
    }

    private static double price(JsonObject item) {
        return Double.parseDouble(item.get("price").getAsString().replace("¥", ""));
    }

    @Test
    public void anEmptyCategoryShowsItsSubMenuWhichOpensTheSubCategory() {
        BackendServer.Route[] area = new BackendServer.Route[1];
        area[0] = replaceRoute(HomeArea.INDEX, request -> {
            if ("1".equals(request.param("cid"))) {
                JsonObject empty = new JsonObject();
                empty.add("items", new JsonArray());
                empty.addProperty("isEnd", true);
                empty.addProperty("wp", "");
                return empty;
            }
            return area[0].answer(request);
        });
        HomeIndexFragment home = start();
        HomeCouponFragment category = openCategory(home, "女装");
        assertTrue(titles(category.recyclerView).isEmpty());

        JsonObject women = Data.read("home_categories", host).getAsJsonObject().getAsJsonArray("categories").get(1).getAsJsonObject();
        JsonObject dress = women.getAsJsonArray("list").get(0).getAsJsonObject();
        Collection<String> shown = texts(category.recyclerView);
        assertTrue(shown.toString(), shown.contains(dress.get("name").getAsString()));

        View entry = findText(category.recyclerView, dress.get("name").getAsString());
        while (!entry.hasOnClickListeners()) {
            entry = (View) entry.getParent();
        }
        entry.performClick();
        assertEquals("xsj://coupon_gender?cid=" + dress.get("cid").getAsString(), nextStarted().getDataString());
    }

    @Test
    public void aGoodsCardOpensItsDetailForAnActivatedUser() {
        HomeIndexFragment home = start();
        signIn();
        HomeCouponFragment category = openCategory(home, "数码");
        JsonObject first = goods("3").get(0);
        View title = findText(category.recyclerView, first.get("title").getAsString());
        assertNotNull(title);
        View card = title;
        while (card.getParent() != category.recyclerView) {
            card = (View) card.getParent();
        }
        card.performClick();
        assertEquals("xsj://item_detail?itemId=" + first.get("itemId").getAsString() + "&activityId="
                + first.get("activityId").getAsString(), nextStarted().getDataString());
    }
}
