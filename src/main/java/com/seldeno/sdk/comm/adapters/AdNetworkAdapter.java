/*
 * Base class for per-network ad adapters, plus the static code that picks one. Subclasses register
 * their class under networkType() through load, and getAdapter looks that class up by the ration's
 * ad type. getNetworkAdapter builds it through the public no-argument constructor, then calls
 * setParamters and initAdapter, and handleOne either runs handle or moves on to the next ration.
 * Each instance holds the layout softly along with its ration, keeps one 20-second request timer,
 * and reports shows, clicks, successes and failures. Shows and clicks are sent as a buildUrl query
 * string, Base64-encoded and handed to a reporting thread.
 */
package com.seldeno.sdk.comm.adapters;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.util.Base64;

import com.seldeno.sdk.comm.managers.ReqManager;
import com.seldeno.sdk.comm.managers.plugin.ConfigStore;
import com.seldeno.sdk.comm.models.Ration;
import com.seldeno.sdk.comm.util.ClickUrlUtil;
import com.seldeno.sdk.comm.util.LogUtil;
import com.seldeno.sdk.comm.util.StringUtil;
import com.seldeno.sdk.comm.view.BaseAdView;

import java.io.UnsupportedEncodingException;
import java.lang.ref.SoftReference;
import java.lang.reflect.InvocationTargetException;
import java.net.URLEncoder;
import java.util.Timer;

import unnamed.AdapterLoader;

/**
 * 广告几个对应几个Adapter
 */
public abstract class AdNetworkAdapter {
    /**
     * Soft reference, so the layout may be reclaimed under memory pressure and get() can return
     * null.
     */
    public SoftReference<BaseAdView> adsLayoutReference;
    public Ration ration;
    // 计时器
    public Timer reqTimeListenerTimer;

    public AdNetworkAdapter(BaseAdView adsLayout, Ration ration) {
        setParamters(adsLayout, ration);
    }

    /**
     * Used by getNetworkAdapter, which builds subclasses reflectively and fills the fields
     * afterward through setParamters.
     */
    public AdNetworkAdapter() {
    }

    public abstract void handle();

    // 父类需要重写的抽象方法，根据父对象变成
    public abstract void initAdapter(BaseAdView adsLayout, Ration ration);

    public static void onRelease() {
    }

    public abstract int networkType();

    public void requestTimeOut() {
    }

    /**
     * Returns null in two cases: no class is registered for ration.getAdtype(), which is logged
     * through unknownAdNetwork, or reflective construction fails. The ad type must equal the
     * networkType() that a subclass registered with in load.
     */
    public static AdNetworkAdapter getAdapter(BaseAdView adsLayout, Ration ration) {
        AdNetworkAdapter adapter = null;
        AdapterLoader loader = AdapterLoader.getInstance(adsLayout.activityReference.get());
        Integer rationType = ration.getAdtype();
        Class<? extends AdNetworkAdapter> myClass = loader.adapters.get(rationType);
        if (myClass != null) {
            adapter = getNetworkAdapter(myClass, adsLayout, ration);
        } else {
            unknownAdNetwork(adsLayout, ration);
        }
        return adapter;
    }

    /**
     * 获取广告平台具体的广告对象适配器
     */
    public static AdNetworkAdapter getNetworkAdapter(Class<? extends AdNetworkAdapter> adapterClass, BaseAdView adsLayout, Ration ration) {
        AdNetworkAdapter adView = null;
        try {
            // Any caught reflection exception, including one thrown inside the constructor, makes
            // this return null. Parameters are set before initAdapter so that it can already read
            // ration and the layout reference.
            adView = adapterClass.getConstructor().newInstance();
            adView.setParamters(adsLayout, ration);
            adView.initAdapter(adsLayout, ration);
        } catch (SecurityException e) {
        } catch (NoSuchMethodException e) {
        } catch (InvocationTargetException e) {
        } catch (IllegalAccessException e) {
        } catch (InstantiationException e) {
        }
        return adView;
    }

    /**
     * 处理反射获取的广告
     */
    public static AdNetworkAdapter handleOne(BaseAdView adsLayout, Ration ration) {
        // The request is counted only after handle() has run. With a null adapter the layout skips
        // to the next ration and rotates with 0, where onFailed passes 15.
        AdNetworkAdapter adapter = getAdapter(adsLayout, ration);
        if (adapter != null) {
            adapter.handle();
            adsLayout.countRequests(ration);
        } else {
            adsLayout.adsConfigManager.nextRation();
            adsLayout.rotateThreadedPri(0);
        }
        return adapter;
    }

    public static AdNetworkAdapter unknownAdNetwork(BaseAdView adsLayout, Ration ration) {

        LogUtil.d("Unsupported ration type: " + ration.getAdtype());
        return null;
    }

    public void click(int networkType) {

    }

    public void clean() {

    }

    public void setParamters(BaseAdView adsLayout, Ration ration) {
        adsLayoutReference = new SoftReference<BaseAdView>(adsLayout);
        this.ration = ration;
    }

    /**
     * Cancels any pending timer first, so each adapter has at most one RequestTimeoutTask
     * scheduled; 10000 * 2 ms is 20 seconds.
     */
    public void startTimer() {
        if (reqTimeListenerTimer != null) {
            reqTimeListenerTimer.cancel();
            reqTimeListenerTimer = null;
        }
        reqTimeListenerTimer = new Timer();

        reqTimeListenerTimer.schedule(new RequestTimeoutTask(this), 10000 * 2); // 20秒后请求超时

    }

