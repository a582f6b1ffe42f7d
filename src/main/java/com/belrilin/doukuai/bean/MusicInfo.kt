/*
 * Holds one music track's fields; every property has a default, giving a no-argument constructor.
 */
package com.belrilin.doukuai.bean

data class MusicInfo(
    var author: String = "",
    var coverImage: String = "",
    var douyinUserId: Int = 0,
    var duration: Int = 0,
    var musicId: String = "",
    var rank: Int = 0,
    var title: String = "",
    var useCount: String = ""
)
