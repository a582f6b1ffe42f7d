/*
 * A home-page banner strip. Construction inflates the slide layout and, when the app's pre-style
 * is active and has no bottom image, may set a background color. bindBannerData then sizes the
 * BannerView and gives it an adapter. That adapter loads each item's picture and, on tap, hands
 * the item's auth, login, link and share fields to ShareUtils and reports a banner click. A null
 * or empty list hides the carousel instead. The adapter's callbacks use the context stored at
 * construction.
 */
package com.belrilin.modules.app.view.activity.homeview;

import android.content.Context;
import android.graphics.Color;
import androidx.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lany.banner.BannerView;
import com.lany.banner.BannerAdapter;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.R;
import com.lorridor.XsjApp;
import com.lorridor.uicomoponent.business.bean.BannerInfo;
import com.lorridor.bean.PreStyleBean;
import com.lorridor.common.utils.DisplayUtils;
import com.lorridor.common.utils.EventTracker;
import com.lorridor.common.utils.FrescoUtils;
import com.lorridor.utils.ShareUtils;

import java.util.List;

public class HomeBannerView extends LinearLayout {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Set in init, which every constructor runs. bindBannerData dereferences it without a null
     * check.
     */
    public BannerView bannerView;

    public HomeBannerView(Context context) {
        this(context, null);
    }

    public HomeBannerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private Context context;

    /**
     * All constructors end here. The context must be stored before init, because init inflates
     * with it.
     */
    public HomeBannerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init();
    }

    public void init() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1260, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        inflate(context, R.layout.vh_slide_banner, this);
        bannerView = (BannerView) findViewById(R.id.banner);
        PreStyleBean preStyleBean = XsjApp.getInstance().getPreStyle();
        // Only a pre-style flag of 1 changes anything. When a bottom image is set, this view does
        // nothing with it.
        if (preStyleBean != null && preStyleBean.getIsPre() == 1) {
            if (TextUtils.isEmpty(preStyleBean.getBottomImg())) {//底图为空时设置背景色，有底图设置底图
                if (!TextUtils.isEmpty(preStyleBean.getBackgroundColor())) {
                    // Color.parseColor throws IllegalArgumentException on a malformed string. The
                    // catch swallows it, so a bad value leaves the background unchanged.
                    try {
                        setBackgroundColor(Color.parseColor(preStyleBean.getBackgroundColor()));
                    } catch (Exception e) {

                    }
                }
            }
        }
    }

    public void bindBannerData(List<BannerInfo> list) {
        if (PatchProxy.proxy(new Object[]{list}, this, changeQuickRedirect, false, 1261, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        // A null or empty list only hides the BannerView. No adapter is set in that case.
        if (null != list && list.size() > 0) {
            bannerView.setVisibility(VISIBLE);
            int screenWidth = DisplayUtils.getInstance(context).getScreenWidth();
            int horizontalPadding = DisplayUtils.getInstance(context).dp2px(28);
            // The height is two fifths of the screen width minus 28dp, with integer division
            // before the multiply. Example: a 1080px screen at density 3 has 84px of padding,
            // giving (996/5)*2 = 199*2 = 398px. The width of the strip stays the full screen
            // width.
            int width = (screenWidth - horizontalPadding) / 5 * 2;
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(screenWidth, width);
            bannerView.setLayoutParams(lp);
            // A new adapter is built on every bind, wrapping the list just passed in.
            bannerView.setAdapter(new BannerAdapter<BannerInfo>(list) {
                @Override
                public void bindImage(SimpleDraweeView imageView, BannerInfo data) {
                    bindBannerImage(imageView, data);
                }

                @Override
                public void onItemClicked(int position, BannerInfo data) {
                    handleItemClick(position, data);
                }

                public void bindBannerImage(SimpleDraweeView imageView, BannerInfo data) {
                    if (PatchProxy.proxy(new Object[]{imageView, data}, this, changeQuickRedirect, false, 1262, new Class[]{SimpleDraweeView.class, BannerInfo.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    if (!TextUtils.isEmpty(data.getImageSrc())) {
                        FrescoUtils.loadImage(imageView, data.getImageSrc());
                    }

                }

                public void handleItemClick(int position, BannerInfo data) {
                    if (PatchProxy.proxy(new Object[]{position, data}, this, changeQuickRedirect, false, 1263, new Class[]{int.class, BannerInfo.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    // The base onItemClicked runs first, so any default BannerAdapter handling is
                    // kept before the share routing.
                    super.onItemClicked(position, data);
                    // A null item is ignored. Otherwise ShareUtils decides what the tap opens from
                    // the item's fields, and the click event records the item id and link.
                    if (null != data) {
                        ShareUtils.share(data.getNeedAuth(), data.getIsLogin(), data.getCpsId(), data.getLinkParams(), data.getShareImage(),
                                data.getShareText(), data.getShareRequest(), data.getLink(), data.getIsAddParamrter(), context);
                        EventTracker.reportBannerClick(context, data.getId(), data.getLink());
                    }
                }
            });
        } else {
            bannerView.setVisibility(GONE);
        }

    }


}
