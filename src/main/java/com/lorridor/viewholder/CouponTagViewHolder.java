/*
 * Shows a row of up to four coupon tag images on a screen-wide strip and opens each tag's link
 * when its image is tapped. The constructor binds the view fields, and then bindTags sizes the
 * strip and fills one slot per list element, in list order. Each click handler records an
 * analytics event for its tag and then routes to the tag's link, passing a title in a Bundle.
 */
package com.lorridor.viewholder;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lorridor.R;
import com.lorridor.base.BaseViewHolder;
import com.lorridor.bean.CouponTag;
import com.lorridor.f.Analytics;
import com.lorridor.g.ImageLoader;
import com.lorridor.g.ScreenHelper;
import com.lorridor.common.utils.UrlRouter;

import java.util.List;

public class CouponTagViewHolder extends BaseViewHolder {
    @BindView(R.id.sdv_1)
    SimpleDraweeView sdvTag1;
    @BindView(R.id.ll_tag_1)
    LinearLayout llTag1;
    @BindView(R.id.sdv_2)
    SimpleDraweeView sdvTag2;
    @BindView(R.id.ll_tag_2)
    LinearLayout llTag2;
    @BindView(R.id.sdv_3)
    SimpleDraweeView sdvTag3;
    @BindView(R.id.ll_tag_3)
    LinearLayout llTag3;
    @BindView(R.id.sdv_4)
    SimpleDraweeView sdvTag4;
    @BindView(R.id.ll_tag_4)
    LinearLayout llTag4;
    @BindView(R.id.index_tag)
    LinearLayout indexTag;

    public CouponTagViewHolder(Context context, ViewGroup parent) {
        super(context, parent, R.layout.item_home_coupon_tag);
        // Fills the annotated fields from itemView; bindTags reads every one of them, so it must
        // not run before this.
        ButterKnife.bind(this, itemView);
    }

    /**
     * A null list throws at the first size check, after the strip has already been made visible
     * and resized. Elements past the fourth are ignored. Slots with no element keep the image and
     * listener they had before, so a holder reused with a shorter list still shows older tags
     * there.
     */
    public void bindTags(List<CouponTag> tags) {
        indexTag.setVisibility(View.VISIBLE);
        int screenWidth = ScreenHelper.getInstance(context).getScreenWidth();
        // Keeps a 375:180 width-to-height ratio in integer arithmetic: a 1080 px screen gives 1080
        // * 180 / 375 = 518 px (518.4 truncated). Multiplying before dividing avoids losing
        // precision.
        int pxHeight = screenWidth * 180 / 375;
        ViewGroup.LayoutParams layoutParams = indexTag.getLayoutParams();
        layoutParams.width = screenWidth;
        layoutParams.height = pxHeight;
        indexTag.setLayoutParams(layoutParams);
        if (tags.size() > 0) {
            // The tag is final so the anonymous listener can capture it, and each listener opens
            // the tag it was created with.
            final CouponTag tag = tags.get(0);
            ImageLoader.display(sdvTag1, tag.getImageSrc());
            sdvTag1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle args = new Bundle();
                    if (TextUtils.isEmpty(tag.getTitle())) {
                        // An empty or null title falls back to a fixed string resource that
                        // differs per slot, so the destination always receives a bundle_title.
                        args.putString("bundle_title", context.getString(R.string.juhuasuan));
                    } else {
                        args.putString("bundle_title", tag.getTitle());
                    }
                    // The click is tracked before navigation, so it is recorded even if opening
                    // the link throws.
                    Analytics.trackCouponClick(context, tag);
                    UrlRouter.open(context, tag.getLink(), args);
                }
            });
        }
        if (tags.size() > 1) {
            // The remaining slots repeat the first slot's pattern; only the image view, the list
            // index and the fallback title resource change.
            final CouponTag tag = tags.get(1);
            ImageLoader.display(sdvTag2, tag.getImageSrc());
            sdvTag2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle args = new Bundle();
                    if (TextUtils.isEmpty(tag.getTitle())) {
                        args.putString("bundle_title", context.getString(R.string.xiaoliang));
                    } else {
                        args.putString("bundle_title", tag.getTitle());
                    }
                    Analytics.trackCouponClick(context, tag);
                    UrlRouter.open(context, tag.getLink(), args);
                }
            });
        }
        if (tags.size() > 2) {
            final CouponTag tag = tags.get(2);
            ImageLoader.display(sdvTag3, tag.getImageSrc());
            sdvTag3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle args = new Bundle();
                    if (TextUtils.isEmpty(tag.getTitle())) {
                        args.putString("bundle_title", context.getString(R.string.pinpai));
                    } else {
                        args.putString("bundle_title", tag.getTitle());
                    }
                    Analytics.trackCouponClick(context, tag);
                    UrlRouter.open(context, tag.getLink(), args);
                }
            });
        }
        if (tags.size() > 3) {
            final CouponTag tag = tags.get(3);
            ImageLoader.display(sdvTag4, tag.getImageSrc());
            sdvTag4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle args = new Bundle();
                    if (TextUtils.isEmpty(tag.getTitle())) {
                        args.putString("bundle_title", context.getString(R.string.jiukuaijiu));
                    } else {
                        args.putString("bundle_title", tag.getTitle());
                    }
                    Analytics.trackCouponClick(context, tag);
                    UrlRouter.open(context, tag.getLink(), args);
                }
            });
        }

    }

}
