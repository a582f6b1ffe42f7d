/*
 * A LinearLayout that inflates one of two data-bound banner layouts, chosen by a type string, and
 * binds itself into that layout as a variable. It then fills the layout's carousel with the banner
 * list from one entry of data. initView must run after data is filled, because refreshView reads
 * data[0] for the "single" layout and data[1] for the other. A tap on a carousel item and a call
 * to onItemClick both open the model's link through ShareUtils and report an event, each under its
 * own event key.
 */
package com.belrilin.modules.home.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableArrayList
import androidx.databinding.ViewDataBinding
import com.facebook.drawee.view.SimpleDraweeView
import com.belrilin.annotation.aspectj.point.home.HomeMixBannerClick
import com.belrilin.annotation.aspectj.point.home.HomeMixSlide
import com.belrilin.entity.home.HomeDoubleAndBannerBean
import com.lorridor.R
import com.lorridor.XsjApp
import com.lorridor.uicomoponent.business.bean.BannerInfo
import com.lorridor.common.utils.FrescoUtils
import com.lorridor.databinding.HomeBanner2View1Binding
import com.lorridor.databinding.HomeBanner2ViewBinding
import com.lorridor.common.utils.EventTracker
import com.lorridor.utils.ShareUtils
import com.lany.banner.BannerAdapter

class HomeBannerAndTwoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null,
                                                     defStyle: Int = 0) : LinearLayout(context, attrs, defStyle) {
    private var binding: ViewDataBinding? = null
    /**
     * Must hold at least one entry before initView("single") and at least two before initView with
     * any other type, or refreshView's index lookup throws.
     */
    var data: ObservableArrayList<HomeDoubleAndBannerBean> = ObservableArrayList()

    fun initView(type: String?) {
        // The layout is inflated without attaching it to this view, then added by hand below, so
        // it is added only once and only when a root exists.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                if (type == "single") R.layout.home_banner_2_view else R.layout.home_banner_2_view_1, this, false)
        // 21 为布局中绑定本视图的变量 id
        binding?.setVariable(21, this)
        // Runs the pending binding expressions at once, so the layout reflects this view before it
        // is added and the adapter is set.
        binding?.executePendingBindings()
        binding?.root?.let {
            addView(it)
            // refreshView runs only when the binding produced a root, so the carousel never gets
            // an adapter without a layout.
            refreshView()
        }

    }

    fun refreshView() {
        // The branch follows the generated binding class: "single" gives HomeBanner2ViewBinding,
        // while any other type, null included, gives HomeBanner2View1Binding.
        when (binding) {
            is HomeBanner2ViewBinding -> {
                val banner = (binding as HomeBanner2ViewBinding).banner
                banner?.setAdapter(object : BannerAdapter<BannerInfo>(data[0].properties) {
                    override fun bindImage(imageView: SimpleDraweeView, model: BannerInfo) {
                        if (!TextUtils.isEmpty(model.imageSrc)) {
                            FrescoUtils.loadImage(imageView, model.imageSrc)
                        }
                    }

                    override fun onItemClicked(position: Int, model: BannerInfo) {
                        super.onItemClicked(position, model)
                        // Shifts the position to start at 1. For example, the first slide reports
                        // 1, not 0. bannerClick's body does not read it.
                        bannerClick(position + 1, model)
                    }
                })
            }
            else -> {
                val banner = (binding as HomeBanner2View1Binding).banner
                banner?.setAdapter(object : BannerAdapter<BannerInfo>(data[1].properties) {
                    override fun bindImage(imageView: SimpleDraweeView, model: BannerInfo) {
                        if (!TextUtils.isEmpty(model.imageSrc)) {
                            FrescoUtils.loadImage(imageView, model.imageSrc)
                        }
                    }

                    override fun onItemClicked(position: Int, model: BannerInfo) {
                        super.onItemClicked(position, model)
                        bannerClick(position + 1, model)
                    }
                })
            }
        }
    }

    /**
     * Derives a height from the bean's width-to-height rate against a base of 340. For example, a
     * rate of 2 gives 340 / 2.0 = 170, a missing rate falls back to 1.0 and gives 340, and a null
     * bean gives 1.
     */
    fun returnHeight(bean: HomeDoubleAndBannerBean?): Int {
        if (bean != null) {
            val radio = bean.whRate?.toDouble() ?: 1.0
            return (340 / radio).toInt()
        }
        return 1
    }

    /**
     * banner点击上报
     */
    @HomeMixSlide
    private fun bannerClick(position: Int, model: BannerInfo?) {
        if (model != null) {
            ShareUtils.share(model.needAuth, model.isLogin, model.cpsId, model.linkParams, model.shareImage,
                    model.shareText, model.shareRequest, model.link, model.isAddParamrter, context)
            // Uses a different event key from onItemClick, with the link as the value, so carousel
            // taps and direct item clicks are counted apart.
            EventTracker.reportSingleValueEvent(XsjApp.getAppContext(), "click_newpic_module_uppic", "link", model.link)
        }
    }

    /**
     * 点击跳转
     */
    @HomeMixBannerClick
    fun onItemClick(model: BannerInfo?) {
        if (model != null) {
            ShareUtils.share(model.needAuth, model.isLogin, model.cpsId, model.linkParams, model.shareImage,
                    model.shareText, model.shareRequest, model.link, model.isAddParamrter, context)
            EventTracker.reportSingleValueEvent(XsjApp.getAppContext(), "click_newpic_module_double", "link", model.link)
        }
    }
}
