package com.solvivan.android.base.util;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * 摘要工具
 */
public class FoxBaseEncryptUtils {

    /**
     * 大写十六进制 MD5；null 按空串处理
     */
    public static String encryptMD5ToString(String data) {
        return hash(data, "MD5");
    }

    static String hash(String data, String algorithm) {
        try {
            MessageDigest digest = MessageDigest.getInstance(algorithm);
            byte[] bytes = digest.digest((data == null ? "" : data).getBytes(Charset.forName("UTF-8")));
            StringBuilder sb = new StringBuilder();
            for (byte b : bytes) {
                sb.append(String.format("%02X", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            return "";
        }
    }
}
