// Stand-in for the app's own backend (see BackendServer): the Category tab (CategoryFragment).
// Path: ApiEndpoints' 599 "3/index/getCategoryShop" under /api/.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

public class CategoryArea implements BackendServer.Area {

    public static final String CATEGORY_SHOP = "/api/3/index/getCategoryShop";

    @Override
    public void register(Map<String, BackendServer.Route> routes) {
        routes.put(CATEGORY_SHOP, CategoryArea::categoryShop);
    }

    /**
     * The categories in the order of data/category.json, each with its shops ({"list":[{"name",
     * "list":[{shopName, shopIcon, remark, link, isJumpAli}]}]}, ShopCategoryResp). isJumpAli
     * follows the link: 1 for a scheme link the app opens itself, 0 for a web page.
     */
    static Object categoryShop(Request request) {
        JsonArray categories = new JsonArray();
        for (JsonElement element : Data.read("category", request.host()).getAsJsonArray()) {
            JsonObject source = element.getAsJsonObject();
            JsonArray shops = new JsonArray();
            for (JsonElement shopElement : source.getAsJsonArray("shops")) {
                JsonObject shop = shopElement.getAsJsonObject().deepCopy();
                String link = shop.get("link").getAsString();
                shop.addProperty("isJumpAli", link.startsWith("http://") || link.startsWith("https://") ? 0 : 1);
                shops.add(shop);
            }
            JsonObject category = new JsonObject();
            category.addProperty("name", source.get("name").getAsString());
            category.add("list", shops);
            categories.add(category);
        }
        JsonObject result = new JsonObject();
        result.add("list", categories);
        return result;
    }
}
