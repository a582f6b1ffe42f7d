/*
 * Carries a goods item's images, prices, sales and tags, and formats them for display. The helpers
 * compute from the current field values on every call and keep no cached state.
 */
package com.belrilin.entity.goodsdetail

import android.view.View.GONE
import android.view.View.VISIBLE

class Item(
    var auctionImages: List<String>? = null,
    var detailImages: List<String>? = null,
    var feeInfo: FeeInfo? = null,
    var goodsSource: Int? = 1,
    var itemId: String? = null,
    var monthSales: String? = null,
    var oPrice: String? = null,
    var price: String? = null,
    var discount: String? = null,
    var recommend: String? = null,
    var tabs: List<String>? = null,
    var tags: List<Tag?>? = null,
    var title: String? = null
) {


    /**
     * goodsSource defaults to 1, so an item built without it gets 248; null or any other source
     * gets 300.
     */
    fun bottomButtonW(): Int {
        goodsSource.also {
            return when (it) {// 商品来源为 1、2、3 时使用较窄的按钮宽度
                1,3,2 -> 248
                else -> 300
            }
        }

    }

    /**
     * Drops the first character when the price is longer than one character and contains ¥, so
     * "¥19.9" becomes "19.9"; null becomes an empty string.
     */
    fun returnPrice() : String{
            return price.orEmpty().run {
                 return if(length > 1){
                        if(contains("¥")){
                            substring(1)
                        }else{
                            this
                        }
                }else{
                    this
                }
            }
    }

    /**
     * 当月销量
     */
    fun returnMonthSales() : String{
        // Null, blank or "0" gives an empty string, while "120" gives "120 人已购".
        monthSales.also {
            return if (it.isNullOrEmpty()) {
                ""
            } else {
                if(it.isBlank() || it == "0") ""
                else "$it 人已购"
            }
        }

    }

    fun isShowAllowanceText(): Int {
        // A missing feeInfo counts as empty text and gives GONE.
        feeInfo?.allowanceText.let {
            return if (it.isNullOrEmpty()) {
                GONE
            } else {
                VISIBLE
            }
        }
    }

    fun isShowDiscount() : Boolean{
        return !discount.isNullOrBlank()
    }
}
