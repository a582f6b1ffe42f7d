package com.lorridor.testing;

import android.os.Handler;
import android.os.Looper;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationListener;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

/**
 * The device's position for the AMap location client (a test's own setting, as a phone's GPS would
 * give it): with none set, locating gives no fix, as under the host; with one set, each start
 * reports it to the listener. Used with {@code @Config(shadows = ShadowAMapLocationClient.class,
 * instrumentedPackages = "com.amap.api.location")}.
 */
@Implements(AMapLocationClient.class)
public class ShadowAMapLocationClient {

    private static AMapLocation position;
    private AMapLocationListener listener;

    /** Puts the device at this place (city as the location service names it, e.g. "北京市"). */
    public static void setPosition(double lat, double lng, String city) {
        AMapLocation fix = new AMapLocation("lbs");
        fix.setLatitude(lat);
        fix.setLongitude(lng);
        fix.setCity(city);
        fix.setErrorCode(0);
        position = fix;
    }

    @Resetter
    public static void reset() {
        position = null;
    }

    @Implementation
    protected void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    @Implementation
    protected void startLocation() {
        AMapLocation fix = position;
        AMapLocationListener to = listener;
        if (fix != null && to != null) {
            new Handler(Looper.getMainLooper()).post(() -> to.onLocationChanged(fix));
        }
    }
}
