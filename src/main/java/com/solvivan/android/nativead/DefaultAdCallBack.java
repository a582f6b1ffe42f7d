package com.solvivan.android.nativead;

import com.solvivan.android.nativead.bean.AdResponseBean;

/**
 * 广告回调，默认什么都不做，按需覆写
 */
public class DefaultAdCallBack {

    /**
     * 取到广告
     */
    public void onReceiveAd(AdResponseBean.DataBean bannerAd) {
    }

    /**
     * 没有广告或请求失败
     */
    public void onFailedToReceiveAd() {
    }
}
