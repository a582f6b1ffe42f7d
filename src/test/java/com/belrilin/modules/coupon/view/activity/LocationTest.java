package com.belrilin.modules.coupon.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.lorridor.R;
import com.lorridor.activity.MainActivity;
import com.lorridor.testing.AppTestSupport;
import com.lorridor.testing.LocalLifeTestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * The city picker from the home tab's "生活" switch: with no position from the location service,
 * the user picks from the stand-in's hot cities and cities by letter, or searches by name or
 * pinyin; a picked city closes the picker and is listed as recent the next time.
 */
@RunWith(RobolectricTestRunner.class)
public class LocationTest {

    @Before
    public void setUp() {
        AppTestSupport.startBackend();
    }

    private static List<String> found(LocationActivity picker, String key) {
        ((EditText) picker.findViewById(R.id.et_search_key)).setText(key);
        AppTestSupport.idle();
        return AppTestSupport.visibleTexts(picker.findViewById(R.id.list_view));
    }

    @Test
    public void aCityIsPickedFromTheListOrBySearchAndKeptAsRecent() {
        MainActivity main = AppTestSupport.launchMain();
        LocationActivity picker = LocalLifeTestSupport.openLifeCard(main, "选择城市");
        List<String> texts = AppTestSupport.visibleTexts(picker.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.containsAll(List.of("热门城市", "北京", "上海", "广州", "深圳", "B", "C", "成都", "长沙")));

        assertEquals(List.of("成都", "长沙"), found(picker, "ch"));
        assertEquals(List.of("杭州"), found(picker, "杭"));
        ListView list = picker.findViewById(R.id.list_view);
        View row = list.getChildAt(0);
        list.performItemClick(row, 0, list.getItemIdAtPosition(0));
        AppTestSupport.idle();
        assertTrue(picker.isFinishing());

        picker = LocalLifeTestSupport.openLifeCard(main, "选择城市");
        texts = AppTestSupport.visibleTexts(picker.getWindow().getDecorView());
        assertEquals(texts.toString(), "杭州", texts.get(texts.indexOf("最近访问") + 1));
    }
}
