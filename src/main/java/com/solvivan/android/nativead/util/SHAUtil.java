/*
 * Computes the SHA-1 digest of a string's bytes in the platform default charset and renders it as
 * 40 lowercase hex characters.
 */
package com.solvivan.android.nativead.util;

import java.security.MessageDigest;

public class SHAUtil {

    /**
     * sha1
     * @param s srcString
     * @return sha1Str
     */
    static String sha1(String s) {
        StringBuffer hexString=null;
        try {
            // 获得SHA1摘要算法的 MessageDigest 对象

            MessageDigest sha1 = MessageDigest.getInstance("SHA1");
            // 使用指定的字节更新摘要
            byte[] digests = sha1.digest(s.getBytes());
            // 获得密文
            hexString = new StringBuffer();
            // 把密文转换成十六进制的字符串形式
            for (int i = 0; i < digests.length; i++) {
                // Adding 0x100 forces three hex digits and substring(1) keeps the last two, so
                // byte 0x0a gives "10a" and then "0a", and the leading zero is kept.
                hexString.append(Integer.toString((digests[i] & 0xff) + 0x100, 16).substring(1));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return hexString.toString();
    }
}
