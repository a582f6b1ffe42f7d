package com.belrilin.modules.zy.view.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTabHost;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lany.banner.BannerView;
import com.lorridor.R;
import com.lorridor.XsjApp;
import com.lorridor.activity.MainActivity;
import com.lorridor.common.CommonModule;
import com.lorridor.common.bean.ActiveResp;
import com.lorridor.common.bean.UserInfo;
import com.lorridor.common.utils.DeviceInfo;
import com.lorridor.testing.AppTestSupport;
import com.lorridor.utils.UiHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import backend.ApiError;
import backend.BackendServer;
import backend.Data;
import backend.StoreArea;

/**
 * The self-run store tab (MainActivity's third tab, ZyIndexFragment) from the program's start: the
 * stand-in's categories as tabs, each category's activities with their goods, the index category's
 * banners and top block, the cart badge from the cart the stand-in keeps; then the rules under it
 * (paging to the end, the preview category, the badge's cap, the category error and reload, the
 * route into the tab, a goods card's route to the goods detail).
 * The screen is tall so that a page of the list is laid out whole.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h3000dp")
public class StoreTabTest {

    private String host;
    private MainActivity main;
    private final Map<String, BackendServer.Route> replaced = new LinkedHashMap<>();

    @Before
    public void setUp() {
        host = AppTestSupport.startBackend();
        main = AppTestSupport.launchMain();
        drainStartedActivities();
    }

    @After
    public void tearDown() {
        for (Map.Entry<String, BackendServer.Route> entry : replaced.entrySet()) {
            BackendServer.route(entry.getKey(), entry.getValue());
        }
        // the next start begins with empty carts
        BackendServer.stop();
    }

    @Test
    public void storeTabShowsBannersCategoriesAndGoods() {
        ZyIndexFragment store = openStoreTab();

        assertEquals(field("categories", "title"), tabTitles(store));
        View page = currentPage(store);
        BannerView banner = find(page, BannerView.class);
        assertNotNull(banner);
        assertEquals(store().getAsJsonArray("banners").size(), find(banner, ViewPager.class).getAdapter().getCount());

        List<String> texts = shownTexts(page);
        assertTrue(texts.contains("秒杀会场"));
        // the top block: the flash sale (at its flash price) and a category's best sellers
        assertTrue(texts.contains("限时秒杀"));
        assertTrue(texts.contains("19.90"));
        TextView bestSellersOf = page.findViewById(R.id.tv_tag);
        assertTrue(field("categories", "title").contains(bestSellersOf.getText().toString()));
        // the running activities with their goods' prices and discounts
        assertTrue(texts.contains("花间女装专场"));
        assertTrue(texts.contains("89.00"));
        assertTrue(texts.contains("4.5折"));
        assertTrue(texts.contains("水润护肤专场"));
        assertFalse(texts.contains("大牌香水专场"));
    }

    @Test
    public void switchingCategoryShowsThatCategorysActivities() {
        ZyIndexFragment store = openStoreTab();

        clickTab(store, "食品");

        assertEquals(3, pageCid(store));
        List<String> texts = shownTexts(currentPage(store));
        assertTrue(texts.contains("坚果零食专场"));
        assertTrue(texts.contains("新鲜水果"));
        assertTrue(texts.contains("29.90"));
        assertFalse(texts.contains("花间女装专场"));
        // banners and the top block belong to the index category only
        assertNull(find(currentPage(store), BannerView.class));
        assertFalse(texts.contains("限时秒杀"));
    }

    @Test
    public void cartBadgeShowsTheCartCount() {
        addToCart("101", "1011-2", 3);

        ZyIndexFragment store = openStoreTab();

        TextView badge = store.getView().findViewById(R.id.tv_cart_num);
        waitFor(() -> badge.getVisibility() == View.VISIBLE);
        assertEquals("3", badge.getText().toString());
    }

    @Test
    public void cartBadgeIsHiddenForAnEmptyCartAndCapsAt99() {
        ZyIndexFragment store = openStoreTab();
        TextView badge = store.getView().findViewById(R.id.tv_cart_num);
        settle();
        assertEquals(View.INVISIBLE, badge.getVisibility());

        addToCart("101", "1011-2", 150);
        clickMainTab(0);
        clickMainTab(2);

        waitFor(() -> badge.getVisibility() == View.VISIBLE);
        assertEquals("99", badge.getText().toString());
    }

    @Test
    public void listLoadsTheNextPageUntilTheEnd() {
        List<String> pages = new ArrayList<>();
        BackendServer.Route[] list = new BackendServer.Route[1];
        list[0] = replaceRoute(StoreArea.ACTIVITY_LIST, request -> {
            if ("0".equals(request.param("categoryId"))) {
                pages.add(request.param("wp", ""));
            }
            return list[0].answer(request);
        });

        ZyIndexFragment store = openStoreTab();
        waitFor(() -> shownTexts(currentPage(store)).contains(main.getString(R.string.no_more_tip)));

        // two pages of 4 hold the 7 running activities; the end asks for no third page
        assertEquals(List.of("", "4"), pages);
        List<String> texts = shownTexts(currentPage(store));
        for (String title : List.of("花间女装专场", "简约衬衫专场", "水润护肤专场", "彩妆上新", "坚果零食专场", "新鲜水果", "居家好物")) {
            assertTrue(title, texts.contains(title));
        }
    }

    @Test
    public void goodsCardOpensTheStoresGoodsDetail() {
        ZyIndexFragment store = openStoreTab();
        drainStartedActivities();

        View card = goodsCard(currentPage(store), "89.00");
        assertNotNull(card);
        card.performClick();

        Intent intent = shadowOf(app()).getNextStartedActivity();
        assertNotNull(intent);
        assertEquals(Uri.parse("xsj://sqb_item_detail"), intent.getData());
        assertEquals("101", intent.getStringExtra("activity_id"));
        assertEquals("1011", intent.getStringExtra("goods_id"));
        ResolveInfo target = app().getPackageManager().resolveActivity(intent, 0);
        // the manifest's route to the store's goods detail (a later part builds that screen)
        assertEquals("com.velvovan.activity.GoodsDetailActivity", target.activityInfo.name);
    }

    @Test
    public void previewCategoryShowsTheStartTimeAndItsGoodsDoNotOpen() {
        ZyIndexFragment store = openStoreTab();

        clickTab(store, "明日预告");

        List<String> texts = shownTexts(currentPage(store));
        assertTrue(texts.contains("大牌香水专场"));
        assertTrue(texts.contains("明日10点开抢"));
        assertTrue(texts.contains("距秒杀开始"));
        assertFalse(texts.contains("花间女装专场"));
        drainStartedActivities();
        goodsCard(currentPage(store), "199.00").performClick();
        assertNull(shadowOf(app()).getNextStartedActivity());
    }

    @Test
    public void categoryErrorShowsReloadAndReloadShowsTheStore() {
        BackendServer.Route categories = replaceRoute(StoreArea.CATEGORIES, request -> {
            throw new ApiError(5000, "服务繁忙，请稍后再试");
        });

        ZyIndexFragment store = clickStoreTab();
        View error = store.getView().findViewById(R.id.rl_load_error);
        waitFor(() -> error.getVisibility() == View.VISIBLE);
        assertEquals(0, tabTitles(store).size());

        BackendServer.route(StoreArea.CATEGORIES, categories);
        store.getView().findViewById(R.id.tv_reload_btn).performClick();

        waitFor(() -> error.getVisibility() == View.GONE && !tabTitles(store).isEmpty());
        assertEquals(field("categories", "title"), tabTitles(store));
    }

    @Test
    public void storeRouteWithCidOpensTheTabOnThatCategory() {
        signIn();
        drainStartedActivities();
        UiHelper.openUrlFromContext(main, "xsj://action_ziying?cid=3");
        Intent intent = shadowOf(app()).getNextStartedActivity();
        assertNotNull(intent);
        assertEquals(MainActivity.class.getName(),
                app().getPackageManager().resolveActivity(intent, 0).activityInfo.name);

        main.onNewIntent(intent);

        assertEquals(2, tabHost().getCurrentTab());
        ZyIndexFragment store = storeFragment();
        waitFor(() -> store.getView() != null && !tabTitles(store).isEmpty() && currentPage(store) != null);
        assertEquals(3, pageCid(store));
    }

    // ---- the program's joins ----

    private Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** The state the log-in and activation screens leave behind: a signed-in user of an activated app. */
    private void signIn() {
        UserInfo user = new UserInfo();
        user.setUserId("10001");
        user.setName("测试用户");
        CommonModule.getInstance().setUserInfo(user);
        ActiveResp active = new ActiveResp();
        active.setAppId(1);
        active.setCode("A1B2C3");
        XsjApp.getInstance().setActiveResp(active);
    }

    private FragmentTabHost tabHost() {
        return main.findViewById(android.R.id.tabhost);
    }

    /** Taps MainActivity's bottom tab (its TabConfigView indicator, which carries the tab's click rules). */
    private void clickMainTab(int index) {
        AppTestSupport.clickBottomTab(main, index);
        settle();
    }

    private ZyIndexFragment storeFragment() {
        settle();
        return (ZyIndexFragment) main.getSupportFragmentManager().findFragmentByTag("2");
    }

    /** Signs in, clicks the store tab and waits for its first page. */
    private ZyIndexFragment openStoreTab() {
        ZyIndexFragment store = clickStoreTab();
        waitFor(() -> currentPage(store) != null && rowCount(currentPage(store)) > 0);
        return store;
    }

    private ZyIndexFragment clickStoreTab() {
        signIn();
        clickMainTab(2);
        assertEquals(2, tabHost().getCurrentTab());
        ZyIndexFragment store = storeFragment();
        assertNotNull(store);
        return store;
    }

    private void clickTab(ZyIndexFragment store, String title) {
        SlidingTabLayout tabs = store.getView().findViewById(R.id.tab_layout);
        ViewGroup strip = (ViewGroup) tabs.getChildAt(0);
        for (int i = 0; i < strip.getChildCount(); i++) {
            if (title.equals(((TextView) strip.getChildAt(i)).getText().toString())) {
                strip.getChildAt(i).performClick();
                int position = i;
                ViewPager pager = store.getView().findViewById(R.id.view_pager);
                waitFor(() -> pager.getCurrentItem() == position && currentPage(store) != null
                        && rowCount(currentPage(store)) > 0);
                return;
            }
        }
        throw new AssertionError("no tab " + title);
    }

    private static List<String> tabTitles(ZyIndexFragment store) {
        SlidingTabLayout tabs = store.getView().findViewById(R.id.tab_layout);
        ViewGroup strip = (ViewGroup) tabs.getChildAt(0);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < strip.getChildCount(); i++) {
            titles.add(((TextView) strip.getChildAt(i)).getText().toString());
        }
        return titles;
    }

    /** The item fragment (ZyIndexItemFragment) of the pager's current page (the pager marks it visible), or null. */
    private static ZyIndexItemFragment currentItem(ZyIndexFragment store) {
        for (Fragment child : store.getChildFragmentManager().getFragments()) {
            if (child instanceof ZyIndexItemFragment && child.getView() != null && child.getUserVisibleHint()) {
                return (ZyIndexItemFragment) child;
            }
        }
        return null;
    }

    private static View currentPage(ZyIndexFragment store) {
        ZyIndexItemFragment item = currentItem(store);
        return item == null ? null : item.getView();
    }

    private static int pageCid(ZyIndexFragment store) {
        return currentItem(store).getArguments().getInt("bundle_cid");
    }

    private static int rowCount(View page) {
        RecyclerView list = page.findViewById(R.id.recycler_view);
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /** The goods card (a cell of an activity's row of goods) whose price is the given one. */
    private static View goodsCard(View page, String price) {
        RecyclerView list = page.findViewById(R.id.recycler_view);
        for (TextView text : textViews(list)) {
            if (text.isShown() && price.equals(text.getText().toString())) {
                View card = text;
                while (card.getParent() instanceof View && !(card.getParent() instanceof RecyclerView)) {
                    card = (View) card.getParent();
                }
                if (card.getParent() != list) {
                    return card;
                }
            }
        }
        return null;
    }

    // ---- the stand-in ----

    private JsonObject store() {
        return Data.read("store", host).getAsJsonObject();
    }

    private List<String> field(String array, String name) {
        List<String> values = new ArrayList<>();
        for (JsonElement element : store().getAsJsonArray(array)) {
            values.add(element.getAsJsonObject().get(name).getAsString());
        }
        return values;
    }

    /** Answers a path with the test's own route until tearDown; returns the stand-in's route. */
    private BackendServer.Route replaceRoute(String path, BackendServer.Route route) {
        BackendServer.Route old = BackendServer.route(path, route);
        replaced.putIfAbsent(path, old);
        return old;
    }

    /** Puts goods into this device's cart the way the store's goods detail does (460, addGoods). */
    private void addToCart(String activityId, String skuId, int count) {
        String did = DeviceInfo.getUniqueDeviceId(app());
        try (InputStream in = new URL(host + StoreArea.CART_ADD + "?_did=" + URLEncoder.encode(did, "UTF-8")
                + "&activityId=" + activityId + "&skuId=" + skuId + "&count=" + count).openStream()) {
            JsonObject answer = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            assertEquals(1001, answer.getAsJsonObject("status").get("code").getAsInt());
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    // ---- waiting and looking ----

    private void drainStartedActivities() {
        while (shadowOf(app()).getNextStartedActivity() != null) {
            // drop the activities the start opened
        }
    }

    /** Runs the main looper for a while (the network answers arrive from other threads). */
    private static void settle() {
        for (int i = 0; i < 20; i++) {
            step();
        }
    }

    /** Lets the main looper's clock go on a little (frames, timers) and runs what is due. */
    private static void step() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        sleep(10);
    }

    private static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            step();
            if (condition.getAsBoolean()) {
                return;
            }
        }
        throw new AssertionError("timed out waiting");
    }

    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    private static List<TextView> textViews(View view) {
        List<TextView> found = new ArrayList<>();
        collect(view, TextView.class, found);
        return found;
    }

    private static <T extends View> void collect(View view, Class<T> type, List<T> found) {
        if (type.isInstance(view)) {
            found.add(type.cast(view));
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), type, found);
            }
        }
    }

    /** The texts of the text views shown (visible with all their parents). */
    private static List<String> shownTexts(View view) {
        List<String> texts = new ArrayList<>();
        for (TextView text : textViews(view)) {
            if (text.isShown()) {
                texts.add(text.getText().toString());
            }
        }
        return texts;
    }

    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = find(group.getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
