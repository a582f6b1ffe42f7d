/*
 * Serializable data holder for one menu entry with display text, link data and share content;
 * isLogin and isAddParamrter default to 1, the other integer flags to 0.
 */
package com.belrilin.doukuai.bean

import java.io.Serializable

data class Menu(
    var icon: String = "",
    var title: String = "",
    var msg: String = "",
    var type: String = "",
    var link: String = "",
    var linkParams: String = "",
    var isLogin: Int = 1,
    var isJumpAli: Int = 0,
    var isOauth: Int = 0,
    var isAddParamrter: Int = 1,
    var shareImage: String = "",
    var shareText: String = "",
    var needAuth: Int = 0,
    var cpsId: String = "",
    var shareRequest: Int = 0
) : Serializable
