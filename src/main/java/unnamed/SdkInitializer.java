package unnamed;

import android.app.Activity;
import android.webkit.WebSettings;

import com.seldeno.sdk.comm.managers.ReqManager;
import com.seldeno.sdk.comm.managers.plugin.ConfigStore;
import com.seldeno.sdk.comm.util.LogUtil;

/**
 * 进程内只初始化一次：记下应用 key 和 User-Agent，建立请求执行器。
 */
public class SdkInitializer {

    private static boolean initialized;

    public static synchronized void initOnce(Activity activity, String appKey) {
        if (initialized) {
            return;
        }
        initialized = true;
        ConfigStore.getInstance().setValue("App_Key", appKey);
        String ua = null;
        try {
            ua = WebSettings.getDefaultUserAgent(activity);
        } catch (Exception e) {
            LogUtil.e("getDefaultUserAgent " + e.toString());
        }
        if (ua == null) {
            ua = System.getProperty("http.agent", "");
        }
        ConfigStore.getInstance().setValue("User_Agent", ua);
        ReqManager.getInstance(activity.getApplicationContext());
        ReqManager.getExecutor().setUA(ua);
    }
}
