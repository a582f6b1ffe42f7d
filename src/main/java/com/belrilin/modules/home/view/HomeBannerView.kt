/*
 * A LinearLayout that holds one image carousel inflated from vh_slide_banner. It may tint its
 * background from the app's pre-style config when it is built. bindBannerData hides the carousel
 * for an empty list, or sets a new adapter whose item taps go to bannerClick. bannerClick hands
 * the link and share fields to ShareUtils and reports the click with the banner's id.
 */
package com.belrilin.modules.home.view

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.ObservableArrayList
import com.facebook.drawee.view.SimpleDraweeView
import com.belrilin.annotation.aspectj.point.home.HomeBannerClick
import com.lany.banner.BannerView
import com.lorridor.R
import com.lorridor.XsjApp
import com.lorridor.bean.BannerInfo1
import com.lorridor.common.utils.FrescoUtils
import com.lorridor.common.utils.EventTracker
import com.lorridor.utils.ShareUtils
import com.lany.banner.BannerAdapter

class HomeBannerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {
    var bannerInfos: ObservableArrayList<BannerInfo1> = ObservableArrayList()
    var bannerView: BannerView? = null

    init {
        initViews()
    }

    private fun initViews() {
        inflate(context, R.layout.vh_slide_banner, this)
        bannerView = findViewById(R.id.banner)
        val config = XsjApp.getInstance().preStyle
        // The background color is applied only when isPre is 1 and no bottom image is configured;
        // otherwise the layout keeps its default background.
        if (config != null && config.isPre == 1 && TextUtils.isEmpty(config.bottomImg)) {
            if (!TextUtils.isEmpty(config.backgroundColor)) {
                try {
                    // Color.parseColor throws on a string it cannot parse, and the empty catch
                    // then leaves the background unchanged.
                    setBackgroundColor(Color.parseColor(config.backgroundColor))
                } catch (ignore: Exception) {
                }
            }
        }
    }

    fun bindBannerData(slideBanners: List<BannerInfo1>) {
        // A non-empty list sets VISIBLE again because an earlier call with an empty list may have
        // hidden the carousel.
        if (slideBanners.isNotEmpty()) {
            bannerView?.visibility = View.VISIBLE
            // Each call builds a new adapter over the given list, which replaces whatever the
            // carousel showed before.
            bannerView?.setAdapter(object : BannerAdapter<BannerInfo1>(slideBanners) {
                override fun bindImage(imageView: SimpleDraweeView, model: BannerInfo1) {
                    if (!TextUtils.isEmpty(model.imageSrc)) {
                        FrescoUtils.loadImage(imageView, model.imageSrc)
                    }
                }

                override fun onItemClicked(position: Int, model: BannerInfo1) {
                    super.onItemClicked(position, model)
                    bannerClick(model)
                }
            })
        } else {
            // GONE rather than INVISIBLE, so an empty carousel takes no space in the layout.
            bannerView?.visibility = View.GONE
        }
    }

    /**
     * banner点击跳转
     */
    @HomeBannerClick
    private fun bannerClick(model: BannerInfo1?) {
        if (model != null) {
            ShareUtils.share(
                model.needAuth, model.isLogin, model.cpsId, model.linkParams, model.shareImage,
                model.shareText, model.shareRequest, model.link, model.isAddParamrter, context
            )
            EventTracker.reportBannerClick(context, model.id, model.link)
        }
    }
}
