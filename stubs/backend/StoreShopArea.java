// Stand-in for the app's own backend (see BackendServer): the self-run store's goods (the goods
// detail GoodsDetailActivity with its SKU pop-up and its share) and its browsing screens (the seckill list by
// session, the shops and their pages, the search), over the same data as StoreArea
// (data/store.json). Stock left is the data's stock less what the orders took (State.skuSold).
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

public class StoreShopArea implements BackendServer.Area {

    public static final String GOODS_DETAIL = "/v1/sqb/goods/detail";
    public static final String SKU_LIST = "/v1/sqb/goods/skuList";
    public static final String SHARE_GOODS = "/v1/sqb/goods/shareGoods";
    public static final String CHECK_SKU = "/v1/sqb/goods/newCheckSku";
    public static final String BARRAGE = "/v1/sqb/goods/barrage";
    public static final String FLASH_SALE_LIST = "/v1/sqb/flash-sale/list";
    public static final String SHOP = "/v1/sqb/activity/detail";
    public static final String SHOP_LIST = "/v1/sqb/activity/nameList";
    public static final String SHOP_SEARCH = "/v1/sqb/activity/search";
    public static final String GOODS_SEARCH = "/v1/sqb/activity/searchList";
    public static final String CATEGORY_ACTIVITIES = "/v1/sqb/category/activityList";

    @Override
    public void register(Map<String, BackendServer.Route> routes) {
        routes.put(GOODS_DETAIL, StoreShopArea::goodsDetail);
        routes.put(SKU_LIST, StoreShopArea::skuList);
        routes.put(SHARE_GOODS, StoreShopArea::shareGoods);
        routes.put(CHECK_SKU, StoreShopArea::checkSku);
        routes.put(BARRAGE, StoreShopArea::barrage);
        routes.put(FLASH_SALE_LIST, StoreShopArea::flashSaleList);
        routes.put(SHOP, StoreShopArea::shop);
        routes.put(SHOP_LIST, StoreShopArea::shopList);
        routes.put(SHOP_SEARCH, StoreShopArea::shopSearch);
        routes.put(GOODS_SEARCH, StoreShopArea::goodsSearch);
        routes.put(CATEGORY_ACTIVITIES, StoreShopArea::categoryActivities);
    }

    /** The running activity with this id, or null (a preview activity is not on sale yet). */
    static JsonObject activity(JsonObject store, String activityId) {
        for (JsonObject activity : StoreArea.activities(store)) {
            if (activity.get("activityId").getAsString().equals(activityId) && !StoreArea.isPreview(activity)) {
                return activity;
            }
        }
        return null;
    }

