// Stand-in for the app's own backend (see BackendServer): income, withdrawal, commission orders,
// team and agent application, answered for the caller's user (Users, by the request's sign).
// Commission orders (data/income_orders.json) carry their date as days before today, so the sums
// by day and month are computed from them at each call: an order earns its buyer "commission" and
// the buyer's inviters "teamCommission". The team comes from the inviter links of
// data/income_team.json. The withdrawable balance is the settled commission less the withdrawals
// that are not refused (data/income_accounts.json, then State); a withdrawal at or above the safe
// limit needs the SMS code last sent to the user. A user binds an Alipay account with that code
// too; the account bound is kept in memory and read before the data's. A refused withdrawal's
// account is corrected with that code too, and it is cashing again. Paths are ApiEndpoints'
// paths and the Retrofit services' (FxIndexService, FxTeamDetialService, FxV2Service) where they
// share one.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ThreadLocalRandom;
import java.util.function.Predicate;

public class IncomeArea implements BackendServer.Area {

    public static final String OVERVIEW = "/api/4/fx/overview/data";
    public static final String INCOME_LIST = "/api/4/fx/overview/incomeList";
    public static final String WITHDRAWALS = "/api/1/fx/fee/applyDetail";
    public static final String ALI_INFO = "/api/1/fx/fee/getAliInfo";
    public static final String CAPTCHA = "/api/1/fx/fee/getCaptcha";
    public static final String WITHDRAW = "/api/1/fx/fee/applyAccount";
    public static final String BIND_ALIPAY = "/api/1/fx/fee/bindAlipay";
    public static final String BIND_ALI_ACCOUNT = "/api/1/fx/fee/bindAliAccount";
    public static final String ALIPAY_CAPTCHA = "/api/1/fx/auth/getAlipayInfo";
    public static final String ORDERS = "/api/5/fx/order/index";
    public static final String TEAM = "/api/3/fx/agent/index";
    public static final String RANK = "/api/1/distribute/agentRank";
    public static final String APPLY_RESULT = "/api/1/user/getApplyResult";
    public static final String APPLY_AGENT = "/api/1/user/applyAgent";

    private static final int PAGE_SIZE = 10;
    private static final int CASHING = 2;
    private static final int REFUSED = 7;
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    /** The SMS code last sent to each user (user id -> code). */
    private static final Map<String, String> captchas = new ConcurrentHashMap<>();
    /** Each user's withdrawals, seeded from the data file at first use (user id -> records). */
    private static final Map<String, JsonArray> withdrawals = new ConcurrentHashMap<>();
    /** Each user's agent application (user id -> {status, applyInfo}). */
    private static final Map<String, JsonObject> applications = new ConcurrentHashMap<>();
    /** The Alipay accounts users bound (user id -> {aliAccount, aliName, idNum, bindWay}). */
    private static final Map<String, JsonObject> bound = new ConcurrentHashMap<>();

    @Override
    public void register(Map<String, BackendServer.Route> routes) {
        captchas.clear();
        withdrawals.clear();
        applications.clear();
        bound.clear();
        routes.put(OVERVIEW, IncomeArea::overview);
        routes.put(INCOME_LIST, IncomeArea::incomeList);
        routes.put(WITHDRAWALS, IncomeArea::withdrawalList);
        routes.put(ALI_INFO, IncomeArea::aliInfo);
        routes.put(CAPTCHA, IncomeArea::captcha);
        routes.put(WITHDRAW, IncomeArea::withdraw);
        routes.put(BIND_ALIPAY, IncomeArea::bindAlipay);
        routes.put(BIND_ALI_ACCOUNT, IncomeArea::bindAlipay);
        routes.put(ALIPAY_CAPTCHA, IncomeArea::captcha);
        routes.put(ORDERS, IncomeArea::orders);
        routes.put(TEAM, IncomeArea::team);
        routes.put(RANK, IncomeArea::rank);
        routes.put(APPLY_RESULT, IncomeArea::applyResult);
        routes.put(APPLY_AGENT, IncomeArea::applyAgent);
    }

    /** The SMS code last sent to the user, as their phone shows it; null before any was asked for. */
    public static String sentCaptcha(String userId) {
        return captchas.get(userId);
    }

    // ---- income ----

