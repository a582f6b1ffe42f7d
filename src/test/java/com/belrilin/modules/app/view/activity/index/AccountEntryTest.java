package com.belrilin.modules.app.view.activity.index;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.lorridor.R;
import com.lorridor.activity.MainActivity;
import com.lorridor.common.network.request.NetworkClient;
import com.lorridor.testing.AppTestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import backend.BackendServer;
import backend.SettingsArea;

/**
 * The new-user red packets' account entries from the program's start: the mine tab's "入账明细"
 * opens xsj://app/nrw/account; each status tab lists the caller's entries of that status from the
 * stand-in, or says there are none.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountEntryTest {

    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        AppTestSupport.startBackend();
        main = AppTestSupport.launchMain();
        AppTestSupport.logIn(main, "10001");
    }

    @After
    public void tearDown() {
        NetworkClient.getInstance().logout("");
        BackendServer.stop();
    }

    @Test
    public void eachStatusTabListsTheUsersEntriesOfThatStatus() {
        AccountEntryActivity page = openAccountEntries();
        TabLayout tabs = page.findViewById(R.id.tab_layout);
        assertEquals("入帐中", tabs.getTabAt(0).getText().toString());

        List<String> crediting = AppTestSupport.visibleTexts(page(page, 0));
        assertTrue(crediting.containsAll(List.of("新人红包", "首单奖励", "+5.00", "邀请奖励", "+3.00")));
        assertFalse(crediting.contains("注册奖励"));

        tabs.getTabAt(1).select();
        AppTestSupport.idle();
        List<String> credited = AppTestSupport.visibleTexts(page(page, 1));
        assertTrue(credited.containsAll(List.of("注册奖励", "+1.00")));
        assertFalse(credited.contains("首单奖励"));

        tabs.getTabAt(2).select();
        AppTestSupport.idle();
        assertTrue(AppTestSupport.visibleTexts(page(page, 2)).contains("暂无明细"));
    }

    @Test
    public void anEntryOfAStatusTheAppDoesNotKnowIsStillListed() {
        // The stand-in's answer, with a status that none of the app's three names.
        BackendServer.Route entries = BackendServer.route(SettingsArea.ACCOUNT_ENTRIES, null);
        BackendServer.route(SettingsArea.ACCOUNT_ENTRIES, request -> {
            JsonObject answer = (JsonObject) entries.answer(request);
            for (JsonElement entry : answer.getAsJsonArray("list")) {
                entry.getAsJsonObject().addProperty("status", 4);
            }
            return answer;
        });
        AccountEntryActivity page = openAccountEntries();
        assertTrue(AppTestSupport.visibleTexts(page(page, 0)).containsAll(List.of("新人红包", "+5.00")));
    }

    // ---- the program's joins ----

    /** The list of the status tab at this index (the pager's fragment for it). */
    private static View page(AccountEntryActivity page, int index) {
        return page.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.view_pager + ":" + index).getView();
    }

    /** The mine tab's menu item "入账明细", then the screen its link opens. */
    private AccountEntryActivity openAccountEntries() {
        return AppTestSupport.openMineMenuItem(main, "入账明细");
    }
}
