/*
 * Models one goods entry of the home list and derives, from its raw fields, which layout resource
 * to use and what text or visibility to bind. returnItemLayout picks a layout by type alone.
 * returnTypeLayout picks one by combining isShowRecommend with isShowItemTagOrShowCoupon, which is
 * built from isShowItemTag and isShowCoupon. typeList is a single observable list that
 * returnObservableArrayList refills from adImages on each call.
 */
package com.belrilin.entity.home

import android.text.TextUtils
import android.view.View
import androidx.databinding.ObservableArrayList
import com.lorridor.R

class GoodsItem {

    /**
     * returnItemLayout matches only the first four constants; SKILL and DAYGOODS fall through to
     * type_2.
     */
    companion object {
        const val BAOKUAN = "baokuan"
        const val FREE = "free"
        const val VERTICALADONE = "verticalAdOne"
        const val VERTICALADZFOUR = "verticalAdFour"

        const val SKILL = "skill"
        const val DAYGOODS = "dayGoods"
    }

    var itemPlatform: String? = null
    var preSaleIcon: String? = ""
    var goodSource: String? = null
    var footColor: String? = ""
    var adIcon: String? = null
    var link: String? = ""
    //是否允许跳转淘宝
    var isJumpBaichuan: String = ""

    var itemId: String? = ""
    var title: String? = ""
    var channelTitle: String? = ""
    var watchCount: String? = ""
    var tab: String? = ""

    var recommend: String? = ""
    /**
     * A null recommend counts as shown, but an empty string hides it, so the default "" hides it.
     */
    fun isShowRecommend(): Boolean {
        return if (recommend == null) {
            true
        } else !(recommend!!.isEmpty())
    }

    /**
     * Unlike isShowRecommend, a null title counts as hidden.
     */
    fun isShowTitle(): Boolean {
        return if (title == null) {
            false
        } else !(title!!.isEmpty())
    }

    var shopName: String? = ""
    var coverImage: String? = ""
    var amount: String? = ""
    var price: String? = ""
    var originPrice: String? = ""
    var activityId: String? = ""
    var couponUrl: String? = ""
    var type: String? = ""
    var adImages: List<AdImage>? = null
    var discountTip: List<String>? = null
    var icon: Icon? = null

    /**
     * A null or unmatched type, such as "skill", gives type_2.
     */
    fun returnItemLayout(): Int {
        if (type != null) {
            when (type) {
                VERTICALADONE -> {
                    return R.layout.home_miao_sha_item_type_3
                }
                VERTICALADZFOUR -> {
                    return R.layout.home_miao_sha_item_type_4
                }
                BAOKUAN, FREE -> {
                    return R.layout.home_miao_sha_item_type_1
                }
                else -> return R.layout.home_miao_sha_item_type_2
            }
        }
        return R.layout.home_miao_sha_item_type_2
    }


    //判断是否显示下单有礼标签还是显示优惠券
    fun isShowItemTagOrShowCoupon(): Boolean {
        return isShowItemTag() || isShowCoupon()
    }

    //判断是否显示下单有礼
    fun isShowItemTag(): Boolean {
        return !(discountTip == null || discountTip!!.isEmpty())
    }

    //判断是否显示优惠券
    fun isShowCoupon(): Boolean {
        // TextUtils.isEmpty treats null and "" alike.
        return !TextUtils.isEmpty(amount)
    }

    //返回layout类型
    fun returnTypeLayout(): Int {
        // Both the first and the last branch give type_2. For example, a null recommend with an
        // empty amount and a null discountTip counts as shown with no tag or coupon, so it gives
        // type_2_1.
        return when {
            isShowRecommend() && isShowItemTagOrShowCoupon() -> {
                R.layout.home_miao_sha_item_type_2
            }
            isShowRecommend() && !isShowItemTagOrShowCoupon() -> {
                R.layout.home_miao_sha_item_type_2_1
            }
            !isShowRecommend() && isShowItemTagOrShowCoupon() -> {
                R.layout.home_miao_sha_item_type_2_2
            }
            else -> {
                R.layout.home_miao_sha_item_type_2
            }
        }
    }


    fun paiMingVis(): Int {
        // The rank shows only when both rankIcon and rankText are non-empty; null counts as empty.
        if (TextUtils.isEmpty(rankIcon) || TextUtils.isEmpty(rankText))
            return View.GONE
        return View.VISIBLE
    }

    fun returnPrice(): String {
        // Drops the first character, so "x19.9" becomes "19.9".
        return price?.drop(1).toString()
    }

    //返回优惠价
    fun returnCoupon(): String {
        return "${amount}元"
    }

    //返回 补贴
    fun returnOriginPrice(): String {
        // A null originPrice yields just the prefix.
        return "补贴${originPrice ?: ""}"
    }

    val typeList = ObservableArrayList<AdImage>()

    fun returnObservableArrayList(): ObservableArrayList<AdImage> {
        // Clearing first keeps repeated calls from stacking duplicates, and a null adImages leaves
        // the list empty.
        typeList.clear()
        typeList.addAll(adImages ?: arrayListOf())
        return typeList
    }

    //返回增加空字符串的title
    fun returnTitle(): String {
        return "$title                                                                                 "
    }


    var rankIcon: String? = null
    var rankText: String? = null


}
