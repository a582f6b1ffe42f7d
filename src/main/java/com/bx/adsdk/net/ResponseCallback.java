/*
 * Base callback that routes a ResponsBean. A non-empty responsStr goes to onRawResponse, code "0"
 * sends data to onSuccess, and any other non-empty code sends code and desc to onError. A null
 * bean or an empty code triggers none of them. Subclasses override the hooks they need; only
 * onError does anything by default, and it logs.
 */
package com.bx.adsdk.net;

import android.text.TextUtils;

import com.bx.adsdk.bean.ResponsBean;
import com.bx.adsdk.util.Logger2;

public class ResponseCallback {
    public ResponseCallback() {
        super();
    }

    public void onResponse(ResponsBean bean) {
        if (bean != null) {
            String responsStr = bean.responsStr;
            if (!TextUtils.isEmpty(responsStr)) {
                onRawResponse(responsStr);
                return;
            }
            String code = bean.code;
            String desc = bean.desc;
            String data = bean.data;
            // A JSON reply whose envelope lacked a code arrives with code null and is dropped here
            // without any callback.
            if (TextUtils.isEmpty(code)) {
                return;
            }
            if ("0".equals(code)) {
                onSuccess(data);
            } else {
                onError(code, desc);
            }
        }
    }

    public void onSuccess(String s) {

    }

    public void onError(String code, String desc) {
        Logger2.logError("ResponsCallback--" + code + "---" + desc);

    }

    public void onRawResponse(String raw) {

    }
}
