/*
 * Computes MD5 digests of strings and of file contents and turns them into hexadecimal text. md5
 * hashes the string's bytes in one pass and formats them in uppercase through toUpperHex. md5File
 * feeds the file in 1024-byte chunks into the digest and formats it in lowercase through toHex, so
 * the same bytes give results that differ in letter case. On failure md5 returns an empty string
 * and md5File returns null.
 */
package com.lorridor.common.utils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.io.File;
import java.io.FileInputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Md5Utils {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static String md5(String string) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{string}, null,
                changeQuickRedirect, true, 8387, new Class[]{String.class},
                String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        } else {
            byte[] hash;
            String result = "";
            try {
                // getBytes() uses the platform default charset, so non-ASCII text is hashed in
                // that encoding. A null string throws NullPointerException out of this method.
                hash = MessageDigest.getInstance("MD5").digest(string.getBytes());
                result = toUpperHex(hash);
            } catch (NoSuchAlgorithmException e) {
            }
            return result;
        }

    }

    public static String toUpperHex(byte[] b) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{b}, null,
                changeQuickRedirect, true, 8388, new Class[]{byte[].class},
                String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        } else {
            char[] HEX_ABC = new char[]{
                    '0', '1', '2', '3', '4', '5', '6', '7',
                    '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'

            };
            int index = 0;
            // Makes two characters per byte, high nibble first. For byte 0xFF (-1) the shift works
            // on int -1, so >>> 4 gives 0x0FFFFFFF and & 0xf gives 15, and both characters are
            // 'F'. The mask keeps sign bits from indexing past the table.
            char[] hexChar = new char[b.length * 2];
            for (byte item : b) {
                hexChar[index++] = HEX_ABC[(item >>> 4) & 0xf];
                hexChar[index++] = HEX_ABC[item & 0xf];
            }
            return new String(hexChar);
        }
    }

    /**
     * 获取文件MD5
     *
     * @param file 文件
     * @return MD5字符串
     */
    public static String md5File(File file) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{file}, null,
                changeQuickRedirect, true, 8389, new Class[]{File.class},
                String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        } else {
            String value = null;
            // A missing path or a directory returns null before any stream is opened.
            if (!file.isFile()) return value;

            MessageDigest digest = null;
            FileInputStream in = null;
            byte buffer[] = new byte[1024];
            int len;
            try {
                digest = MessageDigest.getInstance("MD5");
                in = new FileInputStream(file);
                while ((len = in.read(buffer, 0, 1024)) != -1) {
                    digest.update(buffer, 0, len);
                }
                // Closed here only when reading succeeds; the catch below closes it when reading
                // fails.
                in.close();
            } catch (Exception e) {
                e.printStackTrace();
                if (in != null) {
                    try {
                        in.close();
                    } catch (Exception closeError) {
                    }
                }
                // Any failure, including a missing MD5 provider or a read error, gives null.
                return value;
            }
            value = toHex(digest.digest());
            return value;
        }
    }

    public static String toHex(byte[] digest) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{digest}, null,
                changeQuickRedirect, true, 8390, new Class[]{byte[].class},
                String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        } else {
            StringBuilder builder = new StringBuilder("");
            String temp = null;
            if (digest != null && digest.length > 0) {
                for (int i = 0; i < digest.length; i++) {
                    // Masking with 0xFF turns a negative byte into 0..255. Values below 16 give a
                    // single digit, so a 0 is put in front: 0x0A becomes "0a".
                    temp = Integer.toHexString(digest[i] & 0xFF);
                    if (temp.length() < 2) {
                        builder.append(0);
                    }
                    builder.append(temp);
                }
            } else {
                // Null or empty input gives null, not an empty string.
                return null;
            }
            return builder.toString();
        }
    }
}
