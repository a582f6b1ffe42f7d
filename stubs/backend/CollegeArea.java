// Stand-in for the app's own backend (see BackendServer): the business college's calls (the
// Retrofit CollegeService of the college the route opens). The index (banners, menu, notice, this
// week's recommended courses and the course groups, a few courses each, groupsPerPage groups a
// page), a group's categories, a group's courses by category and the course search by keyword, both
// pageSize courses a page from the offset wp. Courses come from data/college.json; a course that
// asks for an agent level is locked for a guest and for users below that level.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Locale;
import java.util.Map;
import java.util.function.Predicate;

public class CollegeArea implements BackendServer.Area {

    public static final String INDEX = "/api/5/college/index";
    public static final String CATEGORY = "/api/5/college/category";
    public static final String ITEM_LIST = "/api/5/college/itemList";
    public static final String SEARCH = "/api/5/college/searchCourse";

    @Override
    public void register(Map<String, BackendServer.Route> routes) {
        routes.put(INDEX, CollegeArea::index);
        routes.put(CATEGORY, CollegeArea::categories);
        routes.put(ITEM_LIST, request -> {
            String groupId = request.param("groupId", "");
            String cid = request.param("cid", "");
            return page(request, course -> course.get("groupId").getAsString().equals(groupId)
                    && (cid.isEmpty() || course.get("cid").getAsString().equals(cid)));
        });
        routes.put(SEARCH, request -> {
            String key = request.param("key", "").trim().toLowerCase(Locale.ROOT);
            return page(request, course -> course.get("title").getAsString().toLowerCase(Locale.ROOT).contains(key));
        });
    }

    private static JsonObject data(Request request) {
        return Data.read("college", request.host()).getAsJsonObject();
    }

    /**
     * The index page at the offset wp (in groups): the groups from there, each with its first
     * courses; the first page also carries the banners, the menu, the notice and the recommended
     * courses.
     */
    static Object index(Request request) throws ApiError {
        JsonObject data = data(request);
        JsonObject user = Users.current(request);
        JsonArray groups = data.getAsJsonArray("groups");
        int offset = Math.max(0, request.intParam("wp", 0));
        int size = data.get("groupsPerPage").getAsInt();
        int preview = data.get("groupPreview").getAsInt();
        JsonArray list = new JsonArray();
        for (int i = offset; i < Math.min(groups.size(), offset + size); i++) {
            JsonObject group = groups.get(i).getAsJsonObject().deepCopy();
            group.remove("categories");
            String id = group.get("id").getAsString();
            group.add("list", courses(data, user, course -> course.get("groupId").getAsString().equals(id), preview));
            list.add(group);
        }
        JsonObject result = new JsonObject();
        if (offset == 0) {
            result.add("banners", data.get("banners"));
            result.add("column", data.get("column"));
            result.add("notice", data.get("notice"));
            JsonObject recommended = data.getAsJsonObject("recommended").deepCopy();
            recommended.add("list", courses(data, user, course -> course.has("recommended"), Integer.MAX_VALUE));
            result.add("recommendedCourses", recommended);
        }
        result.add("courseList", list);
        result.addProperty("wp", String.valueOf(offset + list.size()));
        result.addProperty("isEnd", offset + size >= groups.size());
        return result;
    }

    /** The categories of the group groupId, {categories: [{cid, title}]}; an unknown group has none. */
    static Object categories(Request request) {
        JsonObject result = new JsonObject();
        JsonArray categories = new JsonArray();
        for (JsonElement group : data(request).getAsJsonArray("groups")) {
            if (group.getAsJsonObject().get("id").getAsString().equals(request.param("groupId", ""))) {
                categories = group.getAsJsonObject().getAsJsonArray("categories");
            }
        }
        result.add("categories", categories);
        return result;
    }

    /** One page of the matching courses, {list, wp (the next offset), isEnd}. */
    static Object page(Request request, Predicate<JsonObject> filter) throws ApiError {
        JsonObject data = data(request);
        JsonArray matching = courses(data, Users.current(request), filter, Integer.MAX_VALUE);
        return GoldArea.page(request, CouponArea.elements(matching), data.get("pageSize").getAsInt(), new JsonObject());
    }

    /** At most limit courses that pass the filter, each locked (isLock 1) when the user's level is below its unlockLevel. */
    static JsonArray courses(JsonObject data, JsonObject user, Predicate<JsonObject> filter, int limit) {
        int level = user == null || !user.has("level") ? 0 : user.get("level").getAsInt();
        JsonArray list = new JsonArray();
        for (JsonElement element : data.getAsJsonArray("courses")) {
            JsonObject course = element.getAsJsonObject();
            if (list.size() >= limit || !filter.test(course)) {
                continue;
            }
            JsonObject shown = course.deepCopy();
            shown.addProperty("isLock", course.has("unlockLevel") && level < course.get("unlockLevel").getAsInt() ? 1 : 0);
            list.add(shown);
        }
        return list;
    }
}
