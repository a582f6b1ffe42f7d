/*
 * Carries a list of hot video items plus paging and update data.
 */
package com.belrilin.doukuai.bean

data class HotVideoResp(
    val date: String,
    var isEnd: Boolean,
    val list: List<HotVideoItem>,
    val updateTime: Int,
    val wp: String
) {
    fun getFormatData(): String {
        // Prepends a fixed label to the date string as given, without reformatting it.
        return "最近更新 " + date
    }
}
