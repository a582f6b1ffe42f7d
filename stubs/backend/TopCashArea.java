// Stand-in for the app's own backend (see BackendServer): the top-cash screens (FxTopCashActivity,
// TopCashNumActivity; FxIndexService's api/7/fx/topcash paths), answered for the caller's user: the
// user's bills, newest first, each paid or not (data/income_accounts.json, then in memory), with
// the balance the user can withdraw (IncomeArea.balance). A bill is paid through Ping++ (charge) and
// counts paid only once the payment provider's notice (PAY_NOTICE) comes: the Ping++ stand-in pays
// nothing. The withdrawal account is the one IncomeArea keeps, and a withdrawal goes into its
// withdrawals.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public class TopCashArea implements BackendServer.Area {

    public static final String LIST = "/api/7/fx/topcash/list";
    public static final String ACCOUNT = "/api/7/fx/topcash/account";
    public static final String CHARGE = "/api/7/fx/topcash/charge";
    public static final String APPLY = "/api/7/fx/topcash/apply";
    /** Where the payment provider tells the server that a bill's charge is paid (orderNo). */
    public static final String PAY_NOTICE = "/api/7/fx/topcash/payNotice";

    private static final int PAGE_SIZE = 10;
    /** A bill's row state that shows the pay button; a paid bill's is 0, which shows its state. */
    private static final int UNPAID = 1;

    /** Each user's bills, seeded from the data at first use (user id -> bills). */
    private static final Map<String, JsonArray> bills = new ConcurrentHashMap<>();
    /** Charges not paid yet (order number -> bill). */
    private static final Map<String, JsonObject> charges = new ConcurrentHashMap<>();
    private static final AtomicInteger nextOrder = new AtomicInteger();

    @Override
    public void register(Map<String, BackendServer.Route> routes) {
        bills.clear();
        charges.clear();
        routes.put(LIST, TopCashArea::list);
        routes.put(ACCOUNT, TopCashArea::account);
        routes.put(CHARGE, TopCashArea::charge);
        routes.put(APPLY, TopCashArea::apply);
        routes.put(PAY_NOTICE, TopCashArea::payNotice);
    }

    private static JsonArray billsOf(String userId, String host) {
        return bills.computeIfAbsent(userId, id -> {
            JsonArray list = new JsonArray();
            for (JsonElement element : Data.read("income_accounts", host).getAsJsonObject().getAsJsonArray("bills")) {
                if (element.getAsJsonObject().get("userId").getAsString().equals(id)) {
                    list.add(element.deepCopy());
                }
            }
            return list;
        });
    }

    private static boolean paid(JsonObject bill) {
        return bill.get("paid").getAsInt() == 1;
    }

    /** Whether the user has a bill not paid yet (the mine tab then asks for it). */
    static boolean unpaid(String userId, String host) {
        for (JsonElement bill : billsOf(userId, host)) {
            if (!paid(bill.getAsJsonObject())) {
                return true;
            }
        }
        return false;
    }

    /**
     * The caller's bills, newest first, one page (TopCashEntity): an unpaid bill carries the pay
     * button, a paid one its state; with the balance the caller can withdraw.
     */
    static Object list(Request request) throws ApiError {
        String userId = Users.require(request).get("userId").getAsString();
        JsonObject statuses = Data.read("income_accounts", request.host()).getAsJsonObject().getAsJsonObject("billStatuses");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement element : billsOf(userId, request.host())) {
            JsonObject bill = element.getAsJsonObject();
            JsonObject status = statuses.getAsJsonObject(paid(bill) ? "paid" : "unpaid");
            JsonObject row = new JsonObject();
            row.add("id", bill.get("id"));
            row.add("title", bill.get("title"));
            row.add("amount", bill.get("amount"));
            row.addProperty("timeStamp", LocalDate.now().minusDays(bill.get("daysAgo").getAsInt()).atTime(10, 0)
                    .atZone(ZoneId.systemDefault()).toEpochSecond());
            row.addProperty("status", paid(bill) ? 0 : UNPAID);
            row.add("statusName", status.get("name"));
            row.add("statusColor", status.get("color"));
            row.addProperty("link", "");
            rows.add(row);
        }
        rows.sort(Comparator.comparingLong((JsonObject row) -> row.get("timeStamp").getAsLong()).reversed());
        JsonObject result = new JsonObject();
        result.addProperty("amount", IncomeArea.money(IncomeArea.balance(userId, request.host())));
        return GoldArea.page(request, rows, PAGE_SIZE, result);
    }

    /** The balance the caller can withdraw and their Alipay account ("" for none). */
    static Object account(Request request) throws ApiError {
        String userId = Users.require(request).get("userId").getAsString();
        JsonObject account = IncomeArea.account(userId, request.host());
        JsonObject result = new JsonObject();
        result.addProperty("money", IncomeArea.money(IncomeArea.balance(userId, request.host())));
        result.addProperty("alipayAccount", account == null ? "" : account.get("aliAccount").getAsString());
        result.addProperty("alipayName", account == null ? "" : account.get("aliName").getAsString());
        return result;
    }

    /** The Ping++ charge of the caller's unpaid bill billId (ChargeOrderBean: the charge as its sign). */
    static Object charge(Request request) throws ApiError {
        String userId = Users.require(request).get("userId").getAsString();
        JsonObject bill = null;
        for (JsonElement element : billsOf(userId, request.host())) {
            if (element.getAsJsonObject().get("id").getAsString().equals(request.param("billId", ""))) {
                bill = element.getAsJsonObject();
            }
        }
        if (bill == null) {
            throw new ApiError(1003, "账单不存在");
        }
        if (paid(bill)) {
            throw new ApiError(1003, "账单已缴费");
        }
        String orderNo = "TC" + System.currentTimeMillis() + nextOrder.incrementAndGet();
        charges.put(orderNo, bill);
        JsonObject charge = StoreOrderArea.pingppCharge(orderNo, new BigDecimal(bill.get("amount").getAsString()).movePointRight(2).intValue(),
                request.param("channel", "alipay"));
        JsonObject result = new JsonObject();
        result.addProperty("orderNo", orderNo);
        result.add("sign", charge);
        result.add("charge", charge);
        result.addProperty("waitTime", 0);
        return result;
    }

    /** The payment provider's notice that a bill's charge is paid: the bill is paid. */
    static Object payNotice(Request request) throws ApiError {
        JsonObject bill = charges.remove(request.param("orderNo", ""));
        if (bill == null) {
            throw new ApiError(1003, "订单不存在");
        }
        bill.addProperty("paid", 1);
        return new JsonObject();
    }

    /** Withdraws "amount" yuan to the caller's Alipay account (IncomeArea.withdraw; this screen sends no SMS code). */
    static Object apply(Request request) throws ApiError {
        String userId = Users.require(request).get("userId").getAsString();
        IncomeArea.withdraw(userId, request.param("amount", ""), "", false, request.host());
        return new JsonObject();
    }
}
