package com.lorridor.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.util.reflector.Reflector.reflector;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.belrilin.modules.coupon.view.dialog.NewFreeDialog;
import com.belrilin.ui.dialog.Double11Dialog;
import com.belrilin.ui.dialog.RedPacketDialog;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.lorridor.R;
import com.lorridor.activity.MainActivity;
import com.lorridor.common.network.request.NetworkClient;
import com.lorridor.common.utils.SpUtils;
import com.lorridor.testing.AppTestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ActivityReflector;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;
import backend.Data;
import backend.HomeArea;

/**
 * The home tab's pop-ups from the program's start: the activity pop-ups of the categories' answer
 * (once a day each), the store red packet for a logged-in user (once), and the new-user free goods
 * of the chosen list, which a guest is asked to log in for and a user claims one of.
 */
@RunWith(RobolectricTestRunner.class)
public class HomePopupTest {

    private String host;
    private MainActivity main;

    @Before
    public void setUp() {
        host = AppTestSupport.startBackend();
        // What the pop-ups' rules remember (today's pop-up, the red packet shown) outlives a test
        // in the app's preferences: start each case without it.
        SpUtils.remove2("last_open_new_red_dialog_time");
        SpUtils.remove2("sp_zy_dialog_tip");
        SpUtils.remove2("sp_zy_dialog_show_time");
        main = AppTestSupport.launchMain();
        drainStartedActivities();
    }

    @After
    public void tearDown() {
        NetworkClient.getInstance().logout("");
    }

    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    private static void drainStartedActivities() {
        while (shadowOf(app()).getNextStartedActivity() != null) {
            // what the start opened is not the pop-ups'
        }
    }

    private static Intent nextStarted() {
        Intent intent = shadowOf(app()).getNextStartedActivity();
        assertNotNull("nothing was opened", intent);
        return intent;
    }

