package app.common.router;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.lorridor.XsjApp;
import com.lorridor.bean.ImageItemBean;
import com.lorridor.bean.ZoneDetailBean;
import com.lorridor.common.utils.LogUtils;
import com.lorridor.utils.UiHelper;

import java.util.List;

/**
 * 页面跳转入口：xsj://链接、网页、商品详情、分享、图片和视频浏览，都交给UiHelper按链接打开
 */
public class LinkRouter {

    private LinkRouter() {
    }

    public static void open(Context context, String url) {
        UiHelper.openUrlFromContext(context, url);
    }

    public static void open(Context context, String url, Bundle bundle) {
        UiHelper.openUrlWithBundle(context, url, bundle);
    }

    public static void openLink(Context context, String url) {
        UiHelper.openUrlFromContext(context, url);
    }

    public static void openLink(Context context, String url, Bundle bundle) {
        UiHelper.openUrlWithBundle(context, url, bundle);
    }

    public static void openUrl(Context context, String url) {
        UiHelper.openUrlFromContext(context, url);
    }

    public static void openUri(Context context, String url, Bundle bundle) {
        UiHelper.openUrlWithBundle(context, url, bundle);
    }

    public static void openUrlWithBundle(Context context, String url, Bundle bundle) {
        UiHelper.openUrlWithBundle(context, url, bundle);
    }

    public static void openWithBundle(Context context, String url, Bundle bundle) {
        UiHelper.openUrlWithBundle(context, url, bundle);
    }

    public static void openLinkWithBundle(Context context, String url, Bundle bundle) {
        UiHelper.openUrlWithBundle(context, url, bundle);
    }

    public static void openWithExtras(Context context, String url, Bundle bundle) {
        UiHelper.openUrlWithBundle(context, url, bundle);
    }

    public static void startUri(Context context, String url) {
        UiHelper.openUrlFromContext(context, url);
    }

    public static void startUriWithExtras(Context context, String url, Bundle bundle) {
        UiHelper.openUrlWithBundle(context, url, bundle);
    }

    public static void jump(Context context, String url) {
        UiHelper.openUrlFromContext(context, url);
    }

    public static void route(Context context, String url) {
        UiHelper.openUrlFromContext(context, url);
    }

    /**
     * 视频播放页，bundle带bundle_url
     */
    public static void openWithBundle(Context context, Bundle bundle) {
        UiHelper.openVideoPlayer(context, bundle);
    }

    public static void openVideoPage(Context context, Bundle bundle) {
        UiHelper.openVideoPlayer(context, bundle);
    }

    /**
     * 内置网页，extra原样带给网页页
     */
    public static void openWebLink(Context context, String url, Bundle extra) {
        UiHelper.openWebWithBundle(context, url, "", extra);
    }

    public static void openShortUrl(Context context, String shortUrl) {
        if (TextUtils.isEmpty(shortUrl)) {
            return;
        }
        UiHelper.openWebWithSource(context, shortUrl, "");
    }

    /**
     * 能唤起第三方平台App时按url打开，否则用网页打开shortUrl
     */
    public static void openPlatformLink(Context context, String url, String shortUrl) {
        if (!TextUtils.isEmpty(url) && UiHelper.canResolveUrl(context, url)) {
            UiHelper.openUrlFromContext(context, url);
        } else {
            openShortUrl(context, shortUrl);
        }
    }

    /**
     * cps活动页：链接为空时打开原生cps页，bundle带bundle_cps_info
     */
    public static void openCpsUrl(Context context, String url, Bundle bundle) {
        if (TextUtils.isEmpty(url)) {
            UiHelper.openUrlWithBundle(context, "xsj://app/web/cps", bundle);
        } else {
            UiHelper.openUrlWithBundle(context, url, bundle);
        }
    }

    public static void openGoodsDetail(Context context, Bundle bundle) {
        UiHelper.openUrlWithBundle(context, "xsj://item_detail", bundle);
    }

    public static void jumpToItem(Context context, String itemId, String goodSource, String activityId) {
        UiHelper.openUrlFromContext(context, "xsj://item_detail?itemId=" + itemId + "&activityId=" + activityId
                + "&goodSource=" + goodSource);
    }

