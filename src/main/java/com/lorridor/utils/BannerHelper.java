/*
 * Static helpers for the banner area and for routing taps on goods items. loadMiddleBanner starts
 * a request whose answer comes back through BannerDataCallback into handleBannerResult, which
 * caches or clears the banner response. setupBanner and setupBannerWithRadius size a BannerView
 * and attach an adapter that loads images and hands clicks to ShareUtils. jumpToGoodDetail picks a
 * destination from the goods type after login and authorization checks, and signInByPageId finds a
 * matching configured page and sends a sign-in through requestSignIn. Each static method except
 * handleBannerResult first offers the call to PatchProxy.
 */
package com.lorridor.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import com.facebook.drawee.view.SimpleDraweeView;
import com.belrilin.modules.app.entity.GetCpsInfoEntity;
import com.belrilin.modules.app.entity.zone.CpsInfoEntity;
import com.belrilin.modules.app.entity.zone.ZoneGoodsItemChildEntity;
import com.belrilin.modules.app.entity.zone.hotItemChildEntity;
import com.belrilin.modules.coupon.entity.ActivityConfigEntity;
import com.belrilin.modules.coupon.entity.UploadSignEntity;
import com.belrilin.utils.AppHelper;
import com.lany.banner.BannerView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorridor.XsjApp;
import com.lorridor.bean.ZoneDetailBean;
import com.lorridor.common.bean.NameValue;
import com.lorridor.common.network.callback.NetworkCallback;
import com.lorridor.common.network.request.NetworkClient;
import com.lorridor.common.utils.CacheManager;
import com.lorridor.common.utils.DisplayUtils;
import com.lorridor.common.utils.EventTracker;
import com.lorridor.common.utils.FrescoUtils;
import com.lorridor.common.utils.LogUtils;
import com.lorridor.common.utils.UrlUtils;
import com.lorridor.network.bean.MiddleBannerResp;
import com.lorridor.network.bean.MiddleDetialResp;
import com.lorridor.network.bean.YouxuanBean;
import com.lorridor.ui.widget.dialog.AuthLinkDialog;
import com.lorridor.ui.widget.dialog.AuthVerifyDialog;

import java.util.List;
import java.util.Map;

