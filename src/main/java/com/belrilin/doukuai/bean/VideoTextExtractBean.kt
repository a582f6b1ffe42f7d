/*
 * Holds a text-extraction task's id, key, video url and cover, all nullable and defaulting to
 * empty strings.
 */
package com.belrilin.doukuai.bean

data class VideoTextExtractBean(
    val key: String? = "",
    val taskId: String? = "",
    val url: String? = "",
    val video_cover: String? = ""
)
