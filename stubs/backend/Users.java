// Stand-in for the app's own backend (see BackendServer): the users it knows (data/users.json) and
// their log-in sessions. A log-in opens a session: a new sign, which the app keeps with the user
// (UserDao) and sends with every call as the common parameter "sign" (NetworkClient); State.sessions
// maps it to the user. The app's log-in routes end here: phone and SMS code (LoginArea), which also
// makes new users; the WeChat and one-tap SDKs never authorise. What a user changes (the WeChat id)
// and their orders live in State from first use on, seeded from the data file; users the log-in
// area made or changed (State.users) are read before it.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.Map;
import java.util.UUID;

public final class Users {

    /** The fields of a user record that the app's UserInfo reads. */
    private static final String[] USER_INFO_FIELDS = {"userId", "name", "avatar", "phone", "isAgent",
            "isShowFee", "isOpenPersonalize", "applyCodeStatus"};

    private Users() {
    }

    /** The record of a known user ("{host}" filled with the given host), or null. */
    static JsonObject record(String userId, String host) {
        if (State.users.containsKey(userId)) {
            return State.users.get(userId);
        }
        for (JsonElement element : Data.read("users", host).getAsJsonArray()) {
            JsonObject user = element.getAsJsonObject();
            if (user.get("userId").getAsString().equals(userId)) {
                return withChanges(user);
            }
        }
        return null;
    }

    /**
     * Logs a known user in: opens a session and returns the log-in answer the app keeps (LoginResp:
     * sign, cookie, user, the app the user is activated in, agent flag).
     */
    public static JsonObject logIn(String userId, String host) throws ApiError {
        JsonObject user = record(userId, host);
        if (user == null) {
            throw new ApiError(1003, "用户不存在");
        }
        String sign = UUID.randomUUID().toString().replace("-", "");
        State.sessions.put(sign, user);
        JsonObject login = new JsonObject();
        login.addProperty("sign", sign);
        login.addProperty("cookieKey", "sid");
        login.addProperty("cookieValue", sign);
        login.add("user", userInfo(user));
        // A user not yet activated (appId 0) is in no app.
        JsonObject app = user.getAsJsonObject("app");
        login.add("app", app.get("appId").getAsInt() != 0 ? app : JsonNull.INSTANCE);
        login.addProperty("isAgent", user.get("isAgent").getAsInt());
        return login;
    }

    /**
     * The caller's user, read afresh for the host it reached; null for a guest (no sign). A sign
     * that is not (or no longer) a session answers 1002, on which the app logs out.
     */
    static JsonObject current(Request request) throws ApiError {
        String sign = request.param("sign", "");
        if (sign.isEmpty()) {
            return null;
        }
        JsonObject session = State.user(sign);
        if (session == null) {
            throw new ApiError(1002, "登录已失效，请重新登录");
        }
        return record(session.get("userId").getAsString(), request.host());
    }

    /** The caller's user; a guest is asked to log in (4000). */
    static JsonObject require(Request request) throws ApiError {
        JsonObject user = current(request);
        if (user == null) {
            throw new ApiError(4000, "请先登录");
        }
        return user;
    }

    /** The UserInfo the app reads from a user record. */
    static JsonObject userInfo(JsonObject user) {
        JsonObject info = new JsonObject();
        for (String field : USER_INFO_FIELDS) {
            if (user.has(field)) {
                info.add(field, user.get(field));
            }
        }
        return info;
    }

    /** The WeChat id the user set (wechatSet), else the one on record. */
    static String myWechat(JsonObject user) {
        String set = State.wechats.get(user.get("userId").getAsString());
        return set != null ? set : stringOf(user, "myWechat");
    }

    /** The user's orders, seeded from the record at first use. */
    static JsonArray orders(JsonObject user) {
        return State.orders.computeIfAbsent(user.get("userId").getAsString(),
                id -> user.has("orders") ? user.getAsJsonArray("orders").deepCopy() : new JsonArray());
    }

    /** The user's tutor's field, "" when the user has no tutor. */
    static String tutor(JsonObject user, String field) {
        JsonElement tutor = user.get("tutor");
        return tutor == null || tutor.isJsonNull() ? "" : stringOf(tutor.getAsJsonObject(), field);
    }

    /**
     * The user fields of init (519) for a logged-in caller: the UserInfo, the app the user is
     * activated in (appId, pid, invite code, tutor's WeChat), role and tutor.
     */
    static void initFields(JsonObject init, JsonObject user) {
        JsonObject app = user.getAsJsonObject("app");
        init.add("userInfo", userInfo(user));
        // InitResp keeps appId as a string and reads it as an int (a number would come back "1.0").
        init.addProperty("appId", app.get("appId").getAsString());
        init.add("pid", app.get("pid"));
        init.add("code", app.get("code"));
        init.addProperty("wechat", tutor(user, "wechat"));
        init.add("levelImage", user.get("levelImage"));
        init.add("isLorridorUser", user.get("isLorridorUser"));
        init.add("isPlatform", user.get("isPlatform"));
        init.addProperty("myWechat", myWechat(user));
        init.add("isTutor", user.get("isTutor"));
        init.addProperty("tutorNick", tutor(user, "nick"));
        init.addProperty("tutorAvatar", tutor(user, "avatar"));
        init.addProperty("tutorApplyLink", tutor(user, "applyLink"));
    }

    static String stringOf(JsonObject object, String field) {
        JsonElement value = object.get(field);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    /** The record with what the user changed since the start (State.profiles) laid over it. */
    static JsonObject withChanges(JsonObject user) {
        JsonObject changes = State.profiles.get(user.get("userId").getAsString());
        if (changes != null) {
            for (Map.Entry<String, JsonElement> change : changes.entrySet()) {
                user.add(change.getKey(), change.getValue());
            }
        }
        return user;
    }

    /** Changes a field of the user's record, for every later call and the user's open sessions. */
    static void change(JsonObject user, String field, Object value) {
        JsonElement element = value instanceof Number ? new JsonPrimitive((Number) value) : new JsonPrimitive(String.valueOf(value));
        String userId = user.get("userId").getAsString();
        State.profiles.computeIfAbsent(userId, id -> new JsonObject()).add(field, element);
        user.add(field, element);
        for (JsonObject session : State.sessions.values()) {
            if (session.get("userId").getAsString().equals(userId)) {
                session.add(field, element);
            }
        }
    }

    /** The user's record to change: a copy kept in State, which record reads from then on. */
    static JsonObject edit(JsonObject user) {
        return State.users.computeIfAbsent(user.get("userId").getAsString(), id -> user.deepCopy());
    }
}
