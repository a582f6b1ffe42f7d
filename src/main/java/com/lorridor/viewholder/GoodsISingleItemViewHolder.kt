package com.lorridor.viewholder

import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.facebook.drawee.view.SimpleDraweeView
import com.belrilin.annotation.aspectj.point.search.searchresultpage.SearchResultItemClick
import com.belrilin.ui.DemiTextView
import com.belrilin.utils.HsHelper
import com.lorridor.R
import com.lorridor.XsjApp
import com.lorridor.base.BaseActivity
import com.lorridor.base.BaseViewHolder
import com.lorridor.common.utils.FrescoUtils
import com.lorridor.network.bean.ATags
import com.lorridor.network.bean.GoodsInfo
import com.lorridor.uicomoponent.weight.FlowLayout
import com.lorridor.ui.widget.NewFlowSingleTextView
import com.lorridor.uicomoponent.weight.AutoFlowLayout

import com.lorridor.common.utils.EventTracker
import com.lorridor.common.utils.ShapeDrawableUtils
import app.common.router.LinkRouter

class GoodsISingleItemViewHolder(context: Context, parent: ViewGroup, layout: Int) : BaseViewHolder(context, parent, layout) {

    /**
     * Sent to the detail page under the bundle key "from_type". It stays empty unless the caller
     * assigns it.
     */
    @JvmField
    var fromType = ""
    /**
     * Chooses the path in dispatchItemClick. When true, the click goes through openDetailDirect,
     * which delegates to openItemDetail.
     */
    @JvmField
    var useDirectJump = false

    /**
     * Each view field is looked up once, at construction, with a non-null cast. If the inflated
     * layout lacks the id, or holds a different view type there, the constructor throws.
     */
    @JvmField
    var priceText: DemiTextView? = itemView.findViewById<View>(R.id.tv_coupon_price) as DemiTextView
    @JvmField
    var image: SimpleDraweeView? = itemView.findViewById<View>(R.id.sdv_image) as SimpleDraweeView
    @JvmField
    var titleView: NewFlowSingleTextView? = itemView.findViewById<View>(R.id.tv_title) as NewFlowSingleTextView
    @JvmField
    var tagFlowLayout: FlowLayout? = itemView.findViewById<View>(R.id.flow_view_new) as FlowLayout

    /**
     * Cleared and refilled on each bind by setPriceTexts.
     */
    @JvmField
    var priceContainer: AutoFlowLayout? = itemView.findViewById<View>(R.id.fl_p_intro) as AutoFlowLayout

    @JvmField
    var shopIcon: SimpleDraweeView? = itemView.findViewById<View>(R.id.sdv_shop_icon) as SimpleDraweeView
    @JvmField
    var shopNameText: TextView? = itemView.findViewById<View>(R.id.tv_shop_name) as TextView
    @JvmField
    var bijiaAnnText: TextView? = itemView.findViewById<View>(R.id.tv_pdd_bijia_ann) as TextView


    @JvmField
    var tipIcon: SimpleDraweeView? = itemView.findViewById<View>(R.id.sdv_tip_icon) as SimpleDraweeView

    /**
     * Shown only when the bound item has a tipBorderShape; its visibility also decides whether tag
     * chips appear.
     */
    @JvmField
    var bijiaAnnLayout: LinearLayout? = itemView.findViewById<View>(R.id.ll_pdd_bijia_ann) as LinearLayout

    @JvmField
    var couponTipText: TextView? = itemView.findViewById<View>(R.id.tv_coupon_tip_new) as TextView

    @JvmField
    var couponTipLayout: LinearLayout? = itemView.findViewById<View>(R.id.layout_coupon_tip_new) as LinearLayout

    @JvmField
    var backAmountText: TextView? = itemView.findViewById<View>(R.id.tv_back_amount_new) as TextView

    /**
     * Reached only after onItemClick has ruled out hidden items and the isJumpBaiChuan == 1 case.
     */
    private fun dispatchItemClick(goodsInfo: GoodsInfo) {
        if (useDirectJump) {
            openDetailDirect(goodsInfo)
        } else {
            openItemDetail(goodsInfo)
        }

    }