    /** The dialogs of this type that this start's screens showed so far. */
    private <T extends Dialog> List<T> shown(Class<T> type) {
        List<T> dialogs = new ArrayList<>();
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (type.isInstance(dialog) && activityOf(dialog.getContext()) == main) {
                dialogs.add(type.cast(dialog));
            }
        }
        return dialogs;
    }

    private static Context activityOf(Context context) {
        while (!(context instanceof Activity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context;
    }

    /** Logs in, and tells the home so, as the log-in screens do on success. */
    private void logIn(String userId) throws Exception {
        AppTestSupport.logIn(main, userId);
        main.sendBroadcast(new Intent("refresh_category_and_main_page"));
        AppTestSupport.idle();
    }

    /** The chosen list (精选) brought to the row holding text; that row's view. */
    private View chosenRow(String text) {
        HomeIndexFragment home = (HomeIndexFragment) main.getSupportFragmentManager().findFragmentByTag("0");
        for (androidx.fragment.app.Fragment page : home.getChildFragmentManager().getFragments()) {
            if (page instanceof AppIndexFragment) {
                RecyclerView list = ((AppIndexFragment) page).recyclerView;
                for (int position = 0; position < list.getAdapter().getItemCount(); position++) {
                    list.scrollToPosition(position);
                    AppTestSupport.idle();
                    if (AppTestSupport.findText(list, text) != null) {
                        return list;
                    }
                }
            }
        }
        throw new AssertionError(text + " not listed");
    }

    private String free(int index) {
        return Data.read("home_free", host).getAsJsonObject().getAsJsonArray("items").get(index).getAsJsonObject().get("title").getAsString();
    }

    @Test
    public void anActivityPopUpShowsOnceADay() {
        List<Double11Dialog> popups = shown(Double11Dialog.class);
        assertEquals(1, popups.size());
        assertTrue(popups.get(0).isShowing());
        popups.get(0).dismiss();

        // The home asks for its categories and pop-ups again: today's pop-up stays closed.
        main.sendBroadcast(new Intent("refresh_category_and_main_page"));
        AppTestSupport.idle();
        assertEquals(1, shown(Double11Dialog.class).size());

        // Another day, the answer holds a second pop-up of the same level: the first pops now,
        // the second with the next answer.
        BackendServer.Route[] area = new BackendServer.Route[1];
        area[0] = BackendServer.route(HomeArea.CATEGORY, request -> {
            JsonObject answer = ((JsonElement) area[0].answer(request)).getAsJsonObject();
            JsonArray alerts = answer.getAsJsonObject("red").getAsJsonObject("alert").getAsJsonArray("list");
            JsonObject second = alerts.get(0).getAsJsonObject().deepCopy();
            second.addProperty("type", "langya_top");
            alerts.add(second);
            return answer;
        });
        try {
            SpUtils.remove2("last_open_new_red_dialog_time");
            SpUtils.remove2("last_open_double_time");
            main.sendBroadcast(new Intent("refresh_category_and_main_page"));
            AppTestSupport.idle();
            assertEquals(2, shown(Double11Dialog.class).size());
            shown(Double11Dialog.class).get(1).dismiss();
            main.sendBroadcast(new Intent("refresh_category_and_main_page"));
            AppTestSupport.idle();
            assertEquals(3, shown(Double11Dialog.class).size());
        } finally {
            BackendServer.route(HomeArea.CATEGORY, area[0]);
            SpUtils.remove2("last_open_double_time");
        }
    }

    @Test
    public void theStoreRedPacketPopsForAUserOnce() throws Exception {
        assertTrue("a guest got the red packet", shown(RedPacketDialog.class).isEmpty());
        logIn("10001");
        List<RedPacketDialog> packets = shown(RedPacketDialog.class);
        assertEquals(1, packets.size());
        JsonObject red = Data.read("home_popup", host).getAsJsonObject();
        assertTrue(AppTestSupport.visibleTexts(packets.get(0).getWindow().getDecorView()).contains(red.get("amount").getAsString()));

        packets.get(0).findViewById(R.id.ll_red_image).performClick();
        assertEquals(red.get("link").getAsString(), nextStarted().getDataString());
        main.sendBroadcast(new Intent("refresh_category_and_main_page"));
        AppTestSupport.idle();
        assertEquals(1, shown(RedPacketDialog.class).size());
    }

    @Test
    public void aGuestIsAskedToLogInForTheNewUserFreeGoods() {
        View row = chosenRow(free(0));
        AppTestSupport.clickText(row, free(0));
        NewFreeDialog dialog = shown(NewFreeDialog.class).get(0);
        JsonObject guest = Data.read("home_free", host).getAsJsonObject().getAsJsonObject("guest");
        assertTrue(AppTestSupport.visibleTexts(dialog.getWindow().getDecorView()).contains(guest.get("text").getAsString()));

        dialog.findViewById(R.id.tv_confirm).performClick();
        assertEquals(guest.get("link").getAsString(), nextStarted().getDataString());

        // The next tap's check is answered while the app is in the background: back on the home,
        // the chosen list still pages on.
        RecyclerView list = (RecyclerView) chosenRow(free(1));
        View second = AppTestSupport.findText(list, free(1));
        while (!second.hasOnClickListeners()) {
            second = (View) second.getParent();
        }
        second.performClick();
        ActivityReflector lifecycle = reflector(ActivityReflector.class, main);
        lifecycle.performPause();
        lifecycle.performStop(true, "home");
        AppTestSupport.idle();
        lifecycle.performRestart(true);
        lifecycle.performResume(true, "back");
        AppTestSupport.idle();
        int listed = list.getAdapter().getItemCount();
        list.scrollToPosition(listed - 1);
        AppTestSupport.idle();
        list.scrollBy(0, 1);
        AppTestSupport.idle();
        assertTrue("the list asked for no next page", list.getAdapter().getItemCount() > listed);
    }

    @Test
    public void aUserClaimsOneNewUserFreeGoodsOnly() throws Exception {
        logIn("10001");
        drainStartedActivities();
        AppTestSupport.clickText(chosenRow(free(0)), free(0));
        NewFreeDialog dialog = shown(NewFreeDialog.class).get(0);
        dialog.findViewById(R.id.tv_confirm).performClick();
        AppTestSupport.idle();
        String page = nextStarted().getDataString();
        assertTrue(page, page.contains("free") && page.contains(Data.read("home_free", host).getAsJsonObject()
                .getAsJsonArray("items").get(0).getAsJsonObject().get("itemId").getAsString()));

        AppTestSupport.clickText(chosenRow(free(1)), free(1));
        NewFreeDialog second = shown(NewFreeDialog.class).get(1);
        second.findViewById(R.id.tv_confirm).performClick();
        AppTestSupport.idle();
        assertEquals("每人限领一件新人免单商品", ShadowToast.getTextOfLatestToast());
        assertTrue(second.isShowing());
    }
}
