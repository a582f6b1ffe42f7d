/*
 * Holds one ranked video's counts, links and author details, with every field mutable and given a
 * default.
 */
package com.belrilin.doukuai.bean

/**
 * Comment and share counts are typed Any, so callers must check their runtime type.
 */
data class VideoInfo(
    var douyin_video_id: Int = 0,
    var comment_count: Any = Any(),
    var like_count: String = "",
    var share_count: Any = Any(),
    var hot_score: String = "",
 var cover: String = "",
 var title: String = "",
 var play_link: String = "",
 var link: String = "",
 var duration: Double = 0.0,
 var author_follower: String = "",
 var author_nickname: String = "",
 var rank: String = "0",
)
