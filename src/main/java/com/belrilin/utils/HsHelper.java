/*
 * Clipboard, view, process, settings and media-key helpers sit beside entry points that open
 * Alibaba Baichuan trade pages, all as static methods sharing state through the XsjApp singleton.
 * Each public Baichuan entry (showAliLive, showAliPage, toJumpAlibc) checks isAlibcInitOk and
 * either calls its underscore-prefixed worker at once or first runs initAlibcTrade and calls the
 * worker from onSuccess. When the SDK reports an open failure, the workers serialize a
 * ThreeLogInfoBean to JSON and append it to a new timestamped file under the app's files
 * directory. The item-jump path first fetches item parameters from the network and only then
 * builds the SDK parameters.
 */
package com.belrilin.utils;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipDescription;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.NotificationManagerCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.alibcprotocol.callback.AlibcTradeCallback;
import com.alibaba.alibcprotocol.param.AlibcBizParams;
import com.alibaba.alibcprotocol.param.AlibcShowParams;
import com.alibaba.alibcprotocol.param.AlibcTaokeParams;
import com.alibaba.alibcprotocol.param.OpenType;
import com.alibaba.baichuan.trade.common.utils.AlibcLogger;
import com.alibaba.fastjson.JSON;
import com.baichuan.nb_trade.AlibcTrade;
import com.baichuan.nb_trade.callback.AlibcTradeInitCallback;
import com.belrilin.annotation.aspectj.check.CheckTaoBaoAuth;
import com.belrilin.modules.app.entity.GetBaichuanItemEntity;
import com.qiyukf.unicorn.api.YSFOptions;
import com.lorridor.R;
import com.lorridor.XsjApp;
import com.lorridor.base.BaseActivity;
import com.lorridor.common.bean.aliyunlog.ThreeLogInfoBean;
import com.lorridor.common.network.callback.NetworkCallback;
import com.lorridor.network.bean.MiddleBannerResp;
import com.lorridor.network.bean.MiddleDetialResp;
import com.lorridor.utils.CommonMethodUtils;

