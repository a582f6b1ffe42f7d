package com.belrilin.modules.app.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.belrilin.modules.coupon.view.activity.SearchAllResultActivity;
import com.lorridor.R;
import com.lorridor.activity.ItemDetailActivity;
import com.lorridor.activity.MainActivity;
import com.lorridor.testing.AppTestSupport;
import com.lorridor.testing.GoodsTestSupport;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The favourites (Mine's "我的收藏", CollectListActivity): a goods favourited in its detail is
 * listed under its platform's tab and can be removed there; the stand-in keeps them per user.
 */
@RunWith(RobolectricTestRunner.class)
public class CollectListActivityTest {

    private static final String TITLE = "螺蛳粉正宗柳州5袋装";

    @After
    public void tearDown() {
        GoodsTestSupport.logOut();
    }

    private static CollectListActivity favourites(MainActivity main) {
        GoodsTestSupport.clickMineMenu(main, "我的收藏");
        return GoodsTestSupport.open(main, CollectListActivity.class).get();
    }

    @Test
    public void aGoodsFavouritedInItsDetailIsListedAndRemovedThere() {
        MainActivity main = GoodsTestSupport.launchMain();
        GoodsTestSupport.logIn(main, "10002");
        SearchAllResultActivity results = GoodsTestSupport.searchFromHome(main, "螺蛳粉");
        GoodsTestSupport.clickRow(results, TITLE);
        ItemDetailActivity detail = GoodsTestSupport.open(results, ItemDetailActivity.class).get();
        detail.findViewById(R.id.ll_collect).performClick();
        AppTestSupport.idle();
        assertEquals("已收藏", ((TextView) detail.findViewById(R.id.tv_collect_msg)).getText().toString());

        CollectListActivity list = favourites(main);
        assertTrue(GoodsTestSupport.texts(list), GoodsTestSupport.texts(list).contains(TITLE));

        // 管理, select all, delete
        GoodsTestSupport.findText(list.getWindow().getDecorView(), list.getString(R.string.management)).performClick();
        list.findViewById(R.id.img_state).performClick();
        AppTestSupport.idle();
        list.findViewById(R.id.tv_delete).performClick();
        AppTestSupport.idle();
        assertEquals("已取消收藏", ShadowToast.getTextOfLatestToast());
        assertFalse(GoodsTestSupport.texts(list).contains(TITLE));

        // the stand-in forgot it too
        assertFalse(GoodsTestSupport.texts(favourites(main)).contains(TITLE));
    }
}