    /**
     * The caller's income by period (today, this month, last month, last month settled): the
     * total, and per platform the order count and commission, own and from the team; besides the
     * settled total to date, the withdrawable balance and the withdrawal notice.
     */
    static Object overview(Request request) throws ApiError {
        JsonObject user = Users.require(request);
        String userId = user.get("userId").getAsString();
        JsonObject data = Data.read("income_orders", request.host()).getAsJsonObject();
        List<String> team = teamOf(userId, request.host());
        LocalDate today = LocalDate.now();
        Map<String, Predicate<JsonObject>> periods = new LinkedHashMap<>();
        periods.put("today", order -> date(order).equals(today));
        periods.put("month", order -> sameMonth(date(order), today));
        periods.put("lastMonth", order -> sameMonth(date(order), today.minusMonths(1)));
        periods.put("lastMonthSettle", order -> sameMonth(date(order), today.minusMonths(1)) && is(order, "settled"));
        JsonObject total = new JsonObject();
        JsonObject overview = new JsonObject();
        for (Map.Entry<String, Predicate<JsonObject>> period : periods.entrySet()) {
            Predicate<JsonObject> counted = period.getValue().and(order -> !is(order, "invalid"));
            JsonObject item = new JsonObject();
            item.add("myTtile", titles("我的收益"));
            item.add("ortherTitle", titles("团队收益"));
            item.add("mineCount", byPlatform(data, counted.and(order -> owner(order).equals(userId)), "commission"));
            item.add("otherCount", byPlatform(data, counted.and(order -> team.contains(owner(order))), "teamCommission"));
            overview.add(period.getKey(), item);
            total.addProperty(period.getKey(), money(earned(data, userId, team, counted)));
        }
        JsonObject result = new JsonObject();
        result.addProperty("grandTotalFee", money(settled(userId, request.host())));
        result.add("total", total);
        result.add("overview", overview);
        result.addProperty("applyingIncome", money(balance(userId, request.host())));
        JsonObject tips = new JsonObject();
        tips.addProperty("reply", Data.read("income_accounts", request.host()).getAsJsonObject().get("faq").getAsString());
        tips.addProperty("showalert", 0);
        result.add("tips", tips);
        return result;
    }

    /** The caller's income records, newest first: one per settled order, own or from the team. */
    static Object incomeList(Request request) throws ApiError {
        JsonObject user = Users.require(request);
        String userId = user.get("userId").getAsString();
        JsonObject data = Data.read("income_orders", request.host()).getAsJsonObject();
        List<String> team = teamOf(userId, request.host());
        List<JsonObject> records = new ArrayList<>();
        for (JsonObject order : orders(data)) {
            boolean own = owner(order).equals(userId);
            if (is(order, "settled") && (own || team.contains(owner(order)))) {
                JsonObject record = new JsonObject();
                record.addProperty("id", order.get("orderNo").getAsString());
                record.addProperty("title", (own ? "订单结算 " : "团队订单结算 ") + order.get("orderNo").getAsString());
                record.addProperty("amount", "+" + order.get(own ? "commission" : "teamCommission").getAsString());
                record.addProperty("logtime", time(order));
                records.add(record);
            }
        }
        records.sort(Comparator.comparing((JsonObject record) -> record.get("logtime").getAsString()).reversed());
        return page(records, request, new JsonObject());
    }

    /**
     * The income ranking of today and of the last seven days: every earner's own commission from
     * orders that are not invalid, highest first, names masked.
     */
    static Object rank(Request request) throws ApiError {
        Users.require(request);
        JsonObject data = Data.read("income_orders", request.host()).getAsJsonObject();
        LocalDate today = LocalDate.now();
        JsonObject result = new JsonObject();
        result.add("dayRank", ranking(data, order -> date(order).equals(today), request.host()));
        result.add("weekRank", ranking(data, order -> date(order).isAfter(today.minusDays(7)), request.host()));
        result.addProperty("isEnd", true);
        result.addProperty("wp", "");
        return result;
    }

