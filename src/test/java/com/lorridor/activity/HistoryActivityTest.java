package com.lorridor.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.belrilin.modules.coupon.view.activity.SearchAllResultActivity;
import com.lorridor.testing.GoodsTestSupport;
import com.lorridor.testing.IncomeTestSupport;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The browsing history (Mine's "浏览足迹", xsj://history): the goods the user opened from a card
 * are kept on the device and listed with the stand-in's details.
 */
@RunWith(RobolectricTestRunner.class)
public class HistoryActivityTest {

    private static final String TITLE = "坚果大礼包每日坚果30袋";

    @After
    public void tearDown() {
        IncomeTestSupport.logOut();
    }

    private static String history(MainActivity main) {
        GoodsTestSupport.clickMineMenu(main, "浏览足迹");
        return GoodsTestSupport.texts(GoodsTestSupport.open(main, HistoryActivity.class).get());
    }

    @Test
    public void aGoodsTheUserOpenedIsListedInTheHistory() {
        MainActivity main = GoodsTestSupport.launchMain();
        GoodsTestSupport.logIn(main, "10001");
        assertFalse(history(main).contains(TITLE));

        SearchAllResultActivity results = GoodsTestSupport.searchFromHome(main, "坚果");
        GoodsTestSupport.clickRow(results, TITLE);
        GoodsTestSupport.open(results, ItemDetailActivity.class);

        String shown = history(main);
        assertTrue(shown, shown.contains(TITLE));
        assertFalse(shown, shown.contains("每日坚果混合果仁750g"));
    }
}
