/*
 * Holds one deal, with helpers that turn its raw string and number fields into display labels with
 * ¥, 元 or 折 added, plus status-based button values and a margin that depends on sold percentage.
 */
package com.belrilin.entity.locallife

data class Deal(
    val discount: String?,
    val discountPrice: String?,
    val finalPrice: String?,
    val imgUrl: String?,
    val isNewCustomer: Boolean?,
    val itemH5Link: String?,
    val itemLink: String?,
    val marketPrice: String?,
    val seckillStatus: Int?,
    val soldPercent: Int?,
    val soldPercentTip: String?,
    val title: String?,
    val returnFee: String?,
    val spareFee: String?,
    val afterCouponPrice: String?
) {
    /**
     * Kotlin string templates print null as text, so a null marketPrice gives "¥null"; the other
     * label helpers behave the same.
     */
    fun returnMarketPrice(): String {
        return "¥$marketPrice"
    }

    fun returnSpareFee(): String {
        return "¥$spareFee"
    }

    fun returnReturnFee(): String {
        return "${returnFee}元"
    }

    fun returnDiscountPrice(): String {
        return "${discountPrice}元"
    }

    fun returnDiscount(): String {
        return "${discount}折"
    }

    /**
     * Only seckillStatus 1 gives this label; any other value, null included, gives the second
     * label.
     */
    fun returnButtonText(): String {
        return if (seckillStatus == 1) "立抢可省" else "即将开抢"
    }

    /**
     * Follows the same rule as returnButtonText: 80 for status 1, otherwise 64.
     */
    fun returnButtonHeight(): Int {
        return if (seckillStatus == 1) 80 else 64
    }

    /**
     * Uses integer division: soldPercent 25 gives 25*280/100+8 = 78; anything above 39 gives 12;
     * null gives 1*280/100+8 = 10.
     */
    fun returnMarginLeft(): Int {
        return if ((soldPercent ?: 0) > 39) 12 else (soldPercent ?: 1) * 280 / 100 + 8
    }
}
