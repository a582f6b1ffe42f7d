package com.lorridor.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.lorridor.adapter.CouponWallAdapter;
import com.lorridor.testing.AppTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import backend.BackendServer;
import backend.Data;
import backend.HomeArea;
import backend.Request;

/**
 * A themed list the home tab's menu opens (xsj://coupon_gender?cid=): GenderActivity lists the
 * goods of that category only.
 */
@RunWith(RobolectricTestRunner.class)
public class GenderActivityTest {

    @Test
    public void theMenusCategoryOpensAListOfThatCategorysGoods() {
        String host = AppTestSupport.startBackend();
        MainActivity main = AppTestSupport.launchMain();
        AppTestSupport.clickText(main.findViewById(com.lorridor.R.id.index_menu_view), "数码");
        GenderActivity gender = AppTestSupport.openStarted(GenderActivity.class);

        List<String> shown = AppTestSupport.visibleTexts(gender.getWindow().getDecorView());
        boolean listed = false;
        for (JsonElement element : Data.read("home_goods", host).getAsJsonObject().getAsJsonArray("goods")) {
            JsonObject item = element.getAsJsonObject();
            if ("3".equals(item.get("cid").getAsString())) {
                listed |= shown.contains(item.get("title").getAsString());
            } else {
                assertFalse(item.get("title").getAsString() + " is not of the category", shown.contains(item.get("title").getAsString()));
            }
        }
        assertTrue(shown.toString(), listed);
    }

    @Test
    public void aNewSortPagesOnAfterTheListReachedItsEnd() throws Exception {
        String host = AppTestSupport.startBackend();
        int digital = 0;
        for (JsonElement element : Data.read("home_goods", host).getAsJsonObject().getAsJsonArray("goods")) {
            digital += "3".equals(element.getAsJsonObject().get("cid").getAsString()) ? 1 : 0;
        }
        // The stand-in's list, three goods a page.
        BackendServer.Route[] area = new BackendServer.Route[1];
        area[0] = BackendServer.route(HomeArea.LIST, request -> {
            Map<String, String> all = new HashMap<>();
            all.put("cid", request.param("cid", ""));
            all.put("sort", request.param("sort", ""));
            JsonArray goods = ((JsonObject) area[0].answer(new Request(request.method(), request.path(), request.host(), all))).getAsJsonArray("items");
            int page = request.intParam("wp", 1);
            JsonArray items = new JsonArray();
            for (int i = (page - 1) * 3; i < Math.min(page * 3, goods.size()); i++) {
                items.add(goods.get(i));
            }
            JsonObject answer = new JsonObject();
            answer.add("items", items);
            answer.addProperty("isEnd", page * 3 >= goods.size());
            answer.addProperty("wp", String.valueOf(page + 1));
            return answer;
        });
        try {
            MainActivity main = AppTestSupport.launchMain();
            AppTestSupport.clickText(main.findViewById(com.lorridor.R.id.index_menu_view), "数码");
            GenderActivity gender = AppTestSupport.openStarted(GenderActivity.class);
            RecyclerView list = gender.findViewById(com.lorridor.R.id.recycler_view);
            for (int i = 0; i < 3; i++) {
                AppTestSupport.scrollToEnd(list);
            }
            assertEquals(digital, ((CouponWallAdapter) list.getAdapter()).getCoupons().size());

            gender.findViewById(com.lorridor.R.id.tv_price).performClick();
            AppTestSupport.idle();
            for (int i = 0; i < 3; i++) {
                AppTestSupport.scrollToEnd(list);
            }
            int sorted = ((CouponWallAdapter) list.getAdapter()).getCoupons().size();
            assertTrue("the sorted list stopped at its first page", sorted > 3);
        } finally {
            BackendServer.route(HomeArea.LIST, area[0]);
        }
    }
}
