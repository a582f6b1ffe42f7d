/*
 * Collects app, device, screen and optional location details into an AdsRequest, and renders an ad
 * entity into a standalone HTML page that fires impression and click pings. initManagers caches
 * system services in SoftReferences, captures the display metrics and fills in the WebView user
 * agent. buildAdsRequest re-runs initManagers when a reference it depends on has been cleared.
 * createWebView builds the WebView used for in-app pages and also overwrites the stored user
 * agent, which buildAdsRequest URL-encodes into the request.
 */
package com.seldeno.sdk.comm.managers.plugin;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.seldeno.sdk.comm.models.Mode;
import com.seldeno.sdk.comm.models.bean.ADSize;
import com.seldeno.sdk.comm.models.bean.AdEntity;
import com.seldeno.sdk.comm.models.bean.AdsRequest;
import com.seldeno.sdk.comm.models.bean.App;
import com.seldeno.sdk.comm.models.bean.Device;
import com.seldeno.sdk.comm.models.bean.Geo;
import com.seldeno.sdk.comm.util.AndroidUtil;
import com.seldeno.sdk.comm.util.ClickUrlUtil;
import com.seldeno.sdk.comm.util.LogUtil;
import com.seldeno.sdk.comm.util.StringUtil;

import java.io.UnsupportedEncodingException;
import java.lang.ref.SoftReference;
import java.net.URLEncoder;
import java.text.MessageFormat;
import java.util.Arrays;

public class AdRequestBuilder {

	public static AdRequestBuilder mInstance;
	/**
	 * These soft references can be cleared under memory pressure, so callers check get() for null
	 * and call initManagers, which rebuilds only the null or cleared references.
	 */
	public SoftReference<TelephonyManager> telephonyManagerRef;
	/**
	 * Set only when the window manager reference is created, so it outlives a later clearing of
	 * that reference.
	 */
	public DisplayMetrics displayMetrics;
	public SoftReference<WindowManager> windowManagerRef;
	/**
	 * Comes from the ConfigStore key "User_Agent" when that key is set; otherwise it is read from
	 * a throwaway WebView.
	 */
	public String userAgent = null;
	public SoftReference<ClickUrlUtil> deviceInfoRef;
	public SoftReference<LocationManager> locationManagerRef;
	/**
	 * Location permission results are captured at init and are re-read only when initManagers runs
	 * again.
	 */
	public int coarseLocationPermission;
	public int fineLocationPermission;

	public AdRequestBuilder(Context context) {
		initManagers(context);
	}

	public static AdRequestBuilder getInstance(Context context) {
		if (mInstance == null) {
			synchronized (AdRequestBuilder.class) {
				if (mInstance == null) {
					mInstance = new AdRequestBuilder(context);
				}
			}
		}
		return mInstance;
	}

	public final void initManagers(Context context) {
		if (Log.isLoggable("agg_sdk", Log.DEBUG)) {
			LogUtil.d("Other SDK Version:1.5");
		}
		userAgent = ConfigStore.getInstance().getValue(
				"User_Agent", null);
		context.checkCallingOrSelfPermission(Manifest.permission.READ_PHONE_STATE);
		fineLocationPermission = context.checkCallingOrSelfPermission(Manifest.permission
				.ACCESS_FINE_LOCATION);
		coarseLocationPermission = context.checkCallingOrSelfPermission(Manifest.permission
				.ACCESS_COARSE_LOCATION);

		// Fetched only if at least one location permission is granted; otherwise the reference
		// stays null and no geo data is added later.
		if ((locationManagerRef == null || locationManagerRef.get() == null) && (fineLocationPermission == PackageManager.PERMISSION_GRANTED || coarseLocationPermission == PackageManager.PERMISSION_GRANTED)) {
			locationManagerRef = new SoftReference<>((LocationManager) context.getSystemService
					(Context.LOCATION_SERVICE));
		}
		if (telephonyManagerRef == null || telephonyManagerRef.get() == null) {
			telephonyManagerRef = new SoftReference<>((TelephonyManager) context.getSystemService(
					Context.TELEPHONY_SERVICE));
		}
		if (windowManagerRef == null || windowManagerRef.get() == null) {
			windowManagerRef = new SoftReference<>((WindowManager) context.getSystemService
					(Context
							.WINDOW_SERVICE));
			displayMetrics = new DisplayMetrics();
			windowManagerRef.get().getDefaultDisplay().getMetrics(displayMetrics);
		}
		if (deviceInfoRef == null || deviceInfoRef.get() == null) {
			deviceInfoRef = new SoftReference<>(new ClickUrlUtil());
		}
		// Creating a WebView fills in the user agent as a side effect
		if (userAgent == null) {
			WebView mWebView = createWebView(context);
			// The WebView is needed only for its settings, so it is destroyed straight away.
			mWebView.destroy();
		}
	}

