// Stand-in for the app's own backend (see BackendServer): log-in and activation. Paths are
// ApiEndpoints' paths and the app module's AppService paths under /api/. A phone logs in with an SMS
// code: the server issues a 4-digit code per phone and keeps it until it is used (no SMS leaves
// this machine; smsCode shows what the phone would receive). A right code logs in the user of that
// phone (data/login_accounts.json, or one it made), or makes a new user, not yet activated; a new
// user activates with an invitation code, the invite code of a user the server knows. The user's
// own invite code can be set or changed (apply code). What changes is kept in State.users.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;
import java.util.concurrent.ThreadLocalRandom;

public class LoginArea implements BackendServer.Area {

    public static final String IMAGE_CODE = "/api/5/user/getImageCode";
    public static final String LOGIN_CAPTCHA = "/api/1/user/getCaptcha";
    public static final String BIND_CAPTCHA = "/api/2/user/getCaptcha";
    public static final String LOGIN_BY_CAPTCHA = "/api/1/user/loginByCaptcha";
    public static final String BIND_PHONE = "/api/2/user/bindPhone";
    public static final String CHECK_PHONE = "/api/2/user/checkPhone";
    public static final String REGISTER = "/api/2/user/register";
    public static final String CHECK_CODE = "/api/2/user/checkCode";
    public static final String BIND_CODE = "/api/2/user/bindCode";
    public static final String BIND_NEW = "/api/1/app/bindNew";
    public static final String INVITE_INFO = "/api/6/user/getInviteInfo";
    public static final String APPLY_CODE_CHECK = "/api/6/user/applyCodeDoubleCheck";
    public static final String APPLY_CODE = "/api/6/user/applyCode";
    public static final String PHONE_CHANGE_CHECK = "/api/5/user/mobileChangeCheck";
    public static final String UNBIND_CAPTCHA = "/api/1/user/getUnbindPhoneCaptcha";
    public static final String UNBIND_VERIFY = "/api/1/user/unbindPhoneVerifyCaptcha";
    public static final String NEW_PHONE_CAPTCHA = "/api/1/user/getbindNewPhoneCaptcha";
    public static final String NEW_PHONE_BIND = "/api/1/user/bindNewPhoneByCaptcha";
    public static final String CERTIFICATE = "/api/4/user/certificate";
    public static final String REBIND_OAUTH = "/api/6/user/getReBindOauthInfo";

    /** Invites a user needs before setting an own invite code. */
    static final int APPLY_CODE_MIN_TEAM = 10;

    @Override
    public void register(Map<String, BackendServer.Route> routes) {
        routes.put(IMAGE_CODE, LoginArea::imageCode);
        routes.put(LOGIN_CAPTCHA, LoginArea::sendSms);
        routes.put(BIND_CAPTCHA, LoginArea::sendSms);
        routes.put(LOGIN_BY_CAPTCHA, LoginArea::loginByCaptcha);
        routes.put(BIND_PHONE, LoginArea::loginByCaptcha);
        routes.put(CHECK_PHONE, LoginArea::checkPhone);
        routes.put(REGISTER, LoginArea::register);
        routes.put(CHECK_CODE, LoginArea::checkCode);
        routes.put(BIND_CODE, LoginArea::bindCode);
        routes.put(BIND_NEW, LoginArea::bindCode);
        routes.put(INVITE_INFO, LoginArea::inviteInfo);
        routes.put(APPLY_CODE_CHECK, LoginArea::applyCodeCheck);
        routes.put(APPLY_CODE, LoginArea::applyCode);
        routes.put(PHONE_CHANGE_CHECK, LoginArea::phoneChangeCheck);
        routes.put(UNBIND_CAPTCHA, LoginArea::unbindCaptcha);
        routes.put(UNBIND_VERIFY, LoginArea::unbindVerify);
        routes.put(NEW_PHONE_CAPTCHA, LoginArea::newPhoneCaptcha);
        routes.put(NEW_PHONE_BIND, LoginArea::newPhoneBind);
        routes.put(CERTIFICATE, LoginArea::certificate);
        routes.put(REBIND_OAUTH, LoginArea::rebindOauth);
    }

    /** The SMS code the server last sent to this phone and not yet used, or null. */
    public static String smsCode(String phone) {
        return State.smsCodes.get(phone);
    }

