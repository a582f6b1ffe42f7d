package com.lorridor.utils;

import android.Manifest;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.MediaStore;
import androidx.appcompat.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.Log;
import android.view.ViewGroup;

import com.belrilin.modules.app.entity.GetCpsInfoEntity;
import com.belrilin.utils.AppHelper;
import com.kepler.jd.login.KeplerApiManager;
import com.kepler.jd.sdk.bean.KeplerAttachParameter;
import com.velvovan.CRM.ImLoginManager;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.solvivan.android.base.util.FoxBaseCommonUtils;
import com.solvivan.android.view.FoxCustomerTm;
import com.solvivan.android.view.video.bean.FoxResponseBean;
import com.qiyukf.unicorn.api.ConsultSource;
import com.qiyukf.unicorn.api.ProductDetail;
import com.qiyukf.unicorn.api.Unicorn;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.lorridor.R;
import com.lorridor.XsjApp;
import com.lorridor.activity.MainActivity;
import com.lorridor.base.BaseActivity;
import com.lorridor.bean.Image;
import com.lorridor.bean.ImageItemBean;
import com.lorridor.bean.ShareInfo;
import com.lorridor.bean.ZoneDetailBean;
import com.lorridor.common.CommonModule;
import com.lorridor.common.bean.ActiveResp;
import com.lorridor.common.bean.NameValue;
import com.lorridor.common.bean.UserInfo;
import com.lorridor.common.database.history.SqbInitTable;
import com.lorridor.common.database.history.UserDao;
import com.lorridor.common.network.callback.NetworkCallback;
import com.lorridor.common.network.request.ApiEndpoints;
import com.lorridor.common.network.request.NetworkClient;
import com.lorridor.common.utils.ImageUtils;
import com.lorridor.common.utils.LogUtils;
import com.lorridor.common.utils.PermissionManager;
import com.lorridor.common.utils.SpUtils;
import com.lorridor.common.utils.UrlUtils;
import com.lorridor.ui.widget.dialog.AuthLinkDialog;
import com.lorridor.ui.widget.dialog.AuthVerifyDialog;
import com.lorridor.utils.rxjava.CommonRxTask;
import com.lorridor.utils.rxjava.RxTaskRunner;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class UiHelper {

    /**
     * Handed to every PatchProxy.proxy call in the static methods. When the returned result has
     * isSupported set, the guard at the top of the method returns early, or returns result.result
     * in the boolean methods, and the rest of the body does not run. The anonymous classes and
     * NavHandler declare their own field of the same name for their own guards.
     */
    public static ChangeQuickRedirect patchRedirect;

    /* UI jumping */
    public static final String baseUrl = XsjApp.getInstance().getBaseUrl();
    /**
     * Tag for the verbose uri log and the "click too quick." notice written by openUriSafely.
     */
    private static final String logTag = "UIHelper";
    public static final String copyFunctionScheme = "xsj://function/copy";
    /* 升级角色 */
    public static final String updateRoleScheme = "xsj://hs_scheme/hs_fx/update_role";
    /**
     * Schemes handleScheme opens itself. All but pddScheme (the links ItemDetailActivity hands to
     * openScheme) are blank in this source: a blank scheme matches no link (isScheme).
     */
    private static final String miniProgramScheme = "";
    private static final String miniProgramScheme2 = "";
    private static final String pddScheme = "xsj://hs_pdd";
    private static final String jdScheme = "";
    private static final String webActivityScheme = "";
    private static final String secondaryAdScheme = "";
    /* 消息 */
    public static final String messageTab = "message";
    /* 推送 */
    public static final String pushTab = "push";
    /* 首页 */
    public static final String indexTab = "index";
    public static final String incomeTab = "income";
    public static final String cateTab = "cate";
    public static final String emptyPath = "";
    public static final String emptyScheme = "";
    public static final String defaultScheme = "";

    /* 首页 */
    public static final String actionMain = "action_main";
    public static final String actionZone = "action_zone";
    /* 自营 */
    public static final String actionZiying = "action_ziying";
    /* 搜索 */
    public static final String actionSearch = "action_search";
    public static final String actionMine = "action_mine";
    /* 主题回复 */
    public static final int themeReplyRequestCode = 8193;

    /**
     * These page urls are joined to the base url once, when the class is initialised, so a base
     * url that changes later at runtime is not reflected in them. Loading the class also requires
     * XsjApp.getInstance() to be ready, because these initialisers call it.
     */
    public static final String fissionUrl = XsjApp.getInstance().getBaseUrl() + "api/1/distribute/fission";
    public static final String spreadUrl = XsjApp.getInstance().getBaseUrl() + "api/1/distribute/spread";
    public static final String shareUrl = XsjApp.getInstance().getBaseUrl() + "h5/activity/share";
    public static final String tuanUrl = XsjApp.getInstance().getBaseUrl() + "h5/activity/tuan";
    public static final String probationUrl = XsjApp.getInstance().getBaseUrl() + "h5/activity/probation";
    public static final String regimentalUrl = XsjApp.getInstance().getBaseUrl() + "h5/activity/regimental";

    /**
     * Puts the given page url, URL-encoded with URLEncoder's default charset, into the url
     * parameter of the equity link, so any ? and & inside it stay within that one parameter. A
     * null url makes URLEncoder.encode throw before any navigation happens.
     */
    public static void openEquity(Context context, String in) {
        if (PatchProxy.proxy(new Object[]{context, in}, null, patchRedirect, true, 10847, new Class[]{Context.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        openUrlFromContext(context, "xsj://app/equity/index?url=" + URLEncoder.encode(in));
    }

    /**
     * Sends the fixed action link through openUrlFromContext, so handleScheme sees it first and
     * the 500 ms same-link throttle applies.
     */
    public static void openZiying(Context context) {
        if (PatchProxy.proxy(new Object[]{context}, null, patchRedirect, true, 10848, new Class[]{Context.class}, Void.TYPE).isSupported) {
            return;
        }
        openUrlFromContext(context, "xsj://action_ziying");
    }

    /**
     * Only the bundle reaches the cart link, as intent extras. The cart page gets the activity id
     * only if the caller also put it in the bundle.
     */
    public static void openZyCart(Context context, String activityId, Bundle bundle) {
        if (PatchProxy.proxy(new Object[]{context, activityId, bundle}, null, patchRedirect, true, 10849, new Class[]{Context.class, String.class, Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        openUrlWithBundle(context, "xsj://zy/cart/index", bundle);
    }

    /**
     * Opens the shop link with the caller's bundle attached as intent extras. A null bundle opens
     * the link with no extras, because openUrlWithBundle adds extras only when the bundle is
     * non-null.
     */
    public static void openBlankBundle(Context context, Bundle bundle) {
        if (PatchProxy.proxy(new Object[]{context, bundle}, null, patchRedirect, true, 10850, new Class[]{Context.class, Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        openUrlWithBundle(context, "xsj://sqb_shop", bundle);
    }

    /**
     * Packs the id under the key activity_id and reuses openBlankBundle. The id therefore reaches
     * the shop page as an extra, not in the link's query, and the throttle compares only the bare
     * link.
     */
    public static void openActivityById(Context context, String activityId) {
        if (PatchProxy.proxy(new Object[]{context, activityId}, null, patchRedirect, true, 10851, new Class[]{Context.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("activity_id", activityId);
        openBlankBundle(context, bundle);
    }

    /**
     * Item detail for the sqb pages. The item data travels only in the bundle, so the link string
     * is the same for every item.
     */
    public static void openSqbItemDetail(Context context, Bundle bundle) {
        if (PatchProxy.proxy(new Object[]{context, bundle}, null, patchRedirect, true, 10852, new Class[]{Context.class, Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        openUrlWithBundle(context, "xsj://sqb_item_detail", bundle);
    }

    /**
     * Opens the sqb pay order link with the caller's extras. Because the link has no per-call
     * query, two calls within 500 ms are treated as the same jump even if their bundles differ.
     */
    public static void openBlankBundleAlt(Context context, Bundle bundle) {
        if (PatchProxy.proxy(new Object[]{context, bundle}, null, patchRedirect, true, 10853, new Class[]{Context.class, Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        openUrlWithBundle(context, "xsj://sqb_pay_order", bundle);
    }

    /**
     * Opens the sqb order detail link with the caller's bundle. startPayFailActivity near the end
     * of the class reuses this method.
     */
    public static void openSqbOrderDetail(Context context, Bundle bundle) {
        if (PatchProxy.proxy(new Object[]{context, bundle}, null, patchRedirect, true, 10854, new Class[]{Context.class, Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        openUrlWithBundle(context, "xsj://sqb_order_detail", bundle);
    }

    /**
     * Opens the sqb pay result link with the caller's bundle. startPaySuccessActivity forwards
     * here.
     */
    public static void openSqbPayResult(Context context, Bundle bundle) {
        if (PatchProxy.proxy(new Object[]{context, bundle}, null, patchRedirect, true, 10855, new Class[]{Context.class, Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        openUrlWithBundle(context, "xsj://sqb_pay_result", bundle);
    }

    /**
     * Opens the address-manager link, spelled sqb_add_manger in the link, with the caller's
     * bundle. The spelling must match whatever activity declares that link.
     */
    public static void openSqbAddManager(Context context, Bundle bundle) {
        if (PatchProxy.proxy(new Object[]{context, bundle}, null, patchRedirect, true, 10856, new Class[]{Context.class, Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        openUrlWithBundle(context, "xsj://sqb_add_manger", bundle);
    }

    public static void openBlankBundleSecond(Context context, Bundle bundle) {
        if (PatchProxy.proxy(new Object[]{context, bundle}, null, patchRedirect, true, 10857, new Class[]{Context.class, Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        openUrlWithBundle(context, "", bundle);
    }

    /**
     * Opens the sqb order list link with whatever extras the caller supplies, for example the pos
     * int packed by openSqbOrderListAt.
     */
    public static void openSqbOrderList(Context context, Bundle bundle) {
        if (PatchProxy.proxy(new Object[]{context, bundle}, null, patchRedirect, true, 10858, new Class[]{Context.class, Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        openUrlWithBundle(context, "xsj://sqb_order_list", bundle);
    }

    /**
     * Sends the index as an int extra named pos, not as a query parameter. The throttle compares
     * only the bare link, so calls with pos 1 and then pos 2 within 500 ms open just the first.
     */
    public static void openSqbOrderListAt(Context context, int pos) {
        if (PatchProxy.proxy(new Object[]{context, new Integer(pos)}, null, patchRedirect, true, 10859, new Class[]{Context.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putInt("pos", pos);
        openSqbOrderList(context, bundle);
    }

    /**
     * Opens the logistics info link. startExpressInfoActivity forwards here with its bundle.
     */
    public static void openSqbTransInfo(Context context, Bundle bundle) {
        if (PatchProxy.proxy(new Object[]{context, bundle}, null, patchRedirect, true, 10860, new Class[]{Context.class, Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        openUrlWithBundle(context, "xsj://sqb_trans_info", bundle);
    }

    /**
     * Opens the sqb refund list link with the caller's bundle as extras.
     */
    public static void openSqbRefundList(Context context, Bundle bundle) {
        if (PatchProxy.proxy(new Object[]{context, bundle}, null, patchRedirect, true, 10861, new Class[]{Context.class, Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        openUrlWithBundle(context, "xsj://sqb_refund_list", bundle);
    }

    /**
     * Opens the refund choose link. It shares the throttle with every other link, so a quick
     * second tap on the same button is dropped.
     */
    public static void openSqbRefundChoose(Context context, Bundle bundle) {
        if (PatchProxy.proxy(new Object[]{context, bundle}, null, patchRedirect, true, 10862, new Class[]{Context.class, Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        openUrlWithBundle(context, "xsj://sqb_refund_choose", bundle);
    }

    /**
     * Opens the express input link. startInputExpressActivity forwards here.
     */
    public static void openSqbInputExpress(Context context, Bundle bundle) {
        if (PatchProxy.proxy(new Object[]{context, bundle}, null, patchRedirect, true, 10863, new Class[]{Context.class, Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        openUrlWithBundle(context, "xsj://sqb_input_express", bundle);
    }

    /**
     * Opens the refund detail link with the caller's bundle as extras.
     */
    public static void openSqbRefundDetail(Context context, Bundle bundle) {
        if (PatchProxy.proxy(new Object[]{context, bundle}, null, patchRedirect, true, 10864, new Class[]{Context.class, Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        openUrlWithBundle(context, "xsj://sqb_refund_detail", bundle);
    }

    /**
     * Opens the refund history link. startRefundHistoryActivity forwards here.
     */
    public static void openSqbRefundHistory(Context context, Bundle bundle) {
        if (PatchProxy.proxy(new Object[]{context, bundle}, null, patchRedirect, true, 10865, new Class[]{Context.class, Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        openUrlWithBundle(context, "xsj://sqb_refund_history", bundle);
    }

    /**
     * Opens the apply refund link. startApplyRefundActivity forwards here.
     */
    public static void openSqbApplyRefund(Context context, Bundle bundle) {
        if (PatchProxy.proxy(new Object[]{context, bundle}, null, patchRedirect, true, 10866, new Class[]{Context.class, Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        openUrlWithBundle(context, "xsj://sqb_apply_refund", bundle);
    }

    /**
     * Opens the share list link. sendShareBundle forwards here with its bundle.
     */
    public static void openSqbShareList(Context context, Bundle bundle) {
        if (PatchProxy.proxy(new Object[]{context, bundle}, null, patchRedirect, true, 10867, new Class[]{Context.class, Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        openUrlWithBundle(context, "xsj://sqb_share_list", bundle);
    }

    /**
     * Opens the zy top list link with the caller's bundle.
     */
    public static void openBlankBundleThird(Context context, Bundle bundle) {
        if (PatchProxy.proxy(new Object[]{context, bundle}, null, patchRedirect, true, 10868, new Class[]{Context.class, Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        openUrlWithBundle(context, "xsj://zy/top/list", bundle);
    }

    /**
     * Opens the win share link with the caller's bundle as extras.
     */
    public static void openWinShare(Context context, Bundle bundle) {
        if (PatchProxy.proxy(new Object[]{context, bundle}, null, patchRedirect, true, 10869, new Class[]{Context.class, Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        openUrlWithBundle(context, "xsj://win_share", bundle);
    }

    /**
     * The keyword is appended without URL encoding, unlike openSearchQuery. A keyword containing
     * &, # or a space therefore changes how the q parameter is parsed. An empty or null keyword
     * opens the search page with no query at all.
     */
    public static void openSearchShop(Context context, String keyword) {
        if (PatchProxy.proxy(new Object[]{context, keyword}, null, patchRedirect, true, 10870, new Class[]{Context.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        String strUrl = "xsj://zy/search/shop";
        if (!TextUtils.isEmpty(keyword)) {
            strUrl += "?q=" + keyword;
        }
        openUrlFromContext(context, strUrl);
    }

    public static void openBlankBundleFourth(Context context, Bundle bundle) {
        if (PatchProxy.proxy(new Object[]{context, bundle}, null, patchRedirect, true, 10871, new Class[]{Context.class, Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        openUrlWithBundle(context, "", bundle);
    }

    /**
     * Opens the nrw account link with the caller's bundle.
     */
    public static void openNrwAccount(Context context, Bundle bundle) {
        if (PatchProxy.proxy(new Object[]{context, bundle}, null, patchRedirect, true, 10872, new Class[]{Context.class, Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        openUrlWithBundle(context, "xsj://app/nrw/account", bundle);
    }

    /**
     * Opens the zy red list link with the caller's bundle as extras.
     */
    public static void openBlankBundleFifth(Context context, Bundle bundle) {
        if (PatchProxy.proxy(new Object[]{context, bundle}, null, patchRedirect, true, 10873, new Class[]{Context.class, Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        openUrlWithBundle(context, "xsj://zy/red/list", bundle);
    }

    /**
     * Opens the limited-coupon index link with the caller's bundle.
     */
    public static void openCouponLimit(Context context, Bundle bundle) {
        if (PatchProxy.proxy(new Object[]{context, bundle}, null, patchRedirect, true, 10874, new Class[]{Context.class, Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        openUrlWithBundle(context, "xsj://coupon/limit/index", bundle);
    }

    /**
     * Opens the win detail link with the caller's bundle.
     */
    public static void openWinDetail(Context context, Bundle bundle) {
        if (PatchProxy.proxy(new Object[]{context, bundle}, null, patchRedirect, true, 10875, new Class[]{Context.class, Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        openUrlWithBundle(context, "xsj://app/win/detail", bundle);
    }

    public static void openBlankUrl(Context context) {
        if (PatchProxy.proxy(new Object[]{context}, null, patchRedirect, true, 10876, new Class[]{Context.class}, Void.TYPE).isSupported) {
            return;
        }
        openUrlFromContext(context, "");
    }

    public static void openBlankBundleSixth(Context context, Bundle bundle) {
        if (PatchProxy.proxy(new Object[]{context, bundle}, null, patchRedirect, true, 10877, new Class[]{Context.class, Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        openUrlWithBundle(context, "", bundle);
    }

    public static void openBundleUrl(Context context, String url) {
        if (PatchProxy.proxy(new Object[]{context, url}, null, patchRedirect, true, 10878, new Class[]{Context.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("bundle_url", url);
        openBlankBundleSixth(context, bundle);
    }

    public static void openHsSearch(Context context, int type) {
        if (PatchProxy.proxy(new Object[]{context, new Integer(type)}, null, patchRedirect, true, 10879, new Class[]{Context.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        openUrlFromContext(context, "xsj://hs_search?searchType=" + type);
    }

    /**
     * Opens the cash bind link with the caller's bundle as extras.
     */
    public static void openCashBind(Context context, Bundle bundle) {
        if (PatchProxy.proxy(new Object[]{context, bundle}, null, patchRedirect, true, 10880, new Class[]{Context.class, Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        openUrlWithBundle(context, "xsj://cash_bind", bundle);
    }

    public static void openBlankBundleSeventh(Context context, Bundle bundle) {
        if (PatchProxy.proxy(new Object[]{context, bundle}, null, patchRedirect, true, 10881, new Class[]{Context.class, Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        openUrlWithBundle(context, "", bundle);
    }

    /**
     * Starts the reply page with startActivityForResult and themeReplyRequestCode, so its result
     * comes back to this activity's onActivityResult under 8193. This path skips handleScheme and
     * the throttle and has no try block, so a missing handler throws ActivityNotFoundException to
     * the caller. The themeId is not URL-encoded.
     */
    public static void openThemeReply(Activity activity, String themeId) {
        if (PatchProxy.proxy(new Object[]{activity, themeId}, null, patchRedirect, true, 10882, new Class[]{Activity.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("xsj://theme_reply?themeId=" + themeId));
        i.setPackage(activity.getPackageName());
        activity.startActivityForResult(i, themeReplyRequestCode);
    }

    public static void openBlankUrlFromActivity(Activity context) {
        if (PatchProxy.proxy(new Object[]{context}, null, patchRedirect, true, 10883, new Class[]{Activity.class}, Void.TYPE).isSupported) {
            return;
        }
        openUriSafely(context, "");
    }

    public static void openSimpleWeb(Context context) {
        if (PatchProxy.proxy(new Object[]{context}, null, patchRedirect, true, 10884, new Class[]{Context.class}, Void.TYPE).isSupported) {
            return;
        }
        String s = URLEncoder.encode("");
        openUrlFromContext(context, "xsj://simple_web?url=" + s);
    }

    public static void openSimpleWebUrl(Context context, String url) {
        if (PatchProxy.proxy(new Object[]{context, url}, null, patchRedirect, true, 10885, new Class[]{Context.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        openUrlFromContext(context, "xsj://simple_web?url=" + URLEncoder.encode(url));
    }

    /**
     * Opens the login link through the normal router. startLogin, jumpToLogin and jumpToLoginIndex
     * all forward here.
     */
    public static void openWechatLogin(Context context) {
        if (PatchProxy.proxy(new Object[]{context}, null, patchRedirect, true, 10886, new Class[]{Context.class}, Void.TYPE).isSupported) {
            return;
        }
        openUrlFromContext(context, "xsj://wechat_login");
    }

    /**
     * Opens the invite-code input link. jumpToActivate forwards here.
     */
    public static void openSqbInputCode(Context context) {
        if (PatchProxy.proxy(new Object[]{context}, null, patchRedirect, true, 10887, new Class[]{Context.class}, Void.TYPE).isSupported) {
            return;
        }
        openUrlFromContext(context, "xsj://sqb_input_code");
    }

    /**
     * Both strings travel as extras, fromType and bundle_date. The link itself is fixed, so two
     * calls with different dates within 500 ms launch only once.
     */
    public static void openFxOverviewDetail(Context context, String fromType, String date) {
        if (PatchProxy.proxy(new Object[]{context, fromType, date}, null, patchRedirect, true, 10888, new Class[]{Context.class, String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("fromType", fromType);
        bundle.putString("bundle_date", date);
        openUrlWithBundle(context, "xsj://fx/overview/detail", bundle);
    }

    /**
     * Same extras as openFxOverviewDetail, sent to the overview history link instead.
     */
    public static void openFxOverviewHistory(Context context, String fromType, String date) {
        if (PatchProxy.proxy(new Object[]{context, fromType, date}, null, patchRedirect, true, 10889, new Class[]{Context.class, String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("fromType", fromType);
        bundle.putString("bundle_date", date);
        openUrlWithBundle(context, "xsj://fx/overview/history", bundle);
    }

    /**
     * The code is appended without encoding, so it must not contain & or #; a null code becomes
     * the text null in the link.
     */
    public static void openSqbInputCodeWith(Context context, String code) {
        if (PatchProxy.proxy(new Object[]{context, code}, null, patchRedirect, true, 10890, new Class[]{Context.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        openUrlFromContext(context, "xsj://sqb_input_code?code=" + code);
    }

    /**
     * The value of out becomes the code query parameter of the sqb login link, unencoded.
     */
    public static void openSqbLogin(Context context, String out) {
        if (PatchProxy.proxy(new Object[]{context, out}, null, patchRedirect, true, 10891, new Class[]{Context.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        openUrlFromContext(context, "xsj://sqb_login?code=" + out);
    }

    public static void openSimpleWebFromActivity(Activity activity) {
        if (PatchProxy.proxy(new Object[]{activity}, null, patchRedirect, true, 10892, new Class[]{Activity.class}, Void.TYPE).isSupported) {
            return;
        }
        String s = URLEncoder.encode("");
        openUrl(activity, "xsj://simple_web?url=" + s);
    }

    /**
     * Opens the win index link through openUrlFromContext.
     */
    public static void openWinIndex(Context mContext) {
        if (PatchProxy.proxy(new Object[]{mContext}, null, patchRedirect, true, 10893, new Class[]{Context.class}, Void.TYPE).isSupported) {
            return;
        }
        openUrlFromContext(mContext, "xsj://app/win/index");
    }

    /**
     * Opens the message index link through openUrlFromContext.
     */
    public static void openMessageIndex(Context mContext) {
        if (PatchProxy.proxy(new Object[]{mContext}, null, patchRedirect, true, 10894, new Class[]{Context.class}, Void.TYPE).isSupported) {
            return;
        }
        openUrlFromContext(mContext, "xsj://message_index");
    }

    /**
     * Uses launchIntentThrottled with request code 4098, so the page's result returns to this
     * activity's onActivityResult with that code. No bundle is passed, so the intent carries no
     * extras.
     */
    public static void openApplyPid(Activity context) {
        if (PatchProxy.proxy(new Object[]{context}, null, patchRedirect, true, 10895, new Class[]{Activity.class}, Void.TYPE).isSupported) {
            return;
        }
        launchIntentThrottled(context, 4098, "xsj://apply_pid", null);
    }

    /**
     * A throttled variant of the link launch for results. It skips handleScheme and the http
     * check, builds an ACTION_VIEW intent limited to this package, adds the bundle when present,
     * and calls startActivityForResult. It shares lastJumpUrl and lastJumpTime with the other
     * launch paths.
     */
    private static void launchIntentThrottled(Activity context, int requestCode, String url, Bundle bundle) {
        if (PatchProxy.proxy(new Object[]{context, new Integer(requestCode), url, bundle}, null, patchRedirect, true, 10896, new Class[]{Activity.class, Integer.TYPE, String.class, Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        try {
            // A launch is allowed when nothing is recorded, when the link differs from the last
            // one, or when at least 500 ms have passed. Example: the same link at t=0 and t=300 ms
            // launches once; a different link at t=300 ms launches.
            if (TextUtils.isEmpty(lastJumpUrl) || !lastJumpUrl.equals(url) || System.currentTimeMillis() - lastJumpTime >= 500L) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                intent.setPackage(context.getPackageName());
                if (bundle != null) {
                    intent.putExtras(bundle);
                }
                context.startActivityForResult(intent, requestCode);
                // The link and time are recorded only after the start call returns. If starting
                // throws, nothing is recorded, no reset is queued, and an immediate retry is not
                // blocked.
                lastJumpUrl = url;
                lastJumpTime = System.currentTimeMillis();
                // Queues message 0, which NavHandler handles by clearing lastJumpTime and
                // lastJumpUrl. Earlier pending messages are not removed first, so any of them that
                // arrives also clears the newer record.
                throttleHandler.sendEmptyMessageDelayed(0, 500L);
            }
        } catch (Exception e) {
            // Failures, for example no activity for the link, are only printed. The caller gets no
            // signal that the jump did not happen.
            e.printStackTrace();
        }
    }

    /**
     * Wall-clock milliseconds of the last recorded launch. NavHandler sets it to 0, and 0 makes
     * every elapsed-time check pass.
     */
    private static long lastJumpTime = 0;
    /**
     * The last launched link, compared with equals, so two links that differ only in a query value
     * count as different.
     */
    private static String lastJumpUrl = "";
    /**
     * Created when the class loads, on the main looper of the application context. The resets
     * therefore run on the main thread whichever thread launched the jump.
     */
    private static Handler throttleHandler = new NavHandler(XsjApp.getAppContext().getMainLooper());

    /**
     * Opens the yfd charge index link with the caller's bundle.
     */
    public static void openBlankBundleEighth(Context context, Bundle bundle) {
        if (PatchProxy.proxy(new Object[]{context, bundle}, null, patchRedirect, true, 10897, new Class[]{Context.class, Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        openUrlWithBundle(context, "xsj://yfd/index/charge", bundle);
    }

    /**
     * Opens the yfd invite index link with the caller's bundle.
     */
    public static void openBlankBundleNinth(Context context, Bundle bundle) {
        if (PatchProxy.proxy(new Object[]{context, bundle}, null, patchRedirect, true, 10898, new Class[]{Context.class, Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        UiHelper.openUrlWithBundle(context, "xsj://yfd/index/invite", bundle);
    }

    /**
     * Throttles on time alone, ignoring which link is asked for, and requires strictly more than
     * 500 ms since the last recorded launch. Allowed requests go through routeUrlForActivity;
     * Throwable is caught and logged, so errors in the whole chain are swallowed.
     */
    public static void openUriSafely(Activity context, String uri) {
        if (PatchProxy.proxy(new Object[]{context, uri}, null, patchRedirect, true, 10899, new Class[]{Activity.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        try {
            LogUtils.logVerbose(logTag, "uri:" + uri);
            // Example: any link opened at t=0 makes a request here at t=300 ms log "click too
            // quick." even for a different link, while openUrlFromContext would launch it because
            // the link differs.
            if (System.currentTimeMillis() - lastJumpTime > 500L) {
                routeUrlForActivity(context, uri);
                lastJumpTime = System.currentTimeMillis();
                throttleHandler.sendEmptyMessageDelayed(0, 500L);
            } else {
                LogUtils.logNotice(logTag, "click too quick.");
            }
        } catch (Throwable e) {
            LogUtils.logThrowable(e);
        }
    }

    /**
     * Builds the new-user page url from the base url at call time, URL-encodes it and wraps it in
     * an agent_web link. jumpNewUserActivity forwards here.
     */
    public static void openNewUserActivity(Context context) {
        if (PatchProxy.proxy(new Object[]{context}, null, patchRedirect, true, 10900, new Class[]{Context.class}, Void.TYPE).isSupported) {
            return;
        }
        String s = URLEncoder.encode(XsjApp.getInstance().getBaseUrl() + "api/1/user/newUserActivity");
        openUrlFromContext(context, "xsj://agent_web?url=" + s);
    }

    public static void openAgentJumpOrWeb(Context context) {
        if (PatchProxy.proxy(new Object[]{context}, null, patchRedirect, true, 10901, new Class[]{Context.class}, Void.TYPE).isSupported) {
            return;
        }
        if (XsjApp.getInstance().isShowNative()) {
            openUrlFromContext(context, "");
        } else {
            openUrlFromContext(context, "xsj://agent_web?url=" + URLEncoder.encode(XsjApp.getInstance().getBaseUrl() + "api/1/user/jumpAgentH5"));
        }
    }

    /**
     * isShowNative chooses between the native overview page, which gets the index as a query
     * value, and the agent_web wrapper around the overview url. The index reaches only the native
     * page.
     */
    public static void openOverview(final Context context, final int index) {
        if (PatchProxy.proxy(new Object[]{context, new Integer(index)}, null, patchRedirect, true, 10902, new Class[]{Context.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (XsjApp.getInstance().isShowNative()) {
            openUrlFromContext(context, "xsj://overview?index=" + index);
        } else {
            openUrlFromContext(context, "xsj://agent_web?url=" + URLEncoder.encode(XsjApp.getInstance().getBaseUrl() + "api/1/user/overview"));
        }
    }

    /**
     * In native mode the bundle travels with the cash_num link as extras. In the web branch only
     * the wrapped apply url is opened, so the bundle's values do not reach that page.
     */
    public static void openCashNum(Context context, Bundle bundle) {
        if (PatchProxy.proxy(new Object[]{context, bundle}, null, patchRedirect, true, 10903, new Class[]{Context.class, Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        if (XsjApp.getInstance().isShowNative()) {
            openUrlWithBundle(context, "xsj://cash_num", bundle);
        } else {
            openUrlFromContext(context, "xsj://agent_web?url=" + URLEncoder.encode(XsjApp.getInstance().getBaseUrl() + "api/1/user/apply"));
        }
    }

    public static void openDetailApply(Context context) {
        if (PatchProxy.proxy(new Object[]{context}, null, patchRedirect, true, 10904, new Class[]{Context.class}, Void.TYPE).isSupported) {
            return;
        }
        if (XsjApp.getInstance().isShowNative()) {
            openUrlFromContext(context, "");
        } else {
            // The web branch wraps the encoded detailApply url in an agent_web link, the same way
            // as the other agent helpers.
            openUrlFromContext(context, "xsj://agent_web?url=" + URLEncoder.encode(XsjApp.getInstance().getBaseUrl() + "api/1/user/detailApply"));
        }
    }

    /**
     * Picks an agent page by substring, and the first match wins, in this order: jumpAgentH5,
     * overview, detailApply, apply. Example: a url ending in /api/1/user/overview calls
     * openOverview(context, 1). A url that contains none of these words opens nothing.
     */
    public static void routeAgentUrl(final Context context, String url) {
        if (PatchProxy.proxy(new Object[]{context, url}, null, patchRedirect, true, 10905, new Class[]{Context.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        // The contains checks are case-sensitive and look at the whole url, host and query
        // included, so a word in the query string also selects that page.
        if (url.contains("jumpAgentH5")) {
            openAgentJumpOrWeb(context);
        } else if (url.contains("overview")) {
            openOverview(context, 1);
        } else if (url.contains("detailApply")) {
            openDetailApply(context);
        } else if (url.contains("apply") && !url.contains("detailApply")) {
            // openCashNum gets a null bundle here, so the native cash page starts without extras.
            openCashNum(context, null);
        }
    }

    /**
     * Every request ends in openUrl, which decides between the agent, web and in-app routes.
     * Exceptions from that chain are logged rather than rethrown.
     */
    private static void routeUrlForActivity(Activity activity, String urlFromActivity) {
        if (PatchProxy.proxy(new Object[]{activity, urlFromActivity}, null, patchRedirect, true, 10906, new Class[]{Activity.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        try {
            if (activity instanceof MainActivity) {
                MainActivity mainActivity = (MainActivity) activity;
                Uri.parse(urlFromActivity);
                openUrl(activity, urlFromActivity);
            } else {
                openUrl(activity, urlFromActivity);
            }
        } catch (Exception e) {
            LogUtils.logThrowable(e);
        }
    }

    /**
     * Starts MainActivity with a plain explicit intent and no flags, so an extra instance may be
     * stacked on the task. Exceptions are logged.
     */
    public static void openMainActivity(Activity context) {
        if (PatchProxy.proxy(new Object[]{context}, null, patchRedirect, true, 10907, new Class[]{Activity.class}, Void.TYPE).isSupported) {
            return;
        }
        try {
            context.startActivity(new Intent(context, MainActivity.class));
        } catch (Exception e) {
            LogUtils.logThrowable(e);
        }
    }

    /**
     * FLAG_ACTIVITY_CLEAR_TOP finishes the activities above an existing MainActivity in the task
     * instead of stacking a new copy on top. The bundle, when present, is copied into the intent's
     * extras.
     */
    public static void openMainActivityWithBundle(Activity context, Bundle bundle) {
        if (PatchProxy.proxy(new Object[]{context, bundle}, null, patchRedirect, true, 10908, new Class[]{Activity.class, Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        try {
            final Intent intent = new Intent(context, MainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            if (bundle != null) {
                intent.putExtras(bundle);
            }
            intent.setPackage(context.getPackageName());
            context.startActivity(intent);
            // The fade transition has to be requested straight after startActivity for the
            // platform to apply it to this launch.
            context.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        } catch (Exception e) {
            LogUtils.logThrowable(e);
        }
    }

    /**
     * Launches a named component as a launcher entry. FLAG_ACTIVITY_NEW_TASK lets any context be
     * used, including a non-Activity one. Any failure, such as the package not being installed, is
     * logged as "no activity" and not reported to the caller.
     */
    public static void launchComponent(final Context context, String packageName, String className) {
        if (PatchProxy.proxy(new Object[]{context, packageName, className}, null, patchRedirect, true, 10909, new Class[]{Context.class, String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        try {
            Intent intent = new Intent(Intent.ACTION_MAIN);
            ComponentName cn = new ComponentName(packageName, className);
            intent.addCategory(Intent.CATEGORY_LAUNCHER);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setComponent(cn);

            context.startActivity(intent);
        } catch (Exception e) {
            LogUtils.logNotice("error", "no activity");
        }
    }

    /**
     * The login link is not http and has no feed or tag, so openUrl passes it to openUrlWithBundle
     * with no extras.
     */
    public static void openLogin(Activity context) {
        if (PatchProxy.proxy(new Object[]{context}, null, patchRedirect, true, 10910, new Class[]{Activity.class}, Void.TYPE).isSupported) {
            return;
        }
        openUrl(context, "xsj://login");
    }

    /**
     * Opens login for a result with request code 8213 and no throttle, so repeated taps can start
     * several login pages. Errors are logged.
     */
    public static void openLoginForResult(Activity context) {
        if (PatchProxy.proxy(new Object[]{context}, null, patchRedirect, true, 10911, new Class[]{Activity.class}, Void.TYPE).isSupported) {
            return;
        }
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("xsj://login"));
            intent.setPackage(context.getPackageName());
            context.startActivityForResult(intent, 8213);
        } catch (Exception e) {
            LogUtils.logThrowable(e);
        }
    }

    /**
     * Opens the register link through openUrl, which gives it the same route as openLogin.
     */
    public static void openRegister(Activity context) {
        if (PatchProxy.proxy(new Object[]{context}, null, patchRedirect, true, 10912, new Class[]{Activity.class}, Void.TYPE).isSupported) {
            return;
        }
        openUrl(context, "xsj://register");
    }

    /**
     * The router for callers that hold an Activity. Links starting with http that contain /api/1
     * go to routeAgentUrl, and other http links to openWebWithSource. Non-http links that contain
     * both feed and tag go through openUrlSafely, and all others through openUrlWithBundle with no
     * bundle. Every branch except the agent one ends in handleScheme. Throwable is caught and
     * logged.
     */
    private static void openUrl(Activity context, String url) {
        if (PatchProxy.proxy(new Object[]{context, url}, null, patchRedirect, true, 10913, new Class[]{Activity.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        try {
            if (url.startsWith("http")) {
                // An agent url that matches none of routeAgentUrl's four words opens nothing, and
                // it is not shown as a plain web page either.
                if (url.contains("/api/1")) {
                    routeAgentUrl(context, url);
                } else {
                    openWebWithSource(context, url, "");
                }
            } else {
                if (url.contains("feed") && url.contains("tag")) {
                    openUrlSafely(context, url);
                } else {
                    openUrlWithBundle(context, url, (Bundle) null);
                }
            }
        } catch (Throwable e) {
            LogUtils.logThrowable(e);
        }
    }

    /**
     * Routes through openUrlFromContext inside one more try block. Exceptions escaping that call
     * are logged here instead of reaching the caller.
     */
    public static void openUrlSafely(Context context, String url) {
        if (PatchProxy.proxy(new Object[]{context, url}, null, patchRedirect, true, 10914, new Class[]{Context.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        try {
            openUrlFromContext(context, url);
        } catch (Exception e) {
            LogUtils.logThrowable(e);
        }
    }

    /**
     * The target url is URL-encoded into the coupon detail link. src travels as the extra shop_id
     * and code as bundle_resp_message.
     */
    public static void openMeituanCoupon(Context context, String url, String code, String pid, String src) {
        if (PatchProxy.proxy(new Object[]{context, url, code, pid, src}, null, patchRedirect, true, 10915, new Class[]{Context.class, String.class, String.class, String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("", pid);
        bundle.putString("shop_id", src);
        bundle.putString("bundle_resp_message", code);
        url = URLEncoder.encode(url);
        openUrlWithBundle(context, "xsj://coupon/meituan/detail?url=" + url, bundle);
    }

    public static void openUrlFromContext(final Context context, String url) {
        if (PatchProxy.proxy(new Object[]{context, url}, null, patchRedirect, true, 10916, new Class[]{Context.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        try {
            // handleScheme returns true both when it opened something and when it chose to do
            // nothing, such as for an empty link. Only false lets the normal launch below run.
            if (!handleScheme(context, url)) {
                if (url.startsWith("http")) {
                    openWebWithSource(context, url, "");
                } else {
                    if (TextUtils.isEmpty(lastJumpUrl) || !lastJumpUrl.equals(url) || System.currentTimeMillis() - lastJumpTime >= 500L) {
                        Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        i.setPackage(context.getPackageName());
                        // FLAG_ACTIVITY_NEW_TASK lets a Service or application context start the
                        // page; without it, a non-Activity context makes startActivity throw.
                        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(i);
                        lastJumpUrl = url;
                        // Only links actually launched are logged under endUrl; throttled ones
                        // leave no log.
                        LogUtils.logNotice("endUrl", url);
                        lastJumpTime = System.currentTimeMillis();
                        throttleHandler.sendEmptyMessageDelayed(0, 500L);
                    }
                }
            }
        } catch (Exception e) {
            LogUtils.logThrowable(e);
        }
    }

    /**
     * The throttled launch without handleScheme and without http handling. handleScheme uses it so
     * that the link it builds does not pass through handleScheme again.
     */
    private static void launchUri(Context context, String url) {
        if (PatchProxy.proxy(new Object[]{context, url}, null, patchRedirect, true, 10917, new Class[]{Context.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        try {
            if (TextUtils.isEmpty(lastJumpUrl) || !lastJumpUrl.equals(url) || System.currentTimeMillis() - lastJumpTime >= 500L) {
                Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                i.setPackage(context.getPackageName());
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(i);
                lastJumpUrl = url;
                lastJumpTime = System.currentTimeMillis();
                throttleHandler.sendEmptyMessageDelayed(0, 500L);
            }
        } catch (Exception e) {
            LogUtils.logThrowable(e);
        }
    }

    private static boolean isScheme(String url, String scheme) {
        return !TextUtils.isEmpty(scheme) && url.startsWith(scheme);
    }

    /**
     * Handles the special in-app schemes itself; returns false when the url should be opened normally.
     */
    private static boolean handleScheme(Context context, String url) {
        // Boolean variant of the guard: when the proxy handles the call, its result.result is
        // returned as the answer.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context, url}, null, patchRedirect, true, 10918, new Class[]{Context.class, String.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // A null or empty link is reported as handled, so openUrlFromContext and openUrlWithBundle
        // launch nothing for it.
        if (TextUtils.isEmpty(url)) {
            return true;
        }
        // The query parameters are parsed once for every branch below. Most branches check for
        // null before reading them.
        Map<String, String> params = UrlUtils.getUrlParams(Uri.parse(url));
        // Role upgrade is always reported as handled. Nothing opens when ensureLoggedIn returns
        // false.
        if (url.startsWith(updateRoleScheme)) {
            if (AppHelper.ensureLoggedIn(context)) {
                if (XsjApp.getInstance().isLorridorUser() && !XsjApp.getInstance().isSpecialAgent()) {
                    launchUri(context, "");
                } else if (!XsjApp.getInstance().isAgent() && !XsjApp.getInstance().isLorridorUser()) {
                    launchUri(context, "xsj://income?join=1");
                }
            }
            return true;
        } else if (isScheme(url, miniProgramScheme)) {
            if (params != null) {
                String appid = "";
                String path = "";
                if (params.size() > 0) {
                    Set<String> keys = params.keySet();
                    for (String key : keys) {
                        if ("appid".equals(key)) {
                            if (!TextUtils.isEmpty(params.get(key))) {
                                appid = params.get(key);
                            }
                        } else if ("path".equals(key)) {
                            if (!TextUtils.isEmpty(params.get(key))) {
                                try {
                                    path = URLDecoder.decode(params.get(key), "UTF-8");
                                } catch (UnsupportedEncodingException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }
                }
                openMiniProgram(context, appid, path);
            }
            return true;
        } else if (isScheme(url, miniProgramScheme2)) {
            if (params != null) {
                String appid = "";
                String path = "";
                if (params.size() > 0) {
                    Set<String> keys = params.keySet();
                    for (String key : keys) {
                        if ("appid".equals(key)) {
                            if (!TextUtils.isEmpty(params.get(key))) {
                                appid = params.get(key);
                            }
                        } else if ("path".equals(key)) {
                            if (!TextUtils.isEmpty(params.get(key))) {
                                try {
                                    path = URLDecoder.decode(params.get(key), "UTF-8");
                                } catch (UnsupportedEncodingException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }
                }
                openMiniProgram(context, appid, path);
            }
            return true;
        } else if (isScheme(url, pddScheme)) {
            if (params != null) {
                String url_params = params.get("url");
                if (!TextUtils.isEmpty(url_params)) {
                    // canResolveUrl asks the package manager whether any activity answers the bare
                    // scheme, so this branch depends on that app being installed and visible to
                    // this package.
                    if (canResolveUrl(context, "pinduoduo://")) {
                        if (!url_params.startsWith("pinduoduo://")) {
                            if (url.startsWith("http")) {
                                url_params = url_params.replaceFirst("http", "pinduoduo");
                            } else if (url_params.startsWith("https")) {
                                url_params = url_params.replaceFirst("https", "pinduoduo");
                            }
                        }
                        // The intent gets no package and no FLAG_ACTIVITY_NEW_TASK. From a
                        // non-Activity context startActivity may therefore throw, and the caller's
                        // catch block only logs it.
                        Intent i = new Intent(Intent.ACTION_VIEW);
                        i.setData(Uri.parse(url_params));
                        context.startActivity(i);
                    } else {
                        openUrlFromContext(context, url_params);
                    }
                }
            }
            return true;
        } else if (isScheme(url, jdScheme)) {
            if (params != null) {
                final String url_params = params.get("url");
                if (!TextUtils.isEmpty(url_params)) {
                    KeplerAttachParameter keplerAttachParameter = new KeplerAttachParameter();
                    OpenAppCallbackUrl callback = new OpenAppCallbackUrl(context, url_params);
                    KeplerApiManager.getWebViewService().openAppWebViewPage(context, url_params, keplerAttachParameter, callback);
                }
            }
            return true;
        } else if (isScheme(url, webActivityScheme)) {
            if (params != null) {
                try {
                    final String webUrl = params.get("url");
                    if (context instanceof Activity) {
                        Activity activity = (Activity) context;
                        if (activity != null) {
                            BannerHelper.openUrl(activity, webUrl);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            return true;
        } else if (url.startsWith("xsj://tb/vip/coupon")) {
            if (params != null) {
                String url_params = params.get("");
                String url_native = params.get("nativeUrl");
                if (canResolveUrl(context, "vipshop://") && !TextUtils.isEmpty(url_native)) {
                    Intent i = new Intent(Intent.ACTION_VIEW);
                    i.setData(Uri.parse(url_native));
                    context.startActivity(i);
                } else if (!TextUtils.isEmpty(url_params)) {
                    openUrlFromContext(context, url_params);
                }
            }
            return true;
        } else if (url.startsWith("xsj://tb/kaola/coupon")) {
            if (params != null) {
                String url_params = params.get("");
                String url_native = params.get("nativeUrl");
                if (canResolveUrl(context, "kaola://") && !TextUtils.isEmpty(url_native)) {
                    Intent i = new Intent(Intent.ACTION_VIEW);
                    i.setData(Uri.parse(url_native));
                    context.startActivity(i);
                } else if (!TextUtils.isEmpty(url_params)) {
                    openUrlFromContext(context, url_params);
                }
            }
            return true;
        } else if (url.startsWith("xsj://hs_wealcoupon")) {
            if (params != null) {
                final String shop_params = params.get("");
                if (!TextUtils.isEmpty(shop_params)) {
                    fetchCpsAndOpen(context, shop_params);
                }
            }
            return true;
        } else if (isScheme(url, secondaryAdScheme)) {
            final FoxCustomerTm secondaryCustomerTm = XsjApp.getInstance().getSecondaryCustomerTm();
            final FoxResponseBean.DataBean bean = XsjApp.getInstance().getSecondaryFoxDataBean();
            if (secondaryCustomerTm != null && bean != null && !FoxBaseCommonUtils.isEmpty(bean.getActivityUrl())) {
                secondaryCustomerTm.adClicked();
                secondaryCustomerTm.openFoxActivity(bean.getActivityUrl());
            }
            return true;
        } else if (url.startsWith("xsj://app/ad/petmoney")) {
            final FoxCustomerTm customerTm = XsjApp.getInstance().getCustomerTm();
            final FoxResponseBean.DataBean bean = XsjApp.getInstance().getFoxDataBean();
            if (customerTm != null && bean != null && !FoxBaseCommonUtils.isEmpty(bean.getActivityUrl())) {
                String targetUrl = bean.getActivityUrl();
                // Checked in order: isSecondaryAgent first, then isPrimaryAgent. A user for whom
                // both are true is tagged rank3, and everyone else rank1.
                if (XsjApp.getInstance().isSecondaryAgent()) {
                    targetUrl = targetUrl + "&_ext_hs_type=rank3";
                } else if (XsjApp.getInstance().isPrimaryAgent()) {
                    targetUrl = targetUrl + "&_ext_hs_type=rank2";
                } else {
                    targetUrl = targetUrl + "&_ext_hs_type=rank1";
                }
                customerTm.adClicked();
                customerTm.openFoxActivity(targetUrl);
            }
            return true;
        } else if (url.startsWith("xsj://coupon_channel") && !TextUtils.isEmpty(params.get("type"))) {
            if (params.get("type").equals("2") || params.get("type").equals("4")) {
                openUrlFromContext(context, "xsj://coupon/channel/index?type=" + params.get("type"));
            } else if (params.get("type").equals("14")) {
                openUrlFromContext(context, "xsj://coupon/channel/high?type=" + params.get("type"));
            } else if (params.get("type").equals("15")) {
                openUrlFromContext(context, "xsj://coupon/channel/baoyou?type=" + params.get("type"));
            } else {
                // Other types, e.g. 7, return false, so the caller launches the original
                // coupon_channel link as a normal intent.
                return false;
            }
            return true;
        } else if (url.startsWith("xsj://app/live/index")) {
            String taobaoId = params.get("code");
            String roomId = params.get("roomId");
            if (!TextUtils.isEmpty(taobaoId)) {
                if (context instanceof AppCompatActivity) {
                    AppHelper.openTaobaoItem((Activity) context, taobaoId, roomId);
                }
            }
            return true;
        }
        // No special scheme matched, so the caller handles the link as http or as a normal intent.
        return false;
    }

    /**
     * Only type 3 does anything: it routes the url through openUrlFromContext. Every other type is
     * ignored.
     */
    static final void handleResultCode(Context context, String url, int type, String flag) {
        switch (type) {
            case 3:
                openUrlFromContext(context, url);
                break;
            default:
                break;
        }
    }

    /**
     * Skips handleScheme entirely. Links starting with http go to openWebWithBanner with
     * isShareHidden 1 and the code as isCustomBanner; anything else is launched as a throttled
     * intent, even one of the special schemes.
     */
    public static void openUrlWithCode(Context context, String url, int code) {
        if (PatchProxy.proxy(new Object[]{context, url, new Integer(code)}, null, patchRedirect, true, 10919, new Class[]{Context.class, String.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        try {
            if (url.startsWith("http")) {
                openWebWithBanner(context, url, "", 1, code);
            } else {
                if (TextUtils.isEmpty(lastJumpUrl) || !lastJumpUrl.equals(url) || System.currentTimeMillis() - lastJumpTime >= 500L) {
                    Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    i.setPackage(context.getPackageName());
                    i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(i);
                    lastJumpUrl = url;
                    LogUtils.logNotice("endUrl", url);
                    lastJumpTime = System.currentTimeMillis();
                    throttleHandler.sendEmptyMessageDelayed(0, 500L);
                }
            }
        } catch (Exception e) {
            LogUtils.logThrowable(e);
        }
    }

    /**
     * When needsAuth is true the verify dialog is shown and no page opens. Otherwise source is
     * stored as isPromoteItem and api is fixed at 533 before the share link is opened.
     */
    public static void openItemWithSource(Context context, String id, String actId, String source) {
        if (PatchProxy.proxy(new Object[]{context, id, actId, source}, null, patchRedirect, true, 10920, new Class[]{Context.class, String.class, String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        if (XsjApp.getInstance().needsAuth()) {
            AuthVerifyDialog.getInstance(context).show();
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("itemId", id);
            bundle.putString("activityId", actId);
            bundle.putString("isPromoteItem", source);
            bundle.putInt("api", 533);
            openUrlWithBundle(context, "xsj://sqb_share", bundle);
        }
    }

    /**
     * Like openItemWithSource, but the string named activity goes into the source extra while
     * source still goes into isPromoteItem.
     */
    public static void openItemWithActivity(Context context, String id, String actId, String activity, String source) {
        if (PatchProxy.proxy(new Object[]{context, id, actId, activity, source}, null, patchRedirect, true, 10921, new Class[]{Context.class, String.class, String.class, String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        if (XsjApp.getInstance().needsAuth()) {
            AuthVerifyDialog.getInstance(context).show();
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("itemId", id);
            bundle.putString("activityId", actId);
            bundle.putString("isPromoteItem", source);
            bundle.putInt("api", 533);
            bundle.putString("source", activity);
            openUrlWithBundle(context, "xsj://sqb_share", bundle);
        }
    }

    /**
     * The caller chooses api. No source or isPromoteItem extra is set, so the share page receives
     * just the ids and the api.
     */
    public static void openItemByApi(Context context, String id, String actId, int api) {
        if (PatchProxy.proxy(new Object[]{context, id, actId, new Integer(api)}, null, patchRedirect, true, 10922, new Class[]{Context.class, String.class, String.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (XsjApp.getInstance().needsAuth()) {
            AuthVerifyDialog.getInstance(context).show();
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("itemId", id);
            bundle.putString("activityId", actId);
            bundle.putInt("api", api);
            openUrlWithBundle(context, "xsj://sqb_share", bundle);
        }
    }

    /**
     * Delegates with empty positionId, pdd search id and source id. openCouponShare forwards here.
     */
    public static void openItemWithOptions(Context context, String id, String actId, String source, int api) {
        if (PatchProxy.proxy(new Object[]{context, id, actId, source, new Integer(api)}, null, patchRedirect, true, 10923, new Class[]{Context.class, String.class, String.class, String.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        openItemFull(context, id, actId, source, api, "", "", "");
    }

    /**
     * Delegates with an empty positionId but keeps the pdd search id and source id. openItemShare
     * forwards here.
     */
    public static void openItemWithExtras(Context context, String id, String actId, String source, int api, String pdd, String mRid) {
        if (PatchProxy.proxy(new Object[]{context, id, actId, source, new Integer(api), pdd, mRid}, null, patchRedirect, true, 10924, new Class[]{Context.class, String.class, String.class, String.class, Integer.TYPE, String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        openItemFull(context, id, actId, source, api, "", pdd, mRid);
    }

    /**
     * The auth dialog blocks only when needsAuth is true and source is exactly "1". Example:
     * needsAuth true with source "2" still opens the share page with all seven extras.
     */
    public static void openItemFull(Context context, String id, String actId, String source, int api, String posId, String pdd, String mRid) {
        if (PatchProxy.proxy(new Object[]{context, id, actId, source, new Integer(api), posId, pdd, mRid}, null, patchRedirect, true, 10925, new Class[]{Context.class, String.class, String.class, String.class, Integer.TYPE, String.class, String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        if (XsjApp.getInstance().needsAuth() && "1".equals(source)) {
            AuthVerifyDialog.getInstance(context).show();
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("itemId", id);
            bundle.putString("activityId", actId);
            bundle.putString("pddSourceId", mRid);
            bundle.putString("source", source);
            bundle.putInt("api", api);
            bundle.putString("bundle_pdd_search_id", pdd);
            bundle.putString("positionId", posId);
            openUrlWithBundle(context, "xsj://sqb_share", bundle);
        }
    }

    /**
     * Links starting with http go to openShareInfo, which opens them through the bc_coupon link
     * with isShareHidden 1. Other links are launched directly as a throttled intent, without
     * handleScheme and without the ShareInfo.
     */
    public static void openShareUrl(Context context, String url, ShareInfo shareInfo) {
        if (PatchProxy.proxy(new Object[]{context, url, shareInfo}, null, patchRedirect, true, 10926, new Class[]{Context.class, String.class, ShareInfo.class}, Void.TYPE).isSupported) {
            return;
        }
        try {
            if (url.startsWith("http")) {
                openShareInfo(context, url, "", shareInfo);
            } else {
                if (TextUtils.isEmpty(lastJumpUrl) || !lastJumpUrl.equals(url) || System.currentTimeMillis() - lastJumpTime >= 500L) {
                    Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    i.setPackage(context.getPackageName());
                    i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(i);
                    lastJumpUrl = url;
                    LogUtils.logNotice("endUrl", url);
                    lastJumpTime = System.currentTimeMillis();
                    throttleHandler.sendEmptyMessageDelayed(0, 500L);
                }
            }
        } catch (Exception e) {
            LogUtils.logThrowable(e);
        }
    }

    /**
     * The same route as openUrlFromContext, but the bundle rides along. On an http link it goes to
     * openWebWithBundle; on a normal link it becomes the intent's extras. The throttle compares
     * only the link, never the bundle.
     */
    public static void openUrlWithBundle(final Context context, String url, Bundle bundle) {
        if (PatchProxy.proxy(new Object[]{context, url, bundle}, null, patchRedirect, true, 10927, new Class[]{Context.class, String.class, Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        try {
            if (!handleScheme(context, url)) {
                if (url.startsWith("http")) {
                    openWebWithBundle(context, url, "", bundle);
                } else {
                    if (TextUtils.isEmpty(lastJumpUrl) || !lastJumpUrl.equals(url) || System.currentTimeMillis() - lastJumpTime >= 500L) {
                        Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        i.setPackage(context.getPackageName());
                        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        if (bundle != null) {
                            i.putExtras(bundle);
                        }
                        context.startActivity(i);
                        lastJumpUrl = url;
                        lastJumpTime = System.currentTimeMillis();
                        throttleHandler.sendEmptyMessageDelayed(0, 500L);
                    }
                }
            }
        } catch (Exception e) {
            LogUtils.logThrowable(e);
        }
    }

    /**
     * The same launch as openUrlWithBundle without the handleScheme step, so special links are
     * started as plain intents.
     */
    public static void openUrlWithBundleAlt(final Context context, String url, Bundle bundle) {
        if (PatchProxy.proxy(new Object[]{context, url, bundle}, null, patchRedirect, true, 10928, new Class[]{Context.class, String.class, Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        try {
            if (url.startsWith("http")) {
                openWebWithBundle(context, url, "", bundle);
            } else {
                if (TextUtils.isEmpty(lastJumpUrl) || !lastJumpUrl.equals(url) || System.currentTimeMillis() - lastJumpTime >= 500L) {
                    Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    i.setPackage(context.getPackageName());
                    i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    if (bundle != null) {
                        i.putExtras(bundle);
                    }
                    context.startActivity(i);
                    lastJumpUrl = url;
                    lastJumpTime = System.currentTimeMillis();
                    throttleHandler.sendEmptyMessageDelayed(0, 500L);
                }
            }
        } catch (Exception e) {
            LogUtils.logThrowable(e);
        }
    }

    /**
     * The query is URL-encoded, while searchType is appended as an int. A null search makes
     * URLEncoder throw before anything opens.
     */
    public static void openSearchQuery(Context context, String search, int searchType) {
        if (PatchProxy.proxy(new Object[]{context, search, new Integer(searchType)}, null, patchRedirect, true, 10929, new Class[]{Context.class, String.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        openUrlFromContext(context, "xsj://search?q=" + URLEncoder.encode(search) + "&searchType=" + searchType);
    }

    /**
     * The query is URL-encoded, but activityId is appended raw and only when it is non-empty. The
     * link then goes through openUrl.
     */
    public static void openZySearchResult(Activity context, String search, String activityId) {
        if (PatchProxy.proxy(new Object[]{context, search, activityId}, null, patchRedirect, true, 10930, new Class[]{Activity.class, String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        String uri = "xsj://zy_search_result?q=" + URLEncoder.encode(search);
        if (!TextUtils.isEmpty(activityId)) {
            uri = uri + "&bundle_activity_id=" + activityId;
        }
        openUrl(context, uri);
    }

    public static void openSearchResult(Activity activity, String q, String cateId, String ab, int askCateId, int initHistory) {
        if (PatchProxy.proxy(new Object[]{activity, q, cateId, ab, new Integer(askCateId), new Integer(initHistory)}, null, patchRedirect, true, 10931, new Class[]{Activity.class, String.class, String.class, String.class, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        final String uri = "xsj://search?q=" + URLEncoder.encode(q) + "&topCategory=" + cateId + "&from=" + ab + "&searchType=" + askCateId + "&isDialog=" + initHistory;
        LogUtils.logDebug("searchResultUri", uri);
        openUrl(activity, uri);
    }

    /**
     * cateId becomes the searchType value without encoding. openSearchFromActivity forwards here.
     */
    public static void openSearch(Context context, String q, String cateId) {
        if (PatchProxy.proxy(new Object[]{context, q, cateId}, null, patchRedirect, true, 10932, new Class[]{Context.class, String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        openUrlFromContext(context, "xsj://search?q=" + URLEncoder.encode(q) + "&searchType=" + cateId);
    }

    /**
     * Same layout as openSearch, sent to the zone search result link.
     */
    public static void openZoneSearch(Context context, String q, String cateId) {
        if (PatchProxy.proxy(new Object[]{context, q, cateId}, null, patchRedirect, true, 10933, new Class[]{Context.class, String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        openUrlFromContext(context, "xsj://app/zone/searchResult?q=" + URLEncoder.encode(q) + "&searchType=" + cateId);
    }

    /**
     * Opens the college search link, which ends in an empty query string, through the normal
     * router.
     */
    public static void openCollegeSearch(Context context) {
        if (PatchProxy.proxy(new Object[]{context}, null, patchRedirect, true, 10934, new Class[]{Context.class}, Void.TYPE).isSupported) {
            return;
        }
        openUrlFromContext(context, "xsj://app/college/search?");
    }

    /**
     * The query is URL-encoded into the college search result link.
     */
    public static void openCollegeSearchResult(Context context, String q) {
        if (PatchProxy.proxy(new Object[]{context, q}, null, patchRedirect, true, 10935, new Class[]{Context.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        openUrlFromContext(context, "xsj://app/college/searchResult?q=" + URLEncoder.encode(q));
    }

    /**
     * Opens nothing unless ensureLoggedIn returns true. Then it opens the detail with goodSource
     * "1", isSuper 1, no AB flag and an empty prepage.
     */
    public static void openItemDetailWithShare(Context context, String itemId, String activityId) {
        if (PatchProxy.proxy(new Object[]{context, itemId, activityId}, null, patchRedirect, true, 10936, new Class[]{Context.class, String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        if (AppHelper.ensureLoggedIn(context)) {
            openItemDetail(context, itemId, activityId, "1", "", 1, false, "");
        }
    }

    /**
     * Fills the usual defaults: no ops_request_misc, isSuper 1, no AB flag.
     */
    public static void openItemDetailSimple(Context context, String itemId, String activityId, String goodSource, String prepage) {
        if (PatchProxy.proxy(new Object[]{context, itemId, activityId, goodSource, prepage}, null, patchRedirect, true, 10937, new Class[]{Context.class, String.class, String.class, String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        openItemDetail(context, itemId, activityId, goodSource, "", 1, false, prepage);
    }

    /**
     * Adds an empty positionId and delegates to openItemDetailFull.
     */
    public static void openItemDetail(Context context, String itemId, String activityId, String goodSource, String opsRequestMisc, int isSuper, boolean isAb, String prepage) {
        if (PatchProxy.proxy(new Object[]{context, itemId, activityId, goodSource, opsRequestMisc, new Integer(isSuper), new Byte(isAb ? (byte) 1 : (byte) 0), prepage}, null, patchRedirect, true, 10938, new Class[]{Context.class, String.class, String.class, String.class, String.class, Integer.TYPE, Boolean.TYPE, String.class}, Void.TYPE).isSupported) {
            return;
        }
        openItemDetailFull(context, itemId, activityId, goodSource, opsRequestMisc, isSuper, isAb, prepage, "");
    }

    public static void openItemDetailFull(Context context, String itemId, String activityId, String goodSource, String opsRequestMisc, int isSuper, boolean isAb, String prepage, String hsFromid) {
        if (PatchProxy.proxy(new Object[]{context, itemId, activityId, goodSource, opsRequestMisc, new Integer(isSuper), new Byte(isAb ? (byte) 1 : (byte) 0), prepage, hsFromid}, null, patchRedirect, true, 10939, new Class[]{Context.class, String.class, String.class, String.class, String.class, Integer.TYPE, Boolean.TYPE, String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        String uri = "xsj://item_detail?itemId=" + itemId + "&activityId=" + activityId + "&goodSource=" + goodSource + "&isSuper=" + isSuper + "&prepage=" + prepage + "&positionId=" + hsFromid;
        if (!TextUtils.isEmpty(opsRequestMisc)) {
            uri += "&ops_request_misc=" + opsRequestMisc;
        }
        // The AB flag is added only when true, as isAbSingle=1; false leaves no parameter at all.
        if (isAb) {
            uri += "&isAbSingle=1";
        }

        String sessionKey = XsjApp.getInstance().getSessionKey();
        if ("2".equals(goodSource) && !TextUtils.isEmpty(sessionKey)) {
            uri += "" + sessionKey;
            Log.i("goods", "jumpToGoodDetail: " + sessionKey);
        }
        openUrlFromContext(context, uri);
    }

    public static void openBaokuanChatroom(Context context, String itemId, String activityId, String goodSource, String opsRequestMisc) {
        if (PatchProxy.proxy(new Object[]{context, itemId, activityId, goodSource, opsRequestMisc}, null, patchRedirect, true, 10940, new Class[]{Context.class, String.class, String.class, String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        String uri = "xsj://coupon/baokuan/chatroom?itemId=" + itemId + "" + activityId + "&goodSource=" + goodSource;
        if (!TextUtils.isEmpty(opsRequestMisc)) {
            uri += "&ops_request_misc=" + opsRequestMisc;
        }
        openUrlFromContext(context, uri);
    }

    /**
     * Uses -1 as the isShareHidden value. openWebUrl forwards here, and http links from
     * openUrlFromContext and openUrl land here too.
     */
    public static void openWebWithSource(Context context, String url, String source) {
        if (PatchProxy.proxy(new Object[]{context, url, source}, null, patchRedirect, true, 10941, new Class[]{Context.class, String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        openWebWithShare(context, url, source, -1);
    }

    /**
     * Keeps the bundle and uses -1 as the isShareHidden value, so openUrlWithBundle's extras
     * survive the detour through the web wrapper.
     */
    public static void openWebWithBundle(Context context, String url, String source, Bundle bundle) {
        if (PatchProxy.proxy(new Object[]{context, url, source, bundle}, null, patchRedirect, true, 10942, new Class[]{Context.class, String.class, String.class, Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        openWebWithShareBundle(context, url, source, -1, bundle);
    }

    /**
     * Hands the uri straight to BannerHelper.openUrl, bypassing this class's router and throttle.
     */
    public static void openUriInActivity(String uri, Activity context) {
        if (PatchProxy.proxy(new Object[]{uri, context}, null, patchRedirect, true, 10943, new Class[]{String.class, Activity.class}, Void.TYPE).isSupported) {
            return;
        }
        BannerHelper.openUrl(context, uri);
    }

    /**
     * Same as openUriInActivity, with the parameters in the same order under other names.
     */
    public static void openUriInActivityAlt(String mUri, Activity activity) {
        if (PatchProxy.proxy(new Object[]{mUri, activity}, null, patchRedirect, true, 10944, new Class[]{String.class, Activity.class}, Void.TYPE).isSupported) {
            return;
        }
        BannerHelper.openUrl(activity, mUri);
    }

    public static void openWebWithShare(Context context, String url, String source, int share) {
        if (PatchProxy.proxy(new Object[]{context, url, source, new Integer(share)}, null, patchRedirect, true, 10945, new Class[]{Context.class, String.class, String.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        String suffix = "";
        if (!TextUtils.isEmpty(source)) {
            suffix = "&source=" + source;
        }
        String uri = null;
        if (url.contains("")) {
            uri = "xsj://simple_web?url=" + URLEncoder.encode(url) + suffix + "&isShareHidden=" + share;
            LogUtils.logVerbose("simple", "web");
        } else {
            uri = "" + URLEncoder.encode(url) + suffix + "&isShareHidden=" + share;
            LogUtils.logVerbose("", "web");
        }
        openUrlFromContext(context, uri);
    }

    /**
     * Builds the same link as openWebWithShare but sends it through openUrlWithBundle, so the
     * bundle becomes extras of the web page intent.
     */
    public static void openWebWithShareBundle(Context context, String url, String source, int share, Bundle bundle) {
        if (PatchProxy.proxy(new Object[]{context, url, source, new Integer(share), bundle}, null, patchRedirect, true, 10946, new Class[]{Context.class, String.class, String.class, Integer.TYPE, Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        String suffix = "";
        if (!TextUtils.isEmpty(source)) {
            suffix = "&source=" + source;
        }
        String uri = null;
        if (url.contains("")) {
            uri = "xsj://simple_web?url=" + URLEncoder.encode(url) + suffix + "&isShareHidden=" + share;
            LogUtils.logVerbose("simple", "web");
        } else {
            uri = "" + URLEncoder.encode(url) + suffix + "&isShareHidden=" + share;
            LogUtils.logVerbose("", "web");
        }
        openUrlWithBundle(context, uri, bundle);
    }

    public static void openWebUrlEncoded(Context context, String url) {
        if (PatchProxy.proxy(new Object[]{context, url}, null, patchRedirect, true, 10947, new Class[]{Context.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        String uri = null;
        if (url.contains("")) {
            uri = "xsj://web?url=" + URLEncoder.encode(url);
        } else {
            uri = "xsj://web?url=" + URLEncoder.encode(url);
        }
        openUrlFromContext(context, uri);
    }

    /**
     * Like openWebWithShare, plus isCustomBanner. Example: share 1 and custom 4 end the link with
     * &isShareHidden=1&isCustomBanner=4.
     */
    public static void openWebWithBanner(Context context, String url, String source, int share, int custom) {
        if (PatchProxy.proxy(new Object[]{context, url, source, new Integer(share), new Integer(custom)}, null, patchRedirect, true, 10948, new Class[]{Context.class, String.class, String.class, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        String suffix = "";
        if (!TextUtils.isEmpty(source)) {
            suffix = "&source=" + source;
        }
        String uri = null;
        if (url.contains("")) {
            uri = "xsj://simple_web?url=" + URLEncoder.encode(url) + suffix + "&isShareHidden=" + share + "&isCustomBanner=" + custom;
            LogUtils.logVerbose("simple", "web");
        } else {
            uri = "" + URLEncoder.encode(url) + suffix + "&isShareHidden=" + share + "&isCustomBanner=" + custom;
            LogUtils.logVerbose("", "web");
        }
        openUrlFromContext(context, uri);
    }

    /**
     * Forwards with isShareHidden "1". The ShareInfo argument goes to openBcCoupon, which does not
     * put it into the link.
     */
    public static void openShareInfo(final Context context, String url, String source, ShareInfo info) {
        if (PatchProxy.proxy(new Object[]{context, url, source, info}, null, patchRedirect, true, 10949, new Class[]{Context.class, String.class, String.class, ShareInfo.class}, Void.TYPE).isSupported) {
            return;
        }
        openBcCoupon(context, url, source, "1", info);
    }

    public static void openBcCoupon(Context context, String url, String source, String share, ShareInfo shareInfo) {
        if (PatchProxy.proxy(new Object[]{context, url, source, share, shareInfo}, null, patchRedirect, true, 10950, new Class[]{Context.class, String.class, String.class, String.class, ShareInfo.class}, Void.TYPE).isSupported) {
            return;
        }
        String suffix = "";
        if (!TextUtils.isEmpty(source)) {
            suffix = "&source=" + source;
        }
        String uri = "xsj://bc_coupon?url=" + URLEncoder.encode(url) + suffix + "&isShareHidden=" + share;
        LogUtils.logNotice("shareUrl", uri);
        openUrlFromContext(context, uri);
    }

    /**
     * Opens the nickname change link through openUrl and then openUrlWithBundle.
     */
    public static void openChangeNickName(Activity context) {
        if (PatchProxy.proxy(new Object[]{context}, null, patchRedirect, true, 10951, new Class[]{Activity.class}, Void.TYPE).isSupported) {
            return;
        }
        openUrl(context, "xsj://change_nick_name");
    }

    public static void openBlankActivityUrl(Activity context) {
        if (PatchProxy.proxy(new Object[]{context}, null, patchRedirect, true, 10952, new Class[]{Activity.class}, Void.TYPE).isSupported) {
            return;
        }
        openUrl(context, "");
    }

    /**
     * Opens the history link through openUrl.
     */
    public static void openHistory(Activity context) {
        if (PatchProxy.proxy(new Object[]{context}, null, patchRedirect, true, 10953, new Class[]{Activity.class}, Void.TYPE).isSupported) {
            return;
        }
        openUrl(context, "xsj://history");
    }

    /**
     * Shows one image: the url becomes a non-gif Image, and the gallery starts at position 0.
     */
    public static void openGallery(Context context, String url) {
        if (PatchProxy.proxy(new Object[]{context, url}, null, patchRedirect, true, 10954, new Class[]{Context.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putInt("bundle_gallery_poi", 0);
        Image image = new Image();
        image.setoSrc(url);
        image.setIsGif(false);
        ArrayList<Image> images = new ArrayList<>();
        images.add(image);
        bundle.putSerializable("bundle_gallery_images", images);
        openUrlWithBundle(context, "xsj://gallery", bundle);
    }

    /**
     * A null list ends the method in the guard line. Each url becomes a non-gif Image, and the
     * zone detail is attached only when it is non-null. The final bundle_gallery_poi is the given
     * position.
     */
    public static void openGalleryZone(Context context, List<String> urlList, int position, ZoneDetailBean zoneDetailBean) {
        if (PatchProxy.proxy(new Object[]{context, urlList, new Integer(position), zoneDetailBean}, null, patchRedirect, true, 10955, new Class[]{Context.class, List.class, Integer.TYPE, ZoneDetailBean.class}, Void.TYPE).isSupported || urlList == null) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putInt("bundle_gallery_poi", 0);
        if (zoneDetailBean != null) {
            bundle.putSerializable("bundle_gallery_zone_detail", zoneDetailBean);
        }
        ArrayList<Image> images = new ArrayList<>();
        for (String url : urlList) {
            Image image = new Image();
            image.setoSrc(url);
            image.setIsGif(false);
            images.add(image);
        }
        bundle.putInt("bundle_gallery_poi", position);
        bundle.putSerializable("bundle_gallery_images", images);
        openUrlWithBundle(context, "xsj://gallery", bundle);
    }

    /**
     * Uses each item's big image as the picture and its link as the Image link. A null list
     * returns in the guard line, as in openGalleryZone.
     */
    public static void openGalleryImageItems(Context context, List<ImageItemBean> urlList, int position, ZoneDetailBean zoneDetailBean) {
        if (PatchProxy.proxy(new Object[]{context, urlList, new Integer(position), zoneDetailBean}, null, patchRedirect, true, 10956, new Class[]{Context.class, List.class, Integer.TYPE, ZoneDetailBean.class}, Void.TYPE).isSupported || urlList == null) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putInt("bundle_gallery_poi", 0);
        if (zoneDetailBean != null) {
            bundle.putSerializable("bundle_gallery_zone_detail", zoneDetailBean);
        }
        ArrayList<Image> images = new ArrayList<>();
        for (ImageItemBean imgBean : urlList) {
            Image image = new Image();
            image.setoSrc(imgBean.getBigImage());
            image.setLink(imgBean.getLink());
            image.setIsGif(false);
            images.add(image);
        }
        bundle.putInt("bundle_gallery_poi", position);
        bundle.putSerializable("bundle_gallery_images", images);
        openUrlWithBundle(context, "xsj://gallery", bundle);
    }

    /**
     * Delegates to openGalleryZone with no zone detail.
     */
    public static void openGalleryStrings(Context context, List<String> urlList, int position) {
        if (PatchProxy.proxy(new Object[]{context, urlList, new Integer(position)}, null, patchRedirect, true, 10957, new Class[]{Context.class, List.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        openGalleryZone(context, urlList, position, null);
    }

    /**
     * Reorders the arguments: poi becomes the gallery position. The ViewGroup is not passed on.
     */
    public static void openGalleryWithGroup(Context context, int poi, List<String> urlList, ViewGroup group) {
        if (PatchProxy.proxy(new Object[]{context, new Integer(poi), urlList, group}, null, patchRedirect, true, 10958, new Class[]{Context.class, Integer.TYPE, List.class, ViewGroup.class}, Void.TYPE).isSupported) {
            return;
        }
        openGalleryStrings(context, urlList, poi);
    }

    public static void openWebEncoded(Context context, String url, Bundle bundle) {
        if (PatchProxy.proxy(new Object[]{context, url, bundle}, null, patchRedirect, true, 10959, new Class[]{Context.class, String.class, Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        String invoke = null;
        if (bundle == null) {
            invoke = "xsj://web?url=" + URLEncoder.encode(url);
            openUrlFromContext(context, invoke);
        } else {
            invoke = "xsj://web?url=" + URLEncoder.encode(url);
            openUrlWithBundle(context, invoke, bundle);
        }
    }

    public static void openUrlWithBundleSafely(Context context, String url, Bundle bundle) {
        if (PatchProxy.proxy(new Object[]{context, url, bundle}, null, patchRedirect, true, 10960, new Class[]{Context.class, String.class, Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        try {
            if (!handleScheme(context, url)) {
                if (url.startsWith("http")) {
                    openWebEncoded(context, url, bundle);
                } else {
                    if (TextUtils.isEmpty(lastJumpUrl) || !lastJumpUrl.equals(url) || System.currentTimeMillis() - lastJumpTime >= 500L) {
                        Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        i.setPackage(context.getPackageName());
                        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        if (bundle != null) {
                            i.putExtras(bundle);
                        }
                        context.startActivity(i);
                        lastJumpUrl = url;
                        lastJumpTime = System.currentTimeMillis();
                        throttleHandler.sendEmptyMessageDelayed(0, 500L);
                    }
                }
            }
        } catch (Exception e) {
            LogUtils.logThrowable(e);
        }
    }

    /**
     * Drops null entries before building the bundle. The position is passed unchanged, so it is
     * counted in the filtered list. A null list makes the loop throw.
     */
    public static void openGalleryImages(Context context, List<Image> images, int position) {
        if (PatchProxy.proxy(new Object[]{context, images, new Integer(position)}, null, patchRedirect, true, 10961, new Class[]{Context.class, List.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        ArrayList<Image> nonNullImages = new ArrayList<>();
        for (Image item : images) {
            if (item != null) {
                nonNullImages.add(item);
            }
        }
        Bundle bundle = new Bundle();
        bundle.putInt("bundle_gallery_poi", position);
        bundle.putSerializable("bundle_gallery_images", nonNullImages);
        UiHelper.openUrlWithBundle(context, "xsj://gallery", bundle);
    }

    /**
     * Opens finalUrl when any app resolves url, and url_params otherwise, with a bare ACTION_VIEW
     * intent outside the throttle and with no catch.
     */
    public static void openShareIntent(Context context, String url, String url_params, String finalUrl) {
        if (PatchProxy.proxy(new Object[]{context, url, url_params, finalUrl}, null, patchRedirect, true, 10962, new Class[]{Context.class, String.class, String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        Intent i = new Intent(Intent.ACTION_VIEW);
        if (canResolveUrl(context, url)) {
            i.setData(Uri.parse(finalUrl));
        } else {
            i.setData(Uri.parse(url_params));
        }
        context.startActivity(i);
    }

    /**
     * When url can't be resolved and openWebAlone equals OPEN_WEB_ALONE, url_params is opened
     * in-app through openUrlFromContext. When it isn't equal, url_params goes out as an external
     * ACTION_VIEW intent. A resolvable url always opens finalUrl.
     */
    public static void openIntentByCondition(Context context, String url, String url_params, String finalUrl, String openWebAlone) {
        if (PatchProxy.proxy(new Object[]{context, url, url_params, finalUrl, openWebAlone}, null, patchRedirect, true, 10963, new Class[]{Context.class, String.class, String.class, String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        Intent i = new Intent(Intent.ACTION_VIEW);
        if (canResolveUrl(context, url)) {
            i.setData(Uri.parse(finalUrl));
        } else {
            if (TextUtils.isEmpty(openWebAlone) || !OPEN_WEB_ALONE.equals(openWebAlone)) {
                i.setData(Uri.parse(url_params));
            } else {
                openUrlFromContext(context, url_params);
                return;
            }
        }
        context.startActivity(i);
    }

    /**
     * True when queryIntentActivities finds at least one activity for an ACTION_VIEW intent
     * carrying the url. On Android 11 and later this only sees apps visible to this package.
     */
    public static boolean canResolveUrl(Context context, String url) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context, url}, null, patchRedirect, true, 10964, new Class[]{Context.class, String.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        PackageManager packageManager = context.getPackageManager();
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setData(Uri.parse(url));
        List<ResolveInfo> resolveInfoS = packageManager.queryIntentActivities(i, 64);
        if (resolveInfoS != null && resolveInfoS.size() > 0) {
            return true;
        }
        return false;
    }

    /**
     * Builds a launch request for the release build of the mini program, with userName taken from
     * the appid parameter, and sends it through the WXAPI created for this context.
     */
    private static void openMiniProgram(Context context, String userName, String path) {
        if (PatchProxy.proxy(new Object[]{context, userName, path}, null, patchRedirect, true, 10965, new Class[]{Context.class, String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        IWXAPI api = WXAPIFactory.createWXAPI(context, "");
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = userName; // 填小程序原始id
        req.path = path;                  //拉起小程序页面的可带参路径，不填默认拉起小程序首页
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
        api.sendReq(req);
    }

    /**
     * Opens the url in the Kepler web view page with an empty attach parameter.
     * OpenAppCallbackPackage gets openWebAlone, the context and the url for the service's
     * callback.
     */
    public static void openKepler(Context context, String url, String openWebAlone) {
        if (PatchProxy.proxy(new Object[]{context, url, openWebAlone}, null, patchRedirect, true, 10966, new Class[]{Context.class, String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        KeplerAttachParameter keplerAttachParameter = new KeplerAttachParameter();
        OpenAppCallbackPackage callbackPack = new OpenAppCallbackPackage(openWebAlone, context, url);
        KeplerApiManager.getWebViewService().openAppWebViewPage(context, url, keplerAttachParameter, callbackPack);
    }

    /**
     * The flag value that sends a target to the in-app router instead of an external intent,
     * compared in openIntentByCondition and handleCode.
     */
    static final String OPEN_WEB_ALONE = "1";

    /**
     * Only feature 3 acts. A tag equal to OPEN_WEB_ALONE routes the url in-app, and any other tag
     * starts an external ACTION_VIEW intent. Other feature values are ignored.
     */
    static final void handleCode(String tag, Context context, String url, int feature, String desc) {
        switch (feature) {
            case 3:
                Intent i = new Intent(Intent.ACTION_VIEW);
                if (!TextUtils.isEmpty(tag) && OPEN_WEB_ALONE.equals(tag)) {
                    openUrlFromContext(context, url);
                } else {
                    i.setData(Uri.parse(url));
                    context.startActivity(i);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Scans the installed package list for the literal package name and returns at the first
     * match. Without package visibility for it, Android 11 and later may leave it out of the list.
     */
    public static boolean hasWechat(Context context) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context}, null, patchRedirect, true, 10967, new Class[]{Context.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        PackageManager pm = context.getPackageManager();
        List<PackageInfo> packages = pm.getInstalledPackages(0);
        if (packages != null) {
            for (int i = 0; i < packages.size(); i++) {
                PackageInfo packageInfo = packages.get(i);
                if (packageInfo.packageName.equals("com.tencent.mm")) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Starts the launcher activity of the literal component in a new task. Nothing catches
     * ActivityNotFoundException, so calling this without that app installed throws to the caller.
     */
    public static void openWechat(Context context) {
        if (PatchProxy.proxy(new Object[]{context}, null, patchRedirect, true, 10968, new Class[]{Context.class}, Void.TYPE).isSupported) {
            return;
        }
        Intent i = new Intent(android.content.Intent.ACTION_VIEW);
        ComponentName cn = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
        i.setAction(Intent.ACTION_MAIN);
        i.addCategory(Intent.CATEGORY_LAUNCHER);
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        i.setComponent(cn);
        context.startActivity(i);
    }

    /**
     * Requests both storage permissions through PermissionManager. On grant it shows progress,
     * downloads the bitmap, saves it to external storage and then to the media store, scans the
     * file and toasts the outcome. Progress and toasts appear only when the activity is a
     * BaseActivity.
     */
    public static void saveImage(final Activity activity, final String url) {
        if (PatchProxy.proxy(new Object[]{activity, url}, null, patchRedirect, true, 10969, new Class[]{Activity.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        PermissionManager.requestEachPermissions(activity, new PermissionManager.PermissionListener() {

            public static ChangeQuickRedirect patchRedirect;

            @Override
            public void onGranted(String permission) {
                if (PatchProxy.proxy(new Object[]{permission}, this, patchRedirect, false, 10976, new Class[]{String.class}, Void.TYPE).isSupported) {
                    return;
                }
                // An empty url does nothing, with no progress and no toast.
                if (!TextUtils.isEmpty(url)) {
                    if (activity instanceof BaseActivity) {
                        ((BaseActivity) activity).showProgress();
                    }
                    RxTaskRunner.runCommon(new CommonRxTask<Object>() {

                        public static ChangeQuickRedirect patchRedirect;

                        @Override
                        public void doOnUi() {
                            if (PatchProxy.proxy(new Object[0], this, patchRedirect, false, 10979, new Class[0], Void.TYPE).isSupported) {
                                return;
                            }
                            // The downloaded bitmap, or null on failure, is stored with setValue;
                            // doInBackground reads it back with getValue.
                            setValue(ImageUtils.downloadBitmap(url));
                        }

                        @Override
                        public void doInBackground() {
                            if (PatchProxy.proxy(new Object[0], this, patchRedirect, false, 10980, new Class[0], Void.TYPE).isSupported) {
                                return;
                            }
                            // Progress is hidden before the result is checked, so every outcome,
                            // including the silent return on a media store failure, ends with no
                            // spinner.
                            if (activity instanceof BaseActivity) {
                                ((BaseActivity) activity).hideProgress();
                            }
                            if (getValue() != null) {
                                // The same literal names the folder that is cleared and the one
                                // written, so only the newest saved image stays there. Change both
                                // together.
                                ImageUtils.deleteExternalFile("com.belrilin.dowland");
                                File imageFile = ImageUtils.saveBitmapToDir((Bitmap) getValue(), "com.belrilin.dowland");
                                Uri uri = null;
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                    try {
                                        // On API 24 and later the saved file is inserted into the
                                        // media store and the returned content uri string is
                                        // parsed. Any exception returns without a toast.
                                        uri = Uri.parse(MediaStore.Images.Media.insertImage(activity.getContentResolver(), imageFile.getAbsolutePath(), System.currentTimeMillis() + ".jpg", null));
                                    } catch (Exception e) {
                                        return;
                                    }
                                } else {
                                    // Before API 24 a file uri is used directly for the media
                                    // scan.
                                    uri = Uri.fromFile(imageFile);
                                }
                                BannerHelper.scanMediaFile(activity, uri);
                                if (activity instanceof BaseActivity) {
                                    ((BaseActivity) activity).showToast("图片保存成功");
                                }
                            } else {
                                if (activity instanceof BaseActivity) {
                                    ((BaseActivity) activity).showToast("");
                                }
                            }
                        }
                    });
                }

            }

            // A plain denial shows the store_permissions string as a toast.
            @Override
            public void onDenied(String permission) {
                if (PatchProxy.proxy(new Object[]{permission}, this, patchRedirect, false, 10977, new Class[]{String.class}, Void.TYPE).isSupported) {
                    return;
                }
                if (activity instanceof BaseActivity) {
                    ((BaseActivity) activity).showToast(activity.getString(R.string.store_permissions));
                }
            }

            // A permanent denial shows the store_permissions_text string instead.
            @Override
            public void onDeniedForever(String permission) {
                if (PatchProxy.proxy(new Object[]{permission}, this, patchRedirect, false, 10978, new Class[]{String.class}, Void.TYPE).isSupported) {
                    return;
                }
                if (activity instanceof BaseActivity) {
                    ((BaseActivity) activity).showToast(activity.getString(R.string.store_permissions_text));
                }
            }
        }, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    /**
     * Opens the customer service page with the product detail attached to the consult source. When
     * Unicorn reports the service unavailable, nothing happens.
     */
    public static void openConsult(Context context, String faceUrl, String name, ProductDetail productDetail) {
        if (PatchProxy.proxy(new Object[]{context, faceUrl, name, productDetail}, null, patchRedirect, true, 10970, new Class[]{Context.class, String.class, String.class, ProductDetail.class}, Void.TYPE).isSupported) {
            return;
        }
        final ConsultSource consultSource = new ConsultSource(faceUrl, name, null);
        consultSource.productDetail = productDetail;
        if (Unicorn.isServiceAvailable()) {
            Unicorn.openServiceActivity(context, "优选大牌秒杀", consultSource);
        }
    }

    /**
     * Logs out of Unicorn and sets qiyu_init_first_start back to true in SpUtils. logout calls
     * this.
     */
    public static void logoutUnicorn() {
        if (PatchProxy.proxy(new Object[0], null, patchRedirect, true, 10971, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        Unicorn.logout();
        SpUtils.putBoolean2("qiyu_init_first_start", true);
    }

    /**
     * Logs the user out. It resets the IM and Unicorn sessions, clears the user table, user info,
     * active response, SP defaults and request sign, then sends broadcasts, unregisters the WXAPI
     * app, clears the Sqb table, opens the index page and finishes this activity.
     */
    public static void logout(final Activity activity) {
        if (PatchProxy.proxy(new Object[]{activity}, null, patchRedirect, true, 10972, new Class[]{Activity.class}, Void.TYPE).isSupported) {
            return;
        }
        ImLoginManager.getInstance().reset();
        logoutUnicorn();
        UserDao.getInstance().clearTable();
        CommonModule.getInstance().setUserInfo((UserInfo) null);
        XsjApp.getInstance().setActiveResp((ActiveResp) null);
        CommonModule.getInstance().resetSpDefaults();
        NetworkClient.getInstance().setSign("");
        // These broadcasts go out after the local state is cleared, so any receiver that reads it
        // finds the logged-out values.
        activity.sendBroadcast(new Intent("user_login_action"));
        activity.sendBroadcast(new Intent("reset_free_new_action"));
        XsjApp.getInstance().getWechatApi().unregisterApp();
        SqbInitTable.getInstance().clearTable();

        Intent intent = new Intent("");
        Bundle bundle = new Bundle();
        bundle.putString("", "");
        bundle.putString("sqb_wechat", "");
        bundle.putString("", "");
        intent.putExtra("bundle_sqb_cookie", bundle);
        activity.sendBroadcast(intent);

        Bundle extras = new Bundle();
        extras.putBoolean("login", true);
        // The index link carries login=true as an extra. It still passes the 500 ms throttle,
        // while the finish call below runs in any case.
        UiHelper.openUrlWithBundle(activity, "xsj://index", extras);
        activity.finish();
    }

    /**
     * Asks the server for CPS info about the shop, request 654, and decides in the callback what
     * to open. Failed responses and null entities do nothing.
     */
    public static void fetchCpsAndOpen(final Context context, String shopId) {
        if (PatchProxy.proxy(new Object[]{context, shopId}, null, patchRedirect, true, 10973, new Class[]{Context.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        NameValue nameValue = new NameValue("", shopId);
        NetworkClient.getInstance().get(654, GetCpsInfoEntity.class, new NetworkCallback() {

            public static ChangeQuickRedirect patchRedirect;

            @Override
            public void onResponse(boolean success, Object data) {
                if (PatchProxy.proxy(new Object[]{new Byte(success ? (byte) 1 : (byte) 0), data}, this, patchRedirect, false, 10981, new Class[]{Boolean.TYPE, Object.class}, Void.TYPE).isSupported) {
                    return;
                }
                if (success) {
                    GetCpsInfoEntity entity = (GetCpsInfoEntity) data;
                    if (entity == null) {
                        return;
                    }

                    // When the entity says login is required and ensureLoggedIn returns false, the
                    // callback stops without opening anything.
                    if (1 == entity.getIsLogin()) {
                        if (!AppHelper.ensureLoggedIn(context)) {
                            return;
                        }
                    }
                    // The checks run in order: the OAuth dialog, then the auth link dialog, shown
                    // only when getElmAuth() is 0 and the auth url is non-empty, then the entity's
                    // link. At most one of them acts.
                    if (1 == entity.getIsOauth() && XsjApp.getInstance().needsAuth()) {
                        AuthVerifyDialog.getInstance(context).show();
                    } else if (1 == entity.getIsNeedElmAuth() && XsjApp.getInstance().getElmAuth() == 0 && !TextUtils.isEmpty(XsjApp.getInstance().getElmAuthUrl())) {
                        AuthLinkDialog.getInstance(context, XsjApp.getInstance().getElmAuthUrl()).show();
                    } else if(!TextUtils.isEmpty(entity.getLink())){
                        // isJump 0 opens the entity's own link, which may itself be a special
                        // scheme or an http page. Any other value opens the cps web page. Both
                        // carry the entity as bundle_cps_info.
                        if(entity.getIsJump() == 0){
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("bundle_cps_info", entity);
                            UiHelper.openUrlWithBundle(context, entity.getLink(), bundle);
                        }else {
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("bundle_cps_info", entity);
                            UiHelper.openUrlWithBundle(context, "xsj://app/web/cps", bundle);
                        }
                    }
                }
            }
        }, nameValue);

    }

    public static void openScheme(Context context, String url) {
        openUrlFromContext(context, url);
    }

    /**
     * Alias for openUrlWithBundle, keeping the bundle as extras.
     */
    public static void openScheme(Context context, String url, Bundle bundle) {
        openUrlWithBundle(context, url, bundle);
    }

    /**
     * Alias for openUrlFromContext.
     */
    public static void openLink(Context context, String url) {
        openUrlFromContext(context, url);
    }

    /**
     * Opens the url in the simple_web wrapper with isShareHidden -1, skipping handleScheme.
     */
    public static void openWebUrl(Context context, String url) {
        openWebWithSource(context, url, "");
    }

    /**
     * 本机是否有应用能打开该scheme（如"pinduoduo://"）
     */
    public static boolean isSchemeAvailable(Context context, String scheme) {
        return canResolveUrl(context, scheme);
    }

    /**
     * Same test as isSchemeAvailable, through canResolveUrl.
     */
    public static boolean isSchemeSupported(Context context, String scheme) {
        return canResolveUrl(context, scheme);
    }

    /**
     * Forwards to openWechatLogin, so the login link is routed and throttled like any other link.
     */
    public static void startLogin(Context context) {
        openWechatLogin(context);
    }

    /**
     * Forwards the int to openHsSearch as its searchType.
     */
    public static void openSearch(Context context, int searchType) {
        openHsSearch(context, searchType);
    }

    /**
     * Forwards to openSearch, where the string searchType is appended unencoded.
     */
    public static void openSearchFromActivity(Activity activity, String q, String searchType) {
        openSearch(activity, q, searchType);
    }

    /**
     * Maps the argument names onto openItemWithExtras: pddSearchId becomes pdd and pddSourceId
     * becomes mRid.
     */
    public static void openItemShare(Context context, String itemId, String activityId, String source, int api, String pddSearchId, String pddSourceId) {
        openItemWithExtras(context, itemId, activityId, source, api, pddSearchId, pddSourceId);
    }

    /**
     * Forwards to openItemWithOptions, which leaves positionId and the pdd fields empty.
     */
    public static void openCouponShare(Context context, String itemId, String activityId, String source, int api) {
        openItemWithOptions(context, itemId, activityId, source, api);
    }

    /**
     * Forwards to openZyCart; only the bundle reaches the cart page.
     */
    public static void openCart(Context context, String activityId, Bundle bundle) {
        openZyCart(context, activityId, bundle);
    }

    /**
     * Forwards to openConsult, which opens only when the service is available.
     */
    public static void openCustomerService(Context context, String faceUrl, String name, ProductDetail productDetail) {
        openConsult(context, faceUrl, name, productDetail);
    }

    /**
     * Forwards the bundle to the share list link.
     */
    public static void sendShareBundle(Context context, Bundle bundle) {
        openSqbShareList(context, bundle);
    }

    /**
     * 提现失败：结果页展示bundle_error_msg
     */
    public static void showCashError(Context context, Bundle bundle) {
        openUrlWithBundle(context, "xsj://cash_result", bundle);
    }

    /**
     * Forwards the bundle to the sqb pay result link.
     */
    public static void startPaySuccessActivity(Context context, Bundle bundle) {
        openSqbPayResult(context, bundle);
    }

    /**
     * 支付未完成：回到订单详情，isShowPop时弹出继续支付
     */
    public static void startPayFailActivity(Context context, Bundle bundle) {
        openSqbOrderDetail(context, bundle);
    }

    /**
     * Forwards the bundle to the refund history link.
     */
    public static void startRefundHistoryActivity(Context context, Bundle bundle) {
        openSqbRefundHistory(context, bundle);
    }

    /**
     * Forwards the bundle to the apply refund link.
     */
    public static void startApplyRefundActivity(Context context, Bundle bundle) {
        openSqbApplyRefund(context, bundle);
    }

    /**
     * Forwards the bundle to the express input link.
     */
    public static void startInputExpressActivity(Context context, Bundle bundle) {
        openSqbInputExpress(context, bundle);
    }

    /**
     * Forwards the bundle to the logistics info link.
     */
    public static void startExpressInfoActivity(Context context, Bundle bundle) {
        openSqbTransInfo(context, bundle);
    }

    /**
     * 红包首页（没有xsj://入口，按类名打开）
     */
    public static void openRedIndex(Context context, Bundle bundle) {
        // Starts the activity by class name within this package, outside the link router and
        // throttle.
        openActivityByName(context, "com.belrilin.modules.coupon.redpacket.ui.activity.RedPacketHomeActivity", bundle);
    }

    /**
     * 视频播放页，bundle带bundle_url
     */
    public static void openVideoPlayer(Context context, Bundle bundle) {
        // Starts the player by class name, passing the caller's bundle unchanged.
        openActivityByName(context, "com.belrilin.modules.app.view.activity.AliVideoActivity", bundle);
    }

    /**
     * Starts a class in this app's package by name. A null context returns at once, and extras are
     * copied when a bundle is given. FLAG_ACTIVITY_NEW_TASK is added only for non-Activity
     * contexts. A missing class or activity is logged, not thrown.
     */
    private static void openActivityByName(Context context, String className, Bundle bundle) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent();
        intent.setClassName(context.getPackageName(), className);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            LogUtils.logThrowable(e);
        }
    }

    /**
     * Alias for openUrlFromContext.
     */
    public static void startActivity(Context context, String url) {
        openUrlFromContext(context, url);
    }

    /**
     * Alias for openUrlWithBundle.
     */
    public static void startActivity(Context context, String url, Bundle bundle) {
        openUrlWithBundle(context, url, bundle);
    }

    /**
     * Alias for openUrlFromContext.
     */
    public static void jumpByUri(Context context, String uri) {
        openUrlFromContext(context, uri);
    }

    /**
     * Forwards to openWechatLogin.
     */
    public static void jumpToLogin(Context context) {
        openWechatLogin(context);
    }

    /**
     * Forwards to openWechatLogin, the same as jumpToLogin.
     */
    public static void jumpToLoginIndex(Context context) {
        openWechatLogin(context);
    }

    /**
     * Forwards to openSqbInputCode.
     */
    public static void jumpToActivate(Context context) {
        openSqbInputCode(context);
    }

    /**
     * Opens the settings index link through the normal router.
     */
    public static void jumpSetting(Context context) {
        openUrlFromContext(context, "xsj://setting_index");
    }

    /**
     * Forwards to openNewUserActivity.
     */
    public static void jumpNewUserActivity(Context context) {
        openNewUserActivity(context);
    }

    /**
     * Forwards to openAgentJumpOrWeb, which depends on isShowNative.
     */
    public static void jumpFxH5(Context context) {
        openAgentJumpOrWeb(context);
    }

    /**
     * Forwards to openOverview; the index reaches only the native page.
     */
    public static void jumpFxH5Overview(Context context, int index) {
        openOverview(context, index);
    }

    /**
     * Forwards to openCashNum; the bundle is kept only in native mode.
     */
    public static void jumpFxCash(Context context, Bundle bundle) {
        openCashNum(context, bundle);
    }

    /**
     * Opens the order_num link through the normal router.
     */
    public static void jumpOrderDetail(Context context) {
        openUrlFromContext(context, "xsj://order_num");
    }

    /**
     * X5内核网页，bundle原样带给网页页
     */
    public static void jumpTbs(Context context, String url, Bundle bundle) {
        // An empty or null url does nothing. Otherwise the url is URL-encoded into the hs_tbs link
        // and the bundle is kept as extras.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        openUrlWithBundle(context, "xsj://hs_tbs?url=" + URLEncoder.encode(url), bundle);
    }

    public static void showAlibcPage(String url, Activity activity) {
        // Hands the url to AppHelper.openTaobaoUrl with the activity, outside this class's router.
        AppHelper.openTaobaoUrl(activity, url);
    }

    public static void jumpToGalleryWithImages(Context context, List<Image> images, int position) {
        // Forwards to openGalleryImages, which drops null images first.
        openGalleryImages(context, images, position);
    }

    /**
     * 旧版提现流程：绑定手机号 → 绑定支付宝 → 提现，fee bundle一路带下去
     */
    public static void jumpToBindPage(Context context, Bundle bundle) {
        // Starts the mobile binding activity by class name, passing the bundle along.
        openActivityByName(context, "com.lorridor.activity.BindMobileActivity", bundle);
    }

    public static void jumpToBindZfbPage(Context context, Bundle bundle) {
        // Starts the binding activity for the next step by class name, with the same bundle.
        openActivityByName(context, "com.lorridor.activity.BindZfbActivity", bundle);
    }

    public static void jumpToDrawCashPage(Context context, Bundle bundle) {
        // Starts the draw cash activity by class name, with the same bundle.
        openActivityByName(context, "com.lorridor.activity.DrawCashActivity", bundle);
    }

    /**
     * 提现规则、佣金说明都在帮助页
     */
    public static void jumpToDrawCashRule(Context context) {
        // Opens the help page url through openWebWithSource with isShareHidden -1.
        openWebWithSource(context, ApiEndpoints.QA_URL, "");
    }

    public static void jumpToFeeInfo(Context context) {
        // Opens the same help page url as jumpToDrawCashRule.
        openWebWithSource(context, ApiEndpoints.QA_URL, "");
    }

    /**
     * Clears the shared throttle state when its delayed message arrives. The static
     * throttleHandler is its only instance, bound to the main looper.
     */
    public static class NavHandler extends Handler {

        public static ChangeQuickRedirect patchRedirect;

        public NavHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            if (PatchProxy.proxy(new Object[]{msg}, this, patchRedirect, false, 10982, new Class[]{Message.class}, Void.TYPE).isSupported) {
                return;
            }
            super.handleMessage(msg);
            // Message 0, queued 500 ms after each launch, resets lastJumpTime to 0 and lastJumpUrl
            // to empty, so the next launch of any link passes the throttle. Other message codes
            // are ignored.
            switch (msg.what) {
                case 0:
                    lastJumpTime = 0L;
                    lastJumpUrl = "";
                    break;
                default:
                    break;
            }
        }
    }
}
