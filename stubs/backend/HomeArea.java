// Stand-in for the app's own backend (see BackendServer): the calls of the home tab.
// Paths are ApiEndpoints' paths under /api/: the categories with the notice bar, the floating red
// packet and the activity pop-ups (515, also HomeService.getCategory), the head of the page:
// banners, menu pages, activity banners, channels (678), the goods lists by page (513 index,
// 514 list), the super hot goods (517), the middle banners (613), the goods a pushed link names
// (541), the store red packet pop-up (639), the new-user free goods and their pop-up (617, 618)
// and the limited-time sale (644). Data: data/home_*.json.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class HomeArea implements BackendServer.Area {

    public static final String INDEX = "/api/7/index/index";
    public static final String LIST = "/api/5/index/list";
    public static final String CATEGORY = "/api/5/index/getCategory";
    public static final String HOT = "/api/1/index/getHot";
    public static final String ALERT = "/api/1/index/getAlertInfo";
    public static final String MIDDLE_BANNERS = "/api/1/app/getMiddleBanners";
    public static final String MAIN = "/api/7/index/main";
    public static final String POPUP = "/api/4/app/popup";
    public static final String FREE_ITEMS = "/api/1/index/getFreeItems";
    public static final String FREE_POP = "/api/1/index/freeItemPop";
    public static final String SECKILL = "/api/1/seckill/index";

    /** The category that holds every goods (精选). */
    static final String ALL = "0";
    /** How many goods the super hot block shows. */
    static final int HOT_COUNT = 3;

    @Override
    public void register(Map<String, BackendServer.Route> routes) {
        routes.put(INDEX, HomeArea::goods);
        routes.put(LIST, HomeArea::goods);
        routes.put(CATEGORY, HomeArea::categories);
        routes.put(HOT, HomeArea::hot);
        routes.put(ALERT, HomeArea::alert);
        routes.put(MIDDLE_BANNERS, request -> Data.read("home_middle_banners", request.host()));
        routes.put(MAIN, request -> Data.read("home_main", request.host()));
        routes.put(POPUP, HomeArea::popup);
        routes.put(FREE_ITEMS, HomeArea::freeItems);
        routes.put(FREE_POP, HomeArea::freePop);
        routes.put(SECKILL, HomeArea::seckill);
    }

    /** The category tabs, the notice bar, the floating red packet and the pop-ups (data/home_categories.json). */
    static Object categories(Request request) {
        return Data.read("home_categories", request.host());
    }

    /**
     * One page of goods: those of category cid (none or 0: all), in the order of sort, page wp
     * (none: the first). wp of the answer names the next page; isEnd says there is none.
     */
    static Object goods(Request request) throws ApiError {
        JsonObject data = Data.read("home_goods", request.host()).getAsJsonObject();
        int pageSize = data.get("pageSize").getAsInt();
        String cid = request.param("cid", ALL);
        List<JsonObject> goods = new ArrayList<>();
        for (JsonElement element : data.getAsJsonArray("goods")) {
            JsonObject item = element.getAsJsonObject();
            if (ALL.equals(cid) || cid.equals(item.get("cid").getAsString())) {
                goods.add(item);
            }
        }
        sort(goods, request.param("sort", ""));
        return CouponArea.page(request, goods, pageSize, "items");
    }

    /**
     * The list's sort orders: 2/3 price up/down, 5/1 coupon share of the original price up/down,
     * 8 sales, 7 newest; 6 (综合) and any other keep the data's order.
     */
    static void sort(List<JsonObject> goods, String sort) {
        Comparator<JsonObject> price = Comparator.comparingDouble(HomeArea::price);
        Comparator<JsonObject> discount = Comparator.comparingDouble(item -> number(item, "amount") / number(item, "originPrice"));
        switch (sort) {
            case "2":
                goods.sort(price);
                break;
            case "3":
                goods.sort(price.reversed());
                break;
            case "5":
                goods.sort(discount);
                break;
            case "1":
                goods.sort(discount.reversed());
                break;
            case "8":
                goods.sort(Comparator.comparingDouble((JsonObject item) -> number(item, "monthSales")).reversed());
                break;
            case "7":
                goods.sort(Comparator.comparingLong((JsonObject item) -> item.get("publishTime").getAsLong()).reversed());
                break;
            default:
                break;
        }
    }

    /** "¥19.9" -> 19.9 */
    static double price(JsonObject item) {
        return Double.parseDouble(item.get("price").getAsString().replace("¥", ""));
    }

    static double number(JsonObject item, String key) {
        return Double.parseDouble(item.get(key).getAsString());
    }

    /** The best sellers and how many are buying them, with the search screen's hot words beside them. */
    static Object hot(Request request) {
        JsonObject data = Data.read("home_goods", request.host()).getAsJsonObject();
        List<JsonObject> goods = new ArrayList<>();
        for (JsonElement element : data.getAsJsonArray("goods")) {
            goods.add(element.getAsJsonObject());
        }
        sort(goods, "8");
        JsonArray items = new JsonArray();
        long buying = 0;
        for (JsonObject item : goods.subList(0, Math.min(HOT_COUNT, goods.size()))) {
            items.add(item);
            buying += (long) number(item, "monthSales");
        }
        JsonObject resp = new JsonObject();
        resp.add("items", items);
        resp.addProperty("buyingCount", buying + "人正在抢");
        resp.add("hotWords", GoodsArea.settings(request).get("hotWords"));
        return resp;
    }

    private static final Pattern ITEM_ID = Pattern.compile("[?&]itemId=(\\d+)");

    /** The goods a pushed link names by its itemId. */
    static Object alert(Request request) throws ApiError {
        Matcher matcher = ITEM_ID.matcher(request.param("link", ""));
        if (matcher.find()) {
            JsonObject data = Data.read("home_goods", request.host()).getAsJsonObject();
            for (JsonElement element : data.getAsJsonArray("goods")) {
                if (matcher.group(1).equals(element.getAsJsonObject().get("itemId").getAsString())) {
                    return element;
                }
            }
        }
        throw new ApiError(1003, "商品不存在");
    }

    /**
     * The store red packet (data/home_popup.json) for a logged-in user; it pops (isShow 1) unless
     * the app says it showed this one (code) already. A guest gets none.
     */
    static Object popup(Request request) {
        JsonObject red = Data.read("home_popup", request.host()).getAsJsonObject();
        boolean shown = red.get("code").getAsString().equals(request.param("code", ""));
        red.addProperty("isShow", request.user() != null && !shown ? 1 : 0);
        return red;
    }

    /** The new-user free goods. */
    static Object freeItems(Request request) {
        JsonObject data = Data.read("home_free", request.host()).getAsJsonObject();
        JsonObject resp = new JsonObject();
        resp.add("items", data.get("items"));
        return resp;
    }

    /** Whether the caller may take a new-user free goods: a guest is asked to log in first. */
    static Object freePop(Request request) throws ApiError {
        JsonObject data = Data.read("home_free", request.host()).getAsJsonObject();
        String itemId = request.param("itemId", "");
        for (JsonElement element : data.getAsJsonArray("items")) {
            if (itemId.equals(element.getAsJsonObject().get("itemId").getAsString())) {
                return data.get(request.user() != null ? "valid" : "guest");
            }
        }
        throw new ApiError(1003, "商品不存在");
    }

    /**
     * The limited-time sale (data/home_seckill.json): the day's sessions as tabs (the running one
     * selected), the running session's goods, and the seconds until the next session starts.
     */
    static Object seckill(Request request) {
        JsonObject data = Data.read("home_seckill", request.host()).getAsJsonObject();
        int now = LocalTime.now().toSecondOfDay();
        JsonArray sessions = data.getAsJsonArray("sessions");
        int current = 0;
        for (int i = 0; i < sessions.size(); i++) {
            if (sessions.get(i).getAsInt() * 3600 <= now) {
                current = i;
            }
        }
        JsonArray category = new JsonArray();
        for (int i = 0; i < sessions.size(); i++) {
            int hour = sessions.get(i).getAsInt();
            JsonObject tab = new JsonObject();
            tab.addProperty("id", hour);
            tab.addProperty("time", String.format("%02d:00", hour));
            tab.addProperty("status", i < current ? "已开抢" : i == current ? "抢购中" : "即将开抢");
            tab.addProperty("isSelect", i == current ? 1 : 0);
            category.add(tab);
        }
        int next = current + 1 < sessions.size() ? sessions.get(current + 1).getAsInt() * 3600 : 24 * 3600;
        JsonObject resp = new JsonObject();
        resp.add("category", category);
        resp.add("list", data.get("items"));
        resp.addProperty("countDown", next - now);
        return resp;
    }
}