    private static JsonArray ranking(JsonObject data, Predicate<JsonObject> period, String host) {
        Map<String, BigDecimal> sums = new LinkedHashMap<>();
        for (JsonObject order : orders(data)) {
            if (period.test(order) && !is(order, "invalid")) {
                sums.merge(owner(order), amount(order, "commission"), BigDecimal::add);
            }
        }
        List<Map.Entry<String, BigDecimal>> ranked = new ArrayList<>(sums.entrySet());
        ranked.sort(Map.Entry.<String, BigDecimal>comparingByValue().reversed());
        JsonArray list = new JsonArray();
        for (Map.Entry<String, BigDecimal> entry : ranked) {
            String name = nameOf(entry.getKey(), host);
            JsonObject row = new JsonObject();
            row.addProperty("id", list.size() + 1);
            row.addProperty("account", name.isEmpty() ? "" : name.charAt(0) + "**");
            row.addProperty("money", money(entry.getValue()));
            list.add(row);
        }
        return list;
    }

    // ---- withdrawal ----

    /** The caller's withdrawals, newest first, with the totals withdrawn and still withdrawable. */
    static Object withdrawalList(Request request) throws ApiError {
        JsonObject user = Users.require(request);
        String userId = user.get("userId").getAsString();
        List<JsonObject> list = new ArrayList<>();
        BigDecimal applied = BigDecimal.ZERO;
        for (JsonElement element : withdrawalsOf(userId, request.host())) {
            JsonObject record = element.getAsJsonObject();
            list.add(0, record);
            if (record.get("status").getAsInt() != REFUSED) {
                applied = applied.add(new BigDecimal(record.get("num").getAsString()));
            }
        }
        JsonObject result = new JsonObject();
        result.addProperty("applyTotal", money(applied));
        result.addProperty("noApplyTotal", money(balance(userId, request.host())));
        return page(list, request, result);
    }

    /** The caller's Alipay account for withdrawals, the balance and the limit above which an SMS code is asked. */
    static Object aliInfo(Request request) throws ApiError {
        JsonObject user = Users.require(request);
        String userId = user.get("userId").getAsString();
        JsonObject data = Data.read("income_accounts", request.host()).getAsJsonObject();
        JsonElement account = account(userId, request.host());
        BigDecimal balance = balance(userId, request.host());
        JsonObject info = new JsonObject();
        info.addProperty("isBind", account == null ? 0 : 1);
        info.addProperty("bindWay", 1);
        // unsigned: the stand-in has no merchant key, and Alipay's SDK authorises nothing here
        info.addProperty("authInfo", "apiname=com.alipay.account.auth&target_id=" + userId);
        info.addProperty("withdraSafeLimit", data.get("withdrawSafeLimit").getAsLong());
        info.addProperty("canApplyAmount", money(balance));
        info.addProperty("tipMsg", "可提现金额 ¥" + money(balance));
        info.addProperty("hint", "提现1-3个工作日到账");
        if (account != null) {
            info.add("aliAccount", account.getAsJsonObject().get("aliAccount"));
            info.add("name", account.getAsJsonObject().get("aliName"));
            info.add("idNum", account.getAsJsonObject().get("idNum"));
            info.addProperty("imgHead", "");
        }
        return info;
    }

    /**
     * Sends a new six-digit SMS code to the caller's phone; the next withdrawal or binding checks it.
     * The Alipay bind page (BindAliAccountActivity) asks for it through getAlipayInfo.
     */
    static Object captcha(Request request) throws ApiError {
        JsonObject user = Users.require(request);
        captchas.put(user.get("userId").getAsString(), String.valueOf(ThreadLocalRandom.current().nextInt(100000, 1000000)));
        return new JsonObject();
    }

    /** Withdraws "num" yuan to the caller's Alipay account (withdraw below), the safe limit checked. */
    static Object withdraw(Request request) throws ApiError {
        JsonObject user = Users.require(request);
        withdraw(user.get("userId").getAsString(), request.param("num", ""), request.param("code", ""), true, request.host());
        return new JsonObject();
    }

