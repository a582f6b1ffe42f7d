/*
 * Static Android helpers for permission checks, intent resolution, status bar height, URL scheme
 * tests, main-thread detection and telephony-based device and country checks. isLocateForeign and
 * isSimulator both read the device ID through TelephonyManager only after checkPermission passes,
 * and each treats a missing ID as its no-device case: false for the country check, true for the
 * simulator check.
 */
package com.seldeno.sdk.comm.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.util.Log;

import java.util.List;
import java.util.Locale;

/**
 * Misc Android utilities
 */
public class AndroidUtil {

	public static final String DEFAULT_CHARSET_NAME = "UTF-8";

	public static final String BASE_UTIL_TAG = "Android_Util";


	/**
	 * Below Android M every permission counts as granted, because the || short-circuits before
	 * PackageManager is asked; from M on, the grant state reported for this app's package decides.
	 */
	public static boolean checkPermission(Context appContext, String permission) {

		return (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) ||
				(appContext.getPackageManager().checkPermission(permission, appContext.getPackageName()) == PackageManager.PERMISSION_GRANTED);
	}


	/**
	 *
	 * @param context
	 * @param intent
	 * @return true if the current device has a way to handle the given intent
	 */
	public static boolean deviceCanHandleIntent(Context context, Intent intent) {
		try {
			PackageManager pm = context.getPackageManager();
			// Flags 0 lets any matching activity count; one or more matches gives true.
			List<ResolveInfo> activities = pm.queryIntentActivities(intent, 0);
			return !(activities.isEmpty());
		} catch (NullPointerException e) {

			// A NullPointerException, such as from a null context, is reported as false instead of
			// being thrown.
			return false;
		}
	}

	/**
	 * Measures the status bar height in pixels.
	 *
	 * @return height in pixels
	 */
	public static int getStatusBarHeight(Context context) {

		int result = 0;
		// Looks up the platform's own status_bar_height dimension; an id of 0 means it was not
		// found, so the method returns 0.
		int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
		if (resourceId > 0) {
			result = context.getResources().getDimensionPixelSize(resourceId);
		}
		return result;
	}

	/**
	 * Determines if the given <code>String</code> is a valid deep link URL.
	 *
	 * @return true if the <code>String</code> is a deep link URL
	 */
	public static boolean isDeepLink(String deepLinkString) {
		// Anything that is not http or https counts, including null and scheme-less text:
		// isHttpUrl(null) is false, so isDeepLink(null) is true.
		return !isHttpUrl(deepLinkString);
	}

	/** check Http url */
	public static boolean isHttpUrl(String deepLinkString) {

		boolean result = false;
		if (deepLinkString != null) {
			String scheme = Uri.parse(deepLinkString).getScheme();
			if (("http".equals(scheme)) || ("https".equals(scheme))) {
				result = true;
			}
		}
		return result;
	}

