// Stand-in for the Alibaba Baichuan trade SDK, newer generation (com.baichuan.nb_trade, not served
// by any registry): opening Taobao pages by URL or by code. Without the SDK nothing can be opened,
// so every call reports a failure.
package com.baichuan.nb_trade;

import android.app.Activity;
import android.content.Context;

import com.alibaba.alibcprotocol.callback.AlibcTradeCallback;
import com.alibaba.alibcprotocol.param.AlibcBizParams;
import com.alibaba.alibcprotocol.param.AlibcShowParams;
import com.alibaba.alibcprotocol.param.AlibcTaokeParams;

import java.util.Map;

public class AlibcTrade {

    /** Failure code reported when the Taobao trade SDK is absent. */
    public static final int ERROR_SDK_NOT_AVAILABLE = -1;

    private AlibcTrade() {
    }

    public static void openByUrl(Activity activity, String url, AlibcShowParams showParams,
                                 AlibcTaokeParams taokeParams, Map<String, String> trackParams,
                                 AlibcTradeCallback callback) {
        notAvailable(callback);
    }

    public static void openByCode(Context context, String code, AlibcBizParams bizParams,
                                  AlibcShowParams showParams, AlibcTaokeParams taokeParams,
                                  Map<String, String> trackParams, AlibcTradeCallback callback) {
        notAvailable(callback);
    }

    private static void notAvailable(AlibcTradeCallback callback) {
        if (callback != null) {
            callback.onFailure(ERROR_SDK_NOT_AVAILABLE, "Taobao trade is not available");
        }
    }
}
