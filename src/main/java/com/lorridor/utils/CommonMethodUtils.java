/*
 * Static helpers for banners and item clicks. loadMiddleBanner fetches banner data into
 * CacheManager. Each bind method hides a BannerView when its list is empty, sizes it from the
 * first item's width-to-height ratio and attaches an adapter that loads images with Fresco and
 * routes clicks through ShareUtils.share or LinkRouter. handleZoneItemClick picks a route by goods
 * type and gates most routes on activation and authorization checks, sometimes after a network
 * lookup. trackBannerClick and scanMediaFile stand alone.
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
import com.belrilin.modules.app.entity.SuningCouponLinkEntity;
import com.belrilin.modules.app.entity.zone.CpsInfoEntity;
import com.belrilin.modules.app.entity.zone.ZoneGoodsItemChildEntity;
import com.belrilin.modules.app.entity.zone.hotItemChildEntity;
import com.belrilin.modules.yfd.bean.YfdImageInfo;
import com.belrilin.utils.HsHelper;
import com.lany.banner.BannerView;
import com.lorridor.XsjApp;
import com.lorridor.base.BaseActivity;
import com.lorridor.bean.ZoneDetailBean;
import com.lorridor.common.bean.NameValuePair;
import com.lorridor.common.network.callback.NetworkCallback;
import com.lorridor.common.utils.FrescoUtils;
import com.lorridor.network.bean.MiddleBannerResp;
import com.lorridor.network.bean.MiddleDetialResp;
import com.lorridor.network.bean.YouxuanBean;

import com.lany.banner.BannerAdapter;
import com.lorridor.common.bean.NameValue;
import com.lorridor.common.network.request.NetworkClient;
import com.lorridor.common.utils.CacheManager;
import com.lorridor.common.utils.DisplayUtils;
import com.lorridor.common.utils.EventTracker;
import com.lorridor.common.utils.UrlUtils;
import com.lorridor.ui.widget.dialog.AuthLinkDialog;
import com.lorridor.ui.widget.dialog.AuthVerifyDialog;
import app.common.router.LinkRouter;


import java.util.List;
import java.util.Map;

public class CommonMethodUtils {

    /**
     * Requests endpoint 613; a successful non-null result is cached under save_banner_data with a
     * lifetime of 1200 in CacheManager's units. A failure or null result removes the key, so a
     * failed refresh leaves no earlier banner cached.
     */
    public static void loadMiddleBanner(Context context) {
        NetworkClient.getInstance().request(613, MiddleBannerResp.class, (boolean success, Object result) ->{
            CacheManager mCacheManager = CacheManager.getInstance(context);
            if (success) {
                if (result != null) {
                    mCacheManager.put("save_banner_data", ((MiddleBannerResp)result), 1200);
                } else {
                    mCacheManager.remove("save_banner_data");
                }
            } else {
                mCacheManager.remove("save_banner_data");
            }
        }, new NameValuePair[0]);
    }

    /**
     * Returns after hiding the banner when the list is null or empty; otherwise shows it and, when
     * marginLeft is positive, uses it as the corner radius.
     */
    public static void bindMiddleBanner(Context context, BannerView mBanner, int marginLeft, int marginRight, List<MiddleDetialResp> detialRespList) {
        if (detialRespList == null || detialRespList.size() <= 0) {
            mBanner.setVisibility(View.GONE);
            return;
        }
        mBanner.setVisibility(View.VISIBLE);
        double wh = detialRespList.get(0).getWhRate();
        // A ratio of 0 would turn the height division into infinity, so the existing layout params
        // are kept. Example: screen width 1080 and ratio 2.7 give a 1080 x 400 banner.
        if (wh != 0) {
            int width = DisplayUtils.getInstance(context).getScreenWidth();
            mBanner.setLayoutParams(new LinearLayout.LayoutParams(width, (int) (width / wh)));
        }
        if (marginLeft > 0)
            mBanner.setmBannerRadius(marginLeft);
        mBanner.setAdapter(new BannerAdapter<MiddleDetialResp>(detialRespList) {
            @Override
            public void bindImage(SimpleDraweeView imageView, MiddleDetialResp data) {
                // Prefers getImage and falls back to getImageUrl; when both are empty the view
                // gets no new image.
                if (!TextUtils.isEmpty(data.getImage()) || !TextUtils.isEmpty(data.getImageUrl())) {
                    FrescoUtils.loadImage(imageView,
                            TextUtils.isEmpty(data.getImage()) ? data.getImageUrl() : data.getImage());
                }
            }

            @Override
            public void onItemClicked(int position, MiddleDetialResp item) {
                super.onItemClicked(position, item);
                if (item == null)
                    return;
                // Hands the item's login and OAuth flags, CPS id, link and share fields to
                // ShareUtils.share, then reports click_welfare_banner with the link.
                ShareUtils.share(item.getIsOauth(), item.getIsLogin(), item.getCpsId(),
                        item.getLinkParams(), item.getShareImage(), item.getShareText(),
                        item.getShareRequest(), item.getLink(), item.getIsAddParamrter(), context);
                EventTracker.reportEventWithParams(context, "click_welfare_banner", new NameValue("link", item.getLink()));
            }
        });
    }

    public static void openAliPage(Activity context, String tradeId) {
        HsHelper.showAliPage(context, tradeId);
    }

    public static void bindMiddleBannerDefault(Context context, BannerView mBanner, int marginLeft, List<MiddleDetialResp> detialRespList) {
        // Passes 0 where bindMiddleBannerWithListener reads its corner radius, so no radius is
        // set. The null listener means a click goes only to ShareUtils.share, with no event
        // report.
        bindMiddleBannerWithListener(context, mBanner, 0, marginLeft, detialRespList, null);
    }

    public static void bindMiddleBannerWithPadding(Context context, BannerView mBanner, int marginLeft,
                                            int paddingLeft, int paddingRight, int btmLayParam, List<MiddleDetialResp> detialRespList) {
        // Same empty-list, image and click handling as bindMiddleBanner, but the width is the
        // screen width less paddingRight dp and the height gets btmLayParam dp added.
        if (detialRespList == null || detialRespList.size() <= 0) {
            mBanner.setVisibility(View.GONE);
            return;
        }
        mBanner.setVisibility(View.VISIBLE);
        double wh = detialRespList.get(0).getWhRate();
        if (wh != 0) {
            // Example at density 3: screen 1080 and paddingRight 24 give width 1080 - 72 = 1008;
            // ratio 2.0 and btmLayParam 10 give height 504 + 30 = 534.
            int width = DisplayUtils.getInstance(context).getScreenWidth() - DisplayUtils.getInstance(context).dpToPx(paddingRight);
            int height = (int) (width / wh) + DisplayUtils.getInstance(context).dpToPx(btmLayParam);
            mBanner.setLayoutParams(new LinearLayout.LayoutParams(width, height));
        }
        if (marginLeft > 0)
            mBanner.setmBannerRadius(marginLeft);
        mBanner.setAdapter(new BannerAdapter<MiddleDetialResp>(detialRespList) {
            @Override
            public void bindImage(SimpleDraweeView imageView, MiddleDetialResp data) {
                if (!TextUtils.isEmpty(data.getImage()) || !TextUtils.isEmpty(data.getImageUrl())) {
                    FrescoUtils.loadImage(imageView,
                            TextUtils.isEmpty(data.getImage()) ? data.getImageUrl() : data.getImage());
                }
            }

            @Override
            public void onItemClicked(int position, MiddleDetialResp item) {
                super.onItemClicked(position, item);
                if (item == null)
                    return;
                ShareUtils.share(item.getIsOauth(), item.getIsLogin(), item.getCpsId(),
                        item.getLinkParams(), item.getShareImage(), item.getShareText(),
                        item.getShareRequest(), item.getLink(), item.getIsAddParamrter(), context);
                EventTracker.reportEventWithParams(context, "click_welfare_banner", new NameValue("link", item.getLink()));
            }
        });
    }

    /**
     * Models 1, 2 and 5 add a from_type to the given bundle; models 1 to 5 each report an event
     * with the link. Model 0 and unknown models do nothing. The same bundle is returned, and it
     * must be non-null for models 1, 2 and 5.
     */
    public static Bundle trackBannerClick(int bannerModel, Context mContext, String link, Bundle bundle) {
        switch (bannerModel) {
            case 0:
                break;
            case 1:
                bundle.putString("from_type", "search");
                EventTracker.reportSingleValueEvent(mContext, "search_banner_click", "link", link);
                break;
            case 2:
                bundle.putString("from_type", "search_result");
                EventTracker.reportSingleValueEvent(mContext, "search_result_banner", "link", link);
                break;
            case 3:
                EventTracker.reportSingleValueEvent(mContext, "goods_detail_click", "link", link);
                break;
            case 4:
                EventTracker.reportSingleValueEvent(mContext, "center_banner_click", "link", link);
                break;
            case 5:
                // Model 5 sets the same from_type and reports the same event as model 2.
                bundle.putString("from_type", "search_result");
                EventTracker.reportSingleValueEvent(mContext, "search_result_banner", "link", link);
                break;
            default:
                break;
        }
        return bundle;
    }

    /**
     * Routes a click on a zone item by the goods type of its YouxuanBean, which must be non-null.
     * Type 6 opens a hot-item URL, type 8 a CPS link (possibly via endpoint 653), types 10 and 11
     * a link fetched from endpoint 682, and every other type a link built from the child entity.
     */
    public static void handleZoneItemClick(ZoneDetailBean zoneDetailBean, Context context) {
        YouxuanBean youxuanBean = zoneDetailBean.getYouxuanBean();
        boolean isYx = zoneDetailBean.isYx();
        ZoneGoodsItemChildEntity goodsItemChildEntity = zoneDetailBean.getChildEntity();
        if (youxuanBean.getGoodsType() == 6) {
            hotItemChildEntity hotItemChildEntity = youxuanBean.getHotItem();
            if (hotItemChildEntity != null && !TextUtils.isEmpty(hotItemChildEntity.getUrl())) {
                // Activation is checked first and fails silently. A needed authorization then
                // shows AuthVerifyDialog and stops before the URL opens.
                if (!HsHelper.isUserActivate(context)) return;
                if (XsjApp.getInstance().needsAuth()) {
                    AuthVerifyDialog.getInstance(context).show();
                    return;
                }
                String url = hotItemChildEntity.getUrl();

                LinkRouter.openUrl(context, url);
            }
        } else if (youxuanBean.getGoodsType() == 8) {
            CpsInfoEntity cpsInfoEntity = youxuanBean.getCpsInfoEntity();
            if (cpsInfoEntity != null) {
                // Each gate applies only when its flag is 1. Login requires activation, and OAuth
                // stops with AuthVerifyDialog when authorization is needed. The ELM gate shows
                // AuthLinkDialog when the app's ELM auth state is 0 and an auth link exists.
                if(1 == cpsInfoEntity.getIsLogin()) {
                    if(!HsHelper.isUserActivate(context)) {
                        return;
                    }
                }

                if (1 == cpsInfoEntity.getIsOauth()) {
                    if (XsjApp.getInstance().needsAuth()) {
                        AuthVerifyDialog.getInstance(context).show();
                        return;
                    }
                }

                if (1 == cpsInfoEntity.getIsNeedElmAuth()
                        && XsjApp.getInstance().getElmAuthState() == 0
                        && !TextUtils.isEmpty(XsjApp.getInstance().getElmAuthLink())) {
                    AuthLinkDialog.getInstance(context, XsjApp.getInstance().getElmAuthLink()).show();
                    return;
                }

                // Without a CPS id the link opens directly. Otherwise endpoint 653 is queried with
                // the id, and the same three gates run again on the returned entity's flags before
                // anything opens.
                if (TextUtils.isEmpty(cpsInfoEntity.getCpsId())) {
                    LinkRouter.openUrlWithBundle(context, cpsInfoEntity.getLink(), null);
                } else {
                    NetworkClient.getInstance().request(653, GetCpsInfoEntity.class, new NetworkCallback() {
                        @Override
                        public void onResponse(boolean isSucceed, Object result) {
                            if (isSucceed) {
                                GetCpsInfoEntity entity = (GetCpsInfoEntity) result;
                                if (entity == null) return;
                                if (1 == entity.getIsLogin()) {
                                    if(!HsHelper.isUserActivate(context)) {
                                        return;
                                    }
                                }
                                if (1 == entity.getIsOauth()) {
                                    if (XsjApp.getInstance().needsAuth()) {
                                        AuthVerifyDialog.getInstance(context).show();
                                        return;
                                    }
                                }
                                if (1 == entity.getIsNeedElmAuth()
                                        && XsjApp.getInstance().getElmAuthState() == 0
                                        && !TextUtils.isEmpty(XsjApp.getInstance().getElmAuthLink())
                                ) {
                                    AuthLinkDialog.getInstance(context, XsjApp.getInstance().getElmAuthLink()).show();
                                    return;
                                }

                                if (!TextUtils.isEmpty(entity.getLink())) {
                                    // The entity is serialized into the bundle under
                                    // bundle_cps_info. isJump 0 passes the entity's link to
                                    // openCpsUrl and any other value passes an empty link; nothing
                                    // opens when the returned link is empty.
                                    if (entity.getIsJump() == 0) {
                                        Bundle bundle = new Bundle();
                                        bundle.putSerializable("bundle_cps_info", entity);
                                        LinkRouter.openCpsUrl(context, entity.getLink(), bundle);
                                    } else {
                                        Bundle bundle = new Bundle();
                                        bundle.putSerializable("bundle_cps_info", entity);
                                        LinkRouter.openCpsUrl(context, "", bundle);
                                    }
                                }
                            } else {
                                // A failed request shows result's text as a toast only when the
                                // context is a BaseActivity, and result must be non-null here.
                                if(context instanceof BaseActivity) {
                                    ((BaseActivity) context).showToast(result.toString());
                                }
                            }
                        }
                    }, new NameValue("", cpsInfoEntity.getCpsId()));
                }
            }
        } else if(youxuanBean.getGoodsType() == 10
                || youxuanBean.getGoodsType() == 11) {
            // 10、11：先请求苏宁商品链接再跳转
            NameValue[] requestParams = {
                    new NameValue("itemId", goodsItemChildEntity.getItemId()),
                    new NameValue("link", goodsItemChildEntity.getLink()),
                    new NameValue("goodsType", goodsItemChildEntity.getGoodsType() + "")
            };
            // Sends the child entity's itemId, link and goodsType, so that entity must be non-null
            // for these types. No activation or authorization check runs on this path, and a
            // failure or empty returned link does nothing.
            NetworkClient.getInstance().request(682, SuningCouponLinkEntity.class, new NetworkCallback() {
                @Override
                public void onResponse(boolean isSucceed, Object result) {
                    if (isSucceed) {
                        SuningCouponLinkEntity entity = (SuningCouponLinkEntity) result;
                        if(entity != null && !TextUtils.isEmpty(entity.getLink())) {
                            LinkRouter.openUrl(context, entity.getLink());
                        }
                    }
                }
            }, requestParams);
        } else {
            // All remaining types require activation first; a null child entity or one with
            // isValid 2 is ignored.
            if (!HsHelper.isUserActivate(context)) return;
            if (goodsItemChildEntity != null && goodsItemChildEntity.getIsValid() != 2) {
                String link = goodsItemChildEntity.getLink();
                // Example: link x?itemId=5 with goodsType 2 and goodSource 2 becomes
                // x?itemId=5&fromType=circle&goodSource=2&prepage=cricleofhaoshengconcentration,
                // followed by the app's goods from-info when that is non-empty.
                if (goodsItemChildEntity.getGoodsType() == 2) {
                    link = link + "&fromType=circle";
                }
                if (goodsItemChildEntity.getGoodSource() > 0) {
                    link += ("&goodSource=" + goodsItemChildEntity.getGoodSource() + "&prepage=cricleofhaoshengconcentration");
                    String fromInfo = XsjApp.getInstance().getGoodsFromInfo();
                    if (2 == goodsItemChildEntity.getGoodSource() && !TextUtils.isEmpty(fromInfo)) {
                        link = link + fromInfo + "";
                        Log.i("goods", "jumpToGoodDetail: " + fromInfo);

                    }
                }

                // Type 3 opens the circle page and then still goes on to open the built link
                // below.
                if (goodsItemChildEntity.getGoodsType() == 3) {
                    LinkRouter.openCircle(context);
                }

                // With isJumpBaichuan 1, the itemId and activityId query parameters parsed from
                // the built link go to HsHelper.toJumpAlibc instead of opening the link.
                if (youxuanBean.getIsJumpBaichuan() == 1) {
                    Map<String, String> paramsMap = UrlUtils.parseParams(link);
                    HsHelper.toJumpAlibc(context, paramsMap.get("itemId"), paramsMap.get("activityId"));
                } else {
                    LinkRouter.openUrl(context, link);
                }

                // Reports only for items marked isYx; goodsType 2 is reported with goodSource 100
                // and other types with their numeric goodSource.
                if (isYx) {
                    String goodSorceChinese = goodsItemChildEntity.getGoodsType() == 2 ? "100" : (goodsItemChildEntity.getGoodSource() + "");

                    EventTracker.reportEventWithParams(context, "click_app_cricleofhaoshengconcentration_commodity",
                            new NameValue("", goodsItemChildEntity.getItemId()),
                            new NameValue("goodSource", goodSorceChinese));
                }
            }
        }
    }

    /**
     * Broadcasts ACTION_MEDIA_SCANNER_SCAN_FILE with the uri so the system media scanner indexes
     * that file.
     */
    public static void scanMediaFile(Context context, Uri uri) {
        Intent scanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        scanIntent.setData(uri);
        context.sendBroadcast(scanIntent);
    }

    /**
     * Width is the screen width less marginRight dp, and height follows the first item's rate when
     * it is non-zero. Images come only from getImage, and a click opens the item's URL with no
     * sharing or event report.
     */
    public static void bindYfdImageBanner(Context context, BannerView mBanner, int marginLeft, int marginRight, List<YfdImageInfo> detialRespList) {
        if (detialRespList == null || detialRespList.size() <= 0) {
            mBanner.setVisibility(View.GONE);
            return;
        }
        mBanner.setVisibility(View.VISIBLE);
        double rate = detialRespList.get(0).getRate();
        if (rate != 0) {
            int width = DisplayUtils.getInstance(context).getScreenWidth() - DisplayUtils.getInstance(context).dpToPx(marginRight);
            mBanner.setLayoutParams(new LinearLayout.LayoutParams(width, (int) (width / rate)));
        }
        if (marginLeft > 0)
            mBanner.setmBannerRadius(marginLeft);
        mBanner.setAdapter(new BannerAdapter<YfdImageInfo>(detialRespList) {
            @Override
            public void bindImage(SimpleDraweeView imageView, YfdImageInfo data) {
                if (!TextUtils.isEmpty(data.getImage())) {
                    FrescoUtils.loadImage(imageView,
                            data.getImage());
                }
            }

            @Override
            public void onItemClicked(int position, YfdImageInfo item) {
                super.onItemClicked(position, item);
                if (item == null)
                    return;
                LinkRouter.openUrl(context, item.getUrl());
            }
        });
    }


    /**
     * Same sizing and image binding as bindMiddleBanner. After ShareUtils.share, a click goes to
     * bannerLis when it is non-null instead of being reported as click_welfare_banner.
     */
    public static void bindMiddleBannerWithListener(Context context,
                                                    BannerView mBanner, int marginLeft, int marginRight,
                                                    List<MiddleDetialResp> detialRespList, BannerLis bannerLis) {
        if (detialRespList == null || detialRespList.size() <= 0) {
            mBanner.setVisibility(View.GONE);
            return;
        }
        mBanner.setVisibility(View.VISIBLE);
        double wh = detialRespList.get(0).getWhRate();
        if (wh != 0) {
            int width = DisplayUtils.getInstance(context).getScreenWidth();
            mBanner.setLayoutParams(new LinearLayout.LayoutParams(width, (int) (width / wh)));
        }
        if (marginLeft > 0)
            mBanner.setmBannerRadius(marginLeft);
        mBanner.setAdapter(new BannerAdapter<MiddleDetialResp>(detialRespList) {
            @Override
            public void bindImage(SimpleDraweeView imageView, MiddleDetialResp data) {
                if (!TextUtils.isEmpty(data.getImage()) || !TextUtils.isEmpty(data.getImageUrl())) {
                    FrescoUtils.loadImage(imageView,
                            TextUtils.isEmpty(data.getImage()) ? data.getImageUrl() : data.getImage());
                }
            }

            @Override
            public void onItemClicked(int position, MiddleDetialResp item) {
                super.onItemClicked(position, item);
                if (item == null)
                    return;
                ShareUtils.share(item.getIsOauth(), item.getIsLogin(), item.getCpsId(),
                        item.getLinkParams(), item.getShareImage(), item.getShareText(),
                        item.getShareRequest(), item.getLink(), item.getIsAddParamrter(), context);
                if (bannerLis != null) {
                    bannerLis.onBannerClicked(position, item);
                }
            }
        });
    }

    /**
     * Called by bindMiddleBannerWithListener with the clicked position and item, after the click
     * has been handed to ShareUtils.share.
     */
    public interface BannerLis {
        void onBannerClicked(int position, MiddleDetialResp mediaEntity);
    }

}
