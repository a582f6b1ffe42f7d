/*
 * Shows a banner carousel sized from the screen width and a tappable tag row, both fed from one
 * ZyBannerResp through bindData. The banner and tag views are looked up once in the constructor
 * and reused on every bind. Banner images load through FrescoUtils. Banner and tag taps open their
 * link through UiHelper.openUrlFromContext, and banner taps are also reported to EventTracker.
 */
package com.belrilin.modules.zy.view.ui;

import android.content.Context;
import androidx.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velvovan.bean.ZyBannerResp;
import com.lany.banner.BannerAdapter;
import com.lany.banner.BannerView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.R;
import com.lorridor.uicomoponent.business.bean.BannerInfo;
import com.lorridor.common.utils.DisplayUtils;
import com.lorridor.common.utils.EventTracker;
import com.lorridor.common.utils.FrescoUtils;
import com.lorridor.utils.UiHelper;

import java.util.List;

public class ZyBannerTagView extends LinearLayout {
    public static ChangeQuickRedirect changeQuickRedirect;
    private Context context;
    private BannerView bannerView;
    private LinearLayout tagLayout;

    public ZyBannerTagView(Context context) {
        this(context, null);
    }

    public ZyBannerTagView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ZyBannerTagView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        this.context = context;
        inflate(context, R.layout.zi_vh_index_banner, this);
        // findViewById must follow inflate, because before it the banner and tag ids are not in
        // this view's tree.
        bannerView = (BannerView) findViewById(R.id.banner_view);
        tagLayout = (LinearLayout) findViewById(R.id.ll_quanyi);
    }

    /**
     * A null response changes nothing. Otherwise the banner list and the tag url are each applied,
     * and an empty or null tag url hides the tag row.
     */
    public void bindData(ZyBannerResp entity) {
        if (PatchProxy.proxy(new Object[]{entity}, this, changeQuickRedirect, false, 4865, new Class[]{ZyBannerResp.class}, Void.TYPE).isSupported) {
            return;
        }
        if (entity == null) {
            return;
        }

        dealBanner(entity.getBanner());

        if (TextUtils.isEmpty(entity.getTagUrl())) {
            tagLayout.setVisibility(GONE);
        } else {
            tagLayout.setVisibility(VISIBLE);
            // The lambda captures this entity, so a tap opens the tag url from the latest bind
            // that showed the row.
            tagLayout.setOnClickListener(v -> onTagClick(entity, v));
        }
    }

    final void onTagClick(ZyBannerResp entity,
                          View v) {
        UiHelper.openUrlFromContext(context, entity.getTagUrl());
    }


    public void dealBanner(List<BannerInfo> bannerEntityList) {
        if (PatchProxy.proxy(new Object[]{bannerEntityList}, this, changeQuickRedirect, false, 4866, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        // A null or empty list hides the banner and leaves the previous adapter in place.
        if (bannerEntityList == null || bannerEntityList.size() <= 0) {
            bannerView.setVisibility(GONE);
            return;
        }
        bannerView.setVisibility(VISIBLE);
        int w = DisplayUtils.getInstance(context).getScreenWidth();
        // Integer math that divides before it multiplies. With w = 1080 and dp2px(20) = 60: (1080
        // - 60) / 5 = 204, times 2 = 408, plus 60 = 468 px tall.
        int h = (w - DisplayUtils.getInstance(context).dp2px(20))/5*2+DisplayUtils.getInstance(context).dp2px(20);
        bannerView.setLayoutParams(new LayoutParams(w, h));
        bannerView.setAdapter(new BannerAdapter<BannerInfo>(bannerEntityList) {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void bindImage(SimpleDraweeView imageView, BannerInfo data) {
                loadBannerImage(imageView, data);
            }

            @Override
            public void onItemClicked(int position, BannerInfo data) {
                handleBannerClick(position, data);
            }

            private void  loadBannerImage(SimpleDraweeView imageView, BannerInfo data) {
                if (PatchProxy.proxy(new Object[]{imageView, data}, this, changeQuickRedirect, false, 4868, new Class[]{SimpleDraweeView.class, BannerInfo.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Items with no image source are skipped, so that slot is not given a new image.
                if (TextUtils.isEmpty(data.getImageSrc())) {
                    return;
                }
                FrescoUtils.loadImage(imageView, data.getImageSrc());
            }

            private void handleBannerClick(int position, BannerInfo entity) {
                if (PatchProxy.proxy(new Object[]{position, entity}, this, changeQuickRedirect, false, 4869, new Class[]{int.class, BannerInfo.class}, Void.TYPE).isSupported) {
                    return;
                }
                // super calls BannerAdapter's own onItemClicked. Calling onItemClicked here
                // without super would re-enter this adapter's override and loop without end. It
                // runs before the null check, so the base handler also receives null entities.
                super.onItemClicked(position, entity);
                if (entity == null) {
                    return;
                }

                UiHelper.openUrlFromContext(context, entity.getLink());

                // Reported after navigation, with the link as the single value of the event.
                EventTracker.reportSingleValueEvent(context, "ziying_banner_click", "link", entity.getLink());
            }
        });
    }

}
