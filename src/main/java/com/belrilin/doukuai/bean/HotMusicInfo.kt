/*
 * Wraps a nullable list of music entries, which defaults to null.
 */
package com.belrilin.doukuai.bean

data class HotMusicInfo(
    var list: List<MusicInfo>?=null
)
