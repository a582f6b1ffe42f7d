// Stand-in for the app's own backend (see BackendServer): the calls of the web containers and the
// screens their pages open. The pages themselves are data/h5s/*.html (BackendServer serves them
// under /h5s/). Paths are ApiEndpoints' and the Retrofit services' paths: a goods' share info (533,
// every goods of GoodsArea's catalogue), the live channel's rooms page by page (api/7/platformLive/list,
// data/web_live.json) and a room's live page (680), the best-seller chat rooms
// (api/5/baokuan/detail, like, popList; data/web_chatroom.json) with each user's likes kept here,
// and the partners' CPS pages (654) with what sharing one says (668; data/web_cps.json).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class WebArea implements BackendServer.Area {

    public static final String SHARE_INFO = "/api/1/index/getShareInfoNew";
    public static final String LIVE_LIST = "/api/7/platformLive/list";
    public static final String LIVE_ROOM = "/api/5/item/getBaichuanItemDetail";
    public static final String CHATROOM = "/api/5/baokuan/detail";
    public static final String CHATROOM_LIKE = "/api/5/baokuan/like";
    public static final String CHATROOM_POPS = "/api/5/baokuan/popList";
    public static final String CPS_INFO = "/api/5/cps/info";
    public static final String CPS_SHARE = "/api/5/cps/shareImage";

    /** The chat rooms each user liked ("<userId>/<roomId>"). */
    static final Set<String> likes = ConcurrentHashMap.newKeySet();

    @Override
    public void register(Map<String, BackendServer.Route> routes) {
        likes.clear();
        routes.put(SHARE_INFO, WebArea::shareInfo);
        routes.put(LIVE_LIST, WebArea::liveList);
        routes.put(LIVE_ROOM, WebArea::liveRoom);
        routes.put(CHATROOM, WebArea::chatroom);
        routes.put(CHATROOM_LIKE, WebArea::like);
        routes.put(CPS_INFO, WebArea::cpsInfo);
        routes.put(CPS_SHARE, WebArea::cpsShare);
        routes.put(CHATROOM_POPS, request -> Data.read("web_chatroom", request.host()).getAsJsonObject().getAsJsonObject("pops"));
    }

    /** The goods of this item id (and activity id, when given), or null. */
    static JsonObject goods(Request request, String itemId, String activityId) {
        for (JsonObject item : GoodsArea.catalogue(request)) {
            if (item.get("itemId").getAsString().equals(itemId)
                    && (activityId == null || activityId.isEmpty() || item.get("activityId").getAsString().equals(activityId))) {
                return item;
            }
        }
        return null;
    }

    /**
     * What sharing a goods says: its title, price and picture, its page, which carries the
     * sharer's invite code when a user shares, the comment with or without the fee, and the fee
     * as what joining would save.
     */
    static Object shareInfo(Request request) throws ApiError {
        JsonObject item = goods(request, request.param("itemId", ""), request.param("activityId", ""));
        if (item == null) {
            throw new ApiError(1003, "商品不存在");
        }
        JsonObject user = Users.current(request);
        String link = request.host() + "/h5s/item?itemId=" + item.get("itemId").getAsString()
                + (user == null ? "" : "&code=" + user.getAsJsonObject("app").get("code").getAsString());
        JsonObject share = new JsonObject();
        JsonArray images = new JsonArray();
        images.add(item.get("coverImage"));
        share.add("image", images);
        share.add("shareImg", item.get("coverImage"));
        share.addProperty("url", link);
        share.add("title", item.get("title"));
        share.addProperty("des", "券后" + item.get("price").getAsString() + "，原价¥" + item.get("originPrice").getAsString());
        share.addProperty("content", item.get("title").getAsString() + "\n" + link);
        share.addProperty("tkl", "");
        share.add("defComment", share.get("des"));
        share.addProperty("sqbComment", share.get("des").getAsString() + "，" + item.get("feeText").getAsString());
        share.addProperty("predict", String.valueOf(GoodsArea.fee(item)));
        JsonObject info = new JsonObject();
        info.add("shareInfo", share);
        return info;
    }

    /**
     * One page of the live channel: the first (no wp) also carries the rooms on top; wp names the
     * next page of the other rooms, isEnd says there is none.
     */
    static Object liveList(Request request) throws ApiError {
        JsonObject data = Data.read("web_live", request.host()).getAsJsonObject();
        int pageSize = data.get("pageSize").getAsInt();
        JsonArray top = new JsonArray();
        JsonArray rooms = new JsonArray();
        for (JsonElement element : data.getAsJsonArray("rooms")) {
            (element.getAsJsonObject().get("top").getAsInt() == 1 ? top : rooms).add(element);
        }
        int page;
        try {
            page = Integer.parseInt(request.param("wp", "1"));
        } catch (NumberFormatException e) {
            throw new ApiError(1003, "参数错误");
        }
        int from = Math.min(Math.max(page - 1, 0) * pageSize, rooms.size());
        int to = Math.min(from + pageSize, rooms.size());
        JsonArray list = new JsonArray();
        for (int i = from; i < to; i++) {
            list.add(rooms.get(i));
        }
        JsonObject resp = new JsonObject();
        if (page == 1) {
            resp.add("topList", top);
        }
        resp.add("list", list);
        resp.addProperty("isEnd", to >= rooms.size());
        resp.addProperty("wp", to >= rooms.size() ? "" : String.valueOf(page + 1));
        return resp;
    }

    /** The live page of room id: where it plays and the mini program path; an unknown room is gone. */
    static Object liveRoom(Request request) throws ApiError {
        String id = request.param("id", "");
        for (JsonElement element : Data.read("web_live", request.host()).getAsJsonObject().getAsJsonArray("rooms")) {
            JsonObject room = element.getAsJsonObject();
            if (room.get("id").getAsString().equals(id)) {
                JsonObject resp = new JsonObject();
                resp.addProperty("url", request.host() + "/h5s/live?roomId=" + room.get("roomId").getAsString());
                resp.addProperty("miniPath", "pages/live/index?roomId=" + room.get("roomId").getAsString());
                resp.add("surplusTime", room.get("surplusTime"));
                return resp;
            }
        }
        throw new ApiError(1003, "直播间不存在");
    }

    /** The chat room of content id for item itemId, or the error the app shows. */
    static JsonObject room(Request request) throws ApiError {
        String id = request.param("id", "");
        String itemId = request.param("itemId", "");
        for (JsonElement element : Data.read("web_chatroom", request.host()).getAsJsonObject().getAsJsonArray("rooms")) {
            JsonObject room = element.getAsJsonObject();
            if (room.get("id").getAsString().equals(id) && room.get("itemId").getAsString().equals(itemId)) {
                return room;
            }
        }
        throw new ApiError(1003, "群聊已结束");
    }

    /**
     * A chat room: its own texts, video and messages, the goods' price and fees from the goods,
     * and whether the caller liked it.
     */
    static Object chatroom(Request request) throws ApiError {
        JsonObject room = room(request);
        JsonObject item = goods(request, room.get("itemId").getAsString(), null);
        if (item == null) {
            throw new ApiError(1003, "商品已下架");
        }
        JsonObject user = Users.current(request);
        JsonObject detail = room.deepCopy();
        detail.add("activityId", item.get("activityId"));
        detail.addProperty("goodSource", item.get("goodSource").getAsString());
        detail.addProperty("isLike", user != null && likes.contains(likeKey(user, room)) ? 1 : 0);
        JsonObject goods = new JsonObject();
        goods.add("goodsImage", item.get("coverImage"));
        goods.add("price", item.get("price"));
        goods.add("originPrice", item.get("originPrice"));
        goods.add("amount", item.get("amount"));
        goods.add("fee", item.get("feeText"));
        goods.addProperty("upFee", "");
        detail.add("goodsItem", goods);
        return detail;
    }

    /** The caller likes the chat room; a guest is asked to log in. */
    static Object like(Request request) throws ApiError {
        JsonObject user = Users.require(request);
        likes.add(likeKey(user, room(request)));
        return new JsonObject();
    }

    private static String likeKey(JsonObject user, JsonObject room) {
        return user.get("userId").getAsString() + "/" + room.get("id").getAsString();
    }

    /** The partner of this id, or the error the app shows. */
    static JsonObject partner(Request request) throws ApiError {
        String id = request.param("id", "");
        for (JsonElement element : Data.read("web_cps", request.host()).getAsJsonObject().getAsJsonArray("partners")) {
            if (element.getAsJsonObject().get("id").getAsString().equals(id)) {
                return element.getAsJsonObject();
            }
        }
        throw new ApiError(1003, "活动已结束");
    }

    /** A partner's CPS page: its link, the log-in it asks for, its tip, rule, share and top rate. */
    static Object cpsInfo(Request request) throws ApiError {
        return partner(request);
    }

    /**
     * What sharing a partner's page says: its pictures and a text with the page's link, which
     * carries the sharer's invite code. Only a user shares.
     */
    static Object cpsShare(Request request) throws ApiError {
        JsonObject user = Users.require(request);
        JsonObject partner = partner(request);
        String link = request.param("url", partner.get("originalUrl").getAsString())
                + "?code=" + user.getAsJsonObject("app").get("code").getAsString();
        JsonObject share = new JsonObject();
        share.addProperty("shareType", 1);
        share.addProperty("shareContent", partner.get("title").getAsString() + "下单返佣金 " + link);
        share.add("shareImages", partner.get("shareImages"));
        share.add("title", partner.get("title"));
        share.addProperty("url", link);
        return share;
    }
}
