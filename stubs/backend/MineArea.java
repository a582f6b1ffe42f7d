// Stand-in for the app's own backend (see BackendServer): the calls of the mine tab, answered from
// the caller's user (Users, by the request's sign). Paths are ApiEndpoints' paths: user info (642,
// under /api/), mine config (641), earnings overview (556), WeChat id setting (624), and the
// self-run order counts (471, an order-host path, "v1/sqb/order/stat").
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

public class MineArea implements BackendServer.Area {

    public static final String USER_INFO = "/api/4/user/getUserInfo";
    public static final String MINE_CONFIG = "/api/4/user/getMineConfig";
    public static final String OVERVIEW = "/api/3/distribute/overView";
    public static final String WECHAT_SET = "/api/4/app/wechatSet";
    public static final String ORDER_STAT = "/v1/sqb/order/stat";

    @Override
    public void register(Map<String, BackendServer.Route> routes) {
        routes.put(USER_INFO, MineArea::userInfo);
        routes.put(MINE_CONFIG, MineArea::mineConfig);
        routes.put(OVERVIEW, MineArea::overview);
        routes.put(WECHAT_SET, MineArea::wechatSet);
        routes.put(ORDER_STAT, MineArea::orderStat);
    }

    /**
     * The caller's profile: user info, invite code, role, tutor, WeChat ids and real-name state. A
     * guest has no profile: every field keeps its default.
     */
    static Object userInfo(Request request) throws ApiError {
        JsonObject user = Users.current(request);
        JsonObject info = new JsonObject();
        if (user == null) {
            return info;
        }
        info.add("userInfo", Users.userInfo(user));
        info.add("code", user.getAsJsonObject("app").get("code"));
        info.add("level", user.get("level"));
        info.add("levelImage", user.get("levelImage"));
        info.add("isBindWechat", user.get("isBindWechat"));
        info.add("isLorridorUser", user.get("isLorridorUser"));
        info.addProperty("myWechat", Users.myWechat(user));
        info.add("isTutor", user.get("isTutor"));
        info.addProperty("wechat", Users.tutor(user, "wechat"));
        info.addProperty("tutorNick", Users.tutor(user, "nick"));
        info.addProperty("tutorAvatar", Users.tutor(user, "avatar"));
        info.addProperty("tutorApplyLink", Users.tutor(user, "applyLink"));
        info.add("certificate", user.get("certificate"));
        info.add("platformOauthInfo", user.get("platformOauthInfo"));
        info.add("timeInfo", new JsonObject());
        SettingsArea.profileFields(info, user);
        return info;
    }

    /**
     * The menu blocks (data/mine_config.json): the member block (distribute) for agents, the member
     * centre (promotion) for logged-in users, the services for everyone. "{teamCount}" (the size of
     * the caller's team, IncomeArea.teamOf) and "{tutorWechat}" in a subtitle become the caller's own.
     */
    static Object mineConfig(Request request) throws ApiError {
        JsonObject user = Users.current(request);
        JsonObject config = Data.read("mine_config", request.host()).getAsJsonObject();
        if (user == null || user.get("isAgent").getAsInt() != 1) {
            config.add("distribute", new JsonArray());
        }
        if (user == null) {
            config.add("promotion", new JsonArray());
        }
        for (String block : new String[]{"distribute", "promotion", "service"}) {
            for (JsonElement element : config.getAsJsonArray(block)) {
                JsonObject item = element.getAsJsonObject();
                if (item.has("subtitle") && user != null) {
                    item.addProperty("subtitle", item.get("subtitle").getAsString()
                            .replace("{teamCount}", String.valueOf(IncomeArea.teamOf(user.get("userId").getAsString(), request.host()).size()))
                            .replace("{tutorWechat}", Users.tutor(user, "wechat")));
                }
            }
        }
        return config;
    }

    /**
     * The caller's earnings: the settlement notice of the record; the total income and the
     * estimated fee of today, this month and last month as the income overview sums them from the
     * same orders (IncomeArea.overview); whether a bill is unpaid (TopCashArea). A user without
     * earnings (not an agent) gets no fee.
     */
    static Object overview(Request request) throws ApiError {
        JsonObject user = Users.require(request);
        JsonElement earnings = user.get("earnings");
        if (earnings == null || earnings.isJsonNull()) {
            return new JsonObject();
        }
        JsonObject income = (JsonObject) IncomeArea.overview(request);
        JsonObject overview = earnings.getAsJsonObject().deepCopy();
        overview.add("income", income.get("grandTotalFee"));
        overview.add("fee", income.get("total"));
        overview.addProperty("billNotPayment", TopCashArea.unpaid(user.get("userId").getAsString(), request.host()) ? 1 : 0);
        overview.addProperty("platformNotice", "");
        return overview;
    }

    /** The caller's self-run orders counted by state: to pay, to deliver, to receive. */
    static Object orderStat(Request request) throws ApiError {
        JsonObject user = Users.require(request);
        int waitPay = 0;
        int waitDeliver = 0;
        int waitReceive = 0;
        for (JsonElement element : Users.orders(user)) {
            switch (element.getAsJsonObject().get("status").getAsString()) {
                case "waitPay":
                    waitPay++;
                    break;
                case "waitDeliver":
                    waitDeliver++;
                    break;
                case "waitReceive":
                    waitReceive++;
                    break;
                default:
                    break;
            }
        }
        JsonObject stat = new JsonObject();
        stat.addProperty("waitPayTotal", waitPay);
        stat.addProperty("waitDeliverTotal", waitDeliver);
        stat.addProperty("waitReceiveTotal", waitReceive);
        JsonObject result = new JsonObject();
        result.add("stat", stat);
        return result;
    }

    /** Sets the caller's own WeChat id (the "wechat" parameter); profile and init report it from then on. */
    static Object wechatSet(Request request) throws ApiError {
        JsonObject user = Users.require(request);
        String wechat = request.param("wechat", "").trim();
        if (wechat.isEmpty()) {
            throw new ApiError(1003, "请输入微信号");
        }
        State.wechats.put(user.get("userId").getAsString(), wechat);
        return new JsonObject();
    }
}
