/*
 * Wraps a nullable task id that defaults to an empty string.
 */
package com.belrilin.doukuai.bean

data class ImageTaskIdBean(
        var id: String? = ""
)
