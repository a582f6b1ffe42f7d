/*
 * Builds a signed entrance URL for a floating web ad, shows the ad in a host activity and reports
 * the outcome to a FloatingWebAdLoadListener. The constructor creates a random key. That key ties
 * the FloatingWebAd to a FoxListenerManager observer registration, so messages published under it
 * come back through update(). Callers set the host and credentials before loading, and destroy()
 * tears down the ad and drops the registration.
 */
package com.bravavik.android.view.holder;

import android.app.Activity;
import android.text.TextUtils;

import com.bravavik.android.base.util.FoxBaseCommonUtils;
import com.bravavik.android.base.util.FoxBaseDensityUtils;
import com.bravavik.android.base.util.FoxBaseLogger;
import com.bravavik.android.base.util.FoxBaseSPUtils;
import com.bravavik.android.view.FloatingWebAd;
import com.bravavik.android.view.video.FoxListenerObserver;
import com.bravavik.android.view.video.utils.FoxListenerManager;

import java.security.SecureRandom;
import java.util.UUID;

public class FoxFloatingWebHolderImpl implements FoxFloatingWebHolder, FoxListenerObserver {
    public FloatingWebAd floatingWebAd;
    public String key;
    public FloatingWebAdLoadListener listener;
    public String mAppKey;
    public String mAppSecret;
    public Activity mActivity;
    public String mEntranceUrl;
    private static final SecureRandom NONCE_RANDOM = new SecureRandom();
    public FoxFloatingWebHolderImpl() {
        // The same random key names the FloatingWebAd and the observer registration below, so both
        // ends of the message channel match.
        key = UUID.randomUUID().toString();
        floatingWebAd = new FloatingWebAd(key);
        // The entrance URL is read only once, here, so a preference written after construction is
        // never seen, and an empty value makes every load fail with code 400.
        mEntranceUrl = FoxBaseSPUtils.getInstance().getString("floating_web_ad_url","");
        FoxListenerManager.getInstance().registrationObserver(key,this);
    }

    @Override
    public void destroy() {
        if (floatingWebAd!=null){
            floatingWebAd.destroy();
        }
        // Unregistering stops further update() calls for this key, but the stored listener is not
        // cleared.
        FoxListenerManager.getInstance().unregistrationObserver(key,this);
    }

    public boolean goBack() {
        if (floatingWebAd!=null){
            return  floatingWebAd.goBack();
        }
        return false;
    }

    @Override
    public void loadFloatingWebAd(int slotId, String floatingWebUrl, String Left, String Top,String Right,String Bottom, FloatingWebAdLoadListener listener) {
        if (listener==null){
            FoxBaseLogger.jLog().e("悬浮升级广告的回调监听为空!");
        }
        this.listener = listener;
        if (TextUtils.isEmpty(mEntranceUrl)){
            if (listener!=null){
                listener.onLoadFailed(400,"悬浮升级广告入口url为空");
            }
            return;
        }
        // setFloatingHost() has to run before this call; a null host fails with code 401 and
        // nothing is shown.
        if (mActivity==null){
            if (listener!=null){
                listener.onLoadFailed(401,"悬浮升级广告宿主为空");
            }
            return;
        }
        String md = FoxBaseCommonUtils.getMD();
        // nextInt(900000) yields 0..899999, so adding 100000 gives a six-digit nonce in
        // 100000..999999.
        int nonce = NONCE_RANDOM.nextInt(900000) + 100000;
        long timestamp = System.currentTimeMillis();
        StringBuilder builder=new StringBuilder();
        // Keeps any existing query string: an entrance of "page" becomes "page?adslotId=...",
        // while "page?a=1" becomes "page?a=1&adslotId=...".
        if (mEntranceUrl.contains("?")){
            builder.append(mEntranceUrl).append("&");
        }else {
            builder.append(mEntranceUrl).append("?");
        }
        // The signature digest covers appSecret, md, nonce and timestamp in that fixed order, and
        // the secret appears only in the digest input, never as a URL parameter.
        builder.append("adslotId=").append(slotId).append("&")
                .append("appKey=").append(mAppKey).append("&")
                .append("md=").append(md).append("&")
                .append("timestamp=").append(timestamp).append("&")
                .append("nonce=").append(nonce).append("&")
                .append("signature=").append(FoxBaseCommonUtils.sha1("appSecret=" + mAppSecret + "&md=" + md + "&nonce=" + nonce + "&timestamp=" + timestamp)).append("&")
                .append("sourceType=").append("1").append("&")
                .append("isimageUrl=").append("1").append("&")
                .append("device_id=").append(FoxBaseCommonUtils.getIMEI());
        // Each edge offset is optional and is given as a dp string, so it has to parse as a float;
        // it is sent as pixels for the host activity.
        if (!TextUtils.isEmpty(Left)){
            builder.append("&").append("left=").append(FoxBaseDensityUtils.dp2px(mActivity,Float.parseFloat(Left)));
        }
        if (!TextUtils.isEmpty(Top)){
            builder.append("&").append("top=").append(FoxBaseDensityUtils.dp2px(mActivity,Float.parseFloat(Top)));
        }
        if (!TextUtils.isEmpty(Right)){
            builder.append("&").append("right=").append(FoxBaseDensityUtils.dp2px(mActivity,Float.parseFloat(Right)));
        }
        if (!TextUtils.isEmpty(Bottom)){
            builder.append("&").append("bottom=").append(FoxBaseDensityUtils.dp2px(mActivity,Float.parseFloat(Bottom)));
        }
        FoxBaseLogger.jLog().d("悬浮升级完整的入口url:"+ builder.toString());
        floatingWebAd.init(mActivity,slotId,builder.toString());
        floatingWebAd.show();
        // Success is reported synchronously right after show() returns, and later page messages
        // arrive through update().
        if (listener!=null){
            listener.onLoadSuccess();
        }
    }

    @Override
    public void setFloatingHost(Activity activity) {
        mActivity = activity;
    }

    @Override
    public void setConfigInfo(String appKey, String appSecret) {
        this.mAppKey = appKey;
        this.mAppSecret = appSecret;

    }

    @Override
    public void update(String tag, Object message) {
        // Only tags containing key_ad_message are forwarded, and the payload is cast to String, so
        // any other payload type throws ClassCastException here.
        if (tag.contains("key_ad_message")){
            if (listener!=null){
                listener.onAdMessage((String) message);
            }
        }
    }
}
