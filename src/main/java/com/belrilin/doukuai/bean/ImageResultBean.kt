/*
 * Holds one image task result: picture and video links, a status code and a word list.
 */
package com.belrilin.doukuai.bean

data class ImageResultBean(
        val id: String,
        val picUrl: String,
        val type: Int,
        val videoPlayUrl: String,
        val videoSecond: String,
        val videoUrl: String,
        val code: Int,
        val wordResult: List<String>
)
