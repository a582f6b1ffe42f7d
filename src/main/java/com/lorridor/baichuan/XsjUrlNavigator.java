package com.lorridor.baichuan;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.alibctriver.AlibcNavigateCenter;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorridor.common.utils.UrlUtils;
import com.lorridor.utils.UiHelper;

import java.util.Map;

public class XsjUrlNavigator implements AlibcNavigateCenter.IUrlNavigate {
    public static ChangeQuickRedirect quickRedirect;

    @Override
    public boolean openUrl(Context target, String url) {
        // The return type is declared as Boolean.TYPE, so a patch must supply a Boolean, which is
        // unboxed on the next line.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{target, url}, this, quickRedirect, false, 7872, new Class[]{Context.class, String.class}, Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        } else if (TextUtils.isEmpty(url)) {
            // A null or empty URL opens nothing but still counts as handled.
            return true;
        } else {
            // Share links carry the item id and coupon activity id as query parameters
            if (url.startsWith("xsj://sqb_share")) {
                Map<String, String> params = UrlUtils.parseQueryParams(url);
                // A missing id or couponActivityId query parameter is passed on as null.
                UiHelper.openCouponShare(target, params.get("id"), params.get("couponActivityId"), "1", 533);
                return true;
            }
            // Any URL that is not a share link, whatever its scheme, goes to the generic link
            // opener.
            UiHelper.openLink(target, url);
            return true;
        }
    }
}
