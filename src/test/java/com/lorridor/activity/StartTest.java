package com.lorridor.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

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
import org.robolectric.annotation.GraphicsMode;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** The app starts from its launcher: Splash, then MainActivity with its five tabs from the init data. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void startsFromSplashToMainWithTheFiveTabsOfTheInitData() {
        MainActivity main = AppTestSupport.launchMain();

        List<TabConfigView> tabs = AppTestSupport.bottomTabs(main);
        assertEquals(5, tabs.size());
        Set<Integer> colours = new HashSet<>();
        // the bottom bar: the five tabs side by side, the selected first one showing its selected icon
        for (int i = 0; i < tabs.size(); i++) {
            TabConfigView tab = tabs.get(i);
            assertTrue(tab.isShown() && tab.getWidth() > 0 && tab.getHeight() > 0);
            assertEquals(i * tab.getWidth(), tab.getLeft());
            assertEquals(i == 0, tab.isSelected());
            assertEquals(i == 0 ? 1f : 0f, tab.findViewById(R.id.tab_select_image).getAlpha(), 0f);
            assertEquals(i == 0 ? 0f : 1f, tab.findViewById(R.id.tab_unselect_image).getAlpha(), 0f);
            colours.add(colourOf(tab.findViewById(R.id.tab_select_image)));
            colours.add(colourOf(tab.findViewById(R.id.tab_unselect_image)));
        }
        // each tab its own colour, in a shade of its own when selected
        assertEquals(10, colours.size());
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("0") instanceof HomeIndexFragment);
        // the init answer's tab icons were fetched; the next start shows them and keeps their version
        assertTrue(TabIconManager.getInstance(main).isTabCacheComplete());
        MainActivity next = Robolectric.buildActivity(MainActivity.class, new Intent(main, MainActivity.class)).setup().get();
        assertEquals(5, AppTestSupport.bottomTabs(next).size());
        assertEquals("1", SpUtils.getString2("sp_tab_version", ""));
    }

    /** The colour at the middle of the image the view draws. */
    private static int colourOf(View image) {
        Bitmap bitmap = Bitmap.createBitmap(image.getWidth(), image.getHeight(), Bitmap.Config.ARGB_8888);
        image.draw(new Canvas(bitmap));
        return bitmap.getPixel(image.getWidth() / 2, image.getHeight() / 2);
    }
}
