package com.lorridor.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.belrilin.utils.TabIconManager;
import com.lorridor.common.utils.SpUtils;
import com.lorridor.fragment.HomeIndexFragment;
import com.lorridor.testing.AppTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The app starts from its launcher: Splash, then MainActivity with its five tabs from the init data. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void startsFromSplashToMainWithTheFiveTabsOfTheInitData() {
        MainActivity main = AppTestSupport.launchMain();

        assertEquals(5, AppTestSupport.bottomTabs(main).size());
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("0") instanceof HomeIndexFragment);
        // the init answer's tab icons were fetched; the next start shows them and keeps their version
        assertTrue(TabIconManager.getInstance(main).isTabCacheComplete());
        MainActivity next = Robolectric.buildActivity(MainActivity.class, new Intent(main, MainActivity.class)).setup().get();
        assertEquals(5, AppTestSupport.bottomTabs(next).size());
        assertEquals("1", SpUtils.getString2("sp_tab_version", ""));
    }
}
