// Stand-in for the app's own backend (see BackendServer): the share-zone tab's calls.
// Paths are ApiEndpoints' paths under /api/: the goods-post categories (631) and the marketing
// categories (614), the goods posts (586, 每日爆款) and the marketing posts (584, 宣传素材) by
// category or keyword and by page (wp), the share content of a goods post (587) and of a marketing
// post (583), a post's recommended comment to copy (597) and the pop-ups of the tab (657).
// The posts come from data/zone.json; each post's share count grows with the shares made.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Locale;
import java.util.Map;

public class ZoneArea implements BackendServer.Area {

    public static final String GOODS_TYPES = "/api/3/circle/optimizationtypes";
    public static final String MATERIAL_TYPES = "/api/3/circle/materialtypes";
    public static final String GOODS_LIST = "/api/5/preferred/list";
    public static final String MATERIAL_LIST = "/api/5/circle/materialList";
    public static final String GOODS_SHARE = "/api/3/preferred/share";
    public static final String MATERIAL_SHARE = "/api/3/circle/materialShare";
    public static final String COMMENT = "/api/1/preferred/getComment";
    public static final String ALTERS = "/api/5/alter/list";

    @Override
    public void register(Map<String, BackendServer.Route> routes) {
        routes.put(GOODS_TYPES, request -> types(request, "optimizationTypes"));
        routes.put(MATERIAL_TYPES, request -> types(request, "materialTypes"));
        routes.put(GOODS_LIST, request -> page(request, "preferred", true));
        routes.put(MATERIAL_LIST, request -> page(request, "materials", false));
        routes.put(GOODS_SHARE, request -> share(request, "preferred", !request.param("type", "").isEmpty()));
        routes.put(MATERIAL_SHARE, request -> share(request, "materials", true));
        routes.put(COMMENT, ZoneArea::comment);
        routes.put(ALTERS, ZoneArea::alters);
    }

    private static JsonObject data(Request request) {
        return Data.read("zone", request.host()).getAsJsonObject();
    }

    /** The categories of one kind of post, {list: [{cid, name}]}. */
    static Object types(Request request, String kind) {
        JsonObject result = new JsonObject();
        result.add("list", data(request).getAsJsonArray(kind));
        return result;
    }

    /**
     * One page of posts: those of the category typeId (all when it is absent or 0) whose text,
     * author or goods title holds the keywords (all when there are none), pageSize from the offset
     * wp on; wp of the answer is the next page's offset, isEnd tells there is none. The first page
     * of a goods category carries the banners.
     */
    static Object page(Request request, String kind, boolean withBanners) {
        JsonObject data = data(request);
        int typeId = request.intParam("typeId", 0);
        String keywords = request.param("keywords", "").trim().toLowerCase(Locale.ROOT);
        JsonArray matching = new JsonArray();
        for (JsonElement element : data.getAsJsonArray(kind)) {
            JsonObject post = element.getAsJsonObject();
            if (typeId != 0 && post.get("typeId").getAsInt() != typeId) {
                continue;
            }
            if (!keywords.isEmpty() && !searchText(post).contains(keywords)) {
                continue;
            }
            matching.add(post);
        }
        int offset = Math.max(0, request.intParam("wp", 0));
        int size = data.get("pageSize").getAsInt();
        JsonArray list = new JsonArray();
        for (int i = offset; i < Math.min(matching.size(), offset + size); i++) {
            list.add(shown(matching.get(i).getAsJsonObject()));
        }
        JsonObject result = new JsonObject();
        result.addProperty("wp", String.valueOf(offset + list.size()));
        result.addProperty("isEnd", offset + size >= matching.size());
        result.add("list", list);
        boolean firstPageOfCategory = offset == 0 && keywords.isEmpty() && withBanners;
        result.add("bannerList", firstPageOfCategory ? data.getAsJsonArray("banners") : new JsonArray());
        return result;
    }

    private static String searchText(JsonObject post) {
        StringBuilder text = new StringBuilder(post.get("content").getAsString()).append('\n')
                .append(post.get("nick").getAsString());
        if (post.has("goodsItem")) {
            text.append('\n').append(post.getAsJsonObject("goodsItem").get("title").getAsString());
        }
        return text.toString().toLowerCase(Locale.ROOT);
    }