    /** No image captcha is asked before an SMS: an empty image. */
    static Object imageCode(Request request) throws ApiError {
        phone(request);
        JsonObject answer = new JsonObject();
        answer.addProperty("isVerify", 0);
        answer.addProperty("codeImage", "");
        return answer;
    }

    static String phone(Request request) throws ApiError {
        String phone = request.param("phone", "").trim();
        if (phone.isEmpty()) {
            throw new ApiError(1003, "请输入手机号");
        }
        if (!phone.matches("1\\d{10}")) {
            throw new ApiError(1003, "请输入正确的手机号");
        }
        return phone;
    }

    static Object sendSms(Request request) throws ApiError {
        sendSms(phone(request));
        return new JsonObject();
    }

    /** Issues a new 4-digit code for the phone and keeps it (the SMS the phone receives). */
    static void sendSms(String phone) {
        State.smsCodes.put(phone, String.format("%04d", ThreadLocalRandom.current().nextInt(10000)));
    }

    /** Uses up the phone's code; a code that is not the one sent is refused. */
    static void checkSms(String phone, String captcha) throws ApiError {
        String sent = State.smsCodes.get(phone);
        if (sent == null || !sent.equals(captcha)) {
            throw new ApiError(1003, "验证码错误，请重新输入");
        }
        State.smsCodes.remove(phone);
    }

    /** The phone a user logs in with: the one they bound, else the one on record. */
    static String mobile(String userId, String host) {
        JsonObject user = Users.record(userId, host);
        if (user != null && user.has("mobile")) {
            return user.get("mobile").getAsString();
        }
        for (JsonElement element : Data.read("login_accounts", host).getAsJsonArray()) {
            JsonObject account = element.getAsJsonObject();
            if (account.get("userId").getAsString().equals(userId)) {
                return account.get("mobile").getAsString();
            }
        }
        return "";
    }

    /** The user whose phone this is, or null. */
    static JsonObject userOfPhone(String phone, String host) {
        for (JsonObject user : State.users.values()) {
            if (phone.equals(mobile(user.get("userId").getAsString(), host))) {
                return user;
            }
        }
        for (JsonElement element : Data.read("login_accounts", host).getAsJsonArray()) {
            String userId = element.getAsJsonObject().get("userId").getAsString();
            if (phone.equals(mobile(userId, host))) {
                return Users.record(userId, host);
            }
        }
        return null;
    }

    /** A new user of this phone (data/login_new_user.json), not yet activated. */
    static JsonObject makeUser(String phone, String host) {
        String last4 = phone.substring(7);
        JsonObject user = Data.read("login_new_user", host).getAsJsonObject();
        String userId = String.valueOf(20001 + State.users.size());
        user.addProperty("userId", userId);
        user.addProperty("mobile", phone);
        user.addProperty("name", user.get("name").getAsString().replace("{last4}", last4));
        user.addProperty("phone", phone.substring(0, 3) + "****" + last4);
        State.users.put(userId, user);
        return user;
    }

    /** The right SMS code logs in the user of the phone, or a new user made for it. */
    static Object loginByCaptcha(Request request) throws ApiError {
        String phone = phone(request);
        checkSms(phone, request.param("captcha", ""));
        JsonObject user = userOfPhone(phone, request.host());
        if (user == null) {
            user = makeUser(phone, request.host());
        }
        return Users.logIn(user.get("userId").getAsString(), request.host());
    }

    static Object checkPhone(Request request) throws ApiError {
        JsonObject answer = new JsonObject();
        answer.addProperty("isBind", userOfPhone(phone(request), request.host()) != null ? 1 : 0);
        return answer;
    }

    /** Registers a new phone with the SMS code and an invitation code, activated by it. */
    static Object register(Request request) throws ApiError {
        String phone = phone(request);
        JsonObject inviter = inviter(request.param("code", ""), request.host());
        if (userOfPhone(phone, request.host()) != null) {
            throw new ApiError(1003, "该手机号已经注册");
        }
        checkSms(phone, request.param("captcha", ""));
        JsonObject user = makeUser(phone, request.host());
        activate(user, inviter);
        return Users.logIn(user.get("userId").getAsString(), request.host());
    }

