/*
 * Decides whether the shop name is shown; both helpers test only shopName for null or empty.
 */
package com.belrilin.entity.goodsdetail

import android.view.View.GONE
import android.view.View.VISIBLE

class Shop (
    var shopId : String? = null,
    var shopName : String? = null,
    var shopIcon : String? = null

){
    fun isShowShop(): Int {
        return if (shopName.isNullOrEmpty()) {
            GONE
        } else {
            VISIBLE
        }
    }

    /**
     * Boolean form of isShowShop.
     */
    fun isShowShop1() : Boolean{
        return !shopName.isNullOrEmpty()
    }
}
