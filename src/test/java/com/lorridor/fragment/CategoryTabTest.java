package com.lorridor.fragment;

import static com.lorridor.testing.AppTestSupport.findText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentTabHost;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.lorridor.R;
import com.lorridor.XsjApp;
import com.lorridor.activity.MainActivity;
import com.lorridor.activity.SearchHsActivity;
import com.lorridor.common.CommonModule;
import com.lorridor.common.bean.ActiveResp;
import com.lorridor.common.bean.UserInfo;
import com.lorridor.testing.AppTestSupport;
import com.lorridor.testing.IncomeTestSupport;
import com.lorridor.ui.verticaltablayout.VerticalTabLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import backend.ApiError;
import backend.BackendServer;
import backend.CategoryArea;
import backend.Data;

/**
 * The Category tab (MainActivity's fourth tab) from the program's start: for an activated user it
 * shows CategoryFragment with the backend's categories and their shops; for anyone else the tab
 * click goes to log-in or activation instead.
 */
@RunWith(RobolectricTestRunner.class)
public class CategoryTabTest {

    private String host;
    private MainActivity main;
    private BackendServer.Route areaRoute;
    private boolean routeReplaced;

    @Before
    public void setUp() {
        host = AppTestSupport.startBackend();
        main = AppTestSupport.launchMain();
        drainStartedActivities();
    }

    @After
    public void tearDown() {
        if (routeReplaced) {
            BackendServer.route(CategoryArea.CATEGORY_SHOP, areaRoute);
        }
        IncomeTestSupport.logOut();
    }

    /** The state the log-in and activation screens leave behind: a signed-in user with an activated app. */
    private void signIn(boolean activated) {
        UserInfo user = new UserInfo();
        user.setUserId("10001");
        user.setName("测试用户");
        CommonModule.getInstance().setUserInfo(user);
        if (activated) {
            ActiveResp active = new ActiveResp();
            active.setAppId(1);
            active.setCode("A1B2C3");
            XsjApp.getInstance().setActiveResp(active);
        }
    }

    private FragmentTabHost tabHost() {
        return main.findViewById(android.R.id.tabhost);
    }

    private void clickCategoryTab() {
        AppTestSupport.clickBottomTab(main, 3);
    }

    private View openCategoryTab() {
        signIn(true);
        clickCategoryTab();
        assertEquals(3, tabHost().getCurrentTab());
        CategoryFragment fragment = (CategoryFragment) main.getSupportFragmentManager().findFragmentByTag("3");
        assertNotNull(fragment);
        return fragment.getView();
    }

