package unnamed;

import android.content.Context;
import android.util.SparseArray;

import com.seldeno.sdk.comm.adapters.AdNetworkAdapter;
import com.seldeno.sdk.comm.pi.IModuleManager;
import com.seldeno.sdk.comm.util.LogUtil;

/**
 * 各渠道适配器的注册表：按渠道模块（IModuleManager）列出的适配器逐个调用 load，
 * 对应的渠道 SDK 存在时适配器把自己按 networkType 登记到 adapters。
 */
public class AdapterLoader {

    /**
     * 渠道模块，类不存在的渠道跳过
     */
    public static final String[] MODULE_MANAGERS = {
            "com.seldeno.sdk.channel_gdt.GdtModuleManager",
            "com.seldeno.sdk.channel_inmobi.InmobiModuleManager"
    };

    private static AdapterLoader instance;

    public SparseArray<Class<? extends AdNetworkAdapter>> adapters = new SparseArray<>();

    private AdapterLoader() {
        for (String name : MODULE_MANAGERS) {
            try {
                IModuleManager module = (IModuleManager) Class.forName(name).getConstructor().newInstance();
                SparseArray<Class<? extends AdNetworkAdapter>> classes = module.getClassName();
                for (int i = 0; i < classes.size(); i++) {
                    try {
                        classes.valueAt(i).getConstructor().newInstance().load(this);
                    } catch (Exception | LinkageError e) {
                        LogUtil.e(AdCallbackUtil.buildMessage("load adapter failed ").append(e.toString()).toString());
                    }
                }
            } catch (Exception | LinkageError e) {
                LogUtil.d(AdCallbackUtil.buildMessage("module not found ").append(name).toString());
            }
        }
    }

    public static synchronized AdapterLoader getInstance(Context context) {
        if (instance == null) {
            instance = new AdapterLoader();
        }
        return instance;
    }
}