    /**
     * Withdraws the amount to the user's Alipay account: refused without an account, for an amount
     * that is not positive or more than the balance, and, at or above the safe limit when it is
     * checked, for a code that is not the SMS code last sent (which a withdrawal then uses up).
     */
    static void withdraw(String userId, String amount, String code, boolean safeLimit, String host) throws ApiError {
        JsonObject data = Data.read("income_accounts", host).getAsJsonObject();
        JsonElement account = account(userId, host);
        if (account == null) {
            throw new ApiError(102601, "请先绑定支付宝账号");
        }
        BigDecimal num;
        try {
            num = new BigDecimal(amount).setScale(2, RoundingMode.DOWN);
        } catch (NumberFormatException e) {
            throw new ApiError(1003, "请输入提现金额");
        }
        if (num.signum() <= 0) {
            throw new ApiError(1003, "请输入提现金额");
        }
        if (num.compareTo(balance(userId, host)) > 0) {
            throw new ApiError(1003, "可提现金额不足");
        }
        if (safeLimit && num.movePointRight(2).longValue() >= data.get("withdrawSafeLimit").getAsLong()) {
            useCaptcha(userId, code);
        }
        JsonObject record = new JsonObject();
        record.addProperty("id", "W" + System.nanoTime());
        record.add("name", account.getAsJsonObject().get("aliName"));
        record.add("account", account.getAsJsonObject().get("aliAccount"));
        record.addProperty("accountHide", hide(account.getAsJsonObject().get("aliAccount").getAsString()));
        record.addProperty("num", money(num));
        record.addProperty("status", CASHING);
        record.addProperty("time", LocalDateTime.now().format(TIME));
        record.addProperty("refusal", "");
        withdrawalsOf(userId, host).add(record);
    }

    /** The user's Alipay account: the one bound since the start, else the data's; null for none. */
    static JsonObject account(String userId, String host) {
        JsonElement account = bound.containsKey(userId) ? bound.get(userId)
                : Data.read("income_accounts", host).getAsJsonObject().getAsJsonObject("accounts").get(userId);
        return account == null ? null : account.getAsJsonObject();
    }

    /**
     * Binds the caller's Alipay account (alipayAccount, alipayName, idCard) with the SMS code last
     * sent, which the binding uses up; state 2: bound. With "feeId", corrects that refused
     * withdrawal's account instead (correct below). bindAliAccount (the bind page) sends name,
     * aliAccount and code, without an ID card.
     */
    static Object bindAlipay(Request request) throws ApiError {
        JsonObject user = Users.require(request);
        String userId = user.get("userId").getAsString();
        if (request.param("feeId") != null) {
            return correct(request, userId);
        }
        JsonObject account = new JsonObject();
        account.addProperty("aliAccount", request.param("alipayAccount", request.param("aliAccount", "")).trim());
        account.addProperty("aliName", request.param("alipayName", request.param("name", "")).trim());
        String idCard = request.param("idCard", "").trim();
        boolean page = request.path().equals(BIND_ALI_ACCOUNT);
        if (account.get("aliAccount").getAsString().isEmpty() || account.get("aliName").getAsString().isEmpty() || idCard.length() < 8 && !page) {
            throw new ApiError(1003, "请填写完整的账户信息");
        }
        useCaptcha(userId, request.param("code", "").trim());
        account.addProperty("idNum", page ? "" : idCard.substring(0, 4) + "*".repeat(idCard.length() - 8) + idCard.substring(idCard.length() - 4));
        account.addProperty("bindWay", 1);
        bound.put(userId, account);
        JsonObject result = new JsonObject();
        result.addProperty("state", 2);
        return result;
    }

    /**
     * Puts the refused withdrawal "feeId" to the account given (account, accountName) with the SMS
     * code last sent, which this uses up: the withdrawal is cashing again, so it comes off the
     * balance again, which must hold it.
     */
    private static Object correct(Request request, String userId) throws ApiError {
        String account = request.param("account", "").trim();
        String name = request.param("accountName", "").trim();
        if (account.isEmpty() || name.isEmpty()) {
            throw new ApiError(1003, "请填写完整的账户信息");
        }
        for (JsonElement element : withdrawalsOf(userId, request.host())) {
            JsonObject record = element.getAsJsonObject();
            if (record.get("id").getAsString().equals(request.param("feeId")) && record.get("status").getAsInt() == REFUSED) {
                if (new BigDecimal(record.get("num").getAsString()).compareTo(balance(userId, request.host())) > 0) {
                    throw new ApiError(1003, "可提现金额不足");
                }
                useCaptcha(userId, request.param("code", "").trim());
                record.addProperty("name", name);
                record.addProperty("account", account);
                record.addProperty("accountHide", hide(account));
                record.addProperty("status", CASHING);
                record.addProperty("refusal", "");
                return new JsonObject();
            }
        }
        throw new ApiError(1003, "没有这笔被拒的提现");
    }

