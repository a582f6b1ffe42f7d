// Stand-in for the app's own backend (see BackendServer): the self-run store's home (ZyIndexFragment,
// ZyIndexItemFragment, IndexCategoryFragment) and the cart it keeps. Paths are ApiEndpoints' codes
// below 512, which go to the store host without /api/ (440 top info, 450 banners, 453 categories,
// 454 activity list, 461 cart count, 460 add to cart, 459 remove from cart), and the same paths of
// the zy Retrofit services (ZyIndexService, ZyCartService), plus ZyIndexService's category lists
// (447) and goods by category (446). Data: data/store.json (categories, banners, the activities
// with their goods and SKUs); the time-bound parts (sale countdowns, flash sessions) are worked out
// from the server's clock.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.Duration;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

public class StoreArea implements BackendServer.Area {

    public static final String TOP_INFO = "/v2/sqb/index/topInfo";
    public static final String BANNERS = "/v1/sqb/banner/list";
    public static final String CATEGORIES = "/v1/sqb/category/categories";
    public static final String ACTIVITY_LIST = "/v2/sqb/activity/list";
    public static final String CATEGORY_LISTS = "/v1/sqb/category/lists";
    public static final String CATEGORY_GOODS = "/v1/sqb/category/goodsList";
    public static final String CART_COUNT = "/v1/sqb/cart/count";
    public static final String CART_ADD = "/v1/sqb/cart/addGoods";
    public static final String CART_DELETE = "/v1/sqb/cart/deleteGoods";

    @Override
    public void register(Map<String, BackendServer.Route> routes) {
        routes.put(TOP_INFO, StoreArea::topInfo);
        routes.put(BANNERS, StoreArea::banners);
        routes.put(CATEGORIES, StoreArea::categories);
        routes.put(ACTIVITY_LIST, StoreArea::activityList);
        routes.put(CATEGORY_LISTS, StoreArea::categories);
        routes.put(CATEGORY_GOODS, StoreArea::categoryGoods);
        routes.put(CART_COUNT, StoreArea::cartCount);
        routes.put(CART_ADD, StoreArea::addToCart);
        routes.put(CART_DELETE, StoreArea::removeFromCart);
    }

    static JsonObject store(Request request) {
        return Data.read("store", request.host()).getAsJsonObject();
    }

    /** The banners and the rights row's link (ZyBannerResp {tagUrl, banner}). */
    static Object banners(Request request) {
        JsonObject store = store(request);
        JsonObject result = new JsonObject();
        result.add("tagUrl", store.get("tagUrl"));
        result.add("banner", store.getAsJsonArray("banners"));
        return result;
    }

    /**
     * The store's categories in the data's order, the pager's tabs ({list: [{cid, title}]},
     * CategoryListEntity); for ZyIndexService's callers of the same path (ZyActivityCategotyEntity)
     * each also carries its id as text and the count of its activities.
     */
    static Object categories(Request request) {
        JsonObject store = store(request);
        JsonArray list = new JsonArray();
        for (JsonElement element : store.getAsJsonArray("categories")) {
            JsonObject category = element.getAsJsonObject().deepCopy();
            int cid = category.get("cid").getAsInt();
            boolean preview = cid == store.get("previewCid").getAsInt();
            int count = 0;
            for (JsonObject activity : activities(store)) {
                if (isPreview(activity) == preview && (preview || cid == store.get("indexCid").getAsInt()
                        || activity.get("cid").getAsInt() == cid)) {
                    count++;
                }
            }
            category.addProperty("id", String.valueOf(cid));
            category.addProperty("count", String.valueOf(count));
            list.add(category);
        }
        JsonObject result = new JsonObject();
        result.add("list", list);
        return result;
    }

