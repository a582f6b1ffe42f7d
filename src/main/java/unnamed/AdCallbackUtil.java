package unnamed;

import com.seldeno.sdk.comm.constants.AdMessage;
import com.seldeno.sdk.comm.pi.IAdListener;

/**
 * 日志消息拼接；把“没有广告/出错”交给广告监听器（监听器为空时不做事）
 */
public class AdCallbackUtil {

    public static StringBuilder buildMessage(String start) {
        return new StringBuilder(start == null ? "" : start);
    }

    public static StringBuilder newMessageBuilder(String start) {
        return buildMessage(start);
    }

    public static StringBuilder startMessage(String start) {
        return buildMessage(start);
    }

    public static void notifyNoAd(int code, String msg, IAdListener listener) {
        if (listener != null) {
            listener.onNoAD(new AdMessage(code, msg));
        }
    }

    public static void sendNoAd(int code, String msg, IAdListener listener) {
        notifyNoAd(code, msg, listener);
    }

    public static void notifyError(int code, String msg, IAdListener listener) {
        notifyNoAd(code, msg, listener);
    }

    public static void notifyFailure(int code, String msg, IAdListener listener) {
        notifyNoAd(code, msg, listener);
    }
}