    /**
     * Does nothing when no timer is pending; clearing the field marks that none is pending.
     */
    public void shoutdownTimer() {
        if (reqTimeListenerTimer != null) {
            reqTimeListenerTimer.cancel();
            reqTimeListenerTimer = null;
        }
    }

    /**
     * Produces a query string such as ua=...&osv=...&brand=..., where only ua and appname are
     * URL-encoded. The os field is always 0, adtype comes from this adapter's ration, and key
     * fills adid.
     */
    public String buildUrl(Context context, String key) throws UnsupportedEncodingException {
        StringBuilder builder = new StringBuilder();
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String ua = URLEncoder.encode(ConfigStore.getInstance().getValue("User_Agent", null), "utf-8");
        builder.append("ua=").append(ua).append("&osv=").append(Build.VERSION.SDK_INT) // android
                                                                                       // os
                                                                                       // version
                                                                                       // code
                .append("&brand=").append(Build.BRAND) // android 手机品牌如 Google
                .append("&model=").append(Build.MODEL) // android 手机型号
                .append("&pw=").append(ClickUrlUtil.getScreenWidth(context)) // 实际像素分辨率
                // 宽
                .append("&ph=").append(ClickUrlUtil.getScreenHeight(context)) // 实际像素分辨率 高
                .append("&carrier=").append(ClickUrlUtil.getCarrier(telephonyManager)) // 运营商
                .append("&conn=").append(ClickUrlUtil.getConnectionType(context, telephonyManager)).append("&os=").append(0) // 固定值：0
                .append("&uuid=").append(ClickUrlUtil.getDeviceId(context)) // phoneId 设备唯一标识
                .append("&anid=").append(ClickUrlUtil.getAndroidId(context)) // android ID
                .append("&mac=").append(ClickUrlUtil.getMacAddress(context)) // 设备mac地址
                .append("&adtype=").append(ration.getAdtype()).append("&adid=").append(key).append("&appname=").append(URLEncoder.encode(ClickUrlUtil.getAppName(context), "utf-8")).append("&pkgname=").append(context.getPackageName()).append("&appv=").append(ClickUrlUtil.getAppVersion(context));
        return builder.toString();
    }

    /**
     * 上报展示
     */

    public void pushOnShow(BaseAdView adsLayout, final Ration ration) {
        Activity activity = adsLayout.activityReference.get();
        if (activity != null) {
            try {
                // Skipped when the activity is gone. The format slots are the layout key, channel
                // name, action word view, current time in ms, the request string Base64-encoded
                // without line breaks and then URL-encoded (Base64 can contain +, / and =), and
                // the MD5 of the layout token.
                String req = buildUrl(activity, adsLayout.key);
                String tjUrl = "https://app-tj.example/tj/sdk?key=%s-%s-%s&rd=%s&req=%s&token=%s";
                String concatUrl = String.format(tjUrl, adsLayout.key, ration.getChannel_name(), "view",
                        System.currentTimeMillis(), URLEncoder.encode(new String(Base64.encode(req.getBytes(), Base64.NO_WRAP)), "utf-8"),
                        StringUtil.toMD5(adsLayout.token));
                new ConfigPullThread(this, activity, concatUrl).start();
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 点击时上报
     */
    public void pushOnclick(BaseAdView adsLayout, final Ration ration) {
        Activity activity = adsLayout.activityReference.get();
        if (activity != null) {
            try {
                // Same report as pushOnShow but with action word click, sent through
                // ConfigSyncThread.
                String req = buildUrl(activity, adsLayout.key);
                String tjUrl = "https://app-tj.example/tj/sdk?key=%s-%s-%s&rd=%s&req=%s&token=%s";
                String concatUrl = String.format(tjUrl, adsLayout.key, ration.getChannel_name(), "click",
                        System.currentTimeMillis(), URLEncoder.encode(new String(Base64.encode(req.getBytes(), Base64.NO_WRAP)), "utf-8"),
                        StringUtil.toMD5(adsLayout.token));
                ConfigSyncThread statisticsSender = new ConfigSyncThread(this, activity, concatUrl);
                statisticsSender.start();
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
    }

    public void onSuccessed(BaseAdView adLayout, Ration ration) {
        ReqManager.getInstance(adLayout.activityReference.get()).storeInfo(adLayout, ration.getAdtype(),
                "suc");
    }

    /**
     * Records fail for this ad type and then rotates with 15; onSuccessed only records suc and
     * does not rotate.
     */
    public void onFailed(BaseAdView adLayout, Ration ration) {
        LogUtil.d("AggAdapter  onFailed " + ration.toString());
        ReqManager.getInstance(adLayout.activityReference.get()).storeInfo(adLayout, ration.getAdtype(),
                "fail");
        adLayout.rotateThreadedPri(15);
    }

    public void onClickAd(int networkType) {
        click(networkType);
    }

    /**
     * Stores the runtime subclass under networkType(), which is how getAdapter later finds it.
     */
    public void load(AdapterLoader loader) {
        Integer type = networkType();
        Class<? extends AdNetworkAdapter> myClass = this.getClass();
        loader.adapters.put(type, myClass);
    }
}