    /**
     * One page of a category's activities (ShopListEntity {list, isEnd, wp}): the index category
     * holds every running activity, the preview category the ones that start tomorrow, any other
     * category its running activities. A row is the activity with its goods (itemList) and, in
     * countdown, the seconds until it ends (a preview: until it starts). wp is the offset of the
     * page; the answer's wp is the next page's, isEnd says there is none.
     */
    static Object activityList(Request request) throws ApiError {
        JsonObject store = store(request);
        int cid = request.intParam("categoryId", request.intParam("cid", store.get("indexCid").getAsInt()));
        boolean preview = cid == store.get("previewCid").getAsInt();
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject activity : activities(store)) {
            if (isPreview(activity) != preview) {
                continue;
            }
            if (preview || cid == store.get("indexCid").getAsInt() || activity.get("cid").getAsInt() == cid) {
                rows.add(activityRow(activity, LocalDateTime.now()));
            }
        }
        return page(rows, request, store.get("pageSize").getAsInt());
    }

    /** One page of a category's goods, best sellers first (TopListEntity {list, isEnd, wp}). */
    static Object categoryGoods(Request request) throws ApiError {
        JsonObject store = store(request);
        int cid = request.intParam("cid", store.get("indexCid").getAsInt());
        List<JsonObject> goods = new ArrayList<>();
        for (JsonObject activity : activities(store)) {
            if (isPreview(activity) || (cid != store.get("indexCid").getAsInt() && activity.get("cid").getAsInt() != cid)) {
                continue;
            }
            for (JsonElement element : activity.getAsJsonArray("goods")) {
                JsonObject source = element.getAsJsonObject();
                JsonObject item = new JsonObject();
                item.addProperty("activityId", activity.get("activityId").getAsString());
                item.add("activityName", activity.get("title"));
                item.add("goodsId", source.get("goodsId"));
                item.add("title", source.get("title"));
                item.add("image", source.get("coverImage"));
                item.add("price", source.get("price"));
                item.add("originPrice", source.get("originPrice"));
                item.addProperty("saleNum", String.valueOf(source.get("monthSale").getAsInt()));
                item.addProperty("fee", StoreShopArea.fee(store, source));
                goods.add(item);
            }
        }
        goods.sort(Comparator.comparingInt((JsonObject item) -> Integer.parseInt(item.get("saleNum").getAsString())).reversed());
        return page(goods, request, store.get("pageSize").getAsInt());
    }

    /**
     * The store home's top block (IndexHotTopResp): the flash sale (its goods at their flash price
     * and the seconds until the next flash session), each category's best sellers (rotated every
     * topSaleInterval seconds by the app) and the recommended activities.
     */
    static Object topInfo(Request request) {
        JsonObject store = store(request);
        LocalDateTime now = LocalDateTime.now();
        List<JsonObject> activities = activities(store);

        JsonArray flashGoods = new JsonArray();
        for (JsonObject activity : activities) {
            for (JsonElement element : activity.getAsJsonArray("goods")) {
                JsonObject goods = element.getAsJsonObject();
                if (!isPreview(activity) && goods.has("flashPrice")) {
                    JsonObject item = saleItem(activity, goods);
                    item.add("price", goods.get("flashPrice"));
                    flashGoods.add(item);
                }
            }
        }
        JsonObject timeSale = new JsonObject();
        timeSale.addProperty("countdown", secondsToNextSession(store.getAsJsonArray("flashSessionHours"), now));
        timeSale.add("list", flashGoods);

        JsonArray topSaleList = new JsonArray();
        int perCategory = store.get("topSalePerCategory").getAsInt();
        for (JsonElement element : store.getAsJsonArray("categories")) {
            JsonObject category = element.getAsJsonObject();
            int cid = category.get("cid").getAsInt();
            if (cid == store.get("indexCid").getAsInt() || cid == store.get("previewCid").getAsInt()) {
                continue;
            }
            List<JsonObject[]> goods = new ArrayList<>();
            for (JsonObject activity : activities) {
                if (!isPreview(activity) && activity.get("cid").getAsInt() == cid) {
                    for (JsonElement goodsElement : activity.getAsJsonArray("goods")) {
                        goods.add(new JsonObject[]{activity, goodsElement.getAsJsonObject()});
                    }
                }
            }
            if (goods.isEmpty()) {
                continue;
            }
            goods.sort(Comparator.comparingInt((JsonObject[] pair) -> pair[1].get("monthSale").getAsInt()).reversed());
            JsonArray best = new JsonArray();
            for (JsonObject[] pair : goods.subList(0, Math.min(perCategory, goods.size()))) {
                JsonObject item = saleItem(pair[0], pair[1]);
                item.addProperty("saleText", "热销" + pair[1].get("monthSale").getAsInt() + "件");
                best.add(item);
            }
            JsonObject cat = new JsonObject();
            cat.addProperty("cid", cid);
            cat.add("catName", category.get("title"));
            cat.add("list", best);
            topSaleList.add(cat);
        }
        JsonObject topSale = new JsonObject();
        topSale.add("timeInterval", store.get("topSaleInterval"));
        topSale.add("topSaleList", topSaleList);

        JsonArray recommended = new JsonArray();
        for (JsonObject activity : activities) {
            if (activity.has("recommend") && activity.get("recommend").getAsBoolean() && !isPreview(activity)) {
                JsonObject shop = new JsonObject();
                shop.addProperty("activityId", activity.get("activityId").getAsString());
                shop.add("name", activity.get("title"));
                shop.add("icon", activity.get("logo"));
                shop.add("coverImage", activity.getAsJsonArray("goods").get(0).getAsJsonObject().get("coverImage"));
                shop.add("desc", activity.get("desc"));
                shop.add("textColor", activity.get("textColor"));
                recommended.add(shop);
            }
        }

        JsonObject result = new JsonObject();
        result.add("timeSale", timeSale);
        result.add("topSale", topSale);
        result.add("activityList", recommended);
        return result;
    }

    /** The number of goods in the caller's cart ({count}); a caller with no cart has 0. */
    static Object cartCount(Request request) {
        return count(State.carts.get(cartOwner(request)));
    }

    /**
     * Puts count pieces of an activity's SKU into the caller's cart (a line per SKU); more than the
     * SKU's stock is refused. Answers the cart's new count.
     */
    static Object addToCart(Request request) throws ApiError {
        String activityId = request.param("activityId", "");
        String skuId = request.param("skuId", "");
        int count = request.intParam("count", 1);
        if (count <= 0) {
            throw new ApiError(1003, "商品数量有误");
        }
        JsonObject sku = null;
        for (JsonObject activity : activities(store(request))) {
            if (activity.get("activityId").getAsString().equals(activityId) && !isPreview(activity)) {
                for (JsonElement goods : activity.getAsJsonArray("goods")) {
                    for (JsonElement skuElement : goods.getAsJsonObject().getAsJsonArray("skus")) {
                        if (skuElement.getAsJsonObject().get("skuId").getAsString().equals(skuId)) {
                            sku = skuElement.getAsJsonObject();
                        }
                    }
                }
            }
        }
        if (sku == null) {
            throw new ApiError(1003, "商品已下架");
        }
        JsonArray cart = State.carts.computeIfAbsent(cartOwner(request), owner -> new JsonArray());
        synchronized (cart) {
            JsonObject line = null;
            for (JsonElement element : cart) {
                if (element.getAsJsonObject().get("skuId").getAsString().equals(skuId)) {
                    line = element.getAsJsonObject();
                }
            }
            int total = count + (line == null ? 0 : line.get("count").getAsInt());
            if (total > sku.get("stock").getAsInt()) {
                throw new ApiError(1003, "库存不足");
            }
            if (line == null) {
                line = new JsonObject();
                line.addProperty("cartId", State.nextCartId.incrementAndGet());
                line.addProperty("activityId", activityId);
                line.addProperty("skuId", skuId);
                cart.add(line);
            }
            line.addProperty("count", total);
            return count(cart);
        }
    }

    /** Takes the lines cartIds (comma-separated) out of the caller's cart; answers its new count. */
    static Object removeFromCart(Request request) {
        JsonArray cart = State.carts.get(cartOwner(request));
        if (cart == null) {
            return count(null);
        }
        List<String> ids = List.of(request.param("cartIds", "").split(","));
        synchronized (cart) {
            for (int i = cart.size() - 1; i >= 0; i--) {
                if (ids.contains(cart.get(i).getAsJsonObject().get("cartId").getAsString())) {
                    cart.remove(i);
                }
            }
            return count(cart);
        }
    }

    /** The cart belongs to the logged-in user, else to the device (a guest's cart). */
    static String cartOwner(Request request) {
        JsonObject user = request.user();
        if (user != null) {
            return "user:" + (user.has("userId") ? user.get("userId").getAsString() : request.param("sign"));
        }
        return "device:" + request.device();
    }

    static JsonObject count(JsonArray cart) {
        int count = 0;
        if (cart != null) {
            synchronized (cart) {
                for (JsonElement line : cart) {
                    count += line.getAsJsonObject().get("count").getAsInt();
                }
            }
        }
        JsonObject result = new JsonObject();
        result.addProperty("count", count);
        return result;
    }

    static List<JsonObject> activities(JsonObject store) {
        List<JsonObject> activities = new ArrayList<>();
        for (JsonElement element : store.getAsJsonArray("activities")) {
            activities.add(element.getAsJsonObject());
        }
        return activities;
    }

    static boolean isPreview(JsonObject activity) {
        return activity.has("preview") && activity.get("preview").getAsBoolean();
    }

    /** An activity as a row of the activity list (IndexItemBean). */
    static JsonObject activityRow(JsonObject activity, LocalDateTime now) {
        JsonObject row = new JsonObject();
        row.add("activityId", activity.get("activityId"));
        row.add("cid", activity.get("cid"));
        row.add("title", activity.get("title"));
        row.add("logo", activity.get("logo"));
        row.add("shapeTags", activity.get("shapeTags"));
        JsonArray items = new JsonArray();
        for (JsonElement element : activity.getAsJsonArray("goods")) {
            JsonObject goods = element.getAsJsonObject();
            JsonObject item = new JsonObject();
            item.add("goodsId", goods.get("goodsId"));
            item.addProperty("activityId", activity.get("activityId").getAsString());
            item.add("activityName", activity.get("title"));
            item.add("title", goods.get("title"));
            item.add("coverImage", goods.get("coverImage"));
            item.add("price", goods.get("price"));
            item.add("originPrice", goods.get("originPrice"));
            item.addProperty("discount", discount(goods.get("price").getAsString(), goods.get("originPrice").getAsString()));
            items.add(item);
        }
        row.add("itemList", items);
        if (isPreview(activity)) {
            row.add("preText", activity.get("preText"));
            LocalDateTime start = LocalDateTime.of(now.toLocalDate().plusDays(1), LocalTime.parse(activity.get("startsAt").getAsString()));
            row.addProperty("countdown", Duration.between(now, start).getSeconds());
        } else {
            row.addProperty("countdown", secondsUntil(LocalTime.parse(activity.get("endsAt").getAsString()), now));
        }
        return row;
    }

    /** A goods card of the top block (HotTopSaleItemEntity). */
    private static JsonObject saleItem(JsonObject activity, JsonObject goods) {
        JsonObject item = new JsonObject();
        item.addProperty("activityId", activity.get("activityId").getAsString());
        item.add("goodsId", goods.get("goodsId"));
        item.add("coverImage", goods.get("coverImage"));
        item.add("price", goods.get("price"));
        item.add("originPrice", goods.get("originPrice"));
        return item;
    }

    /** The price as tenths of the original price ("4.5" for 89 of 199), one decimal, rounded half up. */
    static String discount(String price, String originPrice) {
        BigDecimal origin = new BigDecimal(originPrice);
        if (origin.signum() <= 0) {
            return "";
        }
        return new BigDecimal(price).multiply(BigDecimal.TEN).divide(origin, 1, RoundingMode.HALF_UP).toPlainString();
    }

    /** Seconds from now until the time of day comes next (today, else tomorrow). */
    static long secondsUntil(LocalTime time, LocalDateTime now) {
        LocalDateTime next = LocalDateTime.of(now.toLocalDate(), time);
        if (!next.isAfter(now)) {
            next = next.plusDays(1);
        }
        return Duration.between(now, next).getSeconds();
    }

    /** Seconds from now until the next flash session starts (sessions start on the listed hours). */
    static long secondsToNextSession(JsonArray sessionHours, LocalDateTime now) {
        long best = Long.MAX_VALUE;
        for (JsonElement hour : sessionHours) {
            best = Math.min(best, secondsUntil(LocalTime.of(hour.getAsInt(), 0), now));
        }
        return best;
    }

    /** The page of rows at offset wp (empty: the first page) and the next page's wp. */
    static JsonObject page(List<JsonObject> rows, Request request, int pageSize) throws ApiError {
        int from;
        try {
            from = Integer.parseInt(request.param("wp", "0"));
        } catch (NumberFormatException e) {
            throw new ApiError(1003, "参数错误");
        }
        from = Math.max(0, Math.min(from, rows.size()));
        int to = Math.min(from + pageSize, rows.size());
        JsonArray list = new JsonArray();
        for (JsonObject row : rows.subList(from, to)) {
            list.add(row);
        }
        JsonObject result = new JsonObject();
        result.add("list", list);
        result.addProperty("isEnd", to >= rows.size());
        result.addProperty("wp", String.valueOf(to));
        return result;
    }
}