    /** The user whose invite code this is (letters in any case), or null. */
    static JsonObject userOfCode(String code, String host) {
        for (JsonElement element : Data.read("login_accounts", host).getAsJsonArray()) {
            JsonObject user = Users.record(element.getAsJsonObject().get("userId").getAsString(), host);
            if (code.trim().equalsIgnoreCase(Users.stringOf(user.getAsJsonObject("app"), "code"))) {
                return user;
            }
        }
        for (JsonObject user : State.users.values()) {
            if (code.trim().equalsIgnoreCase(Users.stringOf(user.getAsJsonObject("app"), "code"))) {
                return user;
            }
        }
        return null;
    }

    /** The user who invites with this code; an empty or unknown code is refused. */
    static JsonObject inviter(String code, String host) throws ApiError {
        if (code.trim().isEmpty()) {
            throw new ApiError(1003, "口令不能为空");
        }
        JsonObject inviter = userOfCode(code, host);
        if (inviter == null) {
            throw new ApiError(1003, "口令不存在，请核对后重新输入");
        }
        return inviter;
    }

    /** The inviter of an invitation code, shown for the user to confirm. */
    static Object checkCode(Request request) throws ApiError {
        JsonObject inviter = inviter(request.param("code", ""), request.host());
        JsonObject answer = new JsonObject();
        answer.add("code", inviter.getAsJsonObject("app").get("code"));
        answer.add("name", inviter.get("name"));
        answer.add("avatar", inviter.get("avatar"));
        return answer;
    }

    /** The logged-in user activates with an invitation code and is logged in afresh. */
    static Object bindCode(Request request) throws ApiError {
        JsonObject user = Users.require(request);
        if (user.getAsJsonObject("app").get("appId").getAsInt() != 0) {
            throw new ApiError(1003, "你已激活，无需再填写邀请口令");
        }
        JsonObject inviter = inviter(request.param("code", ""), request.host());
        if (inviter.get("userId").equals(user.get("userId"))) {
            throw new ApiError(1003, "不能填写自己的邀请口令");
        }
        activate(Users.edit(user), inviter);
        return Users.logIn(user.get("userId").getAsString(), request.host());
    }

    /** Joins the inviter's app with an invite code and promotion pid of the user's own. */
    static void activate(JsonObject user, JsonObject inviter) {
        String userId = user.get("userId").getAsString();
        JsonObject app = inviter.getAsJsonObject("app").deepCopy();
        app.addProperty("pid", "mm_" + userId + "_0001");
        app.addProperty("code", newCode());
        app.add("name", user.get("name"));
        app.addProperty("wechat", Users.myWechat(inviter));
        user.add("app", app);
        JsonObject tutor = new JsonObject();
        tutor.add("nick", inviter.get("name"));
        tutor.add("avatar", inviter.get("avatar"));
        tutor.addProperty("wechat", Users.myWechat(inviter));
        tutor.addProperty("applyLink", "");
        user.add("tutor", tutor);
    }

    static String newCode() {
        String letters = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";
        StringBuilder code = new StringBuilder();
        for (int i = 0; i < 6; i++) {
            code.append(letters.charAt(ThreadLocalRandom.current().nextInt(letters.length())));
        }
        return code.toString();
    }

    /** The apply-code page: whether the user has invited enough people (their team, IncomeArea.teamOf) to set an own code. */
    static Object inviteInfo(Request request) throws ApiError {
        JsonObject user = Users.require(request);
        int team = IncomeArea.teamOf(user.get("userId").getAsString(), request.host()).size();
        JsonObject answer = new JsonObject();
        answer.addProperty("inviter", team);
        answer.addProperty("isCanApply", team >= APPLY_CODE_MIN_TEAM ? 1 : 0);
        answer.addProperty("tipText", "已邀请<font color='#FF0000'>" + team + "</font>人，满" + APPLY_CODE_MIN_TEAM + "人可设置专属口令");
        answer.addProperty("notice", "口令由4-10位字母或数字组成，设置后好友可用它加入");
        answer.addProperty("btnText", team >= APPLY_CODE_MIN_TEAM ? "提交" : "邀请人数不足");
        return answer;
    }

