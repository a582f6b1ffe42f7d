/*
 * Holds two date strings and a list of HotUserInfo entries that is null by default.
 */
package com.belrilin.doukuai.bean

data class HotStarInfo(
    var createdDate: String="",
    var date: String="",
    var list: MutableList<HotUserInfo>? = null
)
