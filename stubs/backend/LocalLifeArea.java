// Stand-in for the app's own backend (see BackendServer): local life.
// Local life (Retrofit, the root of the stand-in): the Meituan cities (hot, all, by name), a coupon's
// share poster, the search tabs, a tab's filters (categories, the city's districts, sorts), the
// shops of a tab by city, filters and keyword, page by page (wp), a shop's detail with its coupons,
// and the flash sale: the slots of the day, a slot's deals in a city page by page, who bought them.
// Data: data/locallife_*.json.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

public class LocalLifeArea implements BackendServer.Area {

    public static final String HOT_CITIES = "/api/4/meituan/hotCity";
    public static final String CITIES = "/api/4/meituan/cityList";
    public static final String SEARCH_CITY = "/api/4/meituan/searchCity";
    public static final String SHARE = "/api/4/meituan/share";
    public static final String SEARCH_TABS = "/xlink/api/7/locallife/getSearchNavigationList";
    public static final String FILTER = "/xlink/api/7/locallife/getFilter";
    public static final String SHOPS = "/xlink/api/7/locallife/getItemList";
    public static final String DETAIL = "/xlink/api/7/locallife/detail";
    public static final String SLOTS = "/xlink/api/7/locallife/getSeckillShowList";
    public static final String DEALS = "/xlink/api/7/locallife/getSeckillList";
    public static final String BUYERS = "/xlink/api/7/locallife/getSeckillUser";

    /** The link of a Meituan coupon's page in the app. */
    static final String MEITUAN_PAGE = "xsj://coupon/meituan/detail?url=";

    @Override
    public void register(Map<String, BackendServer.Route> routes) {
        routes.put(HOT_CITIES, LocalLifeArea::hotCities);
        routes.put(CITIES, request -> cityList(request, ""));
        routes.put(SEARCH_CITY, request -> cityList(request, request.param("keyword", "").trim()));
        routes.put(SHARE, LocalLifeArea::share);
        routes.put(SEARCH_TABS, request -> list(shops(request).getAsJsonArray("navigation")));
        routes.put(FILTER, LocalLifeArea::filter);
        routes.put(SHOPS, LocalLifeArea::shopPage);
        routes.put(DETAIL, LocalLifeArea::detail);
        routes.put(SLOTS, LocalLifeArea::slots);
        routes.put(DEALS, LocalLifeArea::deals);
        routes.put(BUYERS, LocalLifeArea::buyers);
    }

    private static JsonObject cities(Request request) {
        return Data.read("locallife_cities", request.host()).getAsJsonObject();
    }

    private static JsonObject shops(Request request) {
        return Data.read("locallife_shops", request.host()).getAsJsonObject();
    }

    private static JsonObject list(JsonArray list) {
        JsonObject result = new JsonObject();
        result.add("list", list);
        return result;
    }

    /** A city as the app reads it (CityInfoEntity). */
    private static JsonObject city(JsonObject city) {
        JsonObject shown = city.deepCopy();
        shown.remove("pinyin");
        return shown;
    }

    /** The hot cities, and every city grouped under the first letter of its pinyin, A to Z. */
    static Object hotCities(Request request) {
        JsonObject data = cities(request);
        JsonArray hot = new JsonArray();
        Map<String, JsonArray> byLetter = new TreeMap<>();
        for (JsonElement element : data.getAsJsonArray("cities")) {
            JsonObject city = element.getAsJsonObject();
            for (JsonElement id : data.getAsJsonArray("hotCityIds")) {
                if (id.getAsInt() == city.get("cityId").getAsInt()) {
                    hot.add(city(city));
                }
            }
            String letter = city.get("pinyin").getAsString().substring(0, 1).toUpperCase(Locale.ROOT);
            byLetter.computeIfAbsent(letter, key -> new JsonArray()).add(city(city));
        }
        JsonArray groups = new JsonArray();
        for (Map.Entry<String, JsonArray> entry : byLetter.entrySet()) {
            JsonObject group = new JsonObject();
            group.addProperty("type", entry.getKey());
            group.add("list", entry.getValue());
            groups.add(group);
        }
        JsonObject result = new JsonObject();
        result.add("hotCity", hot);
        result.add("cityList", groups);
        return result;
    }

    /** The cities whose name holds the keyword or whose pinyin starts with it (all for none). */
    static Object cityList(Request request, String keyword) {
        String key = keyword.toLowerCase(Locale.ROOT);
        JsonArray list = new JsonArray();
        for (JsonElement element : cities(request).getAsJsonArray("cities")) {
            JsonObject city = element.getAsJsonObject();
            if (key.isEmpty() || city.get("cityName").getAsString().contains(keyword)
                    || city.get("pinyin").getAsString().startsWith(key)) {
                list.add(city(city));
            }
        }
        return list(list);
    }