    private fun openItemDetail(goodsInfo: GoodsInfo) {
        val bundle = Bundle()
        bundle.putString("from_type", fromType)
        var url = "xsj://item_detail?itemId=" + goodsInfo.itemId
        if (!TextUtils.isEmpty(goodsInfo.shopId)) {
            url += "&shopId=" + goodsInfo.shopId
        }
        if (!TextUtils.isEmpty(goodsInfo.zsDuoId)) {
            url += "&zsDuoId=" + goodsInfo.zsDuoId
        }
        if (!TextUtils.isEmpty(goodsInfo.activityId)) {
            url += "&activityId=" + goodsInfo.activityId
        }
        if (goodsInfo.goodSource != 0) {
            url += "&goodSource=" + goodsInfo.goodSource
        }
        if (!TextUtils.isEmpty(goodsInfo.positionId)) {
            url += "&positionId=" + goodsInfo.positionId
        }
        if (!TextUtils.isEmpty(goodsInfo.pddSearchId)) {
            url += "&pddSearchId=" + goodsInfo.pddSearchId
        }
        if (!TextUtils.isEmpty(goodsInfo.extraParams)) {
            url += "&extraParams=" + goodsInfo.extraParams
        }
        // Unlike the parameters above, these two are appended on every open, whatever their value.
        url += "&isJumpBaiChuan=" + goodsInfo.isJumpBaiChuan

        url += "&is_target_search=" + goodsInfo.isTargetSearch

        // pid comes from app-wide state, not from the item, so every row gets the same value.
        if (XsjApp.getInstance().sqbInfo != null && !TextUtils.isEmpty(XsjApp.getInstance().sqbInfo.pid)) {
            url += "&pid=" + XsjApp.getInstance().sqbInfo.pid
        }

        if (goodsInfo.goodSource != 0) {
            val pageId = XsjApp.getInstance().fromCurrentPage
            // pddSourceId is added only for goodSource 2, and only when the app reports a
            // non-empty current page id.
            if (2 == goodsInfo.goodSource && !TextUtils.isEmpty(pageId)) {
                url += "&pddSourceId=" + pageId
            }
        }
        // The "page_good_show" event is reported after each detail open, but not on the toast or
        // HsHelper paths.
        LinkRouter.openUri(context, url, bundle)
        EventTracker.reportSimpleEvent(XsjApp.getAppContext(), "page_good_show")
    }

    @SearchResultItemClick
    fun onItemClick(item: GoodsInfo) {
        val tag = item
        // Hidden items stop here. The toast appears only when the context is a BaseActivity;
        // otherwise the click does nothing.
        if (tag.isHideDetail == 1) {
            if (context is BaseActivity) {
                (context as BaseActivity).showToast(tag.blackToast)
            }
            return
        }
        // Items flagged with 1 bypass the detail URI and go to HsHelper with only itemId and
        // activityId, so fromType is not passed.
        if (tag.isJumpBaiChuan == 1) {
            HsHelper.toJumpAlibc(context, tag.itemId, tag.activityId)
        } else {
            dispatchItemClick(tag)
        }
    }

    private fun openDetailDirect(goodsInfo: GoodsInfo) {
        openItemDetail(goodsInfo)
    }

    /**
     * Chips are rebuilt from scratch on each call: reset() clears the old ones and the layout is
     * capped at one line. Each chip's text color and stroke color fall back to #EF9C00 when
     * textColor is empty. A non-empty textColor must be parsable by Color.parseColor, or it
     * throws.
     */
    private fun setTags(aTags: List<ATags>) {
        // Stroke width passed to createStrokeColorDrawable for each chip's outline.
        val sp = 0.5F
        tagFlowLayout?.reset()

        tagFlowLayout?.setMaxLine(1)
        for (tag in aTags) {
            val itemView: View = LayoutInflater.from(context).inflate(R.layout.view_tag_new, tagFlowLayout, false)
            val text = itemView.findViewById<View>(R.id.tv_text) as TextView
            val drawable = ShapeDrawableUtils.getInstance(context)
            text.text = tag.text
            text.setTextColor(Color.parseColor(if (TextUtils.isEmpty(tag.textColor)) {
                "#EF9C00"
            } else {
                tag.textColor
            }))
            text.background = drawable.createStrokeColorDrawable(sp, if (TextUtils.isEmpty(tag.textColor)) {
                "#EF9C00"
            } else {
                tag.textColor
            }, "", 3)
            tagFlowLayout?.addView(itemView)
        }
        tagFlowLayout?.invalidate()
    }

