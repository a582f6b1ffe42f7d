/*
 * Activity banner strip that inflates one banner layout and, when the app skin is active without a
 * bottom image, paints its own background in the skin's color. bindMiddleBannerData hides the
 * banner when there is no data. Otherwise it sizes the banner to the screen width using the first
 * item's aspect ratio and installs a BannerAdapter. The adapter's callbacks load each item's
 * picture and, on click, pass the item's share and link fields to ShareUtils and report a tracking
 * event.
 */
package com.belrilin.modules.app.view.activity.homeview;

import android.content.Context;
import android.graphics.Color;
import androidx.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lany.banner.BannerView;
import com.lany.banner.BannerAdapter;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.R;
import com.lorridor.XsjApp;
import com.lorridor.bean.PreStyleBean;
import com.lorridor.common.utils.DisplayUtils;
import com.lorridor.common.utils.EventTracker;
import com.lorridor.common.utils.FrescoUtils;
import com.lorridor.network.bean.MiddleDetialResp;
import com.lorridor.utils.ShareUtils;

import java.util.List;

/**
 * 活动banner视图
 */
public class HomeMiddleBannerView extends LinearLayout {

    public static ChangeQuickRedirect changeQuickRedirect;

    private Context context;
    private BannerView banner;

    public HomeMiddleBannerView(Context context) {
        this(context, null);
    }

    public HomeMiddleBannerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HomeMiddleBannerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
    }

    private void initView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1283, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Runs from the constructor, so banner is set before any bind call.
        inflate(context, R.layout.vh_middle_banner, this);
        banner = findViewById(R.id.middle_banner_view);
        PreStyleBean preStyleBean = XsjApp.getInstance().getPreStyle();
        // The skin color applies only when the skin is active, has no bottom image and gives a
        // background color.
        if (preStyleBean != null && preStyleBean.getIsPre() == 1 && TextUtils.isEmpty(preStyleBean.getBottomImg()) && !TextUtils.isEmpty(preStyleBean.getBackgroundColor())) {
            //当bottomImg为空,采用换肤的色值
            try {
                // A color string that Color.parseColor cannot read throws; the empty catch then
                // leaves the default background in place.
                setBackgroundColor(Color.parseColor(preStyleBean.getBackgroundColor()));
            } catch (Exception e) {
            }
        }
    }

    public void bindMiddleBannerData(List<MiddleDetialResp> middleList) {
        if (PatchProxy.proxy(new Object[]{middleList}, this, changeQuickRedirect, false, 1284, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        // A null or empty list hides only the banner; the outer view's own visibility is not
        // changed.
        if (middleList == null || middleList.size() <= 0) {
            banner.setVisibility(View.GONE);
            return;
        }
        banner.setVisibility(View.VISIBLE);
        // Only the first item's ratio sizes the whole banner, whatever the other items hold.
        double whRate = middleList.get(0).getWhRate();//宽高比
        // A zero ratio skips resizing and keeps the current layout params instead of dividing by
        // zero.
        if (whRate != 0) {
            int screenWidth = DisplayUtils.getInstance(context).getScreenWidth();
            // Height is width divided by the ratio: a 1080 px screen and a ratio of 2.5 give a
            // 1080 x 432 banner.
            LayoutParams layoutParams = new LayoutParams(screenWidth, (int) (screenWidth / whRate));
            banner.setLayoutParams(layoutParams);
        }
        // A new adapter is built on every bind, replacing the previous one with the new list.
        banner.setAdapter(new BannerAdapter<MiddleDetialResp>(middleList) {
            @Override
            public void bindImage(SimpleDraweeView imageView, MiddleDetialResp mo) {
                loadImage(imageView, mo);
            }

            @Override
            public void onItemClicked(int position, MiddleDetialResp bean) {
                handleItemClick(position, bean);
            }

            private void loadImage(SimpleDraweeView imageView, MiddleDetialResp bean) {
                if (PatchProxy.proxy(new Object[]{imageView, bean}, this, changeQuickRedirect, false, 1285, new Class[]{SimpleDraweeView.class, MiddleDetialResp.class}, Void.TYPE).isSupported) {
                    return;
                }
                //优先使用imageUrl,为空时使用image
                if (!TextUtils.isEmpty(bean.getImageUrl())) {
                    FrescoUtils.loadImage(imageView, bean.getImageUrl());
                } else if (!TextUtils.isEmpty(bean.getImage())) {
                    // When both URLs are empty, no image load is started for that item.
                    FrescoUtils.loadImage(imageView, bean.getImage());
                }
            }

            private void handleItemClick(int position, MiddleDetialResp bean) {
                if (PatchProxy.proxy(new Object[]{new Integer(position), bean}, this, changeQuickRedirect, false, 1286, new Class[]{Integer.TYPE, MiddleDetialResp.class}, Void.TYPE).isSupported) {
                    return;
                }
                // The base BannerAdapter click handling runs first; sharing and tracking follow
                // and are skipped for a null bean.
                super.onItemClicked(position, bean);
                if (bean != null) {
                    ShareUtils.share(
                            bean.getIsOauth(),
                            bean.getIsLogin(),
                            bean.getCpsId(),
                            bean.getLinkParams(),
                            bean.getShareImage(),
                            bean.getShareText(),
                            bean.getShareRequest(),
                            bean.getLink(),
                            bean.getIsAddParamrter(),
                            context
                    );
                    // Reports main_banner_click with the item's link under the key link.
                    EventTracker.reportSingleValueEvent(context, "main_banner_click", "link", bean.getLink());
                }
            }
        });
    }
}