    /** Uses up the SMS code last sent to the user; any other code is refused. */
    private static void useCaptcha(String userId, String code) throws ApiError {
        String sent = captchas.get(userId);
        if (sent == null || !sent.equals(code)) {
            throw new ApiError(1003, "验证码错误");
        }
        captchas.remove(userId);
    }

    private static JsonArray withdrawalsOf(String userId, String host) {
        return withdrawals.computeIfAbsent(userId, id -> {
            JsonObject data = Data.read("income_accounts", host).getAsJsonObject();
            JsonElement account = account(id, host);
            JsonArray list = new JsonArray();
            for (JsonElement element : data.getAsJsonArray("withdrawals")) {
                JsonObject seed = element.getAsJsonObject();
                if (seed.get("userId").getAsString().equals(id) && account != null) {
                    JsonObject record = seed.deepCopy();
                    record.remove("userId");
                    record.remove("daysAgo");
                    record.add("name", account.getAsJsonObject().get("aliName"));
                    record.add("account", account.getAsJsonObject().get("aliAccount"));
                    record.addProperty("accountHide", hide(account.getAsJsonObject().get("aliAccount").getAsString()));
                    record.addProperty("time", LocalDate.now().minusDays(seed.get("daysAgo").getAsInt()) + " 10:00:00");
                    list.add(record);
                }
            }
            return list;
        });
    }

    /** The settled commission to date, own and from the team. */
    private static BigDecimal settled(String userId, String host) {
        JsonObject data = Data.read("income_orders", host).getAsJsonObject();
        return earned(data, userId, teamOf(userId, host), order -> is(order, "settled"));
    }

    /** What the user can still withdraw: the settled commission less the withdrawals not refused. */
    static BigDecimal balance(String userId, String host) {
        BigDecimal balance = settled(userId, host);
        for (JsonElement element : withdrawalsOf(userId, host)) {
            JsonObject record = element.getAsJsonObject();
            if (record.get("status").getAsInt() != REFUSED) {
                balance = balance.subtract(new BigDecimal(record.get("num").getAsString()));
            }
        }
        return balance;
    }

    // ---- commission orders ----

    /**
     * The caller's commission orders, newest first: "belong" 1 their own, 2 their team's (with the
     * team commission); "statusRole" 2 only orders under rights protection; "type" 1 paid, 2
     * settled, 3 invalid (0 all); "source" a platform; "startTime"/"endTime" days (yyyy-MM-dd,
     * inclusive); "orderNo" part of an order number. With the counts and sums of the whole match.
     */
    static Object orders(Request request) throws ApiError {
        JsonObject user = Users.require(request);
        String userId = user.get("userId").getAsString();
        JsonObject data = Data.read("income_orders", request.host()).getAsJsonObject();
        boolean teamOrders = "2".equals(request.param("belong", "1"));
        List<String> team = teamOf(userId, request.host());
        int type = request.intParam("type", 0);
        String source = request.param("source", "");
        String orderNo = request.param("orderNo", "").trim();
        String start = request.param("startTime", "");
        String end = request.param("endTime", "");
        boolean weiquan = "2".equals(request.param("statusRole", "1"));
        String incomeField = teamOrders ? "teamCommission" : "commission";
        List<JsonObject> items = new ArrayList<>();
        BigDecimal paySum = BigDecimal.ZERO;
        BigDecimal incomeSum = BigDecimal.ZERO;
        for (JsonObject order : orders(data)) {
            JsonObject status = data.getAsJsonObject("statuses").getAsJsonObject(order.get("status").getAsString());
            String day = date(order).toString();
            if ((teamOrders ? team.contains(owner(order)) : owner(order).equals(userId))
                    && (type == 0 || status.get("type").getAsInt() == type)
                    && (source.isEmpty() || order.get("platform").getAsString().equals(source))
                    && (!weiquan || order.get("weiquan").getAsInt() == 1)
                    && order.get("orderNo").getAsString().contains(orderNo)
                    && (start.isEmpty() || day.compareTo(start) >= 0)
                    && (end.isEmpty() || day.compareTo(end) <= 0)) {
                JsonObject item = new JsonObject();
                item.add("orderNo", order.get("orderNo"));
                item.add("orderNum", order.get("orderNo"));
                item.addProperty("itemId", "");
                item.add("title", order.get("title"));
                item.addProperty("picUrl", request.host() + "/img/home_goods.png");
                item.add("sourceName", data.getAsJsonObject("platforms").get(order.get("platform").getAsString()));
                item.add("status", status.get("type"));
                item.add("statusName", status.get("name"));
                item.add("statusNameColor", status.get("color"));
                item.add("bargainPrice", order.get("payPrice"));
                item.add("income", order.get(incomeField));
                item.addProperty("bargainTime", time(order));
                item.addProperty("createTime", time(order));
                items.add(item);
                paySum = paySum.add(amount(order, "payPrice"));
                incomeSum = incomeSum.add(amount(order, incomeField));
            }
        }
        items.sort(Comparator.comparing((JsonObject item) -> item.get("createTime").getAsString()).reversed());
        JsonObject result = new JsonObject();
        result.addProperty("orderSum", items.size());
        result.addProperty("paySum", money(paySum));
        result.addProperty("incomeSum", money(incomeSum));
        JsonObject page = page(items, request, result);
        page.add("items", page.remove("list"));
        return page;
    }

