/*
 * Aggregates the goods detail data and derives view visibility codes and button labels from it.
 * Visibility helpers return View.GONE or View.VISIBLE as an Int. isShowAd delegates to
 * isShowColsedAd, and returnText and returnText2 read the rebate setting from the common module
 * singleton on each call.
 */
package com.belrilin.entity.goodsdetail

import android.text.TextUtils
import android.view.View.GONE
import android.view.View.VISIBLE

import com.belrilin.annotation.aspectj.point.goodsdetail.GoldDetialShow
import com.lorridor.bean.hsRedPacketBean

import com.lorridor.common.CommonModule as HsCommonModule

/**
 * 商品小详情
 */
class GoodsDetailBean {
    var ad: Ad? = null
    var biJiaInfo: BiJiaInfo? = null
    var coupon: Coupon? = null
    var extra: List<Extra?>? = null

    var favoriteStatus: Boolean? = false
    var hsRedPacket: hsRedPacketBean? = null
    var isPinGou: Int = 0
    var item: Item? = null
    var linkParams: String? = null
    var pid: String? = null
    var rid: String? = null
    var shop: Shop? = null
    var tipInfo: TipInfo? = null

    /**
     * Annotated entry point whose result always equals isShowColsedAd for the same arguments.
     */
    @GoldDetialShow
    fun isShowAd(isShow : Boolean,type: Int?) : Int{
        return isShowColsedAd(isShow,type)
    }

    /**
     * 底部优惠券
     */
    fun isSHowCoupon(): Int {
        coupon.let {
            return if (it == null) {
                GONE
            } else {
                VISIBLE
            }
        }
    }

    /**
     * Returns VISIBLE only if isShow is true, ad exists, the ad's type equals the given type, and
     * the ad image URL is non-empty; every other case gives GONE.
     */
    fun isShowColsedAd(isShow : Boolean,type: Int?): Int {
        if (isShow){
            ad?.apply {
                // Inside apply the bare name type is the parameter, so this.type is needed to read
                // the ad's own type.
                return if (this.type == type) {

                    if (!TextUtils.isEmpty(ad?.imageUrl)) {
                        VISIBLE
                    } else {
                        GONE
                    }
                } else {
                    GONE
                }
            }?: return GONE
            return GONE
        }else{
            return GONE
        }

    }



    fun returnText(): String {
        return if(HsCommonModule.getInstance().isRebateEnabled()){
            "下单返"
        }else{
            "领券下单"
        }
    }

    fun returnText1(): String {
        // When price comparison is on, a fixed ¥0.01 is shown; otherwise a missing item, feeInfo
        // or fee leaves just "¥".
        return if(biJiaInfo?.isBijia == "1") "¥0.01" else "¥${item?.feeInfo?.fee?:""}"
    }

    fun returnText2(): String {
        return if(HsCommonModule.getInstance().isRebateEnabled()){
            "分享赚"
        }else{
            "分享好友"
        }
    }

}
