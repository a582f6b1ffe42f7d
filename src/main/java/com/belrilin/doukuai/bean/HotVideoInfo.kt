/*
 * Groups a nullable list of VideoInfo with a date string and an integer updateTime.
 */
package com.belrilin.doukuai.bean

data class HotVideoInfo(
    var date: String = "",
    var list: MutableList<VideoInfo>? = null,
    var updateTime: Int = 0
    )
