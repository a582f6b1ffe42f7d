// Stand-in for the app's own backend (see BackendServer): cloud dispatch (云发单) and YFD group
// sending. The robots are WeChat accounts that a server of other machines drives; that server is
// not rebuilt: this area keeps what it would hold, per app user, in memory, seeded from
// data/cloud_accounts.json, and answers as the app's code expects.
//
// Cloud dispatch (com.lorridor.activity.cloud): the app's own calls through NetworkClient (codes
// 742-749 of ApiEndpoints, in the envelope): a sign for the robot server's calls, the user's cloud
// account (made at first call), its balance and price, the amounts to top up, a top-up order (paid
// only once the payment provider's notice, PAY_NOTICE, comes: the BeeCloud stand-in pays nothing),
// the bills, the log-in token and each group's sending switch (refused, status 3, when the balance
// is below the price of a day). The robot server's own calls (CloudConnection: a JSON body, a bare
// {"Code":1,...} answer, the token as "UToKen" and a sign the app got just before): the groups the
// robots are in, their pids, the robots bought (one per WeChat number, from the pool in the data)
// and the robots' nickname. A group that sends gets the next goods of the home feed at once.
//
// YFD (com.belrilin.modules.yfd, YfdService): the send page's init (quota, log-in state of the
// user's WeChat, the groups and their switches), a log-in QR code, the log-in check (logged in only
// once the code is confirmed: confirmQrcode, the phone's scan, is a test's own call), a group's
// switch, and the log-out of the WeChat (the page sends it to "charge" with the wxId as code). Days
// are bought at the data's price (an order paid only once PAY_NOTICE comes: the Ping++ stand-in pays
// nothing) and earned by invites: each "need" users the user invited (data/income_team.json) trade
// for the data's days once.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public class CloudArea implements BackendServer.Area {

    public static final String SIGN = "/api/1/cloud/sign";
    public static final String BASE_USER = "/api/1/cloud/baseUser";
    public static final String USER_INFO = "/api/1/cloud/userInfo";
    public static final String CHARGE = "/api/1/cloud/charge";
    public static final String BILL = "/api/1/cloud/bill";
    public static final String SEND_STATE = "/api/1/cloud/setSendState";
    public static final String LOGIN = "/api/1/cloud/login";
    public static final String AMOUNT = "/api/1/cloud/amount";
    /** The payment provider's notice that a top-up (its trade number, "orderNo") is paid. */
    public static final String PAY_NOTICE = "/api/1/cloud/payNotice";

    public static final String GROUPS = "/LLHS/GetWechatGroupList_LLHS";
    public static final String GROUP_PIDS = "/LLHS/SetGroupTbCell_Mult_LLHS";
    public static final String GROUP_RELATION_PIDS = "/LLHS/SetGroupTbCell_TbRelationId_Mult_LLHS";
    public static final String BUY_ROBOT = "/api/BuyRobots";
    public static final String ROBOTS = "/api/GetOrderByUserName";
    public static final String ROBOT_NAME = "/api/GetGroupRobotNickName";
    public static final String SET_ROBOT_NAME = "/api/UpdateGroupRobotNickName";

    public static final String YFD_INIT = "/api/yfd/init";
    public static final String YFD_REFRESH = "/api/yfd/init/refresh";
    public static final String YFD_SUBMIT = "/api/yfd/submit";
    public static final String YFD_QRCODE = "/api/yfd/qrcode";
    public static final String YFD_CHECK_LOGIN = "/api/yfd/checkLogin";
    public static final String YFD_LOGOUT = "/api/yfd/charge";
    public static final String YFD_CHARGE_INFO = "/api/yfd/charge/info";
    public static final String YFD_CHARGE_CREATE = "/api/yfd/charge/create";
    public static final String YFD_INVITE = "/api/yfd/invite";
    public static final String YFD_INVITE_EXCHANGE = "/api/yfd/invite/records";

    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");
    private static final int PAGE = 10;

    /** Each user's cloud account (user id -> account), seeded from the data at first use. */
    private static final Map<String, JsonObject> accounts = new ConcurrentHashMap<>();
    /** Log-in tokens of the robot server (token -> user id). */
    private static final Map<String, String> tokens = new ConcurrentHashMap<>();
    /** Signs handed out for the robot server's calls (sign -> timestamp), each good once. */
    private static final Map<String, Long> signs = new ConcurrentHashMap<>();
    /** Top-ups not paid yet (trade number -> {userId, amount} or, for YFD, {userId, days}). */
    private static final Map<String, JsonObject> topUps = new ConcurrentHashMap<>();
    /** Each user's YFD state (user id -> {balance, wechat, loggedIn, groups, qrcode}). */
    private static final Map<String, JsonObject> yfds = new ConcurrentHashMap<>();
    /** Log-in QR codes shown and not confirmed yet (code -> user id). */
    private static final Map<String, String> qrcodes = new ConcurrentHashMap<>();
    private static final AtomicInteger nextNumber = new AtomicInteger();

    @Override
    public void register(Map<String, BackendServer.Route> routes) {
        accounts.clear();
        tokens.clear();
        signs.clear();
        topUps.clear();
        yfds.clear();
        qrcodes.clear();
        routes.put(SIGN, CloudArea::sign);
        routes.put(BASE_USER, CloudArea::baseUser);
        routes.put(USER_INFO, CloudArea::userInfo);
        routes.put(CHARGE, CloudArea::charge);
        routes.put(BILL, CloudArea::bill);
        routes.put(SEND_STATE, CloudArea::sendState);
        routes.put(LOGIN, CloudArea::logIn);
        routes.put(AMOUNT, CloudArea::amount);
        routes.put(PAY_NOTICE, CloudArea::payNotice);
        routes.put(GROUPS, robotCall(CloudArea::groups));
        routes.put(GROUP_PIDS, robotCall(CloudArea::groupPids));
        routes.put(GROUP_RELATION_PIDS, robotCall(CloudArea::groupPids));
        routes.put(BUY_ROBOT, robotCall(CloudArea::buyRobot));
        routes.put(ROBOTS, robotCall(CloudArea::robots));
        routes.put(ROBOT_NAME, robotCall(CloudArea::robotName));
        routes.put(SET_ROBOT_NAME, robotCall(CloudArea::setRobotName));
        routes.put(YFD_INIT, CloudArea::yfdInit);
        routes.put(YFD_REFRESH, CloudArea::yfdInit);
        routes.put(YFD_SUBMIT, CloudArea::yfdSubmit);
        routes.put(YFD_QRCODE, CloudArea::yfdQrcode);
        routes.put(YFD_CHECK_LOGIN, CloudArea::yfdCheckLogin);
        routes.put(YFD_LOGOUT, CloudArea::yfdLogout);
        routes.put(YFD_CHARGE_INFO, CloudArea::yfdChargeInfo);
        routes.put(YFD_CHARGE_CREATE, CloudArea::yfdChargeCreate);
        routes.put(YFD_INVITE, CloudArea::yfdInvite);
        routes.put(YFD_INVITE_EXCHANGE, CloudArea::yfdInviteExchange);
    }

    private static JsonObject data(Request request) {
        return Data.read("cloud_accounts", request.host()).getAsJsonObject();
    }

    private static String userId(JsonObject user) {
        return user.get("userId").getAsString();
    }

    private static String now() {
        return LocalDateTime.now().format(TIME);
    }

    private static BigDecimal money(JsonObject object, String name) {
        return new BigDecimal(object.get(name).getAsString());
    }

    // ---- cloud dispatch: the app's own calls ----

    /** The user's cloud account: balance, robots, groups, bills, robot nickname, credentials once made. */
    static JsonObject account(String userId, JsonObject data) {
        return accounts.computeIfAbsent(userId, id -> {
            JsonElement seed = data.getAsJsonObject("accounts").get(id);
            JsonObject account = seed == null ? new JsonObject() : seed.getAsJsonObject().deepCopy();
            for (String list : new String[]{"robots", "groups", "bills"}) {
                if (!account.has(list)) {
                    account.add(list, new JsonArray());
                }
            }
            if (!account.has("balance")) {
                account.addProperty("balance", "0.00");
            }
            if (!account.has("robotName")) {
                account.addProperty("robotName", "");
            }
            return account;
        });
    }

    private static JsonObject account(Request request) throws ApiError {
        return account(userId(Users.require(request)), data(request));
    }

    /** A sign and its timestamp for the next call to the robot server. */
    static Object sign(Request request) throws ApiError {
        Users.require(request);
        String sign = UUID.randomUUID().toString().replace("-", "");
        long timestamp = System.currentTimeMillis() / 1000;
        signs.put(sign, timestamp);
        JsonObject result = new JsonObject();
        result.addProperty("timestamp", timestamp);
        result.addProperty("sign", sign);
        return result;
    }

    /** The user's cloud account name and password, made at the first call. */
    static Object baseUser(Request request) throws ApiError {
        String userId = userId(Users.require(request));
        JsonObject account = account(userId, data(request));
        synchronized (account) {
            if (!account.has("userName")) {
                account.addProperty("userName", "llhs" + userId);
                account.addProperty("password", UUID.randomUUID().toString().substring(0, 8));
            }
        }
        JsonObject result = new JsonObject();
        result.add("name", account.get("userName"));
        result.add("password", account.get("password"));
        return result;
    }

    /** The account's credentials (empty until made), its balance and the price and settle hours. */
    static Object userInfo(Request request) throws ApiError {
        JsonObject account = account(request);
        JsonObject result = new JsonObject();
        result.addProperty("userName", Users.stringOf(account, "userName"));
        result.addProperty("password", Users.stringOf(account, "password"));
        result.add("balance", account.get("balance"));
        result.add("config", data(request).get("config"));
        return result;
    }

    /** A token of the robot server for the user's account; the account must have been made. */
    static Object logIn(Request request) throws ApiError {
        JsonObject user = Users.require(request);
        JsonObject account = account(userId(user), data(request));
        if (!account.has("userName")) {
            throw new ApiError(1003, "云发单账号不存在");
        }
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, userId(user));
        JsonObject result = new JsonObject();
        result.addProperty("token", token);
        return result;
    }

    /** The balance and the amounts a top-up may take. */
    static Object amount(Request request) throws ApiError {
        JsonObject account = account(request);
        JsonObject result = new JsonObject();
        result.add("balance", account.get("balance"));
        result.add("list", data(request).get("amounts"));
        return result;
    }

    /** A top-up order of one of the amounts (OrderResp), to be paid through BeeCloud. */
    static Object charge(Request request) throws ApiError {
        JsonObject user = Users.require(request);
        String amount = request.param("amount", "");
        boolean offered = false;
        for (JsonElement element : data(request).getAsJsonArray("amounts")) {
            offered |= element.getAsJsonObject().get("amount").getAsString().equals(amount);
        }
        if (!offered) {
            throw new ApiError(1003, "请选择充值金额");
        }
        String trade = "YF" + System.currentTimeMillis() + nextNumber.incrementAndGet();
        JsonObject topUp = new JsonObject();
        topUp.addProperty("userId", userId(user));
        topUp.addProperty("amount", amount);
        topUps.put(trade, topUp);
        JsonObject chargeType = new JsonObject();
        chargeType.addProperty("chargeType", "ALI_APP");
        JsonObject order = new JsonObject();
        order.addProperty("title", "云发单充值" + amount + "元");
        order.addProperty("sign", trade);
        order.addProperty("amount", new BigDecimal(amount).movePointRight(2).intValueExact());
        order.addProperty("trade", trade);
        order.add("chargeType", chargeType);
        order.addProperty("returnUrl", "");
        return order;
    }

    /** The payment provider's notice: the top-up is paid, the balance grows and a bill is written. */
    static Object payNotice(Request request) throws ApiError {
        JsonObject topUp = topUps.remove(request.param("orderNo", ""));
        if (topUp == null) {
            throw new ApiError(1003, "订单不存在");
        }
        if (topUp.has("days")) {
            addDays(yfd(topUp.get("userId").getAsString(), data(request)), topUp.get("days").getAsInt());
            return new JsonObject();
        }
        JsonObject account = account(topUp.get("userId").getAsString(), data(request));
        synchronized (account) {
            BigDecimal amount = new BigDecimal(topUp.get("amount").getAsString());
            BigDecimal balance = money(account, "balance").add(amount).setScale(2);
            account.addProperty("balance", balance.toPlainString());
            JsonObject bill = new JsonObject();
            bill.addProperty("title", "充值");
            bill.addProperty("num", amount.setScale(2).toPlainString());
            bill.addProperty("time", now());
            bill.addProperty("status", 0);
            bill.addProperty("battle", balance.toPlainString());
            JsonArray bills = new JsonArray();
            bills.add(bill);
            bills.addAll(account.getAsJsonArray("bills"));
            account.add("bills", bills);
        }
        return new JsonObject();
    }

    /** For a test, as the payment provider: the trade number of the user's top-up not paid yet, or null. */
    public static String unpaidTopUp(String userId) {
        for (Map.Entry<String, JsonObject> entry : topUps.entrySet()) {
            if (entry.getValue().get("userId").getAsString().equals(userId)) {
                return entry.getKey();
            }
        }
        return null;
    }

    /** The bills, newest first, a page of ten from the cursor "wp". */
    static Object bill(Request request) throws ApiError {
        JsonObject account = account(request);
        JsonArray bills = account.getAsJsonArray("bills");
        JsonObject result = new JsonObject();
        result.add("balance", account.get("balance"));
        return GoldArea.page(request, CouponArea.elements(bills), PAGE, result);
    }

    /**
     * Starts (status 1) or stops (0) the robot's sending in a group ("qunId") of the account whose
     * token comes: 1 when done, 3 when starting with less than the price of a day left.
     */
    static Object sendState(Request request) throws ApiError {
        String userId = tokens.get(request.param("token", ""));
        if (userId == null) {
            throw new ApiError(2001, "请先登录云发单");
        }
        JsonObject data = data(request);
        JsonObject account = account(userId, data);
        JsonObject group = find(account.getAsJsonArray("groups"), "GroupId", request.param("qunId", ""));
        if (group == null) {
            throw new ApiError(1003, "群不存在");
        }
        boolean start = request.intParam("status", 0) == 1;
        JsonObject result = new JsonObject();
        synchronized (account) {
            if (start && money(account, "balance").compareTo(money(data.getAsJsonObject("config"), "price")) < 0) {
                result.addProperty("status", 3);
                return result;
            }
            group.addProperty("CHECK", start);
            if (start) {
                sendNext(account, group, request.host());
            }
        }
        result.addProperty("status", 1);
        return result;
    }

    /** The robot sends the next goods of the home feed to the group: its last send and word. */
    private static void sendNext(JsonObject account, JsonObject group, String host) {
        JsonArray goods = Data.read("home_goods", host).getAsJsonObject().getAsJsonArray("goods");
        int next = account.has("sent") ? account.get("sent").getAsInt() : 0;
        account.addProperty("sent", next + 1);
        group.addProperty("LastWord", goods.get(next % goods.size()).getAsJsonObject().get("title").getAsString());
        group.addProperty("GroupLastSendStr", now());
    }

    private static JsonObject find(JsonArray list, String key, String value) {
        for (JsonElement element : list) {
            if (element.getAsJsonObject().get(key).getAsString().equals(value)) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    // ---- cloud dispatch: the robot server's calls ----

    /** One call of the robot server, for the account of the token it carries. */
    private interface RobotCall {
        JsonObject answer(JsonObject account, JsonObject body, Request request) throws ApiError;
    }

    /**
     * The robot server's answer: bare, code 1 and the call's fields; 2001 for a token that is no
     * log-in, 1003 for a sign it did not hand out, 1004 for a refusal.
     */
    private static BackendServer.Route robotCall(RobotCall call) {
        return request -> {
            JsonObject body = request.json();
            JsonObject answer;
            String userId = body.has("UToKen") ? tokens.get(body.get("UToKen").getAsString()) : null;
            Long issued = body.has("sign") ? signs.remove(body.get("sign").getAsString()) : null;
            if (issued == null || !body.has("time_stamp") || issued != body.get("time_stamp").getAsLong()) {
                answer = refusal(1003, "签名错误");
            } else if (userId == null) {
                answer = refusal(2001, "登录已失效");
            } else {
                try {
                    answer = call.answer(account(userId, data(request)), body, request);
                    answer.addProperty("Code", 1);
                    answer.addProperty("Msg", "");
                } catch (ApiError error) {
                    answer = refusal(error.code, error.getMessage());
                }
            }
            return new BackendServer.Bare(answer);
        };
    }

    private static JsonObject refusal(int code, String msg) {
        JsonObject answer = new JsonObject();
        answer.addProperty("Code", code);
        answer.addProperty("Msg", msg);
        return answer;
    }

    private static int number(JsonObject body, String name, int defaultValue) {
        try {
            return body.get(name).getAsInt();
        } catch (RuntimeException e) {
            return defaultValue;
        }
    }

    private static String text(JsonObject body, String name) {
        return Users.stringOf(body, name).trim();
    }

    /** A page ("PageIndex" from 1, "PageSize") of the list's items whose field holds "KeyWord". */
    private static JsonObject page(JsonArray list, String field, JsonObject body) {
        String keyword = text(body, "KeyWord");
        JsonArray found = new JsonArray();
        for (JsonElement element : list) {
            if (element.getAsJsonObject().get(field).getAsString().contains(keyword)) {
                found.add(element.deepCopy());
            }
        }
        int size = Math.max(1, number(body, "PageSize", PAGE));
        int from = (Math.max(1, number(body, "PageIndex", 1)) - 1) * size;
        JsonArray page = new JsonArray();
        for (int i = from; i < found.size() && i < from + size; i++) {
            JsonObject item = found.get(i).getAsJsonObject();
            item.addProperty("row", i + 1);
            page.add(item);
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("TotalCount", found.size());
        answer.add("data", page);
        return answer;
    }

    /** The groups the account's robots are in. */
    static JsonObject groups(JsonObject account, JsonObject body, Request request) {
        synchronized (account) {
            return page(account.getAsJsonArray("groups"), "GroupName", body);
        }
    }

    /** Sets the pid (and relation and special ids) each group's goods links carry. */
    static JsonObject groupPids(JsonObject account, JsonObject body, Request request) throws ApiError {
        if (!body.has("data") || !body.get("data").isJsonArray()) {
            throw new ApiError(1004, "参数错误");
        }
        synchronized (account) {
            for (JsonElement element : body.getAsJsonArray("data")) {
                JsonObject cell = element.getAsJsonObject();
                JsonObject group = find(account.getAsJsonArray("groups"), "GroupId", text(cell, "GroupId"));
                if (group != null) {
                    group.addProperty("TbCellId", text(cell, "TbCellId"));
                }
            }
        }
        return new JsonObject();
    }

    /**
     * A robot for the user's WeChat number ("wxNo"): the first of the pool no account holds, to be
     * added as a friend within a day; one number keeps the robot it got.
     */
    static JsonObject buyRobot(JsonObject account, JsonObject body, Request request) throws ApiError {
        String wxNo = text(body, "wxNo");
        if (wxNo.isEmpty()) {
            throw new ApiError(1004, "请输入微信号");
        }
        JsonArray robots = account.getAsJsonArray("robots");
        synchronized (account) {
            JsonObject robot = find(robots, "ClientWxNo", wxNo);
            if (robot == null) {
                String free = null;
                for (JsonElement number : data(request).getAsJsonArray("robotPool")) {
                    boolean taken = false;
                    for (JsonObject other : accounts.values()) {
                        taken |= find(other.getAsJsonArray("robots"), "WxNo", number.getAsString()) != null;
                    }
                    free = free == null && !taken ? number.getAsString() : free;
                }
                if (free == null) {
                    throw new ApiError(1004, "机器人已售罄");
                }
                robot = new JsonObject();
                robot.addProperty("ClientWxNo", wxNo);
                robot.addProperty("WxNo", free);
                robot.addProperty("RobotState", 1);
                robot.addProperty("CreateDtStr", now());
                robots.add(robot);
            }
            JsonObject answer = new JsonObject();
            JsonArray list = new JsonArray();
            list.add(robot);
            answer.add("data", list);
            return answer;
        }
    }

    /** The robots the account bought. */
    static JsonObject robots(JsonObject account, JsonObject body, Request request) {
        synchronized (account) {
            return page(account.getAsJsonArray("robots"), "WxNo", body);
        }
    }

    static JsonObject robotName(JsonObject account, JsonObject body, Request request) {
        JsonObject answer = new JsonObject();
        answer.add("RobotsName", account.get("robotName"));
        return answer;
    }

    static JsonObject setRobotName(JsonObject account, JsonObject body, Request request) throws ApiError {
        String name = text(body, "RobotsName");
        if (name.isEmpty()) {
            throw new ApiError(1004, "请输入昵称");
        }
        account.addProperty("robotName", name);
        return robotName(account, body, request);
    }

    /** For a test: the user has invited the account's robot into a WeChat group of this name. */
    public static void robotJoins(String userId, String groupName) {
        JsonObject account = account(userId, Data.read("cloud_accounts", "").getAsJsonObject());
        synchronized (account) {
            JsonObject group = new JsonObject();
            group.addProperty("GroupId", "g" + System.nanoTime());
            group.addProperty("GroupName", groupName);
            group.addProperty("GroupLastSendStr", "");
            group.addProperty("CHECK", false);
            group.addProperty("CreateDateTimeStr", now());
            group.addProperty("TbCellId", "");
            group.addProperty("RobotState1", 0);
            account.getAsJsonArray("groups").add(group);
        }
    }

    // ---- YFD ----

    /** The user's YFD state, seeded from the data's "yfd" accounts at first use. */
    private static JsonObject yfd(String userId, JsonObject data) {
        return yfds.computeIfAbsent(userId, id -> {
            JsonElement seed = data.getAsJsonObject("yfd").getAsJsonObject("accounts").get(id);
            JsonObject yfd = seed == null ? new JsonObject() : seed.getAsJsonObject().deepCopy();
            if (!yfd.has("balance")) {
                yfd.addProperty("balance", "0天");
            }
            if (!yfd.has("loggedIn")) {
                yfd.addProperty("loggedIn", false);
            }
            if (!yfd.has("groups")) {
                yfd.add("groups", new JsonArray());
            }
            return yfd;
        });
    }

    /**
     * The send page: quota left (sending stops at none), the log-in state of the user's WeChat, and
     * once logged in the bound groups with their switches; the tip on binding while there is none.
     */
    static Object yfdInit(Request request) throws ApiError {
        JsonObject user = Users.require(request);
        JsonObject data = data(request);
        JsonObject page = data.getAsJsonObject("yfd").getAsJsonObject("page");
        JsonObject yfd = yfd(userId(user), data);
        JsonObject init = new JsonObject();
        synchronized (yfd) {
            init.add("balance", yfd.get("balance"));
            init.addProperty("sendStatus", yfd.get("balance").getAsString().startsWith("0") ? 0 : 1);
            init.add("sendNotice", page.get("sendNotice"));
            boolean loggedIn = yfd.get("loggedIn").getAsBoolean();
            JsonObject loginInfo = new JsonObject();
            loginInfo.addProperty("status", loggedIn ? 1 : 0);
            if (loggedIn) {
                JsonObject wechat = yfd.getAsJsonObject("wechat");
                loginInfo.add("name", wechat.get("name"));
                loginInfo.add("wxId", wechat.get("wxId"));
                loginInfo.add("loginNotice", page.get("loginNotice"));
            }
            init.add("loginInfo", loginInfo);
            JsonArray groups = loggedIn ? yfd.getAsJsonArray("groups").deepCopy() : new JsonArray();
            if (groups.size() == 0) {
                init.add("initTip", page.get("initTip"));
            }
            JsonObject sendInfo = page.getAsJsonObject("sendInfo").deepCopy();
            sendInfo.add("groupList", groups);
            init.add("sendInfo", sendInfo);
            init.add("groupList", new JsonArray());
            init.addProperty("materialSource", 1);
        }
        return init;
    }

    /** A log-in QR code for the user's WeChat, polled at the interval until the timeout. */
    static Object yfdQrcode(Request request) throws ApiError {
        JsonObject user = Users.require(request);
        JsonObject page = data(request).getAsJsonObject("yfd").getAsJsonObject("page");
        String code = UUID.randomUUID().toString().replace("-", "");
        qrcodes.values().remove(userId(user));
        qrcodes.put(code, userId(user));
        JsonObject qrcode = new JsonObject();
        qrcode.addProperty("qrCode", request.host() + "/img/cloud_qrcode.png?code=" + code);
        qrcode.add("loginInterval", page.get("loginInterval"));
        qrcode.add("loginTimeout", page.get("loginTimeout"));
        return qrcode;
    }

    /** For a test: the user's phone scans the QR code last shown (its code) and confirms the log-in. */
    public static boolean confirmQrcode(String code) {
        String userId = qrcodes.remove(code);
        if (userId == null) {
            return false;
        }
        JsonObject yfd = yfd(userId, Data.read("cloud_accounts", "").getAsJsonObject());
        synchronized (yfd) {
            if (!yfd.has("wechat")) {
                JsonObject wechat = new JsonObject();
                wechat.addProperty("wxId", "wxid_" + userId);
                wechat.addProperty("name", "微信" + userId);
                yfd.add("wechat", wechat);
            }
            yfd.addProperty("loggedIn", true);
        }
        return true;
    }

    /** For a test: the code of the QR code the user was shown last, or null. */
    public static String shownQrcode(String userId) {
        for (Map.Entry<String, String> entry : qrcodes.entrySet()) {
            if (entry.getValue().equals(userId)) {
                return entry.getKey();
            }
        }
        return null;
    }

    /** Whether the user's WeChat is logged in (loginStatus 1) and has bound groups (isBindGroup 1). */
    static Object yfdCheckLogin(Request request) throws ApiError {
        JsonObject yfd = yfd(userId(Users.require(request)), data(request));
        JsonObject result = new JsonObject();
        synchronized (yfd) {
            result.addProperty("loginStatus", yfd.get("loggedIn").getAsBoolean() ? 1 : 0);
            result.addProperty("isBindGroup", yfd.getAsJsonArray("groups").size() > 0 ? 1 : 0);
        }
        return result;
    }

    /** Turns a bound group's sending on ("switch" 1) or off, for the logged-in WeChat ("wxId"). */
    static Object yfdSubmit(Request request) throws ApiError {
        JsonObject yfd = loggedInYfd(request, request.param("wxId", ""));
        synchronized (yfd) {
            JsonObject group = find(yfd.getAsJsonArray("groups"), "groupId", request.param("groupId", ""));
            if (group == null) {
                throw new ApiError(1003, "群不存在");
            }
            group.addProperty("status", request.intParam("switch", 0) == 1 ? 1 : 0);
        }
        return new JsonObject();
    }

    /** Logs the WeChat ("code", its wxId) out: its groups stay bound for the next log-in. */
    static Object yfdLogout(Request request) throws ApiError {
        JsonObject yfd = loggedInYfd(request, request.param("code", ""));
        synchronized (yfd) {
            yfd.addProperty("loggedIn", false);
        }
        return new JsonObject();
    }

    private static JsonObject loggedInYfd(Request request, String wxId) throws ApiError {
        JsonObject yfd = yfd(userId(Users.require(request)), data(request));
        if (!yfd.get("loggedIn").getAsBoolean() || !yfd.getAsJsonObject("wechat").get("wxId").getAsString().equals(wxId)) {
            throw new ApiError(1003, "请先登录微信");
        }
        return yfd;
    }

    private static void addDays(JsonObject yfd, int days) {
        synchronized (yfd) {
            int left = Integer.parseInt(yfd.get("balance").getAsString().replace("天", ""));
            yfd.addProperty("balance", (left + days) + "天");
        }
    }

    /** The price of a day in cents, and the tip under it with its link. */
    static Object yfdChargeInfo(Request request) throws ApiError {
        Users.require(request);
        return data(request).getAsJsonObject("yfd").getAsJsonObject("charge").deepCopy();
    }

    /**
     * An order of "buyType" days at the price, "verification" its total in yuan as the page worked
     * it out, "prizeId" the way to pay (2 WeChat, else Alipay): the Ping++ charge to pay it with.
     */
    static Object yfdChargeCreate(Request request) throws ApiError {
        JsonObject user = Users.require(request);
        int days = request.intParam("buyType", 0);
        int price = data(request).getAsJsonObject("yfd").getAsJsonObject("charge").get("amount").getAsInt();
        BigDecimal total;
        try {
            total = new BigDecimal(request.param("verification", ""));
        } catch (NumberFormatException e) {
            total = BigDecimal.ONE.negate();
        }
        if (days < 1 || total.setScale(2, RoundingMode.HALF_UP).compareTo(BigDecimal.valueOf((long) price * days, 2)) != 0) {
            throw new ApiError(1003, "充值金额有误");
        }
        String trade = "YFD" + System.currentTimeMillis() + nextNumber.incrementAndGet();
        JsonObject topUp = new JsonObject();
        topUp.addProperty("userId", userId(user));
        topUp.addProperty("days", days);
        topUps.put(trade, topUp);
        JsonObject charge = StoreOrderArea.pingppCharge(trade, price * days, "2".equals(request.param("prizeId", "")) ? "wx" : "alipay");
        charge.addProperty("subject", "云发单使用时长" + days + "天");
        JsonObject result = new JsonObject();
        result.add("charge", charge);
        return result;
    }

    /** The user's invites not traded yet, and whether "need" of them can be traded for days. */
    static Object yfdInvite(Request request) throws ApiError {
        JsonObject user = Users.require(request);
        JsonObject invite = data(request).getAsJsonObject("yfd").getAsJsonObject("invite");
        int need = invite.get("need").getAsInt();
        int left = invitesLeft(userId(user), request);
        JsonObject result = new JsonObject();
        result.addProperty("inviteNum", left);
        result.addProperty("isExchange", left >= need ? 1 : 0);
        result.addProperty("statusText", left >= need ? "可兑换" + (left / need * invite.get("days").getAsInt()) + "天使用时长"
                : "再邀请" + (need - left) + "人可兑换");
        result.add("activityTime", invite.get("activityTime"));
        result.add("notice", invite.get("notice"));
        result.addProperty("buttonText", left >= need ? "立即兑换" : "邀请人数不足");
        return result;
    }

    /** Trades each "need" invites not traded yet for the data's days. */
    static Object yfdInviteExchange(Request request) throws ApiError {
        JsonObject user = Users.require(request);
        JsonObject invite = data(request).getAsJsonObject("yfd").getAsJsonObject("invite");
        int need = invite.get("need").getAsInt();
        JsonObject yfd = yfd(userId(user), data(request));
        synchronized (yfd) {
            int times = invitesLeft(userId(user), request) / need;
            if (times == 0) {
                throw new ApiError(1003, "邀请人数不足");
            }
            yfd.addProperty("invitesUsed", (yfd.has("invitesUsed") ? yfd.get("invitesUsed").getAsInt() : 0) + times * need);
            addDays(yfd, times * invite.get("days").getAsInt());
        }
        return new JsonObject();
    }

    private static int invitesLeft(String userId, Request request) {
        JsonObject yfd = yfd(userId, data(request));
        synchronized (yfd) {
            int used = yfd.has("invitesUsed") ? yfd.get("invitesUsed").getAsInt() : 0;
            return IncomeArea.invitees(userId, request.host()).size() - used;
        }
    }
}