	/**
	 * Builds a transparent, scrollbar-free WebView with JavaScript on and caching off. Each call
	 * replaces userAgent with that WebView's default user agent string.
	 */
	public WebView createWebView(Context context) {

		WebView mWebView = new WebView(context);
		WebSettings webSettings = mWebView.getSettings();
		webSettings.setJavaScriptEnabled(true);
		webSettings.setAppCacheEnabled(false);
		webSettings.setUseWideViewPort(true);
		webSettings.setLoadWithOverviewMode(true);
		webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
		webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
		webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
		userAgent = webSettings.getUserAgentString();
		mWebView.setBackgroundColor(Color.TRANSPARENT);
		mWebView.setVerticalScrollBarEnabled(false);
		mWebView.setHorizontalScrollBarEnabled(false);
		return mWebView;
	}

	/**
	 * Returns null if the impression trackers, click trackers, click target or image URL is
	 * missing. Otherwise it returns a page with a full-size linked image, hidden impression
	 * pixels, and a loadAdClick script that adds one 1x1 image per click tracker when the link is
	 * tapped.
	 */
	public String buildHtml(Context context, AdEntity adEntity) {
		String imgTacking[] = adEntity.getImgtracking();
		String thclkUrl[] = adEntity.getThclkurl();
		String clickUrl = adEntity.getDeeplink();
		// The deep link is kept only when some installed app can handle it. Otherwise, or when the
		// URL is not a deep link, the plain click URL is used, so an unresolvable deep link falls
		// back to getClickurl.
		if (AndroidUtil.isDeepLink(clickUrl)) {
			Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(clickUrl));
			if (!AndroidUtil.deviceCanHandleIntent(context, intent)) {
				clickUrl = adEntity.getClickurl();
			}
		} else {
			clickUrl = adEntity.getClickurl();
		}
		String imageUrl = adEntity.getImgurl();

