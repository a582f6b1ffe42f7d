/*
 * An immutable holder with no default values, where every field except the Int rank is a string.
 */
package com.belrilin.doukuai.bean

data class HotVideoItem(
    val author_follower: String,
    val author_nickname: String,
    val comment_count: String,
    val cover: String,
    val douyin_video_id: String,
    val duration: String,
    val hot_score: String,
    val like_count: String,
    val link: String,
    val rank: Int,
    val share_count: String,
    val title: String
){
    /**
     * Appends "s" to duration as stored, so a duration of "15" formats as "15s".
     */
    fun getFormatDuration():String
    {
        return "$duration"+"s"
    }
}