    static JsonObject goods(JsonObject activity, String goodsId) {
        for (JsonElement element : activity.getAsJsonArray("goods")) {
            if (element.getAsJsonObject().get("goodsId").getAsString().equals(goodsId)) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    /** The goods of a running activity, else "商品已下架" (1003). */
    static JsonObject goodsOnSale(JsonObject store, String activityId, String goodsId) throws ApiError {
        JsonObject activity = activity(store, activityId);
        JsonObject goods = activity == null ? null : goods(activity, goodsId);
        if (goods == null) {
            throw new ApiError(1003, "商品已下架");
        }
        return goods;
    }

    /** The SKU of a running activity's goods by its id: {activity, goods, sku}, else "商品已下架" (1003). */
    static JsonObject[] sku(JsonObject store, String activityId, String skuId) throws ApiError {
        JsonObject activity = activity(store, activityId);
        if (activity != null) {
            for (JsonElement goods : activity.getAsJsonArray("goods")) {
                for (JsonElement sku : goods.getAsJsonObject().getAsJsonArray("skus")) {
                    if (sku.getAsJsonObject().get("skuId").getAsString().equals(skuId)) {
                        return new JsonObject[]{activity, goods.getAsJsonObject(), sku.getAsJsonObject()};
                    }
                }
            }
        }
        throw new ApiError(1003, "商品已下架");
    }

    /** A SKU's price: its own, else its goods'. */
    static BigDecimal price(JsonObject goods, JsonObject sku) {
        return new BigDecimal((sku.has("price") ? sku : goods).get("price").getAsString());
    }

    /** The pieces of a SKU still for sale: its stock less what orders took. */
    static int stockLeft(JsonObject sku) {
        return sku.get("stock").getAsInt() - State.skuSold.getOrDefault(sku.get("skuId").getAsString(), 0);
    }

    /** What a sharer earns on a goods: its price times the store's fee rate. */
    static String fee(JsonObject store, JsonObject goods) {
        return money(new BigDecimal(goods.get("price").getAsString()).multiply(store.get("feeRate").getAsBigDecimal()));
    }

    static String money(BigDecimal amount) {
        return amount.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /**
     * One goods of a running activity (IndexItemBean): title, prices and discount, pictures,
     * parameters, the shop (its logo, name, lowest price, goods count and its other goods), the
     * comments, the seconds until the activity ends and the flash sale's state: 0 for goods not in
     * it, else the flash price and whether a session is on (2, counting down to its end) or to come (1).
     */
    static Object goodsDetail(Request request) throws ApiError {
        JsonObject store = StoreArea.store(request);
        String activityId = request.param("activityId", "");
        JsonObject goods = goodsOnSale(store, activityId, request.param("goodsId", ""));
        JsonObject activity = activity(store, activityId);
        LocalDateTime now = LocalDateTime.now();

        JsonObject item = new JsonObject();
        item.addProperty("activityId", activity.get("activityId").getAsInt());
        item.add("goodsId", goods.get("goodsId"));
        item.add("goodsTitle", goods.get("title"));
        item.add("price", goods.get("price"));
        item.add("sellPrice", goods.get("originPrice"));
        item.addProperty("discount", StoreArea.discount(goods.get("price").getAsString(), goods.get("originPrice").getAsString()));
        JsonArray images = new JsonArray();
        images.add(goods.get("coverImage"));
        item.add("coverImage", images);
        item.add("detailImages", images);
        JsonArray params = new JsonArray();
        if (goods.has("params")) {
            for (Map.Entry<String, JsonElement> param : goods.getAsJsonObject("params").entrySet()) {
                JsonObject row = new JsonObject();
                row.add(param.getKey(), param.getValue());
                params.add(row);
            }
        }
        item.add("skuInfo", params);
        item.add("comments", goods.has("comments") ? goods.get("comments") : new JsonArray());
        item.addProperty("score", goods.has("score") ? goods.get("score").getAsFloat() : 0f);
        item.addProperty("monthSale", goods.get("monthSale").getAsInt());
        item.addProperty("commission", fee(store, goods));

        item.add("logo", activity.get("logo"));
        item.add("title", activity.get("title"));
        BigDecimal lowest = null;
        JsonArray others = new JsonArray();
        for (JsonElement element : activity.getAsJsonArray("goods")) {
            JsonObject other = element.getAsJsonObject();
            BigDecimal price = new BigDecimal(other.get("price").getAsString());
            lowest = lowest == null || price.compareTo(lowest) < 0 ? price : lowest;
            JsonObject row = new JsonObject();
            row.add("goodsId", other.get("goodsId"));
            row.addProperty("activityId", activityId);
            row.add("title", other.get("title"));
            row.add("coverImage", other.get("coverImage"));
            row.add("price", other.get("price"));
            row.add("originPrice", other.get("originPrice"));
            others.add(row);
        }
        item.addProperty("miniPrice", money(lowest));
        item.addProperty("goodsCount", others.size());
        item.add("itemList", others);
        JsonArray promotion = new JsonArray();
        for (JsonElement tag : activity.getAsJsonArray("shapeTags")) {
            promotion.add(tag.getAsJsonObject().get("text"));
        }
        item.add("promotion", promotion);

        item.addProperty("countdown", StoreArea.secondsUntil(LocalTime.parse(activity.get("endsAt").getAsString()), now));
        JsonObject flash = new JsonObject();
        flash.addProperty("status", 0);
        if (goods.has("flashPrice")) {
            flash.add("price", goods.get("flashPrice"));
            int hour = sessionOn(store, now);
            if (hour >= 0) {
                flash.addProperty("status", 2);
                item.addProperty("countdown", StoreArea.secondsUntil(LocalTime.of(hour, 0).plusHours(sessionHours(store)), now));
            } else {
                flash.addProperty("status", 1);
                long seconds = StoreArea.secondsToNextSession(store.getAsJsonArray("flashSessionHours"), now);
                flash.addProperty("startDesc", now.plusSeconds(seconds).getHour() + "点开抢");
            }
        }
        item.add("flashSale", flash);
        return item;
    }

    /** How long a flash session lasts, in hours. */
    static int sessionHours(JsonObject store) {
        return store.get("flashSessionLength").getAsInt();
    }

    /** When the next flash session after this time starts. */
    static LocalDateTime nextSession(JsonObject store, LocalDateTime after) {
        LocalDateTime next = null;
        for (JsonElement hour : store.getAsJsonArray("flashSessionHours")) {
            LocalDateTime start = after.toLocalDate().atTime(hour.getAsInt(), 0);
            start = start.isAfter(after) ? start : start.plusDays(1);
            next = next == null || start.isBefore(next) ? start : next;
        }
        return next;
    }

    /** The hour the flash session now on started at, or -1 when none is on. */
    static int sessionOn(JsonObject store, LocalDateTime now) {
        for (JsonElement hour : store.getAsJsonArray("flashSessionHours")) {
            int start = hour.getAsInt();
            if (now.getHour() >= start && now.getHour() < start + sessionHours(store)) {
                return start;
            }
        }
        return -1;
    }

    /**
     * What sharing a running activity's goods says (CouponDetailInfo's shareInfo): its title, its
     * prices as the text, its picture (also as the share picture unless isNoShareImage is 1) and
     * what sharing it earns.
     */
    static Object shareGoods(Request request) throws ApiError {
        JsonObject store = StoreArea.store(request);
        JsonObject goods = goodsOnSale(store, request.param("activityId", ""), request.param("goodsId", ""));
        JsonObject share = new JsonObject();
        JsonArray images = new JsonArray();
        images.add(goods.get("coverImage"));
        share.add("image", images);
        if (!"1".equals(request.param("isNoShareImage", "0"))) {
            share.add("shareImg", goods.get("coverImage"));
        }
        share.add("title", goods.get("title"));
        share.addProperty("content", goods.get("title").getAsString() + "\n¥" + goods.get("price").getAsString()
                + "，原价¥" + goods.get("originPrice").getAsString());
        share.addProperty("predict", fee(store, goods));
        JsonObject result = new JsonObject();
        result.add("shareInfo", share);
        return result;
    }

    /**
     * The goods' SKUs for the pop-up (SkuBean): one spec group (the store's specLabel) with each
     * SKU's spec as a value; per spec its SKU id, price, stock left and picture; the most one may
     * buy is the largest stock left.
     */
    static Object skuList(Request request) throws ApiError {
        JsonObject store = StoreArea.store(request);
        String activityId = request.param("activityId", "");
        return skuBean(store, activityId, goodsOnSale(store, activityId, request.param("goodsId", "")));
    }

    static JsonObject skuBean(JsonObject store, String activityId, JsonObject goods) {
        JsonArray specs = new JsonArray();
        JsonObject skus = new JsonObject();
        int most = 0;
        for (JsonElement element : goods.getAsJsonArray("skus")) {
            JsonObject sku = element.getAsJsonObject();
            specs.add(sku.get("spec"));
            JsonObject model = new JsonObject();
            model.add("skuId", sku.get("skuId"));
            model.add("supplySkuId", sku.get("skuId"));
            model.addProperty("price", money(price(goods, sku)));
            model.addProperty("count", String.valueOf(stockLeft(sku)));
            model.add("img", goods.get("coverImage"));
            skus.add(sku.get("spec").getAsString(), model);
            most = Math.max(most, stockLeft(sku));
        }
        JsonObject group = new JsonObject();
        group.add(store.get("specLabel").getAsString(), specs);
        JsonArray info = new JsonArray();
        info.add(group);
        JsonObject bean = new JsonObject();
        bean.addProperty("separator", ",");
        bean.addProperty("maxBuyCount", String.valueOf(most));
        bean.add("headImage", goods.get("coverImage"));
        bean.add("basePrice", goods.get("price"));
        bean.add("info", info);
        bean.add("skuList", skus);
        bean.add("supplyGoodsId", goods.get("goodsId"));
        bean.addProperty("activityId", activityId);
        return bean;
    }

    /**
     * Checks count pieces of a SKU before buying (CheckSkuBean). Enough stock: status 1, the amount
     * and the caller's red packets for it (StoreOrderArea.redInfo). Too few: status 0, the message
     * and the SKUs afresh, so the pop-up shows the stock left.
     */
    static Object checkSku(Request request) throws ApiError {
        JsonObject store = StoreArea.store(request);
        String activityId = request.param("activityId", "");
        JsonObject[] found = sku(store, activityId, request.param("skuId", ""));
        int count = request.intParam("count", 0);
        if (count <= 0) {
            throw new ApiError(1003, "商品数量有误");
        }
        JsonObject check = new JsonObject();
        int left = stockLeft(found[2]);
        if (count > left) {
            check.addProperty("status", 0);
            check.addProperty("msg", left > 0 ? "库存不足，仅剩" + left + "件" : "该规格已售罄");
            check.add("skuList", skuBean(store, activityId, found[1]));
            return check;
        }
        BigDecimal amount = price(found[1], found[2]).multiply(BigDecimal.valueOf(count));
        check.addProperty("status", 1);
        check.addProperty("amount", money(amount));
        check.addProperty("tips", "");
        check.add("promotion", new JsonArray());
        JsonObject user = Users.current(request);
        if (user != null) {
            check.add("redInfo", StoreOrderArea.redInfo(user, request.host(), List.of(activityId), amount));
        }
        return check;
    }

    /** Who bought this goods lately (BarrageResp {userList: [{image, str}]}), from the orders made. */
    static Object barrage(Request request) {
        String goodsId = request.param("goodsId", "");
        List<JsonObject> rows = new ArrayList<>();
        for (Map.Entry<String, JsonArray> entry : State.orders.entrySet()) {
            JsonObject buyer = Users.record(entry.getKey(), request.host());
            for (JsonElement element : entry.getValue()) {
                JsonObject order = element.getAsJsonObject();
                if (!order.has("goods") || buyer == null) {
                    continue;
                }
                for (JsonElement line : order.getAsJsonArray("goods")) {
                    if (line.getAsJsonObject().get("goodsId").getAsString().equals(goodsId)) {
                        JsonObject row = new JsonObject();
                        row.add("image", buyer.get("avatar"));
                        row.addProperty("str", buyer.get("name").getAsString() + " 刚刚下单");
                        rows.add(row);
                    }
                }
            }
        }
        JsonArray list = new JsonArray();
        rows.forEach(list::add);
        JsonObject result = new JsonObject();
        result.add("userList", list);
        return result;
    }

    /** The running activities' goods as the goods cards show them (ItemBean), the activity's own when only is set. */
    private static List<JsonObject> goodsCards(JsonObject store, String only) {
        List<JsonObject> cards = new ArrayList<>();
        for (JsonObject activity : StoreArea.activities(store)) {
            if (StoreArea.isPreview(activity) || (!only.isEmpty() && !activity.get("activityId").getAsString().equals(only))) {
                continue;
            }
            for (JsonElement element : activity.getAsJsonArray("goods")) {
                JsonObject goods = element.getAsJsonObject();
                JsonObject card = new JsonObject();
                card.add("goodsId", goods.get("goodsId"));
                card.addProperty("activityId", activity.get("activityId").getAsString());
                card.add("activityName", activity.get("title"));
                card.add("title", goods.get("title"));
                card.add("coverImage", goods.get("coverImage"));
                card.add("price", goods.get("price"));
                card.add("originPrice", goods.get("originPrice"));
                card.addProperty("discount", StoreArea.discount(goods.get("price").getAsString(), goods.get("originPrice").getAsString()));
                card.add("monthSale", goods.get("monthSale"));
                card.addProperty("fee", fee(store, goods));
                cards.add(card);
            }
        }
        return cards;
    }

    /** Sorts goods cards as the sort bars ask: sortBy price or computeSales (sales), sort asc or desc; else as they come. */
    private static void sort(List<JsonObject> cards, Request request) {
        Comparator<JsonObject> order;
        if ("price".equals(request.param("sortBy"))) {
            order = Comparator.comparing(card -> new BigDecimal(card.get("price").getAsString()));
        } else if ("computeSales".equals(request.param("sortBy"))) {
            order = Comparator.comparingInt(card -> card.get("monthSale").getAsInt());
        } else {
            return;
        }
        cards.sort("asc".equals(request.param("sort")) ? order : order.reversed());
    }

    /** A running activity as a shop row (FilterShopItemEntity {shopId, title, coverImage, shapeTags}). */
    private static JsonObject shopRow(JsonObject activity) {
        JsonObject row = new JsonObject();
        row.addProperty("shopId", activity.get("activityId").getAsString());
        row.add("title", activity.get("title"));
        row.add("coverImage", activity.getAsJsonArray("goods").get(0).getAsJsonObject().get("coverImage"));
        row.add("shapeTags", activity.get("shapeTags"));
        return row;
    }

    private static List<JsonObject> shops(JsonObject store, String keyword) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject activity : StoreArea.activities(store)) {
            if (!StoreArea.isPreview(activity) && activity.get("title").getAsString().contains(keyword)) {
                rows.add(shopRow(activity));
            }
        }
        return rows;
    }

    /**
     * A seckill session's goods (FlashSaleListEntity), a page by wp: type 1 the session now on
     * (else the next to start), 2 the one after it; current and next name both sessions with the
     * seconds until the first ends (or starts) and until the second starts. A row is a flash
     * goods at its flash price, its share sold and whether its stock is gone.
     */
    static Object flashSaleList(Request request) throws ApiError {
        JsonObject store = StoreArea.store(request);
        LocalDateTime now = LocalDateTime.now();
        int on = sessionOn(store, now);
        LocalDateTime first = on >= 0 ? now.toLocalDate().atTime(on, 0) : nextSession(store, now);
        LocalDateTime second = nextSession(store, on >= 0 ? now : first);
        JsonObject current = new JsonObject();
        current.addProperty("title", String.format("%02d:00 %s", first.getHour(), on >= 0 ? "抢购中" : "即将开抢"));
        current.addProperty("remainingTime", Duration.between(now, on >= 0 ? first.plusHours(sessionHours(store)) : first).getSeconds());
        JsonObject next = new JsonObject();
        next.addProperty("title", String.format("%02d:00 即将开抢", second.getHour()));
        next.addProperty("remainingTime", Duration.between(now, second).getSeconds());

        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject activity : StoreArea.activities(store)) {
            for (JsonElement element : activity.getAsJsonArray("goods")) {
                JsonObject goods = element.getAsJsonObject();
                if (StoreArea.isPreview(activity) || !goods.has("flashPrice")) {
                    continue;
                }
                int stock = 0;
                int left = 0;
                for (JsonElement sku : goods.getAsJsonArray("skus")) {
                    stock += sku.getAsJsonObject().get("stock").getAsInt();
                    left += stockLeft(sku.getAsJsonObject());
                }
                JsonObject row = new JsonObject();
                row.add("id", goods.get("goodsId"));
                row.addProperty("activityId", activity.get("activityId").getAsString());
                row.add("title", goods.get("title"));
                row.add("image", goods.get("coverImage"));
                row.add("flashSalePrice", goods.get("flashPrice"));
                row.add("price", goods.get("price"));
                row.add("originPrice", goods.get("originPrice"));
                row.addProperty("soldQuantity", String.valueOf(stock - left));
                row.addProperty("flashSalePercentage", stock == 0 ? 0d : (stock - left) / (double) stock);
                row.addProperty("isSoldOut", left <= 0 ? 1 : 0);
                row.addProperty("type", request.intParam("type", 1));
                rows.add(row);
            }
        }
        JsonObject result = StoreArea.page(rows, request, store.get("pageSize").getAsInt());
        result.add("current", current);
        result.add("next", next);
        return result;
    }