    /** The stand-in's data: category names in order, and each category's shop names. */
    private List<JsonObject> categories() {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement element : Data.read("category", host).getAsJsonArray()) {
            list.add(element.getAsJsonObject());
        }
        return list;
    }

    private static List<String> shopNames(JsonObject category) {
        List<String> names = new ArrayList<>();
        for (JsonElement shop : category.getAsJsonArray("shops")) {
            names.add(shop.getAsJsonObject().get("shopName").getAsString());
        }
        return names;
    }

    private static List<String> tabTitles(VerticalTabLayout tabs) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            titles.add(tabs.getTabAt(i).getTitleView().getText().toString());
        }
        return titles;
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
    public void tabListsTheBackendsCategoriesAndTheFirstCategorysShops() {
        View root = openCategoryTab();
        VerticalTabLayout tabs = root.findViewById(R.id.tab_layout);
        List<String> names = new ArrayList<>();
        for (JsonObject category : categories()) {
            names.add(category.get("name").getAsString());
        }
        assertEquals(names, tabTitles(tabs));
        assertEquals(0, tabs.getSelectedTabPosition());
        Collection<String> shown = AppTestSupport.visibleTexts(root.findViewById(R.id.recycler_view));
        assertTrue(shown.containsAll(shopNames(categories().get(0))));
        assertEquals(View.GONE, root.findViewById(R.id.shad_view).getVisibility());
        assertEquals(View.GONE, root.findViewById(R.id.rl_load_error).getVisibility());
    }

    @Test
    public void switchingCategoryScrollsItsShopsIntoView() {
        View root = openCategoryTab();
        VerticalTabLayout tabs = root.findViewById(R.id.tab_layout);
        int last = tabs.getTabCount() - 1;
        tabs.getTabAt(last).performClick();
        AppTestSupport.idle();

        assertEquals(last, tabs.getSelectedTabPosition());
        Collection<String> shown = AppTestSupport.visibleTexts(root.findViewById(R.id.recycler_view));
        assertTrue(shown.containsAll(shopNames(categories().get(last))));
        for (String firstShop : shopNames(categories().get(0))) {
            assertFalse(firstShop + " still shown", shown.contains(firstShop));
        }

        // the list scrolled back by hand and come to rest: a tab tap still moves it
        RecyclerView list = root.findViewById(R.id.recycler_view);
        list.smoothScrollToPosition(0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(RecyclerView.SCROLL_STATE_IDLE, list.getScrollState());
        assertEquals(0, tabs.getSelectedTabPosition());
        tabs.getTabAt(last).performClick();
        AppTestSupport.idle();
        assertFalse(AppTestSupport.visibleTexts(list).contains(shopNames(categories().get(0)).get(0)));
    }

    @Test
    public void shopAndSearchBarOpenTheSearchRoute() {
        View root = openCategoryTab();
        JsonObject shop = categories().get(0).getAsJsonArray("shops").get(2).getAsJsonObject();
        View shopName = findText(root.findViewById(R.id.recycler_view), shop.get("shopName").getAsString());
        assertNotNull(shopName);
        ((View) shopName.getParent()).performClick();

        Intent intent = nextStarted();
        assertEquals(shop.get("link").getAsString(), intent.getDataString());
        ResolveInfo screen = app().getPackageManager().resolveActivity(intent, 0);
        assertEquals(SearchHsActivity.class.getName(), screen.activityInfo.name);

        root.findViewById(R.id.ll_search).performClick();
        assertEquals("xsj://hs_search", nextStarted().getDataString());
    }

    @Test
    public void errorAnswerShowsReloadAndReloadListsTheCategories() {
        areaRoute = BackendServer.route(CategoryArea.CATEGORY_SHOP, request -> {
            throw new ApiError(2001, "服务繁忙");
        });
        routeReplaced = true;
        View root = openCategoryTab();
        VerticalTabLayout tabs = root.findViewById(R.id.tab_layout);
        assertEquals(View.VISIBLE, root.findViewById(R.id.rl_load_error).getVisibility());
        assertEquals(0, tabs.getTabCount());

        BackendServer.route(CategoryArea.CATEGORY_SHOP, areaRoute);
        routeReplaced = false;
        root.findViewById(R.id.rl_load_error).performClick();
        AppTestSupport.idle();
        assertEquals(View.GONE, root.findViewById(R.id.rl_load_error).getVisibility());
        assertEquals(categories().size(), tabs.getTabCount());
    }

    @Test
    public void aUserInitDoesNotMarkAsLorridorLogsInByPhoneAndSeesTheCategories() {
        // 10004: activated, not a lorridor user, who sees the list itself
        AppTestSupport.logInWithPhone(main, "15000000004");
        clickCategoryTab();
        assertEquals(3, tabHost().getCurrentTab());
        View root = main.getSupportFragmentManager().findFragmentByTag("3").getView();
        List<String> names = new ArrayList<>();
        for (JsonObject category : categories()) {
            names.add(category.get("name").getAsString());
        }
        assertEquals(names, tabTitles(root.findViewById(R.id.tab_layout)));
    }

    @Test
    public void guestTapOnTheTabGoesToLogIn() {
        clickCategoryTab();
        assertEquals("xsj://wechat_login", nextStarted().getDataString());
        assertEquals(0, tabHost().getCurrentTab());
        assertNull(main.getSupportFragmentManager().findFragmentByTag("3"));
    }

    @Test
    public void signedInUserWithoutActivationGoesToCodeEntry() {
        signIn(false);
        clickCategoryTab();
        assertEquals("xsj://sqb_input_code", nextStarted().getDataString());
        assertEquals(0, tabHost().getCurrentTab());
    }
}
