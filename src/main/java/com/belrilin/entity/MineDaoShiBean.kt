/*
 * Holds an entry's icon, titles and QR-or-link target, defaulting to empty.
 */
package com.belrilin.entity

class MineDaoShiBean {
    var icon: String = ""
    var title: String = ""
    var qrImg: String = "" //如果是图片就是二维码地址，如果是文案就是跳转地址
    var subtitle: String = ""
}
