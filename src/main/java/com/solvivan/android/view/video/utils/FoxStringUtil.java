package com.solvivan.android.view.video.utils;

import android.text.TextUtils;

import com.solvivan.android.nativead.util.HttpUrlUtil;

/**
 * 落地页地址拼上客户端公共参数
 */
public class FoxStringUtil {

    public static String appandUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return url;
        }
        return HttpUrlUtil.jointCommParams4Url(url);
    }
}