    private static JsonObject coupon(Request request, String couponId) {
        for (JsonElement shop : shops(request).getAsJsonArray("shops")) {
            for (JsonElement coupon : shop.getAsJsonObject().getAsJsonArray("coupon")) {
                if (coupon.getAsJsonObject().get("couponId").getAsString().equals(couponId)) {
                    return coupon.getAsJsonObject();
                }
            }
        }
        return null;
    }

    /**
     * The share poster of a Meituan coupon page for the logged-in user: that coupon's when an id is
     * given (it must exist), else the user's poster of the Meituan coupon pages.
     */
    static Object share(Request request) throws ApiError {
        JsonObject user = Users.require(request);
        String id = request.param("id", "");
        if (!id.isEmpty() && coupon(request, id) == null) {
            throw new ApiError(1004, "券已下架");
        }
        JsonObject result = new JsonObject();
        result.addProperty("shareImage", request.host() + "/img/home_goods.png?poster=meituan"
                + (id.isEmpty() ? "" : "&id=" + id) + "&u=" + user.get("userId").getAsString());
        return result;
    }

    /** A tab's filters: its categories, the city's districts (none for no city) and the sorts. */
    static Object filter(Request request) {
        JsonObject data = shops(request);
        JsonObject result = new JsonObject();
        JsonArray categories = data.getAsJsonObject("categories").getAsJsonArray(request.param("type", ""));
        JsonArray districts = data.getAsJsonObject("districts").getAsJsonArray(request.param("cityId", ""));
        result.add("categoryList", categories == null ? new JsonArray() : categories);
        result.add("districtList", districts == null ? new JsonArray() : districts);
        result.add("sort", data.getAsJsonArray("sort"));
        return result;
    }

