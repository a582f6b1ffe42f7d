// Stand-in for the Alibaba Baichuan trade SDK, older generation (not served by any registry):
// opening a Taobao page. Without the SDK nothing can be opened, so every call reports a failure.
package com.alibaba.baichuan.android.trade;

import android.app.Activity;

import com.alibaba.baichuan.android.trade.callback.AlibcTradeCallback;
import com.alibaba.baichuan.android.trade.model.AlibcShowParams;
import com.alibaba.baichuan.android.trade.page.AlibcDetailPage;
import com.alibaba.baichuan.trade.biz.core.taoke.AlibcTaokeParams;

import java.util.Map;

public class AlibcTrade {

    /** Failure code reported when the Taobao trade SDK is absent; never the user-cancel code. */
    public static final int ERROR_SDK_NOT_AVAILABLE = -1;

    private AlibcTrade() {
    }

    public static void show(Activity activity, AlibcDetailPage page, AlibcShowParams showParams,
                            AlibcTaokeParams taokeParams, Map<String, String> trackParams,
                            AlibcTradeCallback callback) {
        if (callback != null) {
            callback.onFailure(ERROR_SDK_NOT_AVAILABLE, "Taobao trade is not available");
        }
    }
}