    /** A post as the list shows it: the share count so far, without the server's own fields. */
    private static JsonObject shown(JsonObject post) {
        JsonObject shown = post.deepCopy();
        String id = post.get("id").getAsString();
        shown.addProperty("shareCount", String.valueOf(post.get("shares").getAsInt() + State.zoneShares.getOrDefault(id, 0)));
        shown.remove("typeId");
        shown.remove("shareType");
        shown.remove("shares");
        return shown;
    }

    private static JsonObject find(Request request, String kind, String id) throws ApiError {
        for (JsonElement element : data(request).getAsJsonArray(kind)) {
            if (element.getAsJsonObject().get("id").getAsString().equals(id)) {
                return element.getAsJsonObject();
            }
        }
        throw new ApiError(1004, "素材不存在或已下架");
    }

    private static void requireUser(Request request) throws ApiError {
        if (request.user() == null) {
            throw new ApiError(4000, "请先登录");
        }
    }

    /**
     * What sharing the post id takes (a signed-in user only): its text, its big images and its
     * video, and whether the full (1) or the basic (2) share sheet offers it. A share or a download
     * counts; only looking at the images (no type) does not.
     */
    static Object share(Request request, String kind, boolean counts) throws ApiError {
        requireUser(request);
        JsonObject post = find(request, kind, request.param("id", ""));
        JsonObject result = new JsonObject();
        result.addProperty("shareType", post.get("shareType").getAsInt());
        result.addProperty("shareContent", post.get("content").getAsString());
        JsonArray images = new JsonArray();
        for (JsonElement image : post.has("images") ? post.getAsJsonArray("images") : new JsonArray()) {
            images.add(image.getAsJsonObject().get("niceImg").getAsString());
        }
        result.add("shareImages", images);
        result.addProperty("videoUrl", post.has("video") ? post.get("video").getAsString() : "");
        if (counts) {
            State.zoneShares.merge(post.get("id").getAsString(), 1, Integer::sum);
        }
        return result;
    }

    /**
     * The comment a signed-in user copies: with type 1 the recommended comment of the goods post
     * whose goods is itemId (and activityId, when given); otherwise the comment itemId of the post
     * id. Not for goods that are sold out.
     */
    static Object comment(Request request) throws ApiError {
        requireUser(request);
        String itemId = request.param("itemId", "");
        JsonObject post = null;
        if ("1".equals(request.param("type"))) {
            String activityId = request.param("activityId", "");
            for (JsonElement element : data(request).getAsJsonArray("preferred")) {
                JsonObject goods = element.getAsJsonObject().getAsJsonObject("goodsItem");
                if (goods != null && goods.get("itemId").getAsString().equals(itemId)
                        && (activityId.isEmpty() || activityId.equals(goods.get("activityId").getAsString()))) {
                    post = element.getAsJsonObject();
                }
            }
            if (post == null) {
                throw new ApiError(1004, "素材不存在或已下架");
            }
        } else {
            String id = request.param("id", "");
            try {
                post = find(request, "preferred", id);
            } catch (ApiError notGoods) {
                post = find(request, "materials", id);
            }
        }
        if (post.get("isValid").getAsInt() == 2) {
            throw new ApiError(1005, "宝贝已抢光");
        }
        boolean byGoods = "1".equals(request.param("type"));
        for (JsonElement element : post.getAsJsonArray("comments")) {
            JsonObject comment = element.getAsJsonObject();
            if (byGoods ? comment.get("isCommend").getAsInt() == 1 : comment.get("itemId").getAsString().equals(itemId)) {
                JsonObject result = new JsonObject();
                result.addProperty("comment", comment.get("content").getAsString());
                result.addProperty("isNew", 0);
                return result;
            }
        }
        throw new ApiError(1004, "评论不存在");
    }

    /** The tab's pop-ups (data alters) for a signed-in user; a guest has none. */
    static Object alters(Request request) {
        JsonObject result = new JsonObject();
        result.add("list", request.user() == null ? new JsonArray() : data(request).getAsJsonArray("alters"));
        return result;
    }
}
