// Stand-in for the Aliyun Log Service Android SDK (com.aliyun.sls.android.sdk, not served by any
// registry): one log entry, a set of key/value contents.
package com.aliyun.sls.android.sdk.model;

import java.util.LinkedHashMap;
import java.util.Map;

public class Log {

    private final Map<String, Object> content = new LinkedHashMap<>();

    public Log() {
    }

    public void PutContent(String key, String value) {
        content.put(key, value);
    }
}
