// Stand-in for the app's own backend (see BackendServer): the calls of the account's own pages.
// Paths are ApiEndpoints' paths under /api/: log-out (524), nickname (526), WeChat unbinding (580),
// the contact switch (667) and the personalised-push switch (675); the Retrofit services' paths:
// feedback types and feedback (FeedbackService), the call-back page (CallMeService, its banners
// from "3/suning/category"), the new-user red packets' account entries (AccountEntryService); and
// the image upload the feedback screens post to ("/service/image/upload", multipart). What a user
// changes is kept per user (Users.change), feedback, uploads and call-back requests in State.
// Data: data/settings_*.json.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.Map;

public class SettingsArea implements BackendServer.Area {

    public static final String LOGOUT = "/api/1/user/logout";
    public static final String CHANGE_NAME = "/api/1/user/changeName";
    public static final String UNBIND_WECHAT = "/api/2/user/unbindWechat";
    public static final String CONTACT_SWITCH = "/api/5/user/contactswitch";
    public static final String PERSONALIZE = "/api/6/user/changePersonalizeStatus";
    public static final String FEEDBACK_TYPES = "/api/1/opinion/initData";
    public static final String FEEDBACK = "/api/1/opinion/opinion";
    public static final String IMAGE_UPLOAD = "/service/image/upload";
    public static final String CALL_ME_BANNERS = "/api/3/suning/category";
    public static final String CALL_ME_INFO = "/api/7/callMe/info";
    public static final String CALL_ME_SUBMIT = "/api/7/callMe/submit";
    public static final String ACCOUNT_ENTRIES = "/api/6/newuser/accountList";

    /** Rows of one page of account entries. */
    static final int PAGE_SIZE = 10;

    @Override
    public void register(Map<String, BackendServer.Route> routes) {
        routes.put(LOGOUT, SettingsArea::logout);
        routes.put(CHANGE_NAME, SettingsArea::changeName);
        routes.put(UNBIND_WECHAT, SettingsArea::unbindWechat);
        routes.put(CONTACT_SWITCH, request -> setSwitch(request, "switch", "isOpenContact"));
        routes.put(PERSONALIZE, request -> setSwitch(request, "isOpenPersonalize", "isOpenPersonalize"));
        routes.put(FEEDBACK_TYPES, SettingsArea::feedbackTypes);
        routes.put(FEEDBACK, SettingsArea::feedback);
        routes.put(IMAGE_UPLOAD, SettingsArea::upload);
        routes.put(CALL_ME_BANNERS, request -> Data.read("settings_call_me", request.host()).getAsJsonObject().get("banners"));
        routes.put(CALL_ME_INFO, SettingsArea::callMeInfo);
        routes.put(CALL_ME_SUBMIT, SettingsArea::callMeSubmit);
        routes.put(ACCOUNT_ENTRIES, SettingsArea::accountEntries);
    }

    /**
     * The profile fields of user info (642) this area keeps: the contact switch and whether the
     * user has a new coupon order (its guide: 1 a Taobao order, 2 another platform's).
     */
    static void profileFields(JsonObject info, JsonObject user) {
        info.addProperty("isOpenContact", user.has("isOpenContact") ? user.get("isOpenContact").getAsInt() : 0);
        JsonElement order = user.get("newCouponOrder");
        boolean hasOrder = order != null && order.isJsonObject();
        info.addProperty("hasNewCouponOrder", hasOrder ? 1 : 0);
        info.addProperty("newCouponOrderType",
                hasOrder ? ("taobao".equals(Users.stringOf(order.getAsJsonObject(), "platform")) ? 1 : 2) : 0);
    }

    /** Ends the caller's session: its sign is no longer known. */
    static Object logout(Request request) throws ApiError {
        Users.require(request);
        State.sessions.remove(request.param("sign"));
        return new JsonObject();
    }