    // ---- team ----

    /**
     * The team of the caller, or of "userId" when that member is in the caller's team: "type"
     * direct_invitation (invited by them), other (invited by their invitees, at any depth), group
     * (team leaders at any depth), header_team (the whole team); "keyword" part of a name, phone or id; sorted by "sortField"
     * (today_estimated, reg_time, else this month's estimate), highest first.
     */
    static Object team(Request request) throws ApiError {
        JsonObject user = Users.require(request);
        String callerId = user.get("userId").getAsString();
        String ownerId = request.param("userId", callerId);
        if (!ownerId.equals(callerId) && !teamOf(callerId, request.host()).contains(ownerId)) {
            throw new ApiError(1003, "该用户不在您的团队中");
        }
        JsonObject data = Data.read("income_orders", request.host()).getAsJsonObject();
        List<String> direct = invitees(ownerId, request.host());
        List<String> all = teamOf(ownerId, request.host());
        String type = request.param("type", "direct_invitation");
        String keyword = request.param("keyword", "").trim();
        LocalDate today = LocalDate.now();
        List<JsonObject> members = new ArrayList<>();
        for (JsonElement element : Data.read("income_team", request.host()).getAsJsonArray()) {
            JsonObject member = element.getAsJsonObject();
            String id = member.get("userId").getAsString();
            boolean inType = "other".equals(type) ? all.contains(id) && !direct.contains(id)
                    : "group".equals(type) ? all.contains(id) && member.get("isGroup").getAsInt() == 1
                    : "header_team".equals(type) ? all.contains(id)
                    : direct.contains(id);
            if (!inType || !(member.get("name").getAsString().contains(keyword)
                    || member.get("phone").getAsString().contains(keyword) || id.contains(keyword))) {
                continue;
            }
            BigDecimal month = own(data, id, order -> sameMonth(date(order), today));
            BigDecimal day = own(data, id, order -> date(order).equals(today));
            int teamCount = teamOf(id, request.host()).size();
            JsonObject agent = new JsonObject();
            agent.add("userId", member.get("userId"));
            agent.add("name", member.get("name"));
            agent.add("phone", member.get("phone"));
            agent.add("phoneText", member.get("phone"));
            agent.add("headImage", member.get("avatar"));
            agent.add("wechat", member.get("wechat"));
            agent.addProperty("isShowWechat", member.get("wechat").getAsString().isEmpty() ? 0 : 1);
            agent.addProperty("isGroup", member.get("isGroup").getAsString());
            agent.addProperty("regTime", today.minusDays(member.get("daysAgo").getAsInt()).toString());
            agent.addProperty("superiorName", nameOf(member.get("inviterId").getAsString(), request.host()));
            JsonArray earnings = new JsonArray();
            earnings.add(earning("本月预估", "¥" + money(month), 0));
            earnings.add(earning("今日预估", "¥" + money(day), 0));
            earnings.add(earning("团队人数", String.valueOf(teamCount), teamCount > 0 ? 1 : 0));
            agent.add("earnings", earnings);
            agent.addProperty("hasOrders", ordered(data, id));
            agent.addProperty("sortMonth", month);
            agent.addProperty("sortDay", day);
            members.add(agent);
        }
        String sortField = request.param("sortField", "cur_month_estimated");
        Comparator<JsonObject> order = "reg_time".equals(sortField)
                ? Comparator.comparing((JsonObject agent) -> agent.get("regTime").getAsString())
                : Comparator.comparing((JsonObject agent) -> agent.get(
                        "today_estimated".equals(sortField) ? "sortDay" : "sortMonth").getAsBigDecimal());
        members.sort(order.reversed());
        int ordering = 0;
        for (JsonObject agent : members) {
            ordering += agent.remove("hasOrders").getAsBoolean() ? 1 : 0;
            agent.remove("sortMonth");
            agent.remove("sortDay");
        }
        JsonObject result = new JsonObject();
        String inviter = ownerId.equals(callerId) ? inviterOf(callerId, request.host()) : null;
        result.addProperty("myInviter", inviter == null ? "" : nameOf(inviter, request.host()));
        result.addProperty("agentsNum", String.valueOf(members.size()));
        result.addProperty("orderAgentsNum", String.valueOf(ordering));
        result.addProperty("notice", "");
        JsonObject page = page(members, request, result);
        page.add("agents", page.remove("list"));
        return page;
    }