public class BannerHelper {
    /**
     * The anonymous classes below declare their own field of the same name, which shadows this one
     * inside their methods.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * 加载缓存数据
     */
    public static void loadMiddleBanner(Context context) {
        if (PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 10821, new Class[]{Context.class}, Void.TYPE).isSupported) {
            return;
        }
        // Request 613 is parsed into MiddleBannerResp and delivered later to BannerDataCallback;
        // this method returns before any data arrives.
        NetworkClient.getInstance().get(613, MiddleBannerResp.class, new BannerDataCallback(context));
    }

    /**
     * 请求回调，写入缓存
     */
    final static void handleBannerResult(Context context, boolean isSuccess, Object object) {
        // Has no PatchProxy check and is package-private, so only code in com.lorridor.utils can
        // call it.
        CacheManager cacheManager = CacheManager.getInstance(context);
        // Only a successful, non-null response is cached, with a lifetime argument of 20 * 60 =
        // 1200; a failure or a null body removes save_banner_data, so an older cached banner is
        // dropped rather than kept.
        if (isSuccess) {
            if (object != null) {
                MiddleBannerResp resp = (MiddleBannerResp) object;
                cacheManager.put("save_banner_data", resp, 20 * 60);
            } else {
                cacheManager.remove("save_banner_data");
            }
        } else {
            cacheManager.remove("save_banner_data");
        }
    }

    public static void openUrl(Activity activity, String url) {
        if (PatchProxy.proxy(new Object[]{activity, url}, null, changeQuickRedirect, true, 10822, new Class[]{Activity.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        // Delegates to AppHelper with the Activity and URL unchanged; no checks on the URL happen
        // here.
        AppHelper.openTaobaoUrl(activity, url);
    }

    /**
     * set up banner
     */
    public static void setupBanner(Context context, BannerView bannerView, int bannerRadius, List<MiddleDetialResp> centerBannerItemList) {
        if (PatchProxy.proxy(new Object[]{context, bannerView, new Integer(bannerRadius), centerBannerItemList}, null, changeQuickRedirect, true, 10823, new Class[]{Context.class, BannerView.class, Integer.TYPE, List.class}, Void.TYPE).isSupported) {
            return;
        }
        // The radius passed in is used for both the top and the bottom radius, so a positive
        // radius reaches setmBannerRadius.
        setupBannerWithRadius(context, bannerView, bannerRadius, bannerRadius, centerBannerItemList);
    }

    /**
     * set up banner
     */
    public static void setupBannerWithRadius(final Context context, BannerView bannerView, int topRadius, int bottomRadius, List<MiddleDetialResp> centerBannerItemList) {
        if (PatchProxy.proxy(new Object[]{context, bannerView, new Integer(topRadius), new Integer(bottomRadius), centerBannerItemList}, null, changeQuickRedirect, true, 10824, new Class[]{Context.class, BannerView.class, Integer.TYPE, Integer.TYPE, List.class}, Void.TYPE).isSupported) {
            return;
        }
        // A null or empty list hides the banner with GONE, so it takes no layout space, and
        // nothing else is set up.
        if (centerBannerItemList == null || centerBannerItemList.size() <= 0) {
            bannerView.setVisibility(View.GONE);
            return;
        }
        bannerView.setVisibility(View.VISIBLE);
        // Only the first item's rate sizes the whole banner, and 0.0 keeps the current layout
        // params. Example: screen width 1080 and rate 2.5 give a height of (int)(1080 / 2.5) = 432
        // px.
        double whRate = centerBannerItemList.get(0).getWhRate();
        if (0.0 != whRate) {
            int widthPixels = DisplayUtils.getInstance(context).getScreenWidth();
            // The new LinearLayout.LayoutParams replace whatever params the view had, so earlier
            // margins or weight are not kept.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(widthPixels, (int) (widthPixels / whRate));
            bannerView.setLayoutParams(layoutParams);
        }
        // A top radius of zero or less leaves the banner's current corner radius as it is.
        if (topRadius > 0) {
            bannerView.setmBannerRadius(topRadius);
        }
        // The adapter captures context, which is final so the anonymous class can use it when
        // items are clicked after this method returns.
        bannerView.setAdapter(new com.lany.banner.BannerAdapter<MiddleDetialResp>(centerBannerItemList) {
            public static ChangeQuickRedirect changeQuickRedirect;

            // Both overrides only delegate, so the PatchProxy checks sit in loadBannerImage and
            // handleItemClick.
            @Override
            public void bindImage(SimpleDraweeView imageView, MiddleDetialResp data) {
                loadBannerImage(imageView, data);
            }

            @Override
            public void onItemClicked(int position, MiddleDetialResp bannerDataBean) {
                handleItemClick(position, bannerDataBean);
            }

            public void loadBannerImage(SimpleDraweeView imageView, MiddleDetialResp data) {
                if (PatchProxy.proxy(new Object[]{imageView, data}, this, changeQuickRedirect, false, 10831, new Class[]{SimpleDraweeView.class, MiddleDetialResp.class}, Void.TYPE).isSupported) {
                    return;
                }
                // getImage is preferred and getImageUrl is used only when getImage is empty; when
                // both are empty no image load is started.
                if (!TextUtils.isEmpty(data.getImage()) || !TextUtils.isEmpty(data.getImageUrl())) {
                    FrescoUtils.loadImage(imageView, TextUtils.isEmpty(data.getImage()) ? data.getImageUrl() : data.getImage());
                }
            }

            public void handleItemClick(int position, MiddleDetialResp bannerDataBean) {
                if (PatchProxy.proxy(new Object[]{new Integer(position), bannerDataBean}, this, changeQuickRedirect, false, 10832, new Class[]{Integer.TYPE, MiddleDetialResp.class}, Void.TYPE).isSupported) {
                    return;
                }
                // The base class handling runs first; sharing needs a non-null item and passes its
                // fields plus the captured context to ShareUtils.
                super.onItemClicked(position, bannerDataBean);
                if (bannerDataBean != null) {
                    ShareUtils.share(bannerDataBean.getIsOauth(), bannerDataBean.getIsLogin(), bannerDataBean.getCpsId(), bannerDataBean.getLinkParams(), bannerDataBean.getShareImage(), bannerDataBean.getShareText(), bannerDataBean.getShareRequest(), bannerDataBean.getLink(), bannerDataBean.getIsAddParamrter(), context);
                }
            }
        });
    }

    /**
     * 点击banner
     */
    public static Bundle handleBannerClick(int pos, Context context, String bannerDataBean, Bundle bundle) {
        Bundle bundle1;
        // When the proxy handles the call its Bundle is returned; otherwise the given bundle is
        // changed in place and returned as the same object.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Integer(pos), context, bannerDataBean, bundle}, null, changeQuickRedirect, true, 10825, new Class[]{Integer.TYPE, Context.class, String.class, Bundle.class}, Bundle.class);
        if (proxyResult.isSupported) {
            bundle1 = (Bundle) proxyResult.result;
        } else {
            // pos picks the tracking event: 1 tags from_type search, 2 and 5 tag search_result
            // with the search_result_banner event, 3 and 4 only report, and any other value
            // changes nothing. bundle must be non-null for 1, 2 and 5.
            switch (pos) {
                case 1:
                    bundle.putString("from_type", "search");
                    EventTracker.reportSingleValueEvent(context, "search_banner_click", "link", bannerDataBean);
                    break;
                case 2:
                    bundle.putString("from_type", "search_result");
                    EventTracker.reportSingleValueEvent(context, "search_result_banner", "link", bannerDataBean);
                    break;
                case 3:
                    EventTracker.reportSingleValueEvent(context, "goods_detail_click", "link", bannerDataBean);
                    break;
                case 4:
                    EventTracker.reportSingleValueEvent(context, "center_banner_click", "link", bannerDataBean);
                    break;
                case 5:
                    bundle.putString("from_type", "search_result");
                    EventTracker.reportSingleValueEvent(context, "search_result_banner", "link", bannerDataBean);
                    break;
                default:
                    break;
            }
            bundle1 = bundle;
        }
        return bundle1;
    }

    /**
     * 跳转至有鲜详情，判断是否为yx本身跳转！
     */
    public static void jumpToGoodDetail(ZoneDetailBean bean, Context context) {
        if (PatchProxy.proxy(new Object[]{bean, context}, null, changeQuickRedirect, true, 10826, new Class[]{ZoneDetailBean.class, Context.class}, Void.TYPE).isSupported) {
            return;
        }
        // bean and its YouxuanBean must be non-null; goods type 6 opens a hot item link, 8 runs
        // the CPS flow, and any other type opens the child goods link.
        YouxuanBean youxuanBean = bean.getYouxuanBean();
        boolean isyx = bean.isYx();
        ZoneGoodsItemChildEntity childEntity = bean.getChildEntity();
        if (youxuanBean.getGoodsType() == 6) {
            hotItemChildEntity hotItem = youxuanBean.getHotItem();
            if (hotItem != null && !TextUtils.isEmpty(hotItem.getUrl())) {
                // Login is checked before authorization; a user who still needs authorization gets
                // the verify dialog instead of the page.
                if (AppHelper.ensureLoggedIn(context)) {
                    if (XsjApp.getInstance().needsAuth()) {
                        AuthVerifyDialog.getInstance(context).show();
                    } else {
                        UiHelper.openUrlFromContext(context, hotItem.getUrl());
                    }
                }
            }
        } else if (youxuanBean.getGoodsType() == 8) {
            final CpsInfoEntity cpsInfoEntity = youxuanBean.getCpsInfoEntity();
            // Because || short-circuits, the login check only runs when isLogin is 1; with any
            // other value the flow goes straight to the authorization checks.
            if (cpsInfoEntity != null && (1 != cpsInfoEntity.getIsLogin() || AppHelper.ensureLoggedIn(context))) {
                // The first matching check wins: account authorization, then the Elm authorization
                // link (only when Elm auth is 0 and a URL is set), then opening the link directly
                // when cpsId is empty, otherwise a lookup by cpsId.
                if (1 == cpsInfoEntity.getIsOauth() && XsjApp.getInstance().needsAuth()) {
                    AuthVerifyDialog.getInstance(context).show();
                } else if (1 == cpsInfoEntity.getIsNeedElmAuth() && XsjApp.getInstance().getElmAuth() == 0 && !TextUtils.isEmpty(XsjApp.getInstance().getElmAuthUrl())) {
                    AuthLinkDialog.getInstance(context, XsjApp.getInstance().getElmAuthUrl()).show();
                } else if (TextUtils.isEmpty(cpsInfoEntity.getCpsId())) {
                    UiHelper.openUrlWithBundleSafely(context, cpsInfoEntity.getLink(), null);
                } else {
                    // Request 654 sends the cpsId as id; the callback repeats the same login and
                    // authorization checks against the fresh server data before opening anything.
                    NetworkClient.getInstance().get(654, GetCpsInfoEntity.class, new NetworkCallback() {
                        public static ChangeQuickRedirect changeQuickRedirect;

                        @Override
                        public void onResponse(boolean issuccess, Object result) {
                            // A failed response ends the flow without any message to the user.
                            if (PatchProxy.proxy(new Object[]{new Byte(issuccess ? (byte) 1 : (byte) 0), result}, this, changeQuickRedirect, false, 10833, new Class[]{Boolean.TYPE, Object.class}, Void.TYPE).isSupported || !issuccess) {
                                return;
                            }
                            GetCpsInfoEntity cpsInfoEntity = (GetCpsInfoEntity) result;
                            if (cpsInfoEntity!=null&&(1 != cpsInfoEntity.getIsLogin() || AppHelper.ensureLoggedIn(context))){
                                if (1 == cpsInfoEntity.getIsOauth() && XsjApp.getInstance().needsAuth()) {
                                    AuthVerifyDialog.getInstance(context).show();
                                } else if (1 == cpsInfoEntity.getIsNeedElmAuth() && XsjApp.getInstance().getElmAuth() == 0 && !TextUtils.isEmpty(XsjApp.getInstance().getElmAuthUrl())) {
                                    AuthLinkDialog.getInstance(context, XsjApp.getInstance().getElmAuthUrl()).show();
                                } else if (!TextUtils.isEmpty(cpsInfoEntity.getLink())) {
                                    if (cpsInfoEntity.getIsJump() == 0) {
                                        Bundle bundle = new Bundle();
                                        bundle.putSerializable("bundle_cps_info", cpsInfoEntity);
                                        UiHelper.openUrlWithBundle(context, cpsInfoEntity.getLink(), bundle);
                                    } else {
                                        Bundle bundle = new Bundle();
                                        bundle.putSerializable("bundle_cps_info", cpsInfoEntity);
                                        UiHelper.openUrlWithBundle(context, "xsj://app/web/cps", bundle);
                                    }
                                }
                            }
                        }

                    }, new NameValue("id", cpsInfoEntity.getCpsId()));
                }
            }
        } else {
            // ensureLoggedIn is evaluated first, so it runs even when childEntity is null; an
            // isValid of 2 blocks the jump.
            if (AppHelper.ensureLoggedIn(context) && childEntity != null && childEntity.getIsValid() != 2) {
                String link = childEntity.getLink();

                // Parameters are appended with &. Example: link a?id=1 with goodsType 1,
                // goodSource 2 and session key k becomes
                // a?id=1&goodSource=2&prepage=cricleofhaoshengconcentration&pddSourceId=k.
                if (childEntity.getGoodsType() == 2) {
                    link += "&fromType=circle";
                }
                if (childEntity.getGoodSource() > 0) {
                    link += "&goodSource=" + childEntity.getGoodSource() + "&prepage=cricleofhaoshengconcentration";
                    String sessionKey = XsjApp.getInstance().getSessionKey();
                    if (2 == childEntity.getGoodSource() && !TextUtils.isEmpty(sessionKey)) {
                        link += ("&pddSourceId=" + sessionKey);
                        Log.i("goods", "jumpToGoodDetail: " + sessionKey);
                    }
                }
                // goodsType 3 opens the Ziying screen and then still goes on to open the link
                // below.
                if (childEntity.getGoodsType() == 3) {
                    UiHelper.openZiying(context);
                }
                // With isJumpBaichuan 1 the link is not opened as a URL; its itemId and activityId
                // query values go to AppHelper.openBaichuanItem, and a missing key passes null.
                if (youxuanBean.getIsJumpBaichuan() == 1) {
                    Map<String, String> queryMap = UrlUtils.parseQueryParams(link);
                    AppHelper.openBaichuanItem(context, queryMap.get("itemId"), queryMap.get("activityId"));
                } else {
                    UiHelper.openUrlFromContext(context, link);
                }
                // Tracking applies only to isYx items: goodSource is reported as 100 for goodsType
                // 2 and as the numeric goodSource otherwise, together with the item id.
                if (isyx) {
                    //埋点
                    String goodSource = "";
                    if (childEntity.getGoodsType() == 2) {
                        goodSource = "100";
                    } else {
                        goodSource = childEntity.getGoodSource() + "";
                    }
                    EventTracker.reportEventWithParams(context, "click_app_cricleofhaoshengconcentration_commodity", new NameValue("comID", childEntity.getItemId()), new NameValue("goodSource", goodSource));
                }
            }
        }
    }


    /**
     * 扫描文件
     */
    public static void scanMediaFile(Context context, Uri photoUri) {
        if (PatchProxy.proxy(new Object[]{context, photoUri}, null, changeQuickRedirect, true, 10827, new Class[]{Context.class, Uri.class}, Void.TYPE).isSupported) {
            return;
        }
        // The broadcast asks the media scanner to index the file at photoUri; sending it does not
        // wait for the scan to finish.
        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        mediaScanIntent.setData(photoUri);
        context.sendBroadcast(mediaScanIntent);
    }

    /**
     * 通过pageid签到
     */
    public static void signInByPageId(String pageId) {
        if (PatchProxy.proxy(new Object[]{pageId}, null, changeQuickRedirect, true, 10828, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        ActivityConfigEntity entity = XsjApp.getInstance().getActivityConfig();
        // An empty pageId, a missing config or an empty page list leads to no request.
        if (!TextUtils.isEmpty(pageId) && null != entity && entity.getPages() != null && entity.getPages().size() > 0) {
            List<ActivityConfigEntity.PagesBean> pages = entity.getPages();
            for (ActivityConfigEntity.PagesBean bean : pages) {
                // Only a page with a positive number qualifies, and the loop returns after the
                // first match, so each call sends at most one sign-in request.
                if (bean.getNumber() > 0 && pageId.equals(bean.getPageId())) {
                    requestSignIn(bean);
                    return;
                }
            }
        }
    }

    /**
     * 签到
     */
    private static void requestSignIn(final ActivityConfigEntity.PagesBean pagesBean) {
        if (PatchProxy.proxy(new Object[]{pagesBean}, null, changeQuickRedirect, true, 10829, new Class[]{ActivityConfigEntity.PagesBean.class}, Void.TYPE).isSupported) {
            return;
        }
        // Request 670 carries the page's taskId; the callback runs after this method has returned.
        NetworkClient.getInstance().get(670, UploadSignEntity.class, new NetworkCallback() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onResponse(boolean success, Object data) {
                if (PatchProxy.proxy(new Object[]{new Byte(success ? (byte) 1 : (byte) 0), data}, this, changeQuickRedirect, false, 10834, new Class[]{Boolean.TYPE, Object.class}, Void.TYPE).isSupported) {
                    return;
                }
                if (success) {
                    UploadSignEntity entity = (UploadSignEntity) data;
                    if (null != entity) {
                        // The number from the server is written back onto the matched PagesBean,
                        // the same field that the number > 0 test in signInByPageId reads.
                        pagesBean.setNumber(entity.getNumber());
                        Log.i("SSSSSS", "签到成功：" + pagesBean.getPageId());
                    }
                } else {
                    // On failure only a log entry is written and the page's number stays
                    // unchanged.
                    LogUtils.logMessage(data.toString());
                }
            }
        }, new NameValue("taskId", pagesBean.getTaskId()));
    }
}