    /** Sets the caller's nickname ("name"); a blank name or one another user has is refused. */
    static Object changeName(Request request) throws ApiError {
        JsonObject user = Users.require(request);
        String name = request.param("name", "").trim();
        if (name.isEmpty()) {
            throw new ApiError(1003, "昵称不能为空");
        }
        for (JsonElement element : Data.read("users", request.host()).getAsJsonArray()) {
            JsonObject other = Users.record(element.getAsJsonObject().get("userId").getAsString(), request.host());
            if (!other.get("userId").equals(user.get("userId")) && name.equals(Users.stringOf(other, "name"))) {
                throw new ApiError(1003, "该昵称已被使用");
            }
        }
        Users.change(user, "name", name);
        return new JsonObject();
    }

    /** Unbinds the caller's WeChat account; a user without one is told so. */
    static Object unbindWechat(Request request) throws ApiError {
        JsonObject user = Users.require(request);
        if (!user.has("isBindWechat") || user.get("isBindWechat").getAsInt() != 1) {
            throw new ApiError(1003, "当前账号未绑定微信");
        }
        Users.change(user, "isBindWechat", 0);
        return new JsonObject();
    }

    /** Sets one of the caller's switches from the parameter, "1" on, "0" off. */
    static Object setSwitch(Request request, String param, String field) throws ApiError {
        JsonObject user = Users.require(request);
        String value = request.param(param, "");
        if (!value.equals("0") && !value.equals("1")) {
            throw new ApiError(1003, "参数错误");
        }
        Users.change(user, field, Integer.parseInt(value));
        return new JsonObject();
    }

    /** The feedback types (data/settings_feedback.json). */
    static Object feedbackTypes(Request request) {
        JsonObject types = new JsonObject();
        types.add("list", Data.read("settings_feedback", request.host()).getAsJsonObject().get("types"));
        return types;
    }

    /**
     * Keeps one feedback of the caller: a known type, a text, and the keys of images uploaded
     * before (comma-separated "image", may be empty).
     */
    static Object feedback(Request request) throws ApiError {
        JsonObject user = Users.require(request);
        String type = request.param("type", "");
        boolean known = false;
        for (JsonElement element : Data.read("settings_feedback", request.host()).getAsJsonObject().getAsJsonArray("types")) {
            known |= type.equals(Users.stringOf(element.getAsJsonObject(), "id"));
        }
        if (!known) {
            throw new ApiError(1003, "请选择反馈类型");
        }
        String title = request.param("title", "").trim();
        if (title.isEmpty()) {
            throw new ApiError(1003, "请填写反馈内容");
        }
        JsonArray images = new JsonArray();
        for (String key : request.param("image", "").split(",")) {
            if (key.isEmpty()) {
                continue;
            }
            if (!State.uploads.containsKey(key)) {
                throw new ApiError(1003, "图片不存在，请重新上传");
            }
            images.add(key);
        }
        JsonObject feedback = new JsonObject();
        feedback.addProperty("type", type);
        feedback.addProperty("title", title);
        feedback.add("images", images);
        State.feedbacks.computeIfAbsent(user.get("userId").getAsString(), id -> new JsonArray()).add(feedback);
        return new JsonObject();
    }

    /**
     * Keeps the image of a multipart upload (the part with a file name) and answers its key; an
     * upload without an image is refused.
     */
    static Object upload(Request request) throws ApiError {
        byte[] image = filePart(request.body());
        if (image == null || image.length == 0) {
            throw new ApiError(1003, "请选择图片");
        }
        String key = "feedback/" + (State.uploads.size() + 1) + ".jpg";
        State.uploads.put(key, image);
        JsonObject result = new JsonObject();
        result.addProperty("key", key);
        result.addProperty("src", request.host() + "/" + key);
        return result;
    }

