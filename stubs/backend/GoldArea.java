// Stand-in for the app's own backend (see BackendServer): gold coins, the lucky draw and red packets.
// Gold: the sign-in hub (SignHomeService: hsGold, signIn, the deduction goods "v1/sqb/goods/list"),
// the sign button's request 688 and a game's link 689 (ApiEndpoints), my gold and the exchange
// (GoldService: balance, recordList, exchangeGoodsList, exchange). A user's balance is the sum of
// their gold records; signing in adds one record a day, an exchange takes the tier's gold.
// Lucky draw: ApiEndpoints 572-579 under /api/2/treasure/: the open draws, past winners and coming
// draws, share info with the ticket count, joining a draw with tickets (codes handed out in order,
// a full draw goes to its drawing), my draws by state, the prize address of a draw the user won.
// Red packets (RedPacketService): the home, the records and the pending list of the caller.
// Data: data/gold_sign.json, gold_draws.json, gold_red_packets.json (per-user seeds, "daysAgo"
// counted from the server's date). What calls change is kept here, fresh at each start.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class GoldArea implements BackendServer.Area {

    public static final String BALANCE = "/api/6/gold/balance";
    public static final String RECORDS = "/api/6/gold/recordList";
    public static final String EXCHANGE_LIST = "/api/6/gold/exchangeGoodsList";
    public static final String EXCHANGE = "/api/6/gold/exchange";
    public static final String SIGN_HOME = "/api/7/activity/hsGold";
    public static final String SIGN_IN = "/api/7/activity/signIn";
    public static final String GAME_URL = "/api/7/activity/getGameUrl";
    public static final String DEDUCTION_GOODS = "/v1/sqb/goods/list";
    public static final String DRAWS = "/api/2/treasure/index";
    public static final String WINNERS = "/api/2/treasure/getLottery";
    public static final String SHARE = "/api/2/treasure/gotoshare";
    public static final String JOIN = "/api/2/treasure/confirmTreasure";
    public static final String MY_DRAWS = "/api/2/treasure/myTreasure";
    public static final String SHARE_FIRST = "/api/2/treasure/gotoShareFirst";
    public static final String ADD_ADDRESS = "/api/2/treasure/addAddress";
    public static final String GET_ADDRESS = "/api/2/treasure/getAddress";
    public static final String RED_HOME = "/api/7/fx/redpacket/getPopupInfo";
    public static final String RED_RECORDS = "/api/7/fx/redpacket/redPacketList";
    public static final String RED_PENDING = "/api/7/fx/redpacket/getPreList";

    /** Rows of one page. */
    static final int PAGE_SIZE = 10;
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");

    /** Each user's gold records, oldest first: {title, gold, type (1 in, 0 out), time, date, sign}. */
    static final Map<String, JsonArray> goldRecords = new ConcurrentHashMap<>();
    /** Each user's tickets. */
    static final Map<String, Integer> tickets = new ConcurrentHashMap<>();
    /** The codes each user holds (user id -> activity id -> codes). */
    static final Map<String, JsonObject> joined = new ConcurrentHashMap<>();
    /** Codes handed out per draw (activity id -> count), seeded from the draw's number. */
    static final Map<String, Integer> drawNumbers = new ConcurrentHashMap<>();
    /** Prize addresses ("<user id>/<activity id>" -> {receiver, phone, address, remark}). */
    static final Map<String, JsonObject> addresses = new ConcurrentHashMap<>();

    @Override
    public void register(Map<String, BackendServer.Route> routes) {
        goldRecords.clear();
        tickets.clear();
        joined.clear();
        drawNumbers.clear();
        addresses.clear();
        routes.put(BALANCE, GoldArea::balance);
        routes.put(RECORDS, GoldArea::records);
        routes.put(EXCHANGE_LIST, request -> sign(request).get("exchange"));
        routes.put(EXCHANGE, GoldArea::exchange);
        routes.put(SIGN_HOME, GoldArea::signHome);
        routes.put(SIGN_IN, GoldArea::signIn);
        routes.put(GAME_URL, GoldArea::gameUrl);
        routes.put(DEDUCTION_GOODS, request -> page(request, sign(request).getAsJsonArray("deduction"), new JsonObject()));
        routes.put(DRAWS, GoldArea::draws);
        routes.put(WINNERS, GoldArea::winners);
        routes.put(SHARE, GoldArea::share);
        routes.put(SHARE_FIRST, GoldArea::share);
        routes.put(JOIN, GoldArea::join);
        routes.put(MY_DRAWS, GoldArea::myDraws);
        routes.put(ADD_ADDRESS, GoldArea::addAddress);
        routes.put(GET_ADDRESS, GoldArea::getAddress);
        routes.put(RED_HOME, GoldArea::redHome);
        routes.put(RED_RECORDS, request -> redList(request, "records"));
        routes.put(RED_PENDING, request -> redList(request, "pending"));
    }

    private static JsonObject sign(Request request) {
        return Data.read("gold_sign", request.host()).getAsJsonObject();
    }

    private static String id(JsonObject user) {
        return user.get("userId").getAsString();
    }

    /** One page (wp: the offset, none the first) of rows, put into answer as list, wp and isEnd. */
    static JsonObject page(Request request, JsonArray rows, JsonObject answer) {
        return page(request, CouponArea.elements(rows), PAGE_SIZE, answer);
    }

    /** One page (wp: the offset, none the first) of rows, pageSize of them, put into answer as list, wp and isEnd. */
    static JsonObject page(Request request, List<? extends JsonElement> rows, int pageSize, JsonObject answer) {
        int from = Math.max(0, request.intParam("wp", 0));
        int to = Math.min(rows.size(), from + pageSize);
        JsonArray list = new JsonArray();
        for (int i = from; i < to; i++) {
            list.add(rows.get(i));
        }
        answer.add("list", list);
        answer.addProperty("wp", String.valueOf(to));
        answer.addProperty("isEnd", to >= rows.size());
        return answer;
    }

    // ---------------------------------------------------------------- gold

    /** The user's gold records, seeded from data/gold_sign.json at first use. */
    static JsonArray goldRecords(Request request, JsonObject user) {
        return goldRecords.computeIfAbsent(id(user), userId -> {
            JsonArray records = new JsonArray();
            JsonElement seeds = sign(request).getAsJsonObject("users").get(userId);
            if (seeds != null) {
                for (JsonElement seed : seeds.getAsJsonArray()) {
                    JsonObject s = seed.getAsJsonObject();
                    records.add(goldRecord(s.get("title").getAsString(), s.get("gold").getAsInt(), s.get("type").getAsInt(),
                            LocalDate.now().minusDays(s.get("daysAgo").getAsInt()).atTime(9, 0), s.has("sign")));
                }
            }
            return records;
        });
    }

    private static JsonObject goldRecord(String title, int gold, int type, LocalDateTime time, boolean sign) {
        JsonObject record = new JsonObject();
        record.addProperty("title", title);
        record.addProperty("gold", String.valueOf(gold));
        record.addProperty("type", type);
        record.addProperty("icon", "");
        record.addProperty("time", time.format(TIME));
        record.addProperty("date", time.toLocalDate().toString());
        record.addProperty("sign", sign);
        return record;
    }

    static int goldOf(Request request, JsonObject user) {
        int total = 0;
        for (JsonElement element : goldRecords(request, user)) {
            JsonObject record = element.getAsJsonObject();
            total += (record.get("type").getAsInt() == 1 ? 1 : -1) * record.get("gold").getAsInt();
        }
        return total;
    }

    static Object balance(Request request) throws ApiError {
        JsonObject user = Users.require(request);
        JsonObject answer = new JsonObject();
        answer.addProperty("gold", String.valueOf(goldOf(request, user)));
        return answer;
    }

    /** The caller's gold records by page, newest first. */
    static Object records(Request request) throws ApiError {
        JsonArray records = goldRecords(request, Users.require(request));
        JsonArray newestFirst = new JsonArray();
        for (int i = records.size() - 1; i >= 0; i--) {
            newestFirst.add(records.get(i));
        }
        return page(request, newestFirst, new JsonObject());
    }

    /** Exchanges the tier worth "money"; a balance short of its gold is refused. */
    static Object exchange(Request request) throws ApiError {
        JsonObject user = Users.require(request);
        String money = request.param("money", "");
        for (JsonElement element : sign(request).getAsJsonArray("exchange")) {
            JsonObject tier = element.getAsJsonObject();
            if (tier.get("money").getAsString().equals(money)) {
                int gold = tier.get("gold").getAsInt();
                if (goldOf(request, user) < gold) {
                    throw new ApiError(1003, "金币不足");
                }
                goldRecords(request, user).add(goldRecord("兑换" + money + "元", gold, 0, LocalDateTime.now(), false));
                return new JsonObject();
            }
        }
        throw new ApiError(1003, "请选择兑换金额");
    }

    /** The days the user signed in on. */
    private static Set<LocalDate> signedDays(Request request, JsonObject user) {
        Set<LocalDate> days = new HashSet<>();
        for (JsonElement element : goldRecords(request, user)) {
            JsonObject record = element.getAsJsonObject();
            if (record.get("sign").getAsBoolean()) {
                days.add(LocalDate.parse(record.get("date").getAsString()));
            }
        }
        return days;
    }

    /** Days signed in a row up to yesterday. */
    private static int streak(Set<LocalDate> signed) {
        int streak = 0;
        while (signed.contains(LocalDate.now().minusDays(streak + 1))) {
            streak++;
        }
        return streak;
    }

    /** The gold of the n-th day in a row (0: the first); the last day's gold from the seventh on. */
    private static int dayGold(JsonObject sign, int n) {
        JsonArray gold = sign.getAsJsonArray("signGold");
        return gold.get(Math.min(n, gold.size() - 1)).getAsInt();
    }

    /**
     * The hub: balance, today (0 not signed yet, 1 signed), the week around today with each day's
     * gold, the games and the rules.
     */
    static Object signHome(Request request) throws ApiError {
        JsonObject user = Users.require(request);
        JsonObject sign = sign(request);
        Set<LocalDate> signed = signedDays(request, user);
        int streak = streak(signed);
        LocalDate today = LocalDate.now();
        boolean signedToday = signed.contains(today);
        JsonObject todayBean = new JsonObject();
        todayBean.addProperty("year", String.valueOf(today.getYear()));
        todayBean.addProperty("month", String.valueOf(today.getMonthValue()));
        todayBean.addProperty("date", today.toString());
        todayBean.addProperty("signInStatus", signedToday ? 1 : 0);
        todayBean.addProperty("signInGoldNum", dayGold(sign, streak));
        todayBean.addProperty("signInDays", String.valueOf(streak + (signedToday ? 1 : 0)));
        JsonArray calendar = new JsonArray();
        for (int offset = -3; offset <= 3; offset++) {
            LocalDate day = today.plusDays(offset);
            JsonObject bean = new JsonObject();
            bean.addProperty("type", signed.contains(day) ? 2 : 0);
            bean.addProperty("goldNum", offset >= 0 ? dayGold(sign, streak + offset) : 0);
            bean.addProperty("day", String.format("%02d.%02d", day.getMonthValue(), day.getDayOfMonth()));
            bean.addProperty("date", day.toString());
            bean.addProperty("isToday", offset == 0);
            calendar.add(bean);
        }
        JsonArray games = new JsonArray();
        for (JsonElement element : sign.getAsJsonArray("games")) {
            JsonObject game = element.getAsJsonObject().deepCopy();
            game.remove("url");
            game.addProperty("status", 0);
            games.add(game);
        }
        JsonObject gamesBean = new JsonObject();
        gamesBean.add("title", sign.get("gamesTitle"));
        gamesBean.add("list", games);
        JsonObject home = new JsonObject();
        home.addProperty("totalGoldNum", goldOf(request, user));
        home.add("today", todayBean);
        home.add("calendar", calendar);
        home.add("games", gamesBean);
        home.add("ruleLink", sign.get("ruleLink"));
        return home;
    }

    /** Signs the user in for today ("date"): once a day, with the gold of the day in a row. */
    static Object signIn(Request request) throws ApiError {
        JsonObject user = Users.require(request);
        if (!LocalDate.now().toString().equals(request.param("date"))) {
            throw new ApiError(1003, "只能签到今天");
        }
        Set<LocalDate> signed = signedDays(request, user);
        if (signed.contains(LocalDate.now())) {
            throw new ApiError(1003, "今日已签到，明天再来吧");
        }
        int gold = dayGold(sign(request), streak(signed));
        goldRecords(request, user).add(goldRecord("签到奖励", gold, 1, LocalDateTime.now(), true));
        JsonObject answer = new JsonObject();
        answer.addProperty("text", "签到成功，获得" + gold + "金币");
        return answer;
    }

    /** The page of a game ("id") for the logged-in user. */
    static Object gameUrl(Request request) throws ApiError {
        Users.require(request);
        for (JsonElement element : sign(request).getAsJsonArray("games")) {
            JsonObject game = element.getAsJsonObject();
            if (game.get("id").getAsString().equals(request.param("id"))) {
                JsonObject answer = new JsonObject();
                answer.add("url", game.get("url"));
                return answer;
            }
        }
        throw new ApiError(1003, "游戏不存在");
    }

    // ---------------------------------------------------------------- lucky draw

    private static JsonObject drawData(Request request) {
        return Data.read("gold_draws", request.host()).getAsJsonObject();
    }

    /** The draws, each with the codes handed out (number) and its state: open, drawing or drawn. */
    private static JsonArray drawList(Request request) {
        JsonArray list = new JsonArray();
        for (JsonElement element : drawData(request).getAsJsonArray("draws")) {
            JsonObject draw = element.getAsJsonObject();
            String activityId = draw.get("activityId").getAsString();
            int number = drawNumbers.computeIfAbsent(activityId, id -> draw.get("number").getAsInt());
            draw.addProperty("number", number);
            if ("open".equals(draw.get("state").getAsString()) && number >= draw.get("total").getAsInt()) {
                draw.addProperty("state", "drawing");
            }
            draw.addProperty("url", request.host() + "/h5s/treasure/detail?id=" + activityId);
            draw.addProperty("itemUrl", request.host() + "/h5s/treasure/item?id=" + activityId);
            draw.addProperty("lotteryUrl", request.host() + "/h5s/treasure/lottery?id=" + activityId);
            list.add(draw);
        }
        return list;
    }

    private static JsonObject draw(Request request, String activityId) {
        for (JsonElement element : drawList(request)) {
            if (element.getAsJsonObject().get("activityId").getAsString().equals(activityId)) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonArray drawsIn(Request request, String state) {
        JsonArray list = new JsonArray();
        for (JsonElement element : drawList(request)) {
            if (element.getAsJsonObject().get("state").getAsString().equals(state)) {
                list.add(element);
            }
        }
        return list;
    }

    private static JsonObject drawUser(Request request, String userId) {
        JsonElement seed = drawData(request).getAsJsonObject("users").get(userId);
        return seed == null ? new JsonObject() : seed.getAsJsonObject();
    }

    static int ticketsOf(Request request, JsonObject user) {
        return tickets.computeIfAbsent(id(user), userId -> {
            JsonElement count = drawUser(request, userId).get("tickets");
            return count == null ? 0 : count.getAsInt();
        });
    }

    /** The codes the user holds per draw, seeded from the data at first use. */
    static JsonObject joinedOf(Request request, JsonObject user) {
        return joined.computeIfAbsent(id(user), userId -> {
            JsonElement seed = drawUser(request, userId).get("joined");
            return seed == null ? new JsonObject() : seed.getAsJsonObject().deepCopy();
        });
    }

    /** An open draw as the list shows it. */
    private static JsonObject indexItem(JsonObject draw) {
        JsonObject item = new JsonObject();
        for (String field : new String[]{"activityId", "title", "coverImage", "price", "oldPrice", "total", "number", "url", "itemUrl"}) {
            item.add(field, draw.get(field));
        }
        item.add("imgs", new JsonArray());
        item.addProperty("countdown", 0);
        return item;
    }

    /** The open draws by page, the caller's tickets and draws not drawn yet, everyone's codes. */
    static Object draws(Request request) throws ApiError {
        JsonObject user = Users.current(request);
        JsonArray items = new JsonArray();
        int codes = 0;
        for (JsonElement element : drawList(request)) {
            JsonObject draw = element.getAsJsonObject();
            codes += draw.get("number").getAsInt();
            if ("open".equals(draw.get("state").getAsString())) {
                items.add(indexItem(draw));
            }
        }
        JsonObject answer = page(request, items, new JsonObject());
        int waiting = 0;
        if (user != null) {
            for (String activityId : joinedOf(request, user).keySet()) {
                JsonObject draw = draw(request, activityId);
                waiting += draw != null && !"drawn".equals(draw.get("state").getAsString()) ? 1 : 0;
            }
        }
        answer.addProperty("remainCoupons", user == null ? 0 : ticketsOf(request, user));
        answer.addProperty("totalcount", String.valueOf(codes));
        answer.addProperty("lotteryCount", waiting);
        answer.add("rulesUrl", drawData(request).get("rulesUrl"));
        answer.addProperty("activityUrl", "");
        answer.addProperty("barrageUrl", "");
        return answer;
    }

    /** Past winners ("type" 4) or the draws about to be drawn (3), by page. */
    static Object winners(Request request) {
        boolean drawn = request.intParam("type", 4) == 4;
        JsonArray rows = new JsonArray();
        for (JsonElement element : drawsIn(request, drawn ? "drawn" : "drawing")) {
            JsonObject draw = element.getAsJsonObject();
            JsonObject row = new JsonObject();
            for (String field : new String[]{"coverImage", "dateLottery", "itemUrl", "lotteryUrl", "number", "oldPrice", "price", "title", "total", "winUser"}) {
                row.add(field, draw.get(field));
            }
            row.add("code", draw.get("winCode"));
            row.add("dayStart", draw.get("dateLottery"));
            rows.add(row);
        }
        return page(request, rows, new JsonObject());
    }

    /** What the caller shares to win tickets, with the tickets they have. */
    static Object share(Request request) throws ApiError {
        JsonObject user = Users.require(request);
        JsonObject answer = drawData(request).getAsJsonObject("share").deepCopy();
        answer.addProperty("count", ticketsOf(request, user));
        return answer;
    }

    /**
     * Joins a draw with "treasureCount" tickets, one code each while the draw has room. Status: 0
     * joined, 1 joined with tickets left over (the draw is full), 2 the draw is no longer open, 3 no
     * tickets, 4 fewer tickets than asked (remainCount: those there are).
     */
    static Object join(Request request) throws ApiError {
        JsonObject user = Users.require(request);
        String activityId = request.param("activityId", "");
        JsonObject draw = draw(request, activityId);
        if (draw == null) {
            throw new ApiError(1003, "活动不存在");
        }
        int count = request.intParam("treasureCount", 0);
        if (count <= 0) {
            throw new ApiError(1003, "请选择抽奖券数量");
        }
        JsonObject data = drawData(request);
        JsonObject answer = new JsonObject();
        answer.add("rulesUrl", data.get("rulesUrl"));
        answer.add("rule", data.get("rule"));
        answer.add("qrImage", data.getAsJsonObject("share").get("img"));
        answer.add("extensionText", data.getAsJsonObject("share").get("msg"));
        answer.add("activityUrl", draw.get("url"));
        JsonArray recommend = new JsonArray();
        for (JsonElement element : drawsIn(request, "open")) {
            if (!element.getAsJsonObject().get("activityId").getAsString().equals(activityId)) {
                recommend.add(indexItem(element.getAsJsonObject()));
            }
        }
        answer.add("recommendTreasures", recommend);
        JsonArray codes = new JsonArray();
        answer.add("codes", codes);
        int have = ticketsOf(request, user);
        int status;
        int remain = 0;
        synchronized (GoldArea.class) {
            if (!"open".equals(draw.get("state").getAsString())) {
                status = 2;
            } else if (have == 0) {
                status = 3;
            } else if (count > have) {
                status = 4;
                remain = have;
            } else {
                int number = draw.get("number").getAsInt();
                int used = Math.min(count, draw.get("total").getAsInt() - number);
                JsonObject mine = joinedOf(request, user);
                if (!mine.has(activityId)) {
                    mine.add(activityId, new JsonArray());
                }
                for (int i = 1; i <= used; i++) {
                    codes.add(100000 + number + i);
                    mine.getAsJsonArray(activityId).add(String.valueOf(100000 + number + i));
                }
                drawNumbers.put(activityId, number + used);
                tickets.put(id(user), have - used);
                remain = count - used;
                status = remain > 0 ? 1 : 0;
            }
        }
        answer.addProperty("status", status);
        answer.addProperty("remainCount", remain);
        return answer;
    }

    /** The caller's draws, "type" 0 all, 1 open, 2 drawing, 3 drawn, by page, and their tickets. */
    static Object myDraws(Request request) throws ApiError {
        JsonObject user = Users.require(request);
        int type = request.intParam("type", 0);
        JsonArray rows = new JsonArray();
        for (Map.Entry<String, JsonElement> entry : joinedOf(request, user).entrySet()) {
            JsonObject draw = draw(request, entry.getKey());
            if (draw == null) {
                continue;
            }
            int status = "open".equals(draw.get("state").getAsString()) ? 1 : "drawing".equals(draw.get("state").getAsString()) ? 2 : 3;
            if (type != 0 && type != status) {
                continue;
            }
            String winCode = Users.stringOf(draw, "winCode");
            JsonArray codeList = new JsonArray();
            boolean won = false;
            for (JsonElement code : entry.getValue().getAsJsonArray()) {
                JsonObject codeBean = new JsonObject();
                codeBean.add("code", code);
                codeBean.addProperty("status", code.getAsString().equals(winCode) ? 1 : 0);
                won |= code.getAsString().equals(winCode);
                codeList.add(codeBean);
            }
            JsonObject row = new JsonObject();
            row.add("activityId", draw.get("activityId"));
            row.add("title", draw.get("title"));
            row.add("coverImage", draw.get("coverImage"));
            row.add("price", draw.get("price"));
            row.add("originPrice", draw.get("oldPrice"));
            row.add("totalCount", draw.get("total"));
            row.add("currentCount", draw.get("number"));
            row.add("dateLottery", draw.get("dateLottery"));
            row.add("lotteryTime", draw.get("dateLottery"));
            row.add("itemUrl", draw.get("itemUrl"));
            row.add("lotteryUrl", draw.get("lotteryUrl"));
            row.add("activityUrl", draw.get("url"));
            row.add("avatars", new JsonArray());
            row.add("codeList", codeList);
            row.addProperty("code", Integer.parseInt(won ? winCode : codeList.get(0).getAsJsonObject().get("code").getAsString()));
            row.addProperty("status", status);
            row.addProperty("lotteryStatus", won ? 1 : 0);
            row.addProperty("hasAddress", addresses.containsKey(id(user) + "/" + entry.getKey()) ? 1 : 0);
            row.addProperty("isTimeOver", 0);
            row.addProperty("shipStatus", 0);
            row.addProperty("time", 0);
            rows.add(row);
        }
        JsonObject answer = page(request, rows, new JsonObject());
        answer.addProperty("ticketCount", ticketsOf(request, user));
        answer.add("ruleUrl", drawData(request).get("rulesUrl"));
        return answer;
    }

    /** Keeps the prize address of a draw the caller won; receiver, phone and address are needed. */
    static Object addAddress(Request request) throws ApiError {
        JsonObject user = Users.require(request);
        String activityId = request.param("activityId", "");
        JsonObject draw = draw(request, activityId);
        JsonElement codes = joinedOf(request, user).get(activityId);
        if (draw == null || codes == null || !codes.getAsJsonArray().contains(draw.get("winCode"))) {
            throw new ApiError(1003, "该抽奖未中奖，无需填写地址");
        }
        JsonObject address = new JsonObject();
        for (String field : new String[]{"receiver", "phone", "address", "remark"}) {
            String value = request.param(field, "").trim();
            if (value.isEmpty() && !field.equals("remark")) {
                throw new ApiError(1003, "请输入完整信息");
            }
            address.addProperty(field, value);
        }
        addresses.put(id(user) + "/" + activityId, address);
        return new JsonObject();
    }

    /** The caller's prize address of a draw; confirmed once kept. */
    static Object getAddress(Request request) throws ApiError {
        JsonObject user = Users.require(request);
        JsonObject address = addresses.get(id(user) + "/" + request.param("activityId", ""));
        JsonObject answer = new JsonObject();
        answer.add("info", address);
        answer.addProperty("isConfirm", address == null ? 0 : 1);
        answer.add("qq", drawData(request).get("qq"));
        return answer;
    }

    // ---------------------------------------------------------------- red packets

    private static JsonObject redData(Request request) {
        return Data.read("gold_red_packets", request.host()).getAsJsonObject();
    }

    /** The caller's red packets of one kind ("records" or "pending"), newest first. */
    private static JsonArray redRows(Request request, JsonObject user, String kind) {
        JsonArray rows = new JsonArray();
        JsonElement mine = redData(request).getAsJsonObject("users").get(id(user));
        if (mine == null) {
            return rows;
        }
        for (JsonElement element : mine.getAsJsonObject().getAsJsonArray(kind)) {
            JsonObject row = element.getAsJsonObject().deepCopy();
            LocalDateTime time = LocalDate.now().minusDays(row.remove("daysAgo").getAsInt()).atTime(10, 0);
            row.addProperty("timeStamp", time.atZone(ZoneId.systemDefault()).toEpochSecond());
            row.addProperty("logtime", time.format(TIME));
            row.addProperty("status", "1");
            row.addProperty("jump", request.host() + "/h5s/redpacket/detail?id=" + row.get("id").getAsString());
            rows.add(row);
        }
        return rows;
    }

    private static BigDecimal sum(JsonArray rows) {
        BigDecimal sum = BigDecimal.ZERO;
        for (JsonElement element : rows) {
            BigDecimal amount = element.getAsJsonObject().get("amount").getAsBigDecimal();
            sum = "-".equals(element.getAsJsonObject().get("type").getAsString()) ? sum.subtract(amount) : sum.add(amount);
        }
        return sum.setScale(2);
    }

    /** The caller's balance (credited records), its kinds, and the count waiting to be credited. */
    static Object redHome(Request request) throws ApiError {
        JsonObject user = Users.require(request);
        JsonObject data = redData(request);
        JsonElement mine = data.getAsJsonObject("users").get(id(user));
        JsonObject home = new JsonObject();
        home.add("title", data.get("title"));
        home.add("description", data.get("description"));
        home.add("link", data.get("link"));
        home.addProperty("order", redRows(request, user, "pending").size() + "笔红包待到账");
        home.addProperty("money", sum(redRows(request, user, "records")).toPlainString());
        home.add("list", mine == null ? new JsonArray() : mine.getAsJsonObject().get("kinds"));
        return home;
    }

    /** A page of the caller's records or pending red packets; the records' first page has the balance and the pending ones first. */
    static Object redList(Request request, String kind) throws ApiError {
        JsonObject user = Users.require(request);
        JsonArray rows = redRows(request, user, kind);
        JsonObject answer = new JsonObject();
        if (kind.equals("records") && request.intParam("wp", 0) == 0) {
            JsonArray pending = redRows(request, user, "pending");
            JsonArray estimate = new JsonArray();
            for (int i = 0; i < Math.min(2, pending.size()); i++) {
                estimate.add(pending.get(i));
            }
            answer.add("estimate", estimate);
            JsonObject amount = new JsonObject();
            amount.addProperty("title", "红包余额(元)");
            amount.addProperty("amount", sum(rows).toPlainString());
            amount.addProperty("tip", "");
            amount.addProperty("subtitle", "");
            amount.addProperty("avatar", "");
            amount.add("link", redData(request).get("link"));
            answer.add("amountInfo", amount);
        }
        return page(request, rows, answer);
    }
}
