/*
 * Forwards info and error messages to android.util.Log only while DebugConfig reports debug mode;
 * otherwise nothing is logged and 0 is returned.
 */
package unnamed;

import android.util.Log;

import com.lorridor.config.DebugConfig;

/**
 * 受调试开关控制的日志输出
 */
public class LogUtils {


    public static int info(String tag, String msg) {
        if(DebugConfig.getInstance().isDebug()) {
            return Log.i(tag, msg);
        }
        return 0;
    }

    public static int error(String tag, String msg) {

        if(DebugConfig.getInstance().isDebug()) {
            return Log.e(tag, msg);
        }
        return 0;
    }
}
