package com.lorridor.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.belrilin.ui.TabConfigView;
import com.belrilin.utils.TabIconManager;
import com.lorridor.R;
import com.lorridor.common.utils.SpUtils;
import com.lorridor.fragment.HomeIndexFragment;
import com.lorridor.testing.AppTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** The app starts from its launcher: Splash, then MainActivity with its five tabs from the init data. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void startsFromSplashToMainWithTheFiveTabsOfTheInitData() {
        MainActivity main = AppTestSupport.launchMain();

        List<TabConfigView> tabs = AppTestSupport.bottomTabs(main);
        assertEquals(5, tabs.size());
        // the bottom bar: the five tabs side by side, the selected first one showing its selected icon
        for (int i = 0; i < tabs.size(); i++) {
            TabConfigView tab = tabs.get(i);
            assertTrue(tab.isShown() && tab.getWidth() > 0 && tab.getHeight() > 0);
            assertEquals(i * tab.getWidth(), tab.getLeft());
            assertEquals(i == 0, tab.isSelected());
            assertEquals(i == 0 ? 1f : 0f, tab.findViewById(R.id.tab_select_image).getAlpha(), 0f);
            assertEquals(i == 0 ? 0f : 1f, tab.findViewById(R.id.tab_unselect_image).getAlpha(), 0f);
        }
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("0") instanceof HomeIndexFragment);
        // the init answer's tab icons were fetched; the next start shows them and keeps their version
        assertTrue(TabIconManager.getInstance(main).isTabCacheComplete());
        MainActivity next = Robolectric.buildActivity(MainActivity.class, new Intent(main, MainActivity.class)).setup().get();
        assertEquals(5, AppTestSupport.bottomTabs(next).size());
        assertEquals("1", SpUtils.getString2("sp_tab_version", ""));
    }
}