import com.lorridor.common.bean.NameValue;
import com.lorridor.common.network.request.NetworkClient;
import com.lorridor.common.utils.CacheManager;
import com.lorridor.common.utils.FileUtils;
import app.common.router.LinkRouter;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HsHelper {

	/** 七鱼客服的配置信息 */
	public static YSFOptions ysfOptions;


	/**
	 * 方法名：复制到粘贴板后的Toast文案
	 */
	public static void copyText(Context context, String text, String toastHint) {
		// Copies text and shows the given hint; unlike the two-argument overload, empty text is
		// still copied, and no toast appears when the hint is empty or the context is not a
		// BaseActivity.
		ClipboardManager c = (ClipboardManager) context.getApplicationContext().getSystemService(Context.CLIPBOARD_SERVICE);
		ClipData clipData = ClipData.newPlainText("copy", text);
		if (clipData != null && c != null) {
            // The copied text is recorded in XsjApp before the system clipboard is set, so both
            // hold the same value.
            XsjApp.getInstance().setClipboardText(text);
			c.setPrimaryClip(clipData);
			if (!TextUtils.isEmpty(toastHint) && (context instanceof BaseActivity)) {
				((BaseActivity) context).showToast(toastHint);
			}
		}
	}

	/**
	 * 方法名：复制内容到剪切板
	 */
	public static void copyText(Context context, String text) {
		// Empty or null text is ignored entirely, so neither XsjApp nor the clipboard changes.
		if (TextUtils.isEmpty(text)) {
			return;
		}
		ClipboardManager c = (ClipboardManager) context.getApplicationContext().getSystemService(Context.CLIPBOARD_SERVICE);
		ClipData clipData = ClipData.newPlainText("copy", text);
		if (clipData != null && c != null) {
			XsjApp.getInstance().setClipboardText(text);
			c.setPrimaryClip(clipData);
			// The fixed "copied" string resource is used as the toast, but only when the context
			// is a BaseActivity.
			if (context instanceof BaseActivity) {
				((BaseActivity) context).showToast(context.getString(R.string.copied));
			}
		}
	}

	/**
	 * 方法名：复制内容到剪切板,传递自定义文案
	 */
	public static void copyText1(Context context, String text, String msg) {
		ClipboardManager c = (ClipboardManager) context.getApplicationContext().getSystemService(Context.CLIPBOARD_SERVICE);
		ClipData clipData = ClipData.newPlainText("copy", text);
		if (clipData != null && c != null) {
			XsjApp.getInstance().setClipboardText(text);
			c.setPrimaryClip(clipData);
			// A plain Toast is always shown with msg, so any Context works here, not only a
			// BaseActivity.
			Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
		}
	}

	/**
	 * 方法名：获取剪切板里面的内容
	 */
	public static CharSequence getCopyText(Context context) {
		// Returns an empty string when there is no clipboard service, no primary clip, no clip
		// description, or the clip is not plain text.
		ClipboardManager c = (ClipboardManager) context.getApplicationContext().getSystemService(Context.CLIPBOARD_SERVICE);
		if (c == null) {
			return "";
		}
		if (!c.hasPrimaryClip()) {
			return "";
		} else {
			ClipData clipData = c.getPrimaryClip();
			if (clipData == null) {
				return "";
			}
			if (c.getPrimaryClipDescription() == null) {
				return "";
			} else if (!c.getPrimaryClipDescription().hasMimeType(ClipDescription.MIMETYPE_TEXT_PLAIN)) {
				return "";
			}
			// Only the first item is read; its text can still be null, for example when that item
			// holds a URI or intent.
			return clipData.getItemAt(0).getText();
		}
	}

	/**
	 * 方法名：内容为空时隐藏TextView，否则显示内容
	 */
	public static void fillTextView(TextView textView, String text) {
		// Empty or null text hides the view with GONE, so it takes no layout space.
		if (TextUtils.isEmpty(text)) {
			textView.setVisibility(View.GONE);
		} else {
			textView.setVisibility(View.VISIBLE);
			textView.setText(text);
		}
	}

	/**
	 * 方法名：手机号脱敏显示，不足7位返回空串
	 */
	public static String formatPhone(String phone) {
		// The phone must be non-null; for "13812345678" the result keeps the first 3 and last 4
		// characters, giving "138****5678".
		if (phone.length() < 7) {
			return "";
		}
		return phone.substring(0, 3) + "****" + phone.substring(phone.length() - 4);
	}

	/**
	 * 设置是否开启返回顶部按钮
	 */
	public static void checkBackTop(ImageView image, RecyclerView recyclerView) {
		int top = recyclerView.computeVerticalScrollOffset();
		// The button is shown only when the scroll offset is strictly greater than the app's
		// threshold; an equal offset hides it.
		image.setVisibility(top > XsjApp.getInstance().getBackTopOffset() ? View.VISIBLE : View.GONE);
	}

	/**
	 * 百川未初始化时进行初始化
	 */
	public static void checkBaiChuanInit() {
		// Initialization runs only when XsjApp reports it is not yet done and is currently
		// allowed.
		if (!XsjApp.getInstance().isBaichuanInitialized() && XsjApp.getInstance().canInitBaichuan()) {
			XsjApp.getInstance().initBaichuan();
		}
	}

	public static boolean inMainProcess(Context context) {
		//通过Application的processName的方式判断是否是非主进程
		String mainProcessName = context.getApplicationInfo().processName;
		// The main process name comes from the manifest's application info, so any other process
		// name, or a null from getProcessName, yields false.
		String processName = getProcessName();

		return TextUtils.equals(mainProcessName, processName);
	}

	/**
	 * 当前进程名
	 *
	 * @return 进程名
	 */
	public static String getProcessName() {
		String currentProcessName = null;
		BufferedReader cmdlineReader = null;
		try {
			// The process name is read from the kernel's /proc/<pid>/cmdline file for the current
			// pid, so no system service is needed.
			File file = new File("/proc/" + android.os.Process.myPid() + "/" + "cmdline");
             cmdlineReader = new BufferedReader(new FileReader(file));
			// Only the first line is read and trimmed; an IOException leaves the result null.
			currentProcessName = cmdlineReader.readLine().trim();
		} catch (IOException e) {
			// 读取失败时返回null
		} finally {
			if (cmdlineReader != null) {
				try {
					cmdlineReader.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		return currentProcessName;
	}

	/**
	 * 是否开啟推送
	 */
	public static boolean isOpenPush(Context context) {
		// Reflects whether the user allows notifications for the whole app, not for any single
		// channel.
		NotificationManagerCompat manager = NotificationManagerCompat.from(context);
		return manager.areNotificationsEnabled();
	}

	/**
	 * 用户未激活时跳转登录或激活页面
	 */
	public static boolean isUserActivate(Context context) {
		// Returns true only for an activated user; otherwise it routes to the login page when not
		// logged in, or to the activation page when logged in, and returns false.
		if (!XsjApp.getInstance().isActivated()) {
			if (!XsjApp.getInstance().isLogin()) {
				LinkRouter.toLoginPage(context);
			} else {
				LinkRouter.toActivatePage(context);
			}
			return false;
		}
		return true;
	}


	public static void clearClipboard(Context context){
		ClipboardManager c = (ClipboardManager) context.getApplicationContext().getSystemService(Context.CLIPBOARD_SERVICE);
		if (c == null) {
			return;
		}
		try{
			// The current primary clip is written back before setText(null) replaces the clipboard
			// contents; any exception is printed and swallowed.
			ClipData data = c.getPrimaryClip();
			c.setPrimaryClip(data);
			c.setText(null);
		}catch (Exception e){
			e.printStackTrace();
		}

	}

	public static String cloudApi(String url){
		// The marker is appended unconditionally, so "a/b" becomes "a/b?_app=cloudsend".
		url = url + "?_app=cloudsend";
		return url;
	}

	/**
	 * 跳转到，应用通知设置界面
	 */
	public static void openPushPage(Context context) {
		Intent intent = new Intent();
		// API 21 to 25 use the notification settings action with the app_package and app_uid
		// extras; for example, SDK 23 takes this branch.
		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
			intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
			intent.putExtra("app_package", context.getPackageName());
			intent.putExtra("app_uid", context.getApplicationInfo().uid);
		} else if(Build.VERSION.SDK_INT < 21) {
			intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
			intent.addCategory(Intent.CATEGORY_DEFAULT);
			intent.setData(Uri.parse("package:" + context.getPackageName()));
		} else {
			// API 26 and above identify the app with the standard APP_PACKAGE extra.
			intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
			intent.putExtra("android.provider.extra.APP_PACKAGE", context.getPackageName());
		}
		context.startActivity(intent);
	}

	/**
	 * 发送媒体按键广播
	 */
	public static void operateVoice(Context context, int keyCode) {
		// Only an ACTION_UP event is built, so receivers get a single key release for the given
		// keyCode.
		KeyEvent keyEvent = new KeyEvent(KeyEvent.ACTION_UP, keyCode);
		Intent intent = new Intent(Intent.ACTION_MEDIA_BUTTON);
		intent.putExtra(Intent.EXTRA_KEY_EVENT, keyEvent);
		// An ordered broadcast lets receivers handle the media button one at a time, with no
		// permission required.
		context.sendOrderedBroadcast(intent, null);
	}



	/**
	 * 展示阿里直播
	 */
	public static void showAliLive(final Activity activity, final String code, final String roomId) {
		// 初始化状态为2时表示百川已初始化成功
		if(XsjApp.getInstance().isAlibcInitOk()){
			// When the SDK is already initialized, the live page opens at once on the caller's
			// thread.
			_showAliLive(activity,code,roomId);
		}else{
			XsjApp.getInstance().initAlibcTrade(new AlibcTradeInitCallback() {

				@Override
				public void onSuccess() {
					_showAliLive(activity,code,roomId);
				}

				// On init failure nothing opens and the caller is not told.
				@Override
				public void onFailure(int code, String msg) {
					//初始化百川失败
				}
			});
		}
	}

	public static void _showAliLive(Activity activity, String code, String roomId) {
		//百川sdk中打开Url的方式。是否唤起外部浏览器，或者唤起外部浏览器的哪里打开。
		AlibcShowParams showParams = new AlibcShowParams();
		// Native open type with a back URL of the app's own scheme, so the user can return from
		// the Taobao app.
		showParams.setOpenType(OpenType.Native);
		showParams.setBackUrl("sqb://start");
		//淘客信息
		AlibcTaokeParams taokeParams = new AlibcTaokeParams(XsjApp.getInstance().getTaobaoPid());
		// Affiliate data comes from the app-wide pid and relationId held by XsjApp.
		taokeParams.relationId = XsjApp.getInstance().getRelationId();

		AlibcBizParams bizParams = new AlibcBizParams();
		Map<String, String> extParams = new HashMap<String, String>();
		extParams.put("",roomId);
		bizParams.setExtParams(extParams);
		//这里使用code的方式打开。
		AlibcTrade.openByCode(activity, code, bizParams, showParams, taokeParams,new HashMap<String, String>(16), new AlibcTradeCallback() {
			@Override
			public void onSuccess(int currentReqType, Object result) {

			}
			@Override
			public void onFailure(int code, String msg) {
				ThreeLogInfoBean threeLogInfoBean = new ThreeLogInfoBean();
				threeLogInfoBean.setThree_name("AlibcOpenByCode");//名称
				threeLogInfoBean.setNetwork_resp_code(code);
				threeLogInfoBean.setNetwork_load_failed_response(msg);
				String json =JSON.toJSONString(threeLogInfoBean);
				if(!TextUtils.isEmpty(json)) {
					// Each failure writes a new file named three_error_<millis>.text under
					// files/hs_alilog, so failures in different milliseconds are kept apart.
					FileUtils.appendText(json, activity.getFilesDir().getAbsolutePath() + File.separator + "hs_alilog", "three_error_" + System.currentTimeMillis() + ".text");
				}
			}
		});
	}


	public static void showAliPage(final Activity activity, final String url ) {
		// Same init-then-open pattern as showAliLive, but for a plain URL.
		if(XsjApp.getInstance().isAlibcInitOk()){
			_showAliPage(activity,url);
		}else{
			XsjApp.getInstance().initAlibcTrade(new AlibcTradeInitCallback() {

				@Override
				public void onSuccess() {
					_showAliPage(activity,url);
				}

				@Override
				public void onFailure(int code, String msg) {
					//初始化百川失败
				}
			});
		}

	}

	public static void _showAliPage(Activity activity, String url) {
		AlibcShowParams showParams = new AlibcShowParams();
		showParams.setOpenType(OpenType.Native);
		showParams.setBackUrl("sqb://start");
		// With a null activity nothing is opened and no callback runs; taoke and track params are
		// passed as null.
		if(activity!=null){
			AlibcTrade.openByUrl(activity, url, showParams, null, null,new AlibcTradeCallback() {
				@Override
				public void onSuccess(int currentReqType, Object result) {
				}
				@Override
				public void onFailure(int code, String msg) {

					ThreeLogInfoBean threeLogInfoBean = new ThreeLogInfoBean();
					threeLogInfoBean.setThree_name("AlibcOpenByUrl");//名称
					threeLogInfoBean.setNetwork_resp_code(code);
					threeLogInfoBean.setNetwork_load_failed_response(msg);
					String json =JSON.toJSONString(threeLogInfoBean);
					if(!TextUtils.isEmpty(json)) {
						FileUtils.appendText(json, activity.getFilesDir().getAbsolutePath()+ File.separator+ "hs_alilog","three_error_"+System.currentTimeMillis()+".text");
					}
				}
			});
		}
	}

	//********************************* 阿里百川打开商品接口 start ***********************************************//
	public static void toJumpAlibc(final Context context, final String itemId, final String activityId) {
		if (XsjApp.getInstance().isAlibcInitOk()) {
			_toJumpAlibc(context, itemId, activityId);
		} else {
			XsjApp.getInstance().initAlibcTrade(new AlibcTradeInitCallback() {

				@Override
				public void onSuccess() {
					_toJumpAlibc(context, itemId, activityId);

				}

				@Override
				public void onFailure(int code, String msg) {
					//初始化百川失败
				}
			});
		}

	}

	@CheckTaoBaoAuth
	public static void _toJumpAlibc(final Context context, final String itemId, final String activityId) {

		// An empty itemId returns before any request is sent.
		if (TextUtils.isEmpty(itemId))  return;

		// Request 678 is sent with itemId and activityId as parameters; every SDK parameter below
		// comes from its response, not from the caller.
		NetworkClient.getInstance().sendRequest(678, GetBaichuanItemEntity.class, new NetworkCallback() {
			@Override
			public void onResponse(boolean success, Object entity) {
				// Failed or null responses end quietly without opening anything.
				if (success) {
					final GetBaichuanItemEntity detailResp = (GetBaichuanItemEntity) entity;
					if (detailResp == null) return;
					// 1. 展示参数
					AlibcShowParams showParams = new AlibcShowParams();
					showParams.setBackUrl("sqb://start");
					showParams.setOpenType(OpenType.Native);

					// 2. 渠道参数
					AlibcTaokeParams taokeParams = new AlibcTaokeParams(detailResp.getPid());
					// Pid, relationId and material source URL come from the server, unlike
					// _showAliLive, which reads them from XsjApp.
					taokeParams.relationId = detailResp.getRelationId();
					taokeParams.materialSourceUrl = detailResp.getMaterialSourceUrl();

					Map<String, String> trackParam = new HashMap<>(16);

					AlibcBizParams bizParams = new AlibcBizParams();
					// The item id used is the one the server returned, and extParams carry the
					// coupon, rate and session values from the same response.
					bizParams.setId(detailResp.getItemId());
					// 3. 其他参数放到extraParam中
					Map<String, String> extraParam = new HashMap<>();
					extraParam.put("couponActivityId", detailResp.getActivityId());
					extraParam.put("vegasCode", detailResp.getVegasCode());
					extraParam.put("pageType", "agent");
					extraParam.put("dlRate", detailResp.getDlRate());
					extraParam.put("maxDlRate", detailResp.getMaxDlRate());
					String sid = XsjApp.getInstance().getSid();
					extraParam.put("",sid);
					bizParams.setExtParams(extraParam);

					// The fixed detail-template code opens the item page; both results are logged
					// through AlibcLogger.
					AlibcTrade.openByCode(context, "suite://bc.suite.basic/bc.template.detail", bizParams, showParams, taokeParams, trackParam, new AlibcTradeCallback() {
						@Override
						public void onSuccess(int currentReqType, Object result) {
							AlibcLogger.i("", "open success: code = " + "suite://bc.suite.basic/bc.template.detail");
						}

						@Override
						public void onFailure(int code, String msg) {
							AlibcLogger.e("", "open fail: code = " + code + ", msg = " + msg);
							ThreeLogInfoBean threeLogInfoBean = new ThreeLogInfoBean();
							threeLogInfoBean.setThree_name("AlibcOpenByCode");//名称
							threeLogInfoBean.setNetwork_resp_code(code);
							threeLogInfoBean.setNetwork_load_failed_response(msg);
							String json =JSON.toJSONString(threeLogInfoBean);
							if(!TextUtils.isEmpty(json)) {
								// Uses the passed Context's files directory, so the log lands in
								// the same hs_alilog folder as the Activity-based workers.
								FileUtils.appendText(json, context.getFilesDir().getAbsolutePath()+ File.separator+ "hs_alilog","three_error_"+System.currentTimeMillis()+".text");
							}
						}
					});
				}
			}
		}, new NameValue("itemId", itemId), new NameValue("activityId", activityId));
	}


	/**
	 * 方法名：获取banner广告
	 */
	public static List<MiddleDetialResp> getSearchResultBannerResp(Context context) {
		List<MiddleDetialResp> middleDetailResp = null;
		// Reads the banner object cached under "save_banner_data" and returns its search-result
		// list.
		MiddleBannerResp midResponse = (MiddleBannerResp) CacheManager.get(context).getAsObject("save_banner_data");
		if (midResponse != null){
			middleDetailResp = midResponse.getSearchResult();
		} else {
			// With nothing cached, a banner load is started and null is returned, so callers must
			// handle null.
			CommonMethodUtils.loadMiddleBanner(context);
		}
		return middleDetailResp;
	}


}
