/*
 * Shows the index page header: a looping, auto-scrolling banner of images, each of which opens its
 * own link when tapped. The constructor inflates the header layout and binds banner and
 * sliderBanner. bindBanners then rebuilds every slider from the given list, resizes the banner to
 * the screen width and starts scrolling.
 */
package com.velvovan.viewholder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.lightsky.infiniteindicator.InfiniteIndicatorLayout;
import cn.lightsky.infiniteindicator.slideview.BannerDetailSliderView;
import cn.lightsky.infiniteindicator.slideview.BaseSliderView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.R;
import com.lorridor.base.BaseViewHolder;
import com.lorridor.uicomoponent.business.bean.BannerInfo;
import com.lorridor.common.utils.DisplayUtils;
import com.lorridor.utils.UiHelper;

import java.util.ArrayList;
import java.util.List;

public class IndexHeadViewHolder extends BaseViewHolder {
    public static ChangeQuickRedirect quickRedirect;
    @BindView(R.id.infinite_banner)
    InfiniteIndicatorLayout banner;
    @BindView(R.id.slider_banner)
    LinearLayout sliderBanner;

    public IndexHeadViewHolder(Context context, ViewGroup viewGroup) {
        super(context, viewGroup, R.layout.lanaln_vh_index_title);
        ButterKnife.bind(this, this.itemView);
    }

    /**
     * Does nothing; the banner is only rebuilt through bindBanners.
     */
    public void refresh() {
    }

    /**
     * list must not be null, since its size is read before any check, and an empty list adds no
     * sliders. Old sliders are removed first, so repeated calls replace the sliders rather than
     * append to them.
     */
    public void bindBanners(List<BannerInfo> list) {
        if (!PatchProxy.proxy(new Object[]{list}, this, quickRedirect, false, 5939, new Class[]{List.class}, Void.TYPE).isSupported) {
            this.sliderBanner.setVisibility(View.VISIBLE);
            this.banner.removeAllSliders();
            this.banner.setInfinite(true);
            List sliderLayouts = new ArrayList<>(list.size());
            for (int i = 0; i < list.size(); i++) {
                // Declared final so the click listener below captures this entry; each slider
                // opens the link of the banner it was built from.
                final BannerInfo bannerInfo = list.get(i);
                BannerDetailSliderView bannerDetailSliderView = new BannerDetailSliderView(this.context);
                // The position is the banner's index in list.
                bannerDetailSliderView.setPosition(i);
                bannerDetailSliderView.image(bannerInfo.getImageSrc());
                bannerDetailSliderView.setScaleType(BaseSliderView.ScaleType.None);
                sliderLayouts.add(bannerDetailSliderView);
                bannerDetailSliderView.setOnSliderClickListener(new BaseSliderView.OnSliderClickListener() {
                    public static ChangeQuickRedirect quickRedirect;

                    @Override
                    public void onSliderClick(BaseSliderView baseSliderView) {
                        if (!PatchProxy.proxy(new Object[]{baseSliderView}, this, quickRedirect, false, 5940, new Class[]{BaseSliderView.class}, Void.TYPE).isSupported) {
                            UiHelper.openUrlFromContext(IndexHeadViewHolder.this.context, bannerInfo.getLink());
                        }
                    }
                });
            }
            this.banner.addSliders(sliderLayouts);
            ViewGroup.LayoutParams layoutParams = this.banner.getLayoutParams();
            int screenWidth = DisplayUtils.getInstance(this.context).getScreenWidth();
            DisplayUtils.getInstance(this.context).dp2px(145);
            layoutParams.width = screenWidth;
            // Height is 6/15 of the width, and the division happens first: 1080 px gives 72 * 6 =
            // 432, while 1000 px gives 66 * 6 = 396 rather than 400.
            layoutParams.height = (layoutParams.width / 15) * 6;
            this.banner.setAutoScroll(true);
            this.banner.setIndicatorPosition(InfiniteIndicatorLayout.IndicatorPosition.Right_Bottom);
            // The banner is notified only after all sliders and size settings are in place, and
            // then scrolling starts.
            this.banner.notifyDataChange();
            this.banner.startAutoScroll();
        }
    }
}
