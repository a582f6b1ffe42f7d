package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.seldeno.sdk.comm.constants.AdMessage;
import com.seldeno.sdk.comm.util.LogUtil;

/**
 * 广告位能否出广告的判断和展示/点击/失败的记录。
 * 出广告要先初始化聚合SDK并加载了能展示的渠道；本应用没有加载任何渠道，所以每个广告位都回报"没有广告"。
 * 展示、点击、失败只记日志。
 */
public class AdLoadReporter {
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public interface AdRequestCallback {

        void onAdReady();

        void onAdFailed(int code, AdMessage message);

        void onAdError(AdMessage message);
    }

    /**
     * 结果在主线程回调
     */
    public static void requestConfigWithContext(final Context context, final String posId, String extra,
                                                final AdRequestCallback callback) {
        if (callback == null) {
            return;
        }
        final boolean initialized = SdkInitializer.isInitialized();
        final boolean hasChannel = context != null && !AdapterLoader.getInstance(context).adapters.isEmpty();
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (!initialized) {
                    callback.onAdError(new AdMessage(4001, "sdk not initialized"));
                } else if (!hasChannel) {
                    callback.onAdFailed(4003, new AdMessage(4003, "ad empty"));
                } else {
                    callback.onAdReady();
                }
            }
        });
        LogUtil.d("request ad position " + posId + ": initialized=" + initialized + ", channels=" + hasChannel);
    }

    public static void reportLoadedByContext(Context context, String posId) {
        LogUtil.d("ad loaded, position " + posId);
    }

    public static void reportLoadedType1(Context context, String posId) {
        LogUtil.d("ad shown, position " + posId);
    }

    public static void reportLoadedSecondary(Context context, String posId) {
        LogUtil.d("ad clicked, position " + posId);
    }

    public static void reportLoadedWithIndex(Context context, String posId, int code) {
        LogUtil.d("ad failed, position " + posId + ", code " + code);
    }
}
