/*
 * Builds a request signature by joining four labelled values without separators and hashing the
 * result with Md5Utils.
 */
package com.bx.adsdk.util;

public class SignUtils {
    public static String sign(String secrectKey, String appKey, Long timestamp, String cid) {
        String sign = null;
        // Example: keys a and s, timestamp 5, id c give
        // appKey=asecretKey=stimestamp=5consumerId=c; a null value appears as null.
        String tempString = "appKey=" + appKey + "secretKey=" + secrectKey + "timestamp=" + timestamp + "consumerId=" + cid;
        sign = Md5Utils.md5(tempString);

        return sign;
    }
}
