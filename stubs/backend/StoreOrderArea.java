// Stand-in for the app's own backend (see BackendServer): the self-run store's buying side, the
// cart's list and checkout (ZyCartActivity, MultiPayOrderActivity), the one-SKU order
// (PayOrderActivity), the buyer's addresses and red packets, and the payment's result
// (PayResultActivity). Orders go into the buyer's orders (Users.orders, State.orders) with the
// shape below; the payment provider's notice to the server (PAY_NOTICE, which Ping++'s servers
// send once a charge is paid; the Ping++ stand-in pays nothing) marks an order paid. Data:
// data/store.json (goods), data/store_buyers.json (each user's addresses and red packets).
//
// An order: {orderId, status ("waitPay", then "waitDeliver" once paid), createTime, payTime,
// payChannel ("wx"/"alipay"), amount, couponId, couponAmount, realAmount (what is paid),
// buyerRemark, address (the AddressBean sent), goods: [{activityId, activityName, goodsId, title,
// img, skuId, sku, price, quantity, remark}]}.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class StoreOrderArea implements BackendServer.Area {

    public static final String DEFAULT_ADDRESS = "/v1/sqb/address/getDefaultAddress";
    public static final String ADDRESS_LIST = "/v1/sqb/address/list";
    public static final String CART_LIST = "/v1/sqb/cart/list";
    public static final String CART_UPDATE = "/v1/sqb/cart/updateGoods";
    public static final String CART_FLUSH = "/v1/sqb/cart/flushInvalidGoods";
    public static final String CART_CHECK = "/v1/sqb/cart/checkSku";
    public static final String CART_ORDER = "/v1/sqb/cart/order";
    public static final String CART_RECOMMEND = "/v1/sqb/cart/recommend";
    public static final String NEW_ORDER = "/v1/sqb/goods/newOrder";
    public static final String RED_PACKETS = "/v1/sqb/coupon/index";
    public static final String PAY_RESULT = "/v1/sqb/order/payResult";
    /** Where the payment provider tells the server that an order's charge is paid (orderNo). */
    public static final String PAY_NOTICE = "/v1/sqb/pay/notice";

    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    @Override
    public void register(Map<String, BackendServer.Route> routes) {
        routes.put(DEFAULT_ADDRESS, StoreOrderArea::defaultAddress);
        routes.put(ADDRESS_LIST, StoreOrderArea::addressList);
        routes.put(CART_LIST, StoreOrderArea::cartList);
        routes.put(CART_UPDATE, StoreOrderArea::updateCart);
        routes.put(CART_FLUSH, StoreOrderArea::flushInvalid);
        routes.put(CART_CHECK, StoreOrderArea::checkCart);
        routes.put(CART_ORDER, StoreOrderArea::cartOrder);
        routes.put(CART_RECOMMEND, StoreOrderArea::recommend);
        routes.put(NEW_ORDER, StoreOrderArea::newOrder);
        routes.put(RED_PACKETS, StoreOrderArea::redPackets);
        routes.put(PAY_RESULT, StoreOrderArea::payResult);
        routes.put(PAY_NOTICE, StoreOrderArea::payNotice);
    }

    // ---- the buyer's addresses and red packets ----

    private static JsonObject buyer(JsonObject user, String host) {
        JsonElement buyer = Data.read("store_buyers", host).getAsJsonObject().get(user.get("userId").getAsString());
        return buyer == null ? new JsonObject() : buyer.getAsJsonObject();
    }

    /** The user's addresses (AddressBean), seeded from data/store_buyers.json at first use. */
    static JsonArray addresses(JsonObject user, String host) {
        return State.addresses.computeIfAbsent(user.get("userId").getAsString(), id -> {
            JsonObject buyer = buyer(user, host);
            return buyer.has("addresses") ? buyer.getAsJsonArray("addresses") : new JsonArray();
        });
    }

    /** The user's red packets ({id, type, name, amount, least, activityId, expires, used}), seeded at first use. */
    static JsonArray redPacketsOf(JsonObject user, String host) {
        return State.redPackets.computeIfAbsent(user.get("userId").getAsString(), id -> {
            JsonObject buyer = buyer(user, host);
            return buyer.has("redPackets") ? buyer.getAsJsonArray("redPackets") : new JsonArray();
        });
    }

    /** The default address ({isHasAddress, address}): the one marked default, else none. */
    static Object defaultAddress(Request request) throws ApiError {
        JsonObject user = Users.require(request);
        JsonObject result = new JsonObject();
        result.addProperty("isHasAddress", false);
        for (JsonElement address : addresses(user, request.host())) {
            if (address.getAsJsonObject().get("isDefault").getAsInt() == 1) {
                result.addProperty("isHasAddress", true);
                result.add("address", address);
            }
        }
        return result;
    }

    static Object addressList(Request request) throws ApiError {
        JsonObject result = new JsonObject();
        result.add("list", addresses(Users.require(request), request.host()));
        return result;
    }

    /** A red packet as the app shows it (ZyRedItemEntity), with the amount after it for this amount. */
    private static JsonObject redItem(JsonObject packet, BigDecimal amount, boolean usable) {
        JsonObject item = new JsonObject();
        item.add("id", packet.get("id"));
        item.add("type", packet.get("type"));
        item.add("name", packet.get("name"));
        item.add("amount", packet.get("amount"));
        item.addProperty("limit", "满" + packet.get("least").getAsString() + "元可用");
        item.add("desc", packet.get("desc"));
        item.addProperty("period", "有效期至" + packet.get("expires").getAsString());
        item.add("activityId", packet.get("activityId"));
        item.addProperty("usable", usable ? 1 : 0);
        item.addProperty("status", packet.get("used").getAsBoolean() ? 2 : 1);
        if (amount != null) {
            item.addProperty("amountAfter", StoreShopArea.money(amount.subtract(new BigDecimal(packet.get("amount").getAsString()))));
        }
        return item;
    }

    /** Whether an unused, unexpired red packet is good for an order of these activities and this amount. */
    private static boolean usable(JsonObject packet, List<String> activityIds, BigDecimal amount) {
        String only = packet.get("activityId").getAsString();
        return !packet.get("used").getAsBoolean()
                && !LocalDate.parse(packet.get("expires").getAsString()).isBefore(LocalDate.now())
                && (only.isEmpty() || activityIds.contains(only))
                && amount.compareTo(new BigDecimal(packet.get("least").getAsString())) >= 0
                && amount.compareTo(new BigDecimal(packet.get("amount").getAsString())) > 0;
    }

    /**
     * The red packets for an order (RedInfoBean {usable, name, desc, list}): those usable for it,
     * the largest first, each with the amount after it.
     */
    static JsonObject redInfo(JsonObject user, String host, List<String> activityIds, BigDecimal amount) {
        List<JsonObject> packets = new ArrayList<>();
        JsonArray all = redPacketsOf(user, host);
        synchronized (all) {
            for (JsonElement element : all) {
                if (usable(element.getAsJsonObject(), activityIds, amount)) {
                    packets.add(element.getAsJsonObject());
                }
            }
        }
        packets.sort((a, b) -> new BigDecimal(b.get("amount").getAsString()).compareTo(new BigDecimal(a.get("amount").getAsString())));
        JsonArray list = new JsonArray();
        for (JsonObject packet : packets) {
            list.add(redItem(packet, amount, true));
        }
        JsonObject info = new JsonObject();
        info.addProperty("usable", packets.isEmpty() ? 0 : 1);
        info.addProperty("name", "红包");
        info.addProperty("desc", packets.size() + "个可用");
        info.add("list", list);
        return info;
    }

    /**
     * The caller's red packets (ZyRedListEntity), one page by wp: isValid 1 the unused unexpired
     * ones, else the used or expired ones; with an activityId, only those good in that activity.
     */
    static Object redPackets(Request request) throws ApiError {
        JsonObject user = Users.require(request);
        boolean valid = !"0".equals(request.param("isValid", "1"));
        String activityId = request.param("activityId", "");
        List<JsonObject> rows = new ArrayList<>();
        JsonArray all = redPacketsOf(user, request.host());
        synchronized (all) {
            for (JsonElement element : all) {
                JsonObject packet = element.getAsJsonObject();
                boolean open = !packet.get("used").getAsBoolean()
                        && !LocalDate.parse(packet.get("expires").getAsString()).isBefore(LocalDate.now());
                String only = packet.get("activityId").getAsString();
                if (open == valid && (activityId.isEmpty() || only.isEmpty() || only.equals(activityId))) {
                    rows.add(redItem(packet, null, open));
                }
            }
        }
        return StoreArea.page(rows, request, StoreArea.store(request).get("pageSize").getAsInt());
    }

    // ---- the cart ----

    private static JsonArray cart(Request request) {
        return State.carts.computeIfAbsent(StoreArea.cartOwner(request), owner -> new JsonArray());
    }

    /** A cart line as the app shows it (CartGoodItemEntity); status 0 once its goods is off sale or sold out. */
    private static JsonObject cartGoods(JsonObject store, JsonObject line) {
        JsonObject goods = new JsonObject();
        goods.add("cartId", line.get("cartId"));
        goods.add("count", line.get("count"));
        goods.addProperty("isCheck", false);
        goods.addProperty("remark", "");
        try {
            JsonObject[] found = StoreShopArea.sku(store, line.get("activityId").getAsString(), line.get("skuId").getAsString());
            goods.add("title", found[1].get("title"));
            goods.add("image", found[1].get("coverImage"));
            goods.add("sku", found[2].get("spec"));
            goods.addProperty("amount", StoreShopArea.money(StoreShopArea.price(found[1], found[2])));
            goods.addProperty("maxCount", StoreShopArea.stockLeft(found[2]));
            goods.addProperty("status", StoreShopArea.stockLeft(found[2]) > 0 ? 1 : 0);
        } catch (ApiError offSale) {
            goods.addProperty("title", "商品已下架");
            goods.addProperty("amount", "0.00");
            goods.addProperty("status", 0);
        }
        return goods;
    }

    /** The lines (cartIds, comma-separated) of the caller's cart, in the cart's order. */
    private static List<JsonObject> lines(JsonArray cart, String cartIds) {
        List<String> ids = List.of(cartIds.split(","));
        List<JsonObject> lines = new ArrayList<>();
        for (JsonElement element : cart) {
            if (ids.contains(element.getAsJsonObject().get("cartId").getAsString())) {
                lines.add(element.getAsJsonObject());
            }
        }
        return lines;
    }

    /** The cart's lines grouped by shop (activity), in the order first added (CartListEntity), a page of shops by wp. */
    static Object cartList(Request request) throws ApiError {
        JsonObject store = StoreArea.store(request);
        JsonArray cart = cart(request);
        Map<String, JsonObject> shops = new LinkedHashMap<>();
        synchronized (cart) {
            for (JsonElement element : cart) {
                JsonObject line = element.getAsJsonObject();
                String activityId = line.get("activityId").getAsString();
                JsonObject shop = shops.computeIfAbsent(activityId, id -> {
                    JsonObject activity = StoreShopArea.activity(store, id);
                    JsonObject row = new JsonObject();
                    row.addProperty("id", Integer.parseInt(id));
                    row.addProperty("title", activity == null ? "" : activity.get("title").getAsString());
                    row.addProperty("isCheck", false);
                    row.addProperty("coupons", "");
                    row.addProperty("endTime", activity == null ? "" : "今日" + activity.get("endsAt").getAsString() + "结束");
                    row.add("goods", new JsonArray());
                    return row;
                });
                shop.getAsJsonArray("goods").add(cartGoods(store, line));
            }
        }
        return StoreArea.page(new ArrayList<>(shops.values()), request, store.get("pageSize").getAsInt());
    }

    /** Sets a line's count (cartId, count), within the stock left; answers the cart's count. */
    static Object updateCart(Request request) throws ApiError {
        JsonObject store = StoreArea.store(request);
        JsonArray cart = cart(request);
        int count = request.intParam("count", 0);
        if (count <= 0) {
            throw new ApiError(1003, "商品数量有误");
        }
        synchronized (cart) {
            List<JsonObject> found = lines(cart, request.param("cartId", ""));
            if (found.isEmpty()) {
                throw new ApiError(1003, "购物车中没有该商品");
            }
            JsonObject line = found.get(0);
            JsonObject[] sku = StoreShopArea.sku(store, line.get("activityId").getAsString(), line.get("skuId").getAsString());
            if (count > StoreShopArea.stockLeft(sku[2])) {
                throw new ApiError(1003, "库存不足");
            }
            line.addProperty("count", count);
        }
        return StoreArea.count(cart);
    }

    /** Takes the lines whose goods are off sale or sold out out of the cart; answers its count. */
    static Object flushInvalid(Request request) {
        JsonObject store = StoreArea.store(request);
        JsonArray cart = cart(request);
        synchronized (cart) {
            for (int i = cart.size() - 1; i >= 0; i--) {
                if (cartGoods(store, cart.get(i).getAsJsonObject()).get("status").getAsInt() != 1) {
                    cart.remove(i);
                }
            }
        }
        return StoreArea.count(cart);
    }

    /** A line to recommend more of (RecommendBean): how far the checked lines are from the caller's best red packet. */
    static Object recommend(Request request) throws ApiError {
        JsonObject result = new JsonObject();
        JsonObject user = Users.current(request);
        if (user == null) {
            return result;
        }
        BigDecimal amount = BigDecimal.ZERO;
        List<String> activityIds = new ArrayList<>();
        JsonObject store = StoreArea.store(request);
        JsonArray cart = cart(request);
        synchronized (cart) {
            for (JsonObject line : lines(cart, request.param("cartIds", ""))) {
                JsonObject[] sku = StoreShopArea.sku(store, line.get("activityId").getAsString(), line.get("skuId").getAsString());
                amount = amount.add(StoreShopArea.price(sku[1], sku[2]).multiply(BigDecimal.valueOf(line.get("count").getAsInt())));
                activityIds.add(line.get("activityId").getAsString());
            }
        }
        JsonObject best = null;
        JsonArray all = redPacketsOf(user, request.host());
        synchronized (all) {
            for (JsonElement element : all) {
                JsonObject packet = element.getAsJsonObject();
                BigDecimal least = new BigDecimal(packet.get("least").getAsString());
                String only = packet.get("activityId").getAsString();
                if (!packet.get("used").getAsBoolean() && least.compareTo(amount) > 0
                        && (only.isEmpty() || activityIds.contains(only))
                        && (best == null || least.compareTo(new BigDecimal(best.get("least").getAsString())) < 0)) {
                    best = packet;
                }
            }
        }
        if (best != null) {
            result.addProperty("recommend", "再买" + StoreShopArea.money(new BigDecimal(best.get("least").getAsString()).subtract(amount))
                    + "元可用" + best.get("amount").getAsString() + "元红包");
            result.addProperty("link", "xsj://action_ziying");
        }
        return result;
    }

    /**
     * Checks the lines (cartIds) before checkout (MultiCheckSku). All in stock: status 3 with the
     * lines by shop, the amount and the red packets. Else status 1 with the lines short of stock;
     * with order=1 the rest go on to checkout (status 3), unless none is left.
     */
    static Object checkCart(Request request) throws ApiError {
        JsonObject user = Users.require(request);
        JsonObject store = StoreArea.store(request);
        JsonArray cart = cart(request);
        boolean orderTheRest = request.intParam("order", 0) == 1;
        Map<String, JsonObject> shops = new LinkedHashMap<>();
        JsonArray shortOfStock = new JsonArray();
        BigDecimal amount = BigDecimal.ZERO;
        synchronized (cart) {
            List<JsonObject> lines = lines(cart, request.param("cartIds", ""));
            if (lines.isEmpty()) {
                throw new ApiError(1003, "请选择商品");
            }
            for (JsonObject line : lines) {
                JsonObject goods = cartGoods(store, line);
                if (goods.get("status").getAsInt() != 1 || goods.get("maxCount").getAsInt() < line.get("count").getAsInt()) {
                    JsonObject row = new JsonObject();
                    row.add("title", goods.get("title"));
                    row.add("coverImage", goods.get("image"));
                    row.add("spec", goods.get("sku"));
                    row.add("price", goods.get("amount"));
                    shortOfStock.add(row);
                    continue;
                }
                String activityId = line.get("activityId").getAsString();
                JsonObject shop = shops.computeIfAbsent(activityId, id -> {
                    JsonObject row = new JsonObject();
                    row.add("title", StoreShopArea.activity(store, id).get("title"));
                    row.addProperty("endTime", "");
                    row.add("list", new JsonArray());
                    return row;
                });
                shop.getAsJsonArray("list").add(goods);
                amount = amount.add(new BigDecimal(goods.get("amount").getAsString()).multiply(BigDecimal.valueOf(line.get("count").getAsInt())));
            }
        }
        JsonObject check = new JsonObject();
        if (shortOfStock.size() > 0 && (!orderTheRest || shops.isEmpty())) {
            check.addProperty("status", 1);
            check.addProperty("msg", "部分商品库存不足");
            check.addProperty("subMsg", "");
            check.add("list", shortOfStock);
            return check;
        }
        JsonArray list = new JsonArray();
        shops.values().forEach(list::add);
        check.addProperty("status", 3);
        check.addProperty("amount", StoreShopArea.money(amount));
        check.addProperty("tips", "");
        check.add("redInfo", redInfo(user, request.host(), new ArrayList<>(shops.keySet()), amount));
        check.add("list", list);
        return check;
    }

    // ---- orders ----

    /**
     * Makes the caller's order from lines {activityId, skuId, count, remark} and answers its charge
     * (ChargeOrderBean {orderNo, charge, waitTime}): the address is required, each SKU must be on
     * sale with the stock, a red packet (couponId, 0 for none) must be the caller's and usable;
     * the stock is taken and the red packet used.
     */
    private static JsonObject order(Request request, JsonObject user, List<JsonObject> lines) throws ApiError {
        String addressJson = request.param("address", "");
        JsonElement address = addressJson.isEmpty() ? null : JsonParser.parseString(addressJson);
        if (address == null || !address.isJsonObject() || !address.getAsJsonObject().has("addressId")) {
            throw new ApiError(1003, "请先添加收货地址");
        }
        JsonObject store = StoreArea.store(request);
        synchronized (State.skuSold) {
            BigDecimal amount = BigDecimal.ZERO;
            JsonArray goods = new JsonArray();
            List<String> activityIds = new ArrayList<>();
            for (JsonObject line : lines) {
                JsonObject[] sku = StoreShopArea.sku(store, line.get("activityId").getAsString(), line.get("skuId").getAsString());
                int count = line.get("count").getAsInt();
                if (count <= 0) {
                    throw new ApiError(1003, "商品数量有误");
                }
                if (count > StoreShopArea.stockLeft(sku[2])) {
                    throw new ApiError(1003, "库存不足");
                }
                BigDecimal price = StoreShopArea.price(sku[1], sku[2]);
                amount = amount.add(price.multiply(BigDecimal.valueOf(count)));
                activityIds.add(sku[0].get("activityId").getAsString());
                JsonObject row = new JsonObject();
                row.addProperty("activityId", sku[0].get("activityId").getAsString());
                row.add("activityName", sku[0].get("title"));
                row.add("goodsId", sku[1].get("goodsId"));
                row.add("title", sku[1].get("title"));
                row.add("img", sku[1].get("coverImage"));
                row.add("skuId", sku[2].get("skuId"));
                row.add("sku", sku[2].get("spec"));
                row.addProperty("price", StoreShopArea.money(price));
                row.addProperty("quantity", count);
                row.addProperty("remark", line.has("remark") ? line.get("remark").getAsString() : "");
                goods.add(row);
            }
            JsonObject packet = null;
            String couponId = request.param("couponId", "0");
            if (!"0".equals(couponId)) {
                for (JsonElement element : redPacketsOf(user, request.host())) {
                    if (element.getAsJsonObject().get("id").getAsString().equals(couponId)) {
                        packet = element.getAsJsonObject();
                    }
                }
                if (packet == null || !usable(packet, activityIds, amount)) {
                    throw new ApiError(1003, "红包不可用");
                }
            }
            BigDecimal reduce = packet == null ? BigDecimal.ZERO : new BigDecimal(packet.get("amount").getAsString());
            for (JsonObject line : lines) {
                State.skuSold.merge(line.get("skuId").getAsString(), line.get("count").getAsInt(), Integer::sum);
            }
            if (packet != null) {
                packet.addProperty("used", true);
            }
            LocalDateTime now = LocalDateTime.now();
            String orderNo = "Z" + now.format(DateTimeFormatter.ofPattern("yyyyMMdd")) + String.format("%04d", State.nextOrderNo.incrementAndGet());
            JsonObject order = new JsonObject();
            order.addProperty("orderId", orderNo);
            order.addProperty("status", "waitPay");
            order.addProperty("createTime", now.format(TIME));
            order.addProperty("payTime", "");
            order.addProperty("payChannel", request.param("payType", "alipay"));
            order.addProperty("amount", StoreShopArea.money(amount));
            order.addProperty("couponId", Integer.parseInt(couponId));
            order.addProperty("couponAmount", StoreShopArea.money(reduce));
            order.addProperty("realAmount", StoreShopArea.money(amount.subtract(reduce)));
            order.addProperty("buyerRemark", request.param("remark", ""));
            order.add("address", address);
            order.add("goods", goods);
            JsonArray orders = Users.orders(user);
            synchronized (orders) {
                orders.add(order);
            }
            JsonObject charge = pingppCharge(orderNo, amount.subtract(reduce).movePointRight(2).intValue(), order.get("payChannel").getAsString());
            JsonObject result = new JsonObject();
            result.addProperty("orderNo", orderNo);
            result.add("charge", charge);
            result.addProperty("waitTime", store.get("payWaitSeconds").getAsInt());
            return result;
        }
    }

    /** The Ping++ charge, not paid yet, of this order number: amount in cents, channel alipay or wx. */
    static JsonObject pingppCharge(String orderNo, long cents, String channel) {
        JsonObject charge = new JsonObject();
        charge.addProperty("id", "ch_" + orderNo);
        charge.addProperty("order_no", orderNo);
        charge.addProperty("amount", cents);
        charge.addProperty("channel", channel);
        charge.addProperty("paid", false);
        return charge;
    }

    /** The one-SKU order of the goods detail's buy-now (PayOrderActivity). */
    static Object newOrder(Request request) throws ApiError {
        JsonObject user = Users.require(request);
        JsonObject line = new JsonObject();
        line.addProperty("activityId", request.param("activityId", ""));
        line.addProperty("skuId", request.param("skuId", ""));
        line.addProperty("count", request.intParam("count", 0));
        line.addProperty("remark", request.param("remark", ""));
        return order(request, user, List.of(line));
    }

    /** The order of the cart's checked lines (cartIds: [{cartId, remark}]); the lines leave the cart. */
    static Object cartOrder(Request request) throws ApiError {
        JsonObject user = Users.require(request);
        JsonArray cart = cart(request);
        synchronized (cart) {
            List<JsonObject> lines = new ArrayList<>();
            List<String> ids = new ArrayList<>();
            for (JsonElement element : JsonParser.parseString(request.param("cartIds", "[]")).getAsJsonArray()) {
                JsonObject wanted = element.getAsJsonObject();
                List<JsonObject> found = lines(cart, wanted.get("cartId").getAsString());
                if (found.isEmpty()) {
                    throw new ApiError(1003, "购物车中没有该商品");
                }
                JsonObject line = found.get(0).deepCopy();
                line.add("remark", wanted.get("remark"));
                lines.add(line);
                ids.add(wanted.get("cartId").getAsString());
            }
            if (lines.isEmpty()) {
                throw new ApiError(1003, "请选择商品");
            }
            JsonObject charge = order(request, user, lines);
            for (int i = cart.size() - 1; i >= 0; i--) {
                if (ids.contains(cart.get(i).getAsJsonObject().get("cartId").getAsString())) {
                    cart.remove(i);
                }
            }
            return charge;
        }
    }

    private static JsonObject findOrder(JsonObject user, String orderNo) throws ApiError {
        for (JsonElement element : Users.orders(user)) {
            if (element.getAsJsonObject().get("orderId").getAsString().equals(orderNo)) {
                return element.getAsJsonObject();
            }
        }
        throw new ApiError(1003, "订单不存在");
    }

    /** Whether the caller's order is paid (PayResultBean {isSuccess, isPhone, title: the amount paid}). */
    static Object payResult(Request request) throws ApiError {
        JsonObject order = findOrder(Users.require(request), request.param("orderNo", ""));
        JsonObject result = new JsonObject();
        result.addProperty("isSuccess", "waitPay".equals(order.get("status").getAsString()) ? 0 : 1);
        result.addProperty("isPhone", 0);
        result.add("title", order.get("realAmount"));
        return result;
    }

    /** The payment provider's notice that an order's charge is paid: a waitPay order goes on to waitDeliver. */
    static Object payNotice(Request request) throws ApiError {
        String orderNo = request.param("orderNo", "");
        for (Map.Entry<String, JsonArray> entry : State.orders.entrySet()) {
            for (JsonElement element : entry.getValue()) {
                JsonObject order = element.getAsJsonObject();
                if (order.get("orderId").getAsString().equals(orderNo)) {
                    if (!"waitPay".equals(order.get("status").getAsString())) {
                        throw new ApiError(1003, "订单已支付");
                    }
                    order.addProperty("status", "waitDeliver");
                    order.addProperty("payTime", LocalDateTime.now().format(TIME));
                    return new JsonObject();
                }
            }
        }
        throw new ApiError(1003, "订单不存在");
    }
}
