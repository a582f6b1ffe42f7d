package unnamed;

/**
 * 日志消息拼接
 */
public class AdCallbackUtil {

    public static StringBuilder buildMessage(String start) {
        return new StringBuilder(start == null ? "" : start);
    }
}
