// Stand-in for the app's own backend (see BackendServer): the calls of the start path.
// Paths are ApiEndpoints' paths under /api/: init (code 519, also InitService.getInit), push and
// hot-fix info (InitService.getPushInfo, the path of 532 "1/app/getAppInfo"), webview config
// (InitService.getWebviewConfig, the path of 611 "3/user/getServiceConfig"), launch image
// (LaunchService.getLaunch, the path of 608 "1/app/guideInfo"), privacy acknowledgement (666) and
// activity config (671).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

public class StartArea implements BackendServer.Area {

    public static final String INIT = "/api/4/app/initNew";
    public static final String PUSH_INFO = "/api/1/app/getAppInfo";
    public static final String WEBVIEW_CONFIG = "/api/3/user/getServiceConfig";
    public static final String LAUNCH = "/api/1/app/guideInfo";
    public static final String PRIVACY = "/api/5/user/privacypolicy";
    public static final String ACTIVITY_CONFIG = "/api/1/activity/activityConfig";

    @Override
    public void register(Map<String, BackendServer.Route> routes) {
        routes.put(INIT, StartArea::init);
        routes.put(PUSH_INFO, StartArea::pushInfo);
        routes.put(WEBVIEW_CONFIG, StartArea::webviewConfig);
        routes.put(LAUNCH, StartArea::launch);
        routes.put(PRIVACY, StartArea::privacy);
        routes.put(ACTIVITY_CONFIG, StartArea::activityConfig);
    }

    /**
     * The app's configuration (data/init.json: the five tabs, ad type, cache and retry settings,
     * latest version...) plus what depends on the caller: the store host (zyBaseURL) and the web
     * base (baseUrl) point back at this server, the privacy agreement is the device's own, and the
     * user fields come from the logged-in user, if any.
     */
    static Object init(Request request) {
        JsonObject init = Data.read("init", request.host()).getAsJsonObject();
        init.addProperty("zyBaseURL", request.host());
        init.addProperty("baseUrl", request.host() + "/");
        String version = init.get("privacyAgreementVersion").getAsString();
        init.addProperty("isPrivacyAgreement", version.equals(State.privacyAgreed.get(request.device())) ? 1 : 0);
        JsonObject user = request.user();
        if (user != null) {
            init.add("userInfo", user);
            init.addProperty("level", user.has("level") ? user.get("level").getAsInt() : 0);
            init.addProperty("isBindWechat", user.has("isBindWechat") ? user.get("isBindWechat").getAsInt() : 0);
            Users.initFields(init, user);
        }
        return init;
    }

    /**
     * Hot-fix info for the caller's version (data/hotfix.json lists the patches by versionName):
     * isLoadHotFix is true only when a patch exists for exactly that version.
     */
    static Object pushInfo(Request request) {
        String versionName = request.param("versionName", "");
        JsonObject info = new JsonObject();
        info.addProperty("isLoadHotFix", false);
        for (JsonElement element : Data.read("hotfix", request.host()).getAsJsonArray()) {
            JsonObject patch = element.getAsJsonObject();
            if (versionName.equals(patch.get("versionName").getAsString())) {
                info = patch.deepCopy();
                info.remove("versionName");
                info.addProperty("isLoadHotFix", true);
            }
        }
        return info;
    }

    /** The web pages the app opens (data/webview.json), with the current privacy policy version. */
    static Object webviewConfig(Request request) {
        String version = Data.read("init", request.host()).getAsJsonObject().get("privacyAgreementVersion").getAsString();
        JsonObject config = Data.read("webview", request.host()).getAsJsonObject();
        for (String key : config.keySet()) {
            config.addProperty(key, config.get(key).getAsString().replace("{protocol}", version));
        }
        return config;
    }

    /** The launch image (data/launch.json); one that needs log-in gets no link for a guest. */
    static Object launch(Request request) {
        JsonObject launch = Data.read("launch", request.host()).getAsJsonObject();
        if (launch.get("isLogin").getAsInt() == 1 && request.user() == null) {
            launch.addProperty("launchUrl", "");
        }
        return launch;
    }

    /** The device agrees to the current privacy policy; init reports it from then on. */
    static Object privacy(Request request) throws ApiError {
        if (request.device().isEmpty()) {
            throw new ApiError(1003, "缺少设备信息");
        }
        String version = Data.read("init", request.host()).getAsJsonObject().get("privacyAgreementVersion").getAsString();
        State.privacyAgreed.put(request.device(), version);
        return new JsonObject();
    }

    /**
     * The pages with a sign-in task (data/activity_config.json): number is how many sign-ins the
     * caller (user, else device) still has on that page.
     */
    static Object activityConfig(Request request) {
        JsonObject config = Data.read("activity_config", request.host()).getAsJsonObject();
        String who = request.user() != null ? "user:" + request.param("sign") : "device:" + request.device();
        JsonArray pages = config.getAsJsonArray("pages");
        for (JsonElement element : pages) {
            JsonObject page = element.getAsJsonObject();
            int done = State.pageSigns.getOrDefault(who + "/" + page.get("pageId").getAsString(), 0);
            page.addProperty("number", Math.max(0, page.get("number").getAsInt() - done));
        }
        return config;
    }
}
