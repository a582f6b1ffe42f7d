// Stand-in for the app's own backend (see BackendServer): the Douyin tools' calls (paths of
// DKHomeService, DouYinMyAccountService and StarRankService). The Douyin accounts a user linked
// are kept per user (State.douyinLinks, seeded from data/douyin_accounts.json); an authorisation
// code (what the Douyin app hands back) links the account it was issued for. The rankings page by
// wp (an offset) over data/douyin_videos.json and data/douyin_stars.json.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

public class DouyinArea implements BackendServer.Area {

    public static final String INDEX = "/api/1/tiktok/index";
    public static final String LESSONS = "/api/1/tiktok/lesson";
    public static final String ACCOUNT_CHECK = "/xweb/api/1/douyin/account/check";
    public static final String STAR_AND_VIDEO = "/xweb/api/1/douyin/index/starandvideo";
    public static final String HOT_VIDEOS = "/xweb/api/5/douyin/hot_video/rank";
    public static final String STAR_MENUS = "/xweb/api/5/douyin/hot_star/categoryList";
    public static final String STAR_CATEGORIES = "/xweb/api/5/douyin/hot_star/starCategory";
    public static final String HOT_STARS = "/xweb/api/5/douyin/hot_star/rank";
    public static final String ACCOUNTS = "/xweb/api/1/douyin/account";
    public static final String ADD_CHECK = "/xweb/api/1/douyin/account/add/check";
    public static final String SET_DEFAULT = "/xweb/api/1/douyin/account/default";
    public static final String DELETE = "/xweb/api/1/douyin/account/delete";
    public static final String ADD = "/xweb/api/1/douyin/account/add";
    public static final String UPDATE = "/xweb/api/1/douyin/account/update";

    /** Rows of a ranking page. */
    static final int PAGE_SIZE = 3;

    @Override
    public void register(Map<String, BackendServer.Route> routes) {
        routes.put(INDEX, DouyinArea::index);
        routes.put(LESSONS, DouyinArea::lessons);
        routes.put(ACCOUNT_CHECK, DouyinArea::accountCheck);
        routes.put(STAR_AND_VIDEO, DouyinArea::starAndVideo);
        routes.put(HOT_VIDEOS, DouyinArea::hotVideos);
        routes.put(STAR_MENUS, request -> list(stars(request).getAsJsonArray("menus")));
        routes.put(STAR_CATEGORIES, DouyinArea::starCategories);
        routes.put(HOT_STARS, DouyinArea::hotStars);
        routes.put(ACCOUNTS, DouyinArea::accounts);
        routes.put(ADD_CHECK, DouyinArea::addCheck);
        routes.put(SET_DEFAULT, DouyinArea::setDefault);
        routes.put(DELETE, DouyinArea::delete);
        routes.put(ADD, request -> authorise(request, false));
        routes.put(UPDATE, request -> authorise(request, true));
    }

    private static JsonObject home(Request request) {
        return Data.read("douyin_home", request.host()).getAsJsonObject();
    }

    private static JsonObject stars(Request request) {
        return Data.read("douyin_stars", request.host()).getAsJsonObject();
    }

    private static JsonObject list(JsonArray list) {
        JsonObject result = new JsonObject();
        result.add("list", list);
        return result;
    }

    /** The tools' home for a logged-in user: banners, the tool menu pages and the course lists. */
    static Object index(Request request) throws ApiError {
        Users.require(request);
        JsonObject home = home(request);
        JsonObject index = new JsonObject();
        index.add("banners", home.get("banners"));
        index.add("column", home.get("column"));
        index.add("lessonList", home.get("lessonList"));
        return index;
    }

    /** The courses of every course list, as the tool pages show them. */
    static Object lessons(Request request) throws ApiError {
        Users.require(request);
        JsonArray lessons = new JsonArray();
        for (JsonElement courseList : home(request).getAsJsonArray("lessonList")) {
            lessons.addAll(courseList.getAsJsonObject().getAsJsonArray("list"));
        }
        return list(lessons);
    }

    // ---- linked accounts ----

    /** The caller's linked accounts ({openId, isDefault, authDays: days left}), seeded from the data at first use. */
    static JsonArray links(Request request, JsonObject user) {
        String userId = user.get("userId").getAsString();
        return State.douyinLinks.computeIfAbsent(userId, id -> {
            JsonArray links = new JsonArray();
            JsonElement seeded = accountsData(request).getAsJsonObject("links").get(id);
            if (seeded != null) {
                links.addAll(seeded.getAsJsonArray());
            }
            return links;
        });
    }