    fun bind(item: GoodsInfo) {
        val tag = item
        // Forces a square cover image whatever the source image's size.
        image?.setAspectRatio(1.0f)
        titleView?.setTextSize(14.0f)
        FrescoUtils.loadImage(this.image, tag.coverImage)
        var hasBaoYou = false

        // With no tabs, the title gets an empty icon; otherwise the tabs are drawn as icons before
        // the title.
        if (tag.tabs.isNullOrEmpty()) {
            hasBaoYou = true
        } else {
            hasBaoYou = false
        }
        if (hasBaoYou) {
            titleView?.setIconAndText("", tag.title)
        } else {
            titleView?.setIcon2AndText(tag.tabs, tag.title)
        }

        // The coupon text is inserted into the coupon_text_with_string resource format; an empty
        // couponText hides the whole coupon box.
        if (TextUtils.isEmpty(tag.couponText)) {
            couponTipLayout?.visibility = View.GONE
        } else {
            couponTipText?.text = java.lang.String.format(context.getString(R.string.coupon_text_with_string), tag.couponText)
            couponTipLayout?.visibility = View.VISIBLE
        }
        if (TextUtils.isEmpty(tag.feeText)) {
            backAmountText?.visibility = View.GONE
        } else {
            backAmountText?.text = tag.feeText
            backAmountText?.visibility = View.VISIBLE
        }
        // The border color, background color and text color each fall back to #EF9C00 when empty,
        // and missing text shows as "".
        if (tag.tipBorderShape != null) {
            bijiaAnnLayout?.visibility = View.VISIBLE
            bijiaAnnLayout?.background = ShapeDrawableUtils.getInstance(context).createStrokeColorDrawable(tag.tipBorderShape.borderWidth, if (TextUtils.isEmpty(tag.tipBorderShape.borderColor)) {
                "#EF9C00"
            } else {
                tag.tipBorderShape.borderColor
            }, if (TextUtils.isEmpty(tag.tipBorderShape.backColor)) {
                "#EF9C00"
            } else {
                tag.tipBorderShape.backColor
            }, 3)

            bijiaAnnText?.setText(if (TextUtils.isEmpty(tag.tipBorderShape.text)) {
                ""
            } else {
                tag.tipBorderShape.text
            })
            bijiaAnnText?.setTextColor(Color.parseColor(if (TextUtils.isEmpty(tag.tipBorderShape.textColor)) {
                "#EF9C00"
            } else {
                tag.tipBorderShape.textColor
            }))
            if (!TextUtils.isEmpty(tag.tipBorderShape.icon)) {
                FrescoUtils.loadImage(tipIcon, tag.tipBorderShape.icon)
                tipIcon?.visibility = View.VISIBLE
            } else {
                tipIcon?.visibility = View.GONE
            }

            // A new listener replaces the previous one on each bind. A click opens the link only
            // when it is non-empty.
            bijiaAnnText?.setOnClickListener(View.OnClickListener {
                if (!TextUtils.isEmpty(tag.tipBorderShape.link)) {

                    LinkRouter.openLink(context, tag.tipBorderShape.link)
                }
            })

        } else {
            // Puts back the default background and text color so a reused row does not keep the
            // previous item's custom styling.
            bijiaAnnLayout?.visibility = View.GONE
            bijiaAnnLayout?.background = ContextCompat.getDrawable(context, R.drawable.r2_skt_05_pop_bg)
            bijiaAnnText?.setTextColor(ContextCompat.getColor(context, R.color.color_FF0000))
        }
        // When the price is longer than one character, its first character is dropped, so "#12"
        // shows as "12". A one-character price such as "7" is shown unchanged.
        if (!TextUtils.isEmpty(tag.price)) {
            var price = tag.price
            if (price.length > 1) {
                price = price.substring(1)
            }
            priceText?.text = price
        } else {
            priceText?.text = ""
        }
        var priceYuanJia = ""
        if (!TextUtils.isEmpty(tag.originPrice)) {
            priceYuanJia = tag.originPrice
        }
        var hasGouStr = ""
        if (!TextUtils.isEmpty(tag.monthSales)) {
            // The sales count is inserted into the yigou_num_empty resource format; without
            // monthSales the label gets an empty string.
            hasGouStr = java.lang.String.format(context.getString(R.string.yigou_num_empty), tag.monthSales)
        }
        setPriceTexts(priceYuanJia, hasGouStr)
        // The listener captures this bound item, so each rebind replaces it with the new one.
        itemView.setOnClickListener(View.OnClickListener {
            onItemClick(tag)
        })
        // Tags are only shown while the price-comparison notice is hidden
        if (tag.aTags != null && tag.aTags.size > 0 && bijiaAnnLayout?.visibility != View.VISIBLE) {
            tagFlowLayout?.visibility = View.VISIBLE
            setTags(tag.aTags)
        } else {
            tagFlowLayout?.visibility = View.GONE
        }

        // The shop icon and shop name are hidden or shown independently, each by its own field.
        if (TextUtils.isEmpty(tag.shopIcon)) {
            shopIcon?.visibility = View.GONE
        } else {
            shopIcon?.visibility = View.VISIBLE
            FrescoUtils.loadImage(shopIcon, tag.shopIcon)
        }
        if (TextUtils.isEmpty(tag.shopName)) {
            shopNameText?.visibility = View.GONE
        } else {
            shopNameText?.visibility = View.VISIBLE
            shopNameText?.text = tag.shopName
        }

    }

    /**
     * Two fresh TextViews are inflated on every call: the original price (with strike-through
     * added to its existing paint flags) and then the sales text. Both are added even when their
     * strings are empty, so the container always holds exactly two children.
     */
    private fun setPriceTexts(priceYuanJia: String, hasGouStr: String) {
        priceContainer?.removeAllViews()
        val textViewPriceYuanJia = LayoutInflater.from(context).inflate(R.layout.old_price, priceContainer, false) as TextView
        val hasGouText = LayoutInflater.from(context).inflate(R.layout.has_buy, priceContainer, false) as TextView
        val paint = textViewPriceYuanJia.paint
        paint.flags = paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
        textViewPriceYuanJia.text = priceYuanJia
        hasGouText.text = hasGouStr
        priceContainer?.addView(textViewPriceYuanJia)
        priceContainer?.addView(hasGouText)
        priceContainer?.invalidate()

    }


}
