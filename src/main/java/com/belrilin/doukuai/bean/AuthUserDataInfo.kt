/*
 * Mutable holder of status, avatar and nickname, with defaults so it builds without arguments.
 */
package com.belrilin.doukuai.bean

data class AuthUserDataInfo(
    var status: Int = 0,
    var avatar: String = "",
    var nickName: String = ""
)