    /**
     * 商品分享页
     */
    public static void openGoods(Context context, String itemId, String activityId, String goodSource, int api,
                                 String pddSearchId, String pddSourceId, String isFromCloudSend, String zsDuoId,
                                 String extraParams) {
        openGoods(context, itemId, activityId, goodSource, api, pddSearchId, pddSourceId, isFromCloudSend, "",
                zsDuoId, extraParams);
    }

    public static void openGoods(Context context, String itemId, String activityId, String goodSource, int api,
                                 String pddSearchId, String pddSourceId, String isFromCloudSend, String shopId,
                                 String zsDuoId, String extraParams) {
        Bundle bundle = new Bundle();
        bundle.putString("itemId", itemId);
        bundle.putString("activityId", activityId);
        bundle.putString("source", goodSource);
        bundle.putInt("api", api);
        bundle.putString("bundle_pdd_search_id", pddSearchId);
        bundle.putString("pddSourceId", pddSourceId);
        bundle.putString("isFromCloudSend", isFromCloudSend);
        bundle.putString("shopId", shopId);
        bundle.putString("zsDuoId", zsDuoId);
        bundle.putString("extraParams", extraParams);
        UiHelper.openUrlWithBundle(context, "xsj://sqb_share", bundle);
    }

    public static void openImages(Context context, List<ImageItemBean> images, int position, ZoneDetailBean detail) {
        UiHelper.openGalleryImageItems(context, images, position, detail);
    }

    public static void openImageViewer(Context context, List<ImageItemBean> images, int position, ZoneDetailBean detail) {
        UiHelper.openGalleryImageItems(context, images, position, detail);
    }

    public static void openImagePreview(Context context, List<String> images, int position) {
        UiHelper.openGalleryStrings(context, images, position);
    }

    /**
     * 更换提现支付宝账号
     */
    public static void openOriginalAccount(Context context, Bundle bundle) {
        UiHelper.openUrlWithBundle(context, "xsj://fx/change_alipay/account", bundle);
    }

    /**
     * 分享圈（首页"分享区"tab）
     */
    public static void openCircle(Context context) {
        UiHelper.openUrlFromContext(context, "xsj://action_zone");
    }

    public static boolean isAppInstalled(Context context, String scheme) {
        return UiHelper.canResolveUrl(context, scheme);
    }

    public static boolean canOpenScheme(Context context, String scheme) {
        return UiHelper.canResolveUrl(context, scheme);
    }

    public static boolean canHandleScheme(Context context, String scheme) {
        return UiHelper.canResolveUrl(context, scheme);
    }

    public static boolean isSchemeAvailable(Context context, String scheme) {
        return UiHelper.canResolveUrl(context, scheme);
    }

    public static boolean handleLink(Context context, String scheme) {
        return UiHelper.canResolveUrl(context, scheme);
    }

    /**
     * 是否安装了包名为packageName的App
     */
    public static boolean isInstalled(Context context, String packageName) {
        if (context == null || TextUtils.isEmpty(packageName)) {
            return false;
        }
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * 已安装packageName时用url唤起它（compareUrl非空时优先），否则打开下载页
     */
    public static void launchApp(Activity activity, String packageName, String downloadPath, String url, String compareUrl) {
        if (isInstalled(activity, packageName)) {
            String target = TextUtils.isEmpty(compareUrl) ? url : compareUrl;
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(target));
                activity.startActivity(intent);
            } catch (Exception e) {
                LogUtils.logThrowable(e);
            }
        } else if (!TextUtils.isEmpty(downloadPath)) {
            UiHelper.openWebWithSource(activity, downloadPath, "");
        }
    }

    /**
     * 未登录时打开登录页并返回false
     */
    public static boolean checkLogin(Context context) {
        if (XsjApp.getInstance().isLoggedIn()) {
            return true;
        }
        UiHelper.openWechatLogin(context);
        return false;
    }

    public static void toLoginPage(Context context) {
        UiHelper.openWechatLogin(context);
    }

    public static void login(Activity activity) {
        UiHelper.openWechatLogin(activity);
    }

    public static void toActivatePage(Context context) {
        UiHelper.openSqbInputCode(context);
    }

    public static void logout(Activity activity) {
        UiHelper.logout(activity);
    }
}