    private static JsonObject earning(String name, String value, int isClick) {
        JsonObject earning = new JsonObject();
        earning.addProperty("name", name);
        earning.addProperty("value", value);
        earning.addProperty("isClick", isClick);
        return earning;
    }

    /** The members the user invited. */
    static List<String> invitees(String userId, String host) {
        List<String> ids = new ArrayList<>();
        for (JsonElement element : Data.read("income_team", host).getAsJsonArray()) {
            JsonObject member = element.getAsJsonObject();
            if (member.get("inviterId").getAsString().equals(userId)) {
                ids.add(member.get("userId").getAsString());
            }
        }
        return ids;
    }

    /** The user's whole team: whom they invited, whom those invited, and so on. */
    static List<String> teamOf(String userId, String host) {
        List<String> team = new ArrayList<>(invitees(userId, host));
        for (int i = 0; i < team.size(); i++) {
            for (String id : invitees(team.get(i), host)) {
                if (!team.contains(id) && !id.equals(userId)) {
                    team.add(id);
                }
            }
        }
        return team;
    }

    private static String inviterOf(String userId, String host) {
        for (JsonElement element : Data.read("income_team", host).getAsJsonArray()) {
            if (element.getAsJsonObject().get("userId").getAsString().equals(userId)) {
                return element.getAsJsonObject().get("inviterId").getAsString();
            }
        }
        return null;
    }

    /** A user's or team member's name, "" for an unknown id. */
    private static String nameOf(String userId, String host) {
        JsonObject user = Users.record(userId, host);
        if (user != null) {
            return user.get("name").getAsString();
        }
        for (JsonElement element : Data.read("income_team", host).getAsJsonArray()) {
            if (element.getAsJsonObject().get("userId").getAsString().equals(userId)) {
                return element.getAsJsonObject().get("name").getAsString();
            }
        }
        return "";
    }

    // ---- agent application ----

    /** The caller's agent application: 0 none yet, 1 waiting for review, with what was sent. */
    static Object applyResult(Request request) throws ApiError {
        JsonObject user = Users.require(request);
        JsonObject application = applications.get(user.get("userId").getAsString());
        if (application != null) {
            return application;
        }
        JsonObject none = new JsonObject();
        none.addProperty("status", user.get("isAgent").getAsInt() == 1 ? 2 : 0);
        return none;
    }

    /**
     * Applies to become an agent with an account name, password, QQ or WeChat and a remark; the
     * application then waits for review. An agent, or one who already applied, is refused.
     */
    static Object applyAgent(Request request) throws ApiError {
        JsonObject user = Users.require(request);
        String userId = user.get("userId").getAsString();
        if (user.get("isAgent").getAsInt() == 1 || applications.containsKey(userId)) {
            throw new ApiError(1003, "您已提交过申请，请勿重复提交");
        }
        JsonObject info = new JsonObject();
        for (String field : new String[]{"name", "password", "qq", "wechat", "remark"}) {
            info.addProperty(field, request.param(field, "").trim());
        }
        if (info.get("name").getAsString().isEmpty() || info.get("password").getAsString().isEmpty()
                || info.get("qq").getAsString().isEmpty() && info.get("wechat").getAsString().isEmpty()) {
            throw new ApiError(1003, "请填写完整的申请信息");
        }
        JsonObject application = new JsonObject();
        application.addProperty("status", 1);
        application.add("applyInfo", info);
        applications.put(userId, application);
        return new JsonObject();
    }

