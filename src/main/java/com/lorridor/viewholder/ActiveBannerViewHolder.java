/*
 * Shows up to three clickable banner images from a list of banner records. A single banner is
 * wired inline. Longer lists are spread over the three image slots by bindSlot, and unused slots
 * are hidden. Every click first requires login. It then either shows the auth dialog or logs a
 * click event and opens the banner's link.
 */
package com.lorridor.viewholder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.facebook.drawee.view.SimpleDraweeView;
import com.belrilin.utils.AppHelper;
import com.lorridor.R;
import com.lorridor.XsjApp;
import com.lorridor.base.BaseViewHolder;
import com.lorridor.common.utils.EventTracker;
import com.lorridor.common.utils.FrescoUtils;
import com.lorridor.network.bean.MiddleDetialResp;
import com.lorridor.ui.widget.dialog.AuthVerifyDialog;
import com.lorridor.utils.UiHelper;

import java.util.List;

public class ActiveBannerViewHolder extends BaseViewHolder {
    public SimpleDraweeView image1;
    public SimpleDraweeView image2;
    public SimpleDraweeView image3;
    public LinearLayout bannerLayout;

    public ActiveBannerViewHolder(Context context, ViewGroup parent) {
        super(context, parent, R.layout.vh_active_banner);
        image1 = (SimpleDraweeView)itemView.findViewById(R.id.sdv1);
        image2 = (SimpleDraweeView)itemView.findViewById(R.id.sdv2);
        image3 = (SimpleDraweeView)itemView.findViewById(R.id.sdv3);
        bannerLayout = (LinearLayout)itemView.findViewById(R.id.activity_banner);
    }

    public void bindBanners (final List<MiddleDetialResp> banners){
        // Null or empty input returns before anything changes, so a recycled holder keeps whatever
        // visibility and images it already had.
        if(banners == null || banners.size() <= 0){
            return;
        }
        itemView.setVisibility(View.VISIBLE);
        // The one-banner branch does the same work as bindSlot for slot 0 and then hides the other
        // two slots.
        if(banners.size() == 1){
            image1.setVisibility(View.VISIBLE);
            FrescoUtils.loadImage(image1, banners.get(0).getImageUrl());
            image1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (AppHelper.ensureLoggedIn(context)) {
                        // A banner flagged with isOauth of 1 opens only the auth dialog while the
                        // app still needs auth; otherwise the link is tracked and opened.
                        if (1 == banners.get(0).getIsOauth() && XsjApp.getInstance().needsAuth()) {
                            AuthVerifyDialog.getInstance(context).show();
                        } else {
                            EventTracker.reportSingleValueEvent(context, "activity_page_click"
                                , "key_link", banners.get(0).getLink());
                            UiHelper.openUrlFromContext(context, banners.get(0).getLink());
                        }
                    }
                }
            });
            image2.setVisibility(View.GONE);
            image3.setVisibility(View.GONE);
        } else {
            // Banners are matched to slots by index. With two banners, slots 0 and 1 are shown and
            // slot 2 is gone. Banners after the third are ignored.
            SimpleDraweeView[] images = {image1, image2, image3};
            for (int i = 0; i < images.length; i++) {
                if (i < banners.size()) {
                    images[i].setVisibility(View.VISIBLE);
                    bindSlot(images[i], banners.get(i));
                } else {
                    images[i].setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Loads the banner image into the given slot and sets a click listener that captures this
     * banner, replacing any listener left from an earlier bind.
     */
    private void bindSlot(SimpleDraweeView image, final MiddleDetialResp banner) {
        FrescoUtils.loadImage(image, banner.getImageUrl());
        image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ensureLoggedIn gates the click, so a logged-out user triggers neither tracking
                // nor navigation.
                if (AppHelper.ensureLoggedIn(context)) {
                    if (1 == banner.getIsOauth() && XsjApp.getInstance().needsAuth()) {
                        AuthVerifyDialog.getInstance(context).show();
                    } else {
                        EventTracker.reportSingleValueEvent(context, "activity_page_click"
                            , "key_link", banner.getLink());
                        UiHelper.openUrlFromContext(context, banner.getLink());
                    }
                }
            }
        });
    }
}