    /**
     * A shop's page (IndexItemBean): the activity (logo, name, notice, lowest discount, seconds
     * left, red packets' names), its best sellers, and a page of its goods by wp, sorted as asked.
     */
    static Object shop(Request request) throws ApiError {
        JsonObject store = StoreArea.store(request);
        JsonObject activity = activity(store, request.param("activityId", ""));
        if (activity == null) {
            throw new ApiError(1003, "活动已结束");
        }
        List<JsonObject> cards = goodsCards(store, activity.get("activityId").getAsString());
        List<JsonObject> best = new ArrayList<>(cards);
        best.sort(Comparator.comparingInt((JsonObject card) -> card.get("monthSale").getAsInt()).reversed());
        JsonArray topSale = new JsonArray();
        for (JsonObject card : best.subList(0, Math.min(store.get("topSalePerCategory").getAsInt(), best.size()))) {
            JsonObject item = new JsonObject();
            item.add("activityId", card.get("activityId"));
            item.add("goodsId", card.get("goodsId"));
            item.add("coverImage", card.get("coverImage"));
            item.add("price", card.get("price"));
            item.add("originPrice", card.get("originPrice"));
            item.addProperty("saleText", "热销" + card.get("monthSale").getAsInt() + "件");
            topSale.add(item);
        }
        int total = cards.size();
        String lowest = null;
        for (JsonObject card : cards) {
            String discount = card.get("discount").getAsString();
            lowest = lowest == null || new BigDecimal(discount).compareTo(new BigDecimal(lowest)) < 0 ? discount : lowest;
        }
        sort(cards, request);
        JsonObject result = StoreArea.page(cards, request, store.get("pageSize").getAsInt());
        result.addProperty("activityId", activity.get("activityId").getAsInt());
        result.add("title", activity.get("title"));
        result.add("logo", activity.get("logo"));
        result.add("notice", activity.get("desc"));
        result.addProperty("discount", lowest);
        result.addProperty("goodsCount", total);
        result.add("shapeTags", activity.get("shapeTags"));
        result.addProperty("countdown", StoreArea.secondsUntil(LocalTime.parse(activity.get("endsAt").getAsString()), LocalDateTime.now()));
        result.add("topSaleList", topSale);
        return result;
    }

