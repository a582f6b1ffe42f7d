/*
 * Holds one mutable record of text fields and integer flags; every field defaults to an empty
 * string or 0, so it builds with no arguments.
 */
package com.belrilin.doukuai.bean

data class BottomTip(
    var `icon`: String ="",
    var isAddParamrter: Int=0,//是否添加param参数
    var isJumpAli: Int=0,
    var isLogin: Int=0,
    var isOauth: Int=0,//是否授权
    var needAuth: Int=0,
    var link: String="",
    var linkParams: String="",
    var msg: String="",
    var shareImage: String=""  ,
    var shareRequest: Int=0  ,
    var shareText: String=""  ,
    var title: String=""  ,
    var cpsId: String=""  ,
    var type: String=""  
)