    private static double number(Request request, String name) {
        try {
            return Double.parseDouble(request.param(name, ""));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** Kilometres between two points (haversine), -1 when the first is unknown (0, 0). */
    static double distance(double lat, double lng, double toLat, double toLng) {
        if (lat == 0 && lng == 0) {
            return -1;
        }
        double dLat = Math.toRadians(toLat - lat);
        double dLng = Math.toRadians(toLng - lng);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat)) * Math.cos(Math.toRadians(toLat)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    private static String distanceText(double km) {
        return km < 0 ? "" : km < 1 ? Math.round(km * 1000) + "m" : String.format(Locale.ROOT, "%.1fkm", km);
    }

    private static boolean matches(JsonObject shop, String field, int wanted) {
        return wanted <= 0 || shop.get(field).getAsInt() == wanted;
    }

    /**
     * One page of a tab's shops: those of the city (all for none), the chosen category, district and
     * area, whose name or category holds the keyword; sorted (2: nearest, 3: best selling), pageSize
     * from the offset wp on.
     */
    static Object shopPage(Request request) {
        JsonObject data = shops(request);
        int cityId = request.intParam("cityId", 0);
        String keyword = request.param("search", "").trim();
        double lat = number(request, "lat");
        double lng = number(request, "lng");
        List<JsonObject> matching = new ArrayList<>();
        for (JsonElement element : data.getAsJsonArray("shops")) {
            JsonObject shop = element.getAsJsonObject();
            if (!shop.get("nav").getAsString().equals(request.param("type", ""))
                    || !matches(shop, "cityId", cityId)
                    || !matches(shop, "cat1", request.intParam("firstCid", 0))
                    || !matches(shop, "cat2", request.intParam("secondCid", 0))
                    || !matches(shop, "district", request.intParam("districtId", 0))
                    || !matches(shop, "region", request.intParam("regionId", 0))) {
                continue;
            }
            if (!keyword.isEmpty() && !(shop.get("title").getAsString() + categoryNames(data, shop)).contains(keyword)) {
                continue;
            }
            matching.add(shop);
        }
        int sort = request.intParam("sort", 1);
        if (sort == 2 && lat != 0) {
            matching.sort(Comparator.comparingDouble(shop -> distance(lat, lng, shop.get("lat").getAsDouble(), shop.get("lng").getAsDouble())));
        } else if (sort == 3) {
            matching.sort(Comparator.comparingInt((JsonObject shop) -> shop.get("sales").getAsInt()).reversed());
        }
        JsonObject result = GoldArea.page(request, matching, data.get("pageSize").getAsInt(), new JsonObject());
        JsonArray list = result.getAsJsonArray("list");
        for (int i = 0; i < list.size(); i++) {
            JsonObject shop = list.get(i).getAsJsonObject();
            JsonObject row = new JsonObject();
            row.addProperty("type", 1);
            for (String field : new String[]{"shopId", "title", "score", "extraText", "tags", "discountInfo"}) {
                row.add(field, shop.get(field));
            }
            row.addProperty("coverImage", request.host() + "/img/home_goods.png");
            row.addProperty("sales", "月售" + shop.get("sales").getAsInt());
            row.addProperty("distance", distanceText(distance(lat, lng, shop.get("lat").getAsDouble(), shop.get("lng").getAsDouble())));
            list.set(i, row);
        }
        return result;
    }

    private static String categoryNames(JsonObject data, JsonObject shop) {
        StringBuilder names = new StringBuilder();
        for (Map.Entry<String, JsonElement> tab : data.getAsJsonObject("categories").entrySet()) {
            for (JsonElement element : tab.getValue().getAsJsonArray()) {
                JsonObject category = element.getAsJsonObject();
                if (category.get("cid").getAsInt() == shop.get("cat1").getAsInt()) {
                    names.append(' ').append(category.get("name").getAsString());
                }
            }
        }
        return names.toString();
    }

    private static String encode(String text) {
        try {
            return URLEncoder.encode(text, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    private static JsonObject shop(Request request, String shopId) {
        for (JsonElement element : shops(request).getAsJsonArray("shops")) {
            if (element.getAsJsonObject().get("shopId").getAsString().equals(shopId)) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    /** A shop's detail: the shop, its distance from the caller and its coupons, each with its page's link. */
    static Object detail(Request request) throws ApiError {
        JsonObject shop = shop(request, request.param("shopId", ""));
        if (shop == null) {
            throw new ApiError(1004, "门店不存在或已下线");
        }
        JsonObject detail = new JsonObject();
        for (String field : new String[]{"shopId", "title", "score", "extraText", "address", "tags"}) {
            detail.add(field, shop.get(field));
        }
        detail.addProperty("coverImage", request.host() + "/img/home_goods.png");
        detail.addProperty("sales", "月售" + shop.get("sales").getAsInt());
        detail.addProperty("distance", distanceText(distance(number(request, "lat"), number(request, "lng"),
                shop.get("lat").getAsDouble(), shop.get("lng").getAsDouble())));
        JsonArray coupons = new JsonArray();
        for (JsonElement coupon : shop.getAsJsonArray("coupon")) {
            JsonObject shown = coupon.getAsJsonObject().deepCopy();
            String id = shown.remove("couponId").getAsString();
            shown.addProperty("link", "imeituan://www.meituan.com/deal?id=" + id);
            shown.addProperty("itemUrl", MEITUAN_PAGE + encode(request.host() + "/h5/meituan/coupon?id=" + id));
            coupons.add(shown);
        }
        detail.add("coupon", coupons);
        return detail;
    }

    /** When a flash-sale slot starts: today or tomorrow (day), at its hour. */
    private static long slotStart(JsonObject slot) {
        Calendar start = Calendar.getInstance();
        start.set(Calendar.HOUR_OF_DAY, slot.get("hour").getAsInt());
        start.set(Calendar.MINUTE, 0);
        start.set(Calendar.SECOND, 0);
        start.set(Calendar.MILLISECOND, 0);
        start.add(Calendar.DAY_OF_MONTH, slot.get("day").getAsInt());
        return start.getTimeInMillis();
    }

    private static JsonObject seckill(Request request) {
        return Data.read("locallife_seckill", request.host()).getAsJsonObject();
    }

    /**
     * The flash-sale slots in time order: a started one shows "抢购中" and counts down to the next
     * slot's start, a coming one shows "即将开抢" and counts down to its own.
     */
    static Object slots(Request request) {
        JsonArray slots = seckill(request).getAsJsonArray("slots");
        long now = System.currentTimeMillis();
        JsonArray result = new JsonArray();
        for (int i = 0; i < slots.size(); i++) {
            JsonObject slot = slots.get(i).getAsJsonObject();
            long start = slotStart(slot);
            boolean started = start <= now;
            long end = started && i + 1 < slots.size() ? slotStart(slots.get(i + 1).getAsJsonObject()) : start;
            JsonObject tab = new JsonObject();
            tab.addProperty("showId", slot.get("showId").getAsString());
            tab.addProperty("showHourTime", CouponArea.time(slot));
            tab.addProperty("showTip", started ? "抢购中" : "即将开抢");
            tab.addProperty("showDistanceTip", started ? "距结束" : "距开始");
            tab.addProperty("distanceEndTimeStamp", Math.max(0, end - now));
            result.add(tab);
        }
        return result;
    }

    /** One page of a slot's shops in the city, each deal open to grab (seckillStatus 1) once the slot has started. */
    static Object deals(Request request) throws ApiError {
        JsonObject data = seckill(request);
        String showId = request.param("showId", "");
        JsonObject slot = null;
        for (JsonElement element : data.getAsJsonArray("slots")) {
            if (element.getAsJsonObject().get("showId").getAsString().equals(showId)) {
                slot = element.getAsJsonObject();
            }
        }
        if (slot == null) {
            throw new ApiError(1004, "场次不存在");
        }
        int status = slotStart(slot) <= System.currentTimeMillis() ? 1 : 0;
        List<JsonObject> matching = new ArrayList<>();
        for (JsonElement element : data.getAsJsonArray("items")) {
            JsonObject item = element.getAsJsonObject();
            if (item.get("showId").getAsString().equals(showId) && item.get("cityId").getAsInt() == request.intParam("cityId", 0)) {
                matching.add(item);
            }
        }
        JsonObject page = GoldArea.page(request, matching, data.get("pageSize").getAsInt(), new JsonObject());
        JsonArray list = page.getAsJsonArray("list");
        for (JsonElement element : list) {
            JsonObject item = element.getAsJsonObject();
            item.remove("showId");
            item.remove("cityId");
            item.remove("buyers");
            JsonObject shop = shop(request, item.remove("shopId").getAsString());
            item.addProperty("distanceTip", distanceText(distance(number(request, "lat"), number(request, "lng"),
                    shop.get("lat").getAsDouble(), shop.get("lng").getAsDouble())));
            double ratio = item.get("commissionRatio").getAsDouble();
            item.addProperty("commissionRatioTip", "返" + item.get("commissionRatio").getAsString() + "%");
            JsonArray deals = item.remove("deals").getAsJsonArray();
            for (JsonElement deal : deals) {
                JsonObject shown = deal.getAsJsonObject();
                String id = shown.remove("dealId").getAsString();
                double price = shown.get("finalPrice").getAsDouble();
                double market = shown.get("marketPrice").getAsDouble();
                double back = price * ratio / 100;
                shown.addProperty("discount", String.format(Locale.ROOT, "%.1f", price / market * 10));
                shown.addProperty("discountPrice", shown.get("finalPrice").getAsString());
                shown.addProperty("returnFee", String.format(Locale.ROOT, "%.2f", back));
                shown.addProperty("spareFee", String.format(Locale.ROOT, "%.2f", market - price + back));
                shown.addProperty("afterCouponPrice", String.format(Locale.ROOT, "%.2f", price - back));
                shown.addProperty("seckillStatus", status);
                shown.addProperty("soldPercentTip", "已抢" + shown.get("soldPercent").getAsInt() + "%");
                shown.addProperty("itemLink", "imeituan://www.meituan.com/deal?id=" + id);
                shown.addProperty("itemH5Link", MEITUAN_PAGE + encode(request.host() + "/h5/meituan/seckill?id=" + id));
            }
            item.add("dealList", deals);
        }
        JsonObject result = new JsonObject();
        result.addProperty("end", page.get("isEnd").getAsBoolean());
        result.addProperty("wp", page.get("wp").getAsString());
        result.add("lists", list);
        return result;
    }

    /** Who bought the city's flash-sale deals, one line each: "拾**铺 抢到了 单人午市火锅". */
    static Object buyers(Request request) {
        JsonArray lines = new JsonArray();
        for (JsonElement element : seckill(request).getAsJsonArray("items")) {
            JsonObject item = element.getAsJsonObject();
            if (item.get("cityId").getAsInt() != request.intParam("cityId", 0)) {
                continue;
            }
            String deal = item.getAsJsonArray("deals").get(0).getAsJsonObject().get("title").getAsString();
            for (JsonElement buyer : item.getAsJsonArray("buyers")) {
                JsonObject user = Users.record(buyer.getAsString(), request.host());
                String name = user == null ? "用户" : user.get("name").getAsString();
                lines.add(name.charAt(0) + "**" + name.charAt(name.length() - 1) + " 抢到了 " + deal);
            }
        }
        return lines;
    }
}
