/*
 * Click listener that passes a tap, along with the ZyBannerResp captured at construction, to
 * ZyBannerTagView's _lambda$bindData$0$ZyBannerTagView, unless PatchProxy takes over the call.
 */
package com.belrilin.modules.zy.view.ui;

import android.view.View;

import com.velvovan.bean.ZyBannerResp;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class BannerTagClickListener implements View.OnClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    private final ZyBannerTagView bannerTagView;
    private final ZyBannerResp banner;

    BannerTagClickListener(ZyBannerTagView bannerTagView, ZyBannerResp banner) {
        this.bannerTagView = bannerTagView;
        this.banner = banner;
    }

    @Override
    public void onClick(View view) {
        // A supported result means the click was handled through changeQuickRedirect, so the
        // view's handler is skipped entirely.
        if (!PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 4867, new Class[]{View.class}, Void.TYPE).isSupported) {
            bannerTagView._lambda$bindData$0$ZyBannerTagView(banner, view);
        }
    }
}