    /** The content of the first part of a multipart body that carries a file name, or null. */
    static byte[] filePart(byte[] body) {
        String text = new String(body, StandardCharsets.ISO_8859_1);
        int lineEnd = text.indexOf("\r\n");
        if (!text.startsWith("--") || lineEnd < 0) {
            return null;
        }
        String boundary = "\r\n" + text.substring(0, lineEnd);
        int from = lineEnd + 2;
        while (true) {
            int headersEnd = text.indexOf("\r\n\r\n", from);
            int end = text.indexOf(boundary, from);
            if (headersEnd < 0 || end < 0) {
                return null;
            }
            if (text.substring(from, headersEnd).contains("filename=")) {
                return text.substring(headersEnd + 4, end).getBytes(StandardCharsets.ISO_8859_1);
            }
            from = end + boundary.length() + 2;
        }
    }

    /** The caller's call-back balance and the page's notice (data/settings_call_me.json). */
    static Object callMeInfo(Request request) throws ApiError {
        JsonObject user = Users.require(request);
        JsonObject data = Data.read("settings_call_me", request.host()).getAsJsonObject();
        JsonObject info = new JsonObject();
        info.addProperty("amount", balance(data, user));
        info.addProperty("notice", data.get("notice").getAsString());
        return info;
    }

    /**
     * Keeps a call-back request of the caller (the phone "mobile" and where it was made: "url" and
     * "xlatsSign" carry the latitude and longitude): an 11-digit mobile number and a balance are
     * needed. The answer's desc is the tip shown while the call comes.
     */
    static Object callMeSubmit(Request request) throws ApiError {
        JsonObject user = Users.require(request);
        JsonObject data = Data.read("settings_call_me", request.host()).getAsJsonObject();
        String mobile = request.param("mobile", "");
        if (!mobile.matches("1\\d{10}")) {
            throw new ApiError(1003, "请输入正确的手机号");
        }
        if (Double.parseDouble(balance(data, user)) <= 0) {
            throw new ApiError(1003, "当前话费余额不足");
        }
        JsonObject call = new JsonObject();
        call.addProperty("mobile", mobile);
        call.addProperty("latitude", request.param("url", ""));
        call.addProperty("longitude", request.param("xlatsSign", ""));
        State.callBacks.computeIfAbsent(user.get("userId").getAsString(), id -> new JsonArray()).add(call);
        JsonObject answer = new JsonObject();
        answer.addProperty("desc", data.get("desc").getAsString().replace("{mobile}", mobile));
        return answer;
    }

    private static String balance(JsonObject data, JsonObject user) {
        JsonElement amount = data.getAsJsonObject("balances").get(user.get("userId").getAsString());
        return amount == null ? "0.00" : amount.getAsString();
    }

    /**
     * One page of the caller's red-packet account entries of one status (1 being credited, 2
     * credited, 3 returned; data/settings_account_entries.json), newest first; wp is the offset of
     * the page, the answer's wp the next page's, isEnd says there is none.
     */
    static Object accountEntries(Request request) throws ApiError {
        JsonObject user = Users.require(request);
        int status = request.intParam("status", 0);
        JsonElement all = Data.read("settings_account_entries", request.host()).getAsJsonObject()
                .get(user.get("userId").getAsString());
        JsonArray matching = new JsonArray();
        if (all != null) {
            for (JsonElement element : all.getAsJsonArray()) {
                if (element.getAsJsonObject().get("status").getAsInt() == status) {
                    matching.add(element);
                }
            }
        }
        int from = Math.max(0, request.intParam("wp", 0));
        JsonArray page = new JsonArray();
        for (int i = from; i < Math.min(matching.size(), from + PAGE_SIZE); i++) {
            page.add(matching.get(i));
        }
        boolean end = from + PAGE_SIZE >= matching.size();
        JsonObject result = new JsonObject();
        result.add("list", page);
        result.addProperty("isEnd", end);
        result.addProperty("wp", end ? "" : String.valueOf(from + PAGE_SIZE));
        return result;
    }
}
