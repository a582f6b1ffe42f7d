/*
 * Wraps one AMapLocationClient behind a lazily created singleton to get a single low-power
 * location fix with an address, and converts GPS coordinates into the SDK's coordinate system. The
 * expected order is getInstance, startLocation with a listener, stopLocation, then destroy.
 * destroy clears the static instance, so the next getInstance builds a fresh client, while an old
 * reference kept after destroy holds a null client.
 */
package com.belrilin.utils;

import android.content.Context;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.location.CoordinateConverter;
import com.amap.api.location.DPoint;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public class LocationHelper {
    public static ChangeQuickRedirect patchRedirect;
    /**
     * Not synchronized, so simultaneous first calls from several threads could each build a
     * client.
     */
    private static LocationHelper instance;
    private Context context;
    private AMapLocationClient locationClient;

    public static LocationHelper getInstance(Context context) {
        PatchProxyResult patchResult = PatchProxy.proxy(new Object[]{context}, null, patchRedirect, true, 5066, new Class[]{Context.class}, LocationHelper.class);
        if (patchResult.isSupported) {
            return (LocationHelper) patchResult.result;
        }
        if (instance == null) {
            // The application context is stored, so the singleton never keeps an Activity alive.
            instance = new LocationHelper(context.getApplicationContext());
        }
        return instance;
    }

    /**
     * Public, so calling it directly creates a separate client that getInstance and destroy do not
     * track.
     */
    public LocationHelper(Context context) {
        this.context = context;
        this.locationClient = new AMapLocationClient(context);
    }

    public void startLocation(AMapLocationListener aMapLocationListener) {
        if (PatchProxy.proxy(new Object[]{aMapLocationListener}, this, patchRedirect, false, 5067, new Class[]{AMapLocationListener.class}, Void.TYPE).isSupported) {
            return;
        }
        // Options are rebuilt on every start before the listener is registered and the client
        // started.
        this.locationClient.setLocationOption(buildLocationOption());
        this.locationClient.setLocationListener(aMapLocationListener);
        this.locationClient.startLocation();
    }

    public void stopLocation() {
        if (!PatchProxy.proxy(new Object[0], this, patchRedirect, false, 5068, new Class[0], Void.TYPE).isSupported) {
            this.locationClient.stopLocation();
        }
    }

    public void destroy() {
        if (PatchProxy.proxy(new Object[0], this, patchRedirect, false, 5069, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // After this the client is released and the singleton slot emptied; later calls on this
        // object throw a NullPointerException.
        this.locationClient.onDestroy();
        this.locationClient = null;
        instance = null;
    }

    public DPoint convertCoordinate(DPoint dPoint) throws Exception {
        PatchProxyResult patchResult = PatchProxy.proxy(new Object[]{dPoint}, this, patchRedirect, false, 5070, new Class[]{DPoint.class}, DPoint.class);
        if (patchResult.isSupported) {
            return (DPoint) patchResult.result;
        }
        CoordinateConverter coordinateConverter = new CoordinateConverter(this.context);
        // The input point is treated as raw GPS coordinates; convert may throw, which is why the
        // method declares Exception.
        coordinateConverter.from(CoordinateConverter.CoordType.GPS);
        coordinateConverter.coord(dPoint);
        return coordinateConverter.convert();
    }

    private AMapLocationClientOption buildLocationOption() {
        PatchProxyResult patchResult = PatchProxy.proxy(new Object[0], this, patchRedirect, false, 5071, new Class[0], AMapLocationClientOption.class);
        if (patchResult.isSupported) {
            return (AMapLocationClientOption) patchResult.result;
        }
        AMapLocationClientOption aMapLocationClientOption = new AMapLocationClientOption();
        aMapLocationClientOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Battery_Saving);
        aMapLocationClientOption.setGpsFirst(false);
        // The HTTP timeout is 30000 ms, and setOnceLocation(true) asks for a single fix rather
        // than repeated updates.
        aMapLocationClientOption.setHttpTimeOut(30000);
        aMapLocationClientOption.setInterval(2000);
        aMapLocationClientOption.setNeedAddress(true);
        aMapLocationClientOption.setOnceLocation(true);
        aMapLocationClientOption.setOnceLocationLatest(false);
        // setLocationProtocol is static, so HTTP applies to every client in the process, not only
        // this one.
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP);
        aMapLocationClientOption.setSensorEnable(false);
        aMapLocationClientOption.setWifiScan(true);
        aMapLocationClientOption.setLocationCacheEnable(true);
        aMapLocationClientOption.setGeoLanguage(AMapLocationClientOption.GeoLanguage.ZH);
        return aMapLocationClientOption;
    }
}
