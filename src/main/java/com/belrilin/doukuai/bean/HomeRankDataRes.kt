/*
 * Pairs star and video lists, both nullable and defaulting to null.
 */
package com.belrilin.doukuai.bean

data class HomeRankDataRes(
    var starList: List<HotUserInfo>? = null,
    var videoList: List<VideoInfo>? = null
)
