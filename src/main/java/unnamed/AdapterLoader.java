package unnamed;

import android.content.Context;

import com.seldeno.sdk.comm.adapters.AdNetworkAdapter;

import java.util.HashMap;
import java.util.Map;

/**
 * 已加载的广告渠道：ration的广告类型 -> 渠道适配器类。没有注册的类型按未知渠道跳过。
 */
public class AdapterLoader {
    private static AdapterLoader instance;

    public final Map<Integer, Class<? extends AdNetworkAdapter>> adapters = new HashMap<>();

    private AdapterLoader() {
    }

    public static synchronized AdapterLoader getInstance(Context context) {
        if (instance == null) {
            instance = new AdapterLoader();
        }
        return instance;
    }
}
