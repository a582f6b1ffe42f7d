/*
 * Hosts a banner strip that fills the screen width and shows a list of MiddleDetialResp1 items.
 * The layout is inflated and the BannerView is looked up while the view is being constructed, and
 * the app's preview style may tint the background. bindMiddleBannerData then hides or shows the
 * banner, sizes it from the first item, and installs an adapter. That adapter loads each item's
 * image and sends clicks to bannerClick, which passes the item's link and share fields to
 * ShareUtils.share and reports a tracking event.
 */
package com.belrilin.modules.home.view

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.ObservableArrayList
import com.lorridor.common.utils.DisplayUtils
import com.lorridor.common.utils.EventTracker
import com.lorridor.utils.ShareUtils
import com.lany.banner.BannerAdapter
import com.facebook.drawee.view.SimpleDraweeView
import com.belrilin.annotation.aspectj.point.home.HomeMidBannerClick
import com.lany.banner.BannerView
import com.lorridor.R
import com.lorridor.XsjApp
import com.lorridor.common.utils.FrescoUtils
import com.lorridor.network.bean.MiddleDetialResp1

class HomeMiddleBannerView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {

    var bannerInfos = ObservableArrayList<MiddleDetialResp1>()
    private var banner: BannerView? = null
    /**
     * Constructor context, reused for inflation, screen metrics, sharing and event reporting.
     */
    private var mContext: Context = context

    init {
        initView()
    }


    private fun initView() {
        // Inflating with this as root attaches the layout directly, so the findViewById below can
        // find the banner inside it.
        LinearLayout.inflate(mContext, R.layout.vh_middle_banner, this)
        banner = findViewById(R.id.middle_banner_view) as BannerView
        val xsjApp = XsjApp.getInstance()
        val preStyleBean = xsjApp.preStyle
        // In preview style without a bottom image, use the configured background color
        if (preStyleBean != null
                && preStyleBean.isPre == 1
                && TextUtils.isEmpty(preStyleBean.bottomImg)
                && !TextUtils.isEmpty(preStyleBean.backgroundColor)
                ) {
            // parseColor throws on a string it does not recognise; the catch then leaves the
            // default background in place.
            try {
                setBackgroundColor(Color.parseColor(preStyleBean.backgroundColor))
            } catch (e: Exception) {

            }

        }
    }

    fun bindMiddleBannerData(bannerInfos: List<MiddleDetialResp1>?) {
        // Only the banner is hidden on a null or empty list; this container itself stays visible.
        if (null == bannerInfos || bannerInfos.size <= 0) {
            banner?.visibility = View.GONE
            return
        }
        // Restores visibility in case an earlier empty bind set the banner to GONE.
        banner?.visibility = View.VISIBLE
        val whRate = bannerInfos[0].whRate
        // A ratio of 0.0 keeps the inflated layout params and avoids dividing by zero; e.g. width
        // 1080 and whRate 2.5 give height 432, truncated by toInt.
        if (whRate != 0.0) {
            // Banner spans the screen width, height follows the width/height ratio of the first item
            val displayer = DisplayUtils.getInstance(mContext)
            val screenWidth = displayer.screenWidth
            val screenHeight = (screenWidth / whRate).toInt()
            banner!!.layoutParams = LinearLayout.LayoutParams(
                    screenWidth, screenHeight
            )
        }
        // Each bind installs a new adapter built over the given list, replacing any previous one.
        banner?.setAdapter(object : BannerAdapter<MiddleDetialResp1>(bannerInfos) {

            override fun bindImage(imageView: SimpleDraweeView, item: MiddleDetialResp1) {
                // imageUrl takes priority and image is the fallback; if both are empty, no load is
                // started.
                if (!TextUtils.isEmpty(item.imageUrl)) {
                    FrescoUtils.loadImage(imageView, item.imageUrl)
                } else if (!TextUtils.isEmpty(item.image)) {
                    FrescoUtils.loadImage(imageView, item.image)
                }
            }

            override fun onItemClicked(position: Int, bannerInfo: MiddleDetialResp1) {
                super.onItemClicked(position, bannerInfo)
                bannerClick(bannerInfo)
            }
        })
    }

    @HomeMidBannerClick
    private fun bannerClick(bannerInfo: MiddleDetialResp1?) {
        // A null item triggers neither sharing nor tracking.
        if (bannerInfo != null) {
            ShareUtils.share(bannerInfo.isOauth, bannerInfo.isLogin, bannerInfo.cpsId,
                    bannerInfo.linkParams, bannerInfo.shareImage,
                    bannerInfo.shareText, bannerInfo.shareRequest, bannerInfo.link, bannerInfo.isAddParamrter,
                    mContext)
            EventTracker.reportSingleValueEvent(mContext, "main_banner_click", "link", bannerInfo.link)
        }
    }
}
