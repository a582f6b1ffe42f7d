package com.belrilin.modules.salelist.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.lorridor.activity.MainActivity;
import com.lorridor.testing.AppTestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import backend.Data;

/**
 * The sale channels the home tab's menu opens (xsj://coupon_channel?type=, which the app routes by
 * type): each lists the goods of its channel, by category where it has categories.
 */
@RunWith(RobolectricTestRunner.class)
public class SaleChannelTest {

    private String host;
    private MainActivity main;

    @Before
    public void setUp() {
        host = AppTestSupport.startBackend();
        main = AppTestSupport.launchMain();
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // what the start opened is not the channels'
        }
    }

    /** The home tab's menu. */
    private View menu() {
        return main.findViewById(com.lorridor.R.id.index_menu_view);
    }

    /** The titles of the channel's goods in the data's order, those of category cid when it is not null. */
    private List<String> goods(String channel, String cid) {
        List<String> titles = new ArrayList<>();
        for (JsonElement element : Data.read("coupon_goods", host).getAsJsonObject().getAsJsonArray("goods")) {
            JsonObject item = element.getAsJsonObject();
            if (item.getAsJsonArray("sales").toString().contains("\"" + channel + "\"")
                    && (cid == null || cid.equals(item.get("tab").getAsString()))) {
                titles.add(item.get("title").getAsString());
            }
        }
        return titles;
    }

    /** The innermost pager under view. */
    private static ViewPager pager(View view) {
        ViewPager found = view instanceof ViewPager ? (ViewPager) view : null;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ViewPager inner = pager(((ViewGroup) view).getChildAt(i));
                if (inner != null) {
                    found = inner;
                }
            }
        }
        return found;
    }

    @Test
    public void theCouponChannelListsItsGoods() {
        AppTestSupport.clickText(menu(), "大额券");
        CouponChannelActivity channel = AppTestSupport.openStarted(CouponChannelActivity.class);
        List<String> shown = AppTestSupport.pageTexts(channel.viewPager);
        assertTrue(shown.toString(), shown.contains(goods("2", null).get(0)));
        assertFalse(shown.contains(goods("14", null).get(0)));
    }

    @Test
    public void aChannelLinkOfAnotherTypeShowsOnePageWithoutTabs() {
        main.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("xsj://coupon/channel/index?type=14")));
        CouponChannelActivity channel = AppTestSupport.openStarted(CouponChannelActivity.class);
        assertFalse(channel.tabLayout.isShown());
        // a swipe finds no second page
        channel.viewPager.setCurrentItem(1);
        assertEquals(0, channel.viewPager.getCurrentItem());
    }

    @Test
    public void freeShippingListsTheChannelsGoodsOfTheCategoryPicked() {
        AppTestSupport.clickText(menu(), "9.9包邮");
        BaoyouActivity baoyou = AppTestSupport.openStarted(BaoyouActivity.class);
        ViewPager categories = pager(baoyou.getWindow().getDecorView());
        assertEquals(2, categories.getAdapter().getCount());
        List<String> shown = AppTestSupport.pageTexts(categories);
        assertTrue(shown.toString(), shown.contains(goods("15", "1").get(0)));
        assertFalse(shown.contains(goods("15", "2").get(0)));
        assertFalse(shown.contains(goods("14", "1").get(0)));

        categories.setCurrentItem(1);
        AppTestSupport.idle();
        shown = AppTestSupport.pageTexts(categories);
        assertTrue(shown.toString(), shown.contains(goods("15", "2").get(0)));
        assertFalse(shown.contains(goods("15", "1").get(0)));
    }
}
