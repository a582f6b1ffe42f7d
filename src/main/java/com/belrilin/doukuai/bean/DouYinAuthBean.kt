/*
 * Immutable record of three strings, all required since none has a default.
 */
package com.belrilin.doukuai.bean

data class DouYinAuthBean(
    val nickName: String,
    val bindAccount: String,
    val status: String
)
