/*
 * Turns a string into a compact text token. The UTF-8 bytes are gzip-compressed, Base64-encoded
 * without line wraps, then URL-encoded twice, so the token still holds its escapes after one round
 * of decoding. Null or empty input, and any exception along the way, both give null.
 */
package com.solvivan.android.nativead.util;

import android.text.TextUtils;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.net.URLEncoder;
import java.util.zip.GZIPOutputStream;

public class GzipUtils {
    public static final String GZIP_ENCODE_UTF_8 = "UTF-8";
    public static final String GZIP_ENCODE_ISO_8859_1 = "ISO-8859-1";

    /**
     * @param s 需要压缩的字符串
     * @return 压缩后的字符串
     */
    public static String  compressForGzip(String s) {
        String result=null;
        try {
            if (!TextUtils.isEmpty(s)) {
                ByteArrayOutputStream os = new ByteArrayOutputStream();
                GZIPOutputStream gos = new GZIPOutputStream(os);
                gos.write(s.getBytes(GZIP_ENCODE_UTF_8));
                // Closing the gzip stream writes the gzip trailer into the buffer, so it must
                // happen before toByteArray or the compressed bytes come out truncated.
                gos.close();
                byte[] compressed = os.toByteArray();
                os.flush();
                os.close();
                String s1 = URLEncoder.encode(Base64.encodeToString(compressed, Base64.NO_WRAP), "UTF-8");
                // The second encoding escapes the % signs left by the first: a Base64 '+' becomes
                // %2B, then %252B, and '=' becomes %3D, then %253D.
                result=URLEncoder.encode(s1, "UTF-8");
                AdLogUtils.dTag(null,"s  is  "+s1,"  result is  "+result);

            }
        } catch (Exception e) {
            e.printStackTrace();
            AdLogUtils.eTag("gzip","gzip error : "+e.getMessage());
        }
        return result;
    }
}
