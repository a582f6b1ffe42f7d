/*
 * Holds a page of ListInfoBean items with search hint, jump link and end flag.
 */
package com.belrilin.entity

class RankListDetialBean {
    var list: List<ListInfoBean>? = null

    var title: String? = ""  //检索框里面的提示文字
    var subtitle: String = "" //跳转的标题
    var wp: String? = ""//跳转链接
    var isEnd: Boolean? = false
}
