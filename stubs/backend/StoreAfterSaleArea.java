// Stand-in for the app's own backend (see BackendServer): the self-run store after the sale. The
// buyer's orders (Users.orders, shaped as StoreOrderArea writes them) listed by state and shown in
// detail, cancelled, paid again (a new charge; the order stays unpaid until the payment provider's
// notice, StoreOrderArea.PAY_NOTICE), received, tracked and evaluated; the refunds (work orders,
// kept in their order's "refunds") applied for, listed, shown, changed, cancelled, with their
// history and the return waybill; the area picker's regions; sharing a venue's goods.
// Data: data/store_after_sale.json (reasons, couriers, parcel traces, return address, regions).
//
// An order's states: waitPay, waitDeliver, waitReceive (with its "express" once shipped), done,
// refunding (while a refund is open; "statusBefore" is where a cancelled refund goes back to),
// cancelled, closed (refunded). A refund's states: 0 to review, 10 to send back, 11 sent back,
// 20 refused, 40 refunded, 51 cancelled.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.math.BigDecimal;
import java.time.Duration;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class StoreAfterSaleArea implements BackendServer.Area {

    public static final String ORDER_LIST = "/v1/sqb/order/index";
    public static final String ORDER_DETAIL = "/v1/sqb/order/details";
    public static final String ORDER_CANCEL = "/v1/sqb/order/cancel";
    public static final String ORDER_RECEIVE = "/v1/sqb/order/confirmReceipt";
    public static final String ORDER_PAY = "/v1/sqb/pay/payByOrderNo";
    public static final String ORDER_EXPRESS = "/v1/sqb/order/expressInfo";
    public static final String ORDER_REFUND = "/v1/sqb/order/refund";
    public static final String EVALUATE = "/v1/sqb/order/evaluate";
    public static final String AFTER_SALE_CHECK = "/v1/sqb/aftersales/check";
    public static final String REFUND_REASONS = "/v1/sqb/aftersales/refundReason";
    public static final String REFUND_APPLY = "/v1/sqb/aftersales/apply";
    public static final String REFUND_UPDATE = "/v1/sqb/aftersales/update";
    public static final String REFUND_LIST = "/v1/sqb/aftersales/list";
    public static final String REFUND_DETAIL = "/v1/sqb/aftersales/detail";
    public static final String REFUND_CANCEL = "/v1/sqb/aftersales/cancel";
    public static final String REFUND_HISTORY = "/v1/sqb/aftersales/history";
    public static final String COURIERS = "/v1/sqb/aftersales/expresscompany";
    public static final String SUBMIT_EXPRESS = "/v1/sqb/aftersales/submitExpress";
    public static final String REFUND_EXPRESS = "/v1/sqb/aftersales/expressInfo";
    public static final String SERVICE_CONFIG = "/v1/sqb/index/config";
    public static final String AREAS = "/v1/sqb/area/list";
    public static final String SHARE_LIST = "/v1/sqb/activity/shareList";
    public static final String SHARE = "/v1/sqb/activity/share";
    public static final String ADDRESS_ADD = "/v1/sqb/address/addAddress";
    public static final String ADDRESS_UPDATE = "/v1/sqb/address/updateAddress";
    public static final String ADDRESS_DELETE = "/v1/sqb/address/deleteAddress";
    public static final String ADDRESS_DEFAULT = "/v1/sqb/address/setDefault";

    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final String[] REFUND_TYPES = {"", "退款", "退货退款", "部分退款"};

    @Override
    public void register(Map<String, BackendServer.Route> routes) {
        routes.put(ORDER_LIST, StoreAfterSaleArea::orderList);
        routes.put(ORDER_DETAIL, StoreAfterSaleArea::orderDetail);
        routes.put(ORDER_CANCEL, StoreAfterSaleArea::cancelOrder);
        routes.put(ORDER_RECEIVE, StoreAfterSaleArea::confirmReceipt);
        routes.put(ORDER_PAY, StoreAfterSaleArea::payAgain);
        routes.put(ORDER_EXPRESS, StoreAfterSaleArea::orderExpress);
        routes.put(ORDER_REFUND, request -> apply(request, 1));
        routes.put(EVALUATE, StoreAfterSaleArea::evaluate);
        routes.put(AFTER_SALE_CHECK, StoreAfterSaleArea::check);
        routes.put(REFUND_REASONS, StoreAfterSaleArea::reasons);
        routes.put(REFUND_APPLY, request -> apply(request, request.intParam("refundType", 0)));
        routes.put(REFUND_UPDATE, StoreAfterSaleArea::update);
        routes.put(REFUND_LIST, StoreAfterSaleArea::refundList);
        routes.put(REFUND_DETAIL, StoreAfterSaleArea::refundDetail);
        routes.put(REFUND_CANCEL, StoreAfterSaleArea::cancelRefund);
        routes.put(REFUND_HISTORY, StoreAfterSaleArea::history);
        routes.put(COURIERS, request -> data(request).get("companies"));
        routes.put(SUBMIT_EXPRESS, StoreAfterSaleArea::submitExpress);
        routes.put(REFUND_EXPRESS, StoreAfterSaleArea::refundExpress);
        routes.put(SERVICE_CONFIG, StoreAfterSaleArea::serviceConfig);
        routes.put(AREAS, StoreAfterSaleArea::areas);
        routes.put(SHARE_LIST, StoreAfterSaleArea::shareList);
        routes.put(SHARE, StoreAfterSaleArea::share);
        routes.put(ADDRESS_ADD, StoreAfterSaleArea::saveAddress);
        routes.put(ADDRESS_UPDATE, StoreAfterSaleArea::saveAddress);
        routes.put(ADDRESS_DELETE, StoreAfterSaleArea::deleteAddress);
        routes.put(ADDRESS_DEFAULT, StoreAfterSaleArea::setDefaultAddress);
    }

    private static JsonObject data(Request request) {
        return Data.read("store_after_sale", request.host()).getAsJsonObject();
    }

    private static String now() {
        return LocalDateTime.now().format(TIME);
    }

    /** Seconds left of a window of this many seconds that opened at the time given ("" or past: 0). */
    private static long secondsLeft(String since, long seconds) {
        if (since.isEmpty()) {
            return 0;
        }
        return Math.max(0, seconds - Duration.between(LocalDateTime.parse(since, TIME), LocalDateTime.now()).getSeconds());
    }

    // ---- orders ----

    private static JsonObject order(JsonObject user, String orderNo) throws ApiError {
        for (JsonElement element : Users.orders(user)) {
            if (element.getAsJsonObject().get("orderId").getAsString().equals(orderNo)) {
                return element.getAsJsonObject();
            }
        }
        throw new ApiError(1003, "订单不存在");
    }

    private static JsonArray goodsOf(JsonObject order) {
        return order.has("goods") ? order.getAsJsonArray("goods") : new JsonArray();
    }

    /** The order's state as the app shows it: 0 to pay, 10 to deliver, 20/21 to receive (21 with a waybill), 30 done, 31 after-sale, 40 cancelled, 50 closed. */
    private static int statusCode(JsonObject order) {
        switch (order.get("status").getAsString()) {
            case "waitPay":
                return 0;
            case "waitDeliver":
                return 10;
            case "waitReceive":
                return order.has("express") ? 21 : 20;
            case "done":
                return 30;
            case "refunding":
                return 31;
            case "cancelled":
                return 40;
            default:
                return 50;
        }
    }

    private static String statusName(int code) {
        switch (code) {
            case 0:
                return "待付款";
            case 10:
                return "待发货";
            case 20:
            case 21:
                return "待收货";
            case 30:
                return "交易成功";
            case 31:
                return "售后中";
            case 40:
                return "交易取消";
            default:
                return "交易关闭";
        }
    }

    private static long leftPaySeconds(Request request, JsonObject order) {
        return "waitPay".equals(order.get("status").getAsString())
                ? secondsLeft(Users.stringOf(order, "createTime"), StoreArea.store(request).get("payWaitSeconds").getAsLong()) : 0;
    }

    /** A goods line as the order screens show it (OrderGoodsBean). */
    private static JsonObject goodsBean(JsonObject line) {
        JsonObject goods = new JsonObject();
        for (String field : new String[]{"goodsId", "title", "img", "sku", "price", "quantity"}) {
            goods.add(field, line.get(field));
        }
        return goods;
    }

    /** The order's goods by shop, in the order first bought (ZyShopOrderDetailEntity). */
    private static JsonArray shops(JsonObject order) {
        Map<String, JsonObject> shops = new LinkedHashMap<>();
        for (JsonElement element : goodsOf(order)) {
            JsonObject line = element.getAsJsonObject();
            JsonObject shop = shops.computeIfAbsent(line.get("activityId").getAsString(), id -> {
                JsonObject activity = new JsonObject();
                activity.add("title", line.get("activityName"));
                JsonObject row = new JsonObject();
                row.add("activity", activity);
                row.add("goodsList", new JsonArray());
                return row;
            });
            JsonObject item = new JsonObject();
            item.add("goods", goodsBean(line));
            item.add("remark", line.get("remark"));
            shop.getAsJsonArray("goodsList").add(item);
        }
        JsonArray list = new JsonArray();
        shops.values().forEach(list::add);
        return list;
    }

    private static int quantity(JsonObject order) {
        int quantity = 0;
        for (JsonElement line : goodsOf(order)) {
            quantity += line.getAsJsonObject().get("quantity").getAsInt();
        }
        return quantity;
    }

    private static String realAmount(JsonObject order) {
        return order.has("realAmount") ? order.get("realAmount").getAsString() : "0.00";
    }

    /** The caller's orders of one state (status WAIT_PAY, WAIT_DELIVER, WAIT_RECEIVE; else all), the newest first, a page by wp. */
    static Object orderList(Request request) throws ApiError {
        JsonObject user = Users.require(request);
        String wanted;
        switch (request.param("status", "")) {
            case "WAIT_PAY":
                wanted = "waitPay";
                break;
            case "WAIT_DELIVER":
                wanted = "waitDeliver";
                break;
            case "WAIT_RECEIVE":
                wanted = "waitReceive";
                break;
            default:
                wanted = null;
                break;
        }
        List<JsonObject> rows = new ArrayList<>();
        JsonArray orders = Users.orders(user);
        synchronized (orders) {
            for (JsonElement element : orders) {
                JsonObject order = element.getAsJsonObject();
                if (wanted == null || wanted.equals(order.get("status").getAsString())) {
                    JsonObject row = new JsonObject();
                    row.add("orderNo", order.get("orderId"));
                    row.addProperty("status", statusCode(order));
                    row.addProperty("statusName", statusName(statusCode(order)));
                    row.addProperty("totalAmount", realAmount(order));
                    row.addProperty("totalQuantity", quantity(order));
                    row.addProperty("restTime", leftPaySeconds(request, order) * 1000);
                    row.add("list", shops(order));
                    row.addProperty("createTime", Users.stringOf(order, "createTime"));
                    rows.add(row);
                }
            }
        }
        rows.sort((a, b) -> b.get("createTime").getAsString().compareTo(a.get("createTime").getAsString()));
        return StoreArea.page(rows, request, StoreArea.store(request).get("pageSize").getAsInt());
    }

    private static JsonObject lastRefund(JsonObject order) {
        JsonArray refunds = order.getAsJsonArray("refunds");
        return refunds == null || refunds.size() == 0 ? null : refunds.get(refunds.size() - 1).getAsJsonObject();
    }

    private static JsonObject keyValue(String key, String value) {
        JsonObject row = new JsonObject();
        row.addProperty("key", key);
        row.addProperty("value", value);
        return row;
    }

    /** One of the caller's orders (OrderDetailResp): states, times, address, waybill, amounts, goods, the evaluation, the last refund. */
    static Object orderDetail(Request request) throws ApiError {
        JsonObject user = Users.require(request);
        JsonObject order = order(user, request.param("orderNo", ""));
        JsonObject detail = new JsonObject();
        int status = statusCode(order);
        detail.add("orderNo", order.get("orderId"));
        detail.addProperty("status", status);
        detail.addProperty("statusName", statusName(status));
        JsonObject refund = lastRefund(order);
        detail.addProperty("workOrderNo", refund == null ? "" : refund.get("workOrderNo").getAsString());
        detail.addProperty("refundStatusName", refund == null || status != 31 ? "" : refundStatusName(refund.get("status").getAsInt()));
        detail.addProperty("leftRefundTime", refund == null || status != 31 ? 0
                : secondsLeft(refund.get("applyTime").getAsString(), data(request).get("refundDays").getAsLong() * 86400));
        for (String field : new String[]{"createTime", "payTime", "receivedTime", "finishTime", "buyerRemark"}) {
            detail.addProperty(field, Users.stringOf(order, field));
        }
        detail.addProperty("payChannel", "wx".equals(Users.stringOf(order, "payChannel")) ? "微信支付" : "支付宝");
        detail.addProperty("amount", realAmount(order));
        detail.addProperty("realAmount", realAmount(order));
        detail.addProperty("totalQuantity", quantity(order));
        detail.addProperty("leftPayTime", leftPaySeconds(request, order));
        JsonObject address = order.has("address") ? order.getAsJsonObject("address") : new JsonObject();
        JsonObject shownAddress = new JsonObject();
        String region = Users.stringOf(address, "province") + Users.stringOf(address, "city") + Users.stringOf(address, "area");
        shownAddress.addProperty("name", Users.stringOf(address, "name"));
        shownAddress.addProperty("phone", Users.stringOf(address, "phone"));
        shownAddress.addProperty("address", region);
        shownAddress.addProperty("detail", region + Users.stringOf(address, "address"));
        detail.add("address", shownAddress);
        detail.add("express", order.get("express"));
        JsonArray payDetail = new JsonArray();
        payDetail.add(keyValue("商品总额", "¥" + Users.stringOf(order, "amount")));
        if (order.has("couponAmount") && new BigDecimal(order.get("couponAmount").getAsString()).signum() > 0) {
            payDetail.add(keyValue("红包", "-¥" + order.get("couponAmount").getAsString()));
        }
        payDetail.add(keyValue("实付款", "¥" + realAmount(order)));
        detail.add("payDetail", payDetail);
        detail.add("comment", order.get("comment"));
        detail.add("list", shops(order));
        return detail;
    }

    /** Cancels the caller's unpaid order: its stock and red packet go back. */
    static Object cancelOrder(Request request) throws ApiError {
        JsonObject user = Users.require(request);
        JsonArray orders = Users.orders(user);
        synchronized (orders) {
            JsonObject order = order(user, request.param("orderNo", ""));
            if (!"waitPay".equals(order.get("status").getAsString())) {
                throw new ApiError(1003, "订单状态已变更，不能取消");
            }
            order.addProperty("status", "cancelled");
            order.addProperty("finishTime", now());
            for (JsonElement line : goodsOf(order)) {
                int count = line.getAsJsonObject().get("quantity").getAsInt();
                State.skuSold.computeIfPresent(line.getAsJsonObject().get("skuId").getAsString(), (sku, sold) -> Math.max(0, sold - count));
            }
            String couponId = Users.stringOf(order, "couponId");
            for (JsonElement packet : StoreOrderArea.redPacketsOf(user, request.host())) {
                if (packet.getAsJsonObject().get("id").getAsString().equals(couponId)) {
                    packet.getAsJsonObject().addProperty("used", false);
                }
            }
        }
        return new JsonObject();
    }

    /** A new charge (payChannel wx or alipay) for the caller's unpaid order; the order is paid only on the provider's notice. */
    static Object payAgain(Request request) throws ApiError {
        JsonObject user = Users.require(request);
        JsonObject order = order(user, request.param("orderNo", ""));
        if (!"waitPay".equals(order.get("status").getAsString())) {
            throw new ApiError(1003, "cancelled".equals(order.get("status").getAsString()) ? "订单已取消" : "订单已支付");
        }
        long left = leftPaySeconds(request, order);
        String channel = "wx".equals(request.param("payChannel", "")) ? "wx" : "alipay";
        order.addProperty("payChannel", channel);
        JsonObject charge = new JsonObject();
        charge.addProperty("id", "ch_" + order.get("orderId").getAsString() + "_" + System.currentTimeMillis());
        charge.add("order_no", order.get("orderId"));
        charge.addProperty("amount", new BigDecimal(realAmount(order)).movePointRight(2).intValue());
        charge.addProperty("channel", channel);
        charge.addProperty("paid", false);
        JsonObject result = new JsonObject();
        result.add("orderNo", order.get("orderId"));
        result.add("charge", charge);
        result.addProperty("waitTime", left);
        return result;
    }

    static Object confirmReceipt(Request request) throws ApiError {
        JsonObject user = Users.require(request);
        JsonObject order = order(user, request.param("orderNo", ""));
        if (!"waitReceive".equals(order.get("status").getAsString())) {
            throw new ApiError(1003, "订单状态已变更");
        }
        order.addProperty("status", "done");
        order.addProperty("receivedTime", now());
        return new JsonObject();
    }

    /** A waybill's traces (TransResp): those the courier data holds for its number, else its sending by the buyer. */
    private static JsonObject tracking(Request request, JsonObject express, String sentTime) throws ApiError {
        if (express == null || Users.stringOf(express, "expressNo").isEmpty()) {
            throw new ApiError(1003, "暂无物流信息");
        }
        JsonElement traces = data(request).getAsJsonObject("traces").get(express.get("expressNo").getAsString());
        JsonArray list = traces == null ? new JsonArray() : traces.getAsJsonArray();
        if (traces == null && sentTime != null) {
            JsonObject sent = new JsonObject();
            sent.addProperty("time", sentTime);
            sent.addProperty("info", "买家已寄出，等待快递揽收");
            list.add(sent);
        }
        JsonObject trans = new JsonObject();
        trans.add("expressNo", express.get("expressNo"));
        trans.add("expressCompany", express.get("expressName"));
        trans.add("list", list);
        return trans;
    }

    static Object orderExpress(Request request) throws ApiError {
        JsonObject order = order(Users.require(request), request.param("orderNo", ""));
        return tracking(request, order.getAsJsonObject("express"), null);
    }

    /** Evaluates the caller's received order once (id: the order, star 1 to 5, content). */
    static Object evaluate(Request request) throws ApiError {
        JsonObject order = order(Users.require(request), request.param("id", ""));
        if (!"done".equals(order.get("status").getAsString())) {
            throw new ApiError(1003, "确认收货后才能评价");
        }
        if (order.has("comment")) {
            throw new ApiError(1003, "该订单已评价");
        }
        float star;
        try {
            star = Float.parseFloat(request.param("star", "0"));
        } catch (NumberFormatException e) {
            star = 0;
        }
        if (star < 1 || star > 5) {
            throw new ApiError(1003, "请为商品打分");
        }
        JsonObject comment = new JsonObject();
        comment.addProperty("star", star);
        comment.addProperty("content", request.param("content", ""));
        order.add("comment", comment);
        return new JsonObject();
    }

    // ---- refunds ----

    /** Whether the caller's order may have an after-sale now: paid, and no refund open. */
    static Object check(Request request) throws ApiError {
        JsonObject order = order(Users.require(request), request.param("orderNo", ""));
        String status = order.get("status").getAsString();
        if ("refunding".equals(status)) {
            throw new ApiError(1003, "该订单已有售后申请");
        }
        if (!List.of("waitDeliver", "waitReceive", "done").contains(status)) {
            throw new ApiError(1003, "该订单暂不能申请售后");
        }
        return new JsonObject();
    }

    private static JsonArray reasonsFor(Request request, int refundType, int receivedState) throws ApiError {
        if (refundType == 2 && receivedState != 0 && receivedState != 1) {
            throw new ApiError(1003, "请先选择收货状态");
        }
        JsonElement reasons = data(request).getAsJsonObject("reasons").get(refundType == 2 ? "2:" + receivedState : String.valueOf(refundType));
        if (reasons == null) {
            throw new ApiError(1003, "售后类型有误");
        }
        return reasons.getAsJsonArray();
    }

    /** The reasons (ReasonResp) for a refund type and, for returns, whether the goods came. */
    static Object reasons(Request request) throws ApiError {
        Users.require(request);
        JsonObject result = new JsonObject();
        result.add("list", reasonsFor(request, request.intParam("refundType", 0), request.intParam("receivedState", -1)));
        return result;
    }

    private static JsonObject historyEntry(String name, String message, JsonArray images) {
        JsonObject entry = new JsonObject();
        entry.addProperty("name", name);
        entry.addProperty("time", now());
        entry.addProperty("operateMsg", message);
        entry.add("images", images);
        return entry;
    }

    /**
     * Fills a refund from the request (receivedState, refundAmount, reason, description, images:
     * a JSON array of uploaded keys): the reason one of its type's, the amount above 0 and at most
     * what was paid, each image uploaded.
     */
    private static void fill(Request request, JsonObject refund, JsonObject order) throws ApiError {
        int type = refund.get("refundType").getAsInt();
        int receivedState = request.intParam("receivedState", -1);
        String reason = request.param("reason", "");
        if (!reasonsFor(request, type, receivedState).contains(new JsonPrimitive(reason))) {
            throw new ApiError(1003, "请选择退款原因");
        }
        BigDecimal amount;
        try {
            amount = new BigDecimal(request.param("refundAmount", ""));
        } catch (NumberFormatException e) {
            throw new ApiError(1003, "请输入退款金额");
        }
        if (amount.signum() <= 0 || amount.compareTo(new BigDecimal(realAmount(order))) > 0) {
            throw new ApiError(1003, "退款金额有误，最多可退¥" + realAmount(order));
        }
        String imagesJson = request.param("images", "");
        JsonArray images = imagesJson.isEmpty() ? new JsonArray() : JsonParser.parseString(imagesJson).getAsJsonArray();
        for (JsonElement key : images) {
            if (!State.uploads.containsKey(key.getAsString())) {
                throw new ApiError(1003, "图片上传失败，请重新上传");
            }
        }
        refund.addProperty("receivedState", receivedState);
        refund.addProperty("refundAmount", StoreShopArea.money(amount));
        refund.addProperty("reason", reason);
        refund.addProperty("description", request.param("description", ""));
        refund.add("images", images);
        refund.addProperty("status", 0);
        refund.addProperty("finishTime", "");
        refund.addProperty("rejectReason", "");
        refund.addProperty("rejectDescription", "");
    }

    /**
     * Applies for a refund of the caller's order: type 1 (refund only) before it is shipped, 2
     * (return and refund) or 3 (part refund) once shipped or received. The order is in after-sale
     * until the refund ends.
     */
    static Object apply(Request request, int type) throws ApiError {
        JsonObject user = Users.require(request);
        JsonArray orders = Users.orders(user);
        synchronized (orders) {
            JsonObject order = order(user, request.param("orderNo", ""));
            String status = order.get("status").getAsString();
            if (type < 1 || type > 3) {
                throw new ApiError(1003, "售后类型有误");
            }
            if ("refunding".equals(status)) {
                throw new ApiError(1003, "该订单已有售后申请");
            }
            if (type == 1 ? !"waitDeliver".equals(status) : !List.of("waitReceive", "done").contains(status)) {
                throw new ApiError(1003, type == 1 ? "订单已发货，请申请售后" : "该订单暂不能申请售后");
            }
            if (!order.has("refunds")) {
                order.add("refunds", new JsonArray());
            }
            JsonArray refunds = order.getAsJsonArray("refunds");
            JsonObject refund = new JsonObject();
            refund.addProperty("workOrderNo", "W" + order.get("orderId").getAsString().substring(1) + "-" + (refunds.size() + 1));
            refund.addProperty("refundType", type);
            fill(request, refund, order);
            refund.addProperty("applyTime", now());
            refund.add("history", new JsonArray());
            refund.getAsJsonArray("history").add(historyEntry("买家", "发起" + REFUND_TYPES[type] + "申请，退款金额"
                    + refund.get("refundAmount").getAsString() + "元，原因：" + refund.get("reason").getAsString(), imageRows(refund, request.host())));
            refunds.add(refund);
            order.addProperty("statusBefore", status);
            order.addProperty("status", "refunding");
            return new JsonObject();
        }
    }

    /** The caller's refund by its number: {order, refund}. */
    private static JsonObject[] refund(JsonObject user, String workOrderNo) throws ApiError {
        for (JsonElement element : Users.orders(user)) {
            JsonArray refunds = element.getAsJsonObject().getAsJsonArray("refunds");
            for (JsonElement refund : refunds == null ? new JsonArray() : refunds) {
                if (refund.getAsJsonObject().get("workOrderNo").getAsString().equals(workOrderNo)) {
                    return new JsonObject[]{element.getAsJsonObject(), refund.getAsJsonObject()};
                }
            }
        }
        throw new ApiError(1003, "售后单不存在");
    }

    /** Changes a refund under review or refused (the same fields as applying); it is reviewed again. */
    static Object update(Request request) throws ApiError {
        JsonObject user = Users.require(request);
        JsonArray orders = Users.orders(user);
        synchronized (orders) {
            JsonObject[] found = refund(user, request.param("workOrderNo", ""));
            int status = found[1].get("status").getAsInt();
            if (status != 0 && status != 20) {
                throw new ApiError(1003, "当前状态不能修改申请");
            }
            fill(request, found[1], found[0]);
            found[1].getAsJsonArray("history").add(historyEntry("买家", "修改申请，退款金额"
                    + found[1].get("refundAmount").getAsString() + "元，原因：" + found[1].get("reason").getAsString(), imageRows(found[1], request.host())));
            return new JsonObject();
        }
    }

    private static String refundStatusName(int status) {
        switch (status) {
            case 0:
                return "待商家处理";
            case 10:
                return "待买家退货";
            case 11:
                return "待商家收货";
            case 20:
                return "商家已拒绝";
            case 40:
                return "退款成功";
            default:
                return "已撤销";
        }
    }

    private static String notice(int status) {
        switch (status) {
            case 0:
                return "退款申请已提交，等待商家处理";
            case 10:
                return "商家已同意退货，请寄回商品并填写退货物流";
            case 11:
                return "商品已寄回，等待商家收货";
            case 20:
                return "商家拒绝了您的申请，您可以修改后再次申请";
            case 40:
                return "退款成功";
            default:
                return "退款申请已撤销";
        }
    }

    /** The refund's images (ImageBean) from their uploaded keys. */
    private static JsonArray imageRows(JsonObject refund, String host) {
        JsonArray rows = new JsonArray();
        for (JsonElement key : refund.getAsJsonArray("images")) {
            JsonObject row = new JsonObject();
            row.add("key", key);
            row.addProperty("smallImage", host + "/" + key.getAsString());
            row.addProperty("bigImage", host + "/" + key.getAsString());
            rows.add(row);
        }
        return rows;
    }

    /** The caller's refunds (OrderBean), the newest first, a page by wp. */
    static Object refundList(Request request) throws ApiError {
        JsonObject user = Users.require(request);
        List<JsonObject> rows = new ArrayList<>();
        JsonArray orders = Users.orders(user);
        synchronized (orders) {
            for (JsonElement element : orders) {
                JsonObject order = element.getAsJsonObject();
                JsonArray refunds = order.getAsJsonArray("refunds");
                for (JsonElement item : refunds == null ? new JsonArray() : refunds) {
                    JsonObject refund = item.getAsJsonObject();
                    JsonObject row = new JsonObject();
                    row.add("workOrderNo", refund.get("workOrderNo"));
                    row.add("applyTime", refund.get("applyTime"));
                    row.addProperty("statusName", refundStatusName(refund.get("status").getAsInt()));
                    row.add("goods", goodsBean(goodsOf(order).get(0).getAsJsonObject()));
                    rows.add(row);
                }
            }
        }
        rows.sort((a, b) -> b.get("applyTime").getAsString().compareTo(a.get("applyTime").getAsString()));
        return StoreArea.page(rows, request, StoreArea.store(request).get("pageSize").getAsInt());
    }

    /** One of the caller's refunds ({result: RefundOrderDetailResp}); one to send back carries the return address. */
    static Object refundDetail(Request request) throws ApiError {
        JsonObject[] found = refund(Users.require(request), request.param("workOrderNo", ""));
        JsonObject refund = found[1];
        int status = refund.get("status").getAsInt();
        JsonObject detail = new JsonObject();
        for (String field : new String[]{"workOrderNo", "description", "rejectDescription", "refundType", "receivedState",
                "refundAmount", "reason", "rejectReason", "applyTime", "finishTime", "express"}) {
            detail.add(field, refund.get(field));
        }
        detail.add("orderNo", found[0].get("orderId"));
        detail.add("goods", goodsBean(goodsOf(found[0]).get(0).getAsJsonObject()));
        detail.addProperty("status", status);
        detail.addProperty("statusName", refundStatusName(status));
        detail.addProperty("notice", notice(status));
        detail.addProperty("buyerRemark", Users.stringOf(found[0], "buyerRemark"));
        detail.addProperty("realAmount", realAmount(found[0]));
        detail.add("images", imageRows(refund, request.host()));
        if (status == 10) {
            detail.add("returnInfo", data(request).get("returnAddress"));
        }
        JsonObject result = new JsonObject();
        result.add("result", detail);
        return result;
    }

    /** Cancels a refund not yet sent back or refunded (else 4002, on which the app reloads it); the order goes back to where it was. */
    static Object cancelRefund(Request request) throws ApiError {
        JsonObject user = Users.require(request);
        JsonArray orders = Users.orders(user);
        synchronized (orders) {
            JsonObject[] found = refund(user, request.param("workOrderNo", ""));
            int status = found[1].get("status").getAsInt();
            if (status != 0 && status != 10 && status != 20) {
                throw new ApiError(4002, "当前状态不能撤销");
            }
            found[1].addProperty("status", 51);
            found[1].addProperty("finishTime", now());
            found[1].getAsJsonArray("history").add(historyEntry("买家", "撤销了售后申请", new JsonArray()));
            found[0].add("status", found[0].get("statusBefore"));
            return new JsonObject();
        }
    }

    /** The refund's negotiation (RefundHistoryResp), the latest first. */
    static Object history(Request request) throws ApiError {
        JsonObject[] found = refund(Users.require(request), request.param("workOrderNo", ""));
        JsonArray history = new JsonArray();
        JsonArray entries = found[1].getAsJsonArray("history");
        for (int i = entries.size() - 1; i >= 0; i--) {
            history.add(entries.get(i));
        }
        JsonObject result = new JsonObject();
        result.add("workOrderNo", found[1].get("workOrderNo"));
        result.add("history", history);
        return result;
    }

    /** The return waybill (workOrderNo, expressCompany: a courier's code, expressNo) of a refund to send back. */
    static Object submitExpress(Request request) throws ApiError {
        JsonObject user = Users.require(request);
        JsonArray orders = Users.orders(user);
        synchronized (orders) {
            JsonObject[] found = refund(user, request.param("workOrderNo", ""));
            if (found[1].get("status").getAsInt() != 10) {
                throw new ApiError(1003, "当前状态不能填写退货物流");
            }
            String code = request.param("expressCompany", "");
            String name = null;
            for (Map.Entry<String, JsonElement> letter : data(request).getAsJsonObject("companies").entrySet()) {
                for (JsonElement company : letter.getValue().getAsJsonArray()) {
                    if (company.getAsJsonObject().get("code").getAsString().equals(code)) {
                        name = company.getAsJsonObject().get("name").getAsString();
                    }
                }
            }
            if (name == null) {
                throw new ApiError(1003, "请选择物流公司");
            }
            String number = request.param("expressNo", "").trim();
            if (number.isEmpty()) {
                throw new ApiError(1003, "请输入物流单号");
            }
            JsonObject express = new JsonObject();
            express.addProperty("code", code);
            express.addProperty("expressCompany", name);
            express.addProperty("expressName", name);
            express.addProperty("expressNo", number);
            express.addProperty("sentTime", now());
            found[1].add("express", express);
            found[1].addProperty("status", 11);
            found[1].getAsJsonArray("history").add(historyEntry("买家", "已寄回商品，" + name + " " + number, new JsonArray()));
            return new JsonObject();
        }
    }

    static Object refundExpress(Request request) throws ApiError {
        JsonObject refund = refund(Users.require(request), request.param("workOrderNo", ""))[1];
        JsonObject express = refund.getAsJsonObject("express");
        return tracking(request, express, express == null ? null : Users.stringOf(express, "sentTime"));
    }

    static Object serviceConfig(Request request) {
        JsonObject config = new JsonObject();
        config.add("customerServiceOnlineTime", data(request).get("serviceOnlineTime"));
        return config;
    }

    /** The provinces with their cities and areas (AreaDownloadBean). */
    static Object areas(Request request) {
        JsonObject result = new JsonObject();
        result.add("list", data(request).get("areas"));
        return result;
    }

    // ---- addresses ----

    /** The region of this code among these (province, city or area), or null. */
    private static JsonObject region(JsonArray regions, String code) {
        for (JsonElement region : regions == null ? new JsonArray() : regions) {
            if (region.getAsJsonObject().get("code").getAsString().equals(code)) {
                return region.getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonObject address(JsonArray addresses, String addressId) throws ApiError {
        for (JsonElement address : addresses) {
            if (address.getAsJsonObject().get("addressId").getAsString().equals(addressId)) {
                return address.getAsJsonObject();
            }
        }
        throw new ApiError(1003, "收货地址不存在");
    }

    private static void makeDefault(JsonArray addresses, JsonObject chosen) {
        for (JsonElement address : addresses) {
            address.getAsJsonObject().addProperty("isDefault", address == chosen ? 1 : 0);
        }
    }

    /**
     * Adds (no addressId) or changes one of the caller's addresses (AddressBean): receiver, an
     * 11-digit mobile, a province, city and (where the city has them) area of the picker's
     * regions, the street; the first address, or one sent with isDefault 1, is the default.
     */
    static Object saveAddress(Request request) throws ApiError {
        JsonObject user = Users.require(request);
        String receiver = request.param("receiver", "").trim();
        String phone = request.param("phone", "").trim();
        String street = request.param("address", "").trim();
        if (receiver.isEmpty()) {
            throw new ApiError(1003, "请输入收货人");
        }
        if (!phone.matches("1\\d{10}")) {
            throw new ApiError(1003, "请输入正确的手机号");
        }
        JsonObject province = region(data(request).getAsJsonArray("areas"), request.param("provinceCode", ""));
        JsonObject city = province == null ? null : region(province.getAsJsonArray("list"), request.param("cityCode", ""));
        JsonObject area = city == null ? null : region(city.getAsJsonArray("list"), request.param("areaCode", ""));
        if (city == null || (area == null && city.getAsJsonArray("list").size() > 0)) {
            throw new ApiError(1003, "请选择所在地区");
        }
        if (street.isEmpty()) {
            throw new ApiError(1003, "请输入详细地址");
        }
        JsonArray addresses = StoreOrderArea.addresses(user, request.host());
        synchronized (addresses) {
            String addressId = request.param("addressId", "");
            JsonObject address;
            if (addressId.isEmpty()) {
                address = new JsonObject();
                int next = addresses.size() + 1;
                while (addresses.toString().contains("\"" + user.get("userId").getAsString() + "-" + next + "\"")) {
                    next++;
                }
                address.addProperty("addressId", user.get("userId").getAsString() + "-" + next);
                address.addProperty("isDefault", 0);
                addresses.add(address);
            } else {
                address = address(addresses, addressId);
            }
            address.addProperty("name", receiver);
            address.addProperty("phone", phone);
            address.add("province", province.get("name"));
            address.add("provinceCode", province.get("code"));
            address.add("city", city.get("name"));
            address.add("cityCode", city.get("code"));
            address.addProperty("area", area == null ? "" : area.get("name").getAsString());
            address.addProperty("areaCode", area == null ? "" : area.get("code").getAsString());
            address.addProperty("address", street);
            if (addresses.size() == 1 || "1".equals(request.param("isDefault", "0"))) {
                makeDefault(addresses, address);
            }
            return address;
        }
    }

    /** Deletes one of the caller's addresses; when it was the default, the first left becomes it. */
    static Object deleteAddress(Request request) throws ApiError {
        JsonArray addresses = StoreOrderArea.addresses(Users.require(request), request.host());
        synchronized (addresses) {
            JsonObject address = address(addresses, request.param("addressId", ""));
            addresses.remove(address);
            if (address.get("isDefault").getAsInt() == 1 && addresses.size() > 0) {
                makeDefault(addresses, addresses.get(0).getAsJsonObject());
            }
            return new JsonObject();
        }
    }

    static Object setDefaultAddress(Request request) throws ApiError {
        JsonArray addresses = StoreOrderArea.addresses(Users.require(request), request.host());
        synchronized (addresses) {
            makeDefault(addresses, address(addresses, request.param("addressId", "")));
            return new JsonObject();
        }
    }

    // ---- sharing a venue ----

    private static JsonObject runningActivity(Request request) throws ApiError {
        JsonObject activity = StoreShopArea.activity(StoreArea.store(request), request.param("activityId", ""));
        if (activity == null) {
            throw new ApiError(1003, "活动已结束");
        }
        return activity;
    }

    /** A running venue's goods to share (ShareListResp), a page by wp, each with what sharing it earns. */
    static Object shareList(Request request) throws ApiError {
        JsonObject store = StoreArea.store(request);
        JsonObject activity = runningActivity(request);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement element : activity.getAsJsonArray("goods")) {
            JsonObject goods = element.getAsJsonObject();
            JsonObject row = new JsonObject();
            row.add("goodsId", goods.get("goodsId"));
            row.add("title", goods.get("title"));
            row.add("coverImage", goods.get("coverImage"));
            row.add("sku", goods.getAsJsonArray("skus").get(0).getAsJsonObject().get("spec"));
            row.add("price", goods.get("price"));
            row.addProperty("commission", StoreShopArea.fee(store, goods));
            rows.add(row);
        }
        JsonObject page = StoreArea.page(rows, request, store.get("pageSize").getAsInt());
        page.addProperty("activityId", activity.get("activityId").getAsString());
        page.add("title", activity.get("title"));
        page.add("logo", activity.get("logo"));
        return page;
    }

    /**
     * The images and text to share (CouponDetailInfo's shareInfo) of a venue: its logo when
     * bActivityCheck is 1, then the chosen goods (goodsIds, a JSON array); one to nine images.
     */
    static Object share(Request request) throws ApiError {
        JsonObject activity = runningActivity(request);
        JsonArray images = new JsonArray();
        StringBuilder content = new StringBuilder(activity.get("title").getAsString());
        if ("1".equals(request.param("bActivityCheck", "0"))) {
            images.add(activity.get("logo"));
        }
        String goodsIds = request.param("goodsIds", "");
        for (JsonElement id : goodsIds.isEmpty() ? new JsonArray() : JsonParser.parseString(goodsIds).getAsJsonArray()) {
            JsonObject goods = StoreShopArea.goods(activity, id.getAsString());
            if (goods == null) {
                throw new ApiError(1003, "商品已下架");
            }
            images.add(goods.get("coverImage"));
            content.append("\n").append(goods.get("title").getAsString()).append(" ¥").append(goods.get("price").getAsString());
        }
        if (images.size() == 0) {
            throw new ApiError(1003, "请选择分享内容");
        }
        if (images.size() > 9) {
            throw new ApiError(1003, "最多分享9张图片");
        }
        JsonObject shareInfo = new JsonObject();
        shareInfo.add("image", images);
        shareInfo.addProperty("content", content.toString());
        JsonObject result = new JsonObject();
        result.add("shareInfo", shareInfo);
        return result;
    }
}
