package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.seldeno.sdk.comm.constants.AdMessage;
import com.seldeno.sdk.comm.pi.IAdListener;

/**
 * 日志拼接和广告回调的小工具：回调总在主线程上发出
 */
public class AdCallbackUtil {
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static StringBuilder buildMessage(String start) {
        return new StringBuilder(start == null ? "" : start);
    }

    /**
     * 没有广告：在主线程通知listener
     */
    public static void notifyNoAd(final int code, final String msg, final IAdListener listener) {
        if (listener == null) {
            return;
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onNoAD(new AdMessage(code, msg));
            }
        });
    }
}
