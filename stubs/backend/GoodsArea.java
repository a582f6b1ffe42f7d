// Stand-in for the app's own backend (see BackendServer): search and goods. Paths are ApiEndpoints'
// paths under /api/ and the Retrofit services' paths: the search tabs (616), the hot words that
// 517 carries beside the home's super hot goods, suggestions (535), the search by platform tab
// (536), the Vipshop and Suning searches, a Vipshop goods (635) and a Suning goods' buy link (634),
// a word's single page (630), a goods' detail (545), its recommendations (602), its buy link (663)
// and Taobao password (664), the favourite toggle (636) and the browsing history's goods (520). The
// goods are the home's (data/home_goods.json, Taobao) and those of the other platforms
// (data/goods_platforms.json); tabs, single-page words, hot words, shops and each platform's link
// forms come from data/goods_search.json. Each user's favourites are kept in memory, fresh at each
// start. Registered after HomeArea, whose 517 answer it extends.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class GoodsArea implements BackendServer.Area {

    public static final String SEARCH_TABS = "/api/1/index/getSearchCategory";
    public static final String SUGGEST = "/api/1/search/getSuggest";
    public static final String SUPER_SEARCH = "/api/1/search/superSearchV2";
    public static final String VIP_SEARCH = "/api/5/vip/search";
    public static final String SUNING_SEARCH = "/api/3/suning/search";
    public static final String VIP_DETAIL = "/api/1/vip/detail";
    public static final String SUNING_LINK = "/api/3/suning/getLink";
    public static final String DETAIL = "/api/6/index/getDetail";
    public static final String RECOMMEND = "/api/5/index/getRecommendItems";
    public static final String DETAIL_LINK = "/api/6/index/detailLink";
    public static final String TKL = "/api/6/index/getTkl";
    public static final String SET_FAVORITE = "/api/1/favorites/setFavorite";
    public static final String SINGLE = "/api/1/item/abDetail";
    public static final String HISTORY = "/api/1/item/history";

    /** The platform of a search without a tab: Taobao. */
    static final String TAOBAO = "1";
    static final String VIPSHOP = "5";
    static final String SUNING = "6";

    /** Each user's favourites (user id -> itemId -> goods), in the order they were added. */
    private final Map<String, Map<String, JsonObject>> favorites = new ConcurrentHashMap<>();

    @Override
    public void register(Map<String, BackendServer.Route> routes) {
        routes.put(SEARCH_TABS, GoodsArea::tabs);
        routes.put(SUGGEST, GoodsArea::suggest);
        routes.put(SUPER_SEARCH, GoodsArea::search);
        routes.put(VIP_SEARCH, request -> platformSearch(request, VIPSHOP, "items", "word"));
        routes.put(SUNING_SEARCH, request -> platformSearch(request, SUNING, "list", "keyword"));
        routes.put(VIP_DETAIL, GoodsArea::vipDetail);
        routes.put(SUNING_LINK, GoodsArea::suningLink);
        routes.put(SINGLE, GoodsArea::single);
        routes.put(DETAIL, this::detail);
        routes.put(RECOMMEND, GoodsArea::recommend);
        routes.put(DETAIL_LINK, GoodsArea::detailLink);
        routes.put(TKL, GoodsArea::tkl);
        routes.put(SET_FAVORITE, this::setFavorite);
        routes.put(HISTORY, GoodsArea::history);
    }

    static JsonObject settings(Request request) {
        return Data.read("goods_search", request.host()).getAsJsonObject();
    }

    /** Every goods the server knows: the home's (Taobao) and the other platforms'. */
    static List<JsonObject> catalogue(Request request) {
        List<JsonObject> goods = new ArrayList<>();
        for (JsonElement element : Data.read("home_goods", request.host()).getAsJsonObject().getAsJsonArray("goods")) {
            goods.add(element.getAsJsonObject());
        }
        for (JsonElement element : Data.read("goods_platforms", request.host()).getAsJsonArray()) {
            goods.add(element.getAsJsonObject());
        }
        for (JsonObject item : goods) {
            // The id the app keeps in its browsing history.
            item.addProperty("id", item.get("itemId").getAsString());
        }
        return goods;
    }

    static JsonObject find(Request request, String itemId) throws ApiError {
        for (JsonObject item : catalogue(request)) {
            if (item.get("itemId").getAsString().equals(itemId)) {
                return item;
            }
        }
        throw new ApiError(1003, "商品不存在");
    }

    static String source(JsonObject item) {
        return item.get("goodSource").getAsString();
    }

    /** The goods of one platform whose title holds every word of the keyword. */
    static List<JsonObject> matching(Request request, String platform, String keyword) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject item : catalogue(request)) {
            if (platform.equals(source(item)) && matches(item, keyword)) {
                found.add(item);
            }
        }
        return found;
    }

    static boolean matches(JsonObject item, String keyword) {
        String title = item.get("title").getAsString().toLowerCase();
        for (String word : keyword.trim().toLowerCase().split("\\s+")) {
            if (!title.contains(word)) {
                return false;
            }
        }
        return true;
    }

    /** The platform tabs of the search results, and the words that have a single page of their own. */
    static Object tabs(Request request) {
        JsonObject resp = new JsonObject();
        resp.add("list", settings(request).get("tabs"));
        resp.add("abKeyWordsList", settings(request).get("singleWords"));
        return resp;
    }

    /** The single page of such a word: the goods of the platform keyWordsType that hold keyWords. */
    static Object single(Request request) throws ApiError {
        List<JsonObject> goods = matching(request, request.param("keyWordsType", TAOBAO), request.param("keyWords", ""));
        return page(request, goods, "items");
    }

    /** Up to suggestCount titles that hold the typed keyword, with the keyword they answer. */
    static Object suggest(Request request) {
        String keyword = request.param("keyword", "");
        int count = settings(request).get("suggestCount").getAsInt();
        JsonArray words = new JsonArray();
        if (!keyword.trim().isEmpty()) {
            for (JsonObject item : catalogue(request)) {
                if (words.size() < count && matches(item, keyword)) {
                    words.add(item.get("title").getAsString());
                }
            }
        }
        JsonObject resp = new JsonObject();
        resp.addProperty("key", keyword);
        resp.add("keyWords", words);
        return resp;
    }

    /**
     * One page of the goods of the platform tab searchCategory (none: Taobao) whose titles hold
     * the keyword search, sorted by sort, only those with a coupon when isCoupon is 1. Without a
     * tab the answer also names the keyword it searched (searchContext) and the tab to show.
     */
    static Object search(Request request) throws ApiError {
        String keyword = request.param("search", "").trim();
        if (keyword.isEmpty()) {
            throw new ApiError(1003, "请输入搜索内容");
        }
        String platform = request.param("searchCategory", TAOBAO);
        List<JsonObject> goods = matching(request, platform, keyword);
        if ("1".equals(request.param("isCoupon"))) {
            goods.removeIf(item -> HomeArea.number(item, "amount") <= 0);
        }
        sort(goods, request.param("sort", ""));
        JsonObject resp = page(request, goods, "items");
        resp.addProperty("searchContext", keyword);
        JsonArray tabs = settings(request).getAsJsonArray("tabs");
        for (int i = 0; i < tabs.size(); i++) {
            if (platform.equals(tabs.get(i).getAsJsonObject().get("type").getAsString())) {
                resp.addProperty("showTab", i);
            }
        }
        return resp;
    }

    /** The Vipshop or Suning search: that platform's goods by the keyword in the named parameter. */
    static Object platformSearch(Request request, String platform, String listName, String keywordParam) throws ApiError {
        String keyword = request.param(keywordParam, "").trim();
        if (keyword.isEmpty()) {
            throw new ApiError(1003, "请输入搜索内容");
        }
        List<JsonObject> goods = matching(request, platform, keyword);
        sort(goods, request.param("sort", ""));
        JsonObject resp = page(request, goods, listName);
        resp.addProperty("keyword", keyword);
        JsonElement shopName = shop(request, platform).get("shopName");
        for (JsonElement element : resp.getAsJsonArray(listName)) {
            JsonObject item = element.getAsJsonObject();
            item.add("shopName", shopName);
            item.addProperty("link", link(request, item, "item"));
        }
        return resp;
    }

    /** The goods of this id on this platform, else "商品不存在" (1003). */
    static JsonObject find(Request request, String itemId, String platform) throws ApiError {
        JsonObject item = find(request, itemId);
        if (!platform.equals(source(item))) {
            throw new ApiError(1003, "商品不存在");
        }
        return item;
    }

    /** A Vipshop goods (goodsId) as its search row, with the Vipshop app's link and its page with the caller's rebate. */
    static Object vipDetail(Request request) throws ApiError {
        JsonObject item = find(request, request.param("goodsId", ""), VIPSHOP);
        item.add("shopName", shop(request, VIPSHOP).get("shopName"));
        item.addProperty("link", link(request, item, "app"));
        item.addProperty("itemUrl", link(request, item, "rebate"));
        return item;
    }

    /** The link that buys a Suning goods (itemId) with the caller's rebate. */
    static Object suningLink(Request request) throws ApiError {
        JsonObject item = find(request, request.param("itemId", ""), SUNING);
        JsonObject resp = new JsonObject();
        resp.addProperty("link", link(request, item, "rebate"));
        return resp;
    }

    /** Page wp (none: the first) of the goods under listName; wp of the answer names the next. */
    static JsonObject page(Request request, List<JsonObject> goods, String listName) throws ApiError {
        int pageSize = settings(request).get("pageSize").getAsInt();
        JsonObject resp = CouponArea.page(request, goods, pageSize, listName);
        resp.addProperty("endPage", (goods.size() + pageSize - 1) / pageSize);
        return resp;
    }

    /** The home's sort orders, and 9/10 the commission or its share of the price, highest first. */
    static void sort(List<JsonObject> goods, String sort) {
        if ("9".equals(sort)) {
            goods.sort(Comparator.comparingDouble(GoodsArea::fee).reversed());
        } else if ("10".equals(sort)) {
            goods.sort(Comparator.comparingDouble((JsonObject item) -> fee(item) / HomeArea.price(item)).reversed());
        } else {
            HomeArea.sort(goods, sort);
        }
    }

    /** "预估收益¥1.99" -> 1.99 */
    static double fee(JsonObject item) {
        return Double.parseDouble(item.get("feeText").getAsString().replaceAll("[^0-9.]", ""));
    }

    static JsonObject shop(Request request, String platform) {
        return settings(request).getAsJsonObject("shops").getAsJsonObject(platform);
    }

    /**
     * A platform's link of this kind for the goods ("item" its page, "rebate" the user's rebate
     * link, "tkl" the Taobao password), filled with the goods and the caller's pid and code.
     */
    static String link(Request request, JsonObject item, String kind) {
        JsonObject forms = settings(request).getAsJsonObject("links").getAsJsonObject(source(item));
        if (forms == null) {
            return "";
        }
        JsonObject user = request.user();
        JsonObject app = user == null ? null : user.getAsJsonObject("app");
        return forms.get(kind).getAsString()
                .replace("{itemId}", item.get("itemId").getAsString())
                .replace("{pid}", app == null ? "" : app.get("pid").getAsString())
                .replace("{code}", app == null ? "" : app.get("code").getAsString());
    }

    /** The goods as the detail's ItemInfo reads it. */
    static JsonObject itemInfo(Request request, JsonObject item) {
        JsonObject info = new JsonObject();
        info.add("itemId", item.get("itemId"));
        info.add("activityId", item.get("activityId"));
        info.add("title", item.get("title"));
        info.add("image", item.get("coverImage"));
        JsonArray images = new JsonArray();
        images.add(item.get("coverImage"));
        info.add("auctionImages", images);
        info.add("detailImages", images);
        // with its currency sign, as the detail reads it (it drops the first character)
        info.add("price", item.get("price"));
        info.add("originPrice", item.get("originPrice"));
        info.add("amount", item.get("amount"));
        info.addProperty("fee", String.format("%.2f", fee(item)));
        info.add("monthSales", item.get("monthSales"));
        // the goods' red packet, where it has one: its amount and its draw text
        info.add("rpFee", item.get("rpFee"));
        info.add("rpDrawInfo", item.get("rpDrawInfo"));
        info.addProperty("link", link(request, item, "item"));
        return info;
    }

    /** A goods' detail: the goods, its shop, whether the caller has it among their favourites. */
    Object detail(Request request) throws ApiError {
        JsonObject item = find(request, request.param("itemId", ""));
        JsonObject user = Users.current(request);
        JsonObject resp = new JsonObject();
        resp.add("itemId", item.get("itemId"));
        resp.add("item", itemInfo(request, item));
        resp.add("shop", shop(request, source(item)));
        resp.addProperty("favoriteStatus", user != null && favoritesOf(user).containsKey(item.get("itemId").getAsString()));
        resp.addProperty("linkParams", "itemId=" + item.get("itemId").getAsString());
        return resp;
    }

    /** The other goods of the same category and platform. */
    static Object recommend(Request request) throws ApiError {
        JsonObject item = find(request, request.param("itemId", ""));
        JsonArray items = new JsonArray();
        for (JsonObject other : catalogue(request)) {
            if (!other.get("itemId").equals(item.get("itemId")) && source(other).equals(source(item))
                    && other.get("cid").equals(item.get("cid"))) {
                items.add(other);
            }
        }
        JsonObject resp = new JsonObject();
        resp.add("items", items);
        return resp;
    }

    /** The link that buys the goods with the caller's rebate: for users only. */
    static Object detailLink(Request request) throws ApiError {
        Users.require(request);
        JsonObject item = find(request, request.param("itemId", ""));
        JsonObject resp = new JsonObject();
        resp.addProperty("activityUrl", link(request, item, "rebate"));
        resp.addProperty("shortUrl", link(request, item, "rebate"));
        return resp;
    }

    /** The Taobao password of a Taobao goods with the caller's code: for users only. */
    static Object tkl(Request request) throws ApiError {
        Users.require(request);
        JsonObject item = find(request, request.param("itemId", ""));
        String tkl = link(request, item, "tkl");
        if (tkl.isEmpty()) {
            throw new ApiError(1003, "该商品没有淘口令");
        }
        JsonObject resp = new JsonObject();
        resp.addProperty("tkl", item.get("title").getAsString() + " " + tkl);
        return resp;
    }

    Map<String, JsonObject> favoritesOf(JsonObject user) {
        return favorites.computeIfAbsent(user.get("userId").getAsString(), id -> new LinkedHashMap<>());
    }

    /** Adds the goods id to the caller's favourites, or takes it away when it is there. */
    Object setFavorite(Request request) throws ApiError {
        Map<String, JsonObject> mine = favoritesOf(Users.require(request));
        JsonObject item = find(request, request.param("id", ""));
        String itemId = item.get("itemId").getAsString();
        synchronized (mine) {
            if (mine.remove(itemId) == null) {
                mine.put(itemId, item);
            }
        }
        JsonObject resp = new JsonObject();
        resp.addProperty("isCollect", true);
        resp.addProperty("result", true);
        return resp;
    }

    private static final Pattern IDS = Pattern.compile("\\d+");

    /** The goods of the browsing history's ids ("[a, b]"), in that order; ids no longer sold are left out. */
    static Object history(Request request) {
        List<JsonObject> all = catalogue(request);
        JsonArray items = new JsonArray();
        Matcher ids = IDS.matcher(request.param("ids", ""));
        while (ids.find()) {
            for (JsonObject item : all) {
                if (item.get("id").getAsString().equals(ids.group())) {
                    items.add(item);
                }
            }
        }
        JsonObject resp = new JsonObject();
        resp.add("items", items);
        return resp;
    }
}