	public static boolean isLocateForeign(Context context) {
		
		boolean isForeign = false;
		// A null context or an absent telephony service ends early with false.
		if (context == null)
		{
			return isForeign;
		}
		TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
		if (tm == null)
		{
			return isForeign;
		}
		String strIMEI = null;
		// The device ID is read only when permission is granted; a SecurityException is logged and
		// leaves the ID null.
		if (checkPermission(context, "android.permission.READ_PHONE_STATE")) {
			try {
				strIMEI = tm.getDeviceId();
			} catch (SecurityException e) {
				Log.e(BASE_UTIL_TAG, e.toString());
			}
		}
		// With no device ID, or fifteen zeros, the country checks are skipped and the result stays
		// false.
		if (strIMEI != null && !strIMEI.equals("000000000000000")) {
			Log.d("Android_Util", "run in device, imei=" + strIMEI);
			String countryCodeDefault = Locale.getDefault().getCountry().toLowerCase(Locale.getDefault());
			String countryCodeNetwork = tm.getNetworkCountryIso().toLowerCase(Locale.getDefault());

			Log.d(BASE_UTIL_TAG, "run in device, imei=" + strIMEI + "\n"
					+ "countryCodeDefault=" + countryCodeDefault + "\n"
					+ "countryCodeNetwork=" + countryCodeNetwork + "\n"
					+ "'locale=" + Locale.getDefault().toString());

			// The network country code is preferred over the default locale's country, and either
			// one being non-empty makes the result true; for example, a network code of "de" gives
			// true without consulting the locale.
			if (countryCodeNetwork.length() > 0) {
				isForeign = (countryCodeNetwork.compareTo("") != 0);
			} else if (countryCodeDefault.length() > 0) {
				isForeign = (countryCodeDefault.compareTo("") != 0);
			} else {
				//如果前面都获取不了相关国家信息，则通过GPS信息，进行定位获取
				try {
					LocationManager locationManager  = (LocationManager)context.getSystemService(Context.LOCATION_SERVICE);
					// Asks for fine accuracy at low power with cost allowed; passing true to
					// getBestProvider limits the choice to enabled providers.
					Criteria criteria = new Criteria();
					criteria.setAccuracy(Criteria.ACCURACY_FINE);
					criteria.setAltitudeRequired(false);
					criteria.setBearingRequired(false);
					criteria.setCostAllowed(true);
					criteria.setPowerRequirement(Criteria.POWER_LOW);

					//getBestProvider 只有允许访问调用活动的位置供应商将被返回
					String providerName = locationManager.getBestProvider(criteria, true);
					Location location = null;
					// A null or empty provider name skips the lookup and leaves location null.
					if (providerName != null && providerName.length() > 0) {
						Log.d(BASE_UTIL_TAG, "provider="+providerName+"\n"+providerName+" enable ="+ locationManager.isProviderEnabled(providerName));
						location = locationManager.getLastKnownLocation(providerName);
					}

					if (location != null) {
						Log.d(BASE_UTIL_TAG, "location != null");
						double latitude = location.getLatitude(); 		//纬度
						double longitude = location.getLongitude(); //经度
						String locationStr = latitude + "," + longitude;
						Log.d(BASE_UTIL_TAG, "locationString="+locationStr);
					}else{
						Log.d(BASE_UTIL_TAG, "location == null");
					}
				}catch (Exception e){
					// Any exception here, such as a SecurityException when location permission is
					// missing, is only logged, and the result stays false.
					Log.e(BASE_UTIL_TAG, e.toString());
				}
			}
		} else {
			Log.d("Android_Util", "There is no imei, or run in emulator");
		}
		
		return isForeign;
	}
	
	/**is On main thread*/
	public static boolean isOnMainThread() {
		// Compares the calling thread with the thread that owns the main Looper.
		return ((Thread.currentThread()) == Looper.getMainLooper().getThread());
	}
	
	/**
	 * Judgement is off the virtual machine
	 * @param ctx
	 * @return true this method is a simulator, false this method isn't a simulator
	 */
	public static boolean isSimulator(Context ctx) {
		boolean ret = true;
		// A null context is reported as not a simulator.
		if (ctx == null) {
			ret = false;
		} else {
			String strImei = null;
			TelephonyManager tm = (TelephonyManager) ctx.getSystemService(Context.TELEPHONY_SERVICE);
			if (checkPermission(ctx, "android.permission.READ_PHONE_STATE")) {
				try {
					strImei = tm.getDeviceId();
				} catch (SecurityException e) {
					Log.e(BASE_UTIL_TAG, e.toString());
				}
			}
			// Only a present device ID other than fifteen zeros means a real device; missing
			// permission, a SecurityException or a null ID all give true.
			if (strImei != null && !strImei.equals("000000000000000") ) {
				ret = false;
				Log.i(BASE_UTIL_TAG, "isSimulator, ret= false");
			} else {
				ret = true;
				Log.i(BASE_UTIL_TAG, "isSimulator, ret= false");
			}
		}
		return ret;
	}

}