    private static JsonObject accountsData(Request request) {
        return Data.read("douyin_accounts", request.host()).getAsJsonObject();
    }

    /** The Douyin account whose field has this value, or null. */
    private static JsonObject account(Request request, String field, String value) {
        for (JsonElement element : accountsData(request).getAsJsonArray("accounts")) {
            if (element.getAsJsonObject().get(field).getAsString().equals(value)) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonObject link(JsonArray links, String openId) {
        for (JsonElement element : links) {
            if (element.getAsJsonObject().get("openId").getAsString().equals(openId)) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    /** The caller's authorisation: status 1 with the default account while its authorisation lasts, else 0. */
    static Object accountCheck(Request request) throws ApiError {
        JsonObject user = Users.require(request);
        JsonObject info = new JsonObject();
        info.addProperty("status", 0);
        for (JsonElement element : links(request, user)) {
            JsonObject link = element.getAsJsonObject();
            if (link.get("isDefault").getAsBoolean() && link.get("authDays").getAsInt() > 0) {
                JsonObject account = account(request, "openId", link.get("openId").getAsString());
                info.addProperty("status", 1);
                info.add("avatar", account.get("avatar"));
                info.add("nickName", account.get("nickName"));
            }
        }
        return info;
    }

    /** The caller's linked accounts with their days left (none left: expired) and the page's notes. */
    static Object accounts(Request request) throws ApiError {
        JsonObject user = Users.require(request);
        JsonArray items = new JsonArray();
        for (JsonElement element : links(request, user)) {
            JsonObject link = element.getAsJsonObject();
            JsonObject account = account(request, "openId", link.get("openId").getAsString());
            JsonObject item = new JsonObject();
            for (String field : new String[]{"openId", "douyinId", "nickName", "avatar"}) {
                item.add(field, account.get(field));
            }
            item.addProperty("authDays", link.get("authDays").getAsString());
            item.add("isDefault", link.get("isDefault"));
            item.addProperty("isInvalidation", link.get("authDays").getAsInt() <= 0);
            items.add(item);
        }
        JsonObject result = list(items);
        result.addProperty("authorizedInfoInfo", "已授权" + items.size() + "个抖音账号，最多可授权"
                + home(request).get("accountLimit").getAsInt() + "个");
        result.addProperty("unauthorizedInfo", "授权抖音账号后即可使用全部工具");
        return result;
    }

    /** Refuses another account once the caller has as many as the limit allows. */
    static Object addCheck(Request request) throws ApiError {
        checkRoom(request, links(request, Users.require(request)));
        return new JsonObject();
    }

    private static void checkRoom(Request request, JsonArray links) throws ApiError {
        int limit = home(request).get("accountLimit").getAsInt();
        if (links.size() >= limit) {
            throw new ApiError(1003, "最多可授权" + limit + "个抖音账号");
        }
    }

    /** Makes one of the caller's accounts, still authorised, the default one. */
    static Object setDefault(Request request) throws ApiError {
        JsonArray links = links(request, Users.require(request));
        JsonObject chosen = link(links, request.param("openId", ""));
        if (chosen == null) {
            throw new ApiError(1003, "该抖音账号未授权");
        }
        if (chosen.get("authDays").getAsInt() <= 0) {
            throw new ApiError(1003, "授权已过期，请重新授权");
        }
        for (JsonElement element : links) {
            element.getAsJsonObject().addProperty("isDefault", element == chosen);
        }
        return new JsonObject();
    }

    /** Unlinks one of the caller's accounts; when it was the default, the first one left takes its place. */
    static Object delete(Request request) throws ApiError {
        JsonArray links = links(request, Users.require(request));
        JsonObject removed = link(links, request.param("openId", ""));
        if (removed == null) {
            throw new ApiError(1003, "该抖音账号未授权");
        }
        links.remove(removed);
        if (removed.get("isDefault").getAsBoolean() && links.size() > 0) {
            links.get(0).getAsJsonObject().addProperty("isDefault", true);
        }
        return new JsonObject();
    }

    /**
     * The authorisation callback's code: adds the account it was issued for to the caller's (the
     * first one becomes the default), or, for an update, renews an account already linked. Either
     * way the authorisation lasts the data's authDays from now.
     */
    static Object authorise(Request request, boolean update) throws ApiError {
        JsonArray links = links(request, Users.require(request));
        JsonObject account = account(request, "code", request.param("code", ""));
        if (account == null) {
            throw new ApiError(1003, "授权失败，请重新授权");
        }
        String openId = account.get("openId").getAsString();
        JsonObject link = link(links, openId);
        if (update && link == null) {
            throw new ApiError(1003, "该抖音账号未授权，请先添加");
        }
        if (!update && link != null) {
            throw new ApiError(1003, "该抖音账号已授权");
        }
        if (link == null) {
            checkRoom(request, links);
            link = new JsonObject();
            link.addProperty("openId", openId);
            link.addProperty("isDefault", links.size() == 0);
            links.add(link);
        }
        link.add("authDays", home(request).get("authDays"));
        JsonObject bean = new JsonObject();
        bean.add("nickName", account.get("nickName"));
        bean.add("bindAccount", account.get("douyinId"));
        bean.addProperty("status", "1");
        return bean;
    }

    // ---- rankings ----

    /** The home's top three stars (by fans gained) and videos (by heat). */
    static Object starAndVideo(Request request) throws ApiError {
        Users.require(request);
        JsonObject result = new JsonObject();
        result.add("starList", ranked(starRows(request, 1, 0), 0, 3));
        result.add("videoList", ranked(videoRows(request), 0, 3));
        return result;
    }

    /** One page of the hot videos, hottest first; wp is the page's offset. */
    static Object hotVideos(Request request) throws ApiError {
        Users.require(request);
        return page(request, videoRows(request));
    }

    private static List<JsonObject> videoRows(Request request) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement element : Data.read("douyin_videos", request.host()).getAsJsonArray()) {
            rows.add(element.getAsJsonObject());
        }
        rows.sort(Comparator.comparingInt((JsonObject row) -> row.get("hot_score").getAsInt()).reversed());
        return rows;
    }

    /** The categories of a ranking (type: one of the menus' types). */
    static Object starCategories(Request request) throws ApiError {
        JsonObject stars = stars(request);
        menu(stars, request);
        return list(stars.getAsJsonArray("categories"));
    }

    private static JsonObject menu(JsonObject stars, Request request) throws ApiError {
        int type = request.intParam("type", 0);
        for (JsonElement element : stars.getAsJsonArray("menus")) {
            if (element.getAsJsonObject().get("type").getAsInt() == type) {
                return element.getAsJsonObject();
            }
        }
        throw new ApiError(1003, "榜单不存在");
    }

    /**
     * One page of a star ranking: type 1 by fans gained, type 2 by fans; stars of the category
     * (0: all); wp is the page's offset.
     */
    static Object hotStars(Request request) throws ApiError {
        Users.require(request);
        int type = menu(stars(request), request).get("type").getAsInt();
        return page(request, starRows(request, type, request.intParam("category", 0)));
    }

    private static List<JsonObject> starRows(Request request, int type, int category) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement element : stars(request).getAsJsonArray("stars")) {
            JsonObject star = element.getAsJsonObject();
            if (category == 0 || star.get("category").getAsInt() == category) {
                star.addProperty("fans_incr", count(star.get("fansIncr").getAsInt()));
                star.addProperty("followerCount", count(star.get("fans").getAsInt()));
                rows.add(star);
            }
        }
        String key = type == 1 ? "fansIncr" : "fans";
        rows.sort(Comparator.comparingInt((JsonObject row) -> row.get(key).getAsInt()).reversed());
        return rows;
    }

    /** A count as the rankings show it: 15200 is "1.5万". */
    private static String count(int n) {
        return n < 10000 ? String.valueOf(n) : String.format("%.1f万", n / 10000.0);
    }

    /** Rows from..to with their places (1 for the first row of all). */
    private static JsonArray ranked(List<JsonObject> rows, int from, int to) {
        JsonArray list = new JsonArray();
        for (int i = from; i < Math.min(to, rows.size()); i++) {
            rows.get(i).addProperty("rank", i + 1);
            list.add(rows.get(i));
        }
        return list;
    }

    private static JsonObject page(Request request, List<JsonObject> rows) {
        int from = Math.max(0, Math.min(request.intParam("wp", 0), rows.size()));
        int to = Math.min(from + PAGE_SIZE, rows.size());
        JsonObject result = list(ranked(rows, from, to));
        result.add("date", home(request).get("rankDate"));
        result.add("createdDate", home(request).get("rankDate"));
        result.addProperty("updateTime", 0);
        result.addProperty("isEnd", to >= rows.size());
        result.addProperty("wp", String.valueOf(to));
        return result;
    }
}
