/*
 * Groups a home list response: a category list, a goods list, a wp string and an isEnd flag that
 * defaults to false.
 */
package com.belrilin.entity.home

class HomeListData {
    var category: List<Category>? = null
    var list: List<GoodsItem>? = null
    var wp: String? = ""
    var isEnd: Boolean = false
}
