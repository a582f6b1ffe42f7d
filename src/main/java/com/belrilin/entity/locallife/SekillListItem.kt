/*
 * Holds one shop entry with its deals, and builds summary and commission labels from its score,
 * category, distance and ratio fields.
 */
package com.belrilin.entity.locallife

data class SekillListItem(
    val avgScore: Double?,
    val bareaName: String?,
    val cateName: String?,
    val commissionRatio: Double?,
    val commissionRatioTip: String?,
    val dealList: List<Deal>?,
    val distanceTip: String?,
    val shopName: String?
){
    /**
     * Both summary helpers share the score and category prefix; only this one adds distanceTip,
     * and a null field prints as "null".
     */
    fun returnDetail(): String {
        return "${avgScore}分 | $cateName $distanceTip"
    }
    fun returnDetail1(): String {
        return "${avgScore}分 | $cateName"
    }
    /**
     * The ratio is not scaled, so 12.5 gives "12.5%".
     */
    fun returnCommissionRatio(): String {
        return "$commissionRatio%"
    }
}