    /** A code the user may take: 4 to 10 letters or digits, no other user's. */
    static String freeCode(Request request, JsonObject user) throws ApiError {
        if (IncomeArea.teamOf(user.get("userId").getAsString(), request.host()).size() < APPLY_CODE_MIN_TEAM) {
            throw new ApiError(1003, "邀请满" + APPLY_CODE_MIN_TEAM + "人才能设置专属口令");
        }
        String code = request.param("code", "").trim();
        if (!code.matches("[A-Za-z0-9]{4,10}")) {
            throw new ApiError(1003, "口令须为4-10位字母或数字");
        }
        JsonObject owner = userOfCode(code, request.host());
        if (owner != null && !owner.get("userId").equals(user.get("userId"))) {
            throw new ApiError(1003, "该口令已被使用，请换一个");
        }
        return code;
    }

    static Object applyCodeCheck(Request request) throws ApiError {
        String code = freeCode(request, Users.require(request));
        JsonObject answer = new JsonObject();
        answer.addProperty("alertText", "确定将专属口令设为<font color='#FF0000'>" + code + "</font>吗？");
        return answer;
    }

    /** Sets the user's own invite code; the page then offers to edit it. */
    static Object applyCode(Request request) throws ApiError {
        JsonObject user = Users.require(request);
        String code = freeCode(request, user);
        JsonObject changed = Users.edit(user);
        changed.getAsJsonObject("app").addProperty("code", code);
        changed.addProperty("applyCodeStatus", 2);
        return new JsonObject();
    }

    /** Changing the phone: a user with a phone first proves the old one (1), else binds a new one (0). */
    static Object phoneChangeCheck(Request request) throws ApiError {
        JsonObject user = Users.require(request);
        JsonObject answer = new JsonObject();
        answer.addProperty("code", mobile(user.get("userId").getAsString(), request.host()).isEmpty() ? 0 : 1);
        return answer;
    }

    /** An SMS code to the user's own phone. */
    static Object unbindCaptcha(Request request) throws ApiError {
        JsonObject user = Users.require(request);
        sendSms(mobile(user.get("userId").getAsString(), request.host()));
        return new JsonObject();
    }

    /** The code sent to the user's own phone proves it; a new phone may be bound from then on. */
    static Object unbindVerify(Request request) throws ApiError {
        JsonObject user = Users.require(request);
        checkSms(mobile(user.get("userId").getAsString(), request.host()), request.param("captcha", ""));
        Users.edit(user).addProperty("oldPhoneVerified", true);
        return new JsonObject();
    }

    /** The new phone: the old one proven, and no user's phone yet. */
    static String newPhone(Request request, JsonObject user) throws ApiError {
        if (!user.has("oldPhoneVerified") && !mobile(user.get("userId").getAsString(), request.host()).isEmpty()) {
            throw new ApiError(1003, "请先验证原手机号");
        }
        String phone = phone(request);
        if (userOfPhone(phone, request.host()) != null) {
            throw new ApiError(1003, "该手机号已绑定其他账号");
        }
        return phone;
    }

    static Object newPhoneCaptcha(Request request) throws ApiError {
        sendSms(newPhone(request, Users.require(request)));
        return new JsonObject();
    }

    /** Binds the new phone with its SMS code: the user logs in with it from then on. */
    static Object newPhoneBind(Request request) throws ApiError {
        JsonObject user = Users.require(request);
        String phone = newPhone(request, user);
        checkSms(phone, request.param("captcha", ""));
        JsonObject changed = Users.edit(user);
        changed.addProperty("mobile", phone);
        changed.addProperty("phone", phone.substring(0, 3) + "****" + phone.substring(7));
        changed.remove("oldPhoneVerified");
        return new JsonObject();
    }

    /**
     * The details of the user's real-name certification (data/login_certificates.json, by user id)
     * with its state and reason from the user's record; a user with none starts an empty form.
     */
    static Object certificate(Request request) throws ApiError {
        JsonObject user = Users.require(request);
        JsonObject all = Data.read("login_certificates", request.host()).getAsJsonObject();
        String userId = user.get("userId").getAsString();
        JsonObject detail = all.has(userId) ? all.getAsJsonObject(userId) : new JsonObject();
        detail.add("rejectReason", user.getAsJsonObject("certificate").get("rejectReason"));
        detail.addProperty("protocolUrl", request.host() + "/h5s/certificate/protocol");
        return detail;
    }

    /**
     * Whether the Taobao account the user authorised proves them: the authorisation goes through
     * the Taobao SDK, whose stand-in never authorises, so the server has none to check.
     */
    static Object rebindOauth(Request request) throws ApiError {
        Users.require(request);
        throw new ApiError(1003, "未获取到淘宝授权，请授权后重试");
    }
}