		if (imgTacking == null || imgTacking.length == 0) {
			Log.e("agg_sdk", "imgtracking is null");
			return null;
		}
		if (thclkUrl == null || thclkUrl.length == 0) {
			Log.e("agg_sdk", "clktracking is null");
			return null;
		}
		// This check runs after the fallback, so a null click URL also aborts the build.
		if (clickUrl == null) {
			Log.e("agg_sdk", "clickUrl is null");
			return null;
		}
		if (imageUrl == null) {
			Log.e("agg_sdk", "imageUrl is null");
			return null;
		}
		try {
			StringBuffer html = new StringBuffer();
			html.append("<!DOCTYPE HTML><meta charset='utf-8'>" +
					"<style type='text/css'>" +
					"html,body{ width:100%; height:100%;}" +
					"* { padding: 0px; margin: 0px;}" +
					"a:link{ text-decoration: none;}" +
					"</style>");
			// MessageFormat treats single quotes as literal quoting, so '"' emits a bare double
			// quote. For example, clickUrl a&b renders as href="a&amp;b".
			String s = "<a href='\"'{0}'\"' onclick=\"loadAdClick();return " +
					"true;\"><img width=\"100%\" height=\"100%\" src='\"'{1}'\"'></a>";
			html.append(MessageFormat.format(s, escapeHtmlAttribute(clickUrl),
					escapeHtmlAttribute(imageUrl)));
			for (String it : imgTacking) {
				// Empty and non-http entries are skipped; https URLs pass because they also start
				// with "http".
				if (it.equals("")) {continue;}
				if (it.startsWith("http")) {
					// MessageFormat strips the quoted '0' and 'display:none', so the output has
					// unquoted attributes such as width=0.
					s = "<img width='0' height='0' src=\"{0}\" style='display:none' />";
					html.append(MessageFormat.format(s, escapeHtmlAttribute(it)));
				}
			}
			html.append("<script type='text/javascript'>" +
					"function appendPingImg(aUrl) {" +
					"var x1 = " +
					"document" +
					".createElement('img');" +
					"x1.width = '1';" +
					"x1.height = '1';" +
					"x1.src = aUrl;" +
					"document.body.appendChild(x1);" +
					"}" +
					"function loadAdClick() {");
			// Each http click tracker becomes one appendPingImg call. Because onclick returns
			// true, the link still navigates after the pings are added.
			for (String it : thclkUrl) {
				if (it.equals("")) {
					continue;
				}
				if (it.startsWith("http")) {
					s = "appendPingImg(\"{0}\");";
					html.append(MessageFormat.format(s, escapeJsString(it)));
				}
			}
			html.append("}</script>");
			return html.toString();
		} catch (Exception e) {
			LogUtil.e("html dom generation failed" + e);
		}
		return null;
	}

	/**
	 * Escapes the five HTML-special characters. For example, a&b"c becomes a&amp;b&quot;c.
	 */
	private static String escapeHtmlAttribute(String value) {
		StringBuilder sb = new StringBuilder(value.length());
		for (int i = 0; i < value.length(); i++) {
			char c = value.charAt(i);
			switch (c) {
				case '&': sb.append("&amp;"); break;
				case '<': sb.append("&lt;"); break;
				case '>': sb.append("&gt;"); break;
				case '"': sb.append("&quot;"); break;
				case '\'': sb.append("&#39;"); break;
				default: sb.append(c);
			}
		}
		return sb.toString();
	}

	private static String escapeJsString(String value) {
		StringBuilder sb = new StringBuilder(value.length());
		for (int i = 0; i < value.length(); i++) {
			char c = value.charAt(i);
			if (c == '\\' || c == '"' || c == '\'' || c == '<' || c == '>' || c == '&'
					|| c < 0x20 || c == 0x2028 || c == 0x2029) {
				String hex = Integer.toHexString(c);
				sb.append("\\u");
				for (int k = hex.length(); k < 4; k++) {
					sb.append('0');
				}
				sb.append(hex);
			} else {
				sb.append(c);
			}
		}
		return sb.toString();
	}

	/**
	 * Fills App with the slot ID, size, ad type string, package, version and app name. Fills
	 * Device with identifiers, carrier, connection type, screen metrics, encoded model and user
	 * agent, and geo when available. Location is read only when testMode is true. Language "zh",
	 * country "CN" and SDK version "1.5" are fixed values.
	 */
	@SuppressWarnings({"deprecation", "ResourceType"})
	@SuppressLint("MissingPermission")
	public AdsRequest buildAdsRequest(Context context, String adId, String remoteIp, String
			reqCtx, ADSize adSize, boolean testMode) {
		AdsRequest adsReq = new AdsRequest();
		App app = new App();
		app.setAds_id(adId);
		Device device = new Device();
		Geo geo = new Geo();

		app.setAds_width(adSize.getWidth());
		app.setAds_height(adSize.getHeight());
		app.setAdtype(reqCtx);

		// 应用配置
		app.setApp_pkgname(context.getPackageName());
		try {
			android.content.pm.PackageInfo packageInfo = context.getPackageManager()
					.getPackageInfo(context.getPackageName(), 0);
			app.setApp_ver(packageInfo.versionName);
		} catch (PackageManager.NameNotFoundException e) {
			LogUtil.e("Package Name Not Found:" + e);
			e.printStackTrace();
		}
		// 获取应用名称
		if (deviceInfoRef.get() == null) {
			initManagers(context);
		}
		app.setApp_name(ClickUrlUtil.getAppName(context));

		// 设备信息
		device.setOs("0");
		device.setAnid(ClickUrlUtil.getAndroidId(context));
		device.setOs_ver(Build.VERSION.RELEASE);
		// Re-initialising makes telephonyManagerRef.get() non-null for the carrier, connection and
		// subscriber reads below.
		if (telephonyManagerRef.get() == null) {
			initManagers(context);
		}
		device.setCarrier(ClickUrlUtil.getCarrier(telephonyManagerRef.get()));
		device.setIp(remoteIp);
		device.setMac(ClickUrlUtil.getMacAddress(context));
		device.setConn(String.valueOf(ClickUrlUtil.getConnectionType(context, telephonyManagerRef.get())));
		device.setManu(Build.MANUFACTURER.toLowerCase());
		SharedPreferences sp = context.getSharedPreferences("adx", Context.MODE_PRIVATE);
		// A comma-separated package list stored in the "adx" prefs, so "a.b,c.d" becomes the list
		// [a.b, c.d].
		String string = sp.getString("matchPkg", null);
		LogUtil.d("matchPkg is: " + string);
		if (!StringUtil.isEmpty(string)) {
			device.setCheckapps(Arrays.asList(string.split(",")));
		}
		try {
			// UTF-8 is a charset every Java runtime supports, so this catch is not expected to
			// run.
			device.setModel(URLEncoder.encode(Build.MODEL, "utf-8"));
			device.setUa(URLEncoder.encode(userAgent, "utf-8"));
		} catch (UnsupportedEncodingException e) {
			LogUtil.e("Unable to format ua/brand/model ,UnsupportedEncodingException: " + e);
		}

		device.setImei(ClickUrlUtil.getDeviceId(context));
		String imsi = null;
		try {
			// Reading the subscriber ID needs phone-state permission; a SecurityException leaves
			// imsi null.
			imsi = telephonyManagerRef.get().getSubscriberId();
		} catch (SecurityException e) {
			LogUtil.e("Unable to read subscriber id: " + e);
		}
		device.setImsi(imsi);

		// Width and height are in pixels, taken from the metrics captured in initManagers.
		device.setPw(String.valueOf(displayMetrics.widthPixels));
		device.setPh(String.valueOf(displayMetrics.heightPixels));
		device.setDensity(String.valueOf(displayMetrics.density));
		Location location = null;
		if (testMode) {
			// Only a reference that was never created triggers init here. A cleared one fails the
			// check below, and no location is added.
			if (locationManagerRef == null) {
				initManagers(context);
			}
			if (locationManagerRef != null && locationManagerRef.get() != null) {
				location = ClickUrlUtil.getLocation(locationManagerRef.get(),
						fineLocationPermission, coarseLocationPermission);
			}
		}
		if (location != null) {
			if (Log.isLoggable("agg_sdk", Log.DEBUG)) {
				Log.d("agg_sdk", new StringBuilder("location is longitude: ").append
						(location.getLongitude())
						.append(", latitude: ").append(location.getLatitude()).toString());
			}
			geo.setLon(location.getLongitude());
			geo.setLat(location.getLatitude());
			device.setGeo(geo);
		}

		device.setLan("zh");
		device.setCountry("CN");
		adsReq.setApp(app);
		adsReq.setDevice(device);
		adsReq.setSdk_ver("1.5");
		return adsReq;
	}


	public void setMode(Mode mode) {

	}
}