    /** The brands (running activities) as shop rows (FilterListEntity), a page by wp. */
    static Object shopList(Request request) throws ApiError {
        JsonObject store = StoreArea.store(request);
        return StoreArea.page(shops(store, ""), request, store.get("pageSize").getAsInt());
    }

    /** The shops whose name holds the keyword (FilterListEntity), a page by wp; an empty keyword is refused. */
    static Object shopSearch(Request request) throws ApiError {
        String keyword = request.param("keyword", "").trim();
        if (keyword.isEmpty()) {
            throw new ApiError(1003, "请输入搜索内容");
        }
        JsonObject store = StoreArea.store(request);
        return StoreArea.page(shops(store, keyword), request, store.get("pageSize").getAsInt());
    }

    /**
     * The goods whose title holds the keyword (IndexItemBean {list, wp, isEnd}), within one shop
     * when activityId is given, sorted as asked, a page by wp; the first page also names the
     * first two shops whose name holds it (activities) and whether there are more.
     */
    static Object goodsSearch(Request request) throws ApiError {
        String keyword = request.param("keyword", "").trim();
        if (keyword.isEmpty()) {
            throw new ApiError(1003, "请输入搜索内容");
        }
        JsonObject store = StoreArea.store(request);
        List<JsonObject> cards = new ArrayList<>();
        for (JsonObject card : goodsCards(store, request.param("activityId", ""))) {
            if (card.get("title").getAsString().contains(keyword)) {
                cards.add(card);
            }
        }
        sort(cards, request);
        JsonObject result = StoreArea.page(cards, request, store.get("pageSize").getAsInt());
        if (request.param("wp", "").isEmpty() && request.param("activityId", "").isEmpty()) {
            List<JsonObject> shops = shops(store, keyword);
            JsonArray first = new JsonArray();
            shops.subList(0, Math.min(2, shops.size())).forEach(first::add);
            result.add("activities", first);
            result.addProperty("hasMoreActivities", shops.size() > 2 ? 1 : 0);
        }
        return result;
    }

    /**
     * One page of a category's activities for the all-activities page (ActCatListEntity {list,
     * isEnd, wp}): the same activities as the store tab's list (StoreArea.activityList), each with
     * its first shape tag as its subtitle.
     */
    static Object categoryActivities(Request request) throws ApiError {
        JsonObject page = (JsonObject) StoreArea.activityList(request);
        JsonArray list = new JsonArray();
        for (JsonElement element : page.getAsJsonArray("list")) {
            JsonObject activity = element.getAsJsonObject();
            JsonObject row = new JsonObject();
            row.addProperty("activityId", activity.get("activityId").getAsString());
            row.add("logo", activity.get("logo"));
            row.add("title", activity.get("title"));
            JsonArray tags = activity.getAsJsonArray("shapeTags");
            if (tags.size() > 0) {
                row.add("shapeTags", tags.get(0));
            }
            list.add(row);
        }
        page.add("list", list);
        return page;
    }
}
