/*
 * Composes the home header. init inflates one layout holding the banner, welfare, hot-item, menu,
 * middle-banner and channel sections plus a background image, then applies the app's pre-style
 * background. Each setter takes one section's data. When the data is non-empty, it shows that
 * child and forwards the data to the child's bind method; otherwise it hides the child with GONE.
 * The setters are independent, so callers may fill sections in any order. Each one relies on init
 * having found its child.
 */
package com.belrilin.modules.app.view.activity.homeview;

import android.content.Context;
import android.graphics.Color;
import androidx.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.R;
import com.lorridor.XsjApp;
import com.lorridor.uicomoponent.business.bean.BannerInfo;
import com.lorridor.uicomoponent.business.bean.HotMenuBean;
import com.lorridor.bean.PreStyleBean;
import com.lorridor.bean.WealIndexBean;
import com.lorridor.common.utils.FrescoUtils;
import com.lorridor.network.bean.CouponItemResp;
import com.lorridor.network.bean.HomeChannelBean;
import com.lorridor.network.bean.MiddleDetialResp;

import java.util.List;

public class HomeHeadView extends FrameLayout {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * The section views are looked up by id in init. Each setter dereferences one of them without
     * a null check.
     */
    private HomeBannerView bannerView;
    private Context context;
    private HomeWealView wealView;
    private HomeHotItemView hotItemView;
    private HomeMenuView menuView;
    private HomeMiddleBannerView middleBannerView;
    private HomeChannelView channelView;

    public HomeHeadView(Context context) {
        this(context, null);
    }

    public HomeHeadView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HomeHeadView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init();
    }

    public void init() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1267, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        inflate(context, R.layout.hs_view_home_head, this);
        bannerView = (HomeBannerView) findViewById(R.id.banner_view);
        wealView = (HomeWealView) findViewById(R.id.weal_view);
        hotItemView = (HomeHotItemView) findViewById(R.id.hot_item_view);
        menuView = (HomeMenuView) findViewById(R.id.menu_view);
        middleBannerView = (HomeMiddleBannerView) findViewById(R.id.middle_banner);
        channelView = (HomeChannelView) findViewById(R.id.channel_view);
        // These are final because the image-load listener below reads them after init has
        // returned.
        final SimpleDraweeView bgView = (SimpleDraweeView) findViewById(R.id.sdv_bg);
        final PreStyleBean preStyleBean = XsjApp.getInstance().getPreStyle();
        // Only a pre-style flag of 1 applies styling. Otherwise the background image and color
        // stay as the layout defines them.
        if (preStyleBean != null && preStyleBean.getIsPre() == 1) {
            if (TextUtils.isEmpty(preStyleBean.getBottomImg())) {//底图为空时设置背景色，有底图设置底图
                // INVISIBLE, not GONE, so the image view keeps its space in the frame.
                bgView.setVisibility(INVISIBLE);
                if (!TextUtils.isEmpty(preStyleBean.getBackgroundColor())) {
                    setBackgroundColor(Color.parseColor(preStyleBean.getBackgroundColor()));
                }
            } else {
                bgView.setVisibility(VISIBLE);
                // The image loads asynchronously. On failure, the listener takes the same path as
                // the no-image case: it hides the image view and applies the color if one is
                // given. Success changes nothing.
                FrescoUtils.loadImageWithListener(bgView, preStyleBean.getBottomImg(), new FrescoUtils.LoadImageListener() {
                    @Override
                    public void onLoadSuccess() {

                    }

                    @Override
                    public void onLoadFailure() {
                        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1274, new Class[0], Void.TYPE).isSupported) {
                            return;
                        }
                        bgView.setVisibility(View.INVISIBLE);
                        if (!TextUtils.isEmpty(preStyleBean.getBackgroundColor())) {
                            setBackgroundColor(Color.parseColor(preStyleBean.getBackgroundColor()));
                        }
                    }
                });

            }

        }

    }

    public void setBannerView(List<BannerInfo> list){
        if (PatchProxy.proxy(new Object[]{list}, this, changeQuickRedirect, false, 1268, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        // HomeBannerView repeats this check for its inner carousel. Here GONE removes the whole
        // banner section from the layout.
        if(null != list && list.size() > 0){
            bannerView.setVisibility(VISIBLE);
            bannerView.bindBannerData(list);
        }else {
            bannerView.setVisibility(GONE);
        }
    }
    public void setWealView(WealIndexBean wealIndexBean){
        if (PatchProxy.proxy(new Object[]{wealIndexBean}, this, changeQuickRedirect, false, 1269, new Class[]{WealIndexBean.class}, Void.TYPE).isSupported) {
            return;
        }
        // The section shows only when the bean has at least one welfare coupon. A bean that has
        // other data but no coupons hides it.
        if(null != wealIndexBean && null != wealIndexBean.getWealCoupons() && wealIndexBean.getWealCoupons().size() > 0){
            wealView.setVisibility(VISIBLE);
            wealView.bindWelfareData(wealIndexBean);
        }else {
            wealView.setVisibility(GONE);
        }
    }
    public void setHomeHotItemView(CouponItemResp couponItemResp){
        if (PatchProxy.proxy(new Object[]{couponItemResp}, this, changeQuickRedirect, false, 1270, new Class[]{CouponItemResp.class}, Void.TYPE).isSupported) {
            return;
        }
        // Visibility depends only on the coupon item list. HomeHotItemView's bind also sets itself
        // VISIBLE when the list is non-empty.
        if(null != couponItemResp && couponItemResp.getCouponItems() != null && couponItemResp.getCouponItems().size() > 0){
            hotItemView.setVisibility(VISIBLE);
            hotItemView.bindHotItemData(couponItemResp);
        }else {
            hotItemView.setVisibility(GONE);
        }
    }
    public void setHomeMenuView(List<HotMenuBean> topList, List<HotMenuBean> bottomList){
        if (PatchProxy.proxy(new Object[]{topList,bottomList}, this, changeQuickRedirect, false, 1271, new Class[]{List.class,List.class}, Void.TYPE).isSupported) {
            return;
        }
        // Only topList decides visibility. bottomList is passed through unchanged, whether it is
        // null, empty or filled.
        if(null != topList && topList.size() > 0){
                menuView.setVisibility(VISIBLE);
            menuView.bindMenuData(topList,bottomList);
        }else {
            menuView.setVisibility(GONE);
        }

    }
    public void setMiddleBannerView(List<MiddleDetialResp> middleDetialRespList){
        if (PatchProxy.proxy(new Object[]{middleDetialRespList}, this, changeQuickRedirect, false, 1272, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        if(null != middleDetialRespList && middleDetialRespList.size() > 0){
            middleBannerView.setVisibility(VISIBLE);
            middleBannerView.bindMiddleBannerData(middleDetialRespList);
        }else {
            middleBannerView.setVisibility(GONE);
        }
    }
    public void setChannelView(List<HomeChannelBean.ListEntity> listEntity){
        if (PatchProxy.proxy(new Object[]{listEntity}, this, changeQuickRedirect, false, 1273, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        // HomeChannelView keeps its old rows when handed null, but this check never passes null to
        // it. Hiding the view with GONE is what takes the rows off screen.
        if(null != listEntity && listEntity.size() > 0){
            channelView.setVisibility(VISIBLE);
            channelView.bindChannelData(listEntity);
        }else {
            channelView.setVisibility(GONE);
        }
    }
}
