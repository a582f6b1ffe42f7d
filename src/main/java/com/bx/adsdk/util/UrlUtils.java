/*
 * Derives the host part of ApiConfig2.prefix by dropping an http or https scheme; an empty prefix
 * yields an empty string.
 */
package com.bx.adsdk.util;

import android.text.TextUtils;

import com.bx.adsdk.net.ApiConfig2;

public class UrlUtils {
    public static String getDomain() {
        String domain = ApiConfig2.prefix;

        if (TextUtils.isEmpty(domain)) {
            domain = "";
            return domain;
        } else {
            if (domain.startsWith("http://") || domain.startsWith("https://")) {
                String[] tmp = domain.split("://");

                // A prefix containing a second :// splits into more than two pieces and is
                // returned whole.
                if (tmp != null && tmp.length == 2) {
                    domain = tmp[1];
                }
            }

        }


        return domain;
    }
}
