// Stand-in for the app's own backend (see BackendServer): the coupon feeds the home tab's menu,
// banners and channels open. Paths are the Retrofit services' paths: the super hot list
// (SuperHotService), the flash sale's sessions and their goods (CouponService), the sale channels'
// configs, categories and lists (SaleService), the welfare coupons (WealCouponService), the
// credit-card fee overview and records (BankCardService); and ApiEndpoints' 619 (claiming a
// new-user free goods, whose list HomeArea serves). Data: data/coupon_*.json.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.LocalDateTime;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class CouponArea implements BackendServer.Area {

    public static final String SUPER_HOT = "/api/5/index/superHot";
    public static final String LIMIT_CATEGORIES = "/api/1/limit/categories";
    public static final String LIMIT_LIST = "/api/1/limit/list";
    public static final String SALE_CONFIG = "/api/5/sale/config";
    public static final String SALE_CATEGORY = "/api/5/sale/category";
    public static final String SALE_LIST = "/api/5/sale/list";
    public static final String SALE_TAB_LIST = "/api/5/sale/tabList";
    public static final String SALE_DEFAULT_LIST = "/api/5/sale/defaultList";
    public static final String WELFARE_INDEX = "/api/4/welfare/index";
    public static final String WELFARE_LIST = "/api/4/welfare/list";
    public static final String CARD_OVERVIEW = "/api/3/card/overview";
    public static final String CARD_FEES = "/api/3/card/feeList";
    public static final String CARD_PAYS = "/api/3/card/payList";
    public static final String FREE_CLAIM = "/api/1/index/getActivityUrl";

    /** The channel whose goods the coupon channel's default tab lists (xsj://coupon_channel?type=2). */
    static final String DEFAULT_CHANNEL = "2";

    /** Who took which new-user free goods (userId to itemId): one each. */
    static final Map<String, String> freeClaims = new ConcurrentHashMap<>();

    @Override
    public void register(Map<String, BackendServer.Route> routes) {
        freeClaims.clear();
        routes.put(SUPER_HOT, CouponArea::superHot);
        routes.put(LIMIT_CATEGORIES, CouponArea::limitSessions);
        routes.put(LIMIT_LIST, CouponArea::limitGoods);
        routes.put(SALE_CONFIG, CouponArea::saleConfig);
        routes.put(SALE_CATEGORY, request -> {
            JsonObject resp = new JsonObject();
            resp.add("categories", Data.read("coupon_goods", request.host()).getAsJsonObject().get("categories"));
            return resp;
        });
        // A channel's category page sends its category as saleId and its channel as tabId (as
        // tabList does); the channel's own list sends the channel as saleId alone.
        routes.put(SALE_LIST, request -> request.param("tabId", "").isEmpty()
                ? saleGoods(request, request.param("saleId", ""), "", false)
                : saleGoods(request, request.param("tabId", ""), request.param("saleId", ""), false));
        routes.put(SALE_TAB_LIST, request -> saleGoods(request, request.param("tabId", ""), "", true));
        routes.put(SALE_DEFAULT_LIST, request -> saleGoods(request, DEFAULT_CHANNEL, "", false));
        routes.put(WELFARE_INDEX, request -> {
            JsonObject resp = new JsonObject();
            resp.add("typeList", Data.read("coupon_welfare", request.host()).getAsJsonObject().get("types"));
            return resp;
        });
        routes.put(WELFARE_LIST, CouponArea::welfare);
        routes.put(CARD_OVERVIEW, CouponArea::cardOverview);
        routes.put(CARD_FEES, request -> page(request, card(request).getAsJsonArray("fees"), cardPageSize(request), "list"));
        routes.put(CARD_PAYS, request -> page(request, card(request).getAsJsonArray("pays"), cardPageSize(request), "list"));
        routes.put(FREE_CLAIM, CouponArea::claimFree);
    }

    /**
     * Page wp (none: the first) of list, pageSize to a page, under key; wp of the answer names the
     * next page and isEnd says there is none.
     */
    static JsonObject page(Request request, List<? extends JsonElement> list, int pageSize, String key) throws ApiError {
        int page;
        try {
            page = Integer.parseInt(request.param("wp", "1"));
        } catch (NumberFormatException e) {
            throw new ApiError(1003, "参数错误");
        }
        if (page < 1) {
            throw new ApiError(1003, "参数错误");
        }
        int from = Math.min((page - 1) * pageSize, list.size());
        int to = Math.min(from + pageSize, list.size());
        JsonArray items = new JsonArray();
        for (JsonElement item : list.subList(from, to)) {
            items.add(item);
        }
        boolean end = to >= list.size();
        JsonObject resp = new JsonObject();
        resp.add(key, items);
        resp.addProperty("isEnd", end);
        resp.addProperty("wp", end ? "" : String.valueOf(page + 1));
        return resp;
    }

    static JsonObject page(Request request, JsonArray list, int pageSize, String key) throws ApiError {
        return page(request, elements(list), pageSize, key);
    }

    static List<JsonElement> elements(JsonArray array) {
        List<JsonElement> list = new ArrayList<>();
        for (JsonElement element : array) {
            list.add(element);
        }
        return list;
    }

    static JsonObject goodsData(Request request) {
        return Data.read("coupon_goods", request.host()).getAsJsonObject();
    }

    /** The super hot list: every coupon goods, the best sellers first. */
    static Object superHot(Request request) throws ApiError {
        JsonObject data = goodsData(request);
        List<JsonElement> goods = elements(data.getAsJsonArray("goods"));
        goods.sort(bySales());
        return page(request, goods, data.get("pageSize").getAsInt(), "items");
    }

    static Comparator<JsonElement> bySales() {
        return Comparator.comparingLong((JsonElement item) -> item.getAsJsonObject().get("monthSales").getAsLong()).reversed();
    }

    /**
     * The goods of sale channel saleId (2 coupon channel, 4 big coupons, 14 high commission, 15 9.9
     * free shipping), those of category cid when it is given; ranked puts the best sellers first.
     */
    static Object saleGoods(Request request, String saleId, String cid, boolean ranked) throws ApiError {
        JsonObject data = goodsData(request);
        List<JsonElement> goods = new ArrayList<>();
        for (JsonElement element : data.getAsJsonArray("goods")) {
            JsonObject item = element.getAsJsonObject();
            if (item.getAsJsonArray("sales").contains(new JsonPrimitive(saleId))
                    && (cid.isEmpty() || cid.equals(item.get("tab").getAsString()))) {
                goods.add(item);
            }
        }
        if (ranked) {
            goods.sort(bySales());
        }
        return page(request, goods, data.get("pageSize").getAsInt(), "items");
    }

    /** The head of a sale channel: its notice and banners (saleId 13 and 12 are channels 2 and 4). */
    static Object saleConfig(Request request) throws ApiError {
        JsonElement config = goodsData(request).getAsJsonObject("configs").get(request.param("saleId", ""));
        if (config == null) {
            throw new ApiError(1003, "频道不存在");
        }
        return config;
    }

    /**
     * The flash sale's sessions (data/coupon_limit.json: day 0 today, 1 tomorrow, and the hour it
     * starts): the latest started one is on (抢购中, selected), those before it have started, the
     * rest are to come.
     */
    static Object limitSessions(Request request) {
        JsonArray sessions = Data.read("coupon_limit", request.host()).getAsJsonObject().getAsJsonArray("sessions");
        LocalDateTime now = LocalDateTime.now();
        int current = -1;
        for (int i = 0; i < sessions.size(); i++) {
            if (started(sessions.get(i).getAsJsonObject(), now)) {
                current = i;
            }
        }
        JsonArray list = new JsonArray();
        for (int i = 0; i < sessions.size(); i++) {
            JsonObject session = sessions.get(i).getAsJsonObject();
            JsonObject tab = new JsonObject();
            tab.addProperty("id", session.get("id").getAsInt());
            tab.addProperty("time", time(session));
            tab.addProperty("status", i < current ? "已开抢" : i == current ? "抢购中" : "即将开抢");
            tab.addProperty("isSelect", i == current ? 1 : 0);
            list.add(tab);
        }
        JsonObject resp = new JsonObject();
        resp.add("list", list);
        return resp;
    }

    static boolean started(JsonObject session, LocalDateTime now) {
        LocalDateTime start = now.toLocalDate().plusDays(session.get("day").getAsInt())
                .atTime(LocalTime.of(session.get("hour").getAsInt(), 0));
        return !start.isAfter(now);
    }

    static String time(JsonObject session) {
        return (session.get("day").getAsInt() > 0 ? "明日" : "") + String.format("%02d:00", session.get("hour").getAsInt());
    }

    /**
     * One page of session categoryId's goods: once the session has started each can be bought
     * (status 1), before that it says when it starts (status 0 and its toast).
     */
    static Object limitGoods(Request request) throws ApiError {
        JsonObject data = Data.read("coupon_limit", request.host()).getAsJsonObject();
        JsonObject session = null;
        for (JsonElement element : data.getAsJsonArray("sessions")) {
            if (element.getAsJsonObject().get("id").getAsString().equals(request.param("categoryId", ""))) {
                session = element.getAsJsonObject();
            }
        }
        if (session == null) {
            throw new ApiError(1003, "场次不存在");
        }
        boolean open = started(session, LocalDateTime.now());
        List<JsonElement> goods = new ArrayList<>();
        for (JsonElement element : data.getAsJsonArray("items")) {
            JsonObject item = element.getAsJsonObject().deepCopy();
            if (item.get("session").getAsInt() == session.get("id").getAsInt()) {
                item.addProperty("status", open ? 1 : 0);
                item.addProperty("statusName", open ? "马上抢" : "即将开抢");
                item.addProperty("toast", open ? "" : time(session) + "开抢，敬请期待");
                goods.add(item);
            }
        }
        return page(request, goods, data.get("pageSize").getAsInt(), "list");
    }

    /** One page of the welfare coupons of category type, the banners with them. */
    static Object welfare(Request request) throws ApiError {
        JsonObject data = Data.read("coupon_welfare", request.host()).getAsJsonObject();
        String type = request.param("type", "");
        List<JsonElement> coupons = new ArrayList<>();
        for (JsonElement element : data.getAsJsonArray("coupons")) {
            if (element.getAsJsonObject().get("cid").getAsString().equals(type)) {
                coupons.add(element);
            }
        }
        JsonObject resp = page(request, coupons, data.get("pageSize").getAsInt(), "list");
        resp.add("bannerList", new JsonArray());
        return resp;
    }

    /** The logged-in user's card record (data/coupon_bank.json), a newcomer's when they have none. */
    static JsonObject card(Request request) throws ApiError {
        JsonObject user = Users.require(request);
        JsonObject data = Data.read("coupon_bank", request.host()).getAsJsonObject();
        JsonElement card = data.getAsJsonObject("users").get(user.get("userId").getAsString());
        return card != null ? card.getAsJsonObject() : data.getAsJsonObject("newcomer");
    }

    static int cardPageSize(Request request) {
        return Data.read("coupon_bank", request.host()).getAsJsonObject().get("pageSize").getAsInt();
    }

    /** The user's card fees in all (total) and what has reached them (withdraw: payments of status 3), with their payee account (the card's, else the user's bound Alipay). */
    static Object cardOverview(Request request) throws ApiError {
        JsonObject card = card(request);
        double total = 0;
        for (JsonElement fee : card.getAsJsonArray("fees")) {
            total += fee.getAsJsonObject().get("num").getAsDouble();
        }
        double paid = 0;
        for (JsonElement pay : card.getAsJsonArray("pays")) {
            if (pay.getAsJsonObject().get("status").getAsInt() == 3) {
                paid += pay.getAsJsonObject().get("num").getAsDouble();
            }
        }
        JsonObject resp = new JsonObject();
        resp.addProperty("total", String.format(Locale.ROOT, "%.2f", total));
        resp.addProperty("withdraw", String.format(Locale.ROOT, "%.2f", paid));
        resp.addProperty("notice", Data.read("coupon_bank", request.host()).getAsJsonObject().get("notice").getAsString());
        resp.addProperty("role", card.get("role").getAsInt());
        resp.addProperty("errorMsg", card.has("errorMsg") ? card.get("errorMsg").getAsString() : "");
        JsonObject bound = IncomeArea.account(Users.require(request).get("userId").getAsString(), request.host());
        if (card.has("account") || bound == null) {
            resp.add("account", card.get("account"));
        } else { // the Alipay account bound on the bind page that 查看 opens
            JsonObject account = new JsonObject();
            account.add("userName", bound.get("aliName"));
            account.add("aliPay", bound.get("aliAccount"));
            resp.add("account", account);
        }
        return resp;
    }

    /**
     * A logged-in user takes one new-user free goods (data/home_free.json): the answer is the page
     * that orders it; a second one is refused.
     */
    static Object claimFree(Request request) throws ApiError {
        JsonObject user = Users.require(request);
        String itemId = request.param("itemId", "");
        boolean listed = false;
        for (JsonElement element : Data.read("home_free", request.host()).getAsJsonObject().getAsJsonArray("items")) {
            listed |= itemId.equals(element.getAsJsonObject().get("itemId").getAsString());
        }
        if (!listed) {
            throw new ApiError(1003, "商品不存在");
        }
        String taken = freeClaims.putIfAbsent(user.get("userId").getAsString(), itemId);
        if (taken != null && !taken.equals(itemId)) {
            throw new ApiError(2001, "每人限领一件新人免单商品");
        }
        JsonObject resp = new JsonObject();
        resp.addProperty("activityUrl", request.host() + "/h5s/free/order?itemId=" + itemId + "&activityId=" + request.param("activityId", ""));
        return resp;
    }
}