    // ---- helpers ----

    private static List<JsonObject> orders(JsonObject data) {
        List<JsonObject> orders = new ArrayList<>();
        for (JsonElement element : data.getAsJsonArray("orders")) {
            orders.add(element.getAsJsonObject());
        }
        return orders;
    }

    private static String owner(JsonObject order) {
        return order.get("userId").getAsString();
    }

    private static boolean is(JsonObject order, String status) {
        return order.get("status").getAsString().equals(status);
    }

    private static LocalDate date(JsonObject order) {
        return LocalDate.now().minusDays(order.get("daysAgo").getAsInt());
    }

    private static String time(JsonObject order) {
        return LocalDateTime.of(date(order), LocalTime.parse(order.get("time").getAsString())).format(TIME);
    }

    private static boolean sameMonth(LocalDate a, LocalDate b) {
        return a.getYear() == b.getYear() && a.getMonth() == b.getMonth();
    }

    private static BigDecimal amount(JsonObject order, String field) {
        return new BigDecimal(order.get(field).getAsString());
    }

    /** The user's own commission from the orders that pass the filter. */
    private static BigDecimal own(JsonObject data, String userId, Predicate<JsonObject> filter) {
        BigDecimal sum = BigDecimal.ZERO;
        for (JsonObject order : orders(data)) {
            if (owner(order).equals(userId) && filter.test(order) && !is(order, "invalid")) {
                sum = sum.add(amount(order, "commission"));
            }
        }
        return sum;
    }

    private static boolean ordered(JsonObject data, String userId) {
        for (JsonObject order : orders(data)) {
            if (owner(order).equals(userId)) {
                return true;
            }
        }
        return false;
    }

    /** The user's own commission and their team commission from the orders that pass the filter. */
    private static BigDecimal earned(JsonObject data, String userId, List<String> team, Predicate<JsonObject> filter) {
        BigDecimal sum = BigDecimal.ZERO;
        for (JsonObject order : orders(data)) {
            if (filter.test(order) && owner(order).equals(userId)) {
                sum = sum.add(amount(order, "commission"));
            } else if (filter.test(order) && team.contains(owner(order))) {
                sum = sum.add(amount(order, "teamCommission"));
            }
        }
        return sum;
    }

    /** Order count and commission per platform of the orders that pass the filter. */
    private static JsonArray byPlatform(JsonObject data, Predicate<JsonObject> filter, String field) {
        JsonArray rows = new JsonArray();
        for (Map.Entry<String, JsonElement> platform : data.getAsJsonObject("platforms").entrySet()) {
            int count = 0;
            BigDecimal sum = BigDecimal.ZERO;
            for (JsonObject order : orders(data)) {
                if (order.get("platform").getAsString().equals(platform.getKey()) && filter.test(order)) {
                    count++;
                    sum = sum.add(amount(order, field));
                }
            }
            JsonObject row = new JsonObject();
            row.add("orderName", platform.getValue());
            row.addProperty("orderValue", count);
            row.addProperty("effectValue", money(sum));
            rows.add(row);
        }
        return rows;
    }

    private static JsonObject titles(String income) {
        JsonObject title = new JsonObject();
        title.addProperty("incomeTitle", income);
        title.addProperty("orderTitle", "订单数");
        return title;
    }

    static String money(BigDecimal value) {
        return value.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    private static String hide(String account) {
        int at = account.indexOf('@');
        return account.substring(0, Math.min(3, account.length())) + "***" + (at > 0 ? account.substring(at) : "");
    }

    /** One page of the list from "wp" (an offset), into the result as list, wp and isEnd. */
    private static JsonObject page(List<JsonObject> all, Request request, JsonObject result) {
        return GoldArea.page(request, all, PAGE_SIZE, result);
    }
}
