package com.lorridor.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.lorridor.testing.AppTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import backend.Data;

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
}
