/*
 * Bundles the link, share image, share text and Int switches; every constructor argument is
 * required.
 */
package com.belrilin.entity

data class CpsBean(
    var needTaobaoAuth: Int,
    var needLogin: Int,
    var cpsId: String,
    var linkParams: String,
    var shareImg: String,
    var shareText: String,
    var shareRequest: Int,
    var link: String,
    var addSystemParam: Int //分享时是否需要拼接系统参数

)
